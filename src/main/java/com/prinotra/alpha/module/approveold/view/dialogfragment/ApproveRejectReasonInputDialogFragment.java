/*
 * Shows a bottom-anchored, full-width dialog where the user types a reason for rejecting the
 * approval whose id comes from the arguments. The view model receives this fragment, the intercept
 * listener and that id. The listener is only handed over when the view model is created, so
 * setOnApproveRejectInterceptListener has to be called before that happens. Touches outside the
 * dialog are handled by onDialogTouchOutside rather than the default cancel: empty input closes
 * the dialog at once, while typed input first asks for confirmation.
 */
package com.prinotra.alpha.module.approveold.view.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldApproveDialogfragmentApproveRejectReasonInputBinding;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveRejectVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  审批驳回原因输入框
 */
public class ApproveRejectReasonInputDialogFragment extends AlphaBaseBindingDialogFragment<OldApproveDialogfragmentApproveRejectReasonInputBinding, ApproveRejectVM> implements ISenceTitleStatistic {
    /**
     * The key is protected so that subclasses can read the same argument.
     */
    protected static final String KEY_APPROVE_ID = "approveId";
    private long approveId;

    public static ApproveRejectReasonInputDialogFragment newInstance(long approveId) {
        ApproveRejectReasonInputDialogFragment fragment = new ApproveRejectReasonInputDialogFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_APPROVE_ID, approveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ApproveRejectVM onCreateViewModel() throws Exception {
        Bundle bundle = getArguments();
        // Bundle.getLong returns 0 when the key is absent, so a fragment not built through
        // newInstance gets approveId 0.
        approveId = bundle.getLong(KEY_APPROVE_ID);
        return new ApproveRejectVM(this, onApproveRejectInterceptListener, approveId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is applied in onStart, once the dialog's window exists: match-parent width
        // with wrap-content height, and zero padding so the content reaches both screen edges.
        Window window = getDialogWidow();
        if (window != null) {
            //设置dialog宽高
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            setDialogPadding(0,
                    0,
                    0,
                    0);
        }
    }

    @Override
    public void initView(OldApproveDialogfragmentApproveRejectReasonInputBinding binding, ApproveRejectVM viewModel) {
        super.initView(binding, viewModel);
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimations(R.style.AppThemeSlideAnimation);
        binding.setVm(viewModel);
        if (getDialog() != null) {
            // The default cancel-on-outside-touch is turned off so that onDialogTouchOutside alone
            // decides whether the dialog closes.
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (getDialogWidow() != null) {
            // Clearing FLAG_ALT_FOCUSABLE_IM lets this window take input-method focus, and
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard together with the dialog.
            getDialogWidow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            getDialogWidow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void onDialogTouchOutside(MotionEvent event) {
        // With empty text, any outside touch event dismisses the dialog. With text present, only
        // ACTION_DOWN shows the alert, so the move and up events of the same gesture do not open
        // more alerts.
        if (StringUtils.isEmpty(getBinding().editText.getText())) {
            dismissAllowingStateLoss();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Confirming throws away the typed reason by dismissing the dialog; the cancel button
            // has no handler, so it only closes the alert and keeps the text.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.str_notice)
                    .setMessage(R.string.approve_cancel_reject_notice)
                    .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissAllowingStateLoss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(R.string.str_cancel, null)
                    .show();
        }
    }

    ApproveRejectVM.OnApproveRejectInterceptListener onApproveRejectInterceptListener;

    public void setOnApproveRejectInterceptListener(ApproveRejectVM.OnApproveRejectInterceptListener onApproveRejectInterceptListener) {
        this.onApproveRejectInterceptListener = onApproveRejectInterceptListener;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_input_reject_reason_dialog);
    }
}
