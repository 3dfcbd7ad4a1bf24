/*
 * Owner settings for a group passed in as a serialized object: name, intro, private flag, member
 * invites, history visibility and ownership transfer. Each change is written to the held group
 * object first. update then sends all editable fields together, so every request carries the whole
 * current state. A returned group replaces the held one and the controls are rebound. A transfer
 * takes one picked member, sets them as owner and sends the same update.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.model.GroupDetailEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.api.RequestUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  群设置(群主): 名称、简介、私密群、成员邀请、新成员查看历史消息、转让群主
 */
public class GroupSettingActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Intent key for the serialized group; launch puts it in and onCreate reads it back.
     */
    private static final String KEY_GROUP = "group";
    private static final int REQ_CODE_TRANSFER = 1;

    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_name_ll)
    LinearLayout groupNameLl;
    @BindView(R.id.group_desc_tv)
    TextView groupDescTv;
    @BindView(R.id.group_desc_ll)
    LinearLayout groupDescLl;
    @BindView(R.id.group_set_private_switch)
    Switch groupSetPrivateSwitch;
    @BindView(R.id.group_set_private_ll)
    LinearLayout groupSetPrivateLl;
    @BindView(R.id.group_set_invite_switch)
    Switch groupSetInviteSwitch;
    @BindView(R.id.group_set_invite_ll)
    LinearLayout groupSetInviteLl;
    @BindView(R.id.group_set_look_switch)
    Switch groupSetLookSwitch;
    @BindView(R.id.group_set_look_msg_ll)
    LinearLayout groupSetLookMsgLl;
    @BindView(R.id.group_transfer_admin_ll)
    LinearLayout groupTransferAdminLl;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.group_set_private_child_per_ll)
    LinearLayout groupSetPrivateChildPerLl;

    /**
     * Working copy edited in place by clicks and dialogs before each update; replaced by the
     * server's version when one comes back.
     */
    private GroupDetailEntity group;

    public static void launch(Context context, GroupDetailEntity group) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra(KEY_GROUP, group);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting);
        ButterKnife.bind(this);
        initView();
        setTitle("群设置");
        group = (GroupDetailEntity) getIntent().getSerializableExtra(KEY_GROUP);
        // Without a group there is nothing to show or edit, so the screen closes before binding.
        if (group == null) {
            finish();
            return;
        }
        bindGroup();
    }

    private void bindGroup() {
        groupNameTv.setText(group.name);
        groupDescTv.setText(group.intro);
        // The switches are set from the model after each update response as well, so when a group
        // is returned they show the server's state.
        groupSetPrivateSwitch.setChecked(group.is_private);
        groupSetInviteSwitch.setChecked(group.member_invite);
        groupSetLookSwitch.setChecked(group.chat_history);
        //私密群才有成员邀请的设置
        groupSetPrivateChildPerLl.setVisibility(group.is_private ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_name_ll:
                showEditDialog("群名称", group.name, true);
                break;
            case R.id.group_desc_ll:
                showEditDialog("群简介", group.intro, false);
                break;
            case R.id.group_set_private_switch:
                // The field is changed before update so the request body carries the new value; if
                // the request fails, the local object still holds it.
                group.is_private = groupSetPrivateSwitch.isChecked();
                update();
                break;
            case R.id.group_set_invite_switch:
                group.member_invite = groupSetInviteSwitch.isChecked();
                update();
                break;
            case R.id.group_set_look_switch:
                group.chat_history = groupSetLookSwitch.isChecked();
                update();
                break;
            case R.id.group_transfer_admin_ll:
                // The picker is opened with no preset members; only the first member it returns is
                // used.
                GroupMemberSelectActivity.launchScreenForResult(getActivity(), REQ_CODE_TRANSFER, null, true,
                        null, "转让群主", true);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showEditDialog(String title, String text, final boolean isName) {
        final EditText editText = new EditText(getContext());
        editText.setText(text);
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The value is trimmed. An empty name shows a toast and returns with nothing
                    // changed, while an empty intro is sent as is.
                    String value = editText.getText().toString().trim();
                    if (isName) {
                        if (TextUtils.isEmpty(value)) {
                            showPrinoTraToast("群名称不能为空");
                            return;
                        }
                        group.name = value;
                    } else {
                        group.intro = value;
                    }
                    update();
                })
                .show();
    }

    private void update() {
        JsonObject body = new JsonObject();
        // All six fields are sent every time, including the current owner, not just the one that
        // changed.
        body.addProperty("name", group.name);
        body.addProperty("intro", group.intro);
        body.addProperty("owner", group.owner);
        body.addProperty("is_private", group.is_private);
        body.addProperty("member_invite", group.member_invite);
        body.addProperty("chat_history", group.chat_history);
        callEnqueue(getChatApi().groupUpdate(group.tid, RequestUtils.createJsonBody(body.toString())),
                new SimpleCallBack<GroupDetailEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<GroupDetailEntity>> call, Response<ResEntity<GroupDetailEntity>> response) {
                        // A null result keeps the local object, which already holds the edit, and
                        // the controls are rebound either way.
                        if (response.body().result != null) {
                            group = response.body().result;
                        }
                        bindGroup();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CODE_TRANSFER || resultCode != RESULT_OK || data == null) return;
        List<GroupContactBean> chosen = (List<GroupContactBean>) data.getSerializableExtra("ActivityResult");
        if (chosen == null || chosen.isEmpty()) return;
        // Only the first chosen member counts; if two are picked, the first becomes owner.
        GroupContactBean owner = chosen.get(0);
        group.owner = owner.userId;
        update();
        // The screen finishes right after the update is enqueued, without waiting for its result.
        finish();
    }

    @Override
    public String getSensorTitle() {
        return "群设置";
    }
}
