/*
 * Adds authentication, device and app headers to each request, then passes it on down the chain.
 * The refreshing subclass reuses newRequestBuilder both for the requests it forwards and, with
 * null, for its standalone token refresh request.
 */
package com.prinotra.alpha.provider.http.interceptor;

import android.os.Build;

import com.prinotra.alpha.provider.http.AlphaClient;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AlphaTokenizedInterceptor implements Interceptor {

    private static final List<String> noLoginEndpoints = Arrays.asList(
            "ilawregu-search/api/v1/lawregu/newLawExpress",
            "endpoint2"
    );

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(newRequestBuilder(chain.request()).build());
    }

    /**
     * Null gives a blank builder, used for the refresh request. token and deviceType are added
     * only when missing. buildVer ends up with a single value. All other headers go through
     * addHeader, which appends alongside any value already on the request.
     */
    protected Request.Builder newRequestBuilder(Request orgReqBuilder) {
        Request.Builder builder;
        if (null == orgReqBuilder) {
            builder = new Request.Builder();
        } else {
            builder = orgReqBuilder.newBuilder();
        }
        // Only the original request is checked for a token header. A caller-supplied token is
        // therefore kept and not overwritten by AlphaClient's token.
        if (null == orgReqBuilder || orgReqBuilder.header("token") == null) {
            builder.addHeader("token", AlphaClient.getToken());
        }

        if (null == orgReqBuilder || orgReqBuilder.header("deviceType") == null) {
            builder.addHeader("deviceType", "android");
        }
        // The Authorization header uses the SFile token in the form "Token <value>", and the
        // Cookie header carries officeId. Both values are read from AlphaClient on each call.
        builder = builder
                .addHeader("Authorization", String.format("Token %s", AlphaClient.getSFileToken()))
                .addHeader("Cookie", "officeId=" + AlphaClient.getOfficeId())
                .addHeader("osVer", String.valueOf(Build.VERSION.SDK_INT))
                .addHeader("osType", "1")
                .addHeader("appVer", "4.1.7")
                .addHeader("appVersion", "4.1.7")
                .addHeader("device", "android")
                .addHeader("version", "new")
                .addHeader("fingerprintId", getUUID())
                .addHeader("buildVer", String.valueOf(105))
                .addHeader("appEnvironment", String.valueOf(5))
                .header("buildVer", String.valueOf(105))
                .addHeader("Connection", "close");
        return builder;
    }

    public static String getUUID() {
        // Returns 32 hex characters, which is a random UUID with its four dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
