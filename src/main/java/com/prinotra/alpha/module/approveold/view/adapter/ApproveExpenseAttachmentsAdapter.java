/*
 * Lists the attachments of an expense approval in a different row layout from the general
 * attachment adapter, with thumbnails for image files. Each row view model is an attachments view
 * model with the top divider shown and the bottom one hidden. A tap offers the file to the image
 * page, together with a copy of all attachments. Files the image page does not take open in the
 * preview screen, here with the last argument true.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldApproveAdapterExpenseAttachmentBinding;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM;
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

public class ApproveExpenseAttachmentsAdapter extends AlphaBaseBindingAdapter<OldApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>>
        implements OnItemClickListener<OldApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> {

    public ApproveExpenseAttachmentsAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public AlphaAdapterItemViewModel<FileModel> onCreateViewModel(ViewGroup parent, int viewType) {
        // The signature declares the base item view model, but an attachments view model is built
        // so its divider fields can be set.
        AdapterApproveAttachmentsVM adapterTicketAttachmentVM
                = new AdapterApproveAttachmentsVM(parent.getContext());
        // The divider flags are set once at creation, so every row from this adapter carries them
        // whatever its position.
        adapterTicketAttachmentVM.topDividerShow.set(true);
        adapterTicketAttachmentVM.bottomDividerShow.set(false);
        return adapterTicketAttachmentVM;
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<OldApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> holder, FileModel data, int position) {
        super.onBindHolder(holder, data, position);
        // Only image files get a thumbnail loaded into the icon view.
        if (data.isImageFileType()) {
            GlideUtils.loadPic(holder.getBinding().fileIconIv, data.getImageSeaFileMiddleUrl());
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> adapter, PrinoTraBindingViewHolder<OldApproveAdapterExpenseAttachmentBinding, FileModel, AlphaAdapterItemViewModel<FileModel>> holder, View v, int position) {
        FileModel item = adapter.getItem(position);
        if (item == null) {
            // A null item ends the tap without opening anything.
            return;
        }
        // If the image page does not handle the file, the preview opens with the last argument
        // true, where ApproveAttachmentAdapter passes false.
        if (!SFileManager.jumpImagePage(v.getContext(), new ArrayList(adapter.getData()), item)) {
            FilePreviewActivity.launchPreviewFallDownload(v.getContext(), item, 5, true);
        }
    }
}
