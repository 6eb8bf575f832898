/*
 * Stand-in for JDAddressSelector (not served here): a city of the region data.
 */
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}
