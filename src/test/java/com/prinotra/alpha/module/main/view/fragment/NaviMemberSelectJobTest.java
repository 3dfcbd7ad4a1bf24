/*
 * Signs in, creates a task whose attendees are the seed user and the trial user, and waits until
 * the repository emits. It then opens the main screen and, through the helper dialog flow, chooses
 * card type 5. In the member picker it finds the trial user's row, clicks it and confirms with the
 * dialog's complete button. It passes once the task card entity carries type 5, the trial user's
 * id and the new task's name. Each asynchronous step is polled with SignIn.await, so the task
 * exists before the main screen loads.
 */
package com.prinotra.alpha.module.main.view.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskDialogFragment;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 任务卡片的"更多" → 他人任务 → 选择同事: 卡片显示这位同事(与我共同)负责的任务
 */
@RunWith(RobolectricTestRunner.class)
public class NaviMemberSelectJobTest {

    /**
     * Dropping the token and stopping Koin after every test keeps sign-in state and the dependency
     * graph from carrying into the next Robolectric test.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aColleaguesTasksAreShownAfterChoosingHim() throws Exception {
        SignIn.withPassword();
        // The nanoTime suffix makes the name unique, so the final name check cannot match a task
        // left by an earlier run.
        String name = "同事的任务-" + System.nanoTime();
        // 与同事共同负责的任务
        List<AttendeeEntity> attendees = new ArrayList<>();
        for (String userId : new String[]{LoginEndpoints.SEED_USER_ID, LoginEndpoints.TRIAL_USER_ID}) {
            AttendeeEntity attendee = new AttendeeEntity();
            attendee.userId = userId;
            attendees.add(attendee);
        }
        List<Object> done = new ArrayList<>();
        // The rest of the flow needs the task on the server, so the test waits until this single
        // emission lands in done.
        TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, attendees)
                .subscribe(done::add);
        SignIn.await(() -> !done.isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        NaviTaskDialogFragment dialog = NaviTaskJobTest.chooseType(main, page, 5);

        NaviMemberSelectFragment members = (NaviMemberSelectFragment) NaviTaskJobTest.visible(dialog);
        SignIn.await(() -> members.getViewModel().adapter.getDataSize() > 0);
        // Stays -1 if the trial user is missing, so getItem(-1) fails instead of clicking the
        // wrong row; if the id were listed twice, the last index would win.
        int lishi = -1;
        for (int i = 0; i < members.getViewModel().adapter.getDataSize(); i++) {
            TaskMemberEntity m = members.getViewModel().adapter.getItem(i);
            if (LoginEndpoints.TRIAL_USER_ID.equals(m.userId)) lishi = i;
        }
        assertEquals("李试", members.getViewModel().adapter.getItem(lishi).userName);
        NaviTaskJobTest.click(NaviTaskJobTest.find(members.getView(), RecyclerView.class), lishi);
        // Clicking a member only selects it; the card changes after the dialog's complete button
        // applies the choice.
        dialog.getView().findViewById(R.id.complete_tv).performClick();

        SignIn.await(() -> {
            NaviTaskEntity shown = NaviTaskJobTest.item(page, "navi_type_task").getNaviTaskEntity();
            return shown.type == 5 && LoginEndpoints.TRIAL_USER_ID.equals(shown.userId) && NaviTaskJobTest.names(shown.taskItemEntities).contains(name);
        });
    }
}
