/*
 * Adds a subtask through the subtask tab of a parent's detail and opens it. A parent is created
 * through TaskRepository and opened with Screens.openTask, and the tab's add row leads to
 * TaskCreateActivity, where the child is named and saved. The parent is then opened again so its
 * tab lists the new child, whose row is clicked. The child's detail must carry both its own name
 * and the parent's.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TaskDetailChildFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A task's subtasks in its detail's subtask tab: the tab's 添加子任务 row creates one, which is listed under its
 * parent and opens its own detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskChildJobTest {

    /**
     * Clears the token and stops Koin so each test begins unsigned and with a new context.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void addAndOpenASubtask() throws Exception {
        SignIn.withPassword();
        // One nanoTime value tags both names, so this parent and child pair stay unique across
        // runs.
        long n = System.nanoTime();
        String parent = "准备开庭材料-" + n;
        String child = "打印证据-" + n;
        TaskRepository.getInstance().createTask(parent, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        RecyclerView rows = childTab(Screens.openTask(parent));
        // The add row is a header of the list, so headers must exist before position 0 can be
        // clicked.
        SignIn.await(() -> ((TaskNewAdapter) rows.getAdapter()).getHeaderCount() > 0);
        Screens.clickInRow(rows, 0, R.id.add_child_task_rl);
        TaskCreateActivity create = Screens.next(TaskCreateActivity.class);
        create.getBinding().taskNameEt.setText(child);
        // titleAction is the title bar's action view, and touching it saves the new task. The
        // screen finishing shows the save went through.
        TestApp.touch(create.findViewById(R.id.titleAction));
        SignIn.await(create::isFinishing);

        // The parent's detail is opened again so its subtask list loads with the newly saved
        // child.
        RecyclerView again = childTab(Screens.openTask(parent));
        TaskNewAdapter adapter = (TaskNewAdapter) again.getAdapter();
        SignIn.await(() -> position(adapter, child) >= 0);
        // position counts data rows only, so adding getHeaderCount turns it into the adapter
        // position. For example, one header and a child at data index 0 give adapter position 1.
        Screens.clickRow(again, position(adapter, child) + adapter.getHeaderCount());

        TaskDetailActivity childDetail = Screens.next(TaskDetailActivity.class);
        SignIn.await(() -> childDetail.getViewModel().taskItemEntity != null);
        assertEquals(child, childDetail.getViewModel().taskItemEntity.name);
        assertEquals(parent, childDetail.getViewModel().taskItemEntity.parentName);
    }

    /** The detail's subtask tab: its list. */
    private static RecyclerView childTab(TaskDetailActivity detail) {
        detail.getBinding().viewpager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        TaskDetailChildFragment children = Screens.fragment(detail, TaskDetailChildFragment.class);
        return Screens.view(children.getView(), RecyclerView.class);
    }

    /**
     * Returns the first data index whose item name matches, skipping null items, or -1 when none
     * does. The waits above use the -1 to retry until the list has loaded.
     */
    private static int position(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return i;
        }
        return -1;
    }
}
