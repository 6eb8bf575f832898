/*
 * Builds the home category grid from an item_classify adapter filled with the given categories.
 * The adapter's presenter is this object, so item clicks come back to onClick, which opens the
 * subject screen for the tapped category.
 */
package com.pelmerio.beltroad.bean.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.CatesBean;
import com.pelmerio.beltroad.utils.AppUtils;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

import java.util.List;

public class HomeNavigation extends BaseObservable implements View.OnClickListener, BaseViewAdapter.Presenter {
    SingleTypeAdapter adapter;

    public HomeNavigation(Context context, List<CatesBean> list) {
        adapter = new SingleTypeAdapter<CatesBean>(context, R.layout.item_classify);
        adapter.addAll(list);
        // Registering this object as presenter is what sends item clicks into onClick.
        adapter.setPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_classify: {
                // Expects the clicked button's tag to hold its CatesBean; clicks from views with
                // any other id are ignored.
                CatesBean catesBean = (CatesBean) view.getTag();
                AppUtils.gotoSubjectActivity(view.getContext(),catesBean);
                break;
            }
        }
    }

    public SingleTypeAdapter getAdapter() {
        return adapter;
    }
}
