/*
 * Starts from cleared login data and a new process, then opens the main screen as a guest. From
 * the mine tab, the user-name view leads to the sign-in choice screen, which opens the free-trial
 * form. An empty submit must show every field error. The fields are then filled with a seven-digit
 * phone and a job picked from the spinner popup; that submit must raise a phone toast and start
 * nothing. A valid phone then leads to the success screen, whose OK button opens MainActivity.
 * Once that screen is destroyed, nothing more may start.
 */
package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.asGuest;
import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.latestToast;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static com.prinotra.alpha.TestApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A visitor applies for a free trial from the sign-in choice screen ("新用户免费体验").
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialJobTest {

    @Before
    public void freshInstall() throws Exception {
        // Clearing the saved login before newProcess makes the app start like a fresh install with
        // no user.
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aVisitorAppliesForAFreeTrial() throws Exception {
        MainActivity home = asGuest();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        home.findViewById(R.id.mine_user_name).performClick();
        // nextStarted hands over the intent the previous click started, so each screen is built
        // the way the app launched it.
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class, nextStarted()).setup().get();
        select.getBinding().tvFreeTrial.performClick();
        ApplyFreeTrialActivity form = Robolectric.buildActivity(ApplyFreeTrialActivity.class, nextStarted()).setup().get();

        // 未填写: 每个缺项都标出
        form.findViewById(R.id.ll_ok).performClick();
        idle();
        // All five required fields must flag an error at once, not just the first missing one.
        for (int error : new int[]{R.id.tv_name_error, R.id.tv_law_office_name_error, R.id.tv_phone_error,
                R.id.tv_use_number_error, R.id.tv_law_office_job_error}) {
            assertEquals(View.VISIBLE, form.findViewById(error).getVisibility());
        }

        ((EditText) form.findViewById(R.id.et_name)).setText("王律师");
        ((EditText) form.findViewById(R.id.et_law_office_name)).setText("正衡律师事务所");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) form.findViewById(R.id.et_use_number)).setText("20");
        form.findViewById(R.id.spinner_law_office_job).performClick();
        ListView jobs = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Selecting a job hides that field's error at once, without another submit.
        jobs.performItemClick(null, 2, 2);
        assertEquals(View.GONE, form.findViewById(R.id.tv_law_office_job_error).getVisibility());
        form.findViewById(R.id.ll_ok).performClick();
        idle();
        // A seven-digit number fails the phone rule: the form shows the toast and starts no
        // activity.
        assertEquals("请使用有效的中国大陆手机号", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        form.findViewById(R.id.ll_ok).performClick();
        // The valid submit completes asynchronously, so the test waits until an activity start is
        // queued before checking it is the success screen.
        SignIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ApplyFreeTrialSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 成功页: 点"确定"进入首页; 已离开的成功页 3 秒后不再打开首页
        ActivityController<ApplyFreeTrialSuccessActivity> success = Robolectric.buildActivity(ApplyFreeTrialSuccessActivity.class).setup();
        touch(success.get().findViewById(R.id.ll_ok));
        // nextStarted consumes this MainActivity intent, so the later null check sees only starts
        // made after teardown.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        success.pause().stop().destroy();
        // Four seconds of looper time pass the three-second delay named above, so a timer still
        // tied to the destroyed screen would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
