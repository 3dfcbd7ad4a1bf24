/*
 * Shows one group's profile, members and per-user chat toggles, and lets the user join, quit or
 * invite. The group id from the intent drives two independent requests in getData. One fills
 * groupDetail and the controls that depend on membership and ownership; the other fills members
 * and a single row of avatars. Pin and mute are kept only in local preferences keyed by setting,
 * login user and group. Join, quit and invite each end by calling getData again, so both parts
 * reload.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.model.GroupDetailEntity;
import com.prinotra.alpha.module.chat.view.adapter.GroupMemberSelectedAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  群组资料: 名称、简介、成员, 邀请成员, 置顶/免打扰, 加入或退出
 */
public class GroupDetailActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Intent key for the group id and the request code for the invite picker.
     */
    private static final String KEY_TID = "tid";
    private static final int REQ_CODE_INVITE = 1;
    //群资料页只显示一行成员头像
    private static final int MEMBER_SHOW_MAX = 5;

    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_desc_tv)
    TextView groupDescTv;
    @BindView(R.id.group_ding_tv)
    TextView groupDingTv;
    @BindView(R.id.group_file_tv)
    TextView groupFileTv;
    @BindView(R.id.group_member_num_tv)
    TextView groupMemberNumTv;
    @BindView(R.id.group_member_invite_tv)
    TextView groupMemberInviteTv;
    @BindView(R.id.group_title_divider)
    View groupTitleDivider;
    @BindView(R.id.group_member_recyclerView)
    RecyclerView groupMemberRecyclerView;
    @BindView(R.id.group_member_arrow_iv)
    ImageView groupMemberArrowIv;
    @BindView(R.id.group_setTop_switch)
    Switch groupSetTopSwitch;
    @BindView(R.id.group_setTop_ll)
    LinearLayout groupSetTopLl;
    @BindView(R.id.group_not_disturb_switch)
    Switch groupNotDisturbSwitch;
    @BindView(R.id.group_disturb_ll)
    LinearLayout groupDisturbLl;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.group_join_or_quit_btn)
    Button groupJoinOrQuitBtn;
    @BindView(R.id.group_data_ll)
    LinearLayout groupDataLl;
    @BindView(R.id.group_session_action_ll)
    LinearLayout groupSessionActionLl;

    /**
     * Group id from the intent; launchTEAM refuses an empty one, and every API call and preference
     * key uses it.
     */
    private String tid;
    /**
     * Null until the group query returns; isJoined, isOwner, joinOrQuit and several click cases
     * check it and do nothing before then.
     */
    private GroupDetailEntity groupDetail;
    /**
     * Full member list from the members query; the adapter may show only the first MEMBER_SHOW_MAX
     * of it.
     */
    private final List<GroupContactBean> members = new ArrayList<>();
    private final GroupMemberSelectedAdapter memberAdapter = new GroupMemberSelectedAdapter();

    public static void launchTEAM(Context context, String tid) {
        if (context == null || TextUtils.isEmpty(tid)) return;
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(KEY_TID, tid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        ButterKnife.bind(this);
        initView();
        setTitle("群组资料");
        tid = getIntent().getStringExtra(KEY_TID);
        // The grid has MEMBER_SHOW_MAX columns, so the trimmed list of at most five fills one row.
        groupMemberRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), MEMBER_SHOW_MAX));
        groupMemberRecyclerView.setAdapter(memberAdapter);
        // Switch states come from local preferences before any network data arrives and default to
        // off.
        groupSetTopSwitch.setChecked(SPUtils.getInstance().getBoolean(spKey("top"), false));
        groupNotDisturbSwitch.setChecked(SPUtils.getInstance().getBoolean(spKey("mute"), false));
        getData();
    }

    private String spKey(String name) {
        // Example: name top, user u1 and group g9 give im_team_top_u1_g9, so each user keeps
        // separate settings for each group.
        return String.format("im_team_%s_%s_%s", name, getLoginUserId(), tid);
    }

    private void getData() {
        // The two requests are not ordered; either may finish first, and each binds only its own
        // part of the screen.
        callEnqueue(getChatApi().groupQuery(tid), new SimpleCallBack<GroupDetailEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<GroupDetailEntity>> call, Response<ResEntity<GroupDetailEntity>> response) {
                groupDetail = response.body().result;
                bindGroup();
            }
        });
        callEnqueue(getChatApi().groupMembersQuery(tid), new SimpleCallBack<List<GroupContactBean>>() {
            @Override
            public void onSuccess(Call<ResEntity<List<GroupContactBean>>> call, Response<ResEntity<List<GroupContactBean>>> response) {
                members.clear();
                if (response.body().result != null) {
                    members.addAll(response.body().result);
                }
                groupMemberNumTv.setText(String.format("群成员(%s)", members.size()));
                // Example: with 8 members the first 5 are shown; a copy of the sublist is passed,
                // so the adapter does not hold a view backed by members.
                memberAdapter.bindData(true, members.size() > MEMBER_SHOW_MAX
                        ? new ArrayList<>(members.subList(0, MEMBER_SHOW_MAX)) : new ArrayList<>(members));
            }
        });
    }

    private boolean isJoined() {
        // Membership is judged from the id list inside groupDetail, not from the members query,
        // and the ids are compared without regard to case.
        return groupDetail != null && groupDetail.members != null
                && containsIgnoreCase(groupDetail.members, getLoginUserId());
    }

    private static boolean containsIgnoreCase(List<String> ids, String id) {
        for (String s : ids) {
            // Returns on the first match; an empty list gives false.
            if (StringUtils.equalsIgnoreCase(s, id, false)) return true;
        }
        return false;
    }

    private void bindGroup() {
        if (groupDetail == null) return;
        groupNameTv.setText(groupDetail.name);
        groupDescTv.setText(TextUtils.isEmpty(groupDetail.intro) ? "暂无简介" : groupDetail.intro);
        // Membership is computed once here and reused. Non-members see no session actions and no
        // pin or mute rows, and the button offers to join.
        boolean joined = isJoined();
        groupSessionActionLl.setVisibility(joined ? View.VISIBLE : View.GONE);
        groupSetTopLl.setVisibility(joined ? View.VISIBLE : View.GONE);
        groupDisturbLl.setVisibility(joined ? View.VISIBLE : View.GONE);
        // Invite shows only for members, and then only when member invites are allowed or the user
        // is the owner.
        groupMemberInviteTv.setVisibility(joined && (groupDetail.member_invite || isOwner()) ? View.VISIBLE : View.GONE);
        groupJoinOrQuitBtn.setText(joined ? "退出群组" : "加入群组");
        // The more icon shows only for the owner, and its tap opens group settings.
        titleAction.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        titleAction.setImageResource(R.mipmap.header_icon_more);
        // Sends taps on the title action to onClick, where they open group settings.
        registerClick(titleAction);
    }

    private boolean isOwner() {
        return groupDetail != null && StringUtils.equalsIgnoreCase(groupDetail.owner, getLoginUserId(), false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_ding_tv:
            case R.id.group_file_tv:
                // Both entries open the team chat, but only once the group name is known.
                if (groupDetail != null) {
                    ChatActivity.launchTEAM(getContext(), tid, groupDetail.name, 0, 0);
                }
                break;
            case R.id.group_member_invite_tv:
                // The full member list is handed to the picker, not the trimmed row.
                GroupMemberSelectActivity.launchForResult(getActivity(), members, REQ_CODE_INVITE);
                break;
            case R.id.group_member_arrow_iv:
                // Expands the grid to all members and hides the arrow; the next members query
                // trims it back to five while the arrow stays hidden.
                memberAdapter.bindData(true, new ArrayList<>(members));
                groupMemberArrowIv.setVisibility(View.GONE);
                break;
            case R.id.group_setTop_switch:
                // Stores the switch's new checked state locally only; no request is sent.
                SPUtils.getInstance().put(spKey("top"), groupSetTopSwitch.isChecked());
                break;
            case R.id.group_not_disturb_switch:
                SPUtils.getInstance().put(spKey("mute"), groupNotDisturbSwitch.isChecked());
                break;
            case R.id.group_join_or_quit_btn:
                joinOrQuit();
                break;
            case com.prinotra.ui.R.id.titleAction:
                if (groupDetail != null) {
                    GroupSettingActivity.launch(getContext(), groupDetail);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void joinOrQuit() {
        if (groupDetail == null) return;
        Call<ResEntity<JsonElement>> call;
        // Membership at the moment of the tap picks the call: members quit, and anyone else is
        // added as a one-element array holding the login user id.
        if (isJoined()) {
            call = getChatApi().groupQuit(tid);
        } else {
            JsonArray ids = new JsonArray();
            ids.add(getLoginUserId());
            call = getChatApi().groupMembersAdd(tid, RequestUtils.createJsonBody(ids.toString()));
        }
        showPrinoTraLoadingDialog(null);
        callEnqueue(call, new SimpleCallBack<JsonElement>() {
            @Override
            public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                dismissPrinoTraLoadingDialog();
                // Reloads both details and members, so the controls that depend on membership
                // flip.
                getData();
            }

            @Override
            public void onFailure(Call<ResEntity<JsonElement>> call, Throwable t) {
                super.onFailure(call, t);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CODE_INVITE || resultCode != RESULT_OK || data == null) return;
        // Picked contacts already in members, by the bean's equals, are skipped. If all were
        // present, no request is sent.
        List<GroupContactBean> chosen = (List<GroupContactBean>) data.getSerializableExtra("ActivityResult");
        if (chosen == null || chosen.isEmpty()) return;
        JsonArray ids = new JsonArray();
        for (GroupContactBean bean : chosen) {
            if (!members.contains(bean)) {
                ids.add(bean.userId);
            }
        }
        if (ids.size() == 0) return;
        callEnqueue(getChatApi().groupMembersAdd(tid, RequestUtils.createJsonBody(ids.toString())),
                new SimpleCallBack<JsonElement>() {
                    @Override
                    public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                        // No loading dialog is shown here; success reloads the screen, and failure
                        // goes only to the base callback.
                        getData();
                    }
                });
    }

    @Override
    public String getSensorTitle() {
        return "群组资料";
    }
}
