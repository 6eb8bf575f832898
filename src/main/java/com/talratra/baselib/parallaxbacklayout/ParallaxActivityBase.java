/*
 * Watches touches before any view handles them. A down within 20dp of the left edge records its x,
 * and a later up more than a third of the window width to the right finishes the screen and
 * consumes the event.
 */
package com.talratra.baselib.parallaxbacklayout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * The AppCompat activity under every screen: a drag from the left edge across a third of the
 * width closes it, unless setBackEnable(false).
 */
public class ParallaxActivityBase extends AppCompatActivity {
    private boolean backEnable = true;
    private float downX = -1;

    public void setBackEnable(boolean backEnable) {
        this.backEnable = backEnable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (backEnable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX() < ScreenUtils.dpToPxInt(20) ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    // For a window 1080px wide the threshold is 360px, so a down at 10 and an up
                    // at 400 move 390 and close the screen.
                    if (downX >= 0 && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                        downX = -1;
                        finish();
                        return true;
                    }
                    downX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public Context getContext() {
        return this;
    }
}
