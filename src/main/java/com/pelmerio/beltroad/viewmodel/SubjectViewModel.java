/*
 * Drives a category screen with a banner, one goods tab per sub-category, and a tab with id -1 for
 * the parent category's goods. setCatesBean stores the parent, shows loading and requests page 1
 * with an empty cate_id. That first response builds the tabs, requests page 1 for each
 * sub-category, passes the tabs to the activity and refills the banner. Later responses go by
 * cate_id to the matching tab, or to the -1 tab for its later pages; nextPage starts those loads.
 * start must run before the first response, because it creates the bannerAdapter that this
 * response notifies.
 */
package com.pelmerio.beltroad.viewmodel;

import android.text.TextUtils;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.PullSingleTypeAdapter;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.BannerBean;
import com.pelmerio.beltroad.bean.Cate;
import com.pelmerio.beltroad.bean.CatesBean;
import com.pelmerio.beltroad.bean.SubjectTab;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.goods.SubjectActivity;
import com.pelmerio.beltroad.widget.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class SubjectViewModel extends BaseViewModel<SubjectActivity> {
    public SubjectViewModel(SubjectActivity view) {
        super(view);
    }

    @Override
    public void start() {
        bannerAdapter = new CBPageAdapter<>(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, bannerList);
    }

    Cate cate;

    public void cate(String cate_id, int page) {
        // catesBean must be set before any call, since every request takes the parent id from it;
        // setCatesBean sets it before its first call.
        String parent_id = catesBean.getCate_id() + "";

        addSubscription(ApiService.getInstance().cate(parent_id, cate_id, page + "", new AppSubscriber<Cate>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideVaryView();
            }

            @Override
            public void onNext(Cate o) {
                view.hideVaryView();
                // There are three cases. A non-empty cate_id is a page for that sub-category's
                // tab. An empty cate_id on page 1 is the first load. An empty cate_id on a later
                // page is the next page of the -1 tab.
                if (!TextUtils.isEmpty(cate_id)) {
                    for (SubjectTab tab : subjectTabList) {
                        if (cate_id.equals(tab.getCateId() + "")) {
                            // A null or empty goods list marks the tab as ended, so nextPage
                            // returns false for it afterwards, and shows the end view; the page
                            // and loading state are updated either way.
                            if (o.getGoods() == null || o.getGoods().isEmpty()) {
                                tab.setEnd(true);
                                tab.getAdapter().showEndView();
                            }
                            tab.setPage(page);
                            tab.getAdapter().addAll(o.getGoods());
                            tab.getAdapter().notifyDataSetChanged();
                            tab.getAdapter().setLoading(false);
                            break;
                        }
                    }
                } else if (page == 1) {
                    cate = o;
                    if (cate.getCates() != null) {
                        for (CatesBean catesBean : cate.getCates()) {
                            // The sub-category requests go out here while the tabs are built just
                            // below; their responses look tabs up by id in subjectTabList.
                            cate(catesBean.getCate_id() + "", 1);
                        }
                    }
                    // Clearing first means a repeated first load rebuilds the tabs instead of
                    // adding a second set.
                    subjectTabList.clear();
                    SubjectTab subjectTab = new SubjectTab(-1, "全部", new PullSingleTypeAdapter(view.getContext(), R.layout.item_home_recommend));
                    subjectTab.getAdapter().set(cate.getGoods());
                    subjectTabList.add(subjectTab);
                    if (cate.getCates() != null) {
                        for (CatesBean catesBean : cate.getCates()) {
                            subjectTab = new SubjectTab(catesBean, new PullSingleTypeAdapter(view.getContext(), R.layout.item_home_recommend));
                            subjectTabList.add(subjectTab);
                        }
                    }
                    view.initTabLayout(subjectTabList);
                    bannerList.clear();
                    bannerList.addAll(o.getBanner());
                    bannerAdapter.notifyDataSetChanged();
                } else {
                    for (SubjectTab tab : subjectTabList) {
                        if (tab.getCateId() == -1) {
                            if (o.getGoods() == null || o.getGoods().isEmpty()) {
                                tab.setEnd(true);
                                tab.getAdapter().showEndView();
                            }
                            tab.setPage(page);
                            tab.getAdapter().addAll(o.getGoods());
                            tab.getAdapter().notifyDataSetChanged();
                            tab.getAdapter().setLoading(false);
                        }
                    }
                }
            }
        }));
    }

    CatesBean catesBean;

    public void setCatesBean(CatesBean catesBean) {
        this.catesBean = catesBean;
        view.showLoading();
        cate("", 1);
    }

    CBPageAdapter bannerAdapter;

    public CBPageAdapter getBannerAdapter() {
        return bannerAdapter;
    }

    List<BannerBean> bannerList = new ArrayList<>();

    List<SubjectTab> subjectTabList = new ArrayList<>();

    /**
     * Finds the tab with this cateId and returns false when none matches or that tab has ended.
     * Otherwise it requests the next page: a tab on page 2 asks for page 3, and id -1 is mapped
     * back to an empty cate_id.
     */
    public boolean nextPage(int cateId) {
        for (SubjectTab tab : subjectTabList) {
            if (tab.getCateId() != cateId)
                continue;
            if (tab.isEnd())
                return false;
            cate(tab.getCateId() == -1 ? "" : tab.getCateId() + "", tab.getPage() + 1);
            return true;
        }
        return false;
    }
}
