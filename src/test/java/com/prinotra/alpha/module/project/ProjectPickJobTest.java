/*
 * Covers two places where another screen asks for one of the user's projects: the new time record
 * form (one project) and copying a favourite (several). Both tests start from MainActivity after a
 * password sign-in, step through screens with Screens.next, and find the picker dialog by its
 * class's simple name in the calling activity. Each waits for the seeded project rows to appear
 * before clicking. The second test first seeds its own favourite through the collect API, then
 * checks the copies on the server through the repository and collectSearch rather than the UI.
 */
package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.model.CollectAddRequestBean;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.activity.CollectDetailActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectListActivity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectCollectSelectDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectSimpleSelectDialogFragment;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;

import stubserver.endpoints.LoginEndpoints;

/**
 * Picking one of the user's projects where other screens ask for one: a new time record's project, chosen
 * by name in the project picker; the projects a favourite is copied to (several at once).
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectPickJobTest {

    /**
     * Clears the token and Koin context after every test so no session carries over.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aTimeRecordGetsItsProject() throws Exception {
        SignIn.withPassword();
        // setup() takes MainActivity through create, start and resume, so its tabs can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        MyTimingActivity records = Screens.next(main, MyTimingActivity.class);
        Screens.click(records.findViewById(com.prinotra.ui.R.id.titleAction));
        TimerTaskAddActivity add = Screens.next(records, TimerTaskAddActivity.class);

        // The project row opens a picker tagged with the class's simple name, not the full name
        // used by the project filter pickers.
        Screens.click(add.findViewById(R.id.project_layout));
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager()
                .findFragmentByTag(ProjectSimpleSelectDialogFragment.class.getSimpleName());
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(list, "张三诉李四买卖合同纠纷") != null);
        // 未选项目时不能确定
        Screens.click(picker.getView().findViewById(R.id.bt_ok));
        assertEquals("选择项目", Screens.toast());
        // 按名称查找
        Screens.find(picker.getView(), EditText.class).get(0).setText("顾问");
        // Waits until the match is shown and the other project is gone, so the filter has actually
        // applied and this is not the unfiltered list.
        SignIn.await(() -> Screens.row(list, "某公司常年法律顾问") != null && Screens.row(list, "张三诉李四买卖合同纠纷") == null);
        Screens.click(Screens.row(list, "某公司常年法律顾问"));
        Screens.click(picker.getView().findViewById(R.id.bt_ok));
        // The chosen name lands in the form and the picker fragment is removed.
        assertEquals("某公司常年法律顾问", ((TextView) add.findViewById(R.id.project_name_tv)).getText().toString());
        assertNull(add.getSupportFragmentManager().findFragmentByTag(ProjectSimpleSelectDialogFragment.class.getSimpleName()));
    }

    @Test
    public void aFavouriteIsCopiedToTwoProjects() throws Exception {
        SignIn.withPassword();
        // nanoTime makes the text unique per run, so favourites left by earlier runs never match
        // the searches below.
        String text = "证据目录-" + System.nanoTime();
        IMMessageCustomBody message = IMMessageCustomBody.createTextMsg(0, "张明", LoginEndpoints.SEED_USER_ID,
                LoginEndpoints.TRIAL_USER_ID, text);
        // Runs synchronously before any screen opens, so the favourites list already holds the new
        // item; the response itself is not checked.
        RetrofitServiceFactory.getCollectApiService().collectAdd(RequestUtils.createJsonBody(
                JsonUtils.Gson2String(CollectAddRequestBean.create(message, LoginEndpoints.TRIAL_USER_ID)))).execute();

        // 工作台 收藏
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the favourites list through the workbench launcher from the home screen.
        MainNaviUtils.workBenchLaunch(home, 13, "首页");
        CollectListActivity favourites = Screens.next(home, CollectListActivity.class);
        RecyclerView rows = favourites.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(rows, text) != null);
        Screens.click(Screens.row(rows, text));
        CollectDetailActivity detail = Screens.next(favourites, CollectDetailActivity.class);
        SignIn.await(() -> Screens.texts(detail.findViewById(R.id.recyclerView)).contains(text));
        // The title action opens a menu dialog; 复制到项目 in it opens the project picker.
        TestApp.touch(detail.findViewById(com.prinotra.ui.R.id.titleAction));
        Screens.click(Screens.row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView), "复制到项目"));

        // 多选: 两个项目
        DialogFragment picker = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(ProjectCollectSelectDialogFragment.class.getSimpleName());
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(list, "张三诉李四买卖合同纠纷") != null && Screens.row(list, "某公司常年法律顾问") != null);
        // The picker is multi-select: both rows stay chosen and OK copies to both.
        Screens.click(Screens.row(list, "张三诉李四买卖合同纠纷"));
        Screens.click(Screens.row(list, "某公司常年法律顾问"));
        Screens.click(picker.getView().findViewById(R.id.bt_ok));

        // 服务器上: 每个项目各有一份
        for (ProjectEntity project : new ProjectRepository(RuntimeEnvironment.getApplication())
                .getPmsProjectList(false, "", "", 1, 20, 0).blockingFirst().data) {
            // Only the two picked projects should hold a copy; 某股权收购尽职调查 was not picked, so it
            // expects 0.
            int expected = project.name.equals("某股权收购尽职调查") ? 0 : 1;
            // Awaited because the copies are made asynchronously; the search narrows to this
            // project's "matter" favourites with the unique text, so count is the number of
            // copies.
            SignIn.await(() -> expected == RetrofitServiceFactory.getCollectApiService()
                    .collectSearch("matter", project.pkId, 1, 20, null, null, null, text, null).blockingFirst().result.count);
        }
    }
}
