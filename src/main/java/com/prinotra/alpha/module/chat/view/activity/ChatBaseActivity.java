/*
 * Base for chat screens that listens for incoming IM messages for as long as the activity exists,
 * keeps only those belonging to the subclass's conversation, turns each into a custom body and
 * passes it to onMessageReceived. The conversation is identified by getIMChatId and getIMChatType,
 * both supplied by the subclass. Each time the page resumes, the team list is fetched again and
 * handed to teamUpdates. The observer is registered in onCreate and removed in onDestroy, so
 * messages also arrive while the page is paused.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.interfaces.INIMessageListener;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.widget.nim.GlobalMessageObserver;

import java.util.List;

/**
 * Description  聊天页面基类: 收到本会话的新消息时回调 onMessageReceived, 页面可见时回调本地群组
 */
public abstract class ChatBaseActivity extends BaseActivity implements INIMessageListener {

    /**
     * Held in a field so the exact same observer reference can be passed to the unregister call in
     * onDestroy.
     */
    private final Observer<List<IMMessage>> receiveObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // The SDK may deliver a null batch; nothing is done in that case.
            if (messages == null) return;
            for (IMMessage message : messages) {
                // Every received message passes through here, including those of other
                // conversations. A message is kept only when its session id equals getIMChatId()
                // and IMUtils maps its session type to the same value getIMChatType() returns.
                if (message == null || !TextUtils.equals(message.getSessionId(), getIMChatId())
                        || IMUtils.getChatType(message.getSessionType()) != getIMChatType()) {
                    continue;
                }
                // Content that getIMBody cannot parse gives null and is dropped without notice.
                // The raw IMMessage is attached to the body so the receiver can still read its id,
                // time and sender.
                IMMessageCustomBody body = GlobalMessageObserver.getIMBody(message.getContent());
                if (body != null) {
                    body.imMessage = message;
                    onMessageReceived(body);
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so group changes made while the page was hidden still reach
        // teamUpdates. The result code and exception are ignored; only a non-null list is
        // forwarded.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallbackWrapper<List<Team>>() {
            @Override
            public void onResult(int code, List<Team> result, Throwable exception) {
                if (result != null) {
                    teamUpdates(result);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the same field instance with false before the base class tears down.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        super.onDestroy();
    }

    /**
     * 会话 id: 单聊为对方 accid, 群聊为 tid
     */
    protected abstract String getIMChatId();

    /**
     * 0 单聊 1 群聊
     */
    protected abstract int getIMChatType();

    /**
     * Receives the whole team list from each onResume query, not only the teams that relate to
     * this chat.
     */
    protected abstract void teamUpdates(List<Team> teams);
}
