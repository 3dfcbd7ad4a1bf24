/*
 * Shows a bottom dialog for editing a list of workbench items. The list passed to newInstance goes
 * through the arguments into WorkBenchControlFragmentVM. The view model's onResult is passed to
 * the callback listener with request code 3 under the same key, and its dismiss closes the dialog.
 * show and dismiss are overridden so they commit with state loss allowed and replace any fragment
 * already added under the same tag. The loading hooks toggle the view model's confirm button.
 */
package com.prinotra.alpha.module.main.view.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentWorkBenchControlBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.main.common.IDialogFragmentLoading;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.viewmodel.WorkBenchControlFragmentVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.util.ArrayList;

/**
 * 控制面板
 */

public class WorkBenchControlDialogFragment
        extends AlphaBaseBindingDialogFragment<FragmentWorkBenchControlBinding, WorkBenchControlFragmentVM>
        implements ISenceTitleStatistic, IDialogFragmentLoading {

    private ArrayList<NaviWorkBenchEntity.WorkBenchItem> controlPanelSeletedEntities;
    private OnFragmentCallBackListener onFragmentCallBackListener;//回调
    private OnFragmentCallBackListener callBackListener;
    public static final String EXTRA_KEY_CALL_BACK = "extra_key_call_back";

    /**
     * Serves both as the argument key for the items given to newInstance and as the result key in
     * the callback bundle.
     */
    public static final String EXTRA_KEY_CONTROL_PANEL_ENTITY = "extra_key_control_panel_entity";

    public static WorkBenchControlDialogFragment newInstance(
            ArrayList<NaviWorkBenchEntity.WorkBenchItem> controlPanelEntities
            , OnFragmentCallBackListener onFragmentCallBackListener) {
        WorkBenchControlDialogFragment dialogFragment = new WorkBenchControlDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_CONTROL_PANEL_ENTITY, controlPanelEntities);
        dialogFragment.callBackListener = onFragmentCallBackListener;
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public WorkBenchControlFragmentVM onCreateViewModel() throws Exception {
        // The listener given to newInstance is set here, not in onAttach. It is cleared in onDetach.
        onFragmentCallBackListener = callBackListener;
        // Unchecked cast of the argument; if the key is absent the list is null and is passed to
        // the view model as is.
        controlPanelSeletedEntities = (ArrayList<NaviWorkBenchEntity.WorkBenchItem>) getArguments().getSerializable(EXTRA_KEY_CONTROL_PANEL_ENTITY);
        return new WorkBenchControlFragmentVM(getContext(), controlPanelSeletedEntities) {
            @Override
            public void onResult(ArrayList<NaviWorkBenchEntity.WorkBenchItem> result) {
                // The listener is null after onDetach, so a result that arrives then is dropped.
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(EXTRA_KEY_CONTROL_PANEL_ENTITY, result);
                    // Request code 3 tags this result for the shared callback listener.
                    onFragmentCallBackListener.onFragmentCallBack(WorkBenchControlDialogFragment.this, 3, bundle);
                }
            }

            @Override
            public void dismiss() {
                // The view model's dismiss request closes the dialog with state loss allowed, so
                // it does not throw after state is saved.
                WorkBenchControlDialogFragment.this.dismissAllowingStateLoss();
            }
        };
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onFragmentCallBackListener = null;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager is ignored; otherwise any fragment with the same tag is removed in the
        // same transaction that adds this one, so only one copy stays under that tag.
        if (manager == null) return;
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction ft = manager.beginTransaction();
        if (fragment != null) {
            ft.remove(fragment);
        }
        show(ft, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.add(this, tag);
        // Allows state loss so showing after state is saved does not throw; returns the commit id.
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the one from dismissLoading, goes through
        // dismissAllowingStateLoss.
        super.dismissAllowingStateLoss();
    }


    @Override
    public void initView(FragmentWorkBenchControlBinding binding, WorkBenchControlFragmentVM viewModel) {
        super.initView(binding, viewModel);
        int bpadding = DensityUtil.dip2px(getContext(), 20);
        // Side padding is half of 20dp in pixels, there is no top padding, and the bottom gets the
        // full 20dp.
        setDialogPadding(bpadding / 2,
                0,
                bpadding / 2,
                bpadding);
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimations(R.style.AppThemeSlideAnimation);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_main_control_panel);
    }

    @Override
    public void showLoading(String tag) {
        // Both hooks need the view model as well as the initialised fragment, since the confirm
        // flag lives on the view model's dialogBottomProvider.
        if (isFragmentInited() && getViewModel() != null) {
            getViewModel().dialogBottomProvider.isConfirmEnable.set(false);
        }
    }

    @Override
    public void dismissLoading(boolean isShowMessage, String tag) {
        if (isFragmentInited() && getViewModel() != null) {
            // A message to show means the action finished and the dialog closes; otherwise confirm
            // is enabled again for a retry.
            if (isShowMessage) {
                dismiss();
            } else {
                getViewModel().dialogBottomProvider.isConfirmEnable.set(true);
            }
        }
    }
}
