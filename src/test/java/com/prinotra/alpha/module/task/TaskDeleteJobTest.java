/*
 * Creates a task through the repository and opens its detail. It then taps the bound view that
 * opens the confirm dialog, presses the dialog's positive button and waits for the detail to
 * close. Finally it reads the task back by its id and expects it to be marked not valid.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Deleting a task from its detail's more menu: the detail closes and the task is held as deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDeleteJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void deleteFromTheDetail() throws Exception {
        SignIn.withPassword();
        String name = "撤回起诉-" + System.nanoTime();
        // The created entity is kept for its id, so the task can still be fetched after the detail
        // screen has closed.
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        TestApp.touch(Screens.bound(detail.getBinding(), "mboundView4"));
        // Runs the queued main-thread work, so the confirm dialog is showing before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.await(detail::isFinishing);

        // The fetch by id still returns the task after the delete, and the check reads its valid
        // flag rather than expecting the task to be gone.
        TaskItemEntity held = TaskRepository.getInstance().getTaskDetailWithRight(created.id)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        assertFalse(held.valid);
    }
}
