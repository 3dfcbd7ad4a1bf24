/*
 * A bottom-aligned dialog fragment lets the user pick a date from a year-month wheel and a
 * day-week wheel, and optionally an hour and a minute from two more wheels. onCreateViewModel
 * reads the arguments and builds an anonymous SelectTimeViewModel subclass whose callbacks rebuild
 * the year-month and day-week wheels, using the wheel fields that initView assigns. initView then
 * binds the wheels, wires the buttons and finally calls updateYearMonthData. Confirm builds a
 * Calendar and delivers it to an OnTimeSelectedListener and, when the activity implements
 * OnFragmentResultListener, also to the activity as a Bundle. An optional extra button either
 * sends a cleared Calendar or calls an OnTimeClearListener.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.ObservableField;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.StringWheelAdapter;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.databinding.FragmentSelectTimeBinding;
import com.prinotra.alpha.module.task.common.TaskTimeUtils;
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity;
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity;
import com.prinotra.alpha.module.task.view.adapter.DayWeekWheelAdapter;
import com.prinotra.alpha.module.task.view.adapter.YearMonthWheelAdapter;
import com.prinotra.alpha.module.task.viewmodel.SelectTimeViewModel;
import com.prinotra.alpha.provider.OnFragmentResultListener;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Description  选时间
 */
public class SelectTimeDialogFragment
        extends AlphaBaseBindingDialogFragment<FragmentSelectTimeBinding, SelectTimeViewModel>
        implements ISenceTitleStatistic {

    private static final int TEXT_SIZE_WHEELVIEW = 16;
    public static final String KEY_TITLE = "keyTitle";
    public static final String KEY_IS_SHOW_CLEAR = "keyIsShowClear";
    /**
     * initView checks this key before KEY_IS_SHOW_CLEAR, so when both are true the button sends a
     * cleared Calendar instead of calling the clear listener. Neither factory method here stores
     * this key.
     */
    public static final String KEY_IS_SHOW_CLEAN = "keyIsShowHourClean";
    private static final String KEY_SELECT_TIME_FROM = "keySelectTimeFrom";
    private static final String KEY_CALENDAR = "keyCalendar";
    /**
     * 是否显示 时分
     */
    private static final String KEY_IS_SHOW_HOUR_MINUTE = "keyIsShowHourMinute";
    private static final String KEY_START_TIME_MILLIS = "keyStartTimeMillis";
    /**
     * Read from the arguments in onCreateViewModel and passed back unchanged to both listeners.
     * Bundle.getInt returns 0 when the key is absent, so it is 0 for instances from the
     * three-argument factory.
     */
    private int requestCodeFrom;
    private OnTimeSelectedListener onTimeSelectedListener;
    private SelectTimeViewModel viewModel;
    private OnTimeClearListener mTimeClearListener;

    WheelView yearMonthWv;
    YearMonthWheelAdapter yearMonthAdapter;

    WheelView dayWeekWv;
    DayWeekWheelAdapter dayWeekWheelAdapter;

    WheelView hourWv;
    StringWheelAdapter hourWheelAdapter;

    WheelView minuteWv;
    StringWheelAdapter minuteWheelAdapter;

    /**
     * Sets neither clear flag, so the extra button stays hidden for instances built here.
     */
    static public SelectTimeDialogFragment newInstance(String title,
                                                       int requestCodeFrom,
                                                       Calendar calendar,
                                                       boolean isShowHourMinute,
                                                       long startTimeMillis) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_SELECT_TIME_FROM, requestCodeFrom);
        args.putSerializable(KEY_CALENDAR, calendar);
        args.putBoolean(KEY_IS_SHOW_HOUR_MINUTE, isShowHourMinute);
        args.putLong(KEY_START_TIME_MILLIS, startTimeMillis);
        SelectTimeDialogFragment fragment = new SelectTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The isShowHourClean flag is stored under KEY_IS_SHOW_CLEAR, not KEY_IS_SHOW_CLEAN, so a true
     * value shows the clear button that calls OnTimeClearListener. No calendar or request code is
     * stored.
     */
    public static SelectTimeDialogFragment newInstance(String title, boolean isShowHourMinute, boolean isShowHourClean) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_IS_SHOW_HOUR_MINUTE, isShowHourMinute);
        args.putBoolean(KEY_IS_SHOW_CLEAR, isShowHourClean);
        SelectTimeDialogFragment fragment = new SelectTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host activity. A listener passed to
        // setOnTimeSelectedListener before attach is overwritten here only if one of them
        // implements the interface.
        if (getParentFragment() instanceof OnTimeSelectedListener) {
            this.onTimeSelectedListener = (OnTimeSelectedListener) getParentFragment();
        } else if (context instanceof OnTimeSelectedListener) {
            this.onTimeSelectedListener = (OnTimeSelectedListener) context;
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    public void setTimeClearListener(OnTimeClearListener timeClearListener) {
        mTimeClearListener = timeClearListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the selection listener is dropped. mTimeClearListener is kept across detach.
        this.onTimeSelectedListener = null;
    }

    @Override
    public SelectTimeViewModel onCreateViewModel() throws Exception {
        // This default survives only when there is no arguments bundle at all.
        long startTimeMillis = System.currentTimeMillis();
        String title = "";
        Calendar calendar = null;
        boolean isShowHourMinute = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY_TITLE, "");
            requestCodeFrom = bundle.getInt(KEY_SELECT_TIME_FROM);
            Serializable object = bundle.getSerializable(KEY_CALENDAR);
            // Any stored value that is not a Calendar becomes null, which is then passed on to the
            // view model.
            calendar = object instanceof Calendar ? (Calendar) object : null;
            isShowHourMinute = bundle.getBoolean(KEY_IS_SHOW_HOUR_MINUTE, false);
            startTimeMillis = bundle.getLong(KEY_START_TIME_MILLIS);
        }
        // The overrides connect view-model updates to the wheels: they call super first, then push
        // the new lists into the widgets.
        viewModel = new SelectTimeViewModel(getContext(), title, calendar, isShowHourMinute, startTimeMillis) {
            @Override
            public void updateYearMonthDataCallback(List<TaskSelectYearMonthEntity> datas, TaskSelectYearMonthEntity yearMonth) {
                super.updateYearMonthDataCallback(datas, yearMonth);
                // A fresh adapter is built for every update, and the wheel is moved to the
                // position of yearMonth within the new list.
                yearMonthWv.setAdapter(yearMonthAdapter = new YearMonthWheelAdapter(datas));
                yearMonthWv.setCurrentItem(yearMonthAdapter.indexOf(yearMonth));
            }

            @Override
            public void updateDayWeekDataCallback(int pos, List<TaskSelectDayWeekEntity> datas) {
                super.updateDayWeekDataCallback(pos, datas);
                // Unlike the year-month wheel, the existing adapter is reused, so this callback
                // relies on initView having created dayWeekWheelAdapter. invalidate forces the
                // wheel to redraw the new items before pos is selected.
                dayWeekWheelAdapter.setData(datas);
                dayWeekWv.invalidate();
                dayWeekWv.setCurrentItem(pos);
            }
        };
        return viewModel;
    }

    @Override
    public void initView(FragmentSelectTimeBinding viewDataBinding, SelectTimeViewModel model) {
        super.initView(viewDataBinding, model);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置窗口入场动画
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                //设置对齐方式 居下
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // 15 dp is converted to pixels for the current density and applied on every
                    // side, which keeps the sheet off the screen edges.
                    int padding = DensityUtil.dip2px(getContext(), 15.0F);
                    decorView.setPadding(padding, padding, padding, padding);
                }
            }
        }
        this.yearMonthWv = viewDataBinding.yearMonthWv;
        this.dayWeekWv = viewDataBinding.dayWeekWv;
        this.hourWv = viewDataBinding.hourWv;
        this.minuteWv = viewDataBinding.minuteWv;

        yearMonthWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        dayWeekWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        hourWv.setTextSize(TEXT_SIZE_WHEELVIEW);
        minuteWv.setTextSize(TEXT_SIZE_WHEELVIEW);

        // Non-cyclic wheels stop at the first and last item instead of wrapping around.
        yearMonthWv.setCyclic(false);
        dayWeekWv.setCyclic(false);
        hourWv.setCyclic(false);
        minuteWv.setCyclic(false);

        if (getArguments().getBoolean(KEY_IS_SHOW_CLEAN, false)) {
            viewDataBinding.tvClean.setVisibility(View.VISIBLE);
            viewDataBinding.tvClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After clear every Calendar field is unset. This Calendar is sent as the "no
                    // time" result through both delivery routes.
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    if (onTimeSelectedListener != null) {
                        onTimeSelectedListener.onTimeSelected(requestCodeFrom, calendar);
                    }
                    if (getActivity() instanceof OnFragmentResultListener) {
                        OnFragmentResultListener onFragmentResultListener = (OnFragmentResultListener) getActivity();
                        Bundle bundle = new Bundle();
                        // The code reads the argument key "requestCode", not KEY_SELECT_TIME_FROM.
                        // With either factory here the key is absent, so the bundle carries -1.
                        bundle.putInt("requestCode", getArguments().getInt("requestCode", -1));
                        bundle.putSerializable("selectTime", calendar);
                        onFragmentResultListener.onFragmentResult(bundle);
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (getArguments().getBoolean(KEY_IS_SHOW_CLEAR, false)) {
            // This branch reuses the same TextView but relabels it and only notifies
            // mTimeClearListener. No result Bundle is sent to the activity.
            viewDataBinding.tvClean.setVisibility(View.VISIBLE);
            viewDataBinding.tvClean.setText(getString(R.string.text_btn_clear));
            viewDataBinding.tvClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTimeClearListener != null) {
                        mTimeClearListener.onTimeCleared(requestCodeFrom);
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        viewDataBinding.setDialogTitleImpl(new IDialogTitleInterface() {
            @Override
            public ObservableField<String> getDialogTitle() {
                return viewModel.title;
            }
        });
        viewDataBinding.setDialogBottomImpl(new IDialogBottomInterface() {
            @Override
            public void onConfirmClick(View view) {
                // The chosen date comes from the entity under the day-week wheel's current
                // position. The year-month wheel only decides which entities that wheel lists.
                TaskSelectDayWeekEntity taskSelectDayWeekEntity = dayWeekWheelAdapter.getItem(dayWeekWv.getCurrentItem());
                Calendar resultCalendar = null;
                // The hour and minute adapters exist only when initView built the time wheels, so
                // their presence decides which getResultParam overload runs. Items are strings
                // parsed to ints, for example "08" gives 8.
                if (hourWheelAdapter != null && minuteWheelAdapter != null) {
                    resultCalendar = viewModel.getResultParam(taskSelectDayWeekEntity,
                            Integer.parseInt(hourWheelAdapter.getItem(hourWv.getCurrentItem())),
                            Integer.parseInt(minuteWheelAdapter.getItem(minuteWv.getCurrentItem())));
                } else {
                    resultCalendar = viewModel.getResultParam(taskSelectDayWeekEntity);
                }
                // Both routes can fire for one confirm: the listener gets requestCodeFrom, while
                // the activity gets the Bundle keyed by "requestCode".
                if (onTimeSelectedListener != null) {
                    onTimeSelectedListener.onTimeSelected(requestCodeFrom, resultCalendar);
                }
                if (getActivity() instanceof OnFragmentResultListener) {
                    OnFragmentResultListener onFragmentResultListener = (OnFragmentResultListener) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putInt("requestCode", getArguments().getInt("requestCode", -1));
                    bundle.putSerializable("selectTime", resultCalendar);
                    onFragmentResultListener.onFragmentResult(bundle);
                }
                dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                dismiss();
            }
        });

        //初始化列表
        yearMonthWv.setAdapter(yearMonthAdapter = new YearMonthWheelAdapter(
                TaskTimeUtils.getYearMonthData(
                        TaskTimeUtils.getTaskTimeStartMillis(),
                        TaskTimeUtils.getDistanceYearMillis(System.currentTimeMillis(), 1))));
        // When the month changes, the current day-week index is passed along with the new month,
        // so the view model can choose which position to restore. Its result comes back through
        // updateDayWeekDataCallback.
        yearMonthWv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TaskSelectYearMonthEntity taskSelectYearMonthEntity = yearMonthAdapter.getItem(index);
                viewModel.updateDayWeekData(dayWeekWv.getCurrentItem(), taskSelectYearMonthEntity);
            }
        });

        //dayWeek
        TaskSelectDayWeekEntity initDayWeek = viewModel.initDayWeekEntity();
        // This adapter must exist before any day-week update arrives, because
        // updateDayWeekDataCallback calls setData on it.
        dayWeekWv.setAdapter(dayWeekWheelAdapter = new DayWeekWheelAdapter(viewModel.initDayWeekData(initDayWeek)));
        dayWeekWv.setCurrentItem(dayWeekWheelAdapter.indexOf(initDayWeek));

        // When the flag is false the hour and minute adapters stay null, which confirm later uses
        // to skip the time fields.
        if (viewModel.isShowHourMinutes.get()) {
            hourWv.setAdapter(hourWheelAdapter = new StringWheelAdapter(viewModel.getHourList()));
            minuteWv.setAdapter(minuteWheelAdapter = new StringWheelAdapter(viewModel.getMinuteList()));

            // The hour and minute values are used directly as wheel indices. For example, hour 14
            // selects item 14, so item i of getHourList must stand for hour i, and likewise for
            // minutes.
            hourWv.setCurrentItem(viewModel.selectedCalendar.get(Calendar.HOUR_OF_DAY));
            minuteWv.setCurrentItem(viewModel.selectedCalendar.get(Calendar.MINUTE));
        }
        // Runs last, after every wheel and adapter is set up. If the view model answers through
        // updateYearMonthDataCallback, that replaces the adapter installed above and selects the
        // matching month.
        viewModel.updateYearMonthData();
    }

    /**
     * Called on confirm with the built Calendar, and on the clean button with a cleared Calendar.
     */
    public interface OnTimeSelectedListener {
        /**
         * 时间选中
         *
         * @param requestCodeFrom
         * @param selectTime
         */
        void onTimeSelected(int requestCodeFrom, Calendar selectTime);
    }

    /**
     * 清除回调接口
     */
    public interface OnTimeClearListener {
        /**
         * Called only from the clear button, with the same request code the selection listener
         * would get.
         */
        void onTimeCleared(int requestCodeFrom);
    }

    @Override
    public String getSensorTitle() {
        // Returns an empty title for the statistics interface.
        return "";
    }
}
