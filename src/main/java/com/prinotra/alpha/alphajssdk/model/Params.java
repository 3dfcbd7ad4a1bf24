/*
 * Describes one JS-callable method's parameters and builds its argument array from a request.
 * createParams reads each parameter's type and annotations once. convertJson2ParamValues then
 * fills each slot with a reply callback, a converted JSON value, or a default. convert turns a
 * JSON value into a string, number, boolean, org.json value or entity object, and
 * convertJson2Object fills entities through their @Param fields or falls back to Gson.
 */
package com.prinotra.alpha.alphajssdk.model;

import com.google.gson.Gson;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * JS方法的参数描述：按@Param的key从请求JSON取值，@ParamCallback位置传入回调
 */
public class Params {
    private final Class<?>[] types;
    private final Param[] params;
    private final boolean[] callbacks;

    private Params(Class<?>[] types, Param[] params, boolean[] callbacks) {
        this.types = types;
        this.params = params;
        this.callbacks = callbacks;
    }

    public static Params createParams(Method method) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Param[] params = new Param[types.length];
        boolean[] callbacks = new boolean[types.length];
        for (int i = 0; i < types.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Param) {
                    // A parameter marked with both annotations gets the callback, because that
                    // flag is checked first when values are built.
                    params[i] = (Param) annotation;
                } else if (annotation instanceof ParamCallback) {
                    callbacks[i] = true;
                }
            }
        }
        return new Params(types, params, callbacks);
    }

    public Object[] convertJson2ParamValues(RequestResponseBuilder builder) {
        Object[] values = new Object[types.length];
        JSONObject json = builder.getParams();
        for (int i = 0; i < types.length; i++) {
            if (callbacks[i]) {
                values[i] = builder.createCallback();
            } else if (params[i] != null) {
                // A missing key makes opt return null, which is then converted like any absent
                // value.
                values[i] = convert(json.opt(params[i].value()), types[i]);
            } else {
                // Parameters without annotations get the absent-value default, for example 0 for
                // int and null for String.
                values[i] = convert(null, types[i]);
            }
        }
        return values;
    }

    /**
     * 把JSON值转换为目标类型；缺失时基本类型取默认值，其余为null
     */
    static Object convert(Object value, Class<?> type) {
        // JSON null is folded into Java null, so both take the same default paths below.
        if (value == JSONObject.NULL) {
            value = null;
        }
        if (type == String.class) {
            // Any present value is turned into a string, for example the number 5 becomes "5".
            return value == null ? null : value.toString();
        }
        if (type == int.class || type == Integer.class) {
            Number n = toNumber(value);
            // Numbers narrow by truncation: "3.9" parses to 3.9 and becomes 3 for int. Unparseable
            // or missing input gives 0 for int but null for Integer.
            return n == null ? (type == int.class ? 0 : null) : n.intValue();
        }
        if (type == long.class || type == Long.class) {
            Number n = toNumber(value);
            return n == null ? (type == long.class ? 0L : null) : n.longValue();
        }
        if (type == double.class || type == Double.class) {
            Number n = toNumber(value);
            return n == null ? (type == double.class ? 0d : null) : n.doubleValue();
        }
        if (type == float.class || type == Float.class) {
            Number n = toNumber(value);
            return n == null ? (type == float.class ? 0f : null) : n.floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            if (value != null) {
                // Only text equal to true, ignoring case, gives true: "TRUE" is true, while "yes"
                // or 1 is false.
                return Boolean.parseBoolean(value.toString());
            }
            return type == boolean.class ? false : null;
        }
        if (value == null) {
            return null;
        }
        // A string is parsed as JSON when the target is JSONObject or JSONArray, or cannot hold a
        // string, for example "{\"a\":1}" for an entity type. For a target such as Object, which
        // can hold a string, it stays text.
        if (value instanceof String && (type == JSONObject.class || type == JSONArray.class
                || !type.isInstance(value))) {
            try {
                value = new JSONTokener((String) value).nextValue();
            } catch (JSONException e) {
                // Text that cannot be parsed gives null for these targets.
                return null;
            }
        }
        if (type.isInstance(value)) {
            return value;
        }
        // Parsed or nested objects that are not already of the target type are mapped into an
        // entity; anything else, such as an array for an entity type, gives null.
        if (value instanceof JSONObject) {
            return convertJson2Object((JSONObject) value, type);
        }
        return null;
    }

    /**
     * Strings are parsed as double first, so "7" and "7.0" both work and the caller narrows the
     * result.
     */
    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 按字段上的@Param把JSON对象转换成实体；没有@Param字段的实体按Gson转换
     */
    static Object convertJson2Object(JSONObject json, Class<?> type) {
        try {
            Constructor<?> constructor;
            try {
                constructor = type.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                // Types without a no-argument constructor go straight to Gson.
                return new Gson().fromJson(json.toString(), type);
            }
            // setAccessible lets private constructors be used.
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            boolean annotated = false;
            // Walks from the type up through its superclasses, stopping before Object, so
            // inherited @Param fields are filled too; static fields are skipped.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Param param = field.getAnnotation(Param.class);
                    if (param == null || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    annotated = true;
                    // Keys that are absent leave the field at whatever value the constructor set.
                    if (!json.has(param.value())) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Each field is converted by the same rules as parameters, so nested entities
                    // and string-encoded JSON are handled recursively.
                    field.set(instance, convert(json.opt(param.value()), field.getType()));
                }
            }
            if (!annotated) {
                // If no @Param field is found anywhere, the partly built instance is dropped and
                // Gson maps the whole JSON by its own field rules.
                return new Gson().fromJson(json.toString(), type);
            }
            return instance;
        } catch (Exception e) {
            // Any reflection or Gson failure is printed and turned into null.
            e.printStackTrace();
            return null;
        }
    }
}
