/*
 * Shows one seal-document entry passed in through the constructor. On create it gathers the
 * entry's file ids, fetches those files from the common file service, stamps the entry's
 * fileTicket on each and binds them to approveAttachmentAdapter. The fetched list is also stored
 * on the entity as wrapDetailFiles. The document type, seal type and copy count are set from the
 * entity on the main thread.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsForProjectSealVM extends AlphaBaseViewModel {
    public ObservableField<String> documentTypeName = new ObservableField<>();
    public ObservableField<String> sealTypeName = new ObservableField<>();
    public ObservableField<String> sealNum = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public ApproveExpenseAttachmentsAdapter approveAttachmentAdapter = new ApproveExpenseAttachmentsAdapter();
    /**
     * Supplied by the caller and changed in place: the load writes wrapDetailFiles back onto it.
     */
    public ApproveDetailsOfSealModel.SealApproDocumentEntity batchDetailEntity;

    public ApproveDetailsForProjectSealVM(Context context, ApproveDetailsOfSealModel.SealApproDocumentEntity batchDetailEntity) {
        super(context);
        this.batchDetailEntity = batchDetailEntity;
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // A null entity skips the load, so every field stays null and the adapter gets no data.
        if (batchDetailEntity == null) return;
        Observable.just(batchDetailEntity)
                .flatMap(new Function<ApproveDetailsOfSealModel.SealApproDocumentEntity, ObservableSource<List<FileModel>>>() {
                    @Override
                    public ObservableSource<List<FileModel>> apply(ApproveDetailsOfSealModel.SealApproDocumentEntity batchWrapEntity) throws Exception {
                        // batchWrapEntity is the same object as batchDetailEntity, since the
                        // stream starts from Observable.just of that field.
                        if (!TextUtils.isEmpty(batchWrapEntity.fileIds) ||
                                !TextUtils.isEmpty(batchWrapEntity.documentFileIds)) {
                            // Joins both id strings with a comma only when both are non-empty,
                            // e.g. fileIds "1,2" with documentFileIds "3" gives "1,2,3", a null
                            // fileIds with "3" gives "3", and "1" with an empty documentFileIds
                            // stays "1".
                            String fileIds = batchDetailEntity.fileIds == null ? "" : batchDetailEntity.fileIds;
                            if (!TextUtils.isEmpty(batchDetailEntity.documentFileIds)) {
                                if (!TextUtils.isEmpty(fileIds)) fileIds += ",";
                                fileIds += batchDetailEntity.documentFileIds;
                            }
                            // One request fetches every file, keyed by the entity's fileTicket and
                            // the merged ids, and the response is mapped through
                            // ResEntitySimpleFunction to a list of FileModel.
                            return RetrofitServiceFactory.getCommonFileApiService()
                                    .getFiles(batchDetailEntity.fileTicket, fileIds)
                                    .map(new ResEntitySimpleFunction<List<FileModel>>());
                        }
                        // With no ids of either kind no request is made, and the adapter is bound
                        // with an empty list.
                        return Observable.just(new ArrayList<FileModel>());
                    }
                })
                .map(new Function<List<FileModel>, ApproveDetailsOfSealModel.SealApproDocumentEntity>() {
                    @Override
                    public ApproveDetailsOfSealModel.SealApproDocumentEntity apply(List<FileModel> fileModels) throws Exception {
                        for (FileModel fileModel : fileModels) {
                            // Each file takes on the entity's ticket.
                            fileModel.fileTicket = batchDetailEntity.fileTicket;
                        }
                        batchDetailEntity.wrapDetailFiles = fileModels;
                        return batchDetailEntity;
                    }
                })
                .compose(this.<ApproveDetailsOfSealModel.SealApproDocumentEntity>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfSealModel.SealApproDocumentEntity>() {
                    @Override
                    public void accept(ApproveDetailsOfSealModel.SealApproDocumentEntity entity) throws Exception {
                        documentTypeName.set(entity.docType);
                        sealTypeName.set(entity.sealType);
                        sealNum.set(entity.copies);
                        // Binds with the refresh flag true and the list that was stored on the
                        // entity in the map step.
                        approveAttachmentAdapter.bindData(true, entity.wrapDetailFiles);
                    }
                });
    }
}
