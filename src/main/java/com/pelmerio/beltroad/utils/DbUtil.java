package com.pelmerio.beltroad.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelmerio.beltroad.bean.User;
import com.talratra.baselib.utlis.SPUtils;

/**
 * The login state and what the app knows of the user and the location, kept across restarts.
 * getUser hands out one instance, so changes to it are seen everywhere until the next setUser.
 */
public class DbUtil {
    private static User user;

    public static String getSign() {
        return (String) SPUtils.get("sign", "");
    }

    public static void setSign(String sign) {
        SPUtils.put("sign", sign);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getSign());
    }

    public static User getUser() {
        if (user == null) {
            String json = (String) SPUtils.get("user", "");
            if (!TextUtils.isEmpty(json)) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    public static void setUser(User newUser) {
        user = newUser;
        SPUtils.put("user", newUser == null ? "" : new Gson().toJson(newUser));
    }

    public static String getCountry() {
        return (String) SPUtils.get("country", "");
    }

    public static void setCountry(String country) {
        SPUtils.put("country", country);
    }

    public static String getProvince() {
        return (String) SPUtils.get("province", "");
    }

    public static void setProvince(String province) {
        SPUtils.put("province", province);
    }

    public static String getCity() {
        return (String) SPUtils.get("city", "");
    }

    public static void setCity(String city) {
        SPUtils.put("city", city);
    }
}
