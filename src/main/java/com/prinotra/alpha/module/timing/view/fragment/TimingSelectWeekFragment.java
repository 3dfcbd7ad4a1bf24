/*
 * Lets the user pick a day, week or month within one year on a wheel, with the title showing the
 * year and arrows stepping between years. showYear regenerates the periods list through
 * buildPeriods and gives it to a new wheel adapter, and getSelected returns the period under the
 * wheel. The type comes from the arguments and defaults to weeks; no period starts after the
 * current moment, and the forward arrow stops at the current year. buildPeriods is static, so the
 * statistics screens also use it to find their default period.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description  计时时间段选择: 按年切换, 滚轮选择该年中的某天/某周/某月
 */
public class TimingSelectWeekFragment extends BaseFragment {
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    private static final String KEY_TYPE = "key_type";

    @BindView(R.id.wheelview_week)
    WheelView wheelView;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleForward)
    ImageView titleForward;
    @BindView(com.prinotra.ui.R.id.titleAction)
    TextView titleAction;

    private Unbinder unbinder;
    /**
     * Year currently listed; the arrows step from it.
     */
    private int year;
    /**
     * Backing list for the wheel, cleared and refilled in place by showYear.
     */
    private final List<TimingSelectEntity> periods = new ArrayList<>();

    public static TimingSelectWeekFragment newInstance(int type) {
        TimingSelectWeekFragment fragment = new TimingSelectWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_timing_select_week, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        wheelView.setCyclic(false);
        titleAction.setText(R.string.timing_select_current);
        showYear(Calendar.getInstance().get(Calendar.YEAR), true);
        return view;
    }

    private int getType() {
        return getArguments() != null ? getArguments().getInt(KEY_TYPE, TYPE_WEEK) : TYPE_WEEK;
    }

    /**
     * 列出该年的时间段(不含未来), selectCurrent 时选中当前所在的时间段
     */
    private void showYear(int year, boolean selectCurrent) {
        this.year = year;
        titleContent.setText(String.valueOf(year));
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Forward is enabled only for years before the current one.
        titleForward.setEnabled(year < currentYear);
        periods.clear();
        periods.addAll(buildPeriods(getType(), year, DateUtils.millis()));
        wheelView.setAdapter(new PeriodWheelAdapter(periods));
        // The current year, or an explicit request for the current period, selects the last entry,
        // the one containing now; a past year starts at its first. Math.max keeps the index at 0
        // for an empty list.
        wheelView.setCurrentItem(selectCurrent || year == currentYear ? Math.max(0, periods.size() - 1) : 0);
    }

    /**
     * 某年内到 nowMillis 为止的每一天/周/月
     */
    public static List<TimingSelectEntity> buildPeriods(int type, int year, long nowMillis) {
        List<TimingSelectEntity> list = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        // clear() resets every field so only the year is set before alignment; otherwise the
        // current date and time would leak in.
        start.clear();
        start.set(Calendar.YEAR, year);
        if (type == TYPE_WEEK) {
            // Weeks are aligned to Monday; the first Monday is resolved by Calendar from the year
            // and weekday fields, so it can land in the previous year, which the loop's year check
            // allows.
            start.setFirstDayOfWeek(Calendar.MONDAY);
            start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        // Stops at the first period that starts in the next year or after nowMillis; the last
        // period may still end after nowMillis or past the year's end. E.g. for months with now in
        // mid-March this gives January, February and March, the last ending on March 31.
        while (start.get(Calendar.YEAR) <= year && start.getTimeInMillis() <= nowMillis) {
            // The clone leaves start intact; each end becomes the next start, so periods are
            // contiguous with no gaps.
            Calendar end = (Calendar) start.clone();
            if (type == TYPE_DAY) {
                end.add(Calendar.DAY_OF_MONTH, 1);
            } else if (type == TYPE_WEEK) {
                end.add(Calendar.WEEK_OF_YEAR, 1);
            } else {
                end.add(Calendar.MONTH, 1);
            }
            TimingSelectEntity entity = new TimingSelectEntity();
            entity.startTimeMillis = start.getTimeInMillis();
            // The end is the millisecond before the next start, so a day runs 00:00:00.000 to
            // 23:59:59.999.
            entity.endTimeMillis = end.getTimeInMillis() - 1;
            entity.startTimeStr = DateUtils.getFormatDate(entity.startTimeMillis, "yyyy-MM-dd");
            entity.endTimeStr = DateUtils.getFormatDate(entity.endTimeMillis, "yyyy-MM-dd");
            list.add(entity);
            start = end;
        }
        return list;
    }

    /**
     * 当前选中的时间段
     */
    public TimingSelectEntity getSelected() {
        // Null before the view exists or when there are no periods; the index is clamped to the
        // last period.
        if (periods.isEmpty() || wheelView == null) return null;
        return periods.get(Math.min(wheelView.getCurrentItem(), periods.size() - 1));
    }

    @OnClick({com.prinotra.ui.R.id.titleBack, R.id.titleForward, com.prinotra.ui.R.id.titleAction})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleBack) {
            showYear(year - 1, false);
        } else if (id == R.id.titleForward) {
            // The year check is repeated here so a tap cannot step past the current year even if
            // the arrow's enabled state is not enforced.
            if (year < Calendar.getInstance().get(Calendar.YEAR)) showYear(year + 1, false);
        } else if (id == com.prinotra.ui.R.id.titleAction) {
            // Jumps back to the current year and selects the period containing now.
            showYear(Calendar.getInstance().get(Calendar.YEAR), true);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reads the fragment's periods list directly, so it reflects that list's current contents.
     */
    static class PeriodWheelAdapter implements WheelAdapter<String> {
        private final List<TimingSelectEntity> items;

        PeriodWheelAdapter(List<TimingSelectEntity> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            TimingSelectEntity entity = items.get(index);
            // A period whose start and end fall on the same date, as every day does, shows one
            // date; others show the entity's toString().
            return entity.startTimeStr.equals(entity.endTimeStr) ? entity.startTimeStr : entity.toString();
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < items.size(); i++) {
                // Matches by displayed text, first match wins, and returns -1 when nothing
                // matches.
                if (getItem(i).equals(o)) return i;
            }
            return -1;
        }
    }
}
