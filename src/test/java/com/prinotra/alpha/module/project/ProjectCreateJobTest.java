/*
 * Checks project creation from the app's side. One test taps the project screen's add button,
 * picks a project type and checks that the web creation page is started with that type cached. The
 * other two tests load the creation page in BaseWebViewActivity and play the page's part of the JS
 * bridge: prompt hands a JSON request to the WebChromeClient as a JS prompt, and dialog finds the
 * native picker that request opens under a child fragment manager. After the pick, the reply is
 * read from the last URL the WebView loaded and matched by callbackId.
 */
package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity;
import com.prinotra.alpha.module.project.view.activity.ProjectActivity;
import com.prinotra.alpha.module.project.view.adapters.NewProjectDepartmentAdapter;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectDepartmentDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectRelatedProjectDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectTypeDialogFragment;
import com.prinotra.alpha.module.project.view.fragment.TabProjectFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Creating a project starts on the project screen's "+" with the office's project types, then goes on in the
 * office's web page; the page asks the app, through the JS bridge, for the
 * native pickers of the project's departments and related projects, and gets the picks back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectCreateJobTest {
    /**
     * The creation page's URL, loaded into the WebView and also passed as the origin of each
     * prompt.
     */
    private static final String PAGE = "https://service.example/h5/#/matter/create";

    @After
    public void tearDown() {
        // Clears the static token so the next test starts signed out.
        AlphaClient.setToken(null);
        // Stops the global Koin context so the next test's application can start its own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void createPagePicksDepartmentsAndRelatedProjects() throws Exception {
        SignIn.withPassword();
        // The page to load is passed in the webview_url extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("webview_url", PAGE);
        // setup takes the activity through create, start and resume, so the WebView and its chrome
        // client exist before any prompt.
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class).get(0);

        // 关联部门
        prompt(web, "{\"method\":\"selectedMatterDepartment\",\"params\":{\"title\":\"关联部门\",\"data\":[]},\"callbackId\":\"dep\"}");
        // The selectedMatterDepartment request with callbackId "dep" opens the department picker,
        // which is found by its class name used as the tag.
        DialogFragment departments = dialog(page, NewProjectDepartmentDialogFragment.class.getName());
        RecyclerView depList = departments.getView().findViewById(R.id.rv_content);
        SignIn.await(() -> Screens.row(depList, "诉讼部") != null);
        Screens.row(depList, "诉讼部").performClick();
        // complete_tv confirms the pick and sends the chosen departments back to the page.
        departments.getView().findViewById(R.id.complete_tv).performClick();
        // Runs the main looper so the reply posted back to the WebView has been loaded before it
        // is read.
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(web).getLastLoadedUrl();
        // The reply must carry the same callbackId as the request and the picked department's
        // name; the URL is the failure message.
        assertTrue(answer, answer.contains("\"callbackId\":\"dep\"") && answer.contains("诉讼部"));

        // 关联项目
        prompt(web, "{\"method\":\"relateMatter\",\"params\":{\"title\":\"关联项目\",\"data\":[]},\"callbackId\":\"rel\"}");
        // A relateMatter request with callbackId "rel" opens the related-project picker the same
        // way.
        DialogFragment related = dialog(page, NewProjectRelatedProjectDialogFragment.class.getName());
        RecyclerView relList = related.getView().findViewById(R.id.rv_content);
        // Each row shows the project name followed by its number in parentheses.
        SignIn.await(() -> Screens.row(relList, "某公司常年法律顾问 (GW-2024-01)") != null);
        Screens.row(relList, "某公司常年法律顾问 (GW-2024-01)").performClick();
        related.getView().findViewById(R.id.complete_tv).performClick();
        ShadowLooper.idleMainLooper();
        answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"callbackId\":\"rel\"") && answer.contains("某公司常年法律顾问"));
    }

    @Test
    public void collapsingADepartmentHidesItsSubDepartmentsToo() throws Exception {
        SignIn.withPassword();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("webview_url", PAGE);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class).get(0);
        prompt(web, "{\"method\":\"selectedMatterDepartment\",\"params\":{\"title\":\"关联部门\",\"data\":[]},\"callbackId\":\"dep\"}");
        // Opens the department picker the same way as the first test and takes its list.
        RecyclerView depList = dialog(page, NewProjectDepartmentDialogFragment.class.getName()).getView().findViewById(R.id.rv_content);
        SignIn.await(() -> Screens.row(depList, "诉讼部") != null);

        // 诉讼部下有展开着的民事组 (全所 > 诉讼部 > 民事组)
        NewProjectDepartmentAdapter adapter = (NewProjectDepartmentAdapter) depList.getAdapter();
        ProjectDepartmentEntity litigation = null;
        // Finds 诉讼部 by name; if several rows shared the name, the last one would win.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("诉讼部".equals(adapter.getItem(i).getName())) litigation = adapter.getItem(i);
        }
        ProjectDepartmentEntity civil = new ProjectDepartmentEntity();
        civil.setName("民事组");
        civil.setLevel(2);
        civil.setExpanded(true);
        // The child is linked both in the parent's sub list and in the adapter's flat list right
        // after its parent, so collapsing has a sub list to hide and the flat list shows the row.
        litigation.setSubDepartmentDTO(new ArrayList<>(Collections.singletonList(civil)));
        adapter.addItems(adapter.getIndex(litigation) + 1, Collections.singletonList(civil));
        adapter.notifyDataSetChanged();
        assertNotNull(Screens.row(depList, "民事组"));

        // 收起全所: 只剩全所; 再展开: 子部门与展开着的民事组都回来
        Screens.click(Screens.row(depList, "全所").findViewById(R.id.iv_drawable_left));
        assertEquals(1, adapter.getItemCount());
        // Expanding again brings back 诉讼部 and, since 民事组 kept its expanded flag, the nested row
        // too.
        Screens.click(Screens.row(depList, "全所").findViewById(R.id.iv_drawable_left));
        assertNotNull(Screens.row(depList, "诉讼部"));
        assertNotNull(Screens.row(depList, "民事组"));
    }

    @Test
    public void newProjectStartsFromTheOfficesProjectTypes() throws Exception {
        SignIn.withPassword();
        // Workbench entry 1 opens the project screen, as in ProjectDetailJobTest.openProject.
        ProjectActivity projects = Screens.openFromWorkbench(1, ProjectActivity.class).get();
        TabProjectFragment tabs = (TabProjectFragment) projects.getSupportFragmentManager().findFragmentById(R.id.project_tab_fragment);
        // titleAdd in the tab fragment's title bar opens the project-type dialog.
        Screens.click(tabs.getView().findViewById(R.id.titleAdd));
        // 本所的项目类型: 选一个, 确定
        DialogFragment[] types = new DialogFragment[1];
        SignIn.await(() -> (types[0] = (DialogFragment) projects.getSupportFragmentManager()
                .findFragmentByTag(NewProjectTypeDialogFragment.class.getName())) != null && types[0].getView() != null);
        RecyclerView list = Screens.find(types[0].getView(), RecyclerView.class).get(0);
        // The office's types load asynchronously, so the 仲裁 row is polled for.
        SignIn.await(() -> Screens.row(list, "仲裁") != null);
        Screens.click(Screens.row(list, "仲裁"));
        // bt_ok confirms the chosen type and starts the creation page.
        Screens.click(types[0].getView().findViewById(R.id.bt_ok));

        // 项目创建页, 带所选的类型
        Intent page = shadowOf(projects).getNextStartedActivity();
        // Other activities may have been started first, so started intents are drained until one
        // for BaseWebViewActivity; null means none was started.
        while (page != null && !BaseWebViewActivity.class.getName().equals(page.getComponent().getClassName())) {
            page = shadowOf(projects).getNextStartedActivity();
        }
        assertNotNull(page);
        // The page URL, passed in the url extra, routes to matter-creator-info.
        assertTrue(page.getStringExtra("url").contains("routerName=matter-creator-info"));
        // The chosen type is kept in the cache under current_selected_project_type.
        assertTrue(CacheUtils.getCache(projects).getStringData("current_selected_project_type", "").contains("仲裁"));
    }

    /** The page's call into the app: a JS prompt with the request. */
    private static void prompt(WebView web, String request) {
        // Calls onJsPrompt directly, as the page would; the JsPromptResult callback does nothing
        // because the reply comes back as a loaded URL.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE, request, "", new JsPromptResult(result -> { }));
        // Runs the main looper so the picker the request opens is added before the caller looks
        // for it.
        ShadowLooper.idleMainLooper();
    }

    private static DialogFragment dialog(BaseWebViewActivity page, String tag) {
        // The pickers are added to the child fragment manager of one of the activity's fragments,
        // so each top-level fragment's children are searched by tag.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            Fragment found = f.getChildFragmentManager().findFragmentByTag(tag);
            if (found != null) return (DialogFragment) found;
        }
        // No fragment held the tag, so the request did not open that picker.
        throw new AssertionError("no dialog " + tag);
    }
}
