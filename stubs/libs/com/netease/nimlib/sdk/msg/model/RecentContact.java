// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
// One session and its latest message, kept up to date by MsgService.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage lastMessage;
    private int unreadCount;
    private long tag;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public void update(IMMessage message, boolean unread) {
        lastMessage = message;
        if (unread) {
            unreadCount++;
        }
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return lastMessage == null ? null : lastMessage.getUuid();
    }

    public String getFromAccount() {
        return lastMessage == null ? null : lastMessage.getFromAccount();
    }

    public MsgTypeEnum getMsgType() {
        return lastMessage == null ? MsgTypeEnum.undef : lastMessage.getMsgType();
    }

    public String getContent() {
        return lastMessage == null ? null : lastMessage.getContent();
    }

    public MsgAttachment getAttachment() {
        return lastMessage == null ? null : lastMessage.getAttachment();
    }

    public long getTime() {
        return lastMessage == null ? 0 : lastMessage.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void clearUnreadCount() {
        unreadCount = 0;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
