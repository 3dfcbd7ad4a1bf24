/*
 * Binds the task list, whose rows are either task items (entity type 0) or group headers (type 1),
 * each with its own layout. For a task row, initTaskItem fills in the title and project line. It
 * adds a time line chosen by deleted, finished or open state, checklist and attachment counts, an
 * attendee strip, the timer icon and the checkbox, then hides the divider when every detail view
 * is hidden. The isAddTime flag, set from outside, decides whether valid tasks show the timer
 * button. The running timer's task id from TimerManager decides which row shows the timing icon.
 * Header rows show a group label with a child count and an expand arrow.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description
 * 任务列表adapter
 */

public class TaskNewAdapter extends BaseAdapter<TaskItemEntity> {

    /**
     * Text color for overdue time lines.
     */
    private static final int RED_COLOR = 0xFFEC1D37;
    /**
     * Text color for time lines that are not overdue, and for the deleted and finished time lines.
     */
    private static final int BLACK_COLOR = 0xFFA6A6A6;
    /**
     * Whether valid tasks show the start-timer button; defaults to showing it. The setter does not
     * refresh the list, so a change reaches only rows bound afterwards.
     */
    private boolean isAddTime = true;

    public void setAddTime(boolean addTime) {
        isAddTime = addTime;
    }

    /**
     * View-type ids returned by getViewType and mapped to layouts by bindView; they equal the
     * entity type values they come from.
     */
    private static final int TYPE_TASK = 0;
    private static final int TYPE_TASK_GROUP = 1;

    @Override
    public int getViewType(int position) {
        // Entity type 0 is a task and 1 is a group header; a null item or any other type falls
        // back to the base class's view type.
        TaskItemEntity temp = getItem(position);
        if (temp != null) {
            if (temp.type == 0) {
                return TYPE_TASK;
            } else if (temp.type == 1) {
                return TYPE_TASK_GROUP;
            }
        }
        return super.getViewType(position);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskItemEntity entity, int position) {
        // Dispatches on the holder's view type rather than the entity, so the row is filled to
        // match the layout it was inflated with; any other type is left unbound.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_TASK:
                initTaskItem(holder, entity);
                break;
            case TYPE_TASK_GROUP: {
                initTaskTitle(holder, entity);
            }
            break;
        }

    }


    /**
     * Each view looked up below is null-checked before use, so a layout lacking one of these ids
     * just skips that part.
     */
    private void initTaskItem(BaseViewHolder holder, TaskItemEntity entity) {
        if (entity == null) {
            return;
        }
        CheckedTextView taskItemCheckBox = (CheckedTextView) holder.obtainView(R.id.task_item_checkbox);
        TextView taskTitleTextView = (TextView) holder.obtainView(R.id.task_title_tv);
        ImageView startTimmingView = (ImageView) holder.obtainView(R.id.task_item_start_timming);
        TextView tv_project_belong = (TextView) holder.obtainView(R.id.task_project_belong_tv);
        TextView task_time_tv = (TextView) holder.obtainView(R.id.task_time_tv);
        TextView task_check_list_tv = (TextView) holder.obtainView(R.id.task_check_list_tv);
        TextView task_file_num_tv = (TextView) holder.obtainView(R.id.task_file_num_tv);
        RecyclerView user_rcy = (RecyclerView) holder.obtainView(R.id.task_member_recyclerview);
        View tast_item_divider_view = holder.obtainView(R.id.tast_item_divider_view);

        if (taskTitleTextView != null) {
            taskTitleTextView.setText(entity.name);
        }
        if (startTimmingView != null) {
            // Set here and set again further down once the deleted state is checked, where deleted
            // tasks force it to GONE.
            startTimmingView.setVisibility(isAddTime ? View.VISIBLE : View.GONE);
        }
        if (tv_project_belong != null) {
            tv_project_belong.setText(getProjectName(entity));
        }

        if (task_time_tv != null) {
            // Deleted tasks show the deletion time and finished tasks the completion time, both
            // taken from gmtModified; only open tasks show their due time or start/end time.
            if (!entity.valid) {
                setTaskStatusDesc(entity, task_time_tv, R.string.task_delete_time_desc);
            } else if (entity.state) {
                setTaskStatusDesc(entity, task_time_tv, R.string.task_finish_time_desc);
            } else {
                timeTextSetData(task_time_tv, entity);
            }

        }
        // Checklist progress shown as completed/total, e.g. 2 of 5 items gives "2/5"; hidden when
        // the task has no checklist items. The attachment count below is likewise hidden at zero.
        textViewSetData(task_check_list_tv, String.format("%s/%s", entity.completedItemCount, entity.itemCount), entity.itemCount);
        textViewSetData(task_file_num_tv, String.valueOf(entity.attachmentCount), entity.attachmentCount);

        if (user_rcy != null) {
            // A null or empty attendee list hides the strip entirely.
            if (entity.attendees == null || entity.attendees.isEmpty()) {
                user_rcy.setVisibility(View.GONE);
            } else {
                user_rcy.setVisibility(View.VISIBLE);
                // Recycled rows keep their nested layout manager and adapter, so these are created
                // only on the first bind; later binds reuse the existing TaskUsersAdapter and only
                // rebind its data.
                if (user_rcy.getLayoutManager() == null
                        || user_rcy.getAdapter() == null) {
                    user_rcy.setHasFixedSize(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(user_rcy.getContext());
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    user_rcy.setLayoutManager(linearLayoutManager);
                    user_rcy.setAdapter(new TaskUsersAdapter(user_rcy.getContext()));
                }
                TaskUsersAdapter taskUsersAdapter = (TaskUsersAdapter) user_rcy.getAdapter();
                taskUsersAdapter.bindData(true, entity.attendees);
            }
        }
        //isTiming是当前项的状态
        String timingTaskId = TimerManager.getInstance().getTimerTaskId();
        // A row counts as timing only when a timer task id exists and equals this task's id; the
        // result is written back onto the entity.
        entity.isTiming = !TextUtils.isEmpty(timingTaskId) && TextUtils.equals(timingTaskId, entity.id);
        //只设置开始计时
        startTimmingViewSelect(startTimmingView, entity.isTiming);
        // Deleted tasks hide the timer and show the restore icon in place of the checkbox. Valid
        // tasks show the timer when isAddTime is set, and a checkbox that reflects entity.state.
        if (!entity.valid) {
            if (startTimmingView != null) {
                startTimmingView.setVisibility(View.GONE);
            }
            if (taskItemCheckBox != null) {
                taskItemCheckBox.setBackgroundResource(R.mipmap.restore);
            }
        } else {
            if (startTimmingView != null) {
                startTimmingView.setVisibility(isAddTime ? View.VISIBLE : View.GONE);
            }
            if (taskItemCheckBox != null) {
                taskItemCheckBox.setBackgroundResource(R.drawable.sl_checkbox);
                taskItemCheckBox.setChecked(entity.state);
            }
        }
        if (task_file_num_tv != null) {
            // The divider shows if any of the time line, checklist count, file count or attendee
            // strip is visible. isGone treats a null view as not gone, so a missing view keeps the
            // divider visible. This check runs only when the file count view exists.
            if (isGone(task_time_tv) && isGone(task_check_list_tv) && isGone(task_file_num_tv) && isGone(user_rcy)) {
                if (tast_item_divider_view != null) {
                    tast_item_divider_view.setVisibility(View.GONE);
                }
            } else {
                if (tast_item_divider_view != null) {
                    tast_item_divider_view.setVisibility(View.VISIBLE);
                }
            }
        }
        // Registers the checkbox and the timer button for child clicks, so each reports its clicks
        // separately from the row.
        holder.bindChildClick(R.id.task_item_checkbox);
        holder.bindChildClick(R.id.task_item_start_timming);
    }

    /**
     * 任务状态描述
     *
     * @param entity
     * @param task_time_tv
     * @param stringId
     */
    private void setTaskStatusDesc(TaskItemEntity entity, TextView task_time_tv, int stringId) {
        // Hidden when no modification time is recorded (gmtModified 0 or less), though the text is
        // still set. The formatter gets dayType 2 here, whereas timeTextSetData passes the
        // entity's own dayType.
        task_time_tv.setVisibility(entity.gmtModified > 0 ? View.VISIBLE : View.GONE);
        task_time_tv.setText(BaseApplication.getApplication().getString(stringId, DateUtils.get23Hour59MinFormat(2, entity.gmtModified)));
        task_time_tv.setTextColor(BLACK_COLOR);
        task_time_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.task_time_icon, 0, 0, 0);
    }

    /**
     * True for GONE or INVISIBLE; a null view returns false.
     */
    private boolean isGone(View view) {
        if (view != null && view.getVisibility() == View.GONE) {
            return true;
        } else if (view != null && view.getVisibility() == View.INVISIBLE) {
            return true;
        }
        return false;
    }

    private void initTaskTitle(BaseViewHolder holder, TaskItemEntity entity) {
        if (entity == null) {
            return;
        }
        int childCount = 0;
        if (entity.childs != null) {
            childCount = entity.childs.size();
        }
        // Looks up a display label for the group key. Known groups get the child count appended,
        // e.g. 3 children gives "label  (3)", while unknown keys show the raw key with no count.
        String groupName = TaskRemindUtils.groupNames.get(entity.displayGroup);
        if (groupName == null) {
            groupName = entity.displayGroup;
        } else {
            groupName += ("  (" + childCount + ")");
        }
        holder.setText(R.id.task_time_group_name, groupName);
        ImageView ivExpand = (ImageView) holder.obtainView(R.id.iv_expand);
        if (ivExpand != null) {
            // Down arrow when the group is expanded, right arrow when collapsed.
            ivExpand.setImageResource(entity.isExpand ? R.drawable.ic_arrow_bottom_copy : R.drawable.ic_arrow_right_copy);
        }
    }

    /**
     * Tasks linked to a matter (non-empty matterId) show the matter name and task group name
     * joined by " － ". If only one is present it shows alone, and if neither is present the result
     * is an empty string. Tasks without a matter show the personal-task label.
     */
    private String getProjectName(TaskItemEntity entity) {
        if (entity == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.matterId)) {
            if (!TextUtils.isEmpty(entity.matterName)) {
                stringBuilder.append(entity.matterName);
            }
            if (!TextUtils.isEmpty(entity.taskGroupName)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" － ");
                }
                stringBuilder.append(entity.taskGroupName);
            }
        } else {
            stringBuilder.append(StringUtils.getString(R.string.task_personal_task));
        }
        return stringBuilder.toString();
    }


    @Override
    public int bindView(int viewtype) {
        // Unknown view types map to 0.
        switch (viewtype) {
            case TYPE_TASK:
                return R.layout.adapter_item_task;
            case TYPE_TASK_GROUP:
                return R.layout.adapter_item_task_title;
            default:
                return 0;
        }
    }

    private void timeTextSetData(TextView timeTexView, TaskItemEntity timeEntity) {
        if (timeTexView == null) return;
        // A null timeType hides the line. For dayType 1 the stored times are first snapped to day
        // boundaries and written back into the entity. For timeType 1 the due time moves to its
        // day's end. For other types the start moves to its day's start and the end to its day's
        // end.
        if (timeEntity.timeType == null) {
            timeTexView.setVisibility(View.GONE);
        } else {
            if (timeEntity.dayType == 1) {
                if (timeEntity.timeType == 1) {
                    timeEntity.dueTime = DateUtils.getDayEndTime(timeEntity.dueTime);
                } else {
                    timeEntity.startTime = DateUtils.getDayStartTime(timeEntity.startTime);
                    timeEntity.endTime = DateUtils.getDayEndTime(timeEntity.endTime);
                }
            }
            long timeLong = 0;
            long entityTime = DateUtils.millis();
            // timeType 1 shows the due time. timeType 2 shows the start while it is still in the
            // future, otherwise the end. Any other timeType leaves timeLong at 0, so the line is
            // hidden with its old text.
            if (timeEntity.timeType == 1) {
                timeLong = timeEntity.dueTime;
                timeTexView.setText(BaseApplication.getApplication().getString(R.string.task_due_time_desc, DateUtils.get23Hour59MinFormat(timeEntity.dayType, timeLong)));
            } else if (timeEntity.timeType == 2) {
                if (timeEntity.startTime > entityTime) {
                    timeLong = timeEntity.startTime;
                    timeTexView.setText(BaseApplication.getApplication().getString(R.string.task_start_time_desc, DateUtils.get23Hour59MinFormat(timeEntity.dayType, timeLong)));
                } else {
                    timeLong = timeEntity.endTime;
                    timeTexView.setText(BaseApplication.getApplication().getString(R.string.task_end_time_desc, DateUtils.get23Hour59MinFormat(timeEntity.dayType, timeLong)));
                }
            }

            // A zero or negative time hides the line. Otherwise the time is overdue when earlier
            // than now: e.g. a range whose start and end have both passed shows its end time in
            // red with the fail icon.
            if (timeLong > 0) {
                timeTexView.setVisibility(View.VISIBLE);
                boolean isOverdue = timeLong < entityTime;//是否逾期
                timeTexView.setTextColor(isOverdue ? RED_COLOR : BLACK_COLOR);
                timeTexView.setCompoundDrawablesWithIntrinsicBounds(isOverdue ? R.mipmap.ic_fail : R.mipmap.task_time_icon, 0, 0, 0);
            } else {
                timeTexView.setVisibility(View.GONE);
            }
        }
    }

    private void startTimmingViewSelect(ImageView startTimmingView, boolean isTiming) {
        if (startTimmingView == null) return;
        // The tag holds the same resource id as the image, so the current icon state can be read
        // back from the view.
        startTimmingView.setImageResource(isTiming ? R.drawable.orange_side_dot_bg : R.mipmap.icon_start_20);
        startTimmingView.setTag(isTiming ? R.drawable.orange_side_dot_bg : R.mipmap.icon_start_20);
    }


    private void textViewSetData(TextView textView, String text, long count) {
        if (textView == null) return;
        // A count of zero or less hides the view and clears its text.
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        textView.setText(count > 0 ? text : "");
    }
}
