package com.prinotra.alpha.module.approveold.source;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 审批模块数据提供者
 */
public interface ApproveDataSource {

    /**
     * 获取可见的审批类型
     *
     * @return
     */
    Observable<List<ApproveTypeEntity>> getApproveTypes();

    /**
     * 获取审批列表
     *
     * @param type       审批类型
     * @param status     审批状态
     * @param pageIndex
     * @return
     */
    Observable<ItemPageEntity<OldApproveEntity>> getApproves(int type, List<Integer> status, int pageIndex);

    /**
     * 获取审批详情的附件
     *
     * @param approveType
     * @param approveId
     * @return
     */
    Observable<List<FileModel>> getApproveAttachments(int approveType, long approveId);

    /**
     * 获取审批动态
     *
     * @param approveType
     * @param approveId
     * @param pageIndex
     * @param limit
     * @return
     */
    Observable<ItemPageEntity<ApproveDynamicEntity>> getApproveDynamics(int approveType, long approveId, int pageIndex, int limit);

    /**
     * 移除审批动态
     *
     * @param dynamicId
     * @return
     */
    Observable<JsonElement> approveDynamicDeleteHUD(long dynamicId);

    /**
     * 添加审批评论
     *
     * @param approveType
     * @param approveId
     * @param comment
     * @return
     */
    Observable<JsonElement> approveCommentSendHUD(int approveType, long approveId, String comment);

    /**
     * 拒绝审批
     *
     * @param approveType
     * @param approveId
     * @param reason
     * @return
     */
    Observable<JsonElement> approveRejectHUD(long approveType, long approveId, String reason);


    /**
     * Rejects several approvals in one request with one shared reason. ApproveRepository returns
     * null rather than an Observable when the id list is null, so callers must check before
     * subscribing.
     */
    Observable<JsonElement> approveRejectHUD(List<Long> approIds, String reason);

    /**
     * 撤销拒绝
     *
     * @param approveType
     * @param approveId
     * @return
     */
    Observable<JsonElement> approveRejectCancelHUD(long approveType, long approveId);


    /**
     * Passes a single approval. Unlike the reject and cancel calls, this emits a String rather
     * than a JsonElement.
     */
    Observable<String> approvePassHUD(long approveType, long approveId);

    /**
     * Passes several approvals in one request. The body is the bare id list with no reason field,
     * unlike the batch reject body, which wraps the ids under "approIds".
     */
    Observable<String> approvePassHUD(List<Long> approIds);

    /**
     * 撤销通过
     *
     * @param approveType
     * @param approveId
     * @return
     */
    Observable<JsonElement> approvePassCancelHUD(long approveType, long approveId);

    /**
     * 撤销审批
     *
     * @param approveId
     * @return
     */
    Observable<JsonElement> approveRevokeHUD(long approveId);

    /**
     * 获取审批的数量
     *
     * @param status
     * @return
     */
    Observable<Integer> getApproveCounts(int type, List<Integer> status);

    /**
     * 转审批给他人
     *
     * @param approveId
     * @param userId
     * @return
     */
    Observable<JsonElement> approveTransform2otherHUD(long approveId, long approveType, String userId);

    /**
     * 填写项目编号
     *
     * @param projectId
     * @param contractNumber
     * @return
     */
    Observable<String> approveProjectNumberInputHUD(String projectId, String contractNumber);


    /**
     * 详情
     *
     * @param approveType 审批类型
     * @param approveId   审批id
     * @return
     */
    @Deprecated
    Observable<ApproveDetailsWrapEntity> getApproveDetails(int approveType, long approveId);

    /**
     * 合同审批详情
     *
     * @param approveId
     * @return
     */
    Observable<ApproveDetailsOfContractModel> getApproveDetailsOfContract(long approveId);

    /**
     * Details of a project-build approval. getApproveDetails routes type code 5 here.
     */
    Observable<ApproveDetailsOfProjectBuildModel> getApproveDetailsOfProjectBuild(long approveId);

    /**
     * Details of a project-finish approval. getApproveDetails routes type code 3 here.
     */
    Observable<ApproveDetailsOfProjectFinishModel> getApproveDetailsOfProjectFinish(long approveId);

    /**
     * Details of a project-restart approval. getApproveDetails routes type code 6 here.
     */
    Observable<ApproveDetailsOfProjectRestartModel> getApproveDetailsOfProjectRestart(long approveId);

    /**
     * 项目变更
     *
     * @param approveId
     * @return
     */
    Observable<ApproveDetailsOfProjectChangedModel> getApproveDetailsOfProjectChanged(long approveId);

    /**
     * 获取项目详情
     *
     * @param projectId
     * @return
     */
    Observable<ProjectDetailEntity> getApproveProjectDetails(String projectId);


    /**
     * 获取项目编号
     *
     * @param projectId
     * @return
     */
    Observable<String> getApproveProjectNumber(String projectId);

    /**
     * 费用审批详情
     *
     * @param approveId
     * @return
     */
    Observable<ApproveDetailsOfExpenseModel> getApproveDetailsOfExpense(long approveId);


    /**
     * 发票审批详情
     *
     * @param approveId
     * @return
     */
    Observable<ApproveDetailsOfInvoiceModel> getApproveDetailsOfInvoice(long approveId);

    /**
     * 印章审批详情
     *
     * @param approveId
     * @return
     */
    Observable<ApproveDetailsOfSealModel> getApproveDetailsOfSeal(long approveId);

}
