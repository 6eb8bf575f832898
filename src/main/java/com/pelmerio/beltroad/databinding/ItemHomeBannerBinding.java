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
 * Binds the banner row. The item is a CBPageAdapter handed to setBannerData. The presenter
 * is stored but feeds no view.
 */
public class ItemHomeBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;


    // views
    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner bannerView;
    @NonNull
    private final com.pelmerio.beltroad.widget.HomeBannerLinearLayout mboundView0;
    // variables
    @Nullable
    private com.bigkoo.convenientbanner.adapter.CBPageAdapter mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;

    /**
     * Binds the views of the given root view.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     */
    public ItemHomeBannerBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Zero observed fields: the adapter is not watched, so a new adapter needs setItem to
        // reach the banner.
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the HomeBannerLinearLayout root and index 1 is the banner.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bannerView = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1];
        this.bannerView.setTag(null);
        this.mboundView0 = (com.pelmerio.beltroad.widget.HomeBannerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, sitting above item (0x1) and presenter (0x2).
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
            setItem((com.bigkoo.convenientbanner.adapter.CBPageAdapter) variable);
        }
        else if (15 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bigkoo.convenientbanner.adapter.CBPageAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules the rebind that passes the new adapter to the banner. Setting the same adapter
        // again still triggers a pass.
        super.requestRebind();
    }
    @Nullable
    public com.bigkoo.convenientbanner.adapter.CBPageAdapter getItem() {
        return mItem;
    }
    /**
     * No dirty bit or rebind, because the presenter reaches no view in this layout.
     */
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock keeps a concurrent setter's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bigkoo.convenientbanner.adapter.CBPageAdapter item = mItem;

        // Runs on item (0x1) or rebind-everything (0x4). A null item is passed through to
        // setBannerData as well.
        if ((dirtyFlags & 0x5L) != 0) {

                com.pelmerio.beltroad.utils.BindingAdapters.setBannerData(this.bannerView, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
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
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param container  The parentView in which to inflate the view
     * @param attachToParent Whether to attach it to the parentView
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeBannerBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBannerBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.item_home_banner, container, attachToParent, bindingComponent);
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeBannerBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the root tag.
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.item_home_banner, null, false), bindingComponent);
    }

    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeBannerBinding</code>.
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's plain tag is cleared in the constructor, so a second bind on the same view
        // fails here.
        if (!"layout/item_home_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBannerBinding(bindingComponent, view);
    }
}
