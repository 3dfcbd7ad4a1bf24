/*
 * Shows a paged, pull-to-refresh list of approval entries for one NaviApproveEntity. The list
 * starts from the entries that entity already carries and fetches further pages from
 * NaviRepository. The constructor wires an adapter whose data-change observer switches the state
 * view between empty and content. It also wires a state-recyclerview VM whose retry, refresh and
 * load-more callbacks all route into getData. The first resume shows the preloaded entries without
 * a request, and every later resume re-fetches page one. pageIndex is shared state: getData resets
 * it to 1 on refresh and advances it after each delivered page.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.main.adapter.NaviContentApproveAdapter;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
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

public class ApproveListPreviewViewModel
        extends AlphaBaseViewModel
        implements AlphaRefreshStateRecyclerviewVMProvider {
    public ObservableInt titleImg = new ObservableInt(R.mipmap.ic_preview_close);
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableBoolean isShowMore = new ObservableBoolean(false);
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    public NaviContentApproveAdapter approveAdapter;
    private NaviApproveEntity naviApproveEntity;
    /**
     * Next page number to request; after the first resume binds the preloaded entries as page 1,
     * it becomes 2.
     */
    private int pageIndex = 1;
    /**
     * True until the first resume has shown the entries carried by naviApproveEntity.
     */
    private boolean isFirstTime = true;

    public ApproveListPreviewViewModel(@NonNull Context context, NaviApproveEntity naviApproveEntity) {
        super(context);
        this.naviApproveEntity = naviApproveEntity;
        approveAdapter = new NaviContentApproveAdapter(context) {
            @Override
            public int getItemCount() {
                // Header and footer rows are counted together with the data rows, so the item
                // count is never below the header plus footer count.
                return getFooterCount() + getHeaderCount() + getDataSize();
            }
        };
        approveAdapter.setViewType(naviApproveEntity.type);
        // The observer reads stateRecyclerviewVM, which is only assigned below; this works because
        // the callback runs on data changes, and the first bind happens on resume, after
        // construction.
        approveAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                stateRecyclerviewVM.setLoadingViewState(approveAdapter.isDataEmpty() ?
                        ViewState.VIEW_STATE_EMPTY :
                        ViewState.VIEW_STATE_CONTENT);
            }
        });
        stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return approveAdapter;
            }

            @Override
            public void onRetryClick() {
                // Retry reloads from page one without the load-more flag.
                getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // isRefresh is false, so pageIndex keeps its advanced value and the next page is
                // requested.
                getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true, true, false);
            }
        };
        stateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_approve);
        // Picks the empty-list text by entity type; a type other than 1, 2 or 3 leaves the empty
        // description unset.
        switch (naviApproveEntity.type) {
            case 2:
                stateRecyclerviewVM.setEmptyDesc(R.string.approve_by_me_empty);
                break;
            case 3:
                stateRecyclerviewVM.setEmptyDesc(R.string.approve_copy_empty);
                break;
            case 1:
                stateRecyclerviewVM.setEmptyDesc(R.string.approve_my_apply_empty);
                break;
        }
        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        // Load more stays off until a delivered page shows there may be more.
        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(true);
        titleName.set(naviApproveEntity.getTitleName());
    }

    @Override
    public void onComponentLifecycleCreate(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
    }

    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // On the first resume the preloaded entries are bound directly and no request is made; the
        // return skips the reload below.
        if (isFirstTime) {
            approveAdapter.bindData(true, naviApproveEntity.approveEntities);
            pageIndex += 1;
            // A full page of 20 or more preloaded entries enables load more, for example 20
            // entries enable it and 19 disable it.
            stateRecyclerviewVM.setLoadMoreEnable(naviApproveEntity.approveEntities.size() < 20 ? false : true);
            isFirstTime = false;
            return;
        }
        // Later resumes, such as returning from another screen, reload from page one.
        getData(true, true, false);
    }

    public void onCloseClick(View view) {

    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        super.getData(isRefresh, isLoadMore, showLoading);
        if (isRefresh) {
            pageIndex = 1;
        }
        NaviRepository.getInstance()
                .getApproves(naviApproveEntity, pageIndex)
                .compose(this.bindToLifecycle())
                .compose(new AlphaStateRecyclerViewTransformer<>(stateRecyclerviewVM, this))
                .subscribe(new Consumer<List<ApproveEntity>>() {
                    @Override
                    public void accept(List<ApproveEntity> list) throws Exception {
                        // The same isRefresh flag that reset pageIndex is handed to the adapter's
                        // bindData.
                        approveAdapter.bindData(isRefresh, list);
                        pageIndex += 1;
                        // Fewer than 20 results is taken as the last page and turns load more off.
                        stateRecyclerviewVM.setLoadMoreEnable(list.size() >= 20);
                    }
                });
    }
}
