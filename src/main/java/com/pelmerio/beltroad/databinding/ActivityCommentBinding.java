/*
 * Binds the activity_comment layout to a CommentViewModel and a click listener, through one
 * title-bar include and three item_up_pic includes, each include showing one PicFile from the view
 * model's getPicFile() array. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then pushes just the
 * affected values into views and included bindings. The bits are: 0x1, 0x2 and 0x4 for PicFile
 * indexes 2, 1 and 0; 0x8 for the view model; 0x10 for the click listener; 0x20 for view-model
 * field 14; and 0x40 for full invalidation.
 */
package com.pelmerio.beltroad.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmerio.beltroad.bean.PicFile;
import com.pelmerio.beltroad.viewmodel.CommentViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 btNext, 3
        // the title-bar include and 4–6 the three picture includes; the constructor reads each
        // field from its slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three item_up_pic includes sit inside slot 1 and fill slots 4, 5 and 6 in that
        // order, which is the order in which mboundView11, 12 and 13 are read.
        sIncludes.setIncludes(1, new String[]{"item_up_pic", "item_up_pic", "item_up_pic"}, new int[]{4, 5, 6}, new int[]{com.pelmerio.beltroad.R.layout.item_up_pic,
                com.pelmerio.beltroad.R.layout.item_up_pic,
                com.pelmerio.beltroad.R.layout.item_up_pic});
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{com.pelmerio.beltroad.R.layout.layout_title_bar});
        // Null because no view is captured by id alone; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView btNext;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemUpPicBinding mboundView11;
    @Nullable
    private final ItemUpPicBinding mboundView12;
    @Nullable
    private final ItemUpPicBinding mboundView13;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private CommentViewModel mViewModel;

    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves observer slots 0–3, for PicFile indexes 2, 1 and 0 and then the view
        // model, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[2];
        // Clears the tag that mapBindings used to locate this view, now that the field holds the
        // view.
        this.btNext.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[3];
        // Registers the include as a child binding, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemUpPicBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemUpPicBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemUpPicBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Forces the first bind, so that every value is pushed once.
        invalidateAll();
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.pelmerio.beltroad.R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelmerio.beltroad.R.layout.activity_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag this layout was built with; any other view, including
        // one with no tag, makes bind throw before construction.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so the next pass rebinds everything;
            // the includes are invalidated too because each keeps its own flags.
            mDirtyFlags = 64;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the four includes still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 routes to setOnClick and 23 to setViewModel; any other id stores nothing and
        // returns false.
        if (11 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((CommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x10 is in mask 0x50, so the next pass re-sets the listener on btNext and on all
            // three includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        // Moves observer slot 3 to the new model, so its later field changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three PicFile masks, so a new model causes every index of its
            // array to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CommentViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, so 0–2 are the PicFiles and 3 the model. Returns true only when a dirty
     * bit was set.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPicFile2((PicFile) object, fieldId);
            case 1:
                return onChangeViewModelPicFile1((PicFile) object, fieldId);
            case 2:
                return onChangeViewModelPicFile0((PicFile) object, fieldId);
            case 3:
                return onChangeViewModel((CommentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPicFile2(PicFile PicFile2, int fieldId) {
        // Only fieldId 0 marks index 2 dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPicFile1(PicFile PicFile1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPicFile0(PicFile PicFile0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CommentViewModel ViewModel, int fieldId) {
        // fieldId 0 is treated like a new model (0x8), and fieldId 14 sets 0x20; every PicFile
        // mask includes both bits, so either one re-reads the array.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        PicFile picFile0 = null;
        PicFile picFile1 = null;
        PicFile picFile2 = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        CommentViewModel viewModel = mViewModel;
        PicFile[] viewModelPicFile = null;

        long dirtyFlagsOnClick = dirtyFlags & 0x50L;
        // 0x6f covers the three PicFile bits, the model, field 14 and invalidation; the listener
        // bit alone skips reading the array.
        if ((dirtyFlags & 0x6fL) != 0) {

            // A null model leaves the array null, so each touched index binds null.
            if (viewModel != null) {
                viewModelPicFile = viewModel.getPicFile();
            }
            // Example: a change on the PicFile at index 1 sets only 0x2, so 0x69 and 0x6c test
            // zero and only picFile1 is re-read, re-registered and handed to mboundView12.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModelPicFile != null) {
                    picFile2 = getFromArray(viewModelPicFile, 2);
                }
                // Observer slot 0 follows whatever element is now at index 2, and receives null
                // when the model or array is absent.
                updateRegistration(0, picFile2);
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                if (viewModelPicFile != null) {
                    picFile1 = getFromArray(viewModelPicFile, 1);
                }
                updateRegistration(1, picFile1);
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                if (viewModelPicFile != null) {
                    picFile0 = getFromArray(viewModelPicFile, 0);
                }
                updateRegistration(2, picFile0);
            }
        }
        // 0x50 means the listener bit or full invalidation; one listener serves btNext and is also
        // the presenter of each include.
        if ((dirtyFlagsOnClick) != 0) {
            this.btNext.setOnClickListener(onClick);
            this.mboundView11.setPresenter(onClick);
            this.mboundView12.setPresenter(onClick);
            this.mboundView13.setPresenter(onClick);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Index 0 goes to the first include, index 1 to the second and index 2 to the third.
            this.mboundView11.setItem(picFile0);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.mboundView12.setItem(picFile1);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.mboundView13.setItem(picFile2);
        }
        // The includes bind after their variables were set above, so they show this pass's values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
