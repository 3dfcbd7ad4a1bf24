/*
 * View model for a screen that picks a start or end time for a project filter. At construction it
 * fixes the allowed range from the passed start millis to an end computed by TaskTimeUtils, and
 * keeps the preselected calendar only if it falls inside that range, else now. Two click listeners
 * switch the start/end highlight flags and record which side is being edited in startOrEnd. Helper
 * methods build wheel lists and turn a picked day entity back into a Calendar. The two update
 * methods compute wheel data off the main thread and deliver it to open callback hooks, which
 * subclasses override to receive the results.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.prinotra.alpha.module.task.common.TaskTimeUtils
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Description 项目筛选-时间界面
 */
open class ProjectScreenSectionTimeVM(context: Context,
                                      title: String,
                                      selectedCalendar: Calendar?,
                                      isShowHourMinutes: Boolean,
                                      startTimeMillis: Long
) : AlphaBaseViewModel(context) {
    /**
     * 标题
     */
    var title = ObservableField<String>()

    /**
     * 左边时间
     */
    var startTimeText = ObservableField<String>()

    /**
     * 左边时间是否高亮
     */
    var startTimeTextIsClick = ObservableField<Boolean>()

    /**
     * 左边时间下面黑色线是否高亮
     */
    var startTimeTextHintIsClick = ObservableField<Boolean>()

    /**
     * 右边时间
     */
    var endTimeText = ObservableField<String>()

    /**
     * 右边时间是否高亮
     */
    var endTimeTextIsClick = ObservableField<Boolean>()

    /**
     * 右边时间下面黑色线是否高亮
     */
    var endTimeTextHintIsClick = ObservableField<Boolean>()

    /**
     * 当前选中的日期
     */
    val selectedCalendar = Calendar.getInstance()

    /**
     * 是否展示时分
     */
    var isShowHourMinutes = ObservableBoolean()

    /**
     * 显示的开始时间（毫秒）
     */
    var startTimeMillis = 0L

    /**
     * 显示的结束时间（毫秒）
     */
    var endTimeMillis = 0L

    /**
     * 当前点击了开始还是结束
     */
    var startOrEnd = ""

    /**
     * Assigned in init; the startTimeTextListener lambda writes "start" and the
     * endTimeTextListener lambda writes "end" into startOrEnd, and each sets the four highlight
     * flags to match.
     */
    var startTimeTextListener: View.OnClickListener
    var endTimeTextListener: View.OnClickListener

    init {
        startTimeTextIsClick.set(true)
        endTimeTextIsClick.set(false)
        // Read once, so the range end and the fallback selection use the same instant.
        val currentMillis = System.currentTimeMillis()

        this.startTimeMillis = startTimeMillis
        // Must be assigned before the range check below, which reads this.endTimeMillis.
        this.endTimeMillis = TaskTimeUtils.getDistanceYearMillis(currentMillis, 3)

        this.title.set(title)
        this.isShowHourMinutes.set(isShowHourMinutes)

        // Both bounds are inclusive; a null calendar or one outside [startTimeMillis,
        // endTimeMillis] falls back to the current time, so selectedCalendar always starts inside
        // the range or at now.
        if (selectedCalendar != null
                && selectedCalendar.timeInMillis >= startTimeMillis
                && selectedCalendar.timeInMillis <= this.endTimeMillis) {
            this.selectedCalendar.timeInMillis = selectedCalendar.timeInMillis
        } else {
            this.selectedCalendar.timeInMillis = currentMillis
        }

        // Editing begins on the start side, matching the start highlight set at the top of init.
        startOrEnd = "start"
        startTimeTextListener = View.OnClickListener { view ->
            startOrEnd = "start"
            startTimeTextIsClick.set(true)
            startTimeTextHintIsClick.set(true)
            endTimeTextHintIsClick.set(false)
            endTimeTextIsClick.set(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        endTimeTextListener = View.OnClickListener { view ->
            startOrEnd = "end"
            startTimeTextIsClick.set(false)
            startTimeTextHintIsClick.set(false)
            endTimeTextHintIsClick.set(true)
            endTimeTextIsClick.set(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 初始化日周选择实体
     */
    fun initDayWeekEntity(): TaskSelectDayWeekEntity {
        val taskSelectDayWeekEntity = TaskSelectDayWeekEntity()
        taskSelectDayWeekEntity.year = selectedCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March (2) is stored as 3; getResultParam subtracts 1
        // again.
        taskSelectDayWeekEntity.month = selectedCalendar[Calendar.MONTH] + 1
        taskSelectDayWeekEntity.day = selectedCalendar[Calendar.DATE]
        return taskSelectDayWeekEntity
    }


    /**
     * 初始化日周滑轮数据
     *
     * @param calendarEntity
     */
    fun initDayWeekData(calendarEntity: TaskSelectDayWeekEntity?): List<TaskSelectDayWeekEntity> {
        // A null entity gives an empty list without calling TaskTimeUtils.
        if (calendarEntity == null) {
            return ArrayList()
        }
        // Runs on the calling thread, unlike updateDayWeekData, which computes the same list on a
        // background thread.
        val taskSelectDayWeekEntityList = TaskTimeUtils.getDayWeekData(startTimeMillis,
                endTimeMillis,
                calendarEntity.year,
                calendarEntity.month)
        return taskSelectDayWeekEntityList
    }

    /**
     * 初始化小时数据
     */
    fun getHourList(): List<String> {
        val hour = ArrayList<String>()
        // Two-digit strings "00" to "23", so list position i holds hour i.
        for (i in 0..23) {
            if (i < 10) {
                hour.add("0$i")
            } else {
                hour.add("" + i)
            }
        }
        return hour
    }

    /**
     * 初始化分钟数据
     */
    fun getMinuteList(): List<String> {
        val minute = ArrayList<String>()
        // Same scheme for minutes: "00" to "59", position i holds minute i.
        for (i in 0..59) {
            if (i < 10) {
                minute.add("0$i")
            } else {
                minute.add("" + i)
            }
        }
        return minute
    }

    /**
     * 从日期实体拿到日期
     *
     * @param calendarEntity
     */
    fun getResultParam(calendarEntity: TaskSelectDayWeekEntity?): Calendar {
        val nowCalendar = Calendar.getInstance()
        // With a null entity the result is the current instant with its time of day kept, not
        // midnight.
        if (calendarEntity != null) {
            nowCalendar[Calendar.YEAR] = calendarEntity.year
            nowCalendar[Calendar.MONTH] = calendarEntity.month - 1
            nowCalendar[Calendar.DATE] = calendarEntity.day
            // Time fields are cleared so the result is the start of that day, e.g. year 2, month
            // 3, day 4 gives 00:00:00.000 of that date.
            nowCalendar[Calendar.HOUR_OF_DAY] = 0
            nowCalendar[Calendar.MINUTE] = 0
            nowCalendar[Calendar.SECOND] = 0
            nowCalendar[Calendar.MILLISECOND] = 0
        }
        return nowCalendar
    }

    /**
     * 从日期实体拿到日期
     *
     * @param calendarEntity
     */
    fun getResultParam(calendarEntity: TaskSelectDayWeekEntity?, hour: Int, minute: Int): Calendar {
        val nowCalendar = Calendar.getInstance()
        if (calendarEntity != null) {
            nowCalendar[Calendar.YEAR] = calendarEntity.year
            nowCalendar[Calendar.MONTH] = calendarEntity.month - 1
            nowCalendar[Calendar.DATE] = calendarEntity.day
            // Hour and minute are taken as given; the range check on them is left to the caller.
            nowCalendar[Calendar.HOUR_OF_DAY] = hour
            nowCalendar[Calendar.MINUTE] = minute
            nowCalendar[Calendar.SECOND] = 0
            nowCalendar[Calendar.MILLISECOND] = 0
        }
        return nowCalendar
    }

    /**
     * 更新当前月数据  回调
     *
     * @param list
     * @param selectedYearMonthEntity
     */
    open fun updateYearMonthDataCallback(list: List<TaskSelectYearMonthEntity>?,
                                         selectedYearMonthEntity: TaskSelectYearMonthEntity?) {
    }

    /**
     * 重置月日周数据
     */
    fun updateYearMonthData() {
        // The list is built on a new thread, emission is delayed 50 ms, the chain is composed with
        // bindToLifecycle() from the base class, and the result arrives on the main thread.
        Observable.create(ObservableOnSubscribe<List<TaskSelectYearMonthEntity>> { e ->
            val taskSelectYearMonthEntityList = TaskTimeUtils.getYearMonthData(startTimeMillis, endTimeMillis)
            e.onNext(taskSelectYearMonthEntityList)
            e.onComplete()
        })
                .delay(50, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { taskSelectYearMonthEntityList ->
                    if (selectedCalendar.timeInMillis < startTimeMillis
                            || selectedCalendar.timeInMillis > endTimeMillis) {
                        selectedCalendar.timeInMillis = System.currentTimeMillis()
                    }
                    // Only year and month (1-based) are passed, telling the callback which entry
                    // of the list to select.
                    val currentYearMonthEntity = TaskSelectYearMonthEntity()
                    currentYearMonthEntity.year = selectedCalendar[Calendar.YEAR]
                    currentYearMonthEntity.month = selectedCalendar[Calendar.MONTH] + 1
                    updateYearMonthDataCallback(taskSelectYearMonthEntityList, currentYearMonthEntity)
                }
    }

    /**
     * 更新当前日周  回调
     *
     * @param currentIndex
     * @param list
     */
    open fun updateDayWeekDataCallback(currentIndex: Int, list: List<TaskSelectDayWeekEntity>?) {}

    /**
     * 重置日周数据
     */
    fun updateDayWeekData(lastDayWeekIndex: Int, yearMonthEntity: TaskSelectYearMonthEntity) {
        // Same threading as updateYearMonthData, but builds the day list for the given year and
        // month only.
        Observable.create(ObservableOnSubscribe<List<TaskSelectDayWeekEntity>> { e ->
            val taskSelectDayWeekEntityList = TaskTimeUtils.getDayWeekData(startTimeMillis,
                    endTimeMillis,
                    yearMonthEntity.year,
                    yearMonthEntity.month)
            e.onNext(taskSelectDayWeekEntityList)
            e.onComplete()
        })
                .delay(50, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<TaskSelectDayWeekEntity>> {
                    override fun accept(taskSelectDayWeekEntityList: List<TaskSelectDayWeekEntity>) {
                        // Keeps the previous wheel position when it still exists, else clamps to
                        // the last item: index 30 with a 28-item list gives 27. An empty list
                        // yields -1, and a negative input passes through unchanged.
                        var currentIndex = if (lastDayWeekIndex <= taskSelectDayWeekEntityList.size - 1)
                            lastDayWeekIndex
                        else
                            taskSelectDayWeekEntityList.size - 1
                        // The callback gets the clamped index together with the new list and runs
                        // on the main thread.
                        updateDayWeekDataCallback(currentIndex, taskSelectDayWeekEntityList)
                    }
                })
    }
}
