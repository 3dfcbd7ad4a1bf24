/*
 * Drives the project list screens end to end under Robolectric after a password sign-in against
 * the test backend. Each test opens ProjectActivity from the workbench and reaches the in-progress
 * list through TabProjectFragment's first child fragment. It then taps title-bar actions and waits
 * for the list to reach an expected row count. The filter helpers pause and stop the list activity
 * while ProjectMoreFiltersActivity is open, and restart and resume it after 完成. The counts are
 * then re-checked: 2 with no filter, 1 with the type filter, 0 with a one-day time range.
 */
package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.project.view.activity.ProjectActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectMoreFiltersActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectSearchActivity;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectDepartmentDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectListScreenDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment;
import com.prinotra.alpha.module.project.view.fragment.MyProjectFragment;
import com.prinotra.alpha.module.project.view.fragment.TabProjectFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The project list as a user reaches it: the workbench's project entry, the in-progress tab, search, and the
 * more-filters screen with its type and time sections.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectListJobTest {

    /**
     * Runs after every test, passed or failed, so the token and Koin context set up during one
     * test are not seen by the next.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listSearchAndFilterProjects() throws Exception {
        // Signs in before any screen opens, because every list below is loaded from the backend
        // with this session.
        SignIn.withPassword();
        // Keeps the controller rather than the activity, because openFilters and closeFilters
        // drive the list's lifecycle through it.
        ActivityController<ProjectActivity> projects = Screens.openFromWorkbench(1, ProjectActivity.class);
        TabProjectFragment tabs = (TabProjectFragment) projects.get().getSupportFragmentManager().findFragmentById(R.id.project_tab_fragment);
        // Takes the in-progress tab as child fragment 0; if the tab fragments are reordered, this
        // cast or the later counts fail.
        RecyclerView list = ((MyProjectFragment) tabs.getChildFragmentManager().getFragments().get(0)).recyclerView;
        // On timeout, the assertion is rethrown with the rows' texts and the child fragments, so a
        // failure shows what the tab actually held rather than only a count.
        try {
            SignIn.await(() -> list.getAdapter().getItemCount() == 2);
        } catch (AssertionError e) {
            // Lays the list out first so that its rows exist as views before their texts are read.
            Screens.layout(list);
            throw new AssertionError("the in-progress tab shows " + list.getAdapter().getItemCount() + " rows: "
                    + Screens.texts(list) + " of " + tabs.getChildFragmentManager().getFragments(), e);
        }
        // Both seeded in-progress projects must be present; the filters below narrow this pair
        // down to one and then none.
        assertNotNull(Screens.row(list, "张三诉李四买卖合同纠纷"));
        assertNotNull(Screens.row(list, "某公司常年法律顾问"));

        // 搜索: 按名称, 点击进入详情
        TestApp.touch(tabs.getView().findViewById(com.prinotra.ui.R.id.titleAction));
        // Checks that the tapped action is the search button, so a moved action fails here instead
        // of opening some other screen.
        assertEquals("搜索", TestApp.word(tabs.getView().findViewById(com.prinotra.ui.R.id.titleAction)));
        ProjectSearchActivity search = Screens.next(projects.get(), ProjectSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_name)).setText("顾问");
        // The search is driven only by the typed text; the wait covers the result arriving
        // asynchronously, and only one project contains 顾问.
        RecyclerView found = search.findViewById(R.id.recyclerView);
        SignIn.await(() -> found.getAdapter().getItemCount() == 1);
        Screens.row(found, "某公司常年法律顾问").performClick();
        // The detail screen gets the tapped project's name through the key_project_name extra.
        assertEquals("某公司常年法律顾问", Screens.next(search, ProjectDetailActivity.class).getIntent().getStringExtra("key_project_name"));

        // 更多筛选: 项目类型 民事诉讼
        ProjectMoreFiltersActivity filters = openFilters(projects, tabs);
        // Each form row's value is reached as row child 4, the same position used for every filter
        // row in these tests.
        TestApp.touch(Screens.rowChild(filters.getWindow().getDecorView(), "项目类型", 4));
        // The type picker is found by its class name as the fragment tag.
        DialogFragment types = dialog(filters, NewProjectDepartmentDialogFragment.class.getName());
        RecyclerView tree = types.getView().findViewById(R.id.rv2_content);
        // The tree shows 3 rows before anything is expanded; 争议解决 is clicked first so that its
        // child 民事诉讼 can be found and checked.
        SignIn.await(() -> tree.getAdapter().getItemCount() == 3);
        Screens.row(tree, "争议解决").performClick();
        ((CheckBox) Screens.row(tree, "民事诉讼").findViewById(R.id.pscmcl_checkbox)).performClick();
        // Closing the picker writes the choice back into the filters form, which the next line
        // waits for.
        types.getView().findViewById(R.id.complete_tv).performClick();
        View typeText = Screens.rowChild(filters.getWindow().getDecorView(), "项目类型", 4);
        SignIn.await(() -> "民事诉讼".contentEquals(((android.widget.TextView) typeText).getText()));
        // The list only shows the new filter after closeFilters resumes it, so the count is
        // awaited after that.
        closeFilters(projects, filters);
        SignIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertNotNull(Screens.row(list, "张三诉李四买卖合同纠纷"));

        // 立项时间: 今天至今天, 一个月前立项的项目不在其中
        filters = openFilters(projects, tabs);
        // The decor view is kept because the time row is read again after the picker closes.
        View root = filters.getWindow().getDecorView();
        TestApp.touch(Screens.rowChild(root, "立项时间", 4));
        // The time picker is tagged "ProjectMoreFiltersVM", not with its class name, unlike the
        // type picker.
        DialogFragment time = dialog(filters, "ProjectMoreFiltersVM");
        WheelView days = time.getView().findViewById(R.id.day_week_wv);
        // The first tap picks the shown day as the start; end_time_text switches the wheel to the
        // end, and the second tap picks the same day, giving a one-day range.
        tap(days);
        time.getView().findViewById(R.id.end_time_text).performClick();
        tap(days);
        time.getView().findViewById(R.id.complete_tv).performClick();
        // Waits until the row has text at all before checking which day it shows.
        SignIn.await(() -> ((android.widget.TextView) Screens.rowChild(root, "立项时间", 4)).getText().length() > 0);
        // 选时间的窗停在下一个整点所在的一天 (23 点后是明天)
        Calendar opened = Calendar.getInstance();
        // Adds one hour to now to match the day the picker opens on: at 23:30 the add rolls over
        // to the next day, and that day is expected.
        opened.add(Calendar.HOUR_OF_DAY, 1);
        // Calendar.MONTH is zero-based, hence the +1 (MONTH 2 prints as 3); the parts are joined
        // with dots without zero padding.
        String day = opened.get(Calendar.YEAR) + "." + (opened.get(Calendar.MONTH) + 1) + "." + opened.get(Calendar.DATE);
        assertTrue(((android.widget.TextView) Screens.rowChild(root, "立项时间", 4)).getText().toString().contains(day));
        closeFilters(projects, filters);
        // Neither seeded project was set up on that day, so the list empties.
        SignIn.await(() -> list.getAdapter().getItemCount() == 0);

        // 重置后回到全部进行中的项目
        filters = openFilters(projects, tabs);
        // 重置 clears both the type and the time filter, so the full count of 2 comes back after
        // closing.
        TestApp.touch(Screens.text(filters.getWindow().getDecorView(), "重置"));
        closeFilters(projects, filters);
        SignIn.await(() -> list.getAdapter().getItemCount() == 2);

        // 返回
        filters = openFilters(projects, tabs);
        // The title bar's back button must finish the filter screen without 完成.
        View back = filters.findViewById(R.id.titleBack);
        TestApp.touch(back);
        assertEquals("返回", TestApp.word(back));
        assertTrue(filters.isFinishing());
    }

    @Test
    public void chooseTheFieldsTheListShows() throws Exception {
        SignIn.withPassword();
        ProjectActivity projects = Screens.openFromWorkbench(1, ProjectActivity.class).get();
        TabProjectFragment tabs = (TabProjectFragment) projects.getSupportFragmentManager().findFragmentById(R.id.project_tab_fragment);
        RecyclerView list = ((MyProjectFragment) tabs.getChildFragmentManager().getFragments().get(0)).recyclerView;
        SignIn.await(() -> Screens.row(list, "张三诉李四买卖合同纠纷") != null);

        // 列表字段: 加上项目编号
        TestApp.touch(tabs.getView().findViewById(R.id.titleAction3));
        assertEquals("列表字段", TestApp.word(tabs.getView().findViewById(R.id.titleAction3)));
        // The fields dialog is in the activity's fragment manager, not in the tab fragment's child
        // manager, and is tagged with its class name.
        DialogFragment fields = (DialogFragment) projects.getSupportFragmentManager().findFragmentByTag(ProjectListScreenDialogFragment.class.getName());
        RecyclerView basic = fields.getView().findViewById(R.id.dps_basic_info_rv);
        // Waits for the basic-field list to load before clicking 项目编号 in it.
        SignIn.await(() -> Screens.row(basic, "项目编号") != null);
        Screens.click(Screens.row(basic, "项目编号"));
        RecyclerView chosen = fields.getView().findViewById(R.id.dps_selected_rv);
        // A clicked basic field must show up in the chosen list before completion.
        assertNotNull(Screens.row(chosen, "项目编号"));
        Screens.click(fields.getView().findViewById(R.id.dps_complete_tv));

        // 展开一行: 显示所选字段及其值
        Screens.click(Screens.row(list, "张三诉李四买卖合同纠纷").findViewById(R.id.project_list_item_bottom_ll));
        // The row is looked up again after the click rather than reused, since the adapter may
        // rebind it to a different view.
        View row = Screens.row(list, "张三诉李四买卖合同纠纷");
        assertTrue(Screens.texts(row).contains("项目编号"));
        // The expanded row shows the seeded project's number as the value of 项目编号.
        assertTrue(Screens.texts(row).contains("(2024)民初001"));
    }

    @Test
    public void clearingATimeTellsTheScreenThatAskedForIt() throws Exception {
        // Builds the time picker directly instead of from a filter row, so that the clear button
        // can be turned on through its arguments.
        SignIn.withPassword();
        ActivityController<ProjectActivity> projects = Screens.openFromWorkbench(1, ProjectActivity.class);
        TabProjectFragment tabs = (TabProjectFragment) projects.get().getSupportFragmentManager().findFragmentById(R.id.project_tab_fragment);
        ProjectMoreFiltersActivity filters = openFilters(projects, tabs);

        // 选时间的窗带清除按钮: 点清除, 打开它的一方得知哪一项被清除, 窗关闭
        ProjectScreenSectionTimeDialogFragment time = new ProjectScreenSectionTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(time.getKEY_TITLE(), "立项时间");
        args.putSerializable(time.getKEY_CALENDAR(), Calendar.getInstance());
        // The value given as KEY_SELECT_TIME_FROM is what the clear listener is expected to hand
        // back.
        args.putInt(time.getKEY_SELECT_TIME_FROM(), 7);
        args.putBoolean(time.getKEY_IS_SHOW_CLEAR(), true);
        time.setArguments(args);
        List<Integer> cleared = new ArrayList<>();
        // The clear listener appends each reported value, so the test can check that exactly one
        // call was made.
        time.setMTimeClearListener(cleared::add);
        time.show(filters.getSupportFragmentManager(), "time");
        // Lets the show transaction and view creation run before the dialog's view is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        TextView clear = time.getView().findViewById(R.id.tv_clean);
        assertEquals("清除", clear.getText().toString());
        clear.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Exactly one clear, reporting the 7 passed in.
        assertEquals(List.of(7), cleared);
        // Either the dialog has been released or it is no longer showing; both count as closed.
        assertTrue(time.getDialog() == null || !time.getDialog().isShowing());
    }

    /**
     * The tap starts the filter screen; the controller pauses and stops the list itself, as a
     * device would when the new screen covers it.
     */
    private static ProjectMoreFiltersActivity openFilters(ActivityController<ProjectActivity> projects, TabProjectFragment tabs) {
        TestApp.touch(tabs.getView().findViewById(R.id.titleAction2));
        projects.pause().stop();
        return Screens.next(projects.get(), ProjectMoreFiltersActivity.class);
    }

    /**
     * 完成 must finish the filter screen; the list is then restarted, started and resumed, which is
     * when the tests expect it to show the new filter.
     */
    private static void closeFilters(ActivityController<ProjectActivity> projects, ProjectMoreFiltersActivity filters) {
        TestApp.touch(Screens.text(filters.getWindow().getDecorView(), "完成"));
        assertTrue(filters.isFinishing());
        projects.restart().start().resume();
    }

    /**
     * Idles the main looper so that a dialog shown by the last tap has been committed before it is
     * looked up by tag.
     */
    private static DialogFragment dialog(ProjectMoreFiltersActivity filters, String tag) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) filters.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog;
    }

    /** A tap on a wheel picks the item it shows. */
    private static void tap(WheelView wheel) {
        // A down and an up at the same point, 10 ms apart with no move between them, so the wheel
        // gets a tap and no drag.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs whatever the touch posted to the main looper before the caller checks the result.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
