/*
 * Shows the full task list opened from a preview, optionally with a shared-element transition from
 * the caller. launch stores a NaviTaskEntity in the intent, onCreateViewModel reads it back to
 * build the view model, and the close button is routed to onBackPressed. On API 21 and above, the
 * window also uses 300 ms explode enter and exit transitions. Before finishing, onBackPressed
 * records a close click, cuts the adapter back to its first three tasks, and resets the title icon
 * and show-more flag.
 */
package com.prinotra.alpha.module.main.view.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.util.Pair;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskListPreviewBinding;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.CompatUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description    任务预览
 * <p>
 */
public class TaskListPreviewActivity extends AlphaBaseBindingActivity<ActivityTaskListPreviewBinding, TaskListPreviewViewModel>
        implements ISenceTitleStatistic {

    /**
     * Written by launch and read by onCreateViewModel; both sides depend on this one key.
     */
    private static String
            EXTRA_KEY_NAVI_TASK_ENTITY = "EXTRA_KEY_NAVI_TASK_ENTITY";

    public static void launch(Activity activity
            , Pair<View, String>[] pairs
            , NaviTaskEntity naviTaskEntity) {
        Intent intent = new Intent(activity, TaskListPreviewActivity.class);
        intent.putExtra(EXTRA_KEY_NAVI_TASK_ENTITY, naviTaskEntity);
        // A scene transition is used only on API 21+ and only when shared view pairs are given; a
        // null array falls back to a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (pairs != null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                activity.startActivity(intent, options.toBundle());
            } else {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }

    }

    @Override
    public TaskListPreviewViewModel onCreateViewModel() throws Exception {
        // Close clicks go through onBackPressed, so the statistic and the list trimming also run
        // for the close button.
        return new TaskListPreviewViewModel(getContext(), ((NaviTaskEntity) getIntent().getSerializableExtra(EXTRA_KEY_NAVI_TASK_ENTITY))) {
            @Override
            public void onCloseClick(View view) {
                super.onCloseClick(view);
                TaskListPreviewActivity.this.onBackPressed();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // getColor(int) on Context requires API 23, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CompatUtils.compatStatusBarForM(this, true, getColor(R.color.colorBackground));
        }
    }

    @Override
    public void initView(ActivityTaskListPreviewBinding viewDataBinding, TaskListPreviewViewModel viewModel) {
        super.initView(viewDataBinding, viewModel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Explode with a 300 ms duration is applied both when this window enters and when it
            // exits.
            this.getWindow().setEnterTransition(new Explode().setDuration(300L));
            this.getWindow().setExitTransition(new Explode().setDuration(300L));
        }
        CompatUtils.compatStatusBarHolderViewForM(viewDataBinding.getRoot().findViewById(R.id.compat_m_status_bar));
    }

    /**
     * 点击关闭
     */
    @Override
    public void onBackPressed() {
        //统计
        AlphaStatisticManager.getInstance()
                .trackClickEvent(this,
                        R.string.sence_action_click,
                        R.string.sence_main_desc_close_pager);
        TaskListPreviewViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Only the first three tasks survive. With seven tasks, items 0, 1 and 2 are copied
            // and rebound; with three or fewer, the list is left as is.
            if (viewModel.taskAdapter.getDataSize() > 3) {
                List<TaskItemEntity> data = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    data.add(viewModel.taskAdapter.getItem(i));
                }
                viewModel.taskAdapter.bindData(true, data);
            }

            // These resets run whenever a view model exists, whether or not the list was trimmed.
            viewModel.titleImg.set(R.mipmap.ic_navi_task);
            viewModel.isShowMore.set(true);
        }
        super.onBackPressed();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_task_list_preview);
    }
}
