/*
 * Collects a recipient's name, mobile number, region and street address, turns the address into
 * coordinates, and hands everything to the view model to save. The region comes from a
 * LocationDialog, whose callback writes the province, city and district ids and the city name into
 * the view model. On submit the form is checked, then the geocoder is queried within that city,
 * and its callback calls viewModel.addAddress with the coordinates. The geocoder is created in
 * initView and released in onDestroy. Any AddAddressEvent delivered through the bus closes the
 * screen.
 */
package com.pelmerio.beltroad.ui.location;

import android.text.TextUtils;
import android.view.View;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.databinding.ActivityNewLocationBinding;
import com.pelmerio.beltroad.event.AddAddressEvent;
import com.pelmerio.beltroad.ui.dialog.LocationDialog;
import com.pelmerio.beltroad.viewmodel.NewLocationViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.DataHelp;
import com.talratra.baselib.utlis.TUtils;

public class NewLocationActivity extends BaseActivity<ActivityNewLocationBinding, NewLocationViewModel> implements View.OnClickListener {
    /**
     * Built on the first tap of the region button and reused on later taps, so the listener is
     * attached only once.
     */
    LocationDialog locationDialog;
    /**
     * The geocoder's result listener is the only path in this class that reaches
     * viewModel.addAddress.
     */
    GeoCoder mSearch;
    @Override
    public NewLocationViewModel newViewModel() {
        return new NewLocationViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("新增地址");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // The map SDK is initialised before GeoCoder.newInstance is called below, since the
        // geocoder depends on it.
        SDKInitializer.initialize(getApplicationContext());
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // A null result or any error code means the address could not be located. The wait
                // dialog shown at submit is hidden, a toast asks for a correct address, and
                // nothing is saved.
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    hideWaitDialog();
                    //详细地址有误
                    TUtils.show("无法识别地址，请重新填写正确的地址");
                    return;
                }
                //经纬度地址
                String name = dataBinding.etName.getText().toString();
                String mobile = dataBinding.etMobile.getText().toString();
                String address = dataBinding.etAddress.getText().toString();
                // Coordinates become strings by concatenation with an empty string; for example, a
                // latitude of 31.5 is sent as "31.5". The region ids were already stored in the
                // view model by the dialog.
                viewModel.addAddress(name, mobile, address,""+result.getLocation().latitude,""+result.getLocation().longitude);
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult arg0) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_location:
                if (locationDialog == null) {
                    locationDialog = new LocationDialog(context)
                            .setOnAddressSelectedListener(new OnAddressSelectedListener() {
                                @Override
                                public void onAddressSelected(Province province, City city, County county, Street street) {
                                    // The label is province, space, city, space, county. A county
                                    // named "全境" is replaced by an empty string, leaving only the
                                    // province and city names with a trailing space.
                                    dataBinding.tvCity.setText(new StringBuilder()
                                            .append(province.name).append(" ")
                                            .append(city.name).append(" ")
                                            .append("全境".equals(county.name) ? "" : county.name));
                                    // Ids are stored as strings. The city name is kept separately
                                    // because the geocode request uses it as its search scope.
                                    viewModel.setProvinceId(province.id+"");
                                    viewModel.setCityId(city.id+"");
                                    viewModel.setDistrictId(county.id+"");
                                    viewModel.setCityName(city.name);
                                }
                            });
                }
                locationDialog.show();
                break;
            case R.id.bt_next:
                String name = dataBinding.etName.getText().toString();
                String mobile = dataBinding.etMobile.getText().toString();
                String address = dataBinding.etAddress.getText().toString();
                // Checks run in order: name, then mobile format, then address. The first failure
                // shows its toast and stops; only when all three pass does geocoding start.
                if (TextUtils.isEmpty(name)){
                    //收货人姓名不能为空
                    TUtils.show("收货人姓名不能为空");
                }else if (!DataHelp.mobileValidate(mobile)){
                    TUtils.show("请输入正确的收货人手机号");
                }else if (TextUtils.isEmpty(address)){
                    TUtils.show("详细地址不能为空");
                }else {
                    // The search is limited to the city picked in the dialog. The wait dialog
                    // opens once the request is sent, and the failure branch above closes it.
                    mSearch.geocode(new GeoCodeOption().city(viewModel.getCityName()).address(address));
                    showWaitDialog();
                }

                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_location;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the geocoder.
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @Subscribe
    public void addAddressEvent(AddAddressEvent event){
        finish();
    }
}
