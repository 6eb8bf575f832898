/*
 * Shows the cart: rows can be checked, quantities changed, checked items submitted, or items
 * deleted in manage mode. Each change to a check flips the bean's flag, re-notifies two view-model
 * properties, posts a CartChangeEvent with viewModel.getNum(), and refreshes the bound rows. The
 * right bar button toggles between checkout mode and delete mode. Bus events keep the cart in
 * sync: AddCartEvent adds items, UserChangeEvent reloads the cart, and SubmitOrderEvent removes
 * the submitted cart ids.
 */
package com.pelmerio.beltroad.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseFragment;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.databinding.FragmentCartBinding;
import com.pelmerio.beltroad.event.AddCartEvent;
import com.pelmerio.beltroad.event.CartChangeEvent;
import com.pelmerio.beltroad.event.SubmitOrderEvent;
import com.pelmerio.beltroad.event.UserChangeEvent;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.CartViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends BaseFragment<FragmentCartBinding, CartViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    protected void initView() {
        setTitleTv("购物车");
        // Sets up the left bar button with no icon, text or listener.
        setBarButton(R.id.bt_left, 0, null, null);
        setBarButton(R.id.bt_right, 0, "管理", this);
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewModel.getAdapter().setPresenter(this);
    }

    @Override
    public CartViewModel newViewModel() {
        return new CartViewModel(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_cart;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_goods:
                // The tag carries the row's GoodsBean, and its goods id is passed on as a string.
                CartList.GoodsBean data0 = (CartList.GoodsBean) v.getTag();
                AppUtils.gotoGoodsActivity(context,data0.getGoods_id()+"");
                break;
            case R.id.bt_add:
                CartList.GoodsBean data = (CartList.GoodsBean) v.getTag();
                viewModel.addCart(data);
                break;
            case R.id.bt_checkbox:
                data = (CartList.GoodsBean) v.getTag();
                // Toggles one row. Properties 8 and 10 are re-notified, the new count is posted,
                // the row is redrawn, and the select-all box is recomputed from every row.
                data.setChecked(!data.isChecked());
                viewModel.notifyPropertyChanged(8);
                viewModel.notifyPropertyChanged(10);
                AppBus.getInstance().post(new CartChangeEvent(viewModel.getNum()));
                data.notifyChange();
                notifyAllCheckBox();
                break;
            case R.id.checkbox:
                // Select-all copies the checkbox's new state to every row. notifyAllCheckBox is
                // not needed here because all rows now match the box.
                for (CartList.GoodsBean dataBean : viewModel.getAdapter().getList()) {
                    dataBean.setChecked(dataBinding.checkbox.isChecked());
                    dataBean.notifyChange();
                }
                viewModel.notifyPropertyChanged(8);
                viewModel.notifyPropertyChanged(10);
                AppBus.getInstance().post(new CartChangeEvent(viewModel.getNum()));
                break;
            case R.id.bt_sub:
                data = (CartList.GoodsBean) v.getTag();
                viewModel.subCart(data);
                break;
            case R.id.bt_right:
                // A hidden delete button means checkout mode, so true switches to delete mode and
                // the next tap passes false to switch back.
                setDelType(dataBinding.btDel.getVisibility() == View.GONE);
                break;
            case R.id.bt_del:
                viewModel.delCart();
                break;
            case R.id.bt_next:
                // Only checked rows go to the order screen; with none checked, the tap does
                // nothing.
                List<CartList.GoodsBean> list = new ArrayList<>();
                for (CartList.GoodsBean dataBean : viewModel.getAdapter().getList()) {
                    if (dataBean.isChecked()) {
                        list.add(dataBean);
                    }
                }
                if (!list.isEmpty()){
                    AppUtils.gotoSubmitOrderActivity(context,list);
                }

                break;
            case R.id.bt_to_home:
                AppUtils.gotoMainActivity(context);
                break;
        }
    }

    /**
     * The box is checked only if no row is unchecked; for example, 2 checked rows out of 3 gives
     * false. An empty list leaves isAll true.
     */
    public void notifyAllCheckBox() {
        boolean isAll = true;
        for (CartList.GoodsBean dataBean : viewModel.getAdapter().getList()) {
            if (!dataBean.isChecked()) isAll = false;
        }
        dataBinding.checkbox.setChecked(isAll);
    }

    private void setDelType(boolean isHide) {
        // true shows delete, hides checkout and labels the bar "取消"; false does the reverse and
        // labels it "管理".
        dataBinding.btDel.setVisibility(isHide?View.VISIBLE:View.GONE);
        dataBinding.btNext.setVisibility(isHide?View.GONE:View.VISIBLE);
        ((TextView)dataBinding.getRoot().findViewById(R.id.bt_right)).setText(isHide?"取消":"管理");
    }

    public void showEmpty(boolean isShow){
        dataBinding.layoutEmpty.setVisibility(isShow?View.VISIBLE:View.GONE);
        dataBinding.viewTarget.setVisibility(isShow?View.GONE:View.VISIBLE);
        // Going empty also clears select-all and returns to checkout mode, so a refilled cart
        // starts unchecked and in checkout mode.
        if (isShow){
            dataBinding.checkbox.setChecked(false);
            setDelType(false);
        }
    }

    @Subscribe
    public void addCart(AddCartEvent event){
        // Items added from other screens arrive as the event's list and go to the view model's
        // list overload.
        viewModel.addCart(event.getList());
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event){
        viewModel.getCartList();
    }

    @Subscribe
    public void submitOrderEvent(SubmitOrderEvent event){
        // Drops the lines that were just ordered, using the cart ids the event carries.
        viewModel.clearSubmitOrder(event.getCartIds());
    }
}
