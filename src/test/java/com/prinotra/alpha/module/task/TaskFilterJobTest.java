/*
 * Creates two tasks through the repository and deletes one of them before the main screen opens.
 * The task tab's list must then show the open task and not the deleted one. The test then opens
 * the filter screen from the tab, touches two of its options in order, and passes its result back
 * to the main screen. After that the same list must show the deleted task and no longer the open
 * one. Both checks read the one adapter taken at the start.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskFilterActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskListFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Filtering the task tab's list: choosing "deleted" in the filter screen shows the deleted tasks instead of the
 * open ones.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFilterJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void filterTheListToDeletedTasks() throws Exception {
        SignIn.withPassword();
        String open = "调取银行流水-" + System.nanoTime();
        String deleted = "申请延期举证-" + System.nanoTime();
        TaskRepository.getInstance().createTask(open, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskItemEntity gone = TaskRepository.getInstance().createTask(deleted, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        // The delete is finished before the list's first load, so the first check sees it already
        // deleted.
        TaskRepository.getInstance().deleteTask(gone.id, false, false).map(new ResEntityFunction<>()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TaskListFragment list = Screens.fragment(main, TaskListFragment.class);
        TaskNewAdapter adapter = (TaskNewAdapter) Screens.view(list.getView(), RecyclerView.class).getAdapter();
        // The wait for the open task makes sure the list has loaded, so the absence check that
        // follows is meaningful.
        SignIn.await(() -> has(adapter, open));
        assertFalse(has(adapter, deleted));

        Thread.sleep(400);
        // The filter screen is opened from the tab's second title action.
        TestApp.touch(Screens.fragment(main, TabTaskFragment.class).getBinding().titleAction2);
        TaskFilterActivity filter = Screens.next(TaskFilterActivity.class);
        TestApp.touch(Screens.bound(filter.getBinding(), "mboundView8"));
        TestApp.touch(Screens.bound(filter.getBinding(), "mboundView12"));
        // The filter's result goes to the main screen, which hosts the task tab and its list.
        Screens.returnResult(main, filter);

        // The adapter captured before filtering is read again, so this relies on the list
        // reloading into the same adapter.
        SignIn.await(() -> has(adapter, deleted));
        assertFalse(has(adapter, open));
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
