/*
 * Builds request parameters for Api calls. Every request gets the install uuid, and form bodies
 * also get a sign field unless hasSign is false. Params with an empty key or value are skipped, so
 * callers can pass optional values as null or empty.
 */
package com.pelmerio.beltroad.http;

import android.text.TextUtils;

import com.pelmerio.beltroad.OneApp;
import com.pelmerio.beltroad.utils.DbUtil;
import com.pelmerio.beltroad.utils.Installation;
import com.talratra.baselib.net.Param;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ParamsBuilder {

    /**
     * 普通的Param请求构建
     */
    public static Map<String, String> buildForMap(Param... params) {
        // uuid is put first, so a caller param named uuid would replace it in the map.
        Map<String, String> paramsForMap = new HashMap<>();
        paramsForMap.put("uuid", Installation.id(OneApp.getInstance()));
        for (Param param : params) {
            if (!TextUtils.isEmpty(param.getKey()) && !TextUtils.isEmpty(param.getValue())) {
                paramsForMap.put(param.getKey(), param.getValue());
            }
        }
        return paramsForMap;
    }

    /**
     * 普通的Param请求构建
     */
    public static RequestBody buildFromBody(Param... params) {
        return buildFromBody(true,params);
    }

    public static RequestBody buildFromBody(boolean hasSign,Param... params) {
        FormBody.Builder builder = new FormBody.Builder();
        if(hasSign){
            // The form carries sign first, then uuid, then the caller's params in argument order.
            builder.add("sign", DbUtil.getSign());
        }
        builder.add("uuid", Installation.id(OneApp.getInstance()));
        for (Param param : params) {
            if (!TextUtils.isEmpty(param.getKey()) && !TextUtils.isEmpty(param.getValue())) {
                builder.add(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }
}
