/*
 * Binds a layout in which the only captured view is the root LinearLayout; the layout has no
 * variables, no includes and no observed fields. invalidateAll sets the dirty flag and
 * executeBindings clears it without writing anything to the views. The inflate and bind factories
 * create instances, and bind accepts only a root tagged with this layout's tag.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmerio.beltroad.R;

public class ActivityWxpayEntryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Both tables are null, so mapBindings finds views only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityWxpayEntryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observer slots, because no observable values are watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot, which holds the root view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, ActivityWxpayEntryBinding.sIncludes, ActivityWxpayEntryBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit means everything is invalid, and it keeps hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags = 1L;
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

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so every change notification reports nothing to rebind.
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
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityWxpayEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxpayEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to the parent when attachToRoot is
        // true, and returns its binding.
        return (ActivityWxpayEntryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wxpay_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWxpayEntryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxpayEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_wxpay_entry, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWxpayEntryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxpayEntryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, throws a RuntimeException that names the tag found.
        if ("layout/activity_wxpay_entry_0".equals(view.getTag())) {
            return new ActivityWxpayEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
