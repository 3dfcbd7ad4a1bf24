/*
 * Opens the old conflict overview from home, then uses one helper to click a named row in a given
 * list and build the detail screen that the click starts. The overview's lists are gathered in
 * layout order by a depth-first walk. The test relies on that order: clients first, then opposing
 * parties, then related parties. Each detail screen is checked by its text once it shows the row's
 * name.
 */
package com.prinotra.alpha.module.conflictold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictContactDetailActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictLitigantDetailActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictMainActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictOtherDetailActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 利益冲突 (old): a project approval's customer opens the conflict overview, whose client, opposing party and
 * related party rows open their detail screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictDetailJobTest {

    /**
     * Resets the token and the Koin context so that later tests start fresh.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void overviewRowsOpenContactLitigantAndOtherDetails() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the approval's customer row opens it
        ConflictMainActivity.launch(home, "远航", false, null, 0);
        ConflictMainActivity main = Robolectric.buildActivity(ConflictMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Waiting for the client's name ensures the lists are filled before they are collected.
        SignIn.await(() -> ConflictSearchJobTest.texts(main.getWindow().getDecorView()).contains("远航贸易有限公司"));
        List<RecyclerView> lists = new ArrayList<>();
        findLists(main.getWindow().getDecorView(), lists);

        Activity contact = open(main, lists.get(0), "远航贸易有限公司", ConflictContactDetailActivity.class);
        assertTrue(ConflictSearchJobTest.texts(contact.getWindow().getDecorView()).contains("远航贸易常年法律顾问"));
        Activity litigant = open(main, lists.get(1), "远航物流有限公司", ConflictLitigantDetailActivity.class);
        List<String> litigantShows = ConflictSearchJobTest.texts(litigant.getWindow().getDecorView());
        assertTrue(litigantShows.contains("张明劳动争议"));
        assertTrue(litigantShows.contains("诉讼地位: 对方当事人"));
        // its matter's status (still in approval)
        assertTrue(Views.texts(litigant.getWindow().getDecorView()).contains("立项审批中"));
        // The same company is looked up in the third list, so this row opens the related-party
        // detail rather than the litigant detail.
        Activity other = open(main, lists.get(2), "远航物流有限公司", ConflictOtherDetailActivity.class);
        assertTrue(ConflictSearchJobTest.texts(other.getWindow().getDecorView()).contains("相关方详情"));
    }

    /**
     * Finds the first attached row of the list whose text contains the name, clicks it, checks the
     * class of the started screen, builds that screen, and waits until it also shows the name.
     */
    private static <T extends Activity> T open(Activity from, RecyclerView list, String name, Class<T> screen) throws Exception {
        View row = null;
        ConflictSearchJobTest.texts(list);
        // Only rows currently laid out as children are searched, and the loop stops at the first
        // match, so a row scrolled out of view would not be found.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (ConflictSearchJobTest.texts(list.getChildAt(i)).contains(name)) row = list.getChildAt(i);
        }
        // Fails with the name in the message when no row matches, instead of failing on a null
        // click.
        assertTrue("no row " + name, row != null);
        row.performClick();
        // The intent is read from the screen that holds the list, which is why the caller passes
        // that screen in.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T detail = Robolectric.buildActivity(screen, intent).setup().get();
        SignIn.await(() -> ConflictSearchJobTest.texts(detail.getWindow().getDecorView()).contains(name));
        return detail;
    }

    /**
     * Collects RecyclerViews depth first in child order; it does not descend into a RecyclerView
     * it finds, so lists nested inside rows are not collected separately.
     */
    private static void findLists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findLists(group.getChildAt(i), out);
        }
    }
}
