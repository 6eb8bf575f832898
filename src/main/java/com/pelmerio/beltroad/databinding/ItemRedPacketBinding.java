/*
 * Binds one clickable image row whose only data is a String item and a click listener. Setters set
 * dirty bits and request a rebind, and executeBindings attaches the listener and stores the string
 * as the root's tag when the matching bits are set. The background image, money text and line
 * views are exposed as fields and located by resource id, but no bound value is written into them
 * here. Bit 1 marks the item, bit 2 the presenter and bit 4 a full refresh; nothing is observed,
 * so onFieldChange returns false for every input.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmerio.beltroad.R;

public class ItemRedPacketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each resource id to its slot in the bindings array so mapBindings can find these
        // untagged views by id; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    @NonNull
    public final ConstraintLayout btImg;
    @NonNull
    public final ImageView ivBg;
    @Nullable
    private String mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvMoney;
    private long mDirtyFlags = -1;

    public ItemRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: setItem takes a plain String and registers nothing.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btImg = (ConstraintLayout) bindings[0];
        this.btImg.setTag(null);
        // Views found by id keep their own tags, so only the root's tag is cleared.
        this.ivBg = (ImageView) bindings[1];
        this.line = (View) bindings[3];
        this.tvMoney = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks 5 and 6, so the first pass after construction sets
            // both the listener and the tag.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setItem((String) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setPresenter((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding under the item's variable id before scheduling the
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one synchronized block means a setter called meanwhile leaves
            // its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String item = this.mItem;
        View.OnClickListener onClickListener = this.mPresenter;
        // Mask 6 is presenter or full refresh; after only setItem (flags 1) the listener is left
        // untouched.
        if ((dirtyFlags & 6) != 0) {
            this.btImg.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // The tag carries the row's string so a shared listener can tell rows apart from the
            // clicked view; a null item clears the tag.
            this.btImg.setTag(item);
        }

    }

    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRedPacketBinding) DataBindingUtil.inflate(inflater, R.layout.item_red_packet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_red_packet fails this check and makes bind throw
        // RuntimeException.
        if ("layout/item_red_packet_0".equals(view.getTag())) {
            return new ItemRedPacketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
