/*
 * Drives the document-scan flow through real activities under Robolectric. Scanning starts from
 * "My cases" or the workbench, then goes through capture and auto-crop, the save screen, the page
 * editor, and finally upload to a case or a repository. Robolectric does not launch activities by
 * itself. Each step therefore reads the intent the previous screen started, builds that activity
 * with setup(), and passes results back by hand. The helpers scanOnePage, nextStep and openPage
 * share these steps. Background work is waited on with await conditions.
 */
package preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrofen.save.ImageHandleActivity;
import com.pelrofen.save.SaveScannerFileActivity;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetFolderListActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetRepoListActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetRepoTypeActivity;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.cases.MyCaseJobTest;
import com.prinotra.cases.Views;
import com.prinotra.cases.model.CataLog;
import com.prinotra.cases.view.activity.MyCaseActivity;
import com.prinotra.cases.view.adapter.MyCaseAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import preview.adapter.SelectPicAdapter;

/**
 * 扫描上传：我的案例 → 扫描上传 → 拍照（相机交出一张照片，自动裁出文档）→ 下一步 → 旋转一张 → 存为 PDF → 上传到案例。
 */
@RunWith(RobolectricTestRunner.class)
public class ScanDocumentJobTest {

    /**
     * Runs after every test. It signs out, clears the client token and stops Koin, so the next
     * test's application can start Koin again.
     */
    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void captureCropRotateSaveAsPdfAndUploadToMyCases() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = MyCaseJobTest.openMyCases();
        MyCaseAdapter caseList = cases.getVm().getCaseAdapter();
        // Camera and storage permissions must be granted before the scan action is tapped, or the
        // scanner has no camera to capture with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestApp.touch(cases.findViewById(R.id.titleAction2));
        MyCaseJobTest.clickDialogItem(cases, "扫描上传");
        // The tap only records the started intent. The scanner is built from that intent, and
        // setup() runs it through create, start and resume.
        Intent scan = shadowOf(cases).getNextStartedActivity();
        assertEquals(AutoCropCustomPreviewActivity.class.getName(), scan.getComponent().getClassName());
        ActivityController<AutoCropCustomPreviewActivity> scannerScreen = Robolectric.buildActivity(AutoCropCustomPreviewActivity.class, scan).setup();
        AutoCropCustomPreviewActivity scanner = scannerScreen.get();

        // 拍照：相机交出照片，引擎找出文档的四边并裁切
        scanner.findViewById(R.id.take_photo_button).performClick();
        RecyclerView shots = scanner.findViewById(R.id.recyclerview_horizontal);
        // Capture and crop finish off the main thread. The shot is ready once the thumbnail list
        // holds one item.
        SignIn.await(() -> shots.getAdapter().getItemCount() == 1);
        // The adapter's data holds file paths of the cropped shots, so the first entry is the page
        // image on disk.
        String shot = ((SelectPicAdapter) shots.getAdapter()).getData().get(0);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Bounds-only decoding reads the image size without loading the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shot, size);
        // 照片 1920x1080，文档是中间的白纸 (1152x756)：裁出纸张，转正（旋转 90 度）；是白纸(页边为白)，不是黑图
        assertTrue("cropped to the page: " + size.outWidth + "x" + size.outHeight,
                Math.abs(size.outWidth - 756) <= 10 && Math.abs(size.outHeight - 1152) <= 10);
        android.graphics.Bitmap page = BitmapFactory.decodeFile(shot);
        // Samples the pixel at the centre column, five rows from the top. A red value above 200
        // means the margin is the white page, not an empty black bitmap.
        assertTrue("the page, not black", android.graphics.Color.red(page.getPixel(page.getWidth() / 2, 5)) > 200);

        // 下一步 → 保存页；点开图片旋转一次后返回
        SaveScannerFileActivity save = nextStep(scanner);
        ImageHandleActivity handle = openPage(save);
        // The intent is kept before any clicks so the editor's result can later be delivered to
        // the save screen with receiveResult.
        Intent handleIntent = handle.getIntent();
        handle.findViewById(R.id.tv_rotate).performClick();
        // Runs the work the click posted, so the "processing" dialog exists before it is fetched.
        ShadowLooper.idleMainLooper();
        // 旋转在后台进行，"处理中"关闭时已写好
        android.app.Dialog processing = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        SignIn.await(() -> !processing.isShowing());
        // Reuses the bounds-only options. Rotating rewrote the same file path, so a landscape size
        // here shows the rotation was saved.
        BitmapFactory.decodeFile(shot, size);
        assertTrue("rotated back to landscape", size.outWidth > size.outHeight);
        handle.findViewById(R.id.iv_back).performClick();
        assertTrue(handle.isFinishing());
        // Robolectric does not route results between activities, so the editor's result code and
        // intent are handed to the save screen explicitly.
        shadowOf(save).receiveResult(handleIntent, shadowOf(handle).getResultCode(), shadowOf(handle).getResultIntent());

        // 存为 PDF（默认名）→ 上传到我的案例
        String pdfName = ((android.widget.EditText) save.findViewById(R.id.et_dir_name)).getText().toString() + ".pdf";
        save.findViewById(R.id.tv_next).performClick();
        // The upload is done once the case list has an entry with that name.
        SignIn.await(() -> MyCaseJobTest.find(caseList, pdfName) != null);
        CataLog uploaded = MyCaseJobTest.find(caseList, pdfName);
        assertEquals("解析成功", uploaded.getStatusMsg());
        // The PDF is written to the app's files directory, and a real PDF starts with the ASCII
        // bytes %PDF.
        byte[] pdf = Files.readAllBytes(new File(save.getFilesDir(), pdfName).toPath());
        assertEquals("%PDF", new String(pdf, 0, 4, "US-ASCII"));
        assertTrue(scanner.isFinishing() && save.isFinishing());
    }

    @Test
    public void saveAsImagesUploadsThePagesAndABlankPdfNameCannotBeSaved() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = MyCaseJobTest.openMyCases();
        MyCaseAdapter caseList = cases.getVm().getCaseAdapter();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestApp.touch(cases.findViewById(R.id.titleAction2));
        MyCaseJobTest.clickDialogItem(cases, "扫描上传");
        AutoCropCustomPreviewActivity scanner = Robolectric.buildActivity(AutoCropCustomPreviewActivity.class,
                shadowOf(cases).getNextStartedActivity()).setup().get();
        scanner.findViewById(R.id.take_photo_button).performClick();
        RecyclerView shots = scanner.findViewById(R.id.recyclerview_horizontal);
        SignIn.await(() -> shots.getAdapter().getItemCount() == 1);
        // Saving as images uploads each page under its own file name, so this name is what the
        // case list is searched for.
        String page = new File(((SelectPicAdapter) shots.getAdapter()).getData().get(0)).getName();
        Thread.sleep(600);
        scanner.findViewById(R.id.tv_nextStep).performClick();
        SaveScannerFileActivity save = Robolectric.buildActivity(SaveScannerFileActivity.class,
                shadowOf(scanner).getNextStartedActivityForResult().intent).setup().get();

        // PDF 名称只有空格：不能保存
        CheckedTextView saveButton = save.findViewById(R.id.tv_next);
        ((android.widget.EditText) save.findViewById(R.id.et_dir_name)).setText("   ");
        // A name made only of spaces leaves the save button neither checked nor clickable.
        assertFalse(saveButton.isChecked() || saveButton.isClickable());

        // 存为图片：每页一张图片上传
        save.findViewById(R.id.tv_pic).performClick();
        // Choosing images does not need the PDF name, so saving is allowed again although the name
        // is still blank.
        assertTrue(saveButton.isChecked() && saveButton.isClickable());
        saveButton.performClick();
        SignIn.await(() -> MyCaseJobTest.find(caseList, page) != null);
        // The uploaded page keeps its jpg suffix, not pdf.
        assertEquals("jpg", MyCaseJobTest.find(caseList, page).getFileSuffix());
    }

    @Test
    public void scanFromTheWorkbenchAndSaveTheFileIntoARepository() throws Exception {
        // 工作台“文件扫描” → 拍照 → 存为 PDF → 文件导入页“文档” → 我的资料库 → 资料库根目录保存
        AutoCropCustomPreviewActivity scanner = scanOnePage();
        // nanoTime makes the repository name unique, so later text lookups match this repository
        // and not one left by an earlier run.
        String repoName = "扫描件" + System.nanoTime();
        RepoEntity repo = Screens.createRepo(repoName);
        // Registers an external storage directory under the app cache for the shadow environment.
        ShadowEnvironment.addExternalDir(new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard").getAbsolutePath());
        SaveScannerFileActivity save = nextStep(scanner);
        String pdfName = ((android.widget.EditText) save.findViewById(R.id.et_dir_name)).getText().toString() + ".pdf";
        save.findViewById(R.id.tv_next).performClick();
        // Waits for both outcomes of saving: a non-empty PDF on disk and the file import screen
        // started by the scanner.
        SignIn.await(() -> new File(save.getFilesDir(), pdfName).length() > 0 && shadowOf(scanner).peekNextStartedActivity() != null);

        // Screens.next builds each started screen in turn: import, repository type, repository
        // list, folder list.
        FileImportActivity importScreen = Screens.next(scanner, FileImportActivity.class);
        Screens.await(() -> pdfName.equals(importScreen.getBinding().tvFileName.getText().toString()));
        importScreen.getBinding().tvSendDoc.performClick();
        TargetRepoTypeActivity types = Screens.next(importScreen, TargetRepoTypeActivity.class);
        Screens.await(() -> Screens.findText(types, types.getString(R.string.repo_mine)) != null);
        Screens.clickItem(Screens.findText(types, types.getString(R.string.repo_mine)));
        TargetRepoListActivity repos = Screens.next(types, TargetRepoListActivity.class);
        // 没打开过"文档"的用户也已有默认资料库
        Screens.await(() -> Screens.findText(repos, repoName) != null && Screens.findText(repos, "默认资料库") != null);
        Screens.clickItem(Screens.findText(repos, repoName));
        TargetFolderListActivity root = Screens.next(repos, TargetFolderListActivity.class);
        Screens.await(() -> Screens.findText(root, "保存") != null);
        // "Save" in the root folder list uploads the PDF to the repository's root folder.
        Screens.clickItem(Screens.findText(root, "保存"));

        // Asks the server for the repository root ("/") until it lists something, then compares
        // the first entry's name and size with the local PDF.
        DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
        Screens.await(() -> !repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repo.repo_id, "/")).blockingFirst().isEmpty());
        List<FolderDocumentEntity> saved = repository.sendObservable(RetrofitServiceFactory.getSFileApiService()
                .folderDocumentQuery(repo.repo_id, "/")).blockingFirst();
        assertEquals(pdfName, saved.get(0).name);
        assertEquals(new File(save.getFilesDir(), pdfName).length(), saved.get(0).size);
        // 上传完成后关闭扫描的各页
        Screens.await(() -> scanner.isFinishing() && save.isFinishing());
    }

    @Test
    public void deletingTheLastPageClosesTheSaveScreenAndEmptiesTheScanner() throws Exception {
        AutoCropCustomPreviewActivity scanner = scanOnePage();
        SaveScannerFileActivity save = nextStep(scanner);
        ImageHandleActivity handle = openPage(save);
        // Delete asks for confirmation. The looper is idled after each click so the dialog appears
        // and its click is handled.
        handle.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        Views.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        ShadowLooper.idleMainLooper();
        // 删掉唯一的一页：不带数据返回，保存页随之关闭，扫描页清空缩略图
        assertTrue(handle.isFinishing());
        // A null result intent means the editor returned no page list.
        assertNull(shadowOf(handle).getResultIntent());
        // Feeds the editor's result to the save screen, which closes because no pages are left.
        // Its own result then goes to the scanner.
        Screens.returnResult(save, handle);
        assertTrue(save.isFinishing());
        Screens.returnResult(scanner, save);
        RecyclerView shots = scanner.findViewById(R.id.recyclerview_horizontal);
        // With no pages, the scanner shows no thumbnails and hides the next-step button.
        assertEquals(0, shots.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, scanner.findViewById(R.id.tv_nextStep).getVisibility());
    }

    @Test
    public void aPageCannotBeRenamedToAnotherPagesName() throws Exception {
        AutoCropCustomPreviewActivity scanner = scanOnePage();
        Thread.sleep(600);
        scanner.findViewById(R.id.take_photo_button).performClick();
        RecyclerView shots = scanner.findViewById(R.id.recyclerview_horizontal);
        SignIn.await(() -> shots.getAdapter().getItemCount() == 2);
        SaveScannerFileActivity save = nextStep(scanner);
        ImageHandleActivity handle = openPage(save);
        // IMAGE_LIST holds the page paths in capture order, so index 1 is the second page.
        String second = new File(handle.getIntent().getStringArrayListExtra("IMAGE_LIST").get(1)).getName();

        // 点页名进入编辑：改成第二页的名字，提示重名，仍在编辑
        handle.findViewById(R.id.tv_file_name).performClick();
        android.widget.EditText edit = handle.findViewById(R.id.et_file_name);
        // The editor takes the name without its extension, so ".jpg" is cut off. The IME done
        // action then submits the name.
        edit.setText(second.substring(0, second.length() - ".jpg".length()));
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // A clashing name shows a toast and leaves the editor open.
        assertEquals("文件名重复，请重新输入", Views.toast());
        assertEquals(android.view.View.VISIBLE, edit.getVisibility());

        // 新名字：页面文件改名，返回保存页的列表里是新文件
        edit.setText("起诉状");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals("起诉状", ((TextView) handle.findViewById(R.id.tv_file_name)).getText().toString());
        handle.findViewById(R.id.iv_back).performClick();
        List<String> pages = shadowOf(handle).getResultIntent().getStringArrayListExtra("IMAGE_HANDLE_LIST");
        // The first page is renamed in the files directory to the new name plus ".jpg", and the
        // file still has content. The second page keeps its name.
        assertEquals(new File(handle.getFilesDir(), "起诉状.jpg").getPath(), pages.get(0));
        assertTrue(new File(pages.get(0)).length() > 0);
        assertEquals(second, new File(pages.get(1)).getName());
    }

    @Test
    public void backWhileEditingThePageNameOnlyLeavesTheEditor() throws Exception {
        AutoCropCustomPreviewActivity scanner = scanOnePage();
        SaveScannerFileActivity save = nextStep(scanner);
        ImageHandleActivity handle = openPage(save);
        handle.findViewById(R.id.tv_file_name).performClick();
        android.widget.EditText edit = handle.findViewById(R.id.et_file_name);
        assertEquals(android.view.View.VISIBLE, edit.getVisibility());

        // 键盘已收起时按返回：只退出改名，页面还在
        pressBack(handle);
        assertFalse(handle.isFinishing());
        assertEquals(android.view.View.GONE, edit.getVisibility());
        // 再按返回：带着页面列表回到保存页
        pressBack(handle);
        assertTrue(handle.isFinishing());
        // Leaving without changes returns the same list it was given, under the IMAGE_HANDLE_LIST
        // key.
        assertEquals(handle.getIntent().getStringArrayListExtra("IMAGE_LIST"),
                shadowOf(handle).getResultIntent().getStringArrayListExtra("IMAGE_HANDLE_LIST"));
    }

    @Test
    public void afterTheGalleryIsCancelledTheScannerAutoCapturesWithOneOverlay() throws Exception {
        SignIn.withPassword();
        MyCaseActivity cases = MyCaseJobTest.openMyCases();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestApp.touch(cases.findViewById(R.id.titleAction2));
        MyCaseJobTest.clickDialogItem(cases, "扫描上传");
        ActivityController<AutoCropCustomPreviewActivity> screen = Robolectric.buildActivity(AutoCropCustomPreviewActivity.class,
                shadowOf(cases).getNextStartedActivity()).setup();
        AutoCropCustomPreviewActivity scanner = screen.get();

        // 打开相册后取消（不回调），回到扫描页
        Thread.sleep(600);
        scanner.findViewById(R.id.select_picture_button).performClick();
        // Takes the scanner through pause, stop, restart and resume, as if the gallery was left
        // without a result.
        screen.pause().stop().restart().resume();
        android.view.ViewGroup root = scanner.findViewById(R.id.rootView);
        // Counts the root's children that contain a text_id view. Exactly one means returning to
        // the scanner did not add a second overlay.
        int overlays = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            overlays += root.getChildAt(i).findViewById(R.id.text_id) != null ? 1 : 0;
        }
        assertEquals(1, overlays);

        // 仍是“自动”：预览里的文档稳定后自动拍下
        assertEquals("自动", ((TextView) scanner.findViewById(R.id.auto_button)).getText().toString());
        // A 1920x1080 preview frame in YUV 4:2:0 layout: a full-size luma plane plus a chroma part
        // half its size. Only the luma plane is filled, and the chroma bytes stay zero.
        byte[] frame = new byte[1920 * 1080 * 3 / 2];
        for (int y = 0; y < 1080; y++) {
            for (int x = 0; x < 1920; x++) {
                // Draws a bright (240) rectangle on a darker (80) background. It spans x 384–1535
                // and y 162–917, a 1152x756 block centred in the frame: (1920 − 1152) / 2 = 384
                // and (1080 − 756) / 2 = 162.
                frame[y * 1920 + x] = (byte) (x >= 384 && x < 1536 && y >= 162 && y < 918 ? 240 : 80);
            }
        }
        RecyclerView shots = scanner.findViewById(R.id.recyclerview_horizontal);
        SignIn.await(() -> {
            // The same frame is fed on every check, so the document looks steady until auto mode
            // captures one shot.
            scanner.onPreview(frame, 1920, 1080);
            return shots.getAdapter().getItemCount() == 1;
        });
    }

    private static void pressBack(android.app.Activity activity) {
        // Sends both the down and the up event of a back press, then idles the looper so the
        // handling the press posts has run before the test checks the screen.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    /** 工作台“文件扫描” → 拍一张：扫描页 */
    private static AutoCropCustomPreviewActivity scanOnePage() throws Exception {
        // Opens the scanner from the workbench entry and grants the permissions, then takes one
        // photo and waits until the cropped page appears as the single thumbnail.
        AutoCropCustomPreviewActivity scanner = Screens.openFromWorkbench(R.string.work_bench_file_scan, AutoCropCustomPreviewActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        scanner.findViewById(R.id.take_photo_button).performClick();
        RecyclerView shots = scanner.findViewById(R.id.recyclerview_horizontal);
        SignIn.await(() -> shots.getAdapter().getItemCount() == 1);
        return scanner;
    }

    /** 下一步：保存页 */
    private static SaveScannerFileActivity nextStep(AutoCropCustomPreviewActivity scanner) throws Exception {
        Thread.sleep(600);
        scanner.findViewById(R.id.tv_nextStep).performClick();
        // The save screen is started for a result. It is built from that intent, so the test can
        // later hand its result back to the scanner.
        return Robolectric.buildActivity(SaveScannerFileActivity.class,
                shadowOf(scanner).getNextStartedActivityForResult().intent).setup().get();
    }

    /** 保存页点第一页：图片处理页 */
    private static ImageHandleActivity openPage(SaveScannerFileActivity save) throws Exception {
        RecyclerView pages = save.findViewById(R.id.sava_file_rv);
        // Lays the list out at phone size. Without layout, the RecyclerView creates no row views
        // and position 0 has no view holder to click.
        Views.layout(pages);
        Thread.sleep(600);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent handleIntent = shadowOf(save).getNextStartedActivityForResult().intent;
        ImageHandleActivity handle = Robolectric.buildActivity(ImageHandleActivity.class, handleIntent).setup().get();
        // Runs the work the page editor posted while starting, before the test uses it.
        ShadowLooper.idleMainLooper();
        return handle;
    }
}
