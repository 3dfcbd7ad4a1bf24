/*
 * Bottom dialog for picking a date and time. The date comes from the 366 days ending today, plus
 * an hour and a minute. The wheels start at the time passed in the arguments, or at now.
 * onViewCreated fills the date list and positions the three wheels, and getSelectedMillis combines
 * them back into epoch millis with seconds cleared. On complete, the result goes to the listener
 * found in onAttach, with a parent fragment preferred over the host context.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.timing.model.TimingDateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Description  修改计时开始/结束时间: 日期(近一年)、时、分三个滚轮
 * 结果: onFragmentCallBack(this, action, {"timeResultMillis"})
 */
public class TimingChangeDialogFragment extends BaseDialogFragment {
    private static final String KEY_ACTION = "key_action";
    private static final String KEY_TIME = "key_time";
    /**
     * Today plus the 365 days before it; today is the last index.
     */
    private static final int DAY_COUNT = 366;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_wheelview)
    WheelView dateWheelview;
    @BindView(R.id.hour_wheelview)
    WheelView hourWheelview;
    @BindView(R.id.minute_wheelview)
    WheelView minuteWheelview;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.complete_tv)
    TextView completeTv;

    private Unbinder unbinder;
    /**
     * Resolved once in onAttach and may stay null; complete then only dismisses.
     */
    private OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Each entry is a local midnight, and its list index matches its position on the date wheel.
     */
    private final List<TimingDateEntity> dates = new ArrayList<>();

    /**
     * @param action 1:开始时间 2:结束时间
     * @param time   当前时间
     */
    public static TimingChangeDialogFragment newInstance(int action, long time) {
        TimingChangeDialogFragment fragment = new TimingChangeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ACTION, action);
        bundle.putLong(KEY_TIME, time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_timing_change, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.AppThemeSlideAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        int action = getArguments().getInt(KEY_ACTION);
        titleTv.setText(action == 1 ? R.string.timing_start_time : R.string.timing_end_time);
        long time = getArguments().getLong(KEY_TIME);
        // A time of zero or less leaves the wheels at the current time.
        Calendar selected = Calendar.getInstance();
        if (time > 0) {
            selected.setTimeInMillis(time);
        }
        //今天往前一年
        Calendar day = Calendar.getInstance();
        // Truncates to local midnight and then steps back 365 days, so the loop below walks from
        // that day up to and including today.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, 1 - DAY_COUNT);
        // Defaults to today, so a time older than the range, e.g. two years back, opens on today.
        int selectedDateIndex = DAY_COUNT - 1;
        for (int i = 0; i < DAY_COUNT; i++) {
            TimingDateEntity entity = new TimingDateEntity();
            entity.timeMillios = day.getTimeInMillis();
            dates.add(entity);
            // Compares the day rather than millis, because entries are at midnight while selected
            // carries hours and minutes.
            if (day.get(Calendar.YEAR) == selected.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)) {
                selectedDateIndex = i;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        dateWheelview.setCyclic(false);
        dateWheelview.setAdapter(new ListWheelAdapter<>(dates));
        dateWheelview.setCurrentItem(selectedDateIndex);
        // Wheel index equals the hour, so the hour itself is the item to select; the same holds
        // for minutes.
        hourWheelview.setAdapter(new NumberWheelAdapter(24));
        hourWheelview.setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
        minuteWheelview.setAdapter(new NumberWheelAdapter(60));
        minuteWheelview.setCurrentItem(selected.get(Calendar.MINUTE));
    }

    /**
     * 滚轮选中的时间
     */
    public long getSelectedMillis() {
        Calendar calendar = Calendar.getInstance();
        // Starts from the chosen midnight and overwrites the hour and minute. Example: the last
        // index with hour 9 and minute 5 gives today at 09:05:00.000.
        calendar.setTimeInMillis(dates.get(dateWheelview.getCurrentItem()).timeMillios);
        calendar.set(Calendar.HOUR_OF_DAY, hourWheelview.getCurrentItem());
        calendar.set(Calendar.MINUTE, minuteWheelview.getCurrentItem());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @OnClick({R.id.cancel_tv, R.id.complete_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.complete_tv:
                if (onFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("timeResultMillis", getSelectedMillis());
                    // The action from the arguments is returned as the code, so the listener can
                    // tell a start time from an end time.
                    onFragmentCallBackListener.onFragmentCallBack(this, getArguments().getInt(KEY_ACTION), bundle);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Read-only wheel adapter over a list; indexOf follows the element's equals and returns -1
     * when the element is absent.
     */
    private static class ListWheelAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListWheelAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(T o) {
            return items.indexOf(o);
        }
    }

    /**
     * 0 到 count-1 的两位数字
     */
    private static class NumberWheelAdapter implements WheelAdapter<String> {
        private final int count;

        NumberWheelAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public String getItem(int index) {
            // A fixed locale keeps the digit format from depending on the device locale.
            return String.format(Locale.CHINA, "%02d", index);
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o);
        }
    }
}
