/*
 * Wraps one private preferences file, reached through BaseApp. put picks the typed setter from the
 * value's runtime type, and get picks the typed getter from the default's type.
 */
package com.talratra.baselib.utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.talratra.baselib.BaseApp;

/**
 * Small values kept across restarts, typed by the value or the default given.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Strings and any other type, such as a Double, are stored as text through toString. A
            // null value goes to putString as null, which the preferences treat as removing the
            // key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String or null default reads a string. Any other default type fails this cast, and
        // reading a key stored under a different type also throws.
        return sp.getString(key, (String) defaultObject);
    }
}
