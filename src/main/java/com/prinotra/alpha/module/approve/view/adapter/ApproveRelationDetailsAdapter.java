/*
 * Binds rows of invoice relation records onto a shared charge layout. Each row shows the income
 * date as yyyy.MM.dd and the payer with a "payer" label. It also shows three money values passed
 * through MoneyUtils.formatUnitApprove, two of them with Chinese labels.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.LayoutApproveCommonItemChargeBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoInvoice;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveRelationDetailsAdapter extends AlphaBaseBindingAdapter<LayoutApproveCommonItemChargeBinding, ApproveDetailsDoInvoice.InvoiceDTO.RelationInvoceDTOS, AlphaAdapterItemViewModel<ApproveDetailsDoInvoice.InvoiceDTO.RelationInvoceDTOS>> {
    @Override
    public AlphaAdapterItemViewModel onCreateViewModel(ViewGroup parent, int viewType) {
        // A plain generic view model per row; all row text is set directly on the binding in
        // onBindHolder.
        return new AlphaAdapterItemViewModel<>(parent.getContext());
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<LayoutApproveCommonItemChargeBinding, ApproveDetailsDoInvoice.InvoiceDTO.RelationInvoceDTOS, AlphaAdapterItemViewModel<ApproveDetailsDoInvoice.InvoiceDTO.RelationInvoceDTOS>> holder, ApproveDetailsDoInvoice.InvoiceDTO.RelationInvoceDTOS relationInvoceDTOS, int position) {
        // Base binding runs before the null check, so it happens even for a null record.
        super.onBindHolder(holder, relationInvoceDTOS, position);
        LayoutApproveCommonItemChargeBinding binding = holder.getBinding();
        // A missing binding or record leaves the row with only the base binding's values.
        if (binding == null || relationInvoceDTOS == null) {
            return;
        }
        binding.setInvoiceDate(DateUtils.getFormatDate(relationInvoceDTOS.incomeDate, "yyyy.MM.dd"));
        // The label reads "payer:"; the name is appended as is, so a null name shows as the text
        // null.
        binding.setPayerName("付款方：" + relationInvoceDTOS.payerName);
        // The amount received in yuan, with its label.
        binding.setRelationValue("已收金额(元)：" + MoneyUtils.formatUnitApprove(relationInvoceDTOS.relationValue));
        // The income value is the only money field set without a label.
        binding.setIncomeValue(MoneyUtils.formatUnitApprove(relationInvoceDTOS.incomeValue));
        // The remaining balance that can still be linked to the invoice, in yuan.
        binding.setLeaveRelationValue("可关联到发票余额(元)：" + MoneyUtils.formatUnitApprove(relationInvoceDTOS.leaveRelationValue));

    }
}
