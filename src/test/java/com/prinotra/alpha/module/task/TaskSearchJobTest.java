package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskMonthFinishActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSearchActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * This month's finished tasks (the screen nothing in the app opens yet, started by its own launch) and searching
 * them by name from its search row.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSearchJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void monthFinishedTasksAndSearchByName() throws Exception {
        SignIn.withPassword();
        long n = System.nanoTime();
        String done = "提交代理词-" + n;
        String open = "提交证据清单-" + n;
        TaskItemEntity finished = TaskRepository.getInstance().createTask(done, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskRepository.getInstance().createTask(open, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskRepository.getInstance().finishTask(finished.id).map(new ResEntityFunction<>()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskMonthFinishActivity.launch(main);
        TaskMonthFinishActivity month = Screens.next(TaskMonthFinishActivity.class);
        RecyclerView monthList = month.findViewById(R.id.recyclerView);
        TaskNewAdapter monthRows = (TaskNewAdapter) monthList.getAdapter();
        SignIn.await(() -> has(monthRows, done));
        assertFalse(has(monthRows, open));

        Screens.clickInRow(monthList, 0, R.id.rl_comm_search);
        TaskSearchActivity search = Screens.next(TaskSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_name)).setText("提交");
        TaskNewAdapter found = (TaskNewAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
        SignIn.await(() -> has(found, done));
        assertFalse(has(found, open));
    }

    private static boolean has(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return true;
        }
        return false;
    }
}
