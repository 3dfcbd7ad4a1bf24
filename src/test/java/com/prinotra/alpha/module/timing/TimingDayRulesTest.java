/*
 * Drives the timing screens under Robolectric against the backend that SignIn signs into. Two
 * records are created directly through the timing service, one dated yesterday at noon and one
 * dated now. The list on the timing tab is then checked as the period picker switches to
 * yesterday, then to this month, and as the today button switches back. Records are told apart by
 * names made unique with System.nanoTime. openPicker holds the steps that open the picker, and has
 * looks a name up in the list's adapter.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;

import com.google.gson.Gson;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.module.timing.view.dialogfragment.TimingSelectDialogFragment;
import com.prinotra.alpha.module.timing.view.fragment.TimingListMonthFragment;
import com.prinotra.alpha.module.timing.view.fragment.TimingSelectWeekFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

/**
 * My time records by period: yesterday's record is not in today's list, the list shows it (and not today's) once
 * yesterday is picked in the period picker; picking this month shows the month's statistics page and the month's
 * total; the today button brings today's list back.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingDayRulesTest {

    /**
     * Runs after each test. It clears the client token and stops Koin, so the next test's setup
     * starts with no token and with no Koin context still running.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void recordsAreListedUnderTheirDay() throws Exception {
        // Sign-in comes first because LoginInfoUtils.getLoginUserId below reads the user that the
        // records are created for.
        SignIn.withPassword();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Setting the hour to noon keeps the record inside yesterday's date whatever the current
        // time. Only the hour is set, so minutes and seconds carry over from now.
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        TimeEntity.ItemEntity record = new TimeEntity.ItemEntity();
        // The nanoTime suffix keeps the name unique across runs against the same server, so has()
        // matches only this run's record.
        record.name = "出庭-" + System.nanoTime();
        record.workDate = yesterday.getTimeInMillis();
        // 45 minutes in milliseconds (2,700,000). Together with the 15-minute record below, it
        // makes the 01:00 month total checked later.
        record.useTime = 45 * 60_000L;
        record.createUserId = LoginInfoUtils.getLoginUserId();
        record.state = 1;
        // execute() runs the request synchronously, so the record is on the server before any
        // screen loads. The response itself is not checked.
        RetrofitServiceFactory.getTimingService().timingAdd(RequestUtils.createJsonBody(new Gson().toJson(record))).execute();
        TimeEntity.ItemEntity today = new TimeEntity.ItemEntity();
        today.name = "阅卷-" + System.nanoTime();
        today.workDate = System.currentTimeMillis();
        today.useTime = 15 * 60_000L;
        today.createUserId = record.createUserId;
        today.state = 1;
        RetrofitServiceFactory.getTimingService().timingAdd(RequestUtils.createJsonBody(new Gson().toJson(today))).execute();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        MyTimingActivity records = Screens.next(MyTimingActivity.class);
        TimeAdapter rows = (TimeAdapter) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter();
        // The list loads asynchronously, so the test waits for today's record before the absence
        // check. Asserting absence any earlier could pass on a list that is still empty.
        SignIn.await(() -> has(rows, today.name));
        assertFalse(has(rows, record.name));

        TimingSelectDialogFragment picker = openPicker(records, R.id.tab_day_ctv);
        // Screens.field reads the picker's pages array. Its first page is the day page, whose view
        // holds the day wheel.
        View day = ((Fragment[]) Screens.field(picker, "pages"))[0].getView();
        // On the first of January, yesterday lies in the previous year, so the day page's
        // titleBack is tapped before its wheel is set.
        if (yesterday.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            day.findViewById(com.prinotra.ui.R.id.titleBack).performClick();
        }
        ((WheelView) day.findViewById(R.id.wheelview_week)).setCurrentItem(yesterday.get(Calendar.DAY_OF_YEAR) - 1);
        // Confirming applies the wheel set just above. Its items are zero-based days of the year,
        // so the 10th of January (day 10) is item 9.
        picker.getView().findViewById(R.id.complete_tv).performClick();
        SignIn.await(() -> has(rows, record.name));
        assertFalse(has(rows, today.name));

        // 本月: 月统计页与本月合计
        openPicker(records, R.id.tab_month_ctv).getView().findViewById(R.id.complete_tv).performClick();
        // The expected title is the last period that buildPeriods gives for this year's months up
        // to the current time.
        List<TimingSelectEntity> months = TimingSelectWeekFragment.buildPeriods(TimingSelectWeekFragment.TYPE_MONTH,
                Calendar.getInstance().get(Calendar.YEAR), System.currentTimeMillis());
        // If yesterday falls in this month, both records count: 45 + 15 = 60 minutes, shown as
        // 01:00. On the first of a month, yesterday is in the previous month and only today's 15
        // minutes remain, shown as 00:15.
        String monthSum = yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) ? "01:00" : "00:15";
        TextView total = records.findViewById(R.id.timing_today_total);
        SignIn.await(() -> monthSum.equals(total.getText().toString()));
        assertEquals(months.get(months.size() - 1).toString(), ((TextView) records.findViewById(R.id.timing_date_title_tv)).getText().toString());
        Fragment month = records.getSupportFragmentManager().findFragmentById(R.id.container_fl);
        assertTrue(month instanceof TimingListMonthFragment);
        TextView monthTotal = month.getView().findViewById(R.id.timing_count_total2_tv);
        // The month fragment shows the same sum with a trailing apostrophe, for example 01:00'.
        SignIn.await(() -> (monthSum + "'").equals(monthTotal.getText().toString()));

        // Runs the main-thread tasks still queued by the month switch before the today tap.
        ShadowLooper.idleMainLooper();
        records.findViewById(R.id.today_time_ll).performClick();
        SignIn.await(() -> has(rows, today.name));
        assertFalse(has(rows, record.name));
        // Back on today, the header total counts today's 15-minute record alone.
        assertEquals("00:15", total.getText().toString());
    }

    /** My timing's period picker, on the tab of that id. */
    private static TimingSelectDialogFragment openPicker(MyTimingActivity records, int tab) {
        records.findViewById(R.id.ll_all_time).performClick();
        // Idling lets the dialog fragment attach, so Screens.fragment can find it.
        ShadowLooper.idleMainLooper();
        TimingSelectDialogFragment picker = Screens.fragment(records, TimingSelectDialogFragment.class);
        picker.getView().findViewById(tab).performClick();
        // The second idle lets the tab switch apply before the caller reads the picker's pages.
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /**
     * Scans the adapter's data by index and skips null items. It returns true on the first match
     * by name, and false when the adapter is empty.
     */
    private static boolean has(TimeAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TimeEntity.ItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return true;
        }
        return false;
    }
}
