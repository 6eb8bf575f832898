/*
 * Binds the view_recycler_empty layout and shows either a list or an empty-state panel, depending
 * on a ViewEmpty's isEmpty(). It also sets a click listener on one TextView. Each of the two
 * variable setters stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits and updates only the views whose inputs changed. Bit 0x1 marks
 * onClick, 0x2 marks the view model and 0x4 marks a full invalidation.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.ViewEmpty;

public class ViewRecyclerEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btToHome;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private ViewEmpty mViewModel;
    /**
     * Starts with every bit set, so a pending rebind is reported until executeBindings first
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image and the empty-state text are found by id, in slots 4 and 5; slots 0 to 3
        // are views found by their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.iv_empty, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }

    public ViewRecyclerEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btToHome = (TextView) bindings[2];
        this.btToHome.setTag(null);
        this.ivEmpty = (ImageView) bindings[4];
        this.layoutEmpty = (LinearLayout) bindings[1];
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvEmpty = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks everything dirty, so the next executeBindings runs both the visibility
            // branch and the listener branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 23 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ViewEmpty) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets bit 0x1 under the lock so that a concurrent executeBindings cannot clear it
            // unseen; requestRebind then schedules the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable ViewEmpty ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock, which is what makes the next executeBindings recompute
            // the visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ViewEmpty getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them together, so a bit a setter sets after
        // this point is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        int viewModelIsEmptyViewGONEViewVISIBLE0 = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE0 = 0;
        boolean viewModelIsEmpty = false;
        // The variables are read into locals; a setter that runs after this point does not affect
        // the current pass, and its own dirty bit schedules another.
        ViewEmpty viewModel = mViewModel;

        // A mask of 0x6 matches when the view model changed (0x2) or everything was invalidated
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves viewModelIsEmpty false, so the list shows and the empty
                // panel stays hidden.
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isEmpty() ? View.GONE : View.VISIBLE
                viewModelIsEmptyViewGONEViewVISIBLE0 = ((viewModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isEmpty() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE0 = ((viewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutEmpty.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE0);
            this.recyclerView.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE0);
        }
        // A mask of 0x5 matches when onClick changed or everything was invalidated; a null onClick
        // is applied as well.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btToHome.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root and attaches to it only when attachToRoot is true.
        return (ViewRecyclerEmptyBinding)DataBindingUtil.<ViewRecyclerEmptyBinding>inflate(inflater, R.layout.view_recycler_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_recycler_empty, null, false), bindingComponent);
    }
    @NonNull
    public static ViewRecyclerEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRecyclerEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException that shows the tag.
        if (!"layout/view_recycler_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecyclerEmptyBinding(bindingComponent, view);
    }
}
