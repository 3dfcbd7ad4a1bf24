/*
 * Base FileDownloader listener that ties one loading dialog to a download's lifecycle. The dialog
 * is shown when the task is pending and dismissed on completion or, with a failure message, on
 * error. A completed task's target file path is handed to the subclass through doCompleted;
 * progress, paused and warn events do nothing.
 */
package com.prinotra.alpha.module.jssdk.util;

import android.content.Context;

import com.prinotra.architecture.binding.BaseActionHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

public abstract class CommonFileDownloadListener extends FileDownloadListener {

    /**
     * Built once per listener from the given context and shared by pending, completed and error,
     * so the same dialog that pending opens is the one later dismissed.
     */
    private BaseActionHelper actionHelper;
    /**
     * Set only by the two-argument constructor; the single-argument one leaves it null, and
     * nothing in this class reads it.
     */
    protected String description;


    public CommonFileDownloadListener(Context ctx, String descr) {
        description = descr;
        this.actionHelper = new BaseActionHelper(ctx);

    }

    public CommonFileDownloadListener(Context ctx) {
        this.actionHelper = new BaseActionHelper(ctx);

    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        this.actionHelper.showPrinoTraLoadingDialog("下载中");
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void completed(BaseDownloadTask task) {
        String path = task.getTargetFilePath();

        // The dialog is dismissed before doCompleted runs, so any screen or dialog the subclass
        // opens does not sit under the loading indicator.
        this.actionHelper.dismissPrinoTraLoadingDialog();

        doCompleted(path);

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // Errors dismiss the dialog with a failure message and never reach doCompleted.
        this.actionHelper.dismissPrinoTraLoadingDialogWithFail("下载失败");

    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }

    /**
     * Receives the task's target file path after the dialog has been dismissed.
     */
    public abstract void doCompleted(String path);

}
