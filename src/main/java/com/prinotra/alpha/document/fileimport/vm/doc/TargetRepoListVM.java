/*
 * Shows, one page at a time, the repositories of one chosen repository type, so the user can pick
 * a repository as the destination for the pending file operation. The constructor stamps that type
 * onto every pending FileImportEntity, then builds the title and the list. Resume, refresh, retry
 * and load-more all go through getData, which asks mRepository for a page, tags each result with
 * the type and binds it into mAdapter. Tapping a repository stores the pending entities in
 * DataHolder and routes to the folder list at that repository's root.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.databinding.LayoutImportSearchBarBinding;
import com.prinotra.alpha.document.databinding.TargetListItemBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.document.fileimport.model.ITargetListItem;
import com.prinotra.alpha.document.fileimport.model.RepoEntity;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;
import com.prinotra.alpha.document.fileimport.view.adapter.TargetListAdapter;
import com.prinotra.alpha.provider.http.transformer.SFileTokenTransformer;
import com.prinotra.alpha.provider.util.DataHolder;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/*
 * 资料库列表
 * */
public class TargetRepoListVM
        extends TargetListBaseVM
        implements OnItemClickListener<TargetListItemBinding, ITargetListItem, TargetListItemVM> {
    /**
     * Page size sent with every request; pageNum holds the last page that loaded successfully and
     * starts at 1.
     */
    private static final int prePageSize = 20;
    private int pageNum = 1;

    public ObservableField<String> mNotification = new ObservableField<>();

    private RepoTypeEntity mRepoTypeEntity;

    protected TargetRepoListVM(Context context, RepoTypeEntity repoTypeEntity, List<FileImportEntity> fileImportEntities) {
        super(context, fileImportEntities);
        this.mRepoTypeEntity = repoTypeEntity;
        // Every pending entity takes the chosen type's repoType, so the entities carry the
        // destination's repository type from here on.
        for (FileImportEntity fileImportEntity : fileImportEntities) {
            fileImportEntity.repoType = mRepoTypeEntity.repoType;
        }
        initTitleVM();
        initRecyclerViewVM();
    }

    /*
     * 初始化提示文字等字段
     * */
    @Override
    protected void initDescriptionField() {
        String actionName = "保存";
        // Only the first entity's fileAction chooses the verb; a null or empty list, or a null
        // action, falls to the default and keeps the save verb.
        FileImportEntity fileImportEntity = (mFileImportEntityList != null && mFileImportEntityList.size() > 0) ? mFileImportEntityList.get(0) : null;
        switch (fileImportEntity != null && fileImportEntity.fileAction != null ? fileImportEntity.fileAction : "") {
            case "action_copy":
                actionName = "复制";
                break;
            case "action_move":
                // For a move, entities flagged isSafeBox get the move-out verb instead of the
                // plain move verb.
                if (mFileImportEntityList.get(0).isSafeBox) {
                    actionName = "移出";
                } else {
                    actionName = "移动";
                }
                break;
            case "action_import":
                actionName = "保存";
                break;
            default:
        }
        mBottomTitle.set(String.format("%s到", actionName));
        mBottomRightActionDesc.set(String.format("选择文件夹%s", actionName));
        mBottomLeftActionDesc.set("取消");
        // Clears the destination path on the first entity of the list DataHolder keeps under
        // param_batchOperationEntities, the same key onItemClick writes before navigating; nothing
        // happens when that list is missing or empty.
        List<FileImportEntity> datas = (List<FileImportEntity>) DataHolder.getInstance().getData("param_batchOperationEntities");
        if (datas != null && datas.size() > 0) {
            datas.get(0).destDirPath = "";
        }
        mBottomSearchHint.set("搜索资料库");
        mNotification.set(String.format("仅支持%s到可读写的资料库", actionName));
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);

        // Reloads from page 1 on every resume; progress is requested only while mIsFirstTime is
        // still true, and the first successful load clears it.
        getData(true, false, mIsFirstTime);
    }

    @Override
    protected void initTitleVM() {
        mAlphaTitleVM = new AlphaTitleVM();
        mAlphaTitleVM.setAlphaPageTitle(mRepoTypeEntity.getName())
                .setAlphaShowPageTitleBack(true);
    }

    @Override
    protected void initRecyclerViewVM() {
        mAdapter = new TargetListAdapter() {
            @Override
            public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // The search bar is added as a header once the adapter attaches to its
                // RecyclerView and is bound to mSearchBarVM; getData later shows or hides it
                // according to the row count.
                searchBarBinding = (LayoutImportSearchBarBinding) addHeader(R.layout.layout_import_search_bar, recyclerView);
                if (searchBarBinding != null) {
                    searchBarBinding.setVm(mSearchBarVM);
                }
            }
        };
        mRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return mAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry and pull-to-refresh both reload from page 1 without progress and are
                // flagged as gesture-driven; load-more asks for the page after pageNum.
                getData(true, true, false);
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
        mRecyclerviewVM.setRefreshEnable(true);
        mRecyclerviewVM.setErrorDesc("出错啦");
        mRecyclerviewVM.setEmptyDesc(R.string.import_empty_repolist);

        mAdapter.setOnItemClickListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void getData(final boolean isRefresh, boolean fromGesture, boolean isShowProgress) {
        super.getData(isRefresh, fromGesture, isShowProgress);

        int type = mRepoTypeEntity.repoType;
        final int requestPage;
        // Example: after pages 1 and 2 have loaded, pageNum is 2, so load-more requests page 3,
        // while a refresh always restarts at page 1.
        if (isRefresh) {
            requestPage = 1;
        } else {
            requestPage = pageNum + 1;
        }
        mRecyclerviewVM.setFromGesture(fromGesture);
        // Any request still in flight is disposed first, so a slow older response cannot bind into
        // the adapter after a newer one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = mRepository
                .getRepoListObservable(type, requestPage, prePageSize)
                .map(new Function<List<RepoEntity>, List<RepoEntity>>() {
                    @Override
                    public List<RepoEntity> apply(List<RepoEntity> repoEntities) throws Exception {
                        // Each repository is tagged with the chosen type here, and onItemClick
                        // later copies that type into the FolderEntity.
                        for (RepoEntity repoEntity : repoEntities) {
                            repoEntity.repoType = mRepoTypeEntity.repoType;
                        }
                        return repoEntities;
                    }
                })
                .compose(new SFileTokenTransformer<>())
                .compose(new AlphaStateRecyclerViewTransformer<List<RepoEntity>>(mRecyclerviewVM, this) {
                    @Override
                    public boolean isRecyclerviewEmpty() {
                        return mAdapter.getDataSize() <= 0;
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List<RepoEntity>>() {
                    @Override
                    public void accept(List<RepoEntity> repoEntities) throws Exception {
                        // pageNum moves only on success, so a failed load-more of page 3 leaves it
                        // at 2 and the next attempt asks for page 3 again.
                        pageNum = requestPage;
                        mAdapter.bindData(isRefresh, repoEntities);
                        // Header visibility depends on the rows the adapter holds.
                        setHeaderVisibility(mAdapter, mAdapter.getDataSize() > 0);
                        mIsFirstTime = false;
                        mRecyclerviewVM.setLoadMoreEnable(mRepoTypeEntity.repoType != DocConfig.REPO_LAWFIRM);//类型为2的资料库不支持加载更多
                    }
                });
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<TargetListItemBinding, ITargetListItem, TargetListItemVM> adapter, PrinoTraBindingViewHolder<TargetListItemBinding, ITargetListItem, TargetListItemVM> holder, View view, int position) {
        ITargetListItem targetListItem = adapter.getItem(position);
        if (targetListItem != null && targetListItem instanceof RepoEntity) {
            RepoEntity repoEntity = (RepoEntity) targetListItem;
            // The folder list opens at the root path "/" of the tapped repository and gets its
            // permission, type, id, name and folder id; items that are not RepoEntity instances
            // are ignored.
            FolderEntity entity = new FolderEntity();
            entity.permission = repoEntity.permission;
            entity.repoType = repoEntity.repoType;
            entity.fullPath = "/";
            entity.repoId = ((RepoEntity) targetListItem).repoId;
            entity.folderName = ((RepoEntity) targetListItem).repoName;
            entity.folder_id = ((RepoEntity) targetListItem).folder_id;
            // The pending entities travel through DataHolder instead of route extras, under the
            // key that initDescriptionField reads.
            DataHolder.getInstance().setData("param_batchOperationEntities", mFileImportEntityList);
            ARouter.getInstance()
                    .build("/docment/folderList")
                    .withObject("param_folder_entity", entity)
                    .navigation(getContext());
        }
    }

    @Override
    protected void onBottomRightActionClick() {
        return;
    }
}
