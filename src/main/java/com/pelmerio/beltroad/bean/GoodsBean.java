package com.pelmerio.beltroad.bean;

import android.databinding.BaseObservable;

/**
 * A goods row of the home page and the category page. An on-sale goods shows its sale price and
 * its old price struck through.
 */
public class GoodsBean extends BaseObservable {

    private int goods_id;
    private String name;
    private String brief;
    private String image;
    private String price;
    private String onsale_price;
    private int is_onsale;

    public int getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getImage() {
        return image;
    }

    public String getPriceStr() {
        return "￥" + price;
    }

    public String getPriceOnsaleStr() {
        return "￥" + onsale_price;
    }

    public boolean isOnsale() {
        return is_onsale == 1;
    }
}
