/*
 * Shows a document as a PDF inside a PDF viewer and falls back to a download screen whenever it
 * cannot be previewed. The static helpers put the file entity and its flags into an Intent.
 * onCreate binds the views, and after the PDF view has been laid out it fits to width and calls
 * getData, which shows the loading state and runs previewFileByPdf. That method starts a separate
 * request for a download URL, which is stored in fileSourceUrl and enables the title menu.
 * Depending on the numeric file source, it then asks one of several back ends for a PDF URL or
 * uses a path directly. displayPdf renders through PdfSource, asks for a password on
 * PdfPasswordException and sends any other error to fallbackToDownload, which closes this screen.
 */
package com.prinotra.alpha.module.other;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SFileCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.document.model.ElectronicDossierInterface;
import com.prinotra.alpha.module.document.model.FilePreviewEntity;
import com.prinotra.alpha.module.document.model.FileVersionEntity;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.RxUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class FilePreviewActivity extends ImageViewBaseActivity implements ISenceTitleStatistic {


    /**
     * Intent keys read by initView; launch writes the same values as literals, and the two
     * intercept flags use literal keys in both launch and fallbackToDownload.
     */
    private static final String KEY_SEA_FILE = "key_sea_file";
    private static final String KEY_SEA_FILE_FROM = "key_sea_file_from";
    private static final String KEY_SEA_ENCRYPTION = "key_sea_file_encryption";

    /**
     * Filled on the first call to isPreviewSupportedFile and reused after that; entries include
     * the leading dot.
     */
    private static Set<String> SUPPORTED_PREVIEW_TYPES;
    /**
     * Lower-cases the suffix and looks it up in the set, so "report.PDF" gives ".PDF", then
     * ".pdf", and matches. A path with no suffix, or one like "a.xlsx", returns false.
     */
    public static boolean isPreviewSupportedFile(String path) {
        String suffix = FileUtils.getFileSuffix(path);
        if (TextUtils.isEmpty(suffix)) {
            return false;
        }

        if (SUPPORTED_PREVIEW_TYPES == null) {
            SUPPORTED_PREVIEW_TYPES = new HashSet<>();
            //pdf
            SUPPORTED_PREVIEW_TYPES.add(".doc");
            SUPPORTED_PREVIEW_TYPES.add(".docx");
            SUPPORTED_PREVIEW_TYPES.add(".ppt");
            SUPPORTED_PREVIEW_TYPES.add(".pptx");
            SUPPORTED_PREVIEW_TYPES.add(".pdf");
            SUPPORTED_PREVIEW_TYPES.add(".txt");
        }
        suffix = suffix.toLowerCase();
        return SUPPORTED_PREVIEW_TYPES.contains(suffix);
    }

    /**
     * Same as the five-argument version, with interceptDeleteEntry false.
     */
    public static void launchPreviewFallDownload(
            Context context,
            ISeaFile iSeaFile,
            int fileFrom,
            boolean interceptLookFileDetails) {
        launchPreviewFallDownload(context,
                iSeaFile,
                fileFrom,
                interceptLookFileDetails,
                false);
    }

    /**
     * 预览 or下载 跳转
     *
     * @param context
     * @param iSeaFile
     * @param fileFrom
     * @param interceptLookFileDetails 是否拦截文件详情入口
     */
    public static void launchPreviewFallDownload(
            Context context,
            ISeaFile iSeaFile,
            int fileFrom,
            boolean interceptLookFileDetails,
            boolean interceptDeleteEntry) {
        // A null entity does nothing, so no screen opens.
        if (iSeaFile == null) {
            return;
        }
        String path = iSeaFile.getSeaFileFullPath();
        // A supported suffix opens this preview with encryption off; any other suffix goes
        // straight to the download screen.
        if (isPreviewSupportedFile(path)) {
            launch(context, iSeaFile, fileFrom, interceptLookFileDetails, interceptDeleteEntry,
                    false);
        } else {
            FileDownloadActivity.launch(context, iSeaFile, fileFrom, interceptLookFileDetails, interceptDeleteEntry);
        }
    }


    /**
     * Keeps the encryption flag and turns both intercept flags off.
     */
    public static <T extends ISeaFile> void launch(Context context, T iSeaFile,
                                                   boolean isEncryption,
                                                   int fileFrom) {
        launch(context, iSeaFile, fileFrom, false, false, isEncryption);
    }

    /**
     * Opens the preview with every flag false.
     */
    public static <T extends ISeaFile> void launch(Context context, T iSeaFile, int fileFrom) {
        launch(context, iSeaFile, fileFrom, false);
    }

    /**
     * @param context
     * @param iSeaFile 文件详情实体
     * @param fileFrom
     * @param interceptLookFileDetails true 查看文件页面拦截文件详情入口
     */
    public static <T extends ISeaFile> void launch(Context context, T iSeaFile, int fileFrom, boolean interceptLookFileDetails) {
        // Delegates with interceptDeleteEntry and isEncryption both false.
        launch(context, iSeaFile, fileFrom, interceptLookFileDetails, false, false);
    }

    /**
     * @param context
     * @param iSeaFile 文件详情实体
     * @param fileFrom
     * @param interceptLookFileDetails true 查看文件页面拦截文件详情入口
     */
    public static <T extends ISeaFile> void launch(Context context,
                                                   T iSeaFile,
                                                   int fileFrom,
                                                   boolean interceptLookFileDetails,
                                                   boolean interceptDeleteEntry,
                                                   boolean isEncryption) {
        // A null context or entity is ignored silently and nothing is started.
        if (context == null) return;
        if (iSeaFile == null) return;
        Intent intent = new Intent(context, FilePreviewActivity.class);
        if (context instanceof Application) {//如果是Application 记得加入Task栈的标识
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // initView reads the entity back with getSerializableExtra, so it has to arrive as a
        // Serializable extra.
        intent.putExtra("key_sea_file", iSeaFile);
        intent.putExtra("key_sea_file_from", fileFrom);
        intent.putExtra("key_intercept_look_file_details", interceptLookFileDetails);
        intent.putExtra("key_intercept_delete_entry", interceptDeleteEntry);
        intent.putExtra(KEY_SEA_ENCRYPTION, isEncryption);
        context.startActivity(intent);
    }

    /**
     * These three fields are filled by FilePreviewActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate; they are null before that and after unbind.
     */
    @BindView(com.prinotra.alpha.R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(com.prinotra.alpha.R.id.pdfView)
    PDFView pdfView;

    /**
     * Last path segment still URL-encoded; getSourceFileUrl encodes it again for the chat query,
     * while the title uses a decoded copy.
     */
    String fileName;//文件名
    ISeaFile iSeaFile;
    /**
     * Numeric source that picks the back end in both previewFileByPdf and getSourceFileUrl; it is
     * 4 when the intent has no value.
     */
    int fileFrom;
    /**
     * For source 8 this is the URL-decoded full path; for other sources it comes from
     * buildSavePath. It is passed to the bottom menu, and source 8 renders it directly.
     */
    private String fileCachePath;
    /**
     * 文件访问路径
     */
    private String fileSourceUrl;

    /**
     * Set after the first password is submitted and never cleared, so every later prompt uses the
     * "wrong password" title.
     */
    private boolean hasInputPassword;
    /**
     * Forwarded to the download screen and to the bottom menu; it comes from launch and is false
     * by default.
     */
    private boolean mIsEncryption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prinotra.alpha.R.layout.activity_document_preview);
        // Binding has to come after setContentView and before initView, because initView uses
        // titleAction and pdfView at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Without an entity there is nothing to show; return stops the rest of setup from
        // dereferencing null.
        iSeaFile = (ISeaFile) getIntent().getSerializableExtra(KEY_SEA_FILE);
        if (iSeaFile == null) {
            finish();
            return;
        }
        fileFrom = getIntent().getIntExtra(KEY_SEA_FILE_FROM, 4);//文件 文件来源
        mIsEncryption = getIntent().getBooleanExtra(KEY_SEA_ENCRYPTION, false);

        //如果是电子存档 就直接用 而不要去拼装相对路径
        if (fileFrom == 8) {
            fileCachePath = EncodeUtils.urlDecode(iSeaFile.getSeaFileFullPath());
        } else {
            // All sources except 8 get their cache path from buildSavePath, which is based on the
            // entity.
            fileCachePath = buildSavePath(iSeaFile);
        }
        fileName = FileUtils.getFileName(iSeaFile.getSeaFileFullPath());
        // The title shows the decoded name, so "a%20b.pdf" is displayed as "a b.pdf".
        setTitle(EncodeUtils.urlDecode(FileUtils.getFileName(iSeaFile.getSeaFileFullPath()), "UTF-8"));
        titleAction.setImageResource(com.prinotra.alpha.R.drawable.sl_more_icon);
        registerClick(titleAction);
        // Disabled until a download URL is known. getSourceFileUrl enables it on success, source
        // 10 enables it right away, and source 8 never enables it.
        titleAction.setEnabled(false);
        // Sources 8, 12 and 7 hide the menu button entirely.
        if (fileFrom == 8 || fileFrom == 12 || fileFrom == 7) {
            titleAction.setVisibility(View.GONE);
        }

        pdfView.setVisibility(View.VISIBLE);

        //布局完成后适配宽度再加载
        pdfView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; otherwise every later layout pass
                // would refit the view and start a new load.
                pdfView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // fitToWidth needs a measured width, which is why loading waits for the first
                // layout.
                pdfView.fitToWidth();
                getData(true);
            }
        });
    }

    @Override
    protected void getData(boolean isRefresh, boolean isloadMore) {
        // Shows the loading view and registers this activity as the retry listener of the state
        // layout.
        alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
        alphaStateLayout.setErrorRetryListener(this);

        previewFileByPdf();
    }

    /**
     * pdf预览
     */
    private void previewFileByPdf() {
        // The File is only used to split the full path, so "/docs/a.pdf" gives the directory
        // "/docs" and the name "a.pdf".
        File file = new File(iSeaFile.getSeaFileFullPath());
        String fileDir = file.getParent();
        String fileName = file.getName();
        String repoId = iSeaFile.getSeaFileRepoId();

        String token = AlphaClient.getSFileToken();
        String fileId = iSeaFile.getSeaFileId();
        String fileVersionId = iSeaFile.getSeaFileVersionId();

        // Task attachments always use their bFileId; a version entity uses bFileId only when it is
        // non-empty, and otherwise keeps the entity's own id.
        if (iSeaFile instanceof TaskAttachmentEntity) {
            fileId = ((TaskAttachmentEntity) iSeaFile).getBFileId();
        }

        if (iSeaFile instanceof FileVersionEntity) {
            if (!TextUtils.isEmpty(((FileVersionEntity) iSeaFile).bFileId)) {
                fileId = ((FileVersionEntity) iSeaFile).bFileId;
            }
        }

        //获取 sourceUrl
        getSourceFileUrl(fileId, fileDir, fileName);

        // The download-URL request started just above runs alongside the preview request below,
        // and neither waits for the other.
        switch (fileFrom) {
            // Sources 3 and 6 go to the chat preview endpoint, 5 and 7 to the approval endpoint, 8
            // renders the local path, 9 uses the newer approval endpoint and 10 the entity's own
            // preview URL.
            case 3:
            case 6:
                previewFileFromIM(fileDir, fileName, repoId);
                break;
            case 5:
                previewFileFromApprove(fileId);
                break;
            case 7:
                previewFileFromApprove(fileId);
                break;
            case 8:
                displayPdf(this.fileCachePath, null);
                break;
            case 9:
                newPreviewFileFromApprove(fileId, fileDir, fileName);
                break;
            case 10:
                // Source 10 requires the entity to implement ElectronicDossierInterface; the cast
                // fails otherwise.
                String previewUrl = ((ElectronicDossierInterface) iSeaFile).getPreviewUrl();
                displayPdf(previewUrl, null);
                break;
            default:
                // Every other source, including the default 4 and 12, asks the document service
                // for a preview using directory, name, repo, version and file id.
                previewFileFromOthers(fileDir, fileName, repoId, token, fileVersionId, fileId);
                break;
        }
    }

    /**
     * Reads the intercept flags back from the intent, opens the download screen with the same
     * entity, source and encryption flag, then finishes, so Back does not return to the failed
     * preview.
     */
    private void fallbackToDownload() {
        boolean interceptLookFileDetails = getIntent().getBooleanExtra("key_intercept_look_file_details", false);
        boolean interceptDeleteEntry = getIntent().getBooleanExtra("key_intercept_delete_entry", false);
        FileDownloadActivity.launch(FilePreviewActivity.this, iSeaFile, fileFrom, interceptLookFileDetails, interceptDeleteEntry,
                mIsEncryption);
        finish();
    }


    /**
     * Gets a PDF URL for an approval attachment. An empty URL or any error that reaches defNotify
     * falls back to download. bindToLifecycle stops delivery once the activity's lifecycle ends.
     */
    private void previewFileFromApprove(String fileId) {
        RetrofitServiceFactory.getApproveApiService()
                .approveAttachmentPreviewUrl(fileId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResEntityNotNullFunction<FilePreviewEntity>(FilePreviewEntity.EMPTY))
                .map(new Function<FilePreviewEntity, String>() {
                    @Override
                    public String apply(FilePreviewEntity filePreviewEntity) throws Exception {
                        return filePreviewEntity.pdfUrl;
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            displayPdf(s, null);
                        } else {
                            fallbackToDownload();
                        }
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        fallbackToDownload();
                    }
                });
    }

    /**
     * Works like previewFileFromApprove but asks for "pdf" from the newer endpoint with the
     * directory and name. A non-empty URL is also stored as fileSourceUrl, which the menu can use.
     */
    private void newPreviewFileFromApprove(String fileId, String fileParentDir, String fileName) {
        RetrofitServiceFactory.getApproveApiService()
                .approveAttachmentNewPreviewUrl("pdf", fileId, fileParentDir, fileName)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResEntityNotNullFunction<FilePreviewEntity>(FilePreviewEntity.EMPTY))
                .map(new Function<FilePreviewEntity, String>() {
                    @Override
                    public String apply(FilePreviewEntity filePreviewEntity) throws Exception {
                        return filePreviewEntity.pdfUrl;
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            fileSourceUrl = s;
                            displayPdf(s, null);
                        } else {
                            fallbackToDownload();
                        }
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        fallbackToDownload();
                    }
                });
    }

    /**
     * A null version id or file id is sent as "". Directory and name are URL-encoded first.
     */
    private void previewFileFromOthers(String fileDir, String fileName, String repoId, String token, String fileVersionId, String id) {
        Call<ResEntity<FilePreviewEntity>> previewCall;

        previewCall = getApi().getNewDocumentPreview(
                UrlUtils.encodeUrl(fileDir),
                UrlUtils.encodeUrl(fileName),
                repoId,
                fileVersionId == null ? "" : fileVersionId, id == null ? "" : id);

        callEnqueue(previewCall,
                new SFileCallBack<ResEntity<FilePreviewEntity>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<FilePreviewEntity>> call, Response<ResEntity<FilePreviewEntity>> response) {
                        FilePreviewEntity data = response.body().result;

                        // A null result, an empty pdfUrl, a cancelled call and an error reported
                        // through defNotify all lead to the download screen.
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.pdfUrl)) {
                                displayPdf(data.pdfUrl, null);
                            } else {
                                fallbackToDownload();
                            }
                        } else {
                            fallbackToDownload();
                        }
                    }

                    @Override
                    protected void onCancel(Call<ResEntity<FilePreviewEntity>> call, Throwable ex) {
                        super.onCancel(call, ex);
                        fallbackToDownload();
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        fallbackToDownload();
                    }
                });

    }


    private void previewFileFromIM(String fileDir, String fileName, String repoId) {
        // A "/" is added to the directory before encoding, so "/docs" is sent as "/docs/". The
        // response's result string is used as the PDF URL.
        Call<ResEntity<String>> previewCall = getChatApi().getIMDocPreviewInfo(UrlUtils.encodeUrl(fileDir + "/"), UrlUtils.encodeUrl(fileName), repoId, false, "");
        callEnqueue(previewCall,
                new SFileCallBack<ResEntity<String>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<String>> call, Response<ResEntity<String>> response) {
                        if (response.body().result != null) {
                            try {
                                String urlPath = response.body().result;
                                if (urlPath != null) {
                                    displayPdf(urlPath, null);
                                } else {
                                    fallbackToDownload();
                                }
                            } catch (Exception e) {
                                // Any exception while handling the result opens the download
                                // screen and is reported through bugSync.
                                fallbackToDownload();
                                bugSync("json解析异常", e);
                            }
                        } else {
                            fallbackToDownload();
                        }
                    }

                    @Override
                    protected void onCancel(Call<ResEntity<String>> call, Throwable ex) {
                        super.onCancel(call, ex);
                        fallbackToDownload();
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        fallbackToDownload();
                    }
                });

    }


    /**
     * 渲染pdf
     */
    private void displayPdf(String url, String password) {
        final FilePreviewActivity context = this;
        pdfView.fromSource(new PdfSource(url))
                .password(password)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(pdfView.getContext()))
                .spacing(10)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(final Throwable t) {
                        // A password-protected PDF asks for the password. Cancel shows the
                        // exception message in the error state; confirm reloads the same URL with
                        // the typed text. This repeats until the password is accepted or the
                        // dialog is cancelled.
                        if (t instanceof PdfPasswordException) {
                            final EditText inputServer = new EditText(context);
                            inputServer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle(hasInputPassword ? "密码错误请重新输入" : "请输入文档密码")
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setView(inputServer).setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            alphaStateLayout.setErrorText(t.getMessage());
                                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                            builder.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            String password = inputServer.getText().toString();
                                            // Set before reloading, so if this password also fails
                                            // the next dialog shows the retry title.
                                            hasInputPassword = true;
                                            displayPdf(url, password);
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                            builder.show();
                        } else {
                            // Any other load error, including the IOExceptions thrown by
                            // PdfSource, opens the download screen.
                            fallbackToDownload();
                        }
                    }
                })
                .load();
    }

    @Override
    @OnClick({com.prinotra.ui.R.id.titleBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.prinotra.ui.R.id.titleAction:
                showBottomMenuDialog(iSeaFile, fileFrom, fileSourceUrl, fileCachePath, mIsEncryption);
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds, by source, an observable that yields the download URL. On success it stores the URL
     * and enables the menu; errors go to BaseObserver's default handling.
     */
    private void getSourceFileUrl(String fileId, String fileDir, String fileName) {
        Observable observable = null;
        switch (fileFrom) {
            // Sources 7 and 5 read the "url" field from the JSON result; 7 sends the entity id
            // with the fixed arguments "1" and "matter".
            case 7:
                observable = RetrofitServiceFactory.getApproveApiService()
                        .conflictAttachmentDownloadUrl(iSeaFile.getSeaFileId(), "1", "matter")
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ResEntitySimpleFunction<>())
                        .map(new Function<JsonObject, String>() {
                            @Override
                            public String apply(JsonObject jsonObject) throws Exception {
                                return jsonObject.get("url").getAsString();
                            }
                        });
                break;
            case 5:
                observable = RetrofitServiceFactory.getApproveApiService()
                        .approveAttachmentDownloadUrl(iSeaFile.getSeaFileId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ResEntitySimpleFunction<>())
                        .map(new Function<JsonObject, String>() {
                            @Override
                            public String apply(JsonObject jsonObject) throws Exception {
                                return jsonObject.get("url").getAsString();
                            }
                        });
                break;
            case 6:
            case 3:
                // For chat files the URL is carried in the response's message field. A null
                // response throws code -1; an unsuccessful one throws code -2 with the server
                // message or a default text.
                observable = getChatApi().fileUrlQueryObservable(iSeaFile.getSeaFileRepoId(), FileUtils.getFileParentDir(iSeaFile.getSeaFileFullPath()), UrlUtils.encodeUrl(this.fileName), "")
                        .map(new Function<ResEntity<JsonElement>, String>() {
                            @Override
                            public String apply(ResEntity<JsonElement> resEntity) throws Exception {
                                if (resEntity == null) {
                                    throw new ResponseException(-1, "服务器返回null");
                                }
                                if (!resEntity.succeed) {
                                    throw new ResponseException(-2, StringUtils.asNotNullStr(resEntity.message, "获取地址下载失败"));
                                }
                                return StringUtils.asNotNullStr(resEntity.message);
                            }
                        });
                break;
            case 9:
                // Source 9 uses the preview endpoint's result string as it is, with "" when the
                // result is null.
                Observable<String> resEntityObservable = RetrofitServiceFactory.getApproveApiService()
                        .approveAttachmentNewPreviewUrl(fileId, fileDir, fileName)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ResEntityNotNullFunction<String>(""));
                observable = resEntityObservable.map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return s;
                    }
                });
                break;
            case 8:
                // Source 8 has no remote URL, so it returns without subscribing and the menu stays
                // disabled.
                return;
            case 10:
                // Source 10 gets its download URL from the entity, so the menu is enabled without
                // a request.
                fileSourceUrl = ((ElectronicDossierInterface) iSeaFile).getDownloadUrl();
                titleAction.setEnabled(true);
                break;
            default:
                observable = RxUtils.convertResEntityObservable(
                        getSFileApi().sFileDownloadUrlQuery2(
                                iSeaFile.getSeaFileRepoId(),
                                UrlUtils.encodeUrl(iSeaFile.getSeaFileFullPath()),
                                fileId));
                // When the entity has a version id, a version-specific query replaces the
                // observable built above before anything subscribes, so only that one request is
                // sent.
                if (!TextUtils.isEmpty(iSeaFile.getSeaFileVersionId())) {
                    //是某版本的文件   重新获取下下载地址
                    observable = RxUtils.convertResEntityObservable(
                            getSFileApi().sFileDownloadUrlQuery2(iSeaFile.getSeaFileRepoId(),
                                    UrlUtils.encodeUrl(iSeaFile.getSeaFileFullPath()),
                                    fileId,
                                    iSeaFile.getSeaFileVersionId()));
                }
                break;
        }
        if (observable != null) {
            observable.compose(this.<String>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull String s) {
                            fileSourceUrl = s;
                            titleAction.setEnabled(true);
                        }
                    });
        }
    }

    /**
     * Lets the PDF viewer open either an HTTP link or a local path. An empty path throws the "not
     * exist" IOException. A link is downloaded fully into memory and opened from the bytes, and a
     * null download throws the "read failed" IOException. Any other path is opened as a local
     * File.
     */
    private static class PdfSource implements DocumentSource {
        private final String path;

        private PdfSource(String path) {
            this.path = path;
        }

        @Override
        public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
            if (TextUtils.isEmpty(path)) {
                throw new IOException(context.getString(com.prinotra.alpha.R.string.sfile_not_exist));
            }
            if (UrlUtils.isHttpLink(path)) {
                byte[] data = UrlUtils.getBytes(path);
                if (data != null) {
                    return core.newDocument(data, password);
                }
                throw new IOException(context.getString(com.prinotra.alpha.R.string.sfile_read_file_failed));
            }
            return new FileSource(new File(path)).createDocument(context, core, password);
        }
    }

    /**
     * Title reported for analytics scene statistics.
     */
    @Override
    public String getSensorTitle() {
        return getString(com.prinotra.alpha.R.string.sence_file_preview);
    }


}
