/*
 * Loads the attachment list of one approval and shows it in a recycler view that has empty,
 * content and retry states. The nested AlphaRefreshStateRecyclerviewVM supplies the adapter and
 * turns retry clicks into getData. Each resume of the component reloads the list through the same
 * call. The request is bound to that state view model. The adapter's data observer then switches
 * between the empty and content states after each data change, so the shown state follows whatever
 * the adapter holds.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveAttachmentAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Description
 * <p>
 * 审批附件列表
 */
public class ApproveAttachmentsVM extends ApproveRepository implements AlphaStateRecyclerviewVMProvider {
    ApproveAttachmentAdapter approveAttachmentAdapter = new ApproveAttachmentAdapter();
    int approveType;
    long approveId;
    /**
     * Retry reloads the whole list with isRefresh true; besides retry, only a resume starts a load
     * in this class.
     */
    public AlphaRefreshStateRecyclerviewVM alphaStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public void onRetryClick() {
            getData(true, false, false);
        }

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return approveAttachmentAdapter;
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }
    };

    public ApproveAttachmentsVM(Context context, int approveType, long approveId) {
        super(context);
        this.approveType = approveType;
        this.approveId = approveId;
        alphaStateRecyclerviewVM.setEmptyDesc(R.string.approve_no_attachments);
        alphaStateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_attachment);
        // The observer runs on each adapter data change, so the empty or content state is worked
        // out from the adapter's own data rather than from the response. An empty list from the
        // server therefore shows the empty icon and text set just above.
        approveAttachmentAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                alphaStateRecyclerviewVM.setLoadingViewState(approveAttachmentAdapter.isDataEmpty() ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
            }
        });
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Because the load runs on every resume, the list is fetched again each time the user
        // comes back to this screen.
        getData(true, false, false);
    }

    @Override
    protected void getData(boolean isRefresh, boolean fromGesture, boolean showLoading) {
        // None of the three flags is read here: the full attachment list is fetched for the stored
        // type and id, and bindData is always called with true for each response.
        getApproveAttachments(approveType, approveId)
                .compose(bindToStateRecyclerview(alphaStateRecyclerviewVM))
                .subscribe(new Consumer<List<FileModel>>() {
                    @Override
                    public void accept(List<FileModel> fileModels) throws Exception {
                        approveAttachmentAdapter.bindData(true, fileModels);
                    }
                });
    }

    @Override
    public IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM() {
        return alphaStateRecyclerviewVM;
    }
}
