/*
 * Checks the month's finished-task screen and the search reached from it against tasks created on
 * the server. Each test signs in first, then creates its tasks through TaskRepository and blocks
 * on every reply, so the data exists before a fresh MainActivity launches TaskMonthFinishActivity.
 * Rows are then found by name in the screen's TaskNewAdapter through has. The first test finishes
 * one of two tasks, expects only that one in the month list, and expects only that one again in
 * search results after a tap that must raise the keyboard. The second finishes 21 tasks, expects
 * 20 rows, forces the load-more, and checks that every name appears and that no id repeats.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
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
import com.prinotra.cases.Views;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This month's finished tasks (the screen nothing in the app opens yet, started by its own launch) and searching
 * them by name from its search row.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSearchJobTest {

    @After
    public void tearDown() {
        // Runs after every test: the token and the Koin context are dropped so the next test's
        // sign-in starts from neither.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void monthFinishedTasksAndSearchByName() throws Exception {
        SignIn.withPassword();
        // Both names share this suffix, so tasks left on the server by earlier runs never match
        // them.
        long n = System.nanoTime();
        String done = "提交代理词-" + n;
        String open = "提交证据清单-" + n;
        // blockingFirst holds the test until the create reply arrives; the returned entity is kept
        // only for its id.
        TaskItemEntity finished = TaskRepository.getInstance().createTask(done, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskRepository.getInstance().createTask(open, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        // Only done is finished; open stays unfinished and is the name that must stay absent from
        // both the month list and the search results.
        TaskRepository.getInstance().finishTask(finished.id).map(new ResEntityFunction<>()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskMonthFinishActivity.launch(main);
        TaskMonthFinishActivity month = Screens.next(TaskMonthFinishActivity.class);
        RecyclerView monthList = month.findViewById(R.id.recyclerView);
        TaskNewAdapter monthRows = (TaskNewAdapter) monthList.getAdapter();
        SignIn.await(() -> has(monthRows, done));
        // Checked only after done has appeared, so the absence of open cannot come from a list
        // that has not loaded yet.
        assertFalse(has(monthRows, open));

        // The search row is row 0 of the month list, and the click lands on its rl_comm_search
        // child.
        Screens.clickInRow(monthList, 0, R.id.rl_comm_search);
        TaskSearchActivity search = Screens.next(TaskSearchActivity.class);
        EditText input = search.findViewById(R.id.et_search_name);
        // 空的搜索框: 点在它的右端 (有字时清除图标的位置) 也弹出键盘
        Views.layout(input);
        int[] at = new int[2];
        input.getLocationInWindow(at);
        // x sits 2 px left of the right padding and y at mid-height. For example, with the field
        // at window x 0, width 600 and right padding 40, x = 0 + 600 - 40 - 2 = 558.
        float x = at[0] + input.getWidth() - input.getPaddingRight() - 2, y = at[1] + input.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 40 ms apart, make one tap. It is sent through the
        // root view so that normal touch dispatch routes it to the field.
        input.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        input.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // Both task names start with this text, so only the finished state can separate them in
        // the results.
        input.setText("提交");
        TaskNewAdapter found = (TaskNewAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
        SignIn.await(() -> has(found, done));
        assertFalse(has(found, open));
    }

    @Test
    public void pullingUpShowsTheMonthsFinishedTasksBeyondTheFirstPage() throws Exception {
        SignIn.withPassword();
        String prefix = "归档卷宗-" + System.nanoTime() + "-";
        List<String> created = new ArrayList<>();
        // 21 is one more than the 20 rows awaited on the first load, so at least one name can only
        // arrive with the next page.
        for (int i = 0; i < 21; i++) {
            TaskItemEntity task = TaskRepository.getInstance().createTask(prefix + i, null, null, null, null, null, null, null, null)
                    .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
            TaskRepository.getInstance().finishTask(task.id).map(new ResEntityFunction<>()).blockingFirst();
            created.add(prefix + i);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskMonthFinishActivity.launch(main);
        TaskMonthFinishActivity month = Screens.next(TaskMonthFinishActivity.class);
        TaskNewAdapter rows = (TaskNewAdapter) ((RecyclerView) month.findViewById(R.id.recyclerView)).getAdapter();
        SignIn.await(() -> rows.getDataSize() == 20);
        SmartRefreshLayout refresh = month.findViewById(R.id.refreshLayout);
        // Load-more must still be enabled after the first page, or the forced release below would
        // fetch nothing.
        assertTrue(refresh.isEnableLoadmore());
        // 上拉到底松手: under Robolectric the rows' check boxes report they can still scroll, so a dragging finger
        // never starts the pull; the release it ends in is started directly
        Method release = SmartRefreshLayout.class.getDeclaredMethod("startLoadmore");
        release.setAccessible(true);
        release.invoke(refresh);
        SignIn.await(() -> created.stream().allMatch(name -> has(rows, name)));
        Set<String> ids = new HashSet<>();
        // HashSet.add returns false for an id it already holds, so any row repeated between the
        // first and second pages fails here.
        for (int i = 0; i < rows.getDataSize(); i++) assertTrue(ids.add(rows.getItem(i).id));
    }

    /**
     * Scans the loaded rows in order, skipping null items; it returns false for an empty adapter.
     */
    private static boolean has(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return true;
        }
        return false;
    }
}
