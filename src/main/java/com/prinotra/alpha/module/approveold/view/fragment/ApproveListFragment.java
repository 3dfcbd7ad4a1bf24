/*
 * Lists approvals for one query type and takes part in batch selection driven by the host
 * activity. onAttach casts the context to IBachActionControl; the view model receives the context,
 * the child fragment manager, the type, that control (null if the cast failed) and this fragment.
 * showBatchAction switches the list between selectable and normal mode. updateSelectedApproveTypes
 * passes a new type filter to the view model and also writes the type back into the arguments.
 */
package com.prinotra.alpha.module.approveold.view.fragment;

import android.content.Context;
import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveFragmentApproveListBinding;
import com.prinotra.alpha.module.approveold.common.interfaces.IBachActionControl;
import com.prinotra.alpha.module.approveold.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import java.util.List;

public class ApproveListFragment extends AlphaBaseBindingFragment<OldApproveFragmentApproveListBinding, ApproveListVM> implements IBatchActionChild, ISenceTitleStatistic {
    private static final String KEY_QUERY_APPROVE_TYPE = "approveQueryType";

    public static ApproveListFragment newInstance(int approveType) {
        ApproveListFragment instance = new ApproveListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_QUERY_APPROVE_TYPE, approveType);
        instance.setArguments(args);
        return instance;
    }

    int approveType;
    IBachActionControl iBachActionControl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            iBachActionControl = (IBachActionControl) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApproveListVM onCreateViewModel() throws Exception {
        // Without arguments, approveType keeps its default of 0.
        if (getArguments() != null) {
            approveType = getArguments().getInt(KEY_QUERY_APPROVE_TYPE);
        }
        return new ApproveListVM(getContext(), getChildFragmentManager(), approveType, iBachActionControl,this);
    }


    @Override
    public void showBatchAction(IBachActionControl actionControl, boolean isVisible) {
        // Selectable mode sets the adapter's select type to 202; normal mode sets it to 200.
        getViewModel().isSelectable.set(isVisible);
        //批量编辑状态 : 正常状态
        getViewModel().approveAdapter.setSelectType(isVisible ? 202 : 200);
    }

    @Override
    public void updateSelectedApproveTypes(int approveType, List<Integer> selectedApproveTypes) {
        // Writing the type back to the arguments means a view model created later in
        // onCreateViewModel starts with the latest type. This requires the fragment to have
        // arguments, as newInstance provides.
        getArguments().putInt(KEY_QUERY_APPROVE_TYPE,approveType);
        getViewModel().updateSelectedApproveTypes(approveType,selectedApproveTypes);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_list);
    }
}
