/*
 * Drives the approval-type picker dialog. The constructor builds an ApproveTypeAdapter in single-
 * or multi-select mode, marks the types chosen earlier inside the grouped data, then binds the
 * groups to the adapter. Cancel closes the dialog, reset clears the adapter's selection, and
 * commit reads the adapter's current selection, reports its first entry to analytics, hands the
 * whole selection to the listener and closes the dialog. The fragment must have a context when
 * this is built, since the repository base is created from it.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.approve.common.interfaces.OnApproveTypeSelectListener;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.approve.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ApproveTypeSelectVM extends ApproveRepository {
    DialogFragment dialogFragment;
    public ObservableBoolean isShowReset = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>();
    public ApproveTypeAdapter approveTypeAdapter;
    public OnApproveTypeSelectListener onApproveTypeSelectListener;

    public ApproveTypeSelectVM(DialogFragment dialogFragment, ApproveTypeWrapEntity wrapEntity, ArrayList<ApproveTypeEntity> selectTypes, boolean isMulSelect, OnApproveTypeSelectListener onApproveTypeSelectListener) {
        super(dialogFragment.getContext());
        this.dialogFragment = dialogFragment;
        this.onApproveTypeSelectListener = onApproveTypeSelectListener;
        approveTypeAdapter = new ApproveTypeAdapter(isMulSelect);
        // Marking runs before bindData, so flags and counts are already set when the adapter gets
        // the groups; the adapter receives a new list, but the group and type objects in it are
        // the same ones changed here.
        initSelectItems(selectTypes, wrapEntity);
        if (wrapEntity != null) {
            approveTypeAdapter.bindData(true, new ArrayList<>(wrapEntity.approTypeGroupDTOs));
        }
    }

    //初始化选择数据
    private void initSelectItems(ArrayList<ApproveTypeEntity> selectTypes, ApproveTypeWrapEntity entity) {
        // Matching uses ApproveTypeEntity.equals across every child of every group; each match
        // sets the child's flag, adds one to its group's selectedChildCount and sets the group
        // icon, so two earlier choices in one group raise that count by two. Counts are
        // incremented, never reset.
        if (selectTypes != null && !selectTypes.isEmpty()) {
            if (entity != null) {
                for (ApproveTypeEntity approveTypeEntity : selectTypes) {
                    for (ApproveTypeGroupEntity childeEntity : entity.approTypeGroupDTOs) {
                        for (ApproveTypeEntity slectedTypeEntity : childeEntity.statisticsApproTypeDTOS) {
                            if (approveTypeEntity.equals(slectedTypeEntity)) {
                                slectedTypeEntity.isSelected = true;
                                childeEntity.selectedChildCount += 1;
                                childeEntity.icon = R.drawable.ic_arrow_right;
                            }
                        }
                    }
                }
            }
        }
    }

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            dialogFragment.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    R.string.sence_action_click,
                    R.string.sence_approve_desc_reset);
            // Reset only clears the adapter; the listener is not told and the dialog stays open
            // until commit or cancel.
            approveTypeAdapter.clearSelectedItems();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener commitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            //阿尔法类型分析
            if (approveTypeAdapter.getSelectedTypeEntity().size() > 0 && approveTypeAdapter.getSelectedTypeEntity().get(0) != null) {
                ApproveTypeEntity approveTypeEntity = approveTypeAdapter.getSelectedTypeEntity().get(0);
                String name;
                // Ids below 1000 are reported by their own name; ids of 1000 and above all share
                // one custom-type label, so id 12 reports its name and id 1500 reports that label.
                if (approveTypeEntity.approTypeId < 1000) {
                    name = approveTypeEntity.approTypeName;
                } else {
                    name = getString(R.string.sence_approve_type_custom);
                }
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                        BaseApplication.getApplication().getString(R.string.sence_action_select),
                        name);
            }
            // Called whether or not anything is selected, so after a reset the listener can
            // receive an empty selection.
            if (onApproveTypeSelectListener != null) {
                onApproveTypeSelectListener.onApproveTypeSelect(approveTypeAdapter.getSelectedTypeEntity());
            }
            // The dialog closes after the callback, and also when no listener is set.
            dialogFragment.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
