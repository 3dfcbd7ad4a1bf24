/*
 * Shows a paged preview of the tasks for one navigation filter entity, with refresh and load-more
 * through AlphaRefreshStateRecyclerviewVM. On first resume it binds the tasks the entity already
 * carries as page 1. Later resumes, refresh and retry fetch from NaviRepository starting at page
 * 1, and load-more fetches the next page. pageIndex holds the next page to request and advances
 * after each successful bind. Load-more stays enabled only while the last batch had at least 20
 * items.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.adapter.NaviContentTaskAdapter;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TaskListPreviewViewModel extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider {
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableInt titleImg = new ObservableInt(R.mipmap.ic_preview_close);
    public ObservableBoolean isShowMore = new ObservableBoolean(false);
    /**
     * Its getItemCount is overridden to count headers, footers and data items.
     */
    public NaviContentTaskAdapter taskAdapter;

    /**
     * Next 1-based page to request from the repository.
     */
    private int pageIndex = 1;
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    /**
     * Lets the first resume use the preloaded tasks instead of a network call.
     */
    private boolean isFirstTime = true;
    private NaviTaskEntity naviTaskEntity;

    public TaskListPreviewViewModel(Context context, NaviTaskEntity naviTaskEntity) {
        super(context);
        this.naviTaskEntity = naviTaskEntity;
        taskAdapter = new NaviContentTaskAdapter() {

            @Override
            public int getItemCount() {
                return getFooterCount() + getHeaderCount() + getDataSize();
            }
        };
        // Keeps the state view in step with the adapter: empty when it holds no data, content
        // otherwise, after each data change.
        taskAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                stateRecyclerviewVM.setLoadingViewState(taskAdapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });
        stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return taskAdapter;
            }

            @Override
            public void onRetryClick() {
                getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true, true, false);
            }
        };
        stateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_task);
        // naviTaskEntity is dereferenced here, so it must be non-null. Type 6 and any other code
        // get no empty text from this switch.
        switch (naviTaskEntity.type) {
            case 1:
                stateRecyclerviewVM.setEmptyDesc(R.string.task_type_start_empty);
                break;
            case 2:
                stateRecyclerviewVM.setEmptyDesc(R.string.task_type_today_empty);
                break;
            case 3:
                stateRecyclerviewVM.setEmptyDesc(R.string.task_type_project_empty);
                break;
            case 4:
                stateRecyclerviewVM.setEmptyDesc(R.string.task_type_group_empty);
                break;
            case 5:
                stateRecyclerviewVM.setEmptyDesc(R.string.task_type_other_empty);
                break;
        }
        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        // Load-more starts off and is switched on only once a full batch is seen.
        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(true);
        titleName.set(naviTaskEntity.getTitleName());
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        if (isFirstTime) {
            // The first resume binds the preloaded tasks without a repository call;
            // taskItemEntities must be non-null.
            taskAdapter.bindData(true, naviTaskEntity.taskItemEntities);
            // For example, 20 preloaded items enable load-more and pageIndex becomes 2, so the
            // first load-more asks for page 2. 15 items leave load-more off.
            stateRecyclerviewVM.setLoadMoreEnable(naviTaskEntity.taskItemEntities.size() >= 20); //滚动到底部之后展示剩下的数据，需要翻页
            pageIndex += 1;
            isFirstTime = false;
        } else {
            // Each later resume reloads from page 1 with the loading indicator shown.
            getData(true, true, false);
        }
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }

    public void onCloseClick(View view) {
    }

    @Override
    protected void getData(boolean isRefresh, boolean isShowLoading, boolean isFromCache) {
        super.getData(isRefresh, isShowLoading, isFromCache);
        // A refresh restarts at page 1; load-more keeps the stored next page.
        if (isRefresh) {
            pageIndex = 1;
        }
        NaviRepository.getInstance().getTasksList(naviTaskEntity, pageIndex)
                .compose(bindToLifecycle())
                .compose(new AlphaStateRecyclerViewTransformer<>(stateRecyclerviewVM, this))
                .subscribe(new Consumer<List<TaskItemEntity>>() {
                    @Override
                    public void accept(List<TaskItemEntity> taskItemEntities) throws Exception {
                        taskAdapter.bindData(isRefresh, taskItemEntities);
                        // The page advances only on success, so a failed load-more asks for the
                        // same page again.
                        pageIndex += 1;
                        // 20 is treated as the page size: a shorter batch means no further pages.
                        stateRecyclerviewVM.setLoadMoreEnable(taskItemEntities.size() >= 20); //滚动到底部之后，如果数据小于pageSize，就关闭加载更多
                    }
                });
    }
}
