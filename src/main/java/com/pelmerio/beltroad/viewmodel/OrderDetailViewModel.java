/*
 * Loads one order for the detail screen and starts payment for it. setOrderId is the entry point:
 * it shows the loading view, then fetches that order or, when the id is empty, the latest order.
 * Both paths store the result in orderDetail and notify data binding, while errors only hide the
 * loading view. payNow asks the server for payment data and hands it to AliPay or WxPay according
 * to the returned pay type.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.OrderDetail;
import com.pelmerio.beltroad.bean.SubmitOrder;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.ui.order.OrderDetailActivity;
import com.pelmerio.beltroad.utils.alipay.AliPay;
import com.pelmerio.beltroad.wxapi.WxPay;

public class OrderDetailViewModel extends BaseViewModel<OrderDetailActivity> {
    public OrderDetailViewModel(OrderDetailActivity view) {
        super(view);
    }

    @Override
    public void start() {
    }

    String orderId;

    public String getOrderId() {
        return orderId;
    }

    /**
     * The id is stored before the fetch because orderDetail reads the field, not a parameter.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        view.showLoading();
        if (TextUtils.isEmpty(orderId)) {
            lastOrder();
        } else {
            orderDetail();
        }
    }

    OrderDetail orderDetail;

    public void orderDetail() {
        // MainActivity's static coordinates are turned into strings by concatenating them with an
        // empty string.
        addSubscription(ApiService.getInstance().orderDetail(orderId, "" + MainActivity.lat, "" + MainActivity.lng, new AppSubscriber<OrderDetail>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideVaryView();
            }

            @Override
            public void onNext(OrderDetail o) {
                view.hideVaryView();
                orderDetail = o;
                // Data binding id of orderDetail
                notifyPropertyChanged(12);
            }
        }));
    }

    public void lastOrder() {
        addSubscription(ApiService.getInstance().lastOrder(new AppSubscriber<OrderDetail>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideVaryView();
            }

            @Override
            public void onNext(OrderDetail o) {
                view.hideVaryView();
                // The latest order fills orderId from its response, so getOrderId then returns the
                // real id instead of the empty one passed in; a numeric id 42 becomes "42".
                orderId = o.getOrder_id() + "";
                orderDetail = o;
                notifyPropertyChanged(12);
            }
        }));
    }

    public void payNow(String orderId) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().payNow(orderId, new AppSubscriber<SubmitOrder>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SubmitOrder order) {
                view.hideWaitDialog();
                // Pay type 2 goes to AliPay with getResponse and pay type 1 goes to WxPay with
                // getResp; for any other value only the dialog closes.
                if (order.getPay_type() == 2) {
                    AliPay.toPay(view, order.getResponse());
                } else if (order.getPay_type() == 1) {
                    WxPay.toPay(view, order.getResp());
                }
            }
        }));
    }

    @Bindable
    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
