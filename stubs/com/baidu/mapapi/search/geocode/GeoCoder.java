/*
 * Stand-in for the Baidu map SDK's geocoder (a map service, not served here). It knows a small
 * table of places: an address that names one of them gets its point, any other is not found.
 * The answer comes on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.LinkedHashMap;
import java.util.Map;

public class GeoCoder {
    private static final Map<String, LatLng> PLACES = new LinkedHashMap<>();

    static {
        PLACES.put("东长安街", new LatLng(39.9075, 116.4039));
        PLACES.put("王府井大街", new LatLng(39.9149, 116.4108));
        PLACES.put("中关村大街", new LatLng(39.9789, 116.3143));
        PLACES.put("南京东路", new LatLng(31.2400, 121.4852));
        PLACES.put("天河路", new LatLng(23.1372, 113.3306));
        PLACES.put("深南大道", new LatLng(22.5403, 114.0579));
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (Map.Entry<String, LatLng> place : PLACES.entrySet()) {
            if (option.address != null && option.address.contains(place.getKey())) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.location = place.getValue();
                break;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
