/*
 * Holds the state for a screen that builds a custom repeat cycle: the lower date bound, whether
 * the weekday picker is shown, and the text for the chosen weekdays. The choices for repeat count
 * and cycle unit are read on each call from the task repository singleton that the constructor
 * fetches.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.source.TaskSource;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.util.List;

/**
 * Description  添加自定义任务模型
 */
public class AddCustomCycleViewModel extends AlphaBaseViewModel {

    /**
     * Set once in the constructor and read by both list getters.
     */
    private TaskSource taskRepository;
    public long minTimeMillis;//起始日期
    public ObservableBoolean isShowWeekdays = new ObservableBoolean(false);//是否显示星期选择
    public ObservableField<String> weekdaysDesc = new ObservableField<>();//当前选中的周几文案描述

    public AddCustomCycleViewModel(Context context) {
        super(context);
        taskRepository = TaskRepository.getInstance();
    }

    /**
     * 获取重复次数集合
     */
    public List<String> getRepeatCountList() {
        return taskRepository.getCustomRepeatCountList();
    }

    /**
     * 获取重复周期单位集合
     */
    public List<String> getRepeatCycleUnitList() {
        return taskRepository.getCustomRepeatCycleUnitList();
    }

    //初始化起始时间
    public void initMinTime(long minTimeMillis) {
        // Only stores the value in the public field; callers read minTimeMillis directly.
        this.minTimeMillis = minTimeMillis;
    }
}
