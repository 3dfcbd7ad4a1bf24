/*
 * Checks how a task's check item input refuses two kinds of entries. A blank name is typed into
 * the private edit field reached through Screens.bound and refused locally with a toast. The task
 * is then deleted through TaskRepository behind the open screen, and a real name is submitted. The
 * server's refusal must show as a toast, the unsaved row must leave the adapter, and the server
 * must hold no check items.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.task.model.CheckItemEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskCheckItemAdapter;
import com.prinotra.alpha.module.task.view.fragment.TaskCheckItemFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The check item rules: an empty name is refused with the screen's message; an item added to a task that was deleted
 * elsewhere meanwhile is refused with the server's message and its unsaved row leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCheckItemRulesTest {

    /**
     * Clears the client token and stops Koin so the next test starts from a fresh sign-in.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void emptyAndRefusedCheckItems() throws Exception {
        SignIn.withPassword();
        // A unique name lets openTask find this task among any left from earlier runs.
        String name = "核对送达地址-" + System.nanoTime();
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);
        TaskCheckItemFragment checks = Screens.fragment(detail, TaskCheckItemFragment.class);
        TaskCheckItemAdapter rows = (TaskCheckItemAdapter) checks.getBinding().recyclerView.getAdapter();
        // Screens.bound reads the field by reflection, searching superclasses as well, because the
        // fragment keeps it private.
        EditText newItem = (EditText) Screens.bound(checks, "checkItemEdit");

        // Three spaces count as an empty name, so the refusal comes from the screen alone and one
        // idle of the main looper is enough to see the toast.
        newItem.setText("   ");
        Thread.sleep(400);
        // IME_ACTION_DONE stands in for the keyboard's done key, which is what submits the item.
        newItem.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入检查项名称", ShadowToast.getTextOfLatestToast());

        // The task is deleted outside the screen, so the detail still shows it while the server no
        // longer has it.
        TaskRepository.getInstance().deleteTask(created.id, false, false).map(new ResEntityFunction<>()).blockingFirst();
        newItem.setText("补充授权委托书");
        Thread.sleep(400);
        newItem.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The refusal now needs a server round trip, hence waiting for the message rather than
        // idling once.
        SignIn.await(() -> "任务已删除".equals(ShadowToast.getTextOfLatestToast()));
        SignIn.await(() -> rows.getDataSize() == 0);
        // Confirms on the server that the refused item was not stored for the deleted task.
        assertEquals(0, TaskRepository.getInstance().taskCheckItemQuery(created.id)
                .map(new ResEntitySimpleFunction<List<CheckItemEntity>>()).blockingFirst().size());
    }
}
