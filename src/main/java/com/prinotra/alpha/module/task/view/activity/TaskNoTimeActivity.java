/*
 * Shows the list of tasks whose time is not fixed for one task property. launch puts the
 * TaskPropertyEntity into the intent, and initView reads it back and hands it to a
 * NoTimeTaskFragment placed in fl_content, so the fragment, not the activity, owns the list.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.task.model.TaskPropertyEntity;
import com.prinotra.alpha.module.task.view.fragment.NoTimeTaskFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * Description  时间不确定的任务列表
 */
public class TaskNoTimeActivity extends BaseActivity implements ISenceTitleStatistic {

    public static final String KEY_TASK_PROJECT_ENTITY = "key_task_project_entity";

    /**
     * If either argument is null the call returns without opening anything, so a screen started
     * here always carries an entity.
     */
    public static void launch(Activity activity, TaskPropertyEntity propertyEntity) {
        if (activity == null) {
            return;
        }
        if (propertyEntity == null) {
            return;
        }
        Intent intent = new Intent(activity, TaskNoTimeActivity.class);
        intent.putExtra(KEY_TASK_PROJECT_ENTITY, propertyEntity);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_no_time);
        // The shared title bar's action button is hidden before initView runs.
        findViewById(com.prinotra.ui.R.id.titleAction).setVisibility(View.GONE);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.task_not_time);
        TaskPropertyEntity propertyEntity = (TaskPropertyEntity) getIntent().getSerializableExtra(KEY_TASK_PROJECT_ENTITY);
        // replace removes whatever fragment is already in fl_content, so each initView call leaves
        // exactly one fresh NoTimeTaskFragment there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, NoTimeTaskFragment.newInstance(propertyEntity))
                .commit();
    }


    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_no_time_task);
    }
}
