/*
 * Walks one conflict search through to a saved report. It goes from the new conflict home, through
 * the pre-search field and the result page, into the pre-look, then the search report, and finally
 * back to the record list. Each screen is built from the intent the previous one started. Waits
 * cover server loads, while looper idling covers work posted to the main thread. Along the way it
 * checks the filter dialog, the select-all count, the remark page of the pre-look pager and the
 * widths of its tab titles.
 */
package com.prinotra.alpha.module.conflictold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreLookActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreSearchActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictSearchReportActivity;
import com.prinotra.alpha.module.conflictold.view.activity.NewConflictMainActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 利冲报告: the result page's "生成报告" opens the pre-look, where the user marks a conflict and writes a remark;
 * saving stores the record and opens the search report; the record is then listed under 利冲记录.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictReportJobTest {

    /**
     * Resets the token and the Koin context so that later tests start fresh.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void preLookRemarkSavesReportListedInRecords() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewConflictMainActivity.Companion.launchNewConflictMainActivity(home);
        NewConflictMainActivity main = Robolectric.buildActivity(NewConflictMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs work the screen posted during setup, so the search view is ready to be touched.
        ShadowLooper.idleMainLooper();
        TestApp.touch(main.findViewById(R.id.fcs_search_stv));
        ConflictPreSearchActivity preSearch = Robolectric.buildActivity(ConflictPreSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText edit = preSearch.findViewById(R.id.acps_all_search_edit);
        edit.setText("青石地产");
        // Sending the search editor action triggers the query as the keyboard's search key would;
        // the result screen starts only after the request returns, hence the peek wait.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignIn.await(() -> shadowOf(preSearch).peekNextStartedActivity() != null);
        ConflictResultActivity result = Robolectric.buildActivity(ConflictResultActivity.class,
                shadowOf(preSearch).getNextStartedActivity()).setup().get();
        SignIn.await(() -> ConflictSearchJobTest.texts(result.getWindow().getDecorView()).contains("内部数据库 1"));

        // 筛选 lists the five conflict types, also when opened again
        TestApp.touch(result.findViewById(R.id.conflict_result_filter_img));
        TestApp.touch(Views.shownDialog(result).getDialog().findViewById(R.id.bt_cancel));
        TestApp.touch(result.findViewById(R.id.conflict_result_filter_img));
        Dialog types = Views.shownDialog(result).getDialog();
        assertEquals(5, ((RecyclerView) types.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        TestApp.touch(types.findViewById(R.id.bt_cancel));

        // 全选 the hits into the report
        TestApp.touch(result.findViewById(R.id.conflict_result_checkbox));
        assertTrue(ConflictSearchJobTest.texts(result.getWindow().getDecorView()).contains("已选 2 条Alpha数据库，1 条内部数据库"));
        TestApp.touch(result.findViewById(R.id.conflict_result_create_report_stv));
        Intent preLookIntent = shadowOf(result).getNextStartedActivity();
        assertEquals(ConflictPreLookActivity.class.getName(), preLookIntent.getComponent().getClassName());
        ConflictPreLookActivity preLook = Robolectric.buildActivity(ConflictPreLookActivity.class, preLookIntent)
                .setup().get();
        // the pages are filled half a second after the screen opens
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Advancing the clock a full second covers that delayed fill, after which the tab titles
        // carry their counts.
        List<String> preLookShows = ConflictSearchJobTest.texts(preLook.getWindow().getDecorView());
        assertTrue(preLookShows.toString(), preLookShows.contains("Alpha数据库 2"));
        assertTrue(preLookShows.contains("内部数据库 1"));
        // Page 2 holds the remark field; switching without animation makes the pager build that
        // page, and the wait holds until the field is in the hierarchy.
        preLook.<ViewPager>findViewById(R.id.conflict_pre_look_vp).setCurrentItem(2, false);
        SignIn.await(() -> preLook.findViewById(R.id.remark_edit_text) != null);
        // The unique remark ensures the report's text check can't match an earlier run.
        String remark = "与在办项目存在冲突-" + System.nanoTime();
        preLook.<EditText>findViewById(R.id.remark_edit_text).setText(remark);
        preLook.<ViewPager>findViewById(R.id.conflict_pre_look_vp).setCurrentItem(0, false); // 保存 shows on the lists
        // Marks the result as a conflict, which the report later shows as 有利冲.
        TestApp.touch(preLook.findViewById(R.id.conflict_switch_have_rb));
        // the selected tab's title shows whole, its count too: each title takes its text's width, then a share of the rest
        TextView alpha = Views.withText(preLook.findViewById(R.id.conflict_pre_look_tablayout), "Alpha数据库 2");
        // The tab must be at least as wide as its total padding plus the measured title, so the
        // title isn't cut off, and wider than 附件/备注, because the longer title takes a larger
        // share.
        assertTrue(alpha.getWidth() + " wide", alpha.getWidth() >= alpha.getTotalPaddingLeft() + alpha.getTotalPaddingRight() + alpha.getPaint().measureText("Alpha数据库 2"));
        assertTrue(alpha.getWidth() > Views.withText(preLook.findViewById(R.id.conflict_pre_look_tablayout), "附件/备注").getWidth());
        // Saving must finish before the report screen starts, so the next step waits with peek.
        TestApp.touch(preLook.findViewById(R.id.acpl_save_conflict_result_stv));
        SignIn.await(() -> shadowOf(preLook).peekNextStartedActivity() != null);
        Intent reportIntent = shadowOf(preLook).getNextStartedActivity();
        assertEquals(ConflictSearchReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        ConflictSearchReportActivity report = Robolectric.buildActivity(ConflictSearchReportActivity.class, reportIntent)
                .setup().get();
        // The report is checked for the Alpha count, the conflict flag, the unique remark, the
        // internal count and the matched project name.
        SignIn.await(() -> ConflictSearchJobTest.texts(report.getWindow().getDecorView()).contains("Alpha数据库 2"));
        List<String> reportShows = ConflictSearchJobTest.texts(report.getWindow().getDecorView());
        assertTrue(reportShows.contains("有利冲"));
        assertTrue(reportShows.contains(remark));
        assertTrue(reportShows.contains("内部数据库 1"));
        assertTrue(reportShows.contains("青石地产股权收购项目"));

        // 利冲记录
        NewConflictMainActivity again = Robolectric.buildActivity(NewConflictMainActivity.class).setup().get();
        again.<ViewPager>findViewById(R.id.conflict_vp).setCurrentItem(1, false);
        SignIn.await(() -> ConflictSearchJobTest.texts(again.getWindow().getDecorView()).contains("有利冲"));
        List<String> records = ConflictSearchJobTest.texts(again.getWindow().getDecorView());
        // The record must name the searching user and its report type.
        assertTrue(records.contains("张明"));
        assertTrue(records.contains("检索报告"));
        assertEquals("清除", TestApp.word(again.findViewById(R.id.all_search_edit))); // the clear icon's word
    }
}
