/*
 * Adds a time record to a task from its detail screen and checks it in three places: the task's
 * record list, the detail's timing sum, and the timer started from the detail. The test creates a
 * task and opens its detail, goes to TaskTimeActivity, and saves a record on TimerTaskAddActivity
 * without changes. It then resumes the records screen to read the new row and returns the result
 * through the title's back button. Last, it taps the detail's start button and checks the running
 * timer carries the task's name.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TaskTimeActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.widget.manager.TimerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A task's time records, from its detail's timing sum: add a record for the task, see it listed under the task and
 * added to the detail's timing sum.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTimeJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void addARecordToATask() throws Exception {
        SignIn.withPassword();
        String name = "撰写法律意见书-" + System.nanoTime();
        TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TestApp.touch(detail.getBinding().taskTimeSumLayout);
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // after the add screen closes.
        ActivityController<TaskTimeActivity> timesScreen = Screens.nextScreen(TaskTimeActivity.class);
        TaskTimeActivity times = timesScreen.get();
        times.findViewById(R.id.titleAction).performClick();
        TimerTaskAddActivity add = Screens.next(TimerTaskAddActivity.class);
        // The add screen arrives with both the record name and the task name already set to the
        // task's name.
        assertEquals(name, ((TextView) add.findViewById(R.id.time_name_tv)).getText().toString());
        assertEquals(name, ((TextView) add.findViewById(R.id.task_name_tv)).getText().toString());
        add.findViewById(R.id.titleAction).performClick();
        // Saving finishes the add screen; the test moves on only once it is finishing.
        SignIn.await(add::isFinishing);

        // The records screen goes through pause and resume, as it does when returned to, before
        // its list is read.
        timesScreen.pause().resume();
        TimeAdapter rows = (TimeAdapter) ((RecyclerView) times.findViewById(R.id.recyclerView)).getAdapter();
        SignIn.await(() -> rows.getDataSize() == 1);
        TimeEntity.ItemEntity record = rows.getItem(0);
        assertEquals(name, record.name);
        // 15 × 60,000 = 900,000 ms, the length of the record saved with the add screen's values
        // left unchanged.
        assertEquals(15 * 60_000L, record.useTime);

        // 标题栏的返回也带回结果
        times.findViewById(R.id.titleBack).performClick();
        Screens.returnResult(detail, times);
        // 900,000 ms shown as hours and minutes is 00:15, so the sum reflects exactly this one
        // record.
        SignIn.await(() -> "00:15".equals(detail.getViewModel().taskTimeDesc.get()));

        // 为本任务计时: 开始计时后进入计时中
        assertEquals("开始计时", TestApp.word(detail.getBinding().taskStartIamge));
        // Clearing earlier started activities means the peek below sees only what the start tap
        // launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestApp.touch(detail.getBinding().taskStartIamge);
        SignIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Screens.next(TimerTimingActivity.class);
        // The running timer takes the task's name, tying it to this task.
        assertEquals(name, TimerManager.getInstance().getTimer().name);
    }
}
