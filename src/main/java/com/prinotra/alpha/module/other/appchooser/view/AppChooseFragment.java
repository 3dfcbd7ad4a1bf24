/*
 * Hosts the app chooser as a centred data-bound dialog. getInstance stores an ActionConfig in the
 * arguments, and onCreateViewModel reads it back to build AppChooseFragmentVM. The view model then
 * calls back through DismissDialogListener to close the dialog, either at once or as soon as it is
 * shown.
 */
package com.prinotra.alpha.module.other.appchooser.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.prinotra.alpha.databinding.FragmentAppChooseBinding;
import com.prinotra.alpha.module.other.appchooser.model.ActionConfig;
import com.prinotra.alpha.module.other.appchooser.viewmodel.AppChooseFragmentVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

public class AppChooseFragment extends AlphaBaseBindingDialogFragment<FragmentAppChooseBinding, AppChooseFragmentVM> implements AppChooseFragmentVM.DismissDialogListener, ISenceTitleStatistic {

    public static String ACTION_CONFIG = "action_config";

    /**
     * Use this factory rather than the constructor, because onCreateViewModel reads the config
     * from the arguments bundle under ACTION_CONFIG.
     */
    public static AppChooseFragment getInstance(ActionConfig actionConfig) {
        AppChooseFragment appChooseFragment = new AppChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ACTION_CONFIG, actionConfig);
        appChooseFragment.setArguments(bundle);
        return appChooseFragment;
    }

    @Override
    public AppChooseFragmentVM onCreateViewModel() throws Exception {
        // The view model starts querying apps in its constructor, so the config must already be in
        // the arguments when this runs.
        return new AppChooseFragmentVM(getContext(), (ActionConfig) getArguments().getParcelable(ACTION_CONFIG), this);
    }

    @Override
    public void initView(FragmentAppChooseBinding binding, AppChooseFragmentVM appChooseFragmentVM) {
        super.initView(binding, appChooseFragmentVM);
        // The dialog window can be absent, so gravity is only set when it exists.
        if (getDialogWidow() != null) {
            getDialogWidow().setGravity(Gravity.CENTER);
        }

    }


    @Override
    public String getSensorTitle() {
        return null;
    }


    @Override
    public void dismissDialog() {
        // Skips dismissal once the host activity is gone or finishing; dismissAllowingStateLoss
        // avoids the exception a normal dismiss throws after state is saved.
        if (getActivity() == null || getActivity().isFinishing()) return;
        this.dismissAllowingStateLoss();
    }

    @Override
    public void dismissWhenShowed() {
        // Defers the dismissal to the moment the dialog appears, so a close requested before
        // display still takes effect.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (getDialog() != null && getDialog().isShowing())
                    AppChooseFragment.this.dismissAllowingStateLoss();
            }
        });
    }
}
