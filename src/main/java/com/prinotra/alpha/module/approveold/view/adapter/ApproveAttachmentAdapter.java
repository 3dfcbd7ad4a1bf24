/*
 * Lists the file attachments of an approval, loading a thumbnail for image files and opening a
 * viewer on tap. A tapped file is first offered to the image page, together with a fresh copy of
 * the whole attachment list. Any file the image page does not take goes to
 * FilePreviewActivity.launchPreviewFallDownload instead.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.OldApproveAdapterItemAttachmentBinding;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveAttachmentsVM;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.ArrayList;

public class ApproveAttachmentAdapter extends AlphaBaseBindingAdapter<OldApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM>
        implements OnItemClickListener<OldApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> {

    public ApproveAttachmentAdapter() {
        // Registers itself as the row click handler so onItemClick receives taps.
        setOnItemClickListener(this);
    }

    @Override
    public AdapterApproveAttachmentsVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new AdapterApproveAttachmentsVM(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<OldApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> holder, FileModel data, int position) {
        super.onBindHolder(holder, data, position);
        // Only image files trigger a thumbnail load into the icon view; other files keep what the
        // layout binds.
        if (data.isImageFileType()) {
            GlideUtils.loadPic(holder.getBinding().fileIconIv, data.getImageSeaFileMiddleUrl());
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> adapter, PrinoTraBindingViewHolder<OldApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> holder, View v, int position) {
        FileModel item = adapter.getItem(position);
        // A null item ends the tap without opening anything.
        if (item == null) {
            return;
        }
        // jumpImagePage gets a new list copy of the adapter data plus the tapped item; a false
        // result sends the file to the preview screen instead.
        if (!SFileManager.jumpImagePage(v.getContext(), new ArrayList(adapter.getData()), item)) {
            FilePreviewActivity.launchPreviewFallDownload(v.getContext(), item, 5, false);
        }
    }
}
