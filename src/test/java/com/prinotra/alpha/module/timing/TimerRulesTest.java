/*
 * Checks two refusals. The first is stopping a timer the server already stopped: a timer is added
 * locally, then stopped through the timing service directly, so the app still holds it. Stopping
 * it from the timing screen must then show the server's message and clear TimerManager. The second
 * is an end time in the future: on the add screen reached from MyTimingActivity, picking 23:59 as
 * the end must be refused with a toast, and the end shown afterwards must not be past the current
 * minute.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.module.timing.view.dialogfragment.TimingChangeDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.manager.TimerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The rules under the timer screens: stopping a timer that was already stopped elsewhere shows the server's
 * refusal and drops the timer; an end time in the future is refused on the add screen and pulled back to now.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerRulesTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void stoppedElsewhereAndFutureEndAreRefused() throws Exception {
        SignIn.withPassword();
        TimeEntity.ItemEntity item = new TimeEntity.ItemEntity();
        item.name = "电话沟通-" + System.nanoTime();
        TimerManager.getInstance().addTimer(item, null);
        SignIn.await(() -> TimerManager.getInstance().hasTimer());
        // Stopped on the server for the signed-in user only; the app's TimerManager still reports
        // a running timer.
        RetrofitServiceFactory.getTimingService().timerStop(LoginInfoUtils.getLoginUserId()).execute();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        TimerTimingActivity timing = Screens.next(TimerTimingActivity.class);
        timing.findViewById(R.id.stop_time_tv).performClick();
        // The toast text comes back from the server when it refuses the stop.
        SignIn.await(() -> "当前没有进行中的计时".equals(ShadowToast.getTextOfLatestToast()));
        SignIn.await(() -> !TimerManager.getInstance().hasTimer());

        MyTimingActivity.launch(main, LoginInfoUtils.getLoginUserId(), null);
        MyTimingActivity records = Screens.next(MyTimingActivity.class);
        records.findViewById(R.id.titleAction).performClick();
        TimerTaskAddActivity add = Screens.next(TimerTaskAddActivity.class);
        // The end-time field opens the change dialog; idling lets that dialog fragment be added
        // before it is looked up.
        add.findViewById(R.id.stop_time_min_tv).performClick();
        ShadowLooper.idleMainLooper();
        TimingChangeDialogFragment change = Screens.fragment(add, TimingChangeDialogFragment.class);
        ((WheelView) change.getView().findViewById(R.id.hour_wheelview)).setCurrentItem(23);
        ((WheelView) change.getView().findViewById(R.id.minute_wheelview)).setCurrentItem(59);
        // Taken before confirming, as the lower point of the time the pulled-back end can show.
        long before = System.currentTimeMillis();
        change.getView().findViewById(R.id.complete_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("不能选择未来的时间", ShadowToast.getTextOfLatestToast());
        String[] end = ((TextView) add.findViewById(R.id.stop_time_min_tv)).getText().toString().split(":");
        Calendar now = Calendar.getInstance();
        // The bound is two minutes after before, to allow for time passing between before and the
        // end being set. For example, before at 14:30:40 gives a bound of 14:32, or 872 minutes;
        // an end of 14:30 gives 870, which passes.
        now.setTimeInMillis(before + 120_000L);
        assertTrue(Integer.parseInt(end[0]) * 60 + Integer.parseInt(end[1])
                <= now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }
}
