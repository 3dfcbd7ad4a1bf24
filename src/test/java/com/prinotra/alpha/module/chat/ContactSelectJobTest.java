/*
 * Checks that the contact and customer sync jobs the home screen schedules fill the local tables,
 * and that the member picker lists colleagues from them. The tests take the system's role: they
 * read the pending jobs from JobScheduler and call SyncDataJobService.onStartJob with
 * JobParameters built by reflection. The picker is then reached through group creation or a
 * new-project launch and driven by touches, with row finding a row by its shown name. Local tables
 * are read by opening ContactDbService or CustomerDbService for the signed-in user inside await
 * polls.
 */
package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupCreateActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.service.SyncDataJobService;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人: the home screen schedules the contact and customer syncs; the system runs them, the local customer table
 * fills, and inviting members to a new group lists the office's colleagues from the local contact book.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSelectJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void syncedContactsShowInMemberSelect() throws Exception {
        SignIn.withPassword();
        // This removes the sign-in's own start of the home screen, so home's next started intent
        // is the one this test triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The syncs must run before the picker opens, because the picker lists colleagues from the
        // local contact book.
        runSyncJobs(home);
        // Polls until the customer sync has stored a known customer by name. The service is closed
        // after each poll by try-with-resources.
        SignIn.await(() -> {
            try (CustomerDbService customers = new CustomerDbService(LoginInfoUtils.getLoginUserId())) {
                return customers.queryFirst("name", "北京华信科技有限公司") != null;
            }
        });

        GroupCreateActivity.launch(home);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The invite action starts the member picker. Its class is checked before it is built from
        // the intent.
        create.findViewById(R.id.group_member_invite_tv).performClick();
        Intent selectIntent = shadowOf(create).getNextStartedActivity();
        assertEquals(GroupMemberSelectActivity.class.getName(), selectIntent.getComponent().getClassName());
        GroupMemberSelectActivity select = Robolectric.buildActivity(GroupMemberSelectActivity.class, selectIntent)
                .setup().get();
        // Syncing and loading are asynchronous, so this waits until the colleague's name appears
        // anywhere in the picker window.
        SignIn.await(() -> ChatJobTest.texts(select.getWindow().getDecorView()).contains("李试"));

        // 已选成员栏的展开/收起: 图标下的字随之改变
        View collapse = select.findViewById(R.id.btn_selected_collapse);
        // TestApp.word reads the text under the icon. It reads 展开 before the touch and 收起 after
        // it.
        assertEquals("展开", TestApp.word(collapse));
        TestApp.touch(collapse);
        assertEquals("收起", TestApp.word(collapse));

        // 点选一位同事: 他那一行的标识显示出来 (选中), 与未选时不同
        View mark = row(select, "李试").findViewById(R.id.iv_enter);
        // Before selection, the row's mark must not be on screen.
        assertFalse(mark.isShown());
        TestApp.touch(row(select, "李试"));
        // The row is found again after the touch rather than reusing the earlier view, so the
        // check reads what is on screen now.
        mark = row(select, "李试").findViewById(R.id.iv_enter);
        // For a container drawable, getCurrent returns the drawable actually drawn. Its positive
        // intrinsic size shows that a real image is displayed, not an empty one.
        Drawable shown = ((ImageView) mark).getDrawable().getCurrent();
        assertTrue(mark.isShown() && mark.getWidth() > 0 && shown.getIntrinsicWidth() > 0 && shown.getIntrinsicHeight() > 0);
        // After selection, the image's level must be 1.
        assertEquals(1, ((ImageView) mark).getDrawable().getLevel());
    }

    /** 系统启动的通讯录与客户同步: 同步结束时告知系统任务完成(放开它), 不要求重排 */
    @Test
    public void syncJobsFinishWhenTheSyncEnds() throws Exception {
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<JobInfo> jobs = home.getSystemService(JobScheduler.class).getAllPendingJobs();
        // Signing in and building home leaves exactly two pending jobs: the contact sync and the
        // customer sync.
        assertEquals(2, jobs.size());
        for (JobInfo job : jobs) {
            // Each job gets a new service instance, as the system would start it.
            SyncDataJobService service = Robolectric.setupService(SyncDataJobService.class);
            // onStartJob returning true means the work continues in the background, so the test
            // then waits for the service to call jobFinished.
            assertTrue(service.onStartJob(startParameters(job)));
            SignIn.await(() -> shadowOf(service).getIsJobFinished());
            // The shadow records the reschedule flag passed to jobFinished, and it must be false.
            assertFalse(shadowOf(service).getIsRescheduleNeeded());
        }
    }

    @Test
    public void aNewProjectPickersListenerIsNotCalledByALaterPicker() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        runSyncJobs(home);

        // 新建项目选成员 (结果经回调带回), 未选就返回
        List<List<GroupContactBean>> told = new ArrayList<>();
        // This picker reports its result through a callback that appends to told, not through an
        // activity result.
        GroupMemberSelectActivity.launchForNewProjectResult(home, null, null, true, told::add);
        ActivityController<GroupMemberSelectActivity> project = Robolectric.buildActivity(GroupMemberSelectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // Back is pressed without selecting anyone, and the screen is then taken through pause,
        // stop and destroy, so the first picker is fully gone before the second one opens.
        project.get().onBackPressed();
        assertTrue(project.get().isFinishing());
        project.pause().stop().destroy();

        // 之后建群邀请成员: 选李试, 完成 → 结果回到建群页, 不交给新建项目那次的回调
        GroupCreateActivity.launch(home);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        create.findViewById(R.id.group_member_invite_tv).performClick();
        GroupMemberSelectActivity select = Robolectric.buildActivity(GroupMemberSelectActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        SignIn.await(() -> ChatJobTest.texts(select.getWindow().getDecorView()).contains("李试"));
        TestApp.touch(row(select, "李试"));
        // The title action finishes the group picker with RESULT_OK. An empty told proves that the
        // earlier project callback did not receive this result.
        TestApp.touch(select.findViewById(com.prinotra.ui.R.id.titleAction));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(told.toString(), told.isEmpty());
    }

    /** The shown row of the person or department of that name. */
    private static View row(GroupMemberSelectActivity select, String name) {
        // Pending main-thread work runs first. Then every TextView in the window is scanned, and
        // the parent of the first shown one whose text equals the name is returned as the row.
        TestApp.idle();
        for (TextView t : Views.all(select.getWindow().getDecorView(), TextView.class)) {
            if (t.isShown() && name.contentEquals(t.getText())) return (View) t.getParent();
        }
        throw new AssertionError(name + " is not shown");
    }

    /** The system runs the syncs the home screen scheduled; the local contact book then holds the colleagues. */
    static void runSyncJobs(MainActivity home) throws Exception {
        // Every pending job must target SyncDataJobService. Each is started in its own service
        // instance, and the return value of onStartJob is not used here.
        List<JobInfo> jobs = home.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertFalse(jobs.isEmpty());
        for (JobInfo job : jobs) {
            assertEquals(SyncDataJobService.class.getName(), job.getService().getClassName());
            Robolectric.setupService(SyncDataJobService.class).onStartJob(startParameters(job));
        }
        // The syncs finish asynchronously, so this polls the contact book until the colleague's
        // entry exists.
        SignIn.await(() -> {
            try (ContactDbService contacts = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
                return contacts.queryFirst("name", "李试") != null;
            }
        });
    }

    /** What the system hands a job when it starts it: its id and extras, the deadline passed. */
    private static JobParameters startParameters(JobInfo job) {
        // ReflectionHelpers looks up the hidden JobParameters constructor by exactly these
        // parameter types. If the SDK Robolectric runs has a different signature, the call throws.
        // Only the job id, extras and transient extras come from the job; the other arguments are
        // fixed values.
        return ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(IBinder.class, null),
                ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, job.getId()),
                ClassParameter.from(PersistableBundle.class, job.getExtras()),
                ClassParameter.from(Bundle.class, job.getTransientExtras()),
                ClassParameter.from(ClipData.class, null),
                ClassParameter.from(int.class, 0),
                ClassParameter.from(boolean.class, true),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null),
                ClassParameter.from(String[].class, null),
                ClassParameter.from(Network.class, null));
    }
}
