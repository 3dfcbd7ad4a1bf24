/*
 * Creates a task due in one day, opens its detail and, from the content fragment, the reminder
 * screen. There it picks one option row, saves, and passes the result back to the detail. The
 * server's reminder record for the task is then polled until it holds rules, and it must hold
 * exactly one.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSetRemindEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetRemindActivity;
import com.prinotra.alpha.module.task.view.fragment.TaskContentFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * Setting a reminder on a task with a due time, from its detail's reminder screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRemindJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void remindBeforeTheDueTime() throws Exception {
        SignIn.withPassword();
        String name = "出具律师函-" + System.nanoTime();
        // 86_400_000 ms puts the due time 24 hours ahead; the reminder is set against this due
        // time.
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null,
                new TaskSetTimeEntity(System.currentTimeMillis() + 86_400_000L, false), null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TaskContentFragment content = Screens.fragment(detail, TaskContentFragment.class);
        Thread.sleep(400);
        TestApp.touch(Screens.bound(content.getBinding(), "mboundView18"));
        TaskSetRemindActivity remind = Screens.next(TaskSetRemindActivity.class);
        RecyclerView options = Screens.view(remind.getBinding().getRoot(), RecyclerView.class);
        // Picks the row at position 1, the second row of the options list; the final check needs
        // only that a single option was chosen.
        Screens.clickRow(options, 1);
        TestApp.touch(remind.findViewById(R.id.titleAction));
        Screens.returnResult(detail, remind);

        // ruleTime is null or empty until the save reaches the server; each held call is a
        // separate request.
        SignIn.await(() -> held(created.id).ruleTime != null && !held(created.id).ruleTime.isEmpty());
        // Exactly one rule is expected, because only one row was picked.
        assertEquals(1, held(created.id).ruleTime.size());
    }

    /**
     * Reads the reminder record through the task service's own query, not through the repository.
     */
    private static TaskSetRemindEntity held(String id) {
        return RetrofitServiceFactory.getTaskService().queryTaskRemind(id)
                .map(new ResEntitySimpleFunction<TaskSetRemindEntity>()).blockingFirst();
    }
}
