/*
 * Turns an ExpenseDetailsEntity into display text for one expense row and feeds its wrapped files
 * to a nested attachments adapter that each row owns. Every call with a non-null model overwrites
 * all five text fields and rebinds the nested list, while a null model changes nothing.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approveold.model.ExpenseDetailsEntity;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveExpenseDetailsVM extends AlphaAdapterItemViewModel<ExpenseDetailsEntity> {
    public ObservableField<String> expenseType = new ObservableField<String>();
    public ObservableField<String> expenseDateFormat = new ObservableField<String>();
    public ObservableField<String> expenseMoneyFormat = new ObservableField<String>();
    public ObservableField<String> expenseMatterName = new ObservableField<String>();
    public ObservableField<String> expenseRemark = new ObservableField<String>();
    public ApproveExpenseAttachmentsAdapter approveAttachmentAdapter = new ApproveExpenseAttachmentsAdapter();

    public AdapterApproveExpenseDetailsVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ExpenseDetailsEntity model) {
        super.setModel(model);
        if (model != null) {
            expenseType.set(model.expenseType);
            // The date is formatted with a four-digit year, then a two-digit month and a two-digit
            // day, separated by dots.
            expenseDateFormat.set(DateUtils.getFormatDate(model.expenseDate, "yyyy.MM.dd"));
            expenseMoneyFormat.set(MoneyUtils.format(model.money));
            expenseMatterName.set(model.matterName);
            expenseRemark.set(model.remark);
            // Each row VM holds its own attachments adapter, so rebinding here replaces only this
            // row's attachment list.
            approveAttachmentAdapter.bindData(true, model.wrapDetailFiles);
        }
    }
}
