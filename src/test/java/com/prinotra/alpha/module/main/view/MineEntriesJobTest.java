/*
 * Signs in, opens the mine tab and checks the entry list that the mine page builds, then touches
 * its settings and background buttons and each list entry to see which activity gets started. The
 * item types are read from the WorkBenchAdapter that a depth-first view search finds under the
 * page's root. Touching each list entry is handed to WorkbenchEntriesJobTest.entriesOpen, which
 * pairs each position with an expected activity by index. The big-image screen started by the
 * background button is built separately from the captured intent, so its layout and close button
 * can be checked.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.chat.view.activity.CollectListActivity;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.module.other.SettingActivity;
import com.prinotra.alpha.module.other.editprofile.activity.LookBigImageActivity;
import com.prinotra.alpha.module.other.editprofile.activity.MyFollowActivity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的tab的入口: 我的计时、法律计算器、我的文档、我的关注、我的收藏, 设置, 各自打开其页面
 */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Clicking the tab only queues the fragment switch; idling the looper commits it before
        // the container's fragment is read.
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        NewTabMineFragment mine = (NewTabMineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        RecyclerView list = entries(mine.getView());
        WorkBenchAdapter adapter = (WorkBenchAdapter) list.getAdapter();
        // The entries load asynchronously, so this wait for exactly five items must come before
        // the loop reads types, or the loop would see a partial list.
        SignIn.await(() -> adapter.getDataSize() == 5);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getDataSize(); i++) types.add(adapter.getItem(i).itemType);
        // Order matters: entriesOpen pairs position i with opens[i], so this list must line up
        // with the opens array further down.
        assertEquals(Arrays.asList(11, 5, 14, 12, 13), types);

        // Drains the intents queued during start-up, so the next started intent read below is the
        // one caused by the touch and not an earlier one.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the sign-in screen's start of the home screen
        }
        assertEquals("设置", TestApp.word(mine.getBinding().mineSettingImage2));
        TestApp.touch(mine.getBinding().mineSettingImage2);
        // The intent taken after touching the settings button must name the settings activity.
        assertEquals(SettingActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertEquals("更换背景", TestApp.word(mine.getBinding().mineBigBg2));
        TestApp.touch(mine.getBinding().mineBigBg2);
        Intent bg = TestApp.nextStarted();
        assertEquals(LookBigImageActivity.class.getName(), bg.getComponent().getClassName());
        // 大图页: 图片占满屏宽且有图, 关闭读作关闭, 点了关掉此页
        LookBigImageActivity big = Robolectric.buildActivity(LookBigImageActivity.class, bg).setup().get();
        View photo = big.findViewById(R.id.look_big_photoview), close = big.findViewById(R.id.look_big_image_close);
        assertEquals("关闭", TestApp.word(close));
        // The photo view's laid-out width must equal the screen width in pixels.
        assertEquals(big.getResources().getDisplayMetrics().widthPixels, photo.getWidth());
        // The image is set asynchronously, so the test polls until the view has a drawable.
        SignIn.await(() -> ((ImageView) photo).getDrawable() != null);
        TestApp.touch(close);
        // isFinishing turning true after the close button is touched shows that the close handler
        // called finish.
        assertTrue(big.isFinishing());
        Class<?>[] opens = {MyTimingActivity.class, BaseWebViewActivity.class, FileEntryActivity.class,
                MyFollowActivity.class, CollectListActivity.class};
        WorkbenchEntriesJobTest.entriesOpen(main, list, types, opens);
    }

    /**
     * Depth-first, pre-order search: the root is checked first, then each child in order. The
     * first RecyclerView whose adapter is a WorkBenchAdapter is returned. A null root or a tree
     * with no match gives null.
     */
    private static RecyclerView entries(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof WorkBenchAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = entries(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
