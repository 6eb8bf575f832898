/*
 * Binds a shop row from a Shop that it also observes, so a property change inside the shop
 * triggers a new pass without another setItem call. Setters and the shop's change callback set
 * bits in mDirtyFlags and request a rebind. executeBindings reads the shop's name, address,
 * distance and checked state into the views. It puts the shop on both clickable views as their tag
 * and sets the presenter as their listener. The static factories inflate item_shop or wrap a root
 * tagged for it.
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
import com.pelmerio.beltroad.bean.Shop;

/**
 * Binds a shop row: name, address, distance and whether it is the chosen shop. The row and its navigation button carry the shop as their tag and take the presenter as their click listener.
 */
public class ItemShopBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.LinearLayout btShop;
  @NonNull
  public final android.widget.CheckBox checkbox;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvDistance;
  @NonNull
  public final android.widget.TextView btNavigation;
  @Nullable
  private Shop mItem;
  @Nullable
  private android.view.View.OnClickListener mPresenter;
  /**
   * Bit 0x1 is item. Bit 0x2 is presenter. Bit 0x4 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ItemShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observed-field slot, index 0, which setItem fills through
    // updateRegistration.
    super(bindingComponent, root, 1);
    // Six views are mapped, at indexes 0 to 5, matching the casts below. All of them are public,
    // so callers can reach them directly.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.btShop = (android.widget.LinearLayout) bindings[0];
    this.btShop.setTag(null);
    this.checkbox = (android.widget.CheckBox) bindings[1];
    this.checkbox.setTag(null);
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvAddress = (android.widget.TextView) bindings[3];
    this.tvAddress.setTag(null);
    this.tvDistance = (android.widget.TextView) bindings[4];
    this.tvDistance.setTag(null);
    this.btNavigation = (android.widget.TextView) bindings[5];
    this.btNavigation.setTag(null);
    setRootTag(root);
    // Clears the all-ones start down to the invalidate-all bit, so the first pass sets every view,
    // the tags and both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setItem((Shop) variable);
    }
    else if (15 == variableId) {
      setPresenter((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Shop Item) {
    // Registration comes before the field is stored, so later changes reported by the new shop
    // reach onFieldChange in slot 0, and the previous shop is no longer watched.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public Shop getItem() {
    return mItem;
  }

  public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
    // The presenter is shared by the row and the navigation button, and a listener can tell them
    // apart by the view it receives.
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
    // Slot 0 is the one that setItem registers. Returning true tells the caller that this change
    // affects the bound views.
    switch (localFieldId) {
      case 0:
        // Any property of item changed, so everything read from it is read again.
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Bits set by onFieldChange during this pass survive in mDirtyFlags and lead to one more
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Shop item = mItem;
    android.view.View.OnClickListener presenter = mPresenter;
    // Example: a change inside the shop sets 0x1, so 0x1 & 0x5 is 1 and the texts, checkbox and
    // tags are refreshed, while 0x1 & 0x6 is 0 and the listeners are left as they are.
    boolean itemDirty = (dirtyFlags & 0x5L) != 0;
    boolean presenterDirty = (dirtyFlags & 0x6L) != 0;
    java.lang.String itemName = null;
    java.lang.String itemAddress = null;
    java.lang.String itemDistanceStr = null;
    // itemChecked keeps false when the item is null, so clearing the shop also unchecks the box.
    boolean itemChecked = false;
    if (itemDirty && item != null) {
      itemName = item.getName();
      itemAddress = item.getAddress();
      itemDistanceStr = item.getDistanceStr();
      itemChecked = item.isChecked();
    }
    if (itemDirty) {
      // Both clickable views carry the same shop as their tag, so the shared presenter can find
      // the shop from whichever view was tapped. A null item clears both tags.
      this.btShop.setTag(item);
      this.btNavigation.setTag(item);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDistanceStr);
    }
    if (presenterDirty) {
      this.btShop.setOnClickListener(presenter);
      this.btNavigation.setOnClickListener(presenter);
    }
  }

  public static @NonNull ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemShopBinding>inflate(inflater, R.layout.item_shop, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then checks the root's tag in bind before building the binding.
    return bind(inflater.inflate(R.layout.item_shop, null, false), bindingComponent);
  }

  public static @NonNull ItemShopBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ItemShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the root was inflated from item_shop and still carries that layout's tag.
    if (!"layout/item_shop_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemShopBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
    flag mapping end*/
}
