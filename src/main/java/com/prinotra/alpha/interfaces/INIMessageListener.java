/*
 * A global message callback contract over messaging SDK types. Changed and new messages arrive as
 * the app's custom body. A revoke arrives either as a time value or as the raw IMMessage, and read
 * receipts arrive as a list.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.util.List;

/**
 * Description 作为全局消息的tager
 * <p>
 * onMessageReceived为全局新消息通知
 * onMessageChanged为全局消息改变的通知
 * onMessageRevoke为全局消息撤回只在支持撤回的地方实现
 * onMessageReadAckReceived 消息已读回执监听  只在支持显示已经的界面实现
 * <p>
 * 只对别人新发来的消息做新消息通知，Alpha自己不需要，但是需要记录会话最后一条消息
 * 对于消息撤回，先给出统一的回调和界面刷新，剩余的撤回业务逻辑自己实现，目前是讨论组需要，添加群员，群主，修改群主都要在消息列表显示撤回通知
 */

public interface INIMessageListener {
    //消息改变监听
    void onMessageChanged(IMMessageCustomBody messageCustomBody);

    //新消息
    void onMessageReceived(IMMessageCustomBody messageCustomBody);

    //根据撤回的消息id进行UI刷新
    void onMessageRevoke(long time);

    /**
     * This overload receives the revoked SDK message itself rather than a time value.
     */
    void onMessageRevoke(IMMessage message);

    //消息已读监听
    void onMessageReadAckReceived(List<MessageReceipt> messageReceipts);
}
