/*
 * Gson adapter for int that writes null as 0 and reads through LongTypeAdapter's lenient parsing.
 */
package com.prinotra.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 兼容数字字符串的int解析; null、空串或非数字按0处理
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value == null ? 0 : value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        // The long is narrowed, so values outside int range wrap: 4294967297 reads as 1.
        return (int) LongTypeAdapter.readLong(in);
    }
}
