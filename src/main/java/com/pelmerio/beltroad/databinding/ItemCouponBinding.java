/*
 * Holds the four views of the coupon layout and fills the three text views from a Coupon's value,
 * title and end-date strings. The root row gets the presenter as its click listener. As in the
 * other bindings, setters mark bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits to update only what changed. The static factories inflate item_coupon or
 * wrap a root that already carries its tag.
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
import com.pelmerio.beltroad.bean.Coupon;

/**
 * Binds a coupon row: its value, title and end date.
 */
public class ItemCouponBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView tvMoney;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTime;
  @Nullable
  private Coupon mItem;
  @Nullable
  private android.view.View.OnClickListener mPresenter;
  /**
   * Bit 0x1 is item. Bit 0x2 is presenter. Bit 0x4 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ItemCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four bound views come back at indexes 0 to 3, in the order the casts below expect. The root
    // is kept private and unnamed, while the text views are public so callers can reach them
    // directly.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMoney = (android.widget.TextView) bindings[1];
    this.tvMoney.setTag(null);
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvTime = (android.widget.TextView) bindings[3];
    this.tvTime.setTag(null);
    setRootTag(root);
    // Without this call the flags would stay all ones until the first setter, and no rebind would
    // be requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both masks in executeBindings, so it forces the text and the listener to
        // be written.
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
      setItem((Coupon) variable);
    }
    else if (15 == variableId) {
      setPresenter((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Coupon Item) {
    // The field is written before the flag, so a rebind that is already pending still sees this
    // coupon.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The same id 7 that setVariable accepts is reported to property listeners.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public Coupon getItem() {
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
    // Coupon is not observed, so a change made inside a Coupon after setItem shows only once
    // setItem or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Zeroing here makes hasPendingBindings report false until the next setter or
        // invalidateAll.
        mDirtyFlags = 0;
    }
    Coupon item = mItem;
    android.view.View.OnClickListener presenter = mPresenter;
    // Example: after setItem alone the flags are 0x1. Then 0x1 & 0x5 is 1, so all three texts are
    // rewritten, and 0x1 & 0x6 is 0, so the listener is kept.
    boolean itemDirty = (dirtyFlags & 0x5L) != 0;
    boolean presenterDirty = (dirtyFlags & 0x6L) != 0;
    java.lang.String itemCouponValueStr = null;
    java.lang.String itemTitle = null;
    java.lang.String itemEndTimeStr = null;
    // A null coupon skips the getters, so the three texts below are set from nulls.
    if (itemDirty && item != null) {
      itemCouponValueStr = item.getCouponValueStr();
      itemTitle = item.getTitle();
      itemEndTimeStr = item.getEndTimeStr();
    }
    if (itemDirty) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemCouponValueStr);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemEndTimeStr);
    }
    if (presenterDirty) {
      this.mboundView0.setOnClickListener(presenter);
    }
  }

  public static @NonNull ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container; bind then
    // checks the root's tag.
    return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
  }

  public static @NonNull ItemCouponBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root not tagged for item_coupon throws, and no binding is created.
    if (!"layout/item_coupon_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCouponBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
