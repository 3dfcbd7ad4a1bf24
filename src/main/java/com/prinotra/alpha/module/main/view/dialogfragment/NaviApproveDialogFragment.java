/*
 * Bottom dialog in which the user picks an approve entry for the navigation tab, starting from the
 * currently selected one. newInstance places that selection in the arguments and keeps the result
 * listener in a field. onCreateViewModel restores the selection into a view model whose
 * onItemSelected enables the confirm button, which initView first disables. Confirming hands the
 * selected entity back to the listener in a Bundle with code 0 but does not close the dialog
 * itself. The dialog closes when dismissLoading reports success, and a failure re-enables confirm.
 */
package com.prinotra.alpha.module.main.view.dialogfragment;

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
import com.prinotra.alpha.databinding.FragmentNaviApproveBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.main.common.IDialogFragmentLoading;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.viewmodel.NaviApproveSelectViewModel;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.io.Serializable;

/**
 * Description   底部tab  审批面板
 */
public class NaviApproveDialogFragment extends
        AlphaBaseBindingDialogFragment<FragmentNaviApproveBinding, NaviApproveSelectViewModel>
        implements IDialogFragmentLoading, ISenceTitleStatistic {
    /**
     * Key for the selected NaviApproveEntity, used both in the arguments built by newInstance and
     * in the result Bundle sent to the listener.
     */
    public static final String KEY_SELECTED_APPROVE_TYPE = "key_selected_approve_type";
    /**
     * The listener passed to newInstance is kept in memory and not stored in the arguments. It is
     * set in onAttach and cleared in onDetach.
     */
    public static final String KEY_CALL_BACK = "key_call_back";
    /**
     * Kept so the confirm handler can read selectedNaviApproveEntity; it is the same instance
     * returned from onCreateViewModel.
     */
    NaviApproveSelectViewModel viewModel;
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Set only by newInstance and never cleared, so each onAttach can copy it into
     * onFragmentCallBackListener again after a detach.
     */
    private OnFragmentCallBackListener callBackListener;

    IDialogTitleInterface dialogTitleProvider = new IDialogTitleInterface() {
        @Override
        public ObservableField<String> getDialogTitle() {
            // Builds a new ObservableField on every call, filled from an application string
            // resource.
            return new ObservableField<>(BaseApplication.getApplication().getString(R.string.navi_approve_bench));
        }
    };
    IDialogBottomInterface dialogBottomProvider = new IDialogBottomInterface() {
        @Override
        public void onConfirmClick(View view) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(NaviApproveDialogFragment.this,
                            R.string.sence_action_click,
                            R.string.sence_main_desc_finish);
            // Trial and not-logged-in users only get a dismissal. For others, a result is sent
            // only when a listener is attached and an entry is selected; otherwise the click
            // records the statistic and does nothing more.
            if (LoginInfoUtils.getIsTrial() || LoginInfoUtils.isNoLoginUer()) {
                NaviApproveDialogFragment.this.dismiss();
                return;
            }
            //修改当前选中的事项
            if (onFragmentCallBackListener != null
                    && viewModel.selectedNaviApproveEntity != null) {
                Bundle resultBundle = new Bundle();
                resultBundle.putSerializable(KEY_SELECTED_APPROVE_TYPE, viewModel.selectedNaviApproveEntity);
                // Request code 0 identifies this result; closing the dialog is left to
                // dismissLoading.
                onFragmentCallBackListener.onFragmentCallBack(NaviApproveDialogFragment.this, 0, resultBundle);
            }
        }

        @Override
        public void onCancelClick(View view) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(NaviApproveDialogFragment.this,
                            R.string.sence_action_click,
                            R.string.sence_main_desc_cancel);
            NaviApproveDialogFragment.this.dismiss();
        }
    };

    public static NaviApproveDialogFragment newInstance(NaviApproveEntity curSelected, OnFragmentCallBackListener onFragmentCallBackListener) {
        NaviApproveDialogFragment naviApproveDialogFragment = new NaviApproveDialogFragment();
        Bundle bundle = new Bundle();
        // curSelected may be null; onCreateViewModel then passes null to the view model, because
        // instanceof fails for null.
        bundle.putSerializable(KEY_SELECTED_APPROVE_TYPE, curSelected);
        naviApproveDialogFragment.callBackListener = onFragmentCallBackListener;
        naviApproveDialogFragment.setArguments(bundle);
        return naviApproveDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the listener given to newInstance.
        this.onFragmentCallBackListener = callBackListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.onFragmentCallBackListener = null;
    }

    @Override
    public NaviApproveSelectViewModel onCreateViewModel() throws Exception {
        NaviApproveEntity naviApproveEntity = null;
        Serializable serializable = getArguments().getSerializable(KEY_SELECTED_APPROVE_TYPE);
        if (serializable instanceof NaviApproveEntity) {
            naviApproveEntity = (NaviApproveEntity) serializable;
        }
        // The anonymous subclass turns an item selection into an enabled confirm button.
        viewModel = new NaviApproveSelectViewModel(getContext()) {
            @Override
            public void onItemSelected() {
                super.onItemSelected();
                NaviApproveDialogFragment.this.dialogBottomProvider.isConfirmEnable.set(true);
            }
        };
        viewModel.initNaviApproveEntity(naviApproveEntity);
        return viewModel;
    }

    @Override
    public void initView(FragmentNaviApproveBinding viewDataBinding, NaviApproveSelectViewModel viewModel) {
        super.initView(viewDataBinding, viewModel);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Example: at a density of 2.0, 20 dp gives 40 px, so the left and right sides
                    // get 20 px and the top and bottom get 40 px.
                    int dp20 = DensityUtil.dip2px(getContext(), 20.0F);
                    int dp10 = dp20 / 2;
                    decorView.setPadding(dp10,//左边距
                            dp20,//上边距
                            dp10,//右边距
                            dp20);//下边距
                }
            }
        }
        // Confirm starts disabled and is enabled only by onItemSelected or by a failed load.
        dialogBottomProvider.isConfirmEnable.set(false);
        viewDataBinding.setDialogTitleProvider(dialogTitleProvider);
        viewDataBinding.setDialogBottomProvider(dialogBottomProvider);

        // The view model fetches the selectable entries here, after the bindings and providers are
        // set.
        this.viewModel.getData(true, false, false);

        //false.显示步骤按钮  true.显示假按钮
        if (LoginInfoUtils.getIsTrial()
                || LoginInfoUtils.isNoLoginUer()) {
            dialogBottomProvider.isFakeShow.set(true);
        } else {
            dialogBottomProvider.isFakeShow.set(false);
        }
    }

    @Override
    public void showLoading(String message) {
        // Calls that arrive before the fragment is initialized are ignored. Disabling confirm
        // stops further confirm clicks while loading; the message is not shown.
        if (isFragmentInited()) {
            dialogBottomProvider.isConfirmEnable.set(false);
        }
    }

    @Override
    public void dismissLoading(boolean successed, String result) {
        if (isFragmentInited()) {
            // Success closes the dialog; failure re-enables confirm so the user can try again. The
            // result text is not used.
            if (successed) {
                dismiss();
            } else {
                dialogBottomProvider.isConfirmEnable.set(true);
            }
        }
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported for this dialog in statistics.
        return getString(R.string.sence_tab_main_approve_board);
    }
}
