/*
 * Connects the order list screen layout to its tab row and pager and declares no variables. The
 * constructor maps the slots, caches the views and the included title bar binding, and marks
 * everything dirty. After that, rebinding, pending checks and the lifecycle owner are all passed
 * on to the title bar binding. The tabs and pager are exposed as public fields, and nothing here
 * sets their contents.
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
 * Binds the order list screen: the tab row over the pager of order lists. It has no variables.
 */
public class ActivityOrderListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root is 0, the title bar included under it is 1, and the tab row and pager
    // are 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.talratra.baselib.R.layout.layout_title_bar});
    // The tab row and pager are matched by view id, so the constructor leaves their tags
    // untouched.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabs;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  @Nullable
  private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView01;
  /**
   *  Bit 0x1 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count passed here must equal the size given to IncludedLayouts, or the slot indexes read
    // below would not line up.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[1];
    // Registering the title bar as a child ties its rebinds to this binding's.
    setContainedBinding(this.mboundView01);
    this.tabs = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
    this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
    setRootTag(root);
    // Sets the single bit, so a first pass is requested right away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 under the lock that executeBindings also holds when it clears the flags.
        mDirtyFlags = 0x1L;
    }
    // The title bar is invalidated in the same call, so a full refresh reaches it as well.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left set means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean state here can still report true when the title bar has work waiting.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist on this screen, so every id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title bar follows the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and reset happen together under the lock, so a change arriving during the
        // pass sets a new bit instead of being cleared.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Running the title bar's pending bindings is the whole of this pass.
    executeBindingsOn(mboundView01);
  }

  public static @NonNull ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityOrderListBinding>inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then checks the root tag through bind.
    return bind(inflater.inflate(R.layout.activity_order_list, null, false), bindingComponent);
  }

  public static @NonNull ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's own tag throws, with the tag it did carry in the message.
    if (!"layout/activity_order_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderListBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
