/*
 * Base dialog that inflates a data-bound layout with no title, centres it at two thirds of the
 * screen width and listens on AppBus while it is visible. onCreate runs init and then initView, so
 * dataBinding is ready before subclass code uses it; bus registration happens in onStart and is
 * undone in onStop.
 */
package com.talratra.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.talratra.baselib.R;
import com.talratra.baselib.mvvm.AppBus;

public abstract class BaseDialog<V extends ViewDataBinding>
        extends Dialog {

    protected V dataBinding;

    public BaseDialog(@NonNull Context context) {
        // Without an explicit theme the dialogOptions style is applied.
        super(context, R.style.dialogOptions);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
    }

    protected void init() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResID(), null, false);
        // Must come before setContentView, because Android refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dataBinding.getRoot());
        setWindow();
    }


    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Divides before multiplying in integer arithmetic, so 1000 pixels gives 1000 / 3 = 333,
        // then 666.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels / 3 * 2;
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);
    }

    protected abstract void initView();

    protected abstract int getLayoutResID();

    @Override
    protected void onStart() {
        super.onStart();
        AppBus.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppBus.getInstance().unregister(this);
    }
}
