/*
 * Stand-in for JDAddressSelector (not served here): a street of the region data.
 */
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;
}
