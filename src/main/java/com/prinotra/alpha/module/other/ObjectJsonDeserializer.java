/*
 * Deserializes any JSON element by turning it back into text with toString and handing that text,
 * with the class read from a concrete subclass's type argument, to JsonUtils.Gson2Bean. The class
 * is resolved reflectively on each call; a non-subclassed use or a parameterized type argument
 * makes the cast fail and surfaces as JsonParseException.
 */
package com.prinotra.alpha.module.other;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.prinotra.architecture.util.JsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 线程安全
 */
public class ObjectJsonDeserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        Class<T> entityClazz = null;
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] typeArguments = type.getActualTypeArguments();
            entityClazz = (Class) typeArguments[0];
        } catch (Exception e) {
            e.printStackTrace();
            throw new JsonParseException("获取嵌套tClass异常");
        }
        if (entityClazz == null) {
            return null;
        }
        return JsonUtils.Gson2Bean(json.toString(), entityClazz);
    }
}
