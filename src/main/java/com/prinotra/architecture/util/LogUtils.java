/*
 * Thin wrappers over android.util.Log under one fixed tag, with a few helpers that pretty-print
 * JSON, objects, bundles and the calling frame. A single public static switch, isLoggable, gates
 * every method except AndroidD. Objects are rendered through a private pretty-printing Gson.
 * Throwables are rendered as stack traces instead.
 */
package com.prinotra.architecture.util;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * 日志工具, isLoggable为false时不输出
 */
public class LogUtils {
    private static final String TAG = "PrinoTra";
    /**
     * Public and mutable; setting it to false silences every method in this class except AndroidD.
     */
    public static boolean isLoggable = true;
    /**
     * Indenting Gson, used only for json and logObject output.
     */
    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (isLoggable) Log.d(tag, String.valueOf(msg));
    }

    /**
     * 不受isLoggable控制的debug日志
     */
    public static void AndroidD(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        if (isLoggable) Log.i(TAG, String.valueOf(msg));
    }

    public static void w(Object msg) {
        if (isLoggable) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (isLoggable) Log.e(TAG, String.valueOf(msg));
    }

    /**
     * 格式化输出json字符串
     */
    public static void json(String tag, String json) {
        if (!isLoggable) return;
        try {
            // Parses and re-serializes the text to indent it; when parsing fails the raw text is
            // logged instead.
            Log.d(tag, PRETTY_GSON.toJson(JsonParser.parseString(json)));
        } catch (Exception e) {
            Log.d(tag, String.valueOf(json));
        }
    }

    public static void json(Object object) {
        if (isLoggable) Log.d(TAG, PRETTY_GSON.toJson(object));
    }

    public static void logObject(Object object) {
        logObject(TAG, object);
    }

    public static void logObject(String tag, Object object) {
        if (!isLoggable) return;
        if (object instanceof Throwable) {
            Log.d(tag, Log.getStackTraceString((Throwable) object));
        } else {
            // Strings are logged as they are, so Gson does not quote and escape them; any other
            // object is pretty-printed as JSON.
            Log.d(tag, object instanceof String ? (String) object : PRETTY_GSON.toJson(object));
        }
    }

    public static void logBundle(Bundle bundle) {
        if (!isLoggable || bundle == null) return;
        for (String key : bundle.keySet()) {
            // Each entry goes on its own log line, with the value shown through string
            // concatenation.
            Log.d(TAG, key + " = " + bundle.get(key));
        }
    }

    /**
     * 输出当前线程和调用者的方法
     */
    public static void logThreadMethodStack(String msg) {
        if (!isLoggable) return;
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Index 3 skips the frames of the stack-trace call itself and of this method to reach the
        // caller; a shorter stack logs an empty caller.
        String caller = stack.length > 3 ? stack[3].toString() : "";
        Log.d(TAG, "[" + Thread.currentThread().getName() + "] " + caller + " " + msg);
    }
}
