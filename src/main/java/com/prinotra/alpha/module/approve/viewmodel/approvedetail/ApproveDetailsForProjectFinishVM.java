/*
 * Shows a project-finish approval. On each resume it fetches the details by approveId, chains
 * getAttachments, passes errors through ErrorNoticeTransformer and ties the stream to the
 * lifecycle, then fills the observable fields on the main thread. Money amounts from
 * matterAdditional are formatted with MoneyUtils.formatUnitApprove before being set, and the
 * custom fields and files go to addCustomFieldsCallback last.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoProjectFinish;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.MoneyUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 项目结案
 */
public class ApproveDetailsForProjectFinishVM extends ApproveBaseListDetailsViewModel {
    /**
     * Data-bound display values; each holds text ready for the view and stays null until a load
     * sets it.
     */
    public ObservableField<String> processingResults = new ObservableField<>();
    public ObservableField<String> projectNumber = new ObservableField<>();
    public ObservableField<String> billMoney = new ObservableField<>();
    public ObservableField<String> invoiceMoney = new ObservableField<>();
    public ObservableField<String> shouldBePaidMoney = new ObservableField<>();
    public ObservableField<String> receivedMoney = new ObservableField<>();
    public ObservableField<String> contractMoney = new ObservableField<>();
    public ObservableField<String> expenseMoney = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    public ApproveDetailsForProjectFinishVM(Context context, long approveId, long approveInstanceId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveId, approveInstanceId, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Unlike the changed and restart view models, this one loads directly in the resume hook
        // rather than through getData, so the request reruns on every resume.
        getApproveDetailsOfProjectFinish(approveId)
                .flatMap(new Function<ApproveDetailsOfProjectFinishModel, ObservableSource<ApproveDetailsOfProjectFinishModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfProjectFinishModel> apply(ApproveDetailsOfProjectFinishModel approveDetailsOfProjectFinishModel) throws Exception {
                        return getAttachments(approveDetailsOfProjectFinishModel);
                    }
                })
                .compose(new ErrorNoticeTransformer<ApproveDetailsOfProjectFinishModel>())
                .compose(this.<ApproveDetailsOfProjectFinishModel>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfProjectFinishModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectFinishModel approveDetailsOfProjectFinishModel) throws Exception {
                        ApproveDetailsDoProjectFinish approDo = approveDetailsOfProjectFinishModel.getApproDo();
                        // A null approDo leaves every field unchanged and also skips the
                        // custom-field callback, so nothing from this response is shown.
                        if (approDo != null) {
                            // processingResults comes from the model's resultDesc, while the
                            // project number and remark come from approDo.
                            processingResults.set(approveDetailsOfProjectFinishModel.resultDesc);
                            projectNumber.set(approDo.matterId);
                            remark.set(approDo.remark);
                            // The six money fields are set only when matterAdditional is present;
                            // otherwise they keep whatever an earlier resume set, or null on the
                            // first load.
                            if (approveDetailsOfProjectFinishModel.matterAdditional != null) {
                                billMoney.set(MoneyUtils.formatUnitApprove(approveDetailsOfProjectFinishModel.matterAdditional.billValue));
                                invoiceMoney.set(MoneyUtils.formatUnitApprove(approveDetailsOfProjectFinishModel.matterAdditional.invoiceValue));
                                shouldBePaidMoney.set(MoneyUtils.formatUnitApprove(approveDetailsOfProjectFinishModel.matterAdditional.shouldValue));
                                receivedMoney.set(MoneyUtils.formatUnitApprove(approveDetailsOfProjectFinishModel.matterAdditional.incomeValue));
                                expenseMoney.set(MoneyUtils.formatUnitApprove(approveDetailsOfProjectFinishModel.matterAdditional.expenseValue));
                                contractMoney.set(MoneyUtils.formatUnitApprove(approveDetailsOfProjectFinishModel.matterAdditional.contractValue));
                            }
                            // Runs after the plain fields are set, and only inside the approDo
                            // check.
                            addCustomFieldsCallback.addCustomFieldViews(approveDetailsOfProjectFinishModel.fieldsDtos,
                                    approveDetailsOfProjectFinishModel.getFileModels());
                        }
                    }
                });
    }
}
