/*
 * Sets up the search screen. The title bar line is hidden, and two adapters of SearchRecord items,
 * hot and history, are shown in wrapping-row layouts with 15 dp spacing. A third list uses a plain
 * vertical layout, and its adapter is not set here. Pressing the keyboard's search action shows a
 * wait dialog and hides the keyboard, and the cancel text closes the screen.
 */
package com.pelmerio.beltroad.ui.goods;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.SearchRecord;
import com.pelmerio.beltroad.databinding.ActivitySearchBinding;
import com.pelmerio.beltroad.viewmodel.SearchViewModel;
import com.pelmerio.beltroad.widget.AutoLineFeedLayoutManager;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> implements View.OnClickListener {

    SingleTypeAdapter<SearchRecord> hotAdapter;
    SingleTypeAdapter<SearchRecord> historyAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    public SearchViewModel newViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("搜索");
        dataBinding.getRoot().findViewById(R.id.bar_line).setVisibility(View.GONE);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

        // Both adapters share the item_search_record layout; only the data fed to them differs.
        hotAdapter = new SingleTypeAdapter<>(context, R.layout.item_search_record);
        historyAdapter = new SingleTypeAdapter<>(context, R.layout.item_search_record);
        dataBinding.searchMsgEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here. Returning false in every case lets
                // the default editor handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    showWaitDialog();
                    hideKey();
                }
                return false;
            }
        });
        dataBinding.recyclerView1.setAdapter(hotAdapter);
        dataBinding.recyclerView2.setAdapter(historyAdapter);
        // Each list gets its own AutoLineFeedLayoutManager instance, built from the same 15 dp
        // value converted to pixels.
        dataBinding.recyclerView1.setLayoutManager(
                new AutoLineFeedLayoutManager(context, ScreenUtils.dpToPxInt(15.0F), true));
        dataBinding.recyclerView2.setLayoutManager(
                new AutoLineFeedLayoutManager(context, ScreenUtils.dpToPxInt(15.0F), true));

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel simply finishes the activity; it is the only click handled.
            case R.id.search_cancel_txt:
                finish();
                break;
        }
    }
}
