/*
 * Gson and org.json helpers built around one shared Gson that writes null fields explicitly. Most
 * methods pass straight through to that instance. The safe and checking methods turn failures into
 * fixed results instead: an empty string, an empty object or false. formatErrorJson repairs a JSON
 * document that arrived as a quoted, escaped string, so it can then be parsed normally.
 */
package com.prinotra.architecture.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具
 */
public class JsonUtils {
    /**
     * serializeNulls makes toJson emit null-valued fields as explicit nulls instead of omitting
     * them; every method here uses this same instance.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static Gson getGson() {
        return GSON;
    }

    public static String Gson2String(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 转换失败时返回空串
     */
    public static String safeGson2String(Object object) {
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            // Any exception thrown during serialization gives an empty string rather than
            // propagating to the caller.
            return "";
        }
    }

    public static <T> T Gson2Bean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T Gson2Type(String json, java.lang.reflect.Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> java.util.List<T> Gson2List(String json, Class<T> cls) {
        // Builds the List<cls> type at run time, because a bare Class cannot carry the element
        // type past erasure.
        return GSON.fromJson(json, com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, cls).getType());
    }

    /**
     * 解析失败返回空的JSONObject
     */
    /**
     * 列表转为Gson的JsonArray
     */
    public static com.google.gson.JsonArray List2JsonArray(java.util.List<?> list) {
        // A null list yields an empty array, never null.
        if (list == null) {
            return new com.google.gson.JsonArray();
        }
        return GSON.toJsonTree(list).getAsJsonArray();
    }

    public static JSONObject getJSONObject(String json) {
        // Null or empty input and malformed JSON all end at the fresh empty JSONObject below; only
        // a parse failure is logged.
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                LogUtils.e("getJSONObject: " + e);
            }
        }
        return new JSONObject();
    }

    public static boolean isJsonObject(String json) {
        // Only a JSON object counts: an array string such as [1] makes the JSONObject constructor
        // throw, so the result is false.
        if (TextUtils.isEmpty(json)) return false;
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 去掉被转义的json字符串外层的引号和转义符
     */
    public static String formatErrorJson(String json) {
        if (json == null) return null;
        String result = json.trim();
        // The length check stops a lone quote character, which both starts and ends with a quote,
        // from reaching substring(1, 0).
        if (result.startsWith("\"") && result.endsWith("\"") && result.length() >= 2) {
            result = result.substring(1, result.length() - 1);
        }
        // Escaped quotes are replaced before escaped backslashes, so text reading {\"a\":1} with
        // literal backslashes becomes {"a":1}.
        return result.replace("\\\"", "\"").replace("\\\\", "\\");
    }
}
