/*
 * Places every item from the top left, moving right by each item's width plus space. When the next
 * item would pass the padded width, it starts a new row under the tallest item of the current row.
 */
package com.pelmerio.beltroad.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays rows out left to right with space between them, wrapping to a new line where the next
 * one does not fit.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    private final int space;
    private final boolean autoMeasure;

    public AutoLineFeedLayoutManager(Context context, int space, boolean autoMeasure) {
        this.space = space;
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaching first means each layout pass rebuilds all children from the recycler.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // The x > 0 check keeps an item wider than the row on a line of its own instead of
            // wrapping before it. With width 300 and space 10, items 120 wide sit at x 0 and 130,
            // and a third would end at 380, so it wraps to x 0.
            if (x > 0 && x + w > width) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            layoutDecorated(view, getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
