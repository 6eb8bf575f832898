package com.pelmerio.beltroad.event;

import com.pelmerio.beltroad.bean.Shop;

/**
 * The shop chosen for take-away; the home page reloads for it.
 */
public class SelectShopEvent {
    Shop shop;

    public SelectShopEvent(Shop shop) {
        this.shop = shop;
    }

    public Shop getShop() {
        return shop;
    }
}
