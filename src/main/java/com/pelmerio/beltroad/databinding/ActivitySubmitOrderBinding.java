/*
 * Binds the submit-order screen's views to a SubmitOrderViewModel and a shared click listener, and
 * keeps them in step as observed values change. The constructor maps the inflated layout's views
 * into fields and invalidates everything. After that, setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock and
 * reads only the view model properties whose bits are set. It then writes text, checked states,
 * visibility, click listeners and up to four goods images, and the included title bar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.utils.BindingAdapters;
import com.pelmerio.beltroad.viewmodel.SubmitOrderViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

import java.util.List;

/**
 * Public fields expose views to callers, while the private ones are only read or written from
 * inside this class, mostly by executeBindings.
 */
public class ActivitySubmitOrderBinding extends ViewDataBinding {
    /**
     * Describes included layouts for mapBindings, sized 34 to match the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to a slot of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 0, the root, holds one included layout_title_bar whose binding lands at index 30 of
        // the bindings array.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {30}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 31 to 33 receive the views found this way.
        sViewsWithIds.put(R.id.iv_gps, 31);
        sViewsWithIds.put(R.id.view_freight_fee, 32);
        sViewsWithIds.put(R.id.layout_freight_fee, 33);
    }

    /**
     * Shared by thirteen clickable views; changing it only sets bit 0x40, which the view model
     * read block excludes, so the view model is not reread.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Observed under local id 5; its property changes arrive through onChangeViewModel and become
     * dirty bits.
     */
    @Nullable
    private SubmitOrderViewModel mViewModel;
    @NonNull
    public final LinearLayout btAli;
    @NonNull
    public final TextView btItem0;
    @NonNull
    public final TextView btItem1;
    @NonNull
    public final TextView btItem2;
    @NonNull
    public final TextView btItem3;
    @NonNull
    public final TextView btItem4;
    @NonNull
    public final TextView btItem5;
    @NonNull
    public final TextView btItem6;
    @NonNull
    public final TextView btItem7;
    @NonNull
    public final ConstraintLayout btLocation;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final LinearLayout btWechat;
    @NonNull
    public final CheckBox cbAli;
    @NonNull
    public final CheckBox cbWechat;
    @NonNull
    public final ImageView ivGps;
    @NonNull
    public final LinearLayout layoutBalance;
    @NonNull
    public final GridLayout layoutFreightFee;
    /**
     * Binding of the included title bar; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final LayoutTitleBarBinding layoutTitleBar;
    /**
     * One bit per source of change, set by setters and change callbacks and consumed by
     * executeBindings. 0x1, 0x4, 0x10 and 0x2 are goods 0 to 3, 0x8 the receiving location, 0x20
     * the whole view model, 0x40 the click listener, 0x80 to 0x2000 single view model properties,
     * and 0x4000 a full refresh. Bits above 0x4000 are only used inside one executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvMoney;
    @NonNull
    private final TextView tvBalance;
    @NonNull
    private final CheckBox cbBalance;
    @NonNull
    private final LinearLayout layoutBalanceRow;
    @NonNull
    private final TextView tvSurplus;
    @NonNull
    private final TextView tvMoneyTotal;
    @NonNull
    private final TextView tvMobile;
    @NonNull
    private final TextView tvGoodsCount;
    @NonNull
    private final ImageView ivGoods0;
    @NonNull
    private final ImageView ivGoods1;
    @NonNull
    private final ImageView ivGoods2;
    @NonNull
    private final ImageView ivGoods3;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final LinearLayout viewFreightFee;

    /**
     * Expects a root inflated from activity_submit_order; bind checks the root tag before calling
     * this.
     */
    public ActivitySubmitOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, matching the local ids 0 to 5 used with updateRegistration.
        super(bindingComponent, root, 6);
        // Fills a 34-entry array; index 30 holds the title bar binding and 31 to 33 come from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        btAli = (LinearLayout)bindings[26];
        btAli.setTag(null);
        btItem0 = (TextView)bindings[11];
        btItem0.setTag(null);
        btItem1 = (TextView)bindings[12];
        btItem1.setTag(null);
        btItem2 = (TextView)bindings[13];
        btItem2.setTag(null);
        btItem3 = (TextView)bindings[14];
        btItem3.setTag(null);
        btItem4 = (TextView)bindings[15];
        btItem4.setTag(null);
        btItem5 = (TextView)bindings[16];
        btItem5.setTag(null);
        btItem6 = (TextView)bindings[17];
        btItem6.setTag(null);
        btItem7 = (TextView)bindings[18];
        btItem7.setTag(null);
        btLocation = (ConstraintLayout)bindings[1];
        btLocation.setTag(null);
        btNext = (TextView)bindings[29];
        btNext.setTag(null);
        btWechat = (LinearLayout)bindings[24];
        btWechat.setTag(null);
        cbAli = (CheckBox)bindings[27];
        cbAli.setTag(null);
        cbWechat = (CheckBox)bindings[25];
        cbWechat.setTag(null);
        // ivGps, layoutFreightFee and viewFreightFee are found by id and their tags are left as
        // they are.
        ivGps = (ImageView)bindings[31];
        layoutBalance = (LinearLayout)bindings[19];
        layoutBalance.setTag(null);
        layoutFreightFee = (GridLayout)bindings[33];
        layoutTitleBar = (LayoutTitleBarBinding)bindings[30];
        // Registers the include so it is reported as pending and rebound together with this
        // binding.
        this.setContainedBinding(layoutTitleBar);
        layoutRoot = (LinearLayout)bindings[0];
        layoutRoot.setTag(null);
        tvMoney = (TextView)bindings[10];
        tvMoney.setTag(null);
        tvBalance = (TextView)bindings[20];
        tvBalance.setTag(null);
        cbBalance = (CheckBox)bindings[21];
        cbBalance.setTag(null);
        layoutBalanceRow = (LinearLayout)bindings[22];
        layoutBalanceRow.setTag(null);
        tvSurplus = (TextView)bindings[23];
        tvSurplus.setTag(null);
        tvMoneyTotal = (TextView)bindings[28];
        tvMoneyTotal.setTag(null);
        tvMobile = (TextView)bindings[3];
        tvMobile.setTag(null);
        tvGoodsCount = (TextView)bindings[5];
        tvGoodsCount.setTag(null);
        ivGoods0 = (ImageView)bindings[6];
        ivGoods0.setTag(null);
        ivGoods1 = (ImageView)bindings[7];
        ivGoods1.setTag(null);
        ivGoods2 = (ImageView)bindings[8];
        ivGoods2.setTag(null);
        ivGoods3 = (ImageView)bindings[9];
        ivGoods3.setTag(null);
        tvLocation = (TextView)bindings[4];
        tvLocation.setTag(null);
        tvUserName = (TextView)bindings[2];
        tvUserName.setTag(null);
        viewFreightFee = (LinearLayout)bindings[32];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; 0x4000 is part of every mask tested against the stored
     * flags in executeBindings, so it alone makes every branch run.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Cascades so the title bar also rebinds fully.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the included title bar still has bindings
     * to run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the layout variable ids 11 and 23 to their setters and returns false for any other
     * id, so the caller knows the variable was not accepted here. A value of the wrong type fails
     * at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((SubmitOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x40, so the next pass reapplies the listener to the clickable views without
     * touching view model values.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Re-registers slot 5 before storing, so the old view model stops marking this binding and the
     * new one sets bits through onChangeViewModel. Passing null leaves every view model-driven
     * value at its default on the next pass: null texts, unchecked boxes, pay type 0 and an empty
     * goods list.
     */
    public void setViewModel(@Nullable SubmitOrderViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public SubmitOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the owner on so the included title bar follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0, 2, 4 and 1 hold goods 0 to 3, 3 the
     * receiving location and 5 the view model. Returning true means a bit was marked and a rebind
     * is wanted; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods0((com.pelmerio.beltroad.bean.CartList.GoodsBean) object, fieldId);
            case 1 :
                return onChangeGoods3((com.pelmerio.beltroad.bean.CartList.GoodsBean) object, fieldId);
            case 2 :
                return onChangeGoods1((com.pelmerio.beltroad.bean.CartList.GoodsBean) object, fieldId);
            case 3 :
                return onChangeReceivingLocation((com.pelmerio.beltroad.bean.ReceivingLocation) object, fieldId);
            case 4 :
                return onChangeGoods2((com.pelmerio.beltroad.bean.CartList.GoodsBean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.pelmerio.beltroad.viewmodel.SubmitOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is taken as a change to the whole item, and other property ids on a goods item are
     * ignored. Bit 0x1 falls in mask 0x4021, so the next pass rereads the list, rechecks size > 0
     * and reloads image 0.
     */
    private boolean onChangeGoods0(com.pelmerio.beltroad.bean.CartList.GoodsBean Goods0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0x4022, which rechecks size > 3 and reloads image 3.
     */
    private boolean onChangeGoods3(com.pelmerio.beltroad.bean.CartList.GoodsBean Goods3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x4024, which rechecks size > 1 and reloads image 1.
     */
    private boolean onChangeGoods1(com.pelmerio.beltroad.bean.CartList.GoodsBean Goods1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rereads the location through the view model and refreshes the name, mobile and
     * address texts.
     */
    private boolean onChangeReceivingLocation(com.pelmerio.beltroad.bean.ReceivingLocation ReceivingLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x4030, which rechecks size > 2 and reloads image 2.
     */
    private boolean onChangeGoods2(com.pelmerio.beltroad.bean.CartList.GoodsBean Goods2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeViewModel(SubmitOrderViewModel ViewModel, int fieldId) {
        // Bit 0x20 is in every view model mask, so a whole-object change refreshes every view the
        // view model drives, but not the click listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Other property ids are ignored, so the goods list is only reread when 0x20, 0x4000 or
        // one of the item bits is set.
        return false;
    }

    /**
     * Each view is written only when a bit in its mask is set, and each mask ties a view to the
     * bits that can change it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that lands during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        SubmitOrderViewModel viewModel = mViewModel;
        String viewModelMoneyStr = null;
        String viewModelBalanceStr = null;
        String viewModelMoneyTotalStr = null;
        String viewModelSurplusStr = null;
        List<CartList.GoodsBean> viewModelGoodsList = null;
        String receivingLocationMobile = null;
        String receivingLocationAddress = null;
        String receivingLocationUsername = null;
        String goodsCountText = null;
        boolean viewModelPayTypeEq1 = false;
        boolean viewModelPayTypeEq2 = false;
        int viewModelShowBalanceViewGONEViewVISIBLE = 0;
        boolean viewModelIsUseBalance = false;
        boolean goodsSizeGreaterThan0 = false;
        boolean goodsSizeGreaterThan1 = false;
        boolean goodsSizeGreaterThan2 = false;
        boolean goodsSizeGreaterThan3 = false;
        int goodsSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        int goodsSizeGreaterThan1ViewVISIBLEViewGONE = 0;
        int goodsSizeGreaterThan2ViewVISIBLEViewGONE = 0;
        int goodsSizeGreaterThan3ViewVISIBLEViewGONE = 0;

        // 0x7fbf is every stored bit except 0x40, so a listener-only change skips all view model
        // reads.
        if ((dirtyFlags & 0x7fbfL) != 0) {

            if ((dirtyFlags & 0x4420L) != 0 && viewModel != null) {
                // read viewModel.useBalance
                viewModelIsUseBalance = viewModel.isUseBalance();
            }

            if ((dirtyFlags & 0x40a0L) != 0 && viewModel != null) {
                // read viewModel.moneyStr
                viewModelMoneyStr = viewModel.getMoneyStr();
            }

            // View.GONE when showBalance is false, otherwise View.VISIBLE. The flags set here are
            // only for this pass.
            if ((dirtyFlags & 0x4120L) != 0) {
                boolean viewModelShowBalance = false;
                if (viewModel != null) {
                    // read viewModel.showBalance
                    viewModelShowBalance = viewModel.isShowBalance();
                }
                if(viewModelShowBalance) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // read !viewModel.showBalance ? View.GONE : View.VISIBLE
                viewModelShowBalanceViewGONEViewVISIBLE = ((!viewModelShowBalance) ? View.GONE : View.VISIBLE);
            }

            // The list and its size are read when the view model, a full refresh or any observed
            // goods item changed; a null list counts as size 0.
            if ((dirtyFlags & 0x4037L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodsList
                    viewModelGoodsList = viewModel.getGoodsList();
                }
                int goodsSize = 0;
                if (viewModelGoodsList != null) {
                    // read viewModel.goodsList.size()
                    goodsSize = viewModelGoodsList.size();
                }

                // Each of the four size checks runs for its own item bit as well as 0x20 and
                // 0x4000, so a change inside one goods item does not recompute the other slots.
                if ((dirtyFlags & 0x4030L) != 0) {
                    goodsSizeGreaterThan2 = goodsSize > 2;
                    // 0x400000 marks that item 2 exists and must be read below.
                    if(goodsSizeGreaterThan2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    if((dirtyFlags & 0x4020L) != 0) {
                        if(goodsSizeGreaterThan2) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // The visibility locals start at 0, which is View.VISIBLE, so only the false
                    // case needs assigning. Example: with size 2, ivGoods0 and ivGoods1 stay
                    // visible, and ivGoods2 and ivGoods3 become View.GONE.
                    if ((dirtyFlags & 0x4020L) != 0 && !goodsSizeGreaterThan2) {
                        goodsSizeGreaterThan2ViewVISIBLEViewGONE = View.GONE;
                    }
                }

                if ((dirtyFlags & 0x4020L) != 0) {
                    // The count text is the size placed between two fixed characters, and it is
                    // only rebuilt on 0x20 or 0x4000.
                    goodsCountText = "\u5171" + goodsSize + "\u4ef6";
                }

                if ((dirtyFlags & 0x4021L) != 0) {
                    goodsSizeGreaterThan0 = goodsSize > 0;
                    if((dirtyFlags & 0x4020L) != 0) {
                        if(goodsSizeGreaterThan0) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // 0x40000000 means item 0 exists and is read below; 0x20000000 marks that it
                    // does not.
                    if(goodsSizeGreaterThan0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                    if ((dirtyFlags & 0x4020L) != 0 && !goodsSizeGreaterThan0) {
                        goodsSizeGreaterThan0ViewVISIBLEViewGONE = View.GONE;
                    }
                }

                if ((dirtyFlags & 0x4022L) != 0) {
                    goodsSizeGreaterThan3 = goodsSize > 3;
                    if((dirtyFlags & 0x4020L) != 0) {
                        if(goodsSizeGreaterThan3) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Item 3 is only read, through 0x100000000, when there are more than three
                    // goods, so get(3) is never called on a shorter list.
                    if(goodsSizeGreaterThan3) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                    if ((dirtyFlags & 0x4020L) != 0 && !goodsSizeGreaterThan3) {
                        goodsSizeGreaterThan3ViewVISIBLEViewGONE = View.GONE;
                    }
                }

                if ((dirtyFlags & 0x4024L) != 0) {
                    goodsSizeGreaterThan1 = goodsSize > 1;
                    // 0x10000 gates the read of item 1 below.
                    if(goodsSizeGreaterThan1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    if((dirtyFlags & 0x4020L) != 0) {
                        if(goodsSizeGreaterThan1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x4020L) != 0 && !goodsSizeGreaterThan1) {
                        goodsSizeGreaterThan1ViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }

            if ((dirtyFlags & 0x4820L) != 0 && viewModel != null) {
                // read viewModel.surplusStr
                viewModelSurplusStr = viewModel.getSurplusStr();
            }

            if ((dirtyFlags & 0x6020L) != 0 && viewModel != null) {
                // read viewModel.moneyTotalStr
                viewModelMoneyTotalStr = viewModel.getMoneyTotalStr();
            }

            if ((dirtyFlags & 0x4028L) != 0) {
                ReceivingLocation receivingLocation = null;
                if (viewModel != null) {
                    // read viewModel.receivingLocation
                    receivingLocation = viewModel.getReceivingLocation();
                }
                // Re-registered on each read so the observer follows whichever location the view
                // model now returns; a null location leaves all three texts null.
                updateRegistration(3, receivingLocation);

                if (receivingLocation != null) {
                    receivingLocationUsername = receivingLocation.getUsername();
                    receivingLocationMobile = receivingLocation.getMobile();
                    receivingLocationAddress = receivingLocation.getAddress();
                }
            }

            if ((dirtyFlags & 0x4220L) != 0 && viewModel != null) {
                // read viewModel.balanceStr
                viewModelBalanceStr = viewModel.getBalanceStr();
            }

            if ((dirtyFlags & 0x5020L) != 0) {
                int viewModelPayType = 0;
                if (viewModel != null) {
                    // read viewModel.payType
                    viewModelPayType = viewModel.getPayType();
                }

                // Pay type 1 checks cbWechat and 2 checks cbAli; any other value, including 0 from
                // a null view model, unchecks both.
                viewModelPayTypeEq1 = (viewModelPayType) == (1);
                viewModelPayTypeEq2 = (viewModelPayType) == (2);
            }
        }

        String goods0Image = null;
        // Item 0 is only read when the size check found it, and registering it on slot 0 lets its
        // changes set bit 0x1.
        if ((dirtyFlags & 0x40000000L) != 0) {
            CartList.GoodsBean viewModelGoodsListGoods0 = null;
            if (viewModelGoodsList != null) {
                viewModelGoodsListGoods0 = viewModelGoodsList.get(0);
            }
            updateRegistration(0, viewModelGoodsListGoods0);
            if (viewModelGoodsListGoods0 != null) {
                goods0Image = viewModelGoodsListGoods0.getImage();
            }
        }
        String goods3Image = null;
        // Set only when size > 3, so index 3 is within the list; the item is registered on slot 1.
        if ((dirtyFlags & 0x100000000L) != 0) {
            CartList.GoodsBean viewModelGoodsListGoods3 = null;
            if (viewModelGoodsList != null) {
                viewModelGoodsListGoods3 = viewModelGoodsList.get(3);
            }
            updateRegistration(1, viewModelGoodsListGoods3);
            if (viewModelGoodsListGoods3 != null) {
                goods3Image = viewModelGoodsListGoods3.getImage();
            }
        }
        String goods1Image = null;
        // Set only when size > 1; the item is registered on slot 2.
        if ((dirtyFlags & 0x10000L) != 0) {
            CartList.GoodsBean viewModelGoodsListGoods1 = null;
            if (viewModelGoodsList != null) {
                viewModelGoodsListGoods1 = viewModelGoodsList.get(1);
            }
            updateRegistration(2, viewModelGoodsListGoods1);
            if (viewModelGoodsListGoods1 != null) {
                goods1Image = viewModelGoodsListGoods1.getImage();
            }
        }
        String goods2Image = null;
        // Set only when size > 2; the item is registered on slot 4.
        if ((dirtyFlags & 0x400000L) != 0) {
            CartList.GoodsBean viewModelGoodsListGoods2 = null;
            if (viewModelGoodsList != null) {
                viewModelGoodsListGoods2 = viewModelGoodsList.get(2);
            }
            updateRegistration(4, viewModelGoodsListGoods2);
            if (viewModelGoodsListGoods2 != null) {
                goods2Image = viewModelGoodsListGoods2.getImage();
            }
        }

        // an image is only shown when the list holds that many goods
        if ((dirtyFlags & 0x4021L) == 0 || !goodsSizeGreaterThan0) {
            goods0Image = null;
        }
        if ((dirtyFlags & 0x4024L) == 0 || !goodsSizeGreaterThan1) {
            goods1Image = null;
        }
        // Example: after a change to item 2 alone (bit 0x10), goods2Image keeps its value, while
        // the other three images are nulled but not applied, since their loadImage masks are not
        // set.
        if ((dirtyFlags & 0x4030L) == 0 || !goodsSizeGreaterThan2) {
            goods2Image = null;
        }
        if ((dirtyFlags & 0x4022L) == 0 || !goodsSizeGreaterThan3) {
            goods3Image = null;
        }

        // Attaches the shared listener to all thirteen clickable views, or clears it on each of
        // them when onClick is null.
        if ((dirtyFlags & 0x4040L) != 0) {
            this.btAli.setOnClickListener(onClick);
            this.btItem0.setOnClickListener(onClick);
            this.btItem1.setOnClickListener(onClick);
            this.btItem2.setOnClickListener(onClick);
            this.btItem3.setOnClickListener(onClick);
            this.btItem4.setOnClickListener(onClick);
            this.btItem5.setOnClickListener(onClick);
            this.btItem6.setOnClickListener(onClick);
            this.btItem7.setOnClickListener(onClick);
            this.btLocation.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btWechat.setOnClickListener(onClick);
            this.layoutBalance.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAli, viewModelPayTypeEq2);
            CompoundButtonBindingAdapter.setChecked(this.cbWechat, viewModelPayTypeEq1);
        }
        // The same value drives both the balance entry and its row.
        if ((dirtyFlags & 0x4120L) != 0) {
            this.layoutBalance.setVisibility(viewModelShowBalanceViewGONEViewVISIBLE);
            this.layoutBalanceRow.setVisibility(viewModelShowBalanceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyStr);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceStr);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbBalance, viewModelIsUseBalance);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.tvSurplus, viewModelSurplusStr);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoneyTotal, viewModelMoneyTotalStr);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, receivingLocationMobile);
            TextViewBindingAdapter.setText(this.tvLocation, receivingLocationAddress);
            TextViewBindingAdapter.setText(this.tvUserName, receivingLocationUsername);
        }
        // The count text and the four image slots' visibility only refresh on 0x20 or 0x4000,
        // never on a single item change.
        if ((dirtyFlags & 0x4020L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsCount, goodsCountText);
            this.ivGoods0.setVisibility(goodsSizeGreaterThan0ViewVISIBLEViewGONE);
            this.ivGoods1.setVisibility(goodsSizeGreaterThan1ViewVISIBLEViewGONE);
            this.ivGoods2.setVisibility(goodsSizeGreaterThan2ViewVISIBLEViewGONE);
            this.ivGoods3.setVisibility(goodsSizeGreaterThan3ViewVISIBLEViewGONE);
        }
        // Image loads run per item bit, so one changed goods item reloads only its own slot.
        if ((dirtyFlags & 0x4021L) != 0) {
            BindingAdapters.loadImage(this.ivGoods0, goods0Image);
        }
        if ((dirtyFlags & 0x4024L) != 0) {
            BindingAdapters.loadImage(this.ivGoods1, goods1Image);
        }
        if ((dirtyFlags & 0x4030L) != 0) {
            BindingAdapters.loadImage(this.ivGoods2, goods2Image);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            BindingAdapters.loadImage(this.ivGoods3, goods3Image);
        }
        // Runs the included title bar's bindings last, in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, and returns it
        // as this binding type.
        return DataBindingUtil.<ActivitySubmitOrderBinding>inflate(inflater, R.layout.activity_submit_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_submit_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubmitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout's root carries, failing early with
        // a RuntimeException.
        if (!"layout/activity_submit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitOrderBinding(bindingComponent, view);
    }
}
