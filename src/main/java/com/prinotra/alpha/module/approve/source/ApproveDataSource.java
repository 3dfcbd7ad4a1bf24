/*
 * Declares the asynchronous operations the approval module uses for its workflow. These cover
 * listing and counting approvals, loading type-specific approval details, attachments, activity
 * feeds and conflict checks, and acting on an approval by passing, rejecting, revoking,
 * transferring or commenting. Every operation returns an RxJava Observable, so callers get results
 * or errors only by subscribing, not as return values. Most identifiers are long approval ids,
 * while project lookups, task ids and process instance ids are passed as strings.
 */
package com.prinotra.alpha.module.approve.source;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalFileListModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfFileBorrowModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approve.model.ConflictEntity;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the data layer with no default methods, so an implementation has to supply every
 * operation. Listing uses two paging styles: getApproves takes a lastId together with type ids and
 * a status, while getApproveDynamics takes pageIndex and pageSize. getApproveCounts takes the
 * status and the type ids in the opposite order from getApproves. approvePassObservable and
 * approvePassHUD have identical parameters and both emit a String. Both the archive and the batch
 * case detail methods emit ApproveDetailsOfArchiveApprovalModel. getApproveDetailsOfSeal and
 * formFields both emit ApproveDetailsOfSealModel, but formFields is keyed by a process instance id
 * rather than an approval id.
 */
public interface ApproveDataSource {
    //获取项目编号
    Observable<String> getApproveProjectNumber(String id);

    //获取审批附件列表
    Observable<List<FileModel>> getApproveAttachments(long approveId, long projectId);

    //删除动态
    Observable<JsonElement> approveDynamicDeleteHUD(long dynamicId);

    //发送评论
    Observable<JsonElement> approveCommentSendHUD(long id, long parentId, String content);

    //获取审批列表
    Observable<ItemPageEntity<ApproveEntity>> getApproves(long lastId, List<Long> approveTypeIds, int approveStatus);

    //这个接口已废弃
    @Deprecated
    Observable<ApproveDetailsWrapEntity> getApproveDetails(long approveId, long approveTypeId);

    //获取项目流程审批详情
    Observable<ProjectDetailEntity> getApproveProjectDetails(String projectId);

    //获取审批数量
    Observable<Long> getApproveCounts(int approveStatus, List<Long> approveTypeIds);

    //撤回审批
    Observable<JsonElement> approveRevokeHUD(long approveId);

    //审批通过
    Observable<String> approvePassObservable(String approveType, long id, String content, boolean needCreatePrj);

    //审批通过
    Observable<String> approvePassHUD(String approveType, long id, String content, boolean needCreatePrj);

    //审批驳回
    Observable<JsonElement> approveRejectHUD(String approveType, long approveId, String content);


    //批量案卷编辑
    Observable<String> getArchiveArchiveBatchEdit(long approveId, String batchNo);
    //检查是否需要新编号
    Observable<ResponseEntity<Integer>> checkNeedNewNumber(String archiveNo, long workType, long projectId);

    //审批项目编号
    Observable<String> approveProjectNumberInputHUD(String taskId, String newProjectCode);

    //获取利冲详情
    Observable<ConflictEntity> getConflictDetail(String clientName);

    //获取审批类型列表
    Observable<ApproveTypeWrapEntity> getApproveTypes(int approveStatus);

    /**
     * Takes all codes as a single String and emits a Boolean. The interface fixes neither how the
     * codes are joined into that string nor what true or false means, so both are decided by the
     * implementation.
     */
    Observable<Boolean> docCodes(String docCodes);

    //转交其他节点
    Observable<JsonElement> approveTransform2otherHUD(long approveId, String activityId, String opinions);

    /*********项目新建********/
    Observable<ApproveDetailsOfProjectBuildModel> getApproveDetailsOfProjectBuild(long approveId);
    /*********发票申请详情********/
    Observable<ApproveDetailsOfInvoiceModel> getApproveDetailsOfInvoice(long approveId);
    /*********报销详情********/
    Observable<ApproveDetailsOfExpenseModel> getApproveDetailsOfExpense(long approveId);

    /*********合同审批详情********/
    Observable<ApproveDetailsOfContractModel> getApproveDetailsOfContract(long approveId);

    /*********重开审批详情********/
    Observable<ApproveDetailsOfProjectRestartModel> getApproveDetailsOfProjectRestart(long approveId);

    /*********变更审批详情********/
    Observable<ApproveDetailsOfProjectChangedModel> getApproveDetailsOfProjectChanged(long approveId);

    /*********归档审批详情********/
    Observable<ApproveDetailsOfArchiveApprovalModel> getArchiveApprovalDetailsOfProjectChanged(long approveId);

    /*********批量案卷审批审批详情********/
    Observable<ApproveDetailsOfArchiveApprovalModel> getBatchCaseApprovalDetailsOfProjectChanged(long approveId);


    /*********审批归档附件列表详情********/
    Observable<List<ApproveDetailsOfArchiveApprovalFileListModel>> getArchiveApprovalFileDetails(long approveId);
    /*********项目结束********/
    Observable<ApproveDetailsOfProjectFinishModel> getApproveDetailsOfProjectFinish(long approveId);

    /*********申请用章详情********/
    Observable<ApproveDetailsOfSealModel> getApproveDetailsOfSeal(long approveId);

    /*********档案借阅详情********/
    Observable<ApproveDetailsOfFileBorrowModel> getArchiveArchiveFileBorrowing(long approveId);

    /*********获取动态********/
    Observable<ItemPageEntity<ApproveDynamicEntity>> getApproveDynamics(long approveKey, long approveId, int pageIndex, int pageSize);

    /*********获取表单field********/
    Observable<ApproveDetailsOfSealModel> formFields(String processInstanceId);
}
