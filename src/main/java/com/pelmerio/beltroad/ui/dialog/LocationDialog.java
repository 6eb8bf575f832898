/*
 * Full-width dialog anchored to the bottom of the screen that hosts an address picker view;
 * callers attach a listener through setOnAddressSelectedListener to receive the chosen address.
 */
package com.pelmerio.beltroad.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.databinding.DialogLocationBinding;
import com.talratra.baselib.base.BaseDialog;

public class LocationDialog extends BaseDialog<DialogLocationBinding> implements View.OnClickListener {

    /**
     * Created as soon as the superclass constructor returns, so getContext already holds the
     * dialog's context and the selector exists before any listener is set.
     */
    AddressSelector selector = new AddressSelector(getContext());

    public LocationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_location;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // The selector's own view goes into the placeholder container, and selection events go to
        // the listener set on the selector.
        dataBinding.layoutAddressSelector.addView(selector.getView());
    }

    @Override
    protected void setWindow() {
        Window window = getWindow();
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchored to the bottom and stretched to the screen width in pixels, with the bottom
        // slide animation.
        lp.gravity = Gravity.BOTTOM;
        // 设置窗口宽度为充满全屏
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // 将属性设置给窗口
        window.setWindowAnimations(R.style.dialog_bottom_anim);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Returns this so the call can be chained with show(); it works before the view is built
     * because the selector exists from construction.
     */
    public LocationDialog setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
