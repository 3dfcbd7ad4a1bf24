/*
 * Turns a TaskItemEntity into the text, counts and visibility flags of a task row. setModel fills
 * the title, the matter and project label, the time line, the checklist ratio and the attachment
 * and comment counts. Each count is hidden when its value is 0 or less. The time line is worked
 * out in timeTextSetData, which can rewrite the model's own time fields to day bounds before it
 * formats them.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content.item;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TaskItemViewModel extends AlphaAdapterItemViewModel<TaskItemEntity> {
    //任务标题
    public ObservableField<String> taskTitle = new ObservableField<>();
    //任务所属事项
    public ObservableField<String> taskMatterName = new ObservableField<>();
    //任务归属的项目
    public ObservableField<String> taskProject = new ObservableField<>();
    //到期时间
    public ObservableField<String> taskTime = new ObservableField<>();
    //任务列表完成数量
    public ObservableField<String> taskCheckList = new ObservableField<>();
    //任务附件数目
    public ObservableField<String> taskFileNum = new ObservableField<>();
    //任务评论数目
    public ObservableField<String> taskCommentNum = new ObservableField<>();

    //任务附件是否显示
    public ObservableBoolean taskFileVisible = new ObservableBoolean();
    //到期时间是否显示
    public ObservableBoolean taskTimeVisible = new ObservableBoolean();
    //任务评论是否显示
    public ObservableBoolean taskCommentVisible = new ObservableBoolean();
    //任务列表是否显示
    public ObservableBoolean taskCheckListVisible = new ObservableBoolean();
    //任务所属事项是否显示
    public ObservableBoolean taskMatterNameVisible = new ObservableBoolean();
    // 任务时间颜色
    public ObservableInt taskTimeColor = new ObservableInt();
    // 任务时间图标
    public ObservableInt taskTimeDrawableLeft = new ObservableInt(0);


    public TaskItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setModel(TaskItemEntity itemEntity) {
        super.setModel(itemEntity);
        if (itemEntity == null) {
            return;
        }
        taskTitle.set(itemEntity.name);
        taskMatterName.set(itemEntity.matterName);
        //所属事项
        taskMatterNameVisible.set(itemEntity.matterName != null && !itemEntity.matterName.isEmpty());

        //所属项目
        taskProject.set(getProjectName(itemEntity));

        //到期时间
        timeTextSetData(itemEntity);

        //任务列表完成数量
        taskCheckList.set(String.format("%s/%s", itemEntity.completedItemCount, itemEntity.itemCount));

        //附件数目
        taskFileNum.set(String.valueOf(itemEntity.attachmentCount));
        //评论数目
        taskCommentNum.set(String.valueOf(itemEntity.commentCount));

        //附件是否显示
        taskFileVisible.set(itemEntity.attachmentCount > 0);
        //评论是否显示
        taskCommentVisible.set(itemEntity.commentCount > 0);
        //列表是否显示
        taskCheckListVisible.set(itemEntity.itemCount > 0);
    }

    /**
     * Builds the project label. With a matterId, it joins matterName and taskGroupName with " － "
     * (for example "Sales － Q3"), uses whichever one is present, or returns "" if both are empty.
     * Without a matterId, the label is the personal-task string.
     */
    private String getProjectName(TaskItemEntity model) {
        if (model == null) {
            return "";
        }
        StringBuilder projectNameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.matterId)) {
            if (!TextUtils.isEmpty(model.matterName)) {
                projectNameBuilder.append(model.matterName);
            }
            if (!TextUtils.isEmpty(model.taskGroupName)) {
                // The separator is added only when a matter name already comes before the group
                // name.
                if (projectNameBuilder.length() > 0) {
                    projectNameBuilder.append(" － ");
                }
                projectNameBuilder.append(model.taskGroupName);
            }
        } else {
            projectNameBuilder.append(StringUtils.getString(R.string.task_personal_task));
        }

        return projectNameBuilder.toString();
    }

    private void timeTextSetData(TaskItemEntity model) {
        // A null timeType hides the time line; taskTime keeps its old text but is not shown.
        if (model.timeType == null) {
            taskTimeVisible.set(false);
            return;
        }
        // For whole-day tasks, the times are snapped to day start or day end and written back into
        // the model, so the entity itself changes on every bind.
        if (model.dayType == 1) {
            if (model.timeType == 1) {
                model.dueTime = DateUtils.getDayEndTime(model.dueTime);
            } else {
                model.startTime = DateUtils.getDayStartTime(model.startTime);
                model.endTime = DateUtils.getDayEndTime(model.endTime);
            }
        }
        long now = DateUtils.millis();
        long time = 0;
        // Type 1 formats dueTime. Type 2 shows the start time before the task starts and the end
        // time after it. Any other type leaves time at 0, which hides the line below.
        if (model.timeType == 1) {//最后期限
            time = model.dueTime;
            taskTime.set(BaseApplication.getApplication().getString(R.string.task_due_time_desc, DateUtils.get23Hour59MinFormat(model.dayType, time)));

        } else if (model.timeType == 2) {
            if (model.startTime > now) {//没开始
                time = model.startTime;
                taskTime.set(BaseApplication.getApplication().getString(R.string.task_start_time_desc, DateUtils.get23Hour59MinFormat(model.dayType, time)));
            } else {//已开始
                time = model.endTime;
                taskTime.set(BaseApplication.getApplication().getString(R.string.task_end_time_desc, DateUtils.get23Hour59MinFormat(model.dayType, time)));
            }
        }
        // A time of 0 or less also hides the line. A time already earlier than now switches to
        // color 0xffec1d37 with the ic_fail icon; otherwise the line uses 0xffa6a6a6 with
        // task_time_icon. For a started type 2 task this compares endTime, so a task past its end
        // is flagged.
        if (time > 0) {
            taskTimeVisible.set(true);

            boolean isTimeEarly = time < now;
            taskTimeColor.set(isTimeEarly ? 0xffec1d37 : 0xffa6a6a6);
            taskTimeDrawableLeft.set(isTimeEarly ? R.mipmap.ic_fail : R.mipmap.task_time_icon);
        } else {
            taskTimeVisible.set(false);
        }
    }
}
