/*
 * Gson target for the login response, holding the JWT token pair, the user record and the IM
 * token. convert2Model flattens the nested user and token objects, plus the office name and type,
 * into one AlphaUserInfo. It does not copy verified, inWhiteList, unionId, nimToken, or the user's
 * pinyin, status and title.
 */
package com.prinotra.alpha.provider.login.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.architecture.database.IConvertModel;

public class AlphaUserLoginEntity implements IConvertModel<AlphaUserInfo> {

    public boolean verified;

    public boolean inWhiteList;//否在白名单  默认为false

    public String officeName;

    public String officeType;

    public String unionId;

    public JwtTokenDto jwtTokenDTO;

    public UserDto userDTO;

    public LoginIMToken nimToken;


    @Override
    public AlphaUserInfo convert2Model() {
        // Both nested objects are read without null checks, so a response missing userDTO or
        // jwtTokenDTO makes this throw NullPointerException.
        UserDto userDTO = this.userDTO;
        JwtTokenDto jwtTokenDTO = this.jwtTokenDTO;

        AlphaUserInfo alphaUserInfo = new AlphaUserInfo();
        alphaUserInfo.setUserId(userDTO.userId);
        alphaUserInfo.setMail(userDTO.email);
        alphaUserInfo.setName(userDTO.name);
        alphaUserInfo.setOfficeId(userDTO.officeId);
        // Office name and type come from the outer response, not from userDTO.
        alphaUserInfo.setOfficename(officeName);
        alphaUserInfo.setPhone(userDTO.phone);
        alphaUserInfo.setPic(userDTO.avatar);

        //token
        alphaUserInfo.setToken(jwtTokenDTO.token);
        alphaUserInfo.setTokenStartTime(jwtTokenDTO.startTime);
        // Start and expiry values are copied as received, and nothing here checks or converts
        // them.
        alphaUserInfo.setTokenExpireTime(jwtTokenDTO.expireTime);
        //refreshToken
        alphaUserInfo.setRefreshToken(jwtTokenDTO.refreshToken);
        alphaUserInfo.setRefreshTokenStartTime(jwtTokenDTO.refreshTokenStartTime);
        alphaUserInfo.setRefreshTokenExpireTime(jwtTokenDTO.refreshTokenExpireTime);
        alphaUserInfo.setOfficeType(officeType);

        return alphaUserInfo;
    }

    @Override
    public String toString() {
        // Leaves out inWhiteList, officeName and officeType.
        return "AlphaUserLoginEntity{" +
                "verified=" + verified +
                ", unionId='" + unionId + '\'' +
                ", jwtTokenDTO=" + jwtTokenDTO +
                ", userDTO=" + userDTO +
                ", nimToken=" + nimToken +
                '}';
    }


    /**
     * Token pair and their validity times as the server sends them.
     */
    public static class JwtTokenDto {
        public long expireTime;
        public String refreshToken;
        public long refreshTokenExpireTime;
        public long refreshTokenStartTime;
        public long startTime;
        public String token;

    }

    public static class UserDto {
        /**
         * Gson fills this from either the JSON key id or userId, and writes it back out under id.
         */
        @SerializedName(alternate = "userId", value = "id")
        public String userId;
        public String officeId;
        public String avatar;
        public String email;
        public String name;
        public String phone;
        public String pinyin;
        public int status;
        public String title;


        @Override
        public String toString() {
            return "UserDto{" +
                    "userId='" + userId + '\'' +
                    ", officeId='" + officeId + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", email='" + email + '\'' +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", pinyin='" + pinyin + '\'' +
                    ", status=" + status +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

}
