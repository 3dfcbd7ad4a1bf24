/*
 * Shows the screen of tasks finished this month. It inflates the layout, binds the title bar views
 * through ButterKnife, sets the title and places a TaskMonthFinishFragment in the container, which
 * holds the list itself. Callers open it through launch, and it also supplies a scene name for
 * statistics.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.task.view.fragment.TaskMonthFinishFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.R;

/**
 * Description  本月完成任务
 */
public class TaskMonthFinishActivity extends BaseActivity implements ISenceTitleStatistic {
    @BindView(R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.alpha.R.id.titleView)
    AppBarLayout titleView;

    public static void launch(Context context) {
        // A null context is ignored silently instead of throwing.
        if (context == null) return;
        Intent intent = new Intent(context, TaskMonthFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prinotra.alpha.R.layout.activity_month_finish_task_layout);
        // Binding must come after setContentView, because the generated binding looks up the title
        // views in the inflated layout and throws if any is missing.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.prinotra.alpha.R.string.task_month_finish_task);
        addOrShowFragment(TaskMonthFinishFragment.newInstance(), null, com.prinotra.alpha.R.id.container_fl);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of passing the press on to the base handling.
        finish();
    }

    @Override
    public String getSensorTitle() {
        return getString(com.prinotra.alpha.R.string.sence_task_month_finish);
    }
}
