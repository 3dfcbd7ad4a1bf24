/*
 * Collects a name, intro, private flag and invitee list, then creates the group through the chat
 * API. Members picked in the member-select screen come back through onActivityResult, replace the
 * held list and are redrawn by bindMembers. Pressing the title action builds a JSON body from the
 * inputs and the member ids. On success the returned group is saved locally, its chat is opened
 * and this screen closes.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.view.adapter.GroupMemberSelectedAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.api.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  创建群组: 名称、简介、私密群、邀请成员
 */
public class GroupCreateActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Request code for the invite picker; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int REQ_CODE_INVITE = 1;

    TextView titleContent;
    CheckedTextView titleAction;
    AppBarLayout titleView;
    EditText groupNameEt;
    EditText groupDescEt;
    Switch groupPrivateSwitch;
    LinearLayout groupDisturbLl;
    TextView groupMemberInviteTv;
    View groupTitleDivider;
    RecyclerView groupMemberRecyclerView;
    ImageView groupMemberArrowIv;
    TextView groupMemberNumTv;
    FrameLayout memberLayout;

    /**
     * Current invitee list and the only source for both the avatar row and the ids sent on create;
     * each pick replaces it wholesale.
     */
    private final ArrayList<GroupContactBean> members = new ArrayList<>();
    private final GroupMemberSelectedAdapter memberAdapter = new GroupMemberSelectedAdapter();

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, GroupCreateActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_create);
        ButterKnife.bind(this);
        initView();
        setTitle("创建群组");
        titleAction.setText("完成");
        titleAction.setOnClickListener(v -> createGroup());
        groupMemberRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        groupMemberRecyclerView.setAdapter(memberAdapter);
        bindMembers();
    }

    private void bindMembers() {
        // With no one invited, the count reads zero and the avatar row and divider are hidden.
        groupMemberNumTv.setText(String.format("群成员(%s)", members.size()));
        groupMemberRecyclerView.setVisibility(members.isEmpty() ? View.GONE : View.VISIBLE);
        groupTitleDivider.setVisibility(members.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets a copy, so later changes to members do not reach its data until the
        // next bind.
        memberAdapter.bindData(true, new ArrayList<>(members));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_member_invite_tv:
            case R.id.group_member_arrow_iv:
            case R.id.member_layout:
                // The current list is handed to the picker, and whatever list comes back replaces
                // it in onActivityResult.
                GroupMemberSelectActivity.launchScreenForResult(getActivity(), REQ_CODE_INVITE, null, true,
                        members, "邀请成员", false);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CODE_INVITE || resultCode != RESULT_OK || data == null) return;
        // A RESULT_OK with a null list clears all invitees, because the list is emptied before the
        // null check.
        List<GroupContactBean> chosen = (List<GroupContactBean>) data.getSerializableExtra("ActivityResult");
        members.clear();
        if (chosen != null) {
            members.addAll(chosen);
        }
        bindMembers();
    }

    private void createGroup() {
        String name = groupNameEt.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces counts as empty and stops here
        // before any request.
        if (TextUtils.isEmpty(name)) {
            showPrinoTraToast("群名称不能为空");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("intro", groupDescEt.getText().toString().trim());
        body.addProperty("is_private", groupPrivateSwitch.isChecked());
        JsonArray ids = new JsonArray();
        // Only user ids are sent; with no invitees an empty array is still sent under members.
        for (GroupContactBean bean : members) {
            ids.add(bean.userId);
        }
        body.add("members", ids);
        showPrinoTraLoadingDialog(null);
        callEnqueue(getChatApi().groupCreate(RequestUtils.createJsonBody(body.toString())), new SimpleCallBack<GroupEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<GroupEntity>> call, Response<ResEntity<GroupEntity>> response) {
                dismissPrinoTraLoadingDialog();
                // A null result skips the local save and the chat launch, but the screen still
                // finishes.
                GroupEntity group = response.body().result;
                if (group != null) {
                    IMUtils.saveTeamToLocal(group);
                    ChatActivity.launchTEAM(getContext(), group.tid, group.name, 0, 0);
                }
                finish();
            }

            @Override
            public void onFailure(Call<ResEntity<GroupEntity>> call, Throwable t) {
                // After the base handling, failure only hides the loading dialog; the screen and
                // its inputs stay.
                super.onFailure(call, t);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    @Override
    public String getSensorTitle() {
        return "创建群组";
    }
}
