/*
 * Loads and exposes the detail of one goods item whose id is supplied from outside. start does
 * nothing; setGoodsId stores the id, shows loading and sends the request. On success the detail is
 * stored, its tag and about content go to the activity, and the detail binding is refreshed; any
 * result hides the loading view.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.GoodsDetail;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.goods.GoodsActivity;
import com.talratra.baselib.utlis.TUtils;

public class GoodsViewModel
        extends BaseViewModel<GoodsActivity> {
    GoodsDetail goodsDetail;
    String goodsId;

    public GoodsViewModel(GoodsActivity view) {
        super(view);
    }

    @Override
    public void start() {
    }

    public void goodsDetail() {
        // A null or empty id shows a toast, hides the loading view and sends no request.
        if (TextUtils.isEmpty(goodsId)) {
            TUtils.show("商品ID不能为空");
            view.hideVaryView();
            return;
        }
        addSubscription(ApiService.getInstance().goodsDetail(goodsId, new AppSubscriber<GoodsDetail>() {

            @Override
            public void onNext(GoodsDetail goodsDetail) {
                view.hideVaryView();
                // The field is set before the view calls and the binding notify, so getGoodsDetail
                // already returns the new detail when they run.
                GoodsViewModel.this.goodsDetail = goodsDetail;
                view.setGoodsTagView(GoodsViewModel.this.goodsDetail.getTag());
                view.setWebUrl(goodsDetail.getAbout());
                // refresh the goodsDetail binding
                notifyPropertyChanged(5);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideVaryView();
            }
        }));
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        view.showLoading();
        goodsDetail();
    }

    @Bindable
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }
}
