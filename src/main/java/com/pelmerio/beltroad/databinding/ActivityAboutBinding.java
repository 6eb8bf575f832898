/*
 * Binds the activity_about layout: a root LinearLayout, an included title bar binding, a tv_sm
 * text view and a tv_version text view that shows the version string. mDirtyFlags tracks changes,
 * with bit 0x1 for a new version and bit 0x2 for a full invalidate. setVersion and invalidateAll
 * set these bits and request a rebind; executeBindings later reads and clears them under the lock.
 * Instances come from the inflate and bind factories, and bind rejects any view whose tag does not
 * match this layout.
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

public class ActivityAboutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four bound view slots; slot 0, the root, includes layout_title_bar, whose binding
    // goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {2},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // tv_sm is found by id only and placed in slot 3.
    sViewsWithIds.put(R.id.tv_sm, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView01;
  @NonNull
  public final android.widget.TextView tvSm;
  @NonNull
  public final android.widget.TextView tvVersion;
  @Nullable
  private String mVersion;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never mark anything dirty.
    return false;
  }
  /**
   * Starts with every bit set, until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView01 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[2];
    // Registering the included binding lets it be driven together with this one.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSm = (android.widget.TextView) bindings[3];
    this.tvVersion = (android.widget.TextView) bindings[1];
    this.tvVersion.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings pass set tvVersion even while version is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still falls inside the 0x3
        // mask that executeBindings checks, so the text is set anyway.
        mDirtyFlags = 0x2L;
    }
    // The included title bar keeps its own flags, so it is invalidated separately.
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
    // Pending work in the included binding also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 22 is accepted, the same id setVersion passes to notifyPropertyChanged. Any
    // other id returns false, so the caller knows the variable was not set.
    if (22 == variableId) {
      setVersion((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVersion(@Nullable String Version) {
    this.mVersion = Version;
    synchronized(this) {
      // ORs in the version bit, so a pending full invalidate is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    // Requests a rebind instead of writing tvVersion here, so several changes before the next pass
    // cause only one text update.
    super.requestRebind();
  }

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the title bar binding follows the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags under the lock. A setVersion that arrives after this point
        // sets its bit again and is handled by the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String version = mVersion;
    // Either bit triggers the text update; for example, 0x1 after setVersion and 0x2 after
    // invalidateAll both give a nonzero result with 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, version);
    }
    // Runs the included title bar's pending bindings after this layout's own.
    executeBindingsOn(mboundView01);
  }
  public static @NonNull ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAboutBinding)android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }
  public static @NonNull ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static @NonNull ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind and its tag check.
    return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
  }
  public static @NonNull ActivityAboutBinding bind(@NonNull View view) {
    return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException naming the tag it found for any view not tagged as this layout's
    // root, such as a view from another layout.
    if (!"layout/activity_about_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAboutBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): version
      flag 1 (0x2L): null
    flag mapping end*/
}
