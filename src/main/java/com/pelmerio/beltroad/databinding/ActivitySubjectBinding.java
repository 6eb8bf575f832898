/*
 * Binds the subject screen's layout, which holds a banner, a tab strip, a pager and an included
 * title bar, and keeps the banner's page adapter in step with a SubjectViewModel. Setting the view
 * model registers an observer on it and sets a dirty bit. executeBindings later reads and clears
 * the dirty flags under the object lock and pushes the view model's adapter into the banner. The
 * included title-bar binding follows this one through invalidation, pending-binding checks,
 * lifecycle owner and binding execution. The inflate and bind factories create instances, and they
 * require the root view to carry this layout's tag.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.utils.BindingAdapters;
import com.pelmerio.beltroad.viewmodel.SubjectViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivitySubjectBinding extends ViewDataBinding {
    /**
     * Records which slot of the root view holds an included layout; the static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ConvenientBanner bannerView;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set of pending work: 0x1 means the view model changed and 0x4 means everything is invalid.
     * executeBindings tests both together with the mask 0x5.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private SubjectViewModel mViewModel;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the banner, 2 the included title bar, 3 the
        // tabs and 4 the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 includes layout_title_bar, and that its binding goes in
        // slot 2.
        ActivitySubjectBinding.sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The tabs and the pager are located by these ids and placed in slots 3 and 4.
        ActivitySubjectBinding.sViewsWithIds.put(R.id.tabs, 3);
        ActivitySubjectBinding.sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ActivitySubjectBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observer slot, which setViewModel uses as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns the views and the included binding in the slot
        // order set in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivitySubjectBinding.sIncludes, ActivitySubjectBinding.sViewsWithIds);
        this.bannerView = (ConvenientBanner) bindings[1];
        // Clears the binding tag once the view has been captured.
        this.bannerView.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[2];
        // Registers the title bar as a child binding of this one.
        this.setContainedBinding(this.mboundView0);
        (this.mboundView01 = (LinearLayout) bindings[0]).setTag(null);
        this.tabs = (SlidingTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.setRootTag(root);
        // Forces a first pass that sets the banner even if no view model is ever supplied.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: the flags become 4; in executeBindings, 4 & 0x5 = 4, which is not zero, so
            // the banner is bound.
            this.mDirtyFlags = 4L;
        }
        // Invalidates the included title bar as well, so both rebind on the next pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included title bar has its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for ids 11 and 23; any other id returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            this.setViewModel((SubjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    public void setOnClick(@Nullable final View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(@Nullable final SubjectViewModel ViewModel) {
        // Moves the observer in slot 0 from the old view model to the new one, so only the current
        // view model's changes reach onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets the view-model bit, so the next pass calls getBannerAdapter again.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public SubjectViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Forwards the owner to the included title bar so that its bindings use the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((SubjectViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModel(final SubjectViewModel ViewModel, final int fieldId) {
        // Only a notification with field id 0 sets the view-model bit. Returning true lets the
        // base class schedule a rebind; any other id returns false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CBPageAdapter viewModelBannerAdapter = null;
        final SubjectViewModel viewModel = this.mViewModel;
        // With a null view model the adapter stays null, and setBannerData is still called
        // with null.
        if ((dirtyFlags & 0x5L) != 0x0L && viewModel != null) {
            viewModelBannerAdapter = viewModel.getBannerAdapter();
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdapters.setBannerData(this.bannerView, viewModelBannerAdapter);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivitySubjectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivitySubjectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subject, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubjectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_subject, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubjectBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubjectBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; any other tag, or no tag, throws a RuntimeException
        // that names the tag found.
        if ("layout/activity_subject_0".equals(view.getTag())) {
            return new ActivitySubjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
