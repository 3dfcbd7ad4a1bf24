/*
 * Chat data repository that gathers forwarding targets and sends forwarded content. The read
 * methods wrap blocking work into ChatTransmitUserModel lists: the NIM SDK's recent-contact and
 * team queries, the per-user Realm contact store, and a server request for joined groups.
 * fuzzSearchTransmitUser then filters such a list by name or pinyin. shareMsg posts one batch
 * request. The other share methods build one request per receiver (groups first, then people), zip
 * them into a single Boolean, and store each message the server returns through IMUtils. Every
 * public method's Observable is bound to the view-model lifecycle with bindToLifecycle, and
 * LoginInfoUtils supplies the sender fields.
 */
package com.prinotra.alpha.module.chat.source;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.viewmodel.ChatSearchResultEntity;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.PingYinUtil;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.alpha.utils.UserUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.common.utils.CollectionsUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Description  聊天数据仓
 */
public class ChatRepository extends AlphaBaseViewModel implements ChatSource {

    /**
     * Passed unchanged as the last argument of IMUtils.searchSession in getChatHistoryFlat; no
     * other shown code reads it.
     */
    public static final int FOREGROUND_COLOR = -1217536;

    /**
     * The context goes to AlphaBaseViewModel, and getContext() later returns it for the content
     * resolver and the pinyin conversions.
     */
    public ChatRepository(@NonNull Context application) {
        super(application);
    }

    /**
     * <p>
     *  扁平化获取聊天记录
     * </p>
     * @param chatId 会话的id
     * @param chatType 会话类型 0 表示单聊 1 表示群聊
     * @param keyword 搜索关键字
     */
    @Override
    public Observable<ChatSearchResultEntity> getChatHistoryFlat(@NonNull final String chatId, final int chatType, @NonNull final String keyword) {
        // The search runs only when subscribed, on a fresh thread, and the result is delivered on
        // the Android main thread; any exception from IMUtils.searchSession reaches the subscriber
        // as onError.
        return Observable.fromCallable(new Callable<ChatSearchResultEntity>() {
            @Override
            public ChatSearchResultEntity call() throws Exception {
                //获取聊天记录
                return IMUtils.searchSession(chatId, chatType, keyword, FOREGROUND_COLOR);
            }
        })
                .compose(this.<ChatSearchResultEntity>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * <p>
     *  查询本地最近联系人列表
     * </p>
     *
     * @param filterRobots 是否过滤机器人
     * @param filterMe     是否过滤自己
     */
    @Override
    public Observable<List<ChatTransmitUserModel>> getLocalRecentChatUserList(final boolean filterRobots, final boolean filterMe) {
        // Runs on a new thread because queryRecentContactsBlock and queryTeamBlock are blocking
        // SDK calls; no observeOn is applied, so the list arrives on that background thread and
        // callers must switch threads before touching views.
        return Observable.fromCallable(new Callable<List<ChatTransmitUserModel>>() {
            @Override
            public List<ChatTransmitUserModel> call() throws Exception {
                //获取会话列表
                List<RecentContact> recentContacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
                // Sized to the session count as an upper bound; skipped sessions leave the list
                // shorter.
                final List<ChatTransmitUserModel> chatUserInfos = new ArrayList<>(recentContacts.size());
                if (!CollectionsUtils.isEmpty(recentContacts)) {
                    // The contact store is opened for the logged-in user and closed by
                    // try-with-resources after the loop, even if a lookup throws; group sessions
                    // do not use it.
                    try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
                        for (int i = 0; i < recentContacts.size(); i++) {
                            RecentContact item = recentContacts.get(i);
                            if (item == null) continue;
                            //不是文本消息 跳过
                            if (item.getMsgType() != MsgTypeEnum.text) continue;
                            // Only 0 (single chat) and 1 (group) are handled; any other value from
                            // IMUtils.getChatType leaves the session out.
                            int chatType = IMUtils.getChatType(item.getSessionType());
                            ChatTransmitUserModel chatUserInfo = new ChatTransmitUserModel();
                            if (0 == chatType) {
                                // Single-chat sessions are matched to contacts by the accid
                                // column; a session whose contact is not stored locally is
                                // dropped, and the robot and self filters apply only to single
                                // chats.
                                ContactDbModel contactDbModel = contactDbService.queryFirst("accid", item.getContactId());
                                if (contactDbModel == null) continue;
                                if (filterRobots && UserUtils.isRobot(contactDbModel.realmGet$type()))
                                    continue;
                                if (filterMe && LoginInfoUtils.isLoginedUser(contactDbModel.realmGet$userId()))
                                    continue;
                                chatUserInfo.id = contactDbModel.realmGet$userId();
                                chatUserInfo.name = contactDbModel.realmGet$name();
                                // nameCharacter holds the pinyin of the display name for fuzzy
                                // search, while the suspension tag comes from the stored
                                // nameCharacter column.
                                chatUserInfo.nameCharacter = PingYinUtil.getPingYin(getContext(), chatUserInfo.name);
                                chatUserInfo.iconUrl = contactDbModel.realmGet$pic();
                                chatUserInfo.isGroup = false;
                                chatUserInfo.setSuspensionTag(contactDbModel.realmGet$nameCharacter());
                                chatUserInfos.add(chatUserInfo);
                            } else if (1 == chatType) {
                                // Groups come from the SDK's team query; a null team drops the
                                // session, and groups get no suspension tag on this path.
                                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(item.getContactId());
                                if (team != null) {
                                    chatUserInfo.id = team.getId();
                                    chatUserInfo.name = team.getName();
                                    chatUserInfo.nameCharacter = PingYinUtil.getPingYin(getContext(), chatUserInfo.name);
                                    chatUserInfo.iconUrl = team.getIcon();
                                    chatUserInfo.isGroup = true;
                                    chatUserInfos.add(chatUserInfo);
                                }
                            }
                        }
                    }
                }

                return chatUserInfos;
            }
        })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * <p>
     * 查询所有联系人
     * </p>
     */
    @Override
    public Observable<List<ChatTransmitUserModel>> getLocalContactUserList(final boolean filterRobots, final boolean filterMe) {
        // Reads every stored contact of the logged-in user on a new thread and delivers the list
        // on that thread; an empty store yields an empty list rather than an error.
        return Observable.fromCallable(new Callable<List<ChatTransmitUserModel>>() {
            @Override
            public List<ChatTransmitUserModel> call() throws Exception {
                final List<ChatTransmitUserModel> chatUserInfos = new ArrayList<>();
                try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
                    RealmResults<ContactDbModel> allContactDbModels = contactDbService.queryAll();
                    if (!CollectionsUtils.isEmpty(allContactDbModels)) {
                        for (ContactDbModel contactDbModel : allContactDbModels) {
                            if (contactDbModel == null) continue;
                            // Same robot and self filters as the recent list; isGroup is not
                            // assigned on this path.
                            if (filterRobots && UserUtils.isRobot(contactDbModel.realmGet$type()))
                                continue;
                            if (filterMe && LoginInfoUtils.isLoginedUser(contactDbModel.realmGet$userId()))
                                continue;
                            ChatTransmitUserModel chatUserInfo = new ChatTransmitUserModel();
                            chatUserInfo.id = contactDbModel.realmGet$userId();
                            chatUserInfo.name = contactDbModel.realmGet$name();
                            chatUserInfo.nameCharacter = PingYinUtil.getPingYin(getContext(), chatUserInfo.name);
                            chatUserInfo.iconUrl = contactDbModel.realmGet$pic();
                            chatUserInfo.setSuspensionTag(contactDbModel.realmGet$nameCharacter());
                            chatUserInfos.add(chatUserInfo);
                        }
                    }
                }
                return chatUserInfos;
            }
        })
                .compose(this.<List<ChatTransmitUserModel>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * <p>
     *     转发消息
     *  此时转发为单条消息转发多个群/个人
     * </p>
     * @param receiverIds 接收人id
     * @param groupIds 群组id
     * @param msgId 转发的消息id
     */
    public Observable<Boolean> shareMsg(List<String> receiverIds, List<String> groupIds, long msgId) {
        // Entries are checked one by one below: null or empty ids are skipped, so if every given
        // id is empty an empty JSON array is still posted.
        if (CollectionsUtils.sizeOf(receiverIds, groupIds) > 0) {
            // The payload is one array of objects with ope, to and msg_id, where ope is 1 for a
            // group and 0 for a person, groups first. For groupIds [g1], receiverIds [u1] and
            // msgId 7 it is [{ope:1,to:g1,msg_id:7},{ope:0,to:u1,msg_id:7}].
            JsonArray jsonArray = new JsonArray();
            if (groupIds != null) {
                for (String groupId : groupIds) {
                    if (!TextUtils.isEmpty(groupId)) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("ope", 1);
                        jsonObject.addProperty("to", groupId);
                        jsonObject.addProperty("msg_id", msgId);
                        jsonArray.add(jsonObject);
                    }
                }
            }
            if (receiverIds != null) {
                for (String receiverId : receiverIds) {
                    if (!TextUtils.isEmpty(receiverId)) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("ope", 0);
                        jsonObject.addProperty("to", receiverId);
                        jsonObject.addProperty("msg_id", msgId);
                        jsonArray.add(jsonObject);
                    }
                }
            }

            // A single request forwards to every target; no subscribeOn is applied here, so the
            // thread is whatever the API service's observable uses.
            return RetrofitServiceFactory
                    .getChatApiService()
                    .msgTransObservable(RequestUtils.createJsonBody(jsonArray.toString()))
                    .map(new Function<ResEntity<JsonElement>, Boolean>() {
                        @Override
                        public Boolean apply(@NonNull ResEntity<JsonElement> resEntity) throws Exception {
                            // On success every message in result is written locally through
                            // IMUtils.saveMessagesToLocal before true is emitted; a failed or null
                            // response becomes a ResponseException with code -1, so the subscriber
                            // sees onError, never false.
                            if (resEntity != null) {
                                if (resEntity.succeed) {
                                    IMUtils.saveMessagesToLocal(resEntity.result);
                                    return true;
                                } else {
                                    throw new ResponseException(-1, resEntity.message);
                                }
                            } else {
                                throw new ResponseException(-1, "发送失败");
                            }
                        }
                    })
                    .compose(this.<Boolean>bindToLifecycle());
        }
        // Reached when both lists are null or empty; the error still goes through bindToLifecycle
        // like the success path.
        return Observable.<Boolean>error(new ResponseException(-1, "接收者不正确"))
                .compose(this.<Boolean>bindToLifecycle());
    }

    /**
     * <p>
     * 转发文本消息
     * 发送多人 多群
     * </p>
     *
     * @param userIds   发送的个体id
     * @param groupIds 发送的群组id
     * @param text      发送的文本
     */
    public Observable<Boolean> shareText(List<String> userIds,
                                         List<String> groupIds,
                                         String text) {

        // Empty text is rejected before receivers are checked, so empty text with no receivers
        // reports the empty-message error.
        if (TextUtils.isEmpty(text)) {
            return Observable.<Boolean>error(new ResponseException(-1, "不能发送空消息"))
                    .compose(this.<Boolean>bindToLifecycle());
        }
        if (CollectionsUtils.sizeOf(userIds, groupIds) > 0) {
            List<ObservableSource<Boolean>> transmitObservables = new LinkedList<>();
            if (groupIds != null) {
                for (String groupId : groupIds) {
                    // Only null ids are skipped here, so empty strings are still sent as
                    // receivers.
                    if (groupId != null) {
                        transmitObservables.add(makeSendTextMsgObservable(1, groupId, text));
                    }
                }
            }
            if (userIds != null) {
                for (String toAccid : userIds) {
                    if (toAccid != null) {
                        transmitObservables.add(makeSendTextMsgObservable(0, toAccid, text));
                    }
                }
            }
            // The size check matters because Observable.zip over an empty source list completes
            // without emitting; a list of only null ids would otherwise end silently instead of
            // reaching the receiver error below.
            if (transmitObservables.size() > 0) {
                // Zip subscribes to every send and emits once each has emitted. Each send emits
                // true or errors, so one failing receiver ends the whole result with that
                // receiver's error; the AND loop would turn [true, true, false] into false.
                return Observable.zip(transmitObservables, new Function<Object[], Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Object[] objects) throws Exception {
                        if (objects == null) {
                            return false;
                        }
                        boolean success = true;
                        for (Object o : objects) {
                            success = success && Boolean.TRUE.equals(o);
                        }
                        return success;
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .compose(this.<Boolean>bindToLifecycle());
            }
        }
        return Observable.<Boolean>error(new ResponseException(-1, "接收者不正确"))
                .compose(this.<Boolean>bindToLifecycle());
    }


    /**
     * <p>
     * 转发文件
     * </p>
     *
     * @param userIds  一般是发送的个体id
     * @param toTids   一般是发送的群组id
     * @param filePath 文件的路径
     */
    public Observable<Boolean> shareFile(List<String> userIds, List<String> toTids, String filePath) {
        // Checked first, because a null or empty path would otherwise reach new File below.
        if (TextUtils.isEmpty(filePath)) {
            return Observable.<Boolean>error(new ResponseException(-1, "共享文件不存在"))
                    .compose(this.<Boolean>bindToLifecycle());
        }
        Uri uri = null;
        File file = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        if (filePath != null && filePath.startsWith("content://")) {
            try {
                uri = Uri.parse(filePath);
                // This descriptor is only a readability check: it is closed once the messages are
                // built, on the not-logged-in path too, while each message opens its own
                // descriptor.
                parcelFileDescriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
            } catch (Exception e) {
                // The failure is printed and swallowed; the null check below turns it into the
                // not-found error.
                e.printStackTrace();
            }
            if (parcelFileDescriptor == null) {
                return Observable.<Boolean>error(new ResponseException(-1, "共享文件不存在"))
                        .compose(this.<Boolean>bindToLifecycle());
            }
        } else {
            file = new File(filePath);
            if (!file.exists()) {
                return Observable.<Boolean>error(new ResponseException(-1, "文件不存在"))
                        .compose(this.<Boolean>bindToLifecycle());
            }
        }
        // Unlike the text and link senders, which fall back to empty sender fields, file sharing
        // requires a logged-in user and errors otherwise.
        AlphaUserInfo account = LoginInfoUtils.getLoginUserInfo();
        if (account == null) {
            closeQuietly(parcelFileDescriptor);
            return Observable.<Boolean>error(new ResponseException(-1, "未登录"))
                    .compose(this.<Boolean>bindToLifecycle());
        }
        String account_name = account.getName();
        // The sender id is lowercased for file messages.
        String account_id = StringUtils.toLowerCase(account.getUserId());
        List<ObservableSource<Boolean>> transmitObservables = new LinkedList<>();
        // Groups are built with ope 1 and people with ope 0. Every message reuses the same file
        // and uri, each with its own descriptor.
        if (CollectionsUtils.sizeOf(toTids) > 0) {
            // Each receiver's request is assembled now, so for a content URI the content bytes are
            // read here on the calling thread, once per receiver, before anything subscribes.
            for (int i = 0; i < toTids.size(); i++) {
                final IMMessageCustomBody message = IMMessageCustomBody.createFileMsg(1, account_name, account_id, toTids.get(i), filePath);
                transmitObservables.add(makeSendSharedFileObservable(message, file, uri));
            }
        }
        if (CollectionsUtils.sizeOf(userIds) > 0) {
            for (int i = 0; i < userIds.size(); i++) {
                final IMMessageCustomBody message = IMMessageCustomBody.createFileMsg(0, account_name, account_id, userIds.get(i), filePath);
                transmitObservables.add(makeSendSharedFileObservable(message, file, uri));
            }
        }
        // The check descriptor is no longer needed once every per-receiver request exists, since
        // each of them read through its own descriptor.
        closeQuietly(parcelFileDescriptor);
        // With both lists empty nothing was built and the receiver error follows; otherwise the
        // uploads are zipped as in shareText and subscribed on the io scheduler.
        if (transmitObservables.size() > 0) {
            return Observable.zip(transmitObservables, new Function<Object[], Boolean>() {
                @Override
                public Boolean apply(@NonNull Object[] objects) throws Exception {
                    if (objects == null) {
                        return false;
                    }
                    boolean success = true;
                    for (Object o : objects) {
                        success = success && Boolean.TRUE.equals(o);
                    }
                    return success;
                }
            })
                    .subscribeOn(Schedulers.io())
                    .compose(this.<Boolean>bindToLifecycle());
        }
        return Observable.<Boolean>error(new ResponseException(-1, "接收者不正确"))
                .compose(this.<Boolean>bindToLifecycle());
    }

    /**
     * <p>
     * 转发link
     * </p>
     *
     * @param userIdList  转发的人
     * @param groupIdList 转发的群组
     * @param url         分享的链接
     * @param title       分享的标题
     * @param description 分享的摘要信息
     * @param imageUrl    分享的图片url
     */
    public Observable<Boolean> shareLink(List<String> userIdList,
                                         List<String> groupIdList,
                                         String url,
                                         String title,
                                         final String description,
                                         final String imageUrl) {
        // An empty url errors at once, with no network call.
        if (TextUtils.isEmpty(url)) {
            return Observable.<Boolean>error(new ResponseException(-1, "发送地址为空"))
                    .compose(this.<Boolean>bindToLifecycle());
        }
        // A caller-supplied title skips fetching the page, and the given description and image are
        // sent as they are.
        if (!TextUtils.isEmpty(title)) {
            return sendIMLinkMsgToReceivers(userIdList, groupIdList, url, title, description, imageUrl);
        }
        // Otherwise the page is fetched synchronously with the client from
        // RetrofitServiceFactory.provideOkHttpClient on the io scheduler; an exception from
        // execute reaches the subscriber as onError and nothing is sent.
        return Observable.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                Request request = new Request.Builder().url(url).build();
                OkHttpClient client = RetrofitServiceFactory.provideOkHttpClient();
                Call call = client.newCall(request);
                return call.execute();
            }
        }).flatMap(new Function<Response, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Response response) throws Exception {
                if (response != null && response.body() != null) {
                    // The whole body is read as a string, and the title, description and first
                    // image are extracted from it; these replace the description and imageUrl
                    // passed in.
                    String html = response.body().string();
                    String tempTitle = UrlUtils.getHtmlLabel(html, "title");
                    if (!TextUtils.isEmpty(tempTitle)) {
                        // If the extracted text still carries the tags they are removed, so
                        // <title>Home</title> becomes Home.
                        tempTitle = tempTitle.replaceAll("<title>", "");
                        if (!TextUtils.isEmpty(tempTitle)) {
                            tempTitle = tempTitle.replaceAll("</title>", "");
                        }
                    }
                    String tempDescription = UrlUtils.getHtmlDescription(html);
                    String tempImg = UrlUtils.getHtmlFirstImage(html);
                    return sendIMLinkMsgToReceivers(userIdList, groupIdList, url, tempTitle, tempDescription, tempImg);
                } else {
                    // Without a body the link is still sent, with null title, description and
                    // image.
                    return sendIMLinkMsgToReceivers(userIdList, groupIdList, url, null, null, null);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .compose(this.<Boolean>bindToLifecycle());
    }

    /**
     * Routes a file-path share to a streamed upload and a content-URI share to a byte upload. When
     * uri is null, file must be non-null. For a URI it opens a fresh read descriptor per message,
     * which makeSendFileToServerObservable reads and closes. If opening fails, the returned
     * Observable errors with the shared-file message, without bindToLifecycle, and the caller's
     * zip reports that error.
     */
    private Observable<Boolean> makeSendSharedFileObservable(@NonNull IMMessageCustomBody message,
                                                             @Nullable File file,
                                                             @Nullable Uri uri) {
        if (uri == null) {
            return makeSendFileToServerObservable(message, file, null, null);
        }
        try {
            ParcelFileDescriptor descriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor != null) {
                return makeSendFileToServerObservable(message, null, uri, descriptor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.<Boolean>error(new ResponseException(-1, "共享文件不存在"));
    }

    /**
     * Closes the descriptor if present, printing and swallowing an IOException so callers on error
     * paths still return their own error.
     */
    private static void closeQuietly(@Nullable ParcelFileDescriptor descriptor) {
        if (descriptor == null) return;
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用接口 发送文件
     */
    private Observable<Boolean> makeSendFileToServerObservable(@NonNull IMMessageCustomBody imMessageCustomBody,
                                                               @Nullable File file,
                                                               @Nullable Uri uri,
                                                               @Nullable ParcelFileDescriptor parcelFileDescriptor) {
        // Builds a multipart map from the message fields as text parts; the file part's key comes
        // from RequestUtils.createStreamKey and the file name.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("platform", RequestUtils.createTextBody(imMessageCustomBody.platform));
        params.put("to", RequestUtils.createTextBody(imMessageCustomBody.to));
        params.put("from", RequestUtils.createTextBody(imMessageCustomBody.from));
        params.put("ope", RequestUtils.createTextBody(String.valueOf(imMessageCustomBody.ope)));
        params.put("name", RequestUtils.createTextBody(imMessageCustomBody.name));
        params.put("magic_id", RequestUtils.createTextBody(imMessageCustomBody.magic_id));

        // Precondition: either file is non-null, or both uri and parcelFileDescriptor are; with
        // all three null, uri.getLastPathSegment throws.
        if (file != null) {
            params.put(RequestUtils.createStreamKey(file.getName(), true), RequestUtils.createStreamBody(file));
        } else {
            // A URI without a last path segment gets a random UUID as its upload name.
            String fileName = uri.getLastPathSegment();
            if (TextUtils.isEmpty(fileName)) {
                fileName = UUID.randomUUID().toString();
            }
            // The whole content is read into memory now, at assembly time on the calling thread,
            // and the descriptor is closed right after, so the Observable later only sends the
            // bytes; a close failure is printed and ignored.
            byte[] fileBytes = FileUtils.fileDescriptor2Byte(parcelFileDescriptor);
            try {
                if (parcelFileDescriptor != null) parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            params.put(RequestUtils.createStreamKey(fileName, false), RequestUtils.createStreamBody(fileBytes));
        }

        // A null response or succeed false becomes a ResponseException with code -1; on success
        // the server's copy of the message is stored locally through IMUtils.saveMessageToLocal
        // before true is emitted.
        return RetrofitServiceFactory
                .getChatApiService()
                .msgImageAddObservable(params)
                .map(new Function<ResEntity<IMMessageCustomBody>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ResEntity<IMMessageCustomBody> imMessageCustomBodyResEntity) throws Exception {
                        if (imMessageCustomBodyResEntity == null) {
                            LogUtils.d("makeSendFileToServerObservable :发送失败");
                            throw new ResponseException(-1, "发送失败");
                        }
                        if (!imMessageCustomBodyResEntity.succeed) {
                            LogUtils.d("makeSendFileToServerObservable :发送成功");
                            throw new ResponseException(-1, imMessageCustomBodyResEntity.message);
                        }
                        IMUtils.saveMessageToLocal(imMessageCustomBodyResEntity.result);
                        return true;
                    }
                });
    }


    /**
     * <p>
     * 发送link到 多人多群
     * </p>
     *
     * @param userIdList  接收个体的联系人id
     * @param groupIdList 接收群的 群id
     * @param url         链接的地址
     * @param title       链接标题
     * @param description 链接的摘要
     * @param imageUrl    链接的图片url
     */
    private Observable<Boolean> sendIMLinkMsgToReceivers(@Nullable List<String> userIdList,
                                                         @Nullable List<String> groupIdList,
                                                         @NonNull String url,
                                                         @Nullable String title,
                                                         @Nullable String description,
                                                         @Nullable String imageUrl) {
        // Same fan-out as shareText: groups with toType 1 first, then people with toType 0, null
        // ids skipped and results combined with zip. An empty set of sends is reported as the
        // receiver error instead of letting zip complete without a value.
        if (CollectionsUtils.sizeOf(userIdList, groupIdList) > 0) {
            List<ObservableSource<Boolean>> transmitObservables = new LinkedList<>();
            if (groupIdList != null) {
                for (String receiverId : groupIdList) {
                    if (receiverId != null) {
                        transmitObservables.add(makeSendRawLinkMsgObservable(1, receiverId, url, title, description, imageUrl));
                    }
                }
            }
            if (userIdList != null) {
                for (String receiverId : userIdList) {
                    if (receiverId != null) {
                        transmitObservables.add(makeSendRawLinkMsgObservable(0, receiverId, url, title, description, imageUrl));
                    }
                }
            }
            if (transmitObservables.size() > 0) {
                return Observable.zip(transmitObservables, new Function<Object[], Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Object[] objects) throws Exception {
                        if (objects == null) {
                            return false;
                        }
                        boolean result = true;
                        for (Object o : objects) {
                            result = result && Boolean.TRUE.equals(o);
                        }
                        return result;
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .compose(this.<Boolean>bindToLifecycle());
            }
        }
        return Observable.<Boolean>error(new ResponseException(-1, "接收者不正确"))
                .compose(this.<Boolean>bindToLifecycle());
    }

    /**
     * <p>
     * 发送link
     * </p>
     *
     * @param toType      接收方式
     * @param receiverId  接收的人
     * @param url         链接地址
     * @param title       链接标题
     * @param description 链接的摘要
     * @param imageUrl    链接的第一张图片的地址
     */
    private Observable<Boolean> makeSendRawLinkMsgObservable(int toType,
                                                             @NonNull String receiverId,
                                                             @NonNull String url,
                                                             @Nullable String title,
                                                             @Nullable String description,
                                                             @Nullable String imageUrl) {
        // Sender fields default to empty strings when no user is logged in, so the request is
        // still built and sent.
        String loginName = "";
        String loginId = "";
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        if (loginUserInfo != null) {
            loginName = loginUserInfo.getName();
            loginId = loginUserInfo.getUserId();
        }
        IMMessageCustomBody message = IMMessageCustomBody.createLinkMsg(toType, loginName, loginId, receiverId, url, title, description, imageUrl);
        // The message is serialized with JsonUtils.safeGson2String and posted as the JSON body; no
        // scheduler is set here, since the caller's zip subscribes on io.
        String messageBody = JsonUtils.safeGson2String(message);
        return RetrofitServiceFactory
                .getChatApiService()
                .msgAddObservable(RequestUtils.createJsonBody(messageBody))
                .map(new Function<ResEntity<IMMessageCustomBody>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ResEntity<IMMessageCustomBody> imMessageCustomBodyResEntity) throws Exception {
                        // A successful send stores the returned message locally and emits true;
                        // anything else errors, so this never emits false.
                        if (imMessageCustomBodyResEntity != null) {
                            if (imMessageCustomBodyResEntity.succeed) {
                                IMUtils.saveMessageToLocal(imMessageCustomBodyResEntity.result);
                                return true;
                            } else {
                                throw new ResponseException(-1, imMessageCustomBodyResEntity.message);
                            }
                        } else {
                            throw new ResponseException(-1, "发送失败");
                        }
                    }
                });
    }

    /**
     * <p>
     * 发送文本
     * </p>
     *
     * @param toType     接收方式
     * @param receiverId 接收者的编号
     * @param text       要转发的文本
     */
    private Observable<Boolean> makeSendTextMsgObservable(int toType,
                                                          @NonNull String receiverId,
                                                          @NonNull String text) {

        // Same sender fallback and request path as makeSendRawLinkMsgObservable; only the message
        // comes from IMMessageCustomBody.createTextMsg.
        String loginName = "";
        String loginId = "";
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        if (loginUserInfo != null) {
            loginName = loginUserInfo.getName();
            loginId = loginUserInfo.getUserId();
        }
        IMMessageCustomBody message = IMMessageCustomBody.createTextMsg(toType, loginName, loginId, receiverId, text);
        String messageBody = JsonUtils.safeGson2String(message);
        return RetrofitServiceFactory
                .getChatApiService()
                .msgAddObservable(RequestUtils.createJsonBody(messageBody))
                .map(new Function<ResEntity<IMMessageCustomBody>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ResEntity<IMMessageCustomBody> imMessageCustomBodyResEntity) throws Exception {
                        // As with links, success stores the returned message and emits true, and a
                        // null or failed response errors with code -1.
                        if (imMessageCustomBodyResEntity != null) {
                            if (imMessageCustomBodyResEntity.succeed) {
                                IMUtils.saveMessageToLocal(imMessageCustomBodyResEntity.result);
                                return true;
                            } else {
                                throw new ResponseException(-1, imMessageCustomBodyResEntity.message);
                            }
                        } else {
                            throw new ResponseException(-1, "发送失败");
                        }
                    }
                });
    }


    /**
     * <p>
     * 查询本人的加入的群组列表
     * </p>
     */
    @Override
    public Observable<List<ChatTransmitUserModel>> getMyJoinedContactGroupList() {
        // Fetches joined groups from the server, subscribed and delivered on a new thread.
        // ResEntityListFunction unwraps the list, and each group is mapped to a
        // ChatTransmitUserModel.
        return RetrofitServiceFactory
                .getChatApiService()
                .groupsQueryJoinedObservable(0, true)
                .map(new ResEntityListFunction<GroupEntity>())
                .map(new Function<List<GroupEntity>, List<ChatTransmitUserModel>>() {
                    @Override
                    public List<ChatTransmitUserModel> apply(@NonNull List<GroupEntity> groupEntities) throws Exception {
                        final List<ChatTransmitUserModel> chatGroups = new ArrayList<>(groupEntities.size());
                        for (GroupEntity item : groupEntities) {
                            if (item == null) continue;
                            // Each non-null group is also saved to the local team store, as a side
                            // effect of the mapping and before conversion.
                            IMUtils.saveTeamToLocal(item);
                            ChatTransmitUserModel chatGroupModel = new ChatTransmitUserModel();
                            chatGroupModel.isGroup = true;
                            chatGroupModel.id = item.tid;
                            chatGroupModel.name = item.name;
                            chatGroupModel.nameCharacter = PingYinUtil.getPingYin(getContext(), chatGroupModel.name);
                            chatGroupModel.iconUrl = item.pic;
                            // Unlike the recent-contacts path, groups here carry a suspension tag,
                            // taken from the entity.
                            chatGroupModel.setSuspensionTag(item.getSuspensionTag());
                            chatGroups.add(chatGroupModel);
                        }
                        return chatGroups;
                    }
                })
                .compose(this.<List<ChatTransmitUserModel>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * <p>
     * 模糊匹配
     * </p>
     */
    @Override
    public Observable<List<ChatTransmitUserModel>> fuzzSearchTransmitUser(final String name, final List<ChatTransmitUserModel> sources) {
        // An empty name or source list yields an empty list, still asynchronously, instead of an
        // error, so callers clear results the same way.
        if (TextUtils.isEmpty(name) || CollectionsUtils.isEmpty(sources)) {
            return Observable.<List<ChatTransmitUserModel>>just(new ArrayList<ChatTransmitUserModel>(0))
                    .subscribeOn(Schedulers.newThread())
                    .compose(this.<List<ChatTransmitUserModel>>bindToLifecycle());
        }
        return Observable.just(sources)
                .subscribeOn(Schedulers.newThread())
                .map(new Function<List<ChatTransmitUserModel>, List<ChatTransmitUserModel>>() {
                    @Override
                    public List<ChatTransmitUserModel> apply(@NonNull List<ChatTransmitUserModel> sourceUserInfoList) throws Exception {
                        //构建正则表达式
                        StringBuilder patternBuilder = new StringBuilder();
                        // Builds a subsequence pattern: each character of name, escaped by
                        // StringUtils.patternEscapeChar, is surrounded by .* so the characters
                        // must appear in order but need not be adjacent. For name zs the pattern
                        // is .*z.*s.*, which finds zhangsan.
                        for (int i = 0; i < name.length(); i++) {
                            patternBuilder.append(".*")
                                    .append(StringUtils.patternEscapeChar(name.charAt(i)));
                        }
                        patternBuilder.append(".*");
                        // Compiled with no flags, so matching is case-sensitive and the dot does
                        // not match line terminators.
                        final Pattern pattern = Pattern.compile(patternBuilder.toString());

                        //开始搜索
                        final List<ChatTransmitUserModel> matchSources = new ArrayList<>();
                        for (ChatTransmitUserModel transmitUser : sourceUserInfoList) {
                            if (transmitUser == null)
                                continue;

                            // The display name is tried first and the pinyin form second; the else
                            // branch keeps a user from being added twice when both match, and
                            // source order is preserved.
                            if (transmitUser.name != null && pattern.matcher(transmitUser.name).find()) {
                                matchSources.add(transmitUser);
                            } else if (transmitUser.nameCharacter != null &&
                                    pattern.matcher(transmitUser.nameCharacter).find()) {
                                matchSources.add(transmitUser);
                            }
                        }
                        return matchSources;
                    }
                }).compose(this.<List<ChatTransmitUserModel>>bindToLifecycle());
    }
}
