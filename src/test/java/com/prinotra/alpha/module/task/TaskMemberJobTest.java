/*
 * Creates a task, opens its detail and then its member picker. In the picker it waits for the
 * trial user to be listed, selects that user's row and checks that the row's avatar, the row's
 * selected mark and the first avatar in the selected bar are visible, at least 16dp in each
 * direction and hold a drawable. After the result goes back to the detail, the server copy must
 * list the trial user and still list the seed user.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSelectMemberActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * Adding a colleague to a task's members from its detail's member picker.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskMemberJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void addAColleague() throws Exception {
        SignIn.withPassword();
        String name = "联系鉴定机构-" + System.nanoTime();
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TestApp.touch(detail.getBinding().taskUsersLayout);
        TaskSelectMemberActivity members = Screens.next(TaskSelectMemberActivity.class);
        List<AttendeeEntity> all = members.getViewModel().taskSelectMemberAdapter.getData();
        SignIn.await(() -> indexOf(all, LoginEndpoints.TRIAL_USER_ID) >= 0);
        RecyclerView list = Screens.view(members.getBinding().searchResultOrPureUsersKbl, RecyclerView.class);
        // Header rows come before the data, so the header count turns the data index into the
        // RecyclerView position.
        int row = indexOf(all, LoginEndpoints.TRIAL_USER_ID) + members.getViewModel().taskSelectMemberAdapter.getHeaderCount();
        TestApp.idle();
        TestApp.touch(list.findViewHolderForAdapterPosition(row).itemView);
        // 选中的成员: 行里的头像和选中标识, 已选栏里的头像, 都以实在的大小显示
        View picked = list.findViewHolderForAdapterPosition(row).itemView;
        assertShows(picked.findViewById(R.id.iv_head));
        assertShows(picked.findViewById(R.id.iv_selected));
        assertShows(members.getBinding().selectRecycler.getChildAt(0));
        TestApp.touch(members.findViewById(R.id.titleAction));
        Screens.returnResult(detail, members);

        SignIn.await(() -> indexOf(held(created.id).attendees, LoginEndpoints.TRIAL_USER_ID) >= 0);
        // The seed user must still be an attendee, so adding a colleague keeps the members already
        // there.
        assertTrue(indexOf(held(created.id).attendees, LoginEndpoints.SEED_USER_ID) >= 0);
    }

    private static void assertShows(View v) {
        // Converts 16dp to pixels: a density of 1.0 gives 16, a density of 2.0 gives 32, and a
        // fractional result is cut off by the int cast.
        int least = (int) (16 * v.getResources().getDisplayMetrics().density);
        // The failure message carries the view and its measured size, so a zero-sized or hidden
        // view is easy to spot.
        assertTrue(v + " is " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() >= least && v.getHeight() >= least);
        // The cast needs the view to be an ImageView; a view of another type fails here with
        // ClassCastException rather than an assertion.
        assertNotNull(v + " has no picture", ((ImageView) v).getDrawable());
    }

    /**
     * Returns the index of the first attendee with this user id, or -1; a null list also gives -1.
     */
    private static int indexOf(List<AttendeeEntity> list, String userId) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (userId.equals(list.get(i).userId)) return i;
        }
        return -1;
    }

    private static TaskItemEntity held(String id) {
        return TaskRepository.getInstance().getTaskDetailWithRight(id)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
    }
}
