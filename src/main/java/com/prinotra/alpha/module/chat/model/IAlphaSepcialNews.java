/*
 * Display contract for a special news or service entry: user picture, title, target with suffix
 * icon, source with icon, the underlying IM message, time, read flag, type and @-content, plus a
 * helper type for grouping.
 */
package com.prinotra.alpha.module.chat.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IAlphaSepcialNews {
    String getActionUserPic();

    String getActionTitleDesc();

    boolean isShowActionTitleDescArrow();

    String getActionTarget();

    String getActionTargetExt();

    /**
     * 目标后缀icon
     */
    int getActionTargetExtIcon();

    /**
     * 来自 xx人/项目
     */
    String getActionFrom();

    /**
     * 来源icon
     */
    int getActionFromIcon();

    boolean isShowActionFromIcon();

    IMMessage getIMMessage();

    /**
     * 时间
     */
    long getTime();

    /**
     * 服务类型: 用来分组
     */
    int getHelperType();


    int IS_READ();


    String getType();


    String getAtContent();

}
