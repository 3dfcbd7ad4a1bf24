package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;


import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The length rule of a new time record: taking 15 minutes off a length under 16 minutes leaves one minute, and one
 * minute is the floor; the record is saved with that length.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingLengthRulesTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void oneMinuteIsTheShortestRecord() throws Exception {
        SignIn.withPassword();
        String name = "电话会议-" + System.nanoTime();
        TimerTaskAddActivity add = TimingRecordJobTest.newRecord(name);

        // 15 → 30 → 15 → 1 → 1 minutes (each tap after the last one's debounce)
        for (int id : new int[]{R.id.add_time_image, R.id.minus_time_image, R.id.minus_time_image, R.id.minus_time_image}) {
            add.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
        TimeEntity.ItemEntity saved = TimingRecordJobTest.save(add, name);
        assertEquals(60_000L, saved.useTime);
    }
}
