/*
 * Sets a task's start and end time from its detail screen and confirms the server stored them. The
 * test creates a task and opens its detail. It then walks through generated binding views to the
 * time screen, its start/end tab, the start-time row and the picker's confirm button, and saves
 * with the title action. The result is handed back to the detail. held then re-reads the task from
 * the server until an end time is present.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetTimeActivity;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.module.task.view.fragment.SetStartEndTimeFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskContentFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Giving a task a start and an end time from its detail's time screen (the start/end tab instead of the due time).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskStartEndTimeJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void setStartAndEndTime() throws Exception {
        SignIn.withPassword();
        String name = "参加调解-" + System.nanoTime();
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        // The content fragment is looked up on the open detail; its generated binding field is
        // then touched by name.
        TaskContentFragment content = Screens.fragment(detail, TaskContentFragment.class);
        Thread.sleep(400);
        TestApp.touch(Screens.bound(content.getBinding(), "mboundView10"));
        TaskSetTimeActivity time = Screens.next(TaskSetTimeActivity.class);
        TestApp.touch(Screens.bound(time.getBinding(), "mboundView2"));
        // Idling runs the tab switch, so the start/end fragment exists before it is looked up on
        // the next line.
        ShadowLooper.idleMainLooper();
        // 开始时间一行打开选时间的窗, 选定后回到设置页
        TestApp.touch(Screens.bound(Screens.fragment(time, SetStartEndTimeFragment.class).getBinding(), "mboundView2"));
        SelectTimeDialogFragment picker = Screens.fragment(time, SelectTimeDialogFragment.class);
        TestApp.touch(picker.getDialog().findViewById(R.id.complete_tv));
        TestApp.touch(time.findViewById(R.id.titleAction));
        // The saved result goes back to the detail screen, which stores the times.
        Screens.returnResult(detail, time);

        // Each check fetches a fresh copy through held, so the awaited value is what the server
        // holds, not what the screen shows.
        SignIn.await(() -> held(created.id).endTime > 0);
        TaskItemEntity held = held(created.id);
        assertTrue(held.startTime > 0);
        assertTrue(held.endTime >= held.startTime);
        // The task was created with no due time, and setting start and end times must leave it at
        // 0.
        assertEquals(0, held.dueTime);
    }

    /**
     * Blocks on one detail request per call and returns the task unwrapped from the response.
     */
    private static TaskItemEntity held(String id) {
        return TaskRepository.getInstance().getTaskDetailWithRight(id)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
    }
}
