/*
 * Stand-in for JDAddressSelector (not served here): a province of the region data.
 */
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
