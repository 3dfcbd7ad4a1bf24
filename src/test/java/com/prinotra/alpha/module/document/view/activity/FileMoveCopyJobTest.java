/*
 * Exercises copy and move into a folder from the file menu. The test seeds a repository with a
 * folder and two files, copies one file and moves the other through sendTo, and refreshes the
 * root. It then moves the copied name a second time and expects the server's duplicate-name
 * message while the target dialog stays open. Finally it opens the folder and expects both files
 * inside. sendTo drives the menu, the target dialog and its confirm button, and returns the dialog
 * for inspection.
 */
package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.view.dialogfragment.FolderTargetListDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

/**
 * 复制、移动到目标文件夹：从文件的菜单选目标(资料库内的文件夹)，目标里出现该文件；移动后原处没有了；
 * 目标已有同名文件时移动被拒，显示服务端的原因。
 */
@RunWith(RobolectricTestRunner.class)
public class FileMoveCopyJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void copyAndMoveFilesIntoAFolder() throws Exception {
        FolderListActivity root = Screens.openNewRepo("卷宗" + System.nanoTime(), repoId -> {
            Screens.createFolder(repoId, "/归档", "归档");
            Screens.uploadFile(repoId, "/", "complaint.txt", "起诉状".getBytes(StandardCharsets.UTF_8));
            Screens.uploadFile(repoId, "/", "evidence.txt", "证据".getBytes(StandardCharsets.UTF_8));
        }).get();
        // Waiting for the last upload to be listed ensures the rows exist before they are
        // long-pressed.
        SignIn.await(() -> Screens.findText(root, "evidence.txt") != null);

        sendTo(root, "complaint.txt", R.string.sfile_file_copy);
        sendTo(root, "evidence.txt", R.string.sfile_file_move);
        Screens.pullToRefresh(root);
        // Only the moved file leaves the root; the copied one must remain there.
        SignIn.await(() -> Screens.findText(root, "evidence.txt") == null);
        assertNotNull(Screens.findText(root, "complaint.txt"));

        // 复制过去的与原文件同名：再移动过去被拒
        DialogFragment target = sendTo(root, "complaint.txt", R.string.sfile_file_move);
        SignIn.await(() -> Screens.shownMessage("目标位置已存在同名文件: complaint.txt"));
        assertNotNull(target.getDialog());

        Screens.clickItem(Screens.findText(root, "归档"));
        FolderListActivity folder = Screens.next(root, FolderListActivity.class);
        SignIn.await(() -> Screens.findText(folder, "evidence.txt") != null);
        assertNotNull(Screens.findText(folder, "complaint.txt"));
    }

    /** 文件菜单 → 复制/移动 → 目标对话框里进入"归档" → 复制到/移动到 */
    private static DialogFragment sendTo(FolderListActivity root, String name, int action) throws Exception {
        Screens.longClickItem(Screens.findText(root, name));
        Screens.chooseAction(root.getString(action));
        // Runs pending main-thread work so the chosen action has added the dialog before it is
        // looked up by its class's simple name as tag.
        ShadowLooper.idleMainLooper();
        DialogFragment target = (DialogFragment) root.getSupportFragmentManager()
                .findFragmentByTag(FolderTargetListDialogFragment.class.getSimpleName());
        assertNotNull(target);
        View dialog = target.getDialog().getWindow().getDecorView();
        SignIn.await(() -> Screens.findText(dialog, "归档") != null);
        Screens.clickItem(Screens.findText(dialog, "归档"));
        // The folder's own name vanishing from the dialog means its contents are now shown, so
        // confirming targets that folder rather than the root.
        SignIn.await(() -> Screens.findText(dialog, "归档") == null);
        dialog.findViewById(R.id.ok_tv).performClick();
        // Returns once the dialog closes on success or once the duplicate-name message appears,
        // which covers the refused move.
        SignIn.await(() -> target.getDialog() == null || Screens.shownMessage("目标位置已存在同名文件: complaint.txt"));
        return target;
    }
}
