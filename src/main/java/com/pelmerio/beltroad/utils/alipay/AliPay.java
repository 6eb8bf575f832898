/*
 * Runs each SDK call on a new thread and hands the result back through mainHandler, so bus posts
 * and toasts happen on the main thread. toPay posts PaySuccessEvent only when resultStatus is 9000
 * and shows a toast for anything else. authV2 parses the SDK's result string and posts an
 * AliAuthEvent whether the auth succeeded or not.
 */
package com.pelmerio.beltroad.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.pelmerio.beltroad.event.AliAuthEvent;
import com.pelmerio.beltroad.event.PaySuccessEvent;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

import java.util.Map;

/**
 * Alipay payment and auth. The SDK blocks, so it runs off the main thread; its answer comes back
 * on the bus: PaySuccessEvent for a paid order, AliAuthEvent for an auth.
 */
public class AliPay {
    /**
     * Bound to the main looper when the class loads, so posts from the worker threads run on the
     * UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void toPay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks this worker thread until the SDK returns.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any other status, including a missing one, is treated as a payment that
                        // did not complete.
                        if ("9000".equals(result.get("resultStatus"))) {
                            AppBus.getInstance().post(new PaySuccessEvent());
                        } else {
                            TUtils.show("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }

    public static void authV2(final Activity activity, final String authInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                String authCode = null;
                String openId = null;
                boolean succeed = false;
                String resultStr = result.get("result");
                if (!TextUtils.isEmpty(resultStr)) {
                    // result holds key=value pairs joined by &, for example
                    // result_code="200"&auth_code="x"; each value has its quotes stripped, and a
                    // pair without = is skipped.
                    for (String pair : resultStr.split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq < 0) continue;
                        String key = pair.substring(0, eq);
                        // The pair is split at the first = only, so a value that contains = is
                        // kept whole.
                        String value = pair.substring(eq + 1).replace("\"", "");
                        if ("auth_code".equals(key)) authCode = value;
                        if ("alipay_open_id".equals(key)) openId = value;
                        if ("result_code".equals(key)) succeed = "200".equals(value);
                    }
                }
                // Success needs both resultStatus 9000 and result_code 200; authCode and openId
                // stay null when their keys are absent.
                final AliAuthEvent event = new AliAuthEvent("9000".equals(result.get("resultStatus")) && succeed, authCode, openId);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppBus.getInstance().post(event);
                    }
                });
            }
        }).start();
    }
}
