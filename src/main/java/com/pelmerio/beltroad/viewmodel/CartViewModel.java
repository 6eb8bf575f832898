/*
 * Keeps the cart fragment's shopping cart list. It loads the list from the server, tracks which
 * items are checked, and changes quantities or removes items through cart API calls. Each change
 * ends in notifyCart, which refreshes the view's check boxes and empty state, the adapter and two
 * bound properties, then posts a CartChangeEvent with the checked quantity. start creates the
 * adapter that every other method reads, so it must run first. Totals and counts are not stored;
 * they are recomputed from the adapter's list on each read.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.event.AddCartEvent;
import com.pelmerio.beltroad.event.CartChangeEvent;
import com.pelmerio.beltroad.http.ApiException;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.ui.main.CartFragment;
import com.pelmerio.beltroad.utils.DbUtil;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.google.gson.Gson;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.DataHelp;

import java.util.ArrayList;
import java.util.List;

public class CartViewModel extends BaseViewModel<CartFragment> {
    /**
     * The adapter's list is the only cart state here; checks, quantities, totals and removals all
     * read or change it directly.
     */
    SingleTypeAdapter<CartList.GoodsBean> adapter;

    public CartViewModel(CartFragment view) {
        super(view);
    }

    @Override
    public void start() {
        adapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_cart);
        getCartList();
    }

    public void getCartList() {
        // When no user is logged in, the list is emptied locally and no request is sent.
        if (!DbUtil.isLogin()) {
            adapter.getList().clear();
            notifyCart();
            return;
        }
        addSubscription(ApiService.getInstance().getCartList(new AppSubscriber<CartList>() {
            @Override
            public void onNext(CartList cartList) {
                // Each fetched item defaults to checked, but an item whose goods_id matches one
                // already listed keeps that item's checked state, so a refresh does not undo the
                // user's choices; e.g. goods 7 left unchecked stays unchecked after reload.
                for (CartList.GoodsBean goodsBean : cartList.getGoods()) {
                    goodsBean.setChecked(true);
                    for (CartList.GoodsBean bean : adapter.getList()) {
                        if (bean.getGoods_id() == goodsBean.getGoods_id()) {
                            goodsBean.setChecked(bean.isChecked());
                        }
                    }
                }
                // The list is replaced only after the merge, because the merge reads the old list.
                adapter.set(cartList.getGoods());
                notifyCart();
                // The cart response also carries an address, which becomes the logged-in user's
                // default location.
                if (DbUtil.getUser() != null) {
                    DbUtil.getUser().setDefaultLocation(cartList.getAddress());
                }
            }
        }));
    }

    /**
     * Adds one unit of a single item; the body is a JSON array holding one Cart entry with
     * quantity 1, and the local count goes up only after the server accepts it.
     */
    public void addCart(CartList.GoodsBean goodsBean) {
        List<AddCartEvent.Cart> carts = new ArrayList<>();
        carts.add(new AddCartEvent.Cart(goodsBean.getGoods_id(), 1));
        String body = new Gson().toJson(carts);
        addSubscription(ApiService.getInstance().cartAdd(body, new AppSubscriber() {
            @Override
            public void onNext(Object o) {
                view.hideWaitDialog();
                goodsBean.setNum(goodsBean.getNum() + 1);
                goodsBean.notifyChange();
                notifyCart();
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    /**
     * Removes every checked item by sending one cartDec per item with its full quantity.
     * selectList works as a pending counter: each callback, success or error, drops its item, and
     * whichever finishes last hides the dialog and refreshes once.
     */
    public void delCart() {
        view.showWaitDialog();
        List<CartList.GoodsBean> selectList = new ArrayList<>();
        for (CartList.GoodsBean goodsBean : adapter.getList()) {
            if (goodsBean.isChecked()) {
                selectList.add(goodsBean);
            }
        }
        // With nothing checked no request is sent, so no callback would hide the dialog.
        if (selectList.isEmpty()) {
            view.hideWaitDialog();
        }
        for (CartList.GoodsBean goodsBean : selectList) {
            addSubscription(ApiService.getInstance().cartDec("" + goodsBean.getGoods_id(), "" + goodsBean.getNum(), new AppSubscriber() {
                @Override
                public void onNext(Object o) {
                    // Only a successful call removes the item from the adapter list; on error the
                    // item stays in the cart.
                    adapter.getList().remove(goodsBean);
                    selectList.remove(goodsBean);
                    if (selectList.isEmpty()) {
                        view.hideWaitDialog();
                        notifyCart();
                    }
                }

                @Override
                protected void onError(ApiException apiException) {
                    super.onError(apiException);
                    selectList.remove(goodsBean);
                    if (selectList.isEmpty()) {
                        view.hideWaitDialog();
                        notifyCart();
                    }
                }
            }));
        }
    }

    private void notifyCart() {
        view.notifyAllCheckBox();
        view.showEmpty(adapter.getList().isEmpty());
        adapter.notifyDataSetChanged();
        // refresh data-binding properties
        notifyPropertyChanged(8);
        notifyPropertyChanged(10);
        //通知购物车发生变化
        AppBus.getInstance().post(new CartChangeEvent(getNum()));
    }

    /**
     * Takes one unit off on the server; on success the local quantity drops, and an item reaching
     * zero or below is removed from the list and its adapter position is notified.
     */
    public void subCart(CartList.GoodsBean goodsBean) {
        view.showWaitDialog();
        addSubscription(ApiService.getInstance().cartDec("" + goodsBean.getGoods_id(), "1", new AppSubscriber() {
            @Override
            public void onNext(Object o) {
                view.hideWaitDialog();
                goodsBean.setNum(goodsBean.getNum() - 1);
                if (goodsBean.getNum() <= 0) {
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (goodsBean == adapter.getList().get(i)) {
                            adapter.getList().remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                    }
                }
                goodsBean.notifyChange();
                notifyCart();
            }

            @Override
            protected void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideWaitDialog();
            }
        }));
    }

    public SingleTypeAdapter<CartList.GoodsBean> getAdapter() {
        return adapter;
    }

    /**
     * Sums quantity times parsed actual price over checked items only; e.g. 2 checked at "3.50"
     * plus 1 checked at "1.00" gives 8.00 before formatting behind the total label.
     */
    @Bindable
    public String getMoneyStr() {
        float money = 0;
        for (CartList.GoodsBean goodsBean : adapter.getList()) {
            if (goodsBean.isChecked()) {
                money += goodsBean.getNum() * DataHelp.parseFloat(goodsBean.getActualPrice());
            }
        }
        return "合计：￥" + DataHelp.float2Amount(money);
    }

    @Bindable
    public String getNumStr() {
        return "结算(" + getNum() + ")";
    }

    /**
     * Counts units, not rows: checked rows with quantities 2 and 3 give 5.
     */
    public int getNum() {
        int num = 0;
        for (CartList.GoodsBean goodsBean : adapter.getList()) {
            if (goodsBean.isChecked()) {
                num += goodsBean.getNum();
            }
        }
        return num;
    }

    /**
     * Adds a batch of items, then reloads the whole cart through getCartList instead of updating
     * local counts.
     */
    public void addCart(List<AddCartEvent.Cart> carts) {
        String body = new Gson().toJson(carts);
        addSubscription(ApiService.getInstance().cartAdd(body, new AppSubscriber() {
            @Override
            public void onNext(Object o) {
                getCartList();
            }

            @Override
            protected void onError(ApiException apiException) {

            }
        }));
    }

    /**
     * Removes at most one listed item per given cart id; a null or empty list returns before
     * notifyCart, so nothing is refreshed.
     */
    public void clearSubmitOrder(List<Integer> cartIds) {
        if (cartIds == null || cartIds.isEmpty()) {
            return;
        }
        for (Integer id : cartIds) {
            for (CartList.GoodsBean goodsBean : adapter.getList()) {
                if (id == goodsBean.getCart_id()) {
                    adapter.getList().remove(goodsBean);
                    // The break ends the loop right after the removal, so iteration never
                    // continues over the changed list.
                    break;
                }
            }
        }
        notifyCart();
    }
}
