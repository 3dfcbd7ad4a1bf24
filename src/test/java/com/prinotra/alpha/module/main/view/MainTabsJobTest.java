/*
 * Robolectric tests that drive the home screen's bottom tabs by clicking them and checking which
 * page fragment is visible in the main content container. The signed-in case walks through all
 * four tabs, checking the checked state of the tab buttons, the static tab position and the data
 * the mine page loads. The guest case resets the stored login state and an activity counter before
 * starting as a guest, so the mine tab shows its not-logged-in page. Both cases leave process-wide
 * state behind, which tearDown clears after each test.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.FilterUrlLifecycelCallbacks;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * 主页的四个tab: 点击切换并显示各自的页面; 我的tab 登录用户与游客各有其页面
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {

    @After
    public void tearDown() {
        // Clears the static client token and stops the Koin container, so the next test in this
        // process starts signed out with a fresh dependency graph.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void signedInTabsSwitchAndShowTheirPages() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work so the first tab's fragment transaction is committed before
        // shown() reads the fragment manager.
        ShadowLooper.idleMainLooper();
        Fragment home = shown(main);
        assertTrue(home instanceof TabMainFragment);
        assertTrue(main.tabNews.isChecked());

        click(main, R.id.tab_task);
        assertTrue(shown(main) instanceof TabTaskFragment);
        assertTrue(main.tabTask.isChecked());
        assertFalse(main.tabNews.isChecked());

        click(main, R.id.tab_find);
        assertTrue(shown(main) instanceof TabWorkbenchFragment);
        assertEquals(MainActivity.TAB_WORKBENCH, MainActivity.tabPosition);

        click(main, R.id.tab_mine);
        NewTabMineFragment mine = (NewTabMineFragment) shown(main);
        // The name and today's time are filled in asynchronously, so both checks poll instead of
        // asserting at once. The shown name must equal the name in the stored login info.
        SignIn.await(() -> LoginInfoUtils.getLoginUserInfo().getName().contentEquals(mine.getBinding().mineUserName.getText()));
        SignIn.await(() -> mine.getBinding().mineTodayTimeTv.getText().length() > 0);

        // 回到首页: 同一个页面再次显示
        click(main, R.id.tab_news);
        // Reference equality proves the home page is reshown from its hidden state rather than
        // built again.
        assertTrue(shown(main) == home);
    }

    @Test
    public void guestMineTabIsTheNoLoginPage() throws Exception {
        TestBackend.start();
        // 新启动的应用: 没有登录过的用户, 也没有活着的页面 (本进程中前面的用例会留下)
        LoginInfoUtils.saveLoginUserInfo(null);
        // Reflection sets the private counter on the lifecycle-callback singleton to zero, so
        // activities counted by earlier tests in this process no longer count as alive.
        Field alive = FilterUrlLifecycelCallbacks.class.getDeclaredField("aliveActivityCount");
        alive.setAccessible(true);
        alive.setInt(FilterUrlLifecycelCallbacks.getInstance(), 0);
        // 隐私协议: 本进程中已同意过时不再询问
        MainActivity main = TestApp.asGuest();
        ShadowLooper.idleMainLooper();

        click(main, R.id.tab_mine);
        NoLoginNewTabMineFragment mine = (NoLoginNewTabMineFragment) shown(main);
        // Polls until the guest page's user name view shows the not-logged-in label.
        SignIn.await(() -> "未登录".contentEquals(mine.getBinding().mineUserName.getText()));
    }

    /**
     * Clicks the tab, then drains the main looper so the tab switch has finished before the caller
     * inspects the fragments.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The one tab page that is added and not hidden. */
    private static Fragment shown(MainActivity main) {
        // Takes the fragments in the main content container that are not hidden, fails if more
        // than one is found, and returns null when none is.
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_fl_content && !f.isHidden()) {
                assertEquals("two tab pages shown", null, visible);
                visible = f;
            }
        }
        return visible;
    }
}
