/*
 * Gives typed access to the title bar's views. The static table maps each view id to a slot, the
 * constructor pulls the root and the four id'd views out of mapBindings, and the rebind cycle only
 * clears its single dirty bit.
 */
package com.talratra.baselib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talratra.baselib.R;

/**
 * Binds the title bar: a back button, the title, a right button and the line under the bar. It has no variables.
 */
public class LayoutTitleBarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to the id'd views; slot 0 is the root, which is found without an id.
    sViewsWithIds.put(R.id.bt_left, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.bt_right, 3);
    sViewsWithIds.put(R.id.bar_line, 4);
  }
  @NonNull
  public final android.widget.RelativeLayout layoutTitleBar;
  @NonNull
  public final android.widget.TextView btLeft;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView btRight;
  @NonNull
  public final android.view.View barLine;
  /**
   *  Bit 0x1 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public LayoutTitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // There are five slots: the root plus the four views listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.layoutTitleBar = (android.widget.RelativeLayout) bindings[0];
    // The layout tag that bind checks is cleared here, and setRootTag then attaches this binding
    // to the root.
    this.layoutTitleBar.setTag(null);
    this.btLeft = (android.widget.TextView) bindings[1];
    this.tvTitle = (android.widget.TextView) bindings[2];
    this.btRight = (android.widget.TextView) bindings[3];
    this.barLine = (android.view.View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit, and with no variables there is nothing to bind when it is set.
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
    // There are no variables, so every id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing the flag is the whole bind, so hasPendingBindings turns false after
        // the first pass.
        mDirtyFlags = 0;
    }

  }

  public static @NonNull LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<LayoutTitleBarBinding>inflate(inflater, R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
  }

  public static @NonNull LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This path inflates without a parent, so the root's layout params from a parent are not
    // applied. The overload above passes root and attachToRoot through instead.
    return bind(inflater.inflate(R.layout.layout_title_bar, null, false), bindingComponent);
  }

  public static @NonNull LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull LayoutTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view not inflated from layout_title_bar throws rather than being cast into the wrong
    // fields.
    if (!"layout/layout_title_bar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutTitleBarBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
