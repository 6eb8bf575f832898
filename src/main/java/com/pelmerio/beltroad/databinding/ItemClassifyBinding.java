/*
 * Holds the three views of the category layout and writes a CatesBean and a click listener into
 * them. Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * bits are set. The static inflate and bind methods either build the layout or wrap an existing
 * root, and bind refuses a root that lacks this layout's tag.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.CatesBean;

/**
 * Binds a category icon: its picture and name. The row carries the item as its tag and takes the presenter as its click listener.
 */
public class ItemClassifyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout btClassify;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private CatesBean mItem;
  @Nullable
  private android.view.View.OnClickListener mPresenter;
  /**
   * Bit 0x1 is item. Bit 0x2 is presenter. Bit 0x4 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ItemClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings returns the three bound views at indexes 0 to 2, which the casts below depend
    // on. Clearing each view's tag afterwards leaves btClassify's tag free to hold the item that
    // executeBindings puts there.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.btClassify = (android.widget.LinearLayout) bindings[0];
    this.btClassify.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the invalidate-all bit alone, so the first
    // executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here: 0x4 falls inside both masks that executeBindings tests,
        // so it covers any bits that were already set.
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
      setItem((CatesBean) variable);
    }
    else if (15 == variableId) {
      setPresenter((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable CatesBean Item) {
    // A null item is accepted; the next pass then writes null image and name and clears the row's
    // tag.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public CatesBean getItem() {
    return mItem;
  }

  public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
    this.mPresenter = Presenter;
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
    // With zero observed fields passed to the superclass, nothing is ever registered here, so no
    // field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for the next rebind and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CatesBean item = mItem;
    android.view.View.OnClickListener presenter = mPresenter;
    // Example: after only setPresenter the flags are 0x2. Then 0x2 & 0x5 is 0, so the image and
    // text are left alone, while 0x2 & 0x6 is 2, so the listener is set again.
    boolean itemDirty = (dirtyFlags & 0x5L) != 0;
    boolean presenterDirty = (dirtyFlags & 0x6L) != 0;
    java.lang.String itemImage = null;
    java.lang.String itemName = null;
    if (itemDirty && item != null) {
      itemImage = item.getImage();
      itemName = item.getName();
    }
    if (itemDirty) {
      this.btClassify.setTag(item);
      // itemImage is null when the item is null, and it is still passed on.
      com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.mboundView1, itemImage);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
    if (presenterDirty) {
      this.btClassify.setOnClickListener(presenter);
    }
  }

  public static @NonNull ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemClassifyBinding>inflate(inflater, R.layout.item_classify, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_classify, null, false), bindingComponent);
  }

  public static @NonNull ItemClassifyBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from a different layout, or one whose root tag has been replaced, fails here
    // with a RuntimeException that names the tag it found.
    if (!"layout/item_classify_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemClassifyBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
