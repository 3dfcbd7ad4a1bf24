/*
 * Loads projects page by page from TaskRepository.matterTaskGroupQuery, with an optional keyword
 * filter applied by the server, and marks the project currently chosen. init supplies the
 * NaviTaskTypeListener that getData needs, and initTypeFrom sets the mode for this class and for
 * the adapter's rows. In task-group mode the choice comes from the listener's selected task group;
 * otherwise it comes from the listener's selected project. Each successful page advances pageIndex
 * and decides whether more pages may be loaded.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.adapter.NaviProjectSelectAdapter;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.model.MatterTaskGroupEntity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class NaviProjectSelectViewModel extends AlphaBaseViewModel {
    /**
     * Number of items requested per page. A page shorter than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private Disposable disposable;
    /**
     * One-based index of the next page to request.
     */
    private int pageIndex = 1;
    public String keyword;
    public NaviProjectSelectAdapter adapter = new NaviProjectSelectAdapter();
    public boolean isCanJumpTaskGroup;

    public NaviTaskTypeListener taskTypeListener;

    public AlphaRefreshStateRecyclerviewVM recyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return adapter;
        }

        @Override
        public ObservableBoolean getIsRefreshEnable() {
            return new ObservableBoolean(false);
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
            getData(false, true, false);
        }
    };


    public NaviProjectSelectViewModel(@NonNull Context context) {
        super(context);
        recyclerviewVM.setWhiteBackground(true);
        recyclerviewVM.setEmptyIcon(R.mipmap.empty_project);
    }

    public void init(NaviTaskTypeListener taskTypeListener) {
        this.taskTypeListener = taskTypeListener;

    }

    /**
     * The mode is set in two places, because the mapping step in getData and the adapter's rows
     * each read their own copy. Call this before getData so the first page is marked in the right
     * mode.
     */
    public void initTypeFrom(boolean isCanJumpTaskGroup) {
        this.isCanJumpTaskGroup = isCanJumpTaskGroup;
        adapter.setCanJumpTaskGroup(isCanJumpTaskGroup);

    }

    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        super.getData(isRefresh, isLoadMore, showLoading);
        if (taskTypeListener == null) return;
        // The empty message is chosen before the request, so it matches the keyword that this
        // request sends.
        recyclerviewVM.setEmptyDesc(StringUtils.isEmpty(keyword) ? R.string.empty_list_project : R.string.empty_list_im_search_group);
        // Disposing the earlier request stops a slower earlier page or search from binding after a
        // newer one.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // A refresh restarts at page 1, while load-more continues from the page reached by the
        // last successful load.
        if (isRefresh) pageIndex = 1;
        disposable = TaskRepository.getInstance().matterTaskGroupQuery(
                StringUtils.isEmpty(keyword) ? "" : keyword,
                "0,2,7",
                1,
                pageIndex,
                PAGE_SIZE)
                .map(new Function<MatterTaskGroupEntity, List<ProjectEntity>>() {
                    @Override
                    public List<ProjectEntity> apply(MatterTaskGroupEntity matterTaskGroupEntity) throws Exception {

                        //已选择记录
                        List<ProjectEntity> dataList = matterTaskGroupEntity.items;
                        ProjectEntity selectItem = null;
                        // In task-group mode a ProjectEntity is built from the selected group's
                        // matterId and matterName, so it can be compared by pkId like a project.
                        if (isCanJumpTaskGroup) { //跳转最后一层级
                            TaskGroupEntity selectTaskGroup = taskTypeListener.getSelectTaskGroup();
                            if (selectTaskGroup != null) {
                                selectItem = new ProjectEntity();
                                selectItem.pkId = selectTaskGroup.matterId;
                                selectItem.name = selectTaskGroup.matterName;
                            }
                        } else {
                            if (taskTypeListener.getSelectProject() != null) {
                                selectItem = taskTypeListener.getSelectProject();
                            }
                        }

                        // Each item on this page is flagged when its pkId equals the chosen pkId.
                        // For example, a chosen "p2" on a page of "p1" and "p2" flags only the
                        // second item. With nothing chosen, the flags stay as received.
                        if (dataList != null && selectItem != null) {
                            for (ProjectEntity projectEntity : dataList) {
                                if (projectEntity != null) {
                                    projectEntity.setItemSelect(StringUtils.equals(projectEntity.pkId, selectItem.pkId, false));
                                }
                            }
                        }
                        // A null item list becomes an empty list, so the size check below works
                        // and an empty page turns load-more off.
                        return dataList == null ? new ArrayList<>() : dataList;
                    }
                })
                .compose(new AlphaStateRecyclerViewTransformer<>(recyclerviewVM, this))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<ProjectEntity>>() {
                    @Override
                    public void accept(List<ProjectEntity> projectEntities) throws Exception {
                        // A page of 20 items keeps load-more enabled, and the next load asks for
                        // page 2. A page of 7 items turns load-more off.
                        recyclerviewVM.setLoadMoreEnable(projectEntities.size() >= PAGE_SIZE);
                        pageIndex += 1;
                        // isRefresh is forwarded, so a first page and a load-more page reach
                        // bindData with different flags.
                        adapter.bindData(isRefresh, projectEntities);
                    }
                });
    }


    //搜索
    public void searchKeyWord(String s) {
        // Unlike the member list, each new keyword runs a new server query from page 1 instead of
        // filtering the rows already loaded.
        this.keyword = s;
        getData(true, false, false);
    }

}
