/*
 * Binds one task entity to a list row. The row shows the task name, the project name (with "个人任务"
 * when there is none), the group name, attendee avatars through a TaskUsersAdapter owned by this
 * item, and a time line. The time line's text, icon and colour depend on the time type and on
 * whether the chosen time has passed. The bottom area shows when there are attendees or a visible
 * time.
 */
package com.prinotra.alpha.document.fileimport.vm.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.utils.DateUtils;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.view.adapter.TaskUsersAdapter;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/***
 * 任务列表项的绑定VM
 */
public class TaskItemVM extends AlphaAdapterItemViewModel<SimpleTaskEntity> {
    public ObservableField<String> taskName = new ObservableField<>();         //任务名称
    public ObservableField<String> projectName = new ObservableField<>();      //所属的项目

    public ObservableField<String> date = new ObservableField<>();             //时间文本
    /**
     * timeIcon and timeIcon2 are always set to the same image, one as a resource id and one as a
     * Drawable.
     */
    public ObservableInt timeIcon = new ObservableInt(R.mipmap.task_time_icon); //时间icon
    public ObservableField<Drawable> timeIcon2 = new ObservableField<>(); //time icon
    public ObservableInt timeTextColor = new ObservableInt(BLACK_COLOR);     //时间文本颜色

    public ObservableField<String> groupName = new ObservableField<>();     //会话name

    public ObservableBoolean isTimeVisibility = new ObservableBoolean(true);             //时间文本显示
    public ObservableBoolean isUsersVisibility = new ObservableBoolean(true);            // 成员圆形头像是否显示
    public ObservableBoolean isBottomLayoutVisibility = new ObservableBoolean(true);     // 成员和时间的RecyclerView是否显示

    public TaskUsersAdapter usersAdapter;

    /**
     * Colour for times not yet passed; RED_COLOR marks times already past.
     */
    private static final int BLACK_COLOR = 0xffa6a6a6;
    private static final int RED_COLOR = 0xffec1d37;

    public static final int TIME_TYPE_DUETIME = 1;      //显示到期时间文本
    public static final int TIME_TYPE_START_END_TIME = 2; //显示开始和截至文本到期时间文本

    /**
     * A dayType equal to this marks an all-day task, shown as a date without a clock time.
     */
    public static final int TIME_ALL_DAY_YES = 1;


    public TaskItemVM(Context context) {
        super(context);
        usersAdapter = new TaskUsersAdapter(context);
    }


    @Override
    public void setModel(SimpleTaskEntity model) {
        super.setModel(model);
        if (model != null) {
            taskName.set(model.taskName);
            projectName.set(TextUtils.isEmpty(model.projectName) ? "个人任务" : model.projectName);
            timeTextSetData(model);
            groupName.set(model.groupDisplayName);
            // A null or empty attendee list hides the avatars. The adapter is rebound only for a
            // non-null list, so a null list leaves the earlier avatars in it, hidden.
            isUsersVisibility.set(model.attendees != null && model.attendees.size() > 0);
            if (model.attendees != null) {
                usersAdapter.bindData(true, model.attendees);
            }
            // Has to run after timeTextSetData, which sets isTimeVisibility.
            isBottomLayoutVisibility.set(isUsersVisibility.get() || isTimeVisibility.get());
        }
    }


    private void timeTextSetData(SimpleTaskEntity model) {
        // With no time type, the time is hidden and the rest is skipped, so date, icon and colour
        // keep their earlier values.
        if (model.timeType == null) {
            isTimeVisibility.set(false);
            return;
        }
        long dueTime = 0; //流逝显示的时间（时间戳）
        // For all-day tasks the entity's own fields are rewritten in place: due and end move to
        // the day's end and start to the day's start. A due time on a given day therefore counts
        // as passed only once that day is over.
        if (model.dayType == TIME_ALL_DAY_YES) {
            if (model.timeType == TIME_TYPE_DUETIME) {
                model.dueTime = DateUtils.getDayEndTime(model.dueTime);
            } else {
                model.startTime = DateUtils.getDayStartTime(model.startTime);
                model.endTime = DateUtils.getDayEndTime(model.endTime);
            }
        }
        long currTime = DateUtils.millis();
        // For type 2, a start still in the future is shown as the start time, and after it passes
        // the end time is shown. Example: a start yesterday with an end tomorrow shows the end
        // text in the normal colour.
        if (model.timeType == TIME_TYPE_DUETIME) {
            dueTime = model.dueTime;
            date.set(getContext().getString(R.string.task_due_time_desc, get23Hour59MinFormat(model.dayType, dueTime)));
        } else if (model.timeType == TIME_TYPE_START_END_TIME) {
            if (model.startTime > currTime) {
                dueTime = model.startTime;
                date.set(getContext().getString(R.string.task_start_time_desc, get23Hour59MinFormat(model.dayType, dueTime)));
            } else {
                dueTime = model.endTime;
                date.set(getContext().getString(R.string.task_end_time_desc, get23Hour59MinFormat(model.dayType, dueTime)));
            }
        }


        // dueTime stays 0 for a time type other than 1 or 2, which hides the text. A chosen time
        // of 0 also hides it.
        isTimeVisibility.set(dueTime > 0);
        // A time earlier than now gets the fail icon and red text.
        timeIcon.set(dueTime < currTime ? R.mipmap.ic_fail : R.mipmap.task_time_icon);
        timeIcon2.set(getContext().getResources().getDrawable(dueTime < currTime ? R.mipmap.ic_fail : R.mipmap.task_time_icon));
        timeTextColor.set(dueTime < currTime ? RED_COLOR : BLACK_COLOR);
    }


    /**
     * @param timeAllDay 全天类型，1为全天
     * @param milliseconds  要转换的时间戳
     */
    public static String get23Hour59MinFormat(int timeAllDay, long milliseconds) {
        long resultTime = milliseconds;
        // Values with a type of 1 are formatted by DateUtils.getMMXdd and all others by
        // getTimeDateFormatXMm; resultTime holds the same value as milliseconds.
        if (timeAllDay == 1) {
            return DateUtils.getMMXdd(resultTime);
        }
        return DateUtils.getTimeDateFormatXMm(milliseconds);
    }

}
