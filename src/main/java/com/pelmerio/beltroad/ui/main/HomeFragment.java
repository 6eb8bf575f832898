/*
 * Home screen: a goods list with pull-to-refresh, plus search, delivery location and add-to-cart
 * actions. Add-to-cart does not call the cart directly; it posts an AddCartEvent with quantity 1,
 * which CartFragment.addCart handles. setLatLon lets the host pass in a position. hideWaitDialog
 * also stops the refresh spinner, so a load started by pull-to-refresh ends when its wait dialog
 * closes. A SelectShopEvent reloads the index for the chosen shop.
 */
package com.pelmerio.beltroad.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseFragment;
import com.pelmerio.beltroad.bean.GoodsBean;
import com.pelmerio.beltroad.databinding.FragmentHomeBinding;
import com.pelmerio.beltroad.event.AddCartEvent;
import com.pelmerio.beltroad.event.SelectShopEvent;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.HomeViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // Routes item clicks from the adapter into onClick below.
        viewModel.getAdapter().setPresenter(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the swipe is stopped in hideWaitDialog, not here.
                viewModel.refreshData();
            }
        });
    }

    @Override
    public HomeViewModel newViewModel() {
        return new HomeViewModel(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search:
                AppUtils.gotoSearchActivity(context);
                break;
            case R.id.bt_location:
                // Passes the view model's current coordinates and address text to the delivery
                // mode screen.
                AppUtils.gotoDeliveryModeActivity(context,viewModel.getLat(),viewModel.getLng(),viewModel.getAddressStr());
                break;
            case R.id.bt_goods:
                GoodsBean data = (GoodsBean) v.getTag();
                AppUtils.gotoGoodsActivity(context,data.getGoods_id()+"");
                break;
            case R.id.bt_add_cart:
                data = (GoodsBean) v.getTag();
                // Posts a one-item cart addition with quantity 1 for this goods id.
                AppBus.getInstance().post(new AddCartEvent().addCart(new AddCartEvent.Cart(data.getGoods_id(), 1)));
                break;
        }
    }

    public void setLatLon(double lat, double lon, String addr) {
        // The view model can be null if the host calls this before the fragment has created it; in
        // that case the position is dropped.
        if (viewModel!=null){
            viewModel.setLatLon(lat, lon, addr);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Stops the pull-to-refresh spinner together with the wait dialog.
        dataBinding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe
    public void selectShopEvent(SelectShopEvent event){
        // Reloads the home index for the shop carried by the event.
        viewModel.index(event.getShop());
    }
}
