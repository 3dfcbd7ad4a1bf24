/*
 * Signs in as the default seeded user, switches to the workbench tab and checks its entries, its
 * banner and its avatar. Two static helpers here are also used by other tests. find does a
 * depth-first search for the first view of a given class, and entriesOpen touches entries one by
 * one and matches each started intent to an expected activity by position. The expected activity
 * for the approval entry depends on the approve version the app settles on at start-up, so the
 * test waits for that version before building its list.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerActivity;
import com.prinotra.alpha.module.document.view.activity.DocumentsActivity;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.module.project.view.activity.ProjectActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.prinotra.cases.view.activity.MyCaseActivity;
import com.zhpan.bannerview.BannerViewPager;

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

import preview.AutoCropCustomPreviewActivity;

/**
 * 工作台tab: 律所用户的入口(含案件管理权限), 每个入口打开其页面; 轮播图来自服务端, 点击打开其链接; 点头像切到我的
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchEntriesJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void entriesOpenTheirScreensAndTheBannerItsLink() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The approval activity chosen below is picked from this version, so the test waits until
        // the version has moved off APPROVE_NONE.
        SignIn.await(() -> BaseApplication.getApplication().approveVersion != BaseApplication.APPROVE_NONE);
        main.findViewById(R.id.tab_find).performClick();
        ShadowLooper.idleMainLooper();
        TabWorkbenchFragment workbench = (TabWorkbenchFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fl_content);
        // The entry list is the first RecyclerView found under the tbrr_sfl view.
        RecyclerView list = find(workbench.getBinding().getRoot().findViewById(R.id.tbrr_sfl), RecyclerView.class);
        WorkBenchAdapter adapter = (WorkBenchAdapter) list.getAdapter();
        SignIn.await(() -> adapter.getDataSize() > 0);

        // 律所(非平台)用户, 有案件管理与大数据权限(大数据即法律数据, 外部资料库); 案件预览从案件管理的案件打开, 不是工作台入口
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getDataSize(); i++) types.add(adapter.getItem(i).itemType);
        // There are nine types in this order, and the opens array below lists nine activities in
        // the same positions. For example, type 16 at position 4 maps to MyCaseActivity.
        assertEquals(Arrays.asList(1, 3, 4, 7, 16, 2, 6, 5, 10), types);

        // APPROVE_NEW selects the approve module's activity; any other settled value selects the
        // one from the approveold module.
        Class<?> approve = BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW
                ? com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity.class
                : com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity.class;
        Class<?>[] opens = {ProjectActivity.class, CustomerActivity.class, approve, AlphaBigdataEntryActivity.class,
                MyCaseActivity.class, FileEntryActivity.class, DocumentsActivity.class, BaseWebViewActivity.class,
                AutoCropCustomPreviewActivity.class};
        entriesOpen(main, list, types, opens);

        // 正式用户的轮播图
        BannerViewPager<MarketDialogEntity> banner = workbench.getBinding().workBenchBanner;
        // The banner data comes from the server, so the test polls until exactly two items have
        // arrived.
        SignIn.await(() -> banner.getData() != null && banner.getData().size() == 2);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("新功能上线", banner.getData().get(0).getMainTitle());
        // The banner pages are held by a RecyclerView inside the banner. The first one found is
        // used, and its page at position 0 is clicked.
        RecyclerView pages = find(banner, RecyclerView.class);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the prefix of the webview_url extra is compared, so the id value appended after it
        // may be anything.
        assertTrue(web.getStringExtra("webview_url").startsWith("https://res.example/alpha/landing/new?from=app&userType=3&id="));

        // 头像: 切到我的
        TestApp.touch(workbench.getBinding().imageHead);
        ShadowLooper.idleMainLooper();
        // Touching the avatar must switch to the mine tab, both in the static position and in the
        // tab button's checked state.
        assertEquals(MainActivity.TAB_MINE, MainActivity.tabPosition);
        assertTrue(main.tabMine.isChecked());
    }

    /**
     * Depth-first, pre-order search that tests the root itself first, then each child subtree in
     * order. It returns the first view that is an instance of type, or null when none is.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps each entry in turn: the i-th (of the given item types) opens opens[i]; the calculator (type 5) its web page. */
    static void entriesOpen(MainActivity main, RecyclerView list, List<Integer> types, Class<?>[] opens) {
        // The loop runs over opens, so opens must not be longer than the adapter's item count, or
        // the view holder lookup or types.get fails.
        for (int i = 0; i < opens.length; i++) {
            // Scrolling to position i and idling lays out its row.
            // findViewHolderForAdapterPosition returns null for a position that has not been laid
            // out.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TestApp.touch(list.findViewHolderForAdapterPosition(i).itemView);
            ShadowLooper.idleMainLooper();
            // Each entry's intent is taken right after its touch, so the next pass of the loop
            // reads only the intent of its own entry.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull("entry " + types.get(i) + " opened nothing", next);
            assertEquals("entry " + types.get(i), opens[i].getName(), next.getComponent().getClassName());
            // The entry with type 5 must also pass a webview_url extra that contains the
            // calculator marker.
            if (types.get(i) == 5) assertTrue(next.getStringExtra("webview_url").contains("type=calculator"));
        }
    }
}
