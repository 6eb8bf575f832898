/*
 * Inflates the cart layout, keeps its views, and pushes a CartViewModel and one click listener
 * into them. The setters and the observer callback on the view model only set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots those bits and updates only the views whose
 * masks they hit. An included title bar binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed alongside this one, so the two stay in step.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.viewmodel.CartViewModel;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class FragmentCartBinding extends ViewDataBinding {
    /**
     * Places the title bar layout into slot 7 of the binding array, nested inside the root at slot
     * 0; both tables are filled once in the static block before any instance exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 and 9 so mapBindings can
     * find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btDel;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final TextView btToHome;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout layoutEmpty;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView4;
    /**
     * Pending work as bits: 1 the view model was replaced or its field id 0 changed, 2 the click
     * listener changed, 4 field id 8 changed, 8 field id 10 changed, 16 everything. Read and
     * written only under this object's monitor.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private CartViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout viewTarget;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{7}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 8);
        sViewsWithIds.put(R.id.view_target, 9);
    }

    public FragmentCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed slot; slot 0 holds the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns views by slot; the casts below depend on these
        // indices matching the tables in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btDel = (TextView) bindings[6];
        this.btDel.setTag(null);
        this.btNext = (TextView) bindings[5];
        this.btNext.setTag(null);
        this.btToHome = (TextView) bindings[1];
        this.btToHome.setTag(null);
        this.checkbox = (CheckBox) bindings[3];
        this.checkbox.setTag(null);
        this.layoutEmpty = (LinearLayout) bindings[8];
        this.mboundView0 = (LayoutTitleBarBinding) bindings[7];
        // Registers the included binding as a child so it runs in this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.viewTarget = (LinearLayout) bindings[9];
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass sets every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops partial bits, because bit 16 already satisfies
            // every mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title bar counts too, since executeBindings runs it.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes id 11 to setOnClick and id 23 to setViewModel; any other id returns false to report
     * that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setViewModel((CartViewModel) variable);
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

    public void setViewModel(@Nullable CartViewModel ViewModel) {
        // Moves the slot 0 observer from the previous view model to this one, so only the current
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CartViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CartViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a change in the observed model into dirty bits: field id 0 sets bit 1, 8 sets bit 4,
     * 10 sets bit 8. Returning false for other ids means no rebind is requested.
     */
    private boolean onChangeViewModel(CartViewModel CartViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 10) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long j;
        String moneyStr = null;
        View.OnClickListener onClick = this.mOnClick;
        CartViewModel viewModel = this.mViewModel;
        SingleTypeAdapter adapter = null;
        String numStr = null;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 29 is 16|8|4|1, so the model is not read at all unless it or one of its fields changed.
        // Each getter then runs only on its own mask: if only field 8 changed, j is 4, so 21 reads
        // moneyStr while 17 and 25 read nothing.
        if ((29 & j) != 0) {
            if ((21 & j) != 0 && viewModel != null) {
                moneyStr = viewModel.getMoneyStr();
            }
            if ((17 & j) != 0 && viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            if ((25 & j) != 0 && viewModel != null) {
                numStr = viewModel.getNumStr();
            }
        }
        // 18 is 16|2: listeners are reset only on a full rebind or a new onClick; a null listener
        // clears them.
        if ((18 & j) != 0) {
            this.btDel.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btToHome.setOnClickListener(onClick);
            this.checkbox.setOnClickListener(onClick);
        }
        // 25 is 16|8|1; with a null model numStr stays null and the text is cleared.
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.btNext, numStr);
        }
        if ((j & 21) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, moneyStr);
        }
        // 17 is 16|1, so the adapter is swapped only on a new model or full rebind, never on a
        // field change.
        if ((j & 17) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Runs the included title bar's pending bindings in the same pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.fragment_cart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the cart layout tag is accepted; any other view throws.
        if ("layout/fragment_cart_0".equals(view.getTag())) {
            return new FragmentCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
