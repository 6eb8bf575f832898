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
 * Binds the navigation row. One observed item supplies both the delivery button's click handler
 * and the RecyclerView adapter.
 */
public class ItemHomeNavigationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;


    // views
    @NonNull
    public final android.widget.LinearLayout btDelivery;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.pelmerio.beltroad.bean.home.HomeNavigation mItem;

    /**
     * Binds the views of the given root view.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     */
    public ItemHomeNavigationBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // One observed field: slot 0 holds the HomeNavigation registered by setItem.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 is the delivery button, and 2 is the RecyclerView.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btDelivery = (android.widget.LinearLayout) bindings[1];
        this.btDelivery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only the item flag (0x1), 0x2 is the rebind-everything bit here.
                mDirtyFlags = 0x2L;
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
        // Only id 7 is handled, since this layout has no presenter variable.
        if (7 == variableId) {
            setItem((com.pelmerio.beltroad.bean.home.HomeNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelmerio.beltroad.bean.home.HomeNavigation Item) {
        // Drops the listener on the previous item and observes the new one in slot 0, so the old
        // item's changes stop marking this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.pelmerio.beltroad.bean.home.HomeNavigation getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so every field change arrives through
                // onChangeItem.
                return onChangeItem((com.pelmerio.beltroad.bean.home.HomeNavigation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.pelmerio.beltroad.bean.home.HomeNavigation Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which a whole-object notifyChange reports, dirties the item.
            // Per-property notifications return false and leave the views unchanged.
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
        com.pelmerio.beltroad.bean.home.HomeNavigation item = mItem;
        com.github.markzhai.recyclerview.SingleTypeAdapter itemAdapter = null;

        // 0x3 is item (0x1) or rebind-everything (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the adapter null, and the null item below clears both the
                // click listener and the RecyclerView adapter.
                if (item != null) {
                    // read item.adapter
                    itemAdapter = item.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The HomeNavigation itself is the click handler, so it must implement
            // View.OnClickListener.
            this.btDelivery.setOnClickListener(item);
            this.recyclerView.setAdapter(itemAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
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
    public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param container  The parentView in which to inflate the view
     * @param attachToParent Whether to attach it to the parentView
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeNavigationBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeNavigationBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.item_home_navigation, container, attachToParent, bindingComponent);
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeNavigationBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then bind checks the root tag.
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.item_home_navigation, null, false), bindingComponent);
    }

    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeNavigationBinding</code>.
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's plain tag is cleared in the constructor, so binding the same view twice
        // throws.
        if (!"layout/item_home_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNavigationBinding(bindingComponent, view);
    }
}
