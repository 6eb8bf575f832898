/*
 * Generic dialog whose layout is chosen at runtime; it binds an item object and a click listener
 * into that layout through data binding variables.
 */
package com.pelmerio.beltroad.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.talratra.baselib.base.BaseDialog;

public class TipDialog extends BaseDialog {

    Object item;
    /**
     * Must be set, through the constructor or setLayoutResId, before the dialog builds its view,
     * because getLayoutResID returns it unchanged.
     */
    int layoutResId;
    View.OnClickListener onClick;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    public TipDialog(@NonNull Context context,int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    public TipDialog setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    @Override
    protected int getLayoutResID() {
        return layoutResId;
    }

    /**
     * Setters return this so a caller can chain them before showing the dialog.
     */
    public TipDialog setItem(Object item) {
        this.item = item;
        return this;
    }

    public TipDialog setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        return this;
    }

    @Override
    protected void initView() {
        // binding variable ids of the layout's item and onClick
        dataBinding.setVariable(7, item);
        // Values are bound only here, so an item or listener set after initView has run is not
        // bound again.
        dataBinding.setVariable(11, onClick);
    }
}
