/*
 * Gson adapter turning date text or numbers into epoch milliseconds. Strings try pure digits first
 * and then each date pattern in turn, while non-string tokens reuse LongTypeAdapter's rules.
 */
package com.prinotra.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期字符串(yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd)或时间戳转为毫秒时间戳; 无法解析为0
 */
public class DateToLongAdapter extends TypeAdapter<Long> {
    /**
     * Tried from most to least precise; parse only needs a matching prefix, so "yyyy-MM-dd" first
     * would drop the time from "2020-01-02 10:00:00".
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        out.value(value == null ? 0L : value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.STRING) {
            // Numbers, null and any other non-string token follow LongTypeAdapter's lenient rules.
            return LongTypeAdapter.readLong(in);
        }
        String s = in.nextString().trim();
        if (s.isEmpty()) return 0L;
        // Text made only of digits, with an optional minus sign, is taken as a millisecond
        // timestamp as it stands.
        if (s.matches("-?\\d+")) return Long.parseLong(s);
        for (String pattern : PATTERNS) {
            try {
                // Dates are interpreted in the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year.
                format.setLenient(false);
                return format.parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0L;
    }
}
