/*
 * Binds one order row: fields of an OrderItem become texts, up to four thumbnails, three action
 * buttons and a badge, and one click listener is attached to the clickable views. setItem and
 * setPresenter store their value, set their own dirty bit and request a rebind. executeBindings
 * later takes and clears those bits and uses them to choose which group of views to refresh.
 * Button and badge visibility comes from item data. Thumbnail URLs are read only for indexes below
 * the image list's size, and each thumbnail is shown only when its index exists.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.OrderItem;
import com.pelmerio.beltroad.utils.BindingAdapters;

public class ItemOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // layout_status is the only view located by id; it takes slot 14, after the tagged views
        // in slots 0 to 13.
        sViewsWithIds.put(R.id.layout_status, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView btItem0;
    @NonNull
    public final android.widget.TextView btItem1;
    @NonNull
    public final android.widget.TextView btNext;
    @NonNull
    public final android.widget.LinearLayout btOrder;
    @NonNull
    private final android.widget.TextView tvOrderSn;
    @NonNull
    private final android.widget.ImageView ivImage0;
    @NonNull
    private final android.widget.ImageView ivImage1;
    @NonNull
    private final android.widget.ImageView ivImage2;
    @NonNull
    private final android.widget.ImageView ivImage3;
    @NonNull
    private final android.widget.TextView tvCount;
    @NonNull
    private final android.widget.LinearLayout layoutBadge;
    @NonNull
    private final android.widget.TextView tvOrderCode;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.LinearLayout layoutStatus;
    // variables
    @Nullable
    private OrderItem mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    // 0x1L: item, 0x2L: presenter, 0x4L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root btOrder at 0, the order SN text at 1, thumbnails at 2 to 5, then
        // count, badge, code, time and price at 6 to 10, the three buttons at 11 to 13 and
        // layoutStatus at 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btItem0 = (android.widget.TextView) bindings[11];
        this.btItem0.setTag(null);
        this.btItem1 = (android.widget.TextView) bindings[12];
        this.btItem1.setTag(null);
        this.btNext = (android.widget.TextView) bindings[13];
        this.btNext.setTag(null);
        this.btOrder = (android.widget.LinearLayout) bindings[0];
        this.btOrder.setTag(null);
        // layoutStatus is reached by id, so unlike the tagged views its tag is not cleared here.
        this.layoutStatus = (android.widget.LinearLayout) bindings[14];
        this.tvOrderSn = (android.widget.TextView) bindings[1];
        this.tvOrderSn.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.ivImage0 = (android.widget.ImageView) bindings[2];
        this.ivImage0.setTag(null);
        this.ivImage1 = (android.widget.ImageView) bindings[3];
        this.ivImage1.setTag(null);
        this.ivImage2 = (android.widget.ImageView) bindings[4];
        this.ivImage2.setTag(null);
        this.ivImage3 = (android.widget.ImageView) bindings[5];
        this.ivImage3.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[6];
        this.tvCount.setTag(null);
        this.layoutBadge = (android.widget.LinearLayout) bindings[7];
        this.layoutBadge.setTag(null);
        this.tvOrderCode = (android.widget.TextView) bindings[8];
        this.tvOrderCode.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTime.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x4, which lies inside both the 0x5 and 0x6 masks, so the
        // first pass fills every view and attaches the listener.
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
        // Ids 7 and 15 route to the typed setters, which also mark the flags; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        // 7: item, 15: presenter
        if (7 == variableId) {
            setItem((OrderItem) variable);
        }
        else if (15 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty, so the next pass refreshes the 0x5 group (texts,
            // visibilities, tags and images) but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 7 are notified before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public OrderItem getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new presenter reattaches the listeners
            // without re-reading the item.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 (item), 0x2 (presenter) and 0x4 (invalidate all) come from the field. Higher
        // bits are set only on this local copy during the pass, each recording which side of a
        // condition was taken so that later steps can skip list reads that would be out of range.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from the same item and
        // presenter even if a setter runs meanwhile.
        OrderItem itemJavaLangObjectNullOrderItemItem = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String orderItemOrderCode = null;
        java.lang.String orderItemNext = null;
        boolean orderItemBtNextShow = false;
        boolean orderItemBtItem1Show = false;
        java.lang.String orderItemOrderSn = null;
        java.util.List<java.lang.String> orderItemImgs = null;
        java.lang.String orderItemTimeStr = null;
        int orderItemType = 0;
        boolean orderItemBtItem0Show = false;
        int orderItemNumber = 0;
        java.lang.String orderItemPriceStr = null;
        int orderItemBtNextShowViewVISIBLEViewGONE = 0;
        int orderItemBtItem1ShowViewVISIBLEViewGONE = 0;
        int orderItemBtItem0ShowViewVISIBLEViewGONE = 0;
        boolean orderItemTypeIntTwo = false;
        int orderItemTypeIntTwoViewVISIBLEViewGONE = 0;
        java.lang.String countText = null;
        int orderItemImgsSize = 0;
        boolean orderItemImgsSizeGTZero = false;
        boolean orderItemImgsSizeGTOne = false;
        boolean orderItemImgsSizeGTTwo = false;
        boolean orderItemImgsSizeGTThree = false;
        int orderItemImgsSizeGTZeroViewVISIBLEViewGONE = 0;
        int orderItemImgsSizeGTOneViewVISIBLEViewGONE = 0;
        int orderItemImgsSizeGTTwoViewVISIBLEViewGONE = 0;
        int orderItemImgsSizeGTThreeViewVISIBLEViewGONE = 0;

        // 0x5 means the item changed or everything was invalidated; otherwise every derived local
        // keeps its default and no item-dependent view is written below.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default: null strings, false flags, type
                // 0, number 0 and no image list. The buttons, badge and thumbnails then all end up
                // GONE, and the count text shows 0.
                if (itemJavaLangObjectNullOrderItemItem != null) {
                    // read item.order_code
                    orderItemOrderCode = itemJavaLangObjectNullOrderItemItem.getOrder_code();
                    // read item.next
                    orderItemNext = itemJavaLangObjectNullOrderItemItem.getNext();
                    // read item.btNextShow
                    orderItemBtNextShow = itemJavaLangObjectNullOrderItemItem.getBtNextShow();
                    // read item.btItem1Show
                    orderItemBtItem1Show = itemJavaLangObjectNullOrderItemItem.getBtItem1Show();
                    // read item.order_sn
                    orderItemOrderSn = itemJavaLangObjectNullOrderItemItem.getOrder_sn();
                    // read item.imgs
                    orderItemImgs = itemJavaLangObjectNullOrderItemItem.getImgs();
                    // read item.timeStr
                    orderItemTimeStr = itemJavaLangObjectNullOrderItemItem.getTimeStr();
                    // read item.type
                    orderItemType = itemJavaLangObjectNullOrderItemItem.getType();
                    // read item.btItem0Show
                    orderItemBtItem0Show = itemJavaLangObjectNullOrderItemItem.getBtItem0Show();
                    // read item.number
                    orderItemNumber = itemJavaLangObjectNullOrderItemItem.getNumber();
                    // read item.priceStr
                    orderItemPriceStr = itemJavaLangObjectNullOrderItemItem.getPriceStr();
                }
                // Each button flag picks one of two marker bits, for example btNextShow true sets
                // 0x10000 and false sets 0x8000. The visibility itself comes from the ternaries
                // that follow.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderItemBtNextShow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderItemBtItem1Show) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (orderItemBtItem0Show) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read item.btNextShow ? View.VISIBLE : View.GONE
                    orderItemBtNextShowViewVISIBLEViewGONE = ((orderItemBtNextShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.btItem1Show ? View.VISIBLE : View.GONE
                    orderItemBtItem1ShowViewVISIBLEViewGONE = ((orderItemBtItem1Show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.type == 2
                    orderItemTypeIntTwo = (orderItemType) == (2);
                    // read item.btItem0Show ? View.VISIBLE : View.GONE
                    orderItemBtItem0ShowViewVISIBLEViewGONE = ((orderItemBtItem0Show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The badge is shown only when type equals 2; any other type, including the
                    // default 0 of a null item, hides it.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (orderItemTypeIntTwo) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // A null list leaves the size at 0, which makes all four size tests false, so
                    // no get call is made on a null or short list.
                    if (orderItemImgs != null) {
                        // read item.imgs.size()
                        orderItemImgsSize = orderItemImgs.size();
                    }

                        // read item.type == 2 ? View.VISIBLE : View.GONE
                        orderItemTypeIntTwoViewVISIBLEViewGONE = ((orderItemTypeIntTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read "共"+item.number+"件"
                        countText = ("共" + orderItemNumber) + "件";
                        // read item.imgs.size() > 3
                        orderItemImgsSizeGTThree = (orderItemImgsSize) > (3);
                        // read item.imgs.size() > 1
                        orderItemImgsSizeGTOne = (orderItemImgsSize) > (1);
                        // read item.imgs.size() > 2
                        orderItemImgsSizeGTTwo = (orderItemImgsSize) > (2);
                        // read item.imgs.size() > 0
                        orderItemImgsSizeGTZero = (orderItemImgsSize) > (0);
                        // Each size test sets the marker bit that gates one thumbnail read below:
                        // above 3 sets 0x400000 (index 3), above 2 sets 0x1000000 (index 2), above
                        // 1 sets 0x40000 (index 1), above 0 sets 0x100000 (index 0).
                        if ((dirtyFlags & 0x5L) != 0) {
                            if (orderItemImgsSizeGTThree) {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                            if (orderItemImgsSizeGTOne) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                            if (orderItemImgsSizeGTTwo) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        // Example with two images: the tests for above 0 and above 1 set 0x100000
                        // and 0x40000, while the tests for above 2 and above 3 take their else
                        // bits. Only get(0) and get(1) run below, and thumbnails 2 and 3 become
                        // GONE.
                        if ((dirtyFlags & 0x5L) != 0) {
                            if (orderItemImgsSizeGTZero) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // read item.imgs.size() > 3 ? View.VISIBLE : View.GONE
                        orderItemImgsSizeGTThreeViewVISIBLEViewGONE = ((orderItemImgsSizeGTThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.imgs.size() > 1 ? View.VISIBLE : View.GONE
                        orderItemImgsSizeGTOneViewVISIBLEViewGONE = ((orderItemImgsSizeGTOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.imgs.size() > 2 ? View.VISIBLE : View.GONE
                        orderItemImgsSizeGTTwoViewVISIBLEViewGONE = ((orderItemImgsSizeGTTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.imgs.size() > 0 ? View.VISIBLE : View.GONE
                        orderItemImgsSizeGTZeroViewVISIBLEViewGONE = ((orderItemImgsSizeGTZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // read item.imgs != null ? item.imgs.get(2) : null
        java.lang.String itemImgsItemImgsGetTwo = null;
        // read item.imgs != null ? item.imgs.get(0) : null
        java.lang.String itemImgsItemImgsGetZero = null;
        // read item.imgs != null ? item.imgs.get(3) : null
        java.lang.String itemImgsItemImgsGetThree = null;
        // read item.imgs != null ? item.imgs.get(1) : null
        java.lang.String itemImgsItemImgsGetOne = null;
        // These hold the URLs for the third and fourth thumbnails once the size tests are applied.
        java.lang.String stringItemImgs = null;
        java.lang.String stringItemImgs3 = null;

        // Each get runs only when its marker bit was set by the matching size test, so the index
        // is below the list size. A pass without the 0x5 bits sets none of these markers and reads
        // nothing.
        if ((dirtyFlags & 0x1000000L) != 0) {
                    itemImgsItemImgsGetTwo = ((orderItemImgs != null) ? (orderItemImgs.get(2)) : (null));
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                    itemImgsItemImgsGetZero = ((orderItemImgs != null) ? (orderItemImgs.get(0)) : (null));
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                    itemImgsItemImgsGetThree = ((orderItemImgs != null) ? (orderItemImgs.get(3)) : (null));
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                    itemImgsItemImgsGetOne = ((orderItemImgs != null) ? (orderItemImgs.get(1)) : (null));
        }

        // The size tests are applied again so that each thumbnail receives a URL only when its
        // index exists; otherwise it receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!orderItemImgsSizeGTOne) {
                    itemImgsItemImgsGetOne = null;
            }
            if (!orderItemImgsSizeGTZero) {
                    itemImgsItemImgsGetZero = null;
            }
                // read item.imgs.size() > 2 ? item.imgs.get(2) : null
                stringItemImgs = ((orderItemImgsSizeGTTwo) ? (itemImgsItemImgsGetTwo) : (null));
                // read item.imgs.size() > 3 ? item.imgs.get(3) : null
                stringItemImgs3 = ((orderItemImgsSizeGTThree) ? (itemImgsItemImgsGetThree) : (null));
        }
        // 0x6 means the presenter changed or everything was invalidated; the same listener,
        // possibly null, goes on all four clickable views, including the row root.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btItem0.setOnClickListener(presenter);
            this.btItem1.setOnClickListener(presenter);
            this.btNext.setOnClickListener(presenter);
            this.btOrder.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each clickable view carries the current item as its tag, so the shared listener can
            // get the order for a click from the clicked view's tag.
            this.btItem0.setTag(mItem);
            this.btItem0.setVisibility(orderItemBtItem0ShowViewVISIBLEViewGONE);
            this.btItem1.setTag(mItem);
            this.btItem1.setVisibility(orderItemBtItem1ShowViewVISIBLEViewGONE);
            this.btNext.setTag(mItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, orderItemNext);
            this.btNext.setVisibility(orderItemBtNextShowViewVISIBLEViewGONE);
            this.btOrder.setTag(mItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, orderItemOrderSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderItemPriceStr);
            // Visibility is set before each image load; a thumbnail past the list size gets GONE
            // and a null URL.
            this.ivImage0.setVisibility(orderItemImgsSizeGTZeroViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.ivImage0, itemImgsItemImgsGetZero);
            this.ivImage1.setVisibility(orderItemImgsSizeGTOneViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.ivImage1, itemImgsItemImgsGetOne);
            this.ivImage2.setVisibility(orderItemImgsSizeGTTwoViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.ivImage2, stringItemImgs);
            this.ivImage3.setVisibility(orderItemImgsSizeGTThreeViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.ivImage3, stringItemImgs3);
            // countText puts a fixed prefix character before the item number and a fixed suffix
            // character after it; for example, number 3 gives the prefix, then 3, then the suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countText);
            this.layoutBadge.setVisibility(orderItemTypeIntTwoViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, orderItemOrderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderItemTimeStr);
        }
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, then passes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; a null or different
        // tag throws a RuntimeException that names the tag found.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
}
