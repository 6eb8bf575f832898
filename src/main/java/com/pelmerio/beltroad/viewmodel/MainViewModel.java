/*
 * Claims a coupon by id. getCoupon shows a wait dialog and sends the request through ApiService,
 * and its subscriber closes the dialog on error or on success, toasting when the claim succeeds.
 * start is empty, so nothing loads when the screen starts.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.TUtils;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
    }

    public void getCoupon(String coupon_id) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().getCoupon(coupon_id, new AppSubscriber() {
            @Override
            protected void onError(ApiException e) {
                // super.onError runs first so AppSubscriber's own error handling still happens
                // before the dialog is hidden.
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Object o) {
                view.hideWaitDialog();
                TUtils.show("领取成功");
            }
        }));
    }
}
