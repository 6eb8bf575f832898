/*
 * Swaps which view fills the target view's slot in its parent. On the first swap it records the
 * parent, the target's index there and its layout params; after that, each showLayout removes the
 * child at that index and adds the new view in its place with those params. restoreView puts the
 * target back the same way, and currentView follows whichever view was shown last.
 */
package com.talratra.baselib.widget.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a layout where the target view stands in its parent, with the target's layout params.
 */
public class VaryViewHelper implements IVaryViewHelper {
    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        parentView = view.getParent() != null ? (ViewGroup) view.getParent() : (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        viewIndex = parentView.indexOfChild(view);
        currentView = view;
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public void showLayout(View layout) {
        if (parentView == null) {
            // The setup runs lazily on the first swap, and the index is read only then, so later
            // swaps assume the parent's children have not moved.
            init();
        }
        currentView = layout;
        // The layout is already in place: nothing to swap.
        if (parentView.getChildAt(viewIndex) == layout) {
            return;
        }
        // A view can have only one parent, so the layout is detached from any old one before it is
        // added.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parentView.removeViewAt(viewIndex);
        parentView.addView(layout, viewIndex, params);
    }

    @Override
    public View inflate(int layoutId) {
        // Inflated with no parent, so the layout's own root params are not applied; showLayout
        // gives it the target's params instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getTargetView() {
        return view;
    }

    @Override
    public ViewGroup getParentView() {
        return parentView;
    }
}
