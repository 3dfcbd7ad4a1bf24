package com.prinotra.alpha.module.approveold.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approveold.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.document.model.FilePreviewEntity;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description  旧版审批接口
 */

public interface OldApproveApiService {
    /**
     * 获取审批类型
     *
     * @return
     */
    @GET("appro/api/v1/approTypeSetting/queryByOfficeType")
    Observable<ResEntity<List<ApproveTypeWrapEntity>>> approveVisibleTypesObservable();


    /**
     * 获取审批列表
     *
     * @param page             页数
     * @param size             每页条数
     * @param selectApproFlow  我审批的过滤项
     * @param approTypes       筛选的类型 0:印章；1:开发票;2:费控单;3:结项申请;4:合同;5:项目立项;6:项目重启申请;7:项目变更申请
     * @return
     */
    @GET("appro/api/v1/appros/starts")
    Observable<ResEntity<ItemPageEntity<OldApproveEntity>>> approvesQueryMyApplyObservable(@Query("page") int page,
                                                                                      @Query("size") int size,
                                                                                      @Query("selectApproFlow") int selectApproFlow,
                                                                                      @Query("approTypes") List<Integer> approTypes);

    /**
     * @param status           appro_state 0:处理中; 1:通过 2:拒绝 3:重新编辑 4:撤回
     * @param page             页数
     * @param size             每页条数
     * @param startUserId      发起人id
     * @param selectApproFlow  我审批的过滤项
     * @param approTypes       筛选的类型 0:印章；1:开发票;2:费控单;3:结项申请;4:合同;5:项目立项;6:项目重启申请;7:项目变更申请
     * @return
     */
    @GET("appro/api/v1/appros")
    Observable<ResEntity<ItemPageEntity<OldApproveEntity>>> approvesQueryObservable(@Query("status") int status,
                                                                                    @Query("page") int page,
                                                                                    @Query("size") int size,
                                                                                    @Query("startUserId") String startUserId,
                                                                                    @Query("selectApproFlow") int selectApproFlow,
                                                                                    @Query("approTypes") List<Integer> approTypes);

    /**
     * 查询审批类型个数
     *
     * @param status           appro_state 0:处理中; 1:通过 2:拒绝 3:重新编辑 4:撤回
     * @param approTypes       筛选的类型 0:印章；1:开发票;2:费控单;3:结项申请;4:合同;5:项目立项;6:项目重启申请;7:项目变更申请
     * @return
     */
    @GET("appro/api/v1/appros/counts")
    Observable<ResEntity<Integer>> approveCounts(@Query("status") int status,
                                                 @Query("approTypes") List<Integer> approTypes);


    /**
     * 印章详情
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v1/appros/{approve_id}")
    Observable<ResEntity<ApproveDetailsOfSealModel>> approveOfSealObservable(@Path("approve_id") long approve_id);

    /**
     * 费控单详情
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v1/appros/{approve_id}")
    Observable<ResEntity<ApproveDetailsOfExpenseModel>> approveOfExpenseObservable(@Path("approve_id") long approve_id);

    /**
     * 开发票详情
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v1/appros/{approve_id}")
    Observable<ResEntity<ApproveDetailsOfInvoiceModel>> approveOfInvoiceObservable(@Path("approve_id") long approve_id);

    /**
     * 项目立项
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v2/approves/{approve_id}/project/create")
    Observable<ResEntity<ApproveDetailsOfProjectBuildModel>> approveOfProjectBuildDetailsObservable(@Path("approve_id") long approve_id);

    /**
     * 项目结项
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v2/approves/{approve_id}/project/close")
    Observable<ResEntity<ApproveDetailsOfProjectFinishModel>> approveOfProjectCloseDetailsObservable(@Path("approve_id") long approve_id);

    /**
     * 项目重启
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v2/approves/{approve_id}/project/restart")
    Observable<ResEntity<ApproveDetailsOfProjectRestartModel>> approveOfProjectRestartDetailsObservable(@Path("approve_id") long approve_id);

    /**
     * 项目变更
     *
     * @param approve_id
     * @return
     */
    @GET("appro/api/v2/approves/{approve_id}/project/update")
    Observable<ResEntity<ApproveDetailsOfProjectChangedModel>> approveOfProjectChangedDetailsObservable(@Path("approve_id") long approve_id);


    /**
     * 合同管理
     *
     * @param approveId
     * @return
     */
    @GET("appro/api/v2/approves/{approveId}/contract")
    Observable<ResEntity<ApproveDetailsOfContractModel>> approveOfContractDetailsObservable(@Path("approveId") long approveId);

    /**
     * 通过审批
     *
     * @param flowId  流程id
     * @param approId 审批id
     * @return
     */
    @PUT("appro/api/v1/flows/{flowId}/pass")
    Observable<ResEntity<String>> approvePassObservable(@Path("flowId") long flowId, @Query("approId") long approId);

    /**
     * 取消通过审批
     *
     * @param flowId  流程id
     * @param approId 审批id
     * @return
     */
    @DELETE("appro/api/v1/flows/{flowId}/pass")
    Observable<ResEntity<JsonElement>> approvePassCancelObservable(@Path("flowId") long flowId, @Query("approId") long approId);

    /**
     * 撤销审批
     *
     * @param approId
     * @return
     */
    @DELETE("appro/api/v1/appros/{approId}")
    Observable<ResEntity<JsonElement>> approveRevokeObservable(@Path("approId") long approId);

    /**
     * 通过多条审批
     *
     * @return
     */
    @PUT("appro/api/v1/flows/pass/batch")
    Observable<ResEntity<String>> approvePass(@Body RequestBody body);

    /**
     * 生成文件预览地址
     *
     * @param fileId
     * @return
     */
    @GET("appro/api/v1/files/preview")
    Observable<ResEntity<FilePreviewEntity>> approveAttachmentPreviewUrl(@Query("fileId") String fileId);

    /**
     * 生成文件下载地址
     *
     * @param fileId
     * @return
     */
    @GET("appro/api/v1/files/download")
    Observable<ResEntity<JsonObject>> approveAttachmentDownloadUrl(@Query("fileId") String fileId);


    /**
     * 拒绝审批
     *
     * @param flowId
     * @param approId
     * @return
     */
    @PUT("appro/api/v1/flows/{flowId}/reject")
    Observable<ResEntity<JsonElement>> approveRejectObservable(@Path("flowId") long flowId, @Query("approId") long approId, @Body RequestBody body);

    /**
     * 取消拒绝审批
     *
     * @param flowId
     * @param approId
     * @return
     */
    @DELETE("appro/api/v1/flows/{flowId}/reject")
    Observable<ResEntity<JsonElement>> approveRejectCancelObservable(@Path("flowId") long flowId, @Query("approId") long approId);

    /**
     * 多条拒绝审批
     *
     * @param body
     * @return
     */
    @PUT("appro/api/v1/flows/reject/batch")
    Observable<ResEntity<JsonElement>> approveRejects(@Body RequestBody body);

    /**
     * 发表审批评论
     *
     * @param body
     * @return
     */
    @POST("appro/api/v1/feeds/comments")
    Observable<ResEntity<JsonElement>> approveSendCommentObservable(@Body RequestBody body);

    /**
     * 获取审批动态
     *
     * @param approveType
     * @param approveId
     * @param orderBy
     * @param orderType
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v1/feeds")
    Observable<ResEntity<ItemPageEntity<ApproveDynamicEntity>>> approveDynamicsObservable(@Query("approveType") int approveType,
                                                                                          @Query("approveId") long approveId,
                                                                                          @Query("orderBy") String orderBy,
                                                                                          @Query("orderType") String orderType,
                                                                                          @Query("pageIndex") int pageIndex,
                                                                                          @Query("pageSize") int pageSize);

    /**
     * 删除审批动态
     *
     * @param id
     * @return
     */
    @DELETE("appro/api/v1/feeds/comments/{id}")
    Observable<ResEntity<JsonElement>> approveDynamicDelete(@Path("id") long id);

    /**
     * 转交审批
     *
     * @param flow_id
     * @param body
     * @return
     */
    @PUT("appro/api/v1/flows/{flow_id}/transfer")
    Observable<ResEntity<JsonElement>> approveTransform2other(@Path("flow_id") long flow_id, @Body RequestBody body);


    /*=========项目编号===============*/
    /**
     * 查看律所是否自动分配编号
     *
     * @return
     */
    @GET("matterserver/api/v2/matter/codeRule/checkAutoAssignMatterCode")
    Observable<ResponseEntity<Boolean>> checkLawOfficeAutoNumber();

    /**
     * 修改编号（手动/自动）
     *
     * @return
     */
    @PUT("matterserver/api/v2/matter/code/updateCodeGenerateAgain")
    Observable<ResponseEntity<Integer>> updateCodeGenerate(@Query("matterId") String matterId);

    /**
     * 查看项目是否需要重新分配编号
     *
     * @return
     */
    @GET("matterserver/api/v2/matter/code/checkMatterCodeGenAgain/{matterId}")
    Observable<ResponseEntity<Boolean>> checkIsNeedGenerateNewNumber(@Path("matterId") String matterId);


}
