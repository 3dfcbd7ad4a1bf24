/*
 * Runs the document transfer list through the app's own screens. Uploads go through the folder
 * list's picker, and TransferManager's shared singleton reports progress and completion to
 * listeners the tests register. The transfer button on the documents entry opens
 * FileTransferActivity, where the tests drive the row menu, the batch bar, a reload through the
 * activity lifecycle and a new intent. The last test reads TransferManager's listener list by
 * reflection to check that the entry registers on create and unregisters on destroy.
 */
package com.prinotra.alpha.module.document.transfer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 传输列表：上传时进度一路报到 100%；文档入口的传输按钮打开传输列表，上传页的"已完成"里有该文件及其大小；
 * 行的更多菜单和批量栏(全选、暂停、继续、删除)作用于已完成的上传；批量栏里点选的一行在列表重新加载后仍是选中的；
 * 已打开的传输列表收到新 intent 时切到它要的页；关掉的文档入口不再收传输数。
 */
@RunWith(RobolectricTestRunner.class)
public class TransferListJobTest {

    @After
    public void tearDown() {
        // The stored user outlives a test, so it is let go along with the token and the Koin
        // context.
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void anUploadReportsProgressAndIsListedAsFinished() throws Exception {
        FileEntryActivity entry = Screens.openDocuments();
        FolderListActivity folder = newRepoWithStorage(entry);
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "答辩状.txt");
        // The text repeats a 16-byte UTF-8 string 1000 times, giving 16000 bytes (three 3-byte
        // characters, a space and two more 3-byte characters per repeat).
        Files.write(local.toPath(), "答辩状 正文".repeat(1000).getBytes(StandardCharsets.UTF_8));

        List<Integer> progress = new ArrayList<>();
        TransferManager.getInstance().registProgressListener(new TransferManager.ProgressListener() {
            @Override
            public void onProgress(TransferInfo info) {
                // TransferManager is one shared instance, so only reports for this file's name are
                // kept.
                if ("答辩状.txt".equals(info.fileName)) progress.add(info.getProgress());
            }

            @Override
            public void currentTaskCount(int uploadCount, int downloadCount) {
            }
        });
        Screens.uploadThroughPicker(folder, local);
        // The wait ends on a final report of 100; after that, the first report must have been 0.
        SignIn.await(() -> !progress.isEmpty() && progress.get(progress.size() - 1) == 100);
        assertEquals(0, (int) progress.get(0));

        TestApp.touch(entry.getBinding().titleAction);
        FileTransferActivity transfers = Screens.next(entry, FileTransferActivity.class);
        View page = transfers.getWindow().getDecorView();
        Screens.await(() -> Screens.findText(page, "答辩状.txt") != null);
        assertNotNull(Screens.findText(page, "已完成"));
        // The size line starts with the type, three spaces and the byte count formatted by
        // FileUtils.bFormat from the local file's length.
        assertNotNull(Screens.findTextStartingWith(page, "TXT   " + com.prinotra.alpha.utils.FileUtils.bFormat(local.length())));
    }

    @Test
    public void theRowMenuAndTheBatchBarActOnFinishedUploads() throws Exception {
        FileEntryActivity entry = Screens.openDocuments();
        FolderListActivity folder = newRepoWithStorage(entry);
        // The listener must be registered before the uploads start, or their completions would be
        // missed.
        List<String> finished = finishedTransfers();
        for (String name : new String[]{"起诉状.txt", "证据目录.txt"}) {
            File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(local.toPath(), name.getBytes(StandardCharsets.UTF_8));
            Screens.uploadThroughPicker(folder, local);
        }
        SignIn.await(() -> finished.contains("起诉状.txt") && finished.contains("证据目录.txt"));

        TestApp.touch(entry.getBinding().titleAction);
        FileTransferActivity transfers = Screens.next(entry, FileTransferActivity.class);
        View page = transfers.getWindow().getDecorView();
        Screens.await(() -> Screens.findText(page, "起诉状.txt") != null);

        // 行的更多 → 删除任务：这一行不再列出
        View row = Screens.rowOf(Screens.findText(page, "起诉状.txt"));
        // Among the row's ImageViews, the last one with a click listener is taken as the menu
        // button, and the next line checks its spoken word.
        View menu = null;
        for (ImageView image : Views.all(row, ImageView.class)) {
            if (image.hasOnClickListeners()) menu = image;
        }
        assertEquals("更多", TestApp.word(menu));
        TestApp.touch(menu);
        Screens.chooseAction(transfers.getString(R.string.transfer_delete));
        // Only the deleted row may disappear; the other finished upload must still be listed.
        Screens.await(() -> Screens.findText(page, "起诉状.txt") == null && Screens.findText(page, "证据目录.txt") != null);

        // 批量操作 → 全选 → 暂停 / 继续：已完成的不受影响，批量栏收起
        String selectAll = transfers.getString(R.string.chat_group_select_all);
        // Each pass reopens the batch bar with titleAction2, selects all and runs one action. The
        // bar then closes, and the finished upload is unaffected.
        for (int action : new int[]{R.string.transfer_pause, R.string.transfer_continue}) {
            TestApp.touch(transfers.findViewById(R.id.titleAction2));
            TestApp.touch(Screens.findText(page, selectAll));
            // After selecting all, the count must no longer read zero.
            assertNull(Screens.findText(page, "已选择: 0"));
            TestApp.touch(Screens.findText(page, transfers.getString(action)));
            Screens.await(() -> Screens.findText(page, selectAll) == null);
            assertNotNull(Screens.findText(page, "证据目录.txt"));
        }
        // 批量操作 → 全选 → 删除：列表空了
        TestApp.touch(transfers.findViewById(R.id.titleAction2));
        TestApp.touch(Screens.findText(page, selectAll));
        TestApp.touch(Screens.findText(page, transfers.getString(R.string.sfile_file_delete)));
        // Deleting every selected row leaves the list's empty text showing.
        Screens.await(() -> Screens.findText(page, transfers.getString(R.string.transfer_list_empty)) != null);
    }

    @Test
    public void aRowPickedInTheBatchBarStaysPickedWhenTheListReloads() throws Exception {
        FileEntryActivity entry = Screens.openDocuments();
        FolderListActivity folder = newRepoWithStorage(entry);
        List<String> finished = finishedTransfers();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "委托合同.txt");
        Files.write(local.toPath(), "委托合同".getBytes(StandardCharsets.UTF_8));
        Screens.uploadThroughPicker(folder, local);
        SignIn.await(() -> finished.contains("委托合同.txt"));

        TestApp.touch(entry.getBinding().titleAction);
        // The controller is kept so the test can drive the activity through stop and restart
        // later.
        ActivityController<FileTransferActivity> controller = Screens.controller(entry, FileTransferActivity.class);
        FileTransferActivity transfers = controller.get();
        View page = transfers.getWindow().getDecorView();
        Screens.await(() -> Screens.findText(page, "委托合同.txt") != null);

        // 批量操作 → 点选一行；离开再回来(列表重新加载)：这一行仍是选中的，再点它就一个不选
        TestApp.touch(transfers.findViewById(R.id.titleAction2));
        TestApp.touch(Screens.findText(page, "委托合同.txt"));
        Screens.await(() -> Screens.findText(page, "已选择: 1") != null);
        // The row's parent is the list whose adapter reloads.
        RecyclerView list = (RecyclerView) Screens.rowOf(Screens.findText(page, "委托合同.txt")).getParent();
        AtomicInteger reloads = new AtomicInteger();
        // onChanged counts whole-list reloads, which is how the restart below shows up.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads.incrementAndGet();
            }
        });
        // Leaving and returning runs the lifecycle calls that reload the list.
        controller.pause().stop().restart().start().resume();
        // Checking the row too early could read a stale row, so the wait covers three things: a
        // reload has happened, no adapter update is pending and the row is bound again.
        Screens.await(() -> reloads.get() > 0 && !list.hasPendingAdapterUpdates() && Screens.findText(page, "委托合同.txt") != null);
        // The check mark is read from the rebound row's view, not from the one found before the
        // reload.
        CheckedTextView picked = Screens.rowOf(Screens.findText(page, "委托合同.txt")).findViewById(R.id.ctv_select_btn);
        assertTrue(picked.isChecked());
        TestApp.touch(Screens.findText(page, "委托合同.txt"));
        Screens.await(() -> Screens.findText(page, "已选择: 0") != null);

        // 这一行不留给别的用例：选上删掉
        TestApp.touch(Screens.findText(page, "委托合同.txt"));
        TestApp.touch(Screens.findText(page, transfers.getString(R.string.sfile_file_delete)));
        Screens.await(() -> Screens.findText(page, "委托合同.txt") == null);
    }

    @Test
    public void theTransferListShowsTheTabANewIntentAsksFor() throws Exception {
        Screens.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<FileTransferActivity> transfers = Robolectric.buildActivity(FileTransferActivity.class).setup();
        // Without an action in the intent, the list opens on the first page.
        assertEquals(0, transfers.get().getBinding().viewpager.getCurrentItem());
        // 已打开的传输列表收到要下载页的新 intent：切到"下载中"
        transfers.newIntent(new Intent(RuntimeEnvironment.getApplication(), FileTransferActivity.class).setAction("file_download"));
        // The file_download action moves the already open list to page index 1.
        assertEquals(1, transfers.get().getBinding().viewpager.getCurrentItem());
    }

    @Test
    public void aClosedDocumentsEntryNoLongerListensForTransferCounts() throws Exception {
        Screens.signIn();
        // The field value is the manager's own list, so its size follows registrations as they
        // happen.
        List<?> listeners = ReflectionHelpers.getField(TransferManager.getInstance(), "mListeners");
        int before = listeners.size();
        ActivityController<FileEntryActivity> entry = Robolectric.buildActivity(FileEntryActivity.class).setup();
        // Creating the entry adds exactly one listener, and destroying it removes that one.
        assertEquals(before + 1, listeners.size());
        entry.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    /** A new repository's folder list, opened from 文档, with storage allowed for the picker. */
    private static FolderListActivity newRepoWithStorage(FileEntryActivity entry) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A nanoTime suffix makes each repository name unique, so the warehouse lookup matches
        // only the one just created.
        return Screens.openNewRepo(entry, "传输" + System.nanoTime(), null).get();
    }

    /** The names of the transfers that finish from now on. */
    private static List<String> finishedTransfers() {
        List<String> finished = new ArrayList<>();
        TransferManager.getInstance().registProgressListener(new TransferManager.ProgressListener() {
            @Override
            public void onProgress(TransferInfo info) {
                // Only reports flagged completed are recorded, by file name; a file reported
                // complete more than once would appear more than once.
                if (info.isCompleted()) finished.add(info.fileName);
            }

            @Override
            public void currentTaskCount(int uploadCount, int downloadCount) {
            }
        });
        return finished;
    }
}
