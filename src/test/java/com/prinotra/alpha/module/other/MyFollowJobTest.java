/*
 * Drives the follow feature end to end under Robolectric against the app's HTTP services. The test
 * stars a project and collects a customer through the API services, and creates a task through
 * TaskRepository. It then stars the task from its detail screen and opens the follows screen from
 * the workbench list on the mine tab. Each of the three pages is read as flattened text through
 * page, which lays out the window first. The test ends by unstarring the task and reopening the
 * screen, where the task page shows its empty notice.
 */
package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static com.prinotra.alpha.TestApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.editprofile.activity.MyFollowActivity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * My follows, as the workbench's "我的关注" entry opens it: projects, tasks and customers the user follows.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowJobTest {

    @Before
    public void freshInstall() throws Exception {
        // Clearing the saved login before newProcess makes each test start signed out, so only
        // SignIn.withPassword puts a user in.
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        // The token and the Koin context live in static state and outlive the test. Resetting both
        // lets the next test's newProcess start Koin again, because starting Koin while it is
        // already running fails.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void myFollowsShowsProjectsTasksAndCustomers() throws Exception {
        SignIn.withPassword();
        // 关注一个项目, 收藏一个客户 (本所的客户在首次打开时建好)
        List<ProjectEntity> projects = new ProjectRepository(RuntimeEnvironment.getApplication())
                .getPmsProjectList(false, "", "", 1, 20, 0).blockingFirst().data;
        // Only the first project of the first page of twenty is starred. The second project is
        // checked later as one that must not be listed, so this list needs at least two entries.
        RetrofitServiceFactory.getProjectApiService().projectAddStar(projects.get(0).pkId).execute();
        // An empty keyword search returns the first page of customers. As with projects, index 0
        // is collected and index 1 is the uncollected control.
        List<CustomerEntity> customers = CustomerApiService.get().customerSearch("", "", 1, 20).blockingFirst().result;
        CustomerApiService.get().customerCollect(customers.get(0).pkid).blockingFirst();

        // The nanoTime suffix makes the name unique, so the page-text checks cannot match a task
        // left over from an earlier run.
        String taskName = "关注的任务-" + System.nanoTime();
        // Only the name is passed and the other eight arguments are null. ResEntitySimpleFunction
        // unwraps the response to the TaskItemEntity, whose id opens the detail screen.
        TaskItemEntity task = TaskRepository.getInstance().createTask(taskName, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();

        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        // 在任务详情中关注任务, 再打开仍是已关注
        TaskDetailActivity detail = openTask(home, task.id);
        // The title action is the star toggle. Waiting on the view model's isStar makes sure the
        // star request has finished before the detail is opened again.
        touch(detail.findViewById(com.prinotra.ui.R.id.titleAction));
        SignIn.await(() -> detail.getViewModel().isStar.get());
        // A second detail screen is opened to show that the starred state comes back on reload.
        // Its star view is kept and clicked again at the end to unfollow.
        CheckedTextView star = openTask(home, task.id).findViewById(com.prinotra.ui.R.id.titleAction);
        assertTrue(star.isChecked());

        // 我的 → 我的关注
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        // Clicks the workbench row whose ItemsEntity has itemType 12, the entry that starts
        // MyFollowActivity. The next line builds the screen from that recorded intent.
        com.prinotra.alpha.module.approve.Screens.clickItem(com.prinotra.alpha.module.approve.Screens.recycler(
                home.getSupportFragmentManager().findFragmentById(R.id.main_fl_content).getView(), com.prinotra.alpha.module.main.adapter.WorkBenchAdapter.class),
                (com.prinotra.alpha.entity.bean.ItemsEntity entry) -> entry != null && entry.itemType == 12);
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class, nextStarted()).setup().get();
        idle();
        ViewPager pages = follows.findViewById(R.id.my_follow_vp);
        // The pager holds exactly three pages, titled project, task and customer in that order.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("项目", pages.getAdapter().getPageTitle(0).toString());
        assertEquals("任务", pages.getAdapter().getPageTitle(1).toString());
        assertEquals("客户", pages.getAdapter().getPageTitle(2).toString());

        // 只列出关注的
        SignIn.await(() -> page(follows, 0).contains(projects.get(0).name));
        // The project page loads asynchronously, so the starred name is awaited first. The
        // unstarred second project must then be absent.
        assertFalse(page(follows, 0).contains(projects.get(1).name));
        // 项目页、任务页、客户页都没有筛选栏
        assertFalse(follows.getBaseFragmentAdapter().getItem(0).getView().findViewById(R.id.sd_project_rb1).isShown());
        // isShown is false when a view or any ancestor is hidden, which is how the filter bars are
        // checked. Switching the page and idling lets the task fragment load its list.
        pages.setCurrentItem(1);
        idle();
        SignIn.await(() -> page(follows, 1).contains(taskName));
        assertFalse(follows.getBaseFragmentAdapter().getItem(1).getView().findViewById(R.id.all_search_task_rb1).isShown());
        pages.setCurrentItem(2);
        idle();
        SignIn.await(() -> page(follows, 2).contains(customers.get(0).name));
        assertFalse(page(follows, 2).contains(customers.get(1).name));
        assertFalse(follows.getBaseFragmentAdapter().getItem(2).getView().findViewById(R.id.sd_customer_rb1).isShown());

        // 取消关注: 任务页不再列出
        star.performClick();
        // Clicking the star kept from the reopened detail screen sends the unfollow, and the wait
        // lasts until the view is unchecked.
        SignIn.await(() -> !star.isChecked());
        // Launching again records a new start intent, and a fresh screen is built from it. This
        // makes the task list come from a new fetch rather than from the first screen's pages.
        MyFollowActivity.Companion.launchMyFollowActivity(home);
        MyFollowActivity again = Robolectric.buildActivity(MyFollowActivity.class, nextStarted()).setup().get();
        idle();
        ((ViewPager) again.findViewById(R.id.my_follow_vp)).setCurrentItem(1);
        idle();
        // Once the only followed task is gone, the task page shows the empty text "暂无关注的内容" and no
        // longer shows the task's name.
        SignIn.await(() -> page(again, 1).contains("暂无关注的内容"));
        assertFalse(page(again, 1).contains(taskName));
    }

    /** 打开任务详情, 等详情到来 */
    private static TaskDetailActivity openTask(MainActivity home, String taskId) throws Exception {
        // launch only records the intent. Building from nextStarted and waiting for taskItemEntity
        // makes sure the detail has arrived before its title action is touched.
        TaskDetailActivity.launch(home, taskId);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, nextStarted()).setup().get();
        SignIn.await(() -> detail.getViewModel().taskItemEntity != null);
        idle();
        return detail;
    }

    private static String page(MyFollowActivity follows, int tab) {
        // A layout pass over the whole window lets the lists create their rows before Views.texts
        // collects the page's text.
        Views.layout(follows.getWindow().getDecorView());
        return Views.texts(follows.getBaseFragmentAdapter().getItem(tab).getView());
    }
}
