/*
 * Binds the settings screen layout to a single click listener, which is set on the next button,
 * and drives the included title bar as a nested binding. setOnClick stores the listener, sets bit
 * 0 of mDirtyFlags and requests a rebind. executeBindings reads and clears the flags and reapplies
 * the listener when bit 0 or the invalidate bit 1 is set. Nothing is observed, so onFieldChange
 * never reports a change.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private android.view.View.OnClickListener mOnClick;
    // bit 0: onClick, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btNext;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    static {
        // The title bar include under the root (index 0) is stored at index 2 of the 3 binding
        // slots; no views are looked up by id.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{R.layout.layout_title_bar});
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-field slots: nothing is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[1];
        this.btNext.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate bit, which mask 3 in executeBindings includes, so the listener
            // is reapplied on the next pass.
            mDirtyFlags = 2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // 11: onClick
        if (11 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            handled = true;
        } else {
            // Ids other than the listener's are not variables of this layout; false reports them
            // as unused.
            handled = false;
        }
        return handled;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0 alone gives 1 & 3 = 1, so the next pass sets the listener on btNext.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copied and cleared under the lock, so a setOnClick made during binding leaves its
            // bit for the following pass.
            this.mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener onClick = this.mOnClick;
        // Example: flags 1 (after setOnClick) or 2 (after invalidateAll) give a non-zero result
        // with mask 3. Flags 0 skip the call and leave the current listener in place.
        if ((dirtyFlags & 3L) != 0L) {
            btNext.setOnClickListener(onClick);
        }
        // The title bar binds its own pending work in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag is rejected with a RuntimeException, so a
        // binding is never built over a different layout.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
