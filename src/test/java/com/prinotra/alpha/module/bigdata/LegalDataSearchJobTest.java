/*
 * Signs in, opens the legal big-data entry from the main screen's workbench tab, and then checks
 * each part in turn: the entry tabs' pushed lists, law-search suggestions, full-text search and
 * its history, and the similar-case books. Each screen is reached by reading the intent
 * Robolectric recorded for the last `startActivity` and building the next activity from it. The
 * static helpers work together: `page` selects a tab, lays it out and returns its text;
 * `searchBox` and `openSearch` find a tab's search field by its hint and open the search screen;
 * `list` picks a search-screen list by its adapter type. A second test calls the repository
 * directly to clear stored history.
 */
package com.prinotra.alpha.module.bigdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataSearchActivity;
import com.prinotra.alpha.module.bigdata.view.adapter.BigdataSearchSuggestAdapter;
import com.prinotra.alpha.module.bigdata.view.adapter.BigdataHistoryAdapter;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 法律大数据：入口页的订阅推送与新法速递、法规检索的联想词与全文检索、检索历史、类案同判。
 */
@RunWith(RobolectricTestRunner.class)
public class LegalDataSearchJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void lawExpressSuggestionsFullTextHistoryAndSimilarCases() throws Exception {
        SignIn.withPassword();
        // 工作台的大数据入口
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_find).performClick();
        // Runs the tasks queued on the main looper, including the fragment change from the tab
        // click, before the content fragment is looked up.
        ShadowLooper.idleMainLooper();
        View workbench = main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content).getView();
        // The workbench is laid out again inside the condition each time it is checked, so entries
        // that load late become findable as views.
        SignIn.await(() -> {
            Views.layout(workbench);
            return Views.withText(workbench, main.getString(R.string.work_bench_big_data)) != null;
        });
        TestApp.touch(Views.withText(workbench, main.getString(R.string.work_bench_big_data)));
        // Built from the recorded intent so the entry activity gets the extras the workbench
        // passed to it.
        ActivityController<AlphaBigdataEntryActivity> entryScreen = Robolectric.buildActivity(AlphaBigdataEntryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AlphaBigdataEntryActivity entry = entryScreen.get();

        // 案例tab的订阅推送（最新的裁判文书在前），法规tab的新法速递（最新发布的在前）
        SignIn.await(() -> page(entry, 0).contains("张某劳动争议一审民事判决书"));
        // Both titles must appear, with 公司法 first. For example, if 公司法 is at index 10 and 民事诉讼法 at
        // 40, the check passes. If 民事诉讼法 is missing, its `indexOf` is -1 and 10 < -1 fails. Each
        // `page` call selects and lays out the tab again.
        SignIn.await(() -> page(entry, 1).indexOf("中华人民共和国公司法") >= 0
                && page(entry, 1).indexOf("中华人民共和国公司法") < page(entry, 1).indexOf("中华人民共和国民事诉讼法"));

        // 法规检索：联想词 → 直接打开法规详情
        AlphaBigdataSearchActivity search = openSearch(entry, 1, "在Alpha法规库中搜索");
        search.getBinding().editTagView.getInputView().setText("民法典");
        RecyclerView suggestions = list(search, BigdataSearchSuggestAdapter.class);
        SignIn.await(() -> Views.texts(laidOut(suggestions)).contains("最高人民法院关于适用《中华人民共和国民法典》合同编通则若干问题的解释"));
        // Position 0 has a view holder only because `laidOut` laid the list out in the wait above.
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("webview_url").startsWith("https://bigdata.example/#/law-detail/2?query="));
        // Opening a law detail from a suggestion also finishes the search screen.
        assertTrue(search.isFinishing());

        // 全文检索 → 结果页，并记入历史
        entryScreen.pause().resume(); // 回到入口页：检索框从转场中复原
        AlphaBigdataSearchActivity fullText = openSearch(entry, 1, "在Alpha法规库中搜索");
        fullText.getBinding().editTagView.getInputView().setText("劳动合同");
        // Lets the work posted by the text change run, so the "在全文中搜索" row exists before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        TextView inFullText = Views.withText(fullText.getWindow().getDecorView(), "在全文中搜索\"劳动合同\"");
        assertNotNull(inFullText);
        TestApp.touch(inFullText);
        Intent result = shadowOf(fullText).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), result.getComponent().getClassName());
        entryScreen.pause().resume();
        AlphaBigdataSearchActivity again = openSearch(entry, 1, "在Alpha法规库中搜索");
        RecyclerView history = list(again, BigdataHistoryAdapter.class);
        SignIn.await(() -> history.getAdapter().getItemCount() > 0);
        // The list's combined text must begin with this entry, so the full-text search just made
        // is the first history row.
        assertTrue(Views.texts(laidOut(history)).startsWith("全文:劳动合同"));

        // 类案同判：裁判规则书目，点开一本
        SignIn.await(() -> page(entry, 3).contains("公司股东权利行使与责任案件裁判规则（二）"));
        // This relies on `getFragments()` listing the pager's fragments in tab order, as `page`
        // also does.
        RecyclerView books = Views.first(entry.getSupportFragmentManager().getFragments().get(3).getView(), RecyclerView.class);
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent book = shadowOf(entry).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), book.getComponent().getClassName());
        assertTrue(book.getStringExtra("webview_url").endsWith("type=book&id=30"));
    }

    /** 清空检索历史: the clear of a search type's stored history completes, with no error. */
    @Test
    public void clearingTheHistoryCompletes() throws Exception {
        SignIn.withPassword();
        // `test()` subscribes a test observer, which waits up to 10 seconds for the result and
        // then checks that it completed without an error.
        new AlphaBigdataRepository(RuntimeEnvironment.getApplication())
                .clearBigdataHistory(BigdataConsts.BIGDATA_TYPE_LAWRULES)
                .test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertComplete();
    }

    /** 入口页第 index 个tab显示的文字 */
    static String page(AlphaBigdataEntryActivity entry, int index) {
        // `false` switches the page without a smooth scroll, so the new tab is current straight
        // away.
        entry.getBinding().viewPager.setCurrentItem(index, false);
        ShadowLooper.idleMainLooper();
        Views.layout(entry.getWindow().getDecorView());
        Fragment f = entry.getSupportFragmentManager().getFragments().get(index);
        // Returns an empty string while the fragment has no view yet, so `contains` checks fail
        // and waiting goes on instead of failing on null.
        return f.getView() == null ? "" : Views.texts(f.getView());
    }

    /** 入口页第 index 个tab的搜索框 → 检索页 */
    static AlphaBigdataSearchActivity openSearch(AlphaBigdataEntryActivity entry, int index, String hint) {
        TestApp.touch(searchBox(entry, index, hint));
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(AlphaBigdataSearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AlphaBigdataSearchActivity.class, next).setup().get();
    }

    /**
     * Lays out tab `index` through `page`, then looks for a TextView whose hint equals `hint`. If
     * several match, the last one found is used. It fails with an assertion if none matches.
     */
    static TextView searchBox(AlphaBigdataEntryActivity entry, int index, String hint) {
        page(entry, index);
        View root = entry.getSupportFragmentManager().getFragments().get(index).getView();
        TextView box = null;
        for (TextView v : Views.all(root, TextView.class)) {
            // `contentEquals` compares against the hint's characters, because `getHint()` returns
            // a CharSequence that need not be a String.
            if (v.getHint() != null && hint.contentEquals(v.getHint())) box = v;
        }
        assertNotNull("no search box " + hint, box);
        return box;
    }

    /**
     * Returns the first RecyclerView on the search screen whose adapter is an instance of
     * `adapter`. A list with no adapter never matches, because `isInstance(null)` is false.
     */
    static RecyclerView list(AlphaBigdataSearchActivity search, Class<?> adapter) {
        for (RecyclerView r : Views.all(search.getWindow().getDecorView(), RecyclerView.class)) {
            if (adapter.isInstance(r.getAdapter())) return r;
        }
        throw new AssertionError("no list of " + adapter.getSimpleName());
    }

    /**
     * Lays the view out and returns it, so it can be used inside the text checks above.
     */
    static View laidOut(View v) {
        Views.layout(v);
        return v;
    }
}
