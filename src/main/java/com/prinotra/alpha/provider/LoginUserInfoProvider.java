package com.prinotra.alpha.provider;

import com.prinotra.alpha.provider.model.AlphaUserInfo;

/**
 * 登录用户信息 提供者
 */
@Deprecated
public interface LoginUserInfoProvider {
    /**
     * 获得登陆用户id
     *
     * @return
     */
    @Deprecated
    String getLoginUserId();

    /**
     * 获得登陆用户信息
     *
     * @return
     */
    @Deprecated
    AlphaUserInfo getLoginUserInfo();

    /**
     * 保存登录用户信息
     *
     * @param loginUserInfo
     */
    @Deprecated
    void setLoginUserInfo(AlphaUserInfo loginUserInfo);


    /**
     * 用户是否登录
     *
     * @return
     */
    @Deprecated
    boolean isUserLogin();
}
