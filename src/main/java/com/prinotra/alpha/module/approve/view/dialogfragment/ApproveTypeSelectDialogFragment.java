/*
 * Bottom sheet for choosing approval types, in single-select or multi-select mode. newInstance
 * packs the mode, the full set of types and the already selected ones into the arguments.
 * onCreateViewModel unpacks them and hands them, together with the selection listener, to the view
 * model. initView slides the sheet in from the bottom and picks the title according to the mode.
 */
package com.prinotra.alpha.module.approve.view.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveDialogfragmentApproveTypeSelectBinding;
import com.prinotra.alpha.module.approve.common.interfaces.OnApproveTypeSelectListener;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approve.viewmodel.ApproveTypeSelectVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.util.ArrayList;

/**
 * Description  发起审批类型选择弹框
 */

public class ApproveTypeSelectDialogFragment extends AlphaBaseBindingDialogFragment<ApproveDialogfragmentApproveTypeSelectBinding, ApproveTypeSelectVM> implements ISenceTitleStatistic {
    private static final String KEY_ALL_APPROVE_TYPES = "allApproveTypes";
    private static final String KEY_SELECTED_APPROVE_TYPES = "selectedApproveTypes";
    /**
     * Read with a default of false each time, so a missing flag means multi-select.
     */
    private static final String IS_SINGLE_SELECT = "isSingleSelect";

    /**
     * Both entity arguments travel as Serializable. selectedApproveTypes is stored as the
     * ArrayList itself and read back with an unchecked cast.
     */
    public static ApproveTypeSelectDialogFragment newInstance(boolean isSingleSelect, ApproveTypeWrapEntity allApproveTypes, ArrayList<ApproveTypeEntity> selectedApproveTypes) {
        ApproveTypeSelectDialogFragment selectCaseTypeDialogFragment = new ApproveTypeSelectDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_SINGLE_SELECT, isSingleSelect);
        args.putSerializable(KEY_ALL_APPROVE_TYPES, allApproveTypes);
        args.putSerializable(KEY_SELECTED_APPROVE_TYPES, selectedApproveTypes);
        selectCaseTypeDialogFragment.setArguments(args);
        return selectCaseTypeDialogFragment;
    }

    /**
     * Passed to the view model when it is built, so it must be set before onCreateViewModel. A
     * later call changes only this field.
     */
    OnApproveTypeSelectListener onApproveTypeSelectListener;

    public void setOnApproveTypeSelectListener(OnApproveTypeSelectListener onApproveTypeSelectListener) {
        this.onApproveTypeSelectListener = onApproveTypeSelectListener;
    }

    @Override
    public ApproveTypeSelectVM onCreateViewModel() throws Exception {
        // Needs the arguments to be present, so the fragment has to come from newInstance.
        ApproveTypeWrapEntity wrapEntity = (ApproveTypeWrapEntity) getArguments().getSerializable(KEY_ALL_APPROVE_TYPES);
        ArrayList<ApproveTypeEntity> selectedApproveTypeEntities = (ArrayList<ApproveTypeEntity>) getArguments().getSerializable(KEY_SELECTED_APPROVE_TYPES);
        return new ApproveTypeSelectVM(this, wrapEntity, selectedApproveTypeEntities,
                getArguments().getBoolean(IS_SINGLE_SELECT, false), onApproveTypeSelectListener);
    }

    @Override
    public void initView(ApproveDialogfragmentApproveTypeSelectBinding binding, ApproveTypeSelectVM vm) {
        super.initView(binding, vm);
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimations(R.style.AppThemeSlideAnimation);
        //标题根据单选复选显示不同内容
        boolean isSingleSelect = getArguments().getBoolean(IS_SINGLE_SELECT, false);
        // If isSingleSelect is true the title uses approve_create_select_type; if it is false or
        // the flag is missing, it uses approve_select_type.
        vm.title.set(getString(isSingleSelect ? R.string.approve_create_select_type : R.string.approve_select_type));
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported for statistics.
        return getString(R.string.sence_approve_type_select_dialog);
    }
}
