/*
 * Backs the contract approval detail screen with data-bound text fields for amounts, clients,
 * dates, stamp details and the contract code. The constructor chooses one of two modes. Given an
 * approval id, it fetches the contract approval, enriches it through getAttachments, fills the
 * fields and binds the entrust-client adapter. Given a ContractDetailsEntity, it fills the same
 * fields straight from that entity and fetches the entity's files itself. Loading runs on every
 * lifecycle resume. Results reach the screen through the bound fields, the custom-fields callback
 * and onPayTypeCallback, which does nothing here unless overridden.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoContract;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.approve.model.PaymentTypeEntity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveCustomerAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.project.model.ContractEntrustClientsModel;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsForContractVM extends ApproveBaseListDetailsViewModel {
    //预估金额，项目名称，合同名称，备注
    public ObservableField<String> estimateMoney = new ObservableField<>();
    public ObservableField<String> targetMoney = new ObservableField<>();
    public ObservableField<String> equityMoney = new ObservableField<>();
    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> customers = new ObservableField<>();
    public ObservableField<String> contractName = new ObservableField<>();
    public ObservableField<String> paymentTypes = new ObservableField<>();
    /*印章*/
    public ObservableField<String> effectiveDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> stampApplicantName = new ObservableField<>();
    public ObservableField<String> stampTypeNames = new ObservableField<>();
    public ObservableField<String> stampAmount = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>(); //编号
    /**
     * Set to the fixed string "RMB" in both loading branches, never taken from the data.
     */
    public ObservableField<String> estimatedContracturrencyCode = new ObservableField<>();
    //委托客户列表
    public ApproveCustomerAdapter contractEntrustClientsAdapter = new ApproveCustomerAdapter(101, 20);
    /**
     * Starts true; in the approval-id constructor, the observer registered there keeps it in step
     * with the adapter's empty state.
     */
    public ObservableBoolean contractEntrustClientsIsEmpty = new ObservableBoolean(true);
    /**
     * True only when the second constructor received a non-null entity; it selects the branch
     * taken in onComponentLifecycleResume.
     */
    private boolean isContractDetails = false;
    private ContractDetailsEntity contractDetailsEntity;

    public ApproveDetailsForContractVM(Context context, long approveType, long approveId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveType, approveId, addCustomFieldsCallback);
        // The adapter gets the approval id and an observer that recomputes
        // contractEntrustClientsIsEmpty each time its data changes.
        contractEntrustClientsAdapter.setApproveId(approveId);
        contractEntrustClientsAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                contractEntrustClientsIsEmpty.set(contractEntrustClientsAdapter.isDataEmpty());
            }
        });
    }

    /**
     * 详情页跳转------合同台账详情
     */
    public  ApproveDetailsForContractVM(Context context,ContractDetailsEntity contractDetailsEntity, IAddCustomFieldsCallback addCustomFieldsCallback) {
        // Passes approval type 4 and id 0. If the entity is null the flag stays false, so resume
        // falls through to fetching the approval with id 0.
        super(context, 4, 0, addCustomFieldsCallback);
        if (contractDetailsEntity != null){
            isContractDetails = true;
            this.contractDetailsEntity = contractDetailsEntity;
        }

    }

    /**
     * Runs on each resume, so the fields are set again and the requests are reissued every time.
     * bindToLifecycle ties each subscription to the component's lifecycle.
     */
    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        if (isContractDetails){
          // estimatedContractAmount and equityAmount go straight to formatUnitApprove.
          // targetAmount is a string: when non-empty it is parsed as a BigDecimal, for example
          // "1200.50" gives new BigDecimal("1200.50"); null or "" becomes BigDecimal.ZERO.
          // Non-numeric text throws NumberFormatException here.
          estimateMoney.set(MoneyUtils.formatUnitApprove(contractDetailsEntity.estimatedContractAmount));
            String targetAmount =contractDetailsEntity.targetAmount;
            if (targetAmount!=null && !targetAmount.equals("")) {
                targetMoney.set(MoneyUtils.formatUnitApprove(new BigDecimal(targetAmount)));
            } else {
                targetMoney.set(MoneyUtils.formatUnitApprove(BigDecimal.ZERO));
            }
            equityMoney.set(MoneyUtils.formatUnitApprove(contractDetailsEntity.equityAmount));
            //客户
            if (contractDetailsEntity.contractEntrustClients != null) {
                // Client names are joined with commas, so clients A and B give "A,B". An empty
                // list yields an empty string, while a null list leaves customers unchanged.
                StringBuilder customerBuilder = new StringBuilder();
                for (ContractDetailsEntity.ContractEntrustClientsBean clientsBean : contractDetailsEntity.contractEntrustClients) {
                    if (customerBuilder.length() > 0) {
                        customerBuilder.append(",");
                    }
                    customerBuilder.append(clientsBean.clientName);
                }
                customers.set(customerBuilder.toString());
            }
            //合同名称
            contractName.set(contractDetailsEntity.contractName);
            // In this mode the dates arrive already formatted in the _show fields; a null value
            // leaves the field as it was.
            if (contractDetailsEntity.signDate_show!= null) {
                effectiveDate.set(contractDetailsEntity.signDate_show);
            }
            if (contractDetailsEntity.endDate_show != null) {
                endDate.set(contractDetailsEntity.endDate_show);
            }
            stampApplicantName.set(contractDetailsEntity.stampApplicantName);
            stampTypeNames.set(contractDetailsEntity.stampTypeNames);
            stampAmount.set(contractDetailsEntity.stampAmount);
            //编号
            code.set(TextUtils.isEmpty(contractDetailsEntity.code) ? "暂无编号" : contractDetailsEntity.code);
            estimatedContracturrencyCode.set("RMB");

            //备注
            remark.set(contractDetailsEntity.remark);
            //项目
            projectName.set(contractDetailsEntity.projectName);
            // Files are fetched only when there is a ticket and at least one of fileIds or
            // documentFileIds.
            if ((!TextUtils.isEmpty(contractDetailsEntity.fileIds) || !TextUtils.isEmpty(contractDetailsEntity.documentFileIds)) && !TextUtils.isEmpty(contractDetailsEntity.fileTicket)){
                Observable
                        .just(contractDetailsEntity)
                        .flatMap(new Function<ContractDetailsEntity, ObservableSource<List<FileModel>>>() {
                            @Override
                            public ObservableSource<List<FileModel>> apply(ContractDetailsEntity attachmentApproveEntity) throws Exception {
                                String fileIdsAll;
                                String fileIds = attachmentApproveEntity.fileIds;
                                // documentFileIds is appended after fileIds, with a comma only
                                // when both are present. For example, "1,2" and "3" give "1,2,3",
                                // while "" and "3" give "3". When documentFileIds is empty,
                                // fileIds is sent as is.
                                if (!TextUtils.isEmpty(attachmentApproveEntity.documentFileIds)) {
                                    //fileIds不为空, 直接拼上
                                    if (!TextUtils.isEmpty(fileIds)) {
                                        fileIds += ",";
                                    } else {
                                        fileIds = "";
                                    }
                                    fileIds += attachmentApproveEntity.documentFileIds;
                                }
                                fileIdsAll = fileIds;
                                return RetrofitServiceFactory
                                        .getCommonFileApiService()
                                        .getFiles(attachmentApproveEntity.fileTicket, fileIdsAll)
                                        .map(new ResEntitySimpleFunction<List<FileModel>>());
                            }
                        })
                        .map(new Function<List<FileModel>, List<FileModel>>() {
                            @Override
                            public List<FileModel> apply(List<FileModel> fileModels) throws Exception {
                                // Each returned file takes the entity's ticket.
                                for (FileModel fileModel : fileModels) {
                                    fileModel.fileTicket =contractDetailsEntity.fileTicket;
                                }
                                return fileModels;
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<List<FileModel>>() {
                            @Override
                            public void accept(List<FileModel> fileModels) throws Exception {
                                // The field list is passed as null; only the fetched files go to
                                // the callback in this mode.
                                addCustomFieldsCallback.addCustomFieldViews(null, fileModels);
                            }
                        });
            }

            // In this mode, payment types come straight from the entity.
            onPayTypeCallback(contractDetailsEntity.paymentTypeDTOS);


        }else {
            // In approval-id mode, the contract approval is fetched, then getAttachments adds the
            // common and custom-field files, and the fields are filled on the main thread.
            getApproveDetailsOfContract(approveId)
                    .flatMap(new Function<ApproveDetailsOfContractModel, ObservableSource<ApproveDetailsOfContractModel>>() {
                        @Override
                        public ObservableSource<ApproveDetailsOfContractModel> apply(ApproveDetailsOfContractModel approveDetailsWrapEntity) throws Exception {
                            return getAttachments(approveDetailsWrapEntity);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseObserver<ApproveDetailsOfContractModel>() {
                        @Override
                        public void onNext(ApproveDetailsOfContractModel approveDetailsWrapEntity) {
                            //预估金额/目标金额
                            estimateMoney.set(MoneyUtils.formatUnitApprove(approveDetailsWrapEntity.estimatedContractAmount));
                            String targetAmount = approveDetailsWrapEntity.targetAmount;
                            // Uses the same parse-or-zero rule for targetAmount as the entity
                            // branch.
                            if (targetAmount != null && !targetAmount.equals("")) {
                                targetMoney.set(MoneyUtils.formatUnitApprove(new BigDecimal(targetAmount)));
                            } else {
                                targetMoney.set(MoneyUtils.formatUnitApprove(BigDecimal.ZERO));
                            }
                            equityMoney.set(MoneyUtils.formatUnitApprove(approveDetailsWrapEntity.equityAmount));
                            //客户
                            if (approveDetailsWrapEntity.contractEntrustClients != null) {
                                StringBuilder customerBuilder = new StringBuilder();
                                for (ContractEntrustClientsModel clientsModel : approveDetailsWrapEntity.contractEntrustClients) {
                                    if (customerBuilder.length() > 0) {
                                        customerBuilder.append(",");
                                    }
                                    customerBuilder.append(clientsModel.getApproveCustomerName());
                                }
                                customers.set(customerBuilder.toString());
                                // A copy of the client list is bound; this is the only place the
                                // adapter receives data.
                                contractEntrustClientsAdapter.bindData(true, new ArrayList<>(approveDetailsWrapEntity.contractEntrustClients));
                            }
                            contractName.set(approveDetailsWrapEntity.contractName);
                            if (approveDetailsWrapEntity.effectiveDate != null) {
                                // Raw dates are formatted with the pattern yyyy.MM.dd; a null date
                                // leaves the field as it was.
                                effectiveDate.set(DateUtils.getFormatDate(approveDetailsWrapEntity.effectiveDate, "yyyy.MM.dd"));
                            }
                            if (approveDetailsWrapEntity.endDate != null) {
                                endDate.set(DateUtils.getFormatDate(approveDetailsWrapEntity.endDate, "yyyy.MM.dd"));
                            }
                            stampApplicantName.set(approveDetailsWrapEntity.stampApplicantName);
                            // Here stampTypeNames arrives as a list and is comma-joined, whereas
                            // entity mode copies a single string.
                            if (approveDetailsWrapEntity.stampTypeNames != null) {
                                StringBuilder stampTypeNames = new StringBuilder();
                                for (String stampTypeNameModel : approveDetailsWrapEntity.stampTypeNames) {
                                    if (stampTypeNames.length() > 0) {
                                        stampTypeNames.append(",");
                                    }
                                    stampTypeNames.append(stampTypeNameModel);
                                }
                                // Qualified with the outer class because the local StringBuilder
                                // shadows the field's name.
                                ApproveDetailsForContractVM.this.stampTypeNames.set(stampTypeNames.toString());
                            }
                            stampAmount.set(approveDetailsWrapEntity.stampAmount);
                            //编号
                            code.set(TextUtils.isEmpty(approveDetailsWrapEntity.code) ? "暂无编号" : approveDetailsWrapEntity.code);
                            estimatedContracturrencyCode.set("RMB");

                            // Remark and project name come from the nested approval object and
                            // stay unset when it is null.
                            ApproveDetailsDoContract approDo = approveDetailsWrapEntity.getApproDo();
                            if (approDo != null) {
                                //备注
                                remark.set(approDo.remark);
                                //项目
                                projectName.set(approDo.matterName);
                            }
                            //如果有自定义属性, 添加
                            addCustomFieldsCallback.addCustomFieldViews(approveDetailsWrapEntity.fieldsDtos, approveDetailsWrapEntity.getFileModels());

                            onPayTypeCallback(approveDetailsWrapEntity.getPaymentList());
                        }
                    });
        }

    }

    /**
     * Receives payment types from both modes; the body is empty, so nothing happens unless a
     * subclass overrides it.
     */
    public void onPayTypeCallback(List<PaymentTypeEntity> entities){

    }


}
