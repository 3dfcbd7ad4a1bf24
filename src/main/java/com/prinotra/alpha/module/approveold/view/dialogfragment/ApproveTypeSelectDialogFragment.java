/*
 * Shows a bottom-anchored, sliding dialog for choosing approval types. The full list and the
 * currently selected list pass through the arguments as serializable ArrayLists. The view model
 * receives both lists together with the listener when it is created, so the listener has to be set
 * before then.
 */
package com.prinotra.alpha.module.approveold.view.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveDialogfragmentApproveTypeSelectBinding;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveTypeSelectListener;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveTypeSelectVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.util.ArrayList;

public class ApproveTypeSelectDialogFragment extends AlphaBaseBindingDialogFragment<OldApproveDialogfragmentApproveTypeSelectBinding, ApproveTypeSelectVM> implements ISenceTitleStatistic {
    /**
     * newInstance and onCreateViewModel must use the same keys to store and read each list.
     */
    private static final String KEY_ALL_APPROVE_TYPES = "allApproveTypes";
    private static final String KEY_SELECTED_APPROVE_TYPES = "selectedApproveTypes";

    public static ApproveTypeSelectDialogFragment newInstance(ArrayList<ApproveTypeEntity> allApproveTypes, ArrayList<ApproveTypeEntity> selectedApproveTypes) {
        ApproveTypeSelectDialogFragment fragment = new ApproveTypeSelectDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ALL_APPROVE_TYPES, allApproveTypes);
        args.putSerializable(KEY_SELECTED_APPROVE_TYPES, selectedApproveTypes);
        fragment.setArguments(args);
        return fragment;
    }

    OnApproveTypeSelectListener onApproveTypeSelectListener;

    public void setOnApproveTypeSelectListener(OnApproveTypeSelectListener onApproveTypeSelectListener) {
        this.onApproveTypeSelectListener = onApproveTypeSelectListener;
    }


    @Override
    public ApproveTypeSelectVM onCreateViewModel() throws Exception {
        // Arguments are read with no null check, so the fragment has to be created through
        // newInstance. The casts are unchecked, and a missing key gives a null list to the view
        // model.
        ArrayList<ApproveTypeEntity> allApproveTypes = (ArrayList<ApproveTypeEntity>) getArguments().getSerializable(KEY_ALL_APPROVE_TYPES);
        ArrayList<ApproveTypeEntity> selectedApproveTypes = (ArrayList<ApproveTypeEntity>) getArguments().getSerializable(KEY_SELECTED_APPROVE_TYPES);
        return new ApproveTypeSelectVM(this, allApproveTypes, selectedApproveTypes, onApproveTypeSelectListener);
    }

    @Override
    public void initView(OldApproveDialogfragmentApproveTypeSelectBinding binding, ApproveTypeSelectVM viewModel) {
        super.initView(binding, viewModel);
        // Gravity and animation are set here in initView, after the base setup, so the dialog
        // slides in at the bottom of the screen.
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimations(R.style.AppThemeSlideAnimation);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_type_select_dialog);
    }
}
