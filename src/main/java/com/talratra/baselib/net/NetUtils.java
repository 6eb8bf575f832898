/*
 * Reports whether the device has a connected active network, reading it through the application
 * context held by BaseApp.
 */
package com.talratra.baselib.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talratra.baselib.BaseApp;

public class NetUtils {
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
