package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a goods card. The item is observed, and the presenter is a click listener shared by the
 * card and its add-to-cart button; both variables trigger a rebind when set.
 */
public class ItemHomeRecommendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;


    // views
    @NonNull
    public final android.widget.ImageView btAddCart;
    @NonNull
    public final android.support.constraint.ConstraintLayout btGoods;
    @NonNull
    public final android.widget.ImageView ivGoods;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNewMoney;
    @NonNull
    public final com.pelmerio.beltroad.widget.StrikethroughTextView tvOldMoney;
    // variables
    @Nullable
    private com.pelmerio.beltroad.bean.GoodsBean mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;

    /**
     * Binds the views of the given root view.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     */
    public ItemHomeRecommendBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // One observed field: slot 0 holds the GoodsBean registered by setItem.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the card root, 1 is the goods image, 2 and 7 are unnamed images, 3 to 6
        // are the name, label, old price and new price, and 8 is add-to-cart.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btAddCart = (android.widget.ImageView) bindings[8];
        this.btAddCart.setTag(null);
        this.btGoods = (android.support.constraint.ConstraintLayout) bindings[0];
        this.btGoods.setTag(null);
        this.ivGoods = (android.widget.ImageView) bindings[1];
        this.ivGoods.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[4];
        this.tvLabel.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvNewMoney = (android.widget.TextView) bindings[6];
        this.tvNewMoney.setTag(null);
        this.tvOldMoney = (com.pelmerio.beltroad.widget.StrikethroughTextView) bindings[5];
        this.tvOldMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is rebind-everything, above item (0x1) and presenter (0x2). Bits 0x8 and
                // 0x10 are only ever set on the local copy in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.pelmerio.beltroad.bean.GoodsBean) variable);
        }
        else if (15 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelmerio.beltroad.bean.GoodsBean Item) {
        // Swaps the observed object in slot 0, so changes on a previously bound GoodsBean no
        // longer dirty this card.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.pelmerio.beltroad.bean.GoodsBean getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        // Unlike the other rows, the presenter here dirties 0x2 and rebinds, since it drives both
        // click targets.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.pelmerio.beltroad.bean.GoodsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.pelmerio.beltroad.bean.GoodsBean Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object notifyChange, dirties the item. Single-property
            // notifications are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmerio.beltroad.bean.GoodsBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemBrief = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        java.lang.String itemPriceStr = null;
        java.lang.String itemPriceOnsaleStr = null;
        boolean itemOnsale = false;
        int itemOnsaleVisibility = 0;

        // 0x5 is item (0x1) or rebind-everything (0x4). A presenter change alone skips reading the
        // item.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all texts stay null and onsale stays false, so the sale views
                // end up INVISIBLE.
                if (item != null) {
                    // read item.brief
                    itemBrief = item.getBrief();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.priceOnsaleStr
                    itemPriceOnsaleStr = item.getPriceOnsaleStr();
                    // read item.onsale
                    itemOnsale = item.isOnsale();
                    // read item.priceStr
                    itemPriceStr = item.getPriceStr();
                    // read item.name
                    itemName = item.getName();
                }
                if(itemOnsale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // the sale views keep their space while hidden
                itemOnsaleVisibility = ((itemOnsale) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x6 is presenter (0x2) or rebind-everything (0x4). A null presenter clears both
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btAddCart.setOnClickListener(presenter);
            this.btGoods.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item rides in each click target's tag so a shared listener can read it from the
            // clicked view. This also overwrites the root tag that bind checks.
            this.btAddCart.setTag(item);
            this.btGoods.setTag(item);
                com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.ivGoods, itemImage);
            this.mboundView2.setVisibility(itemOnsaleVisibility);
            this.mboundView7.setVisibility(itemOnsaleVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemBrief);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMoney, itemPriceOnsaleStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldMoney, itemPriceStr);
            // The old price shares the sale visibility: shown only when onsale is true, and kept
            // in layout while hidden.
            this.tvOldMoney.setVisibility(itemOnsaleVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 3 (0x8L): item.onsale is false
        flag 4 (0x10L): item.onsale is true
    flag mapping end*/

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param container  The parentView in which to inflate the view
     * @param attachToParent Whether to attach it to the parentView
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param container  The parentView in which to inflate the view
     * @param attachToParent Whether to attach it to the parentView
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeRecommendBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeRecommendBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.item_home_recommend, container, attachToParent, bindingComponent);
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeRecommendBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.item_home_recommend, null, false), bindingComponent);
    }

    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeRecommendBinding</code>.
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag is cleared at construction and later holds the item, so a second bind on
        // the same view throws.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendBinding(bindingComponent, view);
    }
}
