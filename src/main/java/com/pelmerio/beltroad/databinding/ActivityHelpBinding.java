/*
 * Connects the help screen layout to its views and has no variables of its own. The static inflate
 * and bind helpers check the root's tag and construct the binding. The constructor maps the layout
 * into slots, caches the root, the included title bar binding and the list, then marks everything
 * dirty. Each later rebind only passes work on to the included title bar binding, so the dirty
 * flag just records that a pass is pending.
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
 * Binds the help screen: the title bar and the list of questions. It has no variables.
 */
public class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Slot plan for the view lookup: the title bar layout included under the root (slot 0) fills
   * slot 1 of the three slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.talratra.baselib.R.layout.layout_title_bar});
    // The list is matched by its view id and placed in slot 2; the casts in the constructor depend
    // on these slot numbers staying in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @Nullable
  private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView01;
  /**
   *  Bit 0x1 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ActivityHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings returns one object per slot; slot 1 holds the included title bar's binding
    // object rather than a view.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is set to null here; the list, matched by id, keeps whatever tag it has.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[1];
    // Registers the title bar as a child binding so its rebinds run as part of this one.
    setContainedBinding(this.mboundView01);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
    setRootTag(root);
    // Marks the binding dirty so the first pass runs even though no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes take this object's lock, the same lock executeBindings holds while it reads and
    // clears them.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // A change waiting in the title bar counts as pending here too, even when this binding's own
    // flags are zero.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The screen declares no variables, so every id is rejected with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the title bar's own bindings follow the same lifecycle as this
    // screen.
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
        // Reading and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // The only work in a pass is to run any bindings still pending in the included title bar.
    executeBindingsOn(mboundView01);
  }

  public static @NonNull ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind so the root tag is
    // still checked.
    return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
  }

  public static @NonNull ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's own tag; a view from any other layout fails here, with the
    // tag it did carry in the message.
    if (!"layout/activity_help_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHelpBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
