/*
 * Flat holder for the signed-in user's profile, token and timing fields, each tagged with a Param
 * name. It is built by copying every matching value out of an AlphaUserInfo in one static call.
 */
package com.prinotra.alpha.module.jssdk.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.provider.model.AlphaUserInfo;

public class UserInfo {

    @Param("refreshToken")
    private String refreshToken;
    @Param("officeId")
    private String officeId;
    @Param("refreshTokenExpireTime")
    private long  refreshTokenExpireTime;
    @Param("phone")
    private String phone;
    @Param("officename")
    private String officename;
    @Param("name")
    private String name;
    @Param("token")
    private String token;
    @Param("photo")
    private String photo;
    @Param("pic")
    private String pic;
    @Param("calendarPKid")
    private String calendarPKid;
    @Param("chatToken")
    private String chatToken;
    @Param("tokenStartTime")
    private long tokenStartTime;
    /**
     * Gson reads the value from either a "mail" or an "email" key and writes it back as "mail".
     */
    @SerializedName(value = "mail", alternate = {"email"})
    @Param("mail")
    private String mail;
    @Param("seaFileToken")
    private String seaFileToken;
    @Param("refreshTokenStartTime")
    private long refreshTokenStartTime;
    @Param("thirdpartId")
    private String thirdpartId;

    /**
     * Returns a fresh instance, never null; a null source yields all strings null, the primitive
     * longs 0 and loginTime null, so callers must not treat a non-null result as proof of login.
     */
    public static UserInfo copyAlphaUserInfo(AlphaUserInfo alphaUserInfo) {
        UserInfo userInfo = new UserInfo();
        if (alphaUserInfo != null) {
            userInfo.calendarPKid = alphaUserInfo.getCalendarPKid();
            userInfo.chatToken = alphaUserInfo.getChatToken();
            userInfo.loginTime = alphaUserInfo.getLoginTime();
            userInfo.mail = alphaUserInfo.getMail();
            userInfo.name = alphaUserInfo.getName();
            userInfo.officeId = alphaUserInfo.getOfficeId();
            userInfo.officename = alphaUserInfo.getOfficename();
            userInfo.phone = alphaUserInfo.getPhone();
            userInfo.photo = alphaUserInfo.getPhoto();
            userInfo.pic = alphaUserInfo.getPic();
            userInfo.refreshToken = alphaUserInfo.getRefreshToken();
            userInfo.refreshTokenExpireTime = alphaUserInfo.getRefreshTokenExpireTime();
            userInfo.refreshTokenStartTime = alphaUserInfo.getRefreshTokenStartTime();
            userInfo.seaFileToken = alphaUserInfo.getSeaFileToken();
            userInfo.thirdpartId = alphaUserInfo.getThirdpartId();
            userInfo.token = alphaUserInfo.getToken();
            userInfo.tokenExpireTime = alphaUserInfo.getTokenExpireTime();
            userInfo.tokenStartTime = alphaUserInfo.getTokenStartTime();
            userInfo.userId = alphaUserInfo.getUserId();
        }
        return userInfo;
    }

    @Param("userId")
    private String userId;
    /**
     * Boxed Long rather than long, so unlike the other time fields it stays null when the source
     * has no login time.
     */
    @Param("loginTime")
    private Long loginTime;
    @Param("tokenExpireTime")
    private long  tokenExpireTime;

}
