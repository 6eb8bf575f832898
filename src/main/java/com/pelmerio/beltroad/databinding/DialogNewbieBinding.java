/*
 * Binds a dialog layout's background ImageView to an image URL and a click listener. Each setter
 * stores its value, sets its own dirty bit, notifies listeners of its property id and requests a
 * rebind. executeBindings clears the flags under the lock, sets the listener on the ImageView, and
 * loads the URL into that same view through BindingAdapters.loadImage, each only when its bit or
 * the invalidate-all bit is set. The inflate and bind factories create instances, and both require
 * this layout's tag on the root.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.utils.BindingAdapters;

public class DialogNewbieBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x1 means the URL changed, 0x2 the listener changed and 0x4 everything is invalid.
     */
    private long mDirtyFlags;
    @Nullable
    private String mImageUrl;
    @Nullable
    private View.OnClickListener mOnClick;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogNewbieBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root ConstraintLayout is at 0 and the image view at 1, both found by
        // binding tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, DialogNewbieBinding.sIncludes, DialogNewbieBinding.sViewsWithIds);
        (this.ivBg = (ImageView) bindings[1]).setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Makes sure the first pass attaches the listener and calls loadImage, even when both
        // values are still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: the flags become 4; 4 & 0x6 = 4 and 4 & 0x5 = 4, so the first pass does
            // both steps.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for ids 6 and 11. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setImageUrl((String) variable);
        } else if (11 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable final String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            // Example: after setImageUrl alone the flags are 1; 1 & 0x5 = 1 reloads the image, and
            // 1 & 0x6 = 0 leaves the listener as it is.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    public void setOnClick(@Nullable final View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Setting only the listener gives flags 2; 2 & 0x6 = 2 reattaches it, and 2 & 0x5 = 0
            // skips reloading the image.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * No fields are observed, so values change only through the setters.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags together under the lock, so a setter running during this pass
        // sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String imageUrl = this.mImageUrl;
        final View.OnClickListener onClick = this.mOnClick;
        // The listener goes on the image view itself, so taps on the background image reach it.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.ivBg.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // The URL goes to loadImage exactly as stored, null included.
            BindingAdapters.loadImage(this.ivBg, imageUrl);
        }
    }

    @NonNull
    public static DialogNewbieBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewbieBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to the parent when attachToRoot is
        // true, and returns its binding.
        return (DialogNewbieBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_newbie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNewbieBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewbieBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_newbie, null, false), bindingComponent);
    }

    @NonNull
    public static DialogNewbieBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewbieBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, throws a RuntimeException that names the tag found.
        if ("layout/dialog_newbie_0".equals(view.getTag())) {
            return new DialogNewbieBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
