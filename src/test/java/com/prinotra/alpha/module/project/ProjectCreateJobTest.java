package com.prinotra.alpha.module.project;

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
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectDepartmentDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectRelatedProjectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Creating a project happens in the office's web page; the page asks the app, through the JS bridge, for the
 * native pickers of the project's departments and related projects, and gets the picks back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectCreateJobTest {
    private static final String PAGE = "https://service.example/h5/#/matter/create";

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void createPagePicksDepartmentsAndRelatedProjects() throws Exception {
        SignIn.withPassword();
        // the user's projects (the stand-in seeds them on the user's first project request)
        new ProjectRepository(RuntimeEnvironment.getApplication()).getPmsProjectList(false, "", "", 1, 20, 0).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("webview_url", PAGE);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class).get(0);

        // 关联部门
        prompt(web, "{\"method\":\"selectedMatterDepartment\",\"params\":{\"title\":\"关联部门\",\"data\":[]},\"callbackId\":\"dep\"}");
        DialogFragment departments = dialog(page, NewProjectDepartmentDialogFragment.class.getName());
        RecyclerView depList = departments.getView().findViewById(R.id.rv_content);
        SignIn.await(() -> Screens.row(depList, "诉讼部") != null);
        Screens.row(depList, "诉讼部").performClick();
        departments.getView().findViewById(R.id.complete_tv).performClick();
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"callbackId\":\"dep\"") && answer.contains("诉讼部"));

        // 关联项目
        prompt(web, "{\"method\":\"relateMatter\",\"params\":{\"title\":\"关联项目\",\"data\":[]},\"callbackId\":\"rel\"}");
        DialogFragment related = dialog(page, NewProjectRelatedProjectDialogFragment.class.getName());
        RecyclerView relList = related.getView().findViewById(R.id.rv_content);
        SignIn.await(() -> Screens.row(relList, "某公司常年法律顾问 (GW-2024-01)") != null);
        Screens.row(relList, "某公司常年法律顾问 (GW-2024-01)").performClick();
        related.getView().findViewById(R.id.complete_tv).performClick();
        ShadowLooper.idleMainLooper();
        answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"callbackId\":\"rel\"") && answer.contains("某公司常年法律顾问"));
    }

    /** The page's call into the app: a JS prompt with the request. */
    private static void prompt(WebView web, String request) {
        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE, request, "", new JsPromptResult(result -> { }));
        ShadowLooper.idleMainLooper();
    }

    private static DialogFragment dialog(BaseWebViewActivity page, String tag) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            Fragment found = f.getChildFragmentManager().findFragmentByTag(tag);
            if (found != null) return (DialogFragment) found;
        }
        throw new AssertionError("no dialog " + tag);
    }
}
