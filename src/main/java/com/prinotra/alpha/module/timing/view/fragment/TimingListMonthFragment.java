/*
 * Reuses the weekly statistics screen with the "month" statistic type and the current month as its
 * default period.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Description  计时统计(月), 默认本月
 */
public class TimingListMonthFragment extends TimingListWeekFragment {

    public static TimingListMonthFragment newInstance(String userId) {
        return withUser(new TimingListMonthFragment(), userId);
    }

    @Override
    protected String getStatisticType() {
        return "month";
    }

    @Override
    protected TimingSelectEntity getDefaultSelect() {
        List<TimingSelectEntity> months = TimingSelectWeekFragment.buildPeriods(TimingSelectWeekFragment.TYPE_MONTH,
                Calendar.getInstance().get(Calendar.YEAR), DateUtils.millis());
        // buildPeriods lists this year's months up to now, so the last one contains now; an empty
        // list gives null, which makes getData skip the request.
        return months.isEmpty() ? null : months.get(months.size() - 1);
    }
}
