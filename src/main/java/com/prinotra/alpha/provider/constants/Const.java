/*
 * Holds app-wide constants: string keys, a channel label and an app key, plus one mutable privacy
 * flag. That flag is not final and lives only in memory, so it reads false again after each
 * process restart.
 */
package com.prinotra.alpha.provider.constants;

public class Const {
    //是否查看过隐私保护
    public static  boolean isPrivacyChecked=false;
    public static final String IS_NEW_VERSION = "is_new_version";
    public static final String IS_WECHAT_OR_AP = "is_wechat_or_ap";
    public static final String REMOTE_APP_VERSION = "remote_app_version";
    /**
     * 友盟appkey
     */
    public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    /**
     * 友盟渠道
     */
    public static final String UMENG_CHANNEL = "Umeng";


    /**
     * 微信appid
     */
    public static final String CONSTANT_WX_APPID = "contant_wx_appid";
    public static final String CONSTANT_WX_SCOPE = "constan_wx_scope";
}
