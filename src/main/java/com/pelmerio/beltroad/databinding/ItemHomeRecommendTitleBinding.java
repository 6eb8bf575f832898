/*
 * Binds the home recommend-title row layout: mapBindings locates its root LinearLayout and one
 * TextView, and the instance holds an item, a click listener and a word of dirty flags. Every
 * static inflate and bind path ends in the constructor, which maps the views and then calls
 * invalidateAll to schedule the first binding pass. executeBindings only takes and clears the
 * flags, and the setters only store their values, so nothing here writes the item or listener into
 * a view.
 */
package com.pelmerio.beltroad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.home.HomeRecommendTitle;

public class ItemHomeRecommendTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title TextView is located by its id rather than by a layout tag, so its id is
        // registered against slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private HomeRecommendTitle mItem;
    @Nullable
    private android.view.View.OnClickListener mPresenter;
    // 0x4L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRecommendTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 2 sizes the returned array to the root plus tv_name; the casts below must
        // match the view kinds at those slots or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed for the check in bind; once it is cleared,
        // setRootTag links the root view to this binding.
        this.layoutRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the single 0x4
                // invalidate-all bit; any nonzero value is enough for hasPendingBindings to report
                // work.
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
        // Returns true only for the two ids this layout declares, 7 and 15; any other id leaves
        // both fields alone and returns false. An object of the wrong type for either id fails at
        // the cast.
        boolean variableSet = true;
        // 7: item, 15: presenter
        if (7 == variableId) {
            setItem((HomeRecommendTitle) variable);
        }
        else if (15 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeRecommendTitle Item) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
    @Nullable
    public HomeRecommendTitle getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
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
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock that invalidateAll uses means a flag set
        // concurrently is either taken by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemHomeRecommendTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemHomeRecommendTitleBinding>inflate(inflater, R.layout.item_home_recommend_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_recommend_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; a null or different
        // tag throws a RuntimeException that names the tag found.
        if (!"layout/item_home_recommend_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendTitleBinding(bindingComponent, view);
    }
}
