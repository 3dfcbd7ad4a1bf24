/*
 * Runs a keyword task search for a list screen: afterTextChanged stores the typed text in keyword
 * and starts a refresh through getData. getData cancels any request still running and clears the
 * list when the keyword is empty. Otherwise it queries TaskRepository with the search type, state,
 * project and assignee filters fixed at construction, in pages of 20 rows. Results go to the
 * shared adapter, and pageIndex moves forward only after a full page. Subclasses supply cancel.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

public abstract class TaskNewSearchFragmentViewModel extends BaseTaskListViewModel implements AlphaRefreshStateRecyclerviewVMProvider {

    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Next page to request on load more; reset to 1 on every refresh.
     */
    private int pageIndex = 1;
    private final AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    /**
     * Keeps the in-flight request so a newer search can dispose it before a reply for an older
     * keyword reaches the adapter.
     */
    private Disposable subscribe;
    private int searchTaskType;
    private ArrayList<String> assignTos;
    private ArrayList<String> projectIds;
    private int taskStateType;

    public abstract void cancel(View view);

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return this.stateRecyclerviewVM;
    }

    public TaskNewSearchFragmentViewModel(Context context,
                                          AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM,
                                          int searchTaskType,
                                          int taskStateType,
                                          ArrayList<String> projectIds,
                                          ArrayList<String> assignTos) {
        // The recycler adapter must be a TaskNewAdapter, or this cast throws a ClassCastException.
        super(context, (TaskNewAdapter) stateRecyclerviewVM.getRecyclerAdapter());
        this.stateRecyclerviewVM = stateRecyclerviewVM;
        this.searchTaskType = searchTaskType;
        this.assignTos = assignTos;
        this.projectIds = projectIds;
        this.taskStateType = taskStateType;
        taskListAdapter.setOnItemChildClickListener(this);
    }


    /**
     * 获取数据
     */
    @Override
    public void getData(boolean isRefresh, boolean isFromGesture, boolean isFristTime) {
        super.getData(isRefresh, isFromGesture, isFristTime);
        // Disposes the earlier request first, so at most one query per view model feeds the list.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // A null or empty keyword shows an empty list in the content state and sends no query.
        if (TextUtils.isEmpty(keyword.get())) {
            taskListAdapter.clearData();
            stateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
            return;
        }
        if (isRefresh) {
            // A refresh started by a gesture leaves the old rows on screen until the new data is
            // bound.
            if (!isFromGesture) {
                taskListAdapter.clearData();
            }
            pageIndex = 1;
        }
        stateRecyclerviewVM.setFromGesture(isFromGesture);
        subscribe = TaskRepository.getInstance().queryTaskList(
                searchTaskType,
                keyword.get(),
                null,
                projectIds,
                assignTos,
                taskStateType,
                isRefresh ? 1 : pageIndex,
                20)
                .compose(this.<TaskListEntity>bindToStateRecyclerview(stateRecyclerviewVM))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<TaskListEntity>() {
                    @Override
                    public void accept(TaskListEntity taskListEntity) throws Exception {
                        if (taskListEntity == null) {
                            return;
                        }
                        // Twenty or more rows suggests another page may exist. For example, 20
                        // rows on page 1 enables load more and sets pageIndex to 2, while 7 rows
                        // disables it and leaves pageIndex unchanged.
                        boolean hasFullSize = taskListEntity.data != null
                                && 20 <= taskListEntity.data.size();
                        stateRecyclerviewVM.setLoadMoreEnable(hasFullSize);
                        if (hasFullSize) {
                            pageIndex += 1;
                        }
                        taskListAdapter.bindData(isRefresh, taskListEntity.data);
                    }
                });

    }

    public void afterTextChanged(Editable s) {
        // A null Editable becomes an empty keyword, which getData treats as a cleared search.
        keyword.set(s == null ? "" : s.toString());
        // Each edit starts a refresh that is not from a gesture, so the old rows are cleared
        // before the new query runs.
        getData(true, false, false);
    }
}
