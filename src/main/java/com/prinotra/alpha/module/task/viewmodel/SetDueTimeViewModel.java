/*
 * Holds a task's due time, whether it is all-day, and the display text. updateDueTime keeps the
 * text in step with each accepted time. The constructor uses the given time when it is positive,
 * and otherwise uses now plus getDefaultDistanceMillis for the all-day flag, passed through
 * getClearMillis. Switching to a timed due time moves the hour to 17, while switching to all-day
 * keeps the stored millis and only changes how they are formatted.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.util.Calendar;

/**
 * Description  设置任务到期时间viewModel
 */
public class SetDueTimeViewModel extends AlphaBaseViewModel {
    public ObservableBoolean isAllDayChecked = new ObservableBoolean();
    public long selectedDueTime;//当前选中的到期时间
    public boolean isRepeatTask;//是否是重复任务
    public ObservableField<String> dueTimeDesc = new ObservableField<>();

    public SetDueTimeViewModel(Context context, boolean isAllDayChecked, long currSelectedTime) {
        super(context);
        this.isAllDayChecked.set(isAllDayChecked);
        //时间戳校验
        long validMillis = currSelectedTime > 0 ? currSelectedTime : TaskTimeUtils.getClearMillis(System.currentTimeMillis() + TaskTimeUtils.getDefaultDistanceMillis(isAllDayChecked));
        updateDueTime(validMillis);
    }

    /**
     * 是否是重复任务
     *
     * @param isRepeatTask
     */
    public void setRepeatTask(boolean isRepeatTask) {
        this.isRepeatTask = isRepeatTask;
    }

    /**
     * 更新
     *
     * @param currSelectedTime
     */
    public void updateDueTime(long currSelectedTime) {
        // Zero or negative values are ignored, so both the previous time and its text are kept.
        if (currSelectedTime <= 0) {
            return;
        }
        selectedDueTime = currSelectedTime;
        // The format depends on isAllDayChecked, so that flag has to be set before this call, as
        // convertAllDay does.
        dueTimeDesc.set(DateUtils.getCommonDateFormat6(isAllDayChecked.get(), selectedDueTime));
    }

    /**
     * 转换时间
     *
     * @param isAllDayChecked true:全天 false:非全天
     */
    public void convertAllDay(boolean isAllDayChecked) {
        // Returns early when the flag is unchanged, so the time is not moved to 17:00 again.
        if (this.isAllDayChecked.get() == isAllDayChecked) {
            return;
        }
        this.isAllDayChecked.set(isAllDayChecked);
        if (!this.isAllDayChecked.get()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectedDueTime);
            // Only the hour is set to 17 and the minutes are kept, so 09:30 becomes 17:30 before
            // the value is passed through getClearMillis.
            calendar.set(Calendar.HOUR_OF_DAY, 17);
            selectedDueTime = TaskTimeUtils.getClearMillis(calendar.getTimeInMillis());
        }
        // Also runs when switching to all-day with unchanged millis, because the text format
        // follows the flag.
        updateDueTime(selectedDueTime);
    }
}
