package com.talratra.baselib.mvvm;

import com.squareup.otto.Bus;

/**
 * The app-wide Otto bus. Screens register while they live and talk through events.
 */
public class AppBus extends Bus {
    private static AppBus instance;

    public static synchronized AppBus getInstance() {
        if (instance == null) {
            instance = new AppBus();
        }
        return instance;
    }
}
