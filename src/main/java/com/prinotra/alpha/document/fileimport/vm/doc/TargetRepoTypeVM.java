/*
 * Lists the repository types for choosing where the pending files go, and opens the repository
 * list for the tapped type. The constructor resets every pending entity's repoType to -1 and
 * records whether the list is empty; that flag picks the notification text and blocks taps. The
 * type list comes in a single unpaged request on each resume, retry or refresh, with
 * pull-to-refresh and load-more switched off.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.databinding.TargetRepoTypeItemBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;
import com.prinotra.alpha.document.fileimport.view.adapter.TargetRepoTypeListAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

/*
* 存储位置选择资料库类型列表
* */
public class TargetRepoTypeVM
        extends TargetListBaseVM
        implements OnItemClickListener<TargetRepoTypeItemBinding, RepoTypeEntity, TargetRepoTypeItemVM> {
    public ObservableField<String> mNotification = new ObservableField<>();
    public ObservableBoolean mIsParamsEmpty = new ObservableBoolean();

    private TargetRepoTypeListAdapter mTypeListAdapter;

    public TargetRepoTypeVM(Context context, List<FileImportEntity> fileImportEntities) {
        super(context, fileImportEntities);
        for (FileImportEntity fileImportEntity : mFileImportEntityList) {
            // -1 clears any type left from an earlier choice; TargetRepoListVM sets repoType again
            // on the entities it receives.
            fileImportEntity.repoType = -1;
        }
        // Only an empty list sets this flag; both initDescriptionField and onItemClick read it.
        mIsParamsEmpty.set(mFileImportEntityList.size() == 0);
        initTitleVM();
        initRecyclerViewVM();
    }

    /*
     * 初始化提示文字等字段
     * */
    @Override
    protected void initDescriptionField() {
        String actionName = "保存";
        // With the flag set the switch sees "" and falls to the default, so the save verb stays;
        // otherwise the first entity's fileAction chooses, and a null action is treated the same
        // as an empty list.
        switch (mIsParamsEmpty.get() ? "" : mFileImportEntityList.get(0).fileAction != null ? mFileImportEntityList.get(0).fileAction : "") {
            case "action_copy":
                actionName = "复制";
                break;
            case "action_move":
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
        mBottomSearchHint.set("搜索资料库");
        // An empty list gets a notice that the file paths could not be obtained, in place of the
        // notice limiting the action to read-write repositories.
        if (mIsParamsEmpty.get()) {
            mNotification.set(String.format("获取将要%s的文件路径失败", actionName));
        } else {
            mNotification.set(String.format("仅支持%s到可读写的资料库", actionName));
        }
    }

    /*
     * 页面被切换显示时调用此方法刷新数据
     * */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);

        // Reloads the type list on every resume and asks for progress only until the first
        // successful load clears mIsFirstTime.
        getData(true, false, mIsFirstTime);
    }

    @Override
    protected void initTitleVM() {
        mAlphaTitleVM = new AlphaTitleVM();
        // The title is fixed, the back button is hidden and the second title action is disabled.
        mAlphaTitleVM.setAlphaPageTitleAction2Enabled(false)
                .setAlphaPageTitle("文档")
                .setAlphaShowPageTitleBack(false);
    }

    @Override
    protected void initRecyclerViewVM() {
        mTypeListAdapter = new TargetRepoTypeListAdapter();
        mRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return mTypeListAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry and refresh both reload the full list with progress and are not flagged as
                // gesture-driven; onLoadmore stays empty because load-more is switched off below.
                getData(true, false, true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true, false, true);
            }
        };
        // With refresh and load-more both off, the list reloads only through resume or retry.
        mRecyclerviewVM.setRefreshEnable(false);
        mRecyclerviewVM.setLoadMoreEnable(false);

        mTypeListAdapter.setOnItemClickListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void getData(final boolean isRefresh, boolean fromSwipe, boolean isShowProgress) {
        super.getData(isRefresh, fromSwipe, isShowProgress);

        // An in-flight request is disposed before a new one starts, so an older response cannot
        // replace newer data.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        mRecyclerviewVM.setFromGesture(fromSwipe);
        mDisposable = mRepository
                .getRepoTypeListObservable()
                .compose(new AlphaStateRecyclerViewTransformer<>(mRecyclerviewVM, this))
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<List<RepoTypeEntity>>() {
                    @Override
                    public void accept(List<RepoTypeEntity> repoTypeEntities) throws Exception {
                        mTypeListAdapter.bindData(isRefresh, repoTypeEntities);
                        // Unlike the repository list, the header is shown or hidden by the size of
                        // the received list, not by the adapter's row count.
                        setHeaderVisibility(mTypeListAdapter, repoTypeEntities.size() > 0);
                        mIsFirstTime = false;
                    }
                });
    }

    /*
     * 跳到某一个资料库的列表显示
     * */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<TargetRepoTypeItemBinding, RepoTypeEntity, TargetRepoTypeItemVM> adapter, PrinoTraBindingViewHolder<TargetRepoTypeItemBinding, RepoTypeEntity, TargetRepoTypeItemVM> holder, View view, int position) {
        // With no pending entities, every tap only shows a toast and never navigates.
        if (mIsParamsEmpty.get()) {
            showPrinoTraToast("获取文件路径失败");
            return;
        }
        RepoTypeEntity repoTypeEntity = adapter.getItem(position);
        // The tapped type and the pending entities go to the repository list as route extras; a
        // null item at that position does nothing.
        if (repoTypeEntity != null)
            ARouter.getInstance()
                    .build("/docment/repoList")
                    .withObject("param_repo_type_entity", repoTypeEntity)
                    .withObject("param_batchOperationEntities", mFileImportEntityList)
                    .navigation(getContext());
    }

    /*
     * 资料库列表不走创建逻辑
     * */
    @Override
    protected void onBottomRightActionClick() {
        return;
    }
}
