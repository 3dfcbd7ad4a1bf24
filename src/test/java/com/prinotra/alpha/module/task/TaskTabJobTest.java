/*
 * Covers the task tab on the home screen: the list filtered by the state popup, the calendar's
 * events, paging the calendar back, and the tab's fragments after the home screen is recreated.
 * The list and calendar tests create tasks through TaskRepository first, and rows are found by
 * name with has. Calendar events are read from the fragment's events map once drawnEvents has
 * drawn the day view, then searched with onCalendar. inTheCalendar opens the calendar on a fresh
 * MainActivity and always toggles back to the list in its finally block. Each of the first two
 * tests toggles back to the list, since the app remembers that view for the next start.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskSetTimeEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskCalendarFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskListFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.widget.popupwindow.TopMiddlePopup;
import com.prinotra.newcalendar.component.CalendarViewAdapter;
import com.prinotra.newcalendar.eventsview.DayEventsView;
import com.prinotra.newcalendar.eventsview.EventRect;
import com.prinotra.newcalendar.view.MonthPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.endpoints.LoginEndpoints;

/**
 * The task tab: the list by state (my tasks, then the ones I created for a colleague, picked in the state popup)
 * and the calendar, which shows a task due today on today, and one due just after midnight on the month's first day.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTabJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listsByStateAndCalendar() throws Exception {
        SignIn.withPassword();
        // Both names share this suffix, so leftovers from other runs cannot match.
        long n = System.nanoTime();
        String mine = "开庭-" + n;
        String forColleague = "整理卷宗-" + n;
        // Due one minute after creation: a task created at 10:00:00 is due at 10:01:00, which
        // places it on today in the calendar.
        TaskRepository.getInstance().createTask(mine, null, null, null, null,
                new TaskSetTimeEntity(System.currentTimeMillis() + 60_000L, false), null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        AttendeeEntity colleague = new AttendeeEntity();
        // Assigning the task to the trial user makes it one created for a colleague, which the
        // default state leaves out and the popup's second row lists.
        colleague.userId = LoginEndpoints.TRIAL_USER_ID;
        TaskRepository.getInstance().createTask(forColleague, null, null, null, null, null, null, null,
                Collections.singletonList(colleague))
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        // Idling lets the tab switch run before its fragments are looked up.
        ShadowLooper.idleMainLooper();
        TabTaskFragment tab = Screens.fragment(main, TabTaskFragment.class);
        TaskListFragment list = Screens.fragment(main, TaskListFragment.class);
        TaskNewAdapter rows = (TaskNewAdapter) Screens.view(list.getView(), RecyclerView.class).getAdapter();
        SignIn.await(() -> has(rows, mine));
        // Checked only once mine has loaded, so the absence is not just an empty list.
        assertFalse(has(rows, forColleague));

        TestApp.touch(tab.getBinding().tvTaskState);
        // The popup is held in the view model's topMiddlePopup field and is read from there.
        TopMiddlePopup states = Screens.field(tab.getViewModel(), "topMiddlePopup");
        assertTrue(states.isShowing());
        // Row 1 is the second state in the popup list, where forColleague is expected.
        Screens.clickRow(states.getContentView().findViewById(R.id.top_middle_list), 1);
        SignIn.await(() -> has(rows, forColleague));

        TestApp.touch(tab.getBinding().titleCalendar);
        assertEquals("任务日历", TestApp.word(tab.getBinding().titleCalendar));
        ShadowLooper.idleMainLooper();
        TaskCalendarFragment calendar = Screens.fragment(main, TaskCalendarFragment.class);
        assertTrue(calendar.isVisible());
        // The map is read once. The awaited check sees later events only because the calendar
        // keeps filling this same map object.
        Map<String, Map<String, List<EventRect>>> events = drawnEvents(calendar);
        SignIn.await(() -> onCalendar(events, mine));

        // the app remembers the calendar view for the next start: back to the list for the tests after this one
        TestApp.touch(tab.getBinding().titleCalendar);
        ShadowLooper.idleMainLooper();
        assertTrue(list.isVisible());
    }

    @Test
    public void calendarShowsATaskDueEarlyOnTheFirst() throws Exception {
        SignIn.withPassword();
        String early = "调取档案-" + System.nanoTime();
        // The first of the current month at 00:01:00.000 local time. If the month's range began at
        // the time of day the calendar opens, for example 09:30 on the 1st, this task would fall
        // outside it.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 1);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        TaskRepository.getInstance().createTask(early, null, null, null, null,
                new TaskSetTimeEntity(first.getTimeInMillis(), false), null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();

        inTheCalendar(calendar -> {
            // the month's range starts at midnight on the 1st, not at the time of day the calendar opens
            Map<String, Map<String, List<EventRect>>> events = drawnEvents(calendar);
            SignIn.await(() -> onCalendar(events, early));
        });
    }

    @Test
    public void calendarShowsEachEarlierPagePagedBackTo() throws Exception {
        SignIn.withPassword();
        inTheCalendar(calendar -> {
            MonthPager pager = Screens.view(calendar.getView(), MonthPager.class);
            // The starting page index; each tap on the back arrow must lower it by exactly one.
            int start = pager.getCurrentItem();
            for (int back = 1; back <= 2; back++) {
                // the arrow takes no second tap within half a second; the calendar folds to its week on opening
                ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
                Thread.sleep(600);
                TestApp.touch(calendar.getView().findViewById(R.id.last_month));
                assertEquals(start - back, pager.getCurrentItem());
                // The adapter reuses three page views, picked by index modulo 3. For example,
                // current item 499 gives 499 % 3 = 1, the second page view.
                View page = ((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentItem() % 3);
                assertSame("the page paged back to is not in the pager: it shows blank", pager, page.getParent());
            }
        });
    }

    @Test
    public void theTaskTabKeepsOneListAndOneCalendarWhenTheHomeScreenIsRecreated() throws Exception {
        SignIn.withPassword();
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();

        // 旋转屏幕: 系统重建主页, 任务页签及其列表与日历由保存的状态恢复
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // tabs counts the TabTaskFragment instances; shown counts the fragments in main_fl_content
        // that are not hidden.
        int tabs = 0, shown = 0;
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_fl_content && !tab.isHidden()) shown++;
            if (!(tab instanceof TabTaskFragment)) continue;
            tabs++;
            List<Fragment> children = tab.getChildFragmentManager().getFragments();
            // The child list is printed as the failure message, so a duplicate list or calendar
            // shows which fragments were present.
            assertEquals(children.toString(), 1, children.stream().filter(f -> f instanceof TaskListFragment).count());
            assertEquals(children.toString(), 1, children.stream().filter(f -> f instanceof TaskCalendarFragment).count());
        }
        assertEquals(1, tabs);
        assertEquals(1, shown);
    }

    /**
     * A callback that may throw checked exceptions, so the checks passed to inTheCalendar can call
     * the reflection helpers and the sleeping calls.
     */
    interface CalendarCheck {
        void run(TaskCalendarFragment calendar) throws Exception;
    }

    /** Opens the task calendar on a new main screen, runs the check, and goes back to the list. */
    private static void inTheCalendar(CalendarCheck check) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_task).performClick();
        ShadowLooper.idleMainLooper();
        TabTaskFragment tab = Screens.fragment(main, TabTaskFragment.class);
        TestApp.touch(tab.getBinding().titleCalendar);
        ShadowLooper.idleMainLooper();
        try {
            // The calendar fragment is looked up only after the toggle and the looper idle, once
            // it has been shown.
            check.run(Screens.fragment(main, TaskCalendarFragment.class));
        } finally {
            // the app remembers the calendar view: back to the list for the other tests
            TestApp.touch(tab.getBinding().titleCalendar);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The day view asks for its month's events when it is drawn: the events the calendar then holds. */
    private static Map<String, Map<String, List<EventRect>>> drawnEvents(TaskCalendarFragment calendar) throws Exception {
        DayEventsView day = Screens.view(calendar.getView(), DayEventsView.class);
        // The view is measured exactly at 1080 × 1920 and laid out at that size, so it has real
        // bounds before it draws onto the bitmap-backed canvas.
        day.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        day.layout(0, 0, 1080, 1920);
        day.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        // Returns the calendar's events field itself, not a copy, which the awaited checks rely
        // on.
        return Screens.field(calendar, "events");
    }

    /**
     * Searches every day and every rectangle list for an event with the given name; an empty map
     * gives false.
     */
    private static boolean onCalendar(Map<String, Map<String, List<EventRect>>> events, String name) {
        for (Map<String, List<EventRect>> day : events.values()) {
            for (List<EventRect> rects : day.values()) {
                for (EventRect rect : rects) {
                    if (name.equals(rect.event.getName())) return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear scan over the loaded rows, skipping null items; false when none match or the adapter
     * is empty.
     */
    private static boolean has(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return true;
        }
        return false;
    }
}
