package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/**
 * My time records are listed under their work day: yesterday's record is not in today's list, the list shows it (and
 * not today's) once yesterday is picked in the date picker, and the today button brings today's back.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingDayRulesTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void recordsAreListedUnderTheirDay() throws Exception {
        SignIn.withPassword();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        TimeEntity.ItemEntity record = new TimeEntity.ItemEntity();
        record.name = "出庭-" + System.nanoTime();
        record.workDate = yesterday.getTimeInMillis();
        record.useTime = 45 * 60_000L;
        record.createUserId = LoginInfoUtils.getLoginUserId();
        record.state = 1;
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
        SignIn.await(() -> has(rows, today.name));
        assertFalse(has(rows, record.name));

        records.findViewById(R.id.ll_all_time).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.await(() -> has(rows, record.name));
        assertFalse(has(rows, today.name));

        ShadowLooper.idleMainLooper();
        records.findViewById(R.id.today_time_ll).performClick();
        SignIn.await(() -> has(rows, today.name));
        assertFalse(has(rows, record.name));
    }

    private static boolean has(TimeAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TimeEntity.ItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return true;
        }
        return false;
    }
}
