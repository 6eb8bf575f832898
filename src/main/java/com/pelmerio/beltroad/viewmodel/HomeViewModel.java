/*
 * Builds the home feed in a HomeAdapter from an Index response: banner at position 0, category
 * navigation at 1, an optional activity advert at 2, then a recommend title followed by the goods.
 * index() requests by the stored coordinates and forgets any shop; index(Shop) requests by shop id
 * and remembers the shop. refreshData chooses between them by MainActivity.deliveryMode. A newbie
 * coupon event is posted when the response carries a coupon with a picture URL.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.pelmerio.beltroad.adapter.HomeAdapter;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.BannerBean;
import com.pelmerio.beltroad.bean.GoodsBean;
import com.pelmerio.beltroad.bean.Index;
import com.pelmerio.beltroad.bean.Shop;
import com.pelmerio.beltroad.bean.home.HomeAdvert;
import com.pelmerio.beltroad.bean.home.HomeNavigation;
import com.pelmerio.beltroad.bean.home.HomeRecommendTitle;
import com.pelmerio.beltroad.event.NewbieEvent;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.widget.NetworkImageHolderView;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    HomeAdapter adapter;
    CBPageAdapter bannerAdapter;
    List<BannerBean> bannerList = new ArrayList<>();
    Shop shop;
    double lat;
    double lng;
    String addressStr;

    public HomeViewModel(BaseView view) {
        super(view);
        adapter = new HomeAdapter(view.getContext());
    }

    @Override
    public void start() {
        index();
    }

    /**
     * Positions shift with the advert: with activities the title lands at 3 and goods start at 4;
     * without them the title is at 2 and goods start at 3.
     */
    private void setIndex(Index value) {
        // Both lists are cleared first so repeated loads do not stack sections.
        adapter.clear();
        bannerList.clear();
        bannerList.addAll(value.getBanner());
        // fillBanner puts the banner at position 0 before the navigation is added at 1.
        fillBanner();
        adapter.add(1, new HomeNavigation(view.getContext(), value.getCates()));
        int offset = 2;
        //活动
        if (value.getActivity() != null && !value
                .getActivity().isEmpty()) {
            HomeAdvert homeAdvert = new HomeAdvert(value.getActivity());
            adapter.add(2, homeAdvert);
            offset = 3;
        }
        adapter.add(offset++, new HomeRecommendTitle());
        for (GoodsBean goodsBean : value.getGoods()) {
            adapter.add(offset++, goodsBean);
        }
        adapter.notifyDataSetChanged();
        if (value != null && value.getCoupon() != null && !TextUtils
                .isEmpty(value.getCoupon().getPic_url())) {
            AppBus.getInstance().post(new NewbieEvent(value.getCoupon()));
        }
    }

    public void index() {
        // A location-based request drops the shop chosen by index(Shop).
        shop = null;
        // The shop id is sent empty here, while index(Shop) sends empty coordinates instead; only
        // one of location or shop drives each request.
        addSubscription(ApiService.getInstance().index(lat + "", lng + "", "", new AppSubscriber<Index>() {
            @Override
            public void onNext(Index index) {
                view.hideWaitDialog();
                setIndex(index);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    public void index(Shop shop) {
        this.shop = shop;
        String shopId = "" + shop.getShop_id();
        addSubscription(ApiService.getInstance().index("", "", shopId, new AppSubscriber<Index>() {
            @Override
            public void onNext(Index index) {
                view.hideWaitDialog();
                setIndex(index);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    /**
     * Only stores the position and refreshes the address binding; the new coordinates take effect
     * on the next index() call.
     */
    public void setLatLon(double lat, double lon, String addressStr) {
        this.lat = lat;
        this.lng = lon;
        this.addressStr = addressStr;
        // refresh the addressStr binding
        notifyPropertyChanged(1);
    }

    public void refreshData() {
        // Mode 2 reloads by the shop remembered from index(Shop); any other mode reloads by
        // coordinates.
        if (MainActivity.deliveryMode == 2) {
            index(shop);
        } else {
            index();
        }
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Bindable
    public String getAddressStr() {
        return addressStr;
    }

    private void fillBanner() {
        // A new page adapter is built on every load, wrapping the shared bannerList that setIndex
        // has just refilled.
        bannerAdapter = new CBPageAdapter(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, bannerList);
        adapter.add(0, bannerAdapter);
    }

    public HomeAdapter getAdapter() {
        return adapter;
    }
}
