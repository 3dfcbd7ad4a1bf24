/*
 * Declares a Retrofit interface for the approval module's HTTP calls. It fetches approval details
 * of many kinds and passes, rejects, revokes or transfers tasks. It also lists approvals and their
 * feeds, gets attachment download and preview addresses, and checks or regenerates matter numbers.
 * Retrofit builds the implementation from the annotations: @Path arguments fill the braces in each
 * path and @Query arguments become query parameters. Most methods return an RxJava Observable,
 * which sends its request only when subscribed, while the Call methods are run by the caller
 * directly. Several detail methods share one URL and differ only in the model Gson fills, so
 * callers must pick the method that matches the approval's type.
 */
package com.prinotra.alpha.module.approve.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalFileListModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfElectronicDossierModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfFileBorrowModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approve.model.ConflictEntity;
import com.prinotra.alpha.module.document.model.FilePreviewEntity;
import com.prinotra.alpha.module.main.model.NaviApproveVersionEntity;
import com.prinotra.alpha.module.main.model.WorkBenchBannerBean;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve relative to the base URL's path. The two electronic
 * dossier paths start with '/', so Retrofit resolves them against the host root instead. Results
 * are wrapped in ResEntity or ResponseEntity depending on the endpoint, and callers must unwrap
 * the matching type.
 */
public interface ApproveApiService {


    /**
     * 获取审批签章详情
     *
     * @param approId
     * @return
     */
    @GET("appro/api/v2/appros/{approId}")
    Observable<ResEntity<ApproveDetailsOfSealModel>> approveOfSealObservable(@Path("approId") long approId);


    /**
     * 获取审批开票详情
     *
     * @param approId
     * @return
     */
    @GET("appro/api/v2/appros/{approId}")
    Observable<ResEntity<ApproveDetailsOfInvoiceModel>> approveOfInvoiceObservable(@Path("approId") long approId);


    /**
     * 获取审批项目建立立项详情
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfProjectBuildModel>> approveOfProjectBuildDetailsObservable(@Path("appro_id") long approveId);


    /**
     * 获取审批项目结案详情
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfProjectFinishModel>> approveOfProjectCloseDetailsObservable(@Path("appro_id") long approveId);

    /**
     * 获取审批项目重启详情
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfProjectRestartModel>> approveOfProjectRestartDetailsObservable(@Path("appro_id") long approveId);


    /**
     * 获取审批项目合同或资料用印详情
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfContractModel>> approveOfContractDetailsObservable(@Path("appro_id") long approveId);

    /**
     * 获取审批项目特批费用申请详情
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfExpenseModel>> approveOfExpenseObservable(@Path("appro_id") long approveId);

    /**
     * 获取审批项目信息变更详情
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfProjectChangedModel>> approveOfProjectChangedDetailsObservable(@Path("appro_id") long approveId);


    /**
     * Passes the task named by taskId, with approId sent as a query parameter. The RequestBody is
     * sent exactly as the caller built it, so the caller owns its JSON shape. The reply is read as
     * a ResEntity wrapping a String.
     */
    @PUT("appro/api/v1/task/{taskId}/pass")
    Observable<ResEntity<String>> approvePassObservable(@Path("taskId") String taskId, @Query("approId") long approId, @Body RequestBody requestBody);

    /**
     * Same path shape as pass, but the result is a raw JsonElement, so the reply's data is not
     * bound to a model here and callers inspect it themselves.
     */
    @PUT("appro/api/v1/task/{taskId}/reject")
    Observable<ResEntity<JsonElement>> approveRejectObservable(@Path("taskId") String taskId, @Query("approId") long approId, @Body RequestBody requestBody);

    /**
     * Revoke is a DELETE on the task path, but the segment is filled with the approval id, not a
     * task id.
     */
    @DELETE("appro/api/v1/task/{approId}")
    Observable<ResEntity<JsonElement>> approveRevokeObservable(@Path("approId") long approId);



    /**
     * 审批可见类型
     *
     * @param type autoMiddle :自动中间任务，autoTail :自动尾部任务，transfer : 转交申请, revoke: 撤销申请
     * @param viewType      审批所在位置到组件，   apply我的申请，approval待我审批，my我的审批，center审批中心，copuTo抄送我的
     * @return
     */
    @GET("appro/api/v2/appros/group/{type}")
    Observable<ResEntity<ApproveTypeWrapEntity>> approveVisibleTypesObservable(@Path("type") String type, @Query("status") String viewType);



    /**
     * 查询审批列表
     * selectApproFlow 1 表示查询我还没审批的  2表示已经审批了的  3 全部的
     * 全部状态分为以下几种：
     * 10 已同意的
     * 20 已驳回的
     * 30 已撤回的
     *
     * @param selectApproFlow
     * @param status
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v2/appros/approvals")
    Observable<ResEntity<ItemPageEntity<ApproveEntity>>> approvesQueryObservable(@Query("selectApproFlow") int selectApproFlow,
                                                                                 @Query("status") long status,
                                                                                 @Query("pageIndex") int pageIndex,
                                                                                 @Query("pageSize") int pageSize,
                                                                                 @Query("startUserId") String startUserId,
                                                                                 @Query("approTypes") List<Long> approvalType);

    /**
     * 查询申请审批列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v2/appros/starts")
    Observable<ResEntity<ItemPageEntity<ApproveEntity>>> approvesQueryMyApplyObservable(@Query("pageIndex") int pageIndex,
                                                                                        @Query("pageSize") int pageSize,
                                                                                        @Query("approTypes") List<Long> approvalType,
                                                                                        @Query("selectApproFlow") int selectApproFlow);


    /**
     * 查询抄送我的审批列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v2/appros/copyto")
    Observable<ResEntity<ItemPageEntity<ApproveEntity>>> approvesQueryCopyObservable(@Query("pageIndex") int pageIndex,
                                                                                     @Query("pageSize") int pageSize,
                                                                                     @Query("approTypes") List<Long> approvalType);


    /**
     * 审批冲突查询具体的审批详情
     *
     * @param approveId
     * @return
     */
    @GET("matterserver/api/v3/matter/conflicts/record/{approId}")
    Observable<ResponseEntity<ConflictEntity>> getConflictDetail(@Path("approId") String approveId);

    /**
     * 审批附件下载地址
     *
     * @param fileId
     * @return
     */
    @GET("appro/api/v1/files/download")
    Observable<ResEntity<JsonObject>> approveAttachmentDownloadUrl(@Query("fileId") String fileId);

    /**
     * 审批附件下载地址
     *
     * @param fileId
     * @return
     */
    @GET("appro/api/v1/files/download")
    Call<ResEntity<JsonObject>> approveAttachmentDownloadUrlCall(@Query("fileId") String fileId);

    /**
     * 审批附件预览地址
     *
     * @param fileId
     * @return
     */
    @GET("appro/api/v1/files/preview")
    Observable<ResEntity<FilePreviewEntity>> approveAttachmentPreviewUrl(@Query("fileId") String fileId);


    /**
     * 审批附件下载地址
     *
     * @param fileId
     * @param matterId
     * @return
     */
    @GET("finance/api/v1/files/download")
    Observable<ResEntity<JsonObject>> conflictAttachmentDownloadUrl(@Query("fileId") String fileId,
                                                                    @Query("financeId") String matterId,
                                                                    @Query("financeType") String matterNodeType);

    /**
     * 审批附件下载地址
     *
     * @param fileId
     * @param matterId
     * @return
     */
    @GET("finance/api/v1/files/download")
    Call<ResEntity<JsonObject>> getConflictUrlCall(@Query("fileId") String fileId,
                                                   @Query("financeId") String matterId,
                                                   @Query("financeType") String matterNodeType);

    /**
     * 审批附件预览地址
     *
     * @param fileId
     * @param matterId
     * @return
     */
    @GET("finance/api/v1/files/preview")
    Observable<ResEntity<JsonObject>> conflictAttachmentPreviewUrl(@Query("fileId") String fileId,
                                                                   @Query("financeId") String matterId,
                                                                   @Query("financeType") String matterNodeType);

    /**
     * 审批取得编号
     *
     * @param docTypeId
     * @return
     */
    @GET("appro/api/v1/doc-codes/rules/states")
    Observable<ResponseEntity<Boolean>> docCodes(@Query("docTypeId") String docTypeId);


    /**
     * 审批表单字段详情
     *
     * @param approId
     * @return
     */
    @GET("appro/api/v1/formFields/detail/{approId}")
    Observable<ResponseEntity<ApproveDetailsOfSealModel>> formFields(@Path("approId") String approId);


    /**
     * 取得审批文件详情-归档审批
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfArchiveApprovalModel>> archiveApprovalDetailsObservable(@Path("appro_id") long approveId);


    /**
     * 取得审批文件列表详情-归档审批
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/matterFilingFileTree/{appro_id}")
    Observable<ResEntity<List<ApproveDetailsOfArchiveApprovalFileListModel>>> archiveApprovalFileDetailsObservable(@Path("appro_id") long approveId);


    /**
     * 编辑文件列表详情-归档审批
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/download/batchEdit/{appro_id}")
    Observable<ResEntity<String>> archiveArchiveBatchEditObservable(@Path("appro_id") long approveId,
                                                                    @Query("matterName") String matterName);


    /**
     * 电子卷宗
     *
     * @param matterId matterId
     * @return
     */
    @GET("/matterserver/api/v2/matter/filing/document/{matterId}")
    Observable<ResEntity<ApproveDetailsOfElectronicDossierModel>> archiveApprovalDetailsElectronicDossierObservable(@Path("matterId") String matterId);


    /**
     * 电子卷宗
     *
     * @param matterId matterId
     * @return
     */
    @GET("/matterserver/api/v2/matter/filing/right/{matterId}")
    Observable<ResEntity<Integer>> archiveApprovalDetailsElectronicDossierRightObservable(@Path("matterId") String matterId);


    /**
     * 取得审批文件详情-文件外借
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/appros/project/{appro_id}")
    Observable<ResEntity<ApproveDetailsOfFileBorrowModel>> archiveArchiveFileBorrowingObservable(@Path("appro_id") long approveId);


    /**
     * 新建查询动态列表
     *
     * @param approveType
     * @param approveId
     * @return
     */
    @GET("appro/api/v1/feeds")
    Observable<ResEntity<ItemPageEntity<ApproveDynamicEntity>>> approveDynamicsObservable(@Query("approveType") long approveType,
                                                                                          @Query("approveId") long approveId,
                                                                                          @Query("orderBy") String orderBy,
                                                                                          @Query("orderType") String orderType,
                                                                                          @Query("pageIndex") int pageIndex,
                                                                                          @Query("pageSize") int pageSize);


    /**
     * 发送审批评论
     *
     * @param requestBody
     * @return
     */
    @POST("appro/api/v1/feeds/comments")
    Observable<ResEntity<JsonElement>> approveSendCommentObservable(@Body RequestBody requestBody);

    /**
     * 删除审批评论
     *
     * @param commentId
     * @return
     */
    @DELETE("appro/api/v1/feeds/comments/{id}")
    Observable<ResEntity<JsonElement>> approveDynamicDelete(@Path("id") long commentId);

    /**
     * 审批角标
     *
     * @param status
     * @return
     */
    @GET("appro/api/v1/appros/counts")
    Observable<ResEntity<Long>> approveCounts(@Query("status") int status, @Query("approTypes") List<Long> approvalType);



    /**
     * 获取审批 后面版本
     *
     * @return
     */
    @GET("common/api/v1/configs/compatibility/office")
    Observable<ResponseEntity<NaviApproveVersionEntity>> getApproveVersion(@Query("group") String group, @Query("key") String key);

    /**
     * A no-argument overload of getApproveVersion that yields only a Boolean. The two-parameter
     * version above returns a NaviApproveVersionEntity looked up by group and key.
     */
    @Deprecated
    @GET("ilaw/api/v1/lawFirmManagement/version")
    Observable<ResponseEntity<Boolean>> getApproveVersion();

    /**
     * 查询轮播图文
     */
    @GET("user/api/v1/banner")
    Observable<ResEntity<List<WorkBenchBannerBean>>> getWorkBenchBannerBean();


    /**
     * Transfers the task to someone else. Who receives it, and any other fields, come only from
     * the caller-built body.
     */
    @PUT("appro/api/v1/task/{taskId}/transfer")
    Observable<ResEntity<JsonElement>> approveTransform2other(@Path("taskId") String id, @Body RequestBody body);


    /**
     * The first path segment is supplied by the caller here. The two methods below fix it to the
     * literal "other". This overload takes four strings, and the one at the bottom takes three, so
     * the argument count picks the endpoint.
     */
    @GET("matterserver/api/v2/matter/filing/preview/{other}/{approId}")
    Observable<ResEntity<FilePreviewEntity>> approveAttachmentNewPreviewUrl(@Path("other") String other,
                                                                            @Path("approId") String approId,
                                                                            @Query("parentPath") String path,
                                                                            @Query("name") String name);

    /**
     * Call variant of the fixed "other" preview address, for use outside an Rx chain. It returns
     * the address as a plain String, not a FilePreviewEntity.
     */
    @GET("matterserver/api/v2/matter/filing/preview/other/{approId}")
    Call<ResEntity<String>> approveAttachmentNewPreviewUrlCall(@Path("approId") String approId,
                                                               @Query("parentPath") String path,
                                                               @Query("name") String name);

    /**
     * Observable twin of the Call above, with the same path and parameters.
     */
    @GET("matterserver/api/v2/matter/filing/preview/other/{approId}")
    Observable<ResEntity<String>> approveAttachmentNewPreviewUrl(@Path("approId") String approId,
                                                                 @Query("parentPath") String path,
                                                                 @Query("name") String name);

    /**
     * 更新编号
     *
     * @param matterId
     * @return
     */
    @PUT("matterserver/api/v2/matter/code/updateCodeGenerateAgain")
    Observable<ResponseEntity<Integer>> updateCodeGenerate(@Query("matterId") String matterId);


    /**
     * 查询事项是否需要重新生成编号
     *
     * @param matterId
     * @return
     */
    @GET("matterserver/api/v2/matter/code/checkMatterCodeGenAgain/{matterId}")
    Observable<ResponseEntity<Boolean>> checkIsNeedGenerateNewNumber(@Path("matterId") String matterId);


    //检查律所是否开启了自动生成编号功能
    @GET("matterserver/api/v2/matter/codeRule/checkAutoAssignMatterCode")
    Observable<ResponseEntity<Boolean>> checkLawOfficeAutoNumber();

    /**
     * Sends the matter id, approval id and approval type together and returns an Integer mode,
     * where the two methods above return Booleans.
     */
    @GET("matterserver/api/integration/v2/matter/code/matterNoPopUpMode")
    Observable<ResponseEntity<Integer>> checkNeedNewNumber(@Query("matterId") String matterId, @Query("approId") long approId, @Query("approType") long approType);
}
