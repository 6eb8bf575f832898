/*
 * Binds the "my" page layout to a MyViewModel and one click listener. The constructor pulls the
 * views out of the inflated tree. Each setter stores its value, sets a dirty bit under the object
 * lock and requests a rebind. executeBindings later reads the view model and pushes text, avatar,
 * visibility and listeners into the views. The view model is observed in slot 0, and its property
 * changes reach onChangeViewModel through onFieldChange, each property id mapping to its own bit.
 * The static inflate and bind methods create instances, and bind rejects a root whose tag is not
 * this layout's tag.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.User;
import com.pelmerio.beltroad.utils.BindingAdapters;
import com.pelmerio.beltroad.viewmodel.MyViewModel;
import com.talratra.baselib.widget.CircleImageView;

public class FragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Holds views that have an id but no bound expression, mapped to slots 21–27 of the
        // bindings array, after the tagged views in slots 0–20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 21);
        sViewsWithIds.put(R.id.layout_title_bar, 22);
        sViewsWithIds.put(R.id.bt_left, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.bt_right, 25);
        sViewsWithIds.put(R.id.layout_money, 26);
        sViewsWithIds.put(R.id.bt_recharge, 27);
    }

    /**
     * Public views are exposed to callers; the private ones below are written only by
     * executeBindings.
     */
    public final LinearLayout btAbout;
    public final LinearLayout btCoupon;
    public final LinearLayout btHelp;
    public final TextView btLeft;
    public final LinearLayout btLocation;
    public final LinearLayout btOrder1;
    public final LinearLayout btOrder2;
    public final LinearLayout btOrder3;
    public final LinearLayout btOrder4;
    public final TextView btOrderAll;
    public final TextView btRecharge;
    public final LinearLayout btRedPacket;
    public final TextView btRight;
    public final LinearLayout btSetting;
    @NonNull
    private final CircleImageView ivHead;
    public final ImageView ivBg;
    public final LinearLayout layoutMoney;
    public final RelativeLayout layoutTitleBar;
    public final LinearLayout layoutUserInfo;
    @NonNull
    private final LinearLayout layoutUserName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvCoupon;
    @NonNull
    private final TextView tvLoginHint;
    @NonNull
    private final TextView tvMobile;
    @NonNull
    private final TextView tvMoney;
    @NonNull
    private final TextView tvRedpack;
    public final TextView tvTitle;
    @NonNull
    private final TextView tvUsername;
    @Nullable
    private View.OnClickListener mOnClick;

    @Nullable
    private MyViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was set or changed as a whole, and 0x2 the click listener. 0x4,
     * 0x8, 0x10 and 0x20 are view model property ids 21, 8, 3 and 17, and 0x40 is a full
     * invalidation. The field starts at -1 (all bits); the constructor then resets it to 0x40
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 1 reserves a single observer slot, used by setViewModel for the view model.
        super(component, root, 1);
        // mapBindings fills a 28-entry array, and every cast below depends on its slot layout:
        // 0–20 are tagged views, 21–27 come from sViewsWithIds. Tagged views have their tag
        // cleared after lookup.
        Object[] bindings = mapBindings(component, root, 28, sIncludes, sViewsWithIds);
        this.btAbout = (LinearLayout) bindings[18];
        this.btAbout.setTag(null);
        this.btCoupon = (LinearLayout) bindings[8];
        this.btCoupon.setTag(null);
        this.btHelp = (LinearLayout) bindings[19];
        this.btHelp.setTag(null);
        this.btLeft = (TextView) bindings[23];
        this.btLocation = (LinearLayout) bindings[17];
        this.btLocation.setTag(null);
        this.btOrder1 = (LinearLayout) bindings[13];
        this.btOrder1.setTag(null);
        this.btOrder2 = (LinearLayout) bindings[14];
        this.btOrder2.setTag(null);
        this.btOrder3 = (LinearLayout) bindings[15];
        this.btOrder3.setTag(null);
        this.btOrder4 = (LinearLayout) bindings[16];
        this.btOrder4.setTag(null);
        this.btOrderAll = (TextView) bindings[12];
        this.btOrderAll.setTag(null);
        this.btRecharge = (TextView) bindings[27];
        this.btRedPacket = (LinearLayout) bindings[10];
        this.btRedPacket.setTag(null);
        this.btRight = (TextView) bindings[25];
        this.btSetting = (LinearLayout) bindings[20];
        this.btSetting.setTag(null);
        this.ivBg = (ImageView) bindings[21];
        this.layoutMoney = (LinearLayout) bindings[26];
        this.layoutTitleBar = (RelativeLayout) bindings[22];
        this.layoutUserInfo = (LinearLayout) bindings[1];
        this.layoutUserInfo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRedpack = (TextView) bindings[11];
        this.tvRedpack.setTag(null);
        this.ivHead = (CircleImageView) bindings[2];
        this.ivHead.setTag(null);
        this.tvLoginHint = (TextView) bindings[3];
        this.tvLoginHint.setTag(null);
        this.layoutUserName = (LinearLayout) bindings[4];
        this.layoutUserName.setTag(null);
        this.tvUsername = (TextView) bindings[5];
        this.tvUsername.setTag(null);
        this.tvMobile = (TextView) bindings[6];
        this.tvMobile.setTag(null);
        this.tvMoney = (TextView) bindings[7];
        this.tvMoney.setTag(null);
        this.tvCoupon = (TextView) bindings[9];
        this.tvCoupon.setTag(null);
        this.tvTitle = (TextView) bindings[24];
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Maps a view model property id to its dirty bit. Id 0 means the whole object changed and sets
     * the same bit as setViewModel. Unknown ids return false, so they cause no rebind.
     */
    private boolean onChangeViewModel(MyViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
            // executeBindings includes 0x40.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable ids to the typed setters: 11 to setOnClick, 23 to setViewModel. A false
        // result means this layout has no such variable. An object of the wrong type fails in the
        // cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 23:
                setViewModel((MyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2, so the next pass reattaches the listener on the twelve clickable views
     * without re-reading the view model; a null listener clears them.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Registers the new view model in observer slot 0, so its later property changes arrive
     * through onFieldChange. Bit 0x1 refreshes every view model–driven view. A null view model
     * leaves the texts null and shows the logged-out state.
     */
    public void setViewModel(@Nullable MyViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public MyViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        User userValue = null;
        int userNameVisibility = 0;
        int loginHintVisibility = 0;
        String userAvatar = null;
        String userUsername = null;
        String userMobileStr = null;
        String couponStrValue = null;
        android.view.View.OnClickListener onClickValue = null;
        MyViewModel myViewModel = null;
        String redpackStringValue = null;
        String moneyStrValue = null;

        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        onClickValue = this.mOnClick;
        myViewModel = this.mViewModel;
        // 0x7d is every bit except the listener bit 0x2, so a listener-only change skips all view
        // model getters. Each sub-mask joins 0x1 and 0x40 with one property bit: coupon 0x10,
        // money 0x08, red packet 0x20, user 0x04. For example, property 17 sets 0x20, which
        // matches only 0x61, so only getRedpackStr is read and only tvRedpack is updated.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (myViewModel != null) {
                    couponStrValue = myViewModel.getCouponStr();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (myViewModel != null) {
                    moneyStrValue = myViewModel.getMoneyStr();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (myViewModel != null) {
                    redpackStringValue = myViewModel.getRedpackStr();
                }
            }

            if ((dirtyFlags & 0x45L) != 0) {
                if (myViewModel != null) {
                    userValue = myViewModel.getUser();
                }
                // A null view model also leaves userValue null, so the page then shows the login
                // hint.
                boolean noUser = userValue == null;
                if ((dirtyFlags & 0x45L) != 0) {
                    if (noUser) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                    if (userValue != null) {
                        userAvatar = userValue.getAvatar();
                        userUsername = userValue.getUsername();
                        userMobileStr = userValue.getMobileStr();
                    }
                    // With no user, the name block is gone and the login hint is visible; with a
                    // user it is the reverse.
                    userNameVisibility = noUser ? View.GONE : View.VISIBLE;
                    loginHintVisibility = noUser ? View.VISIBLE : View.GONE;
                }
            }
        }

        // 0x42 is the listener bit or a full invalidation; the same listener goes to every
        // clickable view.
        if ((dirtyFlags & 0x42L) != 0) {
            this.btAbout.setOnClickListener(onClickValue);
            this.btCoupon.setOnClickListener(onClickValue);
            this.btHelp.setOnClickListener(onClickValue);
            this.btLocation.setOnClickListener(onClickValue);
            this.btOrder1.setOnClickListener(onClickValue);
            this.btOrder2.setOnClickListener(onClickValue);
            this.btOrder3.setOnClickListener(onClickValue);
            this.btOrder4.setOnClickListener(onClickValue);
            this.btOrderAll.setOnClickListener(onClickValue);
            this.btRedPacket.setOnClickListener(onClickValue);
            this.btSetting.setOnClickListener(onClickValue);
            this.layoutUserInfo.setOnClickListener(onClickValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvRedpack, redpackStringValue);
        }
        // With no user, loadHead gets a null avatar and the name and mobile texts are set to null.
        if ((dirtyFlags & 0x45L) != 0) {

            CircleImageView ivHead = this.ivHead;
            BindingAdapters.loadHead(ivHead, userAvatar);
            this.tvLoginHint.setVisibility(loginHintVisibility);
            this.layoutUserName.setVisibility(userNameVisibility);
            TextViewBindingAdapter.setText(this.tvUsername, userUsername);
            TextViewBindingAdapter.setText(this.tvMobile, userMobileStr);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, moneyStrValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoupon, couponStrValue);
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_my and builds the binding; the cast relies on that
     * layout's binding being this class.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyBinding) DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind so the root tag is checked.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/fragment_my_0". Any other tag, or none, throws
     * RuntimeException before a binding is built.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
