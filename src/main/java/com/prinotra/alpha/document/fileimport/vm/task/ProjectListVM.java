/*
 * Loads projects from FileImportRepository in pages of 20 into a ProjectListAdapter, shown by a
 * refreshable state recycler view, and opens a project's task list when a row is tapped. Resume,
 * pull-to-refresh and retry each reload page 1, and load-more asks for the page after the last one
 * received. Every request first cancels the one still running. pageIndex and mIsFirstTime change
 * only when a page arrives. Subclasses supply the file pack that is forwarded to the task list
 * screen.
 */
package com.prinotra.alpha.document.fileimport.vm.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.databinding.ProjectListItemBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.model.SimpleProjectEntity;
import com.prinotra.alpha.document.fileimport.source.FileImportRepository;
import com.prinotra.alpha.document.fileimport.view.adapter.ProjectListAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Description 项目列表
 */
public abstract class ProjectListVM extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider, OnItemClickListener<ProjectListItemBinding, SimpleProjectEntity, ProjectItemVM> {

    private static final int PAGE_SIZE = 20;
    private ProjectListAdapter mAdapter;
    private AlphaRefreshStateRecyclerviewVM mRecyclerviewVM;
    /**
     * Passed as isFirstTime to every getData call until the first page arrives, then false from
     * then on.
     */
    private boolean mIsFirstTime = true;

    /**
     * Number of the last page that was bound successfully; pages start at 1.
     */
    private int pageIndex = 1;//页码

    private Disposable mDisposable;

    private FileImportRepository mRepository;


    public ProjectListVM(Context context) {
        super(context);
        mRepository = FileImportRepository.getInstance();
        initAdapter();
        initRecycleView();
    }

    private void initRecycleView() {
        mRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Not a refresh, so getData requests pageIndex + 1 and binds it with isRefresh
                // false.
                getData(false, false, mIsFirstTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the pull gesture passes isFromGesture true; resume and retry pass false.
                getData(true, true, mIsFirstTime);
            }

            @Override
            public void onRetryClick() {
                getData(true, false, mIsFirstTime);
            }

            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return mAdapter;
            }
        };
        mRecyclerviewVM.setWhiteBackground(false);
        mRecyclerviewVM.setEmptyDesc(R.string.task_unfinish_empty);
        mRecyclerviewVM.setEmptyIcon(R.mipmap.import_empty_task);
    }

    private void initAdapter() {
        mAdapter = new ProjectListAdapter();
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onComponentLifecycleResume(LifecycleOwner lifecycleOwner) {
        super.onComponentLifecycleResume(lifecycleOwner);
        // Every resume reloads page 1, so coming back from the task list drops any pages loaded
        // past the first.
        getData(true, false, mIsFirstTime);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isFromGesture, boolean isFirstTime) {
        super.getData(isRefresh, isFromGesture, isFirstTime);
        // Cancelling the previous request stops an older, slower response from binding after a
        // newer one, such as a load-more that finishes after a refresh.
        dispose();
        // Example: after pages 1 and 2 have loaded, pageIndex is 2, so load-more requests page 3
        // and refresh requests page 1.
        final int requestPage = isRefresh ? 1 : pageIndex + 1;
        mRecyclerviewVM.setFromGesture(isFromGesture);
        mDisposable = mRepository.getProjectList(requestPage, PAGE_SIZE)
                .compose(new AlphaStateRecyclerViewTransformer<>(mRecyclerviewVM, this))
                .subscribe(new Consumer<List<SimpleProjectEntity>>() {
                    @Override
                    public void accept(List<SimpleProjectEntity> simpleProjectEntities) throws Exception {
                        mAdapter.bindData(isRefresh, simpleProjectEntities);
                        // pageIndex moves forward only on success, so a failed load-more asks for
                        // the same page on the next try.
                        pageIndex = requestPage;
                        mIsFirstTime = false;
                        // A full page of 20 leaves load-more on, and fewer turns it off. If the
                        // last page holds exactly 20, one more request returns an empty list and
                        // turns it off then.
                        mRecyclerviewVM.setLoadMoreEnable(simpleProjectEntities.size() >= PAGE_SIZE);
                    }
                });
    }


    private void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner lifecycleOwner) {
        // Disposed before the superclass teardown so a pending result is no longer delivered to
        // the adapter.
        dispose();
        super.onComponentLifecycleDestroy(lifecycleOwner);
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return mRecyclerviewVM;
    }


    @Override
    public void onItemClick(PrinoTraBindingAdapter<ProjectListItemBinding, SimpleProjectEntity, ProjectItemVM> adapter, PrinoTraBindingViewHolder<ProjectListItemBinding, SimpleProjectEntity, ProjectItemVM> holder, View view, int position) {


        SimpleProjectEntity data = adapter.getItem(position);
        // A missing row or an empty projectId shows a toast instead of navigating.
        if (data != null && !TextUtils.isEmpty(data.projectId)) {
            ARouter.getInstance().build("/docment/projectTaskList")
                    .withString("projectId", data.projectId)
                    .withString("projectName", data.projectName)
                    .withSerializable("param_file_import_entity_list", getFileImportEntityPack())
                    .navigation(getContext());
        } else {
            showPrinoTraToast("项目id不能为空");
        }

    }

    /**
     * Called on each row tap, so the pack that is forwarded is whatever the subclass returns at
     * that moment.
     */
    public abstract FileImportEntityPack getFileImportEntityPack();
}
