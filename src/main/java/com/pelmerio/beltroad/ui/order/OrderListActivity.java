/*
 * Shows the user's orders as one swipeable page per OrderTab from the view model, with a tab strip
 * above the pager. Each page is an inflated list-or-empty layout bound to its tab, and the tab's
 * adapter supplies the rows. This activity is set as click listener on each page and as presenter
 * of each tab's adapter, and the row cases in onClick read an OrderItem from the clicked view's
 * tag. onClick calls a number, runs the order's next action, opens an order's details or returns
 * home.
 */
package com.pelmerio.beltroad.ui.order;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.ViewPagerAdapter;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.OrderItem;
import com.pelmerio.beltroad.bean.OrderTab;
import com.pelmerio.beltroad.databinding.ActivityOrderListBinding;
import com.pelmerio.beltroad.databinding.ViewRecyclerEmptyBinding;
import com.pelmerio.beltroad.ui.dialog.TipDialog;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.OrderListViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的订单
 */
public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, OrderListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_list;
    }

    @Override
    public OrderListViewModel newViewModel() {
        return new OrderListViewModel(this);
    }

    /**
     * Pages of the pager, one per tab, in tab order.
     */
    List<View> recyclerViewList;
    List<String> titleList;
    /**
     * Index of the tab to open first, read from the activity_type extra.
     */
    int selectItem = 0;

    @Override
    protected void initView() {
        setTitleTv("我的订单");
        selectItem = getIntent().getExtras().getInt("activity_type");
        recyclerViewList = new ArrayList<>();
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(recyclerViewList).setTitleList(titleList));
        // Pages are built only after the adapter is attached. The current item is set after them
        // so the index points at an existing page.
        initTabLayout(viewModel.getTabs());
        dataBinding.viewPager.setCurrentItem(selectItem);
    }

    public void initTabLayout(List<OrderTab> orderTabs) {
        titleList = new ArrayList<>();
        for (OrderTab orderTab : orderTabs) {
            recyclerViewList.add(creationRecyclerView(orderTab));
            titleList.add(orderTab.getName());
            // Notifying inside the loop tells the pager about each page as it is added.
            dataBinding.viewPager.getAdapter().notifyDataSetChanged();
        }
        dataBinding.tabs.setViewPager(dataBinding.viewPager, titleList.toArray(new String[]{}));
        // A limit equal to the tab count keeps every page alive while swiping. With five tabs, all
        // five stay created.
        dataBinding.viewPager.setOffscreenPageLimit(orderTabs.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_item_1:
                // This case dials the s_phone of the row's OrderItem after confirmation in the
                // call dialog.
                String mobile = ((OrderItem) v.getTag()).getS_phone();
                TipDialog tipDialog = new TipDialog(context, R.layout.dialog_call).setItem(mobile);
                tipDialog.setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.bt_next) {
                            AppUtils.callMobile(context, mobile);
                            tipDialog.dismiss();
                        }
                    }
                }).show();
                break;
            case R.id.bt_next:
                OrderItem orderItem = (OrderItem) v.getTag();
                // This is the same label dispatch as on the detail screen: only "立即支付" and "评价" do
                // real work, and unknown labels are ignored.
                switch (orderItem.getNext()) {
                    case "立即支付":
                        viewModel.payNow(orderItem.getOrder_id() + "");
                        break;
                    case "确认收货":
                        TUtils.show(orderItem.getNext());
                        break;
                    case "地图导航":
                        TUtils.show(orderItem.getNext());
                        break;
                    case "评价":
                        AppUtils.gotoCommentActivity(v.getContext());
                        break;
                    case "重新下单":
                        TUtils.show(orderItem.getNext());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.bt_order:
                OrderItem order = (OrderItem) v.getTag();
                // The order id is passed on as a string.
                AppUtils.gotoOrderDetailActivity(v.getContext(), order.getOrder_id() + "");
                break;
            case R.id.bt_to_home:
                AppUtils.gotoMainActivity(context);
                break;
        }
    }

    public View creationRecyclerView(OrderTab orderTab) {
        // The page is inflated with no parent and is not attached, since the pager adds the page
        // view itself.
        ViewRecyclerEmptyBinding recyclerEmptyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_recycler_empty, null, false);
        recyclerEmptyBinding.setViewModel(orderTab);
        recyclerEmptyBinding.setOnClick(this);
        recyclerEmptyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerEmptyBinding.recyclerView.setAdapter(orderTab.getAdapter());
        orderTab.getAdapter().setPresenter(this);
        // The binding does not observe the tab, so it binds the tab again when the tab's orders change.
        orderTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                recyclerEmptyBinding.invalidateAll();
            }
        });
        return recyclerEmptyBinding.getRoot();
    }
}
