package com.prinotra.alpha.module.main.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskDialogFragment;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.view.dialogfragment.WorkBenchControlDialogFragment;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 任务卡片的"更多" → 他人任务 → 选择同事: 卡片显示这位同事(与我共同)负责的任务
 */
@RunWith(RobolectricTestRunner.class)
public class NaviMemberSelectJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aColleaguesTasksAreShownAfterChoosingHim() throws Exception {
        SignIn.withPassword();
        String name = "同事的任务-" + System.nanoTime();
        // 与同事共同负责的任务
        List<AttendeeEntity> attendees = new ArrayList<>();
        for (String userId : new String[]{LoginEndpoints.SEED_USER_ID, LoginEndpoints.TRIAL_USER_ID}) {
            AttendeeEntity attendee = new AttendeeEntity();
            attendee.userId = userId;
            attendees.add(attendee);
        }
        List<Object> done = new ArrayList<>();
        TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, attendees)
                .subscribe(done::add);
        SignIn.await(() -> !done.isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        NaviTaskJobTest.card(page, "navi_type_task").getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        NaviTaskDialogFragment dialog = (NaviTaskDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(WorkBenchControlDialogFragment.class.getName());
        NaviTaskTypeSelectFragment types = (NaviTaskTypeSelectFragment) dialog.getChildFragmentManager().findFragmentById(R.id.container_fl);
        int others = -1;
        for (int i = 0; i < types.getViewModel().adapter.getDataSize(); i++) {
            if (types.getViewModel().adapter.getItem(i).type == 5) others = i;
        }
        click(NaviTaskJobTest.find(types.getView(), RecyclerView.class), others);

        NaviMemberSelectFragment members = (NaviMemberSelectFragment) visible(dialog);
        SignIn.await(() -> members.getViewModel().adapter.getDataSize() > 0);
        int lishi = -1;
        for (int i = 0; i < members.getViewModel().adapter.getDataSize(); i++) {
            TaskMemberEntity m = members.getViewModel().adapter.getItem(i);
            if (LoginEndpoints.TRIAL_USER_ID.equals(m.userId)) lishi = i;
        }
        assertEquals("李试", members.getViewModel().adapter.getItem(lishi).userName);
        click(NaviTaskJobTest.find(members.getView(), RecyclerView.class), lishi);
        dialog.getView().findViewById(R.id.complete_tv).performClick();

        SignIn.await(() -> {
            NaviTaskEntity shown = NaviTaskJobTest.item(page, "navi_type_task").getNaviTaskEntity();
            return shown.type == 5 && LoginEndpoints.TRIAL_USER_ID.equals(shown.userId) && names(shown.taskItemEntities).contains(name);
        });
    }

    private static androidx.fragment.app.Fragment visible(NaviTaskDialogFragment dialog) {
        for (androidx.fragment.app.Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    private static void click(RecyclerView list, int position) {
        assertTrue(position >= 0);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> names(List<TaskItemEntity> tasks) {
        List<String> names = new ArrayList<>();
        if (tasks != null) for (TaskItemEntity t : tasks) names.add(t.name);
        return names;
    }
}
