/*
 * Backs a reject dialog. It holds the typed reason and two click handlers, one for closing and one
 * for confirming. Closing with no text dismisses the dialog at once; with text it first shows a
 * confirm dialog and dismisses only on OK. Confirming with an empty reason shows a prompt toast.
 * Otherwise the reason is handed to the listener passed in, and this class makes no server call of
 * its own.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  审批驳回
 */
public class ApproveRejectVM extends ApproveRepository {

    /**
     * Bound to the reason input. TextUtils.isEmpty treats null and "" alike, so an untouched field
     * counts as empty in both handlers.
     */
    public ObservableField<String> rejectReason = new ObservableField<>();
    private DialogFragment dialogFragment;
    private long approveId;
    OnApproveRejectInterceptListener onApproveRejectInterceptListener;

    /**
     * The base class receives the fragment's context, so this view model is built once the
     * fragment has a context.
     */
    public ApproveRejectVM(DialogFragment dialogFragment, OnApproveRejectInterceptListener onApproveRejectInterceptListener, long approveId) {
        super(dialogFragment.getContext());
        this.dialogFragment = dialogFragment;
        this.approveId = approveId;
        this.onApproveRejectInterceptListener = onApproveRejectInterceptListener;//其他拦截器处理
    }

    /**
     * 关闭
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(rejectReason.get())) {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dialogFragment.dismissAllowingStateLoss();
            } else {
                //有数据接盖
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.str_notice)
                        .setMessage(R.string.approve_cancel_reject_notice)
                        .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialogFragment.dismissAllowingStateLoss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setNegativeButton(R.string.str_cancel, null).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 输入驳回原因
     */
    public View.OnClickListener rejectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The confirm click is tracked before validation, so empty submissions are counted
            // too.
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_confirm, R.string.sence_approve_desc_reject_reason);
            if (TextUtils.isEmpty(rejectReason.get())) {
                showPrinoTraToast(R.string.approve_input_reject_reason);
            } else {
                //执行其他拦截
                if (onApproveRejectInterceptListener != null) {
                    // The listener receives only a non-empty reason. If no listener was given, a
                    // valid reason leads to nothing beyond the tracking calls.
                    onApproveRejectInterceptListener.onApproveRejectIntercept(rejectReason.get());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /**
     * Implemented by the caller to carry out the reject with the reason text it is given.
     */
    public interface OnApproveRejectInterceptListener {
        void onApproveRejectIntercept(CharSequence rejectReason);
    }

}
