/*
 * Binds one document of a seal approval to a row. Its type, seal type, copy count and code are
 * copied into observable strings. Its attached files are pushed into a nested attachments adapter
 * that this row owns.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveDocumentsVM extends AlphaAdapterItemViewModel<ApproveDetailsOfSealModel.SealApproDocumentEntity> {

    public ObservableField<String> documentTypeName = new ObservableField<>();
    public ObservableField<String> sealTypeName = new ObservableField<>();
    public ObservableField<String> sealNum = new ObservableField<>();
    /**
     * title is never written in this class.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    /**
     * Each row has its own attachments adapter, and setModel re-supplies that adapter's data on
     * every non-null bind.
     */
    public ApproveExpenseAttachmentsAdapter approveAttachmentAdapter = new ApproveExpenseAttachmentsAdapter();

    public AdapterApproveDocumentsVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveDetailsOfSealModel.SealApproDocumentEntity sealApproDocumentEntity) {
        super.setModel(sealApproDocumentEntity);
        if (sealApproDocumentEntity != null) {
            documentTypeName.set(sealApproDocumentEntity.docType);
            sealTypeName.set(sealApproDocumentEntity.sealType);
            sealNum.set(sealApproDocumentEntity.copies);
            // A null or empty docCode shows the fixed placeholder text instead of a blank code.
            code.set(TextUtils.isEmpty(sealApproDocumentEntity.docCode) ? "暂无编号" : sealApproDocumentEntity.docCode);
            approveAttachmentAdapter.bindData(true, sealApproDocumentEntity.wrapDetailFiles);
        }
    }
}
