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

    public List<CatesBean> getCates() {
        return cates;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }
}
