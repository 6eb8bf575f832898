/*
 * Builds a WeChat PayReq from the server's order response and sends it. When WeChat is not
 * installed, it shows a message and sends nothing.
 */
package com.pelmerio.beltroad.wxapi;

import android.app.Activity;

import com.pelmerio.beltroad.bean.SubmitOrder;
import com.talratra.baselib.utlis.TUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands the server's signed pay request to WeChat; WeChat answers in WXPayEntryActivity.
 */
public class WxPay {
    public static void toPay(Activity activity, SubmitOrder.RespBean resp) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, resp.getAppid());
        if (!api.isWXAppInstalled()) {
            TUtils.show("您没有安装微信");
            return;
        }
        // The app is registered under the response's app id before sending. Each field is copied
        // unchanged, because the server's sign covers them.
        api.registerApp(resp.getAppid());
        PayReq req = new PayReq();
        req.appId = resp.getAppid();
        req.partnerId = resp.getPartnerid();
        req.prepayId = resp.getPrepayid();
        req.packageValue = resp.getPackageValue();
        req.nonceStr = resp.getNoncestr();
        req.timeStamp = resp.getTimestamp();
        req.sign = resp.getSign();
        api.sendReq(req);
    }
}
