/*
 * Shows the messages in one conversation that mention the user, loaded from the server through
 * getHistoryAtMsgByServerObservable on create and on every pull-to-refresh. Each loaded bean
 * becomes a SearchItemEntity with the keyword highlighted in orange, and every load replaces the
 * whole list. After binding, any unread beans are reported as read in one batch request. Tapping
 * an item opens the task for task-comment mentions, and otherwise opens the group chat at that
 * message. The loader and the click handler both read sessionId and keyword, which are taken from
 * the launch intent.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseHelperActivity;
import com.prinotra.alpha.constants.ChatConfig;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.module.chat.model.AtMeSessionBean;
import com.prinotra.alpha.module.chat.model.MarkNoticeRequest;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  @我的消息: 一个会话里 @我 的消息, 关键字高亮, 点击进入会话并定位到该消息(任务评论的 @我 打开任务)
 */
public class AboutMeHelperActivity extends BaseHelperActivity implements OnItemClickListener, ISenceTitleStatistic {
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_UNREAD = "unreadCount";
    private static final String KEY_FROM_SEARCH = "fromSearch";

    private final SearchItemAdapter<SearchItemEntity> adapter = new SearchItemAdapter<>(Integer.MAX_VALUE);
    private SmartRefreshLayout refreshLayout;
    private AlphaStateLayout alphaStateLayout;
    private String sessionId;
    private String keyword;

    public static void launch(Context context, String id, String title, String messageId, String keyword,
                              int unreadCount, boolean fromSearch) {
        // Without a session id nothing could be loaded, so launch silently does nothing; the
        // extras written below are the only input onCreate reads.
        if (context == null || TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, AboutMeHelperActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_MESSAGE_ID, messageId);
        intent.putExtra(KEY_KEYWORD, keyword);
        intent.putExtra(KEY_UNREAD, unreadCount);
        intent.putExtra(KEY_FROM_SEARCH, fromSearch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me_helper_chat);
        initView();
        sessionId = getIntent().getStringExtra(KEY_ID);
        keyword = getIntent().getStringExtra(KEY_KEYWORD);
        // Falls back to the "@我的" heading when the title extra is missing or empty.
        setTitle(TextUtils.isEmpty(getIntent().getStringExtra(KEY_TITLE)) ? "@我的" : getIntent().getStringExtra(KEY_TITLE));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        alphaStateLayout = (AlphaStateLayout) findViewById(R.id.alphaStateLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Ties alphaStateLayout to the adapter's data changes, so its state follows what bindData
        // puts in the list.
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAtMeMessages();
            }
        });
        loadAtMeMessages();
    }

    /**
     * There is no paging: every call binds with true and replaces the full list. finishRefresh
     * runs on both the success path and the error path, so the refresh indicator stops either way.
     * On failure the old list stays and only a toast appears. markRead receives the raw bean list,
     * not the converted items.
     */
    private void loadAtMeMessages() {
        getHistoryAtMsgByServerObservable(sessionId)
                .subscribe(list -> {
                    adapter.bindData(true, convert(list));
                    refreshLayout.finishRefresh();
                    markRead(list);
                }, throwable -> {
                    refreshLayout.finishRefresh();
                    showPrinoTraToast("加载失败");
                });
    }

    /**
     * 看过的 @我 消息标为已读, 首页的未读数随之减少
     */
    private void markRead(List<AtMeSessionBean> beans) {
        // Only non-null beans whose read flag is false contribute their messageId, so already-read
        // messages are not sent again. For example, three beans with one unread give a list of one
        // id. The all flag stays false, so only the listed ids are marked.
        MarkNoticeRequest request = new MarkNoticeRequest();
        request.ids = new ArrayList<>();
        for (AtMeSessionBean bean : beans) {
            if (bean != null && !bean.read) request.ids.add(bean.messageId);
        }
        // With nothing unread, no request is made at all.
        if (request.ids.isEmpty()) return;
        // Both the result and the error are ignored. A failed mark leaves the messages unread on
        // the server, so the next load sends them again.
        noticesMark(request).subscribe(result -> {
        }, throwable -> {
        });
    }

    /**
     * A null list yields an empty list, and null beans are skipped. Each item's text is
     * lastMessage with keyword matches coloured orange, and the keyword is also stored on the
     * item.
     */
    private List<SearchItemEntity> convert(List<AtMeSessionBean> beans) {
        List<SearchItemEntity> items = new ArrayList<>();
        if (beans == null) return items;
        int color = getContextColor(R.color.alpha_font_color_orange);
        for (AtMeSessionBean bean : beans) {
            if (bean == null) continue;
            SearchItemEntity item = new SearchItemEntity(bean.getTitle(),
                    SpannableUtils.getTextForegroundColorSpan(bean.lastMessage, keyword, color),
                    bean.getType(), keyword);
            // When a bean has no id, the current sessionId is used instead, so the click handler
            // always has something to open.
            item.id = TextUtils.isEmpty(bean.id) ? sessionId : bean.id;
            item.messageId = bean.messageId;
            items.add(item);
        }
        return items;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        Object item = adapter.getItem(position);
        // Ignores anything in the adapter that is not a SearchItemEntity.
        if (!(item instanceof SearchItemEntity)) return;
        SearchItemEntity entity = (SearchItemEntity) item;
        // 任务评论里的 @我: 打开该任务
        if (TextUtils.equals(ChatConfig.TASK_REPLY_AT, entity.getIcon())) {
            // Here the item id is used as a task id; for these items it comes from bean.id or,
            // failing that, from sessionId.
            TaskDetailActivity.launch(getContext(), entity.getId());
            return;
        }
        long msgId = 0;
        // A null, empty or non-numeric message id leaves msgId at 0. ChatActivity treats 0 as
        // nothing to locate, so the chat opens at its newest messages.
        try {
            msgId = Long.parseLong(entity.getMessageId());
        } catch (Exception e) {
            // 没有消息 id 时只打开会话
        }
        // Always opens as a group chat with this page's title and zero unread. Settings are shown
        // and joined is true, so the input bar is visible. The keyword is passed on.
        ChatActivity.launchTEAM(getContext(), entity.getId(), getIntent().getStringExtra(KEY_TITLE), msgId, keyword,
                0, false, true);
    }

    @Override
    public String getSensorTitle() {
        return "@我的";
    }
}
