/*
 * Loads a seal or license application's approval detail each time the component resumes and pushes
 * it into data-bound fields, the custom-field callback and the documents adapter. After the detail
 * and getAttachments steps, each seal document can start up to three file requests. Signing files
 * and contract attachments first fetch a ticket, while approval attachments reuse the document's
 * own ticket. Each request labels its files, flags the first one of its group and merges them into
 * that document's wrapDetailFiles on the main thread. The subscriber runs once per finished
 * request and rebinds the screen with the files gathered so far.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsDoSeal;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.view.adapter.ApproveDocumentsAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.common.model.FileTicketModel;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Description
 * 合同用章/印章证照申请详情
 */
public class ApproveDetailsForSealVM extends ApproveBaseListDetailsViewModel {
    /**
     * Bound state that is filled only in the subscriber at the end of the resume chain; until the
     * first emission the label stays hidden and the three text fields hold null.
     */
    public ObservableBoolean isShowTypeLabel = new ObservableBoolean(false);
    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> projectNo = new ObservableField<>();
    public ObservableField<String> sealRemarks = new ObservableField<>();
    /**
     * Receives the seal documents after their wrapDetailFiles have been filled, and is rebound on
     * every emission of the chain.
     */
    public ApproveDocumentsAdapter approveDocumentsAdapter = new ApproveDocumentsAdapter();

    /**
     * All four arguments go straight to the base class; approveId and addCustomFieldsCallback,
     * used in the resume chain, are read from there.
     */
    public ApproveDetailsForSealVM(Context context, long pkId, long belongApproveType, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, pkId, belongApproveType, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner lifecycleOwner) {
        // The base resume handling runs before the detail request is started.
        super.onComponentLifecycleResume(lifecycleOwner);

        // The steps run in order: detail request, attachment step, then the per-document file
        // fan-out. The second flatMap needs the model produced by the first two before it can read
        // sealApproDOs.
        getApproveDetailsOfSeal(approveId)
                .flatMap(new Function<ApproveDetailsOfSealModel, ObservableSource<ApproveDetailsOfSealModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfSealModel> apply(ApproveDetailsOfSealModel approveDetailsOfExpenseModel) throws Exception {
                        return getAttachments(approveDetailsOfExpenseModel);
                    }
                })
                .flatMap(new Function<ApproveDetailsOfSealModel, ObservableSource<ApproveDetailsOfSealModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfSealModel> apply(ApproveDetailsOfSealModel approveDetailsOfExpenseModel) throws Exception {
                        // Collects one stream per file group to fetch. It stays empty when there
                        // are no documents or none of them has usable ids, which the check after
                        // the loop handles.
                        final List<Observable<List<FileModel>>> obsList = new ArrayList<>();
                        if (approveDetailsOfExpenseModel.sealApproDOs != null) {
                            // Each document is handled on its own; its ticket and id fields decide
                            // which of the three requests below are queued for it.
                            for (ApproveDetailsOfSealModel.SealApproDocumentEntity sealApproDO : approveDetailsOfExpenseModel.sealApproDOs) {
                                // a ticket without any file ids, signing files or contract
                                // attachments to load: skip this document
                                boolean isSkipDocument = ((TextUtils.isEmpty(sealApproDO.fileIds)
                                        && TextUtils.isEmpty(sealApproDO.documentFileIds))
                                        || TextUtils.isEmpty(sealApproDO.fileTicket))
                                        && !TextUtils.isEmpty(sealApproDO.fileTicket)
                                        && TextUtils.isEmpty(sealApproDO.signFileIds)
                                        && TextUtils.isEmpty(sealApproDO.signAttachmentIds);

                                //合并一下各种文件
                                if (isSkipDocument) {
                                    // The skip also requires a non-empty fileTicket, so the OR
                                    // term never changes the outcome. Only a document with a
                                    // ticket but no ids of any kind is skipped; one with neither
                                    // falls through yet queues no request.
                                    continue;
                                }
                                // Joins the two id lists into one comma-separated string for a
                                // single request. For example, fileIds "1,2" and documentFileIds
                                // "3" give "1,2,3"; an empty or null fileIds gives just "3".
                                String fileIds = sealApproDO.fileIds;
                                if (!TextUtils.isEmpty(sealApproDO.documentFileIds)) {
                                    fileIds = (TextUtils.isEmpty(fileIds) ? "" : (fileIds + ",")) + sealApproDO.documentFileIds;
                                }

                                // Signing files need a fresh ticket for signFileIds before
                                // getFiles can be called with it. The result is switched to the
                                // main thread before it touches wrapDetailFiles.
                                if (!TextUtils.isEmpty(sealApproDO.signFileIds)) {
                                    final List<FileModel> wrapDetailFiles = sealApproDO.wrapDetailFiles;
                                    obsList.add(RetrofitServiceFactory
                                            .getCommonFileApiService()
                                            .getTicket(sealApproDO.signFileIds, "0")
                                            .flatMap(new Function<ResEntity<FileTicketModel>, ObservableSource<List<FileModel>>>() {

                                                @Override
                                                public ObservableSource<List<FileModel>> apply(final ResEntity<FileTicketModel> fileTicketModelResEntity) throws Exception {
                                                    // The ticket response's result.ticket is both the
                                                    // key for getFiles and the ticket stored on each
                                                    // returned file.
                                                    return RetrofitServiceFactory
                                                            .getCommonFileApiService()
                                                            .getFiles(fileTicketModelResEntity.result.ticket, sealApproDO.signFileIds)
                                                            .map(new ResEntityListFunction<FileModel>())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .map(new Function<List<FileModel>, List<FileModel>>() {
                                                                @Override
                                                                public List<FileModel> apply(List<FileModel> fileModels) throws Exception {
                                                                    // Every file carries the ticket it was fetched with
                                                                    // and the group label, but only the first file gets
                                                                    // isShowFileBelongToTypeName, so the label appears
                                                                    // once above the group.
                                                                    int idx = 0;
                                                                    for (FileModel fileModel : fileModels) {
                                                                        fileModel.fileTicket = fileTicketModelResEntity.result.ticket;
                                                                        fileModel.fileBelongToTypeName = "签署文件(用于盖章的文件)";
                                                                        if (idx == 0) {
                                                                            fileModel.isShowFileBelongToTypeName = true;
                                                                        }
                                                                        idx += 1;
                                                                    }
                                                                    // Inserted at the front so that signing files lead
                                                                    // the list whichever group arrived earlier.
                                                                    if (sealApproDO.wrapDetailFiles != null) {
                                                                        sealApproDO.wrapDetailFiles.addAll(0, fileModels);
                                                                    } else {
                                                                        // With no earlier list, the returned list itself
                                                                        // becomes wrapDetailFiles, and later groups are
                                                                        // added into it.
                                                                        sealApproDO.wrapDetailFiles = fileModels;
                                                                    }
                                                                    return fileModels;
                                                                }
                                                            });
                                                }
                                            }));
                                }

                                // Contract attachments follow the same ticket-then-files sequence,
                                // keyed on signAttachmentIds.
                                if (!TextUtils.isEmpty(sealApproDO.signAttachmentIds)) {
                                    final List<FileModel> wrapDetailFiles = sealApproDO.wrapDetailFiles;
                                    obsList.add(RetrofitServiceFactory
                                            .getCommonFileApiService()
                                            .getTicket(sealApproDO.signAttachmentIds, "0")
                                            .flatMap(new Function<ResEntity<FileTicketModel>, ObservableSource<List<FileModel>>>() {

                                                @Override
                                                public ObservableSource<List<FileModel>> apply(final ResEntity<FileTicketModel> fileTicketModelResEntity) throws Exception {
                                                    return RetrofitServiceFactory
                                                            .getCommonFileApiService()
                                                            .getFiles(fileTicketModelResEntity.result.ticket, sealApproDO.signAttachmentIds)
                                                            .map(new ResEntityListFunction<FileModel>())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .map(new Function<List<FileModel>, List<FileModel>>() {
                                                                @Override
                                                                public List<FileModel> apply(List<FileModel> fileModels) throws Exception {
                                                                    int idx = 0;
                                                                    for (FileModel fileModel : fileModels) {
                                                                        fileModel.fileTicket = fileTicketModelResEntity.result.ticket;
                                                                        fileModel.fileBelongToTypeName = "合同附件(仅用于在签署时查看)";
                                                                        if (idx == 0) {
                                                                            fileModel.isShowFileBelongToTypeName = true;
                                                                        }
                                                                        idx += 1;
                                                                    }
                                                                    // Rebuilds the list in the fixed order signing
                                                                    // files, contract attachments, approval attachments,
                                                                    // because a plain append could place these after
                                                                    // approval files that arrived first. For example,
                                                                    // existing [sign A, approval X] plus new [contract
                                                                    // C] becomes [sign A, contract C, approval X].
                                                                    // Entries carrying any other label are not copied
                                                                    // over.
                                                                    if (sealApproDO.wrapDetailFiles != null) {
                                                                        List<FileModel> wrapDetailFiles = sealApproDO.wrapDetailFiles;
                                                                        // A new list is assigned before copying, so the
                                                                        // previous list is only read from here on.
                                                                        sealApproDO.wrapDetailFiles = new ArrayList<FileModel>();
                                                                        List<FileModel> signFileApproveFiles = new ArrayList<FileModel>();
                                                                        List<FileModel> approveFiles = new ArrayList<FileModel>();
                                                                        for (FileModel wrapDetailFile : wrapDetailFiles) {
                                                                            if ("签署文件(用于盖章的文件)".equals(wrapDetailFile.fileBelongToTypeName)) {
                                                                                signFileApproveFiles.add(wrapDetailFile);
                                                                            }
                                                                            if ("审批附件".equals(wrapDetailFile.fileBelongToTypeName)) {
                                                                                approveFiles.add(wrapDetailFile);
                                                                            }
                                                                        }
                                                                        sealApproDO.wrapDetailFiles.addAll(signFileApproveFiles);
                                                                        sealApproDO.wrapDetailFiles.addAll(fileModels);
                                                                        sealApproDO.wrapDetailFiles.addAll(approveFiles);
                                                                    } else {
                                                                        sealApproDO.wrapDetailFiles = fileModels;
                                                                    }
                                                                    return fileModels;
                                                                }
                                                            });
                                                }
                                            }));
                                }

                                // Approval attachments skip the ticket request and use the
                                // document's existing fileTicket with the merged ids; both must be
                                // non-empty.
                                if (!TextUtils.isEmpty(sealApproDO.fileTicket) && !TextUtils.isEmpty(fileIds)) {
                                    obsList.add(
                                            RetrofitServiceFactory
                                                    .getCommonFileApiService()
                                                    .getFiles(sealApproDO.fileTicket, fileIds)
                                                    .map(new ResEntityListFunction<FileModel>())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .map(new Function<List<FileModel>, List<FileModel>>() {
                                                        @Override
                                                        public List<FileModel> apply(List<FileModel> fileModels) throws Exception {
                                                            int idx = 0;
                                                            for (FileModel fileModel : fileModels) {
                                                                fileModel.fileTicket = sealApproDO.fileTicket;
                                                                fileModel.fileBelongToTypeName = "审批附件";
                                                                if (idx == 0) {
                                                                    fileModel.isShowFileBelongToTypeName = true;
                                                                }
                                                                idx += 1;
                                                            }
                                                            // Appended at the end. Together with the front
                                                            // insert for signing files and the rebuild for
                                                            // contract attachments, the three groups end up in
                                                            // the same order for any arrival order, starting
                                                            // from a null list.
                                                            if (sealApproDO.wrapDetailFiles != null) {
                                                                sealApproDO.wrapDetailFiles.addAll(fileModels);
                                                            } else {
                                                                sealApproDO.wrapDetailFiles = fileModels;
                                                            }
                                                            return fileModels;
                                                        }
                                                    }));
                                }
                            }
                        }
                        // With no file requests, the model is emitted as is so the subscriber
                        // still fills the screen once.
                        if (obsList.isEmpty()) {
                            return Observable.just(approveDetailsOfExpenseModel);
                        }
                        // merge emits each group as it completes, in no fixed order, and every
                        // emission maps back to the same model object. With three groups the
                        // subscriber runs three times, each time seeing the lists as filled so
                        // far.
                        return Observable.merge(obsList).map(new Function<List<FileModel>, ApproveDetailsOfSealModel>() {
                            @Override
                            public ApproveDetailsOfSealModel apply(List<FileModel> fileModels) throws Exception {
                                return approveDetailsOfExpenseModel;
                            }
                        });
                    }
                })
                .compose(this.<ApproveDetailsOfSealModel>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfSealModel>() {
                    @Override
                    public void accept(ApproveDetailsOfSealModel approveDetailsOfDisplaySealModel) throws Exception {
                        // Delivery is moved to the main thread just before this subscriber because
                        // it sets bound fields and the adapter.
                        ApproveDetailsDoSeal approDo = approveDetailsOfDisplaySealModel.getApproDo();
                        projectName.set(approDo.matterName);
                        projectNo.set(approDo.matterNo);
                        sealRemarks.set(approDo.remark);
                        // The type label is shown only when matterStatus is exactly the string
                        // "0"; null or any other value hides it.
                        isShowTypeLabel.set("0".equals(approDo.matterStatus));
                        // Custom fields and the model's file list go to the callback supplied
                        // through the constructor. The adapter then gets the documents with their
                        // merged file lists.
                        addCustomFieldsCallback.addCustomFieldViews(approveDetailsOfDisplaySealModel.fieldsDtos, approveDetailsOfDisplaySealModel.getFileModels());
                        approveDocumentsAdapter.bindData(true, approveDetailsOfDisplaySealModel.sealApproDOs);
                    }
                });
    }

}
