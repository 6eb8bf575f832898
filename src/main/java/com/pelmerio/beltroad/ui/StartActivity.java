/*
 * Splash screen that shows the start image and hides the pager, then opens the main screen and
 * finishes itself once a minimum time since app start has passed.
 */
package com.pelmerio.beltroad.ui;

import android.os.Handler;
import android.view.View;

import com.pelmerio.beltroad.OneApp;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.databinding.ActivityStartBinding;
import com.pelmerio.beltroad.utils.AppUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding, BaseViewModel> {

    /**
     * Minimum splash time in milliseconds, measured from OneApp.startTime: 2000 in release builds
     * and 0 in debug builds, so debug builds skip the wait.
     */
    private int startTime = OneApp.isDebug ? 0 : 2000;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_start;
    }

    //关闭沉浸
    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        setBackEnable(false);
        dataBinding.ivStart.setVisibility(View.VISIBLE);
        dataBinding.viewPager.setVisibility(View.GONE);

        // Time already spent since app start is taken off the delay and capped at startTime, so
        // the delay never goes below zero; for example, 500 ms elapsed gives a 1500 ms delay.
        int elapsedTime = (int) (System.currentTimeMillis() - OneApp.startTime);
        if (elapsedTime > startTime) {
            elapsedTime = startTime;
        }
        // A negative value, meaning the start stamp is later than now, also gives a zero delay.
        if (elapsedTime < 0) {
            elapsedTime = startTime;
        }
        // Calling finish after opening the main screen removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AppUtils.gotoMainActivity(context);
                finish();
            }
        }, startTime - elapsedTime);
    }

    @Override
    public int getSystemBarColor() {
        return 0;
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }
}
