/*
 * A Robolectric test that signs in with a password, opens the main screen and clicks every entry
 * of the home page's work bench card in turn. After each click it checks that the started screen
 * matches the one mapped to the entry's numeric type. The map is built only after the application
 * knows its approve version, because type 4 depends on it. The page view model, the card and its
 * RecyclerView come from NaviTaskJobTest's helpers. List position i is taken to show items.get(i).
 */
package com.prinotra.alpha.module.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.customer.view.activity.CustomerActivity;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.project.view.activity.ProjectActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import preview.AutoCropCustomPreviewActivity;

/**
 * 首页工作台卡片: 卡片中的每个应用打开其页面
 */
// 一部手机的屏幕: 工作台卡片能完整显示
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class NaviWorkbenchCardJobTest {

    /**
     * Clears the client token and stops Koin after each test, so the next test signs in again and
     * builds its dependency graph anew.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theCardsEntriesOpenTheirScreens() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Until the approve version is decided, approveVersion stays APPROVE_NONE, and the type 4
        // choice below would always take the old screen.
        SignIn.await(() -> BaseApplication.getApplication().approveVersion != BaseApplication.APPROVE_NONE);
        Map<Integer, Class<?>> opens = new HashMap<>();
        opens.put(1, ProjectActivity.class);
        opens.put(2, FileEntryActivity.class);
        opens.put(3, CustomerActivity.class);
        // Type 4 opens the new approve tab screen when approveVersion is APPROVE_NEW and the old
        // one for any other decided value.
        opens.put(4, BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW
                ? com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity.class
                : com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity.class);
        // Types 5 and 9 both open the same web view screen, so the check cannot tell them apart.
        opens.put(5, BaseWebViewActivity.class);
        opens.put(9, BaseWebViewActivity.class);
        opens.put(10, AutoCropCustomPreviewActivity.class);

        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        List<NaviWorkBenchEntity.WorkBenchItem> items = NaviTaskJobTest.item(page, "navi_type_work_bench").getNaviWorkBenchEntity().items;
        // With no items the loop below would check nothing and the test would pass trivially.
        assertTrue(!items.isEmpty());
        ViewGroup card = NaviTaskJobTest.card(page, "navi_type_work_bench");
        RecyclerView entries = NaviTaskJobTest.find(card, RecyclerView.class);
        for (int i = 0; i < items.size(); i++) {
            int type = items.get(i).type;
            // findViewHolderForAdapterPosition gives null for a position that is not laid out; the
            // tall screen in the Config lets the whole card fit, so every position has a holder.
            entries.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Runs the click's posted main-thread work so that the started intent is recorded
            // before it is read.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull("entry " + type + " opened nothing", next);
            // Every type the card shows needs a key in opens; the entry's type is in both messages
            // so a failure names the entry.
            assertEquals("entry " + type, opens.get(type).getName(), next.getComponent().getClassName());
        }
    }
}
