/*
 * Shows short toasts on the application instance, so callers need no context of their own;
 * showToast only forwards to show.
 */
package com.talratra.baselib.utlis;

import android.text.TextUtils;
import android.widget.Toast;

import com.talratra.baselib.BaseApp;

/**
 * Toasts from anywhere, on the application context.
 */
public class TUtils {
    public static void show(String msg) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
