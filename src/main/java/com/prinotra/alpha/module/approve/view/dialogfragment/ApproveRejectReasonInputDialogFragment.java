/*
 * Bottom sheet where the user types the reason for rejecting an approval. newInstance stores the
 * approval id. onCreateViewModel passes that id and the intercept listener to the view model, and
 * the layout is bound to it. The sheet spans the full width, slides up from the bottom and keeps
 * the soft keyboard visible. Touches outside do not cancel it by default. Instead,
 * onDialogTouchOutside closes it at once when the text box is empty and otherwise asks the user to
 * confirm discarding the typed reason.
 */
package com.prinotra.alpha.module.approve.view.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveDialogfragmentApproveRejectReasonInputBinding;
import com.prinotra.alpha.module.approve.viewmodel.ApproveRejectVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description 审批拒绝原因
 */
public class ApproveRejectReasonInputDialogFragment extends AlphaBaseBindingDialogFragment<ApproveDialogfragmentApproveRejectReasonInputBinding, ApproveRejectVM> implements ISenceTitleStatistic {
    protected static final String KEY_APPROVE_ID = "approveId";
    /**
     * Read from the arguments in onCreateViewModel, and 0 when the key is absent.
     */
    private long approveId;

    public static ApproveRejectReasonInputDialogFragment newInstance(long approveId) {
        ApproveRejectReasonInputDialogFragment fragment = new ApproveRejectReasonInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_APPROVE_ID, approveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handed to the view model when it is built, so it must be set before onCreateViewModel runs.
     * A listener set later changes only this field, not the view model.
     */
    ApproveRejectVM.OnApproveRejectInterceptListener onApproveRejectInterceptListener;

    public void setOnApproveRejectInterceptListener(ApproveRejectVM.OnApproveRejectInterceptListener listener) {
        this.onApproveRejectInterceptListener = listener;
    }

    @Override
    public ApproveRejectVM onCreateViewModel() throws Exception {
        Bundle bundle = getArguments();
        // The arguments are not null-checked here, so the fragment must be created through
        // newInstance.
        approveId = bundle.getLong(KEY_APPROVE_ID, 0);
        return new ApproveRejectVM(this, onApproveRejectInterceptListener,approveId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialogWidow();
        if (window != null) {
            // Full width with height following the content, and zero padding, so the sheet reaches
            // the screen edges.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setDialogPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void initView(ApproveDialogfragmentApproveRejectReasonInputBinding binding, ApproveRejectVM vm) {
        super.initView(binding, vm);
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimations(R.style.AppThemeSlideAnimation);
        binding.setVm(vm);
        if (getDialog() != null) {
            // Outside touches are left to onDialogTouchOutside instead of the default cancel, so
            // typed text is not lost by accident.
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (getDialogWidow() != null) {
            //清除该标志，使浮层可与软键盘交互
            getDialogWidow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // The keyboard is shown whenever the window gains focus, so the user can start typing
            // at once.
            getDialogWidow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void onDialogTouchOutside(MotionEvent event) {
        // An empty box has nothing to lose, so the sheet closes on any touch event. With text
        // present, only ACTION_DOWN opens the confirm dialog, so the move and up events of the
        // same gesture do not open extra dialogs.
        if (StringUtils.isEmpty(getBinding().editText.getText())) {
            dismissAllowingStateLoss();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //有输入内容后 取消弹框 弹出提示
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.str_notice)
                    .setMessage(R.string.approve_cancel_reject_notice)
                    .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button dismisses the sheet. The negative button
                            // has no handler and just closes the alert, leaving the reason in
                            // place. dismissAllowingStateLoss does not throw if the state was
                            // already saved.
                            dismissAllowingStateLoss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(R.string.str_cancel, null)
                    .show();
        }
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported for statistics.
        return getString(R.string.sence_approve_input_reject_reason_dialog);//审批驳回原因输入浮层
    }
}
