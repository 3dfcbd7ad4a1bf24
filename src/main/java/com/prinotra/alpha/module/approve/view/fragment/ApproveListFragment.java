/*
 * Shows the approval list for one query type inside a data-bound fragment. newInstance stores the
 * type in the fragment arguments, onCreateViewModel reads it back, and it builds the ApproveListVM
 * with the host's batch-action control. updateSelectedApproveTypes writes a new type into the same
 * arguments and forwards the change to that view model.
 */
package com.prinotra.alpha.module.approve.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveListBinding;
import com.prinotra.alpha.module.approve.common.interfaces.IBachActionControl;
import com.prinotra.alpha.module.approve.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approve.viewmodel.ApproveListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import java.util.List;

public class ApproveListFragment extends AlphaBaseBindingFragment<ApproveFragmentApproveListBinding, ApproveListVM>
        implements IBatchActionChild, ISenceTitleStatistic {

    /**
     * Argument key shared by newInstance, onCreateViewModel and updateSelectedApproveTypes; all
     * three must use the same key.
     */
    private static final String KEY_QUERY_APPROVE_TYPE = "approveQueryType";

    /**
     * The type goes into the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static ApproveListFragment newInstance(int approveQueryType) {
        ApproveListFragment approveListFragment = new ApproveListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_QUERY_APPROVE_TYPE, approveQueryType);
        approveListFragment.setArguments(args);
        return approveListFragment;
    }

    /**
     * Filled from the arguments in onCreateViewModel; stays 0 when no arguments exist, and getInt
     * also gives 0 when the key is missing.
     */
    int approveQueryType;
    IBachActionControl iBachActionControl;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host Context is cast to the control interface; if the host does not implement it,
        // the exception is printed and the field stays null, and that null is passed to the view
        // model.
        try {
            iBachActionControl = (IBachActionControl) context;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ApproveListVM onCreateViewModel() throws Exception {
        if (getArguments() != null) {
            approveQueryType = getArguments().getInt(KEY_QUERY_APPROVE_TYPE);
        }
        // Passes the child fragment manager and this fragment as well, so the view model can work
        // with nested fragments and call back into this one.
        return new ApproveListVM(getContext(), getChildFragmentManager(), approveQueryType, iBachActionControl, this);
    }

    @Override
    public void showBatchAction(IBachActionControl iBachActionControl, boolean show) {

    }

    @Override
    public void updateSelectedApproveTypes(int approveQueryType, List<Long> selectedApproveTypes) {
        // Rewriting the argument means a later rebuild of the view model starts from the newest
        // query type, not the one given to newInstance.
        getArguments().putInt(KEY_QUERY_APPROVE_TYPE, approveQueryType);
        getViewModel().updateSelectedApproveTypes(approveQueryType, selectedApproveTypes);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_list);
    }
}
