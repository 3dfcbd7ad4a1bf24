/*
 * Searches for an import destination, either repositories or folders inside one, and opens the
 * chosen result in the folder list. The constructor takes the destination, repository type and id
 * from the first selected entity, and a non-empty destination path turns on folder mode. Each
 * change to searchWords cancels the pending search and then either starts a refresh or clears the
 * list. Pull-to-refresh, retry and load-more all go through the same getData. getData hands the
 * trimmed text to doSearch, which waits 200 ms, queries FileImportRepository, drops already
 * selected paths in folder mode, binds the page and decides whether more can be loaded.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.databinding.TargetListItemBinding;
import com.prinotra.alpha.document.fileimport.model.DocSearchModel;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileSearchEntity;
import com.prinotra.alpha.document.fileimport.source.FileImportRepository;
import com.prinotra.alpha.document.fileimport.view.adapter.SearchResultAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Description  搜索资料库和文件夹
 */
public abstract class FileImportSearchVM extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider, OnItemClickListener<TargetListItemBinding, DocSearchModel, AlphaAdapterItemViewModel<DocSearchModel>> {

    public ObservableField<String> searchHintWords = new ObservableField<String>("");   //搜索提示词
    public ObservableField<String> searchWords = new ObservableField<>("");        //搜索关键字

    // 文件夹分页加载，每次加载20条
    public static final int FOLDER_PAGE_SIZE = 20;

    // 搜索资料库，每次只显示5条
    public static final int REPO_PAGE_SIZE = 5;

    /**
     * 1-based page of folder results. It is reset to 1 on refresh and advanced on each load-more
     * in doSearch once that page has arrived.
     */
    private int folderPageIndex = 1;

    // Whether the last folder page came back full, counted before selected paths are filtered out.
    private boolean folderHasMore;

    //搜索任务
    private Disposable mSearchDisposable;

    /**
     * Maps list gestures onto getData. Retry and pull-to-refresh reload page 1 from the network
     * with the loading view, while load-more asks for the next page. mAdapter is assigned in the
     * constructor only after this initializer has run.
     */
    private AlphaRefreshStateRecyclerviewVM mStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return mAdapter;
        }

        @Override
        public void onRetryClick() {
            getData(true, true, true);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getData(false, true, false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getData(true, true, true);
        }
    };


    private SearchResultAdapter mAdapter;
    private FileImportRepository mRepository;
    private List<FileImportEntity> mFileInfoEntitys;//文件列表entity
    // 搜索文件夹条件，当且仅当文件夹导入的情况下搜索条件为true
    private boolean onlyDisplayFolder;

    // 仓库或者文件夹的相对路径
    private String destDirPath;

    // 仓库类型
    private int repoType;

    // 仓库id
    private String repoId;

    /**
     * Only the first entity's destDirPath, repoType and repoId are read. A null or empty list
     * leaves destDirPath null, which means repository search, because TextUtils.isEmpty treats
     * null as empty.
     */
    public FileImportSearchVM(Context context, List<FileImportEntity> fileImportEntities) {
        super(context);
        mFileInfoEntitys = fileImportEntities;
        if (mFileInfoEntitys != null && mFileInfoEntitys.size() > 0) {
            FileImportEntity fileImportEntity = mFileInfoEntitys.get(0);
            if (fileImportEntity != null) {
                destDirPath = fileImportEntity.destDirPath;
                repoType = fileImportEntity.repoType;
                repoId = fileImportEntity.repoId;
            }
        }
        mAdapter = new SearchResultAdapter();
        onlyDisplayFolder = !TextUtils.isEmpty(destDirPath);
        mRepository = FileImportRepository.getInstance();
        searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An in-flight search is cancelled on every keystroke. Combined with the 200 ms
                // delay in doSearch, only text left unchanged for that long reaches the
                // repository.
                if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
                    mSearchDisposable.dispose();
                }
                // Whitespace-only text counts as empty, so it clears the results instead of
                // searching.
                if (searchWords.get() != null && !TextUtils.isEmpty(searchWords.get().trim())) {
                    mStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
                    // Typed searches are refreshes with isFromNet and showLoading both false,
                    // which is why the loading state is set by hand on the line above.
                    getData(true, false, false);
                } else {
                    mAdapter.clearData();
                }
            }
        });
        mAdapter.setOnItemClickListener(this);
        // Load-more starts enabled but is recomputed after every result in doSearch.
        mStateRecyclerviewVM.setLoadMoreEnable(true);
        mStateRecyclerviewVM.setRefreshEnable(true);
        mStateRecyclerviewVM.setEmptyIcon(R.mipmap.import_empty_document);
        mStateRecyclerviewVM.setEmptyDesc(R.string.file_import_search_empty_desc);
        searchHintWords.set(onlyDisplayFolder ? "搜索文件夹" : "搜索资料库");
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return mStateRecyclerviewVM;
    }

    @Override
    protected void getData(boolean isRefresh, boolean isFromNet, boolean showLoading) {
        super.getData(isRefresh, isFromNet, showLoading);
        // Records whether the load came from a list gesture. Gestures pass true and typed searches
        // pass false.
        mStateRecyclerviewVM.setFromGesture(isFromNet);

        doSearch(searchWords.get().trim(), isRefresh);
    }


    private void doSearch(String searchWords, boolean isRefresh) {

        // The request uses the page computed here; the field is only updated once that page arrives.
        final int pageIndex = isRefresh ? 1 : folderPageIndex + 1;
        // Drops a still-pending search so its results cannot mix with this one's.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }

        // The request is postponed by 200 ms. A newer call disposes this chain first, so quick
        // successive calls send only the last one.
        mSearchDisposable = io.reactivex.Observable.just(searchWords)
                .delay(200L, TimeUnit.MILLISECONDS)
                .flatMap(new Function<String, ObservableSource<List<DocSearchModel>>>() {
                    @Override
                    public ObservableSource<List<DocSearchModel>> apply(String strings) throws Exception {
                        // FOLDER_PAGE_SIZE is sent in both modes. The page sent is the pageIndex
                        // captured before subscribing, not the current field value.
                        FileSearchEntity fileSearchEntity = new FileSearchEntity(strings,
                                DocConfig.convertRepoType2Str(repoType),
                                pageIndex,
                                FOLDER_PAGE_SIZE,
                                "rw",
                                destDirPath,
                                repoId,
                                onlyDisplayFolder);
                        return mRepository.getSearchResultObservable(fileSearchEntity, repoType);
                    }
                })
                // 文件夹导入时，过滤掉路径包含已选文件路径的结果
                .map(new Function<List<DocSearchModel>, List<DocSearchModel>>() {
                    @Override
                    public List<DocSearchModel> apply(List<DocSearchModel> docSearchModels) throws Exception {
                        // In folder mode, a result is dropped when its fullPath equals or lies under
                        // any selected entity's filePath. For example, selecting "/a/b" removes both
                        // "/a/b" and "/a/b/c" as destinations.
                        if (onlyDisplayFolder){
                            // The page is measured before filtering. For example, 20 results with
                            // 3 removed leaves 17 shown but still allows load-more.
                            folderHasMore = docSearchModels.size() >= FOLDER_PAGE_SIZE;
                            // Removing through the ListIterator edits the repository's list in
                            // place without a ConcurrentModificationException.
                            ListIterator<DocSearchModel> docSearchModelListIterator = docSearchModels.listIterator();
                            while (docSearchModelListIterator.hasNext()) {
                                DocSearchModel next = docSearchModelListIterator.next();
                                String fullPath = next.fullPath;
                                for (FileImportEntity fileImportEntity : mFileInfoEntitys) {
                                    if (isSameOrUnder(fullPath, fileImportEntity.filePath)) {
                                        docSearchModelListIterator.remove();
                                        break;
                                    }
                                }
                            }
                        }
                        return docSearchModels;
                    }
                })
                .compose(new AlphaStateRecyclerViewTransformer<>(mStateRecyclerviewVM, this))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<DocSearchModel>>() {
                    @Override
                    public void accept(List<DocSearchModel> docSearchModels) throws Exception {
                        // The page index advances only after a page arrives, so a failed load-more
                        // asks for the same page again. After page 2, the next load-more requests
                        // 3 and a refresh requests 1.
                        folderPageIndex = pageIndex;
                        mAdapter.bindData(isRefresh, docSearchModels);
                        // More pages are offered only in folder mode after a full page, so
                        // repository search always stops after its first page.
                        mStateRecyclerviewVM.setLoadMoreEnable(onlyDisplayFolder && docSearchModels != null && folderHasMore);
                    }
                });
    }

    private static boolean isSameOrUnder(String fullPath, String dirPath) {
        // The trailing slash keeps siblings apart. With dirPath "/a/b", "/a/bc" is kept while
        // "/a/b/c" is dropped.
        String prefix = dirPath.endsWith("/") ? dirPath : dirPath + "/";
        return fullPath.equals(dirPath) || fullPath.startsWith(prefix);
    }


    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // A pending search is stopped when the component is destroyed, before the base class tears
        // down.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
        super.onComponentLifecycleDestroy(owner);
    }

    /**
     * Subclasses decide what cancelling the search does.
     */
    public abstract void onCancelClick(View view);

    @Override
    public void onItemClick(PrinoTraBindingAdapter<TargetListItemBinding, DocSearchModel, AlphaAdapterItemViewModel<DocSearchModel>> adapter, PrinoTraBindingViewHolder<TargetListItemBinding, DocSearchModel, AlphaAdapterItemViewModel<DocSearchModel>> holder, View view, int position) {
        DocSearchModel docSearchModel = adapter.getItem(position);
        if (docSearchModel == null) {
            return;
        }
        // 如果是目录，情况是文件夹，点击所在的仓库就有效
        docSearchModel.fullPath = docSearchModel.is_dir ? docSearchModel.fullPath : "/";
        // The folder list receives both the picked result and every selected entity.
        ARouter.getInstance()
                .build("/docment/folderList")
                .withObject("param_folder_entity", docSearchModel)
                .withObject("param_batchOperationEntities", mFileInfoEntitys)
                .navigation(getContext());
    }
}
