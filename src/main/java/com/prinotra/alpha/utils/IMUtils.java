/*
 * Helpers around the NIM SDK's session, message and team services. They convert between the app's
 * chat type codes and SDK session types, and turn recent contacts and message JSON into
 * IMMessageCustomBody objects. searchSession is the longest path: it resolves the chat's name and
 * picture from the local team store or the contact database, loads the session's local history in
 * one blocking query, keeps text messages whose body contains the keyword ignoring case, and wraps
 * each match in a highlighted search item. saveMessageToLocal and saveMessagesToLocal insert
 * server-returned bodies into the local session.
 */
package com.prinotra.alpha.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.module.chat.model.AlphaSecialHeplerMsgEntity;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody_v1;
import com.prinotra.alpha.module.chat.model.IMSessionEntity;
import com.prinotra.alpha.module.chat.viewmodel.ChatSearchResultEntity;
import com.prinotra.alpha.module.document.model.ISearchItemEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.view.TextDrawable;
import com.prinotra.alpha.widget.nim.GlobalMessageObserver;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Description  云信会话/消息工具类
 */
public class IMUtils {
    /**
     * Extensions are compared in lower case after the last dot: "a.JPG" becomes "jpg" and matches,
     * while "a.tar.gz" checks only "gz".
     */
    private static final List<String> PIC_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    //会话列表能显示的消息 show_type
    private static final List<Integer> SHOW_TYPES = Arrays.asList(
            IMMessageCustomBody.MSG_TYPE_TXT,
            IMMessageCustomBody.MSG_TYPE_FILE,
            IMMessageCustomBody.MSG_TYPE_DING,
            IMMessageCustomBody.MSG_TYPE_AT,
            IMMessageCustomBody.MSG_TYPE_LINK,
            IMMessageCustomBody.MSG_TYPE_IMAGE,
            10);
    /**
     * Background palette for setTeamIcon, indexed by the hash of the displayed character, so the
     * same first character always gets the same color.
     */
    private static final int[] TEAM_COLORS = {0xFF2196F3, 0xFFFF9800, 0xFF4CAF50, 0xFF9C27B0, 0xFFF44336};

    /**
     * 是否是图片(按扩展名)
     */
    public static boolean isPIC(String fileName) {
        if (TextUtils.isEmpty(fileName)) return false;
        // lastIndexOf means only the final extension counts. A name with no dot returns false, and
        // a trailing dot gives an empty extension that is not in the list.
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 && PIC_TYPES.contains(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * 0 单聊 1 群聊 -1 其它
     */
    public static int getChatType(SessionTypeEnum sessionType) {
        // Only P2P and Team have codes; any other session type yields -1.
        if (sessionType == SessionTypeEnum.P2P) return 0;
        if (sessionType == SessionTypeEnum.Team) return 1;
        return -1;
    }

    /**
     * Inverse of getChatType for 0 and 1 only: every value other than 1, including -1, becomes
     * P2P.
     */
    public static SessionTypeEnum getSessionType(int chatType) {
        return chatType == 1 ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
    }

    /**
     * 小助手(自定义消息)会话的最后一条消息, 解析失败返回 null
     */
    public static IMMessageCustomBody parseAlphaHelperMsg(RecentContact recentContact) {
        // The helper payload lives in the attachment, so a contact without one has nothing to
        // parse.
        if (recentContact == null || recentContact.getAttachment() == null) return null;
        try {
            // The attachment is serialized back to JSON and parsed into the helper entity. Any
            // exception is caught below and the method returns null.
            AlphaSecialHeplerMsgEntity helper = JsonUtils.Gson2Bean(recentContact.getAttachment().toJson(false),
                    AlphaSecialHeplerMsgEntity.class);
            if (helper == null) return null;
            IMMessageCustomBody body = new IMMessageCustomBody();
            // Sender, session id and time come from the recent contact itself, while name, picture
            // and content come from the helper payload.
            body.from = recentContact.getFromAccount();
            body.to = recentContact.getContactId();
            body.name = helper.operator;
            body.pic = helper.pic;
            body.content = helper.content;
            body.send_time = recentContact.getTime();
            return body;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void logRecentContact(String tag, RecentContact recentContact) {
        if (recentContact == null) return;
        LogUtils.d(tag + " id:" + recentContact.getContactId() + " type:" + recentContact.getSessionType()
                + " msgType:" + recentContact.getMsgType() + " unread:" + recentContact.getUnreadCount()
                + " content:" + recentContact.getContent());
    }

    /**
     * 不显示的消息(未知的消息类型)
     */
    public static boolean isFilterChatIMMessage(IMMessageCustomBody body) {
        // True means the message is hidden: the body is null, or its show_type is not in
        // SHOW_TYPES, which also admits type 10 beside the named constants.
        return body == null || !SHOW_TYPES.contains(body.show_type);
    }

    /**
     * 读出 v1 消息体的字段(@所有人, 置顶, 群名称)
     */
    public static void wrapV1Message(IMSessionEntity sessionEntity, RecentContact recentContact, IMMessageCustomBody body) {
        if (sessionEntity == null || recentContact == null) return;
        try {
            // Content is parsed as a v1 body. If parsing throws, the exception is printed and
            // v1Body keeps whatever it held before.
            sessionEntity.v1Body = JsonUtils.Gson2Bean(recentContact.getContent(), IMMessageCustomBody_v1.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本地是否有这个群(我已加入)
     */
    public static boolean isMyJionedGroup(String tid) {
        // An empty id short-circuits before the blocking query. Otherwise "joined" means the SDK's
        // local team store returns a Team for this id.
        return !TextUtils.isEmpty(tid) && NIMClient.getService(TeamService.class).queryTeamBlock(tid) != null;
    }

    /**
     * 创建或查到的我加入的群存到本地, 会话列表、聊天标题和搜索按群名称显示
     */
    public static void saveTeamToLocal(GroupEntity group) {
        if (group == null || TextUtils.isEmpty(group.tid)) return;
        // Only id, name and picture are stored. Groups without a tid are skipped because the id is
        // the lookup key.
        NIMClient.getService(TeamService.class).saveTeamToLocal(new Team(group.tid, group.name, group.pic));
    }

    /**
     * 没有头像的群: 用群名称的第一个字做图标
     */
    public static void setTeamIcon(String teamName, ImageView imageView) {
        if (imageView == null) return;
        // substring(0, 1) takes the first UTF-16 unit of the name. An empty name falls back to the
        // fixed character "群".
        String text = TextUtils.isEmpty(teamName) ? "群" : teamName.substring(0, 1);
        int color = TEAM_COLORS[Math.abs(text.hashCode()) % TEAM_COLORS.length];
        imageView.setImageDrawable(TextDrawable.builder().buildRound(text, color));
    }

    /**
     * 本地搜索一个会话里含关键字的消息(阻塞)
     */
    public static ChatSearchResultEntity searchSession(String chatId, int chatType, String keyword, int foregroundColor) {
        // The result is keyed by chatId. Name and picture stay unset when the lookup below finds
        // nothing.
        ChatSearchResultEntity result = new ChatSearchResultEntity(chatId);
        SessionTypeEnum sessionType = getSessionType(chatType);
        // Team chats read name and icon from the SDK's local team store. Any other type looks up
        // the contact by accid in the logged-in user's contact database.
        if (chatType == 1) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(chatId);
            if (team != null) {
                result.chatName = team.getName();
                result.chatPic = team.getIcon();
            }
        } else {
            // try-with-resources closes the database service. A failure is printed and the search
            // continues without name or picture.
            try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
                ContactDbModel contact = contactDbService.queryFirst("accid", chatId);
                if (contact != null) {
                    result.chatName = contact.realmGet$name();
                    result.chatPic = contact.realmGet$pic();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty anchor message at time Long.MAX_VALUE, queried toward older messages with limit
        // Integer.MAX_VALUE, pulls the session's whole local history into memory in one blocking
        // call.
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListExBlock(
                MessageBuilder.createEmptyMessage(chatId, sessionType, Long.MAX_VALUE),
                QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false);
        List<ISearchItemEntity> items = new ArrayList<>();
        for (IMMessage message : messages) {
            // Only text-type messages carry the JSON body decoded next; all other types are
            // skipped.
            if (message.getMsgType() != MsgTypeEnum.text) continue;
            IMMessageCustomBody body = GlobalMessageObserver.getIMBody(message.getContent());
            // Both sides are lowercased before the containment test. An empty keyword matches
            // nothing, so an empty search returns an empty list rather than every message.
            if (body == null || TextUtils.isEmpty(body.content) || TextUtils.isEmpty(keyword)
                    || !body.content.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            // The sender name is the title. The content is highlighted with the same
            // case-insensitive matching used for the test above.
            SearchItemEntity item = new SearchItemEntity(body.name,
                    SpannableUtils.getTextForegroundColorSpan(body.content, keyword, foregroundColor),
                    chatType, keyword);
            item.classfyType = 2;
            item.id = chatId;
            // id holds the session id and id2 the body's own id. recordTime uses the SDK message
            // time, not body.send_time.
            item.id2 = body.id;
            item.icon = body.pic;
            item.recordTime = message.getTime();
            items.add(item);
        }
        result.items = items;
        return result;
    }

    /**
     * 经服务端发出的消息存到本地云信会话里(服务端不经云信回推), 返回本地消息
     */
    public static IMMessage saveMessageToLocal(IMMessageCustomBody body) {
        // A body without a recipient has no session to go into, so the method returns null.
        if (body == null || TextUtils.isEmpty(body.to)) return null;
        // body.ope picks the session type: 1 gives a team session and anything else gives P2P.
        SessionTypeEnum sessionType = getSessionType(body.ope);
        // Team ids are used as they are. P2P account ids are lowercased, so "UserA" is stored
        // under the session "usera".
        String sessionId = body.ope == 1 ? body.to : StringUtils.toLowerCase(body.to);
        // The whole body is serialized back to JSON as the text content. The time falls back to
        // now when send_time is zero or negative, and the sender is the current SDK account.
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text, JsonUtils.Gson2String(body), null,
                body.send_time > 0 ? body.send_time : System.currentTimeMillis(),
                NIMClient.getService(AuthService.class).getAccount());
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        return message;
    }

    /**
     * 转发时服务端返回的消息列表, 逐条存到本地
     */
    public static void saveMessagesToLocal(com.google.gson.JsonElement messages) {
        // Anything that is not a JSON array is ignored.
        if (messages == null || !messages.isJsonArray()) return;
        for (com.google.gson.JsonElement element : messages.getAsJsonArray()) {
            // Each element is parsed on its own. A null parse result is dropped by the null check
            // in saveMessageToLocal.
            saveMessageToLocal(JsonUtils.Gson2Bean(element.toString(), IMMessageCustomBody.class));
        }
    }
}
