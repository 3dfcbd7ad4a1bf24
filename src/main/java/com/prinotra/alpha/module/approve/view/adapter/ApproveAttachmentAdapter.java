/*
 * Lists approval attachments as FileModel rows. Binding draws a thumbnail for image files, and a
 * tap either opens an image viewer over the whole list or falls back to a file preview. The
 * constructor registers the adapter as its own click listener.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.ApproveAdapterItemAttachmentBinding;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveAttachmentsVM;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.ArrayList;

/**
 * Description  审批-附件
 */

public class ApproveAttachmentAdapter extends AlphaBaseBindingAdapter<ApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM>
        implements OnItemClickListener<ApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> {

    public ApproveAttachmentAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public AdapterApproveAttachmentsVM onCreateViewModel(ViewGroup viewGroup, int i) {
        return new AdapterApproveAttachmentsVM(viewGroup.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> holder, FileModel entity, int position) {
        super.onBindHolder(holder, entity, position);
        // Only image files get a loaded thumbnail, applied after the base bind; other types are
        // left to the base binding.
        if (entity.isImageFileType()) {
            GlideUtils.loadPic(holder.getBinding().fileIconIv, entity.getImageSeaFileMiddleUrl());
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> adapter, PrinoTraBindingViewHolder<ApproveAdapterItemAttachmentBinding, FileModel, AdapterApproveAttachmentsVM> holder, View v, int position) {
        FileModel item = adapter.getItem(position);
        // When there is no item at the tapped position, the click ends with no action.
        if (item == null) return;
        //检测图片文件类型
        boolean jumpImagePage = SFileManager.jumpImagePage(v.getContext(), new ArrayList(adapter.getData()), item);
        if (!jumpImagePage) {
            FilePreviewActivity.launchPreviewFallDownload(v.getContext(), item, 5, false);
        }
    }
}
