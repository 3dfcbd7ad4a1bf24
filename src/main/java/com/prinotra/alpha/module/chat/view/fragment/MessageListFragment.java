/*
 * Shows the chat session list. Two fixed rows, the helper and the mentions list, sit above the
 * recent contacts from the NIM SDK, which are filtered, wrapped into IMSessionEntity off the main
 * thread and sorted. getData rebuilds the whole list on resume, on pull to refresh and whenever
 * the SDK reports a recent contact change, through an observer that is registered in onViewCreated
 * and removed in onDestroyView. Alongside, it fetches the joined groups, stores each one locally
 * and redraws the rows so their titles are looked up again. Tapping a row routes by session type
 * to the helper activity, the mentions fragment, or a team or one-to-one chat.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.constants.ChatConfig;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.module.chat.common.MessageUtils;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.model.IMSessionEntity;
import com.prinotra.alpha.module.chat.view.activity.AlphaSpecialHelperActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupCreateActivity;
import com.prinotra.alpha.module.chat.view.activity.SearchPolymerizationActivity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.comparators.IMSessionEntityComparator;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description  会话列表: 小助手与与我相关在前, 然后云信最近会话, 置顶在前, 新消息在前; 可创建群组
 */
public class MessageListFragment extends BaseFragment {

    /**
     * Shown whenever the SDK status is anything other than LOGINED.
     */
    @BindView(R.id.login_status_tv)
    TextView loginStatusTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    /**
     * One adapter for the fragment's whole life; each getData call binds a freshly built list into
     * it.
     */
    private final SessionAdapter sessionAdapter = new SessionAdapter();

    /**
     * Any change the SDK reports reloads the full list from the SDK instead of merging the changed
     * contacts.
     */
    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            getData(true);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_message_list, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(sessionAdapter);
        sessionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
                IMSessionEntity entity = sessionAdapter.getItem(position);
                if (entity == null) return;
                // The two fixed rows carry no recentContact, so both are handled before the
                // contact is read further down.
                if (entity.sessionType == ChatConfig.TYPE_ROBOT_ALPHA) {
                    AlphaSpecialHelperActivity.launch(getContext());
                    return;
                }
                // The mentions fragment goes into the container that holds this fragment's view,
                // found through the parent of getView. add instead of replace leaves the session
                // list in place underneath it.
                if (entity.sessionType == ChatConfig.TYPE_ROBOT_AT_ME) {
                    // 与我相关: @我 的消息列表盖在会话列表上, 返回时回到会话列表
                    getParentFragmentManager().beginTransaction()
                            .add(((View) getView().getParent()).getId(), AtMeFragment.newInstance())
                            .addToBackStack(null)
                            .commit();
                    return;
                }
                RecentContact contact = entity.recentContact;
                // The chat opens under the same title the row shows, since both come from
                // getTitle.
                String title = sessionAdapter.getTitle(entity);
                // Chat type 1 marks a team session and every other type opens a one-to-one chat;
                // the contact's unread count is passed to the chat screen.
                if (IMUtils.getChatType(contact.getSessionType()) == 1) {
                    ChatActivity.launchTEAM(getContext(), contact.getContactId(), title, 0, contact.getUnreadCount());
                } else {
                    ChatActivity.launchP2P(getContext(), contact.getContactId(), title, 0, contact.getUnreadCount());
                }
            }
        });
        // 搜索: 联系人、聊天记录、@我的、群组
        view.findViewById(R.id.searchLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPolymerizationActivity.launch(getContext());
            }
        });
        view.findViewById(R.id.message_group_create_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupCreateActivity.launch(getContext());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // Registered only after the views are set up, since a change event calls getData, which
        // touches them.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the first load also happens here rather than in onViewCreated.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        StatusCode status = NIMClient.getStatus();
        // The warning text is set on every call even when the view is hidden.
        loginStatusTv.setVisibility(status == StatusCode.LOGINED ? View.GONE : View.VISIBLE);
        loginStatusTv.setText("消息服务未连接");
        // queryRecentContactsBlock runs synchronously on the calling thread; only the wrapping
        // below moves to the io scheduler.
        List<RecentContact> recentContacts = MessageUtils.filterMessage(
                NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        // bindToLifecycle ends the subscription along with the fragment's lifecycle, so a late
        // result does not reach views that were already unbound.
        MessageUtils.wrapRecentContact(recentContacts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<IMSessionEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<IMSessionEntity>>() {
                    @Override
                    public void accept(List<IMSessionEntity> sessions) throws Exception {
                        refreshLayout.finishRefresh();
                        // Sorting happens before the two fixed rows are inserted, so they stay at
                        // positions 0 and 1 whatever the comparator does; with three recent
                        // contacts the list ends up with five rows.
                        Collections.sort(sessions, new IMSessionEntityComparator());
                        sessions.add(0, new IMSessionEntity(ChatConfig.TYPE_ROBOT_ALPHA));
                        sessions.add(1, new IMSessionEntity(ChatConfig.TYPE_ROBOT_AT_ME));
                        sessionAdapter.bindData(true, sessions);
                        alphaStateLayout.setEmptyText("暂无消息");
                        alphaStateLayout.setViewState(sessions.isEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the spinner still stops, and the state layout switches to its
                        // error view.
                        refreshLayout.finishRefresh();
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
        // 我加入的群(同事建的也在内)存到本地, 会话按群名称显示
        getChatApi().groupsQueryJoinedObservable(0, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResEntity<List<GroupEntity>>>bindToLifecycle())
                .subscribe(new Consumer<ResEntity<List<GroupEntity>>>() {
                    @Override
                    public void accept(ResEntity<List<GroupEntity>> res) throws Exception {
                        // A null result list skips both the saving and the redraw.
                        if (res.result == null) return;
                        for (GroupEntity group : res.result) {
                            IMUtils.saveTeamToLocal(group);
                        }
                        // Redraws the rows so onBindHolder calls getTitle again now that the
                        // joined groups are saved.
                        sessionAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The observer is removed before super and the unbind, so no change event calls getData
        // after the views are gone.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 会话: 头像, 名称(群名/联系人名), 最后一条消息, 时间, 未读数
     */
    private static class SessionAdapter extends BaseRecyclerAdapter<IMSessionEntity> {
        @Override
        public int bindView(int viewType) {
            // Every row, including the two fixed ones, uses this one layout.
            return R.layout.adapter_item_im_session;
        }

        /**
         * Title order: fixed names for the two robot rows; for a team, the SDK's team name, or the
         * contact id when the team is unknown; otherwise the name from the local contact table
         * keyed by accid; otherwise the custom body's name when its sender matches, else the id.
         */
        String getTitle(IMSessionEntity entity) {
            if (entity.sessionType == ChatConfig.TYPE_ROBOT_ALPHA) return "小助手";
            if (entity.sessionType == ChatConfig.TYPE_ROBOT_AT_ME) return "与我相关";
            String id = entity.recentContact.getContactId();
            if (IMUtils.getChatType(entity.recentContact.getSessionType()) == 1) {
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
                return team != null ? team.getName() : id;
            }
            // try-with-resources closes the contact database service even when the name is
            // returned from inside the block.
            try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
                ContactDbModel contact = contactDbService.queryFirst("accid", id);
                if (contact != null) return contact.realmGet$name();
            }
            // Only from is lowercased before the compare, so from "ABC" matches id "abc", but from
            // "abc" does not match id "ABC".
            return entity.customIMBody != null && TextUtils.equals(StringUtils.toLowerCase(entity.customIMBody.from), id)
                    ? entity.customIMBody.name : id;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, IMSessionEntity entity, int position) {
            ImageView iconIv = holder.obtainView(R.id.session_icon_iv);
            TextView nameTv = holder.obtainView(R.id.session_name_tv);
            TextView contentTv = holder.obtainView(R.id.session_content_tv);
            TextView timeTv = holder.obtainView(R.id.session_time_tv);
            TextView unreadTv = holder.obtainView(R.id.session_unread_tv);
            String title = getTitle(entity);
            nameTv.setText(title);
            // The robot rows have no recentContact, so they stop here with blank content and time
            // and no badge.
            if (entity.recentContact == null) {
                // 机器人会话: 名称与图标
                IMUtils.setTeamIcon(title, iconIv);
                contentTv.setText(null);
                timeTv.setText(null);
                unreadTv.setVisibility(View.GONE);
                return;
            }
            if (IMUtils.getChatType(entity.recentContact.getSessionType()) == 1) {
                IMUtils.setTeamIcon(title, iconIv);
            } else {
                // One-to-one rows load the avatar from the custom body's pic and pass null when
                // there is no body.
                GlideUtils.loadUser(iconIv, entity.customIMBody != null ? entity.customIMBody.pic : null);
            }
            contentTv.setText(entity.customIMBody != null ? entity.customIMBody.content : null);
            // Time comes from the recent contact; the content line comes from the custom body and
            // stays blank without one.
            timeTv.setText(DateUtils.getTimeDate(entity.recentContact.getTime()));
            int unread = entity.recentContact.getUnreadCount();
            // The badge shows only above zero: 3 unread shows "3", while 0 hides it even though
            // its text is still set.
            unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            unreadTv.setText(String.valueOf(unread));
        }
    }
}
