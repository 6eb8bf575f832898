/*
 * Backs the delivery mode picker with two lists: saved receiving addresses for express delivery
 * and nearby shops for pickup. start shows loading and fetches the addresses; shops are fetched
 * only after setLatLon supplies a position. Each response replaces its adapter's list. When
 * MainActivity.deliveryMode is 2, the shop whose id equals the server's current shop id is marked
 * checked.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.GetAddress;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.bean.Shop;
import com.pelmerio.beltroad.bean.ShopList;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseView;

public class DeliveryModeViewModel extends BaseViewModel {
    SingleTypeAdapter<ReceivingLocation> expressAdapter;
    SingleTypeAdapter<Shop> takeAdapter;
    /**
     * Coordinates are 0 until setLatLon runs, and are sent as strings by concatenation, e.g. 31.2
     * becomes "31.2".
     */
    double lat;
    double lng;
    String addressStr;

    public DeliveryModeViewModel(BaseView view) {
        super(view);
        expressAdapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_receiving_location);
        takeAdapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_shop);
    }

    @Override
    public void start() {
        view.showLoading();
        getAddress();
    }

    public void getAddress() {
        addSubscription(ApiService.getInstance().getAddress(new AppSubscriber<GetAddress>() {
            @Override
            public void onNext(GetAddress getAddress) {
                view.hideVaryView();
                expressAdapter.set(getAddress.getAddresses());
                expressAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideVaryView();
            }
        }));
    }

    public void shops() {
        addSubscription(ApiService.getInstance().shops("" + lat, "" + lng, new AppSubscriber<ShopList>() {
            @Override
            public void onNext(ShopList shopList) {
                // Only the first shop matching the current shop id is checked; the loop stops
                // there.
                if (MainActivity.deliveryMode == 2) {
                    for (Shop shop : shopList.getShops()) {
                        if (shop.getShop_id() == shopList.getCur_shop_id()) {
                            shop.setChecked(true);
                            break;
                        }
                    }
                }
                takeAdapter.set(shopList.getShops());
                takeAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException apiException) {
                // A failed shop request leaves the previous shop list in place.
                super.onError(apiException);

            }
        }));
    }

    /**
     * Stores the position and address text, then fetches shops at once; getAddressStr returns the
     * last address stored here.
     */
    public void setLatLon(double lat, double lon, String addressStr) {
        this.lat = lat;
        this.lng = lon;
        this.addressStr = addressStr;
        shops();
    }

    public String getAddressStr() {
        return addressStr;
    }

    public SingleTypeAdapter<ReceivingLocation> getExpressAdapter() {
        return expressAdapter;
    }

    public SingleTypeAdapter<Shop> getTakeAdapter() {
        return takeAdapter;
    }
}
