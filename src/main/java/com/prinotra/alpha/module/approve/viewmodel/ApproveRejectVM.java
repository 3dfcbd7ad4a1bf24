/*
 * Holds the state and click handlers for a reject dialog: the bound rejectReason text, a dismiss
 * handler that asks for confirmation before discarding typed text, and a reject handler that
 * requires a non-empty reason and passes it to the listener given at construction. The repository
 * base is built from the fragment's context, so the fragment must already be attached when this
 * view model is created. Both handlers end by reporting the click to the Sensors analytics helper.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ApproveRejectVM extends ApproveRepository {
    /**
     * Two-way bound reason text; null and empty both count as no reason, because each check goes
     * through TextUtils.isEmpty.
     */
    public ObservableField<String> rejectReason = new ObservableField<>();
    private DialogFragment dialogFragment;
    OnApproveRejectInterceptListener onApproveRejectInterceptListener;
    private long approveId;

    public ApproveRejectVM(DialogFragment fragment, OnApproveRejectInterceptListener onApproveRejectInterceptListener, long approveId) {
        super(fragment.getContext());
        this.dialogFragment = fragment;
        this.approveId = approveId;
        this.onApproveRejectInterceptListener = onApproveRejectInterceptListener;
    }

    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            // An empty reason closes the dialog at once; typed text instead opens a confirmation,
            // where OK closes the reject dialog and Cancel only closes the confirmation and keeps
            // the text.
            if (TextUtils.isEmpty(rejectReason.get())) {
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where a plain dismiss would throw.
                dialogFragment.dismissAllowingStateLoss();
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.str_notice)
                        .setMessage(R.string.approve_cancel_reject_notice)
                        .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialogFragment.dismissAllowingStateLoss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setNegativeButton(R.string.str_cancel, null)
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener rejectListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_reject_reason);
            if (TextUtils.isEmpty(rejectReason.get())) {
                // A missing reason only shows a toast; the listener is not called and the dialog
                // stays open.
                showPrinoTraToast(R.string.approve_input_reject_reason);
            } else {
                // The dialog is not dismissed here, so closing it after a valid reason is left to
                // the listener; with no listener a valid reason has no effect.
                if (onApproveRejectInterceptListener != null) {
                    onApproveRejectInterceptListener.onApproveRejectIntercept(rejectReason.get());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Callback that receives the entered reason once the reject button is pressed with non-empty
     * text.
     */
    public interface OnApproveRejectInterceptListener {
        void onApproveRejectIntercept(CharSequence reason);
    }
}
