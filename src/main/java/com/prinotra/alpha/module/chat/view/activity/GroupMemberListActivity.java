/*
 * Lists a group's members sorted by index letter, with a side bar to jump between letters, and
 * opens a member's contact page on tap. Members are fetched on every resume and on each
 * pull-to-refresh. Each load sorts them, rebuilds the letter bar from the letters present and
 * rebinds the adapter. The owner flag from the launcher only decides whether the remove action
 * shows; that action opens the removal screen, and coming back runs onResume and so reloads the
 * list.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.adapter.ContactAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SoftKeyboardSizeWatchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  群成员列表(按首字母索引), 群主可移除成员
 */
public class GroupMemberListActivity extends BaseActivity implements OnItemClickListener, ISenceTitleStatistic {
    /**
     * Package-visible keys; the removal screen reads the group id with KEY_TID too.
     */
    static final String KEY_TID = "tid";
    static final String KEY_IS_OWNER = "isOwner";

    ImageView titleBack;
    TextView titleContent;
    AppBarLayout titleView;
    RecyclerView recyclerView;
    WaveSideBar recyclerIndexBar;
    SoftKeyboardSizeWatchLayout softKeyboardSizeWatchLayout;
    CheckedTextView titleAction;
    AlphaStateLayout alphaStateLayout;
    SmartRefreshLayout refreshLayout;

    private String tid;
    private final ContactAdapter adapter = new ContactAdapter();

    public static void launch(Context context, String tid, boolean isOwner) {
        if (context == null || TextUtils.isEmpty(tid)) return;
        Intent intent = new Intent(context, GroupMemberListActivity.class);
        intent.putExtra(KEY_TID, tid);
        intent.putExtra(KEY_IS_OWNER, isOwner);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_list);
        ButterKnife.bind(this);
        initView();
        setTitle("群成员");
        tid = getIntent().getStringExtra(KEY_TID);
        // Defaults to false when the extra is absent, which keeps the remove action hidden.
        boolean isOwner = getIntent().getBooleanExtra(KEY_IS_OWNER, false);
        titleAction.setText("移除");
        titleAction.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        titleAction.setOnClickListener(v -> GroupMemberDelActivity.launch(getContext(), tid));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
        adapter.setOnItemClickListener(this);
        alphaStateLayout.setEmptyText(R.string.empty_list_im_group_member);
        recyclerIndexBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Linear scan for the first row whose tag matches the tapped letter; since the
                // list is sorted, that row starts the letter's block. With no match the scroll
                // stays where it is.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    GroupContactBean bean = adapter.getItem(i);
                    if (bean != null && TextUtils.equals(bean.getSuspensionTag(), index)) {
                        // An offset of 0 puts that row at the top of the list.
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list after returning from the
        // removal screen.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        callEnqueue(getChatApi().groupMembersQuery(tid), new SimpleCallBack<List<GroupContactBean>>() {
            @Override
            public void onSuccess(Call<ResEntity<List<GroupContactBean>>> call, Response<ResEntity<List<GroupContactBean>>> response) {
                // The refresh indicator is stopped on both the success and the failure path.
                refreshLayout.finishRefresh();
                // A copy is sorted, so the response list is left as it is; a null result becomes
                // an empty list and an empty letter bar.
                List<GroupContactBean> members = response.body().result == null
                        ? new ArrayList<>() : new ArrayList<>(response.body().result);
                //按索引字母排序, 索引栏只列出现过的字母
                Collections.sort(members, (o1, o2) -> o1.getSuspensionTag().compareTo(o2.getSuspensionTag()));
                // Example: sorted tags A, A, C, D give bar items A, C, D; the first sighting of
                // each tag is kept, so the bar follows the sort order.
                List<String> indexs = new ArrayList<>();
                for (GroupContactBean bean : members) {
                    if (!indexs.contains(bean.getSuspensionTag())) {
                        indexs.add(bean.getSuspensionTag());
                    }
                }
                recyclerIndexBar.setIndexItems(indexs.toArray(new String[0]));
                adapter.bindData(true, members);
            }

            @Override
            public void onFailed(Call<ResEntity<List<GroupContactBean>>> call, Throwable throwable) {
                super.onFailed(call, throwable);
                // On failure the previously bound list stays on screen.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder holder, View view, int position) {
        GroupContactBean bean = adapter.getItem(position);
        if (bean != null) {
            // The user id is lowercased before the contact page is opened.
            ContactDetailActivity.launch(getContext(), StringUtils.toLowerCase(bean.userId));
        }
    }

    @Override
    public String getSensorTitle() {
        return "群成员";
    }
}
