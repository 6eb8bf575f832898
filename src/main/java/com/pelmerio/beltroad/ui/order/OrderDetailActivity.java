/*
 * Shows one order's details through OrderDetailViewModel, which is given the order id from the
 * launching intent and supplies the OrderDetail that most click handlers read. Buttons copy the
 * order number, offer to call one of two phone numbers through a confirm dialog, and run the
 * order's next action, chosen by the label string from getNext.
 */
package com.pelmerio.beltroad.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.OrderDetail;
import com.pelmerio.beltroad.databinding.ActivityOrderDetailBinding;
import com.pelmerio.beltroad.ui.dialog.TipDialog;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.OrderDetailViewModel;
import com.talratra.baselib.utlis.TUtils;

/**
 * 类描述：订单详情
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_detail;
    }

    @Override
    public OrderDetailViewModel newViewModel() {
        return new OrderDetailViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("订单详情");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // Callers must start this screen with extras that hold an order_id string.
        viewModel.setOrderId(getIntent().getExtras().getString("order_id"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_copy:
                ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order_sn value, not the order_id used for payment.
                cm.setText(viewModel.getOrderDetail().getOrder_sn());
                TUtils.showToast("订单编号复制成功");
                break;
            case R.id.bt_item_1: {
                // The dialog shows the number passed to setItem. Only its bt_next button dials,
                // and the dialog closes after dialing.
                TipDialog tipDialog = new TipDialog(context, R.layout.dialog_call).setItem(viewModel.getOrderDetail().getS_phone());
                tipDialog.setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.bt_next) {
                            AppUtils.callMobile(context, viewModel.getOrderDetail().getS_phone());
                            tipDialog.dismiss();
                        }
                    }
                }).show();
                break;
            }
            case R.id.bt_phone: {
                // This number comes from the text shown in tvMobile, not from the order detail.
                String mobile = (String) dataBinding.tvMobile.getText();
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
            }
            case R.id.bt_next:
                OrderDetail orderDetail = viewModel.getOrderDetail();
                // The label is matched as an exact string. For example, "立即支付" starts payment with
                // the order id turned into a string, and "评价" opens the review screen. Three other
                // labels only show the label, and any other value does nothing.
                switch (orderDetail.getNext()) {
                    case "立即支付":
                        viewModel.payNow(orderDetail.getOrder_id() + "");
                        break;
                    case "确认收货":
                        TUtils.show(orderDetail.getNext());
                        break;
                    case "地图导航":
                        TUtils.show(orderDetail.getNext());
                        break;
                    case "评价":
                        AppUtils.gotoCommentActivity(context);
                        break;
                    case "重新下单":
                        TUtils.show(orderDetail.getNext());
                        break;
                    default:
                        break;
                }
                break;
        }
    }

}
