/*
 * Creates a task through TaskRepository, then opens the task dialog from a new record's add form.
 * The test finds the task by name in the TaskStateListFragment's list, picks it and confirms. The
 * form must then show the task's name, and the saved record must carry the task's id. The form and
 * the save-and-fetch step come from TimingRecordJobTest's helpers.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskSelectAdapter;
import com.prinotra.alpha.module.task.view.dialogfragment.TaskSelectDialogFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskStateListFragment;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking the task a new time record belongs to, in the task dialog of the add screen; the saved record carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingTaskSelectJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pickATaskForARecord() throws Exception {
        SignIn.withPassword();
        String task = "起草仲裁申请-" + System.nanoTime();
        // blockingFirst waits for the create call, and ResEntitySimpleFunction unwraps the task or
        // throws ResponseException on a failed response. If the server refuses, the test stops
        // here.
        TaskItemEntity created = TaskRepository.getInstance().createTask(task, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        String name = "仲裁-" + System.nanoTime();
        TimerTaskAddActivity add = TimingRecordJobTest.newRecord(name);

        add.findViewById(R.id.task_layout).performClick();
        ShadowLooper.idleMainLooper();
        TaskSelectDialogFragment dialog = Screens.fragment(add, TaskSelectDialogFragment.class);
        // The list fragment is found the same way as the dialog, and its RecyclerView is found by
        // type inside the fragment's view.
        TaskStateListFragment open = Screens.fragment(add, TaskStateListFragment.class);
        RecyclerView list = Screens.view(open.getView(), RecyclerView.class);
        TaskSelectAdapter tasks = (TaskSelectAdapter) list.getAdapter();
        // The list loads from the server, so the test waits until the new task appears. It then
        // clicks the task's row, shifted by the header count.
        SignIn.await(() -> position(tasks, task) >= 0);
        Screens.clickRow(list, position(tasks, task) + tasks.getHeaderCount());
        dialog.getView().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(task, ((TextView) add.findViewById(R.id.task_name_tv)).getText().toString());

        TimeEntity.ItemEntity saved = TimingRecordJobTest.save(add, name);
        // The saved record's taskPkId must equal the created task's id.
        assertEquals(created.id, saved.taskPkId);
    }

    /**
     * Returns the data index of the first TaskItemEntity with that name, or -1 if there is none.
     * Items of any other type are skipped.
     */
    private static int position(TaskSelectAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TaskItemEntity && name.equals(((TaskItemEntity) item).name)) return i;
        }
        return -1;
    }
}
