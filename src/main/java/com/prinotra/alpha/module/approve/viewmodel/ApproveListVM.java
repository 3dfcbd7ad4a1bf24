/*
 * Backs one approval list screen. It owns the adapter and the refresh and empty-state view model,
 * and loads pages for the current query type and the selected approval-type filter. Each row's
 * pass and reject buttons lead into the shared ApproveHelp flows. Loading starts when the
 * component is created. Reloads come from pull-to-refresh, retry, load-more, a filter change or an
 * EventBus update event. Each request carries a generation number and reads the page counter, and
 * removeItem drops a finished item from the adapter.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.module.approve.common.interfaces.IBachActionControl;
import com.prinotra.alpha.module.approve.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveEvent;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemLongClickListener;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveListVM extends ApproveHelp implements OnItemLongClickListener<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> {


    public ApproveAdapter approveAdapter;
    /**
     * Selects which list is fetched and which empty text is shown; after construction it changes
     * only in updateSelectedApproveTypes.
     */
    int approveQueryType;
    /**
     * Approval-type filter, kept as this class's own list and refilled by clear and addAll; when
     * it is non-empty, a filter-specific empty text is used.
     */
    final List<Long> selectedApproveTypes = new ArrayList<>();
    public AlphaRefreshStateRecyclerviewVM refreshStateRecyclerviewVM;
    /**
     * Holds the same manager that is also passed to the parent, which keeps its own private
     * reference.
     */
    FragmentManager fragmentManager;
    IBachActionControl iBachActionControl;
    IBatchActionChild iBatchActionChild;

    public ApproveListVM(Context context, FragmentManager fragmentManager, int approveQueryType, IBachActionControl iBachActionControl, IBatchActionChild iBatchActionChild) {
        super(context, fragmentManager);
        this.fragmentManager = fragmentManager;
        this.approveQueryType = approveQueryType;
        this.iBachActionControl = iBachActionControl;
        this.iBatchActionChild = iBatchActionChild;
        this.approveAdapter = new ApproveAdapter(approveQueryType);
        // The observer reads refreshStateRecyclerviewVM when it fires, not now, so the assignment
        // further down must happen before the adapter's data first changes.
        approveAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // After each data change an empty adapter shows the empty view and any other
                // adapter shows content.
                refreshStateRecyclerviewVM.setLoadingViewState(approveAdapter.isDataEmpty() ?
                        ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });
        // Row buttons route into the ApproveHelp reject and pass flows with that row's entity.
        approveAdapter.setOnApproveActionListener(new ApproveAdapter.OnApproveActionListener() {
            @Override
            public void onApproveReject(ApproveAdapterItemVM vm) {
                approveReject(vm.getModel());
            }

            @Override
            public void onApprovePass(ApproveAdapterItemVM vm) {
                approvePassDispatch(vm.getModel());
            }
        });
        approveAdapter.setOnItemLongClickListener(this);
        // The getData flags are refresh, from-gesture and show-reset: retry reloads page 1 without
        // a gesture, pull-to-refresh reloads page 1 from a gesture, and load-more fetches the next
        // page from a gesture.
        refreshStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public void onRetryClick() {
                getData(true, false, false);
            }


            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return approveAdapter;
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
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // Pairs with the unregister on destroy; without it EventBus would keep this object
        // registered.
        EventBus.getDefault().register(this);
        getData(true, false, true);
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // Unregistered before the parent tears down, so no update event triggers a load during or
        // after destruction.
        EventBus.getDefault().unregister(this);
        super.onComponentLifecycleDestroy(owner);
    }

    public void updateSelectedApproveTypes(int approveQueryType, List<Long> selectedApproveTypes) {
        // List equality compares elements in order, so [1, 2] against [2, 1] counts as a change
        // and reloads.
        if ((this.approveQueryType == approveQueryType) && this.selectedApproveTypes.equals(selectedApproveTypes)) {
            return;
        }

        this.approveQueryType = approveQueryType;
        approveAdapter.setApproveQueryType(approveQueryType);
        this.selectedApproveTypes.clear();
        this.selectedApproveTypes.addAll(selectedApproveTypes);
        // Old rows are cleared before page 1 of the new query is requested, so results from the
        // previous filter are not left on screen.
        approveAdapter.clearData();
        getData(true, false, false);
    }


    /**
     * Any ApproveEvent is delivered here on the main thread, queued behind work already posted;
     * only the list-update key reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onResume(ApproveEvent event) {
        if (event.compareEvent("approve_event_type_update_list")) {
            getData(true, false, false);
        }
    }

    /**
     * Next page to request, 1-based; it is reset to 1 on refresh and advanced only when a response
     * is applied.
     */
    int pageIndex = 1;

    /**
     * Incremented for every request. Only the response of the latest request is applied.
     */
    int requestGeneration = 0;

    @Override
    public void getData(boolean isRefresh, boolean isFromGesture, boolean showReset) {
        if (isRefresh) {
            pageIndex = 1;
        }
        final int generation = ++requestGeneration;
        refreshStateRecyclerviewVM.setFromGesture(isFromGesture);
        refreshStateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_approve);

        // A query type not listed keeps whatever empty text was set earlier.
        switch (approveQueryType) {
            case ApproveConfig.APPROVE_QUERY_TYPE_WAITFOR_APPROVE: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_waitfor_approve);
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_PASSED: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_has_passed);
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_REJECT: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_has_reject);
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_OTHER: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_other);
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_FORWARD: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_forward);
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_my_apply);
            }
            break;

            case ApproveConfig.APPROVE_QUERY_TYPE_COPY: {
                refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_copy);
            }
            break;
        }

        // Runs after the switch, so a non-empty type filter overrides the query-type text.
        if (!selectedApproveTypes.isEmpty()) {
            refreshStateRecyclerviewVM.setEmptyDesc(R.string.empty_list_approve_query_for_condition);
        }


        getApproves(approveQueryType, selectedApproveTypes, pageIndex).
                compose(bindToLifecycle())
                .compose(bindToStateRecyclerview(refreshStateRecyclerviewVM))
                .subscribe(new Consumer<ItemPageEntity<ApproveEntity>>() {
                    @Override
                    public void accept(ItemPageEntity<ApproveEntity> approveApiEntity) throws Exception {
                        if (generation != requestGeneration) {
                            return;
                        }
                        pageIndex += 1;
                        approveAdapter.bindData(isRefresh, approveApiEntity.items);
                        // Load-more stays enabled only while the response reports more data.
                        refreshStateRecyclerviewVM.setLoadMoreEnable(approveApiEntity.hasMoreHttpData());
                    }
                });

    }

    @Override
    public void removeItem(ApproveEntity approveEntity) {
        approveAdapter.removeItem(approveEntity);
    }

    @Override
    public boolean onItemLongClick(PrinoTraBindingAdapter<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> adapter,
                                   PrinoTraBindingViewHolder<ViewDataBinding, ApproveEntity, ApproveAdapterItemVM> holder,
                                   View view, int position) {
        // Reports the long press as consumed; no other action is taken.
        return true;
    }
}
