/*
 * Holds references to a goods row's views (image, name, rating bar, rank, label, old and new
 * money) and keeps the item and presenter set on it. Its setters only store the value: they set no
 * dirty bit and request no rebind, and executeBindings writes nothing into any view. The only
 * pending-binding state is therefore the full-refresh bit from invalidateAll, which the first
 * executeBindings clears. Nothing in this class copies item data into the views, which stay
 * reachable through the public fields.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.SearchGoods;

public class ItemSearchGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 are found by resource id; slot 0 is the root, the only tagged view, whose
        // tag is cleared in the constructor.
        sViewsWithIds.put(R.id.iv_goods, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_old_money, 6);
        sViewsWithIds.put(R.id.tv_new_money, 7);
    }

    @NonNull
    public final ImageView ivGoods;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private SearchGoods mItem;
    @Nullable
    private View.OnClickListener mPresenter;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNewMoney;
    @NonNull
    public final TextView tvOldMoney;
    @NonNull
    public final TextView tvRank;
    private long mDirtyFlags = -1;

    public ItemSearchGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivGoods = (ImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.tvLabel = (TextView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvNewMoney = (TextView) bindings[7];
        this.tvOldMoney = (TextView) bindings[6];
        this.tvRank = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // After construction this is the only way mDirtyFlags becomes non-zero, because
            // neither setter touches it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since no other method
            // sets a bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Still returns true for ids 7 and 15, so the caller sees the variable as accepted even though
     * storing it changes no view.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setItem((SearchGoods) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setPresenter((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable SearchGoods Item) {
        // Stores the reference only; getItem returns it, and no rebind is scheduled.
        this.mItem = Item;
    }

    @Nullable
    public SearchGoods getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        // Clears the flags without reading them, so a pending full refresh ends with no view
        // changed.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's binding tag is rejected with a RuntimeException naming
        // the tag it found.
        if ("layout/item_search_goods_0".equals(view.getTag())) {
            return new ItemSearchGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
