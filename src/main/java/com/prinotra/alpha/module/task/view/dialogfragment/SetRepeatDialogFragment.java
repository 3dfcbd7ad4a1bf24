/*
 * Shows a bottom dialog where the user picks how a repeating task ends: unlimited, on a chosen
 * day, or after a number of repeats. The arguments carry a minimum time and the current repeat
 * entity, and onCreateViewModel turns them into an anonymous SetRepeatViewModel subclass. Its
 * overrides mirror model changes onto three wheel views, while the wheel listeners push user
 * selections back into the model. initView needs the viewModel field already set, and it builds
 * the wheels before asking the model to sync them. On confirm, the chosen end type and its value
 * go to the callback resolved in onAttach.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.StringWheelAdapter;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.databinding.FragmentSetRepeatBinding;
import com.prinotra.alpha.module.task.common.TaskSetRepeatCallback;
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity;
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.view.adapter.DayWeekWheelAdapter;
import com.prinotra.alpha.module.task.view.adapter.YearMonthWheelAdapter;
import com.prinotra.alpha.module.task.viewmodel.SetRepeatViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：选择重复规则
 */
public class SetRepeatDialogFragment extends AlphaBaseBindingDialogFragment<FragmentSetRepeatBinding, SetRepeatViewModel> implements ISenceTitleStatistic {

    /**
     * Bundle keys that newInstance writes and onCreateViewModel reads back, so the two must stay
     * identical.
     */
    private static final String KEY_TASK_REPEAT_PARAM = "keyTaskRepeatParam";
    private static final String KEY_MIN_TIME_MILLIS = "keyMinTimeMillis";

    /**
     * Applied through setTextSize to all three wheels, in whatever unit WheelView uses.
     */
    private static final int TEXT_SIZE_WHEELVIEW = 18;

    /**
     * Kept apart from the base class copy so the anonymous callbacks and the confirm handler can
     * read selectedEndType, selectedCalendar and selectedRepeatCount.
     */
    private SetRepeatViewModel viewModel;

    /**
     * Stores the inputs in the arguments Bundle so they survive fragment recreation; taskRepeat
     * may be null, and the view model then receives null.
     */
    public static SetRepeatDialogFragment newInstance(long minTimeMillis, TaskSetRepeatEntity taskRepeat) {
        SetRepeatDialogFragment fragment = new SetRepeatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_MIN_TIME_MILLIS, minTimeMillis);
        bundle.putSerializable(KEY_TASK_REPEAT_PARAM, taskRepeat);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays null when neither the parent fragment nor the host implements the interface, and
     * confirm then only dismisses.
     */
    private TaskSetRepeatCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so it wins over the activity when both implement
        // the callback.
        if (getParentFragment() instanceof TaskSetRepeatCallback) {
            callback = (TaskSetRepeatCallback) getParentFragment();
        } else if (context instanceof TaskSetRepeatCallback) {
            callback = (TaskSetRepeatCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog drops its reference to the host, and onConfirmClick null-checks
        // it.
        callback = null;
    }

    @Override
    public SetRepeatViewModel onCreateViewModel() throws Exception {
        // Defaults used when there are no arguments: a minimum time of 0 and no existing repeat
        // entity.
        long minTimeMillis = 0L;
        TaskSetRepeatEntity taskRepeat = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            minTimeMillis = arguments.getLong(KEY_MIN_TIME_MILLIS);
            Serializable serializable = arguments.getSerializable(KEY_TASK_REPEAT_PARAM);
            // The instanceof test also covers a missing key, since null fails it and taskRepeat
            // stays null.
            if (serializable instanceof TaskSetRepeatEntity) {
                taskRepeat = (TaskSetRepeatEntity) serializable;
            }
        }
        // Each override calls super first so model state is updated, then mirrors it on the
        // wheels; the wheels and adapters are assigned in initContentView, so these hooks must not
        // fire before initView.
        viewModel = new SetRepeatViewModel(getContext(), taskRepeat) {
            @Override
            public void checkType(@NonNull String checkEndType) {
                super.checkType(checkEndType);
                // For end by day, both wheels jump to the entries derived from selectedCalendar,
                // and the stop time is refreshed from that day entity before the day wheel is
                // positioned.
                if (StringUtils.equals(selectedEndType, "end_by_day", false)) {
                    yearMonthWv.setCurrentItem(yearMonthAdapter.indexOf(getStopYearMonthEntity(selectedCalendar.getTimeInMillis())));
                    TaskSelectDayWeekEntity dayWeekEntity = getStopDayWeekEntity(selectedCalendar.getTimeInMillis());
                    updateStopTimeData(dayWeekEntity);
                    dayWeekWv.setCurrentItem(dayWeekWheelAdapter.indexOf(dayWeekEntity));
                } else if (StringUtils.equals(selectedEndType, "end_by_times", false)) {
                    updateRepeatCountData(selectedRepeatCount);
                    repeatCountWv.setCurrentItem(repeatCountAdapter.indexOf(selectedRepeatCount));
                }
                // With end by day, confirm is disabled while isExceptionTime is true; every other
                // type leaves it enabled.
                if (StringUtils.equals(selectedEndType, "end_by_day", false)) {
                    dialogBottomInterface.isConfirmEnable.set(!isExceptionTime);
                } else {
                    dialogBottomInterface.isConfirmEnable.set(true);
                }
            }

            @Override
            public void updateDayWeekCallback(int dayWeekIndex, @NonNull List<TaskSelectDayWeekEntity> dayWeekList) {
                // Replaces the day list after a month change, redraws, reselects the index, then
                // recomputes the stop time from the entity at that index so the stored time
                // matches the visible row.
                super.updateDayWeekCallback(dayWeekIndex, dayWeekList);
                dayWeekWheelAdapter.setData(dayWeekList);
                dayWeekWv.invalidate();
                dayWeekWv.setCurrentItem(dayWeekIndex);
                TaskSelectDayWeekEntity dayWeekEntity = dayWeekWheelAdapter.getItem(dayWeekIndex);
                viewModel.updateStopTimeData(dayWeekEntity);
            }

            @Override
            public void checkTimeValidCallback(@NonNull TaskSelectYearMonthEntity yearMonthEntity, @NonNull List<TaskSelectDayWeekEntity> dayWeekList, int dayWeekIndex) {
                // Swaps in the corrected day list and moves both wheels to the year-month and day
                // index supplied by the model; unlike updateDayWeekCallback it does not call
                // updateStopTimeData itself.
                super.checkTimeValidCallback(yearMonthEntity, dayWeekList, dayWeekIndex);
                dayWeekWheelAdapter.setData(dayWeekList);
                dayWeekWv.invalidate();
                yearMonthWv.setCurrentItem(yearMonthAdapter.indexOf(yearMonthEntity));
                dayWeekWv.setCurrentItem(dayWeekIndex);
            }
        };
        // Gives the model the lower bound read from the arguments after construction.
        viewModel.initMinTimeMillis(minTimeMillis);
        return viewModel;
    }

    @Override
    public void initView(FragmentSetRepeatBinding binding, SetRepeatViewModel viewModel) {
        super.initView(binding, viewModel);
        // Slides the dialog in from the bottom and pads the window decor by 15 dp on every side.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    int padding = DensityUtil.dip2px(getContext(), 15);
                    decorView.setPadding(padding, padding, padding, padding);
                }
            }
        }
        binding.setDialogTitleImpl(new IDialogTitleInterface() {
            @Override
            public ObservableField<String> getDialogTitle() {
                // A fresh ObservableField holding the title string is built on each call.
                return new ObservableField<>(getString(R.string.task_set_repeat_rule));
            }
        });
        binding.setDialogBottomImpl(dialogBottomInterface);
        // Must run before checkType, because the checkType override reads the wheels and adapters
        // created there; checkType then sets the initial wheel positions and confirm state for the
        // current end type.
        initContentView(binding);
        this.viewModel.checkType(this.viewModel.selectedEndType);
    }

    /**
     * Built at construction, so it already exists when the checkType override enables or disables
     * confirm.
     */
    private IDialogBottomInterface dialogBottomInterface = new IDialogBottomInterface() {
        @Override
        public void onConfirmClick(View v) {
            if (callback != null) {
                String endType = viewModel.selectedEndType;
                // Unlimited sends 0 and null, end by day sends the selected calendar time, and end
                // by times sends the count; any other type reports nothing but still dismisses.
                if (StringUtils.equals(endType, "unlimited", false)) {
                    callback.setEndRepeatCallBack(endType, 0, null);
                } else if (StringUtils.equals(endType, "end_by_day", false)) {
                    callback.setEndRepeatCallBack(endType, viewModel.selectedCalendar.getTimeInMillis(), null);
                } else if (StringUtils.equals(endType, "end_by_times", false)) {
                    callback.setEndRepeatCallBack(endType, 0, viewModel.selectedRepeatCount);
                }
            }
            dismiss();
        }

        @Override
        public void onCancelClick(View v) {
            dismiss();
        }
    };

    /**
     * Package-private, shared by initContentView, the wheel listeners and the view model
     * overrides.
     */
    WheelView yearMonthWv, dayWeekWv, repeatCountWv;
    YearMonthWheelAdapter yearMonthAdapter;
    DayWeekWheelAdapter dayWeekWheelAdapter;
    StringWheelAdapter repeatCountAdapter;

    private void initContentView(@NonNull FragmentSetRepeatBinding binding) {
        yearMonthWv = binding.yearMonthWv;
        dayWeekWv = binding.dayWeekWv;
        repeatCountWv = binding.repeatCountWv;

        yearMonthWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        dayWeekWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        repeatCountWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        yearMonthWv.setCyclic(false);
        dayWeekWv.setCyclic(false);
        repeatCountWv.setCyclic(false);

        yearMonthAdapter = new YearMonthWheelAdapter(viewModel.initYearMonthData());
        yearMonthWv.setAdapter(yearMonthAdapter);
        // The day wheel's first data comes from the year and month of the stop entity for
        // selectedCalendar.
        TaskSelectDayWeekEntity dayWeekEntity = viewModel.getStopDayWeekEntity(viewModel.selectedCalendar.getTimeInMillis());
        dayWeekWheelAdapter = new DayWeekWheelAdapter(viewModel.initDayWeekData(dayWeekEntity.year, dayWeekEntity.month));
        dayWeekWv.setAdapter(dayWeekWheelAdapter);
        // Only the repeat count wheel gets a custom divider colour.
        repeatCountWv.setDividerColor(ContextCompat.getColor(getContext(), R.color.timer_selected_color));
        repeatCountAdapter = new StringWheelAdapter(viewModel.getRepeatCountList());
        repeatCountWv.setAdapter(repeatCountAdapter);

        yearMonthWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TaskSelectYearMonthEntity yearMonthEntity = yearMonthAdapter.getItem(index);
                // Passes the current day index so the model can try to keep the same day in the
                // new month; the result comes back through updateDayWeekCallback.
                int dayWeekIndex = dayWeekWv.getCurrentItem();
                viewModel.updateDayWeekData(dayWeekIndex, yearMonthEntity);
            }
        });

        dayWeekWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TaskSelectDayWeekEntity dayWeekEntity = dayWeekWheelAdapter.getItem(index);
                // Each day pick updates the stored stop time from the adapter entity at that
                // index.
                viewModel.updateStopTimeData(dayWeekEntity);
            }
        });

        repeatCountWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Forwards the string shown at the chosen index as the new repeat count.
                viewModel.updateRepeatCountData(repeatCountAdapter.getItem(index));
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Names this dialog's scene for statistics.
        return getString(R.string.sence_set_repeat_dialog);
    }
}
