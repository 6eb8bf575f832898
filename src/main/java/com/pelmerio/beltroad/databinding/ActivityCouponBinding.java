/*
 * Binds the activity_coupon layout to a CouponViewModel, whose adapter is the only value pushed,
 * onto the RecyclerView; a title-bar include and an id-mapped empty-state layout are exposed as
 * fields. The dirty bits are 0x1 for the view model (when set, or when its field 0 changes) and
 * 0x4 for full invalidation. executeBindings snapshots and clears these bits and sets the adapter
 * when either bit is present. inflate and bind check the root tag before building an instance.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmerio.beltroad.viewmodel.CouponViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 recyclerView, 2 the title-bar include and 3
        // layoutEmpty.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{com.pelmerio.beltroad.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutEmpty is captured by its id rather than by a tag, which is why the constructor
        // does not clear its tag.
        sViewsWithIds.put(com.pelmerio.beltroad.R.id.layout_empty, 3);
    }

    @NonNull
    public final LinearLayout layoutEmpty;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private CouponViewModel mViewModel;

    public ActivityCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, 0, used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutEmpty = (LinearLayout) bindings[3];
        this.mboundView0 = (LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.activity_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including an untagged
        // view.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside mask 0x5, so the next pass re-sets the adapter; the title bar is
            // invalidated separately because it tracks its own flags.
            mDirtyFlags = 4;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 and id 23 route to the typed setters; any other id returns false.
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((CouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        // Moves observer slot 0 to the new model, so its field changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CouponViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CouponViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CouponViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; other ids return false without scheduling a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        com.github.markzhai.recyclerview.SingleTypeAdapter viewModelAdapter = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CouponViewModel viewModel = mViewModel;

        // 0x5 means the model bit or invalidation. Example: after setViewModel only 0x1 is set,
        // 0x1 & 0x5 is non-zero, and the adapter is re-read.
        long dirtyFlagsViewModel = dirtyFlags & 0x5L;
        if (dirtyFlagsViewModel != 0) {


            // With a null model the adapter stays null, so the RecyclerView is given a null
            // adapter.
            if (viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlagsViewModel) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // The title-bar include binds last, using its own dirty bits.
        executeBindingsOn(mboundView0);
    }
}
