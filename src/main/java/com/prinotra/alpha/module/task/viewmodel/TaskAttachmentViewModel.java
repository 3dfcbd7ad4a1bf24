/*
 * Loads, merges and manages the attachment list of one task for a refreshable list screen, and
 * starts uploads, deletions and moves of files into and out of a protected storage area. getData
 * zips a server page request with a query of unfinished transfers in the local Realm database. It
 * marks server rows that still have a download in progress, puts local upload and scan rows first
 * on a refresh, and hands the merged page to the adapter. initTaskEntity has to run before getData
 * and the other actions, because they read the task's id and matterId. Uploads, deletions, storage
 * moves and finished transfers all end in a reload from page 1.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.db.FileTransferDbService;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.FileTransferDbModel;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.model.TransferUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.module.task.model.TaskFileListEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskAttachmentAdapter2;
import com.prinotra.alpha.provider.http.IDefNotify;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.DataHolder;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.filter.SFileNameFilter;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class TaskAttachmentViewModel extends AlphaBaseViewModel implements TaskAttachmentAdapter2.OnItemTransferCompletedListener {
    /**
     * The adapter gets this view model as its transfer-completed listener, so each finished item
     * transfer calls onItemTransferCompleted and schedules a reload.
     */
    public TaskAttachmentAdapter2 taskAttachmentAdapter = new TaskAttachmentAdapter2(this);
    @Nullable
    public TaskItemEntity taskItemEntity;
    @Nullable
    public TaskRepeatEditListener taskRepeatEditListener;
    private Disposable disposable;
    /**
     * Next page number to request. A refresh resets it to 1 and each successful load adds one, so
     * load-more asks for the page after the last one shown.
     */
    private int pageIndex;
    /**
     * The pending delayed reload from onItemTransferCompleted, kept so a burst of completions
     * collapses into one reload.
     */
    private Disposable refreshDisp;

    /**
     * Set by initPermissionData. In this class only hasAttachmentLookPermission is read, to decide
     * whether a deletion reloads the list.
     */
    public boolean hasTaskEditPermission;
    public boolean hasAttachmentLookPermission;
    public boolean hasAttachmentReadWritePermission;
    /**
     * Copied from the task's state and valid flags in initTaskEntity, and left unchanged when a
     * null task is passed.
     */
    public boolean isFinish;
    public boolean isValid;
    /**
     * Parent folder id that each new upload carries, also used as the folder id when moving a
     * file; it is assigned from outside this class.
     */
    public String mFolderId;
    /**
     * Filled by isSafeBoxPermission from the server response. It stays null until that request
     * returns, and taskIsSafeBox reports false while it is null.
     */
    public Map<String, Boolean> result = null;

    public TaskAttachmentViewModel(Context application) {
        super(application);
    }

    /**
     * 初始化task实体
     *
     * @param taskItemEntity
     */
    public void initTaskEntity(@Nullable TaskItemEntity taskItemEntity) {
        this.taskItemEntity = taskItemEntity;
        if (this.taskItemEntity != null) {
            isFinish = taskItemEntity.state;
            isValid = taskItemEntity.valid;
        }
    }

    /**
     * 初始化 是否是重复任务接口
     */
    public void initTaskRepeatListener(@Nullable TaskRepeatEditListener taskRepeatEditListener) {
        this.taskRepeatEditListener = taskRepeatEditListener;
    }


    public void initPermissionData(boolean hasTaskEditPermission,
                                   boolean hasAttachmentLookPermission,
                                   boolean hasAttachmentReadWritePermission) {
        this.hasTaskEditPermission = hasTaskEditPermission;
        this.hasAttachmentLookPermission = hasAttachmentLookPermission;
        this.hasAttachmentReadWritePermission = hasAttachmentReadWritePermission;
    }

    /**
     * A task counts as usable only while it is valid and its state flag is false. The method reads
     * taskItemEntity directly, so initTaskEntity must have set a task first.
     */
    public boolean isUsableTask() {
        return taskItemEntity.valid
                && !taskItemEntity.state;
    }

    /**
     * 取消网络请求
     */
    public void cacelRequest() {
        // Disposing also clears the field, so a second call does nothing. getData calls this to
        // drop an older page request before it starts a new one.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 获取任务附件
     *
     * @param isRefresh
     * @param needLoading
     * @param needCache
     */
    @Override
    public void getData(boolean isRefresh, boolean needLoading, boolean needCache) {
        super.getData(isRefresh, needLoading, needCache);
        // Without a task there is no id to query, so neither the list nor the permission map is
        // loaded.
        if (taskItemEntity == null) return;
        //取消上一个请求
        cacelRequest();
        if (isRefresh) {
            // Only a refresh restarts paging. A load-more keeps the page number that the previous
            // success advanced.
            pageIndex = 1;
        }
        showPrinoTraLoadingDialog("加载中");
        // zip waits for one item from each source. Both sources fall back to an empty
        // TaskFileListEntity through onErrorReturnItem, so a failed network or database read gives
        // an empty half rather than an error, and the merge still runs.
        Observable.zip(getTaskObFromNet(), getUnfinishTaskObFromDb(), new BiFunction<TaskFileListEntity, TaskFileListEntity, TaskFileListEntity>() {
            @Override
            public TaskFileListEntity apply(TaskFileListEntity fileListEntity, TaskFileListEntity dbTaskAttachEntity) throws Exception {
                // The result keeps the server page metadata but builds its own attachment list, so
                // local rows can be placed before server rows.
                TaskFileListEntity filteredEntity = new TaskFileListEntity();
                filteredEntity.attachments = new ArrayList<>();
                filteredEntity.totalCount = fileListEntity.totalCount;
                filteredEntity.pageIndex = fileListEntity.pageIndex;
                filteredEntity.pageSize = fileListEntity.pageSize;

                if (dbTaskAttachEntity.attachments != null && dbTaskAttachEntity.attachments.size() > 0) {
                    for (TaskAttachmentEntity upLoadOrScanEntity : dbTaskAttachEntity.attachments) {
                        // Upload and scan rows exist only locally, so they are added as their own
                        // rows, on a refresh only.
                        if (TextUtils.equals(upLoadOrScanEntity.transferType, "attachment_upload")
                                || TextUtils.equals(upLoadOrScanEntity.transferType, "scan_attachment_upload")) { //上传或扫描
                            if (isRefresh) {
                                filteredEntity.attachments.add(upLoadOrScanEntity);
                            }
                        } else if (fileListEntity.attachments != null && fileListEntity.attachments.size() > 0) { //下载获取未完成任务
                            for (TaskAttachmentEntity serverAttachmentEntity : fileListEntity.attachments) {
                                if (upLoadOrScanEntity.equals(serverAttachmentEntity)) {
                                    serverAttachmentEntity.isTransferUnfinished = true;
                                    serverAttachmentEntity.transferType = "file_download";
                                    serverAttachmentEntity.transferTaskId = upLoadOrScanEntity.transferTaskId;
                                    serverAttachmentEntity.progress = upLoadOrScanEntity.progress;
                                    serverAttachmentEntity.progressDesc = upLoadOrScanEntity.progressDesc;
                                    break;
                                }
                            }
                        }
                    }
                }

                // Server rows are appended after local upload rows. For example, two pending
                // uploads plus a 20-row page give 22 rows with the uploads at the top.
                if (fileListEntity.attachments != null && fileListEntity.attachments.size() > 0) {
                    filteredEntity.attachments.addAll(fileListEntity.attachments);
                }

                return filteredEntity;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new AlphaStateRecyclerViewTransformer<>(recyclerviewProvider, this))
                .compose(this.<TaskFileListEntity>bindToLifecycle())
                .subscribe(new Consumer<TaskFileListEntity>() {
                    @Override
                    public void accept(TaskFileListEntity listEntity) throws Exception {
                        recyclerviewProvider.setRefreshing(false);
                        // Load-more stays on only when the merged list has at least 20 rows, the
                        // page size used in getTaskObFromNet. On a refresh, local upload rows
                        // count toward this: 5 uploads plus 15 server rows makes 20 and keeps
                        // load-more enabled.
                        recyclerviewProvider.setLoadMoreEnable(listEntity.attachments != null
                                && listEntity.attachments.size() >= 20);
                        // The adapter receives the refresh flag with the merged rows. getDataBack,
                        // an empty hook for subclasses, is called after binding.
                        taskAttachmentAdapter.bindData(isRefresh, listEntity.attachments);
                        getDataBack(isRefresh, listEntity);
                        // pageIndex advances only here, so a load that errors leaves it unchanged
                        // and a retry asks for the same page again.
                        pageIndex += 1;
                        dismissPrinoTraLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and database failures have already become empty results, so this
                        // consumer is reached mainly by errors thrown in the merge function or
                        // further downstream.
                        showPrinoTraToast(ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is stored so that cacelRequest can cancel it when the
                        // next load starts.
                        TaskAttachmentViewModel.this.disposable = disposable;
                    }
                });
        // The storage permission is requested on every load, separately from the list stream, and
        // its answer lands in result whenever it arrives.
        isSafeBoxPermission(taskItemEntity.matterId);
    }


    /**
     * 获取任务附件的详情
     *
     * @param item
     */
    public void getAttachmentDetail(TaskAttachmentEntity item, AttachmentDetailCallBackListener callBackListener) {
        // Details are fetched by repo id, full path and file id. Only the modification time is
        // copied onto the item, which is then handed back through the callback. On error the
        // dialog closes and the callback is not called.
        showPrinoTraLoadingDialog(null);
        TaskRepository.getInstance().getSeaFileDetails(item.getSeaFileRepoId(), item.getSeaFileFullPath(), item.getBFileId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<FolderDocumentEntity>bindToLifecycle())
                .subscribe(new Consumer<FolderDocumentEntity>() {
                    @Override
                    public void accept(FolderDocumentEntity t) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        item.mTime = t.mtime;
                        if (callBackListener != null) {
                            callBackListener.onAttachmentDetailCallBack(item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialog();
                    }
                });

    }

    /**
     * 获取任务附件详情的接口
     */
    public interface AttachmentDetailCallBackListener {
        void onAttachmentDetailCallBack(TaskAttachmentEntity item);
    }


    /**
     * Upload size ceiling: 100 * 1024 * 1024 = 104,857,600 bytes. A file of exactly that size is
     * already rejected, because the check uses >=.
     */
    private static final int FILE_MAX_SIZE = 100 * 1024 * 1024;

    /**
     * 删除文件
     *
     * @param item 要删除的文件
     */
    public void deleteAttachment(TaskAttachmentEntity item) {
        // The delete request is sent only when a repeat listener is set and the item has path
        // info, since the request needs both repeat flags and the file path. Otherwise the call
        // does nothing.
        if (TaskAttachmentViewModel.this.taskRepeatEditListener != null && item != null && item.pathInfoVo != null) {
            TaskRepository.getInstance()
                    .taskDocumentDelete(taskItemEntity.id,
                            item.pathInfoVo.filePath,
                            item.getSeaFileRepoId(),
                            TaskAttachmentViewModel.this.taskRepeatEditListener.isRepeatTask(),
                            TaskAttachmentViewModel.this.taskRepeatEditListener.isEditAfterwardsTask()
                    )
                    .map(new ResEntityFunction<JsonElement>())
                    .compose(bindToProgressHUD(getString(R.string.str_deleting)))
                    .compose(TaskAttachmentViewModel.this.bindToLifecycle())
                    .subscribe(new Consumer<ResEntity<JsonElement>>() {
                        @Override
                        public void accept(ResEntity<JsonElement> baseJsonEntity) throws Exception {
                            // After a successful delete, the list reloads only if the user may
                            // view attachments.
                            if (TaskAttachmentViewModel.this.hasAttachmentLookPermission) {
                                TaskAttachmentViewModel.this.getData(true, false, false);
                            }
                        }
                    });
        }
    }

    /**
     * 上传文件
     *
     * @param localPaths
     * @param transferType
     */
    public void uploadAttachments(@NonNull List<String> localPaths, String transferType) {
        // On an IO thread this validates each path, builds one TransferInfo per accepted file and
        // hands the batch to TransferManager. It then refreshes the list on the main thread.
        Observable.just(localPaths)
                .map(new Function<List<String>, List<TransferInfo>>() {
                    @Override
                    public List<TransferInfo> apply(List<String> paths) throws Exception {
                        List<TransferInfo> filteredFiles = new ArrayList<>();
                        // Walks the list backwards so that removing the current path does not
                        // shift entries not yet visited. The removals change the list the caller
                        // passed in, because Observable.just emits that same list.
                        for (int i = paths.size() - 1; i >= 0; i--) {
                            String filePath = paths.get(i);
                            // A missing file, or one at or over the size limit, stops the whole
                            // batch. The thrown exception reaches the error consumer as a toast,
                            // and nothing is queued.
                            if (!FileUtils.isFileExists(filePath)) {
                                throw new RuntimeException(FileUtils.getFileName(filePath) + ",文件不存在");
                            }
                            File dbFile = new File(filePath);
                            if (dbFile.length() >= FILE_MAX_SIZE) {
                                throw new RuntimeException(getString(R.string.task_attachment_size_limit, String.valueOf(FILE_MAX_SIZE / 1024 / 1024)));
                            }
                            String uploadFileName = null;
                            // A content URI takes its name from the last path segment, and a
                            // random UUID is used when that segment is empty.
                            if (filePath.startsWith("content://")) {
                                uploadFileName = Uri.parse(filePath).getLastPathSegment();
                                if (TextUtils.isEmpty(uploadFileName)) {
                                    uploadFileName = UUID.randomUUID().toString();
                                }
                            } else {
                                try {
                                    if (!dbFile.exists()) {
                                        paths.remove(filePath);
                                        continue;
                                    }
                                    uploadFileName = dbFile.getName();
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                            // A name that SFileNameFilter rejects raises its own snackbar through
                            // the IDefNotify callback. A name longer than 80 characters raises a
                            // length snackbar. Either case drops only that file and moves on to
                            // the rest.
                            if (uploadFileName != null) {
                                if (!SFileNameFilter.checkFileNameIsLegal(uploadFileName, new IDefNotify() {
                                    @Override
                                    public void defNotify(String notifyMsg) {
                                        showPrinoTraTopSnackBar(notifyMsg);
                                    }
                                })) {
                                    paths.remove(filePath);
                                    continue;
                                } else if (StringUtils.isOverLength(uploadFileName, 80)) {
                                    showPrinoTraTopSnackBar(getString(R.string.sfile_length_limit_format, String.valueOf(80)));
                                    paths.remove(filePath);
                                    continue;
                                }
                            }
                            // Only files that exist on disk are queued. Each one records the
                            // transfer type, an empty string, "/", the local path, the on-disk
                            // name and size, and "ready", plus the task id, the parent folder and,
                            // when a repeat listener exists, the edit-afterwards flag.
                            if (dbFile.exists()) {
                                TransferInfo transferInfo = new TransferInfo(
                                        transferType,
                                        "",
                                        "/",
                                        filePath,
                                        dbFile.getName(),
                                        dbFile.length(),
                                        "ready");
                                if (taskRepeatEditListener != null) {
                                    transferInfo.effectRepeats = taskRepeatEditListener.isEditAfterwardsTask();
                                }
                                transferInfo.taskId = taskItemEntity.id;
                                transferInfo.ParentFileId = mFolderId;
                                filteredFiles.add(transferInfo);
                            }
                        }

                        // The transfer starts inside map, before the result reaches the main
                        // thread. The list is passed on even when it is empty because every file
                        // was dropped.
                        TransferManager.getInstance().checkNetAndTransfer(filteredFiles, getContext());

                        return filteredFiles;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ProgressHUDTransformer<List<TransferInfo>>(this, "添加队列中", null, null))
                .subscribe(new Consumer<List<TransferInfo>>() {
                    @Override
                    public void accept(List<TransferInfo> localPaths) throws Exception {
                        // Reloads from page 1, so rows for the new uploads, read from the transfer
                        // database, show at the top.
                        getData(true, false, false);
                        showPrinoTraToast(" 后台开始上传");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showPrinoTraToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取处理未完成的任务
     *
     * @return
     */
    private Observable<TaskFileListEntity> getUnfinishTaskObFromDb() {
        // Reads this task's unfinished transfers from Realm, converts each into a
        // TaskAttachmentEntity flagged as unfinished, releases the service and emits a single
        // list. Any error becomes a bare TaskFileListEntity, and the merge checks its attachments
        // for null.
        return Observable.just(taskItemEntity.id)
                .flatMap(new Function<String, ObservableSource<TaskFileListEntity>>() {
                    @Override
                    public ObservableSource<TaskFileListEntity> apply(String taskId) throws Exception {
                        TaskFileListEntity taskFileListEntity = new TaskFileListEntity();
                        taskFileListEntity.attachments = new ArrayList<>();

                        FileTransferDbService dbService = new FileTransferDbService();
                        RealmResults<FileTransferDbModel> dbDownloads = dbService.queryUnfinishByTaskId(taskItemEntity.id);
                        if (dbDownloads != null) {
                            for (FileTransferDbModel model : dbDownloads) {
                                TaskAttachmentEntity downloadTaskAttach = TransferUtils.dbModel2TaskEntity(model);
                                downloadTaskAttach.isTransferUnfinished = true;
                                taskFileListEntity.attachments.add(downloadTaskAttach);
                            }
                        }
                        dbService.releaseService();
                        return Observable.just(taskFileListEntity);
                    }
                })
                .onErrorReturnItem(new TaskFileListEntity());
    }

    /**
     * 获取网络的任务
     *
     * @return
     */
    private Observable<TaskFileListEntity> getTaskObFromNet() {
        // Asks for page pageIndex with 20 rows. The task id and page number are read when getData
        // builds this observable, not later.
        return TaskRepository
                .getInstance()
                .taskAttachPageListQuery(taskItemEntity.id, pageIndex, 20)
                .map(new ResEntitySimpleFunction<TaskFileListEntity>())
                .onErrorReturnItem(new TaskFileListEntity());
    }

    /**
     * 判断是是否有安全箱权限
     */
    private void isSafeBoxPermission(String matterId) {
        // The subscription has no lifecycle binding and no schedulers. The response's result is
        // cast to a map of booleans and stored in result for taskIsSafeBox.
        TaskRepository.getInstance().queryIsLookSafeBoxPermission(matterId, "2")
                .subscribe(baseEntity -> result = (Map<String, Boolean>) baseEntity.result
                );
    }

    /**
     * 判断文件是否在安全箱
     */
    public boolean taskIsSafeBox() {
        // Returns the map's "manager" entry.
        if (result != null) {
            return result.get("manager");
        }
        return false;
    }

    /**
     * 添加文件到安全箱
     */
    public void putTaskFileToSafeBox(String filePath, String srcRepoId, String fileId) {
        // The request body holds the task and matter ids, effectRepeats (true when the task has a
        // repeat setting), and the file's path, source repo and id. A successful response reloads
        // from page 1.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("taskId", taskItemEntity.id);
        postMap.put("matterId", taskItemEntity.matterId);
        postMap.put("effectRepeats", taskItemEntity.repeatSetting != null);
        postMap.put("filePath", filePath);
        postMap.put("srcRepoId", srcRepoId);
        postMap.put("fileId", fileId);

        TaskRepository.getInstance().addTaskFileToSafeBox(postMap)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(entity -> getData(true, false, false));
    }

    /**
     * 移除安全箱
     */
    public void outTaskFileToSafeBox(TaskAttachmentEntity item, String repoId, boolean effectRepeats) {

        // Builds a single move entry and adds the matter, task and storage details only when
        // taskIsSafeBox is true. The entry is stored in DataHolder under
        // "param_batchOperationEntities" for the folder-list route, which opens with a
        // FolderEntity for repoId at "/" and mFolderId.
        List<FileImportEntity> list = new ArrayList<>();
        FileImportEntity entity = convertEntity(item);


        entity.fileAction = "action_move";
        if (taskIsSafeBox()) {
            entity.matterId = taskItemEntity.matterId;
            entity.isAttachmentSafeBox = true;
            entity.effectRepeats = effectRepeats;
            entity.taskId = item.taskId;
            entity.fileId = item.getBFileId();
        }
        list.add(entity);

        FolderEntity folderEntity = new FolderEntity();
        folderEntity.permission = item.permission;
        folderEntity.repoType = 3;
        folderEntity.fullPath = "/";
        folderEntity.repoId = repoId;
        folderEntity.folderName = taskItemEntity.matterName;
        folderEntity.folder_id = mFolderId;
        DataHolder.getInstance().setData("param_batchOperationEntities", list);
        ARouter
                .getInstance()
                .build("/docment/folderList")
                .withObject("param_folder_entity", folderEntity)
                .navigation(getContext());
    }


    /**
     * 转换
     *
     * @param item
     * @return
     */
    private FileImportEntity convertEntity(TaskAttachmentEntity item)
    {
        // Copies path, size and source repo from the attachment. fileId is set to item.id here,
        // and outTaskFileToSafeBox replaces it with getBFileId when the storage flag is set.
        FileImportEntity entity = new FileImportEntity();
        entity.filePath = item.getSeaFileFullPath();
        entity.fromDirPath = "/";
        entity.fromRepoId = item.pathInfoVo.repoId;
        entity.fileSize = item.fileSize;
        // Keeps the part after the last "/", so "/a.pdf" and "/d/a.pdf" both become "a.pdf".
        entity.fileName = item.pathInfoVo.filePath.substring(item.pathInfoVo.filePath.lastIndexOf('/') + 1);
        entity.repoType = 3;
        entity.fileId = item.id;
        return entity;
    }

    @Override
    public void onItemTransferCompleted() {
        // Cancels any pending delayed reload and schedules a new one 500 ms later. For example,
        // three transfers finishing within 200 ms cause a single reload, and an error on the delay
        // path still reloads.
        if (refreshDisp != null && !refreshDisp.isDisposed()) {
            refreshDisp.dispose();
        }
        refreshDisp = Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        getData(true, false, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getData(true, false, false);
                    }
                });
    }

    /**
     * 刷新控件
     */
    public AlphaRefreshStateRecyclerviewVM recyclerviewProvider = new AlphaRefreshStateRecyclerviewVM() {

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return taskAttachmentAdapter;
        }

        // Pull-to-refresh is left empty. Reloads come from retry, load-more and the actions above.
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {

        }

        @Override
        public void onRetryClick() {
            // Retry restarts at page 1, while load-more asks for the current pageIndex. getData
            // shows its loading dialog either way and passes the flags on to super.
            getData(true, true, false);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getData(false, true, false);
        }
    };

    public GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {

        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Collects the non-empty photo paths from the gallery result and uploads them as
            // "attachment_upload", the type the merge treats as a local upload row. A null result
            // list uploads nothing.
            if (resultList != null) {
                List<String> localPaths = new ArrayList<>();
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    if (photoInfo != null
                            && !TextUtils.isEmpty(photoInfo.getPhotoPath())) {
                        localPaths.add(resultList.get(i).getPhotoPath());
                    }
                }
                uploadAttachments(localPaths, "attachment_upload");
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * 获取文件详情回调
     *
     * @param item
     */
    protected void getAttachmentDetailBack(TaskAttachmentEntity item) {
    }

    /**
     * 获取任务附件列表的回调
     *
     * @param isRefresh
     * @param listEntity
     */
    protected void getDataBack(boolean isRefresh, TaskFileListEntity listEntity) {
    }
}
