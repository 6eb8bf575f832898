/*
 * Binds one shopping-cart row to a CartList.GoodsBean and a shared click listener called the
 * presenter. Setters store their value, set a dirty bit under the object lock and request a
 * rebind. executeBindings then copies the name, prices, quantity, image and checked state into the
 * views and attaches the listener. The item is observed in slot 0, so a whole-object change
 * notification reruns the item part of the bind. Each clickable view carries the current item as
 * its tag, so one listener can tell which row was tapped from the view it receives.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.utils.BindingAdapters;
import com.pelmerio.beltroad.widget.StrikethroughTextView;

public class ItemCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvLabel is the only id-only view, in slot 10; executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 10);
    }

    public final ImageView btAdd;
    public final RelativeLayout btCheckbox;
    public final ConstraintLayout btGoods;
    public final ImageView btSub;
    public final ImageView ivGoods;
    public final TextView tvLabel;
    public final TextView tvName;
    public final TextView tvNewMoney;
    public final StrikethroughTextView tvOldMoney;
    @NonNull
    private final CheckBox cbChecked;
    @NonNull
    private final TextView tvNum;
    @Nullable
    private CartList.GoodsBean mItem;

    @Nullable
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 is the item, 0x2 the presenter and 0x4 a full invalidation. The field starts at -1,
     * then the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCartBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 1);
        // Fills an 11-entry array: slots 0–9 are tagged views whose tags are cleared after lookup,
        // and slot 10 is tvLabel.
        Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.btAdd = (ImageView) bindings[9];
        this.btAdd.setTag(null);
        this.btCheckbox = (RelativeLayout) bindings[1];
        this.btCheckbox.setTag(null);
        this.btGoods = (ConstraintLayout) bindings[0];
        this.btGoods.setTag(null);
        this.btSub = (ImageView) bindings[7];
        this.btSub.setTag(null);
        this.ivGoods = (ImageView) bindings[3];
        this.ivGoods.setTag(null);
        this.cbChecked = (CheckBox) bindings[2];
        this.cbChecked.setTag(null);
        this.tvNum = (TextView) bindings[8];
        this.tvNum.setTag(null);
        this.tvLabel = (TextView) bindings[10];
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvNewMoney = (TextView) bindings[6];
        this.tvNewMoney.setTag(null);
        this.tvOldMoney = (StrikethroughTextView) bindings[5];
        this.tvOldMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so it refreshes
            // every bound view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setItem((CartList.GoodsBean) variable);
                break;
            case 15:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the item for change callbacks in slot 0, replacing any previous item, and sets bit
     * 0x1 so the next pass re-reads every item field.
     */
    public void setItem(@Nullable CartList.GoodsBean Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public CartList.GoodsBean getItem() {
        return this.mItem;
    }

    /**
     * Sets only bit 0x2, so the next pass reattaches the listener on the four clickable views
     * without re-reading the item.
     */
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CartList.GoodsBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object change, marks the row dirty. Any other property id returns
     * false and leaves the views as they are.
     */
    private boolean onChangeItem(CartList.GoodsBean goodsBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean itemOnSale = false;
        String itemImage = null;
        String itemPriceOnsaleStr = null;
        boolean itemChecked = false;
        String itemPriceStr = null;
        String itemName = null;
        int itemOnSaleViewVISIBLEViewGONE = 0;
        String itemNumStr = null;
        CartList.GoodsBean goodsBean = null;
        android.view.View.OnClickListener onClickPresenter = null;

        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        goodsBean = this.mItem;
        onClickPresenter = this.mPresenter;
        // 0x5 is the item bit or a full invalidation. A null item leaves every value at its
        // default: null texts and image, unchecked, and old price gone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodsBean != null) {
                itemImage = goodsBean.getImage();
                itemPriceOnsaleStr = goodsBean.getPriceOnsaleStr();
                itemOnSale = goodsBean.isOnsale();
                itemChecked = goodsBean.isChecked();
                itemPriceStr = goodsBean.getPriceStr();
                itemName = goodsBean.getName();
                itemNumStr = goodsBean.getNumStr();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemOnSale) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The old price shows only when the item is on sale; otherwise it is gone from the row.
            itemOnSaleViewVISIBLEViewGONE = itemOnSale ? View.VISIBLE : View.GONE;
        }

        // 0x6 is the presenter bit or a full invalidation; a null presenter clears the listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btAdd.setOnClickListener(onClickPresenter);
            this.btCheckbox.setOnClickListener(onClickPresenter);
            this.btGoods.setOnClickListener(onClickPresenter);
            this.btSub.setOnClickListener(onClickPresenter);
        }

        // Tags the clickable views and the quantity text with the current item, so a handler can
        // read it back with getTag.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btAdd.setTag(goodsBean);
            this.btCheckbox.setTag(goodsBean);
            this.btGoods.setTag(goodsBean);
            this.btSub.setTag(goodsBean);
            BindingAdapters.loadImage(this.ivGoods, itemImage);
            CompoundButtonBindingAdapter.setChecked(this.cbChecked, itemChecked);

            this.tvNum.setTag(goodsBean);
            TextViewBindingAdapter.setText(this.tvNum, itemNumStr);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            // The sale price string goes to tvNewMoney whatever the on-sale flag is; only the old
            // price's visibility depends on it.
            TextViewBindingAdapter.setText(this.tvNewMoney, itemPriceOnsaleStr);
            TextViewBindingAdapter.setText(this.tvOldMoney, itemPriceStr);
            this.tvOldMoney.setVisibility(itemOnSaleViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates item_cart and builds the binding; the cast relies on that layout's
     * binding being this class.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCartBinding) DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind so the root tag is checked.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/item_cart_0". Any other tag, or none, throws
     * RuntimeException before a binding is built.
     */
    @NonNull
    public static ItemCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartBinding(bindingComponent, view);
    }
}
