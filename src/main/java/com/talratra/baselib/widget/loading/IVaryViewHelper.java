package com.talratra.baselib.widget.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a target view for another layout in its place, and back.
 */
public interface IVaryViewHelper {
    View getCurrentLayout();

    void restoreView();

    void showLayout(View view);

    View inflate(int layoutId);

    Context getContext();

    View getTargetView();

    ViewGroup getParentView();
}
