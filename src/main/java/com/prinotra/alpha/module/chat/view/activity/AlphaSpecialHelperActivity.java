/*
 * Lists the helper's server notices with pull-to-refresh and load-more, paging by the id of the
 * last notice received rather than by page number. getData keeps lastId and unreadCount across
 * pages and resets both on refresh, so the title badge counts unread notices over every page
 * loaded so far. The title action opens the settings page under the same helper name. getLayoutId
 * and getHelperName are protected, so subclasses can run this flow with a different layout or
 * name.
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
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.chat.model.HelperServerEntity;
import com.prinotra.alpha.module.chat.model.IAlphaSepcialNews;
import com.prinotra.alpha.module.chat.view.adapter.ChatHelperAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.bgabadgeview.BGABadgeTextView;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  小助手: 服务端小助手通知, 按 lastId 分页
 */
public class AlphaSpecialHelperActivity extends BaseActivity implements ISenceTitleStatistic {
    private static final int PAGE_SIZE = 20;

    ImageView titleBack;
    TextView titleContent;
    ImageView titleAction;
    AppBarLayout titleView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    BGABadgeTextView titleBadgeTv;
    AlphaStateLayout alphaStateLayout;

    private final ChatHelperAdapter adapter = new ChatHelperAdapter();
    /**
     * Cursor for the next page: null asks for the first page, otherwise it holds the id of the
     * last notice on the previous page.
     */
    private String lastId;
    /**
     * Running count of notices with IS_READ == 0 across all loaded pages; the title badge shows
     * it.
     */
    private int unreadCount;

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, AlphaSpecialHelperActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        setTitle(getHelperName());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
            }
        });
        getData(true);
    }

    @Override
    protected void getData(final boolean isRefresh) {
        // A refresh clears the cursor and the count before the request, so both are rebuilt from
        // the first page. The request runs on the io scheduler and results come back on the main
        // thread. It is bound to the activity lifecycle.
        super.getData(isRefresh);
        if (isRefresh) {
            lastId = null;
            unreadCount = 0;
        }
        sendObservableList(getChatApi().getHelperNoticesObservable(lastId, PAGE_SIZE))
                .compose(this.<List<HelperServerEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    List<IAlphaSepcialNews> news = new ArrayList<>();
                    for (HelperServerEntity entity : list) {
                        // Each unread notice adds one, so a first page with 3 unread and a second
                        // with 2 gives a badge of 5.
                        if (entity.IS_READ == 0) unreadCount++;
                        news.add(entity);
                    }
                    // An empty page keeps the old cursor, so a further load-more repeats the same
                    // request.
                    if (!list.isEmpty()) {
                        lastId = list.get(list.size() - 1).id;
                    }
                    // A refresh replaces the list and a load-more appends to it, following
                    // isRefresh.
                    adapter.bindData(isRefresh, news);
                    titleBadgeTv.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                    titleBadgeTv.setText(String.valueOf(unreadCount));
                    // Load-more stays enabled only when a full page came back: 20 items keep it
                    // on, 19 or fewer turn it off.
                    stopRefresh(list.size() >= PAGE_SIZE);
                }, throwable -> {
                    // On failure, load-more is left enabled so the user can retry, and the current
                    // list is kept.
                    stopRefresh(true);
                    showPrinoTraToast("加载失败");
                });
    }

    /**
     * Finishes both the refresh and the load-more animations, whichever one was running, and then
     * sets whether more can be loaded.
     */
    private void stopRefresh(boolean hasMore) {
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.setEnableLoadmore(hasMore);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.prinotra.ui.R.id.titleAction) {
            // Passes the same helper name used for the title, so the settings key matches this
            // helper.
            AlphaSpeciaSetActivity.launch(getContext(), getHelperName());
        } else {
            super.onClick(v);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_alpha_special_helper;
    }

    /**
     * 助手名称: 标题、设置页和统计用
     */
    protected String getHelperName() {
        return "小助手";
    }

    @Override
    public String getSensorTitle() {
        return getHelperName();
    }
}
