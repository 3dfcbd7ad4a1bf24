/*
 * Walks a project's detail screens the way a user reaches them; openProject and openClosedProject
 * open a project from the workbench list or through search, and the other project tests reuse
 * them. Tests seed a task, a time record or an archive approval through repositories and direct
 * API calls, then check the detail tab's basic info, members, process rows with their cause and
 * judge, the task and time tabs, and a filed project's dossier preview and download. One test
 * recreates the activity and counts the task tab's child fragments. The private helpers find
 * fragments and lists in the activity's fragment managers and return null so the callers' await
 * loops can retry.
 */
package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity;
import com.prinotra.alpha.databinding.FragmentProjectDetailLayout1Binding;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.project.view.activity.ProjecTacceptanceActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectBasicTextInfoActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectJudgeActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectMembersActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectSearchActivity;
import com.prinotra.alpha.module.project.view.fragment.MyProjectFragment;
import com.prinotra.alpha.module.project.view.fragment.ProjectDetailFragment;
import com.prinotra.alpha.module.project.view.fragment.ProjectRangeFragment;
import com.prinotra.alpha.module.project.view.fragment.ProjectTaskFragment;
import com.prinotra.alpha.module.project.view.fragment.TabProjectFragment;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.fragment.ProjectTaskListFragment;
import com.prinotra.alpha.module.task.view.fragment.TaskCalendarFragment;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.fragment.ProjectTimeFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.base.ApplicationInitHelper;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.cases.Views;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * A project's detail as a user opens it from the project list: its basic information, members, process (审级),
 * on the second tab its tasks, on the third its time records, and a filed project's electronic dossier, which the
 * preview's ⋯ → 下载 downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailJobTest {

    @After
    public void tearDown() {
        // Clears the static token so the next test starts signed out.
        AlphaClient.setToken(null);
        // Stops the global Koin context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    /** Opens the project list from the workbench and taps the project of this name. */
    static ActivityController<ProjectDetailActivity> openProject(String name) throws Exception {
        // Workbench entry 1 opens the project screen.
        ProjectActivity projects = Screens.openFromWorkbench(1, ProjectActivity.class).get();
        TabProjectFragment tabs = (TabProjectFragment) projects.getSupportFragmentManager().findFragmentById(R.id.project_tab_fragment);
        // The tab fragment's first child is the MyProjectFragment whose list holds the user's
        // projects.
        RecyclerView list = ((MyProjectFragment) tabs.getChildFragmentManager().getFragments().get(0)).recyclerView;
        // The list loads asynchronously, so the project's row is polled for before it is tapped.
        SignIn.await(() -> Screens.row(list, name) != null);
        Screens.row(list, name).performClick();
        // Returns the controller of the ProjectDetailActivity that the tap started from the
        // project screen.
        return Screens.start(projects, ProjectDetailActivity.class);
    }

    /** Opens the project list from the workbench, searches the project by name and taps it (any status). */
    static ActivityController<ProjectDetailActivity> openClosedProject(String name) throws Exception {
        ProjectActivity projects = Screens.openFromWorkbench(1, ProjectActivity.class).get();
        TabProjectFragment tabs = (TabProjectFragment) projects.getSupportFragmentManager().findFragmentById(R.id.project_tab_fragment);
        // titleAction in the title bar opens project search, which also finds projects the default
        // list leaves out.
        TestApp.touch(tabs.getView().findViewById(com.prinotra.ui.R.id.titleAction));
        ProjectSearchActivity search = Screens.next(projects, ProjectSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_name)).setText(name);
        // Results follow the typed name, so the result list is polled until the project's row
        // shows.
        RecyclerView found = search.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(found, name) != null);
        Screens.row(found, name).performClick();
        // The detail is started from the search screen, not from the project list.
        return Screens.start(search, ProjectDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void detailShowsInfoMembersProcessAndTasks() throws Exception {
        // 再次启动的 App: 隐私协议已同意, 神策统计随 Application 启动 (本 JVM 先前的测试不算)
        CacheUtils.getCache(RuntimeEnvironment.getApplication()).putData("new_accept_privacy", true);
        // Clearing the static sensorsStarted flag lets initSensorsData start analytics again in
        // this JVM, where an earlier test may already have set it.
        ReflectionHelpers.setStaticField(ApplicationInitHelper.class, "sensorsStarted", false);
        ApplicationInitHelper.initSensorsData(RuntimeEnvironment.getApplication());
        SignIn.withPassword();
        ProjectDetailActivity detail = openProject("张三诉李四买卖合同纠纷").get();
        // 项目下的任务, 由任务模块建在项目上
        String projectId = detail.getIntent().getStringExtra("key_project_id");
        // Creates a task on the project with only a title and the project id; every other argument
        // is null.
        TaskRepository.getInstance().createTask("起草起诉状", null, projectId, null, null, null, null, null, null).blockingFirst();
        // 项目的计时
        TimeEntity.ItemEntity record = new TimeEntity.ItemEntity();
        record.name = "会见当事人";
        record.matterPkId = projectId;
        // The record is linked to the project by matterPkId; 45 minutes is 45 × 60000 = 2,700,000
        // ms.
        record.useTime = 45 * 60_000L;
        // execute runs the call synchronously, so the record exists before the detail loads its
        // time tab.
        RetrofitServiceFactory.getTimingService().timingAdd(RequestUtils.createJsonBody(new Gson().toJson(record))).execute();

        // info waits until the detail has loaded and built its detail fragment.
        ProjectDetailFragment info = info(detail);
        FragmentProjectDetailLayout1Binding binding = info.getBinding();
        RecyclerView basic = binding.projectBasicInfoLayout1.basicTopRecyclerview;
        // Basic info loads asynchronously; the project number row appearing means the rest has
        // arrived for the checks that follow.
        SignIn.await(() -> Screens.row(basic, "(2024)民初001") != null);
        assertNotNull(Screens.row(basic, "民事诉讼"));
        assertNotNull(Screens.row(basic, "张三"));
        // 点开项目编号, 全文显示
        Screens.click(Screens.row(basic, "(2024)民初001"));
        // Tapping the number opens a screen that shows its full text.
        ProjectBasicTextInfoActivity number = Screens.next(detail, ProjectBasicTextInfoActivity.class);
        assertTrue(Screens.texts(number.getWindow().getDecorView()).contains("(2024)民初001"));

        RecyclerView members = binding.projectBasicInfoLayout1.projectMemberRecyclerview;
        // The project has one member, so the header reads 项目成员(1).
        SignIn.await(() -> members.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(binding.getRoot()).contains("项目成员(1)"));
        // 成员头像 24dp (没有头像时是默认头像), 点开项目成员
        ImageView avatar = (ImageView) members.getLayoutManager().findViewByPosition(0);
        // The touch on the avatar opens the member list, picked up a few lines below.
        TestApp.touch(avatar);
        // 24dp in pixels: the xxhdpi qualifier gives density 3, so 24 × 3 = 72 and the expected
        // size is "72x72".
        int size = Math.round(24 * detail.getResources().getDisplayMetrics().density);
        assertEquals(size + "x" + size, avatar.getWidth() + "x" + avatar.getHeight());
        // A drawable is set even when the member has no avatar of their own.
        assertNotNull(avatar.getDrawable());
        RecyclerView byAvatar = Screens.next(detail, ProjectMembersActivity.class).findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(byAvatar, "项目所属人") != null);
        // 成员: 点开项目成员 (→), 显示角色
        ArrayList<View> toMembers = new ArrayList<>();
        // The arrow to the member list is found by its content description, the project_members
        // string.
        binding.projectBasicInfoLayout1.getRoot().findViewsWithText(toMembers, detail.getString(R.string.project_members), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // This second way in must open the member list too.
        TestApp.touch(toMembers.get(0));
        assertEquals("项目成员", TestApp.word(toMembers.get(0)));
        ProjectMembersActivity memberList = Screens.next(detail, ProjectMembersActivity.class);
        RecyclerView people = memberList.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(people, "项目所属人") != null);

        // 程序(审级): 民事一审, 案由
        SignIn.await(() -> fragment(info.getChildFragmentManager().getFragments(), ProjectRangeFragment.class) != null);
        RecyclerView range = fragment(info.getChildFragmentManager().getFragments(), ProjectRangeFragment.class).getView().findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(range, "民事一审") != null);
        // 展开程序: 案由, 点开案由列表
        Screens.click(Screens.row(range, "民事一审"));
        RecyclerView items = Screens.row(range, "民事一审").findViewById(R.id.recyclerview);
        // Taps the 案由 label inside the item row that holds 买卖合同纠纷, which opens the cause list.
        Screens.click(Screens.text(Screens.row(items, "买卖合同纠纷"), "案由"));
        ProjectJudgeActivity cases = Screens.next(detail, ProjectJudgeActivity.class);
        RecyclerView codes = cases.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(codes, "买卖合同纠纷") != null);

        // 任务页签
        Screens.text(detail.getWindow().getDecorView(), "任务").performClick();
        // taskList is null until the tab's list fragment has a view, so both conditions are polled
        // together.
        SignIn.await(() -> taskList(detail) != null && Screens.row(taskList(detail), "起草起诉状") != null);

        // 计时页签
        Screens.text(detail.getWindow().getDecorView(), "计时").performClick();
        // The time tab's fragment is a direct child of the activity's fragment manager.
        RecyclerView times = fragment(detail.getSupportFragmentManager().getFragments(), ProjectTimeFragment.class).getView().findViewById(R.id.recyclerView);
        // The record added at the start shows by its name.
        SignIn.await(() -> Screens.row(times, "会见当事人") != null);
    }

    @Test
    public void aProcessShowsItsJudge() throws Exception {
        SignIn.withPassword();
        ProjectDetailActivity detail = openProject("张三诉李四买卖合同纠纷").get();
        ProjectDetailFragment info = info(detail);
        // Waits for the range fragment exactly as the first test does before reading its list.
        SignIn.await(() -> fragment(info.getChildFragmentManager().getFragments(), ProjectRangeFragment.class) != null);
        RecyclerView range = fragment(info.getChildFragmentManager().getFragments(), ProjectRangeFragment.class).getView().findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(range, "民事一审") != null);

        // 展开程序: 承办法官, 点开看其姓名与电话
        Screens.click(Screens.row(range, "民事一审"));
        RecyclerView items = Screens.row(range, "民事一审").findViewById(R.id.recyclerview);
        // Taps the 承办法官 label inside the row of 王法官, which opens the judge's screen.
        Screens.click(Screens.text(Screens.row(items, "王法官"), "承办法官"));
        ProjecTacceptanceActivity judges = Screens.next(detail, ProjecTacceptanceActivity.class);
        assertTrue(Screens.texts(judges.getWindow().getDecorView()).contains("承办法官"));
        RecyclerView people = judges.findViewById(R.id.recyclerView);
        // The judge's row shows the phone number next to the name.
        assertTrue(Screens.texts(Screens.row(people, "王法官")).contains("010-66668888"));
    }

    @Test
    public void aFiledProjectShowsItsDossier() throws Exception {
        SignIn.withPassword();
        // 已完结项目的归档审批(由网页发起), 审批人(李试)同意
        String id = new ProjectRepository(RuntimeEnvironment.getApplication())
                .getPmsProjectList(false, "某股权收购尽职调查", "", 1, 20, 0).blockingFirst().data.get(0).pkId;
        // Starts an archive approval for the project found by name on the first result page,
        // naming the trial user as the approver.
        String started = com.prinotra.alpha.module.approve.Screens.call("POST", "service.example/appro/api/v2/appros/formfield/start?approType=14",
                LoginInfoUtils.getLoginUserInfo().getToken(), "{\"matterId\":\"" + id + "\",\"flowUserIds\":[\"" + LoginEndpoints.TRIAL_USER_ID + "\"]}");
        // The start call's result field is the new approval's id.
        String approId = JsonParser.parseString(started).getAsJsonObject().get("result").getAsString();
        // Logs in as the trial user so the pass is given by the named approver.
        String approver = new UserRepositoryImpl().pwdLogin(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD)
                .blockingFirst().jwtTokenDTO.token;
        // Passing the approval archives the project, so its detail shows the dossier.
        com.prinotra.alpha.module.approve.Screens.call("PUT", "service.example/appro/api/v1/task/" + approId + "/pass?approId=" + approId, approver, "{}");

        // 项目已归档, 详情中显示其电子卷宗; 点开预览 (默认的小屏上, 详情滚到这一行)
        ProjectDetailActivity detail = openClosedProject("某股权收购尽职调查").get();
        View basic = info(detail).getBinding().projectBasicInfoLayout1.getRoot();
        SignIn.await(() -> Screens.texts(basic).contains("某股权收购尽职调查电子卷宗.pdf"));
        // The file name's parent row is the tappable item that opens the preview.
        TestApp.touch((View) Screens.text(basic, "某股权收购尽职调查电子卷宗.pdf").getParent());
        FilePreviewActivity preview = Screens.next(detail, FilePreviewActivity.class);
        AlphaStateLayout state = preview.findViewById(R.id.alphaStateLayout);
        // Waits for content or for the preview to finish; finishing means it fell back to
        // download, which the assertion below tells apart.
        SignIn.await(() -> preview.isFinishing() || state.getViewState() == ViewState.VIEW_STATE_CONTENT);
        // 卷宗的第一页画出来，仍在预览页
        SignIn.await(() -> preview.isFinishing() || Views.all(preview.findViewById(R.id.pdfView), ImageView.class).get(0).getDrawable() != null);
        assertFalse("fell back to download", preview.isFinishing());

        // ⋯ → 下载: 卷宗下载下来, 是那份 PDF
        TestApp.touch(preview.findViewById(com.prinotra.ui.R.id.titleAction));
        // The first item of the ⋯ menu is 下载, which starts FileDownloadActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        FileDownloadActivity download = Screens.next(preview, FileDownloadActivity.class);
        // Waits for either the finished or the failed text so a failed download also ends the
        // wait; the next line then requires finished.
        SignIn.await(() -> Screens.texts(download.getWindow().getDecorView()).contains(download.getString(R.string.sfile_download_finished))
                || Screens.texts(download.getWindow().getDecorView()).contains(download.getString(R.string.sfile_download_failed)));
        assertTrue(Screens.texts(download.getWindow().getDecorView()).contains(download.getString(R.string.sfile_download_finished)));
        // The saved path is built from the signed-in user id and the file passed in the download
        // intent.
        ISeaFile dossier = (ISeaFile) download.getIntent().getSerializableExtra("key_sea_file");
        byte[] saved = Files.readAllBytes(new File(DownloadConfig.getSeaFileDownloadPath(LoginInfoUtils.getLoginUserId(), dossier)).toPath());
        // The first four bytes of the saved file must read %PDF.
        assertEquals("%PDF", new String(saved, 0, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void theTasksTabKeepsOneListAndOneCalendarWhenTheScreenIsRecreated() throws Exception {
        SignIn.withPassword();
        ActivityController<ProjectDetailActivity> controller = openProject("张三诉李四买卖合同纠纷");
        ProjectDetailActivity detail = controller.get();
        // info waits until the detail has loaded before the task tab is tapped.
        info(detail);
        Screens.text(detail.getWindow().getDecorView(), "任务").performClick();
        // The list fragment must exist before recreating, so there is state to restore.
        SignIn.await(() -> taskList(detail) != null);

        // 旋转屏幕: 系统重建详情页, 任务页签及其列表与日历由保存的状态恢复
        controller.recreate();
        // After recreate, get returns the new activity instance, whose fragments are restored from
        // saved state.
        ProjectDetailActivity again = controller.get();
        SignIn.await(() -> taskList(again) != null);
        ProjectTaskFragment tasks = fragment(again.getSupportFragmentManager().getFragments(), ProjectTaskFragment.class);
        List<Fragment> children = tasks.getChildFragmentManager().getFragments();
        // Exactly one list and one calendar must be among the child fragments; the list's string
        // is the failure message.
        assertEquals(children.toString(), 1, children.stream().filter(f -> f instanceof ProjectTaskListFragment).count());
        assertEquals(children.toString(), 1, children.stream().filter(f -> f instanceof TaskCalendarFragment).count());
        // The restored list is the visible one, not hidden behind the calendar.
        assertFalse(fragment(children, ProjectTaskListFragment.class).isHidden());
    }

    /** The detail tab, built once the project's detail has loaded. */
    private static ProjectDetailFragment info(ProjectDetailActivity detail) throws InterruptedException {
        // The detail fragment is added only after the project's detail loads, so it is polled for.
        SignIn.await(() -> fragment(detail.getSupportFragmentManager().getFragments(), ProjectDetailFragment.class) != null);
        return fragment(detail.getSupportFragmentManager().getFragments(), ProjectDetailFragment.class);
    }

    /**
     * Looks two levels down into each top fragment's children; a list fragment counts only once
     * its view exists, otherwise null.
     */
    private static RecyclerView taskList(ProjectDetailActivity detail) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof ProjectTaskListFragment && child.getView() != null) {
                    return child.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> type) {
        // Returns the first fragment of the type, or null; the unchecked cast is covered by the
        // isInstance check.
        for (Fragment f : fragments) if (type.isInstance(f)) return (F) f;
        return null;
    }
}
