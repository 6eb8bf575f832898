package com.talratra.baselib.widget.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 用这个代替VaryViewHelper,用法不变
 */
public class VaryViewHelperX implements IVaryViewHelper {
    private IVaryViewHelper helper;
    private View view;

    /**
     * The view must already have a parent. It is moved into a new FrameLayout that takes the
     * view's place in that parent, with the view's original layout params.
     */
    public VaryViewHelperX(View view) {

        this.view = view;

        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        int index = parent.indexOfChild(view);
        /**
         *  remove from parent view
         */
        parent.removeView(view);
        parent.addView(frameLayout, index, params);

        frameLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // add view after original
        View dummyView = new View(view.getContext());
        frameLayout.addView(dummyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The helper swaps only the dummy, which is added after the original view and so draws
        // over it. The original view stays attached underneath.
        helper = new VaryViewHelper(dummyView);
    }

    @Override
    public View getCurrentLayout() {
        return helper.getCurrentLayout();
    }

    @Override
    public void restoreView() {
        helper.restoreView();
    }

    @Override
    public void showLayout(View view) {
        helper.showLayout(view);
    }

    @Override
    public View inflate(final int layoutId) {
        return helper.inflate(layoutId);
    }

    @Override
    public Context getContext() {
        return helper.getContext();
    }

    @Override
    public View getTargetView() {
        // Returns the wrapped original view, not the dummy the helper swaps.
        return view;
    }
    @Override
    public ViewGroup getParentView(){
        return null;
    }
}
