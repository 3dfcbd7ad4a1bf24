/*
 * Two end-to-end runs that start from the task tab of the main screen. The first run fills the
 * create screen, accepts the time screen's default due time, opens the extra rows and saves. It
 * then finds the new task in the tab's list by name, opens it, ticks it finished, and reads it
 * back from the server to check its state, description and due time. The second run first stores
 * the user's reminder settings, with one value in the first list and two in the second. It then
 * checks that switching a new task to all-day leaves it with exactly the two values of the second
 * list. Each screen's result is handed back to the screen that opened it before the next step.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetTimeActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.SetDueTimeFragment;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskListFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * From the task tab: create a task with a due time, find it in the list, open its detail and finish it there; a new
 * task made all-day takes the user's all-day reminders once each.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCreateJobTest {

    /**
     * Clears the sign-in token and stops Koin, so each test begins signed out with a new
     * container.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void createOpenAndFinishATask() throws Exception {
        SignIn.withPassword();
        // setup() takes the activity through create, start and resume, so its tabs and views exist
        // before the task tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        // Runs the tab switch's queued main-thread work, so the task fragment exists when it is
        // looked up.
        ShadowLooper.idleMainLooper();
        TabTaskFragment tab = Screens.fragment(main, TabTaskFragment.class);
        TestApp.touch(tab.getBinding().titleAction);
        // The label is read after the touch, which checks that the action on the tab's title is
        // the one for a new task.
        assertEquals("新建任务", TestApp.word(tab.getBinding().titleAction));

        String name = "起草答辩状-" + System.nanoTime();
        TaskCreateActivity create = Screens.next(TaskCreateActivity.class);
        assertEquals("任务名称", String.valueOf(create.getBinding().taskNameEt.getHint()));
        assertEquals("任务描述", String.valueOf(create.getBinding().taskDescEt.getHint()));
        create.getBinding().taskNameEt.setText(name);
        create.getBinding().taskDescEt.setText("初稿周五前完成");
        // 时间一行: 设置页按默认的截止时间完成
        TestApp.touch(Screens.bound(create.getBinding(), "mboundView13"));
        TaskSetTimeActivity time = Screens.next(TaskSetTimeActivity.class);
        TestApp.touch(time.findViewById(R.id.titleAction));
        // Robolectric neither runs a started activity nor delivers its result by itself, so the
        // time screen's result is passed back to the create screen explicitly.
        Screens.returnResult(create, time);
        // 展开更多: 重复与提醒两行出来
        TestApp.touch(Screens.bound(create.getBinding(), "mboundView22"));
        // isShown is true only if the view and all of its ancestors are visible, so it checks that
        // the rows actually appear on screen.
        assertTrue(Screens.bound(create.getBinding(), "mboundView18").isShown());
        assertTrue(Screens.bound(create.getBinding(), "mboundView20").isShown());
        TestApp.touch(create.findViewById(R.id.titleAction));
        // Saving goes to the server first; the screen finishing marks that the save came back.
        SignIn.await(create::isFinishing);

        TaskListFragment list = Screens.fragment(main, TaskListFragment.class);
        RecyclerView rows = Screens.view(list.getView(), RecyclerView.class);
        TaskNewAdapter adapter = (TaskNewAdapter) rows.getAdapter();
        // The list fills from the server asynchronously, so it is polled until the new task's name
        // appears.
        SignIn.await(() -> position(adapter, name) >= 0);
        // position returns an index into the adapter's data, and the RecyclerView counts header
        // rows too. For example, with one header and the task at data index 0, row 1 is clicked.
        Screens.clickRow(rows, position(adapter, name) + adapter.getHeaderCount());

        TaskDetailActivity detail = Screens.next(TaskDetailActivity.class);
        // The detail loads the task asynchronously; waiting on the view model's name makes sure
        // the bound text view is filled before it is read.
        SignIn.await(() -> name.equals(detail.getViewModel().taskName.get()));
        assertEquals(name, detail.getBinding().taskName.getText().toString());
        detail.getBinding().taskCheckbox.performClick();
        // Ticking the box sends the change to the server; the view model's flag is polled until it
        // turns true.
        SignIn.await(() -> detail.getViewModel().isFinished.get());

        // The task is read back from the server by the id held in the detail, so the checks cover
        // what was stored rather than what the screen shows.
        TaskItemEntity held = TaskRepository.getInstance().getTaskDetailWithRight(detail.getViewModel().taskItemEntity.id)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        assertTrue(held.state);
        assertEquals("初稿周五前完成", held.detail);
        assertTrue(held.dueTime > 0);
    }

    @Test
    public void anAllDayTaskTakesTheDefaultRemindersOnce() throws Exception {
        SignIn.withPassword();
        // blockingFirst stores the reminder settings before the create screen opens, so the screen
        // sees them when it picks default reminders.
        TaskRepository.getInstance().updateUserSettingTaskRemind(true, Arrays.asList("1DB_9AM"),
                Arrays.asList("0DB_9AM", "1DB_9AM")).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TestApp.touch(Screens.fragment(main, TabTaskFragment.class).getBinding().titleAction);
        TaskCreateActivity create = Screens.next(TaskCreateActivity.class);

        // 时间一行: 先按默认的截止时间, 带出非全天的默认提醒
        TestApp.touch(Screens.bound(create.getBinding(), "mboundView13"));
        TaskSetTimeActivity time = Screens.next(TaskSetTimeActivity.class);
        TestApp.touch(time.findViewById(R.id.titleAction));
        Screens.returnResult(create, time);
        // The reminder description fills in after the time result comes back; its first non-empty
        // value is kept for comparison.
        SignIn.await(() -> !TextUtils.isEmpty(create.getViewModel().taskRemindDesc.get()));
        String notAllDay = create.getViewModel().taskRemindDesc.get();

        // 再改为全天: 提醒换成全天的两项默认提醒
        TestApp.touch(Screens.bound(create.getBinding(), "mboundView13"));
        TaskSetTimeActivity allDay = Screens.next(TaskSetTimeActivity.class);
        // The all-day switch belongs to SetDueTimeFragment, which is hosted by the time screen.
        TestApp.touch(Screens.fragment(allDay, SetDueTimeFragment.class).getBinding().allDaySwitch);
        TestApp.touch(allDay.findViewById(R.id.titleAction));
        Screens.returnResult(create, allDay);
        // Waiting for the description to change shows that the switch to all-day replaced the
        // earlier reminder.
        SignIn.await(() -> !notAllDay.equals(create.getViewModel().taskRemindDesc.get()));
        // Exactly two selected reminders means the all-day defaults are each held once. The first
        // list's value also appears in the second list, so keeping it alongside them as a separate
        // entry would make three.
        assertEquals(2, create.getViewModel().selectedRemindList.size());
        // The description joins the reminders with '、', so splitting it must give the same count
        // of two.
        assertEquals(2, create.getViewModel().taskRemindDesc.get().split("、").length);
    }

    /**
     * Returns the data index of the first item with the given name, or -1 if there is none. Null
     * items are skipped, and the index does not count header rows.
     */
    private static int position(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return i;
        }
        return -1;
    }
}
