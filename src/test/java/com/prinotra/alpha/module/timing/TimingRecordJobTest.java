/*
 * Walks a time record through its life on the app's screens. The first test adds a record from the
 * records list, finds it in the list, changes its start time in the detail and deletes it. The
 * second test saves a record longer than a day, checks that it is flagged as an anomaly, and
 * checks that a work type picked in the detail before confirming the anomaly is stored on the
 * server. Both tests sign in first and give records a nanoTime suffix, so lookups by name see only
 * this run's record. newRecord and save are package-level helpers that the other timing tests also
 * call.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.timing.common.TimeConsts;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.module.timing.view.adapter.WorkTypeAdapter;
import com.prinotra.alpha.module.timing.view.dialogfragment.TimingChangeDialogFragment;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.bigkoo.pickerview.lib.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/**
 * My time records, from the home screen's timing tab: add a record, see it in the day's list, change its start
 * time in the detail, delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimingRecordJobTest {

    /**
     * Same reset as the other timing tests: the token is cleared and Koin stopped after every
     * test.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void addListChangeAndDeleteARecord() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        // The controller is kept, not just the activity, so the records screen can be paused and
        // resumed after each child screen finishes.
        ActivityController<MyTimingActivity> recordsScreen = Screens.nextScreen(MyTimingActivity.class);
        MyTimingActivity records = recordsScreen.get();

        // The tap goes through TestApp.touch. TestApp.word of the same view is then compared with
        // the expected label, so a changed title action fails right here.
        TestApp.touch(records.findViewById(R.id.titleAction));
        assertEquals("添加计时", TestApp.word(records.findViewById(R.id.titleAction)));
        TimerTaskAddActivity add = Screens.next(TimerTaskAddActivity.class);
        String name = "阅卷-" + System.nanoTime();
        ((TextView) add.findViewById(R.id.time_name_tv)).setText(name);
        // The form starts at 15 minutes, and one add tap gives 30. That is the 30 * 60_000 ms
        // checked once the record is listed.
        TestApp.touch(add.findViewById(R.id.add_time_image));
        assertEquals("+15分钟", TestApp.word(add.findViewById(R.id.add_time_image)));
        add.findViewById(R.id.titleAction).performClick();
        // Saving finishes the add screen, and the test waits for that before returning to the
        // list.
        SignIn.await(add::isFinishing);

        // Cycling the records screen through pause and resume runs its resume path, so the list
        // can reload with the new record.
        recordsScreen.pause().resume();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        TimeAdapter adapter = (TimeAdapter) list.getAdapter();
        SignIn.await(() -> find(adapter, name) != null);
        assertEquals(30 * 60_000L, find(adapter, name).useTime);

        // The record's data index plus the adapter's header count gives its row position in the
        // RecyclerView.
        Screens.clickRow(list, adapter.getIndex(find(adapter, name)) + adapter.getHeaderCount());
        TimerDetailActivity detail = Screens.next(TimerDetailActivity.class);
        // Waiting for the detail to show the record's name means its data has loaded before the
        // edit starts.
        SignIn.await(() -> name.equals(((TextView) detail.findViewById(R.id.time_name_tv)).getText().toString()));
        detail.findViewById(R.id.start_time_min_tv).performClick();
        ShadowLooper.idleMainLooper();
        TimingChangeDialogFragment change = Screens.fragment(detail, TimingChangeDialogFragment.class);
        ((WheelView) change.getView().findViewById(R.id.hour_wheelview)).setCurrentItem(0);
        ((WheelView) change.getView().findViewById(R.id.minute_wheelview)).setCurrentItem(5);
        // With hour item 0 and minute item 5 set, confirming is expected to show 00:05.
        change.getView().findViewById(R.id.complete_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:05", ((TextView) detail.findViewById(R.id.start_time_min_tv)).getText().toString());
        detail.findViewById(R.id.titleBack).performClick();
        SignIn.await(detail::isFinishing);

        recordsScreen.pause().resume();
        // startTime is 0 until the list holds the edited record. After that, its local hour and
        // minute must be 0 and 5, and the length must still be 30 minutes, so editing the start
        // left the duration unchanged.
        SignIn.await(() -> find(adapter, name).startTime > 0);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(find(adapter, name).startTime);
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, start.get(Calendar.MINUTE));
        assertEquals(30 * 60_000L, find(adapter, name).useTime);

        Screens.clickRow(list, adapter.getIndex(find(adapter, name)) + adapter.getHeaderCount());
        TimerDetailActivity again = Screens.next(TimerDetailActivity.class);
        // The test waits until the detail's action is visible before tapping it. It then checks
        // the action's label and presses the confirm dialog's positive button.
        SignIn.await(() -> again.findViewById(R.id.titleAction).isShown());
        TestApp.touch(again.findViewById(R.id.titleAction));
        assertEquals("删除", TestApp.word(again.findViewById(R.id.titleAction)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.await(again::isFinishing);

        recordsScreen.pause().resume();
        // The reloaded list must no longer hold the record, and find returns null then.
        SignIn.await(() -> find(adapter, name) == null);
    }

    @Test
    public void aWorkTypePickedBeforeConfirmingAnAnomalyIsSaved() throws Exception {
        SignIn.withPassword();
        // 超过一天的计时为异常计时
        String name = "值班-" + System.nanoTime();
        TimerTaskAddActivity add = newRecord(name);
        // 24 * 4 = 96 taps of 15 minutes add 24 hours to the starting 15 minutes, giving 24h15m.
        // That is more than a day, so the record is saved as an anomaly. Idling after every tap
        // lets each click pass the form's debounce.
        for (int i = 0; i < 24 * 4; i++) {
            add.findViewById(R.id.add_time_image).performClick();
            ShadowLooper.idleMainLooper();
        }
        TimeEntity.ItemEntity saved = save(add, name);
        assertEquals(TimeConsts.TIME_STATUS_ANOMALY, saved.anomalyStatus);

        // A fresh home screen is built, since newRecord keeps no reference to its records screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        MyTimingActivity records = Screens.next(MyTimingActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        TimeAdapter adapter = (TimeAdapter) list.getAdapter();
        SignIn.await(() -> find(adapter, name) != null);
        Screens.clickRow(list, adapter.getIndex(find(adapter, name)) + adapter.getHeaderCount());
        TimerDetailActivity detail = Screens.next(TimerDetailActivity.class);
        // Once the anomaly confirm row is visible, the detail has loaded the anomalous record.
        SignIn.await(() -> detail.findViewById(R.id.abnormal_confirm_ll).isShown());

        detail.findViewById(R.id.worktype_layout).performClick();
        ShadowLooper.idleMainLooper();
        WorkTypeSelectDialogFragment dialog = Screens.fragment(detail, WorkTypeSelectDialogFragment.class);
        RecyclerView types = dialog.getView().findViewById(R.id.recyclerView);
        WorkTypeAdapter typeAdapter = (WorkTypeAdapter) types.getAdapter();
        SignIn.await(() -> typeAdapter.getDataSize() > 0);
        // The expected item is read at data index 1 before its row's sub_worktype_rl is clicked at
        // that index plus the header count.
        WorkType.SubWorkType picked = typeAdapter.getItem(1);
        Screens.clickInRow(types, 1 + typeAdapter.getHeaderCount(), R.id.sub_worktype_rl);
        dialog.getView().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();

        // The work type is chosen before the anomaly is confirmed. Once confirmed, the confirm row
        // hides.
        TestApp.touch(detail.findViewById(R.id.abnormal_confirm_ll));
        SignIn.await(() -> !detail.findViewById(R.id.abnormal_confirm_ll).isShown());
        detail.findViewById(R.id.titleBack).performClick();
        SignIn.await(detail::isFinishing);

        // The server's copy is read directly, not the screen, so the check covers what was
        // actually stored.
        TimeEntity.ItemEntity stored = RetrofitServiceFactory.getTimingService()
                .timingDetailQuery(saved.pkId).execute().body().result;
        assertEquals(picked.id, stored.workTypeId);
    }

    /**
     * Linear search by name over the adapter's data. It returns the first match, or null when none
     * exists, which the delete check relies on.
     */
    private static TimeEntity.ItemEntity find(TimeAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TimeEntity.ItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return item;
        }
        return null;
    }

    /** A new record's form, reached from the home screen's timing tab, with the record's name typed in. */
    static TimerTaskAddActivity newRecord(String name) {
        // Each call builds a new home screen and walks to the add form. The caller must already be
        // signed in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        Screens.next(MyTimingActivity.class).findViewById(R.id.titleAction).performClick();
        TimerTaskAddActivity add = Screens.next(TimerTaskAddActivity.class);
        ((TextView) add.findViewById(R.id.time_name_tv)).setText(name);
        return add;
    }

    /** Saves the form, then the record of that name among the user's records of today on the server. */
    static TimeEntity.ItemEntity save(TimerTaskAddActivity add, String name) throws Exception {
        // titleAction saves the form. After the form finishes, the logged-in user's records for
        // the current time's day are fetched, and the one with this name is returned, or null if
        // none matches.
        add.findViewById(R.id.titleAction).performClick();
        SignIn.await(add::isFinishing);
        TimeEntity day = RetrofitServiceFactory.getTimingService()
                .userTimesQuery(LoginInfoUtils.getLoginUserId(), System.currentTimeMillis()).execute().body().result;
        for (TimeEntity.ItemEntity item : day.items) {
            if (name.equals(item.name)) return item;
        }
        return null;
    }
}
