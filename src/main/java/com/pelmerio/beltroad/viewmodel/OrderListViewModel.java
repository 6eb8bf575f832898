/*
 * Loads every order and sorts them into five fixed tabs for the order list screen, and also starts
 * payment for an order. The constructor builds the tabs in a set order, and orderList relies on
 * those indices. It empties all five adapters, adds each order to tab 0 and, by status, to at most
 * one other tab, then notifies each tab's binding. start shows the loading view before the first
 * fetch. payNow hands the server's payment data to AliPay or WxPay by pay type.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.OrderItem;
import com.pelmerio.beltroad.bean.OrderList;
import com.pelmerio.beltroad.bean.OrderTab;
import com.pelmerio.beltroad.bean.SubmitOrder;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.order.OrderListActivity;
import com.pelmerio.beltroad.utils.alipay.AliPay;
import com.pelmerio.beltroad.wxapi.WxPay;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel extends BaseViewModel<OrderListActivity> {
    public OrderListViewModel(OrderListActivity view) {
        super(view);
        // Tab positions 0 to 4 are fixed here and orderList addresses them by index, so reordering
        // or adding tabs also means changing its switch.
        tabs.add(new OrderTab(view.getContext(), "全部"));
        tabs.add(new OrderTab(view.getContext(), "待付款"));
        tabs.add(new OrderTab(view.getContext(), "配送中"));
        tabs.add(new OrderTab(view.getContext(), "待自提"));
        tabs.add(new OrderTab(view.getContext(), "待评价"));
    }

    @Override
    public void start() {
        view.showLoading();
        orderList();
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
                // Pay type 2 uses AliPay with getResponse and pay type 1 uses WxPay with getResp;
                // other values do nothing beyond closing the dialog.
                if (order.getPay_type() == 2) {
                    AliPay.toPay(view, order.getResponse());
                } else if (order.getPay_type() == 1) {
                    WxPay.toPay(view, order.getResp());
                }
            }
        }));
    }

    List<OrderTab> tabs = new ArrayList<>();

    public void orderList() {
        addSubscription(ApiService.getInstance().orderList(new AppSubscriber<OrderList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideVaryView();
            }

            @Override
            public void onNext(OrderList list) {
                view.hideVaryView();
                // Every adapter is cleared before it is refilled, so calling orderList again to
                // refresh replaces the lists instead of appending duplicates.
                tabs.get(0).getAdapter().clear();
                tabs.get(1).getAdapter().clear();
                tabs.get(2).getAdapter().clear();
                tabs.get(3).getAdapter().clear();
                tabs.get(4).getAdapter().clear();
                for (OrderItem orderItem : list.getOrder()) {
                    tabs.get(0).getAdapter().add(orderItem);
                    // Status 1 goes to tab 1, 4 to tab 2, 5 to tab 3, and 6 or 7 to tab 4; any
                    // other status, such as 3, is listed only under tab 0.
                    switch (orderItem.getStatus()) {
                        case 1:
                            tabs.get(1).getAdapter().add(orderItem);
                            break;
                        case 4:
                            tabs.get(2).getAdapter().add(orderItem);
                            break;
                        case 5:
                            tabs.get(3).getAdapter().add(orderItem);
                            break;
                        case 6:
                        case 7:
                            tabs.get(4).getAdapter().add(orderItem);
                            break;
                    }
                }
                // Data binding id of the tab's adapter
                tabs.get(0).notifyPropertyChanged(4);
                tabs.get(1).notifyPropertyChanged(4);
                tabs.get(2).notifyPropertyChanged(4);
                tabs.get(3).notifyPropertyChanged(4);
                tabs.get(4).notifyPropertyChanged(4);
            }
        }));
    }

    public List<OrderTab> getTabs() {
        return tabs;
    }
}
