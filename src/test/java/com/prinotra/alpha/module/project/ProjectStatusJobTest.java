/*
 * Drives a project's status actions from ProjectDetailActivity's more menu and checks each outcome
 * twice: the toast shown and the state read back from the server with detail(id). The shared
 * helpers are menu, pick and confirm. menu resumes the detail screen and reopens its menu until
 * the wanted action is listed, then returns the screen that action starts. pick fills a form row
 * through ProjectTypeSelectDialogFragment, and confirm taps 确定 and idles the looper. The statuses
 * seen here are "7" after shelving, "4" after closing and "2" after resuming or restarting.
 * Missing-input cases are checked by their toasts before the valid submit.
 */
package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.project.view.activity.ApplyForOverActivity;
import com.prinotra.alpha.module.project.view.activity.DeleteProjectActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectApplyForShelveActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.project.view.activity.RestartProjectApproveActivity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.api.ResponseException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A project's status changes from its detail screen's menu: shelve and resume, close, restart and delete (the
 * office needs no approval for them), and following a project.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectStatusJobTest {

    /**
     * Clears the token and Koin context after every test so no session carries over.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void shelveAndResumeAProject() throws Exception {
        SignIn.withPassword();
        // The project id comes from the detail screen's key_project_id extra and is used for every
        // server read below.
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openProject("某公司常年法律顾问");
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        // The screen is first opened and left with back to check that this closes it; then it is
        // opened again for the real submit.
        ProjectApplyForShelveActivity shelve = menu(detail, "申请搁置", ProjectApplyForShelveActivity.class);
        View back = shelve.findViewById(R.id.titleBack);
        TestApp.touch(back);
        assertEquals("返回", TestApp.word(back));
        assertTrue(shelve.isFinishing());
        shelve = menu(detail, "申请搁置", ProjectApplyForShelveActivity.class);
        // Confirming with no reason is refused with a toast, checked after idling so the toast has
        // been posted.
        TestApp.touch(Screens.text(shelve.getWindow().getDecorView(), "确定"));
        ShadowLooper.idleMainLooper();
        assertEquals("搁置原因不可为空", Screens.toast());
        pick(shelve, "搁置原因", "目前阶段暂不代理");
        confirm(shelve);
        SignIn.await(shelve::isFinishing);
        assertEquals("搁置项目成功", Screens.toast());
        // The server reports "7" once the project is shelved.
        assertEquals("7", detail(id).status);

        // Resume uses the same screen class as shelve, reached through the other menu action.
        ProjectApplyForShelveActivity resume = menu(detail, "申请恢复", ProjectApplyForShelveActivity.class);
        pick(resume, "恢复原因", "重新开始与客户磋商");
        confirm(resume);
        SignIn.await(resume::isFinishing);
        assertEquals("恢复项目成功", Screens.toast());
        // Resuming returns the project to "2".
        assertEquals("2", detail(id).status);
    }

    @Test
    public void closeAndRestartAProject() throws Exception {
        SignIn.withPassword();
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openProject("张三诉李四买卖合同纠纷");
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        // 结项: 须选项目结果
        ApplyForOverActivity over = menu(detail, "申请结项", ApplyForOverActivity.class);
        // Waits until the result choices have loaded so that pick finds 胜诉 in the list.
        SignIn.await(() -> !over.getViewModel().getProjectResultAllList().isEmpty());
        // Confirming without a result is refused with the toast checked next.
        confirm(over);
        assertEquals("请输入项目结果！", Screens.toast());
        pick(over, "项目结果", "胜诉");
        confirm(over);
        SignIn.await(over::isFinishing);
        assertEquals("项目已完成", Screens.toast());
        // A closed project reads "4" on the server.
        assertEquals("4", detail(id).status);

        // 重启: 须填重启原因
        RestartProjectApproveActivity restart = menu(detail, "重启项目", RestartProjectApproveActivity.class);
        // Restart with no reason is refused with 必填信息未完成！.
        confirm(restart);
        assertEquals("必填信息未完成！", Screens.toast());
        // The reason box is the first EditText inside arpa_ll1.
        EditText reason = Screens.find(restart.findViewById(R.id.arpa_ll1), EditText.class).get(0);
        reason.setText("客户再次委托");
        // Lets the text change be handled before confirming, or the form may still count as empty.
        ShadowLooper.idleMainLooper();
        confirm(restart);
        SignIn.await(restart::isFinishing);
        assertEquals("2", detail(id).status);
    }

    @Test
    public void deleteAProject() throws Exception {
        SignIn.withPassword();
        // This project is opened through openClosedProject rather than openProject.
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openClosedProject("某股权收购尽职调查");
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        // 须选删除原因, 再确认
        DeleteProjectActivity delete = menu(detail, "删除项目", DeleteProjectActivity.class);
        confirm(delete);
        assertEquals("请填写删除原因", Screens.toast());
        // A null item picks the first reason offered, whatever its text.
        pick(delete, "删除原因", null);
        confirm(delete);
        // Confirming opens a second AlertDialog, and only its positive button actually deletes.
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        sure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignIn.await(delete::isFinishing);
        assertEquals("删除项目成功", Screens.toast());
        // Deleting also finishes the detail screen it was started from.
        assertTrue(detail.get().isFinishing());
        // Reading the deleted id must fail with the server's 记录不存在; a successful read fails the
        // test.
        try {
            detail(id);
            throw new AssertionError("a deleted project was found");
        } catch (ResponseException e) {
            assertEquals("记录不存在", e.getMessage());
        }
    }

    @Test
    public void followAndUnfollowAProject() throws Exception {
        SignIn.withPassword();
        ProjectDetailActivity detail = ProjectDetailJobTest.openProject("某公司常年法律顾问").get();
        String id = detail.getIntent().getStringExtra("key_project_id");
        // The title action on the detail screen is the follow toggle.
        View star = detail.findViewById(com.prinotra.ui.R.id.titleAction);
        // Waits until the project can be read from the server before the first toggle.
        SignIn.await(() -> detail(id) != null);

        star.performClick();
        // String.valueOf turns the toast into a String (or "null" when there is none yet) so
        // equals can match while waiting.
        SignIn.await(() -> "已关注".equals(String.valueOf(Screens.toast())));
        assertEquals("1", detail(id).myStar);

        // The second tap reverses the first, so myStar goes back to "0".
        star.performClick();
        SignIn.await(() -> "已取消关注".equals(String.valueOf(Screens.toast())));
        assertEquals("0", detail(id).myStar);
    }

    @Test
    public void anotherReasonNeedsItsNote() throws Exception {
        SignIn.withPassword();
        ActivityController<ProjectDetailActivity> detail = ProjectDetailJobTest.openProject("某公司常年法律顾问");
        String id = detail.get().getIntent().getStringExtra("key_project_id");

        // 其他: 说明写了又删空, 不可提交
        ProjectApplyForShelveActivity shelve = menu(detail, "申请搁置", ProjectApplyForShelveActivity.class);
        // Picking 其他 requires the free-text note below.
        pick(shelve, "搁置原因", "其他");
        EditText note = shelve.findViewById(R.id.et_content);
        TestApp.touch(note);
        // Text is typed and then cleared, so the check runs on a note that was once filled but is
        // now empty.
        note.setText("客户要求暂缓");
        note.setText("");
        ShadowLooper.idleMainLooper();
        // Confirm is refused, the screen stays open and the server status is still "2".
        confirm(shelve);
        assertEquals("搁置原因不可为空", Screens.toast());
        assertFalse(shelve.isFinishing());
        assertEquals("2", detail(id).status);
    }

    /** What the server now holds for the project, read back through the app's repository. */
    static ProjectDetailEntity detail(String id) {
        // The repository returns a list; its first element is the project.
        return new ProjectRepository(RuntimeEnvironment.getApplication()).getProjectDetail(id).blockingFirst().get(0);
    }

    /** The detail screen's menu (the more button), then one of its actions; the detail is paused and resumed around it. */
    static <A extends Activity> A menu(ActivityController<ProjectDetailActivity> detail, String action, Class<A> screen) throws Exception {
        // 回到详情页: 重新加载详情 (状态)
        detail.pause().resume();
        // The more button is read once and tapped again on each retry.
        View more = detail.get().findViewById(R.id.titleAction2);
        // Retries until the menu shows the wanted action, because the items can depend on the
        // just-reloaded status; a menu without it is dismissed before the next tap.
        SignIn.await(() -> {
            more.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && Screens.row(d.findViewById(R.id.dialog_recyclerView), action) != null) return true;
            if (d != null) d.dismiss();
            return false;
        });
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.dialog_recyclerView);
        Screens.row(items, action).performClick();
        // The action's screen is taken as the activity started from the detail screen, then the
        // looper is idled so it can load.
        A next = Screens.next(detail.get(), screen);
        ShadowLooper.idleMainLooper();
        return next;
    }

    /** The title bar's 确定. */
    static void confirm(Activity screen) {
        // 确定 is found by its text anywhere in the window and not by id.
        Screens.text(screen.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a form row and picks one item of the list it opens (the first when item is null), then OK. */
    static void pick(Activity screen, String row, String item) throws Exception {
        // Row child 4 is the tappable value view of the form row.
        Screens.rowChild(screen.getWindow().getDecorView(), row, 4).performClick();
        ShadowLooper.idleMainLooper();
        // The list dialog is tagged with the class's full name.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag(ProjectTypeSelectDialogFragment.class.getName());
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        // Waits for at least one item, since the choices load asynchronously.
        SignIn.await(() -> list.getAdapter().getItemCount() > 0);
        (item == null ? firstRow(list) : Screens.row(list, item)).performClick();
        // OK closes the dialog and applies the choice; the looper is idled so the form updates
        // before the caller confirms.
        dialog.getView().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays the list out first so that child 0 exists as a view to click.
     */
    private static View firstRow(RecyclerView list) {
        Screens.layout(list);
        return list.getChildAt(0);
    }
}
