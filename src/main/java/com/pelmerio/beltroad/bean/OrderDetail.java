/*
 * Adds to an order-list entry the fields of one order's page and formats them for display. The
 * status text and picture come from an OrderStatus built from the inherited status code.
 */
package com.pelmerio.beltroad.bean;

import android.text.TextUtils;

/**
 * An order's detail: the order-list fields, the receiver, the shop, the courier and the money.
 */
public class OrderDetail extends OrderItem {

    private String username;
    private String mobile;
    private String address;
    private String shop_name;
    private String shop_address;
    private String distance;
    private String delivery_man;
    private String delivery_mobile;
    private String coupon_value;
    private String redpack_value;
    private String freight_fee;
    private String total;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    /**
     * Appends km to the distance text exactly as sent, so 1.5 gives 1.5km.
     */
    public String getDistanceStr() {
        return distance + "km";
    }

    public String getDelivery_man() {
        return delivery_man;
    }

    public String getDelivery_mobile() {
        return delivery_mobile;
    }

    /**
     * True only when a courier name is present, meaning neither null nor empty.
     */
    public boolean isHaveDeliveryMan() {
        return !TextUtils.isEmpty(delivery_man);
    }

    /**
     * Builds a new OrderStatus from the inherited status on every call, and getStatusRes does the
     * same.
     */
    public String getStatusStr() {
        return new OrderStatus(getStatus()).getName();
    }

    public int getStatusRes() {
        return new OrderStatus(getStatus()).getImageResource();
    }

    public String getOrderCodeStr() {
        return "取货码：" + getOrder_code();
    }

    /**
     * Coupon and red-pack values are shown as deductions with a leading minus, so 5 gives -￥5.
     * Freight and total have no minus. The strings are used as sent, without number formatting.
     */
    public String getCouponValueStr() {
        return "-￥" + coupon_value;
    }

    public String getRedpackValueStr() {
        return "-￥" + redpack_value;
    }

    public String getFreightFeeStr() {
        return "￥" + freight_fee;
    }

    public String getTotalStr() {
        return "￥" + total;
    }
}
