/*
 * Builds an AttendeeEntity for the logged-in user by copying user id, name and picture from
 * LoginInfoUtils.getLoginUserInfo(); when no user info is returned the result is null, so callers
 * must handle a missing member.
 */
package com.prinotra.alpha.module.task.common;

import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

public class TaskAttendeeUtils {

    /**
     * 用当前登录用户创建成员实体，未登录时返回空
     *
     * @return
     */
    public static AttendeeEntity createSelfAttendeeEntity() {
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        AttendeeEntity selfAttendeeEntity = null;
        if (userInfo != null) {
            selfAttendeeEntity = new AttendeeEntity();
            selfAttendeeEntity.userId = userInfo.getUserId();
            selfAttendeeEntity.userName = userInfo.getName();
            selfAttendeeEntity.pic = userInfo.getPic();
        }
        return selfAttendeeEntity;
    }
}
