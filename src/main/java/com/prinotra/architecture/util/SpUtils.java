/*
 * Wraps one private SharedPreferences file, either the default one or a named one. Reading goes
 * through typed getters, and writing goes through a single putData that picks the stored type from
 * the value's runtime class. Writes use apply, so they return at once and reach disk in the
 * background.
 */
package com.prinotra.architecture.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写工具, 一个实例对应一个文件
 */
public class SpUtils {
    private final SharedPreferences sp;

    /**
     * File name used by the one-argument constructor.
     */
    private static final String DEFAULT_FILE_NAME = "prinotra_sp";

    public SpUtils(Context context) {
        this(context, DEFAULT_FILE_NAME);
    }

    public SpUtils(Context context, String fileName) {
        // before the application is attached its application context is still null
        Context app = context.getApplicationContext();
        sp = (app != null ? app : context).getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存, 其它类型按toString保存
     */
    public void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key instead of storing null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, Double and String included, is stored as its toString text; a Double
            // 1.5 can then only be read back with getStringData, as "1.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public boolean getBooleanData(String key, boolean defValue) {
        // SharedPreferences throws ClassCastException when the key holds another type, rather than
        // returning defValue; the same holds for the getters below.
        return sp.getBoolean(key, defValue);
    }

    public int getIntData(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public float getFloatData(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public String getStringData(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
