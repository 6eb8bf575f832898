/*
 * A ScrollView that takes over the touch stream once a finger moves vertically farther than the
 * system touch slop from where it went down, so child views stop receiving those moves. It also
 * passes every scroll-position change to one optional listener set through setScrollViewListener.
 */
package com.talratra.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 判斷滑動狀況
 */
public class ObservableScrollView extends ScrollView {
    /**
     * Distance in pixels a touch may travel before it counts as a scroll; each constructor reads
     * it from the context's ViewConfiguration.
     */
    private int mTouchSlop;
    private int downX;
    private int downY;

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // 用來判斷 scrollView 是否自己攔截 touch event
    // 若攔截的話 onTouch不會被呼叫到
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) e.getRawY();
                // Raw screen Y is compared with the down position. For example, with a slop of 8,
                // a touch down at 100 and a move to 109 gives 9 > 8, so the gesture is intercepted
                // and the ScrollView scrolls itself; smaller moves fall through to the base
                // decision.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, only the base scroll handling runs.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
