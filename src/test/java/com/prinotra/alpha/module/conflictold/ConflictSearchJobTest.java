/*
 * Robolectric tests drive the conflict-search screens with a signed-in session. openPreSearch
 * walks from the home activity through the conflict main screen to the pre-search page. search
 * types a keyword, fires the IME search action and builds the result activity from the intent the
 * pre-search page started. Assertions read the visible strings of a window through texts, which
 * the transfer test in this package also uses. The result page's tab titles carry hit counts, so
 * each test waits on a count before it checks titles, chips or the selection bar.
 */
package com.prinotra.alpha.module.conflictold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.chat.ChatJobTest;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreLookActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreSearchActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity;
import com.prinotra.alpha.module.conflictold.view.activity.NewConflictMainActivity;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.project.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.endpoints.LoginEndpoints;

/**
 * 利冲检索: from the conflict screen's search entry to the pre-search page, a keyword search, and the result page
 * showing the hits of the outside (Alpha) database and of the inner database (which holds the office's own
 * customers); an empty keyword is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictSearchJobTest {

    /**
     * Runs after each test. The null token leaves no signed-in session behind, and stopping Koin
     * lets the next test start its global container again.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void keywordSearchShowsBothDatabases() throws Exception {
        SignIn.withPassword();
        ConflictPreSearchActivity preSearch = openPreSearch();
        EditText edit = preSearch.findViewById(R.id.acps_all_search_edit);
        assertEquals("清除", TestApp.word(edit)); // the clear icon's word, at the box's end
        // A keyword of two spaces must count as empty: it is refused with a toast, and no activity
        // is started.
        edit.setText("  ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper lets the posted toast appear before its view is read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("搜索词不能为空"));
        // peekNextStartedActivity leaves the started-activity queue untouched, so a null here
        // proves the result page was never requested.
        assertNull(shadowOf(preSearch).peekNextStartedActivity());

        ConflictResultActivity result = search(preSearch, "远航贸易");
        // Only the inner count is awaited. The Alpha count and the titles below are then checked
        // at once, so they must already be on screen by the time the inner tab shows its count.
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 1"));
        List<String> shown = texts(result.getWindow().getDecorView());
        // The whole list is passed as the message, so a failure prints every visible string.
        assertTrue(shown.toString(), shown.contains("Alpha数据库 4"));
        assertTrue(shown.contains("远航贸易冲突【自定义检索词】"));
        assertTrue(shown.contains("华辰科技与远航贸易买卖合同纠纷"));
        // 内部数据库
        result.<ViewPager>findViewById(R.id.conflict_result_vp).setCurrentItem(1, false);
        // Pager index 1 is the second tab. Idling after the jump without animation lets its rows
        // lay out before they are read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(result.getWindow().getDecorView()).contains("远航贸易有限公司"));
    }

    /** 利冲结果's own box adds a word: its hits join the lists, the titles count them, the word shows as a chip. */
    @Test
    public void resultPageSearchAddsAWord() throws Exception {
        SignIn.withPassword();
        ConflictResultActivity result = search(openPreSearch(), "远航贸易");
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 1"));
        // The result page has its own box, and a search there adds a word to those already on the
        // page.
        EditText box = result.findViewById(R.id.conflict_result_search_edit);
        box.setText("青石");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Worked numbers: with 远航贸易 alone the titles read 4 and 1. After 青石 they read 6 and 2, so
        // the titles go up by 2 Alpha hits and 1 inner hit.
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 2"));
        List<String> shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Alpha数据库 6"));
        assertTrue(shown.contains("青石冲突【自定义检索词】"));
        assertTrue(shown.contains("远航贸易冲突【自定义检索词】"));
        // Both words appear among the chip row's texts, with the old word kept beside the new one.
        assertTrue(texts(result.findViewById(R.id.conflict_search_word_rv)).containsAll(Arrays.asList("青石", "远航贸易")));
    }

    /** A word chip's delete dot (删除) takes the word and its hits away, and the titles recount. */
    @Test
    public void chipDeleteDotRemovesTheWord() throws Exception {
        SignIn.withPassword();
        ConflictResultActivity result = search(openPreSearch(), "远航贸易");
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 1"));
        // findViewById takes the first view with this id. With one word searched, that is the only
        // chip's dot.
        View dot = result.findViewById(R.id.cswi_icon);
        assertEquals("删除", TestApp.word(dot));
        TestApp.touch(dot);
        List<String> shown = texts(result.getWindow().getDecorView());
        // Removing the only word empties everything: both counts fall from 4 and 1 to 0, and the
        // chip row shows no text.
        assertTrue(shown.toString(), shown.contains("Alpha数据库 0"));
        assertTrue(shown.contains("内部数据库 0"));
        assertTrue(texts(result.findViewById(R.id.conflict_search_word_rv)).isEmpty());
    }

    /** Words searched together in 利冲结果's box get a chip each; a chip's delete dot takes away its own word's hits. */
    @Test
    public void chipOfAWordSearchedWithOthersRemovesItsOwnHits() throws Exception {
        SignIn.withPassword();
        ConflictResultActivity result = search(openPreSearch(), "远航贸易");
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 1"));
        EditText box = result.findViewById(R.id.conflict_result_search_edit);
        // A comma splits the box's input into two words, and each gets its own chip beside 远航贸易.
        box.setText("青石,华辰");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Awaiting the title of a new word means the new hits have arrived before the chips are
        // searched.
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("青石冲突【自定义检索词】"));
        RecyclerView chips = result.findViewById(R.id.conflict_search_word_rv);
        View dot = null;
        texts(chips);
        // Chips are matched by their text, not by their position. If no chip shows 远航贸易, dot stays
        // null.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (texts(chips.getChildAt(i)).contains("远航贸易")) dot = chips.getChildAt(i).findViewById(R.id.cswi_icon);
        }
        TestApp.touch(dot);
        List<String> shown = texts(result.getWindow().getDecorView());
        // Only the deleted word's title goes. The other two words keep both their titles and their
        // chips.
        assertFalse(shown.toString(), shown.contains("远航贸易冲突【自定义检索词】"));
        assertTrue(shown.contains("青石冲突【自定义检索词】") && shown.contains("华辰冲突【自定义检索词】"));
        assertTrue(texts(chips).containsAll(Arrays.asList("青石", "华辰")) && !texts(chips).contains("远航贸易"));
    }

    /** A chip's delete dot keeps the other words' pre-ticked (对方当事人) hits in the selection. */
    @Test
    public void chipDeleteKeepsTheOtherWordsPreTickedHits() throws Exception {
        SignIn.withPassword();
        // Both words are searched from the pre-search page in one comma-separated entry.
        ConflictResultActivity result = search(openPreSearch(), "远航贸易,青石");
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("青石冲突【自定义检索词】"));
        RecyclerView chips = result.findViewById(R.id.conflict_search_word_rv);
        View dot = null;
        texts(chips);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (texts(chips.getChildAt(i)).contains("青石")) dot = chips.getChildAt(i).findViewById(R.id.cswi_icon);
        }
        TestApp.touch(dot);
        TextView selected = result.findViewById(R.id.conflict_result_select_text);
        assertTrue(selected.isShown());
        // After 青石's chip goes, the selection bar still counts one Alpha hit: 远航贸易's pre-ticked
        // hit. The filter test shows that 远航贸易 has exactly one 对方当事人 hit.
        assertTrue(selected.getText().toString(), selected.getText().toString().startsWith("已选 1 条Alpha数据库"));
    }

    /** Each word searched on the pre-search page stays in its history, not only the last one. */
    @Test
    public void historyKeepsEachSearchedWord() throws Exception {
        SignIn.withPassword();
        ConflictPreSearchActivity preSearch = openPreSearch();
        // Each search call takes its own intent off the queue with getNextStartedActivity, so the
        // second call waits for a fresh start instead of reusing the first.
        search(preSearch, "远航贸易");
        search(preSearch, "青石");
        // Once the second search is done, the pre-search page's history list must hold both words.
        SignIn.await(() -> texts(preSearch.findViewById(R.id.acps_all_search_rv)).containsAll(Arrays.asList("青石", "远航贸易")));
    }

    /** 筛选 → 对方当事人冲突 → 确定 keeps only that type's hits; 重置 → 确定 shows all again, and 全选 takes them all into 检索报告. */
    @Test
    public void filterByConflictType() throws Exception {
        SignIn.withPassword();
        ConflictResultActivity result = search(openPreSearch(), "远航贸易");
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 1"));
        // The filter icon opens a dialog of conflict types, and its rows are found by their text.
        TestApp.touch(result.findViewById(R.id.conflict_result_filter_img));
        Dialog types = Views.shownDialog(result).getDialog();
        TestApp.touch(Views.withText(types.findViewById(R.id.recyclerView), "对方当事人冲突"));
        TestApp.touch(types.findViewById(R.id.bt_ok));
        // Filtered to 对方当事人冲突, the counts drop from 4 and 1 to 1 and 0.
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("Alpha数据库 1"));
        List<String> shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("内部数据库 0"));
        assertTrue(shown.toString(), shown.contains("对方当事人冲突"));
        // The other type labels must be absent from the whole window, not only from the list.
        assertFalse(shown.contains("我方客户冲突") || shown.contains("项目名称冲突"));

        TestApp.touch(result.findViewById(R.id.conflict_result_filter_img));
        Dialog again = Views.shownDialog(result).getDialog();
        // 重置 clears the ticked type, and 确定 then brings back all four Alpha hits and the one inner
        // hit.
        TestApp.touch(again.findViewById(R.id.bt_reset));
        TestApp.touch(again.findViewById(R.id.bt_ok));
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("Alpha数据库 4"));
        shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("内部数据库 1"));
        assertTrue(shown.contains("我方客户冲突") && shown.contains("项目名称冲突"));
        // 全选 takes every hit, the pre-ticked 对方当事人 one too, into the report
        TestApp.touch(result.findViewById(R.id.conflict_result_checkbox));
        // The checkbox label turns to 取消全选, and the bar counts 4 plus 1, so the hit that was
        // already ticked is counted once.
        assertTrue(texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("取消全选", "已选 4 条Alpha数据库，1 条内部数据库")));
        TestApp.touch(result.findViewById(R.id.conflict_result_create_report_stv));
        // The report page is built from the intent that the create-report button on the result
        // page started.
        ConflictPreLookActivity preLook = Robolectric.buildActivity(ConflictPreLookActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pages are filled half a second after it opens
        shown = texts(preLook.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Alpha数据库 4") && shown.contains("对方当事人冲突")); // 远航贸易有限公司's row
    }

    /** 内部数据库: the office's customers found by the searched name. */
    @Test
    public void innerDatabaseHoldsTheOfficesCustomers() throws Exception {
        SignIn.withPassword();
        // The suffix is nanoTime mod 100000, from 0 to 99999; a clock ending in 123456789 gives
        // 临江56789. This keeps names from earlier runs from matching, so the inner count below is
        // exactly the two customers created here.
        String word = "临江" + System.nanoTime() % 100000;
        for (String name : new String[]{word + "建材有限公司", word + "港务集团"}) {
            ContactDeatilBean customer = new ContactDeatilBean();
            customer.contact = new ContactDeatilBean.ContactBean();
            customer.contact.name = name;
            // C is the type code that the company test passes to customerSearch.
            customer.contact.contactType = "C";
            SelectGroupBean owner = new SelectGroupBean();
            // The seed user owns each created customer as a person owner.
            owner.groupId = LoginEndpoints.SEED_USER_ID;
            owner.isPersonOwner = true;
            customer.owners = Collections.singletonList(owner);
            // blockingFirst waits for each create to return before the search, so the server
            // already holds both customers when the page asks.
            CustomerApiService.get().customerCreate(customer).blockingFirst();
        }
        ConflictResultActivity result = search(openPreSearch(), word);
        // Both created names contain the word, so the inner tab counts 2. 港务集团 is then read on
        // that tab.
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 2"));
        result.<ViewPager>findViewById(R.id.conflict_result_vp).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(result.getWindow().getDecorView()).contains(word + "港务集团"));
    }

    /** The conflict screen's search entry. */
    private static ConflictPreSearchActivity openPreSearch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the sign-in's own start of home
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The conflict main screen is launched with home as its context, and Screens.next takes
        // the activity that home started.
        NewConflictMainActivity.Companion.launchNewConflictMainActivity(home);
        NewConflictMainActivity main = Screens.next(home, NewConflictMainActivity.class);
        // Idling runs the main screen's posted work before its search entry is touched.
        ShadowLooper.idleMainLooper();
        TestApp.touch(main.findViewById(R.id.fcs_search_stv));
        return Screens.next(main, ConflictPreSearchActivity.class);
    }

    /**
     * Types the word into the pre-search box, fires the IME search action and waits until an
     * activity start is queued. It then takes that intent off the queue, checks that it names the
     * result page, and builds that page with setup, which takes it through to resumed.
     */
    private static ConflictResultActivity search(ConflictPreSearchActivity preSearch, String word) throws Exception {
        EditText edit = preSearch.findViewById(R.id.acps_all_search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignIn.await(() -> shadowOf(preSearch).peekNextStartedActivity() != null);
        Intent resultIntent = shadowOf(preSearch).getNextStartedActivity();
        assertEquals(ConflictResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        return Robolectric.buildActivity(ConflictResultActivity.class, resultIntent).setup().get();
    }

    /**
     * Package-private so ConflictTransferJobTest can read windows the same way. It delegates to
     * the chat tests' text collector.
     */
    static List<String> texts(View view) {
        return ChatJobTest.texts(view);
    }
}
