/*
 * Displays one step of an approval flow and handles taps on it. setModel picks the name line from
 * the member count, the first user or the selection state. It then fills the time, status text and
 * badge from flowStatus, and adds an approved/total count for countersign steps. isSelectFlow,
 * fixed at construction, turns the row into a picker: status is hidden, and a tap opens a
 * department selection dialog whose callback writes the chosen ids back into the model. Otherwise,
 * a tap on a multi-member step opens a dialog listing its users.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.common.interfaces.Selectable;
import com.prinotra.alpha.module.approve.create.view.CommonCallBack;
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveFlowUsersDialogFragment;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterApproveFlowVM extends AlphaAdapterItemViewModel<ApproveFlowEntity> {

    public ObservableField<String> userIcon = new ObservableField<>();
    public ObservableField<Spanned> userName = new ObservableField<>();
    public ObservableField<Spanned> flowStatuDesc = new ObservableField<>();

    public ObservableInt flowStatuIcon = new ObservableInt();
    public ObservableInt userIconDefault = new ObservableInt(R.mipmap.avatar_default_24);
    /**
     * Trailing dropdown drawable, where 0 means none. It is set only when a step still needs a
     * selection in picker mode.
     */
    public ObservableInt userSelectDrawable = new ObservableInt();
    public ObservableField<String> flowTimeFormat = new ObservableField<>();

    public ObservableBoolean isShowFlowTime = new ObservableBoolean();

    /**
     * Picker-mode flag. It decides the name placeholder, hides all status fields, and routes taps
     * to the selection dialog.
     */
    private boolean isSelectFlow;

    public AdapterApproveFlowVM(Context context,boolean isSelectFlow) {
        super(context);
        this.isSelectFlow = isSelectFlow;
    }

    @Override
    public void setModel(ApproveFlowEntity flowEntity) {
        super.setModel(flowEntity);
        if (flowEntity != null) {
            // Both drawables are reset on every bind so values from an earlier step do not linger.
            // The branches below override them where needed.
            userIconDefault.set(R.mipmap.avatar_default_24);
            userSelectDrawable.set(0);
            // With more than one user, the name becomes a count plus an optional signing-mode tag.
            // For example, three users with "COUNTERSIGN" give "3位成员(会签)", with the tag in a fixed
            // font color. Any other non-empty type shows "(或签)", and an empty type adds nothing.
            if (flowEntity.flowUsers != null && flowEntity.flowUsers.size() > 1) {
                String operateType = "";
                if(!TextUtils.isEmpty(flowEntity.approvalOperateType)) {
                    operateType = "<font  color='#a6a6a6'>(" + (flowEntity.approvalOperateType.equals("COUNTERSIGN") ? "会签" : "或签") + ")</font>";
                }
                userName.set(Html.fromHtml(flowEntity.flowUsers.size() + "位成员" + operateType));
                userIconDefault.set(R.mipmap.project_department_icon);
            } else {
                // With zero or one user, the first user decides the icon and name, using the same
                // userStatus mapping as the flow-user row. Other userStatus values leave userName
                // unchanged.
                ApproveFlowEntity.FlowUser flowUser = flowEntity.getFisrtFlowUser();
                if (flowUser != null) {
                    userIcon.set(flowUser.pic);
                    switch (flowUser.userStatus) {
                        case 0:
                            userName.set(new SpannableString("(已离职)"));
                            break;
                        case 1:
                            userName.set(new SpannableString(flowUser.name));
                            break;
                        case 2:
                            userName.set(new SpannableString("(已删除)"));
                            break;
                    }
                }  else {
                    // With no user, a step needing selection in picker mode shows the select
                    // prompt and dropdown; every other case shows a missing-approver label.
                    if(isSelectFlow && flowEntity.needSelect) {
                        userName.set(new SpannableString("选择部门"));
                        userSelectDrawable.set(R.mipmap.task_dropdown);
                    } else {
                        userName.set(new SpannableString("审批人缺失"));
                    }
                }
            }
            flowTimeFormat.set(DateUtils.getCommonDateFormat8(flowEntity.modifyDate));
            // Steps with no users, and every step in picker mode, show no time, empty status text
            // and no badge, whatever flowStatus holds.
            if (flowEntity.flowUsers == null || flowEntity.flowUsers.size() <= 0 || isSelectFlow) {
                isShowFlowTime.set(false);
                flowStatuDesc.set(new SpannableString(""));
                flowStatuIcon.set(0);
            } else {
                // Codes 1 and 4 both read as pending, and 7 repeats the approved text and badge of
                // 2. Unknown codes show an unknown-flow label and keep isShowFlowTime as it was.
                switch (flowEntity.flowStatus) {
                    case 0:
                        isShowFlowTime.set(true);
                        flowStatuDesc.set(new SpannableString("发起"));
                        flowStatuIcon.set(0);
                        break;
                    case 1:
                        isShowFlowTime.set(false);
                        flowStatuDesc.set(new SpannableString("待审批"));
                        flowStatuIcon.set(0);
                        break;
                    case 2:
                        isShowFlowTime.set(true);
                        flowStatuDesc.set(new SpannableString("通过"));
                        flowStatuIcon.set(R.mipmap.badge_approved);
                        break;
                    case 3:
                        isShowFlowTime.set(true);
                        flowStatuDesc.set(new SpannableString("驳回"));
                        flowStatuIcon.set(R.mipmap.badge_rejected);
                        break;
                    case 4:
                        isShowFlowTime.set(false);
                        flowStatuDesc.set(new SpannableString("待审批"));
                        flowStatuIcon.set(0);
                        break;
                    case 5:
                        isShowFlowTime.set(true);
                        flowStatuDesc.set(new SpannableString("重新发起"));
                        flowStatuIcon.set(R.mipmap.badge_restart);
                        break;
                    case 6:
                        isShowFlowTime.set(false);
                        flowStatuDesc.set(new SpannableString("撤回"));
                        flowStatuIcon.set(0);
                        break;
                    case 7:
                        isShowFlowTime.set(true);
                        flowStatuDesc.set(new SpannableString("通过"));
                        flowStatuIcon.set(R.mipmap.badge_approved);
                        break;
                    default:
                        flowStatuIcon.set(0);
                        flowStatuDesc.set(new SpannableString("未知流程"));
                        break;
                }

                // Countersign steps with several users append how many have status 2 out of the
                // total. For example, 2 of 3 after "通过" gives "通过(2/3)". The earlier Spanned is
                // concatenated as its plain characters.
                if("COUNTERSIGN".equals(flowEntity.approvalOperateType) && flowEntity.flowUsers != null && flowEntity.flowUsers.size() > 1) {
                    int approveNum = 0;
                    for (ApproveFlowEntity.FlowUser user : flowEntity.flowUsers) {
                        if(user.status == 2) {
                            approveNum ++;
                        }
                    }
                    flowStatuDesc.set(Html.fromHtml(flowStatuDesc.get() + "<font  color='#a6a6a6'>(" + approveNum + "/" + flowEntity.flowUsers.size() + ")</font>"));
                }
            }
        }
    }

    /**
     * The handler does nothing unless there is a model and the context is a FragmentActivity,
     * since it needs the support FragmentManager.
     */
    public void onFlowClick(View view) {
        ApproveFlowEntity approveFlowEntity = getModel();
        if (approveFlowEntity != null) {
            if (getContext() instanceof FragmentActivity) {
                FragmentManager supportFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                // An old dialog under the shared tag is removed in the same transaction that shows
                // the new one, so repeated taps do not stack dialogs under that tag.
                Fragment preFragment = supportFragmentManager.findFragmentByTag("flow_user_fragment");
                if (preFragment != null) {
                    fragmentTransaction.remove(preFragment);
                }
                if(isSelectFlow && approveFlowEntity.needSelect) {
                    SingleColSelectDialogFragment selectDialogFragment = new SingleColSelectDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", "选择部门");
                    bundle.putBoolean("key_single_choice", false);
                    bundle.putBoolean("key_show_searchbar", true);
                    // The cast requires selectFlowUserIds to be an ArrayList at runtime; otherwise
                    // a ClassCastException is thrown here.
                    bundle.putStringArrayList("key_select_data", (ArrayList<String>) approveFlowEntity.selectFlowUserIds);
                    bundle.putSerializable("key_data",approveFlowEntity.appointSelects);

                    // The callback rebuilds the selection from scratch. The ids are cleared, then
                    // each chosen item's id is added and its names are joined with commas, so
                    // items A and B give "A,B". An empty result restores the select prompt. The
                    // dropdown drawable is left unchanged.
                    selectDialogFragment.setMCallBack(new CommonCallBack() {
                        @Override
                        public void onResultCallBack(List<? extends Selectable> list) {
                            StringBuilder selectName=new StringBuilder();
                            approveFlowEntity.selectFlowUserIds.clear();
                            for(Selectable item:list){
                                if(selectName.length()>0){
                                    selectName.append(",");
                                }
                                selectName.append(item.getName());
                                approveFlowEntity.selectFlowUserIds.add(item.getId());
                            }
                            if(selectName.length() == 0) {
                                selectName.append("选择部门");
                            }
                            userName.set(new SpannableString(selectName.toString()));
                        }
                    });
                    selectDialogFragment.setArguments(bundle);
                    selectDialogFragment.show(fragmentTransaction, "flow_user_fragment");
                } else {
                    // A single-user step opens nothing here, and the transaction is then never
                    // committed.
                    if (approveFlowEntity.flowUsers != null && approveFlowEntity.flowUsers.size() > 1) {
                        ApproveFlowUsersDialogFragment.newInstance(approveFlowEntity).show(fragmentTransaction, "flow_user_fragment");
                    }
                }
            }
        }
    }
}
