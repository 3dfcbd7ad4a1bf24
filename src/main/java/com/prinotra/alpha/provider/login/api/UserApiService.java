/*
 * Retrofit declarations for the user endpoints: password, WeChat and phone-captcha login, the
 * trial sign-up form, the app update check, document conversion status, the IM token, WeChat login
 * parameters and trial status. Every call returns an Observable that emits one ResEntity envelope,
 * and unwrapping it is left to the repository. Paths have no leading slash, so Retrofit resolves
 * them relative to the base URL the service is created with.
 */
package com.prinotra.alpha.provider.login.api;

import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.model.LoginIMToken;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.model.LoginTrialMeBean;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Body endpoints take a ready RequestBody, so the caller decides the JSON. The two phone endpoints
 * are POSTs that carry phone and captcha only as query parameters, and checkUpdateAPK puts its
 * arguments into the {environment} and {appType} path segments.
 */
public interface UserApiService {
    /**
     * 登入
     */
    @POST("user/api/v1/login/password")
    Observable<ResEntity<AlphaUserLoginEntity>> loginWithPwd(@Body RequestBody body);

    /**
     * 微信登录
     */
    @POST("user/api/v1/login/wechat")
    Observable<ResEntity<AlphaUserLoginEntity>> loginWithWeiXin(@Body RequestBody body);

    /**
     * 发送短信验证码
     */
    @POST("user/api/v1/login/phone/sendCaptchaV2")
    Observable<ResEntity<Boolean>> sendPhoneCaptcha(@Query("phone") String phone);

    /**
     * 校验验证码并登录
     */
    @POST("user/api/v1/login/phone/verifyAndLoginV2")
    Observable<ResEntity<AlphaUserLoginEntity>> verifyAndLoginByPhone(@Query("phone") String phone,
                                                                      @Query("captcha") String captcha);

    /**
     * 立即试用
     */
    @POST("search-assistant/api/v1/assistant-cluesForm/commit")
    Observable<ResEntity<String>> commitCluesForm(@Body RequestBody body);

    /**
     * 检测是否需要更新APK
     */
    @GET("admin/api/v1/apps/{environment}/{appType}/versions/checkUpdate")
    Observable<ResEntity<Object>> checkUpdateAPK(
            @Path("environment") String environment,
            @Path("appType") String appType
    );

    /**
     * 拿到文档转换是否进行
     */
    @GET("document-engine/api/v1/route/check")
    Observable<ResEntity<Boolean>> routeCheck();

    /**
     * 查询进度
     */
    @GET("document-engine/api/v1/docTransferProgress/getProgress")
    Observable<ResEntity<Integer>> docTransferProgress();

    /**
     * 查询进度状态
     */
    @GET("document-engine/api/v1/docTransferProgress/getProgressStatus")
    Observable<ResEntity<Integer>> getProgressStatus();


    /**
     * 获取聊天的token
     */
    @GET("im/v1/users/imToken")
    Observable<ResEntity<LoginIMToken>> getChatToken();

    /**
     * 获取appId 微信授权登录
     */
    @GET("user/api/v1/login/wechat/info")
    Observable<ResEntity<WeixinLoginAppInfo>> getLoginWeixinAppInfo();

    /**
     * 是否试用版
     */
    @GET("admin/api/v1/trial/me")
    Observable<ResEntity<LoginTrialMeBean>> getIsTrialStatus();

}
