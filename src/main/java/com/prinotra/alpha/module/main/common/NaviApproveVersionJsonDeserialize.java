/*
 * Gson deserializer for the approve-version entity. It accepts the value either as a JSON object
 * or as a string that holds JSON text, so both encodings parse into the same type.
 */
package com.prinotra.alpha.module.main.common;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.prinotra.alpha.module.main.model.NaviApproveVersionEntity;

import java.lang.reflect.Type;

public class NaviApproveVersionJsonDeserialize implements JsonDeserializer<NaviApproveVersionEntity.ApproveVersionEntity> {
    @Override
    public NaviApproveVersionEntity.ApproveVersionEntity deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        if (jsonElement.isJsonObject()) {
            // A new plain Gson is used, so this adapter is not called again and adapters
            // registered on the outer Gson do not apply.
            return new Gson().fromJson(jsonElement, NaviApproveVersionEntity.ApproveVersionEntity.class);
        }
        // Any element that is not an object is read as a string, and its JSON text is then parsed.
        return new Gson().fromJson(jsonElement.getAsString(), NaviApproveVersionEntity.ApproveVersionEntity.class);
    }
}
