/*
 * Hosts the control panel screen. It is started from a Fragment for a result, so the reply reaches
 * that fragment's onActivityResult with the given request code. An optional NaviPagerEntity
 * travels in the intent and is handed to the view model.
 */
package com.prinotra.alpha.module.main.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityControlPanelBinding;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.viewmodel.ControlPanelViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description   控制面板
 */
public class ControlPanelActivity extends AlphaBaseBindingActivity<ActivityControlPanelBinding, ControlPanelViewModel>
        implements ISenceTitleStatistic {


    public final static String EXTRA_KEY_CONTROL_PANEL_ENTITY = "extra_key_control_panel_entity";

    private NaviPagerEntity naviPagerEntity;

    public static void launch(Fragment context, NaviPagerEntity naviPagerEntity, int requestCode) {
        Intent intent = new Intent(context.getContext(), ControlPanelActivity.class);
        // The extra is written only for a non-null entity, which is why onCreateViewModel checks
        // hasExtra first.
        if (naviPagerEntity != null) {
            intent.putExtra(EXTRA_KEY_CONTROL_PANEL_ENTITY, naviPagerEntity);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public ControlPanelViewModel onCreateViewModel() throws Exception {
        if (getIntent().hasExtra(EXTRA_KEY_CONTROL_PANEL_ENTITY)) {
            naviPagerEntity = (NaviPagerEntity) getIntent().getSerializableExtra(EXTRA_KEY_CONTROL_PANEL_ENTITY);

        }
        // naviPagerEntity stays null when no extra was sent, and the view model receives that
        // null.
        return new ControlPanelViewModel(this, naviPagerEntity);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_main_control_panel);
    }
}
