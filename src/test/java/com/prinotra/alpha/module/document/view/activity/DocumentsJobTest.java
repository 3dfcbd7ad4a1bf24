/*
 * Signs in, creates a repository with a unique name through Screens, and builds DocumentsActivity.
 * It then waits until every tab title from repo_type_array and the new name are on screen. Last,
 * it taps the title action and expects RepoCreateActivity next. tearDown signs out, clears the
 * client token and stops Koin after each test.
 */
package com.prinotra.alpha.module.document.view.activity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 资料库页(DocumentsActivity)：四个类型的 tab，第一个 tab 列出我的资料库；标题栏的新建打开新建资料库页。
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theFirstTabListsMyRepositories() throws Exception {
        // 工作台的"外部资料库"只给有大数据权限的用户，这里按 DocumentsActivity.launch 打开
        Screens.signIn();
        // The nanoTime suffix sets this run's repository apart from those left by earlier runs, so
        // finding the name shows it was listed.
        String name = "外部" + System.nanoTime();
        Screens.createRepo(name);
        DocumentsActivity documents = Robolectric.buildActivity(DocumentsActivity.class).setup().get();
        for (String tab : documents.getResources().getStringArray(R.array.repo_type_array)) {
            Screens.await(() -> Screens.findText(documents, tab) != null);
        }
        Screens.await(() -> Screens.findText(documents, name) != null);

        documents.getBinding().titleAction.performClick();
        Screens.next(documents, RepoCreateActivity.class);
    }
}
