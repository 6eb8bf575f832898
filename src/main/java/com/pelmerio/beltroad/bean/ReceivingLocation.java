/*
 * Carries one shipping address from the server together with a local manage flag. Because it is
 * Serializable, the whole object can be written into an Intent extra.
 */
package com.pelmerio.beltroad.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A shipping address. manage is the app's own state: the address list shows its default and
 * edit controls.
 */
public class ReceivingLocation extends BaseObservable implements Serializable {

    private int id;
    private String username;
    private String mobile;
    private String address;
    /**
     * Kept as the int the server sends; setIs_default changes only this copy and does not call the
     * server.
     */
    private int is_default;
    /**
     * Not part of the address data, so its value depends only on what the app sets through
     * setManage.
     */
    private boolean manage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public boolean isManage() {
        return manage;
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }
}
