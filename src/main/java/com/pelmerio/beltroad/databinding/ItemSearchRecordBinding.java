/*
 * Binds a search-record row made of a single TextView: the item's name becomes its text and the
 * presenter becomes its click listener. setItem and setPresenter set bits 1 and 2 of mDirtyFlags
 * and request a rebind, and invalidateAll sets bit 4. executeBindings snapshots and clears the
 * bits, updating the text when bit 1 or 4 is set and the listener when bit 2 or 4 is set. The item
 * is not observed, so a name changed later inside the same SearchRecord is shown only after
 * setItem or invalidateAll.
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
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.SearchRecord;

public class ItemSearchRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private SearchRecord mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1;

    public ItemSearchRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: the root is the text view itself, found by its binding tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks 5 and 6, so the first pass sets both the text and the
            // listener.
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
            setItem((SearchRecord) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setPresenter((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable SearchRecord Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public SearchRecord getItem() {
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
            // Zeroing inside the same lock as the read keeps a concurrent setter's bit for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        SearchRecord searchRecord = this.mItem;
        View.OnClickListener onClickListener = this.mPresenter;
        String name = null;
        // Mask 5 is item or full refresh; after only setPresenter (flags 2) itemDirty is 0 and the
        // text is left alone.
        long itemDirty = dirtyFlags & 5;
        // A null item leaves name null, so the text is cleared rather than kept from an earlier
        // record.
        if (itemDirty != 0 && searchRecord != null) {
            name = searchRecord.getName();
        }
        if ((dirtyFlags & 6) != 0) {
            // A null presenter leaves the row with no click listener.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, name);
        }
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's binding tag is rejected with a RuntimeException naming
        // the tag it found.
        if ("layout/item_search_record_0".equals(view.getTag())) {
            return new ItemSearchRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
