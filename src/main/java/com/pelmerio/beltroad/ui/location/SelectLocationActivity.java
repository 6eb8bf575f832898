/*
 * Shows the saved receiving addresses together with the current located address text. Tapping an
 * address posts a SelectLocationEvent carrying it and closes the screen. The bar button opens the
 * new-address screen, and an AddAddressEvent reloads the list. Relocating only posts a
 * RepositionEvent; the address text is refreshed later, when a LocationEvent arrives, by
 * re-reading the static MainActivity.addressStr.
 */
package com.pelmerio.beltroad.ui.location;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.databinding.ActivitySelectLocationBinding;
import com.pelmerio.beltroad.event.AddAddressEvent;
import com.pelmerio.beltroad.event.LocationEvent;
import com.pelmerio.beltroad.event.RepositionEvent;
import com.pelmerio.beltroad.event.SelectLocationEvent;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.SelectLocationViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

public class SelectLocationActivity extends BaseActivity<ActivitySelectLocationBinding, SelectLocationViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    public SelectLocationViewModel newViewModel() {
        return new SelectLocationViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("选择地址");
        setBarButton(R.id.bt_right, 0, "新增地址", this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Reads the static address string held by MainActivity; it stays as-is until a
        // LocationEvent prompts a re-read.
        dataBinding.tvAddress.setText(MainActivity.addressStr);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Makes this activity the adapter's presenter, so row views that call the presenter reach
        // onClick below.
        viewModel.getAdapter().setPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_location;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_right:
                AppUtils.gotoNewLocationActivity(context);
                break;
            case R.id.bt_location:
                // The row's tag holds its ReceivingLocation. The event is posted before finish so
                // the selection goes out while this screen is still open.
                ReceivingLocation location= (ReceivingLocation) v.getTag();
                AppBus.getInstance().post(new SelectLocationEvent(location));
                finish();
                break;
            case R.id.bt_reposition:
                // This only shows a toast and posts the request; the visible address changes in
                // locationEvent.
                TUtils.show("正在获取位置信息...");
                AppBus.getInstance().post(new RepositionEvent());
                break;
        }
    }

    @Subscribe
    public void addAddressEvent(AddAddressEvent event) {
        // Reloads the list so an address saved on the new-address screen appears here.
        viewModel.getAddress();
    }

    @Subscribe
    public void locationEvent(LocationEvent event) {
        dataBinding.tvAddress.setText(MainActivity.addressStr);
    }
}
