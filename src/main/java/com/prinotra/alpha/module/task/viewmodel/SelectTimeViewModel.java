/*
 * Backs a date picker, optionally with hour and minute, limited to the range from startTimeMillis
 * to an end computed from the current time with getDistanceYearMillis(..., 3). The constructor
 * picks the initial selection, and initDayWeekEntity turns it into a 1-based year/month/day value.
 * updateYearMonthData and updateDayWeekData build their lists off the main thread and hand them to
 * callback methods that do nothing here, so subclasses override them to receive the lists.
 * getResultParam turns the picked day, and optionally an hour and minute, into a Calendar with the
 * smaller fields zeroed.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity;
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description  日期 年 月 时 分通用选择viewModel
 */
public class SelectTimeViewModel extends AlphaBaseViewModel {

    public ObservableField<String> title = new ObservableField<>();
    /**
     * This reference is final but the object is not: both the constructor and updateYearMonthData
     * change its time.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();
    public long startTimeMillis;//起始日期
    public long endTimeMillis;//截止日期
    public ObservableBoolean isShowHourMinutes = new ObservableBoolean();//是否显示时分选择 true:显示选择时间的 false:不显示

    public SelectTimeViewModel(Context context, String title, Calendar provideCalendar, boolean isShowHourMinutes, long startTimeMillis) {
        super(context);
        long currTimeMillis = System.currentTimeMillis();
        this.startTimeMillis = startTimeMillis;
        // The end bound comes from the current time, not from startTimeMillis.
        this.endTimeMillis = TaskTimeUtils.getDistanceYearMillis(currTimeMillis, 3);
        this.title.set(title);
        this.isShowHourMinutes.set(isShowHourMinutes);
        // The bounds are inclusive. A provided calendar outside them, or a null one, falls back to
        // now, and that fallback is not itself checked against the bounds.
        if (provideCalendar != null
                && provideCalendar.getTimeInMillis() >= startTimeMillis
                && provideCalendar.getTimeInMillis() <= endTimeMillis) {
            selectedCalendar.setTimeInMillis(provideCalendar.getTimeInMillis());
        } else {
            selectedCalendar.setTimeInMillis(currTimeMillis);
        }
    }

    /**
     * 封装已选中的日期param
     *
     * @return
     */
    public TaskSelectDayWeekEntity initDayWeekEntity() {
        TaskSelectDayWeekEntity dayWeekEntity = new TaskSelectDayWeekEntity();
        dayWeekEntity.year = selectedCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to get 1–12. Both getResultParam methods
        // subtract it again.
        dayWeekEntity.month = selectedCalendar.get(Calendar.MONTH) + 1;
        dayWeekEntity.day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        return dayWeekEntity;
    }

    /**
     * 初始化日期集合
     *
     * @param dayWeekEntity 指定显示日期集合的param
     * @return
     */
    public List<TaskSelectDayWeekEntity> initDayWeekData(TaskSelectDayWeekEntity dayWeekEntity) {
        // A null argument gives a new empty list rather than null.
        if (dayWeekEntity == null) {
            return new ArrayList<>();
        }
        return TaskTimeUtils.getDayWeekData(startTimeMillis, endTimeMillis, dayWeekEntity.year, dayWeekEntity.month);
    }

    /**
     * 获取0～23
     *
     * @return
     */
    public List<String> getHourList() {
        List<String> hourList = new ArrayList<>();
        // Produces "00" to "23", so the index of each entry equals its hour value.
        for (int h = 0; h <= 23; h++) {
            if (h < 10) {
                hourList.add("0" + String.valueOf(h));
            } else {
                hourList.add(String.valueOf(h));
            }
        }
        return hourList;
    }

    /**
     * 获取0～59
     *
     * @return
     */
    public List<String> getMinuteList() {
        List<String> minuteList = new ArrayList<>();
        // Produces "00" to "59", with the index equal to the minute value.
        for (int m = 0; m <= 59; m++) {
            if (m < 10) {
                minuteList.add("0" + String.valueOf(m));
            } else {
                minuteList.add(String.valueOf(m));
            }
        }
        return minuteList;
    }

    /**
     * 获取选择结果param
     *
     * @param dayWeekEntity
     * @return
     */
    public Calendar getResultParam(TaskSelectDayWeekEntity dayWeekEntity) {
        Calendar resultCalendar = Calendar.getInstance();
        // With a null entity the calendar keeps the current time and nothing is zeroed.
        if (dayWeekEntity != null) {
            resultCalendar.set(Calendar.YEAR, dayWeekEntity.year);
            // Converts back to 0-based: month 1 becomes Calendar.MONTH 0.
            resultCalendar.set(Calendar.MONTH, dayWeekEntity.month - 1);
            resultCalendar.set(Calendar.DAY_OF_MONTH, dayWeekEntity.day);
            // Hour, minute, second and millisecond are cleared, so the result is the start of the
            // chosen day.
            resultCalendar.set(Calendar.HOUR_OF_DAY, 00);
            resultCalendar.set(Calendar.MINUTE, 00);
            resultCalendar.set(Calendar.SECOND, 00);
            resultCalendar.set(Calendar.MILLISECOND, 00);
        }
        return resultCalendar;
    }

    /**
     * 获取选择结果param
     *
     * @param dayWeekEntity
     * @param hourTime
     * @param minuteTime
     * @return
     */
    public Calendar getResultParam(TaskSelectDayWeekEntity dayWeekEntity, int hourTime, int minuteTime) {
        Calendar resultCalendar = Calendar.getInstance();
        if (dayWeekEntity != null) {
            resultCalendar.set(Calendar.YEAR, dayWeekEntity.year);
            resultCalendar.set(Calendar.MONTH, dayWeekEntity.month - 1);
            resultCalendar.set(Calendar.DAY_OF_MONTH, dayWeekEntity.day);
            // hourTime and minuteTime are not range-checked. Calendar is lenient by default, so
            // minute 60 rolls over to the next hour.
            resultCalendar.set(Calendar.HOUR_OF_DAY, hourTime);
            resultCalendar.set(Calendar.MINUTE, minuteTime);
            // Seconds and milliseconds are cleared, so two picks of the same minute give equal
            // millis.
            resultCalendar.set(Calendar.SECOND, 00);
            resultCalendar.set(Calendar.MILLISECOND, 00);
        }
        return resultCalendar;
    }


    /**
     * 更新年月
     */
    public void updateYearMonthData() {
        // getYearMonthData runs on a new thread. The result is delayed by 50 ms, delivered on the
        // main thread, and dropped once the lifecycle ends through bindToLifecycle.
        Observable.create(new ObservableOnSubscribe<List<TaskSelectYearMonthEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TaskSelectYearMonthEntity>> e) throws Exception {
                e.onNext(TaskTimeUtils.getYearMonthData(startTimeMillis, endTimeMillis));
                e.onComplete();
            }
        }).delay(50, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TaskSelectYearMonthEntity>>() {
                    @Override
                    public void accept(List<TaskSelectYearMonthEntity> taskSelectYearMonthEntities) throws Exception {
                        // The selection is checked against the bounds again before use and reset
                        // to now if it falls outside them.
                        if (selectedCalendar.getTimeInMillis() < startTimeMillis || selectedCalendar.getTimeInMillis() > endTimeMillis) {
                            selectedCalendar.setTimeInMillis(System.currentTimeMillis());
                        }
                        TaskSelectYearMonthEntity yearMonthEntity = new TaskSelectYearMonthEntity();
                        yearMonthEntity.year = selectedCalendar.get(Calendar.YEAR);
                        // Converted to 1–12 in the same way as initDayWeekEntity.
                        yearMonthEntity.month = selectedCalendar.get(Calendar.MONTH) + 1;
                        updateYearMonthDataCallback(taskSelectYearMonthEntities, yearMonthEntity);
                    }
                });
    }


    /**
     * 更新年月回调
     *
     * @param yearMonthDayList
     * @param currYearMonthEntity
     */
    public void updateYearMonthDataCallback(List<TaskSelectYearMonthEntity> yearMonthDayList, TaskSelectYearMonthEntity currYearMonthEntity) {

    }


    /**
     * 更新日期
     *
     * @param index
     * @param yearMonthEntity
     */
    public void updateDayWeekData(final int index, final TaskSelectYearMonthEntity yearMonthEntity) {
        // Built on a new thread and delivered on the main thread like the year/month list.
        // yearMonthEntity is read inside subscribe, so it must not be null.
        Observable.create(new ObservableOnSubscribe<List<TaskSelectDayWeekEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TaskSelectDayWeekEntity>> e) throws Exception {
                e.onNext(TaskTimeUtils.getDayWeekData(startTimeMillis, endTimeMillis, yearMonthEntity.year, yearMonthEntity.month));
                e.onComplete();
            }
        }).delay(50, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TaskSelectDayWeekEntity>>() {
                    @Override
                    public void accept(List<TaskSelectDayWeekEntity> taskSelectDayWeekEntityList) throws Exception {
                        // Clamps the requested index to the last entry. For example, a list of 28
                        // days with index 30 gives 27; an empty list gives -1.
                        int calculateCurrIndex = taskSelectDayWeekEntityList.size() - 1;
                        int currIndex = index <= calculateCurrIndex ? index : calculateCurrIndex;
                        updateDayWeekDataCallback(currIndex, taskSelectDayWeekEntityList);
                    }
                });
    }

    /**
     * 更新日期回调
     *
     * @param currIndex
     * @param dayWeekDayList
     */
    public void updateDayWeekDataCallback(int currIndex, List<TaskSelectDayWeekEntity> dayWeekDayList) {

    }
}
