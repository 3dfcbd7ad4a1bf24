/*
 * Holds one parsed page request and turns results into reply JSON sent back through the bridge.
 * The bridge builds it with create, and a JS method's callback parameter comes from
 * createCallback. Every reply path ends in response, which builds the text with buildResponse and
 * toJsValue. toJsValue converts Java values into org.json values recursively.
 */
package com.prinotra.alpha.alphajssdk.model;

import com.google.gson.Gson;
import com.prinotra.alpha.alphajssdk.AlphaJavaJsBridge;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * JS的一次请求：{"method":..,"params":{..},"callbackId":..}；结果以
 * {"callbackId":..,"success":..,"data":..}回传给JS
 */
public class RequestResponseBuilder {
    private final AlphaJavaJsBridge bridge;
    private final String methodName;
    private final JSONObject params;
    private final String callbackId;

    public RequestResponseBuilder(AlphaJavaJsBridge bridge, String methodName, JSONObject params, String callbackId) {
        this.bridge = bridge;
        this.methodName = methodName;
        // A missing params object becomes an empty one, so callers can call opt on it without null
        // checks.
        this.params = params == null ? new JSONObject() : params;
        this.callbackId = callbackId;
    }

    public static RequestResponseBuilder create(AlphaJavaJsBridge bridge, String requestJson) throws JSONException {
        JSONObject request = new JSONObject(requestJson);
        // getString throws when the method field is absent, and the bridge treats that as a
        // request it cannot parse; callbackId falls back to null.
        return new RequestResponseBuilder(bridge, request.getString("method"),
                request.optJSONObject("params"), request.optString("callbackId", null));
    }

    public String getMethodName() {
        return methodName;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getCallbackId() {
        return callbackId;
    }

    /**
     * 传给JS方法的回调，既可作SimpleResponseCallback也可作MultiResponseCallback
     */
    public MultiResponseCallback<Object> createCallback() {
        // Both methods are overridden, so the interface's default cast is never used and either
        // call passes the result through unchanged.
        return new MultiResponseCallback<Object>() {
            @Override
            public void callback(boolean isSuccess, Object entity) {
                response(isSuccess, entity);
            }

            @Override
            public void callbackResponse(boolean isSuccess, Object result) {
                response(isSuccess, result);
            }
        };
    }

    public String buildResponse(boolean isSuccess, Object data) {
        JSONObject response = new JSONObject();
        // For callbackId "7", success true and data "ok", this produces
        // {"callbackId":"7","success":true,"data":"ok"}.
        try {
            response.put("callbackId", callbackId);
            response.put("success", isSuccess);
            response.put("data", toJsValue(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response.toString();
    }

    /**
     * 没有callbackId的请求不需要回传
     */
    public void response(boolean isSuccess, Object data) {
        // An empty callbackId counts as absent too, and without a bridge the reply cannot be
        // delivered.
        if (callbackId == null || callbackId.length() == 0 || bridge == null) {
            return;
        }
        bridge.sendResponse2JS(buildResponse(isSuccess, data));
    }

    /**
     * 实体按字段上的@Param转换；没有@Param字段的对象按Gson转换
     */
    public static Object toJsValue(Object value) {
        if (value == null) {
            // null becomes JSON null, so the data key is still written.
            return JSONObject.NULL;
        }
        // Values that org.json stores directly pass through unchanged.
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // A char is sent as a one-character string.
        if (value instanceof Character) {
            return value.toString();
        }
        // Collections and arrays become JSON arrays with each element converted in turn; primitive
        // arrays work too because Array.get boxes each element.
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsValue(item));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJsValue(Array.get(value, i)));
            }
            return array;
        }
        try {
            // Map keys are turned into strings with String.valueOf, for example key 1 becomes "1".
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(entry.getKey()), toJsValue(entry.getValue()));
                }
                return object;
            }
            JSONObject object = new JSONObject();
            boolean annotated = false;
            // Other objects are read through their @Param fields, subclass fields first and then
            // superclass fields, skipping static ones.
            for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Param param = field.getAnnotation(Param.class);
                    if (param == null || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    annotated = true;
                    field.setAccessible(true);
                    object.put(param.value(), toJsValue(field.get(value)));
                }
            }
            if (annotated) {
                return object;
            }
            // With no @Param fields, Gson serializes the object and the text is parsed back into a
            // JSON value, so it nests as an object rather than as a quoted string.
            return new JSONTokener(new Gson().toJson(value)).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
            // If reflection or JSON building fails, the value is sent as its toString text.
            return String.valueOf(value);
        }
    }
}
