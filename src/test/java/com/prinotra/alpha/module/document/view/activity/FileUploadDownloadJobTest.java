package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;


import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.cases.MyCaseJobTest;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 上传与下载：在资料库里选一个本地文件上传，列表里出现；点开文件(不能转 pdf 预览的落到下载页)下载回来，内容一致；中文名的 PDF 在预览页打开。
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
        byte[] content = "借款合同 第一条 甲方向乙方借款".getBytes(StandardCharsets.UTF_8);
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "借款合同.txt");
        Files.write(local.toPath(), content);

        Screens.uploadThroughPicker(root, local);

        // 上传完成后下拉刷新，列表里出现该文件
        SignIn.await(() -> {
            Screens.pullToRefresh(root);
            return Screens.findText(root, "借款合同.txt") != null;
        });

        Screens.clickItem(Screens.findText(root, "借款合同.txt"));
        FilePreviewActivity preview = Screens.next(root, FilePreviewActivity.class);
        SignIn.await(preview::isFinishing);
        FileDownloadActivity download = Screens.next(preview, FileDownloadActivity.class);
        SignIn.await(() -> Screens.findText(download, download.getString(R.string.sfile_download_finished)) != null);

        FolderDocumentEntity entity = (FolderDocumentEntity) download.getIntent().getSerializableExtra("key_sea_file");
        File saved = new File(DownloadConfig.getSeaFileDownloadPath(LoginInfoUtils.getLoginUserId(), entity));
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aPdfWithAChineseNameOpensInThePreview() throws Exception {
        FolderListActivity root = Screens.openNewRepo("事故" + System.nanoTime()).get();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "事故认定书.pdf");
        Files.write(local.toPath(), MyCaseJobTest.onePagePdf());
        Screens.uploadThroughPicker(root, local);
        SignIn.await(() -> {
            Screens.pullToRefresh(root);
            return Screens.findText(root, "事故认定书.pdf") != null;
        });
        Screens.clickItem(Screens.findText(root, "事故认定书.pdf"));
        FilePreviewActivity preview = Screens.next(root, FilePreviewActivity.class);
        AlphaStateLayout state = preview.findViewById(R.id.alphaStateLayout);
        SignIn.await(() -> preview.isFinishing() || state.getViewState() == ViewState.VIEW_STATE_CONTENT);
        assertFalse("fell back to download", preview.isFinishing());
    }
}
