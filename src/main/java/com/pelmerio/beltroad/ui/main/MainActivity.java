/*
 * Hosts the four-tab main screen: a ViewPager of home, category, cart and profile pages.
 * setCurrentItem keeps the bottom navigation in step by recolouring the tab icons and moving the
 * pager together. The tab comes from the "activity_type" extra at start and again on each new
 * intent. Startup also runs a Baidu location client. Its fix is written to the static lat, lng and
 * addressStr, pushed into the home page, posted on the bus and saved through DbUtil. Otto
 * subscriber methods update the cart badge, re-run location and show the newbie coupon dialog.
 */
package com.pelmerio.beltroad.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pelmerio.beltroad.OneApp;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.FragmentAdapter;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.databinding.ActivityMainBinding;
import com.pelmerio.beltroad.event.CartChangeEvent;
import com.pelmerio.beltroad.event.LocationEvent;
import com.pelmerio.beltroad.event.NewbieCouponEvent;
import com.pelmerio.beltroad.event.NewbieEvent;
import com.pelmerio.beltroad.event.RepositionEvent;
import com.pelmerio.beltroad.ui.dialog.NewbieDialog;
import com.pelmerio.beltroad.utils.DbUtil;
import com.pelmerio.beltroad.viewmodel.MainViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {
    Fragment cartFragment;
    HomeFragment homeFragment;
    Fragment sortFragment;
    Fragment myFragment;
    private List<Fragment> fragments;
    /**
     * Both icon arrays are indexed by tab position, so entry 2 of each belongs to the cart tab.
     * Reordering tabs means reordering these arrays and the fragments list together.
     */
    int[] defaultRes = {R.mipmap.home_out, R.mipmap.class_out, R.mipmap.cart_out, R.mipmap.mine_out};
    int[] checkedRes = {R.mipmap.home_in, R.mipmap.class_in, R.mipmap.cart_in, R.mipmap.mine_in};
    /**
     * 0:首页 1：分类 2：购物车 3：我的
     */
    int selectItem = 0;
    boolean isShowDialog = true;
    public static int deliveryMode = 1;
    public static int cartNum;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no extras the current tab stays as it is; with extras that lack the key, tab 0 is
        // selected.
        if (intent.getExtras() != null) {
            setCurrentItem(intent.getExtras().getInt("activity_type", 0));
        }
    }

    /**
     * These hold the last fix for code that reads them statically; they stay 0 and null until the
     * first callback arrives.
     */
    public static double lat = 0;
    public static double lng = 0;
    public static String addressStr;
    public LocationClient mLocationClient = null;
    private final static int BAIDU_READ_PHONE_STATE = 10001;

    public void initLocation() {
        // Only the phone-state permission is tested, but all three are requested together. The
        // client is built and started either way, and onRequestPermissionsResult restarts it after
        // a grant.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, BAIDU_READ_PHONE_STATE);
        }
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 0 asks for a single fix per start, so a fresh position needs start or
        // restart, as the permission result and repositionEvent do.
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation bdLocation) {
                lat = bdLocation.getLatitude();
                lng = bdLocation.getLongitude();
                addressStr = bdLocation.getStreet();
                // The direct push to the home page is in addition to the LocationEvent post, so
                // bus listeners receive the same coordinates and street.
                if (homeFragment != null) {
                    homeFragment.setLatLon(lat, lng, bdLocation.getStreet());
                }
                AppBus.getInstance().post(new LocationEvent(lat, lng, bdLocation.getStreet()));
                DbUtil.setCountry(bdLocation.getCountry());
                DbUtil.setProvince(bdLocation.getProvince());
                DbUtil.setCity(bdLocation.getCity());

            }
        });
        mLocationClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result is checked, which is READ_PHONE_STATE given the order of the
            // request in initLocation.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mLocationClient != null) {
                    mLocationClient.restart();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped with the screen, so no fix reaches a destroyed activity through its listener.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    protected void initView() {
        selectItem = getIntent().getExtras().getInt("activity_type");
        //初始化fragment
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        sortFragment = new Fragment();
        cartFragment = new CartFragment();
        myFragment = new MyFragment();
        fragments.add(homeFragment);
        fragments.add(sortFragment);
        fragments.add(cartFragment);
        fragments.add(myFragment);
        // Pager position equals list index, which is why the tab numbers in onClick and
        // setCurrentItem follow the add order above.
        dataBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        setCurrentItem(selectItem);
        // With four pages, a limit of 4 keeps every page alive while switching tabs, so their
        // state survives.
        dataBinding.viewPager.setOffscreenPageLimit(4);
        dataBinding.setOnClick(this);
        setBackEnable(false);

        initLocation();
        isShowDialog = true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel newViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_item_0:
                setCurrentItem(0);
                break;
            case R.id.bt_item_1:
                setCurrentItem(1);
                break;
            case R.id.bt_item_2:
                setCurrentItem(2);
                break;
            case R.id.bt_item_3:
                setCurrentItem(3);
                break;
        }
    }

    /**
     * 设置选中item
     */
    private void setCurrentItem(int position) {
        selectItem = position;
        // Each case highlights one tab with font_light and its checked icon and resets the other
        // three to defaultRes. For position 2 the cart tab is checked and the rest revert. A
        // position outside 0 to 3 leaves the icons unchanged but is still passed to the pager.
        switch (position) {
            case 0:
                setCheckedView(dataBinding.layoutNavigation.btItem0, R.color.font_light, checkedRes[0]);
                setCheckedView(dataBinding.layoutNavigation.btItem1, R.color.font_gray_9, defaultRes[1]);
                setCheckedView(dataBinding.layoutNavigation.btItem2, R.color.font_gray_9, defaultRes[2]);
                setCheckedView(dataBinding.layoutNavigation.btItem3, R.color.font_gray_9, defaultRes[3]);
                break;
            case 1:
                setCheckedView(dataBinding.layoutNavigation.btItem0, R.color.font_gray_9, defaultRes[0]);
                setCheckedView(dataBinding.layoutNavigation.btItem1, R.color.font_light, checkedRes[1]);
                setCheckedView(dataBinding.layoutNavigation.btItem2, R.color.font_gray_9, defaultRes[2]);
                setCheckedView(dataBinding.layoutNavigation.btItem3, R.color.font_gray_9, defaultRes[3]);
                break;
            case 2:
                setCheckedView(dataBinding.layoutNavigation.btItem0, R.color.font_gray_9, defaultRes[0]);
                setCheckedView(dataBinding.layoutNavigation.btItem1, R.color.font_gray_9, defaultRes[1]);
                setCheckedView(dataBinding.layoutNavigation.btItem2, R.color.font_light, checkedRes[2]);
                setCheckedView(dataBinding.layoutNavigation.btItem3, R.color.font_gray_9, defaultRes[3]);
                break;
            case 3:
                setCheckedView(dataBinding.layoutNavigation.btItem0, R.color.font_gray_9, defaultRes[0]);
                setCheckedView(dataBinding.layoutNavigation.btItem1, R.color.font_gray_9, defaultRes[1]);
                setCheckedView(dataBinding.layoutNavigation.btItem2, R.color.font_gray_9, defaultRes[2]);
                setCheckedView(dataBinding.layoutNavigation.btItem3, R.color.font_light, checkedRes[3]);
                break;
        }
        dataBinding.viewPager.setCurrentItem(selectItem);
    }

    public void setCheckedView(ViewGroup viewGroup, int color, int drawable) {
        // Relies on each navigation item holding an ImageView at child 0 and a TextView at child
        // 1; any other layout fails the casts.
        ImageView image = (ImageView) viewGroup.getChildAt(0);
        ((TextView) viewGroup.getChildAt(1)).setTextColor(getResources().getColor(color));
        image.setImageResource(drawable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press inside the window finishes the activity and calls the application's
            // onTerminate. Not calling super for the back key keeps the default back handling from
            // running in either case.
            if (isCanExit()) {
                finish();
                OneApp.getInstance().onTerminate();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long mExitTime = 0;

    private boolean isCanExit() {
        // mExitTime starts at 0, so the first press always shows the toast and stores the current
        // time. Pressing again 1500 ms later gives 1500, which is not over 2000, so the method
        // returns true. Waiting 2500 ms shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            TUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    @Subscribe
    public void cartChangeEvent(CartChangeEvent event) {
        // The total is kept in the static cartNum as well as shown as the badge on the cart tab
        // icon.
        cartNum = event.getTotal();
        dataBinding.layoutNavigation.ivItem2.setMessageNumber(event.getTotal());
    }

    @Subscribe
    public void repositionEvent(RepositionEvent event) {
        // Restarting re-runs the single-fix request, and the new fix flows through the listener
        // registered in initLocation.
        if (mLocationClient != null) {
            mLocationClient.restart();
        }
    }

    @Subscribe
    public void newbieEvent(NewbieEvent event) {
        if (!isShowDialog) {
            return;
        }
        // Cleared before showing, so later NewbieEvents are ignored until initView sets the flag
        // again.
        isShowDialog = false;
        NewbieDialog newbieDialog = new NewbieDialog(context, event.getCoupon());
        newbieDialog.show();
    }

    @Subscribe
    public void newbieCouponEvent(NewbieCouponEvent event) {
        // Passes the coupon id on to the view model's getCoupon; nothing here changes the UI
        // directly.
        viewModel.getCoupon(event.getCouponId());
    }
}
