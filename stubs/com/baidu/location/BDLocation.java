/*
 * Stand-in for the Baidu location SDK (a device, not served here): one location fix.
 */
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    String country;
    String province;
    String city;
    String street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
