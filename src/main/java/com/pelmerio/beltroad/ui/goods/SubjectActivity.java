/*
 * Shows a category's goods as tabs. The CatesBean passed in the intent sets the title and is given
 * to the view model. When initTabLayout is later called with SubjectTab entries, each tab becomes
 * a PullRecyclerView page in a shared view list that the ViewPager adapter already holds.
 * Scrolling a page to its end asks the view model for that category's next page. Item and button
 * clicks come back to onClick through the presenter, either posting an add-to-cart event or
 * opening the goods or search screens.
 */
package com.pelmerio.beltroad.ui.goods;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.ViewPagerAdapter;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.CatesBean;
import com.pelmerio.beltroad.bean.GoodsBean;
import com.pelmerio.beltroad.bean.SubjectTab;
import com.pelmerio.beltroad.databinding.ActivitySubjectBinding;
import com.pelmerio.beltroad.event.AddCartEvent;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.SubjectViewModel;
import com.pelmerio.beltroad.widget.PullRecyclerView;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.talratra.baselib.mvvm.AppBus;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends BaseActivity<ActivitySubjectBinding, SubjectViewModel> implements View.OnClickListener
        , BaseViewAdapter.Presenter {

    @Override
    public SubjectViewModel newViewModel() {
        return new SubjectViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initView() {
        // The "activity_type" extra must be a serialized CatesBean; its name becomes the screen
        // title.
        CatesBean catesBean = (CatesBean) getIntent().getExtras().getSerializable("activity_type");
        viewModel.setCatesBean(catesBean);
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        setTitleTv(catesBean.getName());
        // The banner turns pages automatically every 5000 ms, with centred dot indicators. Item
        // clicks on it are accepted but do nothing.
        dataBinding.bannerView.setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.dot_default, R.drawable.
                        dot_selected})
                .startTurning(5000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });

        recyclerViewList = new ArrayList<>();

        // The adapter keeps this same list, so initTabLayout fills it in place instead of
        // replacing it.
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(recyclerViewList).setTitleList(titleList));

    }

    /**
     * Clears the earlier pages and builds one page and one title for each tab, both in list order,
     * so page index and tab title stay aligned.
     */
    public void initTabLayout(List<SubjectTab> list) {
        titleList = new ArrayList<>();
        recyclerViewList.clear();

        for (SubjectTab subjectTab : list) {
            recyclerViewList.add(creationRecyclerView(subjectTab));
            titleList.add(subjectTab.getName());

            // The adapter is notified after every added tab, not once at the end.
            dataBinding.viewPager.getAdapter().notifyDataSetChanged();
        }

        dataBinding.tabs.setViewPager(dataBinding.viewPager, titleList.toArray(new String[0]));
        // Keeps every tab's page alive. For example, with 4 tabs the limit is 4, so none of the
        // lists is rebuilt while swiping.
        dataBinding.viewPager.setOffscreenPageLimit(list.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search:
                AppUtils.gotoSearchActivity(context);
                break;
            case R.id.bt_add_cart:
                // The clicked view's tag must be the GoodsBean that the item layout attached.
                GoodsBean goodsBean = (GoodsBean) v.getTag();
                AppBus.getInstance().post(new AddCartEvent()
                        .addCart(new AddCartEvent.Cart(goodsBean.getGoods_id(), 1)));
                break;
            case R.id.bt_goods:
                GoodsBean bean = (GoodsBean) v.getTag();
                // The numeric goods id is turned into a String by concatenating it with "".
                AppUtils.gotoGoodsActivity(context, bean.getGoods_id() + "");
                break;
        }
    }

    public RecyclerView creationRecyclerView(final SubjectTab subjectTab) {
        final PullRecyclerView recyclerView = new PullRecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subjectTab.getAdapter());
        // The category id is reused as the page's view id.
        recyclerView.setId(subjectTab.getCateId());
        recyclerView.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onLoad() {
                // If nextPage reports more data for this category, the loading footer is shown.
                // Otherwise the end footer is shown and the loading flag is cleared, so the pull
                // does not stay stuck.
                if (viewModel.nextPage(subjectTab.getCateId())) {
                    recyclerView.showLoadView();
                } else {
                    recyclerView.showEndView();
                    recyclerView.setLoading(false);
                }
            }
        });

        // Making this activity the adapter's presenter is what routes item clicks to onClick.
        subjectTab.getAdapter().setPresenter(this);
        return recyclerView;
    }

    List<View> recyclerViewList;
    /**
     * 标签页标题
     */
    List<String> titleList;
}
