/*
 * Turns a JSON array whose elements are strings of JSON into a list of entities, reading the
 * entity class reflectively from the subclass's type argument on every call. Only a concrete
 * subclass, such as one extending ListJsonDeserializer<Foo>, works; used directly, the generic
 * superclass is Object, the cast fails and a JsonParseException is thrown.
 */
package com.prinotra.alpha.module.other;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.prinotra.architecture.util.JsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 将 JSON 数组中的每个字符串元素解析为实体, 实体类型取自子类声明的泛型参数
 */
public class ListJsonDeserializer<T> implements JsonDeserializer<List<T>> {

    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
        List<T> list = new ArrayList<>();                   //创建一个数组
        // Any non-array input, JSON null included, yields an empty list.
        if (json instanceof JsonArray) {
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
                return list;
            }
            JsonArray array = (JsonArray) json;
            for (int i = 0; i < array.size(); i++) {
                JsonElement element = array.get(i);
                // Each element is read as a string and that text is parsed again, so an element
                // holding the text {"id":1} becomes one entity; an object element fails in
                // getAsString.
                T entity = JsonUtils.Gson2Bean(element.getAsString(), entityClazz);
                list.add(entity);
            }
            return list;
        }
        return list;
    }
}
