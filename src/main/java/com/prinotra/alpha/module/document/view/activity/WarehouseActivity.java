/*
 * Shows the repository list for one repo type. launch puts the type into the intent, and
 * onCreateViewModel reads it back to build a WarehouseVM with the fragment manager. The activity
 * keeps that view model so dialog dismissals can be passed on to it.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.databinding.FileActivityWarehouseBinding;
import com.prinotra.alpha.interfaces.OnDialogFragmentDismissListener;
import com.prinotra.alpha.module.document.viewmodel.WarehouseVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  资料仓库列表
 */
public class WarehouseActivity extends AlphaBaseBindingActivity<FileActivityWarehouseBinding, WarehouseVM> implements OnDialogFragmentDismissListener, ISenceTitleStatistic {

    /**
     * Extra key shared by launch and getRepoType, so both must keep using it.
     */
    private static final String INTENT_REPO_TYPE = "repo_type";
    private WarehouseVM mWarehouseVM;

    public static void launch(Context context, int repoType) {
        // A null context returns quietly without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, WarehouseActivity.class);
        intent.putExtra(INTENT_REPO_TYPE, repoType);
        context.startActivity(intent);
    }


    @Override
    public WarehouseVM onCreateViewModel() throws Exception {
        // The field is set only here, so it stays null until the view model is created; hence the
        // check in onDialogFragmentDismiss.
        return mWarehouseVM = new WarehouseVM(getContext(), getRepoType(), getSupportFragmentManager());
    }

    @Override
    public void initView(FileActivityWarehouseBinding binding, WarehouseVM vm) {
        super.initView(binding, vm);
    }

    private int getRepoType() {
        // With no extra present this yields -1, which is passed to the view model as is.
        return getIntent().getIntExtra(INTENT_REPO_TYPE, -1);
    }

    @Override
    public void onDialogFragmentDismiss(BaseDialogFragment dialogFragment) {
        if (mWarehouseVM != null)
            mWarehouseVM.onDialogDismiss();
    }

    @Override
    public String getSensorTitle() {
        // Screen title returned for the ISenceTitleStatistic interface.
        return getString(com.prinotra.alpha.R.string.sence_ware_house);
    }

}
