/*
 * Gson adapter for long that writes null as 0. It reads numbers, numeric strings and booleans
 * leniently, and anything unusable becomes 0. readLong holds these rules so the int and date
 * adapters share them.
 */
package com.prinotra.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 兼容数字字符串的long解析; null、空串或非数字按0处理
 */
public class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value == null ? 0L : value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        return readLong(in);
    }

    /**
     * Package-private so that IntegerTypeAdapter and DateToLongAdapter use the same rules.
     */
    static long readLong(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
            // nextString accepts both number and string tokens and returns the literal text, so
            // large longs keep full precision.
            String s = in.nextString().trim();
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                try {
                    // Decimal or exponent text falls back to double and truncates toward zero:
                    // "12.9" gives 12 and "1e3" gives 1000, while unparseable text gives 0.
                    return (long) Double.parseDouble(s);
                } catch (NumberFormatException e2) {
                    return 0;
                }
            }
        }
        if (token == JsonToken.BOOLEAN) {
            // true reads as 1 and false as 0.
            return in.nextBoolean() ? 1 : 0;
        }
        // Objects and arrays are skipped whole and read as 0.
        in.skipValue();
        return 0;
    }
}
