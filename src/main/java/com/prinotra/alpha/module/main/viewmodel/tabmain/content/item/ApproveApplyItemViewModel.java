/*
 * Binds one of the user's own approval requests to a list row through observable fields. setModel
 * first clears every derived field, then fills them by approveStatus. A pending request (0) shows
 * the current approver, the next approver's avatar and a badge. Finished requests (1 passed, 2
 * rejected, 3, 4 revoked) show a state text, color and icon instead. The current approver comes
 * from the first flow whose flowStatus is 1, and the badge counts the flows after it.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.view.TextDrawable;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.util.List;

public class ApproveApplyItemViewModel extends AlphaAdapterItemViewModel<ApproveEntity> {

    //第1审批人头像
    public ObservableField<String> nextFirstApproveUserPic = new ObservableField<>();
    //第1审批人名称
    public ObservableField<String> nextFirstApproveUserName = new ObservableField<>();
    //第2审批人头像
    public ObservableField<String> nextSecondApproveUserPic = new ObservableField<>();
    //审批标题
    public ObservableField<String> approveName = new ObservableField<>();
    //审批类型
    public ObservableField<String> approveType = new ObservableField<>();
    //剩余审批人个数
    public ObservableField<Drawable> remainApproveNum = new ObservableField<>();
    //是否是待处理审批
    public ObservableBoolean isTodoApprove = new ObservableBoolean();

    //审批状态图标
    public ObservableInt approveStateDrawable = new ObservableInt();
    //审批状态颜色
    public ObservableInt approveStateColor = new ObservableInt();
    //审批状态文本
    public ObservableField<String> approveStateText = new ObservableField<>();


    //第二行底部分割线
    public ObservableBoolean isBottomLine2 = new ObservableBoolean(true);

    public ApproveApplyItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveEntity approveEntity) {
        super.setModel(approveEntity);
        if (approveEntity == null) {
            return;
        }
        approveType.set(approveEntity.getApproveTypeName());
        approveName.set(ApproveUtils.HtmlTagReplace(approveEntity.outlook));
        // Reset on every bind, so a row does not keep the hint, avatars, badge, state or pending
        // flag of a previously bound model.
        nextFirstApproveUserName.set("");
        isTodoApprove.set(false);
        nextFirstApproveUserPic.set(null);
        nextSecondApproveUserPic.set(null);
        remainApproveNum.set(null);
        approveStateText.set(null);
        approveStateColor.set(0);
        approveStateDrawable.set(0);

        // Status codes outside 0 to 4 match no case and leave the row with every field cleared
        // above.
        switch (approveEntity.approveStatus) {//0待确认,1已通过,2已驳回,4已撤销
            case 0://待审核
                isTodoApprove.set(true);
                List<ApproveFlowEntity> flows = approveEntity.flows;
                if (flows != null) {
                    // Scans the flows in order and stops at the first one with flowStatus 1 (see
                    // the break below); later flows are read only to find the next approver.
                    for (int i = 0; i < flows.size(); i++) {
                        ApproveFlowEntity f = flows.get(i);
                        if (f.flowStatus == 1) {
                            if (f.flowUsers != null && f.flowUsers.size() > 0) {
                                // Only the first user of the current flow is shown, as an avatar
                                // plus the tab_main_approve_hint text built from that user's name.
                                ApproveFlowEntity.FlowUser flowUser = f.flowUsers.get(0);//第1个审批人
                                if (flowUser != null) {
                                    nextFirstApproveUserPic.set(flowUser.pic);
                                    nextFirstApproveUserName.set(getContext().getString(R.string.tab_main_approve_hint, flowUser.name));
                                }
                            }
                            // Example: with 4 flows and the current one at i = 1, flow i = 2
                            // supplies the second avatar, and the badge reads 4 - 1 - 1 = 2, the
                            // number of flows after the current one. If the next flow has no
                            // users, neither the second avatar nor the badge is set.
                            if (i + 1 < flows.size()) {
                                if (flows.get(i + 1).flowUsers != null && flows.get(i + 1).flowUsers.size() > 0) {
                                    ApproveFlowEntity.FlowUser flowUser2 = flows.get(i + 1).flowUsers.get(0);//第2个审批人
                                    nextSecondApproveUserPic.set(flowUser2.pic);
                                    remainApproveNum.set(TextDrawable.builder().beginConfig()
                                            .textColor(Color.WHITE)
                                            .bold()
                                            .fontSize(com.prinotra.architecture.util.DensityUtil.sp2px(getContext(), 12.0f))
                                            .endConfig()
                                            .buildRound(String.valueOf(flows.size() - i - 1), 0xB3DEC1A9));//合计审批人倒数是多少
                                }
                            } else {
                                // When the current flow is the last one, the badge is the down2
                                // image instead of a count.
                                remainApproveNum.set(SystemUtils.getDrawable(getContext(), R.mipmap.down2));
                            }
                            break;
                        }
                    }
                }
                break;
            case 1://已通过
                // Finished requests show a state label, color and icon, while the approver fields
                // stay cleared.
                approveStateText.set(getContext().getString(R.string.approve_state_pass));
                approveStateColor.set(getContext().getResources().getColor(R.color.approve_state_pass));
                approveStateDrawable.set(R.mipmap.donw);
                break;
            case 2://已拒绝
                approveStateText.set(getContext().getString(R.string.approve_state_reject));
                approveStateColor.set(getContext().getResources().getColor(R.color.time_abnormal_color));
                approveStateDrawable.set(R.mipmap.ic_approve_rejected);
                break;
            // Code 3 is not named in the status comment above; it uses the approve_state_restart
            // text and icon.
            case 3:
                approveStateText.set(getContext().getString(R.string.approve_state_restart));
                approveStateColor.set(getContext().getResources().getColor(R.color.task_detail_text_hint));
                approveStateDrawable.set(R.mipmap.ic_approve_restart);
                break;
            case 4://已撤销
                approveStateText.set(getContext().getString(R.string.approve_state_revoke));
                approveStateColor.set(getContext().getResources().getColor(R.color.task_detail_text_hint));
                approveStateDrawable.set(R.mipmap.ic_approve_cancel);
                break;

        }
    }
}
