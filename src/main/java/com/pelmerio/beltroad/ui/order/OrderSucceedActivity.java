/*
 * Confirms that an order was placed and offers two ways on: the order details or the home screen.
 */
package com.pelmerio.beltroad.ui.order;

import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.databinding.ActivityOrderSucceedBinding;
import com.pelmerio.beltroad.utils.AppUtils;

/**
 * 类描述：下单成功
 */
public class OrderSucceedActivity extends BaseActivity<ActivityOrderSucceedBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_succeed;
    }

    @Override
    public BaseViewModel newViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    protected void initView() {
        setTitleTv("订单详情");
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_order:
                // Each button finishes this screen after starting the next one, so Back does not
                // return here.
                AppUtils.gotoOrderDetailActivity(context, "");
                finish();
                break;
            case R.id.bt_to_home:
                AppUtils.gotoMainActivity(context);
                finish();
                break;
        }
    }

}
