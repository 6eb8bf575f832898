/*
 * Inflates the home layout, keeps its views, and pushes a HomeViewModel and one click listener
 * into them. The setters and the view model observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, then rebuilds the address text, swaps
 * the list adapter or resets the click listeners according to which bits are set. No layout is
 * included, so all pending state lives in this one flags field.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.adapter.HomeAdapter;
import com.pelmerio.beltroad.viewmodel.HomeViewModel;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two id-only views, at slots 5 and 6; with no included layouts sIncludes stays null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout btLocation;
    @NonNull
    public final ImageView btSearch;
    @NonNull
    public final LinearLayout layoutTitleBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Pending work as bits: 1 the view model was replaced or its field id 0 changed, 2 the click
     * listener changed, 4 field id 1 changed, 8 everything. Guarded by this object's monitor.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private HomeViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    static {
        sViewsWithIds.put(R.id.layout_title_bar, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
    }

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, index 0, filled by updateRegistration in setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Seven slots: 0 to 4 are views with bindings, whose tags are cleared below, and 5 and 6
        // are the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btLocation = (LinearLayout) bindings[1];
        this.btLocation.setTag(null);
        this.btSearch = (ImageView) bindings[3];
        this.btSearch.setTag(null);
        this.layoutTitleBar = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[6];
        setRootTag(root);
        // Moves from the all-ones start value to the full-rebind bit so the first pass sets every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags matter here, as there is no child binding to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 goes to setOnClick and id 23 to setViewModel; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setViewModel((HomeViewModel) variable);
        }
        return true;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Shifts the slot 0 observer to the new model, so changes to a replaced model no longer
        // trigger rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and field id 1 sets bit 4; any other id returns false and requests
     * nothing.
     */
    private boolean onChangeViewModel(HomeViewModel HomeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 1) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long j;
        View.OnClickListener onClick = this.mOnClick;
        HomeViewModel viewModel = this.mViewModel;
        HomeAdapter adapter = null;
        String tvAddress = null;
        // Snapshot and clear under the lock, so a change during the pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 13 is 8|4|1, so the address text is rebuilt on a full rebind, a new model or a field 1
        // change. If only field 1 changed, j is 4: 13 matches and the text is rebuilt, but 9
        // misses and the adapter is left alone.
        if ((13 & j) != 0) {
            // The fixed prefix is always prepended; the getter is skipped when there is no model.
            String viewModelAddressStrGetValue = "配送到：" + (viewModel != null ? viewModel.getAddressStr() : null);
            if ((9 & j) != 0 && viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            tvAddress = viewModelAddressStrGetValue;
        }
        // 10 is 8|2: listeners are reset only on a full rebind or a new onClick, and a null
        // listener clears them.
        if ((10 & j) != 0) {
            this.btLocation.setOnClickListener(onClick);
            this.btSearch.setOnClickListener(onClick);
        }
        if ((13 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tvAddress);
        }
        // 9 is 8|1, so the adapter changes only with the model itself; a null model sets a null
        // adapter.
        if ((j & 9) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind must find the layout tag on the returned root.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without the home layout tag is refused with an exception naming the tag it had.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
