/*
 * Loads the members that can be picked, keeps the full list in a cache, and shows it either whole
 * or filtered by a keyword. init must supply the NaviTaskTypeListener first: without it getData
 * does nothing, and the request carries the listener's selected member userId. A data observer on
 * the adapter turns every rebinding into the empty or content state, with the empty message chosen
 * by whether a keyword is set. searchKeyWord filters the cache in memory and only calls the
 * repository when nothing is cached yet.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.adapter.NaviMemberSelectAdapter;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NaviMemberSelectViewModel extends AlphaBaseViewModel {
    public NaviMemberSelectAdapter adapter = new NaviMemberSelectAdapter();
    public String keyword;
    private Disposable disposable;
    /**
     * Holds the last full result from the repository. Searches filter this copy, not the adapter's
     * current rows, so narrowing and then widening a keyword still finds every member.
     */
    private List<TaskMemberEntity> mData = new ArrayList<>();
    public NaviTaskTypeListener taskTypeListener;

    /**
     * getData always rebinds the whole list, so refresh, load-more and retry all end with the full
     * result replacing the adapter's rows.
     */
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

    public NaviMemberSelectViewModel(@NonNull Context context) {
        super(context);
        recyclerviewVM.setWhiteBackground(true);
        recyclerviewVM.setEmptyIcon(R.mipmap.empty_customer);

        // Runs after each adapter data change, so the empty view follows both network loads and
        // local searches. When the list is empty, the message depends on whether a keyword is
        // active.
        adapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {

                recyclerviewVM.setEmptyDesc(
                        StringUtils.isEmpty(keyword) ? R.string.empty_no_can_look_member : R.string.empty_list_im_search_group_member);

                recyclerviewVM.setLoadingViewState(adapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });


    }

    public void init(NaviTaskTypeListener taskTypeListener) {
        this.taskTypeListener = taskTypeListener;
    }

    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        super.getData(isRefresh, isLoadMore, showLoading);
        if (taskTypeListener == null) return;

        // Disposing the previous request means only the most recent call can bind its result.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Passes null when no member has been selected yet.
        disposable = NaviRepository.getInstance().getMemeberList(taskTypeListener.getSelectMemberEntity() != null ? taskTypeListener.getSelectMemberEntity().userId : null)
                .compose(new AlphaStateRecyclerViewTransformer<>(recyclerviewVM, this))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<TaskMemberEntity>>() {
                    @Override
                    public void accept(List<TaskMemberEntity> taskMemberEntities) throws Exception {

                        // The cache is replaced before any filtering, so a keyword applied later
                        // works on this result.
                        mData.clear();
                        mData.addAll(taskMemberEntities);

                        // A keyword entered while the load was still running is applied here, once
                        // the data arrives.
                        if (!StringUtils.isEmpty(keyword)) {
                            adapter.bindData(true, getSearchResultData());
                        } else {
                            adapter.bindData(true, taskMemberEntities);
                        }

                    }
                });
    }

    private List<TaskMemberEntity> getSearchResultData() {
        List<TaskMemberEntity> searchList = new ArrayList<>();
        for (TaskMemberEntity taskMemberEntity : mData) {
            // Matching uses String.contains, so it is a case-sensitive substring test: for names
            // "ab", "abc" and "b" with keyword "ab", the first two are kept. Members with a null
            // name never match.
            if (taskMemberEntity != null && taskMemberEntity.userName != null && taskMemberEntity.userName.contains(keyword)) {
                // For matched members the selection flag is recomputed by comparing userId with
                // the selected member. When no member is selected, the flags are left unchanged.
                if (taskTypeListener.getSelectMemberEntity() != null)
                    taskMemberEntity.setItemSelect(StringUtils.equals(taskMemberEntity.userId, taskTypeListener.getSelectMemberEntity().userId, false));
                searchList.add(taskMemberEntity);
            }
        }
        return searchList;
    }


    //搜索
    public void searchKeyWord(String s) {
        this.keyword = s;
        // An empty cache, whether from a first search or an empty earlier result, triggers a load
        // that applies the keyword afterwards. Otherwise filtering happens locally and at once,
        // without a request.
        if (mData.isEmpty()) {
            getData(true, false, false);
        } else {
            adapter.bindData(true, getSearchResultData());
        }
    }
}
