/*
 * Drives the login screen, which offers phone-and-SMS-code, Alipay and WeChat sign-in. Taps go
 * through onClick to the LoginViewModel, and results return as bus events. SendCodeEvent starts a
 * 60-second countdown on the code button, AliAuthEvent passes Alipay auth data to the view model,
 * and UserChangeEvent closes the screen. WeChat goes through ShareSDK: authorize reuses a valid
 * stored authorization or requests a new one, then login reads the profile and hands it to the
 * view model.
 */
package com.pelmerio.beltroad.ui.user;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.databinding.ActivityLoginBinding;
import com.pelmerio.beltroad.event.AliAuthEvent;
import com.pelmerio.beltroad.event.SendCodeEvent;
import com.pelmerio.beltroad.event.UserChangeEvent;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.utils.DbUtil;
import com.pelmerio.beltroad.viewmodel.LoginViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.DataHelp;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding,LoginViewModel> implements View.OnClickListener{

    CountDown mCountDown;

    @Override
    protected void initView() {
        setTitleTv("用户登录");
        // The left bar button is given a close icon and routed to onClick, where it finishes the
        // screen.
        setBarButton(R.id.bt_left, R.mipmap.close,null,this);

        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        // Prefills the number saved on the last valid code request; on first use the default is an
        // empty string.
        String mobile= (String) SPUtils.get("last_mobile","");
        dataBinding.etMobile.setText(mobile);

        // Counts down 60 seconds on the code button, which is the view the countdown is given.
        mCountDown = new CountDown(dataBinding.btCode,"%ss",60);
        mCountDown.setCountDownListener(new CountDown.OnCountDownListener(){

            @Override
            public void onStart() {
                // Keeps the button disabled while counting, so no second code can be requested
                // until onStop.
                dataBinding.btCode.setEnabled(false);
            }

            @Override
            public void onUpdate(int second) {

            }

            @Override
            public void onStop() {
                // Checks the binding first, because the countdown can end after the screen has
                // been torn down.
                if(dataBinding!=null&&dataBinding.btCode!=null){
                    dataBinding.btCode.setEnabled(true);
                }

            }
        });
    }

    @Override
    public LoginViewModel newViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.bt_ali_login:
                viewModel.aliSign();
                break;
            case R.id.bt_code:
                String mobile=dataBinding.etMobile.getText().toString();
                // An invalid number stops here, before anything is saved or sent.
                if(!DataHelp.mobileValidate(mobile))
                {
                    TUtils.show("请输入正确的手机号码");
                    return;
                }
                // Saved before sending, so the number is prefilled next time even if sending
                // fails.
                SPUtils.put("last_mobile",mobile);
                viewModel.sendSms(mobile);
                break;
            case R.id.bt_next:
                mobile=dataBinding.etMobile.getText().toString();
                String code=dataBinding.etCode.getText().toString();
                viewModel.phoneLogin(mobile,code);
                break;
            case R.id.bt_wechat_login:
                // WeChat authorization starts only when WeChat is installed; otherwise the user
                // gets a toast.
                if(AppUtils.isWeixinAvailable(getContext())){
                    authorize(ShareSDK.getPlatform(Wechat.NAME));
                }else{
                    TUtils.show("您没有安装微信");
                }
                break;
            case R.id.bt_left:
                finish();
                break;

        }
    }

    private void login(final Platform plat) {


        // A null platform ends the WeChat flow and hides the wait dialog.
        if (plat == null) {
            hideWaitDialog();
            return;
        }

        String userId = plat.getDb().getUserId();
        String userName = plat.getDb().getUserName();
        String userIcon=plat.getDb().getUserIcon();
        String gender =plat.getDb().get("sex");
        String city = plat.getDb().get("city");//市
        String province = plat.getDb().get("province");//省
        String country = plat.getDb().get("country");//国家

        // Empty location fields fall back to values from DbUtil; for example, an empty city
        // becomes DbUtil.getCity().
        country=TextUtils.isEmpty(country)?DbUtil.getCountry():country;
        province=TextUtils.isEmpty(province)?DbUtil.getProvince():province;
        city=TextUtils.isEmpty(city)?DbUtil.getCity():city;


        if(viewModel!=null){
            viewModel.wxLogin(userId,userName,userIcon,gender,country,province,city);
        }

    }

    /**
     * 执行授权,获取用户信息
     */
    private void authorize(final Platform plat) {
        // A still-valid authorization with a known user id skips the authorization round trip.
        if (plat.isAuthValid() && !TextUtils.isEmpty(plat.getDb().getUserId())) {
            //已经授权
            login(plat);
            return;
        }

        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Copies sex from the returned profile into the platform store, because login
                // reads gender from that store.
                if(hashMap.get("sex")!=null){
                    platform.getDb().put("sex",hashMap.get("sex").toString());
                }
                /**用主线程处理*/
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        login(plat);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failure and cancel both just hide the wait dialog; no message is shown.
                hideWaitDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideWaitDialog();
            }
        });
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.showUser(null);//授权并获取用户信息
    }

    @Subscribe
    public void aliAuthEvent(AliAuthEvent auth)
    {
        // A failed Alipay authorization is ignored and the user stays on this screen.
        if(auth.isSucceed()){
            viewModel.aliLogin(auth.getAlipayOpenId(),auth.getAuthCode());
        }
    }

    @Subscribe
    public void sendCodeEvent(SendCodeEvent sendCodeEvent)
    {
        if(mCountDown!=null){
            // The countdown starts when this event arrives, not when the code button is tapped.
            mCountDown.start();
        }
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent userChangeEvent)
    {
        // Any user change, including a completed login, closes this screen.
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }
}
