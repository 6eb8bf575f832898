/*
 * Stand-in for JDAddressSelector (not served here): a county of the region data.
 */
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
