/*
 * Shows a paged list of approvals for one approval category inside a pull-to-refresh list that
 * also has empty and retry states. On the first resume it shows the entries already carried by the
 * entity without a request. Later resumes, refresh and retry fetch page 1 from NaviRepository, and
 * load-more fetches the page held in pageIndex. Only a successful load moves pageIndex forward,
 * and load-more stays on only while a page returns at least 20 items. An observer on the adapter
 * switches between the empty and content views whenever the data changes.
 */
package com.prinotra.alpha.module.main.approveold.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.main.approveold.adapter.OldNaviContentApproveAdapter;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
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

/**
 * 通用的审批列表预览ViewModel
 */
public class OldApproveListPreviewViewModel extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider {

    public ObservableInt titleImg = new ObservableInt(R.mipmap.ic_preview_close);
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableBoolean isShowMore = new ObservableBoolean(false);

    /**
     * The adapter observer reads this field when it fires, so no data change may reach the adapter
     * before the assignment below.
     */
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    public OldNaviContentApproveAdapter approveAdapter;
    private OldNaviApproveEntity naviApproveEntity;
    /**
     * Next page to request, counting from 1; a refresh resets it and each successful bind advances
     * it.
     */
    private int pageIndex = 1;
    /**
     * True until the first resume has shown the entity's preloaded entries.
     */
    private boolean isFirstTime = true;

    public OldApproveListPreviewViewModel(Context context, OldNaviApproveEntity naviApproveEntity) {
        super(context);
        this.naviApproveEntity = naviApproveEntity;
        this.approveAdapter = new OldNaviContentApproveAdapter(context) {
            @Override
            public int getItemCount() {
                return getFooterCount() + getHeaderCount() + getDataSize();
            }
        };
        // The adapter gets the same type value that picks the empty-state text below.
        this.approveAdapter.setViewType(naviApproveEntity.type);
        this.approveAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // Runs after every adapter data change: an empty list shows the empty icon and
                // text, otherwise the list content.
                stateRecyclerviewVM.setLoadingViewState(
                        approveAdapter.isDataEmpty()
                                ? ViewState.VIEW_STATE_EMPTY
                                : ViewState.VIEW_STATE_CONTENT);
            }
        });
        this.stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return approveAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry reloads from page 1 without the loading indicator.
                getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps pageIndex, so it asks for the page after the last one that
                // loaded.
                getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true, true, false);
            }
        };
        this.stateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_approve);
        // Only types 1 and 2 get a specific empty text; any other type keeps the default.
        switch (naviApproveEntity.type) {
            case 1:
                stateRecyclerviewVM.setEmptyDesc(R.string.approve_my_apply_empty);
                break;
            case 2:
                stateRecyclerviewVM.setEmptyDesc(R.string.approve_by_me_empty);
                break;

            default:
                break;
        }

        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        // Load-more stays off until a loaded page shows that more may exist.
        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(true);
        titleName.set(naviApproveEntity.getTitleName());
    }


    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        if (isFirstTime) {
            approveAdapter.bindData(true, naviApproveEntity.approveEntities);
            // A first batch of 20 or more turns load-more on; with 7 entries it stays off.
            stateRecyclerviewVM.setLoadMoreEnable(naviApproveEntity.approveEntities.size() >= 20);
            isFirstTime = false;
            // The preloaded entries count as page 1, so the first load-more requests page 2.
            pageIndex += 1;
        } else {
            // Each later resume replaces the list by reloading from page 1.
            getData(true, true, false);
        }
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return this.stateRecyclerviewVM;
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore, boolean isShowLoading) {
        super.getData(isRefresh, isLoadMore, isShowLoading);
        // Example: a refresh sets pageIndex to 1, requests page 1, and a successful reply moves it
        // to 2.
        if (isRefresh) {
            pageIndex = 1;
        }
        NaviRepository.getInstance()
                .getOldApproves(naviApproveEntity, pageIndex)
                .compose(bindToLifecycle())
                .compose(new AlphaStateRecyclerViewTransformer<>(stateRecyclerviewVM, this))
                .subscribe(new Consumer<List<OldApproveEntity>>() {
                    @Override
                    public void accept(List<OldApproveEntity> models) throws Exception {
                        // isRefresh is passed as bindData's first argument, the same true that the
                        // first resume uses for the preloaded entries.
                        approveAdapter.bindData(isRefresh, models);
                        // Advanced only on success, so a failed load-more asks for the same page
                        // again.
                        pageIndex += 1;
                        stateRecyclerviewVM.setLoadMoreEnable(models.size() >= 20);
                    }
                });
    }

    public void onCloseClick(View view) {

    }
}
