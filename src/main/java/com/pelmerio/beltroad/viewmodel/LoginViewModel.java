/*
 * Runs the sign-in flows for the login screen: phone number with SMS code, WeChat profile, and
 * Alipay user id with auth code, plus the Alipay auth step and the SMS request. Every request
 * shows the wait dialog first and hides it on success or error. Each successful login goes through
 * loginSucceed, which stores the returned sign, posts a UserChangeEvent and shows a toast. The
 * Alipay auth is two-step: aliSign builds the auth info locally, has the server sign it, then
 * launches Alipay auth with the signed string.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.AliSign;
import com.pelmerio.beltroad.bean.Login;
import com.pelmerio.beltroad.bean.SendSms;
import com.pelmerio.beltroad.event.SendCodeEvent;
import com.pelmerio.beltroad.event.UserChangeEvent;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.user.LoginActivity;
import com.pelmerio.beltroad.utils.DbUtil;
import com.pelmerio.beltroad.utils.alipay.AliPay;
import com.pelmerio.beltroad.utils.alipay.OrderInfoUtil2_0;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

import java.util.Map;

public class LoginViewModel extends BaseViewModel<LoginActivity> {

    public LoginViewModel(LoginActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * Builds the auth parameter string on the device; only the signature comes from the server.
     */
    public void aliSign() {
        view.showWaitDialog();
        String pid = "YOUR_ALIPAY_PID";
        String out_auth_no = "beltroad";
        // r is the current milliseconds times 1000 plus a random 0 to 999, appended to out_auth_no
        // so each call gets a different auth number; e.g. millis 1000 and random 0.5 give 1000000
        // + 500 = 1000500.
        long r = (long) (System.currentTimeMillis() * 1000 + Math.random() * 1000);
        Map<String, String> params = OrderInfoUtil2_0.buildAuthInfoMap(pid, "YOUR_ALIPAY_APP_ID", out_auth_no + r, false);
        String info = OrderInfoUtil2_0.buildOrderParam(params);
        addSubscription(ApiService.getInstance().aliSign(info, new AppSubscriber<AliSign>() {
            @Override
            public void onNext(AliSign aliSign) {
                view.hideWaitDialog();
                // The exact string that was signed is sent with the signature joined by "&", so
                // both must stay unchanged between the two steps.
                AliPay.authV2(view, info + "&" + aliSign.getSign());
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    public void wxLogin(String openId, String nickname, String avatar, String sex, String country, String province, String city) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().wxLogin(openId, nickname, avatar, sex, country, province, city, new AppSubscriber<Login>() {
            @Override
            public void onNext(Login login) {
                view.hideWaitDialog();
                loginSucceed(login);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    public void phoneLogin(String phone, String code) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().phoneLogin(phone, code, new AppSubscriber<Login>() {
            @Override
            public void onNext(Login login) {
                view.hideWaitDialog();
                loginSucceed(login);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    public void aliLogin(String user_id, String auth_code) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().aliLogin(user_id, auth_code, new AppSubscriber<Login>() {
            @Override
            public void onNext(Login login) {
                view.hideWaitDialog();
                loginSucceed(login);
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    /**
     * The sign is stored before the event is posted, so subscribers reacting to UserChangeEvent
     * can already read it.
     */
    private void loginSucceed(Login login) {
        DbUtil.setSign(login.getSign());
        AppBus.getInstance().post(new UserChangeEvent());
        TUtils.show("登录成功");
    }

    /**
     * On success a SendCodeEvent tells listeners that the code went out; on error only the dialog
     * is hidden and no event is posted.
     */
    public void sendSms(String phone) {
        view.showWaitDialog("正在发送验证码");
        addSubscription(ApiService.getInstance().sendSms(phone, new AppSubscriber<SendSms>() {
            @Override
            public void onNext(SendSms sendSms) {
                view.hideWaitDialog();
                TUtils.show("验证码已发送,请注意查收。");
                AppBus.getInstance().post(new SendCodeEvent());
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }
}
