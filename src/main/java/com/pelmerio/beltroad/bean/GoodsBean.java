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

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceStr() {
        return "￥" + price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOnsale_price() {
        return onsale_price;
    }

    public String getPriceOnsaleStr() {
        return "￥" + onsale_price;
    }

    public void setOnsale_price(String onsale_price) {
        this.onsale_price = onsale_price;
    }

    public boolean isOnsale() {
        return is_onsale == 1;
    }

    public void setIs_onsale(int is_onsale) {
        this.is_onsale = is_onsale;
    }
}
