/*
 * Holds the three views of the express page, looked up once in the constructor, so the screen's
 * code can drive them directly. Because there are no variables, setVariable declines every id and
 * executeBindings does nothing but reset the dirty flags. mDirtyFlags still tracks whether a pass
 * is pending, so hasPendingBindings reports true from construction until the first pass.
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
 * Binds the express page of the delivery mode screen: the located street, the relocate button and the address list. It has no variables.
 */
public class LayoutExpressBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This id table lets mapBindings find views that carry only an id and no binding expression;
    // for example, tv_location lands at index 1 of the bindings array.
    sViewsWithIds.put(R.id.tv_location, 1);
    sViewsWithIds.put(R.id.tv_retry_location, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView tvLocation;
  @NonNull
  public final android.widget.TextView tvRetryLocation;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  /**
   *  Bit 0x1 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public LayoutExpressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no object is observed for changes.
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 and the three ids from the table at 1 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root is untagged; the three views found by id are left as they are.
    this.mboundView0.setTag(null);
    this.tvLocation = (android.widget.TextView) bindings[1];
    this.tvRetryLocation = (android.widget.TextView) bindings[2];
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
    setRootTag(root);
    // Marks a pass as pending, and that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since invalidate-all is the only thing that can make this
        // binding dirty.
        mDirtyFlags = 0x1L;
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
    // Every id is declined, so this always returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings false; there are no views to update.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

  }

  public static @NonNull LayoutExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates and binds in one step and honours root and attachToRoot.
    return android.databinding.DataBindingUtil.<LayoutExpressBinding>inflate(inflater, R.layout.layout_express, root, attachToRoot, bindingComponent);
  }

  public static @NonNull LayoutExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root's layout params are not resolved against one.
    return bind(inflater.inflate(R.layout.layout_express, null, false), bindingComponent);
  }

  public static @NonNull LayoutExpressBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutExpressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from any other layout throws here instead of being bound wrongly.
    if (!"layout/layout_express_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutExpressBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
