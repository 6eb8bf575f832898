/*
 * Connects the order-succeeded screen layout to its two buttons and takes one variable, a click
 * listener. setOnClick stores the listener, sets bit 0x1, notifies observers and asks for a
 * rebind. executeBindings snapshots the bits, and when bit 0x1 or the invalidate-all bit 0x2 is
 * set, it gives the listener to both buttons. It then runs the included title bar's pending
 * bindings.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
 * Binds the order-succeeded screen: its two buttons take the click listener.
 */
public class ActivityOrderSucceedBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root is 0, the two buttons are 1 and 2, and the title bar included under the
    // root takes slot 3, after the buttons.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {3},
        new int[] {com.talratra.baselib.R.layout.layout_title_bar});
    // No view is looked up by id in this layout.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView btOrder;
  @NonNull
  public final android.widget.TextView btToHome;
  @Nullable
  private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView01;
  @Nullable
  private android.view.View.OnClickListener mOnClick;
  /**
   * Bit 0x1 is onClick. Bit 0x2 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderSucceedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root and both buttons have their tags set to null after the lookup.
    this.mboundView0.setTag(null);
    this.btOrder = (android.widget.TextView) bindings[1];
    this.btOrder.setTag(null);
    this.btToHome = (android.widget.TextView) bindings[2];
    this.btToHome.setTag(null);
    // Slot 3 holds the title bar's binding object, not a view, because the include was given that
    // slot above.
    this.mboundView01 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[3];
    // Registering the title bar as a child makes it part of this binding's rebinds.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Leaves bit 0x2 set, which passes the 0x3 mask, so the first pass sets the button listeners
    // even without a setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock that executeBindings takes to read it.
        mDirtyFlags = 0x2L;
    }
    // The title bar is refreshed as well, so a full invalidation reaches both bindings.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work waiting in the title bar also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 is accepted; an object of the wrong type fails the cast, and any other id returns
    // false without changing anything.
    if (11 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Passing null removes the click handlers from both buttons at the next pass.
   */
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // OR keeps the other bit if it is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 11 hear of the change before the rebind is scheduled.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the title bar follows this screen's lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing together under the lock means a setter that runs mid-pass leaves its
        // bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // Example: flags 0x1 after setOnClick, or 0x2 after invalidateAll, both give a nonzero result
    // with 0x3, so both buttons are set; flags 0 skip them.
    boolean onClickDirty = (dirtyFlags & 0x3L) != 0;
    if (onClickDirty) {
      // The same listener goes to both buttons, so it must tell them apart by the clicked view.
      this.btOrder.setOnClickListener(onClick);
      this.btToHome.setOnClickListener(onClick);
    }
    // The title bar's bindings run after this binding's own.
    executeBindingsOn(mboundView01);
  }

  public static @NonNull ActivityOrderSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityOrderSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the order-succeeded layout through DataBindingUtil, attaching to root only when
    // asked.
    return android.databinding.DataBindingUtil.<ActivityOrderSucceedBinding>inflate(inflater, R.layout.activity_order_succeed, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ActivityOrderSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityOrderSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then passes through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_order_succeed, null, false), bindingComponent);
  }

  public static @NonNull ActivityOrderSucceedBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityOrderSucceedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root not tagged for this layout is refused with a RuntimeException naming the tag it
    // found.
    if (!"layout/activity_order_succeed_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderSucceedBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
