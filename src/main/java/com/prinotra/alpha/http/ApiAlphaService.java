/*
 * Declares the Retrofit endpoints for permissions, account, user profile, projects, tasks and
 * timing, documents and contacts, with relative paths resolved against the base URL of the
 * Retrofit instance that creates it. Call methods send nothing until execute or enqueue is
 * invoked. A Call<ResEntity<X>> fits SimpleCallBack<X>, and other Call types fit SimpleCallBack2.
 * Observable methods need an RxJava call adapter on that instance and send the request again on
 * every subscription. Four endpoints are declared twice, once per return style, with the same path
 * and parameters.
 */
package com.prinotra.alpha.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.module.approve.create.model.Companies;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.document.common.SFileTokenEntity;
import com.prinotra.alpha.module.document.model.DefaultRepoEntity;
import com.prinotra.alpha.module.document.model.FilePreviewEntity;
import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoIdResEntity;
import com.prinotra.alpha.module.main.model.AccountState;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.module.main.model.PersonalAchievementsBean;
import com.prinotra.alpha.module.main.model.UserVerifyEntity;
import com.prinotra.alpha.module.project.model.CheckPermissionEntity;
import com.prinotra.alpha.module.project.model.PopConfigBean;
import com.prinotra.alpha.module.project.model.ProductConfigBean;
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.model.ProjectScreenExpandBean;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectListScreenBean;
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.module.project.model.ProjectTypeNewModel;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.alpha.view.webview.common.util.UploadAttachment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 主服务接口 (https://service.example/): 文档模块的接口之外, 权限、项目、用户资料、首页等
 */
public interface ApiAlphaService {
    /**
     * The token entity is not wrapped in ResEntity, so SimpleCallBack does not fit.
     * SimpleCallBack2 treats any 2xx response with a body as success, whatever the entity holds.
     */
    @GET("ilaw/api/v2/documents/getToken")
    Call<SFileTokenEntity<String>> sFileTokenQuery();

    @GET("ilaw/api/v2/documents/my/officeLibs")
    Observable<ResEntity<List<RepoEntity>>> getOfficeLibsObservable(@Query("permissionType") String permissionType,
                                                                    @Query("desc") Boolean desc,
                                                                    @Query("orderBy") String orderBy);

    /**
     * The result is a plain String with no ResEntity envelope, so there is no succeed flag to
     * inspect. How the body becomes a String depends on the converter the Retrofit instance has
     * for that type.
     */
    @GET("ilaw/api/v2/documents/getOfficeAdmin")
    Observable<String> getOfficeAdminObservable(@Query("userId") String userId);


    /**
     * 产品配置: 介绍视频、公众号二维码
     */
    @GET("common/api/v1/configs/product")
    Observable<ResEntity<ProductConfigBean>> getProductConfig();

    //---------------------------------------------------------------------权限---------------------------------------------------

    /**
     * 权限查询
     * type: MAT 项目, CON 客户; subjectid: 项目或客户id
     */
    @GET("ilaw/api/v2/permission/engine/{uid}/getPmsStrings")
    Call<ResEntity<List<String>>> permissionQuery(@Path("uid") String uid,
                                                  @Query("type") String type,
                                                  @Query("subjectid") String subjectId);

    /**
     * Same path and parameters as permissionQuery, but sent on each subscription instead of on
     * execute or enqueue. It is overloaded with the two-argument hasPms query below, so the
     * argument count selects the endpoint.
     */
    @GET("ilaw/api/v2/permission/engine/{uid}/getPmsStrings")
    Observable<ResEntity<List<String>>> permissionQueryObservable(@Path("uid") String uid,
                                                                  @Query("type") String type,
                                                                  @Query("subjectid") String subjectId);

    /**
     * 是否有某一类模块的权限(客户、项目...)
     */
    @GET("ilaw/api/v2/permission/engine/{uid}/hasPms")
    Observable<ResEntity<Boolean>> permissionQueryObservable(@Path("uid") String uid,
                                                             @Query("type") String type);

    /**
     * Takes a single permission string and answers with one Boolean. checkHasRightsObservable
     * accepts several comma-separated strings and returns a list instead.
     */
    @GET("ilaw/api/v2/permission/auth/hasRight")
    Observable<ResEntity<Boolean>> checkHasRightObservable(@Query("permissionString") String permissionString);

    /**
     * 是否有审核其他用户计时的权限
     */
    @GET("ilaw/api/v2/permission/timing/{uid}/hasAuditPermission")
    Observable<ResEntity<Boolean>> hasAuditPermissionForUser(@Path("uid") String uid);

    /**
     * 查询保险箱权限
     */
    @GET("/matterserver/api/v2/matterSafeBox/queryPermission")
    Observable<ResEntity<Object>> queryIsLookSafeBoxPermission(@Query("matterId") String matterId,
                                                               @Query("type") String type);

    //---------------------------------------------------------------------首页与账号---------------------------------------------------

    @GET("user/api/v1/login/wechat/info")
    Observable<ResEntity<WeixinLoginAppInfo>> getLoginWeixinAppInfoObservable();

    /**
     * 工作台 banner
     */
    @GET("common/api/v1/landingPages/banner")
    Observable<ResEntity<ArrayList<MarketDialogEntity>>> bannerLandingPage(@Query("userType") String userType);

    /**
     * 工作台营销弹窗
     */
    @GET("common/api/v1/landingPages/pop")
    Observable<ResEntity<MarketDialogEntity>> popLandingPage(@Query("userType") String userType);

    /**
     * 账号状态提醒(冻结、到期)
     */
    @GET("user/api/v1/account/reminder")
    Observable<ResEntity<AccountState>> getUserReminder();

    /**
     * 账号是否到期
     */
    @GET("user/api/v1/account/isExpire")
    Observable<ResEntity<Boolean>> isExpire();

    /**
     * 冻结后确认
     */
    @PUT("user/api/v1/account/frozen/{frozenId}/confirm")
    Observable<ResEntity<Boolean>> frozenConfirm(@Path("frozenId") String frozenId);

    /**
     * @我的未读消息数
     */
    @GET("notice/api/v2/notices/atMe/notReadCount")
    Observable<ResEntity<Integer>> getAtMenotReadCount();

    /**
     * 个人业绩统计
     */
    @POST("finance/api/v1/reports/personal/{userId}")
    Observable<ResponseEntity<PersonalAchievementsBean>> getPersonalAchievements(@Path("userId") String userId,
                                                                                 @Query("type") String type,
                                                                                 @Body HashMap body);

    //---------------------------------------------------------------------用户资料---------------------------------------------------

    @Multipart
    @POST("ilaw/api/v1/auth/update/pic")
    Observable<ResEntity<List<UploadAttachment.SimpleUserInfo>>> uploadUserAvatar(@PartMap Map<String, RequestBody> headPortraitImage);

    /**
     * 上传个人主页背景图, 返回图片地址
     */
    @Multipart
    @POST("ilaw/api/v1/auth/update/bg")
    Observable<ResEntity<String>> uploadUserBg(@PartMap Map<String, RequestBody> params);

    /**
     * Email and phone verification states come from two separate paths but share the
     * ResponseEntity<UserVerifyEntity> shape, so one handler type can consume both.
     */
    @GET("user/api/v1/certification/get/authenticatedEmail")
    Observable<ResponseEntity<UserVerifyEntity>> getEmailVerifyState();

    /**
     * Like every ResponseEntity endpoint in this interface, it returns an Observable, so none of
     * them passes through the succeed check in SimpleCallBack.
     */
    @GET("user/api/v1/certification/get/authenticatedPhone")
    Observable<ResponseEntity<UserVerifyEntity>> getPhoneVerifyState();

    /**
     * 发送邮箱验证码: email, securityCode, userId
     */
    @POST("user/api/v1/certification/email/sendCaptcha")
    Observable<ResponseEntity<Object>> sendCaptcha(@Body Map<String, String> body);

    /**
     * 校验新手机号: phone, zone, userId
     */
    @POST("user/api/v1/certification/verify/phone")
    Observable<ResponseEntity<Object>> verifyNewPhone(@Body Map<String, String> body);

    /**
     * 向新手机号发送验证码
     */
    @POST("user/api/v1/certification/phone/sendCaptcha")
    Observable<ResponseEntity<Object>> phoneSendCaptcha(@Query("userId") String userId,
                                                        @Query("phone") String phone,
                                                        @Query("zone") String zone,
                                                        @Query("securityCode") String securityCode);

    /**
     * 校验原手机号的验证码, 通过后返回凭证
     */
    @POST("user/api/v1/certification/old/validation/phone/verifyCaptcha")
    Observable<ResponseEntity<Object>> phoneVerifyCaptcha(@Body Map body);

    /**
     * 用凭证和验证码绑定新手机号
     */
    @POST("user/api/v1/certification/old/afresh/phone/verifyCaptcha")
    Observable<ResponseEntity<Object>> afreshPhoneVerifyCaptcha(@Body Map body);

    /**
     * 修改姓名, 成功时 resultCode 为 1
     */
    @POST("ilaw/api/v1/auth/update/name")
    Observable<ResponseEntity<String>> updateNewUserName(@Query("userId") String userId, @Query("name") String name);

    //---------------------------------------------------------------------项目---------------------------------------------------

    @GET("ilaw/api/v1/matters/{id}")
    Observable<ResEntity<List<ProjectDetailEntity>>> projectDetail(@Path("id") String matterId);

    /**
     * matterId is URL-encoded into the path, so an id containing a slash becomes %2F rather than
     * an extra segment. A null value makes Retrofit throw instead of building the request.
     */
    @GET("matterserver/api/v2/matters/{matterId}/processes")
    Observable<ResEntity<ArrayList<ProjectProcessesEntity>>> projectProcessesQuery(@Path("matterId") String matterId);

    /**
     * 案由树
     */
    @GET("matterserver/api/v2/matter/caseCodes/tree")
    Observable<ResponseEntity<ArrayList<ProjectDepartmentEntity>>> getCaseTree();

    /**
     * 项目筛选的扩展字段
     */
    @GET("matterserver/api/v2/matter/expand/fields")
    Observable<ResponseEntity<List<ProjectScreenExpandBean>>> getExpand();

    /**
     * 项目财务汇总
     */
    @GET("matterserver/api/v2/matters/{matterId}/finance")
    Observable<ResponseEntity<Object>> getFinance(@Path("matterId") String matterId, @Query("isDetail") boolean isDetail);

    /**
     * 审批类型设置的结果选项(结案)
     */
    @GET("appro/api/v1/approTypeSetting/{approTypeId}/results")
    Observable<ResponseEntity<List<Object>>> getProjectOverForProjectResult(@Path("approTypeId") int approTypeId);

    /**
     * startTime and endTime are sent as given, as URL-encoded strings. The result is typed Object,
     * so callers have to inspect whatever structure the converter produces.
     */
    @GET("ilaw/api/v2/matters/{matterId}/comments")
    Observable<ResEntity<Object>> projectCommentQuery(@Path("matterId") String matterId,
                                                      @Query("isByType") String isByType,
                                                      @Query("startTime") String startTime,
                                                      @Query("endTime") String endTime);

    /**
     * 项目的文档资料库id
     */
    @GET("ilaw/api/v2/documents/matterRepo/{matterId}")
    Call<RepoIdResEntity> projectQueryDocumentId(@Path("matterId") String matterId);

    /**
     * Observable twin of projectQueryDocumentId on the same path. Both return RepoIdResEntity
     * directly rather than inside ResEntity, so the Call form fits SimpleCallBack2, not
     * SimpleCallBack.
     */
    @GET("ilaw/api/v2/documents/matterRepo/{matterId}")
    Observable<RepoIdResEntity> projectQueryDocumentIdObservable(@Path("matterId") String matterId);

    /**
     * 新建任务、计时时选择项目
     */
    @GET("ilaw/api/v1/matters/selectByTask")
    Observable<ResEntity<List<ProjectEntity>>> projectSelectByTask(@Query("status") String status,
                                                                   @Query("matterName") String matterName,
                                                                   @Query("pmsStrings") String pmsStrings);

    /**
     * status is a primitive int, so it is always sent, 0 included. A null name or pmsString is
     * simply dropped from the query string.
     */
    @GET("matterserver/api/v2/matters/searchByPms")
    Call<ResEntity<ProjectSearchEntity>> matterListQueryByPms(@Query("name") String name,
                                                              @Query("pmsString") String pmsString,
                                                              @Query("status") int status);

    /**
     * 项目列表筛选项
     */
    @GET("matterserver/api/v2/matter/dashboard/fields")
    Observable<ResEntity<ProjectListScreenBean>> dashboardMatterList();

    /**
     * Takes no filters or paging arguments, and the full type list arrives in one ResEntity.
     */
    @GET("matterserver/api/v2/matter/types")
    Observable<ResEntity<List<ProjectTypeNewModel>>> getProjectTypes();

    /**
     * 项目程序(阶段)树
     */
    @GET("matterserver/api/v2/matter/processes/tree")
    Observable<ResponseEntity<ArrayList<ProjectDepartmentEntity>>> getProcessTree();

    /**
     * Both query values are fixed in the relative URL, so this call always asks for subjectid 0
     * with subjecttype MAT. getProjectDetailRoles fixes only subjecttype and sends no subjectid.
     */
    @GET("matterserver/api/v2/matter/roles?subjectid=0&subjecttype=MAT")
    Observable<ResponseEntity<List<UserVerifyEntity>>> getRolesId();

    /**
     * 项目详情中可设的成员角色
     */
    @GET("matterserver/api/v2/matter/roles?subjecttype=MAT")
    Observable<ResponseEntity<Object>> getProjectDetailRoles();

    /**
     * 添加项目成员: userId, roleId
     */
    @POST("matterserver/api/v2/matter/{matterId}/members")
    Observable<ResponseEntity<Object>> putProjectDetailMember(@Path("matterId") String matterId,
                                                              @Body Map<String, Object> params);

    /**
     * 审批类型是否开启(1 开启)
     */
    @GET("appro/api/v1/approTypeSetting/{approTypeId}/status")
    Observable<ResEntity<Integer>> approTypeSetting(@Path("approTypeId") int approTypeId);

    /**
     * 审批类型的扩展字段
     */
    @GET("appro/api/v1/approTypeSetting/{approTypeId}/expandFields")
    Observable<ResponseEntity<ArrayList<ProjectScreenExpandCreateBean>>> getExpandInfo(@Path("approTypeId") int approTypeId);

    /**
     * 发起项目审批(完结、重启)
     */
    @POST("matterserver/api/v3/matter/approve/{approTypeId}")
    Observable<ResponseEntity<Object>> restartHaveApproveProject(@Path("approTypeId") String approTypeId,
                                                                 @Body Map<String, Object> params);

    /**
     * The reason travels as a query parameter on a PUT with no body, and a null reason omits the
     * parameter entirely.
     */
    @PUT("matterserver/api/v3/matter/{matterId}/restart")
    Observable<ResponseEntity<Object>> restartProject(@Path("matterId") String matterId,
                                                      @Query("reason") String reason);

    /**
     * 项目完结(无需审批)
     */
    @PUT("matterserver/api/v3/matter/{matterId}/finish")
    Observable<ResponseEntity<Object>> reportsProject(@Path("matterId") String matterId,
                                                      @Body Map<String, Object> params);

    /**
     * Direct DELETE with no body. startDeleteMatterApprove instead posts a parameter map to a
     * separate deleteApprove path for the same matterId.
     */
    @DELETE("matterserver/api/v3/matter/{matterId}")
    Observable<ResponseEntity<Object>> startDeleteMatter(@Path("matterId") String matterId);

    /**
     * The map is serialized as the request body by the configured converter. Its keys are not
     * checked at compile time, so a misspelled key still compiles and is sent as written.
     */
    @POST("matterserver/api/v3/matter/{matterId}/deleteApprove")
    Observable<ResponseEntity<Object>> startDeleteMatterApprove(@Path("matterId") String matterId,
                                                                @Body Map<String, Object> params);

    /**
     * 修改项目状态(搁置、恢复): remark, preStatus, status
     */
    @PUT("matterserver/api/v3/matter/{matterId}/status")
    Observable<ResponseEntity<Object>> updateMatterStatus(@Path("matterId") String matterId,
                                                          @Body Map<String, String> params);

    //---------------------------------------------------------------------任务与计时---------------------------------------------------

    @GET("taskserver/api/v1/tasks/{taskId}/withRight")
    Call<ResEntity<TaskItemEntity>> taskQueryDetailWithRight(@Path("taskId") String taskId);

    /**
     * 任务是否存在、能否查看: valid
     */
    @GET("taskserver/api/v1/tasks/{taskId}/viewRight")
    Observable<ResEntity<JsonObject>> hasViewTaskRight(@Path("taskId") String taskId);

    /**
     * 附件关联到任务: fileName, fileId
     */
    @POST("taskserver/api/v1/tasks/attachment/{taskId}/attach")
    Call<ResEntity<String>> attachFile2Task(@Path("taskId") String taskId, @Body RequestBody body);

    /**
     * Both filters are optional strings. Passing null leaves a filter off the query, while an
     * empty string is still sent as an empty value.
     */
    @GET("finance/api/v1/workTypes")
    Observable<ResponseEntity<List<WorkType>>> queryWorkTypesNew(@Query("status") String status,
                                                                 @Query("name") String name);

    /**
     * Returns SubWorkType entries for one matter rather than the top-level WorkType list of
     * queryWorkTypesNew, though both take the same status filter.
     */
    @GET("finance/api/v1/workTypes/matter")
    Observable<ResponseEntity<List<WorkType.SubWorkType>>> queryWorkTypesWithMatterId(@Query("status") String status,
                                                                                      @Query("matterId") String matterId);

    /**
     * Carries the timing id in the path and the user id as a query parameter. The JsonElement
     * payload sits inside ResEntity, so SimpleCallBack<JsonElement> can handle it and checks
     * succeed first.
     */
    @DELETE("ilaw/api/v2/timing/timing/{id}")
    Call<ResEntity<JsonElement>> timingDelete(@Path("id") String id, @Query("userId") String userId);

    /**
     * pageIndex and pageSize are primitive ints, so both are always in the query string, zero
     * included. The single TimeEntity inside ResEntity suits SimpleCallBack<TimeEntity>.
     */
    @GET("ilaw/api/v2/timing/timing/task/{taskId}")
    Call<ResEntity<TimeEntity>> taskTimesByIdQuery(@Path("taskId") String taskId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //---------------------------------------------------------------------文档---------------------------------------------------

    /**
     * 目录路径对应的目录id
     */
    @GET("document-engine/api/v1/repos/{repoId}/dir/id")
    Observable<ResEntity<String>> getParentId(@Path("repoId") String repoId, @Query("path") String path);

    /**
     * Call twin of getParentId with the same path and path query, for callers that need
     * synchronous execute or a Callback instead of an Observable.
     */
    @GET("document-engine/api/v1/repos/{repoId}/dir/id")
    Call<ResEntity<String>> getParentId2(@Path("repoId") String repoId, @Query("path") String path);

    /**
     * 上传链接的令牌: repoId, shareLinkToken, epd, fileId
     */
    @GET("document-engine/api/v1/shareLinks/{shareLinkId}/token")
    Call<JsonElement> getShareLinkToken(@Path("shareLinkId") String shareLinkId, @Query("epd") String epd);

    /**
     * getShareLinkToken returns a bare JsonElement, but this result sits inside ResEntity, so
     * SimpleCallBack<String> can apply its succeed check.
     */
    @GET("document-engine/api/v1/shareLinks/uploadUrl")
    Call<ResEntity<String>> getAttachmentUploadUrl(@Query("shareLinkToken") String shareLinkToken);

    /**
     * Takes no arguments and returns the whole file type list inside ResEntity in one response.
     */
    @GET("ilaw/api/v2/documents/fileTypes")
    Observable<ResEntity<List<FileTypeModel>>> getSFileTypeList();

    /**
     * 默认资料库
     */
    @GET("ilaw/api/v2/documents/getDefaultRepo")
    Observable<ResEntity<DefaultRepoEntity>> repoDefaultQueryObservable();

    /**
     * 资料库的共享权限: repoIds -> 是否可管理共享成员
     */
    @POST("ilaw/api/v2/documents/repoSharePermission")
    Observable<ResEntity<HashMap<String, Boolean>>> queryRepoSharePermission(@Body RequestBody body);

    /**
     * All five values are nullable strings, and any passed as null is left out of the query rather
     * than sent empty.
     */
    @GET("ilaw/api/v2/documents/preview")
    Call<ResEntity<FilePreviewEntity>> getNewDocumentPreview(@Query("dir") String dir,
                                                             @Query("fileName") String fileName,
                                                             @Query("repoId") String repoId,
                                                             @Query("versionId") String versionId,
                                                             @Query("fileId") String fileId);

    //---------------------------------------------------------------------联系人---------------------------------------------------

    /**
     * 可选的项目成员; name 为空时返回全部
     */
    @GET("ilaw/api/v2/contacts/matterMembers")
    Observable<ResEntity<List<GroupContactBean>>> getProjectScreenMembers(@Query("name") String name);

    /**
     * Call-based, so it pairs with SimpleCallBack<List<SelectGroupBean>>. With a state layout and
     * an empty adapter, a failure shows the error page instead of a notice.
     */
    @GET("ilaw/api/v2/office/groups")
    Call<ResEntity<List<SelectGroupBean>>> officeGroupsQuery();

    /**
     * 全部部门(扁平列表, 按 parentId 组树, members 为成员 id)
     */
    @GET("ilaw/api/v2/office/depts")
    Observable<ResEntity<List<GroupMemberSelectActivity.DeptInfoBeanWrapper>>> getDeptsAndUsersTreeObservable();

    /**
     * 按姓名搜索律师(分页)
     */
    @GET("ilaw/api/v2/contacts/lawyers")
    Observable<Companies> getLawyer(@Query("name") String name, @Query("pageIndex") int pageIndex);

    /**
     * 批量校验当前用户的权限, permissionStrings 以逗号分隔
     */
    @GET("permission/api/v1/permission/auth/hasRights")
    Observable<ResEntity<List<CheckPermissionEntity.DepartmentPermissionBean>>> checkHasRightsObservable(@Query("permissionStrings") String permissionStrings);

    /**
     * 客户列表
     */
    @GET("ilaw/api/v2/customers")
    Call<ResEntity<List<CustomerEntity>>> getCustomers(@Query("pagesize") int pagesize);

    /**
     * Observable twin of getCustomers. pagesize is a primitive int and is always sent, under the
     * lower-case name pagesize.
     */
    @GET("ilaw/api/v2/customers")
    Observable<ResEntity<List<CustomerEntity>>> getCustomersOb(@Query("pagesize") int pagesize);

    /**
     * 未登录用户的弹窗配置
     */
    @GET("common/api/v1/configs/pop")
    Observable<ResEntity<List<PopConfigBean>>> getPopConfig();
}
