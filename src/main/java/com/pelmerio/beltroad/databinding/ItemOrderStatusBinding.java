/*
 * Binds one step of an order-status row, filling an icon, a name and a divider from an OrderStatus
 * item. The constructor's invalidateAll sets bit 0x4, and setItem sets 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and, when either bit is present, reads the item once
 * and writes all four view properties together. The divider is hidden whenever the item reports
 * end.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.OrderStatus;

public class ItemOrderStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.view.View viewDivider;
    // variables
    @Nullable
    private OrderStatus mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    // 0x1L: item, 0x4L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root at 0, icon at 1, name at 2 and divider at 3; each tagged view has its tag
        // cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.viewDivider = (android.view.View) bindings[3];
        this.viewDivider.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x4 set, which falls inside the 0x5 mask, so every
        // view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 15 route to the typed setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 7: item, 15: presenter
        if (7 == variableId) {
            setItem((OrderStatus) variable);
        }
        else if (15 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderStatus Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty so the next pass rewrites the icon, name and divider.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 7 are notified before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public OrderStatus getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the word is cleared under the lock, a setItem that arrives during the pass
            // sets 0x1 again and requests another pass.
            mDirtyFlags = 0;
        }
        int orderStatusImageResource = 0;
        boolean orderStatusChecked = false;
        int viewDividerViewVISIBLEViewGONE = 0;
        java.lang.String orderStatusName = null;
        boolean orderStatusEnd = false;
        // The field is read once, so the whole pass works from one item.
        OrderStatus itemJavaLangObjectNullOrderStatusItem = mItem;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves checked and end false, the resource id 0 and the name null,
                // so the divider stays VISIBLE.
                if (itemJavaLangObjectNullOrderStatusItem != null) {
                    // read item.checked
                    orderStatusChecked = itemJavaLangObjectNullOrderStatusItem.isChecked();
                    // read item.end
                    orderStatusEnd = itemJavaLangObjectNullOrderStatusItem.isEnd();
                    // read item.imageResource
                    orderStatusImageResource = itemJavaLangObjectNullOrderStatusItem.getImageResource();
                    // read item.name
                    orderStatusName = itemJavaLangObjectNullOrderStatusItem.getName();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // The marker bits 0x10 and 0x8 only record which branch of the end test ran.
                    // The mapping is inverted from a show flag: end true gives GONE, false gives
                    // VISIBLE.
                    if (orderStatusEnd) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read item.end ? View.GONE : View.VISIBLE
                    viewDividerViewVISIBLEViewGONE = ((orderStatusEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x5L) != 0) {
            // The checked flag becomes the icon's selected state, and the item's resource id, 0
            // for a null item, is then passed to the setSrc adapter.
            this.ivIcon.setSelected(orderStatusChecked);
            com.talratra.baselib.utlis.BindingAdapters.setSrc(this.ivIcon, orderStatusImageResource);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderStatusName);
            this.viewDivider.setVisibility(viewDividerViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderStatusBinding>inflate(inflater, R.layout.item_order_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order_status, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderStatusBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderStatusBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; a null or different
        // tag throws a RuntimeException that names the tag found.
        if (!"layout/item_order_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderStatusBinding(bindingComponent, view);
    }
}
