/*
 * Keeps a task's start and end times plus an all-day flag, and mirrors them into formatted strings
 * for data binding. The constructor fills in defaults when either time is missing. Every editing
 * method ends in updateTime, which stores both values and rewrites both descriptions using the
 * current all-day flag.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.util.Calendar;

public class SetStartEndTimeViewModel extends AlphaBaseViewModel {
    public ObservableBoolean isAllDayChecked = new ObservableBoolean();
    public ObservableField<String> startTimeDesc = new ObservableField<>();
    public ObservableField<String> endTimeDesc = new ObservableField<>();

    public long selectedStartTimeMillis;
    public long selectedEndTimeMillis;

    public boolean isRepeatTask;

    /**
     * If either time is zero or negative, both are replaced: the start is now plus the default
     * distance and the end is now plus twice that distance, each passed through getClearMillis.
     * The descriptions stay null until updateTime runs.
     */
    public SetStartEndTimeViewModel(Context context, boolean isAllDay, long selectedStartTimeMillis, long selectedEndTimeMillis) {
        super(context);

        isAllDayChecked.set(isAllDay);
        if (selectedStartTimeMillis <= 0 ||
                selectedEndTimeMillis <= 0) {
            selectedStartTimeMillis = TaskTimeUtils.getClearMillis(System.currentTimeMillis() + TaskTimeUtils.getDefaultDistanceMillis(isAllDayChecked.get()));
            selectedEndTimeMillis = TaskTimeUtils.getClearMillis(System.currentTimeMillis() + TaskTimeUtils.getDefaultDistanceMillis(isAllDayChecked.get()) * 2);
        }
        this.selectedStartTimeMillis = selectedStartTimeMillis;
        this.selectedEndTimeMillis = selectedEndTimeMillis;
    }

    public void setRepeatTask(boolean isRepeat) {
        isRepeatTask = isRepeat;
    }

    //更新日期描述
    public void updateTime(long startTimeMillis, long endTimeMillis) {
        selectedStartTimeMillis = startTimeMillis;
        selectedEndTimeMillis = endTimeMillis;
        startTimeDesc.set(DateUtils.getCommonDateFormat6(isAllDayChecked.get(), selectedStartTimeMillis));
        endTimeDesc.set(DateUtils.getCommonDateFormat6(isAllDayChecked.get(), selectedEndTimeMillis));
    }

    //根据截止时间更新开始、结束时间
    public void updateFromDuetime(long duetime) {
        // A non-positive duetime leaves both times unchanged but still refreshes the descriptions.
        // Otherwise the end becomes duetime and the start sits one default distance earlier.
        if (duetime > 0) {
            selectedEndTimeMillis = duetime;
            selectedStartTimeMillis = duetime - TaskTimeUtils.getDefaultDistanceMillis(isAllDayChecked.get());
        }
        updateTime(selectedStartTimeMillis, selectedEndTimeMillis);
    }

    public void convertAllDay(boolean allDay) {
        // Returning early when the flag is unchanged keeps repeated calls from resetting the
        // hours.
        if (isAllDayChecked.get() == allDay) {
            return;
        }

        isAllDayChecked.set(allDay);
        // Switching to timed mode puts the start at 09:00 and the end at 17:00 on their existing
        // dates. Switching to all-day keeps the millis and changes only the display format.
        if (!isAllDayChecked.get()) {
            Calendar selectCalendar = Calendar.getInstance();
            selectCalendar.setTimeInMillis(selectedStartTimeMillis);
            selectCalendar.set(Calendar.HOUR_OF_DAY, 9);
            selectedStartTimeMillis = TaskTimeUtils.getClearMillis(selectCalendar.getTimeInMillis());

            selectCalendar.setTimeInMillis(selectedEndTimeMillis);
            selectCalendar.set(Calendar.HOUR_OF_DAY, 17);
            selectedEndTimeMillis = TaskTimeUtils.getClearMillis(selectCalendar.getTimeInMillis());
        }
        updateTime(selectedStartTimeMillis, selectedEndTimeMillis);
    }

    public void updateStartTime(Calendar calendar) {
        if (null == calendar) {
            return;
        }
        // The old span is applied only if the new start passes the end. With 10:00 to 11:00 and a
        // new start of 12:00, the end becomes 13:00.
        long dratio = selectedEndTimeMillis - selectedStartTimeMillis;
        selectedStartTimeMillis = calendar.getTimeInMillis();
        if (selectedStartTimeMillis > selectedEndTimeMillis) {
            selectedEndTimeMillis = selectedStartTimeMillis + dratio;
        }
        updateTime(selectedStartTimeMillis, selectedEndTimeMillis);
    }

    public void updateEndTime(Calendar calendar) {
        // Mirrors updateStartTime. With 10:00 to 11:00 and a new end of 09:00, the start becomes
        // 08:00.
        final long dratio = selectedEndTimeMillis - selectedStartTimeMillis;
        selectedEndTimeMillis = calendar.getTimeInMillis();
        if (selectedStartTimeMillis > selectedEndTimeMillis) {
            selectedStartTimeMillis = selectedEndTimeMillis - dratio;
        }
        updateTime(selectedStartTimeMillis, selectedEndTimeMillis);
    }
}
