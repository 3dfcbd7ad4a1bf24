/*
 * A guest opens the Mine tab and checks three things. The name area reads "未登录" and opens the
 * sign-in choice. Touching settings only shows a "登录后可用" toast. Each of the five work bench
 * entries opens a MyBottomDialog instead of a screen. TestApp supplies the guest start,
 * finger-like touches and the spoken label of a view. WorkbenchEntriesJobTest.find locates views
 * inside a tree.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.widget.dialog.MyBottomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * 游客的我的tab: 名字处去登录, 设置提示登录后可用, 五个入口都不打开页面而是请其添加微信
 */
@RunWith(RobolectricTestRunner.class)
public class GuestMineJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void guestIsSentToSignInAndOfferedWeChatByEachEntry() throws Exception {
        MainActivity main = TestApp.asGuest();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        // The tab click swaps the fragment in main_fl_content; for a guest it must be
        // NoLoginNewTabMineFragment, or the cast fails.
        NoLoginNewTabMineFragment mine = (NoLoginNewTabMineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);

        assertEquals("未登录", mine.getBinding().mineUserName.getText().toString());
        TestApp.touch(mine.getBinding().mineUserName);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals("设置", TestApp.word(mine.getBinding().mineSettingImage));
        TestApp.touch(mine.getBinding().mineSettingImage);
        SignIn.await(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from the first TextView found inside
        // it.
        TextView tip = WorkbenchEntriesJobTest.find(ShadowToast.getLatestToast().getView(), TextView.class);
        assertEquals("登录后可用", tip.getText().toString());
        // Null means touching settings started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        RecyclerView list = WorkbenchEntriesJobTest.find(mine.getView(), RecyclerView.class);
        WorkBenchAdapter adapter = (WorkBenchAdapter) list.getAdapter();
        // The entries load asynchronously; waiting for exactly five fixes how many times the loop
        // runs.
        SignIn.await(() -> adapter.getDataSize() == 5);
        for (int i = 0; i < adapter.getDataSize(); i++) {
            // The latest dialog before the touch is kept so the wait below passes only for a new
            // bottom dialog, not the one dismissed in the previous round.
            Dialog before = ShadowDialog.getLatestDialog();
            // Scrolling first lays out entry i, so its view holder is not null when it is touched.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            // a finger's touch: the entry clears the tab bar and the floating 免费试用
            TestApp.touch(list.findViewHolderForAdapterPosition(i).itemView);
            int type = adapter.getItem(i).itemType;
            SignIn.await(() -> ShadowDialog.getLatestDialog() instanceof MyBottomDialog && ShadowDialog.getLatestDialog() != before);
            assertNull("entry " + type, shadowOf(main).getNextStartedActivity());
            // Dismissing and idling closes this entry's dialog before the next entry is touched.
            ShadowDialog.getLatestDialog().dismiss();
            ShadowLooper.idleMainLooper();
        }
    }
}
