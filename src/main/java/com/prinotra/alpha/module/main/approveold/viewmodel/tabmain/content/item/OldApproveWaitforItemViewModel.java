/*
 * Item view model for a pending approval on which the current user acts. It shows the starter's
 * avatar and name, the approval type and the outlook. A click on the reject or pass view records a
 * click statistic and hands the stored entity to OldApproveHelp. The stored entity comes from
 * setModel, so a non-null model must be set before a click.
 */
package com.prinotra.alpha.module.main.approveold.viewmodel.tabmain.content.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.main.approveold.source.OldApproveHelp;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 待审批的item
 */
public class OldApproveWaitforItemViewModel extends AlphaAdapterItemViewModel<OldApproveEntity> implements View.OnClickListener {
    /**
     * Given by the creator; it carries out the reject and pass actions for the clicked entity.
     */
    private final OldApproveHelp approveHelp;

    public ObservableField<String> startUserPic = new ObservableField<>();
    public ObservableField<String> startUserName = new ObservableField<>();
    public ObservableField<String> approveName = new ObservableField<>();
    public ObservableField<String> approveType = new ObservableField<>();


    /**
     * Kept for onClick; a null model leaves the previously stored entity in place.
     */
    private OldApproveEntity oldApproveEntity;

    public OldApproveWaitforItemViewModel(Context context, OldApproveHelp approveHelp) {
        super(context);
        this.approveHelp = approveHelp;
    }

    @Override
    public void setModel(OldApproveEntity oldApproveEntity) {
        super.setModel(oldApproveEntity);
        if (oldApproveEntity == null) {
            return;
        }
        this.oldApproveEntity = oldApproveEntity;
        startUserPic.set(oldApproveEntity.startUserPic);
        startUserName.set(oldApproveEntity.startUserName);
        approveType.set(oldApproveEntity.getApproveTypeName());
        approveName.set(oldApproveEntity.outlook);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than these two records no statistic and triggers no action.
        switch (v.getId()) {
            case R.id.tv_refuse:
                AlphaStatisticManager
                        .getInstance()
                        .trackClickEventByContext(getContext(),
                                R.string.sence_action_click,
                                R.string.sence_main_desc_reject_approve);
                approveHelp.approveReject(oldApproveEntity);
                break;
            case R.id.tv_pass:
                AlphaStatisticManager
                        .getInstance()
                        .trackClickEventByContext(getContext(),
                                R.string.sence_action_click,
                                R.string.sence_main_desc_pass_approve);
                approveHelp.approvePassDispatch(oldApproveEntity);
                break;
        }
        // Runs after the switch on every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
