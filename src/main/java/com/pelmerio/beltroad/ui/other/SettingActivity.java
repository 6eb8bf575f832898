/*
 * Shows the settings screen, whose only handled action is logging out. Tapping bt_next clears the
 * stored sign, posts a UserChangeEvent on the app bus so subscribers can react, and shows a
 * logged-out toast.
 */
package com.pelmerio.beltroad.ui.other;

import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.databinding.ActivitySettingBinding;
import com.pelmerio.beltroad.event.UserChangeEvent;
import com.pelmerio.beltroad.utils.DbUtil;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding,BaseViewModel> implements View.OnClickListener{

    @Override
    protected void initView() {
        setTitleTv("设置");
        // Routes taps from views bound in the layout to onClick below.
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.bt_next:
                // Clears the sign before the event is posted, so subscribers that read it already
                // see the empty value.
                DbUtil.setSign("");
                // LoginActivity is one subscriber: it finishes itself when this event arrives.
                AppBus.getInstance().post(new UserChangeEvent());
                TUtils.show("已退出登录");
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }
}
