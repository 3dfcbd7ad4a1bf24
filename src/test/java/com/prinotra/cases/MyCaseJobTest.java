/*
 * Signed-in Robolectric tests drive the "my cases" list against the test backend, covering upload,
 * rename, delete, import and preview. They open the list from the workbench and use the title
 * bar's "+" dialog and each item's menu. They hand file-picker and rename results back through the
 * activity shadow. Each test checks both the adapter on screen and the catalog read from
 * CasesRepository. File names carry System.nanoTime(), so each test's files are told apart from
 * any others in the catalog. The static helpers (pick, openMyCases, workbenchItem,
 * clickDialogItem, menuOf, find, decode) hold the view measuring, dialog lookup and URL-decoded
 * name matching that the tests share.
 */
package com.prinotra.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.service.FileImportToCaseService;
import com.prinotra.cases.model.CataLog;
import com.prinotra.cases.source.CasesRepository;
import com.prinotra.cases.view.activity.CasePreviewActivity;
import com.prinotra.cases.view.activity.CaseRenameActivity;
import com.prinotra.cases.view.activity.MyCaseActivity;
import com.prinotra.cases.view.adapter.MyCaseAdapter;
import com.prinotra.loading.ViewState;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.endpoints.LoginEndpoints;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * 我的案例：从工作台的“案件管理”进入，从本地文件上传、重命名、删除。
 */
@RunWith(RobolectricTestRunner.class)
public class MyCaseJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void uploadAFileRenameItAndDeleteIt() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = openMyCases();
        MyCaseAdapter adapter = cases.getVm().getCaseAdapter();
        // The file count is set once the first list load finishes; reading the size any earlier
        // would give the wrong base for the count checks.
        SignIn.await(() -> cases.getVm().getFileNum().getValue() != null);
        int before = adapter.getDataSize();

        // 标题栏“+” → 从本地文件上传 → 文件选择器返回一个 PDF
        String name = "brief" + System.nanoTime() + ".pdf";
        pick(cases, name);
        SignIn.await(() -> find(adapter, name) != null);
        CataLog uploaded = find(adapter, name);
        assertEquals(before + 1, adapter.getDataSize());
        assertEquals("解析成功", uploaded.getStatusMsg());
        // The footer puts two spaces before 个文件; with three files before the upload it reads "4
        // 个文件".
        assertEquals((before + 1) + "  个文件", cases.getFooterBinding().tvFooterNum.getText().toString());

        // 条目菜单 → 重命名
        String newName = "renamed" + System.nanoTime() + ".pdf";
        menuOf(cases, adapter, name).performClick();
        clickDialogItem(cases, "重命名");
        // The rename screen is started for a result, so its intent is taken from the for-result
        // queue.
        Intent renameIntent = shadowOf(cases).getNextStartedActivityForResult().intent;
        CaseRenameActivity rename = Robolectric.buildActivity(CaseRenameActivity.class, renameIntent).setup().get();
        assertEquals(name, rename.getBinding().etDecodeDbPwd.getText().toString());
        rename.getBinding().etDecodeDbPwd.setText(newName);
        TestApp.idle(); // 完成 turns on with the next frame
        TestApp.touch(rename.findViewById(com.prinotra.alpha.R.id.titleAction2));
        SignIn.await(rename::isFinishing);
        // The rename result is handed back cancelled and with no data, yet the list is still
        // expected to show the new name, so it reloads on return whatever the result code.
        shadowOf(cases).receiveResult(renameIntent, Activity.RESULT_CANCELED, null);
        SignIn.await(() -> find(adapter, newName) != null);
        assertNull(find(adapter, name));

        // 条目菜单 → 删除 → 确定
        menuOf(cases, adapter, newName).performClick();
        clickDialogItem(cases, "删除");
        // Deleting needs a second dialog with a confirm item, which is clicked only after the
        // first dialog's "删除".
        clickDialogItem(cases, "确定");
        SignIn.await(() -> find(adapter, newName) == null);
        assertEquals(before, adapter.getDataSize());
        // The check also reads the server's catalog, so the file is gone from the backend and not
        // only from the adapter.
        assertNull(find(CasesRepository.Companion.getInstance().queryCatalog().blockingFirst(), newName));
    }

    @Test
    public void aTrialAccountIsRefusedTheUpload() throws Exception {
        // 试用账号的工作台只有大数据可进，其“我的案例”与文件导入后的“查看案例”都走这条路由
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        Routes.useThisApplication();
        ARouter.getInstance().build("/cases/mycases").navigation();
        // The route is started from the application context, so the intent is read from the
        // application's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCaseActivity.class.getName(), next.getComponent().getClassName());
        MyCaseActivity cases = Robolectric.buildActivity(MyCaseActivity.class, next).setup().get();
        TestApp.touch(cases.findViewById(com.prinotra.alpha.R.id.titleAction2));
        // Runs the main looper so the toast posted by the touch is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("此功能暂无试用，请微信联系工作人员，开通全部功能试用", Views.toast());
        // A trial account is refused before the upload dialog opens, so no dialog is shown.
        assertNull(Views.shownDialog(cases));
    }

    @Test
    public void anUnsupportedOrRepeatedFileIsNotUploaded() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = openMyCases();
        MyCaseAdapter adapter = cases.getVm().getCaseAdapter();
        // A .docx is accepted for upload as well as a PDF.
        String name = "brief" + System.nanoTime() + ".docx";
        pick(cases, name);
        SignIn.await(() -> find(adapter, name) != null);
        int count = adapter.getDataSize();

        // 同名文件：服务端的提示
        pick(cases, name);
        SignIn.await(() -> ("文件已存在: " + name).equals(hudText()));
        // 不支持的格式：不上传
        pick(cases, "notes" + System.nanoTime() + ".txt");
        SignIn.await(() -> "案例库仅支持PDF和WORD格式".equals(hudText()));
        // The catalog size is unchanged, so neither the same-name file nor the .txt file added an
        // entry.
        assertEquals(count, CasesRepository.Companion.getInstance().queryCatalog().blockingFirst().getChildren().size());
    }

    @Test
    public void aFileSharedFromAnotherAppIsImportedToMyCases() throws Exception {
        SignIn.withPassword();
        // 文件导入页“转存到案例库”的调用：案例库的服务，经路由取得
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String name = "shared" + System.nanoTime() + ".pdf";
        File shared = new File(main.getCacheDir(), name);
        // Writes a minimal PDF, only a header and an end marker, into the cache folder for the
        // import service to read.
        Files.write(shared.toPath(), "%PDF-1.4\n%%EOF".getBytes(StandardCharsets.US_ASCII));
        // A one-element array lets the lambda set the flag, because locals captured by a lambda
        // must be effectively final.
        boolean[] done = new boolean[1];
        ARouter.getInstance().navigation(FileImportToCaseService.class)
                .caseUploadFromScanner(main, Collections.singletonList(shared.getPath()), () -> done[0] = true);
        SignIn.await(() -> done[0]);
        assertEquals("上传成功", Views.toast());

        // 成功框的“查看案例” → 我的案例里有这份文件
        Routes.useThisApplication();
        ARouter.getInstance().build("/cases/mycases").navigation();
        MyCaseActivity cases = Robolectric.buildActivity(MyCaseActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        SignIn.await(() -> find(cases.getVm().getCaseAdapter(), name) != null);
    }

    @Test
    public void twoScannedPagesImportedTogetherCompleteOnce() throws Exception {
        SignIn.withPassword();
        // 扫描仪存下两页，一并转存到案例库：两页都上传完才报一次完成（成功框只弹一次）
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String first = "page" + System.nanoTime() + ".pdf";
        String second = "page" + System.nanoTime() + ".pdf";
        File a = new File(main.getCacheDir(), first);
        File b = new File(main.getCacheDir(), second);
        Files.write(a.toPath(), "%PDF-1.4\n%%EOF".getBytes(StandardCharsets.US_ASCII));
        Files.write(b.toPath(), "%PDF-1.4\n%%EOF".getBytes(StandardCharsets.US_ASCII));
        // The callback increments the counter, so the count shows how many times completion was
        // reported for the two pages.
        int[] done = new int[1];
        ARouter.getInstance().navigation(FileImportToCaseService.class)
                .caseUploadFromScanner(main, Arrays.asList(a.getPath(), b.getPath()), () -> done[0]++);
        SignIn.await(() -> "上传成功".equals(hudText()));
        // The success message is shown after both pages are uploaded, and the counter must then be
        // exactly 1.
        assertEquals(1, done[0]);
        CataLog catalog = CasesRepository.Companion.getInstance().queryCatalog().blockingFirst();
        assertNotNull(find(catalog, first));
        assertNotNull(find(catalog, second));
    }

    @Test
    public void previewTheOriginalOfAFile() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = openMyCases();
        MyCaseAdapter adapter = cases.getVm().getCaseAdapter();
        String name = "judgement" + System.nanoTime() + ".pdf";
        // A real one-page PDF from PDFBox is uploaded, so the preview has a page to render.
        pick(cases, name, onePagePdf());
        SignIn.await(() -> find(adapter, name) != null);

        // 条目菜单 → 查看原文：取原文件的链接，显示 PDF
        menuOf(cases, adapter, name).performClick();
        clickDialogItem(cases, "查看原文");
        Intent open = shadowOf(cases).getNextStartedActivity();
        CasePreviewActivity preview = Robolectric.buildActivity(CasePreviewActivity.class, open).setup().get();
        assertTrue(Views.texts(preview.getWindow().getDecorView()).contains(name));
        SignIn.await(() -> preview.getVm().getUrl().getValue() != null);
        // Fires the view tree's global-layout callbacks by hand before the test waits for the
        // state layout to leave loading.
        preview.getBinding().pdfView.getViewTreeObserver().dispatchOnGlobalLayout();
        SignIn.await(() -> preview.getBinding().alphaStateLayout.getViewState() != ViewState.VIEW_STATE_LOADING);
        assertEquals(ViewState.VIEW_STATE_CONTENT, preview.getBinding().alphaStateLayout.getViewState());

        // 点条目（已解析的可预览）：案例详情网页
        RecyclerView list = Views.first(cases.getBinding().icView.getRoot(), RecyclerView.class);
        Views.layout(list);
        // Clicks the row whose item is the uploaded file, after laying out the list so its view
        // holder exists.
        for (int i = 0; i < adapter.getDataSize(); i++) {
            if (adapter.getItem(i) == find(adapter, name)) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        CasePreviewActivity detail = Robolectric.buildActivity(CasePreviewActivity.class,
                shadowOf(cases).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // The detail URL is the fixed page address followed by the file's id, with the double
        // slash as shown.
        assertEquals("https://mdata.cases.example//#/case-detail/" + find(adapter, name).getId(), detail.getVm().getUrl().getValue());
        assertNotNull(detail.getSupportFragmentManager().findFragmentById(com.prinotra.alpha.R.id.ll_root));
    }

    @Test
    public void theOriginalOfAFileDeletedMeanwhileShowsTheServersError() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = openMyCases();
        MyCaseAdapter adapter = cases.getVm().getCaseAdapter();
        String name = "gone" + System.nanoTime() + ".pdf";
        pick(cases, name, onePagePdf());
        SignIn.await(() -> find(adapter, name) != null);

        // 条目菜单 → 查看原文；文件此时已在别处删除：取原文件链接失败，页面显示服务端的错误
        menuOf(cases, adapter, name).performClick();
        clickDialogItem(cases, "查看原文");
        Intent open = shadowOf(cases).getNextStartedActivity();
        // The file is deleted on the server after the menu started the preview but before the
        // preview is built, so the preview's link request finds no file.
        CasesRepository.Companion.getInstance().bulkDelete(new java.util.ArrayList<>(Collections.singletonList(
                new com.prinotra.cases.model.DeleteFileEntity(false, find(adapter, name).getId())))).blockingFirst();
        CasePreviewActivity preview = Robolectric.buildActivity(CasePreviewActivity.class, open).setup().get();
        SignIn.await(() -> preview.getBinding().alphaStateLayout.getViewState() != ViewState.VIEW_STATE_LOADING);
        assertEquals(ViewState.VIEW_STATE_ERROR, preview.getBinding().alphaStateLayout.getViewState());
        assertEquals("文件不存在", preview.getBinding().alphaStateLayout.getErrorText().toString());
        // After the failure, the page shows the server's message and no URL is set.
        assertNull(preview.getVm().getUrl().getValue());
    }

    @Test
    public void importADocumentFromARepositoryToMyCases() throws Exception {
        SignIn.withPassword();
        // The repository and file names are unique, so the dialog's text search finds only this
        // test's entries.
        String repoName = "卷宗" + System.nanoTime();
        String name = "ruling" + System.nanoTime() + ".pdf";
        RepoEntity repo = Screens.createRepo(repoName);
        byte[] pdf = onePagePdf();
        Screens.uploadFile(repo.repo_id, "/", name, pdf);
        MyCaseActivity cases = openMyCases();
        MyCaseAdapter adapter = cases.getVm().getCaseAdapter();
        SignIn.await(() -> cases.getVm().getFileNum().getValue() != null);

        // 标题栏“+” → 从文档上传 → 选资料库、选文件 → 确定
        TestApp.touch(cases.findViewById(com.prinotra.alpha.R.id.titleAction2));
        clickDialogItem(cases, cases.getString(com.prinotra.alpha.R.string.upload_case_from_deocment));
        // The selection dialog is a fragment found by its tag; its decor view is where the
        // repository and file rows are searched.
        DialogFragment select = (DialogFragment) cases.getSupportFragmentManager().findFragmentByTag("SeaFileSelectDialogFragment");
        View dialog = select.getDialog().getWindow().getDecorView();
        SignIn.await(() -> Screens.findText(dialog, repoName) != null);
        Screens.clickItem(Screens.findText(dialog, repoName));
        SignIn.await(() -> Screens.findText(dialog, name) != null);
        Screens.clickItem(Screens.findText(dialog, name));
        // The confirm button is in the dialog's own view, not in the activity.
        dialog.findViewById(com.prinotra.alpha.R.id.ok_tv).performClick();
        SignIn.await(() -> find(adapter, name) != null);
        assertEquals("解析成功", find(adapter, name).getStatusMsg());
        // 案例里是资料库文件的内容
        assertEquals(pdf.length, find(adapter, name).getSize());
    }

    @Test
    public void aRenameMustChangeTheNameAndNotTakeAnotherFilesName() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = openMyCases();
        MyCaseAdapter adapter = cases.getVm().getCaseAdapter();
        String first = "first" + System.nanoTime() + ".pdf";
        String second = "second" + System.nanoTime() + ".pdf";
        pick(cases, first);
        SignIn.await(() -> find(adapter, first) != null);
        pick(cases, second);
        SignIn.await(() -> find(adapter, second) != null);

        menuOf(cases, adapter, first).performClick();
        clickDialogItem(cases, "重命名");
        CaseRenameActivity rename = Robolectric.buildActivity(CaseRenameActivity.class,
                shadowOf(cases).getNextStartedActivityForResult().intent).setup().get();
        View done = rename.findViewById(com.prinotra.alpha.R.id.titleAction2);
        // 未改名或清空：“完成”不可点
        ShadowLooper.idleMainLooper();
        assertFalse(done.isEnabled());
        rename.getBinding().etDecodeDbPwd.setText("");
        ShadowLooper.idleMainLooper();
        assertFalse(done.isEnabled());
        // 改成另一个文件的名字：服务端拒绝，页面不关
        rename.getBinding().etDecodeDbPwd.setText(second);
        ShadowLooper.idleMainLooper();
        // Any name that is changed and not empty enables the button, so the duplicate can only be
        // refused by the server.
        assertTrue(done.isEnabled());
        done.performClick();
        SignIn.await(() -> "文件名已存在".equals(hudText()));
        assertFalse(rename.isFinishing());
        // The refused rename leaves the first file in the catalog under its old name.
        assertNotNull(find(CasesRepository.Companion.getInstance().queryCatalog().blockingFirst(), first));
    }

    /** 标题栏“+” → 从本地文件上传 → 文件选择器返回该文件 */
    static void pick(MyCaseActivity cases, String name) {
        // Uses a small PDF byte string as the content when the test needs no real page.
        pick(cases, name, "%PDF-1.4\n1 0 obj<<>>endobj\n%%EOF".getBytes(StandardCharsets.US_ASCII));
    }

    static void pick(MyCaseActivity cases, String name, byte[] content) {
        // The picker's Uri is built from the file name, so the last path segment is the name the
        // upload is expected to carry.
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/" + name);
        Application app = RuntimeEnvironment.getApplication();
        // Registers the content for the Uri, so the app reads these bytes when it opens the picked
        // file through the content resolver.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(content));
        // The storage permission is granted up front, so no permission request interrupts the
        // flow.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.touch(cases.findViewById(com.prinotra.alpha.R.id.titleAction2));
        clickDialogItem(cases, "从本地文件上传");
        Intent chooser = shadowOf(cases).getNextStartedActivityForResult().intent;
        // The "+" dialog must open the system picker with ACTION_GET_CONTENT; the picked Uri is
        // then returned as an OK result.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(cases).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
    }

    public static byte[] onePagePdf() throws Exception {
        // Builds a PDF with one blank page in memory; try-with-resources closes the document after
        // saving.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    /** 进度框最后显示的文字 */
    static String hudText() {
        // Reads the most recent dialog; it is null if no dialog was ever shown, and otherwise all
        // its texts are joined and trimmed.
        android.app.Dialog hud = ShadowDialog.getLatestDialog();
        return hud == null ? null : Views.texts(hud.getWindow().getDecorView()).trim();
    }

    /** 工作台 → 案件管理 */
    public static MyCaseActivity openMyCases() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.prinotra.alpha.R.id.tab_find).performClick();
        // The workbench items arrive asynchronously, so the test polls until the item of type 16
        // has a laid-out view.
        SignIn.await(() -> workbenchItem(main, 16) != null);
        workbenchItem(main, 16).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCaseActivity.class.getName(), next.getComponent().getClassName());
        MyCaseActivity cases = Robolectric.buildActivity(MyCaseActivity.class, next).setup().get();
        // Runs the main looper so the new screen's first posted work has run before the test uses
        // it.
        ShadowLooper.idleMainLooper();
        return cases;
    }

    public static View workbenchItem(MainActivity main, int type) {
        // Searches every RecyclerView under the window for the first item of the wanted type in a
        // WorkBenchAdapter.
        for (RecyclerView list : Views.all(main.getWindow().getDecorView(), RecyclerView.class)) {
            if (!(list.getAdapter() instanceof WorkBenchAdapter)) continue;
            WorkBenchAdapter adapter = (WorkBenchAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ItemsEntity item = adapter.getItem(i);
                if (item != null && item.itemType == type) {
                    // Measures and lays out the list at 1080×1920, so view holders exist for
                    // positions within that area.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 1920);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    // Returns null if the item lies outside the laid-out area and so has no view
                    // holder.
                    return holder == null ? null : holder.itemView;
                }
            }
        }
        return null;
    }

    /** 点击当前弹框中显示该文字的一项 */
    public static void clickDialogItem(MyCaseActivity cases, String text) {
        // Runs the looper first, so the dialog opened by the previous click is shown before it is
        // searched.
        ShadowLooper.idleMainLooper();
        View root = Views.shownDialog(cases).getDialog().getWindow().getDecorView();
        RecyclerView list = Views.first(root, RecyclerView.class);
        // The height is measured AT_MOST, so the list takes its content height up to 1920 and each
        // item gets a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        TextView item = Views.withText(root, text);
        // On failure, the message lists every text in the dialog, which shows what was shown
        // instead.
        assertNotNull("no dialog item " + text + " in:\n" + Views.texts(root), item);
        item.performClick();
        // Runs the looper again, so whatever the click opened, such as another dialog, is there
        // for the next step.
        ShadowLooper.idleMainLooper();
    }

    static View menuOf(MyCaseActivity cases, MyCaseAdapter adapter, String name) {
        RecyclerView list = Views.first(cases.getBinding().icView.getRoot(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Item names are compared after URL-decoding, so a name with encoded characters still
        // matches the plain one.
        for (int i = 0; i < adapter.getDataSize(); i++) {
            if (name.equals(decode(adapter.getItem(i).getName()))) {
                // If the matching row lies beyond the 1920 height, it has no holder and this call
                // fails.
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(com.prinotra.alpha.R.id.iv_menu);
            }
        }
        // A missing file fails the test here, unlike find, which returns null.
        throw new AssertionError("no case file " + name);
    }

    public static CataLog find(MyCaseAdapter adapter, String name) {
        // Returns the first item whose decoded name matches, or null, so tests can also poll until
        // a file is gone.
        for (int i = 0; i < adapter.getDataSize(); i++) {
            if (name.equals(decode(adapter.getItem(i).getName()))) return adapter.getItem(i);
        }
        return null;
    }

    static CataLog find(CataLog catalog, String name) {
        // Searches only the catalog's direct children, not nested entries.
        for (CataLog c : catalog.getChildren()) {
            if (name.equals(decode(c.getName()))) return c;
        }
        return null;
    }

    static String decode(String s) {
        try {
            // URLDecoder also turns '+' into a space. On malformed input, or on null, the
            // exception is caught and the input is returned unchanged.
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
