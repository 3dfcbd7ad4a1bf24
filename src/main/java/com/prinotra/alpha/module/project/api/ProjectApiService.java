/*
 * Declares Retrofit HTTP endpoints for projects (called matters in the paths), invoice title
 * scanning, and "@" notices. Each method's annotation gives a path relative to the client's base
 * URL, and @Query, @Path and @Body parameters fill in the request. A Call result runs only when
 * the caller executes or enqueues it, while an Observable result sends its request when
 * subscribed. Every response is wrapped in ResEntity.
 */
package com.prinotra.alpha.module.project.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.chat.model.AtMeJson;
import com.prinotra.alpha.module.chat.model.AtMeSessionBean;
import com.prinotra.alpha.module.chat.model.MarkNoticeRequest;
import com.prinotra.alpha.module.finance.model.InvoiceLookUp;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskGroupEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProjectApiService {
    /**
     * 项目查询所有
     *
     * @param pageindex
     * @param pagesize
     * @param orderby
     * @param ordertype
     * @param status
     * @param matterType
     * @param attorneyType
     * @param myStar
     * @return
     */
    @GET("ilaw/api/v1/matters")
    Call<ResEntity<List<ProjectEntity>>> projectQueryAll(@Query("pageindex") int pageindex,
                                                         @Query("pagesize") int pagesize,
                                                         @Query("orderby") String orderby,
                                                         @Query("ordertype") String ordertype,
                                                         @Query("status") String status,
                                                         @Query("matterType") String matterType,
                                                         @Query("attorneyType") String attorneyType,
                                                         @Query("myStar") String myStar);

    /**
     * 关键字搜索
     *
     * @param queryString
     * @return
     */
    @GET("ilaw/api/v1/matters")
    Call<ResEntity<List<ProjectEntity>>> projectQueryByName(@Query("queryString") String queryString,
                                                            @Query("myStar") int myStar);

    /**
     * 项目查询 下拉
     *
     * @param status
     * @return
     */
    @GET("ilaw/api/v1/matters/keyValue")
    Call<ResEntity<List<ProjectEntity>>> projectSelectListQuery(@Query("status") String status);

    /**
     * 项目查询 下拉
     *
     * @param status
     * @return
     */
    @GET("matterserver/api/v2/matters/getWithRight")
    Call<ResEntity<List<ProjectEntity>>> projectPmsSelectListQuery(@Query("pmsStr") String status);

    /**
     * 检测项目编号是否重复
     *
     * @param matterPkId
     * @return
     */
    @GET("matterserver/api/v2/matters/{matterId}/getMatterNo")
    Observable<ResEntity<JsonElement>> projectNumberDetail(@Path("matterId") String matterPkId);

    /**
     * 项目填写编号
     *
     * @param matterId
     * @param matterNo
     * @return
     */
    @POST("matterserver/api/v2/matters/{matterId}/fillMatterNo")
    Observable<ResEntity<String>> projectFillProjectNumber(@Path("matterId") String matterId, @Query("matterNo") String matterNo);

    /**
     * 项目填写编号 待建--进行中
     *
     * @param matterId
     * @param matterNo
     * @return
     */
    @POST("matterserver/api/v2/matters/{matterId}/fillMatterNoPendingToDoing")
    Observable<ResEntity<String>> projectFillProjectNumberPendingToDoing(@Path("matterId") String matterId, @Query("matterNo") String matterNo);

    /**
     * 项目详情
     *
     * @param matterId
     * @return
     */
    @GET("ilaw/api/v1/matters/{id}")
    Observable<ResEntity<List<ProjectDetailEntity>>> projectDetail(@Path("id") String matterId);


    /**
     * 项目 流转历史 查询
     *
     * @param matterId 项目id
     * @return
     */
    @GET("matterserver/api/v2/matters/{matterId}/processes")
    Call<ResEntity<List<ProjectProcessesEntity>>> projectProcessesQuery(@Path("matterId") String matterId);

    /**
     * 任务 列表
     *
     * @param matterId 项目id
     * @return
     */
    @GET("ilaw/api/v2/flowmatter/flowbyMatterId")
    Call<ResEntity<List<TaskGroupEntity>>> projectQueryTaskGroupList(@Query("matterId") String matterId);

    /**
     * 项目 律师列表
     *
     * @param pkid 项目id
     * @param name 姓名
     * @return
     */
    @GET("matterserver/api/v2/matters/attorney")
    Call<ResEntity<List<AttendeeEntity>>> taskOwerListQuery(@Query("id") String pkid, @Query("name") String name);

    /**
     * 项目状态数目统计
     *
     * @param matterTypes
     * @return
     */
    @GET("ilaw/api/v1/matters/state/count")
    Call<ResEntity<JsonElement>> matterStateCountQuery(@Query("matterTypes") String matterTypes);


    /**
     * 扫描发票查询微信发票相关信息
     *
     * @param scanText
     * @return
     */
    @GET("finance/api/v2/invoices/scan-title/{deviceType}")
    Observable<ResEntity<InvoiceLookUp>> getWXInvoiceUp(@Path("deviceType") String deviceType,
                                                        @Query("scanText") String scanText);

    /**
     * 查询各种项目(已关注、已参与、对我可见，可传入搜索关键字)
     *
     * @return
     */
    @GET("matterserver/api/v2/matters/searchFromIlaw")
    Observable<ResEntity<ProjectSearchEntity>> matterListQueryByPms(@Query("searchFromFocus") boolean searchFromFocus,
                                                                    @Query("queryString") String name,
                                                                    @Query("pmsType") String pmsType,
                                                                    @Query("queryScope") int queryScope,
                                                                    @Query("pageIndex") int pageindex,
                                                                    @Query("pageSize") int pageSize);


    /**
     * IM 检索"@"我的消息
     */
    @GET("notice/api/v2/notices/app/at/listV2")
    Call<ResEntity<List<AtMeSessionBean>>> getAtMeMsg2(@Query("sendTime") String sendTime);


    /**
     * IM 检索"@"我的消息
     */
    @GET("notice/api/v2/notices/app/at/search")
    Call<ResEntity<AtMeJson>> searchAtMeMsg(@Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize,
                                            @Query("keyword") String keyword);


    /**
     * 通知标为已读
     *
     * @param markNoticeRequest
     * @return
     */
    @POST("notice/api/v2/notices/app/at/read")
    Observable<ResEntity<Map<String, String>>> noticesMark(@Body MarkNoticeRequest markNoticeRequest);

    /**
     * 未读 @ 小助手 消息
     *
     * @param participantId
     * @return
     */
    @GET("notice/api/v2/notices/app/at/messages")
    Observable<ResEntity<List<AtMeSessionBean>>> getHelperAtMeNoticesObservable(@Query("id") String participantId);

    /**
     * 项目添加星标
     *
     * @param matterId 项目id
     * @return
     */
    @PUT("matterserver/api/v2/matters/addStar")
    Call<ResEntity<JsonElement>> projectAddStar(@Query("matterPkid") String matterId);

    /**
     * 项目移除星标
     *
     * @param matterId 项目id
     * @return
     */
    @DELETE("matterserver/api/v2/matters/deleteStar")
    Call<ResEntity<JsonElement>> projectDeleteStar(@Query("matterPkid") String matterId);
}
