/*
 * Binds the shipping-address screen layout to a click listener and a ShippingAddressViewModel. The
 * one listener is set on both the location and next buttons, and the view model's adapter is
 * placed in the RecyclerView. Setters record which input changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits, updates only the affected views,
 * then runs the included title bar's bindings. layoutEmpty and viewTarget are only looked up and
 * exposed; nothing here binds values to them.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.viewmodel.ShippingAddressViewModel;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityShippingAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private com.pelmerio.beltroad.viewmodel.ShippingAddressViewModel mViewModel;
    // bit 0: viewModel, bit 1: onClick, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btLocation;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final LinearLayout layoutEmpty;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout viewTarget;

    static {
        // The title bar include sits at index 4. layout_empty and view_target carry no binding
        // expressions, so they are found by id at indices 5 and 6 of the 7 slots.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{4}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.view_target, 6);
    }

    public ActivityShippingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the location button, 2 the RecyclerView and 3 the next button,
        // matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btLocation = (TextView) bindings[1];
        this.btLocation.setTag(null);
        this.btNext = (TextView) bindings[3];
        this.btNext.setTag(null);
        // Found by id, so unlike the tagged views its tag is not cleared.
        this.layoutEmpty = (LinearLayout) bindings[5];
        this.mboundView0 = (LayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.viewTarget = (LinearLayout) bindings[6];
        setRootTag(root);
        // Forces a first full pass, so the listener and adapter are applied even before any setter
        // runs, with null values if none have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which both masks in executeBindings (6 and 5) contain.
            mDirtyFlags = 4L;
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
        // 11: onClick, 23: viewModel
        if (11 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            if (23 != variableId) {
                // Unknown ids are left unapplied and reported with false.
                return false;
            }
            setViewModel((ShippingAddressViewModel) variable);
        }
        return true;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 1 falls only in mask 6, so the next pass resets the two button listeners and
            // leaves the adapter alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable com.pelmerio.beltroad.viewmodel.ShippingAddressViewModel ViewModel) {
        // Switches observation in slot 0 to the new view model, or stops it for null, so its
        // notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 falls only in mask 5, so the next pass fetches the adapter again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public com.pelmerio.beltroad.viewmodel.ShippingAddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ShippingAddressViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ShippingAddressViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the adapter dirty and causes a rebind; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs mid-pass sets
            // new bits for the next pass instead of being erased.
            this.mDirtyFlags = 0L;
        }
        SingleTypeAdapter adapter = null;
        android.view.View.OnClickListener onClick = this.mOnClick;
        ShippingAddressViewModel viewModel = this.mViewModel;
        // Example: with flags 3 (both setters called), onClickDirty is 3 & 6 = 2 and
        // viewModelDirty is 3 & 5 = 1, so both updates run. With flags 1, only the adapter is
        // updated.
        long onClickDirty = dirtyFlags & 6L;
        long viewModelDirty = dirtyFlags & 5L;
        if (viewModelDirty != 0L && viewModel != null) {
            // When the view model is null the adapter stays null, so the RecyclerView's adapter is
            // cleared below.
            adapter = viewModel.getAdapter();
        }
        if (onClickDirty != 0L) {
            // Both buttons get the same listener object; telling them apart is left to the
            // listener.
            btLocation.setOnClickListener(onClick);
            btNext.setOnClickListener(onClick);
        }
        if (viewModelDirty != 0L) {
            recyclerView.setAdapter(adapter);
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShippingAddressBinding)DataBindingUtil.<ActivityShippingAddressBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.activity_shipping_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag before building the binding.
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.activity_shipping_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShippingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShippingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not inflated from activity_shipping_address fails this check, and a
        // RuntimeException is thrown.
        if (!"layout/activity_shipping_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShippingAddressBinding(bindingComponent, view);
    }
}
