/*
 * Shows a help screen with a fixed list of help topics. initView fills a single-type adapter with
 * seven text entries, each shown as a row from the item_help layout, and attaches it to a
 * vertically stacked list.
 */
package com.pelmerio.beltroad.ui.other;

import android.support.v7.widget.LinearLayoutManager;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.databinding.ActivityHelpBinding;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class HelpActivity extends BaseActivity<ActivityHelpBinding,BaseViewModel>{

    SingleTypeAdapter adapter;

    @Override
    protected void initView() {
        setTitleTv("客服帮助");
        // Typed to String, so each add call below becomes exactly one row, in the order added.
        adapter=new SingleTypeAdapter<String>(context,R.layout.item_help);
        adapter.add("1.如何自提");
        adapter.add("2.如何退款");
        adapter.add("3.如何自提");
        adapter.add("4.如何退款");
        adapter.add("5.如何提现");
        adapter.add("6.如何自提");
        adapter.add("7.如何退款");
        dataBinding.recyclerView.setAdapter(adapter);
        // The RecyclerView lays out no rows until a layout manager is set; this one stacks them
        // vertically.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_help;
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }
}
