/*
 * Turns one approval record into the fields of a row in the applicant's list. The type name and
 * outlook are always shown. The rest depends on approveStatus: status 0 shows who must approve
 * next, and statuses 1 to 4 show a finished-state text, color and icon. For status 0 it takes the
 * first flow whose flowStatus is 1 and shows its first user's avatar and a hint containing that
 * user's name. It then shows either the next flow's first avatar with a round badge counting the
 * flows still to come, or the donw image when the current flow is the last one.
 */
package com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.TextDrawable;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.util.List;

public class OldApproveApplyItemViewModel extends AlphaAdapterItemViewModel<OldApproveEntity> {
    //下一位审批人头像
    public ObservableField<String> nextFirstApproveUserPic = new ObservableField<>();
    //下次审批人名称 在需要审批中会显示
    public ObservableField<String> nextFirstApproveUserName = new ObservableField<>();
    //再下一位审批人头像
    public ObservableField<String> nextSecondApproveUserPic = new ObservableField<>();

    public ObservableField<String> approveName = new ObservableField<>();
    public ObservableField<String> approveType = new ObservableField<>();

    /**
     * Holds either the round count badge or the donw image, and is null when neither applies.
     */
    public ObservableField<Drawable> remainApproveNum = new ObservableField<>();
    //绘制待审批状态
    public ObservableBoolean isTodoApprove = new ObservableBoolean();

    public ObservableInt approveStateDrawable = new ObservableInt();
    public ObservableInt approveStateColor = new ObservableInt();
    public ObservableField<String> approveStateText = new ObservableField<>();

    public OldApproveApplyItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setModel(OldApproveEntity model) {
        super.setModel(model);
        if (model == null) {
            return;
        }
        approveType.set(model.getApproveTypeName());
        approveName.set(model.outlook);
        // These fields are reset for every model, so an item does not keep the hint, avatars,
        // badge, state or pending flag of a previously bound model.
        nextFirstApproveUserName.set("");
        isTodoApprove.set(false);
        nextFirstApproveUserPic.set(null);
        nextSecondApproveUserPic.set(null);
        remainApproveNum.set(null);
        approveStateText.set(null);
        approveStateColor.set(0);
        approveStateDrawable.set(0);
        // A status outside 0 to 4 keeps the cleared values, so the row shows no state.
        switch (model.approveStatus) {
            case 0:
                isTodoApprove.set(true);
                // With null flows only the pending flag is set, and no avatar or hint is shown.
                List<ApproveFlowEntity> flows = model.flows;
                if (flows != null) {
                    for (int i = 0; i < flows.size(); i++) {
                        ApproveFlowEntity approveFlowEntity = flows.get(i);
                        // Only the first flow with status 1 is used; the break below ends the scan
                        // there.
                        if (approveFlowEntity.flowStatus == 1) {
                            List<ApproveFlowEntity.FlowUser> flowUsers = approveFlowEntity.flowUsers;
                            // An empty user list skips the avatar and hint, but the next flow is
                            // still checked.
                            if (flowUsers.size() > 0) {
                                ApproveFlowEntity.FlowUser firstUser = flowUsers.get(0);
                                if (firstUser != null) {
                                    nextFirstApproveUserPic.set(firstUser.pic);
                                    nextFirstApproveUserName.set(
                                            getContext().getString(R.string.tab_main_approve_hint, firstUser.name)
                                    );
                                }

                            }
                            if (i + 1 < flows.size()) {
                                ApproveFlowEntity nextApproveFlowEntity = flows.get(i + 1);
                                List<ApproveFlowEntity.FlowUser> nextFlowUsers = nextApproveFlowEntity.flowUsers;
                                if (nextFlowUsers.size() > 0) {
                                    ApproveFlowEntity.FlowUser firstUser = nextFlowUsers.get(0);
                                    nextSecondApproveUserPic.set(firstUser.pic);
                                    // The badge counts the flows after the current one. Example: 4
                                    // flows with the current one at i = 1 gives "2". If the next
                                    // flow has no users, the badge stays null.
                                    remainApproveNum.set(TextDrawable.builder()
                                            .beginConfig()
                                            .textColor(Color.WHITE)
                                            .bold()
                                            .fontSize(DensityUtil.sp2px(getContext(), 12))
                                            .endConfig().buildRound(String.valueOf(flows.size() - i - 1), 0xB3DEC1A9));
                                }
                            } else {
                                // The current flow is the last one, so an image replaces the count
                                // badge.
                                remainApproveNum.set(SystemUtils.getDrawable(getContext(), R.mipmap.donw));
                            }
                            break;
                        }
                    }
                }
                break;
            // Statuses 1 to 4 are finished states, and each sets a text, a color and an icon
            // together.
            case 1:
                approveStateText.set(getContext().getString(R.string.approve_state_pass));
                approveStateColor.set(getContext().getResources().getColor(R.color.approve_state_pass));
                approveStateDrawable.set(R.mipmap.donw);
                break;
            case 2:
                approveStateText.set(getContext().getString(R.string.approve_state_reject));
                approveStateColor.set(getContext().getResources().getColor(R.color.time_abnormal_color));
                approveStateDrawable.set(R.mipmap.ic_approve_rejected);
                break;
            case 3://未通过重新提交
                approveStateText.set(getContext().getString(R.string.approve_state_restart));
                approveStateColor.set(getContext().getResources().getColor(R.color.task_detail_text_hint));
                approveStateDrawable.set(R.mipmap.ic_approve_restart);
                break;
            case 4:
                approveStateText.set(getContext().getString(R.string.approve_state_revoke));
                approveStateColor.set(getContext().getResources().getColor(R.color.task_detail_text_hint));
                approveStateDrawable.set(R.mipmap.ic_approve_cancel);
                break;
        }
    }
}
