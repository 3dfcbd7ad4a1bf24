/*
 * Lets the user edit a task's start and end times, with an all-day switch, inside a host whose
 * context implements TimingChangedListener. onCreateViewModel builds SetStartEndTimeViewModel from
 * the arguments and the host's all-day state. initView then loads both times and wires the switch,
 * the two time rows and the clear button. Each row opens one shared picker dialog tagged with a
 * request code, and onTimeSelected uses that code to route the result to the start or end time.
 * The host pushes all-day and time changes back through fragmentVisibleToUser and
 * notifyFragmentUpdate.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentSetStartEndTimeBinding;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.common.TimingChangedListener;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.module.task.viewmodel.SetStartEndTimeViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

public class SetStartEndTimeFragment
        extends AlphaBaseBindingFragment<FragmentSetStartEndTimeBinding, SetStartEndTimeViewModel>
        implements SelectTimeDialogFragment.OnTimeSelectedListener, ISenceTitleStatistic {
    /**
     * Argument keys: newInstance writes them and only onCreateViewModel reads them, so the two
     * must stay in step.
     */
    private static final String KEY_IS_REPEAT_TASK = "keyIsRepeatTask";
    private static final String KEY_SELECTED_START_TIME = "keySelectedStartTime";
    private static final String KEY_SELECTED_END_TIME = "keySelectedEndTime";
    /**
     * The picker hands these codes back unchanged, which is how onTimeSelected tells a start pick
     * from an end pick. They must stay distinct and must match the cases in both switches.
     */
    private static final int REQUEST_CODE_START_TIME = 1;
    private static final int REQUEST_CODE_END_TIME = 2;

    /**
     * Source-only annotation that lets lint flag any int other than the two codes passed where a
     * request code is expected.
     */
    @IntDef(value = {REQUEST_CODE_START_TIME,
            REQUEST_CODE_END_TIME})
    @Retention(RetentionPolicy.SOURCE)
    private @interface RequestCodeFrom {
    }

    /**
     * Set only when the host context implements the interface, and cleared on detach. Every use
     * checks for null, so a host without it gets no callbacks.
     */
    private TimingChangedListener timingChangedListener;

    /**
     * The same object the base class receives from onCreateViewModel, kept here for the listeners
     * and getters. It is null until that method runs.
     */
    private SetStartEndTimeViewModel viewModel;

    /**
     * Decides whether the next visible pass seeds the times from the host's due time;
     * setFirstVisible lets the host re-arm it.
     */
    private boolean isFirstVisible = true;

    public static SetStartEndTimeFragment newInstance(boolean isRepeatTask, long selectedStartTime, long selectedEndTime) {
        SetStartEndTimeFragment fragment = new SetStartEndTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_REPEAT_TASK, isRepeatTask);
        bundle.putLong(KEY_SELECTED_START_TIME, selectedStartTime);
        bundle.putLong(KEY_SELECTED_END_TIME, selectedEndTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TimingChangedListener) {
            timingChangedListener = (TimingChangedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        timingChangedListener = null;
    }

    @Override
    protected void fragmentVisibleToUser() {
        super.fragmentVisibleToUser();
        // All-day is re-synced on every visible pass, but the times are derived from the host's
        // due time only on the first, so later picks survive the page being shown again.
        if (timingChangedListener != null && viewModel != null) {
            viewModel.convertAllDay(timingChangedListener.isAllDayChecked());
            if (isFirstVisible) {
                viewModel.updateFromDuetime(timingChangedListener.getDueTime());
            }
            // Cleared only inside the check, so a pass made before the listener and view model
            // both exist leaves the seeding for a later pass.
            isFirstVisible = false;
        }
    }

    public void setFirstVisible(boolean firstVisible) {
        isFirstVisible = firstVisible;
    }

    @Override
    public SetStartEndTimeViewModel onCreateViewModel() throws Exception {
        boolean isAllDay = false;
        // With no listener attached yet, the view model starts with all-day off.
        if (timingChangedListener != null) {
            isAllDay = timingChangedListener.isAllDayChecked();
        }
        // Without arguments the task is not a repeat task and both times are 0.
        long selectedStartTime = 0;
        long selectedEndTime = 0;
        boolean isRepeatTask = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            isRepeatTask = arguments.getBoolean(KEY_IS_REPEAT_TASK, false);
            selectedStartTime = arguments.getLong(KEY_SELECTED_START_TIME, 0);
            selectedEndTime = arguments.getLong(KEY_SELECTED_END_TIME, 0);
        }
        viewModel = new SetStartEndTimeViewModel(getContext(), isAllDay, selectedStartTime, selectedEndTime);
        viewModel.setRepeatTask(isRepeatTask);
        return viewModel;
    }

    @Override
    public void initView(FragmentSetStartEndTimeBinding dataBinding, SetStartEndTimeViewModel viewModel) {
        super.initView(dataBinding, viewModel);
        // Uses the field, not the parameter, to load the argument times into the view model before
        // the listeners are wired.
        this.viewModel.updateTime(this.viewModel.selectedStartTimeMillis, this.viewModel.selectedEndTimeMillis);
        dataBinding.allDaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener gets the view model's flag after conversion, not isChecked, so the
                // host sees the state the view model settled on.
                SetStartEndTimeFragment.this.viewModel.convertAllDay(isChecked);
                if (timingChangedListener != null) {
                    timingChangedListener.checkAllDay(SetStartEndTimeFragment.this.viewModel.isAllDayChecked.get());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        dataBinding.setOnStartTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelectDialogFragment(REQUEST_CODE_START_TIME);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.setOnEndTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelectDialogFragment(REQUEST_CODE_END_TIME);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.setOnClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat tasks keep their times: a toast is shown and the clear is never
                // forwarded.
                if (SetStartEndTimeFragment.this.viewModel.isRepeatTask) {
                    showPrinoTraToast(R.string.task_repeat_cannot_clear_time);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (timingChangedListener != null) {
                    timingChangedListener.onClearTimeClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle bundle) {
        super.notifyFragmentUpdate(targetFrgament, type, bundle);
        if ((targetFrgament instanceof SetStartEndTimeFragment)
                && timingChangedListener != null
                && viewModel != null) {
            switch (type) {
                // all-day switch changed
                case 1001:
                    viewModel.convertAllDay(timingChangedListener.isAllDayChecked());
                    break;
                // end time changed
                case 1002:
                    // The host sends the new end time as milliseconds and the view model takes a
                    // Calendar, so it is wrapped first. A bundle without keyChangedTime yields 0,
                    // which becomes the epoch instant.
                    if (bundle != null) {
                        long changedEndTime = bundle.getLong("keyChangedTime", 0L);
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(changedEndTime);
                        viewModel.updateEndTime(c);
                    } else {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showTimeSelectDialogFragment(@RequestCodeFrom int requestCode) {
        final String TAG = SelectTimeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Removing any dialog under the same tag in the same transaction keeps this method from
        // stacking pickers.
        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(TAG);
        if (fragmentByTag != null) {
            ft.remove(fragmentByTag);
        }

        String title = null;
        long selectedTime = 0;
        // For example, code 2 picks the end-time title and selectedEndTimeMillis. Any other code
        // leaves the title null and the time 0, so the picker opens at the epoch.
        switch (requestCode){
            case REQUEST_CODE_START_TIME:
                title = getString(R.string.task_select_start_time);
                selectedTime = viewModel.selectedStartTimeMillis;
                break;
            case REQUEST_CODE_END_TIME:
                title = getString(R.string.task_select_end_time);
                selectedTime = viewModel.selectedEndTimeMillis;
                break;
            default:
                break;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        // All-day mode asks the picker to leave out the year.
        boolean isNeedYear = !viewModel.isAllDayChecked.get();
        long startTimeInMillis = TaskTimeUtils.getTaskTimeStartMillis();
        SelectTimeDialogFragment.newInstance(title, requestCode, calendar, isNeedYear, startTimeInMillis)
                .show(ft, TAG);
    }

    @Override
    public void onTimeSelected(@RequestCodeFrom int requestCode, Calendar calendar) {
        // Code 1 goes to updateStartTime and code 2 to updateEndTime; either way the host is told
        // through changedEndTime, after the view model is updated. Other codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_START_TIME:
                viewModel.updateStartTime(calendar);
                if (timingChangedListener != null){
                    timingChangedListener.changedEndTime();
                }
                break;
            case REQUEST_CODE_END_TIME:
                viewModel.updateEndTime(calendar);
                if (timingChangedListener != null){
                    timingChangedListener.changedEndTime();
                }
                break;
            default:
                break;
        }
    }

    public long getSelectedStartTimeMillis() {
        // Both getters return 0 before the view model exists.
        return viewModel != null ? viewModel.selectedStartTimeMillis : 0;
    }

    public long getSelectedEndTimeMillis() {
        return viewModel != null ? viewModel.selectedEndTimeMillis : 0;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_set_start_end_time);
    }
}
