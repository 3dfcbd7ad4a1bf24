/*
 * Edits a task's repeat rule. The constructor records whether a rule was passed in and keeps a
 * clone of it in oldRepeatEntity as the pre-edit copy. When nothing was passed, it substitutes a
 * "none"/"unlimited" entity. It then normalises the working entity through
 * TaskRepeatUtils.convertEntity and derives the "no repeat" flag and the end description from it.
 * The two updateRepeatEntity overloads write either the rule fields or the end fields of
 * selectedRepeatEntity and refresh the description. getResultEntity hands back that same working
 * object. initMinTimeMillis and initIsCreateTask are plain setters called after construction.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.common.TaskRepeatUtils;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TaskSetRepeatViewModel extends AlphaBaseViewModel {
    public ObservableBoolean isWithoutRepeatShow = new ObservableBoolean();    //是否显示无重复的相关样式
    /**
     * Field initializers run after super(context), so getString already has a context here; the
     * value is overwritten by updateRepeatEndDesc in the constructor anyway.
     */
    public ObservableField<String> repeatEndDesc = new ObservableField<>(getString(R.string.task_repeat_infinite));    //重复结束设置说明

    private IAlphaTitleVM titleVM = new AlphaTitleVM() {

        @Override
        public void onAlphaPageTitleActionClick(View titleAction) {
            onTitleActionClick();
        }
    };
    public TaskSetRepeatEntity selectedRepeatEntity;
    protected boolean isHadSetRepeat;
    public TaskSetRepeatEntity oldRepeatEntity;
    private boolean isCreateTask;
    public long minTimeMillis;

    public TaskSetRepeatViewModel(Context context, TaskSetRepeatEntity selectedRepeatEntity) {
        super(context);
        titleVM.setAlphaPageTitle(getString(R.string.task_set_repeat));
        titleVM.setAlphaPageTitleActionName(getString(R.string.task_finish));
        titleVM.setAlphaShowPageTitleAction(true);

        this.selectedRepeatEntity = selectedRepeatEntity;
        // Computed from the argument before a null is replaced, so it stays false even though
        // selectedRepeatEntity is non-null afterwards.
        isHadSetRepeat = selectedRepeatEntity != null;

        /*对传入的repeatEntity进行备份*/
        if (selectedRepeatEntity == null) {
            this.oldRepeatEntity = null;
            this.selectedRepeatEntity = getNoneRepeatEntity();
        } else {
            // The backup is made before convertEntity runs, so it holds the entity as the caller
            // supplied it.
            this.oldRepeatEntity = selectedRepeatEntity.clone();
        }

        // The converted result replaces the field, so selectedRepeatEntity may be a different
        // object from the one the caller passed.
        this.selectedRepeatEntity = TaskRepeatUtils.convertEntity(getContext(), this.selectedRepeatEntity);

        // Only a repeatRule equal to "none" shows the no-repeat style; any other rule hides it.
        isWithoutRepeatShow.set(StringUtils.equals(this.selectedRepeatEntity.repeatRule, "none", false));
        updateRepeatEndDesc();
    }

    public void initMinTimeMillis(long minTimeMillis) {
        this.minTimeMillis = minTimeMillis;
    }

    public void initIsCreateTask(boolean isCreateTask) {
        this.isCreateTask = isCreateTask;
    }

    public boolean isCreateTask() {
        return isCreateTask;
    }

    public IAlphaTitleVM getTitleVM() {
        return titleVM;
    }

    public void onTitleActionClick() {

    }

    public TaskSetRepeatEntity getNoneRepeatEntity() {
        TaskSetRepeatEntity entity = new TaskSetRepeatEntity();
        entity.repeatRule = "none";
        entity.endType = "unlimited";
        return entity;
    }

    public List<TaskSetRepeatEntity> initData() {
        return TaskRepeatUtils.initData(getContext(), selectedRepeatEntity);
    }

    /**
     * Only the rule is changed. The end description and isWithoutRepeatShow are not refreshed
     * here; the listener below sets the flag itself.
     */
    public void onWithoutRepeatClick() {
        if (selectedRepeatEntity != null) {
            selectedRepeatEntity.repeatRule = "none";
        }
    }

    /**
     * The flag is set before the hook runs, and the click is then reported to Sensors analytics.
     */
    public View.OnClickListener onWithoutRepeatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isWithoutRepeatShow.set(true);
            onWithoutRepeatClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The list reference is stored as given, so later changes to dayIndexList by the caller show
     * up in the entity.
     */
    public void updateRepeatEntity(String repeatRule, String name, String customRepeatRule, List<Integer> dayIndexList) {
        selectedRepeatEntity.repeatRule = repeatRule;
        selectedRepeatEntity.name = name;
        selectedRepeatEntity.customRepeatRule = customRepeatRule;
        selectedRepeatEntity.dayIndexList = dayIndexList;

        updateRepeatEndDesc();
    }

    /**
     * Writes only the end settings, for example endType plus endByDate or endByTimes. The rule
     * fields are left as they were.
     */
    public void updateRepeatEntity(String endType, long endDate, String endTimes) {
        selectedRepeatEntity.endType = endType;
        selectedRepeatEntity.endByDate = endDate;
        selectedRepeatEntity.endByTimes = endTimes;

        updateRepeatEndDesc();
    }

    public void updateRepeatEndDesc() {
        String repeatEndStr = TaskRepeatUtils.getRepeatEndStr(getContext(), selectedRepeatEntity);
        // An empty or null string from TaskRepeatUtils falls back to the "infinite" text, so the
        // label is never blank.
        repeatEndDesc.set(TextUtils.isEmpty(repeatEndStr) ? getString(R.string.task_repeat_infinite) : repeatEndStr);
    }

    /**
     * Returns the live working entity rather than a copy, so later edits through this view model
     * also change what the caller received.
     */
    public TaskSetRepeatEntity getResultEntity() {
        return selectedRepeatEntity;

    }
}
