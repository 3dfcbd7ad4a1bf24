/*
 * Keeps custom-message attachments as their raw attach string: parse wraps it in a JsonAttachment,
 * and toJson returns that same string whether or not it is sending.
 */
package com.prinotra.alpha.widget.nim;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Description  云信自定义消息(小助手等)附件解析: 附件保持服务端的 json 原样
 */
public class NimAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String attach) {
        return new JsonAttachment(attach);
    }

    public static class JsonAttachment implements MsgAttachment {
        private final String json;

        public JsonAttachment(String json) {
            this.json = json;
        }

        @Override
        public String toJson(boolean send) {
            return json;
        }
    }
}
