/*
 * Chat screen for one person-to-person or group conversation, identified by chatId and chatType (0
 * person, 1 group) from the launch intent. loadMessages reads messages from the local
 * cloud-messaging store in pages, parses them into custom bodies, filters them and shows them
 * through MsgAdapter. New incoming messages are appended, while a change or a recall reloads the
 * newest page. Text and files are sent through ChatRepository, not the messaging client, and each
 * successful send reloads from the store. Long-pressing a message offers forward or collect, and
 * the unread banner scrolls to the first unread message.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.team.model.Team;
import com.prinotra.alpha.R;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.CollectAddRequestBean;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.source.ChatRepository;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.view.bgabadgeview.BGABadgeTextView;
import com.prinotra.alpha.view.emoji.MyXhsEmoticonsKeyBoard;
import com.prinotra.alpha.widget.nim.GlobalMessageObserver;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  单聊/群聊 页面: 本地云信消息分页显示, 文本、图片、文件经服务端发送; 长按消息转发或收藏
 */
public class ChatActivity extends ChatBaseActivity implements View.OnClickListener {
    private static final String KEY_CHAT_ID = "chatId";
    private static final String KEY_CHAT_TYPE = "chatType";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LOCATE_MSG_ID = "locateMsgId";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_UNREAD = "unreadCount";
    private static final String KEY_HIDE_SETTING = "hideSetting";
    private static final String KEY_JOINED = "joined";
    /**
     * Page size for each pull of older messages and the minimum for the first load, which can grow
     * past it.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Matches the file-picker result in onActivityResult.
     */
    private static final int REQ_CODE_PICK_FILE = 1001;

    @BindView(R.id.title_Badge_tv)
    BGABadgeTextView titleBadgeTv;
    @BindView(R.id.badgeTitleLayout)
    FrameLayout badgeTitleLayout;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleAction2)
    ImageView titleAction2;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.chat_unread_num_tv)
    TextView chatUnreadNumTv;
    @BindView(R.id.ek_bar)
    MyXhsEmoticonsKeyBoard ekBar;

    /**
     * Account id for person chats or team id for group chats, depending on chatType.
     */
    private String chatId;
    /**
     * 0 for person-to-person, 1 for group; launch writes only these two values, and the class
     * tests only for them.
     */
    private int chatType;
    private final MsgAdapter msgAdapter = new MsgAdapter();
    private ChatRepository chatRepository;

    public static void launchP2P(Context context, String accid, String title, long locateMsgId, int unreadCount) {
        // Short form: no keyword, settings not hidden, locating on.
        launchP2P(context, accid, title, locateMsgId, null, unreadCount, false);
    }

    public static void launchP2P(Context context, String accid, String title, long locateMsgId, String keyword,
                                 int unreadCount, boolean hideSetting) {
        launchP2P(context, accid, title, locateMsgId, keyword, unreadCount, hideSetting, true);
    }

    public static void launchP2P(Context context, String accid, String title, long locateMsgId, String keyword,
                                 int unreadCount, boolean hideSetting, boolean locate) {
        // Person chats always pass joined true, so the input bar is shown. When locate is false,
        // the message id is replaced with 0 and the chat opens at its newest messages.
        launch(context, accid, 0, title, locate ? locateMsgId : 0, keyword, unreadCount, hideSetting, true);
    }

    public static void launchTEAM(Context context, String tid, String title, long locateMsgId, int unreadCount) {
        launchTEAM(context, tid, title, locateMsgId, null, unreadCount, false, true);
    }

    public static void launchTEAM(Context context, String tid, String title, long locateMsgId, String keyword,
                                  int unreadCount, boolean hideSetting, boolean joined) {
        // Shorter group form that always locates; joined decides whether the input bar is shown.
        launchTEAM(context, tid, title, locateMsgId, keyword, unreadCount, hideSetting, true, joined);
    }

    public static void launchTEAM(Context context, String tid, String title, long locateMsgId, String keyword,
                                  int unreadCount, boolean hideSetting, boolean locate, boolean joined) {
        // Same as the person form but with chatType 1; locate false again turns the message id
        // into 0.
        launch(context, tid, 1, title, locate ? locateMsgId : 0, keyword, unreadCount, hideSetting, joined);
    }

    private static void launch(Context context, String chatId, int chatType, String title, long locateMsgId,
                               String keyword, int unreadCount, boolean hideSetting, boolean joined) {
        // Without a chat id nothing is started; every launch overload ends here.
        if (context == null || TextUtils.isEmpty(chatId)) return;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_CHAT_ID, chatId);
        intent.putExtra(KEY_CHAT_TYPE, chatType);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_LOCATE_MSG_ID, locateMsgId);
        intent.putExtra(KEY_KEYWORD, keyword);
        intent.putExtra(KEY_UNREAD, unreadCount);
        intent.putExtra(KEY_HIDE_SETTING, hideSetting);
        intent.putExtra(KEY_JOINED, joined);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        chatId = getIntent().getStringExtra(KEY_CHAT_ID);
        // A missing type defaults to 0, which means a person-to-person chat.
        chatType = getIntent().getIntExtra(KEY_CHAT_TYPE, 0);
        chatRepository = new ChatRepository(getApplicationContext());
        // Called only after chatId and chatType are set, because initView reads both and starts
        // the first load.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent.setText(getIntent().getStringExtra(KEY_TITLE));
        titleBadgeTv.setVisibility(View.GONE);
        titleAction2.setVisibility(View.GONE);
        // The group settings button appears only for group chats, and only when hideSetting was
        // not requested.
        titleAction.setVisibility(chatType == 1 && !getIntent().getBooleanExtra(KEY_HIDE_SETTING, false)
                ? View.VISIBLE : View.GONE);
        titleAction.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        // Hides the input keyboard when the user is not a member of the group; the default is
        // visible.
        ekBar.setVisibility(getIntent().getBooleanExtra(KEY_JOINED, true) ? View.VISIBLE : View.GONE);
        ekBar.getBtnSend().setOnClickListener(this);
        ekBar.getBtnImage().setOnClickListener(this);
        ekBar.getBtnFile().setOnClickListener(this);
        int unread = getIntent().getIntExtra(KEY_UNREAD, 0);
        chatUnreadNumTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // For example, an unread count of 8 shows "8条新消息". The banner is visible only when the
        // count is above 0.
        chatUnreadNumTv.setText(unread + "条新消息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(msgAdapter);
        msgAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                // Passes the bound body for that row; showMsgActionDialog returns early on null.
                showMsgActionDialog(msgAdapter.getItem(position));
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling down fetches the page older than the first shown message instead of
                // reloading.
                loadMessages(false);
            }
        });
        loadMessages(true);
        // Clears this session's unread count in the messaging client once the screen opens. The
        // intent's unread value stays, and it is still used for the banner and for the first page
        // size.
        NIMClient.getService(MsgService.class).clearUnreadCount(chatId, IMUtils.getSessionType(chatType));
    }

    /**
     * 本地消息: 首次取最新一页(有未读或要定位时多取), 下拉取更早的一页
     */
    private void loadMessages(final boolean isRefresh) {
        IMMessage anchor;
        // A refresh, or an empty list, anchors at an empty message stamped with the current time,
        // so the query returns the newest messages. Otherwise the first shown message is the
        // anchor, so the query returns what lies older than it.
        if (isRefresh || msgAdapter.isDataEmpty()) {
            anchor = MessageBuilder.createEmptyMessage(chatId, IMUtils.getSessionType(chatType), System.currentTimeMillis());
        } else {
            anchor = msgAdapter.getItem(0).imMessage;
        }
        int unread = getIntent().getIntExtra(KEY_UNREAD, 0);
        final long locateMsgId = getIntent().getLongExtra(KEY_LOCATE_MSG_ID, 0);
        // The locate id is captured above and then removed, so later refreshes after a send, a
        // change or a recall no longer jump back to it.
        if (isRefresh) getIntent().removeExtra(KEY_LOCATE_MSG_ID);
        // The first load takes at least one page and enough to cover every unread message: unread
        // 35 gives a limit of 35, and unread 5 gives 20.
        int limit = isRefresh ? Math.max(PAGE_SIZE, unread) : PAGE_SIZE;
        // With a message to locate, the limit is unbounded, so the target can be found however old
        // it is.
        if (isRefresh && locateMsgId > 0) limit = Integer.MAX_VALUE;
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, limit, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The result code is not checked; toBodies turns a null result into an
                        // empty list.
                        refreshLayout.finishRefresh();
                        List<IMMessageCustomBody> bodies = toBodies(result);
                        if (isRefresh) {
                            msgAdapter.bindData(true, bodies);
                            // Defaults to the last item. If a body's id equals locateMsgId, that
                            // index is used instead: 50 bodies with the target at index 12 scroll
                            // to 12. With no messages, the position stays at -1 and no scroll
                            // happens.
                            int position = msgAdapter.getDataSize() - 1;
                            for (int i = 0; i < bodies.size(); i++) {
                                if (locateMsgId > 0 && bodies.get(i).id == locateMsgId) position = i;
                            }
                            if (position >= 0) recyclerView.scrollToPosition(position);
                        } else {
                            // The older page is inserted at index 0, so the items already shown
                            // stay below it.
                            msgAdapter.addItems(0, bodies);
                        }
                    }
                });
    }

    /**
     * Parses each message's content with GlobalMessageObserver.getIMBody. Content that does not
     * parse, and bodies rejected by IMUtils.isFilterChatIMMessage, are dropped, so fewer bodies
     * than messages can come back. Each kept body stores its IMMessage, which loadMessages later
     * uses as the paging anchor.
     */
    private List<IMMessageCustomBody> toBodies(List<IMMessage> messages) {
        List<IMMessageCustomBody> bodies = new ArrayList<>();
        if (messages == null) return bodies;
        for (IMMessage message : messages) {
            IMMessageCustomBody body = GlobalMessageObserver.getIMBody(message.getContent());
            if (body != null && !IMUtils.isFilterChatIMMessage(body)) {
                body.imMessage = message;
                bodies.add(body);
            }
        }
        return bodies;
    }

    /**
     * 长按消息: 转发, 收藏
     */
    private void showMsgActionDialog(final IMMessageCustomBody body) {
        if (body == null) return;
        // The order of the titles fixes the positions used below: 0 forwards, 1 collects.
        final List<String> titles = Arrays.asList(getString(R.string.collect_transmit), getString(R.string.collect));
        new BottomActionDialog(getContext(), null, titles, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                dialog.dismiss();
                // Any position other than 0 collects.
                if (position == 0) {
                    ChatTransmitActivity.launchMsg(getContext(), body);
                } else {
                    collectMsg(body);
                }
            }
        }).show();
    }

    private void collectMsg(IMMessageCustomBody body) {
        // The request is built from the message body and this chat id. Only success is handled
        // here, with a toast.
        String json = JsonUtils.Gson2String(CollectAddRequestBean.create(body, chatId));
        callEnqueue(getCollectApi().collectAdd(RequestUtils.createJsonBody(json)), new SimpleCallBack<String>() {
            @Override
            public void onSuccess(Call<ResEntity<String>> call, Response<ResEntity<String>> response) {
                showPrinoTraToast("已收藏");
            }
        });
    }

    /**
     * Exactly one of userIds and groupIds returns a one-element list holding chatId, and the other
     * returns null. A person chat gives [chatId] and null, so shareText and shareFile reach only
     * this conversation.
     */
    private List<String> userIds() {
        return chatType == 0 ? Collections.singletonList(chatId) : null;
    }

    private List<String> groupIds() {
        return chatType == 1 ? Collections.singletonList(chatId) : null;
    }

    private void sendText() {
        // Input is trimmed, so whitespace-only text counts as empty: it shows a snackbar and sends
        // nothing.
        final String text = ekBar.getEtChat().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showPrinoTraTopSnackBar("不能发送空消息");
            return;
        }
        chatRepository.shareText(userIds(), groupIds(), text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        // On success, the input is cleared and the newest page is reloaded from
                        // the store instead of appending locally. The Boolean value itself is not
                        // examined.
                        ekBar.getEtChat().setText("");
                        loadMessages(true);
                    }
                }, sendError);
    }

    private void sendFile(String path) {
        // Only file sends show the loading dialog; both the success path and sendError dismiss it.
        showPrinoTraLoadingDialog(null);
        chatRepository.shareFile(userIds(), groupIds(), path)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        loadMessages(true);
                    }
                }, sendError);
    }

    /**
     * Error handler shared by both sends. It shows the throwable's message, or "发送失败" when the
     * message is empty.
     */
    private final Consumer<Throwable> sendError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            dismissPrinoTraLoadingDialog();
            showPrinoTraTopSnackBar(TextUtils.isEmpty(throwable.getMessage()) ? "发送失败" : throwable.getMessage());
        }
    };

    /**
     * Opens the system picker for openable content of the given type; the choice comes back in
     * onActivityResult under REQ_CODE_PICK_FILE.
     */
    private void pickFile(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQ_CODE_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a URI continues, and the URI string is passed to shareFile
        // as the path.
        if (requestCode == REQ_CODE_PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            sendFile(data.getData().toString());
        }
    }

    @OnClick({R.id.chat_unread_num_tv})
    @Override
    public void onClick(View v) {
        // The keyboard buttons and title buttons are matched by identity because initView set this
        // activity as their listener; the unread banner arrives through the @OnClick binding.
        if (v == ekBar.getBtnSend()) {
            sendText();
        } else if (v == ekBar.getBtnImage()) {
            pickFile("image/*");
        } else if (v == ekBar.getBtnFile()) {
            pickFile("*/*");
        } else if (v == titleAction) {
            GroupDetailActivity.launchTEAM(getContext(), chatId);
        } else if (v == titleBack) {
            finish();
        } else if (v.getId() == R.id.chat_unread_num_tv) {
            int unread = getIntent().getIntExtra(KEY_UNREAD, 0);
            // Scrolls to the first unread message: with 50 loaded and 8 unread it goes to index
            // 42, and more unread than loaded clamps to 0. The banner then hides.
            recyclerView.scrollToPosition(Math.max(0, msgAdapter.getDataSize() - unread));
            chatUnreadNumTv.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
        // Every click is reported to analytics, including clicks handed to super.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected String getIMChatId() {
        return chatId;
    }

    @Override
    protected int getIMChatType() {
        return chatType;
    }

    @Override
    protected void teamUpdates(List<Team> teams) {
        // Only group chats react. The title takes the new name when this team is in the updated
        // list.
        if (chatType != 1 || teams == null) return;
        for (Team team : teams) {
            if (TextUtils.equals(team.getId(), chatId)) {
                titleContent.setText(team.getName());
            }
        }
    }

    @Override
    public void onMessageReceived(IMMessageCustomBody body) {
        // Applies the same filter as toBodies, then appends the message at the end, scrolls to it
        // and clears the unread count, since the screen is open.
        if (body == null || IMUtils.isFilterChatIMMessage(body)) return;
        msgAdapter.addItem(body);
        recyclerView.scrollToPosition(msgAdapter.getDataSize() - 1);
        NIMClient.getService(MsgService.class).clearUnreadCount(chatId, IMUtils.getSessionType(chatType));
    }

    @Override
    public void onMessageChanged(IMMessageCustomBody body) {
        // Instead of patching one item, the newest page is reloaded. That also drops any older
        // pages loaded by pulling, and the same holds for both recall callbacks below.
        loadMessages(true);
    }

    @Override
    public void onMessageRevoke(long time) {
        loadMessages(true);
    }

    @Override
    public void onMessageRevoke(IMMessage message) {
        loadMessages(true);
    }

    @Override
    public void onMessageReadAckReceived(List<MessageReceipt> messageReceipts) {
    }

    /**
     * 消息: 发送者、时间、内容(文本/[文件]/[图片]/链接)
     */
    private static class MsgAdapter extends BaseRecyclerAdapter<IMMessageCustomBody> {
        @Override
        public int bindView(int viewType) {
            return R.layout.adapter_item_chat_msg;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, IMMessageCustomBody body, int position) {
            TextView nameTv = holder.obtainView(R.id.chat_msg_name_tv);
            TextView timeTv = holder.obtainView(R.id.chat_msg_time_tv);
            TextView contentTv = holder.obtainView(R.id.chat_msg_content_tv);
            nameTv.setText(body.name);
            // send_time is formatted by DateUtils.getTimeDate.
            timeTv.setText(DateUtils.getTimeDate(body.send_time));
            // File and image rows prefer ext.name and fall back to content when ext or its name is
            // missing. Link rows do the same with ext.title, and every other type shows content as
            // is.
            String name = body.ext != null && !TextUtils.isEmpty(body.ext.name) ? body.ext.name : body.content;
            switch (body.show_type) {
                case IMMessageCustomBody.MSG_TYPE_FILE:
                    contentTv.setText("[文件] " + name);
                    break;
                case IMMessageCustomBody.MSG_TYPE_IMAGE:
                    contentTv.setText("[图片] " + name);
                    break;
                case IMMessageCustomBody.MSG_TYPE_LINK:
                    contentTv.setText(body.ext != null && !TextUtils.isEmpty(body.ext.title) ? body.ext.title : body.content);
                    break;
                default:
                    contentTv.setText(body.content);
            }
        }
    }
}
