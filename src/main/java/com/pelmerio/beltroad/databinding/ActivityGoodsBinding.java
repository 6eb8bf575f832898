/*
 * Finds the goods screen's views once, then keeps them in step with two variables. setOnClick and
 * setViewModel store a value, set its dirty bit and ask for a rebind. executeBindings later takes
 * and clears the bits and writes only the parts that are dirty. The view model is observed as
 * local field 0, so any change it reports sets the same bit as setting it again. The included
 * title bar is a nested binding that is invalidated, rebound and given the lifecycle owner along
 * with this one.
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
import com.pelmerio.beltroad.bean.GoodsDetail;
import com.pelmerio.beltroad.viewmodel.GoodsViewModel;

/**
 * Binds the goods detail screen: picture, name, brief and prices of the view model's goods detail, its tags and web text, and the cart and add-to-cart buttons. The view model is observed, so its goodsDetail property refreshes the page.
 */
public class ActivityGoodsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots, one for each bound or named view. Slot 0, the root, includes the title bar
    // layout, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar"},
        new int[] {1},
        new int[] {com.talratra.baselib.R.layout.layout_title_bar});
    // Views that are only looked up by id, with no expression bound to them, and the slots they
    // fill: 7, 8 and 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tag, 7);
    sViewsWithIds.put(R.id.layout_web, 8);
    sViewsWithIds.put(R.id.iv_cart, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.ImageView ivGoods;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvBrief;
  @NonNull
  public final android.widget.TextView tvNewMoney;
  @NonNull
  public final com.pelmerio.beltroad.widget.StrikethroughTextView tvOldMoney;
  @NonNull
  public final android.widget.LinearLayout layoutTag;
  @NonNull
  public final android.widget.LinearLayout layoutWeb;
  @NonNull
  public final android.widget.FrameLayout btCard;
  @NonNull
  public final com.pelmerio.beltroad.widget.BadgeImageView ivCart;
  @NonNull
  public final android.widget.TextView btAddCart;
  @NonNull
  public final android.widget.TextView tvLabel;
  /**
   * Binding of the included title bar, created by mapBindings from sIncludes.
   */
  @Nullable
  private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView01;
  @Nullable
  private android.view.View.OnClickListener mOnClick;
  /**
   * Kept so executeBindings can read it. It is also registered for change events in setViewModel.
   */
  @Nullable
  private GoodsViewModel mViewModel;
  /**
   * Bit 0x1 is onClick. Bit 0x2 is viewModel. Bit 0x4 is invalidate-all.
   */
  private long mDirtyFlags = -1L;

  public ActivityGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed fields: only the view model, at local id 0.
    super(bindingComponent, root, 1);
    // Walks the view tree once and returns the views and included bindings by slot index. The
    // casts below therefore follow the slot numbers set in sIncludes and sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag the layout put on each bound view. Views found only by id (layoutTag,
    // layoutWeb, ivCart) keep their tags.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.ivGoods = (android.widget.ImageView) bindings[2];
    this.ivGoods.setTag(null);
    this.tvName = (android.widget.TextView) bindings[3];
    this.tvName.setTag(null);
    this.tvBrief = (android.widget.TextView) bindings[4];
    this.tvBrief.setTag(null);
    this.tvNewMoney = (android.widget.TextView) bindings[5];
    this.tvNewMoney.setTag(null);
    this.tvOldMoney = (com.pelmerio.beltroad.widget.StrikethroughTextView) bindings[6];
    this.tvOldMoney.setTag(null);
    this.layoutTag = (android.widget.LinearLayout) bindings[7];
    this.layoutWeb = (android.widget.LinearLayout) bindings[8];
    this.btCard = (android.widget.FrameLayout) bindings[9];
    this.btCard.setTag(null);
    this.ivCart = (com.pelmerio.beltroad.widget.BadgeImageView) bindings[10];
    this.btAddCart = (android.widget.TextView) bindings[11];
    this.btAddCart.setTag(null);
    this.tvLabel = (android.widget.TextView) bindings[12];
    this.tvLabel.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set here. Both of executeBindings' masks, 0x5 and 0x6, include it, so
        // the click listeners and the view model values are all rewritten.
        mDirtyFlags = 0x4L;
    }
    // The title bar is invalidated too, so a full rebind reaches it as well.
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
    // Pending work in the title bar counts as pending here, because executeBindings runs it too.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 and 23 are the same ids that setOnClick and setViewModel pass to notifyPropertyChanged.
    // Returning false tells the caller this layout has no such variable.
    if (11 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (23 == variableId) {
      setViewModel((GoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Takes effect at the next executeBindings, which sets the listener on both btCard and
   * btAddCart. Passing null removes both listeners.
   */
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public void setViewModel(@Nullable GoodsViewModel ViewModel) {
    // Moves the change listener from the old view model to this one, so later property changes of
    // the new one reach onFieldChange as local field 0. Passing null only unregisters.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Nullable
  public GoodsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar shares this binding's lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Any property of viewModel changed, so everything read from it is read again.
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    // No other field is registered, so any other id needs no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock. A change that arrives while the views are
    // being written sets them again for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    GoodsViewModel viewModel = mViewModel;
    // For example, if only setOnClick was called, the flags are 0x1. onClickDirty is then true and
    // viewModelDirty false, so the texts and visibilities are left alone.
    boolean onClickDirty = (dirtyFlags & 0x5L) != 0;
    boolean viewModelDirty = (dirtyFlags & 0x6L) != 0;
    GoodsDetail viewModelGoodsDetail = null;
    java.lang.String goodsDetailImage = null;
    java.lang.String goodsDetailName = null;
    java.lang.String goodsDetailBrief = null;
    java.lang.String goodsDetailPriceStr = null;
    java.lang.String goodsDetailPriceOnsaleStr = null;
    boolean goodsDetailOnsale = false;
    // With a null view model or a null goods detail, every value stays null or false. The texts
    // are then cleared, and tvOldMoney and tvLabel are hidden.
    if (viewModelDirty && viewModel != null) {
      viewModelGoodsDetail = viewModel.getGoodsDetail();
    }
    if (viewModelGoodsDetail != null) {
      goodsDetailImage = viewModelGoodsDetail.getImage();
      goodsDetailName = viewModelGoodsDetail.getName();
      goodsDetailBrief = viewModelGoodsDetail.getBrief();
      goodsDetailPriceStr = viewModelGoodsDetail.getPriceStr();
      goodsDetailPriceOnsaleStr = viewModelGoodsDetail.getPriceOnsaleStr();
      goodsDetailOnsale = viewModelGoodsDetail.isOnsale();
    }
    if (onClickDirty) {
      this.btCard.setOnClickListener(onClick);
      this.btAddCart.setOnClickListener(onClick);
    }
    if (viewModelDirty) {
      // The picture is loaded from the image address by the app's own binding adapter.
      com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.ivGoods, goodsDetailImage);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsDetailName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, goodsDetailBrief);
      // On sale: the sale price, with the old price struck through beside it.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMoney, goodsDetailOnsale ? goodsDetailPriceOnsaleStr : goodsDetailPriceStr);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldMoney, goodsDetailPriceStr);
      // Off sale, both views are set to GONE, so they take no space, and tvNewMoney carries the
      // normal price alone.
      this.tvOldMoney.setVisibility(goodsDetailOnsale ? android.view.View.VISIBLE : android.view.View.GONE);
      this.tvLabel.setVisibility(goodsDetailOnsale ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs the title bar's own pending bindings on every pass.
    executeBindingsOn(mboundView01);
  }

  public static @NonNull ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form below does the work.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent, inflation goes through DataBindingUtil, which creates the binding for the new
    // view.
    return android.databinding.DataBindingUtil.<ActivityGoodsBinding>inflate(inflater, R.layout.activity_goods, root, attachToRoot, bindingComponent);
  }

  public static @NonNull ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the view is inflated detached and then bound directly.
    return bind(inflater.inflate(R.layout.activity_goods, null, false), bindingComponent);
  }

  public static @NonNull ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull ActivityGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other view, such as one from a different layout,
    // is refused with a RuntimeException before binding.
    if (!"layout/activity_goods_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityGoodsBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
