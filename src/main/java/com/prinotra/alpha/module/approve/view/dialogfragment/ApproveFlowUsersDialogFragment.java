/*
 * Shows a dialog with the details of one approval flow node. newInstance stores the flow entity as
 * a serializable argument under "flow", and onCreateViewModel hands it to the view model. Both
 * bottom buttons only close the dialog.
 */
package com.prinotra.alpha.module.approve.view.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.databinding.FragmentApproveFlowUserBinding;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.module.approve.viewmodel.ApproveFlowUsersVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

/**
 * Description  审批流程节点详情浮层
 */
public class ApproveFlowUsersDialogFragment extends AlphaBaseBindingDialogFragment<FragmentApproveFlowUserBinding, ApproveFlowUsersVM> implements ISenceTitleStatistic {

    /**
     * The entity travels in the Bundle as a Serializable, and the key "flow" must match the one
     * read in onCreateViewModel.
     */
    public static ApproveFlowUsersDialogFragment newInstance(ApproveFlowEntity flowEntity) {
        ApproveFlowUsersDialogFragment fragment = new ApproveFlowUsersDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("flow", flowEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ApproveFlowUsersVM onCreateViewModel() throws Exception {
        // The arguments are not null-checked, so the fragment has to be built through newInstance.
        return new ApproveFlowUsersVM(getContext(), (ApproveFlowEntity) getArguments().getSerializable("flow"));
    }

    @Override
    public void initView(FragmentApproveFlowUserBinding binding, ApproveFlowUsersVM vm) {
        super.initView(binding, vm);
        // Confirm and cancel behave the same: neither passes a result back, and both only dismiss.
        binding.setDialogBottomImpl(new IDialogBottomInterface() {
            @Override
            public void onConfirmClick(View view) {
                dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Fixed scene title for statistics, meaning flow node details.
        return "流程节点详情";
    }
}
