/*
 * Checks the home tab's title bar for three kinds of user. A password sign-in sees its saved name
 * and office in the view model, and "+" opens task creation. A trial account's "+" starts nothing
 * and only shows a toast. For a guest, static state left by earlier tests is reset before
 * TestApp.asGuest: the saved user, the alive activity counter, and ARouter's stored context. The
 * guest then sees "未登录" with the company hidden, messages go to sign-in, "+" goes to the free
 * trial screen, and the floating icon is labelled.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel;
import com.prinotra.alpha.module.other.ApplyFreeTrialActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.FilterUrlLifecycelCallbacks;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.endpoints.LoginEndpoints;

/**
 * 首页标题栏: 登录用户看到自己的名字与律所, "+"新建任务; 试用账号的"+"只提示; 游客看到"未登录", 消息入口去登录, "+"去申请试用
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTitleBarJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void signedInUserSeesItselfAndCreatesATask() throws Exception {
        SignIn.withPassword();
        // home() idles the looper and then returns the fragment in main_fl_content as
        // TabMainFragment.
        TabMainFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        TabMainViewModel vm = home.getViewModel();
        // The name and office shown must equal those saved by the sign-in in LoginInfoUtils.
        assertEquals(LoginInfoUtils.getLoginUserInfo().getName(), vm.mainUserName.get());
        assertEquals(LoginInfoUtils.getLoginUserInfo().getOfficename(), vm.mainUserCompany.get());

        TestApp.touch(home.getBinding().ivMore);
        // TestApp.word gives the view's label, which must be "新建任务".
        assertEquals("新建任务", TestApp.word(home.getBinding().ivMore));
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(TaskCreateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void trialAccountIsOnlyToldOfTheTrial() throws Exception {
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every start recorded on the main screen before the touch, so a null afterwards
        // proves the touch started nothing.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        TestApp.touch(home(main).getBinding().ivMore);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        SignIn.await(() -> ShadowToast.getLatestToast() != null);
        // The toast has a custom view, so its text comes from the first TextView inside it.
        TextView tip = WorkbenchEntriesJobTest.find(ShadowToast.getLatestToast().getView(), TextView.class);
        assertEquals("此功能暂无试用，请微信联系工作人员，开通全部功能试用", tip.getText().toString());
    }

    @Test
    public void guestIsSentToSignInOrTheFreeTrial() throws Exception {
        TestBackend.start();
        // Saving null clears the stored user, so the app starts as a guest.
        LoginInfoUtils.saveLoginUserInfo(null);
        Field alive = FilterUrlLifecycelCallbacks.class.getDeclaredField("aliveActivityCount");
        alive.setAccessible(true);
        // Sets the private aliveActivityCount of the FilterUrlLifecycelCallbacks singleton to
        // zero, because a static singleton keeps its count across the tests in one run.
        alive.setInt(FilterUrlLifecycelCallbacks.getInstance(), 0);
        // ARouter keeps the application of the first test that started it; its routes start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is a static field, so it is set with a null target to the application of this
        // test.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MainActivity main = TestApp.asGuest();
        TabMainFragment home = home(main);
        assertEquals("未登录", home.getViewModel().mainUserName.get());
        // A guest has no office, so the company line is hidden.
        assertFalse(home.getViewModel().mainUserCompanyIsShow.get());

        TestApp.touch(home.getBinding().ivNews);
        assertEquals("消息", TestApp.word(home.getBinding().ivNews));
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestApp.touch(home.getBinding().ivMore);
        // The free trial start is recorded on the application, not the activity, and may come
        // after the touch returns, so the test polls there.
        SignIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent trial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApplyFreeTrialActivity.class.getName(), trial.getComponent().getClassName());
        // 右下角浮动的图标: 免费试用
        TestApp.touch(main.findViewById(R.id.iv_float_free_trial));
        // The floating bottom-right icon must be labelled "免费试用".
        assertEquals("免费试用", TestApp.word(main.findViewById(R.id.iv_float_free_trial)));
    }

    /**
     * Idles the looper so the main screen's fragment transaction has run before main_fl_content is
     * read.
     */
    private static TabMainFragment home(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return (TabMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
    }
}
