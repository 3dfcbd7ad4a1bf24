/*
 * Shows the project main screen: launch() starts it, onCreate sets the activity_project layout,
 * and getSensorTitle() gives the statistics title from a string resource.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * 项目主页面
 */

public class ProjectActivity extends BaseActivity implements ISenceTitleStatistic {

    /**
     * Starts the activity with no extras and no intent flags, so the given context is used as is.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ProjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
    }


    @Override
    public String getSensorTitle() {
        // Comes from the sence_project_activity string resource, so the title follows the app's
        // locale.
        return getString(R.string.sence_project_activity);
    }

}
