/*
 * Serializable record of one mention notice, holding the source message id, the title, the last
 * message text, the send time and a read flag.
 */
package com.prinotra.alpha.module.chat.model;

import java.io.Serializable;

/**
 * Description  @我 的消息
 */
public class AtMeSessionBean implements Serializable {
    public String id;
    public String messageId;
    public String title;
    public String lastMessage;
    /**
     * 通知类型: ChatConfig.TASK_REPLY_AT / APPRO_COMMENT_AT
     */
    public String type;
    public long sendTime;
    public boolean read;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
