/*
 * Shows a non-cyclic wheel of the ten most recent years, ending with the current one, and turns
 * the chosen year into a start and end time range. onCreateView sets firstYear once and builds an
 * adapter that maps a wheel index to the year firstYear + index. getSelected reads the wheel
 * position back through the same firstYear, so it only gives a range between onCreateView and
 * onDestroyView; outside that window the wheel field is null and it returns null.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.utils.DateUtils;

import java.util.Calendar;

/**
 * Description  计时时间段选择: 按年(近十年)
 */
public class TimingSelectYearFragment extends BaseFragment {
    private static final int YEAR_COUNT = 10;

    @BindView(R.id.year_wheelview)
    WheelView yearWheelview;

    private Unbinder unbinder;
    private int firstYear;

    public static TimingSelectYearFragment newInstance() {
        return new TimingSelectYearFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_timing_select_year, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // This is the oldest year shown: the current year minus 9 when YEAR_COUNT is 10, so
        // indexes 0 to 9 cover the last ten years including this one.
        firstYear = Calendar.getInstance().get(Calendar.YEAR) - YEAR_COUNT + 1;
        yearWheelview.setCyclic(false);
        yearWheelview.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return YEAR_COUNT;
            }

            @Override
            public String getItem(int index) {
                return String.valueOf(firstYear + index);
            }

            @Override
            public int indexOf(String o) {
                // Reverses getItem, turning a year string back into its index; a non-numeric
                // string throws NumberFormatException.
                return Integer.parseInt(o) - firstYear;
            }
        });
        // Preselects the last index, which is the current year.
        yearWheelview.setCurrentItem(YEAR_COUNT - 1);
        return view;
    }

    /**
     * 选中年份的一月一日到年末(今年到此刻)
     */
    public TimingSelectEntity getSelected() {
        if (yearWheelview == null) return null;
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so setting only YEAR gives January 1 at 00:00:00.000 of that
        // year in the default time zone.
        calendar.clear();
        calendar.set(Calendar.YEAR, firstYear + yearWheelview.getCurrentItem());
        TimingSelectEntity entity = new TimingSelectEntity();
        entity.startTimeMillis = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, 1);
        // One millisecond before the next January 1 is the year's last instant; it is lowered to
        // DateUtils.millis() when that value is earlier.
        entity.endTimeMillis = Math.min(calendar.getTimeInMillis() - 1, DateUtils.millis());
        entity.startTimeStr = DateUtils.getFormatDate(entity.startTimeMillis, "yyyy-MM-dd");
        entity.endTimeStr = DateUtils.getFormatDate(entity.endTimeMillis, "yyyy-MM-dd");
        return entity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets yearWheelview back to null, so getSelected returns null from
        // here on.
        unbinder.unbind();
    }
}
