/*
 * Shows a new-user coupon image near the top of the screen at full width. Tapping the image closes
 * the dialog and posts a NewbieCouponEvent carrying the coupon id on AppBus.
 */
package com.pelmerio.beltroad.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.Index;
import com.pelmerio.beltroad.databinding.DialogNewbieBinding;
import com.pelmerio.beltroad.event.NewbieCouponEvent;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.AppBus;

public class NewbieDialog extends BaseDialog<DialogNewbieBinding> implements View.OnClickListener {

    /**
     * Must be non-null, because initView reads its picture URL and onClick reads its id.
     */
    Index.CouponBean coupon;

    public NewbieDialog(@NonNull Context context, Index.CouponBean coupon) {
        super(context);
        this.coupon = coupon;
    }

    @Override
    protected void setWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        DisplayMetrics display = getContext().getResources().getDisplayMetrics();
        // 设置窗口宽度为充满全屏
        lp.width = display.widthPixels;
        // Pushed down from the top by an eighth of the screen height; for example, 240 px on a
        // screen 1920 px tall.
        lp.y = display.heightPixels / 8;
        window.setWindowAnimations(R.style.dialog_bottom_anim);
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_newbie;
    }

    @Override
    protected void initView() {
        dataBinding.setImageUrl(coupon.getPic_url());
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bg:
                dismiss();
                // dismiss runs first and the event is posted afterwards; the numeric coupon_id is
                // turned into a String by concatenation.
                AppBus.getInstance().post(new NewbieCouponEvent(coupon.getCoupon_id() + ""));
                break;
        }
    }
}
