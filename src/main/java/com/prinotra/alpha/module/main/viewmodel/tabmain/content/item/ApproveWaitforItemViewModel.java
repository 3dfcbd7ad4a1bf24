/*
 * Binds an approval waiting on the current user to a list row and turns the row's pass and reject
 * buttons into calls on the shared ApproveHelp. setModel copies the applicant, type and outline
 * into observable fields and keeps the entity so onClick can hand it to ApproveHelp. A null model
 * is ignored, which leaves the previous entity and fields in place. Each button click is tracked
 * before its approval action runs, and every click, whatever its view, is reported to the Sensors
 * auto-track helper.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.viewmodel.ApproveHelp;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ApproveWaitforItemViewModel extends AlphaAdapterItemViewModel<ApproveEntity> implements View.OnClickListener {
    //申请人头像
    public ObservableField<String> startUserPic = new ObservableField<>();

    //申请人名称
    public ObservableField<String> startUserName = new ObservableField<>();

    //审批标题
    public ObservableField<String> approveName = new ObservableField<>();

    //审批类型
    public ObservableField<String> approveType = new ObservableField<>();

    //是否显示底部线
    public ObservableBoolean isBottomLine = new ObservableBoolean(true);

    /**
     * The entity the buttons act on; only setModel sets it, so it is null until a non-null model
     * is bound.
     */
    private ApproveEntity approveEntity;

    private final ApproveHelp approveHelp;

    public ApproveWaitforItemViewModel(Context context, ApproveHelp approveHelp) {
        super(context);
        this.approveHelp = approveHelp;
    }

    @Override
    public void setModel(ApproveEntity approveEntity) {
        super.setModel(approveEntity);
        if (approveEntity == null) {
            return;
        }
        this.approveEntity = approveEntity;
        startUserPic.set(approveEntity.startUserPic);
        startUserName.set(approveEntity.startUserName);
        approveType.set(approveEntity.getApproveTypeName());
        approveName.set(ApproveUtils.HtmlTagReplace(approveEntity.outlook));
    }

    @Override
    public void onClick(View v) {
        // Views other than tv_refuse and tv_pass match no case and reach only the auto-track call
        // below.
        switch (v.getId()) {
            case R.id.tv_refuse:
                AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_reject_approve);
                approveHelp.approveReject(approveEntity);
                break;
            case R.id.tv_pass:
                AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_pass_approve);
                approveHelp.approvePassDispatch(approveEntity);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
