/*
 * Builds the home page list from items of mixed classes. The constructor ties five view-type
 * numbers to five row layouts. add then inserts an item under the type its class maps to, so
 * callers pass bare items and never type numbers.
 */
package com.pelmerio.beltroad.adapter;

import android.content.Context;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.GoodsBean;
import com.pelmerio.beltroad.bean.home.HomeAdvert;
import com.pelmerio.beltroad.bean.home.HomeNavigation;
import com.pelmerio.beltroad.bean.home.HomeRecommendTitle;

/**
 * The home page's rows: banner, category icons, activity, goods title and goods, each row's
 * layout picked by the class of its item.
 */
public class HomeAdapter extends MultiTypeAdapter {
    /**
     * Each number is only a key between viewType and the layout map, so the five values only need
     * to differ.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_NAVIGATION = 1;
    private static final int TYPE_ADVERT = 2;
    private static final int TYPE_RECOMMEND_TITLE = 3;
    private static final int TYPE_RECOMMEND = 4;

    public HomeAdapter(Context context) {
        super(context);
        addViewTypeToLayoutMap(TYPE_BANNER, R.layout.item_home_banner);
        addViewTypeToLayoutMap(TYPE_NAVIGATION, R.layout.item_home_navigation);
        addViewTypeToLayoutMap(TYPE_ADVERT, R.layout.item_home_advert);
        addViewTypeToLayoutMap(TYPE_RECOMMEND_TITLE, R.layout.item_home_recommend_title);
        addViewTypeToLayoutMap(TYPE_RECOMMEND, R.layout.item_home_recommend);
    }

    /**
     * Follows the same position rule as the three-argument add it calls. For example, a
     * HomeNavigation goes in with type 1 and so gets the navigation layout.
     */
    public void add(int position, Object item) {
        add(position, item, viewType(item));
    }

    private static int viewType(Object item) {
        if (item instanceof CBPageAdapter) return TYPE_BANNER;
        if (item instanceof HomeNavigation) return TYPE_NAVIGATION;
        if (item instanceof HomeAdvert) return TYPE_ADVERT;
        if (item instanceof HomeRecommendTitle) return TYPE_RECOMMEND_TITLE;
        if (item instanceof GoodsBean) return TYPE_RECOMMEND;
        // An item of any other class is refused here, before anything is added, rather than shown
        // as an unknown row.
        throw new IllegalArgumentException("No home row for " + item);
    }
}
