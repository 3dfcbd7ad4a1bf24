/*
 * Gson deserializer for the pager content entity. It handles the value whether it arrives as an
 * embedded JSON object or as a string containing serialized JSON.
 */
package com.prinotra.alpha.module.main.common;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;

import java.lang.reflect.Type;

public class NaviPageJsonDeserialize implements JsonDeserializer<NaviPagerEntity.ContentEntity> {
    @Override
    public NaviPagerEntity.ContentEntity deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        if (jsonElement.isJsonObject()) {
            // A separate default Gson prevents re-entering this deserializer, but it also ignores
            // custom adapters.
            return new Gson().fromJson(jsonElement, NaviPagerEntity.ContentEntity.class);
        }
        // The string form is parsed as a second JSON document.
        return new Gson().fromJson(jsonElement.getAsString(), NaviPagerEntity.ContentEntity.class);
    }
}
