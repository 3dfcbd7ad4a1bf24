/*
 * Shows a list of file transfers: it loads saved transfer records of the given types from the
 * database and gives each unfinished one its live state from the TransferManager singleton. The
 * rows appear in two groups, unfinished first and then finished, with a header row before each
 * group that is not empty. Tapping a finished row opens it as an image, a PDF or a download page,
 * while a long press or the menu button offers share, pause or continue, and delete. A select mode
 * keeps selectedList, mTaskSelectedMap and the bound counters in step so that batch pause,
 * continue and delete act on the chosen rows. Most actions end by leaving select mode through the
 * subclass's toggleSelectModel and calling getData again.
 */
package com.prinotra.alpha.module.document.transfer.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemDocProgressBinding;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.transfer.db.FileTransferDbService;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.FileTransferDbModel;
import com.prinotra.alpha.module.document.transfer.model.IFileProgressItem;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.model.TransferInfoGroup;
import com.prinotra.alpha.module.document.transfer.model.TransferUtils;
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.other.ImageViewerActivity;
import com.prinotra.alpha.module.other.appchooser.model.MimeType;
import com.prinotra.alpha.module.other.appchooser.other.AppChooser;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.PackagePreferredUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.adapter.OnItemLongClickListener;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply toggleSelectModel, which every batch action and delete path calls to leave
 * select mode once it is done.
 */
public abstract class TransferListVM extends AlphaBaseViewModel
        implements AlphaRefreshStateRecyclerviewVMProvider, FileTransferListItemVM.OnItemStateChangeListener,
        OnItemClickListener<ViewDataBinding, IFileProgressItem, FileTransferListItemVM>,
        OnItemLongClickListener<ViewDataBinding, IFileProgressItem, FileTransferListItemVM> {

    /**
     * Record types passed to the database query. Element 0 also decides how deletion behaves, so
     * the array must hold at least one entry.
     */
    private String[] mTransferTypes;
    private TransferManager mTransferManager;

    /**
     * Created once per view model and released in onComponentLifecycleDestroy, so queries must not
     * run after destroy.
     */
    private final FileTransferDbService mDbService;
    private TransferListAdapter mAdapter;

    /**
     * Wraps the adapter for the refresh and empty-state layout. A pull refresh marks the reload as
     * gesture-driven, while a retry reloads without that flag.
     */
    private AlphaRefreshStateRecyclerviewVM mStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return mAdapter;
        }

        @Override
        public void onRefresh(RefreshLayout layout) {
            getData(true, true, false);
        }

        // Left empty because getData loads every matching record in one query, so there is never a
        // next page.
        @Override
        public void onLoadmore(RefreshLayout layout) {

        }

        @Override
        public void onRetryClick() {
            getData(true, false, false);
        }

        @Override
        public ObservableInt getEmptyDesc() {
            return new ObservableInt(R.string.transfer_list_empty);
        }

        @Override
        public ObservableInt getEmptyIcon() {
            return new ObservableInt(R.mipmap.transfer_list_empty);
        }
    };

    /**
     * The adapter reports menu, click and long-click events back to this object, so item actions
     * and selection are all handled here.
     */
    public TransferListVM(Context context, String[] types) {
        super(context);
        this.mTransferTypes = types;
        mAdapter = new TransferListAdapter();
        mAdapter.setMenuClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mDbService = new FileTransferDbService();
        mTransferManager = TransferManager.getInstance();
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return mStateRecyclerviewVM;
    }

    /**
     * Reloads on every resume, so rows changed on other screens, such as files opened or deleted
     * there, are current when the list is shown again.
     */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        getData(true, false, false);
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        LogUtils.d("TransferListVM", "onComponentLifecycleDestroy");
        if (mDbService != null) {
            mDbService.releaseService();
        }
    }

    /**
     * Rebuilds the whole list from the database. Observable.just evaluates its argument at once,
     * so the query runs on the calling thread as soon as getData is called, before anything
     * subscribes. The result then goes through the state transformer, which drives the loading,
     * empty and error views.
     */
    @Override
    protected void getData(boolean isRefresh, boolean fromGesture, boolean isSilent) {
        super.getData(isRefresh, fromGesture, isSilent);
        mStateRecyclerviewVM.setFromGesture(fromGesture);
        Observable
                .just(mDbService.query(mTransferTypes))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new AlphaStateRecyclerViewTransformer<RealmResults<FileTransferDbModel>>(mStateRecyclerviewVM, TransferListVM.this))
                .compose(this.<RealmResults<FileTransferDbModel>>bindToLifecycle())
                .subscribe(new Consumer<RealmResults<FileTransferDbModel>>() {
                    @Override
                    public void accept(RealmResults<FileTransferDbModel> fileTransferDbModels) throws Exception {
                        // Every call builds new TransferInfo objects. That is why selection is
                        // restored from mTaskSelectedMap below instead of being read from the
                        // previous rows.
                        final List<IFileProgressItem> toBeAdd = new ArrayList<>();
                        List<TransferInfo> completedList = new ArrayList<>();
                        List<TransferInfo> unCompletedList = new ArrayList<>();

                        if (fileTransferDbModels != null && fileTransferDbModels.size() > 0) {
                            for (FileTransferDbModel model : fileTransferDbModels) {
                                TransferInfo info = TransferUtils.dbModel2TransferInfo(model);
                                // Finished and failed rows keep the state stored in the database.
                                // Any other row takes its state from the transfer manager, because
                                // the stored value can lag behind a running or queued task.
                                if (!info.isCompleted() && !info.isError()) {
                                    info.state = mTransferManager.getTaskState(info.getTransferTaskId());
                                }
                                if (info.isCompleted()) {
                                    completedList.add(info);
                                } else {
                                    unCompletedList.add(info);
                                }
                                // The key is taskId, or getTransferTaskId when taskId is null.
                                // onItemClick and onSelectAllCheckedChanged build the same key, so
                                // a row that was never touched comes back unselected.
                                Boolean isSelected = mTaskSelectedMap.get(info.taskId == null ? info.getTransferTaskId() : info.taskId);
                                if (isSelected != null) {
                                    info.setSelected(isSelected);
                                } else {
                                    info.setSelected(false);
                                }
                            }
                        }

                        // For example, one paused row and two finished rows give five items: a
                        // header, the paused row, a header, and the two finished rows. With no
                        // records at all the list is empty, and the state transformer can show the
                        // empty view.
                        if (unCompletedList.size() > 0) {
                            toBeAdd.add(new TransferInfoGroup("未完成"));
                            toBeAdd.addAll(unCompletedList);
                        }
                        if (completedList.size() > 0) {
                            toBeAdd.add(new TransferInfoGroup("已完成"));
                            toBeAdd.addAll(completedList);
                        }
                        mAdapter.bindData(isRefresh, toBeAdd);
                    }
                });
    }

    /**
     * Entries are matched later by their text, not by position, because the middle entry may be
     * missing. A finished row gets only share and delete, so delete is at index 1. A row that is
     * transferring or queued gets pause, and any other unfinished row gets continue.
     */
    @Override
    public void onItemMenuClick(final IFileProgressItem item) {
        if (!(item instanceof TransferInfo)) return;
        final TransferInfo transfer = (TransferInfo) item;
        final List<String> menus = new ArrayList<>();
        menus.add(getString(R.string.collect_share));
        if (transfer.isTransferring() || transfer.isInQueue()) {
            menus.add(getString(transfer.isUploadTask() ? R.string.upload_transfer_pause : R.string.download_transfer_pause));
        } else if (!transfer.isCompleted()) {
            menus.add(getString(transfer.isUploadTask() ? R.string.upload_transfer_continue : R.string.download_transfer_continue));
        }
        menus.add(getString(R.string.transfer_delete));

        // Delete is always added last, so menus.size() - 1 is its index, and it is passed to the
        // dialog together with Color.RED.
        new BottomActionDialog(getContext(),
                null,
                menus,
                menus.size() - 1,
                Color.RED,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        // The dialog is closed before the action runs, so a delete confirmation or
                        // a share chooser opens on its own.
                        dialog.dismiss();
                        String contentString = menus.get(position);
                        if (TextUtils.equals(contentString, getString(R.string.transfer_delete))) {
                            //删除任务
                            ArrayList<TransferInfo> infos = new ArrayList<>();
                            infos.add(transfer);
                            deleteTask(infos);
                        } else if (TextUtils.equals(contentString, getString(R.string.upload_transfer_pause))
                                || TextUtils.equals(contentString, getString(R.string.download_transfer_pause))) {
                            //暂停
                            mTransferManager.pause(transfer.getTransferTaskId());
                        } else if (TextUtils.equals(contentString, getString(R.string.upload_transfer_continue))
                                || TextUtils.equals(contentString, getString(R.string.download_transfer_continue))) {
                            //继续
                            mTransferManager.checkNetAndTransfer(Collections.singletonList(transfer),
                                    getContext());
                        } else if (TextUtils.equals(contentString, getString(R.string.collect_share))) {
                            // Shares the local file. A missing file only shows a snackbar, as
                            // shareFileWithAndroid checks this first.
                            shareFileWithAndroid(new File(transfer.filePath));
                        }
                    }
                }).show();
    }


    /**
     * Any exception during sharing, such as FileProvider rejecting a path, is reported as a
     * snackbar with the exception message instead of being thrown.
     */
    protected void shareFileWithAndroid(File file) {
        try {
            if (file == null || !file.exists()) {
                showPrinoTraTopSnackBar(R.string.sfile_not_exist);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);

            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Images get the broad image type. Other files take their type from
            // MimeType.getMimeType.
            if (IMUtils.isPIC(file.getAbsolutePath())) {
                intent.setType("image/*");
            } else {
                intent.setType(MimeType.getMimeType(file));
            }
            context.startActivity(Intent.createChooser(intent, "Alpha Share"));
        } catch (Exception e) {
            showPrinoTraTopSnackBar(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Row view models query this so that their layout reflects whether select mode is on.
     */
    @Override
    public boolean shouldInSelectModel() {
        return inSelectModel.get();
    }

    /**
     * Reloads once a row reports completion, so the finished task moves from the unfinished group
     * to the finished group.
     */
    @Override
    public void onItemCompleted() {
        getData(true, false, false);
    }

    /**
     * The TransferInfo objects currently chosen, which are read by the batch actions and by
     * multiDelete. After a reload it can hold the earlier objects of rows that have since been
     * rebuilt.
     */
    private ArrayList<TransferInfo> selectedList = new ArrayList<>();
    public ObservableBoolean inSelectModel = new ObservableBoolean();
    public ObservableBoolean isSelectAll = new ObservableBoolean();
    /**
     * Bound counter text, reset to 0 on every select-mode switch and updated after each selection
     * change.
     */
    public ObservableField<String> hasSelectCourtDesc = new ObservableField<>("已选择: 0");
    public ObservableBoolean bottomOperationEnable = new ObservableBoolean(false);
    /**
     * Selection keyed by task id, which outlives the row objects that getData replaces.
     */
    private Map<String, Boolean> mTaskSelectedMap = new HashMap<>();


    /**
     * 切换选择模式
     *
     * @param select
     */
    public abstract void toggleSelectModel(boolean select);

    /**
     * Does nothing while the adapter holds no data, so select mode cannot be entered on an empty
     * list. Otherwise it resets the select-all flag, both selection stores, the bottom buttons and
     * the counter, and then redraws every row.
     */
    public void setSelectModel(boolean select) {
        if (mAdapter.getDataSize() == 0) {
            return;
        }
        inSelectModel.set(select);
        isSelectAll.set(false);
        selectedList.clear();
        mTaskSelectedMap.clear();
        bottomOperationEnable.set(false);
        List<TransferInfo> itemList = mAdapter.getItemList();
        for (TransferInfo transferInfo : itemList) {
            transferInfo.setSelected(!select);
        }
        hasSelectCourtDesc.set(String.format("已选择: %s", selectedList.size()));
        mAdapter.notifyDataSetChanged();
    }

    private static Set<String> mSupportReViewType;

    /**
     * Used only for download lists. Confirming deletes each task and its file, leaves select mode
     * and reloads. Cancelling only leaves select mode.
     */
    private void showDeleteDialog(final List<TransferInfo> infos) {
        new AlertDialog.Builder(getContext())
                .setTitle("删除文件")
                .setMessage("将删除本地已下载的文件")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // infos may be the selectedList itself, passed in by multiDelete. The
                        // deletions therefore run before toggleSelectModel, ahead of any clearing
                        // of that list.
                        for (TransferInfo info : infos) {
                            doDelete(info);
                        }
                        toggleSelectModel(false);
                        getData(true, false, false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                toggleSelectModel(false);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        }).show();
    }

    /**
     * Cancels the task, and for a download also deletes the downloaded file. Upload tasks keep
     * their local file. A missing file or a failed delete shows a toast and does not stop the next
     * item.
     */
    private void doDelete(TransferInfo info) {
        TransferManager.getInstance().cancelTask(info);
        if (!info.isUploadTask()) {
            String filePath = info.filePath;
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                } else {
                    showPrinoTraToast(info.getFileName() + "文件不存在!");
                }
            } catch (Exception e) {
                showPrinoTraToast(info.getFileName() + "本地文件删除失败!");
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty or null list does nothing. When the first configured type is not "file_download",
     * the tasks are cancelled on an IO thread behind a progress HUD, and then the list leaves
     * select mode and reloads. Download lists first ask whether the local files may be removed.
     */
    private void deleteTask(final List<TransferInfo> infos) {
        if (infos == null || infos.isEmpty()) return;
        if (!TextUtils.equals(mTransferTypes[0], "file_download")) {
            Observable.just(infos)
                    .doOnNext(new Consumer<List<TransferInfo>>() {
                        @Override
                        public void accept(List<TransferInfo> infos) throws Exception {
                            for (TransferInfo info : infos) {
                                // Null entries are skipped, so a cleared slot in the list cannot
                                // stop the cancel loop.
                                if (info == null) continue;
                                mTransferManager.cancelTask(info);
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(new ProgressHUDTransformer<List<TransferInfo>>(this, null, null, null))
                    .subscribe(new Consumer<List<TransferInfo>>() {
                        @Override
                        public void accept(List<TransferInfo> list) throws Exception {
                            //刷新数据
                            toggleSelectModel(false);
                            getData(true, false, false);
                        }
                    });
        } else {
            //下载任务先确认是否删除本地文件
            showDeleteDialog(infos);
        }
    }

    /**
     * Shows a snackbar for an empty path or a missing file. Otherwise it clears the stored
     * preferred app and opens AppChooser with request code 10. This happens only when the context
     * is a FragmentActivity, and does nothing otherwise.
     */
    private void showOpenableThirdPartyAppDialog(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            showPrinoTraTopSnackBar("文件不存在");
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            showPrinoTraTopSnackBar("文件不存在");
            return;
        }
        PackagePreferredUtils.clearPackagePreferred(getContext());
        if (getContext() instanceof FragmentActivity) {
            AppChooser.from((FragmentActivity) getContext())
                    .file(file)
                    .requestCode(10)
                    .load();
        }
    }

    /**
     * Header rows and unfinished transfers ignore taps in both modes. In select mode a tap toggles
     * the row. Otherwise it opens the finished file.
     */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IFileProgressItem, FileTransferListItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IFileProgressItem, FileTransferListItemVM> holder, View view, int position) {
        IFileProgressItem iFileProgressItem = adapter.getItem(position);
        if (!(iFileProgressItem instanceof TransferInfo)) {
            return;
        }
        TransferInfo transferInfo = (TransferInfo) iFileProgressItem;
        if (!transferInfo.isCompleted()) return;
        if (inSelectModel.get()) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof AdapterItemDocProgressBinding) {
                AdapterItemDocProgressBinding transferListItemBinding = (AdapterItemDocProgressBinding) binding;
                if (transferListItemBinding.ctvSelectBtn == null) {
                    return;
                }
                // The new state is taken from the checkbox view and not from the model, so what
                // the user sees and what is recorded stay the same.
                boolean checked = !transferListItemBinding.ctvSelectBtn.isChecked();
                iFileProgressItem.setSelected(checked);
                transferListItemBinding.ctvSelectBtn.setChecked(checked);
                mTaskSelectedMap.put(transferInfo.taskId == null ? transferInfo.getTransferTaskId() : transferInfo.taskId, checked);
                if (!checked) {
                    // After a reload the list holds the earlier object of this row, so it is
                    // matched by its transfer id.
                    for (int i = selectedList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(selectedList.get(i).getTransferTaskId(), transferInfo.getTransferTaskId())) {
                            selectedList.remove(i);
                        }
                    }
                } else {
                    selectedList.add(transferInfo);
                }
                hasSelectCourtDesc.set(String.format("已选择: %s", selectedList.size()));
                bottomOperationEnable.set(selectedList.size() > 0);
                // For example, with three rows in the item list and two already chosen, choosing
                // the third makes the sizes equal at 3, which turns select-all on.
                isSelectAll.set(selectedList.size() == mAdapter.getItemList().size());
            }
        } else {
            // A finished row whose file was removed outside the app does nothing when tapped.
            if (!new File(transferInfo.filePath).exists()) {
                return;
            }
            int sourceType = 8;
            // Builds the viewer's list from all finished image rows, in adapter order. For rows
            // image A, a document, and image B, tapping B gives previewList [A, B] and previewPos
            // 1, found by matching the file path.
            if (IMUtils.isPIC(transferInfo.fileName)) {
                ObservableList<IFileProgressItem> data = adapter.getData();
                ArrayList<FolderDocumentEntity> previewList = new ArrayList<>();
                int previewPos = 0;
                for (int i = 0; i < data.size(); i++) {
                    IFileProgressItem fileProgressItem = data.get(i);
                    if (fileProgressItem != null && fileProgressItem instanceof TransferInfo) {
                        TransferInfo infoItem = (TransferInfo) fileProgressItem;
                        if (IMUtils.isPIC(infoItem.fileName) && infoItem.isCompleted()) {
                            FolderDocumentEntity folderDocument = new FolderDocumentEntity();
                            folderDocument.filePath = infoItem.filePath;
                            folderDocument.name = infoItem.fileName;
                            // The parent directory is used only when the file exists; otherwise
                            // this field is just the separator.
                            folderDocument.parent_dir = (FileUtils.isFileExists(infoItem.filePath) ? new File(infoItem.filePath).getParent() : "") + File.separator;
                            previewList.add(folderDocument);
                            if (folderDocument.filePath.equals(transferInfo.filePath)) {
                                previewPos = previewList.size() - 1;
                            }
                        }
                    }
                }
                ImageViewerActivity.launch(getContext(), sourceType, previewList, false, previewPos);
            } else {
                // The suffix is compared without case, so ".PDF" also opens the preview, and every
                // other type goes to the download page.
                if (FileUtils.getFileSuffix(transferInfo.fileName).equalsIgnoreCase(".pdf")) {
                    FilePreviewActivity.launch(getContext(), transferInfo, false, sourceType);
                } else {
                    FileDownloadActivity.launch(getContext(), transferInfo, false, sourceType);
                }
            }

        }
    }

    /**
     * A long press opens the same action menu as the menu button. Header rows fall through the
     * type check in onItemMenuClick. Returning true consumes the press so that no click follows
     * it.
     */
    @Override
    public boolean onItemLongClick(PrinoTraBindingAdapter<ViewDataBinding, IFileProgressItem, FileTransferListItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IFileProgressItem, FileTransferListItemVM> holder, View view, int position) {
        IFileProgressItem iFileProgressItem = adapter.getItem(position);
        onItemMenuClick(iFileProgressItem);
        return true;
    }

    /**
     * 全选或取消全选列表项
     *
     * @param view
     */
    public void onSelectAllCheckedChanged(View view) {
        // The view's checked state is flipped here by hand, since a CheckedTextView does not
        // toggle itself on click. The old value decides which way to go: unchecked means select
        // all, and checked means clear all.
        if (view instanceof CheckedTextView) {
            CheckedTextView ctv = (CheckedTextView) view;
            boolean checked = ctv.isChecked();
            ctv.setChecked(!checked);
            isSelectAll.set(!checked);
            // The list is always emptied first and only refilled when selecting all, so running
            // select-all twice never leaves duplicates.
            selectedList.clear();

            if (!checked) {
                selectedList.addAll(mAdapter.getItemList());
            }

            //无论全选还是全不选 都循环
            List<TransferInfo> itemList = mAdapter.getItemList();
            // Every row is written to the map, including false values, so a later reload restores
            // "none selected" as well as "all selected".
            for (TransferInfo transferInfo : itemList) {
                transferInfo.setSelected(!checked);
                //记录选择的
                mTaskSelectedMap.put(transferInfo.taskId == null ? transferInfo.getTransferTaskId() : transferInfo.taskId, !checked);
            }
            hasSelectCourtDesc.set(String.format("已选择: %s", selectedList.size()));
            bottomOperationEnable.set(selectedList.size() > 0);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pauses the chosen unfinished tasks on an IO thread behind a progress HUD, and then leaves
     * select mode. Finished rows and null entries are skipped.
     */
    public void multiPause(View v) {
        Observable
                .just(v)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        for (TransferInfo info : selectedList) {
                            if (info == null) continue;
                            //已完成的不管
                            if (info.isCompleted()) continue;
                            mTransferManager.pause(info.getTransferTaskId());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(new ProgressHUDTransformer<Object>(this, "暂停中...", null, null))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleSelectModel(false);
                    }
                });
    }

    /**
     * Collects the chosen unfinished tasks and passes them together in one checkNetAndTransfer
     * call with the context, on an IO thread behind a progress HUD, and then leaves select mode.
     */
    public void multiContinue(View v) {
        Observable
                .just(v)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        List<TransferInfo> list = new ArrayList<>();
                        for (TransferInfo info : selectedList) {
                            if (info == null) continue;
                            //已完成的不管
                            if (info.isCompleted()) continue;
                            list.add(info);
                        }
                        mTransferManager.checkNetAndTransfer(
                                list,
                                getContext());
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(new ProgressHUDTransformer<Object>(this, "加入队列中", null, null))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleSelectModel(false);
                    }
                });
    }

    /**
     * Passes the live selection list. An empty selection makes deleteTask return at once.
     */
    public void multiDelete(View v) {
        deleteTask(selectedList);
    }

}
