/*
 * Shows a project-finish approval. Each resume first runs the base class's resume, then fetches
 * the finish details. A response without approDo is rejected before display. Otherwise the result
 * text, matter id, remark and formatted money amounts are written into string fields for the view.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.MoneyUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Objects;

public class ApproveDetailsForProjectFinishVM extends ApproveBaseListDetailsViewModel {

    public ObservableField<String> processingResults = new ObservableField<>();
    public ObservableField<String> projectNumber = new ObservableField<>();
    public ObservableField<String> billMoney = new ObservableField<>();
    public ObservableField<String> invoiceMoney = new ObservableField<>();
    public ObservableField<String> shouldBePaidMoney = new ObservableField<>();
    public ObservableField<String> receivedMoney = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    public ApproveDetailsForProjectFinishVM(@NonNull Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner componentContext) {
        // The base resume runs first, then this screen's own request.
        super.onComponentLifecycleResume(componentContext);
        getApproveDetailsOfProjectFinish(approveId)
                .map(new Function<ApproveDetailsOfProjectFinishModel, ApproveDetailsOfProjectFinishModel>() {
                    @Override
                    public ApproveDetailsOfProjectFinishModel apply(ApproveDetailsOfProjectFinishModel approveDetailsOfProjectFinishModel) throws Exception {
                        // A null approDo throws here, so the failure goes through the error-notice
                        // transformer and the subscriber never sees the model.
                        Objects.requireNonNull(approveDetailsOfProjectFinishModel.getApproDo(), "approDo null");
                        return approveDetailsOfProjectFinishModel;
                    }
                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfProjectFinishModel>())
                .subscribe(new Consumer<ApproveDetailsOfProjectFinishModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectFinishModel approveDetailsOfProjectFinishModel) throws Exception {
                        if (approveDetailsOfProjectFinishModel.getApproDo() != null) {
                            processingResults.set(approveDetailsOfProjectFinishModel.resultDesc);
                            // The project number field shows the approval record's matterId.
                            projectNumber.set(approveDetailsOfProjectFinishModel.getApproDo().matterId);
                            remark.set(approveDetailsOfProjectFinishModel.getApproDo().remark);

                            // Amounts are turned into display strings by MoneyUtils.formatUnit.
                            billMoney.set(MoneyUtils.formatUnit(approveDetailsOfProjectFinishModel.billValue));
                            invoiceMoney.set(MoneyUtils.formatUnit(approveDetailsOfProjectFinishModel.invoiceValue));
                            // The amount still owed is bill minus income. For example, bill 1000
                            // and income 400 give 600, which is then formatted like the other
                            // amounts.
                            shouldBePaidMoney.set(MoneyUtils.formatUnit(MoneyUtils.subtract(approveDetailsOfProjectFinishModel.billValue, approveDetailsOfProjectFinishModel.incomeValue)));
                            receivedMoney.set(MoneyUtils.formatUnit(approveDetailsOfProjectFinishModel.incomeValue));
                        }
                    }
                });
    }
}
