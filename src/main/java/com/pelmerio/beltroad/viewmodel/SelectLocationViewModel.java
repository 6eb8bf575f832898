/*
 * Lists the saved addresses so the user can pick one. The constructor creates the adapter with the
 * item_receiving_location layout, and start shows the loading view and calls getAddress. A
 * response replaces the adapter's list before a redraw. An error only hides the loading view and
 * leaves the previous list in place.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.GetAddress;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseView;

public class SelectLocationViewModel extends BaseViewModel {

    public SelectLocationViewModel(BaseView view) {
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
            public void onNext(GetAddress o) {
                view.hideVaryView();
                // The list is replaced and then redrawn, so the screen shows the latest response.
                adapter.set(o.getAddresses());
                adapter.notifyDataSetChanged();
            }
        }));
    }

    public SingleTypeAdapter<ReceivingLocation> getAdapter() {
        return adapter;
    }

    SingleTypeAdapter<ReceivingLocation> adapter;
}
