/*
 * Carries the signed-in user's identity, office, token and trial data; LoginInfoUtils writes it to
 * local cache with Gson and reads it back the same way. Gson maps JSON keys to field names and
 * sets fields directly without calling setters, so renaming a field drops its cached value on the
 * next read. The only behavior beyond plain access is that setUserId keeps localUniqueId equal to
 * userId.
 */
package com.prinotra.alpha.provider.model;

/**
 * 登录用户信息, 以 json 保存在本地缓存
 */
public class AlphaUserInfo {
    /**
     * 本地唯一标识, 与 userId 相同
     */
    public String localUniqueId;
    /**
     * Set through setUserId when built in code, which also updates localUniqueId; after Gson reads
     * the cache, both come straight from the stored JSON.
     */
    private String userId;
    private String name;
    private String pic;
    /**
     * photo, weixin, userType, seaFileToken and calendarPKid have getters but no setters in this
     * class, so they are filled through Gson deserialization rather than setters.
     */
    private String photo;
    private String phone;
    private String mail;
    private String weixin;
    private String officeId;
    private String officename;
    private String officeType;
    private String userType;
    /**
     * Read back through LoginInfoUtils.getUserToken; a cached user with no token yields null
     * there.
     */
    private String token;
    /**
     * Primitive long, so a cache entry lacking this key reads as 0 rather than null.
     */
    private long tokenStartTime;
    private long tokenExpireTime;
    private String refreshToken;
    private long refreshTokenStartTime;
    private long refreshTokenExpireTime;
    private String thirdpartId;
    private String chatToken;
    private String seaFileToken;
    private String calendarPKid;
    /**
     * Boxed Long, unlike the other time fields, so it stays null when never set or absent from the
     * cache.
     */
    private Long loginTime;
    /**
     * Gson stores this under the key isTrial; LoginInfoUtils.getIsTrial ignores it for no-login
     * users.
     */
    private boolean isTrial;
    private String trialEndTime;
    private String bgImgUrl;
    private String certificate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Keeps the two ids in step; assigning userId any other way, such as through Gson, leaves
        // localUniqueId as whatever the JSON held.
        this.localUniqueId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getOfficename() {
        return officename;
    }

    public void setOfficename(String officename) {
        this.officename = officename;
    }

    public String getOfficeType() {
        return officeType;
    }

    public void setOfficeType(String officeType) {
        this.officeType = officeType;
    }

    public String getUserType() {
        return userType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTokenStartTime() {
        return tokenStartTime;
    }

    public void setTokenStartTime(long tokenStartTime) {
        this.tokenStartTime = tokenStartTime;
    }

    public long getTokenExpireTime() {
        return tokenExpireTime;
    }

    public void setTokenExpireTime(long tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getRefreshTokenStartTime() {
        return refreshTokenStartTime;
    }

    public void setRefreshTokenStartTime(long refreshTokenStartTime) {
        this.refreshTokenStartTime = refreshTokenStartTime;
    }

    public long getRefreshTokenExpireTime() {
        return refreshTokenExpireTime;
    }

    public void setRefreshTokenExpireTime(long refreshTokenExpireTime) {
        this.refreshTokenExpireTime = refreshTokenExpireTime;
    }

    public String getThirdpartId() {
        return thirdpartId;
    }

    public String getChatToken() {
        return chatToken;
    }

    public String getSeaFileToken() {
        return seaFileToken;
    }

    public String getCalendarPKid() {
        return calendarPKid;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    /**
     * Named getIsTrial rather than isTrial, so callers use this name; Gson does not consult it.
     */
    public boolean getIsTrial() {
        return isTrial;
    }

    public String getTrialEndTime() {
        return trialEndTime;
    }

    public void setThirdpartId(String thirdpartId) {
        this.thirdpartId = thirdpartId;
    }

    public void setChatToken(String chatToken) {
        this.chatToken = chatToken;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setIsTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public void setTrialEndTime(String trialEndTime) {
        this.trialEndTime = trialEndTime;
    }

    @Override
    public String toString() {
        // Prints only userId, name, officeId, officeType and isTrial, so tokens, phone and mail
        // stay out of any log output built from it.
        return "AlphaUserInfo{userId='" + userId + "', name='" + name + "', officeId='" + officeId
                + "', officeType='" + officeType + "', isTrial=" + isTrial + "}";
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
