/*
 * Declares the Retrofit endpoints that the conflict-search screens use. Each call returns an
 * RxJava Observable of ResponseEntity, so no request is sent until something subscribes. Paths are
 * relative and resolve against the Retrofit instance's base URL. List calls page with pageIndex
 * and pageSize, and getPageableMatters sends 20 when a Kotlin caller omits pageSize. Retrofit
 * leaves out any @Query whose value is null, so the nullable filters and approval arguments act as
 * optional parameters. The instance's converter serializes the map bodies, and the upload methods
 * send multipart parts that the caller builds.
 */
package com.prinotra.alpha.module.conflictold.api

import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.conflictold.common.ApprovalInfo
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchMatterBean
import com.prinotra.alpha.module.conflictold.model.ConflictBaseData
import com.prinotra.alpha.module.conflictold.model.ConflictHeadBean
import com.prinotra.alpha.module.conflictold.model.ConflictRecordBean
import com.prinotra.alpha.module.conflictold.model.ConflictResultData
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.model.ConflictSearchReportBean
import com.prinotra.alpha.provider.model.ResponseEntity

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 冲突检索
 * 新冲突检索
 */
interface NewConflictApiService {

    /**
     * 初始化冲突数据
     */
    @GET("matterserver/api/v3/matter/conflicts/database/conflict_head_mobile")
    fun getConflictHead(): Observable<ResponseEntity<ArrayList<ConflictHeadBean>>>

    /**
     * 分页获取冲突列表
     */
    @GET("matterserver/api/v3/matter/conflicts")
    fun getConflictList(@Query("pageIndex") page: Int,
                        @Query("pageSize") pageSize: Int): Observable<ResponseEntity<ConflictBaseData<ConflictSearchBean>>>

    /**
     * 分页搜索事项
     */
    @GET("matterserver/api/v2/matters/pageable-matters")
    fun getPageableMatters(
            @Query("pageIndex") pageIndex: Int,
            @Query("pageSize") pageSize: Int = 20,
            @Query("queryString") queryString: String?): Observable<ResponseEntity<ConflictPreSearchMatterBean>>

    /**
     * 保存对比方列表
     */
    @POST("matterserver/api/v3/matter/conflicts/result/temp_for_share")
    fun saveTempForShare(@Body params: HashMap<String, Any>): Observable<ResponseEntity<String>>

    /**
     * 报告详情页
     */
    @GET("matterserver/api/v3/matter/conflicts/recordDetail/{id}")
    fun getRecordDetail(
            @Path("id") id: String
    ): Observable<ResponseEntity<ConflictSearchReportBean>>

    /**
     * 冲突检索记录
     */
    @GET("matterserver/api/v3/matter/conflicts/record")
    fun getConflictRecordList(
            @Query("pageIndex") pageIndex: Int,//int
            @Query("pageSize") pageSize: Int,//int
            @Query("result") result: Boolean?,// false - 无冲突，true - 疑似冲突
            @Query("userId") userId: String?,
            @Query("startTime") startTime: String?,
            @Query("endTime") endTime: String?,
            @Query("queryString") queryString: String?
    ): Observable<ResponseEntity<ConflictBaseData<ConflictRecordBean>>>

    /**
     * Sends a multipart upload to file box 6. Every map entry becomes one part named by its key,
     * and its RequestBody supplies the content and media type. The caller must build the parts,
     * and the server's FileModel reply arrives inside the ResponseEntity.
     */
    @Multipart
    @POST("common/api/v1/file/upload/box/6")
    fun uploadConflictLocalFile(@PartMap params: HashMap<String, RequestBody>): Observable<ResponseEntity<FileModel>>

    /**
     * Works like uploadConflictLocalFile but posts to file box 12 and also sends fileName as a
     * query parameter. Retrofit drops that parameter from the URL when it is null, and the parts
     * in the map still carry the file data itself.
     */
    @Multipart
    @POST("common/api/v1/file/upload/box/12")
    fun uploadConflictPreLookLocalFile(@Query("fileName") fileName: String?, @PartMap params: HashMap<String, RequestBody>): Observable<ResponseEntity<FileModel>>

    /**
     * 获取文件关键词
     */
    @POST("matterserver/api/v3/matter/conflicts/file")
    fun getFileKeyword(@Body params: MutableMap<String, Any>): Observable<ResponseEntity<String>>

    /**
     * 获取关键字
     */
    @POST("matterserver/api/v3/matter/conflicts/keyword")
    fun getKeyword(@Body params: MutableMap<String, Any>): Observable<ResponseEntity<String>>

    /**
     * 获取搜索结果
     */
    @GET("matterserver/api/v3/matter/conflicts/search/result")
    fun getConflictsSearchResult(@Query("searchKey") searchKey: String?): Observable<ResponseEntity<ConflictResultData>>

    /**
     * 根据关键字导入查询
     */
    @GET("matterserver/api/v3/matter/conflicts/import_key")
    fun getImportKey(@Query("fileId") fileId: String?): Observable<ResponseEntity<List<String>>>

    /**
     * 根据事项id获得所属律所下已被添加过的冲突案件id
     */
    @POST("matterserver/api/v3/matter/conflicts/conflictByMatterIds")
    fun getConflictByMatterIds(@Query("approId") matterId: Int? = null, @Body params: MutableMap<String, @JvmSuppressWildcards Any>): Observable<ResponseEntity<String>>

    /**
     * 冲突报告 记录
     */
    @POST("matterserver/api/v3/matter/conflicts/record")
    fun recordConflict(@Body params: MutableMap<String, @JvmSuppressWildcards Any>): Observable<ResponseEntity<Long>>

    /**
     * 冲突报告 审批 接口
     */
    @POST("matterserver/api/v3/matter/conflicts/appro")
    fun conflictApproveAgree(
            @Query("approType") approType: Int? = null,
            @Query("approId") approId: Int? = null,
            @Query("approStatus") approStatus: Boolean,
            @Query("flowTaskId") flowTaskId: String? = null,
            @Query("rejectReason") rejectReason: String? = null,
            @Query("userId") userId: String? = null,
            @Body params: MutableMap<String, @JvmSuppressWildcards Any>
    ): Observable<ResponseEntity<Any>>

    /**
     * Reads approval info for one matter. The id is URL-encoded into the path, so a value of "15"
     * requests appro/api/v2/appros/15/approvalInfo, and the reply is parsed into ApprovalInfo.
     */
    @GET("appro/api/v2/appros/{matterId}/approvalInfo")
    fun getApprovalInfo(@Path("matterId") id: String): Observable<ResponseEntity<ApprovalInfo>>
}
