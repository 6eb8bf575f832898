/*
 * Loads the user's coupon list when started and exposes the adapter that shows it. The loading
 * view appears in start and is hidden when the request ends, on success or error.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.Coupon;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseView;

import java.util.List;

public class CouponViewModel extends BaseViewModel {
    SingleTypeAdapter adapter;

    public CouponViewModel(BaseView view) {
        super(view);
        // The adapter is created in the constructor, so getAdapter returns a usable adapter even
        // before start.
        adapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_coupon);
    }

    @Override
    public void start() {
        view.showLoading();
        getCouponList();
    }

    public void getCouponList() {
        addSubscription(ApiService.getInstance().getCouponList(new AppSubscriber<List<Coupon>>() {
            @Override
            public void onNext(List<Coupon> couponList) {
                view.hideVaryView();
                // Each successful load replaces the whole list rather than appending.
                adapter.set(couponList);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideVaryView();
            }
        }));
    }

    public SingleTypeAdapter getAdapter() {
        return adapter;
    }
}
