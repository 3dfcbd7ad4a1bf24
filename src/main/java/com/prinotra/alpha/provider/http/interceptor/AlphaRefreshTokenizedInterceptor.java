/*
 * Retries a request once after refreshing the login token when the server answers 401. Whichever
 * thread first takes a 401 marks a refresh as running under a shared static lock. While that mark
 * is set, every other request gets a local 428 response instead of reaching the network. The
 * refresh runs on its own client. New tokens are saved to the stored login user and to
 * AlphaClient, and then the original request is rebuilt with fresh headers and sent again. A 401
 * whose errMsg cause does not call for a refresh posts an offline event and returns 428.
 */
package com.prinotra.alpha.provider.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.prinotra.alpha.http.AlphaServerUrl;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AlphaRefreshTokenizedInterceptor extends AlphaTokenizedInterceptor {

    private static final String TAG = "AlphaRefreshTokenizedInterceptor";
    /**
     * Guards sTokenRefreshing, which is shared by every instance and thread; both reads and writes
     * of the flag happen inside this lock.
     */
    private static final Object REFRESH_TOKEN_LOCK = new Object();
    private static boolean sTokenRefreshing; // 是否正在刷新Token
    private static final String TOKEN_401_ERR_EXPIRE = "expire";
    private static final String TOKEN_401_ERR_LEAVING = "leaving";
    private static final String TOKEN_401_ERR_KICKED = "kicked";
    private static final String TOKEN_401_ERR_JWT = "jwt";
    // 刷新Token用自己的请求: 原请求的调用方可能在刷新途中放弃原请求(如zip的另一请求得到428), 放弃会连刷新一起取消
    private static final OkHttpClient REFRESH_TOKEN_CLIENT = new OkHttpClient();

    @Override
    public Response intercept(Chain chain) throws IOException {
        int retryCnt = 0;
        // Allows at most two network attempts. If both get 401 and both refreshes succeed,
        // retryCnt reaches 2, the loop ends and the default 428 below is returned.
        while (retryCnt < 2) {
            // The request is rebuilt on every pass, so a retry picks up the token that AlphaClient
            // holds after the refresh.
            Request request = newRequestBuilder(chain.request()).build();
            String reqUrl = request.url().toString();
            synchronized (REFRESH_TOKEN_LOCK) {
                // The check is a string comparison with the current refresh URL. That URL embeds
                // the refresh token, so it changes after each successful refresh.
                if (sTokenRefreshing && !reqUrl.equals(getRefreshTokenUrl())) {
                    LogUtils.d(TAG, reqUrl + " @ Token刷新中，直接返回428_" + retryCnt);
                    return refreshing428(request);
                }
            }
            LogUtils.d(TAG, reqUrl + " @ 请求开始_" + retryCnt);
            Response response = chain.proceed(request);
            LogUtils.d(TAG, reqUrl + " @ 请求结束_" + retryCnt);
            if (response.code() != 401) {
                LogUtils.d(TAG, reqUrl + " @ 请求返回 非401_" + retryCnt);
                return response;
            } else {
                if (LogUtils.isLoggable) {
                    String errMsg = response.header("errMsg", "{}");
                    LogUtils.d(TAG, reqUrl + " @@@_" + retryCnt + " 401 errMsg=" + errMsg);
                }
                synchronized (REFRESH_TOKEN_LOCK) {
                    // The flag is checked again because another thread may have started a refresh
                    // while this request was on the network. Only one thread at a time moves past
                    // this point with the flag set.
                    if (sTokenRefreshing && !reqUrl.equals(getRefreshTokenUrl())) {
                        if (LogUtils.isLoggable) {
                            LogUtils.d(TAG, reqUrl + " @ 请求中断 刷新Token中_" + retryCnt);
                        }
                        response.close();
                        return refreshing428(request);
                    }
                    sTokenRefreshing = true;
                }
                try {
                    //判断token过期原因
                    TokenErrorReasonBean errorReasonBean = parseTokenErrorReasonBean(retryCnt, reqUrl, response);
                    // A null bean, which includes the case where the errMsg JSON fails to parse,
                    // is treated like an empty cause and triggers a refresh.
                    if (errorReasonBean == null || needRefreshToken(errorReasonBean.cause)) {
                        if (LogUtils.isLoggable) {
                            LogUtils.d(TAG, reqUrl + " @ 请求继续 刷新Token开始_" + retryCnt);
                        }
                        // 刷新Token
                        Response resRefreshToken = doRefreshToken(chain);
                        if (LogUtils.isLoggable) {
                            LogUtils.d(TAG, reqUrl + " @ 请求继续 刷新Token结束_" + retryCnt + " code = " + resRefreshToken.code());
                        }
                        final ResponseBody refreshTokenBody;
                        if (resRefreshToken.code() == 200 && (refreshTokenBody = resRefreshToken.body()) != null) {
                            // JWTToken
                            ResponseBody refreshTokenCopy = resRefreshToken.peekBody(Long.MAX_VALUE);
                            ResEntity<AlphaUserLoginEntity.JwtTokenDto> resRefreshBody = parseRefreshTokenBody(reqUrl, refreshTokenBody);
                            // When the refresh body cannot be parsed, the caller receives a 200
                            // built from the refresh response rather than the original 401.
                            if (resRefreshBody == null) {
                                response.close();
                                return new Response.Builder()
                                        .protocol(Protocol.HTTP_1_1)
                                        .request(chain.request())
                                        .code(200)
                                        .message(resRefreshToken.message())
                                        .body(refreshTokenCopy)
                                        .build();
                            } else if (resRefreshBody.succeed && resRefreshBody.result != null) {
                                AlphaUserInfo loginUser = LoginInfoUtils.getLoginUserInfo();
                                // With no stored login user, nothing is saved. The code falls
                                // through, and the original 401 response is returned.
                                if (loginUser != null) {
                                    loginUser.setToken(resRefreshBody.result.token);
                                    loginUser.setRefreshToken(resRefreshBody.result.refreshToken);
                                    LoginInfoUtils.saveLoginUserInfo(loginUser);
                                    AlphaClient.setToken(resRefreshBody.result.token);
                                    AlphaClient.setRefreshToken(resRefreshBody.result.refreshToken);
                                    if (LogUtils.isLoggable) {
                                        LogUtils.d(TAG, reqUrl + " @ 请求继续 保存新Token_" + retryCnt + ", 重新继续原请求");
                                    }
                                    response.close();
                                    retryCnt++;
                                    // The continue still runs the finally block, so the flag is
                                    // cleared before the retry checks it.
                                    continue;
                                }
                            }
                        }

                        // code() is still readable after close(), because it comes from the status
                        // line and not from the body.
                        resRefreshToken.close();
                        // A 401 on the refresh itself means the refresh token is rejected. A login
                        // screen is launched unless isNoLoginUer reports true, and a 428 is
                        // returned.
                        if (resRefreshToken.code() == 401) {
                            if (!LoginInfoUtils.isNoLoginUer()) {
                                LoginSelectActivity.launchAsync();
                            }
                            response.close();
                            return refreshing428(chain.request());
                        }
                        return response;
                    } else {
                        // Causes other than empty, "jwt" or "expire", such as "leaving" or
                        // "kicked", do not refresh. The detail text is posted as an offline event.
                        LoginInfoUtils.postOfflineEvent(errorReasonBean.detail);
                        response.close();
                        return refreshing428(request);
                    }
                } finally {
                    // Runs on every exit from the try, including exceptions thrown by the refresh
                    // call. A stuck flag would turn every later request into a 428.
                    synchronized (REFRESH_TOKEN_LOCK) {
                        sTokenRefreshing = false;
                    }
                }
            }
        }
        if (LogUtils.isLoggable) {
            LogUtils.d(TAG, chain.request().url().toString() + " @ 请求返回默认428");
        }
        return refreshing428(chain.request()); // 返回Token刷新过程中的状态码
    }

    /**
     * alpha jwt token refresh result parse
     *
     * @param reqUrl
     * @param refreshTokenBody
     * @return
     */
    private ResEntity<AlphaUserLoginEntity.JwtTokenDto> parseRefreshTokenBody(String reqUrl, ResponseBody refreshTokenBody) {
        try {
            com.google.gson.reflect.TypeToken typeToken = com.google.gson.reflect.TypeToken.getParameterized(ResEntity.class, AlphaUserLoginEntity.JwtTokenDto.class);
            // string() reads and closes the body, so the body cannot be parsed twice.
            return JsonUtils.Gson2Type(refreshTokenBody.string(), typeToken.getType());
        } catch (Exception e) {
            if (LogUtils.isLoggable) {
                LogUtils.d(TAG, reqUrl + " @ 请求继续 解析Token刷新结果失败_" + 0 + "\n" + Log.getStackTraceString(e));
            }
            BugUtils.bugSync("解析刷新Token请求的结果失败", e);
        }
        return null;
    }

    /**
     * 刷新Token
     *
     * @param chain
     * @return
     */
    private Response doRefreshToken(Chain chain) throws IOException {
        String tokenUrl = getRefreshTokenUrl();
        // A null original gives a blank builder that still carries token, deviceType and the
        // common headers. The call is a synchronous PUT with an empty body.
        return REFRESH_TOKEN_CLIENT.newCall(newRequestBuilder(null) // 刷新Token请求有些Header是不需要的
                .url(tokenUrl)
                .put(RequestBody.create(null, ""))
                .build()).execute();
    }

    private String getRefreshTokenUrl() {
        // The current refresh token goes into the query string, and the full URL is passed through
        // AlphaServerUrl.rewrite.
        return AlphaServerUrl.rewrite("https://service.example/user/api/v1/token?refreshToken=" + AlphaClient.getRefreshToken());
    }

    /**
     * url解码utf-8
     *
     * @param url
     * @return
     */
    public String decodeUrl(String url) {
        // Null or empty input is returned unchanged. Otherwise the errMsg header, which is
        // URL-encoded JSON, is decoded as UTF-8.
        if (!TextUtils.isEmpty(url)) {
            return EncodeUtils.urlDecode(url, "utf-8");
        } else {
            return url;
        }
    }

    /**
     * 解析错误原因
     *
     * @param retryCnt
     * @param reqUrl
     * @param response
     * @return
     */
    private TokenErrorReasonBean parseTokenErrorReasonBean(int retryCnt, String reqUrl, final Response response) {
        try {
            String errMsgHeader = decodeUrl(response.header("errMsg"));
            // The anonymous subclass captures the generic type that Gson needs.
            Type type = new TypeToken<TokenErrorReasonBean>() {
            }.getType();
            return JsonUtils.Gson2Type(errMsgHeader, type);
        } catch (JsonParseException e) {
            if (LogUtils.isLoggable) {
                LogUtils.d(TAG, reqUrl + " @ 解析错误 解析401响应header中errMsg失败_" + retryCnt + "\n" + Log.getStackTraceString(e));
            }
            BugUtils.bugSync("解析Token401中的errMsg json对象失败", e);
            return null;
        }
    }

    /**
     * Holds the errMsg JSON from a 401. The cause field selects between refresh and offline, and
     * detail is forwarded with the offline event.
     */
    public static class TokenErrorReasonBean {
        public String cause;
        public String detail;
    }

    /**
     * 是否需要刷新token
     *
     * @return
     */
    private boolean needRefreshToken(String reason) {
        // A null or empty reason also counts as a refresh case.
        return TextUtils.isEmpty(reason)
                || TOKEN_401_ERR_JWT.equals(reason)
                || TOKEN_401_ERR_EXPIRE.equals(reason);
    }

    /**
     * 直接返回428, 刷新Token中
     *
     * @param request
     * @return
     */
    protected Response refreshing428(Request request) {
        // Built locally and never sent. It carries the given request, code 428 and an empty body.
        return new Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .code(428)
                .message("刷新登录Token") // alpha自定义
                .body(ResponseBody.create(MediaType.parse("html/text"), ""))
                .build();
    }
}
