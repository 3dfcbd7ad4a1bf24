/*
 * Checks renaming a file and reading its details against a repository opened through
 * Screens.openNewRepo. The first test seeds two uploads under one name and renames the file
 * through the long-press menu and FolderRenameActivity. It hands the rename result back to the
 * list, then opens the details dialog and waits for its version list. The second test calls the
 * detail endpoint synchronously for both a file and a folder. Teardown clears the session, the
 * client token and Koin after each test.
 */
package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 文件重命名、详情与历史版本：上传过两次的文件改名后，详情里是新名字，历史版本列出 v2、v1。
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailsJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void renameAFileAndSeeItsDetailsAndVersions() throws Exception {
        FolderListActivity root = Screens.openNewRepo("代理词" + System.nanoTime(), repoId -> {
            // Uploading the same name twice with different contents is what the v1 and v2 checks
            // at the end depend on.
            Screens.uploadFile(repoId, "/", "brief.txt", "初稿".getBytes(StandardCharsets.UTF_8));
            Screens.uploadFile(repoId, "/", "brief.txt", "定稿".getBytes(StandardCharsets.UTF_8));
        }).get();

        Screens.longClickItem(Screens.findText(root, "brief.txt"));
        Screens.chooseAction(root.getString(R.string.str_rename));
        FolderRenameActivity rename = Screens.next(root, FolderRenameActivity.class);
        EditText input = rename.findViewById(R.id.input_name_et);
        assertEquals("brief.txt", input.getText().toString());
        input.setText("代理词.txt");
        rename.findViewById(R.id.titleAction).performClick();
        // The list learns of the rename only once the finished screen's result is passed back
        // through returnResult, so the screen must be closing first.
        SignIn.await(rename::isFinishing);
        Screens.returnResult(root, rename);
        SignIn.await(() -> Screens.findText(root, "代理词.txt") != null);
        // The old name must be gone, so the rename replaced the row rather than adding a second
        // one.
        assertNull(Screens.findText(root, "brief.txt"));

        Screens.longClickItem(Screens.findText(root, "代理词.txt"));
        Screens.chooseAction(root.getString(R.string.sfile_file_details));
        DialogFragment details = null;
        // The last DialogFragment in the manager's list is taken as the details dialog; if there
        // is none, the assertion below fails with its message.
        for (Fragment f : root.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) details = (DialogFragment) f;
        }
        assertNotNull("no details shown", details);
        View view = details.getDialog().getWindow().getDecorView();
        assertEquals("代理词.txt", ((TextView) view.findViewById(R.id.file_title_tv)).getText().toString());
        assertNotNull(Screens.findText(view, root.getString(R.string.sfile_tab_versions)));
        // The versions arrive after the dialog shows, so v1 is awaited and v2 is then expected in
        // the same state.
        SignIn.await(() -> Screens.findText(view, "v1") != null);
        assertNotNull(Screens.findText(view, "v2"));
    }

    /** 同步的详情请求与异步的同一地址一样读外层 result：文件与文件夹都带着名字、类型和所在资料库。 */
    @Test
    public void theDetailCallReadsTheFileOrFolderOutOfTheResult() throws Exception {
        // Captures the repository id inside the seeding callback so the direct API calls below can
        // use it.
        AtomicReference<String> repo = new AtomicReference<>();
        FolderListActivity root = Screens.openNewRepo("答辩状" + System.nanoTime(), repoId -> {
            repo.set(repoId);
            Screens.createFolder(repoId, "/", "证据");
            Screens.uploadFile(repoId, "/", "reply.txt", "答辩意见".getBytes(StandardCharsets.UTF_8));
        }).get();

        // execute() runs the Retrofit call on this thread and body() gives the parsed envelope,
        // whose result field carries the entry.
        ResEntity<FolderDocumentEntity> file = root.getSFileApi().seaFileDetails(repo.get(), "/reply.txt").execute().body();
        assertEquals("reply.txt", file.result.name);
        assertEquals("file", file.result.type);
        assertEquals(repo.get(), file.result.repoId);
        ResEntity<FolderDocumentEntity> folder = root.getSFileApi().seaFileDetails(repo.get(), "/证据").execute().body();
        assertEquals("证据", folder.result.name);
        assertEquals("dir", folder.result.type);
    }
}
