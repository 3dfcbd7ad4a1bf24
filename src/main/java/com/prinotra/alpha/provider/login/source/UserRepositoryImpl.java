/*
 * Implements IUserRepository by calling UserApiService and reducing each ResEntity envelope to its
 * payload. Login, form and info calls map through ResEntitySimpleFunction, while the captcha call
 * and the two progress calls use inline functions with their own failure rules. Requests that take
 * a body are built as JSON with Gson's JsonObject and wrapped by RequestUtils.createJsonBody.
 * Except for getIsTrial, no method picks a scheduler, so the subscriber decides where the network
 * call runs.
 */
package com.prinotra.alpha.provider.login.source;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.login.api.UserApiService;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.model.LoginIMToken;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.model.LoginTrialMeBean;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.RequestUtils;
import com.prinotra.api.ResponseException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UserRepositoryImpl implements IUserRepository {
    /**
     * Built once per repository instance from the shared AlphaClient with a fixed base URL, and
     * every endpoint path in UserApiService is resolved against it.
     */
    UserApiService userApiService = AlphaClient.getInstance("https://api.example/").createService(UserApiService.class);

    @Override
    public Observable<AlphaUserLoginEntity> weixinLogin(String state, String code) {
        // Sends state and code as one JSON object body, for example {"state":"s","code":"c"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("state", state);
        jsonObject.addProperty("code", code);
        return userApiService.loginWithWeiXin(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<AlphaUserLoginEntity>());

    }

    @Override
    public Observable<AlphaUserLoginEntity> pwdLogin(String account, String password) {
        JsonObject jsonObject = new JsonObject();
        // The account is sent under the key email, so the password endpoint receives it as an
        // email address.
        jsonObject.addProperty("email", account);
        jsonObject.addProperty("password", password);
        return userApiService.loginWithPwd(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<AlphaUserLoginEntity>());
    }

    @Override
    public Observable<Boolean> sendPhoneCaptcha(String phone) {
        return userApiService.sendPhoneCaptcha(phone)
                .map(new io.reactivex.functions.Function<ResEntity<Boolean>, Boolean>() {
                    @Override
                    public Boolean apply(ResEntity<Boolean> booleanResEntity) throws Exception {
                        // A failed envelope becomes a ResponseException with code -2, carrying the
                        // server's message or a fallback text when that message is empty or null.
                        // A successful envelope always yields true, whatever its result field
                        // holds.
                        if (!booleanResEntity.succeed) {
                            throw new ResponseException(-2,
                                    TextUtils.isEmpty(booleanResEntity.message) ? "验证码发送失败" : booleanResEntity.message);
                        }
                        return true;
                    }
                });
    }

    @Override
    public Observable<AlphaUserLoginEntity> phoneVerifyLogin(String phone, String captcha) {
        // Phone and captcha travel as query parameters, and the response is unwrapped like the
        // other login calls.
        return userApiService.verifyAndLoginByPhone(phone, captcha)
                .map(new ResEntitySimpleFunction<AlphaUserLoginEntity>());
    }

    @Override
    public Observable<String> commitCluesForm(String name, String lawOfficeName, String phoneNumber, String lawOfficeJob, String useNumber, String extra) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("lawOfficeName", lawOfficeName);
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("lawOfficeJob", lawOfficeJob);
        jsonObject.addProperty("useNumber", useNumber);
        // source is always the fixed string "32", and the other fields come straight from the
        // arguments.
        jsonObject.addProperty("source", "32");

        return userApiService.commitCluesForm(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<String>());
    }

    @Override
    public Observable<Boolean> routeCheck() {
        return userApiService.routeCheck().map(new ResEntitySimpleFunction<Boolean>());
    }

    @Override
    public Observable<Integer> docTransferProgress() {
        return userApiService.docTransferProgress().map(new Function<ResEntity<Integer>, Integer>() {
            @Override
            public Integer apply(ResEntity<Integer> integerResEntity) throws Exception {
                // An unsuccessful envelope and a successful one with no result both become -1, so
                // subscribers cannot tell them apart. For example, succeed=true with result 40
                // emits 40, and succeed=false emits -1. Transport errors still reach onError.
                if (integerResEntity.succeed) {
                    if (integerResEntity.result == null) {
                        return -1;
                    }
                    return integerResEntity.result;
                }
                return -1;
            }
        });
    }

    @Override
    public Observable<Integer> getProgressStatus() {
        return userApiService.getProgressStatus().map(new Function<ResEntity<Integer>, Integer>() {
            @Override
            public Integer apply(ResEntity<Integer> integerResEntity) throws Exception {
                // Uses the same -1 fallback as docTransferProgress, applied to the status value.
                if (integerResEntity.succeed) {
                    if (integerResEntity.result == null) {
                        return -1;
                    }
                    return integerResEntity.result;
                }
                return -1;
            }
        });
    }

    private int mTestProgress = 0;


    @Override
    public Observable<LoginIMToken> getChatToken() {
        return userApiService.getChatToken().map(new ResEntitySimpleFunction<LoginIMToken>());
    }

    @Override
    public Observable<WeixinLoginAppInfo> getLoginWeixinAppInfo() {
        return userApiService.getLoginWeixinAppInfo().map(new ResEntitySimpleFunction<WeixinLoginAppInfo>());
    }

    @Override
    public Observable<Object> checkUpdateAPK(String environment, String appType) {
        return userApiService.checkUpdateAPK(environment, appType).map(new ResEntitySimpleFunction<Object>());
    }

    @Override
    public Observable<LoginTrialMeBean> getIsTrial() {
        // subscribeOn(Schedulers.io()) makes the request run on an IO thread, and the mapping
        // continues on that thread unless the caller adds observeOn.
        return userApiService.getIsTrialStatus().subscribeOn(Schedulers.io()).map(new ResEntitySimpleFunction<LoginTrialMeBean>());
    }

}
