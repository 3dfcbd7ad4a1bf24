/*
 * Shows a dialog for setting a project's approval number and reports which of its two buttons the
 * user pressed. The project id and number travel through newInstance's arguments into the view
 * model built in onCreateViewModel. initView then binds both buttons and asks that view model for
 * the project number. The host supplies the listener through setOnClickListener, and the dialog
 * drops it again in onDetach.
 */
package com.prinotra.alpha.module.approveold.view.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldFragmentApproveAutoNumberBinding;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveAutoNumberClickListener;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveAutoNumberVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  审批项目编号设置
 * <p>
 */
public class ApproveAutoNumberDialogFragment extends AlphaBaseBindingDialogFragment<OldFragmentApproveAutoNumberBinding, ApproveAutoNumberVM> implements ISenceTitleStatistic {
    /**
     * These keys are shared by newInstance and onCreateViewModel, so both must change together or
     * the values read back as null.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_PROJECT_NUMBER = "key_project_number";

    public static ApproveAutoNumberDialogFragment newInstance(String projectId, String projectNumber) {
        ApproveAutoNumberDialogFragment fragment = new ApproveAutoNumberDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROJECT_ID, projectId);
        args.putString(KEY_PROJECT_NUMBER, projectNumber);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The listener is optional; while it is null, either button only dismisses the dialog.
     */
    OnApproveAutoNumberClickListener listener;

    public void setOnClickListener(OnApproveAutoNumberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener here keeps a detached dialog from calling into its former host.
        this.listener = null;
    }

    ApproveAutoNumberVM viewMode;

    @Override
    public ApproveAutoNumberVM onCreateViewModel() throws Exception {
        // If the fragment has no arguments, both values stay null and are passed to initProject as
        // null.
        String projectId = null;
        String projectNumber = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString(KEY_PROJECT_ID);
            projectNumber = bundle.getString(KEY_PROJECT_NUMBER);
        }
        // The view model is kept in a field because initView calls getProjectNumber on it, so this
        // method has to run before initView.
        viewMode = new ApproveAutoNumberVM(getContext());
        viewMode.initProject(projectId, projectNumber);
        return viewMode;
    }


    @Override
    public void initView(OldFragmentApproveAutoNumberBinding binding, ApproveAutoNumberVM viewModel) {
        super.initView(binding, viewModel);
        // "Generate" reports true to the listener, while the other button reports false; in both
        // cases the callback fires before dismiss().
        binding.setOnGenerateNumberClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAutoNumberClick(true);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.setOnSaveCurrentNumberClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAutoNumberClick(false);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This call comes after both click handlers are bound.
        viewMode.getProjectNumber();
    }


    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_edit_project_approve_auto_number);
    }
}
