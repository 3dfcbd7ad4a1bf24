/*
 * Contract the login flow uses to reach the server. Each method returns an Observable of an
 * already unwrapped value instead of the raw response envelope. UserRepositoryImpl implements it
 * over UserApiService and builds request bodies or query values from the plain arguments given
 * here, so callers never touch Retrofit types.
 */
package com.prinotra.alpha.provider.login.source;

import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.model.LoginIMToken;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.model.LoginTrialMeBean;

import io.reactivex.Observable;

public interface IUserRepository {

    /**
     * 微信登录
     */
    Observable<AlphaUserLoginEntity> weixinLogin(String state, String code);

    /**
     * 邮箱+密码登录
     */
    Observable<AlphaUserLoginEntity> pwdLogin(String account, String numberId);

    /**
     * 发送验证码
     */
    Observable<Boolean> sendPhoneCaptcha(String phone);

    /**
     * 验证码登录
     */
    Observable<AlphaUserLoginEntity> phoneVerifyLogin(String phone, String captcha);

    /**
     * @param name          姓名
     * @param lawOfficeName 律所名称
     * @param phoneNumber   电话号码
     * @param lawOfficeJob  职位
     * @param useNumber     使用人数
     * @param extra         附加信息
     * @return 申请提交结果
     */
    Observable<String> commitCluesForm(String name,
                                       String lawOfficeName,
                                       String phoneNumber,
                                       String lawOfficeJob,
                                       String useNumber,
                                       String extra);

    /**
     * 文档转换是否进行
     */
    Observable<Boolean> routeCheck();

    /**
     * 查询转化进度
     */
    Observable<Integer> docTransferProgress();

    /**
     * 查询转化进度状态
     */
    Observable<Integer> getProgressStatus();

    /**
     * 获取im token
     */
    Observable<LoginIMToken> getChatToken();

    /**
     * 获取微信登录信息
     */
    Observable<WeixinLoginAppInfo> getLoginWeixinAppInfo();

    /**
     * Emits the update check result untyped as Object. environment and appType are placed as
     * segments in the request path.
     */
    Observable<Object> checkUpdateAPK(String environment,
                                      String appType);

    /**
     * 获取是否是试用版
     */
    Observable<LoginTrialMeBean> getIsTrial();
}
