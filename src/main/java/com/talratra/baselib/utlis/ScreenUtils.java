/*
 * Turns sizes into pixels: the status bar height found by its system resource name, and dp scaled
 * by the app's display density.
 */
package com.talratra.baselib.utlis;

import android.content.Context;

import com.talratra.baselib.BaseApp;

public class ScreenUtils {
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dpToPxInt(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 gives 4.5, then 5.0, so
        // 5.
        return (int) (dp * BaseApp.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
