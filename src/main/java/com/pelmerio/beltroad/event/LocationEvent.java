/*
 * Carries one location fix to its subscribers: latitude, longitude and street text, set once in
 * the constructor and read back through getters.
 */
package com.pelmerio.beltroad.event;

/**
 * A new location fix and its street.
 */
public class LocationEvent {
    double lat;
    double lng;
    String address;

    public LocationEvent(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }
}
