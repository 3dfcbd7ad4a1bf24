/*
 * Starts a timer two ways and stops it, checking the record's detail screen and the stored record
 * each time. The first test creates a task and starts a timer from its row in the task tab. It
 * closes the timing screen and reopens it from the home screen's timing tab, then stops it there.
 * It checks the detail screen and the record the server holds. The second test adds a timer
 * directly to TimerManager and opens the timing action URL, which must stop it and show its
 * detail. position finds a task's data index by name.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TaskListFragment;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.utils.FilterUrlUtils;
import com.prinotra.alpha.widget.manager.TimerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The timer: start it from a task's row in the task tab, come back to it from the home screen's timing button,
 * stop it there and land on the record's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void startFromATaskReturnFromHomeAndStop() throws Exception {
        SignIn.withPassword();
        String name = "会见当事人-" + System.nanoTime();
        TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TaskListFragment list = Screens.fragment(main, TaskListFragment.class);
        RecyclerView rows = Screens.view(list.getView(), RecyclerView.class);
        TaskNewAdapter adapter = (TaskNewAdapter) rows.getAdapter();
        // position is -1 until the created task has loaded, so this waits for its row.
        SignIn.await(() -> position(adapter, name) >= 0);
        // The adapter's header rows come before the data, so the data index is shifted. For
        // example, data index 2 with one header is adapter row 3.
        Screens.clickInRow(rows, position(adapter, name) + adapter.getHeaderCount(), R.id.task_item_start_timming);
        SignIn.await(() -> TimerManager.getInstance().hasTimer());

        TimerTimingActivity timing = Screens.next(TimerTimingActivity.class);
        assertEquals(name, ((TextView) timing.findViewById(R.id.time_name_tv)).getText().toString());
        // The first timing screen is closed, so the tab below has to open the timer again.
        timing.finish();

        main.findViewById(R.id.tab_timing).performClick();
        TimerTimingActivity again = Screens.next(TimerTimingActivity.class);
        // The id is read before stopping, because stopping removes the timer from TimerManager.
        String timerId = TimerManager.getInstance().getTimerId();
        again.findViewById(R.id.stop_time_tv).performClick();
        SignIn.await(again::isFinishing);
        assertFalse(TimerManager.getInstance().hasTimer());

        TimerDetailActivity detail = Screens.next(TimerDetailActivity.class);
        SignIn.await(() -> name.equals(((TextView) detail.findViewById(R.id.time_name_tv)).getText().toString()));
        assertEquals(name, ((TextView) detail.findViewById(R.id.task_name_tv)).getText().toString());
        // The record is fetched straight from the timing service by the saved id, bypassing the
        // screens, to check its state and times.
        TimeEntity.ItemEntity held = RetrofitServiceFactory.getTimingService().timingDetailQuery(timerId).execute().body().result;
        assertEquals(1, held.state);
        assertTrue(held.endTime >= held.startTime);
    }

    /** 计时链接(/action/timing)在计时中打开: 结束这次计时, 进入的详情是它的 */
    @Test
    public void timingLinkStopsTheRunningTimerAndShowsItsDetail() throws Exception {
        SignIn.withPassword();
        String name = "阅卷-" + System.nanoTime();
        TimeEntity.ItemEntity entity = new TimeEntity.ItemEntity();
        entity.name = name;
        // The timer is added with no task attached; only its name is set.
        TimerManager.getInstance().addTimer(entity, null);
        SignIn.await(() -> TimerManager.getInstance().hasTimer());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Earlier started activities are cleared so Screens.next sees the screen the link opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The timing action URL is built with null as its second argument and passed to the app's
        // URL handler as a string.
        FilterUrlUtils.filterUrl(main, FilterUrlUtils.buildUrl(FilterUrlUtils.ACTION_TIMING, null).toString());
        SignIn.await(() -> !TimerManager.getInstance().hasTimer());

        TimerDetailActivity detail = Screens.next(TimerDetailActivity.class);
        SignIn.await(() -> name.equals(((TextView) detail.findViewById(R.id.time_name_tv)).getText().toString()));
    }

    /**
     * Returns the data index of the first row with the name, skipping null items, or -1 when none
     * matches.
     */
    private static int position(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return i;
        }
        return -1;
    }
}
