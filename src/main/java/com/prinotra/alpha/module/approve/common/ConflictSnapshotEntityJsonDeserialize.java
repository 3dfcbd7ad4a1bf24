/*
 * Deserializes a ConflictSnapshotEntity whether the JSON holds it as an object or as a string that
 * itself contains the object's JSON.
 */
package com.prinotra.alpha.module.approve.common;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.prinotra.alpha.module.approve.model.ConflictSnapshotEntity;

import java.lang.reflect.Type;

/**
 * 兼容 JSON 对象与 JSON 字符串两种形式的 ConflictSnapshotEntity 反序列化
 * <p>
 * GsonBuilder builder = new GsonBuilder();
 * builder.registerTypeAdapter(ConflictSnapshotEntity.class, new ConflictSnapshotEntityJsonDeserialize());
 */

public class ConflictSnapshotEntityJsonDeserialize implements JsonDeserializer<ConflictSnapshotEntity> {

    @Override
    public ConflictSnapshotEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            // A fresh Gson without this adapter registered is used, so parsing the entity does not
            // call back into this deserializer.
            return new Gson().fromJson(json, ConflictSnapshotEntity.class);
        } else {
            // A non-object element is read as a string and that text is parsed as JSON a second
            // time.
            return new Gson().fromJson(json.getAsString(), ConflictSnapshotEntity.class);
        }
    }
}
