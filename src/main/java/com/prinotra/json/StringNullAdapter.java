/*
 * Gson adapter that reads JSON null as an empty string and booleans and numbers as their text,
 * while writing null values as JSON null.
 */
package com.prinotra.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * String的null读为空串; 数字、布尔按文本读取
 */
public class StringNullAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            // Because null reads as "", one read-write round trip turns a null field into an empty
            // string.
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        // Numbers come back as their literal text, so 1.50 stays "1.50"; an object or array here
        // makes nextString throw.
        return in.nextString();
    }
}
