/*
 * Manages the saved addresses: it lists them in manage mode and sets the default one. getAddress
 * flags every address with setManage(true) before putting the list in the adapter, and shows the
 * empty view when there are none. defaultAddress sends the chosen address id. Only on success does
 * it move the default flag to that address, both in the list and in the user cached by DbUtil.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.GetAddress;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.utils.DbUtil;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseView;

public class ShippingAddressViewModel extends BaseViewModel {

    public ShippingAddressViewModel(BaseView view) {
        super(view);
        adapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_receiving_location);
    }

    @Override
    public void start() {
        view.showLoading();
        getAddress();
    }


    public void getAddress() {
        addSubscription(ApiService.getInstance().getAddress(new AppSubscriber<GetAddress>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideVaryView();
            }

            @Override
            public void onNext(GetAddress data) {
                view.hideVaryView();
                // The flags are set before the list reaches the adapter, so the rows are drawn in
                // manage mode from the first frame.
                for (ReceivingLocation location : data.getAddresses()) {
                    location.setManage(true);
                }
                adapter.set(data.getAddresses());
                if (adapter.getList().isEmpty()) {
                    view.showEmpty(null, null);
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }

    public void defaultAddress(ReceivingLocation location) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().defaultAddress(location.getId()+"", new AppSubscriber() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Object o) {
                view.hideWaitDialog();
                // Every listed row, the chosen one included, is reset to 0 and redrawn first; then
                // the chosen one is set to 1, so the flag ends only on that address.
                for (ReceivingLocation other : adapter.getList()) {
                    other.setIs_default(0);
                    other.notifyChange();
                }
                location.setIs_default(1);
                location.notifyChange();
                // The cached user is updated only when one exists; with no cached user the change
                // shows only in this list.
                if (DbUtil.getUser() != null)
                    DbUtil.getUser().setDefaultLocation(location);
            }
        }));
    }

    public SingleTypeAdapter getAdapter() {
        return adapter;
    }

    SingleTypeAdapter<ReceivingLocation> adapter;
}
