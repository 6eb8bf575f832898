package com.talratra.baselib;

import android.app.Application;

/**
 * The library's Application: keeps the one instance for code that has no context at hand.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApp getInstance() {
        return instance;
    }
}
