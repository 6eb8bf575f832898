/*
 * Keeps one picture slot's views in step with its item and presenter. Each setter records its
 * input as a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views that depend on them. The item is also
 * registered as observed object 0, so a property change on it sets the same bit through
 * onFieldChange. Views are looked up once by mapBindings in the constructor, and bind refuses a
 * root whose tag does not name this layout.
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
import com.pelmerio.beltroad.bean.PicFile;

/**
 * Binds a picture slot of the comment screen: the picked file, or the add picture while empty, and the delete button shown while a file is picked. Both carry the slot as their tag and take the presenter as their click listener.
 */
public class ItemUpPicBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.ImageView btImg;
  @NonNull
  public final android.widget.ImageView ivDel;
  @Nullable
  private PicFile mItem;
  @Nullable
  private android.view.View.OnClickListener mPresenter;
  /**
   * Bit 0x1 is item. Bit 0x2 is presenter. Bit 0x4 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ItemUpPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed objects; only item, in slot 0, is ever registered.
    super(bindingComponent, root, 1);
    // mapBindings returns three views, with the root at index 0 and the two images at 1 and 2, as
    // the assignments below read them.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the layout's tags frees the tags of btImg and ivDel, which executeBindings later
    // uses to hold the item.
    this.mboundView0.setTag(null);
    this.btImg = (android.widget.ImageView) bindings[1];
    this.btImg.setTag(null);
    this.ivDel = (android.widget.ImageView) bindings[2];
    this.ivDel.setTag(null);
    setRootTag(root);
    // Every output starts dirty, so the first pass fills all views even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than or-ing them; 0x4 falls inside both masks in
        // executeBindings, so both groups rebind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a rebind was requested and executeBindings has not yet consumed it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These are the same ids that the setters pass to notifyPropertyChanged; any other id returns
    // false so the caller can try elsewhere.
    if (7 == variableId) {
      // A value of the wrong type throws ClassCastException here.
      setItem((PicFile) variable);
    }
    else if (15 == variableId) {
      setPresenter((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable PicFile Item) {
    // Registers the new item in slot 0 before it is stored, so its later property changes reach
    // onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // The rebind runs later, so several setters called in a row are applied in a single pass.
    super.requestRebind();
  }

  @Nullable
  public PicFile getItem() {
    return mItem;
  }

  public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
    // The presenter is not observed, so only another call to this setter rebinds the listeners.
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
    switch (localFieldId) {
      case 0:
        // Any property of item changed, so everything read from it is read again.
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that this change needs a rebind.
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PicFile item = mItem;
    android.view.View.OnClickListener presenter = mPresenter;
    // 0x5 is item or invalidate-all, and 0x6 is presenter or invalidate-all; after setPresenter
    // alone the flags are 0x2, so only presenterDirty is true.
    boolean itemDirty = (dirtyFlags & 0x5L) != 0;
    boolean presenterDirty = (dirtyFlags & 0x6L) != 0;
    java.io.File itemFile = null;
    // A null item is handled like an item without a file: the add picture is shown and delete is
    // hidden.
    if (itemDirty && item != null) {
      itemFile = item.getFile();
    }
    if (itemDirty) {
      // Both views carry the item, so the shared presenter can tell which slot was clicked from
      // the view it receives.
      this.btImg.setTag(item);
      this.ivDel.setTag(item);
      if (itemFile == null) {
        this.btImg.setImageResource(com.pelmerio.beltroad.R.mipmap.add_pic);
      } else {
        // Decodes the file on this thread with no options; a file that cannot be decoded gives
        // null, and that null is what the image view receives.
        this.btImg.setImageBitmap(android.graphics.BitmapFactory.decodeFile(itemFile.getPath()));
      }
      // Delete is offered only while a file is shown.
      this.ivDel.setVisibility(itemFile == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if (presenterDirty) {
      this.btImg.setOnClickListener(presenter);
      this.ivDel.setOnClickListener(presenter);
    }
  }

  public static @NonNull ItemUpPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemUpPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates and binds in one step and honours root and attachToRoot.
    return android.databinding.DataBindingUtil.<ItemUpPicBinding>inflate(inflater, R.layout.item_up_pic, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ItemUpPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemUpPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent, so the root's layout params are not resolved against one.
    return bind(inflater.inflate(R.layout.item_up_pic, null, false), bindingComponent);
  }

  public static @NonNull ItemUpPicBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemUpPicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from any other layout throws here instead of being cast to the wrong
    // binding.
    if (!"layout/item_up_pic_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemUpPicBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
