/*
 * Builds a ProgressDialog with an optional message that a touch outside cannot dismiss; callers
 * show and dismiss it.
 */
package com.talratra.baselib.utlis;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.talratra.baselib.R;

public class DialogHelp {
    public static ProgressDialog getWaitDialog(Context context, String msg) {
        ProgressDialog waitDialog = null;
        // Above KitKat the AppCompat dialog theme is used.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            waitDialog = new ProgressDialog(context, R.style.Theme_AppCompat_Dialog);
        } else {
            waitDialog = new ProgressDialog(context);
        }
        // A null or empty msg leaves the message unset.
        if (!TextUtils.isEmpty(msg))
            waitDialog.setMessage(msg);
        waitDialog.setCanceledOnTouchOutside(false);
        return waitDialog;
    }
}
