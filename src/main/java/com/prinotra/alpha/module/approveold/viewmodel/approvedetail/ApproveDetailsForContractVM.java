/*
 * Loads a contract approval's details each time the screen resumes and publishes them to bindable
 * fields and a client list adapter for the view. The constructor gives the approval id to the
 * adapter and attaches an observer so the empty flag follows the adapter's data. On resume, the
 * repository request is observed on the main thread. Each result sets the formatted estimated
 * amount and replaces the adapter's clients. Project name and remark are filled only when the
 * nested approval record is present.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approveold.model.OldApproveDetailsDoContract;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * <p>
 * Description: 合同审批详情
 */

public class ApproveDetailsForContractVM extends ApproveBaseListDetailsViewModel {
    public ObservableField<String> estimateMoney = new ObservableField<>();
    public ObservableField<String> projectName = new ObservableField<>();

    public ApproveCustomerAdapter contractEntrustClientsAdapter = new ApproveCustomerAdapter(101, 20);
    public ObservableBoolean contractEntrustClientsIsEmpty = new ObservableBoolean();
    public ObservableField<String> remark = new ObservableField<>();


    public ApproveDetailsForContractVM(Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
        contractEntrustClientsAdapter.setApproveId(approveId);
        // The empty flag is recomputed from the adapter on each reported data change rather than
        // from the model, so it stays correct after bindData replaces the list.
        contractEntrustClientsAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                contractEntrustClientsIsEmpty.set(contractEntrustClientsAdapter.isDataEmpty());
            }
        });

    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Runs on every resume, so returning to the screen fetches again and overwrites all
        // fields.
        getApproveDetailsOfContract(approveId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApproveDetailsOfContractModel>() {

                               @Override
                               public void onNext(ApproveDetailsOfContractModel model) {
                                   estimateMoney.set(MoneyUtils.formatUnit(model.estimatedContractAmount));
                                   // The clients are copied into a new list before binding; a null
                                   // client list would make the ArrayList constructor throw inside
                                   // onNext.
                                   contractEntrustClientsAdapter.bindData(true, new ArrayList<>(model.contractEntrustClients));
                                   OldApproveDetailsDoContract appro = model.getApproDo();
                                   if (appro != null) {
                                       projectName.set(appro.matterName);
                                       remark.set(appro.remark);
                                   }

                               }
                           }
                );
    }
}
