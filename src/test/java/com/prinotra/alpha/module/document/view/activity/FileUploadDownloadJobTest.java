/*
 * Tests uploading, downloading and previewing files end to end. The first test writes two files
 * with identical content and starts the second upload once progress reports bytes sent for the
 * first. It refreshes until both are listed, then opens one and expects the preview to hand over
 * to the download screen. It compares the saved bytes and the bytes read through the chooser's
 * content URI. The second test uploads a built two-page PDF and pumps the main looper, laying out
 * before each task, until the preview shows content. The third checks the block reader on a sparse
 * file over 2GB.
 */
package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.BUploadUtils;
import com.prinotra.cases.Views;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 上传与下载：在资料库里选一个本地文件上传(同时再传一个内容相同的，两个都在)，列表里出现；点开文件(不能转 pdf 预览的落到下载页)下载回来，
 * 内容一致；中文名的两页文字 PDF 在预览页打开，停在第一页，标题栏的 ⋯ 打开其菜单。
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadDownloadJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void uploadAFileThenOpenAndDownloadIt() throws Exception {
        FolderListActivity root = Screens.openNewRepo("证据" + System.nanoTime()).get();
        // 约 9 个分块，每次不同(不能秒传)
        byte[] content = (System.nanoTime() + " 借款合同 第一条 甲方向乙方借款".repeat(200000)).getBytes(StandardCharsets.UTF_8);
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "借款合同.txt");
        Files.write(local.toPath(), content);
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), "借款合同副本.txt");
        Files.write(copy.toPath(), content);
        // Set by the transfer manager's progress callback once any transfer reports a current
        // length above zero; the second upload waits on it so the two overlap.
        AtomicBoolean underway = new AtomicBoolean();
        TransferManager.getInstance().registProgressListener(new TransferManager.ProgressListener() {
            @Override
            public void onProgress(TransferInfo info) {
                if (info.currentLength > 0) underway.set(true);
            }

            @Override
            public void currentTaskCount(int uploadCount, int downloadCount) {
            }
        });

        // 第一个传出了分块，再传内容相同的第二个：两个同时在传
        Screens.uploadThroughPicker(root, local);
        SignIn.await(underway::get);
        Screens.uploadThroughPicker(root, copy);

        // 上传完成后下拉刷新，列表里出现这两个文件
        SignIn.await(() -> {
            Screens.pullToRefresh(root);
            return Screens.findText(root, "借款合同.txt") != null && Screens.findText(root, "借款合同副本.txt") != null;
        });

        Screens.clickItem(Screens.findText(root, "借款合同.txt"));
        FilePreviewActivity preview = Screens.next(root, FilePreviewActivity.class);
        // The text file is expected to leave the preview, which then starts the download screen.
        SignIn.await(preview::isFinishing);
        FileDownloadActivity download = Screens.next(preview, FileDownloadActivity.class);
        SignIn.await(() -> Screens.findText(download, download.getString(R.string.sfile_download_finished)) != null);

        // The download screen's intent carries the file entry under key_sea_file; the expected
        // local path comes from it plus the signed-in user id.
        FolderDocumentEntity entity = (FolderDocumentEntity) download.getIntent().getSerializableExtra("key_sea_file");
        File saved = new File(DownloadConfig.getSeaFileDownloadPath(LoginInfoUtils.getLoginUserId(), entity));
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));

        // 点"打开"：选应用的界面拿到的是 content:// 地址(file:// 在 Android 7+ 上抛出)，经它读出的就是下载的内容
        TestApp.touch(download.findViewById(R.id.file_open_tv));
        Intent chooser = shadowOf(download).getNextStartedActivity();
        assertNotNull("nothing started", chooser);
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("content", uri.getScheme());
        try (InputStream in = download.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(content, in.readAllBytes());
        }
    }

    @Test
    public void aPdfWithAChineseNameOpensInThePreview() throws Exception {
        FolderListActivity root = Screens.openNewRepo("事故" + System.nanoTime()).get();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "事故认定书.pdf");
        Files.write(local.toPath(), twoPagesOfText());
        Screens.uploadThroughPicker(root, local);
        SignIn.await(() -> {
            Screens.pullToRefresh(root);
            return Screens.findText(root, "事故认定书.pdf") != null;
        });
        Screens.clickItem(Screens.findText(root, "事故认定书.pdf"));
        FilePreviewActivity preview = Screens.next(root, FilePreviewActivity.class);
        AlphaStateLayout state = preview.findViewById(R.id.alphaStateLayout);
        // 如屏幕那样, 处理每条消息之前窗口都已排好版: 预览打开在第一页的顶端
        View window = preview.getWindow().getDecorView();
        // The looper is driven by hand for up to 60 seconds. Each pass lays out the window, then
        // runs one queued main-thread task, or sleeps 25 ms when the queue is empty so background
        // work can post. The loop stops on finishing, on the content state, or at the deadline.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!preview.isFinishing() && state.getViewState() != ViewState.VIEW_STATE_CONTENT && System.currentTimeMillis() < deadline) {
            layOut(window);
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(25);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse("fell back to download", preview.isFinishing());
        layOut(window);
        TestApp.idle();
        assertNotNull(Screens.findText(preview, "1 / 2"));
        // The first ScrollView found under pdfView is taken as the page scroller.
        assertEquals(0, Views.all(preview.findViewById(R.id.pdfView), ScrollView.class).get(0).getScrollY());
        // 第一页画出来(文字用 pdfbox 的字体)，仍在预览页
        SignIn.await(() -> preview.isFinishing() || Views.all(preview.findViewById(R.id.pdfView), ImageView.class).get(0).getDrawable() != null);
        assertFalse("fell back to download", preview.isFinishing());

        // 标题栏的 ⋯ 打开预览的菜单: 下载, 复制链接
        View more = preview.findViewById(com.prinotra.ui.R.id.titleAction);
        // The tap waits until the action is enabled, since a disabled view ignores it.
        SignIn.await(more::isEnabled);
        TestApp.touch(more);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no menu", menu);
        assertEquals(preview.getString(R.string.sfile_file_download), menu.getListView().getAdapter().getItem(0));
    }

    /** 整个读入的文件超过 2GB(稀疏文件, 不占盘): 没有块(null), 不抛出 */
    @Test
    public void aWholeFileOverTwoGigabytesGivesNoBlock() throws Exception {
        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "庭审录像.mp4");
        try (RandomAccessFile sparse = new RandomAccessFile(big, "rw")) {
            // setLength extends the file without writing data. That makes it 3×1024×1024×1024 =
            // 3221225472 bytes, above the 2GB mark the reader is tested against.
            sparse.setLength(3L * 1024 * 1024 * 1024);
        }
        try {
            TransferInfo info = new TransferInfo();
            info.filePath = big.getPath();
            assertNull(BUploadUtils.getBlock2(info));
        } finally {
            // Deleted in finally so the large file is removed from the cache directory even when
            // the assertion fails.
            big.delete();
        }
    }

    /** 窗口按屏幕的大小排版 */
    private static void layOut(View window) {
        // Measures with EXACTLY specs at the display's pixel size and lays out from the origin, so
        // the decor view fills the screen as on a device.
        DisplayMetrics screen = window.getResources().getDisplayMetrics();
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** 两页 Helvetica 文字的 PDF: 目录、页树、字体、每页一页及其内容, 再加交叉引用表 */
    private static byte[] twoPagesOfText() {
        // Objects are numbered by list position from 1: catalog 1, page tree 2, font 3, then each
        // page followed by its content stream.
        List<String> objects = new ArrayList<>(Arrays.asList("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [4 0 R 6 0 R] /Count 2 >>", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        for (int page = 1; page <= 2; page++) {
            String text = "BT /F1 18 Tf 72 700 Td (Judgment, page " + page + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            // Length counts characters, which equals bytes here because the text is ASCII.
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            // Each entry records the byte offset where its object starts, read before appending
            // and padded to ten digits; the string length equals bytes because everything is
            // ASCII.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        // startxref is the body length because the table follows the body directly.
        xref.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(pdf.length()).append("\n%%EOF\n");
        return (pdf.toString() + xref).getBytes(StandardCharsets.US_ASCII);
    }
}
