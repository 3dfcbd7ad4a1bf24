/*
 * Tests folder handling in a repository opened through Screens.openNewRepo. The first test creates
 * a folder through the title menu and FolderCreateActivity, and checks the row layout by comparing
 * screen rectangles. It then opens the folder to see its title and empty page, renames the folder,
 * and deletes it until the root shows the empty text. The second test tries an empty name, a new
 * name and the same name again. It expects a disabled done action, a created folder, then a
 * duplicate-name message, and it compares folder and file icon sizes.
 */
package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * 文件夹：资料库里新建文件夹、进入浏览、重命名、删除。
 */
@RunWith(RobolectricTestRunner.class)
public class FolderJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void createBrowseRenameAndDeleteAFolder() throws Exception {
        FolderListActivity root = Screens.openNewRepo("案卷" + System.nanoTime()).get();

        root.findViewById(R.id.titleAction).performClick();
        Screens.chooseAction(root.getString(R.string.sfile_folder_create));
        FolderCreateActivity create = Screens.next(root, FolderCreateActivity.class);
        ((EditText) create.findViewById(R.id.input_name_et)).setText("合同");
        create.findViewById(R.id.titleAction).performClick();
        SignIn.await(create::isFinishing);
        // The root list shows the new folder only after the finished create screen's result is
        // handed back through returnResult.
        Screens.returnResult(root, create);
        SignIn.await(() -> Screens.findText(root, "合同") != null);
        // 行: 图、名称与时间分开 (时间在名称下), 更多在行尾
        android.view.View row = Screens.rowOf(Screens.findText(root, "合同"));
        android.view.View more = row.findViewById(R.id.document_expand_iv);
        assertEquals("更多", TestApp.word(more));
        android.graphics.Rect picture = new android.graphics.Rect(), name = new android.graphics.Rect(), time = new android.graphics.Rect(),
                action = new android.graphics.Rect(), whole = new android.graphics.Rect();
        // getGlobalVisibleRect fills each rectangle with the view's visible bounds in screen
        // coordinates, so views of one row can be compared.
        row.findViewById(R.id.document_type_iv).getGlobalVisibleRect(picture);
        row.findViewById(R.id.document_title_tv).getGlobalVisibleRect(name);
        row.findViewById(R.id.document_desc_tv).getGlobalVisibleRect(time);
        more.getGlobalVisibleRect(action);
        row.getGlobalVisibleRect(whole);
        // Picture left of the name, name above the time, and more flush with the row's right edge
        // without overlapping either text; the rectangles are printed on failure.
        assertTrue(name + " " + time, picture.right < name.left && name.bottom <= time.top && action.right == whole.right
                && action.left >= Math.max(name.right, time.right));

        // 进入文件夹：标题为文件夹名，内容为空
        Screens.clickItem(Screens.findText(root, "合同"));
        FolderListActivity inner = Screens.next(root, FolderListActivity.class);
        assertEquals("合同", ((android.widget.TextView) inner.findViewById(R.id.titleContent)).getText().toString());
        SignIn.await(() -> Screens.findText(inner, inner.getString(R.string.sfile_folder_empty)) != null);
        // 空页的图有空页的大小, 不是一个点
        assertTrue(inner.findViewById(R.id.alpha_empty_view_iv).getHeight() >= 100 * inner.getResources().getDisplayMetrics().density);
        // Closing the inner list returns to the root before the next long press.
        inner.finish();

        Screens.longClickItem(Screens.findText(root, "合同"));
        Screens.chooseAction(root.getString(R.string.str_rename));
        FolderRenameActivity rename = Screens.next(root, FolderRenameActivity.class);
        EditText input = rename.findViewById(R.id.input_name_et);
        assertEquals("合同", input.getText().toString());
        input.setText("合同归档");
        rename.findViewById(R.id.titleAction).performClick();
        SignIn.await(rename::isFinishing);
        Screens.returnResult(root, rename);
        SignIn.await(() -> Screens.findText(root, "合同归档") != null);
        assertNull(Screens.findText(root, "合同"));

        Screens.longClickItem(Screens.findText(root, "合同归档"));
        Screens.chooseAction(root.getString(R.string.str_delete));
        // Deleting the only folder leaves the root empty, which is what this wait detects.
        SignIn.await(() -> Screens.findText(root, root.getString(R.string.sfile_folder_empty)) != null);
        assertNull(Screens.findText(root, "合同归档"));
    }

    @Test
    public void anEmptyOrTakenFolderNameIsRefused() throws Exception {
        FolderListActivity root = Screens.openNewRepo("案卷" + System.nanoTime(),
                repoId -> Screens.uploadFile(repoId, "/", "complaint.pdf", new byte[]{1, 2, 3})).get();
        // The repeated name makes the first pass create the folder and the second take the refusal
        // branch.
        for (String name : new String[]{"", "合同", "合同"}) {
            root.findViewById(R.id.titleAction).performClick();
            Screens.chooseAction(root.getString(R.string.sfile_folder_create));
            FolderCreateActivity create = Screens.next(root, FolderCreateActivity.class);
            ((EditText) create.findViewById(R.id.input_name_et)).setText(name);
            // 空名称时"完成"不可点
            assertEquals(!name.isEmpty(), create.findViewById(R.id.titleAction).isEnabled());
            // An empty name cannot be submitted, so that pass stops here.
            if (name.isEmpty()) continue;
            create.findViewById(R.id.titleAction).performClick();
            // The branch depends on whether the name is already listed: not yet means a new
            // folder, already means a duplicate.
            if (Screens.findText(root, name) == null) {
                SignIn.await(create::isFinishing);
                Screens.returnResult(root, create);
                SignIn.await(() -> Screens.findText(root, name) != null);
            } else {
                SignIn.await(() -> Screens.shownMessage("已存在同名文件或文件夹"));
                assertFalse(create.isFinishing());
            }
        }
        // 上传的文件的图与文件夹的图一样大 (24dp), 不是一个点
        for (String name : new String[]{"合同", "complaint.pdf"}) {
            android.view.View picture = Screens.rowOf(Screens.findText(root, name)).findViewById(R.id.document_type_iv);
            // Width must equal 24 dp rounded to pixels, for example 72 at density 3, and height
            // must match width, for the folder row and the file row alike.
            assertEquals(name, Math.round(24 * root.getResources().getDisplayMetrics().density), picture.getWidth());
            assertEquals(name, picture.getWidth(), picture.getHeight());
        }
    }
}
