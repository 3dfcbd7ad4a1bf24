/*
 * Turns one ExpenseDetailsEntity into display text for an expense row. The date is formatted with
 * the pattern "yyyy.MM.dd", the amount goes through MoneyUtils.formatUnitApprove, and the remark
 * and handler get label prefixes. The entry's files go to a nested attachments adapter owned by
 * the row.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approve.model.ExpenseDetailsEntity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveExpenseDetailsVM extends AlphaAdapterItemViewModel<ExpenseDetailsEntity> {

    public ObservableField<String> expenseType = new ObservableField<>();
    public ObservableField<String> expenseDateFormat = new ObservableField<>();
    public ObservableField<String> expenseMoneyFormat = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> handler = new ObservableField<>();

    public ApproveExpenseAttachmentsAdapter approveAttachmentAdapter = new ApproveExpenseAttachmentsAdapter();

    public AdapterApproveExpenseDetailsVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ExpenseDetailsEntity expenseDetailsEntity) {
        super.setModel(expenseDetailsEntity);
        if (expenseDetailsEntity != null) {
            expenseType.set(expenseDetailsEntity.feeTypeName);
            expenseDateFormat.set(DateUtils.getFormatDate(expenseDetailsEntity.feeDate, "yyyy.MM.dd"));
            expenseMoneyFormat.set(MoneyUtils.formatUnitApprove(expenseDetailsEntity.amount));
            // An empty remark or handler yields an empty string rather than a bare label. So a
            // remark "taxi" becomes "备注：taxi", and a missing one becomes "".
            remark.set(TextUtils.isEmpty(expenseDetailsEntity.remark) ? "" : "备注：" + expenseDetailsEntity.remark);
            handler.set(TextUtils.isEmpty(expenseDetailsEntity.handlerName) ? "" : "经手人：" + expenseDetailsEntity.handlerName);

            // This runs on every non-null bind, so the nested file list follows the current
            // entity.
            approveAttachmentAdapter.bindData(true, expenseDetailsEntity.wrapDetailFiles);
        }
    }
}
