/*
 * Binds the new-location screen: an included title bar, a root LinearLayout, a location button, a
 * next button, three EditText fields and a city TextView. Static tables place the include and the
 * four id-located views into binding slots. The constructor casts each slot into its field and
 * then calls invalidateAll for a first pass. setOnClick and view-model field changes set bits in
 * mDirtyFlags. executeBindings clears those bits, attaches the one shared click listener to both
 * buttons and runs the title bar binding's pending work.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.viewmodel.NewLocationViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityNewLocationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout btLocation;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private NewLocationViewModel mViewModel;
    @NonNull
    public final TextView tvCity;

    static {
        // Eight slots: 0 the root, 1 the location button, 2 the next button, 3 the title bar
        // include, and 4 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title bar include lives inside the root (slot 0), and its binding goes into slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.et_address, 7);
    }

    public ActivityNewLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the view model, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits stay set only until invalidateAll below replaces them with bit 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btLocation = (LinearLayout) bindings[1];
        // Views reached through a binding tag have that tag cleared once found; the id-located
        // EditTexts and tvCity are not touched.
        this.btLocation.setTag(null);
        this.btNext = (TextView) bindings[2];
        this.btNext.setTag(null);
        this.etAddress = (EditText) bindings[7];
        this.etMobile = (EditText) bindings[5];
        this.etName = (EditText) bindings[4];
        this.mboundView0 = (LayoutTitleBarBinding) bindings[3];
        // Registered as a child binding so its state is tracked together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCity = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_location, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_new_location, or one with no tag, fails this check
        // and causes the exception below.
        if ("layout/activity_new_location_0".equals(view.getTag())) {
            return new ActivityNewLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit; plain assignment drops any other pending bits.
            this.mDirtyFlags = 4;
        }
        // The title bar is invalidated too, so it refreshes on the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding's own flags are clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the click listener and 23 the view model; other ids return false so
        // callers know they were not applied.
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((NewLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 2 marks the listener as changed so executeBindings reattaches it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(@Nullable NewLocationViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public NewLocationViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the title bar uses the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; every other id is ignored and returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((NewLocationViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(NewLocationViewModel ViewModel, int fieldId) {
        // Field id 0 is the only change that sets bit 1; other ids return false with the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during the pass leaves fresh
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 6 is bits 2 and 4. After setOnClick the flags are 2, and 2 & 6 = 2, so both buttons
        // get the listener. A view-model change alone (bit 1) gives 1 & 6 = 0 and leaves the
        // listeners as they are.
        if ((dirtyFlags & 6) != 0) {
            this.btLocation.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
        }
        // Runs the title bar's pending bindings after this binding's own have been applied.
        executeBindingsOn(this.mboundView0);
    }
}
