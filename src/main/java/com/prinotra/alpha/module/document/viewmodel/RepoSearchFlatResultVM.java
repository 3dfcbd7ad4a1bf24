/*
 * Runs a flat repository search and keeps its list in step with the keyword: each change to
 * searchWords marks the list as loading and restarts the search, whose results replace the
 * adapter's contents. The constructor builds the list view model, the adapter and both observers
 * before setting the default keyword, so that set can already start a search. Resuming the
 * component searches again and hides the keyboard after a delay, and a successful delete from the
 * adapter searches again too.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.RepoSearchModel;
import com.prinotra.alpha.module.document.view.adapter.RepoSearchAdapter;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Description  仓库 搜索结果ViewModel
 * 扁平数据结构
 */

public class RepoSearchFlatResultVM extends BaseSearchFlatResult {
    public AlphaRefreshStateRecyclerviewVM recyclerViewVM;
    private final int repoType;
    private RepoSearchAdapter repoAdapter;
    /**
     * Holds the running search so the next searchData call can dispose it first; a slower earlier
     * request then cannot overwrite newer results.
     */
    private Disposable searchAction;

    /**
     * @param repoType        -1代表显示全部
     * @param defaultKeyWords 默认搜索关键字
     */
    protected RepoSearchFlatResultVM(Context context, int repoType, String defaultKeyWords) {
        super(context);
        // Pull-to-refresh and load-more are left empty, so the list reloads only through keyword
        // changes, resume, a delete or the retry button.
        recyclerViewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return repoAdapter;
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRetryClick() {
                searchData();
            }
        };
        this.repoType = repoType;
        recyclerViewVM.setEmptyDesc(R.string.empty_list_repo_search);
        recyclerViewVM.setEmptyIcon(R.mipmap.empty_document);
        repoAdapter = new RepoSearchAdapter(repoType) {
            @Override
            public void delDocumentByParent(RepoSearchModel entity) {
                // The search reruns only when the delete result equals "success" exactly; any
                // other string leaves the list as it is.
                RepoSearchFlatResultVM.this.delDocument(entity.repo_id)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                if (TextUtils.equals("success", s)) {
                                    searchData();
                                }
                            }
                        });
            }
        };
        this.repoAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // Each adapter data change schedules this check 50 ms later on the main thread;
                // with an empty keyword it forces the content state and opens the keyboard, which
                // requires the context to be an Activity.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isEmpty(searchWords.get())) {
                            recyclerViewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
                            SystemUtils.showSoftKeyBoard((Activity) getContext());
                        }
                    }
                }, 50);
            }
        });
        searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                recyclerViewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
                searchData();
            }
        });
        // Set only after the callback is registered, so a default keyword that differs from the
        // current value triggers the first search.
        searchWords.set(defaultKeyWords);
        setSearchCursorLast();
        getDefaultRepoId();
    }


    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        searchData();
        // The keyboard is hidden 300 ms after resume on the main thread, which also needs an
        // Activity context.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemUtils.hideSoftKeyBoard((Activity) getContext());
            }
        }, 300);
    }


    private void searchData() {
        if (searchAction != null) {
            searchAction.dispose();
        }
        // The full list from searchRepo goes through bindToStateRecyclerview with recyclerViewVM
        // before being handed to the adapter.
        searchAction = searchRepo(repoType, searchWords.get())
                .compose(bindToStateRecyclerview(recyclerViewVM))
                .subscribe(new Consumer<List<RepoSearchModel>>() {
                    @Override
                    public void accept(List<RepoSearchModel> repoTypeModels) throws Exception {
                        repoAdapter.bindData(true, repoTypeModels);
                    }
                });
    }
}
