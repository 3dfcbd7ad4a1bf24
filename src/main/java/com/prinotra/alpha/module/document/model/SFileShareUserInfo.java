/*
 * One share entry: the sharee's user info, the permission string and the share type.
 */
package com.prinotra.alpha.module.document.model;

import com.google.gson.annotations.SerializedName;

public class SFileShareUserInfo {
    /**
     * Gson reads either userInfo or user_info into this field, pic also accepts avatar_url, and
     * nickName also accepts nickname; output uses the primary names.
     */
    @SerializedName(alternate = "user_info"
            , value = "userInfo")
    public UserInfo userInfo;//: null,
    public String permission; //: "rw"
    public String share_type;//:"user"

    public static class UserInfo {
        public String userId;
        public String name;
        @SerializedName(alternate = "avatar_url"
                , value = "pic")
        public String pic;
        @SerializedName(alternate = "nickname"
                , value = "nickName")
        public String nickName;// null
    }
}
