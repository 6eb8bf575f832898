package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmerio.beltroad.bean.home.HomeAdvert;

/**
 * Binds the three-image advert row. The item (variable 7) supplies one image per ActivityBean. The
 * presenter (variable 15) is stored but feeds no view.
 */
public class ItemHomeAdvertBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;


    // views
    @NonNull
    public final android.widget.ImageView ivItem0;
    @NonNull
    public final android.widget.ImageView ivItem1;
    @NonNull
    public final android.widget.ImageView ivItem2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private HomeAdvert mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;

    /**
     * Binds the views of the given root view.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     */
    public ItemHomeAdvertBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Zero observed fields: the HomeAdvert is never watched, so changes inside it only show
        // after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root layout and 1 to 3 are the images in left-to-right field
        // order.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivItem0 = (android.widget.ImageView) bindings[1];
        // Clears the plain tag that mapBindings used to find this view, leaving the tag free
        // afterwards.
        this.ivItem0.setTag(null);
        this.ivItem1 = (android.widget.ImageView) bindings[2];
        this.ivItem1.setTag(null);
        this.ivItem2 = (android.widget.ImageView) bindings[3];
        this.ivItem2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later binding lookup for the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, one above item (0x1) and presenter (0x2). It
                // overwrites the flags instead of OR-ing because every view is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from the constructor before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 15 select item and presenter. Any other id returns false so the caller knows
        // this layout ignores it.
        if (7 == variableId) {
            setItem((HomeAdvert) variable);
        }
        else if (15 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeAdvert Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public HomeAdvert getItem() {
        return mItem;
    }
    /**
     * Sets no dirty bit and requests no rebind, since no view here depends on the presenter.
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
            // Reads and clears the flags under the lock, so a setter running during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeAdvert item = mItem;
        java.lang.String itemActivityBean0Image = null;
        java.lang.String itemActivityBean1Image = null;
        java.lang.String itemActivityBean2Image = null;
        com.pelmerio.beltroad.bean.Index.ActivityBean itemActivityBean0 = null;
        com.pelmerio.beltroad.bean.Index.ActivityBean itemActivityBean1 = null;
        com.pelmerio.beltroad.bean.Index.ActivityBean itemActivityBean2 = null;

        // 0x5 is item (0x1) or rebind-everything (0x4). A presenter change alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item or null bean leaves that URL null. loadImage is still called with it
                // below.
                if (item != null) {
                    // read item.activityBean2
                    itemActivityBean2 = item.getActivityBean2();
                    // read item.activityBean1
                    itemActivityBean1 = item.getActivityBean1();
                    // read item.activityBean0
                    itemActivityBean0 = item.getActivityBean0();
                }


                if (itemActivityBean2 != null) {
                    // read item.activityBean2.image
                    itemActivityBean2Image = itemActivityBean2.getImage();
                }
                if (itemActivityBean1 != null) {
                    // read item.activityBean1.image
                    itemActivityBean1Image = itemActivityBean1.getImage();
                }
                if (itemActivityBean0 != null) {
                    // read item.activityBean0.image
                    itemActivityBean0Image = itemActivityBean0.getImage();
                }
        }
        // All three images reload whenever the item changes, even if only one bean differs.
        if ((dirtyFlags & 0x5L) != 0) {

                com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.ivItem0, itemActivityBean0Image);
                com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.ivItem1, itemActivityBean1Image);
                com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.ivItem2, itemActivityBean2Image);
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
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param container  The parentView in which to inflate the view
     * @param attachToParent Whether to attach it to the parentView
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeAdvertBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeAdvertBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.item_home_advert, container, attachToParent, bindingComponent);
    }

    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates and binds a view for this layout
     *
     * @param inflater   The LayoutInflater
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeAdvertBinding</code>.
     *
     * @return The binding for this layout
     */
    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached; bind then checks the root tag.
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.item_home_advert, null, false), bindingComponent);
    }

    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view for this layout
     *
     * @param view The view to which to bind
     * @param bindingComponent The binding component to associate with the generated
     *                         <code>ItemHomeAdvertBinding</code>.
     * @return A binding for the view
     * @throws RuntimeException when the view tag is not valid
     */
    @NonNull
    public static ItemHomeAdvertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears the root's plain tag, so calling bind a second time on the same
        // view throws here.
        if (!"layout/item_home_advert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeAdvertBinding(bindingComponent, view);
    }
}
