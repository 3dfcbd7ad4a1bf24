/*
 * Shared base for the target-folder picking screens. It holds the batch of entities being copied,
 * moved or imported, the title, list, bottom bar and search bar view models, and a single Rx
 * subscription slot. The constructor builds the bottom bar and search bar VMs, while subclasses
 * build the title and list VMs. Subclasses also fill the bottom texts in initDescriptionField,
 * which runs on every resume. The bottom bar reads its texts and enabled flag from the observable
 * fields here and routes its right-button click to the subclass.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.document.common.DocVMProvider;
import com.prinotra.alpha.document.common.IDocSearchBarVM;
import com.prinotra.alpha.document.common.IFileImportBottomBarVM;
import com.prinotra.alpha.document.databinding.LayoutImportSearchBarBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.source.FileImportRepository;
import com.prinotra.alpha.document.fileimport.view.adapter.TargetListAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 移动/复制 下一级目录界面基类
 * */
public abstract class TargetListBaseVM extends AlphaBaseViewModel implements AlphaTitleVMProvider,
        AlphaRefreshStateRecyclerviewVMProvider,
        DocVMProvider.FileImportBottomVMProvider, DocVMProvider.DocSearchVMProvider {

    /**
     * The same list object is handed to the search screen and read by subclasses, which write
     * destination fields into its entries.
     */
    protected List<FileImportEntity> mFileImportEntityList;

    /**
     * Bound through mBottomBarVM and set by subclasses in initDescriptionField. mBottomSearchHint
     * feeds the search bar instead.
     */
    protected ObservableField<String> mBottomTitle = new ObservableField<>();
    protected ObservableField<String> mBottomLeftActionDesc = new ObservableField<>();
    protected ObservableField<String> mBottomRightActionDesc = new ObservableField<>();
    protected ObservableField<String> mBottomSearchHint = new ObservableField<>();
    protected ObservableBoolean mBottomRightActionEnable = new ObservableBoolean();

    protected IAlphaTitleVM mAlphaTitleVM;
    protected AlphaRefreshStateRecyclerviewVM mRecyclerviewVM;
    protected IFileImportBottomBarVM mBottomBarVM;
    protected IDocSearchBarVM mSearchBarVM;

    // 列表适配器
    protected TargetListAdapter mAdapter;
    /**
     * Set by a subclass when its adapter attaches. While it is null, setHeaderVisibility does
     * nothing.
     */
    protected LayoutImportSearchBarBinding searchBarBinding;

    // 首次进入界面进行数据加载的标识
    protected boolean mIsFirstTime = true;

    // 网络层操作单例
    protected FileImportRepository mRepository = FileImportRepository.getInstance();

    // rx订阅者
    protected Disposable mDisposable;

    /**
     * 构造方法
     *
     * @param context
     * @param list
     */
    public TargetListBaseVM(Context context, List<FileImportEntity> list) {
        // Only the bottom bar and search bar VMs are built here. The title and list VMs are left
        // to the subclass constructor, which can first assign the fields they need.
        super(context);
        mFileImportEntityList = list;
        initBottomVM();
        initSearchBarVM();
    }

    /**
     * RecyclerView页面的初始化操作
     */
    protected abstract void initRecyclerViewVM();

    /**
     * 页面title栏初始化操作
     */
    protected abstract void initTitleVM();

    /**
     * 底部按钮右侧点击事件
     */
    protected abstract void onBottomRightActionClick();

    /**
     * 初始化底部描述字段，处理描述
     * */
    protected abstract void initDescriptionField();

    /**
     * activity onResume
     */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Runs after the parent resume each time, so the bottom texts and button state are
        // recomputed whenever the page returns.
        initDescriptionField();
    }

    /**
     * 底部描述文字
     */
    @Override
    public IFileImportBottomBarVM getBottomBarVM() {
        return mBottomBarVM;
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return mRecyclerviewVM;
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return mAlphaTitleVM;
    }

    /**
     * 初始化底部View
     * */
    protected void initBottomVM() {
        // The getters return the same field objects on every call, so later set calls in
        // initDescriptionField update the bound bar.
        mBottomBarVM = new IFileImportBottomBarVM() {
            @Override
            public ObservableField<String> getTitle() {
                return mBottomTitle;
            }

            @Override
            public ObservableField<String> getLeftActionDesc() {
                return mBottomLeftActionDesc;
            }

            @Override
            public ObservableField<String> getRightActionDesc() {
                return mBottomRightActionDesc;
            }

            @Override
            public void onLeftActionClick(View view) {
                onBottomLeftActionClick();
            }

            @Override
            public void onRightActionClick(View view) {
                onBottomRightActionClick();
            }

            @Override
            public ObservableBoolean rightActionEnable() {
                return mBottomRightActionEnable;
            }
        };
    }

    /**
     * 底部左侧按钮点击事件
     */
    protected void onBottomLeftActionClick() {
        back2ImportActivity();
    }

    /**
     * 搜索栏初始化操作，包含点击事件处理
     */
    protected void initSearchBarVM() {
        // Tapping the bar opens the search screen with the entity list and a shared-element
        // transition named searchLayout. The context must be an Activity for the cast.
        mSearchBarVM = new IDocSearchBarVM() {
            @Override
            public void onSearchClick(View view) {
                ARouter.getInstance().build("/docment/importSearch")
                        .withObject("param_batchOperationEntities", mFileImportEntityList)
                        .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), view, "searchLayout"))
                        .navigation(getContext());
            }

            @Override
            public ObservableField<String> getSearchHint() {
                return mBottomSearchHint;
            }
        };
    }

    /**
     * 搜索栏VM获取方法
     */
    @Override
    public IDocSearchBarVM getDocSearchBarVM() {
        return mSearchBarVM;
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // The field is nulled after disposing, so a second pass skips it.
        super.onComponentLifecycleDestroy(owner);
        // 从事件流取消订阅操作，避免内存泄漏
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Adds the stored search header only when none is present, and removes every header when
     * hidden. Repeated calls with the same flag change nothing.
     */
    protected void setHeaderVisibility(AlphaBaseBindingAdapter adapter, boolean headVisibility) {
        if (null != searchBarBinding && null != adapter) {
            if (headVisibility && 0 == adapter.getHeaderCount()) {
                adapter.addHeader(searchBarBinding);
            } else if (!headVisibility && adapter.getHeaderCount() > 0) {
                adapter.removeAllHeader();
            }
        }
    }

    /**
     * 返回ImportActivity
     */
    public void back2ImportActivity() {

    }

    /**
     * 销毁所有的界面
     */
    public void finishAllPage() {

    }
}
