/*
 * Binds a dialog layout, made of a text view and a button view, to a string item and a click
 * listener. Each setter stores its value, sets its own dirty bit, notifies listeners of its
 * property id and requests a rebind. executeBindings then clears the flags under the lock and
 * applies only those values whose bit, or the invalidate-all bit, is set. The inflate and bind
 * factories create instances, and both require this layout's tag on the root.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;

public class DialogCallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btNext;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * 0x1 means the item changed, 0x2 the listener changed and 0x4 everything is invalid.
     */
    private long mDirtyFlags;
    @Nullable
    private String mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogCallBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 the text view and 2 the button. Both static tables are
        // null, so every view is found by its binding tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, DialogCallBinding.sIncludes, DialogCallBinding.sViewsWithIds);
        this.btNext = (TextView) bindings[2];
        this.btNext.setTag(null);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (TextView) bindings[1]).setTag(null);
        this.setRootTag(root);
        // Makes sure the text and the listener are applied on the first pass, even when they are
        // still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: the flags become 4; 4 & 0x6 = 4 and 4 & 0x5 = 4, so the first pass sets
            // both the listener and the text.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 7 and 11. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setItem((String) variable);
        } else if (11 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final String Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: after setItem alone the flags are 1; 1 & 0x5 = 1 updates the text, and 1 &
            // 0x6 = 0 leaves the listener alone.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return this.mItem;
    }

    public void setOnClick(@Nullable final View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 2 affects only the button listener; 2 & 0x5 = 0, so the text is not rewritten.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * No fields are observed, so values arrive here only through the setters.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read after the lock is released. A setter that runs in between sets its
        // bit again, so the next pass at worst applies the same value a second time.
        final String item = this.mItem;
        final View.OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // A null listener is passed on as null.
            this.btNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // The item goes into the text view exactly as stored, null included.
            TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DialogUtil inflates the layout, attaches it to the parent when attachToRoot is true, and
        // returns its binding.
        return (DialogCallBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCallBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_call, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCallBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCallBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, throws a RuntimeException that names the tag found.
        if ("layout/dialog_call_0".equals(view.getTag())) {
            return new DialogCallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
