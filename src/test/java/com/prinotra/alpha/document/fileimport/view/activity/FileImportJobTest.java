package com.prinotra.alpha.document.fileimport.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * 导入到资料库：从别的应用分享一个文件进来(分享入口 → 导入页)，选"文档" → 我的资料库 → 资料库(列表里点选或搜索) → 文件夹，保存后文件在该文件夹里。
 */
@RunWith(RobolectricTestRunner.class)
public class FileImportJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aSharedFileIsSavedIntoAFolderOfMyRepository() throws Exception {
        signIn();
        String repoName = "收件" + System.nanoTime();
        RepoEntity repo = Screens.createRepo(repoName);
        Screens.createFolder(repo.repo_id, "/来件", "来件");
        byte[] content = "律师函".getBytes(StandardCharsets.UTF_8);
        TargetRepoListActivity repos = shareAndChooseMyRepositories(content);
        Screens.await(() -> Screens.findText(repos, repoName) != null);
        Screens.clickItem(Screens.findText(repos, repoName));
        TargetFolderListActivity root = Screens.next(repos, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(root, "来件") != null);
        Screens.clickItem(Screens.findText(root, "来件"));
        TargetFolderListActivity folder = Screens.next(root, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(folder, "保存") != null);
        Screens.clickItem(Screens.findText(folder, "保存"));

        DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
        Screens.await(() -> !repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repo.repo_id, "/来件/")).blockingFirst().isEmpty());
        List<FolderDocumentEntity> saved = repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repo.repo_id, "/来件/")).blockingFirst();
        assertEquals("lawyer-letter.txt", saved.get(0).name);
        assertEquals(content.length, saved.get(0).size);
    }

    @Test
    public void theTargetRepositoryIsFoundBySearch() throws Exception {
        signIn();
        String repoName = "检索收件" + System.nanoTime();
        RepoEntity repo = Screens.createRepo(repoName);
        Screens.createFolder(repo.repo_id, "/来件", "来件");
        TargetRepoListActivity repos = shareAndChooseMyRepositories("律师函".getBytes(StandardCharsets.UTF_8));
        Screens.await(() -> Screens.findHint(repos.getWindow().getDecorView(), "搜索资料库") != null);
        Screens.clickItem(Screens.findHint(repos.getWindow().getDecorView(), "搜索资料库"));
        ImportSearchActivity search = Screens.next(repos, ImportSearchActivity.class);
        search.getBinding().searchInput.setText(repoName);
        Screens.await(() -> Screens.findText(search, repoName) != null);
        Screens.clickItem(Screens.findText(search, repoName));
        TargetFolderListActivity root = Screens.next(search, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(root, "来件") != null);
    }

    /** 登录，授予存储权限 */
    private static void signIn() throws Exception {
        Screens.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // 导入页查"所有文件访问"权限时要有外部存储目录
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard").getAbsolutePath());
    }

    /** 从别的应用分享一个文件进来，在导入页选"文档"，再选"我的资料库"：我的资料库列表 */
    private static TargetRepoListActivity shareAndChooseMyRepositories(byte[] content) throws Exception {
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lawyer-letter.txt");
        Files.write(local.toPath(), content);

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(local));
        FileImportBridgeActivity bridge = Robolectric.buildActivity(FileImportBridgeActivity.class, share).setup().get();
        FileImportActivity importScreen = Screens.next(bridge, FileImportActivity.class);
        assertEquals("lawyer-letter.txt", importScreen.getBinding().tvFileName.getText().toString());

        importScreen.getBinding().tvSendDoc.performClick();
        TargetRepoTypeActivity types = Screens.next(importScreen, TargetRepoTypeActivity.class);
        Screens.await(() -> Screens.findText(types, types.getString(R.string.repo_mine)) != null);
        Screens.clickItem(Screens.findText(types, types.getString(R.string.repo_mine)));
        return Screens.next(types, TargetRepoListActivity.class);
    }
}
