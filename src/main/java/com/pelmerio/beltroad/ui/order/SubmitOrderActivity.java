/*
 * Confirms an order before payment. It loads the goods from the launching intent into
 * SubmitOrderViewModel and lets the user pick an address, a freight fee, a payment type and
 * whether to use the balance, then submits. The fee buttons share one highlight held in
 * selectFreightFee, and the static MainActivity.deliveryMode decides whether the address and fee
 * choices are shown. Two Otto subscriber methods take the chosen address and a payment success;
 * the latter closes this screen and opens the success screen.
 */
package com.pelmerio.beltroad.ui.order;

import android.view.View;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.databinding.ActivitySubmitOrderBinding;
import com.pelmerio.beltroad.event.PaySuccessEvent;
import com.pelmerio.beltroad.event.SelectLocationEvent;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.SubmitOrderViewModel;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * 类描述：确认订单
 */
public class SubmitOrderActivity extends BaseActivity<ActivitySubmitOrderBinding, SubmitOrderViewModel>
        implements View.OnClickListener {
    @Override
    public SubmitOrderViewModel newViewModel() {
        return new SubmitOrderViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initView() {
        setTitleTv("确认订单");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // Callers must put the goods list in the extras under goods_data.
        List goodsList = (List) getIntent().getExtras().getSerializable("goods_data");
        viewModel.setGoodsList(goodsList);
        // When deliveryMode is 2, the address and freight-fee views are hidden.
        if (MainActivity.deliveryMode == 2) {
            dataBinding.btLocation.setVisibility(View.GONE);
            dataBinding.viewFreightFee.setVisibility(View.GONE);
        }
        // Preselects a fee option so a freight fee is always set and selectFreightFee is non-null
        // from then on: the first one, or in deliveryMode 2 the hidden no-freight one.
        onClick(MainActivity.deliveryMode == 2 ? dataBinding.btItem7 : dataBinding.btItem0);
    }

    /**
     * Holds the fee button that is currently highlighted. Fee buttons must be TextViews because
     * setFreightFeeView casts the clicked view.
     */
    TextView selectFreightFee;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_location: //选择地址
                AppUtils.gotoSelectLocationActivity(context);
                break;
            case R.id.bt_item_0:
                // Each fee button highlights itself and sets its fee in the view model: bt_item_0
                // to bt_item_6 give 3, 5, 8, 10, 15, 18 and 20, and bt_item_7 gives 0.
                setFreightFeeView(v);
                viewModel.setFreightFee(3f);
                break;
            case R.id.bt_item_1:
                setFreightFeeView(v);
                viewModel.setFreightFee(5f);
                break;
            case R.id.bt_item_2:
                setFreightFeeView(v);
                viewModel.setFreightFee(8f);
                break;
            case R.id.bt_item_3:
                setFreightFeeView(v);
                viewModel.setFreightFee(10f);
                break;
            case R.id.bt_item_4:
                setFreightFeeView(v);
                viewModel.setFreightFee(15f);
                break;
            case R.id.bt_item_5:
                setFreightFeeView(v);
                viewModel.setFreightFee(18f);
                break;
            case R.id.bt_item_6:
                setFreightFeeView(v);
                viewModel.setFreightFee(20f);
                break;
            case R.id.bt_item_7:
                setFreightFeeView(v);
                viewModel.setFreightFee(0f);
                break;
            case R.id.bt_wechat:// 微信支付
                viewModel.setPayType(1);
                break;
            case R.id.bt_ali:// 支付宝支付
                viewModel.setPayType(2);
                break;
            case R.id.layout_balance:// 切换是否使用余额
                // Flips the current flag, so two taps return to the original choice.
                viewModel.setUseBalance(!viewModel.isUseBalance());
                break;
            case R.id.bt_next: //下一步
                viewModel.submitOrder();
                break;
        }
    }

    private void setFreightFeeView(View v) {
        // Before the first selection there is no previous button to reset.
        if (selectFreightFee != null) {
            selectFreightFee.setSelected(false);
            selectFreightFee.setTextColor(getResources().getColor(R.color.font_black));
        }
        selectFreightFee = (TextView) v;
        selectFreightFee.setSelected(true);
        selectFreightFee.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 选择地址
     */
    @Subscribe
    public void selectLocationEvent(SelectLocationEvent event) {
        viewModel.setReceivingLocation(event.getReceivingLocation());
    }

    /**
     * 支付成功
     */
    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        // The success screen is started after finish, so this order form does not stay on the back
        // stack.
        finish();
        AppUtils.gotoOrderSucceedActivity(context);
    }
}
