/*
 * Lists the file and image messages of one conversation, newest first, and opens the chat at the
 * tapped message. launch carries the conversation id, the chat type (0 single, 1 group) and a
 * title as extras; onCreate reads them, sets up the list and pull-to-refresh, and loads once.
 * getData reads the conversation's local history in a single call that returns the list directly.
 * It keeps only file and image bodies, maps each to a SearchItemEntity, reverses the order and
 * replaces the list contents. onItemClick picks the team or P2P chat launch from the stored type
 * and passes the body id of the tapped message.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.widget.nim.GlobalMessageObserver;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Description  聊天文件: 一个会话里的文件和图片消息, 点击定位到聊天
 */
public class ChatMsgClassfyActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {
    /**
     * Intent extra keys shared by launch, onCreate and onItemClick.
     */
    private static final String KEY_CHAT_ID = "chatId";
    private static final String KEY_CHAT_TYPE = "chatType";
    private static final String KEY_TITLE = "title";

    ImageView titleBack;
    TextView titleContent;
    AppBarLayout titleView;
    RecyclerView recyclerView;
    AlphaStateLayout alphaStateLayout;
    SmartRefreshLayout refreshLayout;

    /**
     * Read once from the intent in onCreate. Both are reused by every getData and onItemClick.
     */
    private String chatId;
    private int chatType;
    private SearchItemAdapter<SearchItemEntity> adapter;

    /**
     * @param chatType 0 单聊, 1 群聊
     */
    public static void launch(Context context, String chatId, int chatType, String title) {
        if (context == null) return;
        Intent intent = new Intent(context, ChatMsgClassfyActivity.class);
        intent.putExtra(KEY_CHAT_ID, chatId);
        intent.putExtra(KEY_CHAT_TYPE, chatType);
        // The title is read again on click and used as the title of the chat that opens.
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_msg_classfy);
        ButterKnife.bind(this);
        initView();
        setTitle("聊天文件");
        chatId = getIntent().getStringExtra(KEY_CHAT_ID);
        // A missing chat type defaults to 0, meaning single chat.
        chatType = getIntent().getIntExtra(KEY_CHAT_TYPE, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new SearchItemAdapter<>(Integer.MAX_VALUE));
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        // Load-more is off because each getData fetches the whole history at once. Pull-to-refresh
        // simply repeats that full query.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The anchor is an empty message in this session with time Long.MAX_VALUE. Querying
        // QUERY_OLD from it with a limit of Integer.MAX_VALUE therefore covers every stored
        // message of the conversation.
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListExBlock(
                MessageBuilder.createEmptyMessage(chatId, IMUtils.getSessionType(chatType), Long.MAX_VALUE),
                QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false);
        List<SearchItemEntity> items = new ArrayList<>();
        for (IMMessage message : messages) {
            IMMessageCustomBody body = GlobalMessageObserver.getIMBody(message.getContent());
            // Messages whose content cannot be parsed, and any show_type other than file or image,
            // are skipped.
            if (body == null || (body.show_type != IMMessageCustomBody.MSG_TYPE_FILE
                    && body.show_type != IMMessageCustomBody.MSG_TYPE_IMAGE)) {
                continue;
            }
            // The display name is ext.name only when both ext and its name are non-null; otherwise
            // it is the body content. For example, an image body without ext shows its content.
            String fileName = body.ext != null && body.ext.name != null ? body.ext.name : body.content;
            // The subtitle is the sender name, two spaces, then the message time in yyyy-MM-dd
            // HH:mm.
            SearchItemEntity item = new SearchItemEntity(fileName,
                    String.format("%s  %s", body.name, DateUtils.getFormatDate(message.getTime(), "yyyy-MM-dd HH:mm")),
                    chatType, null);
            // id is the conversation and id2 is the message body id, which onItemClick passes on
            // to locate the message. recordTime keeps the raw millisecond time.
            item.id = chatId;
            item.id2 = body.id;
            item.icon = body.pic;
            item.recordTime = message.getTime();
            items.add(item);
        }
        //新的在前
        Collections.reverse(items);
        // Replaces the whole list. finishRefresh ends the pull spinner, and it is also called
        // after the first load from onCreate.
        adapter.bindData(true, items);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        SearchItemEntity item = adapter.getItem(position);
        if (item == null) return;
        String title = getIntent().getStringExtra(KEY_TITLE);
        // Only 1 opens a team chat; any other value, including the default 0, opens a P2P chat.
        if (chatType == 1) {
            ChatActivity.launchTEAM(getContext(), chatId, title, item.id2, 0);
        } else {
            ChatActivity.launchP2P(getContext(), chatId, title, item.id2, 0);
        }
    }

    @Override
    public String getSensorTitle() {
        return "聊天文件";
    }
}
