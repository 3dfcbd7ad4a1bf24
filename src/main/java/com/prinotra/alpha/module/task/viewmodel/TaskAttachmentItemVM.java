/*
 * Item view model for one attachment row. setModel turns a TaskAttachmentEntity into name, size,
 * icon, progress and description fields, and onProgress keeps them current from TransferManager
 * reports. Listener registration follows the hosting TaskDetailActivity: the listener is
 * registered on start and removed on stop. With any other context the constructor adds no
 * lifecycle observer, so the row never receives progress. Subclasses supply onProgressCompleted
 * for finished transfers.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public abstract class TaskAttachmentItemVM extends AlphaAdapterItemViewModel<TaskAttachmentEntity> implements
        LifecycleObserver, TransferManager.ProgressListener {

    /**
     * mFileIcon is typed Object because it holds either a path or URL string, or an int icon
     * resource from getSFileTypeIcon.
     */
    public ObservableInt mProgress = new ObservableInt();
    public ObservableField<Object> mFileIcon = new ObservableField<>();
    public ObservableField<String> mFileName = new ObservableField<>();
    public ObservableField<String> mFileDesc = new ObservableField<>();
    public ObservableField<String> mFileSize = new ObservableField<>();
    public ObservableBoolean mIsSafeBox = new ObservableBoolean();
    public ObservableBoolean mProgressVisibility = new ObservableBoolean();
    public ObservableField<Drawable> mDrawableLeft = new ObservableField<>();

    public TaskAttachmentItemVM(Context context) {
        super(context);
        // Only a TaskDetailActivity context gets the lifecycle hooks. The start and stop events
        // then register this row with TransferManager and remove it.
        if (context instanceof TaskDetailActivity) {
            ((TaskDetailActivity) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        TransferManager.getInstance().registProgressListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {

        TransferManager.getInstance().removeProgressListener(this);
    }

    @Override
    public void setModel(TaskAttachmentEntity model) {
        super.setModel(model);
        // A null model is passed to super, but the bound fields keep the values of the previous
        // model.
        if (model == null) return;
        final String fileName = FileUtils.getFileName(model.getSeaFileFullPath());
        final String extension = FileUtils.getFileTypeName(fileName);
        mFileName.set(FileUtils.getFileNameNoType(fileName));
        mFileSize.set(FileUtils.bFormat(model.fileSize));
        // An image being uploaded shows its local path, falling back to the type icon when the
        // path is empty. Other images use the thumbnail URL, and non-images always use the type
        // icon.
        if (model.isImageFileType()) {
            if (TextUtils.equals(model.transferType, "attachment_upload")) {
                if (!TextUtils.isEmpty(model.getSeaFileFullPath())) {
                    mFileIcon.set(model.getSeaFileFullPath());
                } else {
                    mFileIcon.set(getSFileTypeIcon(model.getSeaFileFullPath()));
                }
            } else {
                mFileIcon.set(model.getImageSeaFileThumbUrl());
            }
        } else {
            mFileIcon.set(getSFileTypeIcon(model.getSeaFileFullPath()));
        }
        mProgress.set(model.progress);
        mProgressVisibility.set(model.isTransferUnfinished);
        // Unfinished rows show progress text and a direction icon. Finished rows show the
        // upper-case extension, or no text if there is none.
        if (model.isTransferUnfinished) {
            mFileDesc.set(model.progressDesc);
            int imageRes = TextUtils.equals(model.transferType, "file_download") ? R.mipmap.doc_transfer_downloading : R.mipmap.doc_transfer_uploading;
            mDrawableLeft.set(getContext().getResources().getDrawable(imageRes));
        } else {
            mDrawableLeft.set(null);
            // The extension is upper-cased for display, so "pdf" is shown as "PDF".
            if (!TextUtils.isEmpty(extension))
                mFileDesc.set(extension.toUpperCase());
            else
                mFileDesc.set("");
        }
        mIsSafeBox.set(model.safeBoxFile);
    }

    protected String getSFileImageThumbUrl(ISeaFile seaFile) {
        return SFileConfig.getSFileImageThumbUrl(seaFile);
    }

    protected int getSFileTypeIcon(String path) {
        return FileUtils.getSFileIcon(path);
    }

    @Override
    public void onProgress(TransferInfo transferInfo) {
        if (getModel() != null && transferInfo != null) {
            // Reports arrive for every registered transfer, so both the transfer task id and the
            // task id must match. A mismatch on either ignores the report.
            if (!TextUtils.equals(getModel().transferTaskId, transferInfo.getTransferTaskId())
                    || !TextUtils.equals(getModel().taskId, transferInfo.taskId)) {
                return;
            }
            mProgress.set(transferInfo.getProgress());
            // The direction icon follows the report's transfer type, not the model's.
            int imageRes = TextUtils.equals(transferInfo.transferType, "file_download") ? R.mipmap.doc_transfer_downloading : R.mipmap.doc_transfer_uploading;
            mDrawableLeft.set(getContext().getResources().getDrawable(imageRes));
            mProgressVisibility.set(!transferInfo.isCompleted());
            // On completion the progress bar is hidden and the subclass takes over. The
            // description is left as it was rather than set from the report.
            if (transferInfo.isCompleted()) {
                onProgressCompleted();
            } else {
                mFileDesc.set(transferInfo.getFileDesc());
            }
        }

    }

    @Override
    public void currentTaskCount(int currentTaskCount, int unfinishedTaskCount) {

    }

    public abstract void onProgressCompleted();
}
