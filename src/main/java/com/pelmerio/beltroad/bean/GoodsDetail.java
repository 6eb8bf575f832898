/*
 * Holds a goods' detail fields as the server sends them and formats both prices for display. The
 * goods screen's binding reads the image, name, brief and both price strings, and uses isOnsale to
 * choose between the prices.
 */
package com.pelmerio.beltroad.bean;

import java.util.List;

/**
 * A goods' detail page: its prices, tags and the URL of its web text.
 */
public class GoodsDetail {

    private int goods_id;
    private String name;
    private String brief;
    private String image;
    private String price;
    private String onsale_price;
    private int is_onsale;
    private List<String> tag;
    private String about;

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

    /**
     * Only the code 1 counts as on sale; 0 or any other value does not.
     */
    public boolean isOnsale() {
        return is_onsale == 1;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getAbout() {
        return about;
    }
}
