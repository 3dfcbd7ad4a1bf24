/*
 * Activity whose screen is the activity_task layout, started through launch and titled for
 * statistics by getSensorTitle.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

public class TaskActivity extends BaseActivity implements ISenceTitleStatistic {

    /**
     * Starts the page from any Context with a plain intent and expects no result.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
    }


    @Override
    public String getSensorTitle() {
        // Page title reported through ISenceTitleStatistic.
        return getString(R.string.sence_task_activity);
    }
}
