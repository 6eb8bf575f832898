package com.pelmerio.beltroad.bean;

import java.util.List;

/**
 * One page of a category: its banner, its child categories and its goods.
 */
public class Cate {

    private List<BannerBean> banner;
    private List<CatesBean> cates;
    private List<GoodsBean> goods;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CatesBean> getCates() {
        return cates;
    }

    public void setCates(List<CatesBean> cates) {
        this.cates = cates;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
