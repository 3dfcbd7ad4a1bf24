package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.editprofile.activity.MyFollowActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My follows, as the workbench's "我的关注" entry opens it: projects, tasks and customers the user follows.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowJobTest {

    @Before
    public void freshInstall() throws Exception {
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void myFollowsShowsProjectsTasksAndCustomers() throws Exception {
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        MyFollowActivity.Companion.launchMyFollowActivity(home);
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class, nextStarted()).setup().get();
        idle();
        ViewPager pages = follows.findViewById(R.id.my_follow_vp);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("项目", pages.getAdapter().getPageTitle(0).toString());
        assertEquals("任务", pages.getAdapter().getPageTitle(1).toString());
        assertEquals("客户", pages.getAdapter().getPageTitle(2).toString());
    }
}
