/*
 * Connects the red packet screen layout to its list and takes a click listener and a
 * RedPacketViewModel. Each setter stores its value, ORs in its dirty bit, notifies observers and
 * asks for a rebind. executeBindings then takes the bits, and when the model's bit or
 * invalidate-all is set, it fetches the model's adapter and puts it on the list. The included
 * title bar is invalidated, checked for pending work, rebound and given the lifecycle owner
 * alongside this binding.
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
import com.pelmerio.beltroad.viewmodel.RedPacketViewModel;

/**
 * Binds the red packet screen: the list of the user's red packets.
 */
public class ActivityRedPacketBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root is 0, the title bar included under it is 1, and the list is 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.talratra.baselib.R.layout.layout_title_bar});
    // No view is looked up by id here, including the list.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @Nullable
  private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView01;
  @Nullable
  private android.view.View.OnClickListener mOnClick;
  @Nullable
  private RedPacketViewModel mViewModel;
  /**
   * Bit 0x1 is onClick. Bit 0x2 is viewModel. Bit 0x4 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ActivityRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
    // The list's tag is set to null after the lookup, as the root's is.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, which matches the 0x6 mask, so the first pass installs the model's adapter as
    // soon as a model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock that executeBindings also takes.
        mDirtyFlags = 0x4L;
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
    // Work still waiting in the title bar also reports as pending here.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 routes to the listener and 23 to the model; other ids return false, and a wrong type
    // fails the cast.
    if (11 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (23 == variableId) {
      setViewModel((RedPacketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // OR preserves any model or invalidate-all bit already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public void setViewModel(@Nullable RedPacketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marking bit 0x2 makes the next pass re-read the adapter from the new model.
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 23 are told before the rebind is requested.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Nullable
  public RedPacketViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the title bar follows this screen's lifecycle.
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
        // Taking and zeroing the flags in one locked step keeps a mid-pass setter's bit for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    RedPacketViewModel viewModel = mViewModel;
    boolean onClickDirty = (dirtyFlags & 0x5L) != 0;
    boolean viewModelDirty = (dirtyFlags & 0x6L) != 0;
    // Stays null when the model is null, so the list is then given no adapter.
    com.github.markzhai.recyclerview.SingleTypeAdapter<java.lang.String> viewModelAdapter = null;
    // Example: after setViewModel(null) the flags are 0x2 and 0x2 & 0x6 is nonzero; the model is
    // null, so the getter is skipped and setAdapter(null) empties the list.
    if (viewModelDirty && viewModel != null) {
      viewModelAdapter = viewModel.getAdapter();
    }
    // Tested apart from the null check so that clearing the model still clears the list's adapter.
    if (viewModelDirty) {
      // The list moves to a new model's adapter only at the next pass, not at the moment the
      // setter is called.
      this.recyclerView.setAdapter(viewModelAdapter);
    }
    // Runs the title bar's pending bindings after the list is updated.
    executeBindingsOn(mboundView01);
  }

  public static @NonNull ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityRedPacketBinding>inflate(inflater, R.layout.activity_red_packet, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then checks the root tag through bind.
    return bind(inflater.inflate(R.layout.activity_red_packet, null, false), bindingComponent);
  }

  public static @NonNull ActivityRedPacketBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root not tagged for the red packet layout is refused, with the tag it found in the
    // message.
    if (!"layout/activity_red_packet_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityRedPacketBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
