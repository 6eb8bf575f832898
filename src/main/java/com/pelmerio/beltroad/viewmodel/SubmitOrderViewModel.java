/*
 * Holds the state of an order-confirmation screen and places the order. The caller supplies the
 * cart goods with setGoodsList before submitOrder or any amount getter runs. start loads the
 * stored user's default address. The setters for address, pay type, freight and balance notify
 * bound properties, so the screen re-reads the getters. Amounts are summed from the checked goods
 * each time they are read, with freight added and the stored balance taken off when it is used.
 * submitOrder sends everything through ApiService; on success it posts events on AppBus and passes
 * an unpaid order to AliPay or WxPay according to payType.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.bean.SubmitOrder;
import com.pelmerio.beltroad.event.PaySuccessEvent;
import com.pelmerio.beltroad.event.SubmitOrderEvent;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.ui.order.SubmitOrderActivity;
import com.pelmerio.beltroad.utils.DbUtil;
import com.pelmerio.beltroad.utils.alipay.AliPay;
import com.pelmerio.beltroad.wxapi.WxPay;
import com.google.gson.Gson;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.DataHelp;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderViewModel extends BaseViewModel<SubmitOrderActivity> {

    List<CartList.GoodsBean> goodsList;
    ReceivingLocation receivingLocation;
    /**
     * Any value other than 2 leads to WxPay in submitOrder; 1 is the starting value.
     */
    int payType = 1;
    float freightFee;
    /**
     * Starts on, so isDeduction is "1" unless setUseBalance(false) has been called.
     */
    boolean useBalance = true;

    public SubmitOrderViewModel(SubmitOrderActivity activity) {
        super(activity);
    }

    @Override
    public void start() {
        receivingLocation = DbUtil.getUser().getDefaultLocation();
    }

    public void submitOrder() {
        // Each cart_id string is parsed to an Integer, so the JSON holds numbers: ids "3" and "7"
        // become [3,7]. A non-numeric id throws NumberFormatException before any request is sent.
        List<Integer> cartIds = new ArrayList<>();
        for (CartList.GoodsBean goodsBean : goodsList) {
            cartIds.add(Integer.valueOf(goodsBean.getCart_id()));
        }
        Gson gson = new Gson();
        String cartListStr = gson.toJson(cartIds);
        // An address is required only for delivery mode 1; other modes go ahead even with no
        // location.
        if (receivingLocation == null && MainActivity.deliveryMode == 1) {
            TUtils.show("地址不能为空");
            return;
        }
        // only delivery mode 1 sends an address id
        String addrId = "";
        if (MainActivity.deliveryMode != 1) {
            addrId = "";
        } else {
            addrId = "" + receivingLocation.getId();
        }
        // Tells the server whether to deduct the stored balance: "1" when useBalance is on,
        // otherwise "0".
        String isDeduction = "1";
        if (!useBalance) {
            isDeduction = "0";
        }
        // The wait dialog is hidden in both onError and onNext, so either outcome closes it.
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().submitOrder("" + MainActivity.deliveryMode, addrId, "" + payType,
                cartListStr, "", "", "" + freightFee, isDeduction, new AppSubscriber<SubmitOrder>() {

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(SubmitOrder submitOrder) {
                        view.hideWaitDialog();
                        // Posted for every successful reply, before the payment branch, and
                        // carries the submitted cart ids.
                        AppBus.getInstance().post(new SubmitOrderEvent(cartIds));
                        // When the reply's paid flag is 1, no payment SDK starts and only the
                        // success event is posted.
                        if (submitOrder.getPaid() == 1) {
                            AppBus.getInstance().post(new PaySuccessEvent());
                        } else {
                            // payType 2 hands getResponse to AliPay; any other value hands getResp
                            // to WxPay.
                            if (payType == 2) {
                                AliPay.toPay(view, submitOrder.getResponse());
                            } else {
                                WxPay.toPay(view, submitOrder.getResp());
                            }
                        }
                    }
                }));
    }

    public void setReceivingLocation(ReceivingLocation receivingLocation) {
        this.receivingLocation = receivingLocation;
        notifyPropertyChanged(16);
    }

    public void setGoodsList(List<CartList.GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        notifyPropertyChanged(13);
    }

    public void setFreightFee(float freightFee) {
        this.freightFee = freightFee;
        notifyPropertyChanged(9);
        notifyPropertyChanged(19);
    }

    public List<CartList.GoodsBean> getGoodsList() {
        return goodsList;
    }

    @Bindable
    public int getPayType() {
        return payType;
    }

    @Bindable
    public String getMoneyStr() {
        // Goods subtotal only, without freight or balance: each checked item's num times its
        // parsed actual price, so 2 × "10.5" gives 21.00.
        float money = 0;
        for (CartList.GoodsBean goodsBean : goodsList) {
            if (goodsBean.isChecked()) {
                money += goodsBean.getNum() * DataHelp.parseFloat(goodsBean.getActualPrice());
            }
        }
        return "￥" + DataHelp.float2Amount(money);
    }

    @Bindable
    public String getMoneyTotalStr() {
        // The figure shown is getSurplus: goods plus freight, less any balance in use.
        return "合计: ￥" + DataHelp.float2Amount(getSurplus());
    }

    private float getMoneyTotal() {
        // Same sum as getMoneyStr with freightFee added, before any balance is taken off.
        float money = 0;
        for (CartList.GoodsBean goodsBean : goodsList) {
            if (goodsBean.isChecked()) {
                money += goodsBean.getNum() * DataHelp.parseFloat(goodsBean.getActualPrice());
            }
        }
        money += freightFee;
        return money;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
        // Toggling the balance changes the computed amounts, so they are refreshed with it.
        notifyPropertyChanged(20);
        notifyPropertyChanged(19);
        notifyPropertyChanged(9);
    }

    @Bindable
    public ReceivingLocation getReceivingLocation() {
        return receivingLocation;
    }

    @Bindable
    public boolean isShowBalance() {
        // Read from the stored user on every call, so it follows balance changes saved there.
        return DbUtil.getUser().getMoney() > 0;
    }

    @Bindable
    public String getBalanceStr() {
        return "￥" + DbUtil.getUser().getMoney();
    }

    @Bindable
    public String getSurplusStr() {
        return "￥" + DataHelp.float2Amount(getSurplus());
    }

    /**
     * What is left to pay. It is never below zero: a balance that covers the total leaves 0.
     */
    public float getSurplus() {
        // Example: goods 21 plus freight 5 make 26. A used balance of 20 leaves 6, a balance of 30
        // leaves 0, and with useBalance off the result stays 26.
        return Math.max(0, getMoneyTotal() - (useBalance ? DbUtil.getUser().getMoney() : 0));
    }

    @Bindable
    public boolean isUseBalance() {
        return useBalance;
    }
}
