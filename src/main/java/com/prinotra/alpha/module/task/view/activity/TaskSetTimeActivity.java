/*
 * Lets the user pick a task's time, either a single due time or a start/end range, on two pages of
 * a view pager, and returns the choice to the caller as an activity result. Callers start it
 * through launchForResult, which packs the preselected times and the repeat flag into the intent.
 * onCreateViewModel unpacks them, and initView builds the two fragments from the view model's
 * selected entity. The fragments report back through TimingChangedListener: the activity holds the
 * shared all-day flag in the view model and forwards due-time and end-time changes from one
 * fragment to the other. The title action returns the values of the checked tab, and clear-time
 * returns only a result type.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityTaskSetTimeBinding;
import com.prinotra.alpha.module.task.common.TimingChangedListener;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.view.fragment.SetDueTimeFragment;
import com.prinotra.alpha.module.task.view.fragment.SetStartEndTimeFragment;
import com.prinotra.alpha.module.task.viewmodel.TaskSetTimeViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public class TaskSetTimeActivity extends AlphaBaseBindingActivity<ActivityTaskSetTimeBinding, TaskSetTimeViewModel> implements TimingChangedListener, ISenceTitleStatistic {

    /**
     * 启动 TaskSetTimeActivity
     *
     * @param context           必须是 Activity
     * @param requestCode       请求码
     * @param selectedTimeParam 一些显示选中时间的参数
     * @param isRepeatTask      是否为重复任务
     */
    public static void launchForResult(Activity context, int requestCode,
                                       TaskSetTimeEntity selectedTimeParam,
                                       boolean isRepeatTask) {
        // A null context returns silently, so no screen opens and the caller never receives a
        // result.
        if (context == null) return;
        Intent launchIntent = new Intent(context, TaskSetTimeActivity.class);
        Bundle bundle = new Bundle();
        // selectedTimeParam may be null; onCreateViewModel then finds no TaskSetTimeEntity and
        // hands null to the view model.
        bundle.putSerializable(KEY_CHANGE_TIME_PARAM, selectedTimeParam);
        bundle.putBoolean(KEY_IS_REPEAT_TASK, isRepeatTask);
        launchIntent.putExtras(bundle);
        context.startActivityForResult(launchIntent, requestCode);
    }

    /**
     * 启动 TaskSetTimeActivity
     *
     * @param context           必须是 Fragment
     * @param requestCode       请求码
     * @param selectedTimeParam 一些显示选中时间的参数
     * @param isRepeatTask      是否为重复任务
     */
    public static void launchForResult(Fragment context, int requestCode,
                                       TaskSetTimeEntity selectedTimeParam,
                                       boolean isRepeatTask) {
        if (context == null) return;
        // Starting through the Fragment delivers the result to that fragment's onActivityResult
        // rather than to its host activity's.
        Intent launchIntent = new Intent(context.getContext(), TaskSetTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CHANGE_TIME_PARAM, selectedTimeParam);
        bundle.putBoolean(KEY_IS_REPEAT_TASK, isRepeatTask);
        launchIntent.putExtras(bundle);
        context.startActivityForResult(launchIntent, requestCode);
    }

    /**
     * Bundle key for a forwarded time value that changedDueTime and changedEndTime send to the
     * other fragment.
     */
    public static final String KEY_CHANGED_TIME = "keyChangedTime";
    public static final String KEY_CHANGE_TIME_PARAM = "keyChangeTimeParam";
    public static final String KEY_IS_REPEAT_TASK = "keyIsRepeatTask";

    // 结果类型
    public static final String RESULT_TYPE = "resultType";
    // 清除时间
    public static final int RESULT_TYPE_CLEAR_TIME = 1;
    // 设置截止时间
    public static final int RESULT_TYPE_SET_DUE_TIME = 2;
    // 设置开始结束时间
    public static final int RESULT_TYPE_SET_START_END_TIME = 3;

    /**
     * Extras written by the title action. The due time is present only with
     * RESULT_TYPE_SET_DUE_TIME and only when the due fragment exists. Start and end are present
     * only with RESULT_TYPE_SET_START_END_TIME. The all-day flag accompanies both set types, and a
     * clear result carries RESULT_TYPE alone.
     */
    public static final String RESULT_VALUE_DUE_TIME = "resultValueDueTime";
    public static final String RESULT_VALUE_IS_ALL_DAY = "resultValueIsAllDay";
    public static final String RESULT_VALUE_START_TIME = "resultValueStartTime";
    public static final String RESULT_VALUE_END_TIME = "resultValueEndTime";

    /**
     * Source-retained, so lint can check that getResultBundleByType receives one of the three
     * result types, with no runtime cost.
     */
    @IntDef({RESULT_TYPE_CLEAR_TIME,
            RESULT_TYPE_SET_DUE_TIME,
            RESULT_TYPE_SET_START_END_TIME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskSetTimeResultType {
    }

    /**
     * 改变全天状态
     */
    public static final int TYPE_CHANGE_ALL_DAY_STATUS = 1001;
    /**
     * 更新选中时间
     */
    public static final int TYPE_UPDATE_SELECTED_TIME = 1002;
    /**
     * The fragment fields are assigned in initView and stay null until then, which is why every
     * listener method checks them before use. viewModel holds the anonymous subclass created
     * below.
     */
    private BaseFragmentAdapter fragmentAdapter;
    private TaskSetTimeViewModel viewModel;
    private SetDueTimeFragment setDueTimeFragment;
    private SetStartEndTimeFragment setStartEndTimeFragment;

    @Override
    public TaskSetTimeViewModel onCreateViewModel() throws Exception {
        // With no extras, changeTimeParam stays null and isRepeatTask stays false.
        Bundle bundle = getIntent().getExtras();
        TaskSetTimeEntity changeTimeParam = null;
        boolean isRepeatTask = false;
        if (bundle != null) {
            isRepeatTask = bundle.getBoolean(KEY_IS_REPEAT_TASK, false);
            Serializable serializable = bundle.getSerializable(KEY_CHANGE_TIME_PARAM);
            // The instanceof check covers both a missing key and a value of another Serializable
            // type, leaving changeTimeParam null in either case.
            if (serializable instanceof TaskSetTimeEntity) {
                changeTimeParam = (TaskSetTimeEntity) serializable;
            }
        }
        // Anonymous subclass, so the title action can read the live fragment values and finish
        // this activity.
        viewModel = new TaskSetTimeViewModel(getContext(), changeTimeParam) {

            @Override
            public void onTitleActionClick(View view) {
                super.onTitleActionClick(view);
                Intent result = new Intent();
                Bundle resultBundle;
                // Only the checked tab's values are returned; values entered on the other page are
                // dropped.
                if (isDueTimeTabChecked.get()) {
                    resultBundle = getResultBundleByType(RESULT_TYPE_SET_DUE_TIME);
                    // If the due fragment does not exist yet, the result still says SET_DUE_TIME
                    // but carries no due-time extra, and a getLong read by the caller falls back
                    // to its default.
                    if (setDueTimeFragment != null) {
                        resultBundle.putLong(RESULT_VALUE_DUE_TIME, setDueTimeFragment.getSelectedDueTime());
                    }
                } else {
                    resultBundle = getResultBundleByType(RESULT_TYPE_SET_START_END_TIME);
                    // These getters return 0 when the start/end fragment is missing.
                    resultBundle.putLong(RESULT_VALUE_START_TIME, TaskSetTimeActivity.this.getStartTime());
                    resultBundle.putLong(RESULT_VALUE_END_TIME, TaskSetTimeActivity.this.getEndTime());
                }
                resultBundle.putBoolean(RESULT_VALUE_IS_ALL_DAY, TaskSetTimeActivity.this.isAllDayChecked());
                result.putExtras(resultBundle);
                // setResult must come before finish for the result to reach the caller.
                TaskSetTimeActivity.this.setResult(RESULT_OK, result);
                TaskSetTimeActivity.this.finish();
            }

        };
        viewModel.setRepeatTask(isRepeatTask);
        return viewModel;
    }

    @Override
    public void initView(ActivityTaskSetTimeBinding binding, TaskSetTimeViewModel viewModel) {
        super.initView(binding, viewModel);
        // Page 0 is the due-time fragment and page 1 the start/end fragment. That order comes from
        // the list below, and both the tab listeners and the initial-page formula depend on it.
        binding.viewpager.setAdapter(fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager()));
        // A null selected entity makes all three times fall back to 0 before they are passed to
        // the fragments.
        final long selectedDueTime = this.viewModel.selectedTimeEntity != null ?
                this.viewModel.selectedTimeEntity.dueTime : 0;
        final long selectedStartTime = this.viewModel.selectedTimeEntity != null ?
                this.viewModel.selectedTimeEntity.startTime : 0;
        final long selectedEndTime = this.viewModel.selectedTimeEntity != null ?
                this.viewModel.selectedTimeEntity.endTime : 0;
        fragmentAdapter.bindData(true,
                Arrays.<AlphaBaseBindingFragment>asList(
                        setDueTimeFragment = SetDueTimeFragment.newInstance(this.viewModel.isRepeatTask, selectedDueTime),
                        setStartEndTimeFragment = SetStartEndTimeFragment.newInstance(this.viewModel.isRepeatTask, selectedStartTime, selectedEndTime)
                )
        );
        binding.setTabDueTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskSetTimeActivity.this.viewModel.isDueTimeTabChecked.set(true);
                // Jumps straight to page 0 with no scroll animation.
                binding.viewpager.setCurrentItem(0, false);
                // Reports the click to the analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.setTabStartEndTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskSetTimeActivity.this.viewModel.isDueTimeTabChecked.set(false);
                binding.viewpager.setCurrentItem(1, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The value is 1 when the due tab is checked; XOR with 1 flips it to a page index. Due tab
        // checked: 1 ^ 1 = 0, the due page. Start/end checked: 0 ^ 1 = 1, the start/end page.
        int repeatTabIntValue = TaskSetTimeActivity.this.viewModel.isDueTimeTabChecked.get() ? 1 : 0;
        binding.viewpager.setCurrentItem(repeatTabIntValue ^ 1, false);

        // 当前未显示的页面标记为非首次可见
        if (repeatTabIntValue != 0) {
            if (setDueTimeFragment != null) {
                setDueTimeFragment.setFirstVisible(false);
            }
        } else {
            if (setStartEndTimeFragment != null) {
                setStartEndTimeFragment.setFirstVisible(false);
            }
        }
    }

    @Override
    public void checkAllDay(boolean isAllDay) {
        // The flag lives in the view model, so both fragments are told to refresh with
        // TYPE_CHANGE_ALL_DAY_STATUS and then read the same value.
        this.viewModel.isAllDayChecked.set(isAllDay);
        if (setDueTimeFragment != null) {
            setDueTimeFragment.notifyFragmentUpdate(setDueTimeFragment, TYPE_CHANGE_ALL_DAY_STATUS, null);
        }
        if (setStartEndTimeFragment != null) {
            setStartEndTimeFragment.notifyFragmentUpdate(setStartEndTimeFragment, TYPE_CHANGE_ALL_DAY_STATUS, null);
        }
    }

    @Override
    public boolean isAllDayChecked() {
        return this.viewModel.isAllDayChecked.get();
    }

    @Override
    public long getDueTime() {
        // Each getter returns 0 until initView has created its fragment.
        return setDueTimeFragment != null ? setDueTimeFragment.getSelectedDueTime() : 0;
    }

    @Override
    public long getStartTime() {
        return setStartEndTimeFragment != null ? setStartEndTimeFragment.getSelectedStartTimeMillis() : 0;
    }

    @Override
    public long getEndTime() {
        return setStartEndTimeFragment != null ? setStartEndTimeFragment.getSelectedEndTimeMillis() : 0;
    }

    @Override
    public void onClearTimeClick() {
        // A clear result carries only RESULT_TYPE_CLEAR_TIME, with no time or all-day extras.
        Intent result = new Intent();
        result.putExtras(getResultBundleByType(RESULT_TYPE_CLEAR_TIME));
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void changedDueTime() {
        // A change made on the due page pushes the current due time to the start/end page under
        // KEY_CHANGED_TIME, keeping the two pages in step.
        if (setStartEndTimeFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(KEY_CHANGED_TIME, getDueTime());
            setStartEndTimeFragment.notifyFragmentUpdate(setStartEndTimeFragment, TYPE_UPDATE_SELECTED_TIME, bundle);
        }
    }

    @Override
    public void changedEndTime() {
        // The reverse direction: the start/end page's end time is pushed to the due page.
        if (setDueTimeFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(KEY_CHANGED_TIME, getEndTime());
            setDueTimeFragment.notifyFragmentUpdate(setDueTimeFragment, TYPE_UPDATE_SELECTED_TIME, bundle);
        }
    }

    /**
     * 通过类型获取结果Bundle
     *
     * @param type 结果类型
     * @return 包含结果类型的Bundle
     */
    private Bundle getResultBundleByType(@TaskSetTimeResultType int type) {
        // Every result bundle is built here, so RESULT_TYPE is always present.
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, type);
        return bundle;
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported to the statistics provider.
        return getString(R.string.sence_task_set_time);
    }
}
