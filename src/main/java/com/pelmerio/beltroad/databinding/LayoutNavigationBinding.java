/*
 * Gives one click listener to all four tab buttons and exposes the badge icon so the screen's code
 * can set it directly. setOnClick stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings then puts that listener on btItem0 to btItem3 together, so the four tabs always
 * share it. The badge icon is found only through the id table, has no binding expression and is
 * never touched by a pass.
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
 * Binds the bottom navigation: four tab buttons that take the click listener, and the cart icon that shows the count.
 */
public class LayoutNavigationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_item_2 has no binding expression, so only this entry places it in slot 5 of the bindings
    // array.
    sViewsWithIds.put(R.id.iv_item_2, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout btItem0;
  @NonNull
  public final android.widget.LinearLayout btItem1;
  @NonNull
  public final android.widget.LinearLayout btItem2;
  @NonNull
  public final android.widget.LinearLayout btItem3;
  @NonNull
  public final com.pelmerio.beltroad.widget.BadgeImageView ivItem2;
  @Nullable
  private android.view.View.OnClickListener mOnClick;
  /**
   * Bit 0x1 is onClick. Bit 0x2 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public LayoutNavigationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means nothing is observed; the listener is a plain variable.
    super(bindingComponent, root, 0);
    // Six slots: the root at 0, the four tab buttons at 1 to 4 and the badge at 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root and the tab buttons are untagged as they are bound; the badge, found by id, keeps
    // whatever tag it has.
    this.mboundView0.setTag(null);
    this.btItem0 = (android.widget.LinearLayout) bindings[1];
    this.btItem0.setTag(null);
    this.btItem1 = (android.widget.LinearLayout) bindings[2];
    this.btItem1.setTag(null);
    this.btItem2 = (android.widget.LinearLayout) bindings[3];
    this.btItem2.setTag(null);
    this.btItem3 = (android.widget.LinearLayout) bindings[4];
    this.btItem3.setTag(null);
    this.ivItem2 = (com.pelmerio.beltroad.widget.BadgeImageView) bindings[5];
    setRootTag(root);
    // Ensures the first pass sets the listeners even if setOnClick is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so after this the next pass sets the listeners, and a
        // still-null onClick is set as null.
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
    // 11 matches the id that setOnClick passes to notifyPropertyChanged.
    if (11 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // A null listener is stored like any other, and the next pass sets null on all four tabs.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a setOnClick during this pass leaves its bit
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // 0x3 covers onClick and invalidate-all; after setOnClick alone the flags are 0x1, which still
    // makes this true.
    boolean onClickDirty = (dirtyFlags & 0x3L) != 0;
    if (onClickDirty) {
      // All four buttons get the same listener, so that one listener has to tell the tabs apart by
      // the view it is passed.
      this.btItem0.setOnClickListener(onClick);
      this.btItem1.setOnClickListener(onClick);
      this.btItem2.setOnClickListener(onClick);
      this.btItem3.setOnClickListener(onClick);
    }
  }

  public static @NonNull LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<LayoutNavigationBinding>inflate(inflater, R.layout.layout_navigation, root, attachToRoot, bindingComponent);
  }

  public static @NonNull LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.layout_navigation, null, false), bindingComponent);
  }

  public static @NonNull LayoutNavigationBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from any other layout throws here instead of being bound wrongly.
    if (!"layout/layout_navigation_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutNavigationBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
