/*
 * Drives the file import flow end to end under Robolectric against the test backend. Each test
 * signs in, grants storage permissions, hands an intent to the app as another app would, walks the
 * import screens by clicking, and then checks the outcome through the backend's APIs rather than
 * the screen. Shared files are written to the cache directory as lawyer-letter.txt, so saved
 * documents and attachments are expected under that name. The helpers chain: share opens the
 * import screen through the bridge activity, shareAndChoose continues to a repository list of one
 * type, and searchRepos goes on to the repository search.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.fileimport.model.SimpleProjectEntity;
import com.prinotra.alpha.document.fileimport.view.fragment.ProjectListFragment;
import com.prinotra.alpha.document.http.DocRetrofitServiceFactory;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.cases.Views;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
 * 导入到资料库：从别的应用分享一个文件进来(分享入口 → 导入页)，选"文档" → 我的资料库 → 资料库(列表里点选或搜索) → 文件夹，保存后文件在该文件夹里；
 * 导入到项目：选"文档" → 项目资料库 → 项目的资料库 → 文件夹；导入到任务：选"任务" → 我的任务里的任务(或项目任务里搜到的任务、
 * 或这里新建的任务)，文件成为任务附件；分享的内容能去哪里(文字、不存在的文件、不合规的文件名)；别的应用以本应用打开文件(同一入口)。
 */
@RunWith(RobolectricTestRunner.class)
public class FileImportJobTest {

    /**
     * Runs after every test, including a failing one, so the next test does not inherit the
     * signed-in user, the client token or a running Koin context.
     */
    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        // Koin's context is global, and startKoin throws if one is already running, so each test's
        // application needs it stopped.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aSharedFileIsSavedIntoAFolderOfMyRepository() throws Exception {
        signIn();
        // System.nanoTime makes the name unique, since the backend keeps repositories made by
        // earlier tests until the JVM ends.
        String repoName = "收件" + System.nanoTime();
        RepoEntity repo = Screens.createRepo(repoName);
        // The folder is made through the API before the share, so the folder list has it to click.
        Screens.createFolder(repo.repo_id, "/来件", "来件");
        byte[] content = "律师函".getBytes(StandardCharsets.UTF_8);
        // The lambda gets the type screen, so the type's label is read from that activity's string
        // resources.
        TargetRepoListActivity repos = shareAndChoose(content, types -> types.getString(R.string.repo_mine));
        // 列表按修改时间从早到晚，新建的资料库在末尾
        Screens.await(() -> scrolledToEnd(repos.getWindow().getDecorView()) && Screens.findText(repos, repoName) != null);
        // 资料库与文件夹的修改时间是今天(时:分)，不是 1970 年
        assertTrue(Views.texts(Screens.rowOf(Screens.findText(repos, repoName))).matches("(?s).*\\d\\d:\\d\\d.*"));
        // The repository row leads to a TargetFolderListActivity for the repository's root, where
        // the folder made above is listed.
        Screens.clickItem(Screens.findText(repos, repoName));
        TargetFolderListActivity root = Screens.next(repos, TargetFolderListActivity.class);
        // The folder list loads asynchronously, so the test waits for the row.
        Screens.await(() -> Screens.findText(root, "来件") != null);
        assertTrue(Views.texts(Screens.rowOf(Screens.findText(root, "来件"))).matches("(?s).*\\d\\d:\\d\\d.*"));
        Screens.clickItem(Screens.findText(root, "来件"));
        // The same activity class serves each folder level: the root above, the chosen folder
        // here.
        TargetFolderListActivity folder = Screens.next(root, TargetFolderListActivity.class);
        // Saving happens from inside the chosen folder, so the file lands in /来件.
        Screens.await(() -> Screens.findText(folder, "保存") != null);
        Screens.clickItem(Screens.findText(folder, "保存"));

        // The upload finishes asynchronously, so the folder is queried through the document API
        // until it is non-empty.
        DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
        Screens.await(() -> !repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repo.repo_id, "/来件/")).blockingFirst().isEmpty());
        List<FolderDocumentEntity> saved = repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repo.repo_id, "/来件/")).blockingFirst();
        // The saved document keeps the shared file's name and byte count; the three characters are
        // 3 UTF-8 bytes each, so the size is 9.
        assertEquals("lawyer-letter.txt", saved.get(0).name);
        assertEquals(content.length, saved.get(0).size);
    }

    @Test
    public void theTargetRepositoryIsFoundBySearch() throws Exception {
        signIn();
        String repoName = "检索收件" + System.nanoTime();
        RepoEntity repo = Screens.createRepo(repoName);
        Screens.createFolder(repo.repo_id, "/来件", "来件");
        // The search hit leads to the same root folder list as a click in the repository list.
        ImportSearchActivity search = searchRepos(repoName);
        Screens.clickItem(Screens.findText(search, repoName));
        TargetFolderListActivity root = Screens.next(search, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(root, "来件") != null);
    }

    /**
     * Clears the search while a pull-to-refresh is still waiting for the server; the refresh
     * header must close afterwards.
     */
    @Test
    public void clearingTheSearchWhileItRefreshesPutsTheRefreshAway() throws Exception {
        signIn();
        String repoName = "刷新收件" + System.nanoTime();
        Screens.createRepo(repoName);
        ImportSearchActivity search = searchRepos(repoName);
        // The search results' SmartRefreshLayout is taken from the window, the first one found.
        SmartRefreshLayout refresh = Views.first(search.getWindow().getDecorView(), SmartRefreshLayout.class);
        // 下拉刷新还未返回时清空搜索词
        synchronized (TestBackend.server()) {
            // autoRefresh returns true when it starts; 500 ms of main-looper time lets the header
            // pull the content down, and getTop() > 0 confirms it.
            assertTrue(refresh.autoRefresh());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertTrue(refresh.getChildAt(0).getTop() > 0);
            // The text is cleared while the request is still held back; leaving the block releases
            // the lock and the queued answer goes out.
            search.getBinding().searchInput.setText("");
        }
        // Once answers flow again the content must slide back to the top.
        Screens.await(() -> refresh.getChildAt(0).getTop() == 0);
        // The view model's refreshing flag must agree with the view, not only the layout position.
        assertFalse(search.getViewModel().getAlphaRefreshStateRecyclerviewVM().getIsRefreshing().get());
    }

    @Test
    public void aSharedFileIsSavedIntoAFolderOfAProjectsDocuments() throws Exception {
        signIn();
        // Takes the first project that projectQueryAll returns for these arguments.
        SimpleProjectEntity project = DocRetrofitServiceFactory.getAlphaApiService()
                .projectQueryAll(1, 20, "0,2,7", null).blockingFirst().result.get(0);
        // 项目的资料库(项目文档打开时查的那个)
        String repoId = RetrofitServiceFactory.getAlphaApiService().projectQueryDocumentIdObservable(project.projectId).blockingFirst().seaFileRepoId;
        Screens.createFolder(repoId, "/证据", "证据");
        byte[] content = "证据清单".getBytes(StandardCharsets.UTF_8);
        // The project type has no string resource here; its label comes from
        // DocConfig.getRepoTypeName.
        TargetRepoListActivity repos = shareAndChoose(content, types -> DocConfig.getRepoTypeName(DocConfig.REPO_PROJECT));
        // Project repositories are listed by project name, so the row is found by projectName.
        Screens.await(() -> Screens.findText(repos, project.projectName) != null);
        Screens.clickItem(Screens.findText(repos, project.projectName));
        TargetFolderListActivity root = Screens.next(repos, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(root, "证据") != null);
        Screens.clickItem(Screens.findText(root, "证据"));
        TargetFolderListActivity folder = Screens.next(root, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(folder, "保存") != null);
        Screens.clickItem(Screens.findText(folder, "保存"));

        // As in the first test, the folder is polled through the document API until the upload
        // shows.
        DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
        Screens.await(() -> !repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repoId, "/证据/")).blockingFirst().isEmpty());
        List<FolderDocumentEntity> saved = repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repoId, "/证据/")).blockingFirst();
        assertEquals("lawyer-letter.txt", saved.get(0).name);
        assertEquals(content.length, saved.get(0).size);
    }

    @Test
    public void aSharedFileBecomesAnAttachmentOfMyTask() throws Exception {
        signIn();
        String taskName = "收集证据" + System.nanoTime();
        // The task is made through TaskRepository with only a name and unwrapped by
        // ResEntitySimpleFunction, so task.id is known for the check.
        TaskItemEntity task = TaskRepository.getInstance().createTask(taskName, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        byte[] content = "起诉状".getBytes(StandardCharsets.UTF_8);
        FileImportActivity importScreen = share(content);
        // tap waits for the button to be enabled before clicking it.
        tap(importScreen.getBinding().tvSendTask);
        FileImportTaskActivity tasks = Screens.next(importScreen, FileImportTaskActivity.class);
        // My tasks load asynchronously, so the test waits for the new task's row.
        Screens.await(() -> Screens.findText(tasks, taskName) != null);
        Screens.clickItem(Screens.findText(tasks, taskName));
        // The file is sent by choosing the action labelled with the task_add_attachment_confirm
        // string.
        Screens.chooseAction(tasks.getString(R.string.task_add_attachment_confirm));

        // Attachments are read through the task API and polled, because the upload finishes
        // asynchronously.
        Screens.await(() -> RetrofitServiceFactory.getTaskService().taskAttachPageListQuery(task.id, 1, 20)
                .blockingFirst().result.attachments.size() > 0);
        TaskAttachmentEntity attachment = RetrofitServiceFactory.getTaskService().taskAttachPageListQuery(task.id, 1, 20)
                .blockingFirst().result.attachments.get(0);
        // The attachment's path is the shared file's name under the root, with a leading slash.
        assertEquals("/lawyer-letter.txt", attachment.pathInfoVo.filePath);
        assertEquals(content.length, attachment.fileSize);
    }

    @Test
    public void theTargetTaskIsFoundBySearchInItsProject() throws Exception {
        signIn();
        SimpleProjectEntity project = DocRetrofitServiceFactory.getAlphaApiService()
                .projectQueryAll(1, 20, "0,2,7", null).blockingFirst().result.get(0);
        String taskName = "质证意见" + System.nanoTime();
        // This task is made in the project, so it shows in that project's task list.
        TaskItemEntity task = TaskRepository.getInstance().createTask(taskName, null, project.projectId, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        FileImportActivity importScreen = share("质证意见".getBytes(StandardCharsets.UTF_8));
        tap(importScreen.getBinding().tvSendTask);
        FileImportTaskActivity tasks = Screens.next(importScreen, FileImportTaskActivity.class);
        // Switches to the project task tab; only its ProjectListFragment's view is searched below.
        Screens.clickItem(Screens.findText(tasks, "项目任务"));
        // 项目任务页(我的任务页里的任务也显示其项目名)
        View projects = tasks.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProjectListFragment).findFirst().get().getView();
        Screens.await(() -> Screens.findText(projects, project.projectName) != null);
        Screens.clickItem(Screens.findText(projects, project.projectName));
        TargetTaskListActivity projectTasks = Screens.next(tasks, TargetTaskListActivity.class);
        // The task must show in the project's list before the search is opened.
        Screens.await(() -> Screens.findText(projectTasks, taskName) != null);
        // The search field is found by its hint, since it has no text yet.
        Screens.clickItem(Screens.findHint(projectTasks.getWindow().getDecorView(), "搜索未完成的任务"));
        TaskSearchActivity search = Screens.next(projectTasks, TaskSearchActivity.class);
        // Typing the unique name starts the search; the hit is clicked like a row.
        search.getBinding().searchInput.setText(taskName);
        Screens.await(() -> Screens.findText(search, taskName) != null);
        Screens.clickItem(Screens.findText(search, taskName));
        Screens.chooseAction(search.getString(R.string.task_add_attachment_confirm));

        Screens.await(() -> RetrofitServiceFactory.getTaskService().taskAttachPageListQuery(task.id, 1, 20)
                .blockingFirst().result.attachments.size() > 0);
    }

    @Test
    public void aTaskCreatedFromTheImportGetsTheFile() throws Exception {
        signIn();
        FileImportActivity importScreen = share("委托合同".getBytes(StandardCharsets.UTF_8));
        tap(importScreen.getBinding().tvSendTask);
        FileImportTaskActivity tasks = Screens.next(importScreen, FileImportTaskActivity.class);
        // titleAction2 on the task screen leads to TaskCreateActivity.
        tasks.findViewById(R.id.titleAction2).performClick();
        TaskCreateActivity create = Screens.next(tasks, TaskCreateActivity.class);
        String taskName = "签订委托合同" + System.nanoTime();
        create.getBinding().taskNameEt.setText(taskName);
        // titleAction on the create screen submits; the test then waits for the screen to finish.
        create.findViewById(R.id.titleAction).performClick();
        Screens.await(create::isFinishing);
        // 新建页回来，转存的任务页都关掉，回到导入页
        Screens.returnResult(tasks, create);
        // Returning the create screen's result must close the task screen as well.
        assertTrue(tasks.isFinishing());

        // The new task's id is looked up by its unique name, so the first result is the task just
        // made.
        String taskId = DocRetrofitServiceFactory.getTaskApiService().queryMyUnfinishedTaskWithDocRight(1, 20, null, taskName, true)
                .blockingFirst().result.data.get(0).id;
        Screens.await(() -> RetrofitServiceFactory.getTaskService().taskAttachPageListQuery(taskId, 1, 20)
                .blockingFirst().result.attachments.size() > 0);
    }

    /**
     * Checks which targets the import screen enables for text, a missing file and a file whose
     * name has a '?'.
     */
    @Test
    public void whereASharedItemMayGo() throws Exception {
        signIn();
        // 分享的文字只能发到聊天
        FileImportActivity text = open(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "案情摘要 https://files.example/s/1"));
        // Shared text opens the same import screen; only chat stays enabled.
        Screens.await(() -> "文字只能发送到享聊".contentEquals(text.getBinding().tvNotify.getText()));
        // Only the URL part of the shared text is shown as the name, not the words before it.
        assertEquals("https://files.example/s/1", text.getBinding().tvFileName.getText().toString());
        assertTrue(text.getBinding().btSendChat.isEnabled());
        assertFalse(text.getBinding().tvSendDoc.isEnabled());
        assertFalse(text.getBinding().tvSendTask.isEnabled());

        // 不存在的文件哪里都不能存
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.pdf");
        // gone.pdf is not created, so the URI points to no file; every target, chat included, is
        // disabled.
        FileImportActivity missing = open(new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(gone)));
        Screens.await(() -> "该文件不存在".contentEquals(missing.getBinding().tvNotify.getText()));
        assertFalse(missing.getBinding().tvSendDoc.isEnabled());
        assertFalse(missing.getBinding().tvSendTask.isEnabled());
        assertFalse(missing.getBinding().btSendChat.isEnabled());

        // 文件名带资料库不收的字符
        File badName = new File(RuntimeEnvironment.getApplication().getCacheDir(), "答辩状?.pdf");
        // The file exists and has content, so only its name keeps it from every target.
        Files.write(badName.toPath(), "答辩状".getBytes(StandardCharsets.UTF_8));
        FileImportActivity illegal = open(new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(badName)));
        // The name is still shown as given while every target is disabled.
        Screens.await(() -> "答辩状?.pdf".contentEquals(illegal.getBinding().tvFileName.getText()));
        assertFalse(illegal.getBinding().tvSendDoc.isEnabled());
        assertFalse(illegal.getBinding().tvSendTask.isEnabled());
        assertFalse(illegal.getBinding().btSendChat.isEnabled());
    }

    @Test
    public void anotherAppOpensAFileHere() throws Exception {
        signIn();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "起诉状.pdf");
        Files.write(local.toPath(), "起诉状".getBytes(StandardCharsets.UTF_8));
        // ACTION_VIEW with a file URI goes to the same bridge activity as a share; open asserts it
        // is the only handler.
        FileImportActivity importScreen = open(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(local), "application/pdf"));
        Screens.await(() -> "起诉状.pdf".contentEquals(importScreen.getBinding().tvFileName.getText()));
    }

    /** A tap on a button of the import screen, once the shared file is checked and the button enabled. */
    private static ImportSearchActivity searchRepos(String repoName) throws Exception {
        // Shares a file and opens the "mine" repository list; the search is reached through that
        // list's hint field.
        TargetRepoListActivity repos = shareAndChoose("律师函".getBytes(StandardCharsets.UTF_8), types -> types.getString(R.string.repo_mine));
        Screens.await(() -> Screens.findHint(repos.getWindow().getDecorView(), "搜索资料库") != null);
        Screens.clickItem(Screens.findHint(repos.getWindow().getDecorView(), "搜索资料库"));
        ImportSearchActivity search = Screens.next(repos, ImportSearchActivity.class);
        search.getBinding().searchInput.setText(repoName);
        // Returns only once the search shows a hit for the name.
        Screens.await(() -> Screens.findText(search, repoName) != null);
        return search;
    }

    private static void tap(View button) throws InterruptedException {
        // The import screen enables its targets only after checking the shared file, so the click
        // waits for that.
        Screens.await(button::isEnabled);
        button.performClick();
    }

    /** Scrolls the first list under the view to its last row; false when there is none. */
    private static boolean scrolledToEnd(View view) {
        // A RecyclerView without an adapter is passed over, and the walk goes on into its children
        // like any ViewGroup.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            // itemCount − 1 is the last row, e.g. position 4 of 5 rows; with no rows the position
            // passed is -1.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Returning true stops the depth-first walk at the first list found.
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are walked in order, so the first list in layout order is the one
                // scrolled.
                if (scrolledToEnd(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** 登录，授予存储权限 */
    private static void signIn() throws Exception {
        Screens.signIn();
        // Drops the activities started while signing in from the application's record of started
        // activities.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Both storage permissions are granted on the application before any import screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // 导入页查"所有文件访问"权限时要有外部存储目录
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard").getAbsolutePath());
    }

    /** 从别的应用分享一个文件进来，在导入页选"文档"，再选(类型页上的)这类资料库：该类资料库列表 */
    private static TargetRepoListActivity shareAndChoose(byte[] content, java.util.function.Function<Activity, String> typeName) throws Exception {
        FileImportActivity importScreen = share(content);
        // tvSendDoc leads to the repository type screen.
        tap(importScreen.getBinding().tvSendDoc);
        TargetRepoTypeActivity types = Screens.next(importScreen, TargetRepoTypeActivity.class);
        // typeName is applied to the type screen itself, so string resources resolve from that
        // activity.
        Screens.await(() -> Screens.findText(types, typeName.apply(types)) != null);
        Screens.clickItem(Screens.findText(types, typeName.apply(types)));
        return Screens.next(types, TargetRepoListActivity.class);
    }

    /** 从别的应用分享一个文件进来：导入页 */
    private static FileImportActivity share(byte[] content) throws Exception {
        // Every share writes lawyer-letter.txt in the cache directory, overwriting it with this
        // test's content; the tests assert that name.
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lawyer-letter.txt");
        Files.write(local.toPath(), content);

        // 文件(text/plain 的分享按文字处理，只能发到聊天)
        FileImportActivity importScreen = open(new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(local)));
        // Waits for the import screen to fill in the file name, then checks that it is the shared
        // file's.
        Screens.await(() -> importScreen.getBinding().tvFileName.getText().length() > 0);
        assertEquals("lawyer-letter.txt", importScreen.getBinding().tvFileName.getText().toString());
        return importScreen;
    }

    /** Another app shares this (the share entry → the import screen). */
    private static FileImportActivity open(Intent share) {
        // Resolves the intent against the manifest as another app's share would: exactly one
        // activity, the bridge, must handle it.
        List<android.content.pm.ResolveInfo> apps = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(share, 0);
        assertEquals(1, apps.size());
        assertEquals(FileImportBridgeActivity.class.getName(), apps.get(0).activityInfo.name);
        // The bridge is started with the intent and leads on to FileImportActivity, which is
        // returned.
        FileImportBridgeActivity bridge = Robolectric.buildActivity(FileImportBridgeActivity.class, share).setup().get();
        return Screens.next(bridge, FileImportActivity.class);
    }
}
