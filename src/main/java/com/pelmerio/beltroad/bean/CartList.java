package com.pelmerio.beltroad.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * The user's cart and the default address that comes with it.
 */
public class CartList {

    private List<GoodsBean> goods;
    private ReceivingLocation address;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public ReceivingLocation getAddress() {
        return address;
    }

    /**
     * A cart row. checked is the app's own state; the submit-order screen gets the rows as an
     * extra.
     */
    public static class GoodsBean extends BaseObservable implements Serializable {

        private int cart_id;
        private int goods_id;
        private String name;
        private String image;
        private int num;
        private String price;
        private String onsale_price;
        private int is_onsale;
        private boolean checked;

        public int getCart_id() {
            return cart_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getNum() {
            return num;
        }

        public String getNumStr() {
            return num + "";
        }

        public void setNum(int num) {
            this.num = num;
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

        /**
         * The unit price paid: the sale price while on sale, else the price.
         */
        public String getActualPrice() {
            return isOnsale() ? onsale_price : price;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
