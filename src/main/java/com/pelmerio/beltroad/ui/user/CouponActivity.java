/*
 * Shows a coupon list. The CouponViewModel is built with this activity, bound into the layout and
 * asked for the list adapter, so the view model owns the list contents while this class only wires
 * up the view. Clicks reach onClick, but no view is handled there.
 */
package com.pelmerio.beltroad.ui.user;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.databinding.ActivityCouponBinding;
import com.pelmerio.beltroad.viewmodel.CouponViewModel;
import com.pelmerio.beltroad.widget.SimpleDividerDecoration;
import com.talratra.baselib.utlis.ScreenUtils;

public class CouponActivity extends BaseActivity<ActivityCouponBinding,CouponViewModel>implements View.OnClickListener{

    @Override
    public CouponViewModel newViewModel() {
        return new CouponViewModel(this);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    @Override
    protected void initView() {
        setTitleTv("优惠券");
        // Binds the view model before the adapter is taken from it, so the layout and the list
        // share one instance.
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setAdapter(viewModel.getAdapter());
        // Converts 12dp to pixels for the device's density before passing it to the divider
        // decoration.
        dataBinding.recyclerView.addItemDecoration(new SimpleDividerDecoration(ScreenUtils.dpToPxInt(12)));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onClick(View view) {

    }

}
