package com.pelmerio.beltroad;

import com.talratra.baselib.BaseApp;

/**
 * The Application: records when the app started, for the splash screen's wait.
 */
public class OneApp extends BaseApp {
    public static long startTime;
    /**
     * Debug builds skip the splash wait.
     */
    public static boolean isDebug = false;
    private static OneApp instance;

    @Override
    public void onCreate() {
        startTime = System.currentTimeMillis();
        super.onCreate();
        instance = this;
    }

    public static OneApp getInstance() {
        return instance;
    }
}
