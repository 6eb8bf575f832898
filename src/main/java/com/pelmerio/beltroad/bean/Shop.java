/*
 * Holds one nearby shop's name, address, coordinates and distance, plus a local checked flag that
 * marks the shop the user picked.
 */
package com.pelmerio.beltroad.bean;

import android.databinding.BaseObservable;

/**
 * A shop near the user, for take-away. checked marks the shop chosen.
 */
public class Shop extends BaseObservable {

    private int shop_id;
    private String name;
    private String address;
    private double lat;
    private double lng;
    private String distance;
    private boolean checked;

    public int getShop_id() {
        return shop_id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * Appends km to the distance text exactly as sent, so 0.8 gives 0.8km.
     */
    public String getDistanceStr() {
        return distance + "km";
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only the field changes here; nothing else is told about it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
