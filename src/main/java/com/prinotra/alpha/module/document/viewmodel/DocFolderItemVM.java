/*
 * Builds the bindable row state for one entry in a folder listing: a folder, a finished file, or a
 * file with an upload or download in progress. setModel turns a FolderDocumentEntity into the
 * title, icon, description, menu icon and checkbox visibility. onProgress then updates the same
 * row from TransferManager events. The item listens for those events between ON_START and ON_STOP
 * of its context, but only when that context is a LifecycleOwner. It writes progress back into the
 * model, so a later setModel shows the latest state.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.EncodeUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.model.TransferUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class DocFolderItemVM extends AlphaAdapterItemViewModel<FolderDocumentEntity> implements TransferManager.ProgressListener, LifecycleObserver {

    public ObservableBoolean mCbChecked = new ObservableBoolean(false);
    /**
     * Holds a drawable resource id, a local file path or a thumbnail URL depending on the entry,
     * which is why its type is Object.
     */
    public ObservableField<Object> mIconResId = new ObservableField<>();
    public ObservableField<String> mTitle = new ObservableField<>();
    public ObservableField<String> mDesc = new ObservableField<>();
    public ObservableInt mMenuIconResId = new ObservableInt();
    public ObservableField<Drawable> mDrawableLeft = new ObservableField<>();

    public ObservableBoolean mIsPic = new ObservableBoolean();
    public ObservableInt mCbVisibility = new ObservableInt(View.GONE);
    /**
     * 可选择
     */
    public ObservableBoolean mIsSelectable = new ObservableBoolean();

    public ObservableInt mProgress = new ObservableInt();
    public ObservableBoolean mProgressVisibility = new ObservableBoolean();

    public DocFolderItemVM(Context context) {
        super(context);
        // If the context is not a LifecycleOwner, the item never registers with TransferManager
        // and gets no progress updates.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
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
    public void setModel(FolderDocumentEntity folderDocumentEntity) {
        super.setModel(folderDocumentEntity);
        if (folderDocumentEntity == null) return;
        // mtime is in seconds. Multiplying by the long 1000L gives milliseconds without int
        // overflow.
        String desc = DateUtils.getCommonDateFormat1(folderDocumentEntity.mtime * 1000L);
        if (folderDocumentEntity.isDir) {
            mTitle.set(folderDocumentEntity.name);
            mIconResId.set(R.mipmap.folder);
            mDesc.set(desc);
            mDrawableLeft.set(null);
            mProgressVisibility.set(false);
        } else {
            // File titles drop the extension and are URL-decoded, while folders show the raw name.
            mTitle.set(EncodeUtils.urlDecode(FileUtils.getFileNameNoType(folderDocumentEntity.name)));
            String fileType = FileUtils.getFileTypeName(folderDocumentEntity.name);
            // A null type becomes an empty string, so the descriptions below never show null.
            if (fileType == null) {
                fileType = "";
            }
            String size = FileUtils.bFormat(folderDocumentEntity.size);

            mProgressVisibility.set(folderDocumentEntity.transferUnFinished);
            mIsPic.set(IMUtils.isPIC(folderDocumentEntity.name));
            if (folderDocumentEntity.transferUnFinished) {
                mDesc.set(folderDocumentEntity.progressDesc);
                mProgress.set(folderDocumentEntity.progress);
                int imgRes = TextUtils.equals(folderDocumentEntity.transferType, "file_download")
                        ? R.mipmap.doc_transfer_downloading
                        : R.mipmap.doc_transfer_uploading;
                mDrawableLeft.set(getContext().getResources().getDrawable(imgRes));
                // A picture being uploaded uses its local file path as the icon. A picture being
                // downloaded uses its server thumbnail.
                if (mIsPic.get() && TransferUtils.isUploadTask(folderDocumentEntity.transferType)) {
                    mIconResId.set(folderDocumentEntity.filePath);
                } else if (mIsPic.get()) {
                    // For encrypted entries, the thumbnail URL is first passed through
                    // SystemUtils.replaceUrl with the size key.
                    String imgUrl = folderDocumentEntity.isEncrypted ?
                            SystemUtils.replaceUrl(folderDocumentEntity.getSFileImageThumbUrl(), "size") :
                            folderDocumentEntity.getSFileImageThumbUrl();
                    mIconResId.set(imgUrl);
                } else {
                    mIconResId.set(FileUtils.getSFileIcon(folderDocumentEntity.name));
                }

            } else {
                String timeStr;
                // Example: a pdf with mtime set shows PDF, size and date, separated by three
                // spaces. With no type it shows only size and date. With mtime 0 or less it shows
                // only type and size, which leaves leading spaces when the type is empty.
                if (folderDocumentEntity.mtime > 0) {
                    timeStr = DateUtils.getCommonDateFormat1(folderDocumentEntity.mtime * 1000L);
                    timeStr = TextUtils.isEmpty(fileType)
                            ? String.format("%s   %s", size, timeStr)
                            : String.format("%s   %s   %s", fileType.toUpperCase(), size, timeStr);
                } else {
                    timeStr = String.format("%s   %s", fileType.toUpperCase(), size);
                }

                mDesc.set(timeStr);
                mDrawableLeft.set(null);

                if (mIsPic.get()) {
                    String imgUrl = folderDocumentEntity.isEncrypted ?
                            SystemUtils.replaceUrl(folderDocumentEntity.getSFileImageThumbUrl(), "size") :
                            folderDocumentEntity.getSFileImageThumbUrl();
                    mIconResId.set(imgUrl);
                } else {
                    mIconResId.set(FileUtils.getSFileIcon(folderDocumentEntity.name));
                }
            }
        }
        boolean hasUDPermission = folderDocumentEntity.hasUDPermission;
        // Files are always treated as having the permission, so only folders depend on the flag.
        if (!hasUDPermission && !folderDocumentEntity.isDir()) {
            hasUDPermission = true;
        }
        // Read-write or an unfinished transfer gives the open-menu icon. Otherwise a permitted
        // entry gets the about icon, and the rest get 0, meaning no icon. Given the rule above,
        // only a folder without rights or permission gets 0.
        mMenuIconResId.set(folderDocumentEntity.hasRW() || folderDocumentEntity.transferUnFinished ? R.mipmap.ic_open_menu : hasUDPermission ? R.mipmap.icon_about_16 : 0);
        // Set mIsSelectable before setModel, because it is read only here. INVISIBLE during a
        // transfer hides the box but keeps its space.
        mCbVisibility.set(mIsSelectable.get() ? (folderDocumentEntity.transferUnFinished ? View.INVISIBLE : View.VISIBLE) : View.GONE);
    }

    @Override
    public void onProgress(TransferInfo transferInfo) {
        if (getModel() == null || transferInfo == null) {
            return;
        }
        // Only events whose task id matches this row's model are applied. The model fields are
        // updated too, so rebinding the same entity keeps the progress state.
        if (TextUtils.equals(transferInfo.getTransferTaskId(), getModel().transferTaskId)) {
            mProgress.set(transferInfo.getProgress());
            mProgressVisibility.set(!transferInfo.isCompleted());
            getModel().progress = transferInfo.getProgress();
            getModel().progressDesc = transferInfo.getFileDesc();
            getModel().transferState = transferInfo.state;
            getModel().transferUnFinished = !transferInfo.isCompleted();
            int imgRes = TextUtils.equals(transferInfo.transferType, "file_download")
                    ? R.mipmap.doc_transfer_downloading
                    : R.mipmap.doc_transfer_uploading;
            mDrawableLeft.set(getContext().getResources().getDrawable(imgRes));
            mDesc.set(transferInfo.getFileDesc());
            // onTransferComplete is an empty hook that subclasses can override to react when the
            // transfer ends.
            if (transferInfo.isCompleted()) {
                onTransferComplete();
            }
        }
    }

    public void onTransferComplete() {

    }

    @Override
    public void currentTaskCount(int uploadCount, int downloadCount) {

    }
}
