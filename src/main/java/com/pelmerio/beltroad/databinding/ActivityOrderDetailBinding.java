/*
 * Binds an order-detail screen's views to an OrderDetailViewModel and one shared click listener.
 * It fills texts, a status icon, up to four photos and the visibility of its sections from the
 * view model's OrderDetail. Setters and view-model change callbacks OR bits into mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits, reads the order once, and
 * writes only to the views whose bits are set. The listener and the order data use separate bits,
 * so replacing one does not redo the other's work. An included title-bar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.OrderDetail;
import com.pelmerio.beltroad.viewmodel.OrderDetailViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

/**
 * Holds one reference per mapped view of the order-detail layout; public fields are views callers
 * may use directly, while private ones are written only by executeBindings.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding {

    /**
     * Describes the single included title-bar layout, whose binding is stored in slot 33 of the
     * binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; only the GPS icon, kept in slot 34 so it
     * can be referenced without being bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 35 must match the slot count passed to mapBindings: slots 0 through 32 are bound views,
        // 33 is the include and 34 the GPS icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include hangs off the view in slot 0, the header layout, and its binding goes into
        // slot 33.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {33}, new int[]{ R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gps, 34);
    }
    @NonNull
    public final TextView btCopy;
    @NonNull
    public final TextView btItem0;
    @NonNull
    public final TextView btItem1;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final ImageView btPhone;
    @NonNull
    public final ImageView ivGps;
    @Nullable
    private final LayoutTitleBarBinding layoutTitleBar;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final LinearLayout shopLayout;
    @NonNull
    private final TextView orderCodeText;
    @NonNull
    private final ConstraintLayout driverLayout;
    @NonNull
    private final TextView mobileText;
    @NonNull
    private final LinearLayout driverInfoLayout;
    @NonNull
    private final TextView driverNameText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView photo0;
    @NonNull
    private final ImageView photo1;
    @NonNull
    private final ImageView photo2;
    @NonNull
    private final ImageView photo3;
    @NonNull
    private final TextView itemCountText;
    @NonNull
    private final TextView orderSnText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView couponText;
    @NonNull
    private final TextView redpackText;
    @NonNull
    private final TextView freightText;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final LinearLayout shopInfoLayout;
    @NonNull
    private final TextView shopNameText;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final TextView shopAddressText;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvUserName;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private OrderDetailViewModel mViewModel;
    /**
     * Pending work as bits: 0x1 view model replaced, 0x2 listener replaced, 0x4 view-model field
     * 12 changed, 0x8 full invalidation. Higher bits are only marked on the local copy inside
     * executeBindings to record chosen branches. The all-ones start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setViewModel uses for the view model under
        // local id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the root once and fills the array by slot, so each cast below depends
        // on the layout putting that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.btCopy = (TextView) bindings[26];
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for every bound view below.
        this.btCopy.setTag(null);
        this.btItem0 = (TextView) bindings[3];
        this.btItem0.setTag(null);
        this.btItem1 = (TextView) bindings[4];
        this.btItem1.setTag(null);
        this.btNext = (TextView) bindings[5];
        this.btNext.setTag(null);
        this.btPhone = (ImageView) bindings[19];
        this.btPhone.setTag(null);
        // Not bound, so its tag is left as it is.
        this.ivGps = (ImageView) bindings[34];
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[33];
        // Registering the include lets this binding run the title bar's rebinds along with its
        // own.
        setContainedBinding(this.layoutTitleBar);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.shopLayout = (LinearLayout) bindings[10];
        this.shopLayout.setTag(null);
        this.orderCodeText = (TextView) bindings[11];
        this.orderCodeText.setTag(null);
        this.driverLayout = (ConstraintLayout) bindings[12];
        this.driverLayout.setTag(null);
        this.mobileText = (TextView) bindings[14];
        this.mobileText.setTag(null);
        this.driverInfoLayout = (LinearLayout) bindings[16];
        this.driverInfoLayout.setTag(null);
        this.driverNameText = (TextView) bindings[17];
        this.driverNameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.photo0 = (ImageView) bindings[20];
        this.photo0.setTag(null);
        this.photo1 = (ImageView) bindings[21];
        this.photo1.setTag(null);
        this.photo2 = (ImageView) bindings[22];
        this.photo2.setTag(null);
        this.photo3 = (ImageView) bindings[23];
        this.photo3.setTag(null);
        this.itemCountText = (TextView) bindings[24];
        this.itemCountText.setTag(null);
        this.orderSnText = (TextView) bindings[25];
        this.orderSnText.setTag(null);
        this.createTimeText = (TextView) bindings[27];
        this.createTimeText.setTag(null);
        this.priceText = (TextView) bindings[28];
        this.priceText.setTag(null);
        this.couponText = (TextView) bindings[29];
        this.couponText.setTag(null);
        this.redpackText = (TextView) bindings[30];
        this.redpackText.setTag(null);
        this.freightText = (TextView) bindings[31];
        this.freightText.setTag(null);
        this.totalText = (TextView) bindings[32];
        this.totalText.setTag(null);
        this.shopInfoLayout = (LinearLayout) bindings[6];
        this.shopInfoLayout.setTag(null);
        this.shopNameText = (TextView) bindings[7];
        this.shopNameText.setTag(null);
        this.distanceText = (TextView) bindings[8];
        this.distanceText.setTag(null);
        this.shopAddressText = (TextView) bindings[9];
        this.shopAddressText.setTag(null);
        this.tvLocation = (TextView) bindings[15];
        this.tvLocation.setTag(null);
        this.tvMobile = (TextView) bindings[18];
        this.tvMobile.setTag(null);
        this.tvUserName = (TextView) bindings[13];
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing still covers all work, because 0x8 alone matches
                // both masks used in executeBindings: 0xd for order data and 0xa for listeners.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the title bar, so a full refresh reaches the include too.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or change callback means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x2 falls only in the listener mask 0xa, so the next pass rewires the five click
            // targets without rereading the order.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // Registering under local id 0 makes change events from this view model arrive in
        // onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in the data mask 0xd but not in 0xa, so listeners are not reapplied when
            // only the view model changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes with the same lifecycle.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when a rebind is needed. Field id 0 stands for a change to the whole object and
     * sets 0x1; field id 12 sets 0x4. Both lie in 0xd, so the whole order block reruns. Any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModel(OrderDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter firing during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps the pass consistent even if a setter runs meanwhile.
        View.OnClickListener onClick = mOnClick;
        OrderDetailViewModel viewModel = mViewModel;
        OrderDetail data = null;
        List<String> dataImgs = null;
        java.lang.String dataOrderCodeStr = null;
        java.lang.String dataPriceStr = null;
        java.lang.String dataShop_name = null;
        java.lang.String dataDistanceStr = null;
        java.lang.String dataStatusStr = null;
        java.lang.String dataTotalStr = null;
        java.lang.String dataCouponValueStr = null;
        java.lang.String dataDeliveryMobile = null;
        java.lang.String dataAddress = null;
        java.lang.String dataMobile = null;
        java.lang.String dataUsername = null;
        java.lang.String dataDeliveryMan = null;
        java.lang.String dataRedpackValueStr = null;
        java.lang.String dataShop_address = null;
        java.lang.String dataFreightFeeStr = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataOrderSn = null;
        java.lang.String dataNext = null;
        java.lang.String itemCountPrefix = null;
        java.lang.String dataItemCount = null;
        int dataStatusRes = 0;
        int dataType = 0;
        int dataNumber = 0;
        boolean dataBtItem0Show = false;
        boolean dataBtItem1Show = false;
        boolean dataBtNextShow = false;
        boolean dataTypeEq1 = false;
        boolean dataTypeEq2 = false;
        int imgsSize = 0;
        boolean imgsSizeGt0 = false;
        boolean imgsSizeGt1 = false;
        boolean imgsSizeGt2 = false;
        boolean imgsSizeGt3 = false;
        int btItem0Visibility = 0;
        int btItem1Visibility = 0;
        int btNextVisibility = 0;
        int driverLayoutVisibility = 0;
        int shopLayoutVisibility = 0;
        int photo0Visibility = 0;
        int photo1Visibility = 0;
        int photo2Visibility = 0;
        int photo3Visibility = 0;
        int driverInfoLayoutVisibility = 0;
        java.lang.String dataImgsGet0 = null;
        java.lang.String dataImgsGet1 = null;
        java.lang.String dataImgsGet2 = null;
        java.lang.String dataImgsGet3 = null;
        boolean dataHaveDeliveryMan = false;
        boolean dataTypeEq1HaveDeliveryMan = false;
        java.lang.String imageIndex0 = null;
        java.lang.String imageIndex1 = null;
        java.lang.String imageIndex2 = null;
        java.lang.String imageIndex3 = null;

        // 0xd covers view-model replacement, field 12 changes and full invalidation, and any of
        // them recomputes every order-derived value. With a null view model or a null order,
        // strings stay null, booleans false and numbers 0. Sections and photos then end up GONE
        // and texts are cleared.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetail
                    data = viewModel.getOrderDetail();
                }


                if (data != null) {
                    // read data.statusRes
                    dataStatusRes = data.getStatusRes();
                    // read data.orderCodeStr
                    dataOrderCodeStr = data.getOrderCodeStr();
                    // read data.priceStr
                    dataPriceStr = data.getPriceStr();
                    // read data.shop_name
                    dataShop_name = data.getShop_name();
                    // read data.type
                    dataType = data.getType();
                    // read data.distanceStr
                    dataDistanceStr = data.getDistanceStr();
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.btItem0Show
                    dataBtItem0Show = data.getBtItem0Show();
                    // read data.statusStr
                    dataStatusStr = data.getStatusStr();
                    // read data.totalStr
                    dataTotalStr = data.getTotalStr();
                    // read data.couponValueStr
                    dataCouponValueStr = data.getCouponValueStr();
                    // read data.btItem1Show
                    dataBtItem1Show = data.getBtItem1Show();
                    // read data.delivery_mobile
                    dataDeliveryMobile = data.getDelivery_mobile();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.username
                    dataUsername = data.getUsername();
                    // read data.imgs
                    dataImgs = data.getImgs();
                    // read data.delivery_man
                    dataDeliveryMan = data.getDelivery_man();
                    // read data.redpackValueStr
                    dataRedpackValueStr = data.getRedpackValueStr();
                    // read data.shop_address
                    dataShop_address = data.getShop_address();
                    // read data.freightFeeStr
                    dataFreightFeeStr = data.getFreightFeeStr();
                    // read data.create_time
                    dataCreateTime = data.getCreate_time();
                    // read data.btNextShow
                    dataBtNextShow = data.getBtNextShow();
                    // read data.order_sn
                    dataOrderSn = data.getOrder_sn();
                    // read data.next
                    dataNext = data.getNext();
                }
            // These checks repeat the outer mask, so inside this block they always hold; each
            // records on the local copy which side of a boolean was taken.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataBtItem0Show) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataBtItem1Show) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(dataBtNextShow) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }




                // read (data.type == 1)
                dataTypeEq1 = (dataType) == (1);
                // read (data.type == 2)
                dataTypeEq2 = (dataType) == (2);

                // read "共" + data.number
                itemCountPrefix = ("共") + (dataNumber);


                // read data.btItem0Show ? View.VISIBLE : View.GONE
                btItem0Visibility = ((dataBtItem0Show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.btItem1Show ? View.VISIBLE : View.GONE
                btItem1Visibility = ((dataBtItem1Show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.btNextShow ? View.VISIBLE : View.GONE
                btNextVisibility = ((dataBtNextShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // For type 1, bit 0x20000 is set, which later allows reading haveDeliveryMan. For any
            // other type it stays clear and that getter is not called.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataTypeEq1) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Type 2 is the only value that shows the shop section; type 0 from a missing order
            // hides both the shop and driver sections.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataTypeEq2) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                // A null image list leaves the size at 0, so all four photo flags below come out
                // false.
                if (dataImgs != null) {
                    // read data.imgs.size()
                    imgsSize = dataImgs.size();
                }

                // read (data.type == 1) ? View.VISIBLE : View.GONE
                driverLayoutVisibility = ((dataTypeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.type == 2) ? View.VISIBLE : View.GONE
                shopLayoutVisibility = ((dataTypeEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("共" + data.number) + "件"
                dataItemCount = (itemCountPrefix) + ("件");
                // read (data.imgs.size()) > (1)
                imgsSizeGt1 = (imgsSize) > (1);
                // read (data.imgs.size()) > (3)
                imgsSizeGt3 = (imgsSize) > (3);
                // read (data.imgs.size()) > (0)
                imgsSizeGt0 = (imgsSize) > (0);
                // read (data.imgs.size()) > (2)
                imgsSizeGt2 = (imgsSize) > (2);
            // 0x20000000 is set only when more than one image exists and later gates the read of
            // index 1.
            if((dirtyFlags & 0xdL) != 0) {
                if(imgsSizeGt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // 0x800 is set only for four or more images and gates the read of index 3.
            if((dirtyFlags & 0xdL) != 0) {
                if(imgsSizeGt3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x80000 is set for at least one image and gates the read of index 0.
            if((dirtyFlags & 0xdL) != 0) {
                if(imgsSizeGt0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // 0x2000 gates index 2. Example: with two images, 0x80000 and 0x20000000 are set but
            // 0x2000 and 0x800 are not, so only get(0) and get(1) run and photo2 and photo3 stay
            // GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(imgsSizeGt2) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read (data.imgs.size()) > (1) ? View.VISIBLE : View.GONE
                photo1Visibility = ((imgsSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.imgs.size()) > (3) ? View.VISIBLE : View.GONE
                photo3Visibility = ((imgsSizeGt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.imgs.size()) > (0) ? View.VISIBLE : View.GONE
                photo0Visibility = ((imgsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.imgs.size()) > (2) ? View.VISIBLE : View.GONE
                photo2Visibility = ((imgsSizeGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // values read only for the branches chosen above

        if ((dirtyFlags & 0x20000000L) != 0) {

                // Reached only when the size is above 1, so get(1) stays in range.
                if (dataImgs != null) {
                    // read data.imgs[1]
                    dataImgsGet1 = dataImgs.get(1);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only with four or more images, so get(3) stays in range.
                if (dataImgs != null) {
                    // read data.imgs[3]
                    dataImgsGet3 = dataImgs.get(3);
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only for type 1 orders, so other types never query the delivery man.
                if (data != null) {
                    // read data.haveDeliveryMan
                    dataHaveDeliveryMan = data.isHaveDeliveryMan();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // Reached only when the list is not empty.
                if (dataImgs != null) {
                    // read data.imgs[0]
                    dataImgsGet0 = dataImgs.get(0);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when the size is above 2.
                if (dataImgs != null) {
                    // read data.imgs[2]
                    dataImgsGet2 = dataImgs.get(2);
                }
        }

        // Joins the gated reads: a slot beyond the list gets null instead of a value, and the
        // driver-info section needs both type 1 and a delivery man.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (data.imgs.size()) > (3) ? data.imgs[3] : null
                imageIndex3 = ((imgsSizeGt3) ? (dataImgsGet3) : (null));
                // read (data.imgs.size()) > (2) ? data.imgs[2] : null
                imageIndex2 = ((imgsSizeGt2) ? (dataImgsGet2) : (null));
                // read (data.type == 1) ? data.haveDeliveryMan : false
                dataTypeEq1HaveDeliveryMan = ((dataTypeEq1) ? (dataHaveDeliveryMan) : (false));
                // read (data.imgs.size()) > (0) ? data.imgs[0] : null
                imageIndex0 = ((imgsSizeGt0) ? (dataImgsGet0) : (null));
                // read (data.imgs.size()) > (1) ? data.imgs[1] : null
                imageIndex1 = ((imgsSizeGt1) ? (dataImgsGet1) : (null));
            if((dirtyFlags & 0xdL) != 0) {
                // Records which side was taken, as above; only the visibility below uses the
                // result.
                if(dataTypeEq1HaveDeliveryMan) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ((data.type == 1) ? data.haveDeliveryMan : false) ? View.VISIBLE : View.GONE
                driverInfoLayoutVisibility = ((dataTypeEq1HaveDeliveryMan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xa means the listener was replaced or everything was invalidated. The same listener
        // goes to the copy button, both item buttons, the next button and the phone icon, so a
        // handler tells them apart by the clicked view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btCopy.setOnClickListener(onClick);
            this.btItem0.setOnClickListener(onClick);
            this.btItem1.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btPhone.setOnClickListener(onClick);
        }
        // All order-derived writes share one mask, so any data change rewrites every text,
        // visibility and image in this group.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btItem0.setVisibility(btItem0Visibility);
            this.btItem1.setVisibility(btItem1Visibility);
            // The next button gets its label from the order even when it is hidden.
            TextViewBindingAdapter.setText(this.btNext, dataNext);
            this.btNext.setVisibility(btNextVisibility);
            // Passes the drawable id read from the order to the shared library adapter; it is 0
            // when no order was read.
            BindingAdapters.setSrc(this.statusIcon, dataStatusRes);
            this.shopLayout.setVisibility(shopLayoutVisibility);
            TextViewBindingAdapter.setText(this.orderCodeText, dataOrderCodeStr);
            this.driverLayout.setVisibility(driverLayoutVisibility);
            TextViewBindingAdapter.setText(this.mobileText, dataMobile);
            this.driverInfoLayout.setVisibility(driverInfoLayoutVisibility);
            TextViewBindingAdapter.setText(this.driverNameText, dataDeliveryMan);
            TextViewBindingAdapter.setText(this.statusText, dataStatusStr);
            this.photo0.setVisibility(photo0Visibility);
            // Each photo first has its visibility set and is then loaded with its entry, or with
            // null when the slot is beyond the list.
            com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.photo0, imageIndex0);
            this.photo1.setVisibility(photo1Visibility);
            com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.photo1, imageIndex1);
            this.photo2.setVisibility(photo2Visibility);
            com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.photo2, imageIndex2);
            this.photo3.setVisibility(photo3Visibility);
            com.pelmerio.beltroad.utils.BindingAdapters.loadImage(this.photo3, imageIndex3);
            // The item count is the first fixed literal, the number, then the second literal; for
            // example number 3 gives the literal, "3", then the literal, and a missing order gives
            // 0 in the middle.
            TextViewBindingAdapter.setText(this.itemCountText, dataItemCount);
            TextViewBindingAdapter.setText(this.orderSnText, dataOrderSn);
            TextViewBindingAdapter.setText(this.createTimeText, dataCreateTime);
            TextViewBindingAdapter.setText(this.priceText, dataPriceStr);
            TextViewBindingAdapter.setText(this.couponText, dataCouponValueStr);
            TextViewBindingAdapter.setText(this.redpackText, dataRedpackValueStr);
            TextViewBindingAdapter.setText(this.freightText, dataFreightFeeStr);
            TextViewBindingAdapter.setText(this.totalText, dataTotalStr);
            // Shares the shop section's visibility, so both appear only for type 2 orders.
            this.shopInfoLayout.setVisibility(shopLayoutVisibility);
            TextViewBindingAdapter.setText(this.shopNameText, dataShop_name);
            TextViewBindingAdapter.setText(this.distanceText, dataDistanceStr);
            TextViewBindingAdapter.setText(this.shopAddressText, dataShop_address);
            // The user's address, mobile and name come from the order.
            TextViewBindingAdapter.setText(this.tvLocation, dataAddress);
            TextViewBindingAdapter.setText(this.tvMobile, dataDeliveryMobile);
            TextViewBindingAdapter.setText(this.tvUserName, dataUsername);
        }
        // Runs the title bar's own pending bindings after this layout's values are set, whether or
        // not this binding had dirty bits.
        executeBindingsOn(layoutTitleBar);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching to root only
        // when asked.
        return (ActivityOrderDetailBinding)DataBindingUtil
            .<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before mapping views.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected before the
        // constructor casts array slots by index.
        if (!"layout/activity_order_detail_0".equals(rootView.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + rootView.getTag());
        }
        // The constructor maps views and invalidates everything, so the first frame gets a full
        // pass.
        return new ActivityOrderDetailBinding(bindingComponent, rootView);
    }
}
