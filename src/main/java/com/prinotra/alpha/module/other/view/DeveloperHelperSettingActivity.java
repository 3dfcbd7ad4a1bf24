/*
 * Screen for developer settings whose layout and view model are declared by the @BindView and
 * @BindVM annotations. onCreate hands the view model to the layout binding, and getSensorTitle
 * supplies the page title string that ISenceTitleStatistic requires.
 */
package com.prinotra.alpha.module.other.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.viewmodel.DeveloperHelperSettingVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.xxf.arch.activity.XXFActivity;
import com.xxf.arch.annotation.BindVM;
import com.xxf.arch.annotation.BindView;

@BindVM(DeveloperHelperSettingVM.class)
@BindView(R.layout.other_activity_devloper_helper_setting)
public class DeveloperHelperSettingActivity extends XXFActivity implements ISenceTitleStatistic {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding variable id of the layout's view model
        getBinding().setVariable(124, getVm());
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_page_title_developer);
    }
}
