/*
 * Gson adapter that reads loosely typed booleans from several JSON forms and always writes a plain
 * true or false.
 */
package com.prinotra.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 兼容 true/false, 1/0, "true"/"1" 的boolean解析; null按false处理
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // A null Boolean is written as false, never as JSON null.
        out.value(value != null && value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any non-zero number reads as true: 2 and 0.5 are true, while 0 and 0.0 are
                // false.
                return in.nextDouble() != 0;
            case STRING:
                String s = in.nextString().trim();
                // Only "true" in any letter case or exactly "1" read as true; "yes" and "0" read
                // as false.
                return "true".equalsIgnoreCase(s) || "1".equals(s);
            case NULL:
                in.nextNull();
                return false;
            default:
                // Objects and arrays are consumed whole and read as false, leaving the reader on
                // the next value.
                in.skipValue();
                return false;
        }
    }
}
