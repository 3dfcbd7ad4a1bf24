/*
 * Declares Retrofit endpoints as suspend functions, each returning its payload wrapped in
 * BaseData. Search calls send either a HashMap body, which the configured converter serializes, or
 * a prebuilt RequestBody that the caller encodes itself. The project search path starts with a
 * slash, so it resolves against the base URL's host root rather than its path. getRolesId fixes
 * its query parameters in the URL, so it takes no arguments.
 */
package com.prinotra.alpha.module.other.source

import com.prinotra.alpha.module.approve.model.ApproveEntity
import com.prinotra.alpha.module.customer.model.CustomerEntity
import com.prinotra.alpha.module.main.model.UserVerifyEntity
import com.prinotra.alpha.module.project.model.NewProjectDataEntity
import com.prinotra.alpha.module.task.model.TaskListEntity
import com.prinotra.alpha.mvibase.base.http.BaseData
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity
import com.prinotra.alpha.provider.model.AlphaUserInfo
import com.prinotra.alpha.view.webview.common.util.UploadAttachment
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime; EditProfileRepository gets its instance from
 * RetrofitServiceFactory.getMVIApiService().
 */
interface MVIApiService {
    /**
     * The trailing slash stays part of the relative path, and the payload comes back as a list of
     * AlphaUserInfo rather than a single record.
     */
    @GET("ilaw/api/v1/auth/")
    suspend fun getUserInfo(): BaseData<List<AlphaUserInfo>>

    /**搜索审批列表*/
    @POST("appro/api/v2/approval/search")
    suspend fun approvesQuery(@Body params: HashMap<String, Any>): BaseData<ItemPageEntity<ApproveEntity>>

    /**搜索客户*/
    @POST("contact/api/v2/contact/list")
    suspend fun customerQuery(@Body params: HashMap<String, Any>): BaseData<ItemPageEntity<CustomerEntity>>

    /**权限查询
    uid 用户id put.getLoginUserId()
     * type FUNCTION
     * subjectid 项目id 如果是FUNCTION赋值0
     */
    @GET("ilaw/api/v2/permission/engine/{uid}/getPmsStrings")
    suspend fun permissionQuery(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("subjectid") subjectId: String
    ): BaseData<List<String>>

    /**项目搜索*/
    @POST("/matterserver/api/v2/matter/search")
    suspend fun projectQueryAll(@Body body: RequestBody): BaseData<NewProjectDataEntity>

    /**获取用户负责任务列表*/
    @POST("taskserver/api/v1/tasks/responsibleTasks")
    suspend fun queryResponsibleTasksList(@Body requestBody: RequestBody): BaseData<TaskListEntity>

    /**获取用户关注任务列表*/
    @POST("taskserver/api/v1/tasks/favoriteTasks")
    suspend fun queryAttentionTaskList(@Body requestBody: RequestBody): BaseData<TaskListEntity>

    /**获取用户分配任务列表*/
    @POST("taskserver/api/v1/tasks/createdTasks")
    suspend fun queryCreatedTaskList(@Body requestBody: RequestBody): BaseData<TaskListEntity>

    @Multipart
    @POST("ilaw/api/v1/auth/update/pic")
    suspend fun uploadUserAvatar(
        @PartMap headPortraitImage: HashMap<String, RequestBody>
    ): BaseData<List<UploadAttachment.SimpleUserInfo>>

    /**
     * Takes no parameters and returns a single UserVerifyEntity; getRolesId below returns a list
     * of the same type.
     */
    @GET("user/api/v1/certification/get/authenticatedEmail")
    suspend fun getEmailVerifyState(): BaseData<UserVerifyEntity>

    // 获取当前登陆用户、匹配项目的详情
    @GET("matterserver/api/v2/matter/roles?subjectid=0&subjecttype=MAT")
    suspend fun getRolesId(): BaseData<List<UserVerifyEntity>>


}
