/*
 * One row of the conversation list, built either from a cloud-messaging recent contact plus its
 * parsed custom body, or from a session type alone for a bot row.
 */
package com.prinotra.alpha.module.chat.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.prinotra.alpha.constants.ChatConfig;

import java.io.Serializable;

/**
 * Description  会话列表的一项: 云信会话 + 解析后的最后一条消息, 或一个机器人会话
 */
public class IMSessionEntity implements Serializable {
    public RecentContact recentContact;
    public IMMessageCustomBody customIMBody;
    //v1 消息体的字段
    public IMMessageCustomBody_v1 v1Body;
    //会话类型: ChatConfig.TYPE_SESSION_COMMON 或机器人(小助手、与我相关)
    public int sessionType = ChatConfig.TYPE_SESSION_COMMON;

    /**
     * Bot-row constructor: recentContact and customIMBody stay null.
     */
    public IMSessionEntity(int sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Conversation-row constructor; sessionType keeps its common default.
     */
    public IMSessionEntity(RecentContact recentContact, IMMessageCustomBody customIMBody) {
        this.recentContact = recentContact;
        this.customIMBody = customIMBody;
    }
}
