/*
 * Downloads one document-server file to a per-user local path and then offers to open it in
 * another app. On start it checks the local copy; if the copy is not complete, it builds a
 * TransferInfo task and hands it to the TransferManager singleton. Progress comes back through the
 * listener registered in onCreate and removed in onDestroy. Each event is matched to this screen's
 * task and applied on the UI thread. Pause, cancel or error states show a continue button, which
 * starts a fresh task.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.module.document.model.ElectronicDossierInterface;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.view.ProgressLayout;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 文件下载：下载到本地后可用其他应用打开，进度来自传输列表
 */
public class FileDownloadActivity extends BaseActivity implements TransferManager.ProgressListener {
    private static final String KEY_SEA_FILE = "key_sea_file";
    private static final String KEY_FILE_FROM = "key_file_from";
    private static final String KEY_ENCRYPTION = "key_encryption";

    @BindView(R.id.download_notice_tv)
    TextView downloadNoticeTv;
    @BindView(R.id.file_open_tv)
    TextView fileOpenTv;
    @BindView(R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.file_type_icon)
    ImageView fileTypeIcon;
    @BindView(R.id.file_name_tv)
    TextView fileNameTv;
    @BindView(R.id.file_size_tv)
    TextView fileSizeTv;
    @BindView(R.id.download_progressbar)
    ProgressLayout downloadProgressbar;
    @BindView(R.id.download_layout)
    LinearLayout downloadLayout;
    @BindView(R.id.download_continue_tv)
    TextView downloadContinueTv;
    @BindView(R.id.download_cancel_tv)
    ImageView downloadCancelTv;

    private ISeaFile seaFile;
    /**
     * Set only when a download is started here; it stays null when the local copy was already
     * complete, which the cancel click checks.
     */
    private TransferInfo transferInfo;

    /**
     * Passes false for both intercept flags; note that its argument order puts isEncryption before
     * fileFrom.
     */
    public static <T extends ISeaFile> void launch(Context context, T iSeaFile, boolean isEncryption, int fileFrom) {
        launch(context, iSeaFile, fileFrom, false, false, isEncryption);
    }

    /**
     * Shortcut for a file that is not encrypted.
     */
    public static <T extends ISeaFile> void launch(Context context, T iSeaFile, int fileFrom,
                                                   boolean interceptLookFileDetails, boolean interceptDeleteEntry) {
        launch(context, iSeaFile, fileFrom, interceptLookFileDetails, interceptDeleteEntry, false);
    }

    public static <T extends ISeaFile> void launch(Context context, T iSeaFile, int fileFrom,
                                                   boolean interceptLookFileDetails, boolean interceptDeleteEntry,
                                                   boolean isEncryption) {
        // Returns without starting anything when the context or the file is null.
        if (context == null || iSeaFile == null) return;
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra(KEY_SEA_FILE, iSeaFile);
        intent.putExtra(KEY_FILE_FROM, fileFrom);
        intent.putExtra(KEY_ENCRYPTION, isEncryption);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        ButterKnife.bind(this);
        seaFile = (ISeaFile) getIntent().getSerializableExtra(KEY_SEA_FILE);
        // Without a file there is nothing to show, so the screen closes before any listener is
        // registered.
        if (seaFile == null) {
            finish();
            return;
        }
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleAction.setVisibility(View.GONE);
        String name = FileUtils.getFileName(seaFile.getSeaFileFullPath());
        titleContent.setText(name);
        fileNameTv.setText(name);
        fileSizeTv.setText(FileUtils.bFormat(seaFile.getSeaFileSize()));
        fileTypeIcon.setImageResource(FileUtils.getSFileIcon(name));
        // Registered before any download starts, so no progress event for the new task is missed.
        TransferManager.getInstance().registProgressListener(this);
        File local = getLocalFile();
        // Counts as done when the file exists and the server size is either zero or negative or
        // equal to the local length; e.g. server 2048 and local 1024 restarts the download.
        if (local.exists() && (seaFile.getSeaFileSize() <= 0 || local.length() == seaFile.getSeaFileSize())) {
            showFinished();
        } else {
            startDownload();
        }
    }

    private File getLocalFile() {
        // The path comes from DownloadConfig for the logged-in user and this file, so the
        // existence check and openFile look at the same place.
        return new File(DownloadConfig.getSeaFileDownloadPath(LoginInfoUtils.getLoginUserId(), seaFile));
    }

    private void startDownload() {
        File local = getLocalFile();
        // Each start builds a new task in the ready state; replacing the field makes onProgress
        // follow only this task.
        transferInfo = new TransferInfo("file_download", seaFile.getSeaFileRepoId(), seaFile.getParentPath(),
                local.getAbsolutePath(), local.getName(), seaFile.getSeaFileSize(), "ready");
        transferInfo.fileId = seaFile.getSeaFileId();
        transferInfo.versionId = seaFile.getSeaFileVersionId();
        transferInfo.fullPath = seaFile.getSeaFileFullPath();
        transferInfo.fileFrom = getIntent().getIntExtra(KEY_FILE_FROM, 0);
        // Only files implementing ElectronicDossierInterface carry their own download URL.
        if (seaFile instanceof ElectronicDossierInterface) {
            transferInfo.downUrl = ((ElectronicDossierInterface) seaFile).getDownloadUrl();
        }
        downloadLayout.setVisibility(View.VISIBLE);
        downloadContinueTv.setVisibility(View.GONE);
        fileOpenTv.setVisibility(View.GONE);
        downloadNoticeTv.setText(R.string.sfile_downloading);
        downloadProgressbar.setMaxProgress(100);
        downloadProgressbar.setCurrentProgress(0);
        TransferManager.getInstance().transfer(transferInfo);
    }

    private void showFinished() {
        downloadLayout.setVisibility(View.GONE);
        downloadContinueTv.setVisibility(View.GONE);
        fileOpenTv.setVisibility(View.VISIBLE);
        downloadNoticeTv.setText(R.string.sfile_download_finished);
    }

    @Override
    public void onProgress(final TransferInfo info) {
        // Ignores events for other tasks and any event that arrives before a task exists here.
        if (transferInfo == null || info == null || !TextUtils.equals(info.getTransferTaskId(), transferInfo.getTransferTaskId())) {
            return;
        }
        // Views are changed only inside runOnUiThread, whichever thread delivers the event.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips the update when the total is zero or negative, which would divide by zero;
                // e.g. 512 of 2048 bytes sets 25.
                if (info.totalSize > 0) {
                    downloadProgressbar.setCurrentProgress((int) (info.currentLength * 100 / info.totalSize));
                }
                if (TextUtils.equals(info.state, "complete")) {
                    showFinished();
                } else if (TextUtils.equals(info.state, "pause") || TextUtils.equals(info.state, "cancel")
                        || (info.state != null && info.state.startsWith("error"))) {
                    // A null state fails all three tests, so state is non-null in this branch and
                    // the startsWith in the ternary cannot throw.
                    downloadLayout.setVisibility(View.GONE);
                    downloadContinueTv.setVisibility(View.VISIBLE);
                    // Any error state shows the failed message; pause and cancel both show the
                    // paused message.
                    downloadNoticeTv.setText(info.state.startsWith("error") ? R.string.sfile_download_failed : R.string.sfile_download_paused);
                }
            }
        });
    }

    @Override
    public void currentTaskCount(int uploadCount, int downloadCount) {
    }

    public void onClick(View v) {
        // Dispatches by view id: continue starts a new task, and cancel acts only when a task was
        // started here.
        int id = v.getId();
        if (id == R.id.download_continue_tv) {
            startDownload();
        } else if (id == R.id.download_cancel_tv) {
            if (transferInfo != null) TransferManager.getInstance().cancelTask(transferInfo);
        } else if (id == R.id.file_open_tv) {
            openFile(getLocalFile());
        }
    }

    private void openFile(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileType(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file) : Uri.fromFile(file);
        intent.setDataAndType(uri, TextUtils.isEmpty(type) ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.sfile_open_with)));
        } catch (Exception e) {
            showPrinoTraToast(R.string.sfile_open_no_app);
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so the singleton manager stops calling into, and holding, the
        // destroyed screen.
        TransferManager.getInstance().removeProgressListener(this);
        super.onDestroy();
    }
}
