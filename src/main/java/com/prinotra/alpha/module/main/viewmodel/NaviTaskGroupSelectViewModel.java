/*
 * Lists the task groups of the project that the listener reports as its target, filtered by a
 * search keyword, and flags the group that matches the listener's selected group. getData reads
 * the group list from the listener, then marks and filters it on a new thread. The result passes
 * through AlphaStateRecyclerViewTransformer, which drives the list's state view, before the
 * adapter receives it. init must supply a listener before getData yields anything. searchKeyWord
 * stores the keyword and reloads.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.adapter.NaviTaskGroupSelectAdapter;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NaviTaskGroupSelectViewModel extends AlphaBaseViewModel {
    /**
     * Wrapper around the adapter; its refresh, load-more and retry callbacks all route back into
     * getData with different flags.
     */
    public AlphaRefreshStateRecyclerviewVM recyclerviewVM;
    public NaviTaskGroupSelectAdapter adapter = new NaviTaskGroupSelectAdapter();
    public NaviTaskTypeListener taskTypeListener;
    /**
     * Search text applied as a substring filter on group names; it also chooses the empty-state
     * text.
     */
    public String keyword;

    public NaviTaskGroupSelectViewModel(Context context) {
        super(context);
        (recyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public ObservableBoolean getIsRefreshEnable() {
                // A new ObservableBoolean is built on each call, so the flag stays false rather
                // than being toggled later.
                return new ObservableBoolean(false);
            }

            @Override
            public ObservableBoolean getIsLoadMoreEnable() {
                return new ObservableBoolean(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true, true, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false, true, false);
            }

            @Override
            public void onRetryClick() {
                // Retry reloads as a refresh but without the loading indicator.
                getData(true, false, false);
            }

            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return adapter;
            }
        }).setWhiteBackground(true);
        recyclerviewVM.setEmptyIcon(R.mipmap.empty_task);
    }

    public void init(NaviTaskTypeListener taskTypeListener) {
        this.taskTypeListener = taskTypeListener;
    }

    @Override
    public void getData(boolean isRefresh, boolean isShowLoading, boolean isFromCache) {
        super.getData(isRefresh, isShowLoading, isFromCache);
        // This is set before the early returns, so the empty text follows the keyword even when
        // nothing is loaded: the task-group text when there is no keyword, the search text
        // otherwise.
        recyclerviewVM.setEmptyDesc(StringUtils.isEmpty(keyword) ? R.string.empty_list_task_task_group : R.string.empty_list_project_search);
        // With no listener or target project nothing is emitted, so the adapter keeps whatever it
        // last showed.
        if (taskTypeListener == null || taskTypeListener.getTargetProject() == null) {
            return;
        }
        List<TaskGroupEntity> taskGroupDOV2s = taskTypeListener.getTargetProject().taskGroupDOV2s;
        // A null or empty group list likewise leaves the adapter untouched.
        if (taskGroupDOV2s == null || taskGroupDOV2s.size() <= 0) {
            return;
        }
        Observable.just(taskGroupDOV2s)
                .map(new Function<List<TaskGroupEntity>, List<TaskGroupEntity>>() {
                    @Override
                    public List<TaskGroupEntity> apply(List<TaskGroupEntity> taskGroupEntities) throws Exception {
                        // The selected group is read when the map runs, on the worker thread, not
                        // when getData is called.
                        TaskGroupEntity taskGroupEntity = taskTypeListener.getSelectTaskGroup();
                        List<TaskGroupEntity> taskGroupDOS = new ArrayList<>();
                        for (TaskGroupEntity group : taskGroupEntities) {
                            if (group == null) {
                                continue;
                            }
                            // Every non-null group gets its flag rewritten, including groups the
                            // keyword filters out, so an old selection never lingers. This mutates
                            // the entities owned by the target project.
                            boolean isItemSelected = taskGroupEntity != null && StringUtils.equals(taskGroupEntity.id, group.id, false);
                            group.setItemSelect(isItemSelected);
                            // The match is a case-sensitive String.contains test, so keyword "Des"
                            // keeps "Design" but drops "design". A null keyword becomes "", which
                            // every name contains, so all named groups pass. Groups with a null
                            // name are dropped even with no keyword.
                            if (group.name != null && group.name.contains(keyword != null ? keyword : "")) {
                                taskGroupDOS.add(group);
                            }
                        }
                        return taskGroupDOS;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .compose(new AlphaStateRecyclerViewTransformer<>(recyclerviewVM, this))
                .subscribe(new Consumer<List<TaskGroupEntity>>() {
                    @Override
                    public void accept(List<TaskGroupEntity> taskGroupDOS) throws Exception {
                        // isRefresh is the flag that was passed to this getData call.
                        adapter.bindData(isRefresh, taskGroupDOS);
                    }
                });
    }

    /**
     * The keyword is stored before the reload so the filter and the empty text both see it. The
     * reload runs as a refresh without the loading indicator.
     */
    public void searchKeyWord(String keyWord) {
        this.keyword = keyWord;
        getData(true, false, false);
    }
}
