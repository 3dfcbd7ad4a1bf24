/*
 * Shows a bottom-anchored dialog for choosing an approval type. It reads the current
 * OldNaviApproveEntity from its arguments, builds a selection view model from it and loads the
 * choices in initView. The confirm button starts disabled and is disabled again by showLoading. It
 * is enabled when an item is selected, or when loading ends without dismissing. Confirm returns
 * the selection through the listener in a Bundle under KEY_SELECTED_APPROVE_TYPE with code 0, and
 * cancel dismisses. The listener is held only in fields: onAttach copies it into the active field
 * and onDetach clears it.
 */
package com.prinotra.alpha.module.main.approveold.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.databinding.OldFragmentNaviApproveBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.approveold.viewmodel.OldNaviApproveSelectViewModel;
import com.prinotra.alpha.module.main.common.IDialogFragmentLoading;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.io.Serializable;

public class OldNaviApproveDialogFragment extends AlphaBaseBindingDialogFragment<OldFragmentNaviApproveBinding, OldNaviApproveSelectViewModel>
        implements IDialogFragmentLoading, ISenceTitleStatistic {

    /**
     * Used both as the argument key for the incoming entity and as the result key for the chosen
     * one.
     */
    public static final String KEY_SELECTED_APPROVE_TYPE = "key_selected_approve_type";
    public static final String KEY_CALL_BACK = "key_call_back";
    /**
     * Active listener. It is non-null only between onAttach and onDetach, and confirm sends
     * nothing while it is null.
     */
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Set by newInstance. A fragment recreated by the system gets only its arguments back, so this
     * stays null and confirm sends nothing.
     */
    private OnFragmentCallBackListener callBackListener;

    public static OldNaviApproveDialogFragment newInstance(OldNaviApproveEntity naviApproveEntity,
                                                           OnFragmentCallBackListener onFragmentCallBackListener) {
        OldNaviApproveDialogFragment naviApproveDialogFragment = new OldNaviApproveDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SELECTED_APPROVE_TYPE, naviApproveEntity);
        // The listener is kept in a field, outside the saved arguments, so onAttach can set it
        // again on each attach.
        naviApproveDialogFragment.callBackListener = onFragmentCallBackListener;
        naviApproveDialogFragment.setArguments(bundle);
        return naviApproveDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onFragmentCallBackListener = callBackListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onFragmentCallBackListener = null;
    }

    /**
     * Each call builds a new ObservableField holding the title string read from the application.
     */
    IDialogTitleInterface dialogTitleProvider = new IDialogTitleInterface() {
        @Override
        public ObservableField<String> getDialogTitle() {
            return new ObservableField<>(BaseApplication.getApplication().getString(R.string.navi_approve_bench));
        }
    };


    IDialogBottomInterface dialogBottomProvider = new IDialogBottomInterface() {
        @Override
        public void onConfirmClick(View view) {
            AlphaStatisticManager.getInstance().trackClickEvent(OldNaviApproveDialogFragment.this, R.string.sence_action_click, R.string.sence_main_desc_finish);

            // Needs both an attached listener and a selected entity; otherwise confirm only
            // records the click event.
            if (OldNaviApproveDialogFragment.this.onFragmentCallBackListener != null
                    && OldNaviApproveDialogFragment.this.viewModel.selectedNaviApproveEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(OldNaviApproveDialogFragment.KEY_SELECTED_APPROVE_TYPE, OldNaviApproveDialogFragment.this.viewModel.selectedNaviApproveEntity);
                // Uses request code 0. The dialog is not dismissed here, so closing it is left to
                // the listener.
                OldNaviApproveDialogFragment.this.onFragmentCallBackListener.onFragmentCallBack(OldNaviApproveDialogFragment.this, 0, bundle);
            }
        }

        @Override
        public void onCancelClick(View view) {
            AlphaStatisticManager.getInstance().trackClickEvent(OldNaviApproveDialogFragment.this, R.string.sence_action_click, R.string.sence_main_desc_cancel);
            OldNaviApproveDialogFragment.this.dismiss();
        }
    };

    /**
     * Assigned in onCreateViewModel; the confirm handler and initView read it afterwards.
     */
    OldNaviApproveSelectViewModel viewModel;

    @Override
    public OldNaviApproveSelectViewModel onCreateViewModel() throws Exception {
        // getArguments must be non-null, which holds when the fragment is made by newInstance. A
        // value of another type leaves the entity null.
        Serializable dataSerializable = getArguments().getSerializable(KEY_SELECTED_APPROVE_TYPE);
        OldNaviApproveEntity naviApproveEntity = null;
        if (dataSerializable instanceof OldNaviApproveEntity) {
            naviApproveEntity = (OldNaviApproveEntity) dataSerializable;
        }
        viewModel = new OldNaviApproveSelectViewModel(getContext()) {
            @Override
            public void onItemSelected() {
                super.onItemSelected();
                // Enables confirm as soon as the user picks an item.
                OldNaviApproveDialogFragment.this.dialogBottomProvider.isConfirmEnable.set(true);
            }
        };
        // Passes the incoming entity, possibly null, to the view model before any data loads.
        viewModel.initNaviApproveEntity(naviApproveEntity);
        return viewModel;
    }

    @Override
    public void initView(OldFragmentNaviApproveBinding binding, OldNaviApproveSelectViewModel model) {
        super.initView(binding, model);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Example: at density 3, 20 dp gives 60 px, so the sides get 30 px and the top
                    // and bottom 60 px.
                    int padding = DensityUtil.dip2px(getContext(), 20.0F);
                    decorView.setPadding(padding / 2, padding, padding / 2, padding);
                }
            }
        }
        //默认不允许点击
        dialogBottomProvider.isConfirmEnable.set(false);
        binding.setDialogTitleProvider(dialogTitleProvider);
        binding.setDialogBottomProvider(dialogBottomProvider);
        // Loading starts only after confirm is disabled and both providers are bound, so loading
        // callbacks act on the bound state.
        viewModel.getData(true, false, false);
    }

    @Override
    public void showLoading(String tag) {
        // Calls that arrive before the fragment has initialised are ignored.
        if (isFragmentInited()) {
            dialogBottomProvider.isConfirmEnable.set(false);
        }
    }

    @Override
    public void dismissLoading(boolean dismissdDialog, String errorMsg) {
        if (isFragmentInited()) {
            if (dismissdDialog) {
                dismiss();
            } else {
                // This re-enables confirm even when nothing is selected; the confirm handler then
                // sends nothing without a selected entity.
                dialogBottomProvider.isConfirmEnable.set(true);
            }
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_approve_board);
    }
}
