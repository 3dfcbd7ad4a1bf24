/*
 * Creates a task due in one hour and opens its detail, then the repeat screen, then the
 * custom-cycle screen. On the custom-cycle screen it sets the count and unit wheels and saves.
 * Results are passed back in the reverse order of opening, custom to repeat and then repeat to
 * detail. The server copy must end with a repeat setting whose rule is custom and whose custom
 * rule is present.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.AddCustomRepeatCycleActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetRepeatActivity;
import com.prinotra.alpha.module.task.view.fragment.TaskContentFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * Making a task repeat from its detail with a custom cycle (every 2 days) added in the repeat screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRepeatJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void repeatWithACustomCycle() throws Exception {
        SignIn.withPassword();
        String name = "查阅执行进展-" + System.nanoTime();
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null,
                new TaskSetTimeEntity(System.currentTimeMillis() + 3_600_000L, false), null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TaskContentFragment content = Screens.fragment(detail, TaskContentFragment.class);
        Thread.sleep(400);
        TestApp.touch(Screens.bound(content.getBinding(), "mboundView15"));
        TaskSetRepeatActivity repeat = Screens.next(TaskSetRepeatActivity.class);
        TestApp.touch(Screens.bound(repeat.getBinding(), "mboundView4"));
        AddCustomRepeatCycleActivity custom = Screens.next(AddCustomRepeatCycleActivity.class);
        ((WheelView) custom.findViewById(R.id.count_wv)).setCurrentItem(1);
        ((WheelView) custom.findViewById(R.id.unit_wv)).setCurrentItem(0);
        TestApp.touch(custom.findViewById(R.id.titleAction));
        // The custom cycle has to reach the repeat screen before that screen saves, so this
        // hand-back comes before the repeat screen's save.
        Screens.returnResult(repeat, custom);
        TestApp.touch(repeat.findViewById(R.id.titleAction));
        Screens.returnResult(detail, repeat);

        // The repeat setting stays null on the server copy until the save arrives, so the test
        // polls for it before reading its fields.
        SignIn.await(() -> held(created.id).repeatSetting != null);
        assertEquals("custom", held(created.id).repeatSetting.repeatRule);
        assertNotNull(held(created.id).repeatSetting.customRepeatRule);
    }

    private static TaskItemEntity held(String id) {
        return TaskRepository.getInstance().getTaskDetailWithRight(id)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
    }
}
