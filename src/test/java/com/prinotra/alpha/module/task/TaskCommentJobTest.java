/*
 * Signs in, creates a uniquely named task through the repository and opens its detail, then drives
 * the comment screen reached from that detail. A send with an empty box must raise a toast, and a
 * send with text must leave exactly one row in the comment list holding that text. The tear-down
 * clears the client token and stops Koin after each test, so the next test signs in again with a
 * fresh container.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.CommentEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.CommentListActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.CommentListAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Commenting on a task from its detail: an empty comment is refused with the screen's message, a comment is
 * listed once sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCommentJobTest {

    /**
     * JUnit runs this after each test even when the test fails, so a left-over token or Koin
     * context cannot reach the next test.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void commentOnATask() throws Exception {
        SignIn.withPassword();
        // System.nanoTime makes the name unique per run, so the later lookup by name finds this
        // task and not one left on the server by an earlier run.
        String name = "核对账目-" + System.nanoTime();
        // blockingFirst waits for the server's reply, so the task exists before the detail screen
        // looks for it by name.
        TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TestApp.touch(detail.getBinding().commentTv);
        CommentListActivity comments = Screens.next(CommentListActivity.class);
        comments.findViewById(R.id.send_tv).performClick();
        // Running the main looper's queued work first means a toast posted by the click is
        // recorded before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        ((TextView) comments.findViewById(R.id.comment_edit)).setText("已与对方律师确认金额");
        comments.findViewById(R.id.send_tv).performClick();
        CommentListAdapter rows = (CommentListAdapter) ((RecyclerView) comments.findViewById(R.id.recyclerView)).getAdapter();
        // Sending completes asynchronously, so the adapter is polled instead of read at once. One
        // row is expected because the task is new and the empty send before it was refused.
        SignIn.await(() -> rows.getDataSize() == 1);
        CommentEntity.CommentItemEntity sent = rows.getItem(0);
        assertEquals("已与对方律师确认金额", sent.content);
    }
}
