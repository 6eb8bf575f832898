/*
 * Builds the profile tab: it sets the title and a right bar button, binds the view model to the
 * layout, and sends each button click to a screen through AppUtils. The order, red packet, coupon
 * and address buttons first check DbUtil.isLogin; a logged-out user goes to the login screen
 * instead. Help, about and settings open without that check. A UserChangeEvent makes the view
 * model reload its data through userIndex.
 */
package com.pelmerio.beltroad.ui.main;

import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseFragment;
import com.pelmerio.beltroad.databinding.FragmentMyBinding;
import com.pelmerio.beltroad.event.UserChangeEvent;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.utils.DbUtil;
import com.pelmerio.beltroad.viewmodel.MyViewModel;
import com.squareup.otto.Subscribe;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> implements View.OnClickListener {
    @Override
    protected void initView() {
        setTitleTv("我的");
        // This fragment is the listener for the ring-icon bar button as well as for the layout's
        // buttons.
        setBarButton(R.id.bt_right, R.mipmap.ring, null, this);
        // The binding gives the layout this click handler and the view model, so onClick receives
        // the layout's button clicks by view id.
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    public MyViewModel newViewModel() {
        return new MyViewModel(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_user_info:
                // The user header opens the login screen without checking whether a user is
                // already logged in.
                AppUtils.gotoLoginActivity(context);
                break;
            // The five order buttons pass 0 to 4 to the order list, with bt_order_all giving 0. In
            // each guarded case, the return after the login redirect skips opening the target
            // screen.
            case R.id.bt_order_all:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoOrderListActivity(context, 0);
                break;
            case R.id.bt_order_1:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoOrderListActivity(context, 1);
                break;
            case R.id.bt_order_2:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoOrderListActivity(context, 2);
                break;
            case R.id.bt_order_3:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoOrderListActivity(context, 3);
                break;
            case R.id.bt_order_4:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoOrderListActivity(context, 4);
                break;
            case R.id.bt_red_packet:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoRedPacketActivity(context);
                break;
            case R.id.bt_coupon:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoCouponActivity(context);
                break;
            case R.id.bt_location:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                AppUtils.gotoShippingAddressActivity(context);
                break;
            // Help, about and settings do not require login.
            case R.id.bt_help:
                AppUtils.gotoHelpActivity(context);
                break;
            case R.id.bt_about:
                AppUtils.gotoAboutActivity(context);
                break;
            case R.id.bt_setting:
                AppUtils.gotoSettingActivity(context);
                break;
        }
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        // The reload goes through the view model that initView bound to the layout, so the page's
        // values come from there.
        viewModel.userIndex();
    }
}
