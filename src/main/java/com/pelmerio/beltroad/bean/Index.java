package com.pelmerio.beltroad.bean;

import java.util.List;

/**
 * The home page: banner, category icons, activity pictures, goods and a newbie coupon.
 */
public class Index {

    private List<BannerBean> banner;
    private List<CatesBean> cates;
    private List<ActivityBean> activity;
    private List<GoodsBean> goods;
    private CouponBean coupon;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CatesBean> getCates() {
        return cates;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public static class ActivityBean {

        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * The newbie coupon that the home page offers, with its picture.
     */
    public static class CouponBean {

        private int coupon_id;
        private String pic_url;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
