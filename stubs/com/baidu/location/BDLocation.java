/*
 * Stand-in for the Baidu location SDK (a device, not served here): one location fix.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;

    double latitude;
    double longitude;
    String coorType;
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

    public float getRadius() {
        return 10f;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return TypeGpsLocation;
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
