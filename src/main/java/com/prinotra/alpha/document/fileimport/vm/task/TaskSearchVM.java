/*
 * Drives a paged search over tasks in one project and lets the user attach the imported files of a
 * FileImportEntityPack to a chosen task. Each change to searchWords either starts a delayed query
 * through FileImportRepository or, when the text is blank, cancels the pending query and empties
 * the adapter. Refresh, retry and load-more from the embedded stateViewVM also route through
 * getData into doSearch. These paths share mSearchDisposable and pageIndex, so a new search
 * replaces the previous one and page numbers advance only when a page arrives. Tapping a task
 * opens a bottom dialog, and the chosen action leads to uploadTaskFile, which builds a JSON
 * payload on the io scheduler and hands it to FileTransferService.
 */
package com.prinotra.alpha.document.fileimport.vm.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.utils.FileImportUpLoadUtil;
import com.prinotra.alpha.document.common.view.BottomActionDialog;
import com.prinotra.alpha.document.databinding.TaskListItemBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.source.FileImportRepository;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.document.fileimport.view.adapter.TaskSearchAdapter;
import com.prinotra.alpha.provider.RemoteTransferListener;
import com.prinotra.alpha.provider.service.FileTransferService;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.pelrofen.base.ScannerKingManage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the project id and name, the files to upload, the cancel action and how to
 * close the screen. The class is also the adapter's item-click listener.
 */
public abstract class TaskSearchVM extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider, OnItemClickListener<TaskListItemBinding, SimpleTaskEntity, TaskItemVM> {
    public ObservableField<String> searchHintWords = new ObservableField<String>("搜索未完成的任务");
    public ObservableField<String> searchWords = new ObservableField<>();
    public ObservableBoolean recyclerViewVisibility = new ObservableBoolean(true);
    private TaskSearchAdapter mTaskSearchAdapter = new TaskSearchAdapter();
    /**
     * Holds the current search subscription so that a newer query, a blank query or destroy can
     * cancel it.
     */
    private Disposable mSearchDisposable;
    private FileImportRepository mRepository;
    /**
     * pageIndex records the last page that arrived and starts at 1. PAGE_SIZE is both the
     * requested page size and the threshold that decides whether load-more stays enabled.
     */
    private static final int PAGE_SIZE = 20;
    private int pageIndex = 1;


    public abstract void onCancelClick(View view);

    public TaskSearchVM(Context context) {
        super(context);
        mRepository = FileImportRepository.getInstance();
        // Fires once per text change, so typing three characters fires three times. Each call goes
        // through doSearch, which disposes the previous chain.
        searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Non-blank text shows the loading state and runs a refresh from page 1. Null or
                // whitespace-only text, e.g. "  ", sends no request: it cancels the pending search
                // and clears the list instead.
                if (searchWords.get() != null && !TextUtils.isEmpty(searchWords.get().trim())) {
                    stateViewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
                    getData(true, false, false);
                } else {
                    if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
                        mSearchDisposable.dispose();
                    }
                    mTaskSearchAdapter.clearData();
                }

            }
        });

        // stateViewVM is declared further down, but field initializers run before this constructor
        // body, so it is already built here.
        stateViewVM.setWhiteBackground(false);
        stateViewVM.setRefreshEnable(true);
        stateViewVM.setEmptyDesc(R.string.task_unfinish_empty);
        stateViewVM.setEmptyIcon(R.mipmap.import_empty_task);
        mTaskSearchAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isFromGesture, boolean isForceLoad) {
        super.getData(isRefresh, isFromGesture, isForceLoad);
        stateViewVM.setFromGesture(isFromGesture);
        String words = searchWords.get();
        doSearch(words == null ? "" : words.trim(), isRefresh);

    }

    public abstract String getProjectId();

    public abstract String getProjectName();

    //搜索网络请求
    private void doSearch(String searchWords, boolean isRefresh) {
        // Cancelling first stops an older, slower response from landing after a newer one and
        // overwriting the list.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }

        // Load-more moves to the next page and a refresh resets to page 1. For example, a refresh
        // followed by two load-mores requests pages 1, 2 and 3. pageIndex moves only once the page
        // has arrived, so a failed load-more asks for the same page again.
        final int requestPage = isRefresh ? 1 : pageIndex + 1;

        // The 200 ms delay comes before the request. If a newer keystroke disposes this chain
        // during the wait, the request is never sent, so only the last keystroke of a quick burst
        // reaches the server.
        mSearchDisposable = io.reactivex.Observable.just(searchWords)
                .delay(200, TimeUnit.MILLISECONDS)
                .flatMap(new Function<String, ObservableSource<List<SimpleTaskEntity>>>() {
                    @Override
                    public ObservableSource<List<SimpleTaskEntity>> apply(String s) throws Exception {
                        // getProjectId is read when the request fires, after the delay, not when
                        // doSearch is called.
                        return mRepository.getMyTaskList(requestPage, PAGE_SIZE, getProjectId(), s, false);
                    }
                })
                .compose(new AlphaStateRecyclerViewTransformer<>(stateViewVM, this))
                .compose(TaskSearchVM.this.bindToLifecycle())
                .subscribe(new Consumer<List<SimpleTaskEntity>>() {
                    @Override
                    public void accept(List<SimpleTaskEntity> taskEntities) throws Exception {
                        pageIndex = requestPage;
                        // bindData is told whether this was a refresh, together with the page that
                        // arrived.
                        mTaskSearchAdapter.bindData(isRefresh, taskEntities);
                        // A full page keeps load-more on and a short one turns it off. For
                        // example, 20 items keep it enabled and 7 disable it. A result count that
                        // is an exact multiple of 20 leaves it on, and the next load-more then
                        // returns the short or empty page that switches it off.
                        stateViewVM.setLoadMoreEnable(taskEntities.size() >= PAGE_SIZE);
                    }
                });
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateViewVM;
    }

    /**
     * Owns the RecyclerView adapter and turns user gestures into getData calls. Refresh and retry
     * both reload page 1 with force, and load-more asks for the next page.
     */
    private AlphaRefreshStateRecyclerviewVM stateViewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return mTaskSearchAdapter;
        }

        @Override
        public void onRetryClick() {
            TaskSearchVM.this.getData(true, true, true);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            TaskSearchVM.this.getData(false, true, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            TaskSearchVM.this.getData(true, true, true);
        }
    };


    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // Disposes any pending search before the base class tears down.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
        super.onComponentLifecycleDestroy(owner);
    }

    @Override
    public void onItemClick(final PrinoTraBindingAdapter<TaskListItemBinding, SimpleTaskEntity, TaskItemVM> adapter, final PrinoTraBindingViewHolder<TaskListItemBinding, SimpleTaskEntity, TaskItemVM> holder, View currView, int position) {
        final SimpleTaskEntity taskEntity = adapter.getItem(position);
        List<String> actionList = new ArrayList<>();
        if (TextUtils.isEmpty(taskEntity.repeatId)) {
            actionList.add(getString(R.string.task_add_attachment_confirm));
        } else {
            actionList.add(getString(R.string.task_add_attachment_here));
            actionList.add(getString(R.string.task_add_attachment_repeat));
        }
        new BottomActionDialog(getContext(), null, actionList, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holderView, View currView, int position) {
                // The dialog is dismissed before the chosen action runs.
                dialog.dismiss();
                String title = adapter.getItem(position);
                // The tapped label is matched against the same string resources. Confirm and
                // "here" both upload with isEditAfterwardsTask false, and only "repeat" passes
                // true.
                if (getString(R.string.task_add_attachment_confirm).equals(title)) {
                    uploadTaskFile(taskEntity, false);
                } else if (getString(R.string.task_add_attachment_here).equals(title)) {
                    uploadTaskFile(taskEntity, false);
                } else if (getString(R.string.task_add_attachment_repeat).equals(title)) {
                    uploadTaskFile(taskEntity, true);
                }
            }
        }).show();
    }

    /**
     * A task with an empty id is ignored without any message. Otherwise the file list comes from
     * the subclass's pack and the transfer service is looked up through ARouter before the chain
     * starts.
     */
    private void uploadTaskFile(final SimpleTaskEntity taskEntity, final boolean isEditAfterwardsTask) {
        if (TextUtils.isEmpty(taskEntity.id)) {
            return;
        }
        final List<FileImportEntity> fileImportEntityList = getFileImportEntityPack().fileImportEntityList;
        final FileTransferService transferService = ARouter.getInstance().navigation(FileTransferService.class);
        // The toast appears right away, before the payload is built.
        showPrinoTraToast("开始后台传输");
        io.reactivex.Observable.just(fileImportEntityList)
                .map(new Function<List<FileImportEntity>, JsonArray>() {
                    @Override
                    public JsonArray apply(List<FileImportEntity> fileImportEntities) throws Exception {
                        // subscribeOn applies to the whole chain, so this conversion to the upload
                        // payload runs on the io scheduler.
                        return FileImportUpLoadUtil.attachmentEntity2JsonArray(fileImportEntities, taskEntity.id, isEditAfterwardsTask, taskEntity.matterId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray jsonArray) throws Exception {
                        // An empty array shows a notice here, but this step does not stop the
                        // chain.
                        if (jsonArray.size() == 0) {
                            showPrinoTraToast("文件不存在");
                        }
                    }
                })
                .compose(this.<JsonArray>bindToLifecycle())
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray jsonArray) throws Exception {
                        try {
                            // On a successful transfer, the screen closes, FileImportActivity is
                            // removed and ScannerKingManage finishes all activities. On failure,
                            // this listener does nothing.
                            RemoteTransferListener remoteTransferListener = new RemoteTransferListener() {
                                @Override
                                public void onTransferActionResult(boolean isSuccess) {
                                    if (isSuccess) {
                                        close();
                                        SystemUtils.removeActivity(FileImportActivity.class.getSimpleName());
                                        ScannerKingManage.getInstance().finishAllActivity();
                                    }
                                }
                            };
                            transferService.remoteFileTransfer(jsonArray.toString(), getContext(), remoteTransferListener);
                        } catch (Exception e) {
                            showPrinoTraToast("文件上传异常");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Supplies the files to attach. Its list is read once per upload.
     */
    protected abstract FileImportEntityPack getFileImportEntityPack();

    protected abstract void close();
}
