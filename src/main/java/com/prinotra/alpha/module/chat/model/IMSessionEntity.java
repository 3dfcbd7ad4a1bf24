package com.prinotra.alpha.module.chat.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

/**
 * Description  会话列表的一项: 云信会话 + 解析后的最后一条消息
 */
public class IMSessionEntity implements Serializable {
    public RecentContact recentContact;
    public IMMessageCustomBody customIMBody;
    //v1 消息体的字段
    public IMMessageCustomBody_v1 v1Body;

    public IMSessionEntity(RecentContact recentContact, IMMessageCustomBody customIMBody) {
        this.recentContact = recentContact;
        this.customIMBody = customIMBody;
    }
}
