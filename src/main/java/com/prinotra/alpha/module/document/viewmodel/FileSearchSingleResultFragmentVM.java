/*
 * Drives a search page for one repoType with two capped sections, repositories and files or
 * folders. searchData disposes any running search, requests new results, trims them to 5 repos and
 * 15 files, and binds both adapters. Totals above those caps show "view more" links that open flat
 * result activities. A search runs again on resume, on a keyword change, on retry, on any
 * SeaFolderEvent, and after a delete in either adapter. The two adapter observers and the search
 * callback all recompute the same flags from the combined row count.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.entity.event.SeaFolderEvent;
import com.prinotra.alpha.module.document.model.DocSearchResultModel;
import com.prinotra.alpha.module.document.model.RepoSearchModel;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.document.view.activity.FileSearchFlatResultActivity;
import com.prinotra.alpha.module.document.view.activity.RepoSearchFlatResultActivity;
import com.prinotra.alpha.module.document.view.adapter.FileSearchAdapter;
import com.prinotra.alpha.module.document.view.adapter.RepoSearchAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文档仓库搜索结果
 */
public class FileSearchSingleResultFragmentVM extends DocumentRepository {

    public ObservableBoolean repoResultVisible = new ObservableBoolean();
    public ObservableBoolean fileDirResultVisible = new ObservableBoolean();
    /**
     * Set true when either adapter holds at least one row, and false only when both are empty.
     */
    public ObservableBoolean allEmptyKeyNull = new ObservableBoolean();
    public ObservableBoolean repoMoreVisible = new ObservableBoolean();
    public ObservableBoolean fileDirMoreVisible = new ObservableBoolean();
    public ObservableField<String> repoMoreCount = new ObservableField<>();
    public ObservableField<String> fileDirMoreCount = new ObservableField<>();
    public RepoSearchAdapter repoAdapter;
    public FileSearchAdapter fileAdapter;
    /**
     * Retry searches again with the current keyword.
     */
    public IAlphaStateViewVM stateViewVM = new AlphaStateViewVM() {
        @Override
        public void onRetryClick() {
            searchData(keyword);
        }
    };
    private int repoType;// -1:全部 ，0：我的资料库，1：共享给我的，2：共享给外部的，3：部门资料库--认证部门，4：部门资料库--非认证部门,5：企业资料库

    public FileSearchSingleResultFragmentVM(Context context, int repoType) {
        super(context);
        this.repoType = repoType;
        // After a repository is deleted, the search runs again only when delDocument emits.
        repoAdapter = new RepoSearchAdapter(repoType) {
            @Override
            protected void delDocumentByParent(RepoSearchModel delEntity) {
                if (delEntity != null) {
                    delDocument(delEntity.repo_id).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            searchData(keyword);
                        }
                    });
                }
            }
        };

        // A loading dialog appears when the delete subscribes and goes away on error or on
        // completion. The list is reloaded only on completion.
        fileAdapter = new FileSearchAdapter(repoType) {
            @Override
            public void deleteFileDocuments(SFileSearchEntity seaFileSearchEntity) {
                seaFileDelete(seaFileSearchEntity.repo_id, seaFileSearchEntity, new Observer<ResEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showPrinoTraLoadingDialog(FileSearchSingleResultFragmentVM.this.getContext().getResources().getString(R.string.str_deleting));
                    }

                    @Override
                    public void onNext(ResEntity<String> statusEntityResEntity) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissPrinoTraLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissPrinoTraLoadingDialog();
                        searchData(keyword);
                    }
                });
            }
        };

        stateViewVM.setEmptyDesc(R.string.empty_list_repo_search);
        stateViewVM.setEmptyIcon(R.mipmap.empty_document);
        // The empty state is shown until the first result or adapter change replaces it.
        stateViewVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY);
        repoAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                repoResultVisible.set(!repoAdapter.isDataEmpty());
                // The empty state needs both adapters empty and a non-empty keyword. For example,
                // 0 repos, 0 files and keyword "" give CONTENT, while the keyword "abc" gives
                // EMPTY.
                boolean isEmptyAllKey = repoAdapter.getDataSize() + fileAdapter.getDataSize() == 0;
                allEmptyKeyNull.set(!isEmptyAllKey);
                stateViewVM.setLoadingViewState(isEmptyAllKey && !StringUtils.isEmpty(keyword) ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });
        fileAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                boolean isEmptyAllKey = repoAdapter.getDataSize() + fileAdapter.getDataSize() == 0;
                allEmptyKeyNull.set(!isEmptyAllKey);
                stateViewVM.setLoadingViewState(isEmptyAllKey && !StringUtils.isEmpty(keyword) ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                fileDirResultVisible.set(!fileAdapter.isDataEmpty());
            }
        });
        getDefaultRepoId();
        // This registration is paired with the unregister in onComponentLifecycleDestroy. Without
        // that unregister, EventBus would keep delivering SeaFolderEvent to this destroyed view
        // model.
        EventBus.getDefault().register(this);
    }

    /**
     * Null until setSearchKeyword is called, so a resume before that searches with a null keyword.
     */
    private String keyword;
    private Disposable searchAction;

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Runs a search on every resume, even with an unchanged keyword, so changes made on other
        // screens show up.
        searchData(keyword);
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        if (searchAction != null) {
            searchAction.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 文件夹 event
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeaFolderEvent(SeaFolderEvent event) {
        if (event == null) {
            return;
        }
        searchData(keyword);
    }

    /**
     * 设置搜索关键词
     *
     * @param keyword
     */
    public void setSearchKeyword(String keyword) {
        // An unchanged keyword, including null followed by null, returns early so the same search
        // is not requested twice.
        if (TextUtils.equals(keyword, this.keyword)) {
            return;
        }
        this.keyword = keyword;
        searchData(keyword);
    }


    private void searchData(String keyword) {
        // Disposing the earlier request stops a slow, older search from overwriting the results
        // for a newer keyword.
        if (searchAction != null) {
            searchAction.dispose();
        }
        searchAction = searchDocument(this.repoType, keyword)
                .map(new Function<DocSearchResultModel, DocSearchResultModel>() {
                    @Override
                    public DocSearchResultModel apply(DocSearchResultModel docSearchResultModel) throws Exception {
                        // Caps the lists. For example, 8 repos become subList(0, 5), the first
                        // five, and 20 files become the first 15.
                        if (!CollectionsUtils.isEmpty(docSearchResultModel.repoList)
                                && docSearchResultModel.repoList.size() > 5) {
                            docSearchResultModel.repoList = docSearchResultModel.repoList.subList(0, 5);
                        }
                        if (!CollectionsUtils.isEmpty(docSearchResultModel.fileDirList)
                                && docSearchResultModel.fileDirList.size() > 15) {
                            docSearchResultModel.fileDirList = docSearchResultModel.fileDirList.subList(0, 15);
                        }
                        return docSearchResultModel;
                    }
                })
                .compose(new AlphaStateViewTransformer<>(stateViewVM, false))
                .subscribe(new Consumer<DocSearchResultModel>() {
                    @Override
                    public void accept(DocSearchResultModel docSearchResultModel) throws Exception {
                        // Compares the reported total repoCount, not the trimmed list size. A
                        // repoCount of 8 shows the link with 8, while exactly 5 hides it.
                        if (docSearchResultModel.repoCount > 5) {
                            repoMoreCount.set(getString(R.string.view_more_repos, docSearchResultModel.repoCount));
                            repoMoreVisible.set(true);
                        } else {
                            repoMoreVisible.set(false);
                        }
                        repoAdapter.bindData(true, docSearchResultModel.repoList);

                        if (docSearchResultModel.fileDirCount > 15) {
                            fileDirMoreCount.set(getString(R.string.view_more_file_and_dir, docSearchResultModel.fileDirCount));
                            fileDirMoreVisible.set(true);
                        } else {
                            fileDirMoreVisible.set(false);
                        }
                        fileAdapter.bindData(true, docSearchResultModel.fileDirList);

                        // Recomputed here as well, after both bindData calls, so the flags match
                        // the new data even when the observers ran mid-update.
                        boolean isEmptyAllKey = repoAdapter.getDataSize() + fileAdapter.getDataSize() == 0;
                        allEmptyKeyNull.set(!isEmptyAllKey);
                        stateViewVM.setLoadingViewState(isEmptyAllKey && !StringUtils.isEmpty(keyword) ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
                    }
                });
    }

    /**
     * 更多资料库
     *
     * @param view
     */
    public void onMoreRepoClick(View view) {
        // Opens the full repository list with the same repoType and keyword.
        RepoSearchFlatResultActivity.launch(getContext(), repoType, keyword);
    }

    /**
     * 更多文件夹或者文件
     *
     * @param view
     */
    public void onMoreFileDirClick(View view) {
        // Opens the full file and folder list with the same repoType and keyword.
        FileSearchFlatResultActivity.launchFromRepo(getContext(), repoType, keyword, true);
    }
}
