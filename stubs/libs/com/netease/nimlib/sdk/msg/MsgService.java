// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
// No IM server: messages and sessions (recent contacts) are kept in memory, so what is sent or saved shows
// up in the session list and history queries.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private static final Comparator<IMMessage> BY_TIME = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage a, IMMessage b) {
            return Long.compare(a.getTime(), b.getTime());
        }
    };

    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, RecentContact> sessions = new HashMap<>();
    /** Kept for custom attachments; messages reach this stand-in already parsed, as there is no server. */
    private MsgAttachmentParser customAttachmentParser;
    private IMMessageFilter messageFilter;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        customAttachmentParser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    /** Stores a message sent by the logged-in account. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        store(message, false);
        return InvocationFuture.success(null);
    }

    /**
     * Stores a message that reached the app another way (for example through the app's own server);
     * with notify the message observers hear of it. Messages from others count as unread.
     */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store(message, notify);
        return InvocationFuture.success(null);
    }

    private void store(IMMessage message, boolean notify) {
        if (messageFilter != null && messageFilter.shouldIgnore(message)) {
            return;
        }
        String me = NIMClient.getService(AuthService.class).getAccount();
        boolean unread = !TextUtils.equals(me, message.getFromAccount());
        List<RecentContact> changed;
        synchronized (this) {
            messages.add(message);
            String key = key(message.getSessionId(), message.getSessionType());
            RecentContact contact = sessions.get(key);
            if (contact == null) {
                contact = new RecentContact(message.getSessionId(), message.getSessionType());
                sessions.put(key, contact);
            }
            if (contact.getTime() <= message.getTime()) {
                contact.update(message, unread);
            }
            changed = Collections.singletonList(contact);
        }
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        if (notify) {
            observe.notifyMessages(Collections.singletonList(message));
        }
        observe.notifyRecentContacts(changed);
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** Sessions, newest first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>(sessions.values());
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return result;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InvocationFuture.success(queryRecentContactsBlock());
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        RecentContact contact;
        synchronized (this) {
            contact = sessions.get(key(sessionId, type));
            if (contact == null) {
                return;
            }
            contact.clearUnreadCount();
        }
        NIMClient.getService(MsgServiceObserve.class).notifyRecentContacts(Collections.singletonList(contact));
    }

    /**
     * Up to limit messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) the anchor,
     * in time order when asc is true, else newest first.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                               int limit, boolean asc) {
        return InvocationFuture.success(queryMessageListExBlock(anchor, direction, limit, asc));
    }

    /** The same query, answered at once on the calling thread. */
    public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction,
                                                   int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        synchronized (this) {
            for (IMMessage message : messages) {
                if (TextUtils.equals(message.getSessionId(), anchor.getSessionId())
                        && message.getSessionType() == anchor.getSessionType()
                        && !message.getUuid().equals(anchor.getUuid())
                        && (direction == QueryDirectionEnum.QUERY_OLD
                        ? message.getTime() <= anchor.getTime() : message.getTime() >= anchor.getTime())) {
                    found.add(message);
                }
            }
        }
        Collections.sort(found, BY_TIME);
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
                    : new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return found;
    }

    /** Forgets every message and session (another account logged in). */
    public synchronized void clearAll() {
        messages.clear();
        sessions.clear();
    }
}
