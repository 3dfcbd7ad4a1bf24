/*
 * Maps one approval-flow step onto a row that shows who acted, what they did, a badge icon and
 * when. The acting user comes from the entity's first flow user, and a placeholder replaces the
 * name for user status 0 or 2. flowStatus picks the label and badge and decides whether the time
 * is visible. The formatted time itself is set for every non-null model, whether or not it is
 * shown.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.ApproveFlowEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/**
 * 流程VM
 */
public class AdapterApproveFlowVM extends AlphaAdapterItemViewModel<ApproveFlowEntity> {
    public ObservableField<String> userIcon = new ObservableField<String>();
    public ObservableField<String> userName = new ObservableField<String>();
    public ObservableField<String> flowStatuDesc = new ObservableField<String>();
    public ObservableInt flowStatuIcon = new ObservableInt();
    public ObservableField<String> flowTimeFormat = new ObservableField<String>();
    /**
     * 是否显示流程操作时间 信息
     */
    public ObservableBoolean isShowFlowTime = new ObservableBoolean();


    public AdapterApproveFlowVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveFlowEntity model) {
        super.setModel(model);
        if (model != null) {
            // Only the first flow user is shown. When there is none, the icon and name keep their
            // previous values.
            ApproveFlowEntity.FlowUser flowUser = model.getFisrtFlowUser();
            if (flowUser != null) {
                userIcon.set(flowUser.pic);
                // Status 1 shows the real name. Status 0 shows the placeholder (已离职), meaning left
                // the company, and status 2 shows (已删除), meaning deleted.
                switch (flowUser.userStatus) {
                    case 0:
                        userName.set("(已离职)");
                        break;
                    case 1:
                        userName.set(flowUser.name);
                        break;
                    case 2:
                        userName.set("(已删除)");
                        break;
                }
            }
            flowTimeFormat.set(DateUtils.getCommonDateFormat8(model.modifyDate));
            // Statuses 2 and 7 map to the same approved label and badge, and statuses 1 and 4 map
            // to the same pending label with no badge. Only statuses 0, 2, 3, 5 and 7 show the
            // time, and an icon value of 0 means no badge image.
            switch (model.flowStatus) {
                case 0:
                    this.isShowFlowTime.set(true);
                    flowStatuDesc.set("发起");
                    flowStatuIcon.set(0);
                    break;
                case 2:
                    this.isShowFlowTime.set(true);
                    flowStatuDesc.set("通过");
                    flowStatuIcon.set(R.mipmap.badge_approved);
                    break;
                case 5:
                    this.isShowFlowTime.set(true);
                    flowStatuDesc.set("重新发起");
                    flowStatuIcon.set(R.mipmap.badge_restart);
                    break;
                case 3:
                    this.isShowFlowTime.set(true);
                    flowStatuDesc.set("驳回");
                    flowStatuIcon.set(R.mipmap.badge_rejected);
                    break;
                case 6:
                    isShowFlowTime.set(false);
                    flowStatuDesc.set("撤销");
                    flowStatuIcon.set(0);
                    break;
                case 7:
                    this.isShowFlowTime.set(true);
                    flowStatuDesc.set("通过");
                    flowStatuIcon.set(R.mipmap.badge_approved);
                    break;
                case 1:
                    this.isShowFlowTime.set(false);
                    flowStatuDesc.set("待审批");
                    flowStatuIcon.set(0);
                    break;
                case 4:
                    isShowFlowTime.set(false);
                    flowStatuDesc.set("待审批");
                    flowStatuIcon.set(0);
                    break;
                default:
                    // An unrecognised status shows 未知流程, meaning unknown flow, with no badge.
                    flowStatuIcon.set(0);
                    flowStatuDesc.set("未知流程");
                    break;
            }
        }
    }
}
