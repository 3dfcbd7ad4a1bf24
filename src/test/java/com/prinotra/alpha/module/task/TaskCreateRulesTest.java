/*
 * Drives one create screen through three saves in a fixed order: an empty name, a name of 201
 * characters, and a name of three spaces. The first two must be stopped on the device with toasts.
 * The third must bring back the server's refusal, which is looked for in the views of the latest
 * dialog. At the end the screen must not be finishing, which shows that none of the saves closed
 * it.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The create screen refuses a task with no name or a name over 200 characters, with its own messages, and shows
 * the server's refusal of a name of spaces in its loading box; the screen stays open each time.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCreateRulesTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void emptyOverlongAndBlankNamesAreRefused() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TestApp.touch(Screens.fragment(main, TabTaskFragment.class).getBinding().titleAction);
        TaskCreateActivity create = Screens.next(TaskCreateActivity.class);

        // The name field is still empty at this point, so this save runs into the empty-name
        // check.
        TestApp.touch(create.findViewById(R.id.titleAction));
        ShadowLooper.idleMainLooper();
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());

        // 201 is one more than the 200 the message allows. '案' is a single Java char, so the
        // string's length is exactly 201.
        char[] overlong = new char[201];
        Arrays.fill(overlong, '案');
        create.getBinding().taskNameEt.setText(new String(overlong));
        TestApp.touch(create.findViewById(R.id.titleAction));
        ShadowLooper.idleMainLooper();
        assertEquals("任务名称不能超过200个字", ShadowToast.getTextOfLatestToast());

        // Three spaces are neither empty nor long, so the screen's own checks let them pass and
        // the request goes to the server.
        create.getBinding().taskNameEt.setText("   ");
        TestApp.touch(create.findViewById(R.id.titleAction));
        // The refusal comes back asynchronously, and getLatestDialog is null until some dialog has
        // been shown. The wait therefore checks for null before searching the dialog's decor view
        // for the message.
        SignIn.await(() -> ShadowDialog.getLatestDialog() != null
                && Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "任务名称不能为空"));
        assertFalse(create.isFinishing());
    }
}
