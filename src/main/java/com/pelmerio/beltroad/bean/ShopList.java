package com.pelmerio.beltroad.bean;

import java.util.List;

/**
 * The shops near a point and the one the user has chosen before.
 */
public class ShopList {

    private List<Shop> shops;
    private int cur_shop_id;

    public List<Shop> getShops() {
        return shops;
    }

    public int getCur_shop_id() {
        return cur_shop_id;
    }
}
