/*
 * Manages the saved shipping addresses in a list separated by 15dp dividers. The add buttons open
 * the new-address screen, and a row's default button asks the view model to make that address the
 * default. The empty state is handled here, not by the base class: showEmpty swaps the list
 * container for the layout's own empty layout, and hideVaryView swaps them back. An
 * AddAddressEvent reloads the list.
 */
package com.pelmerio.beltroad.ui.location;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.databinding.ActivityShippingAddressBinding;
import com.pelmerio.beltroad.event.AddAddressEvent;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.ShippingAddressViewModel;
import com.pelmerio.beltroad.widget.SimpleDividerDecoration;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.ScreenUtils;

public class ShippingAddressActivity extends BaseActivity<ActivityShippingAddressBinding, ShippingAddressViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    public ShippingAddressViewModel newViewModel() {
        return new ShippingAddressViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("管理收货地址");
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Routes row clicks from the adapter into onClick below.
        viewModel.getAdapter().setPresenter(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider spacing is 15dp, converted to pixels for the current screen density.
        dataBinding.recyclerView.addItemDecoration(new SimpleDividerDecoration(ScreenUtils.dpToPxInt(15.0F)));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                AppUtils.gotoNewLocationActivity(context);
                break;
            case R.id.bt_default:
                // The tapped row's tag carries the ReceivingLocation it displays.
                ReceivingLocation data = (ReceivingLocation) v.getTag();
                viewModel.defaultAddress(data);
                break;
            case R.id.bt_location:
                AppUtils.gotoNewLocationActivity(context);
                break;
        }
    }

    @Override
    public void hideVaryView() {
        // After the base handling, the list container is shown again and the empty layout hidden,
        // reversing showEmpty.
        super.hideVaryView();
        dataBinding.layoutEmpty.setVisibility(View.GONE);
        dataBinding.viewTarget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        // Shows the layout's empty view in place of the list; the base implementation is not
        // called.
        dataBinding.layoutEmpty.setVisibility(View.VISIBLE);
        dataBinding.viewTarget.setVisibility(View.GONE);
    }

    @Override
    protected View getTargetView() {
        return super.getTargetView();
    }

    @Subscribe
    public void addAddressEvent(AddAddressEvent event){
        // Reloads the addresses after one is added elsewhere.
        viewModel.getAddress();
    }
}
