/*
 * Drives the repository screens end to end through Robolectric against the server the app's HTTP
 * clients reach. It opens the documents entry, creates a first repository there, then enters the
 * user's own repository list (WarehouseActivity). In that list it creates, sorts, renames,
 * inspects and deletes a repository. After each step the test waits with SignIn.await until the
 * list or the view model shows the server's result. Calling pause().resume() on the warehouse
 * controller makes the list reload after a child screen finishes. The private helpers force a
 * layout before reading rows, so positions, sizes and adapter data come from bound views.
 */
package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.cases.Views;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.prinotra.alpha.SignIn;

/**
 * 资料库：从工作台的"文档"进"我的资料库"，新建、重命名、删除，每步后列表显示服务端的结果。
 */
@RunWith(RobolectricTestRunner.class)
public class RepoJobTest {

    /**
     * Signs out, clears the HTTP token and stops Koin, so the next test starts unauthenticated and
     * with no running dependency container.
     */
    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void createRenameAndDeleteMyRepository() throws Exception {
        FileEntryActivity entry = Screens.openDocuments();
        // The nanoTime suffix keeps names unique between runs. The leading "A" is what the
        // name-sort check relies on to place this repository ahead of the one created later.
        String first = "A" + System.nanoTime();
        Screens.createRepo(first);
        Screens.clickItem(Screens.findText(entry, entry.getString(R.string.repo_mine)));
        ActivityController<WarehouseActivity> warehouseController = Screens.controller(entry, WarehouseActivity.class);
        WarehouseActivity warehouse = warehouseController.get();
        // Later steps call the view model directly, and it may not exist right after the activity
        // is created, so the test waits for it first.
        SignIn.await(() -> warehouse.getViewModel() != null);

        String name = "诉讼资料" + System.nanoTime();
        TextView add = warehouse.findViewById(R.id.titleAction);
        assertEquals("新建", add.getText().toString());
        TestApp.touch(add);
        RepoCreateActivity create = Screens.next(warehouse, RepoCreateActivity.class);
        submitName(create, name);
        SignIn.await(create::isFinishing);

        // Pausing and resuming the warehouse is what reloads its list after the create screen
        // finishes, so the new name can appear.
        warehouseController.pause().resume();
        SignIn.await(() -> Screens.findText(warehouse, name) != null);

        // 排序 → 按名称排序: 先建的 A 排到新建的前面
        View sort = warehouse.findViewById(R.id.header_search_sort_iv);
        assertEquals("排序", TestApp.word(sort));
        TestApp.touch(sort);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Dialog loading = ShadowDialog.getLatestDialog();
        SignIn.await(() -> !loading.isShowing());
        List<String> byName = new ArrayList<>();
        // The expected order is fetched from the view model with the "name" sort key, so the
        // comparison uses the server's ordering rather than one computed in the test.
        for (RepoEntity repo : warehouse.getViewModel().getRepoList(0, null, null, "", "name", 1, false).blockingFirst()) {
            byName.add(repo.repo_name);
        }
        // Waiting for exact equality with the adapter data keeps the test from reading the list as
        // loaded before the sort.
        SignIn.await(() -> byName.equals(shownNames(warehouse, first)));
        // position returns -1 for a row that is not shown. The lower bound therefore also asserts
        // that the "A" repository is on screen.
        assertTrue(position(warehouse, first) >= 0 && position(warehouse, first) < position(warehouse, name));

        // 行的图 24dp, 与文件夹的图一样大
        View picture = shownRow(warehouse, name).findViewById(R.id.document_type_iv);
        // Converts 24dp to pixels. At density 1.0 this is 24; at 1.5 it is round(36.0) = 36.
        assertEquals(Math.round(24 * warehouse.getResources().getDisplayMetrics().density), picture.getWidth());
        assertEquals(picture.getWidth(), picture.getHeight());
        // 行的更多 → 重命名
        View more = shownRow(warehouse, name).findViewById(R.id.document_expand_iv);
        assertEquals("更多", TestApp.word(more));
        TestApp.touch(more);
        clickAction(warehouse.getString(R.string.str_rename));
        RepoRenameActivity rename = Screens.next(warehouse, RepoRenameActivity.class);
        // The rename screen opens with the current name already in the input.
        assertEquals(name, ((EditText) rename.findViewById(R.id.input_name_et)).getText().toString());
        String renamed = name + "归档";
        submitName(rename, renamed);
        SignIn.await(rename::isFinishing);
        warehouseController.pause().resume();
        SignIn.await(() -> Screens.findText(warehouse, renamed) != null);
        assertNull(Screens.findText(warehouse, name));

        // 长按 → 资料库管理: 回收站列出删除的文件夹, 今天删除的显示时刻
        String repoId = null;
        // The renamed repository's id is found by matching its name in a fresh server list; the
        // folder calls below need that id.
        for (RepoEntity repo : warehouse.getViewModel().getRepoList(0, null, null, "", "", 1, false).blockingFirst()) {
            if (renamed.equals(repo.repo_name)) repoId = repo.repo_id;
        }
        Screens.createFolder(repoId, "/", "旧合同");
        // The folder is deleted through the API rather than the UI, so it lands in the recycle bin
        // that the management dialog lists.
        RetrofitServiceFactory.getSFileApiService().folderDeleteObservable(repoId, "/旧合同", null).blockingFirst();
        Screens.longClickItem(Screens.findText(warehouse, renamed));
        clickAction(warehouse.getString(R.string.repo_manage));
        Dialog details = ShadowDialog.getLatestDialog();
        // The dialog fills its deleted list after it opens, so the test waits for the folder's
        // row.
        SignIn.await(() -> Screens.findText(details.getWindow().getDecorView(), "旧合同") != null);
        TextView deletedAt = Screens.rowOf(Screens.findText(details.getWindow().getDecorView(), "旧合同")).findViewById(R.id.document_desc_tv);
        // A folder deleted today shows only hour and minute, such as 09:05, so the description
        // must be exactly two digits, a colon and two digits.
        assertTrue(deletedAt.getText().toString(), deletedAt.getText().toString().matches("\\d\\d:\\d\\d"));
        details.dismiss();

        // 长按 → 删除 → 确认
        Screens.longClickItem(Screens.findText(warehouse, renamed));
        clickAction(warehouse.getString(R.string.str_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.await(() -> Screens.findText(warehouse, renamed) == null);
        // The deletion is also checked against a fresh server list, not only against the screen.
        for (RepoEntity repo : warehouse.getViewModel().getRepoList(0, null, null, "", "", 1, false).blockingFirst()) {
            assertNotEquals(renamed, repo.repo_name);
        }
    }

    /** The repository's row as the list shows it once laid out (a reload's rows bound), or null. */
    private static View shownRow(WarehouseActivity warehouse, String repo) {
        // Forces a layout pass first, because a freshly reloaded list has no bound rows to search
        // until it is laid out.
        Views.layout(warehouse.getWindow().getDecorView());
        TextView shown = Screens.findText(warehouse, repo);
        return shown == null ? null : Screens.rowOf(shown);
    }

    /** The repositories' names in the order the list holds them (the sort's reload in, not one before it). */
    private static List<String> shownNames(WarehouseActivity warehouse, String shown) {
        List<String> names = new ArrayList<>();
        // The row's parent is the RecyclerView, so its adapter's data gives the names in the order
        // the list holds them.
        RecyclerView list = (RecyclerView) shownRow(warehouse, shown).getParent();
        for (Object repo : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData()) {
            names.add(((RepoEntity) repo).repo_name);
        }
        return names;
    }

    /** The list position of the repository's row, -1 when it does not show. */
    private static int position(WarehouseActivity warehouse, String repo) {
        View row = shownRow(warehouse, repo);
        // getChildAdapterPosition gives the adapter index of a bound row, with 0 for the first.
        return row == null ? -1 : ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
    }

    /**
     * Shared by the create and rename screens, which both extend SFileEditBaseActivity and use the
     * same input and title-action ids. The name is typed first, then the title action submits it.
     */
    private static void submitName(SFileEditBaseActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.input_name_et)).setText(name);
        screen.findViewById(R.id.titleAction).performClick();
    }

    /**
     * Acts on the most recently shown dialog. It asserts the dialog exists and is showing, then
     * clicks the row whose text equals action.
     */
    private static void clickAction(String action) {
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        Screens.clickItem(Screens.findText(menu.getWindow().getDecorView(), action));
    }
}
