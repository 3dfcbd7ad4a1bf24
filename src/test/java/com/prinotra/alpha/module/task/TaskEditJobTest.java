/*
 * Creates a task and edits it from its detail in four steps: rename, description, an inline check
 * item, and a due time chosen in a picker dialog. Each step opens a screen, saves, passes the
 * result back to the detail, and then polls the server copy until the change shows. held re-reads
 * the task by the id in the detail's view model, so every check reflects stored data rather than
 * what the screen shows.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDescChangeActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.activity.TaskRenameActivity;
import com.prinotra.alpha.module.task.view.activity.TaskSetTimeActivity;
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment;
import com.prinotra.alpha.module.task.view.fragment.SetDueTimeFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskCheckItemFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskContentFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing a task from its detail: rename it, change its description, add a check item, set its due time.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskEditJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void renameDescribeCheckItemAndTime() throws Exception {
        SignIn.withPassword();
        String name = "整理证据目录-" + System.nanoTime();
        TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TestApp.touch(detail.getBinding().taskName);
        TaskRenameActivity rename = Screens.next(TaskRenameActivity.class);
        ((EditText) rename.findViewById(R.id.input_name_et)).setText(name + "(二稿)");
        rename.findViewById(R.id.titleAction).performClick();
        // The rename screen's result is passed to the detail explicitly; the detail is expected to
        // send the new name to the server.
        Screens.returnResult(detail, rename);
        // The server is polled until the stored name carries the appended suffix.
        SignIn.await(() -> (name + "(二稿)").equals(held(detail).name));

        TaskContentFragment content = Screens.fragment(detail, TaskContentFragment.class);
        Thread.sleep(400);
        TestApp.touch(content.getBinding().taskDescTv);
        TaskDescChangeActivity describe = Screens.next(TaskDescChangeActivity.class);
        ((EditText) describe.findViewById(R.id.input_name_et)).setText("按时间顺序编号");
        describe.findViewById(R.id.titleAction).performClick();
        Screens.returnResult(detail, describe);
        SignIn.await(() -> "按时间顺序编号".equals(held(detail).detail));

        TaskCheckItemFragment checks = Screens.fragment(detail, TaskCheckItemFragment.class);
        RecyclerView checkList = checks.getBinding().recyclerView;
        // The check-item field is reached by its bound field name on the fragment's binding.
        EditText newItem = (EditText) Screens.bound(checks, "checkItemEdit");
        newItem.setText("核对原件");
        Thread.sleep(400);
        // Triggers the field's done action the way the keyboard's done key would, which is
        // expected to add the item.
        newItem.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The wait is for more than one row while the server holds exactly one check item, so the
        // list shows at least one row besides the stored items.
        SignIn.await(() -> checkList.getAdapter().getItemCount() > 1);
        assertEquals(1, TaskRepository.getInstance().taskCheckItemQuery(held(detail).id)
                .map(new ResEntitySimpleFunction<java.util.List<com.prinotra.alpha.module.task.model.CheckItemEntity>>()).blockingFirst().size());

        Thread.sleep(400);
        TestApp.touch(Screens.bound(content.getBinding(), "mboundView10"));
        TaskSetTimeActivity time = Screens.next(TaskSetTimeActivity.class);
        // 截止时间一行打开选时间的窗, 选定后回到设置页
        TestApp.touch(Screens.fragment(time, SetDueTimeFragment.class).getBinding().dueTimeLl);
        // The picker dialog fragment is looked up in the time screen after the due-time row was
        // touched.
        SelectTimeDialogFragment picker = Screens.fragment(time, SelectTimeDialogFragment.class);
        // The complete button lives in the dialog's own window, so it is found through getDialog()
        // and not through the activity.
        TestApp.touch(picker.getDialog().findViewById(R.id.complete_tv));
        TestApp.touch(time.findViewById(R.id.titleAction));
        Screens.returnResult(detail, time);
        // 服务端已存；详情页在应答回到主线程后更新
        SignIn.await(() -> held(detail).dueTime > 0 && detail.getViewModel().taskItemEntity.dueTime > 0);
    }

    /**
     * Each call is a blocking round trip to the server, so polling with it always reads the latest
     * stored copy.
     */
    private static TaskItemEntity held(TaskDetailActivity detail) {
        return TaskRepository.getInstance().getTaskDetailWithRight(detail.getViewModel().taskItemEntity.id)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
    }
}
