/*
 * Lets the user choose between delivery ("配送", page 0) and self pick-up ("自取", page 1) on a
 * two-page ViewPager. The coordinates and address from the intent go into the view model, which
 * owns both page adapters. Tabs, swipes and clicks all go through currentItem, which moves the
 * pager, restyles the two buttons and records currentPos. The choice is written to the static
 * MainActivity.deliveryMode: 1 for location delivery, 2 for a chosen shop. A retry posts
 * RepositionEvent and waits for a LocationEvent, whose address is written to the label of the
 * current page.
 */
package com.pelmerio.beltroad.ui.location;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.ViewPagerAdapter;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.Shop;
import com.pelmerio.beltroad.databinding.ActivityDeliveryModeBinding;
import com.pelmerio.beltroad.databinding.LayoutExpressBinding;
import com.pelmerio.beltroad.databinding.LayoutTakeBinding;
import com.pelmerio.beltroad.event.LocationEvent;
import com.pelmerio.beltroad.event.RepositionEvent;
import com.pelmerio.beltroad.event.SelectShopEvent;
import com.pelmerio.beltroad.ui.dialog.NavigationDialog;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.viewmodel.DeliveryModeViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.utils.Log;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryModeActivity extends BaseActivity<ActivityDeliveryModeBinding, DeliveryModeViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    public DeliveryModeViewModel newViewModel() {
        return new DeliveryModeViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_delivery_mode;
    }

    @Override
    protected void initView() {

        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

        // getDouble gives 0.0 for a missing key, but the extras bundle itself must exist.
        double lat = getIntent().getExtras().getDouble("lat");
        double lng = getIntent().getExtras().getDouble("lng");
        String addressStr = getIntent().getExtras().getString("address_str");
        viewModel.setLatLon(lat, lng, addressStr);

        viewList = new ArrayList<>();
        // The call order fixes the page order: express is added first as index 0 and take second
        // as index 1, matching the positions used by currentItem.
        initExpressView();
        initTakeView();
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(viewList));
        // With only two pages, a limit of 2 keeps both inflated at all times.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping routes through currentItem, so the buttons match the page whether the
                // user taps or swipes.
                currentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 配送
     */
    private void initExpressView() {
        LayoutExpressBinding expressBinding = DataBindingUtil.inflate(LayoutInflater.from
                (context), R.layout.layout_express, null, false);
        viewList.add(expressBinding.getRoot());

        expressBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        expressBinding.recyclerView.setAdapter(viewModel.getExpressAdapter());

        expressBinding.tvLocation.setText(viewModel.getAddressStr());
        expressBinding.tvRetryLocation.setOnClickListener(this);
        viewModel.getExpressAdapter().setPresenter(this);
        mExpressLocationTxt = expressBinding.tvLocation;
    }

    /**
     * 自取
     */
    private void initTakeView() {
        LayoutTakeBinding takeBinding = DataBindingUtil.inflate(LayoutInflater.from
                (context), R.layout.layout_take, null, false);
        viewList.add(takeBinding.getRoot());

        takeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        takeBinding.recyclerView.setAdapter(viewModel.getTakeAdapter());

        takeBinding.tvLocation.setText(viewModel.getAddressStr());
        takeBinding.tvRetryLocation.setOnClickListener(this);
        viewModel.getTakeAdapter().setPresenter(this);
        mTakeLocationTxt = takeBinding.tvLocation;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_location:
            // Mode 1 marks delivery to the located address.
            MainActivity.deliveryMode = 1;
                break;
            case R.id.bt_shop:
                // Every shop is unchecked first so that after this click exactly one shop, the
                // tapped one, is checked.
                for(Shop shop : viewModel.getTakeAdapter().getList()){
                    shop.setChecked(false);
                    shop.notifyChange();
                }
                Shop shop = (Shop) v.getTag();
                shop.setChecked(true);
                shop.notifyChange();
                AppBus.getInstance().post(new SelectShopEvent(shop));
                MainActivity.deliveryMode = 2;
                break;
            case R.id.bt_express://配送点击
                currentItem(0);
                break;
            case R.id.bt_take://自取点击
                currentItem(1);
                break;
            case R.id.tv_retry_location://重新定位
                showWaitDialog();
                // The wait dialog stays up until a LocationEvent with a non-empty address arrives.
                AppBus.getInstance().post(new RepositionEvent());
                break;
            case R.id.bt_navigation://导航
                Shop shop_ = (Shop) v.getTag();
                Log.i("Lumo",MainActivity.lat+","+MainActivity.lng+"----onClick----"+shop_.getLat()+","+shop_.getLng());
                // The route starts from the static coordinates held by MainActivity and ends at
                // the shop's coordinates.
                NavigationDialog.show(context,shop_.getAddress(),new LatLng(MainActivity.lat,MainActivity.lng)
                        ,new LatLng(shop_.getLat(),shop_.getLng()));
                break;
        }
    }

    /**
     * currentPos is recorded for any position, but only 0 and 1 change the pager and the button
     * styles.
     */
    private void currentItem(int position) {
        currentPos = position;

        switch (position) {
            case 0:
                dataBinding.viewPager.setCurrentItem(0);
                dataBinding.btExpress.setBackgroundResource(R.drawable.left_round_default);
                dataBinding.btExpress.setTextColor(getResources().getColor(R.color.white));

                dataBinding.btTake.setTextColor(getResources().getColor(R.color.colorTheme));
                dataBinding.btTake.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                dataBinding.viewPager.setCurrentItem(1);
                dataBinding.btTake.setBackgroundResource(R.drawable.right_round_default);
                dataBinding.btTake.setTextColor(getResources().getColor(R.color.white));

                dataBinding.btExpress.setTextColor(getResources().getColor(R.color.colorTheme));
                dataBinding.btExpress.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    @Subscribe
    public void locationEvent(LocationEvent event) {
        // An event with an empty address is ignored, so the dialog and both labels stay as they
        // were.
        if (!TextUtils.isEmpty(event.getAddress())) {
            hideWaitDialog();
            TUtils.showToast("重新定位成功");
            // 未切换过页面时停留在第一页（配送）
            if (currentPos <= 0) {
                mExpressLocationTxt.setText(event.getAddress());
            } else {
                mTakeLocationTxt.setText(event.getAddress());
            }
        }
    }

    /**
     * -1 means no page has been chosen yet, which locationEvent treats the same as the express
     * page.
     */
    int currentPos = -1;
    List<View> viewList;
    TextView mExpressLocationTxt;
    TextView mTakeLocationTxt;
}
