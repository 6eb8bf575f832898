/*
 * Binds the select-location screen layout to a click listener and a SelectLocationViewModel. The
 * listener goes on the reposition button, and the view model's adapter goes into the RecyclerView.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The included
 * title bar is a nested binding that is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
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
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.viewmodel.SelectLocationViewModel;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivitySelectLocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private SelectLocationViewModel mViewModel;
    // bit 0: viewModel, bit 1: onClick, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView btReposition;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAddress;

    static {
        // The title bar include under the root (index 0) lands at index 3 of the 5 binding slots.
        // tv_address has no binding expression, so it is found by id and lands at index 4.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 4);
    }

    public ActivitySelectLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, slot 0, which setViewModel fills
        // with the view model.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the reposition button and 2 the RecyclerView, matching the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btReposition = (TextView) bindings[1];
        this.btReposition.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tvAddress = (TextView) bindings[4];
        setRootTag(root);
        // Schedules a first full pass, so the listener and adapter are applied even if no setter
        // is called, with null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which both masks in executeBindings (6 and 5) contain, so the next pass
            // reapplies the listener and the adapter.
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
                return false;
            }
            setViewModel((SelectLocationViewModel) variable);
        }
        return true;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 1 falls only in mask 6, so the next pass resets the button listener and leaves
            // the adapter alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable com.pelmerio.beltroad.viewmodel.SelectLocationViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, or stops it for null, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public com.pelmerio.beltroad.viewmodel.SelectLocationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SelectLocationViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(SelectLocationViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty and causes a rebind; other property ids return
        // false and are ignored.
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
            // Flags are copied and cleared under the lock, so a setter running while views update
            // sets fresh bits for the next pass instead of being erased.
            this.mDirtyFlags = 0L;
        }
        SingleTypeAdapter<ReceivingLocation> adapter = null;
        android.view.View.OnClickListener onClick = this.mOnClick;
        SelectLocationViewModel viewModel = this.mViewModel;
        // Example: after setOnClick alone the flags are 2, so onClickDirty is 2 & 6 = 2 and
        // viewModelDirty is 2 & 5 = 0, and only the button is touched. After invalidateAll the
        // flags are 4 and both are non-zero.
        long onClickDirty = dirtyFlags & 6L;
        long viewModelDirty = dirtyFlags & 5L;
        // With a null view model the adapter stays null, and the RecyclerView's adapter is cleared
        // below.
        if (viewModelDirty != 0L && viewModel != null) {
            adapter = viewModel.getAdapter();
        }
        if (onClickDirty != 0L) {
            btReposition.setOnClickListener(onClick);
        }
        if (viewModelDirty != 0L) {
            recyclerView.setAdapter(adapter);
        }
        // The title bar runs its own pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectLocationBinding)DataBindingUtil.<ActivitySelectLocationBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.activity_select_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.activity_select_location, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_select_location carries this tag; any other view
        // raises a RuntimeException instead of getting a binding.
        if (!"layout/activity_select_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectLocationBinding(bindingComponent, view);
    }
}
