/*
 * Passes each request on unchanged and reports failures to BugUtils. Both thrown exceptions and
 * non-2xx responses are reported, each with a text dump of the request and response. Thrown
 * exceptions are reported and then rethrown, and failing responses are still returned to the
 * caller. handleException builds the report, skipping common network errors and 401
 * HttpExceptions. body2String and isPlaintext decide whether a request body is printed as text or
 * summarised by its length.
 */
package com.prinotra.alpha.provider.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.architecture.util.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.HttpException;

/**
 * 捕获异常反馈 拦截器
 */

public class ApiExceptionFeedInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        // Catching Throwable and rethrowing it compiles, because Java's precise rethrow sees that
        // the try block throws only IOException and unchecked types.
        try {
            response = chain.proceed(request);
        } catch (Throwable e) {
            BugUtils.bugSync("ApiExceptionFeedInterceptor intercept Exception", "request url : " + request.url() + "  ,  Exception : " + e);
            e.printStackTrace();
            // Errors raised while building the report are swallowed, so the caller always sees the
            // original exception.
            try {
                // Response is always null here, so the report contains only the exception and the
                // request.
                handleException(request, response, e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            throw e;
        }
        // isSuccessful covers codes 200 to 299. Anything else is reported with a null throwable,
        // and since null matches no instanceof, it is never filtered out.
        if (null != response && !response.isSuccessful()) {
            try {
                handleException(request, response, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    protected boolean isInterceptLog(Throwable e) {
        return e instanceof UnknownHostException
                || e instanceof SocketException
                || e instanceof SSLHandshakeException
                || (e instanceof HttpException && ((HttpException) e).code() == 401);
    }

    protected void handleException(Request request, Response response, Throwable throwable) throws Exception {
        if (isInterceptLog(throwable)) {
            return;
        }
        // Log.getStackTraceString returns an empty string for a null throwable, which happens for
        // failed responses.
        String throwableStr = Log.getStackTraceString(throwable);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n错误描述:" + throwableStr);

        try {
            if (null != request) {
                Request requestClone = request.newBuilder().build();
                // Multipart bodies are left out entirely, request line included, because they may
                // hold large file data.
                if (!(requestClone.body() instanceof MultipartBody)) {
                    stringBuilder.append("\n[request_api]:\n" + requestClone);
                    stringBuilder.append("\n\n[request_body]:\n" + body2String(requestClone.body()));
                }
            }

            if (null != response) {
                Response responseClone = response.newBuilder().build();
                stringBuilder.append("\n\n[response_api]:\n" + responseClone);
                // The match is exact. For example, "application/json; charset=utf-8" with a space
                // or lowercase charset is not printed.
                if (null != responseClone.body() && responseClone.body().contentType() != null) {
                    String contentType = responseClone.body().contentType().toString();
                    if (TextUtils.equals(contentType, "application/json;charset=UTF-8")
                            || TextUtils.equals(contentType, "text/plain;charset=UTF-8")) {
                        // peekBody copies the bytes, so the body returned to the caller can still
                        // be read.
                        stringBuilder.append("\n\n[response_body]:\n" + responseClone.peekBody(Long.MAX_VALUE).string());
                    }
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            // gc下 防止 OOM.
            System.gc();
        }
        String feedBack = stringBuilder.toString();
        BugUtils.bugSync("API错误", feedBack);

        LogUtils.d("apiException", feedBack);
    }

    protected String body2String(final RequestBody requestBody) throws IOException {
        if (null == requestBody) {
            return "body==null";
        }
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);

        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            // A charset declared in the content type wins. Otherwise UTF-8 is used.
            charset = contentType.charset(UTF8);
        }
        if (isPlaintext(buffer)) {
            return buffer.readString(charset);
        } else {
            // Binary bodies are reported by contentLength, which can be -1 when the length is
            // unknown.
            return "二进制 length" + requestBody.contentLength();
        }
    }

    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Copies at most the first 64 bytes and inspects up to 16 code points. A control
            // character that is not whitespace, such as a NUL byte, marks the body as binary,
            // while tabs and newlines pass.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

}
