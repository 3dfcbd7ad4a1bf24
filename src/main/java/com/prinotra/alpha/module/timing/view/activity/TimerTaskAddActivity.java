/*
 * Prefills the new timing created by the add screen from a task passed in the intent, copying the
 * task, name, project and work type; without a task the entity is left as the base class built it.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.timing.model.TimeEntity;

/**
 * Description  添加计时: 从任务进入时预置任务、项目和工作类型; 无任务时为普通计时
 */
public class TimerTaskAddActivity extends BaseTimerAddActivity {
    private static final String KEY_TASK_ITEM = "taskItemEntity";

    public static void launch(Context context, TaskItemEntity taskItemEntity) {
        if (context == null) return;
        Intent intent = new Intent(context, TimerTaskAddActivity.class);
        intent.putExtra(KEY_TASK_ITEM, taskItemEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initItemEntity(TimeEntity.ItemEntity itemEntity) {
        // No task extra means a plain timing with nothing prefilled.
        TaskItemEntity task = (TaskItemEntity) getIntent().getSerializableExtra(KEY_TASK_ITEM);
        if (task == null) return;
        itemEntity.taskPkId = task.id;
        itemEntity.taskName = task.name;
        // The timing name defaults to the task name.
        itemEntity.name = task.name;
        // The project is copied only when the task has one. The work type id is always copied,
        // while its name needs the workType object.
        if (!TextUtils.isEmpty(task.getCompatibilityMatterId())) {
            itemEntity.matterPkId = task.getCompatibilityMatterId();
            itemEntity.matterName = task.getCompatibilityMatterName();
        }
        itemEntity.workTypeId = task.getCompatibilityWorkTypeId();
        if (task.workType != null) {
            itemEntity.workTypeName = task.workType.name;
        }
    }
}
