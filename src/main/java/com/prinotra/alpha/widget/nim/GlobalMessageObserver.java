/*
 * Turns each batch of incoming IM messages into IMMessageCustomBody events on the default
 * EventBus. Custom-type messages get a body built from sender, session id and time. Other types
 * are parsed from their text content as JSON through getIMBody. Each posted body carries its
 * message in imMessage. A message whose content is empty or fails to parse posts nothing.
 */
package com.prinotra.alpha.widget.nim;

import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.architecture.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Description  全局新消息: 解析后以 IMMessageCustomBody 事件发出(EventBus)
 */
public class GlobalMessageObserver implements Observer<List<IMMessage>> {

    /**
     * 文本消息的内容是 IMMessageCustomBody 的 json, 解析失败返回 null
     */
    public static IMMessageCustomBody getIMBody(String content) {
        if (TextUtils.isEmpty(content)) return null;
        try {
            return JsonUtils.Gson2Bean(content, IMMessageCustomBody.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        if (messages == null) return;
        for (IMMessage message : messages) {
            IMMessageCustomBody body;
            // Custom messages are not parsed: from, to (the session id) and send_time are set, and
            // the other fields keep their defaults.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                body = new IMMessageCustomBody();
                body.from = message.getFromAccount();
                body.to = message.getSessionId();
                body.send_time = message.getTime();
            } else {
                body = getIMBody(message.getContent());
            }
            if (body != null) {
                body.imMessage = message;
                EventBus.getDefault().post(body);
            }
        }
    }
}
