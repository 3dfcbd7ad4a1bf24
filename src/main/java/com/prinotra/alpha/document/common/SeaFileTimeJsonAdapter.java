/*
 * Gson adapter that reads a time field as epoch milliseconds and accepts either a number or a
 * date-time string. It writes the Long back as a plain number, or as JSON null when the value is
 * null.
 */
package com.prinotra.alpha.document.common;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SeaFileTimeJsonAdapter extends TypeAdapter<Long> {


    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if(value == null){
            out.nullValue();
        }else{
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        // Peeking first lets the reader pick the right consumer. Unsupported tokens such as null,
        // booleans or objects are skipped whole so the stream stays aligned, and they map to 0.
        JsonToken token = in.peek();
        switch (token) {
            case STRING:
                return formaterTime(in.nextString());
            case NUMBER:
                return in.nextLong();
            default:
                in.skipValue();
                return 0L;
        }
    }

    /**
     * Turns "yyyy-MM-ddTHH:mm:ss+08:00" into "yyyy-MM-dd HH:mm:ss" and parses it in the device's
     * default time zone rather than in the stripped offset. Empty input or any parse failure
     * yields 0 instead of throwing.
     */
    private long formaterTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            try {
                time = time.replaceAll("T", " ");   //去掉T
                time = time.replaceAll("\\+08:00","");  //去掉+08:00
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = simpleDateFormat.parse(time);
                return date.getTime();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
