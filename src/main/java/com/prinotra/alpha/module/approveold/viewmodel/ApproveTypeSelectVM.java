/*
 * Backs a dialog for picking approval types: the constructor binds all types, with the earlier
 * picks, into approveTypeAdapter, and three click listeners drive the dialog's buttons. The
 * adapter holds the live selection, and an observer on it sets isShowReset to whether anything is
 * selected. Commit hands the adapter's current selection to onApproveTypeSelectListener and then
 * dismisses. Cancel dismisses without reporting anything, and reset empties the selection but
 * leaves the dialog open.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveTypeSelectListener;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 选择审批类型
 */
public class ApproveTypeSelectVM extends ApproveRepository {
    public OnApproveTypeSelectListener onApproveTypeSelectListener;
    DialogFragment dialogFragment;
    public ApproveTypeAdapter approveTypeAdapter = new ApproveTypeAdapter();
    /**
     * 选择的类型
     */
    ArrayList<ApproveTypeEntity> selectedApproveTypes;

    /**
     * Only the adapter observer registered in the constructor sets this. It stays false until that
     * observer first runs.
     */
    public ObservableBoolean isShowReset = new ObservableBoolean();

    /**
     * Closes the dialog without calling the listener or reading the selection.
     */
    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialogFragment.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Clears the adapter's selection but keeps the dialog open. isShowReset follows if the adapter
     * reports the change to its observer.
     */
    public View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    R.string.sence_action_click,
                    R.string.sence_approve_desc_reset);
            approveTypeAdapter.clearSelectedItems();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener commitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                    R.string.sence_action_click,
                    R.string.sence_approve_desc_commit);
            // With no listener the selection is dropped, but the dialog still closes below.
            if (onApproveTypeSelectListener != null) {
                onApproveTypeSelectListener.onApproveTypeSelect(approveTypeAdapter.getSelectedItems());
            }
            dialogFragment.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public ApproveTypeSelectVM(DialogFragment dialogFragment,
                               ArrayList<ApproveTypeEntity> approveTypeEntities,
                               ArrayList<ApproveTypeEntity> selectedApproveTypes,
                               OnApproveTypeSelectListener onApproveTypeSelectListener) {
        // dialogFragment is dereferenced here, so it must not be null; its context is passed to
        // the repository base.
        super(dialogFragment.getContext());
        this.selectedApproveTypes = selectedApproveTypes;
        this.dialogFragment = dialogFragment;
        this.onApproveTypeSelectListener = onApproveTypeSelectListener;
        // Registered before bindData, so any change notification raised by that first bind already
        // updates isShowReset.
        approveTypeAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                isShowReset.set(!approveTypeAdapter.getSelectedItems().isEmpty());
            }
        });
        if (approveTypeEntities != null) {
            // The entities go through CollectionsUtils.unselectAll before binding, and
            // selectedApproveTypes is handed to the adapter with them. When the list is null
            // nothing is bound and the adapter stays empty.
            CollectionsUtils.unselectAll(approveTypeEntities);
            approveTypeAdapter.bindData(true, approveTypeEntities, selectedApproveTypes);
        }
    }
}
