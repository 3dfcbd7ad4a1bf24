/*
 * Creates two tasks through the repository: one with no time, and one with a due time a day ahead.
 * It then launches the no-time screen directly from the main screen with the task tab's current
 * filter entity. The screen's list must show the task with no time and leave out the task with a
 * due time.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskNoTimeActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tasks with no time (the screen nothing in the app opens yet, started by its own launch with the task tab's
 * filter): a task without a time is listed, one with a due time is not.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskNoTimeJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listsOnlyTasksWithoutTime() throws Exception {
        SignIn.withPassword();
        // Both names share one nanoTime value, which ties the pair of tasks to this run.
        long n = System.nanoTime();
        String noTime = "研究案例-" + n;
        String timed = "提交上诉状-" + n;
        TaskRepository.getInstance().createTask(noTime, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        // 86_400_000 ms is 24 hours, so this task is due one day from now.
        TaskRepository.getInstance().createTask(timed, null, null, null, null,
                new TaskSetTimeEntity(System.currentTimeMillis() + 86_400_000L, true), null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TabTaskFragment tab = Screens.fragment(main, TabTaskFragment.class);
        // The screen is started with the filter entity taken from the tab's view model, so it
        // receives the same filter the tab holds.
        TaskNoTimeActivity.launch(main, tab.getViewModel().getTaskPropertyEntity());
        TaskNoTimeActivity screen = Screens.next(TaskNoTimeActivity.class);
        TaskNewAdapter rows = (TaskNewAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        // The wait for the task with no time makes sure the list has loaded before the timed
        // task's absence is checked.
        SignIn.await(() -> has(rows, noTime));
        assertFalse(has(rows, timed));
    }

    /**
     * True if any non-null item in the adapter's data has exactly this name.
     */
    private static boolean has(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return true;
        }
        return false;
    }
}
