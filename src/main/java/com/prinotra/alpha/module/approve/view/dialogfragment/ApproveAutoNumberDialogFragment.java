/*
 * Shows a dialog where the user chooses between generating a project number automatically and
 * keeping the current one. newInstance packs the project id and number into the arguments.
 * onCreateViewModel reads them back into a view model. initView wires the two buttons to the
 * listener and then calls the view model for the project number. Each button reports its choice as
 * a boolean, dismisses the dialog and logs the click with the analytics helper.
 */
package com.prinotra.alpha.module.approve.view.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentApproveAutoNumberBinding;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approve.viewmodel.ApproveAutoNumberVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ApproveAutoNumberDialogFragment extends AlphaBaseBindingDialogFragment<FragmentApproveAutoNumberBinding, ApproveAutoNumberVM> implements ISenceTitleStatistic {
    private static final String KEY_PROJECT_ID="key_project_id";
    private static final String KEY_PROJECT_NUMBER="key_project_number";
    public static ApproveAutoNumberDialogFragment newInstance(String projectId, String projectNumber) {
        ApproveAutoNumberDialogFragment projectAutoNumberDialogFragment = new ApproveAutoNumberDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROJECT_ID, projectId);
        args.putString(KEY_PROJECT_NUMBER, projectNumber);
        projectAutoNumberDialogFragment.setArguments(args);

        return projectAutoNumberDialogFragment;
    }

    /**
     * Set by the host through setOnClickListener and cleared in onDetach, so a click after detach
     * notifies no one.
     */
    OnApproveAutoNumberClickListener listener;

    public void setOnClickListener(OnApproveAutoNumberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Holds the view model for initView and is assigned only in onCreateViewModel, so
     * onCreateViewModel has to run before initView.
     */
    ApproveAutoNumberVM viewMode;
    @Override
    public ApproveAutoNumberVM onCreateViewModel() throws Exception {
        // Both values stay null when the fragment has no arguments, for example when it was built
        // without newInstance, and initProject then receives nulls.
        String projectId = null;
        String projectNumber = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString(KEY_PROJECT_ID);
            projectNumber = bundle.getString(KEY_PROJECT_NUMBER);
        }
        viewMode = new ApproveAutoNumberVM(getContext());
        viewMode.initProject(projectId,projectNumber);
        return viewMode;
    }

    @Override
    public void initView(FragmentApproveAutoNumberBinding binding, ApproveAutoNumberVM vm) {
        super.initView(binding, vm);
        binding.setOnGenerateNumberClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // true asks for an automatically generated number; the save button below
                    // passes false for the same callback.
                    listener.onAutoNumberClick(true);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.setOnSaveCurrentNumberClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onAutoNumberClick(false);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Uses the field stored by onCreateViewModel, not the vm parameter passed to this method.
        viewMode.getProjectNumber();
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported for statistics.
        return getString(R.string.sence_edit_project_approve_auto_number);
    }
}
