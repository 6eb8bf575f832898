/*
 * Binds one receiving-location row: the ReceivingLocation item fills three text views (username,
 * mobile, address), the checked state of a checkbox and the visibility of a layout block and one
 * other view, while a single click listener is attached to two buttons. Each setter records which
 * input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. Bit 1 is the item, bit 2 the
 * presenter and bit 4 a full refresh from invalidateAll, and changes the item itself reports also
 * set bit 1 through onFieldChange.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.ReceivingLocation;

public class ItemReceivingLocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout btDefault;
    @NonNull
    public final LinearLayout btLocation;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout layoutDefault;
    @Nullable
    private ReceivingLocation mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView7;
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll replaces it with 4
     * before any binding runs.
     */
    private long mDirtyFlags = -1;

    public ItemReceivingLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills 8 slots from the binding tags on the
        // layout's views; sViewsWithIds is null, so no view here is looked up by resource id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btDefault = (LinearLayout) bindings[5];
        // Clearing the tag mapBindings used to find the view frees it for the item that
        // executeBindings stores there.
        this.btDefault.setTag(null);
        this.btLocation = (LinearLayout) bindings[0];
        this.btLocation.setTag(null);
        this.checkbox = (CheckBox) bindings[6];
        this.checkbox.setTag(null);
        this.layoutDefault = (LinearLayout) bindings[4];
        this.layoutDefault.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone matches both masks 5 and 6, so the next
            // executeBindings rewrites every text, visibility, check state, tag and listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings and again after any setter,
            // since each one sets a bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for the two ids this binding handles (7 for the item, 15 for the presenter) and
     * false for any other; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setItem((ReceivingLocation) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setPresenter((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable ReceivingLocation Item) {
        // Registers the new item as observed slot 0, in place of any previous one, so later
        // notifications from it reach onFieldChange; a null item only removes the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public ReceivingLocation getItem() {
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

    /**
     * Only slot 0 exists; the return value tells the base class whether the change needs a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ReceivingLocation) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ReceivingLocation Item, int fieldId) {
        // Only a notification with field id 0 marks the item dirty; a change reported under any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        String strItemMobile;
        String strItemUsername;
        String strItemAddress;
        long dirtyFlags;
        boolean isManage = false;
        boolean isDefault = false;
        int is_default;
        int visibility;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit in the fresh value and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceivingLocation item = this.mItem;
        View.OnClickListener onClickListener = this.mPresenter;
        // Mask 5 matches bit 1 (item changed) or bit 4 (full refresh); after only setPresenter the
        // flags are 2, 2 & 5 is 0, and this block and every text update are skipped.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                isManage = item.isManage();
                is_default = item.getIs_default();
                strItemMobile = item.getMobile();
                strItemAddress = item.getAddress();
                strItemUsername = item.getUsername();

            } else {
                // A null item blanks all three texts and leaves isManage false, so the checkbox
                // ends up unchecked and both management views hidden.
                strItemAddress = null;
                strItemUsername = null;
                strItemMobile = null;
                is_default = 0;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isManage) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }

            // Management controls are only shown while in manage mode
            visibility = isManage ? View.VISIBLE : View.GONE;
            // Only the exact value 1 checks the box: is_default 1 gives true, while 0 or any other
            // number gives false.
            isDefault = is_default == 1;
        } else {
            strItemAddress = null;
            strItemUsername = null;
            strItemMobile = null;
            visibility = 0;
        }
        // Mask 6 matches bit 2 (presenter changed) or bit 4; after only setItem the flags are 1, 1
        // & 6 is 0, and both listeners are left as they were.
        if ((dirtyFlags & 6) != 0) {
            this.btDefault.setOnClickListener(onClickListener);
            this.btLocation.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // Storing the row's item as the tag lets one listener shared by many rows find the
            // item behind the clicked button.
            this.btDefault.setTag(item);
        }

        if ((dirtyFlags & 5) != 0) {
            this.btLocation.setTag(item);
        }

        if ((dirtyFlags & 5) != 0) {
            // The block and the other view take the same visibility value, so they show or hide
            // together.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, isDefault);
            this.layoutDefault.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView1, strItemUsername);
            TextViewBindingAdapter.setText(this.mboundView2, strItemMobile);
            TextViewBindingAdapter.setText(this.mboundView3, strItemAddress);
            this.mboundView7.setVisibility(visibility);
        }
    }

    @NonNull
    public static ItemReceivingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReceivingLocationBinding) DataBindingUtil.inflate(inflater, R.layout.item_receiving_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReceivingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the root's tag
        // through bind.
        return bind(inflater.inflate(R.layout.item_receiving_location, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReceivingLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivingLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted; any other view, such as one
        // inflated from a different layout, raises RuntimeException naming the tag it found.
        if ("layout/item_receiving_location_0".equals(view.getTag())) {
            return new ItemReceivingLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
