/*
 * Binds the main activity layout: a root LinearLayout, an included navigation layout with its own
 * binding, and a NoScrollViewPager. Static tables tell mapBindings where the include and the pager
 * sit. The constructor wires them, then calls invalidateAll to force a first pass. Setters and
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits, forwards the click listener into the navigation binding and then runs that binding's
 * own pending work.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.viewmodel.MainViewModel;
import com.pelmerio.beltroad.widget.NoScrollViewPager;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutNavigationBinding layoutNavigation;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NoScrollViewPager viewPager;
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private MainViewModel mViewModel;

    static {
        // Three binding slots: 0 is the root, 1 the included navigation layout, 2 the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include named layout_navigation lives inside the view in slot 0, and its binding is
        // placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_navigation"}, new int[]{1}, new int[]{R.layout.layout_navigation});
        sViewsWithIds = new SparseIntArray();
        // The pager is located by its resource id rather than by a binding tag, and lands in slot
        // 2.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits stay set only until invalidateAll below replaces them with the single
        // full-refresh bit 8.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutNavigation = (LayoutNavigationBinding) bindings[1];
        // Registering the include lets this binding track it as a child binding.
        setContainedBinding(this.layoutNavigation);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_main carries this tag; any other view, including one
        // with no tag at all, ends in the exception below.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 means refresh everything; plain assignment replaces any pending bits rather
            // than adding to them.
            this.mDirtyFlags = 8;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        this.layoutNavigation.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navigation include also counts, even when this binding's own flags
        // are clear.
        if (this.layoutNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 routes to the click listener and 23 to the view model; any other id
        // returns false to report it was not applied.
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 4 marks the listener as changed so executeBindings forwards it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the included layout observes with the same lifecycle owner.
        this.layoutNavigation.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navigation include and 1 the view model; they set dirty bits 1 and
        // 2 respectively.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutNavigation((LayoutNavigationBinding) object, fieldId);
            case 1:
                return onChangeViewModel((MainViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutNavigation(LayoutNavigationBinding LayoutNavigation, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change arriving while bindings
            // run sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 12 is bits 4 and 8. After setOnClick the flags are 4, and 4 & 12 = 4, so the
        // listener is pushed. A lone navigation change (bit 1) gives 1 & 12 = 0 and skips it.
        if ((dirtyFlags & 12) != 0) {
            this.layoutNavigation.setOnClick(onClick);
        }
        // Runs the include's own pending bindings after it has received the listener.
        executeBindingsOn(this.layoutNavigation);
    }
}
