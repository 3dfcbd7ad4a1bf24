/*
 * Reuses the weekly statistics screen with the "year" statistic type, defaulting to the span from
 * the start of the current year up to now.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.utils.DateUtils;

import java.util.Calendar;

/**
 * Description  计时统计(年), 默认今年到此刻
 */
public class TimingListYearFragment extends TimingListWeekFragment {

    public static TimingListYearFragment newInstance(String userId) {
        return withUser(new TimingListYearFragment(), userId);
    }

    @Override
    protected String getStatisticType() {
        return "year";
    }

    @Override
    protected TimingSelectEntity getDefaultSelect() {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so setting only YEAR yields January 1 at 00:00; the end is
        // the current time rather than the year's end, e.g. opened on March 10 it covers January 1
        // to March 10.
        calendar.clear();
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        TimingSelectEntity entity = new TimingSelectEntity();
        entity.startTimeMillis = calendar.getTimeInMillis();
        entity.endTimeMillis = DateUtils.millis();
        entity.startTimeStr = DateUtils.getFormatDate(entity.startTimeMillis, "yyyy-MM-dd");
        entity.endTimeStr = DateUtils.getFormatDate(entity.endTimeMillis, "yyyy-MM-dd");
        return entity;
    }
}
