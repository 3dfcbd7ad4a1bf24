/*
 * Checks that the personal achievements screen counts a newly created task. The test signs in,
 * opens the "mine" tab and the achievements screen, and reads the "新建任务" count as a baseline. It
 * creates one task through TaskRepository and waits for its emission. It then opens the screen
 * again and expects the six module headers and a count exactly one higher. Last, it touches the
 * member name, waits for the member picker dialog tagged with the activity's simple class name,
 * touches its 完成 view, and waits until that dialog is gone. open() starts the screen from the next
 * recorded intent, and newTasks() parses the count from it.
 */
package com.prinotra.alpha.module.main.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.model.PersonAchievementsDetailSection;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 → 个人成就: 本月各模块的统计, 新建的任务计入"新建任务"
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalAchievementsJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        // Stops Koin's global context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void achievementsOfThisMonthCountANewTask() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen finish its startup work before the tab is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        // Only the difference from this baseline is asserted, so whatever the server already
        // counts does not matter.
        int before = newTasks(open(main));

        List<Object> done = new ArrayList<>();
        // The nanoTime suffix keeps the name unique across runs. All other task fields are passed
        // as null.
        TaskRepository.getInstance().createTask("成就任务-" + System.nanoTime(), null, null, null, null, null, null, null, null)
                .subscribe(done::add);
        // Creation is asynchronous. Waiting for its first emission makes sure the task exists
        // before the screen is reopened.
        SignIn.await(() -> !done.isEmpty());

        List<String> headers = new ArrayList<>();
        // A second activity instance is built so the statistics are loaded afresh after the task
        // was created.
        PersonalAchievementsDetailActivity screen = open(main);
        for (PersonAchievementsDetailSection s : screen.getViewModel().getMAdapter().getData()) {
            if (s.isHeader()) headers.add(s.getTitle());
        }
        // The header list is the failure message, so a mismatch shows which headers were actually
        // present.
        assertTrue(headers.toString(), headers.containsAll(List.of("项目", "任务", "计时", "文档", "审批", "客户")));
        assertEquals(before + 1, newTasks(screen));

        // 成员: 选择成员 opens with 张明 chosen, its 完成 takes a touch
        TestApp.touch(Views.withText(screen.getWindow().getDecorView(), "张明"));
        // The member dialog is looked up by the activity's simple class name, which the screen
        // uses as the tag.
        String tag = PersonalAchievementsDetailActivity.class.getSimpleName();
        SignIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment members = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        TestApp.touch(members.getDialog().findViewById(R.id.complete_tv));
        // A null lookup means the dialog was dismissed after 完成.
        SignIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    /**
     * Touches the achievements entry and takes the next recorded intent, so each call consumes one
     * intent. It checks the intent's target and builds the activity from it so the activity gets
     * its extras. It returns once the adapter holds data.
     */
    private static PersonalAchievementsDetailActivity open(MainActivity main) throws InterruptedException {
        TestApp.touch(main.findViewById(R.id.mine_achieve_tv));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalAchievementsDetailActivity.class.getName(), next.getComponent().getClassName());
        PersonalAchievementsDetailActivity screen = Robolectric.buildActivity(PersonalAchievementsDetailActivity.class, next).setup().get();
        SignIn.await(() -> !screen.getViewModel().getMAdapter().getData().isEmpty());
        return screen;
    }

    private static int newTasks(PersonalAchievementsDetailActivity screen) {
        for (PersonAchievementsDetailSection s : screen.getViewModel().getMAdapter().getData()) {
            // Matches the item row titled "新建任务" and parses its subtitle. A non-numeric subtitle
            // throws NumberFormatException.
            if (!s.isHeader() && "新建任务".equals(s.getItems().title)) return Integer.parseInt(s.getItems().subTitle);
        }
        // Fails the test outright when no such row exists.
        throw new AssertionError("no 新建任务");
    }
}
