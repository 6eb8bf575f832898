/*
 * Shows one string in a single TextView that is also the layout's root. One setter stores the
 * string, sets bit 0x1 and requests a rebind. executeBindings writes the text whenever the item
 * bit or the invalidate-all bit is set. The static factories inflate item_goods_tag or wrap a root
 * tagged for it.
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

/**
 * Binds one tag of a goods: the tag's text.
 */
public class ItemGoodsTagBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundView0;
  @Nullable
  private java.lang.String mItem;
  /**
   * Bit 0x1 is item. Bit 0x2 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ItemGoodsTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // There is only one bound view, at index 0, and it is also the root passed to setRootTag.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts from the invalidate-all bit, so the first pass writes the text even if no item is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no presenter, invalidate-all takes bit 0x2 here instead of 0x4 as in the other item
        // bindings.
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
    if (7 == variableId) {
      setItem((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable java.lang.String Item) {
    // A null string is stored as is and later written to the TextView.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A String cannot be observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps a concurrent setItem from being lost
    // between reading and resetting them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    // 0x3 joins the item bit and the invalidate-all bit. For example, flags 0x2 after
    // invalidateAll give 0x2 & 0x3 = 2, so the text is rewritten.
    boolean itemDirty = (dirtyFlags & 0x3L) != 0;
    if (itemDirty) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
    }
  }

  public static @NonNull ItemGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemGoodsTagBinding>inflate(inflater, R.layout.item_goods_tag, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ItemGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then passes through the tag check in bind.
    return bind(inflater.inflate(R.layout.item_goods_tag, null, false), bindingComponent);
  }

  public static @NonNull ItemGoodsTagBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemGoodsTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the root carries the item_goods_tag tag.
    if (!"layout/item_goods_tag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGoodsTagBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
