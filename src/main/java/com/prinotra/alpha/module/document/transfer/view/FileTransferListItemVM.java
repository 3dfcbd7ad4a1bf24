/*
 * Binds one transfer row. setModel copies an IFileProgressItem into observable fields, and while
 * the hosting LifecycleOwner is between start and stop, the row stays registered with
 * TransferManager for progress callbacks. Each callback is filtered by task id and applied to both
 * the model and the observables, so a later rebind shows the updated values.
 * OnItemStateChangeListener supplies whether select mode is on, and it receives menu clicks and
 * completion events.
 */
package com.prinotra.alpha.module.document.transfer.view;

import android.content.Context;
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
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.IFileProgressItem;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.io.File;

public class FileTransferListItemVM extends AlphaAdapterItemViewModel<IFileProgressItem>
        implements LifecycleObserver, TransferManager.ProgressListener {
    public ObservableField<String> fileName = new ObservableField<>();
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> fileDesc = new ObservableField<>();
    public ObservableInt icon = new ObservableInt(R.mipmap.filetype_default);
    public ObservableInt stateIcon = new ObservableInt();
    public ObservableBoolean moreMenuVisibility = new ObservableBoolean(true);
    public ObservableBoolean selectBtnVisibility = new ObservableBoolean(false);
    public ObservableBoolean checkTextViewDefaultValue = new ObservableBoolean(false);
    //    state 判断
    public ObservableBoolean progressBarVisibility = new ObservableBoolean(true);

    private OnItemStateChangeListener mListener;

    public FileTransferListItemVM(Context context) {
        super(context);
        // The row registers for lifecycle events only when the context is a LifecycleOwner. Any
        // other context never registers for progress updates.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            owner.getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        // Registration follows start and stop, so a stopped screen receives no progress callbacks.
        registProgressListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        unRegistProgressListener();
    }


    @Override
    public void setModel(IFileProgressItem iFileProgressItem) {
        super.setModel(iFileProgressItem);
        if (iFileProgressItem != null) {
            fileName.set(EncodeUtils.urlDecode(iFileProgressItem.getFileName()));
            progress.set(iFileProgressItem.getProgress());
            icon.set(iFileProgressItem.getFileIconResId());
            //这边判断转换数据
            if (iFileProgressItem instanceof TransferInfo) {
                TransferInfo transferInfo = (TransferInfo) iFileProgressItem;
                String filePath = transferInfo.filePath;
                // A null path or a missing file shows the fixed missing-file text instead of the
                // item's own description. Models that are not TransferInfo leave fileDesc
                // unchanged.
                String desc = filePath != null && new File(filePath).exists() ?
                        iFileProgressItem.getFileDesc() :
                        "文件不存在";
                fileDesc.set(desc);
            }
            stateIcon.set(convertStateIcon(iFileProgressItem.getFileState()));
            // The progress bar is hidden only for the state "complete". Every other state,
            // including null, keeps it visible.
            progressBarVisibility.set(!TextUtils.equals(iFileProgressItem.getFileState(), "complete"));
            checkTextViewDefaultValue.set(iFileProgressItem.getSelected());
            // In select mode the more-menu is hidden and the select button is shown. With no
            // listener, both keep their earlier values, which start as menu visible and button
            // hidden.
            if (mListener != null) {
                boolean inSelectModel = mListener.shouldInSelectModel();
                moreMenuVisibility.set(!inSelectModel);
                selectBtnVisibility.set(inSelectModel);
            }
        }
    }

    /**
     * The status must not be null, because a switch on a null String throws NullPointerException.
     * For example, "transfering" with transfer type "file_download" gives the downloading icon,
     * and any other type gives the uploading icon. "complete" gives the downloaded icon in either
     * direction, and every other status gives 0.
     */
    private int convertStateIcon(String status) {
        switch (status) {
            case "transfering":
                //判断是上传还是下载
                if (getModel() == null) return 0;
                if (TextUtils.equals(getModel().getTransferType(), "file_download")) {
                    return R.mipmap.doc_transfer_downloading;
                } else {
                    return R.mipmap.doc_transfer_uploading;
                }
            case "complete":
                return R.mipmap.doc_transfer_downloaded;
        }
        return 0;
    }

    //    点击更多菜单功能
    public void showMoreMenu(View view) {
        if (mListener != null) {
            // The current model is passed as is, so it may be null if nothing is bound yet.
            mListener.onItemMenuClick(getModel());
        }
    }

    public void setListener(OnItemStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgress(TransferInfo transferInfo) {
        // TransferManager calls every registered row, so each row ignores updates whose task id
        // differs from its own model's.
        if (transferInfo == null) return;
        if (getModel() == null) return;
        String taskId = transferInfo.getTransferTaskId();
        if (TextUtils.equals(getModel().getTransferTaskId(), taskId)) {
            // The model is updated as well as the observables, so rebinding this row later keeps
            // the new length and state.
            getModel().setCurrentLength(transferInfo.currentLength);
            getModel().setState(transferInfo.state);
            fileDesc.set(transferInfo.getFileDesc());
            stateIcon.set(convertStateIcon(transferInfo.getFileState()));
            progress.set(transferInfo.getProgress());
            //下载完成/上传完成
            if (transferInfo.isCompleted()) {
                if (mListener != null) {
                    mListener.onItemCompleted();
                }
            }
        }
    }

    @Override
    public void currentTaskCount(int remainCount, int totalCount) {

    }

    //    注册listener
    private void registProgressListener() {
        TransferManager.getInstance().registProgressListener(this);
    }

    private void unRegistProgressListener() {
        TransferManager.getInstance().removeProgressListener(this);
    }


    /**
     * Implemented by the list's owner and passed to each row through TransferListAdapter.
     */
    public interface OnItemStateChangeListener {
        void onItemMenuClick(IFileProgressItem item);

        void onItemCompleted();

        boolean shouldInSelectModel();
    }

}
