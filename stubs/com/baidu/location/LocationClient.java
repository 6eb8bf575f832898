/*
 * Stand-in for the Baidu location SDK (a device, not served here). Each start or restart
 * delivers one fix on the main thread, a moment later as a device would, from the system properties location.lat, location.lng,
 * location.street, location.city, location.province and location.country; by default a point in
 * Beijing.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final long FIX_DELAY_MILLIS = 500;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        final BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(System.getProperty("location.lat", "39.9087"));
        location.longitude = Double.parseDouble(System.getProperty("location.lng", "116.3975"));
        location.street = System.getProperty("location.street", "东长安街");
        location.city = System.getProperty("location.city", "北京市");
        location.province = System.getProperty("location.province", "北京市");
        location.country = System.getProperty("location.country", "中国");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        }, FIX_DELAY_MILLIS);
    }

    public void restart() {
        start();
    }

    /** Drops a fix that has not been delivered yet. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
