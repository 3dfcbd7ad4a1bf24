/*
 * Lets a web page add invoices. A bottom sheet offers four sources, and the album, camera and
 * document paths all end in scanQr. scanQr reads each file's QR code into an InvoiceEntity and
 * opens the preview with request code 1006. Album and camera picks append local paths to urls and
 * scan at once. Document picks are downloaded together; each completed download appends its path
 * through checkEndAll, and the scan runs when urls reaches downloadCount. The local-file choice
 * only starts a chooser on the fragment. The stored JS callback gets a failure on the document
 * path when the pick is empty, no download can start, or every download fails.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.blankj.utilcode.util.Utils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.base.permission.IAlphaSelectPhoto;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.view.dialogfragment.SeaFileSelectDialogFragment;
import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.view.activity.PreviewInvoiceActivity;
import com.prinotra.alpha.module.jssdk.ChooseDocumentListener;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ImageInfoBean;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.PDFUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.AlphaActionHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * JS bridge for "addInvoice". The user picks invoice files from documents, local files or the
 * photo album, or photographs them. Their QR codes are decoded, then the invoices open in
 * PreviewInvoiceActivity with request code 1006.
 */
public class AddInvoiceMethod4JS extends BaseJavaMethod4JS implements IAlphaSelectPhoto {
    /**
     * Host fragment. It supplies the context, the child fragment manager for the document dialog,
     * and the target for the chooser and the preview launch.
     */
    private Fragment fragment;
    /**
     * Number of downloads started for the last document selection, less any that failed.
     * checkEndAll scans only once this many downloads have completed.
     */
    private int downloadCount;
    /**
     * Local file paths collected for one scan, shared by the album, camera and download paths. The
     * list is created lazily and emptied only at the start of addInvoice.
     */
    private List<String> urls;
    /**
     * Asked for file and camera permission; when it is null, none of the permission-gated pickers
     * open.
     */
    private PermissionListener permissionListener;

    public AddInvoiceMethod4JS(Fragment fragment, PermissionListener listener) {

        this.fragment = fragment;
        this.permissionListener = listener;
    }


    @JavaInterface4JS("addInvoice")
    public void addInvoice(@Param("invoiceCount") int invoiceCount, @Param("projectId") String projectId, @Param("projectName") String projectName, @ParamCallback MultiResponseCallback callback) {
        // Stored so the dialog callbacks and the download listener, which run after this method
        // returns, can answer the same JS call.
        this.callback = callback;
        // Clearing here keeps paths from an earlier addInvoice out of this call's scan and out of
        // the size check in checkEndAll.
        if(!CollectionsUtils.isEmpty(urls)){
            urls.clear();
        }

        List<String> typeList = Arrays.asList(
                SystemUtils.getString(fragment.getContext(), R.string.task_attachment_from_document).toString(),
                SystemUtils.getString(fragment.getContext(), R.string.task_upload_file).toString(),
                SystemUtils.getString(fragment.getContext(), R.string.task_attachment_from_photo).toString()
                ,SystemUtils.getString(fragment.getContext(), R.string.str_scan).toString()
                );
        new BottomActionDialog(fragment.getContext(), null,
                typeList,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog,
                                            BottomActionDialog.ActionItemAdapter adapter,
                                            BaseViewHolder holder,
                                            View view,
                                            int position) {
                        // Positions follow the order of typeList: 0 is documents, 1 is local file,
                        // 2 is the photo album, 3 is scan (camera).
                        switch (position) {
                            case 0:
                                // Only this source uses invoiceCount and the project; they go to
                                // the document dialog.
                                showSeaFileSelectDialogFragment(projectId, projectName, invoiceCount);
                                dialog.dismiss();
                                break;
                            case 1: //本地文件
                                // When requestFilePermission returns true the chooser opens at
                                // once; otherwise the Runnable is handed to the listener. The pick
                                // is delivered to the fragment under request code 1004, not to
                                // this class.
                                if (permissionListener != null && permissionListener.requestFilePermission(new Runnable() {
                                    @Override
                                    public void run() {
                                        SystemUtils.chooseImageAndPDF(fragment, 1004);
                                    }
                                })) {
                                    SystemUtils.chooseImageAndPDF(fragment, 1004);
                                }
                                dialog.dismiss();
                                break;
                            case 2: //相册
                                checkAndSelectMutiPhotos(new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {

                                        // Album paths join whatever urls already holds and are
                                        // scanned straight away, with no download count involved.
                                        if (urls == null) {
                                            urls = new ArrayList();
                                        }

                                        if(!CollectionsUtils.isEmpty(resultList)){
                                            for (PhotoInfo photoInfo : resultList) {
                                                urls.add(photoInfo.getPhotoPath());
                                            }
                                        }
                                        scanQr(fragment.getContext(), urls);



                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {

                                    }
                                });
                                dialog.dismiss();
                                break;
                            case 3: //扫一扫
                                // The invoice is photographed, and the photo goes to QR scanning
                                // the same way as an album pick.
                                checkAndSelectFromCamera(new GalleryFinal.OnHanlderResultCallback() {
                                    @Override
                                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                        if (urls == null) {
                                            urls = new ArrayList();
                                        }
                                        if (!CollectionsUtils.isEmpty(resultList)) {
                                            for (PhotoInfo photoInfo : resultList) {
                                                urls.add(photoInfo.getPhotoPath());
                                            }
                                        }
                                        scanQr(fragment.getContext(), urls);
                                    }

                                    @Override
                                    public void onHanlderFailure(int requestCode, String errorMsg) {

                                    }
                                });
                                dialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    private void showSeaFileSelectDialogFragment(String projectId, String projectName, int invoiceCount) {
        String tag = SeaFileSelectDialogFragment.class.getSimpleName();
        FragmentTransaction mFragTransaction = fragment.getChildFragmentManager().beginTransaction();
        // This local variable hides the field. The tag lookup finds a dialog already shown, so the
        // same transaction can remove it before the new one is shown.
        Fragment fragment = this.fragment.getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            //为了不重复显示dialog，在显示对话框之前移除正在显示的对话框
            mFragTransaction.remove(fragment);
        }
        SeaFileSelectDialogFragment seaFileDialog = SeaFileSelectDialogFragment.newInstance(projectId, projectName, invoiceCount, true);
        seaFileDialog.setChooseResultListener(new ChooseDocumentListener<FolderDocumentEntity>() {
            @Override
            public void onChooseResult(List<FolderDocumentEntity> result) {
                // An empty or null pick answers the JS call with failure and an empty message, and
                // nothing downloads.
                if (CollectionsUtils.isEmpty(result)) {
                    callback.callbackResponse(false,"");
                    return;
                }
                // Counts every chosen item; downloadFile then sets it to the number of tasks it
                // actually starts.
                downloadCount = result.size();
                downloadFile(result);
            }
        });
        seaFileDialog.show(mFragTransaction, tag);
    }

    @Override
    public void checkAndSelectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

    }

    @Override
    public void checkAndSelectMutiPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Uses the same gate as the local-file choice: the picker opens at once when the request
        // returns true, and otherwise the Runnable goes to the listener.
        if (permissionListener != null && permissionListener.requestFilePermission(new Runnable() {
            @Override
            public void run() {
                selectMutiPhotos(onHanlderResultCallback);
            }
        })) {
            selectMutiPhotos(onHanlderResultCallback);
        }
    }

    @Override
    public void selectSingleFromPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {

    }

    @Override
    public void selectMutiPhotos(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Opens the multi-select gallery with request code 61003, capped at nine photos; the
        // chosen paths go to the given callback.
        GalleryFinal.openGalleryMuti(61003, new FunctionConfig.Builder()
                .setMutiSelectMaxSize(9)
                .build(), onHanlderResultCallback);
    }

    @Override
    public void checkAndSelectFromCamera(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // The camera path passes two gates: file permission here, then camera permission in
        // selectFromCamera. Each falls back to its Runnable when the request returns false.
        if (permissionListener != null && permissionListener.requestFilePermission(new Runnable() {
            @Override
            public void run() {
                selectFromCamera(onHanlderResultCallback);
            }
        })) {
            selectFromCamera(onHanlderResultCallback);
        }
    }

    @Override
    public void selectFromCamera(GalleryFinal.OnHanlderResultCallback onHanlderResultCallback) {
        // Edit and crop are off, so the callback receives the photo as taken, and that is the file
        // scanQr decodes.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(false)
                .setEnableCrop(false)
                .build();
        if (permissionListener != null && permissionListener.requestCamerasPermission(new Runnable() {
            @Override
            public void run() {
                GalleryFinal.openCamera(61000, config, onHanlderResultCallback);
            }
        })) {
            GalleryFinal.openCamera(61000, config, onHanlderResultCallback);
        }
    }

    //***************下载

    private void downloadFile(List<FolderDocumentEntity> result) {
        // All tasks share downloadListener, so completions and errors from this batch drive
        // checkEndAll and downloadCount.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        String url;
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (FolderDocumentEntity folderDocumentEntity : result) {
            // An entry is skipped, not failed, when it is null, its URL is empty, or there is no
            // logged-in user or user id. Skipped entries lower the count set below.
            if (folderDocumentEntity == null) {
                continue;
            }
            url = folderDocumentEntity.getImageSeaFileOriginalUrl().toStringUrl();
            if (!TextUtils.isEmpty(url)) {
                // Login info is read again for each entry; the user id picks the per-user download
                // folder.
                AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
                if (loginUserInfo == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(loginUserInfo.getUserId())) {
                    String fileName = FileUtils.getFileName(url);

                    // Long names are shortened. First the text after the first "&p=" is taken, up
                    // to any second one. Then a name still over 80 characters keeps its last 81.
                    // Example: a 100-character name with no "&p=" becomes substring(19, 100).
                    if(!StringUtils.isEmpty(fileName) && fileName.length() > 80){
                        //取链接中最后的名称

                        String[] split = fileName.split("&p=");
                        if(split !=null && split.length >= 2){
                            fileName = split[1];
                        }

                        if(!StringUtils.isEmpty(fileName) && fileName.length() > 80){
                            fileName = fileName.substring(fileName.length() - 81, fileName.length());
                        }
                    }

                    BaseDownloadTask task = FileDownloader.getImpl().create(url)
                            .setPath(DownloadConfig.getCommFileDownloadPath(loginUserInfo.getUserId(), fileName));

                    tasks.add(task);
                }
            }

        }
        // Replaces the count set in onChooseResult with the number of tasks really started, so
        // checkEndAll waits for exactly these.
        downloadCount = tasks.size();
        if (tasks.isEmpty()) {
            callback.callbackResponse(false, "");
            return;
        }
        // downloadTogether runs the tasks in parallel, so urls fills in completion order, not
        // selection order.
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Only completed feeds checkEndAll. An error drops its task from downloadCount; warnings are
     * only logged and paused does nothing, so those tasks never add a path.
     */
    private FileDownloadListener downloadListener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("下载文件地址 = " + "下载进度 pending = " + soFarBytes + "   " + totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.d("下载文件地址 = " + "下载进度 progress = " + soFarBytes + "   " + totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            LogUtils.d("下载文件地址 = " + task.getTargetFilePath());
            // Every completed download appends its target path; the scan starts from checkEndAll
            // once the count is reached.
            checkEndAll(task.getTargetFilePath());

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            LogUtils.d("下载文件地址 = " + e.getMessage());
            // Example with three tasks, one failing. If it fails last, the count drops to 2 while
            // urls already holds 2 paths, so this branch scans. If it fails first, the count drops
            // to 2 and the second completion triggers the scan. If all three fail, the count
            // reaches 0 and the JS call gets a failure.
            downloadCount--;
            if (downloadCount <= 0) {
                callback.callbackResponse(false, "");
            } else if (urls != null && urls.size() == downloadCount) {
                scanQr(fragment.getContext(), urls);
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            LogUtils.d("下载文件地址 = " + task.getTargetFilePath());
        }
    };

    /**
     * Appends one downloaded path and starts the scan when the list size equals downloadCount,
     * that is, when the last expected path arrives.
     */
    private void checkEndAll(String absolutePath) {

        // Created here as well, because no album or camera pick may have run before the downloads.
        if (urls == null) {
            urls = new ArrayList();
        }
        urls.add(absolutePath);

        if (urls.size() == downloadCount) {
            scanQr(fragment.getContext(), urls);
        }
    }


    /**
     * Builds one InvoiceEntity per path and launches the preview with them. A null context stops
     * everything, including the progress snackbar.
     */
    public void scanQr(Context context, List<String> url) {
        if (context == null) return;
        AlphaActionHelper imp = new AlphaActionHelper(context);
        imp.showPrinoTraBottomSnackBar("识别中...");
        if(!CollectionsUtils.isEmpty(url)){
            ArrayList<InvoiceEntity> invoicEntities = new ArrayList<>(url.size());
            for (int i = 0; i < url.size(); i++) {
                // Every path is QR-decoded before its type is checked, but only image entries use
                // the decoded text.
                String data = QRCodeDecoder.syncDecodeQRCode(url.get(i));
                LogUtils.d("解析二维码  成功 = " + data);
                InvoiceEntity invoiceEntity = new InvoiceEntity();
                invoiceEntity.url = (url.get(i));
                // The id is the current time in milliseconds when the entry is built.
                invoiceEntity.invoiceId = (System.currentTimeMillis());

                // An image gets an ImageInfoBean whose original, crop and filter paths all point
                // to the same file.
                if (FileUtils.isImage(invoiceEntity.url)) {
                    //图片
                    ImageInfoBean invoiceImg = new ImageInfoBean();
                    invoiceImg.originImagePath = invoiceEntity.url;
                    invoiceImg.cropImagePath = invoiceEntity.url;
                    invoiceImg.filterImagePath = invoiceEntity.url;

                    invoiceEntity.pathsBean = invoiceImg;

                    // The name comes from the path. If no QR text is decoded, the entry still goes
                    // to the preview with only url, id, name and the image bean set.
                    invoiceEntity.invoiceName = FileUtils.getFileName(invoiceEntity.url);

                    //解析二维码
                    if (data != null) {
                        // Decoded text is read as comma-separated fields, and at least five are
                        // needed. Example: "p0,p1,p2,p3,p4,p5" gives type "p0p1", number "p3" and
                        // amount "p4", and p5 is parsed as yyyyMMdd for the creation time; p2 is
                        // not used.
                        String[] split = data.split(",");
                        if(split.length > 4){

                            StringBuilder sb = new StringBuilder();
                            sb.append(split[0]);
                            sb.append(split[1]);
                            invoiceEntity.invoiceType = sb.toString();
                            invoiceEntity.invoiceNum = (split[3]);//发票号码
                            invoiceEntity.invoiceAmount = (split[4]);//发票金额
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                            if (split.length > 5) {
                                // A date that fails to parse is only logged; the fields already
                                // set stay.
                                try {
                                    Date parse = format.parse(split[5]);
                                    invoiceEntity.createInvoiceTime = (parse.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }


                        }

                    }


                } else if (FileUtils.isPdf(invoiceEntity.url)) {
                    //pdf

                    PDFUtils.PDFConvert2Bitmap(invoiceEntity.url, Utils.getApp().getExternalFilesDir(null).getAbsolutePath() + "/alpha_download", new PDFUtils.PdfConvert2PngListener() {
                        // The output folder passed above is alpha_download in the app's external
                        // files directory, so the page images land there.
                        @Override
                        public void convertSuccess(List<String> pngPaths) {
                            // The converted pages get their own scan and their own preview; the
                            // PDF entry itself is not added to this list.
                            scanQr(context, pngPaths);
                        }

                        @Override
                        public void convertFail() {

                        }
                    });
                    continue;
                }

                // Files that are neither images nor PDFs are added with only url and id set.
                invoicEntities.add(invoiceEntity);

            }
            // The loading indicator is dismissed only after every path has been decoded.
            imp.dismissPrinoTraLoadingDialog();

            // With no entries, for example when every path was a PDF, this call opens no preview.
            if (!invoicEntities.isEmpty()) {
                PreviewInvoiceActivity.launch(fragment,invoicEntities,1006);
            }

        }
    }


}
