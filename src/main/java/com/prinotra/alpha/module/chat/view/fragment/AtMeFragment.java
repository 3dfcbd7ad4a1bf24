/*
 * Lists the messages in which the user was mentioned. It fetches them from the project API a page
 * at a time and shows them through a SearchItemAdapter inside a pull-to-refresh layout. initView
 * wires the list, the refresh callback and the load-more callback, then loads the first page.
 * getData asks for items sent before the last one shown, maps each AtMeSessionBean to a
 * SearchItemEntity and hands the batch to the adapter. stopRefresh ends both spinners and keeps
 * load more on only while full pages keep coming, and a tap opens AboutMeHelperActivity for that
 * session and message.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.entity.bean.SearchItemEntity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.AtMeSessionBean;
import com.prinotra.alpha.module.chat.view.activity.AboutMeHelperActivity;
import com.prinotra.alpha.module.chat.view.adapter.SearchItemAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  与我相关: @我的消息, 按发送时间向前分页, 点击打开该会话里 @我 的消息
 */
public class AtMeFragment extends BaseFragment implements OnItemClickListener {
    /**
     * A page with at least this many items counts as full and keeps load more enabled; for example
     * 20 items leave it on, while 7 turn it off because the end has been reached.
     */
    private static final int PAGE_SIZE = 20;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    AlphaStateLayout alphaStateLayout;

    private Unbinder unbinder;
    private final SearchItemAdapter<SearchItemEntity> adapter = new SearchItemAdapter<>(Integer.MAX_VALUE);

    public static AtMeFragment newInstance() {
        return new AtMeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_at_me, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Registered before the first load, so the observer also sees the change made by the first
        // page of data.
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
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
        super.getData(isRefresh);
        // 加载更多: 取最后一条之前发出的
        String sendTime = isRefresh || adapter.getDataSize() == 0 ? null
                : String.valueOf(adapter.getItem(adapter.getDataSize() - 1).recordTime);
        // sendTime is null on refresh or while nothing is shown yet, which asks for the newest
        // page; otherwise it is the last row's recordTime as text, e.g. 1500 becomes "1500", so
        // the next page starts before that row.
        callEnqueue(getProjectApi().getAtMeMsg2(sendTime), new SimpleCallBack<List<AtMeSessionBean>>() {
            @Override
            public void onSuccess(Call<ResEntity<List<AtMeSessionBean>>> call, Response<ResEntity<List<AtMeSessionBean>>> response) {
                List<AtMeSessionBean> result = response.body().result;
                List<SearchItemEntity> items = new ArrayList<>();
                // A null result list is handled as an empty page, which then turns load more off
                // in stopRefresh.
                if (result != null) {
                    for (AtMeSessionBean bean : result) {
                        SearchItemEntity item = new SearchItemEntity(bean.getTitle(), bean.lastMessage, bean.getType(), null);
                        item.id = bean.id;
                        item.messageId = bean.messageId;
                        // recordTime keeps the message's sendTime so the next load-more request
                        // can use the last row as its cursor.
                        item.recordTime = bean.sendTime;
                        items.add(item);
                    }
                }
                // isRefresh is passed through so the adapter can tell a first page from a page
                // that follows it.
                adapter.bindData(isRefresh, items);
                stopRefresh(items.size() >= PAGE_SIZE);
            }

            @Override
            public void onFailed(Call<ResEntity<List<AtMeSessionBean>>> call, Throwable throwable) {
                super.onFailed(call, throwable);
                // A failed request leaves load more enabled, so pulling up again retries the same
                // page.
                stopRefresh(true);
            }
        });
    }

    private void stopRefresh(boolean hasMore) {
        // Returns early when refreshLayout is null, so a reply that arrives without views does
        // nothing.
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.setEnableLoadmore(hasMore);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        SearchItemEntity item = adapter.getItem(position);
        if (item == null) return;
        // 条目是任务/审批评论里 @我 的通知: 打开该会话里 @我 的消息
        String title = item.title == null ? "" : item.title.toString();
        // A null title is passed on as an empty string; the message id lets the opened screen find
        // the mention inside the session.
        AboutMeHelperActivity.launch(getContext(), item.id, title, item.messageId, null, 0, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so the null check covers a view that was never
        // bound.
        if (unbinder != null) unbinder.unbind();
    }
}
