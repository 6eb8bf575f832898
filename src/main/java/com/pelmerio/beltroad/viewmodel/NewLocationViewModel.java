/*
 * Collects a new delivery address and submits it. The screen sets the province, city and district
 * ids through the setters before it calls addAddress. If any of the three ids is empty, the
 * request is not sent and a toast asks for a city. On success it toasts and posts an
 * AddAddressEvent on AppBus; on error it only hides the wait dialog after AppSubscriber's
 * handling.
 */
package com.pelmerio.beltroad.viewmodel;

import android.text.TextUtils;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.AddAddress;
import com.pelmerio.beltroad.event.AddAddressEvent;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.TUtils;

public class NewLocationViewModel extends BaseViewModel {
    public NewLocationViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
    }

    /**
     * The region ids start null and are filled only by the setters; cityName is kept for the
     * screen to read back and is not sent with the address.
     */
    String provinceId, cityId, districtId, cityName;

    public void addAddress(String recipient, String mobile, String address, String lat, String lng) {
        view.showWaitDialog();
        // The dialog opens before this check, so the early return has to hide it again or it would
        // stay on screen.
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(districtId)) {
            view.hideWaitDialog();
            TUtils.show("请选择城市");
            return;
        }
        // The arguments go in ApiService's order (ids, address, mobile, recipient, lat, lng), not
        // this method's order.
        addSubscription(ApiService.getInstance().addAddress(provinceId, cityId, districtId, address, mobile, recipient, lat, lng, new AppSubscriber<AddAddress>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddAddress o) {
                view.hideWaitDialog();
                TUtils.show("添加收货地址成功");
                // The event is posted only after a successful response, so AddAddressEvent
                // listeners never see a failed add.
                AppBus.getInstance().post(new AddAddressEvent());
            }
        }));
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
