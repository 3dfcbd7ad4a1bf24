/*
 * Shows the attachment files of an expense approval as a list of rows. Each row gets its own
 * AdapterApproveAttachmentsVM with both dividers hidden and the visibility flag fixed when the
 * adapter was built. Binding loads a thumbnail for image files and wires the row's delete control
 * to drop that row. A row tap first offers the whole list to SFileManager's image viewer and falls
 * back to FilePreviewActivity. Only the no-argument constructor registers the tap handler.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveAdapterExpenseAttachmentBinding;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveAttachmentsVM;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.ArrayList;

/**
 * @description 审批 费用报销 附件
 */
public class ApproveExpenseAttachmentsAdapter extends AlphaBaseBindingAdapter<ApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>>
        implements OnItemClickListener<ApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> {
    /**
     * Copied into every new row view model's visibility field; stays false unless the boolean
     * constructor is used.
     */
    private boolean visibility = false;

    /**
     * Registers this adapter as its own row-click listener, so taps reach onItemClick.
     */
    public ApproveExpenseAttachmentsAdapter() {
        setOnItemClickListener(this);
    }

    /**
     * Sets only the flag; an adapter built this way gets no row-tap handling from this class.
     */
    public ApproveExpenseAttachmentsAdapter(boolean visibility) {
        this.visibility = visibility;
    }


    @Override
    public AlphaAdapterItemViewModel<FileModel> onCreateViewModel(ViewGroup parent, int viewType) {
        // Each row starts with top and bottom dividers hidden and the adapter-wide visibility
        // flag.
        AdapterApproveAttachmentsVM vm = new AdapterApproveAttachmentsVM(parent.getContext());
        vm.topDividerShow.set(false);
        vm.bottomDividerShow.set(false);
        vm.visibility.set(visibility);
        return vm;
    }


    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> holder, FileModel fileModel, int position) {
        // Base binding runs first, so the thumbnail below is applied over the generic item
        // binding.
        super.onBindHolder(holder, fileModel, position);
        // Only image-type files get a loaded thumbnail; other files keep whatever the layout shows
        // for fileIconIv.
        if (fileModel.isImageFileType()) {
            GlideUtils.loadPic(holder.getBinding().fileIconIv, fileModel.getImageSeaFileMiddleUrl());
        }
        // The delete handler removes by the position passed to this bind call.
        holder.getBinding().ivDelete.setOnClickListener(v -> {
            removeItem(position);
        });
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> adapter, PrinoTraBindingViewHolder<ApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> holder, View view, int position) {
        FileModel item = adapter.getItem(position);
        // An empty slot at the tapped position ends the tap with nothing opened.
        if (item == null) {
            return;
        }
        // Passes a new ArrayList copied from all rows plus the tapped item; a true result means
        // the image viewer took the tap, so no preview is launched.
        if (SFileManager.jumpImagePage(view.getContext(), new ArrayList(adapter.getData()), item)) {
            return;
        }
        // Any file the image viewer declines is opened through
        // FilePreviewActivity.launchPreviewFallDownload with the arguments 5 and true.
        FilePreviewActivity.launchPreviewFallDownload(view.getContext(), item, 5, true);
    }


}
