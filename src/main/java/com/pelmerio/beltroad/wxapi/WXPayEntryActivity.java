/*
 * Receives WeChat's callbacks. initView and onNewIntent pass the launching intent to the WeChat
 * API, which calls back onResp, and onResp posts PaySuccessEvent on AppBus for a successful
 * payment before closing. The WeChat SDK looks this screen up by its wxapi package and class name.
 */
package com.pelmerio.beltroad.wxapi;

import android.content.Intent;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.databinding.ActivityWxpayEntryBinding;
import com.pelmerio.beltroad.event.PaySuccessEvent;
import com.talratra.baselib.mvvm.AppBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with the result of a payment: a paid order is announced with
 * PaySuccessEvent, and the screen closes whatever the result.
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWxpayEntryBinding, BaseViewModel> implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch when this screen is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or failed payment, or a response of another type, posts nothing, and finish
        // runs in every case.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppBus.getInstance().post(new PaySuccessEvent());
        }
        finish();
    }

    @Override
    public BaseViewModel newViewModel() {
        // This screen has no view model.
        return null;
    }
}
