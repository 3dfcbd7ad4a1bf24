/*
 * Static helpers that build OkHttp request bodies with fixed media types, build multipart part-map
 * keys that also carry a file name, and enqueue a Retrofit call.
 */
package com.prinotra.api;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * 创建请求体的工具
 */
public class RequestUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static final MediaType FORM = MediaType.parse("multipart/form-data");

    public static RequestBody createJsonBody(String json) {
        // A null string is sent as an empty body.
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    public static RequestBody createTextBody(String text) {
        return RequestBody.create(TEXT, text == null ? "" : text);
    }

    public static RequestBody createFormBody(byte[] bytes) {
        return RequestBody.create(FORM, bytes);
    }

    public static RequestBody createStreamBody(byte[] bytes) {
        return RequestBody.create(STREAM, bytes);
    }

    public static RequestBody createStreamBody(File file) {
        return RequestBody.create(STREAM, file);
    }

    /**
     * PartMap的key: 表单字段名 + 文件名
     */
    public static String createStreamKey(String key, String fileName) {
        // The file name is carried inside the key: key "file" with fileName "a.png" gives file";
        // filename="a.png, which inside the quoted name of a form-data header reads name="file";
        // filename="a.png".
        return key + "\"; filename=\"" + fileName;
    }

    /**
     * 以文件路径中的文件名作为表单字段"file"的文件名
     */
    public static String createStreamKey(String filePath) {
        return createStreamKey("file", new File(filePath).getName());
    }

    /**
     * @param encode 文件名是否URL编码(中文文件名)
     */
    public static String createStreamKey(String fileName, boolean encode) {
        String name = fileName;
        if (encode) {
            try {
                // Form encoding, e.g. "a b.pdf" becomes "a+b.pdf"; if the exception were thrown
                // the raw name would be kept.
                name = URLEncoder.encode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return createStreamKey("file", name);
    }

    public static <T> Call<T> callEnqueue(Call<T> call, Callback<T> callback) {
        // Returns the call it was given, so the caller can keep it and cancel it later.
        call.enqueue(callback);
        return call;
    }
}
