/*
 * Drives a destination-folder picker for copying, moving or importing a batch of FileImportEntity
 * items. It lists the subfolders of mFolderEntity and lets the user open one, create one, or
 * confirm the action into the current folder. On each resume the base class first recomputes the
 * bottom-bar texts through initDescriptionField. Then initData sets this folder as every entity's
 * destination, and getData reloads the subfolder list. The confirm button leads to executeAction,
 * which either hands an import to the background transfer service or runs a copy or move request
 * behind a progress dialog.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.common.utils.FileImportUpLoadUtil;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.document.databinding.LayoutImportSearchBarBinding;
import com.prinotra.alpha.document.databinding.TargetListItemBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.document.fileimport.model.ITargetListItem;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetFolderListActivity;
import com.prinotra.alpha.document.fileimport.view.adapter.TargetListAdapter;
import com.prinotra.alpha.provider.RemoteTransferListener;
import com.prinotra.alpha.provider.http.transformer.SFileTokenTransformer;
import com.prinotra.alpha.provider.service.FileTransferService;
import com.prinotra.alpha.provider.util.DataHolder;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaProgressHUDTransformer;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.pelrofen.base.ScannerKingManage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

public class TargetFolderListVM extends TargetListBaseVM implements OnItemClickListener<TargetListItemBinding, ITargetListItem, TargetListItemVM> {
    /**
     * Whether the notice is shown, and its text. Both are set in initDescriptionField, and the
     * text explains why the confirm button is disabled.
     */
    public ObservableBoolean mNotificationVisibility = new ObservableBoolean(false);
    public ObservableField<String> mNotification = new ObservableField<>();

    // 当前文件夹实体类
    private FolderEntity mFolderEntity;
    // 用户选择的操作
    private String mActionKeyWord;

    /**
     * The base constructor has already built the bottom bar and search bar VMs. mFolderEntity must
     * be assigned before initTitleVM, which reads its name, and before initRecyclerViewVM, whose
     * callbacks query this folder.
     */
    public TargetFolderListVM(Context context, FolderEntity folderEntity, List<FileImportEntity> list) {
        super(context, list);
        mFolderEntity = folderEntity;
        initTitleVM();
        initRecyclerViewVM();
    }

    /**
     * Sets this folder as every entity's target by copying its path, repo, type, folder id and id.
     * getData's filter and the copy, move and import requests read these fields.
     */
    private void initData() {
        for (FileImportEntity entity : mFileImportEntityList) {
            entity.destDirPath = mFolderEntity.fullPath;
            entity.repoId = mFolderEntity.repoId;
            entity.repoType = mFolderEntity.repoType;
            entity.destFolderId = mFolderEntity.folder_id;
            entity.targetFileId = mFolderEntity.id;
        }
    }

    /**
     * onResume方法中请求数据,用户可能会从create界面返回
     *
     * @param owner
     */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Must run before getData, because its filter compares the destDirPath set here.
        initData();
        // mIsFirstTime stays true until a load succeeds.
        getData(true, false, mIsFirstTime);
    }

    /**
     * 底部右侧按钮点击
     */
    @Override
    protected void onBottomRightActionClick() {
        executeAction();
    }

    /**
     * 初始化标题栏数据
     */
    @Override
    protected void initTitleVM() {
        // Action 2 of the title bar is the add icon, and clicking it opens the folder creation
        // screen.
        mAlphaTitleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleActionClick2(View view) {
                createFolder();
            }
        };
        mAlphaTitleVM
                .setAlphaPageTitle(mFolderEntity.getName())
                .setAlphaShowPageTitleAction2(true)
                .setAlphaPageTitleAction2Enabled(true)
                .setAlphaShowPageTitleBack(true)
                .setAlphaPageTitleActionIcon2(context.getResources().getDrawable(R.mipmap.header_icon_add));
    }

    /**
     * 初始化RecycleView
     */
    @Override
    protected void initRecyclerViewVM() {
        // The search bar header is inflated when the adapter attaches to the RecyclerView. Its
        // binding is kept in searchBarBinding so setHeaderVisibility can add or remove it later.
        mAdapter = new TargetListAdapter() {
            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                /*
                 * 添加头布局
                 * */
                searchBarBinding = (LayoutImportSearchBarBinding) addHeader(R.layout.layout_import_search_bar,
                        recyclerView);
                if (searchBarBinding != null) {
                    searchBarBinding.setVm(mSearchBarVM);
                }
            }
        };

        // Retry and pull-to-refresh both reload this folder, and only pull-to-refresh passes
        // fromGesture as true. Load more does nothing, because every getData call in this class
        // passes isRefresh as true.
        mRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return mAdapter;
            }

            @Override
            public void onRetryClick() {
                getData(true, false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true, true, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }
        };

        mRecyclerviewVM.setLoadMoreEnable(false);
        mRecyclerviewVM.setRefreshEnable(true);
        //TODO：字符串硬编码
        mRecyclerviewVM.setErrorDesc("出错啦");
        mRecyclerviewVM.setEmptyIcon(R.mipmap.import_empty_document);

        // Item clicks arrive at onItemClick below.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取数据
     *
     * @param isRefresh
     * @param fromGesture
     * @param isFirstTime
     */
    @Override
    protected void getData(boolean isRefresh, boolean fromGesture, boolean isFirstTime) {
        super.getData(isRefresh, fromGesture, isFirstTime);
        mRecyclerviewVM.setFromGesture(fromGesture);

        // 以下处理同页面快速切换时的数据竞争，保证最后一次的查询结果显示
        if (mDisposable != null && !mDisposable.isDisposed()) {
            // Once the previous request is disposed, its result never reaches bindData.
            mDisposable.dispose();
        }

        // The path is URL-encoded for the request, while the unencoded fullPath is used to build
        // the child paths below.
        mDisposable = mRepository.getFolderListObservable(mFolderEntity.repoId,
                UrlUtils.encodeUrl(mFolderEntity.fullPath), mFolderEntity.folder_id)
                .map(new Function<List<FolderEntity>, List<FolderEntity>>() {
                    @Override
                    public List<FolderEntity> apply(List<FolderEntity> folderList) throws Exception {
                        // Each returned folder takes this folder's repo and type. Its fullPath is
                        // this path plus its name and a slash, so "/docs/" with "a" gives
                        // "/docs/a/". The ListIterator allows removal during the walk. The labeled
                        // continue moves to the next folder once any entity matches, so a folder
                        // is removed at most once.
                        ListIterator<FolderEntity> iterator = folderList.listIterator();
                        outLoop:
                        while (iterator.hasNext()) {
                            FolderEntity newEntity = iterator.next();
                            newEntity.repoId = mFolderEntity.repoId;
                            newEntity.fullPath = mFolderEntity.fullPath + newEntity.folderName + "/";
                            newEntity.repoType = mFolderEntity.repoType;
                            for (FileImportEntity entity : mFileImportEntityList) {
                                /**
                                 * 过滤掉正在操作的文件夹本身
                                 * */
                                if (!"0000000000000000000000000000000000000000".equals(entity.fileId)
                                        && TextUtils.equals(entity.fileId, newEntity.id)
                                        || TextUtils.equals(entity.fromRepoId, newEntity.repoId)
                                        && TextUtils.equals(entity.fileName, newEntity.folderName)
                                        && TextUtils.equals(entity.destDirPath, entity.fromDirPath)) {
                                    iterator.remove();
                                    continue outLoop;
                                }
                            }
                        }
                        return folderList;
                    }
                })
                .compose(new SFileTokenTransformer<List<FolderEntity>>())
                .compose(new AlphaStateRecyclerViewTransformer<List<FolderEntity>>(mRecyclerviewVM, this) {
                    @Override
                    public boolean isRecyclerviewEmpty() {
                        return mAdapter.getDataSize() <= 0;
                    }
                })
                .compose(this.<List<FolderEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<FolderEntity>>() {
                    @Override
                    public void accept(List<FolderEntity> list) throws Exception {
                        // isRefresh is true for every caller in this class. The search header is
                        // shown only when at least one folder remains after filtering.
                        mAdapter.bindData(isRefresh, list);
                        setHeaderVisibility(mAdapter, list.size() > 0);
                        mIsFirstTime = false;
                    }
                });
    }

    /**
     * 初始化描述字段
     * */
    @Override
    protected void initDescriptionField() {
        // Only the first entity decides the action label and the back-button handling. The
        // file-path checks below scan the whole list.
        FileImportEntity entity = null;
        if (mFileImportEntityList != null && mFileImportEntityList.size() > 0) {
            entity = mFileImportEntityList.get(0);
        }
        // A missing entity or fileAction gives an empty key, which falls to the default save
        // label.
        mActionKeyWord = null == entity || null == entity.fileAction ? "" : entity.fileAction;
        if (entity != null && (entity.isAttachmentSafeBox || entity.isSafeBox)) {
            // 保险箱中不允许返回
            mAlphaTitleVM.setAlphaShowPageTitleBack(false);
        } else {
            mAlphaTitleVM.setAlphaShowPageTitleBack(true);
        }

        // The raw action key is replaced by its display label, which the bottom texts, the
        // empty-description switch and executeAction's progress text all read. A move out of a
        // safe box gets its own move-out label.
        switch (mActionKeyWord) {
            case "action_copy":
                mActionKeyWord = "复制";
                break;
            case "action_move":
                if (entity.isSafeBox || entity.isAttachmentSafeBox) {
                    mActionKeyWord = "移出";
                } else {
                    mActionKeyWord = "移动";
                }
                break;
            case "action_import":
                mActionKeyWord = "保存";
                break;
            default:
                mActionKeyWord = "保存";
                break;
        }
        // 底部标题自己组织文字
        mBottomTitle.set(String.format("%s到", mActionKeyWord));
        mBottomLeftActionDesc.set("取消");
        mBottomSearchHint.set("搜索文件夹");

        // An empty filePath on any entity clears both flags and stops the scan. A missing local
        // file clears only filePathExist, which matters only for imports.
        boolean pathNotEmpty = true;
        boolean filePathExist = true;
        for (FileImportEntity info : mFileImportEntityList) {
            if (TextUtils.isEmpty(info.filePath)) {
                pathNotEmpty = false;
                filePathExist = false;
                break;
            }
            boolean exists = new File(info.filePath).exists();
            if (!exists) {
                filePathExist = false;
            }
        }

        // 导入时要求本地文件全部存在
        boolean isImport = null != entity && "action_import".equals(entity.fileAction);
        // For example, a copy whose paths are all non-empty stays enabled even if the files are
        // not on the device, while an import needs every file to exist. With no entity the action
        // is always disabled.
        boolean rightEnable = null != entity && pathNotEmpty && (!isImport || filePathExist);
        // True when there is no entity, or when the first entity already lives in this repo and
        // directory. In that case the button is disabled and the notice says the target is the
        // same directory.
        boolean existInSelectedRootFolder = null == entity
                || TextUtils.equals(entity.fromRepoId, mFolderEntity.repoId)
                && TextUtils.equals(entity.fromDirPath, mFolderEntity.fullPath);

        // The notice shows whenever either condition blocks the action. The same-directory text
        // takes priority over the missing-file text.
        mNotificationVisibility.set(existInSelectedRootFolder || !rightEnable);
        mNotification.set(existInSelectedRootFolder ? String.format("无法%s到同目录下", mActionKeyWord) : "文件不存在");

        mBottomRightActionEnable.set(!existInSelectedRootFolder && rightEnable);
        // In the same-directory case, the right button reads as a prompt to choose a folder
        // instead of the bare label.
        mBottomRightActionDesc.set(existInSelectedRootFolder ? String.format("选择文件夹%s", mActionKeyWord) : mActionKeyWord);

        int emptyDescRes;
        // The move-out label matches no case, so it gets the save empty description.
        switch (mActionKeyWord) {
            case "保存":
                emptyDescRes = R.string.import_save_empty_desc;
                break;
            case "复制":
                emptyDescRes = R.string.import_copy_empty_desc;
                break;
            case "移动":
                emptyDescRes = R.string.import_move_empty_desc;
                break;
            default:
                emptyDescRes = R.string.import_save_empty_desc;
                break;
        }
        mRecyclerviewVM.setEmptyDesc(emptyDescRes);
    }

    /**
     * item点击事件，进入下级目录
     * */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<TargetListItemBinding,
            ITargetListItem, TargetListItemVM> adapter,
                            PrinoTraBindingViewHolder<TargetListItemBinding,
                            ITargetListItem, TargetListItemVM> holder,
                            View view, int position) {

        if (mFileImportEntityList == null || mFileImportEntityList.size() == 0) {
            showPrinoTraToast("文件路径不能为空");
            return;
        }
        // The list is stored in DataHolder under the same key the search screen receives. Only a
        // FolderEntity item is passed on to the next folder page.
        DataHolder.getInstance().setData("param_batchOperationEntities", mFileImportEntityList);
        ITargetListItem iTargetListItem = adapter.getItem(position);
        if (null != iTargetListItem && iTargetListItem instanceof FolderEntity) {
            ARouter.getInstance().build("/docment/folderList")
                    .withObject("param_folder_entity", iTargetListItem)
                    .navigation(getContext());
        }
    }

    /**
     * 创建文件夹
     * */
    private void createFolder() {
        // The navigation casts the context to TargetFolderListActivity so the creation screen
        // returns a result under PARAM_CREATE_FOLDER_REQUEST_CODE. Any other context type throws
        // ClassCastException. The new folder's parent is given as this folder's repo, full path
        // and id.
        ARouter.getInstance().build("/alpha/folerCreate")
                .withInt(DocConfig.KEY_REPO_TYPE, mFolderEntity.repoType)
                .withBoolean("udPermission", true)
                .withString("seaFileRepoId", mFolderEntity.repoId)
                .withString("seaFileDirPath",
                        mFolderEntity.fullPath)
                .withString("FOLDER_ID", mFolderEntity.id)
                .withBoolean("isFromImport", true)
                .navigation(((TargetFolderListActivity) getContext()),
                        DocConfig.PARAM_CREATE_FOLDER_REQUEST_CODE);
    }

    /**
     * 执行具体操作
     * 导入
     * 复制
     * 移动
     * */
    private void executeAction() {
        final String progressWord;
        // The action comes from the first entity's raw fileAction, not from the display label. An
        // unknown action is sent as a copy.
        String actionKeyWord = mFileImportEntityList.get(0).fileAction;
        Observable observable;
        switch (actionKeyWord) {
            case "action_import":
                // Import skips the progress dialog and goes to the background transfer service.
                uploadFile(mFileImportEntityList);
                return;
            case "action_copy":
                observable = mRepository.fileCopy(mFileImportEntityList);
                break;
            case "action_move":
                observable = mRepository.fileMove(mFileImportEntityList);
                break;
            default:
                observable = mRepository.fileCopy(mFileImportEntityList);
                break;
        }
        // The save label is swapped for an upload word in the progress and completion texts. Copy
        // and move labels are used as they are.
        progressWord = TextUtils.equals("保存", mActionKeyWord) ? "上传" : mActionKeyWord;
        mDisposable = observable
                .compose(new AlphaProgressHUDTransformer<>(this,
                        String.format("%s中...", progressWord), null,
                        String.format("%s完成", progressWord)))
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // 后端可能返回错误消息
                        if (jsonElement.isJsonObject()) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            // A JSON object with isSuccess false shows resultMsg, if present, and
                            // returns without the success dismissal or leaving the page. Any other
                            // response, including non-object JSON, counts as success.
                            if (jsonObject.has("isSuccess")
                                    && !jsonObject.get("isSuccess").getAsBoolean()) {
                                if (jsonObject.has("resultMsg")) {
                                    showPrinoTraToast(jsonObject.get("resultMsg").getAsString());
                                }
                                return;
                            }
                        }
                        // back2ImportActivity runs after the success dialog is dismissed.
                        dismissPrinoTraLoadingDialogWithSuccess(String.format("%s完成", progressWord), new Runnable() {
                            @Override
                            public void run() {
                                back2ImportActivity();
                            }
                        });
                    }
                });
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // Disposes the current request here. The base class then checks again and clears the
        // field.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onComponentLifecycleDestroy(owner);
    }

    /**
     * 上传文件包括图片
     * */
    private void uploadFile(List<FileImportEntity> fileImportEntityList) {
        // The transfer service is looked up through ARouter, and the toast is shown before the
        // list is converted.
        FileTransferService service = ARouter.getInstance().navigation(FileTransferService.class);
        showPrinoTraToast("开始后台传输");

        Observable.just(fileImportEntityList)
                .map(new Function<List<FileImportEntity>, JsonArray>() {
                    @Override
                    public JsonArray apply(List<FileImportEntity> fileImportEntityList) throws Exception {
                        return FileImportUpLoadUtil.fileEntity2JsonArray(fileImportEntityList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray fileJsonArray) throws Exception {
                        // An empty array only triggers a toast. It still reaches the subscriber
                        // and is passed to the transfer service.
                        if (fileJsonArray.size() == 0) {
                            showPrinoTraToast("文件不存在");
                        }
                    }
                })
                .compose(this.<JsonArray>bindToLifecycle())
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray fileJsonArray) throws Exception {
                        try {
                            RemoteTransferListener remoteTransferListener = new RemoteTransferListener() {
                                @Override
                                public void onTransferActionResult(boolean actionResult) {
                                    // Only a successful transfer leaves the flow. It returns to
                                    // the import page, removes FileImportActivity, then calls
                                    // finishAllActivity on ScannerKingManage.
                                    if (actionResult) {
                                        TargetFolderListVM.this.back2ImportActivity();
                                        SystemUtils.removeActivity(FileImportActivity.class.getSimpleName());
                                        ScannerKingManage.getInstance().finishAllActivity();
                                    }
                                }
                            };
                            service.remoteFileTransfer(fileJsonArray.toString(),
                                    TargetFolderListVM.this.getContext(),
                                    remoteTransferListener);
                        } catch (Exception e) {
                            // An exception thrown while starting the transfer is reported by toast
                            // instead of going to the stream's error path.
                            showPrinoTraToast("文件上传异常");
                            e.printStackTrace();
                        }
                    }
                });
    }

}
