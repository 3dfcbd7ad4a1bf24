/*
 * Holds the state of a repeat-end picker with three modes (no end, end on a chosen day, end after
 * a count) and publishes observable flags and descriptions for data binding. The constructor seeds
 * the mode, date or count from an existing entity. initMinTimeMillis must run before checkType and
 * the date methods, because it sets the allowed range and the isExceptionTime flag they read. A
 * picked day goes through updateStopTimeData and checkTimeValid, which either refreshes the
 * description or snaps the selection back to the minimum and reloads the day list off the main
 * thread. Results reach subclasses through the overridable updateDayWeekCallback and
 * checkTimeValidCallback hooks.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity;
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SetRepeatViewModel extends AlphaBaseViewModel {
    /**
     * The chosen end date. It starts as the current time, or as endByDate when the constructor is
     * given an end_by_day entity. updateStopTimeData and updateViewByMillis later overwrite it.
     */
    public Calendar selectedCalendar = Calendar.getInstance();

    /**
     * Kept as a String because getRepeatCountList offers strings and updateRepeatCountData stores
     * the picked item unchanged.
     */
    public String selectedRepeatCount = "1";//重复次数
    /**
     * Holds one of "unlimited", "end_by_day" or "end_by_times". The constructor or checkType may
     * replace it.
     */
    public String selectedEndType = "unlimited";
    /**
     * Upper bound for getRepeatCountList, so the count picker offers 1 through 99.
     */
    private static final int REPEAT_COUNT_MAX = 99;//最大重复次数

    /**
     * These five flags are set together by checkType. For a known mode exactly one of the first
     * three is true, and the wheel and exception flags are never both true.
     */
    public ObservableBoolean isTypeInfiniteVisible = new ObservableBoolean();
    public ObservableBoolean isTypeStopTimeVisible = new ObservableBoolean();
    public ObservableBoolean isTypeRepeatCountVisible = new ObservableBoolean();
    public ObservableBoolean isStopTimeWheelViewShow = new ObservableBoolean();
    public ObservableBoolean isStopTimeExceptionShow = new ObservableBoolean();

    public ObservableField<String> stopTimeDesc = new ObservableField<>(getString(R.string.task_stop_date));
    public ObservableField<String> stopCountDesc = new ObservableField<>(getString(R.string.task_repeat_count));

    /**
     * Local midnight of the start day given to initMinTimeMillis. It stays 0 until that call.
     */
    private long minTimeMillis;
    private long maxTimeMillis;

    /**
     * True when the start day already lies beyond maxTimeMillis, so no end date can be chosen.
     * checkType then shows the exception view instead of the wheel, and updateStopTimeDesc shows
     * the plain label.
     */
    public boolean isExceptionTime;

    /**
     * Kept so that each new request disposes the pending one; otherwise an older delayed result
     * could arrive later and overwrite a newer one.
     */
    private Disposable updateDayWeekDataDisposable;
    private Disposable updateViewByMillisDisposable;

    /**
     * A null entity keeps the defaults: unlimited, current time, count "1". For end_by_day only
     * the date is copied, and for end_by_times only the count.
     */
    public SetRepeatViewModel(Context context, TaskSetRepeatEntity repeatEntity) {
        super(context);

        if (repeatEntity != null) {
            selectedEndType = repeatEntity.endType;
            if (StringUtils.equals(selectedEndType, "end_by_day", false)) {
                selectedCalendar.setTimeInMillis(repeatEntity.endByDate);
            } else if (StringUtils.equals(selectedEndType, "end_by_times", false)) {
                selectedRepeatCount = repeatEntity.endByTimes;
            }
        }
    }

    /**
     * Each row's listener switches the mode through checkType before passing the click to the
     * analytics helper.
     */
    public View.OnClickListener onInfiniteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkType("unlimited");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener onStopTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkType("end_by_day");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener onRepeatCountClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkType("end_by_times");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Truncates to local midnight, so 15:42 on a day becomes 00:00 of that day. The maximum is
     * derived from the current time, not from millis, so a start day far enough ahead makes
     * isExceptionTime true.
     */
    public void initMinTimeMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        minTimeMillis = calendar.getTimeInMillis();

        maxTimeMillis = TaskTimeUtils.getDistanceYearMillis(System.currentTimeMillis(), 3);
        isExceptionTime = minTimeMillis > maxTimeMillis;
    }

    /**
     * Reads isExceptionTime, so it only gives correct wheel and exception flags after
     * initMinTimeMillis. An unknown endType is still stored, but all three mode flags become
     * false.
     */
    public void checkType(String endType) {
        selectedEndType = endType;

        isTypeInfiniteVisible.set(StringUtils.equals(endType, "unlimited", false));
        isTypeStopTimeVisible.set(StringUtils.equals(endType, "end_by_day", false));
        isTypeRepeatCountVisible.set(StringUtils.equals(endType, "end_by_times", false));

        boolean isSelectedStopTime = isTypeStopTimeVisible.get();
        isStopTimeWheelViewShow.set(isSelectedStopTime && !isExceptionTime);
        isStopTimeExceptionShow.set(isSelectedStopTime && isExceptionTime);
    }

    public List<TaskSelectYearMonthEntity> initYearMonthData() {
        return TaskTimeUtils.getYearMonthData(minTimeMillis, maxTimeMillis);
    }

    /**
     * Builds the last day of the requested month at midnight. The month is 1-based and is
     * converted to Calendar's 0-based form. The day is set to 1 first so that changing the month
     * cannot roll over; for example, on the 31st, choosing February would otherwise resolve to
     * March before getActualMaximum runs.
     */
    public List<TaskSelectDayWeekEntity> initDayWeekData(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If the whole requested month ends before the minimum, the list falls back to the
        // minimum's month. With a minimum in May 2024, a request for March 2024 loads May 2024.
        if (calendar.getTimeInMillis() < minTimeMillis) {
            calendar.clear();
            calendar.setTimeInMillis(minTimeMillis);
        }
        return TaskTimeUtils.getDayWeekData(minTimeMillis,
                maxTimeMillis,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * The entity's month is 1-based. The time fields are zeroed so the comparison against the
     * midnight minimum in checkTimeValid is made by day only.
     */
    public void updateStopTimeData(TaskSelectDayWeekEntity entity) {
        selectedCalendar.set(Calendar.YEAR, entity.year);
        selectedCalendar.set(Calendar.MONTH, entity.month - 1);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, entity.day);
        selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendar.set(Calendar.MINUTE, 0);
        selectedCalendar.set(Calendar.SECOND, 0);
        selectedCalendar.set(Calendar.MILLISECOND, 0);

        checkTimeValid();
    }

    /**
     * The formatted date is shown only when a valid range exists. Otherwise the plain stop-date
     * label is restored.
     */
    private void updateStopTimeDesc() {
        if (isExceptionTime) {
            stopTimeDesc.set(getString(R.string.task_stop_date));
        } else {
            stopTimeDesc.set(getString(R.string.task_repeat_time_desc,
                    DateUtils.getTimeWithWeek(true, selectedCalendar.getTimeInMillis())));
        }
    }

    public List<String> getRepeatCountList() {
        List<String> countList = new ArrayList<>();
        for (int i = 1; i <= REPEAT_COUNT_MAX; i++) {
            countList.add(String.valueOf(i));
        }
        return countList;
    }

    /**
     * The count is stored and shown without a range check. Its only bound is the list from
     * getRepeatCountList.
     */
    public void updateRepeatCountData(String count) {
        selectedRepeatCount = count;
        stopCountDesc.set(getString(R.string.task_repeat_count_desc, count));
    }

    /**
     * The month is returned 1-based, matching the entities that TaskTimeUtils produces and
     * updateStopTimeData consumes.
     */
    public TaskSelectYearMonthEntity getStopYearMonthEntity(long millis) {
        TaskSelectYearMonthEntity monthEntity = new TaskSelectYearMonthEntity();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        monthEntity.year = calendar.get(Calendar.YEAR);
        monthEntity.month = calendar.get(Calendar.MONTH) + 1;
        return monthEntity;
    }

    /**
     * updateViewByMillis looks up this entity in the day list with indexOf, so a match depends on
     * the equals of TaskSelectDayWeekEntity.
     */
    public TaskSelectDayWeekEntity getStopDayWeekEntity(long millis) {
        TaskSelectDayWeekEntity dayWeekEntity = new TaskSelectDayWeekEntity();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        dayWeekEntity.year = calendar.get(Calendar.YEAR);
        dayWeekEntity.month = calendar.get(Calendar.MONTH) + 1;
        dayWeekEntity.day = calendar.get(Calendar.DAY_OF_MONTH);
        return dayWeekEntity;
    }

    /**
     * 防止年月选择超出日历控件的范围
     */
    public void updateDayWeekData(int week, TaskSelectYearMonthEntity yearMonthEntity) {
        // The year/month picked is compared with the minimum's month. With a minimum of 2024-05,
        // picking 2024-03 snaps the selection to the minimum through updateViewByMillis, while
        // 2024-06 reloads that month's days asynchronously.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(minTimeMillis);
        int minYear = minCalendar.get(Calendar.YEAR);
        int minMonth = minCalendar.get(Calendar.MONTH) + 1;
        if (yearMonthEntity.year < minYear) {
            updateViewByMillis(minTimeMillis);
        } else {
            if (yearMonthEntity.year == minYear && yearMonthEntity.month < minMonth) {
                updateViewByMillis(minTimeMillis);
            } else {
                // Cancels a still-pending load so that only the latest year/month reaches
                // updateDayWeekCallback.
                if (updateDayWeekDataDisposable != null) {
                    updateDayWeekDataDisposable.dispose();
                    updateDayWeekDataDisposable = null;
                }

                // The day list is built on a new thread after a 50 ms delay and delivered on the
                // main thread. bindToLifecycle ties the subscription to the base view model's
                // lifecycle.
                updateDayWeekDataDisposable = Observable.create(new ObservableOnSubscribe<List<TaskSelectDayWeekEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<TaskSelectDayWeekEntity>> emitter) throws Exception {
                        // The upper bound is recomputed from the current time with the same
                        // three-year call, rather than read from maxTimeMillis.
                        List<TaskSelectDayWeekEntity> dayWeekEntityList = TaskTimeUtils.getDayWeekData(
                                minTimeMillis,
                                TaskTimeUtils.getDistanceYearMillis(System.currentTimeMillis(), 3),
                                yearMonthEntity.year,
                                yearMonthEntity.month);
                        // A null or empty list emits nothing and only completes, so the callback
                        // is not invoked for that month.
                        if (dayWeekEntityList != null && dayWeekEntityList.size() > 0) {
                            emitter.onNext(dayWeekEntityList);
                        }
                        emitter.onComplete();
                    }
                }).delay(50, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(SetRepeatViewModel.this.<List<TaskSelectDayWeekEntity>>bindToLifecycle())
                        .subscribe(new Consumer<List<TaskSelectDayWeekEntity>>() {
                            @Override
                            public void accept(List<TaskSelectDayWeekEntity> taskSelectDayWeekEntities) throws Exception {
                                // Clamps the previously selected week row to the new list's last
                                // index. A week of 5 with a 5-row list (indices 0 to 4) becomes 4.
                                // Lower values pass through unchanged.
                                int maxWeek = taskSelectDayWeekEntities.size() - 1;
                                int selectedWeek = week;
                                if (selectedWeek >= maxWeek) {
                                    selectedWeek = maxWeek;
                                }
                                updateDayWeekCallback(selectedWeek, taskSelectDayWeekEntities);
                            }
                        });
            }
        }
    }

    /**
     * Empty hook. A subclass overrides it to refresh its week wheel with the clamped index and the
     * new list.
     */
    public void updateDayWeekCallback(int week, List<TaskSelectDayWeekEntity> taskSelectDayWeekEntities) {

    }

    /**
     * 选择结束日期是是否有效
     */
    private void checkTimeValid() {
        // Normalises the start day again and compares the selected day with it. The local
        // minTimeMillis below shadows the field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minTimeMillis);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //判断选择时间 是否大于 设置开始时间日期
        long minTimeMillis = calendar.getTimeInMillis();
        // A selected day before the start day is moved to the start day, and the month is
        // reloaded. Otherwise only the description changes.
        if (selectedCalendar.getTimeInMillis() < minTimeMillis) {
            /*
            * 1.选择跳转到日期控件
            * 2.刷新滚轮
            * 3.显示日期描述
            * */
            updateViewByMillis(minTimeMillis);
        } else {
            /*
            * 1.显示日期描述
            * */
            updateStopTimeDesc();
        }
    }

    /**
     * Moves the selection to millis, then loads that month's days with millis, rather than
     * minTimeMillis, as the lower bound. Finally it reports which row holds the selected day.
     */
    private void updateViewByMillis(long millis) {
        selectedCalendar.setTimeInMillis(millis);
        selectedCalendar.set(Calendar.MILLISECOND, 0);
        final TaskSelectYearMonthEntity monthEntity = getStopYearMonthEntity(selectedCalendar.getTimeInMillis());

        if (updateViewByMillisDisposable != null) {
            updateViewByMillisDisposable.dispose();
            updateViewByMillisDisposable = null;
        }

        updateViewByMillisDisposable = Observable.create(new ObservableOnSubscribe<List<TaskSelectDayWeekEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TaskSelectDayWeekEntity>> emitter) throws Exception {
                List<TaskSelectDayWeekEntity> dayEntityList = TaskTimeUtils.getDayWeekData(millis,
                        TaskTimeUtils.getDistanceYearMillis(System.currentTimeMillis(), 3),
                        monthEntity.year,
                        monthEntity.month);
                if (dayEntityList != null && dayEntityList.size() > 0) {
                    emitter.onNext(dayEntityList);
                }
                emitter.onComplete();
            }
        }).delay(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SetRepeatViewModel.this.<List<TaskSelectDayWeekEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<TaskSelectDayWeekEntity>>() {
                    @Override
                    public void accept(List<TaskSelectDayWeekEntity> taskSelectDayWeekEntities) throws Exception {
                        // Reads selectedCalendar at delivery time, so a change made during the 50
                        // ms delay is what gets searched. indexOf yields -1 when the day is not in
                        // the list.
                        TaskSelectDayWeekEntity weekEntity = getStopDayWeekEntity(selectedCalendar.getTimeInMillis());
                        int selectedWeek = taskSelectDayWeekEntities.indexOf(weekEntity);
                        checkTimeValidCallback(monthEntity, taskSelectDayWeekEntities, selectedWeek);
                    }
                });
    }

    /**
     * Default behaviour only refreshes the description. An override replaces that unless it calls
     * super.
     */
    public void checkTimeValidCallback(TaskSelectYearMonthEntity monthEntity, List<TaskSelectDayWeekEntity> taskSelectDayWeekEntities, int selectedWeek) {
        updateStopTimeDesc();
    }
}
