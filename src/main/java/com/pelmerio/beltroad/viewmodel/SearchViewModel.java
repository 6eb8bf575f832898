/*
 * Supplies an adapter bound to the item_search_goods layout for a goods search screen. The adapter
 * starts empty and nothing here fills it; start only asks it to redraw whatever it holds.
 */
package com.pelmerio.beltroad.viewmodel;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.SearchGoods;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.BaseView;

public class SearchViewModel extends BaseViewModel {
    SingleTypeAdapter<SearchGoods> adapter;

    public SearchViewModel(BaseView view) {
        super(view);
        adapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_search_goods);
    }

    @Override
    public void start() {
        adapter.notifyDataSetChanged();
    }

    public SingleTypeAdapter getAdapter() {
        return adapter;
    }
}
