/*
 * Shows a red packet list. The RedPacketViewModel is built with this activity, bound into the
 * layout and asked for the list adapter, so it owns the rows while this class only configures the
 * RecyclerView. Clicks reach onClick, but no view is handled there.
 */
package com.pelmerio.beltroad.ui.user;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.databinding.ActivityRedPacketBinding;
import com.pelmerio.beltroad.viewmodel.RedPacketViewModel;
import com.pelmerio.beltroad.widget.SimpleDividerDecoration;
import com.talratra.baselib.utlis.ScreenUtils;

public class RedPacketActivity extends BaseActivity<ActivityRedPacketBinding,RedPacketViewModel> implements View.OnClickListener{

    @Override
    public RedPacketViewModel newViewModel() {
        return new RedPacketViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("红包");
        // Binds the view model before the adapter is taken from it, so the layout and the list
        // share one instance.
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setAdapter(viewModel.getAdapter());
        // Passes 12dp, converted to pixels for the device's density, to the divider decoration
        // between rows.
        dataBinding.recyclerView.addItemDecoration(new SimpleDividerDecoration(ScreenUtils.dpToPxInt(12)));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_red_packet;
    }

    @Override
    public void onClick(View view) {

    }

}
