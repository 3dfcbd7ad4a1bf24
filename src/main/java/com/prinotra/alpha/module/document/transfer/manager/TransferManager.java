/*
 * Keeps every live upload and download task in a map keyed by transfer task id, starts them
 * through ThreadPoolManager, and moves them through the string states queue, pause, waiting_wifi
 * and cancel. Each state change goes through notifyProgressUpdate, which saves the info to the
 * database (or deletes it on cancel) and posts it to registered listeners on the main thread. It
 * also goes through onTaskStateChanged, which raises result notifications and error toasts. A
 * two-second timer counts queued and transferring tasks for the listeners and the status-bar
 * progress notification. checkNetAndTransfer starts new transfers only on Wi-Fi or with the
 * mobile-data setting on, and otherwise asks the user; a reconnect restarts the tasks that were
 * told to wait.
 */
package com.prinotra.alpha.module.document.transfer.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.EncodeUtils;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.transfer.db.FileTransferDbService;
import com.prinotra.alpha.module.document.transfer.model.FileTransferDbModel;
import com.prinotra.alpha.module.document.transfer.model.TaskCacheEntity;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.model.TransferUtils;
import com.prinotra.alpha.module.document.transfer.task.AttachmentUploadTask;
import com.prinotra.alpha.module.document.transfer.task.DownloadTask;
import com.prinotra.alpha.module.document.transfer.task.TransferTask;
import com.prinotra.alpha.module.document.transfer.task.UploadTask;
import com.prinotra.alpha.provider.RemoteTransferListener;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.architecture.util.NetUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.pelrofen.base.ScannerKingManage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 1.负责上传任务或者下载任务的管理(id, 状态机)
 * 2.负责进度变化的监听
 * <p>
 */

public class TransferManager {
    /**
     * Maximum number of characters getFormatFileLengthName keeps before it appends "...".
     */
    private static final int NOTIFICATION_FILENAME_LENGTH = 10;
    /**
     * Listeners receive onProgress and currentTaskCount in the order they were registered.
     */
    private ArrayList<ProgressListener> mListeners = new ArrayList<>();
    /**
     * Holds one task per transfer task id. createTask looks here first, so an id maps to a single
     * TransferTask and its TransferInfo until deleteTask removes it. Writes and the timer's
     * snapshot lock on this map.
     */
    private HashMap<String, TransferTask> mTransferInfoMap = new HashMap<>();

    /**
     * Delivers progress callbacks, the Wi-Fi dialog and error toasts on the main thread, because
     * transfer and notifyProgressUpdate are also reached from Rx io threads.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    //保存附件上传的链接等缓存信息 <filePath, TaskCacheEntity>
    private HashMap<String, TaskCacheEntity> attachmentUrlCache = new HashMap<>();

    private TransferManager() {

    }

    private static class SingletonHolder {
        /**
         * With the holder idiom, the instance, and with it the instance initializer that starts
         * the two-second timer, is created on the first getInstance call.
         */
        private static TransferManager mManager = new TransferManager();
    }

    public static TransferManager getInstance() {
        return SingletonHolder.mManager;
    }

    /**
     * Counts last pushed to the notification, uploads at index 0 and downloads at index 1. Because
     * both start at zero, no progress notification is sent until a count becomes non-zero.
     */
    private int[] mTaskNums = new int[2];

    {
        /**
         * 每2秒去获取一次上传下载任务数量并通知监听者和状态栏
         * */
        Observable.interval(2000, TimeUnit.MILLISECONDS)
                .map(new Function<Long, int[]>() {
                    @Override
                    public int[] apply(Long aLong) throws Exception {
                        // Index 0 counts upload tasks and index 1 all other tasks, and a task
                        // counts only while it is queued or transferring.
                        int[] counts = new int[2];
                        ArrayList<TransferTask> transferTaskArrayList;
                        synchronized (mTransferInfoMap) {
                            // Copies the values under the lock, so the counting loop on the
                            // computation thread does not hold the map while other threads add or
                            // remove tasks.
                            transferTaskArrayList = new ArrayList<>(mTransferInfoMap.values());
                        }
                        for (int i = 0; i < transferTaskArrayList.size(); i++) {
                            TransferTask transferTask = transferTaskArrayList.get(i);
                            if (transferTask != null && transferTask.mInfo != null) {
                                if (transferTask.mInfo.isTransferring() || transferTask.mInfo.isInQueue()) {
                                    if (transferTask.mInfo.isUploadTask()) {
                                        counts[0] = counts[0] + 1;
                                    } else {
                                        counts[1] = counts[1] + 1;
                                    }
                                }
                            }
                        }
                        return counts;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<int[]>() {
                    @Override
                    public void accept(int[] counts) throws Exception {
                        for (int i = 0; i < mListeners.size(); i++) {
                            ProgressListener listener = mListeners.get(i);
                            // Listeners get the counts on every tick, even when the counts have
                            // not changed.
                            listener.currentTaskCount(counts[0], counts[1]);
                        }
                        // Example: last pushed {0,0} and new counts {2,1} send "2个文件正在上传 ,
                        // 1个文件正在下载" and store {2,1}. The next tick with {2,1} sends nothing, and a
                        // later {0,0} cancels the notification.
                        if (mTaskNums[0] != counts[0] || mTaskNums[1] != counts[1]) {
                            updateNotificationState(counts[0], counts[1]);
                            mTaskNums[0] = counts[0];
                            mTaskNums[1] = counts[1];
                        }
                    }
                });
    }


    /**
     * 网络状态发生变化
     *
     * @param isConnected
     */
    public void onNetworkChanged(boolean isConnected) {
        // Only a reconnect acts here. Each task left waiting for Wi-Fi by the dialog's wait button
        // goes back through transfer, which queues and submits it again; losing the connection
        // changes nothing.
        if (isConnected) {
            for (TransferTask transferTask : mTransferInfoMap.values()) {
                if (transferTask != null && transferTask.mInfo != null && transferTask.mInfo.isWaitWifi()) {
                    transfer(transferTask.mInfo);
                }
            }
        }
    }


    /**
     * 上传或下载进度回调
     */
    public interface ProgressListener {
        /**
         * Posted on the main thread after each saved state change.
         */
        void onProgress(TransferInfo info);

        /**
         * Called on the main thread every two seconds with the number of queued or transferring
         * uploads and downloads.
         */
        void currentTaskCount(int uploadCount, int downloadCount);
    }

    /*
     * 注册上传或下载进度Listener
     *
     * @param listener
     */
    public void registProgressListener(ProgressListener listener) {
        // A repeat registration is ignored, so a listener gets exactly one callback per event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeProgressListener(ProgressListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    public void notifyProgressUpdate(final TransferInfo info) {
        // A cancelled info is removed from the map and the database instead of being saved. Any
        // other info is saved, and its mtime is set to the current time only when it reports
        // completion.
        final String transferTaskId = info.getTransferTaskId();
        if (info.isCancel()) {
            deleteTask(transferTaskId);
        } else {
            info.mtime = info.isCompleted() ? System.currentTimeMillis() : info.mtime;
            insertOrUpdate(info);
        }
        /*
         * 通知所有Listener做相应的操作
         */
        for (int i = 0; i < mListeners.size(); ++i) {
            // Each listener gets its own posted Runnable, so onProgress runs later on the main
            // thread with the same info object, whose state may have changed again by then.
            final ProgressListener observable = mListeners.get(i);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    observable.onProgress(info);
                }
            });
        }
    }

    //默认不询问的给waitwify的状态
    public void transfer(TransferInfo transferInfo) {
        // Reuses the task already mapped for this id, so a repeated call for a running id stops at
        // the next check instead of starting a second copy. On a reused task, the stored info is
        // the one updated, not the one passed in.
        TransferTask transferTask = createTask(transferInfo);
        TransferInfo info = transferTask.mInfo == null ? transferInfo : transferTask.mInfo;
        if (info.isTransferring()) {
            return;
        }
        // The state is set before saving and submitting, so listeners and the database see "queue"
        // until the task itself changes it. Only url is copied from the new info onto a reused
        // one.
        info.state = "queue";
        info.url = transferInfo.url;
        synchronized (mTransferInfoMap) {
            mTransferInfoMap.put(transferInfo.getTransferTaskId(), transferTask);
        }
        notifyProgressUpdate(info);
        onTaskStateChanged(info);
        // Submission comes last, so the task is already mapped and saved by the time a pool thread
        // can start it.
        ThreadPoolManager.getInstance().execute(transferTask);
    }

    private TransferTask createTask(TransferInfo transferInfo) {
        TransferTask transferTask = null;
        LogUtils.d("transferInfo_type", transferInfo.transferType);
        // A task already mapped for the id is returned unchanged, whatever type the new info
        // names.
        transferTask = mTransferInfoMap.get(transferInfo.getTransferTaskId());
        if (transferTask == null) {
            // Both upload types map to UploadTask and both attachment types to
            // AttachmentUploadTask. A type that matches none of these cases leaves the result
            // null.
            switch (transferInfo.transferType) {
                case "file_upload":
                    transferTask = new UploadTask(transferInfo);
                    break;
                case "attachment_upload":
                case "scan_attachment_upload":
                    transferTask = new AttachmentUploadTask(transferInfo);
                    break;
                case "file_download":
                    transferTask = new DownloadTask(transferInfo);
                    break;
                case "scan_file_upload":
                    transferTask = new UploadTask(transferInfo);
                    break;
            }
        }
        return transferTask;
    }


    public void checkNetAndTransfer(List<TransferInfo> transferInfos, final Context context) {
        checkNetAndTransfer(transferInfos, context, null);
    }

    /**
     * 检查网络状态是否满足传输要求(1.是否是移动网络 2.是移动网络的下载上传是否开关空开启),
     * 满足条件就直接上传或下载，否则就询问用户
     *
     * @param transferInfos
     */
    public void checkNetAndTransfer(final List<TransferInfo> transferInfos, final Context context, RemoteTransferListener listener) {
        if (transferInfos.size() == 0) {
            return;
        }
        // The mobile-data setting defaults to true, so without a saved preference transfers start
        // on any network.
        boolean transfer_with_4g = BaseApplication.getApplication().getCache().getBooleanData("file_transfer_with_4g", true);
        // The first item's type string labels the toasts and the dialog for the whole batch. A
        // null first item gives an empty label.
        String action = transferInfos.get(0) != null ? transferInfos.get(0).getTransferTypeStr() : "";
        final boolean isWifi = NetUtils.isWifiConnection(context);
        if (isWifi || transfer_with_4g) {
            if (!isWifi) {
                ToastUtils.showToast(context, String.format("正在使用流量%s", action));
            }
            if (listener != null) {
                listener.onTransferActionResult(true);
            }
            for (TransferInfo transferInfo : transferInfos) {
                transfer(transferInfo);
            }
        } else {
            // Without Wi-Fi and with mobile data off, each item is mapped, marked queued and saved
            // right away, but it is not submitted. It stays in that state until the user picks a
            // button in the dialog.
            for (TransferInfo transferInfo : transferInfos) {
                TransferTask task = createTask(transferInfo);
                task.mInfo.state = "queue";
                synchronized (mTransferInfoMap) {
                    mTransferInfoMap.put(task.mInfo.getTransferTaskId(), task);
                }
                notifyProgressUpdate(task.mInfo);
            }
            // The dialog is posted to the main thread, where it has to be shown.
            // setCancelable(false) means the user can only close it with one of the two buttons.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(context)
                            .setTitle("文件传输")
                            .setMessage(String.format("当前在非Wifi网络下,是否立即%s?", action))
                            .setNegativeButton(String.format("等待wifi自动%s", action), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Wait button: on an io thread, each item's mapped info
                                    // becomes waiting_wifi and is saved. Then, on the main thread,
                                    // the dialog closes and the listener is told true;
                                    // onNetworkChanged restarts these tasks later.
                                    Observable.just(transferInfos)
                                            .doOnNext(new Consumer<List<TransferInfo>>() {
                                                @Override
                                                public void accept(List<TransferInfo> transferInfos) throws Exception {
                                                    for (TransferInfo transferInfo : transferInfos) {
                                                        TransferTask task = createTask(transferInfo);
                                                        task.mInfo.state = "waiting_wifi";
                                                        notifyProgressUpdate(task.mInfo);
                                                    }
                                                }
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<List<TransferInfo>>() {
                                                @Override
                                                public void accept(List<TransferInfo> transferInfos) throws Exception {
                                                    dialog.dismiss();
                                                    if (listener != null) {
                                                        listener.onTransferActionResult(true);
                                                    }
                                                }
                                            });
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setPositiveButton(String.format("立即%s", action), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Transfer-now button: transfer finds the tasks mapped above
                                    // and submits them from an io thread. The mobile-data toast
                                    // and the listener callback follow on the main thread.
                                    Observable.just(transferInfos)
                                            .doOnNext(new Consumer<List<TransferInfo>>() {
                                                @Override
                                                public void accept(List<TransferInfo> transferInfos) throws Exception {
                                                    for (TransferInfo transferInfo : transferInfos) {
                                                        transfer(transferInfo);
                                                    }
                                                }
                                            }).
                                            subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<List<TransferInfo>>() {
                                                @Override
                                                public void accept(List<TransferInfo> transferInfos) throws Exception {
                                                    ToastUtils.showToast(context, String.format("正在使用流量%s", action));
                                                    if (listener != null) {
                                                        listener.onTransferActionResult(true);
                                                    }
                                                }
                                            });
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            });
        }
    }

    public void pause(String transferTaskId) {
        TransferTask task = mTransferInfoMap.get(transferTaskId);
        if (task != null && task.mInfo != null) {
            // Both branches set pause, but only a task that is not transferring is also taken off
            // the pool queue. A running task stays on its thread, and only its state changes.
            if (TextUtils.equals(task.mInfo.state, "transfering")) {
                task.mInfo.state = "pause";
            } else {
                task.mInfo.state = "pause";
                ThreadPoolManager.getInstance().remove(task);
            }
            notifyProgressUpdate(task.mInfo);
            onTaskStateChanged(task.mInfo);
        }
    }

    public TransferInfo getTransferInfo(String taskKey) {
        TransferTask task = mTransferInfoMap.get(taskKey);
        // Returns null for an id that was never mapped or has already been deleted.
        return (task == null) ? null : task.mInfo;
    }


    public void insertOrUpdate(TransferInfo transferInfo) {
        // A new service is created for each call and released right after the asynchronous write
        // is queued.
        FileTransferDbService service = new FileTransferDbService();
        service.insertOrUpdateAsyn(transferInfo);
        service.releaseService();
    }


    public void deleteTask(String transferTaskId) {
        synchronized (mTransferInfoMap) {
            // Because the map entry is removed first, getTaskState and getTransferInfo stop seeing
            // the task before the database row is deleted.
            mTransferInfoMap.remove(transferTaskId);
        }
        FileTransferDbService service = new FileTransferDbService();
        service.delete(transferTaskId);
        service.releaseService();
    }

    public void cancelTask(TransferInfo transferInfo) {
        if (transferInfo == null) {
            return;
        }
        // createTask returns the mapped task if there is one, so the live task's own info is
        // marked cancel. If none is mapped, a fresh task that is never submitted is created just
        // to carry the state, and notifyProgressUpdate then deletes the id.
        TransferTask task = createTask(transferInfo);
        task.mInfo.state = "cancel";
        notifyProgressUpdate(task.mInfo);
        onTaskStateChanged(task.mInfo);
    }

    public void cancelTask(String transferTaskId) {
        if (TextUtils.isEmpty(transferTaskId)) {
            ToastUtils.showToast(BaseApplication.getApplication(), "删除失败");
            return;
        }
        // Loads the stored row, so a task missing from the map can still be cancelled. An empty id
        // and a missing row show the same failure toast.
        FileTransferDbService service = new FileTransferDbService();
        RealmResults<FileTransferDbModel> fileTransferDbModels = service.query(transferTaskId);
        if (fileTransferDbModels == null || fileTransferDbModels.size() == 0 || fileTransferDbModels.get(0) == null) {
            ToastUtils.showToast(BaseApplication.getApplication(), "删除失败");
            service.releaseService();
            return;
        }
        TransferInfo transferInfo = TransferUtils.dbModel2TransferInfo(fileTransferDbModels.get(0));
        // The service is released before cancelTask runs, and cancelTask opens its own services
        // for the delete.
        service.releaseService();
        cancelTask(transferInfo);
    }

    public String getTaskState(String taskKey) {
        TransferTask task = mTransferInfoMap.get(taskKey);
        if (task != null && task.mInfo != null) {
            return task.mInfo.state;
        }
        // An unknown id is reported as paused.
        return "pause";
    }

    public void onTaskStateChanged(final TransferInfo info) {
        String fragmentType;
        // Picks the tab the notification opens: upload tasks open file_upload and all other tasks
        // open file_download.
        if (info.isUploadTask()) {
            fragmentType = "file_upload";
        } else {
            fragmentType = "file_download";
        }
        if (info.isCompleted()) {
            // A completed scanner upload, identified by its transfer type or by the isScanner
            // flag, also calls finishAllActivity on ScannerKingManage.
            if (TextUtils.equals(info.transferType, "scan_file_upload")
                    || TextUtils.equals(info.transferType, "scan_attachment_upload")
                    ||
                    info.isScanner) {
                ScannerKingManage.getInstance().finishAllActivity();
            }
            // Result notifications are not ongoing, so each one gets its own id and stays next to
            // the progress notification.
            TransferNotificationManager.getInstance().sendNotification(info.getTransferTypeStr() + "成功", EncodeUtils.urlDecode(info.fileName), false, fragmentType);
        } else if (info.isError()) {
            TransferNotificationManager.getInstance().sendNotification(info.getTransferTypeStr() + "失败", EncodeUtils.urlDecode(info.fileName), false, fragmentType);
            // Example: a file named "a%20b.pdf" with errorMessage "timeout" shows the toast "a
            // b.pdf timeout". With no errorMessage, the text from getErrorDesc is used instead.
            final String errotMsg = !TextUtils.isEmpty(info.errorMessage) ? EncodeUtils.urlDecode(info.fileName) + " " + info.errorMessage : EncodeUtils.urlDecode(info.fileName) + " " + info.getErrorDesc();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(BaseApplication.getApplication(), errotMsg);
                }
            });
        }
    }

    private void updateNotificationState(int uoloadCount, int downloadCount) {
        // Example: (3,0) gives "3个文件正在上传" and opens the upload tab, (0,2) gives "2个文件正在下载" and
        // opens the download tab, and (0,0) cancels the ongoing notification.
        if (uoloadCount + downloadCount > 0) {
            String content = "";
            if (uoloadCount > 0) {
                content = uoloadCount + "个文件正在上传";
            }
            if (downloadCount > 0) {
                if (!TextUtils.isEmpty(content)) {
                    content += " , ";
                }
                content += downloadCount + "个文件正在下载";
            }
            TransferNotificationManager.getInstance().sendNotification("Alpha资料库", content, true,
                    uoloadCount > 0 ? "file_upload" : "file_download");
        } else {
            TransferNotificationManager.getInstance().cancel();
        }
    }

    private String getFormatFileLengthName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            // Example: a 13-character name becomes its first 10 characters plus "...". A name of
            // 10 or fewer characters is kept as it is, and null or empty gives "".
            return fileName.length() > NOTIFICATION_FILENAME_LENGTH ?
                    fileName.substring(0, NOTIFICATION_FILENAME_LENGTH) + "..." : fileName;
        }
    }

    /**
     * 根据任务状态的来 修改其他任务的状态
     *
     * @param whereStates
     */
    public void updateTaskStateByWhere(String[] whereStates, String updateState) {
        if (whereStates == null) {
            return;
        }
        // Each task is matched against the states in order and updated at most once because of the
        // break. For example, whereStates {"queue","transfering"} with updateState "pause" marks
        // every queued or transferring task paused, then saves and announces each one.
        for (TransferTask transferTask : mTransferInfoMap.values()) {
            if (transferTask == null || transferTask.mInfo == null) {
                continue;
            }
            for (String whereState : whereStates) {
                if (TextUtils.equals(transferTask.mInfo.state, whereState)) {
                    transferTask.mInfo.state = updateState;
                    notifyProgressUpdate(transferTask.mInfo);
                    onTaskStateChanged(transferTask.mInfo);
                    break;
                }
            }
        }

    }

    /**
     * 获取附件上传的临时的 shareLinkId
     *
     * @param filePath
     * @return
     */
    public String getCacheAttachmentShareLinkId(String filePath) {
        // Keyed by local file path; a missing entry gives "" rather than null.
        TaskCacheEntity taskCacheEntity = attachmentUrlCache.get(filePath);
        return taskCacheEntity == null ? "" : taskCacheEntity.shareLinkId;
    }

    public String getCacheAttachmentUploadUrl(String filePath) {
        TaskCacheEntity taskCacheEntity = attachmentUrlCache.get(filePath);
        return taskCacheEntity == null ? "" : taskCacheEntity.uploadUrl;
    }

    public TaskCacheEntity getTaskCacheEntity(String filePath) {
        return attachmentUrlCache.get(filePath);
    }

    public void cacheAttachmentUploadUrl(String filePath, String uploadUrl, String shareLinkId, String bufferFileid) {
        // An empty upload url leaves any earlier entry for the path in place, while a non-empty
        // one replaces it.
        if (TextUtils.isEmpty(uploadUrl)) {
            return;
        }
        attachmentUrlCache.put(filePath,
                new TaskCacheEntity(filePath, uploadUrl, shareLinkId, bufferFileid));
    }


}
