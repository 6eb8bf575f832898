/*
 * Binds the activity_delivery_mode layout, whose only pushed value is a click listener set on
 * btExpress, btTake and btRight. The title bar, btLeft and the view pager are found by id and
 * exposed as fields, and the layout has no includes. The dirty bits are 0x1 for view-model field
 * 0, 0x2 for the listener and 0x4 for full invalidation. executeBindings snapshots and clears
 * them, and re-sets the listener only when 0x2 or 0x4 is present.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.viewmodel.DeliveryModeViewModel;
import com.pelmerio.beltroad.widget.NoScrollViewPager;

public class ActivityDeliveryModeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; three views without binding expressions are mapped by id
        // to slots 4, 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 4);
        sViewsWithIds.put(R.id.bt_left, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @NonNull
    public final TextView btExpress;
    @NonNull
    public final TextView btLeft;
    @NonNull
    public final TextView btRight;
    @NonNull
    public final TextView btTake;
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NoScrollViewPager viewPager;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private DeliveryModeViewModel mViewModel;

    public ActivityDeliveryModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 btExpress, 2 btTake, 3 btRight and 4–6 the id-mapped
        // views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btExpress = (TextView) bindings[1];
        // Only views that carry binding tags have them cleared; btLeft, layoutTitleBar and
        // viewPager were found by id.
        this.btExpress.setTag(null);
        this.btLeft = (TextView) bindings[5];
        this.btRight = (TextView) bindings[3];
        this.btRight.setTag(null);
        this.btTake = (TextView) bindings[2];
        this.btTake.setTag(null);
        this.layoutTitleBar = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityDeliveryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeliveryModeBinding>inflate(inflater, R.layout.activity_delivery_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeliveryModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_delivery_mode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeliveryModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveryModeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw instead of building a binding.
        if (!"layout/activity_delivery_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeliveryModeBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside mask 0x6, so the first pass after construction sets the listener on
            // all three buttons, even when the listener is null.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * With no includes, only this binding's own bits count.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 routes to setOnClick and 23 to setViewModel; any other id returns false.
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((DeliveryModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;

        synchronized (this) {
            // Bit 0x2 makes the next pass re-set the listener on the three buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable DeliveryModeViewModel ViewModel) {
        this.mViewModel = ViewModel;

    }

    @Nullable
    public DeliveryModeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only handled slot; a change to its field 0 sets 0x1.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DeliveryModeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DeliveryModeViewModel ViewModel, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x6 means the listener bit or invalidation. Example: setOnClick sets 0x2, 0x2 & 0x6 =
        // 0x2, and all three buttons get the new listener.
        long dirtyFlagsOnClick = dirtyFlags & 0x6L;
        if ((dirtyFlagsOnClick) != 0) {

            // btLeft is not in this group, so it keeps whatever listener is set on it directly.
            this.btExpress.setOnClickListener(onClick);
            this.btRight.setOnClickListener(onClick);
            this.btTake.setOnClickListener(onClick);
        }
    }
}
