/*
 * Declares the case-upload HTTP endpoints for Retrofit: renaming, multipart upload, status lookup,
 * catalog query, deletion, document-based search and source preview. Every call returns an
 * Observable of a ResponseEntity wrapper, which CasesRepository unwraps to the payload.
 */
package com.prinotra.cases.source

import com.prinotra.alpha.provider.model.ResponseEntity
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.model.DeleteResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * The paths are relative: the base URL is supplied when CasesRepository builds this service. JSON
 * bodies arrive as ready-made RequestBody objects.
 */
interface CasesApiService {
    /**
     * 文件批量重命名
     * @param body
     */
    @POST("upload/api/v1/upload/reName")
    fun reName(@Body body: RequestBody): Observable<ResponseEntity<Boolean>>
    /**
     * 文件上传
     * @param form
     */
    @Multipart
    @POST("upload/api/v1/upload/fileUpload")
    fun fileUpload(@PartMap form: HashMap<String, RequestBody>): Observable<ResponseEntity<CataLog>>
    /**
     * 获取文件状态
     * @param body
     */
    @POST("upload/api/v1/upload/bulkStatus")
    fun bulkStatus(@Body body: RequestBody): Observable<ResponseEntity<ArrayList<CataLog>>>

    /**
     * 查询案件目录结构
     */
    @GET("upload/api/v1/upload/queryCatalog")
    fun queryCatalog(): Observable<ResponseEntity<CataLog>>


    /**
     * 批量删除
     * @param body
     */
    @POST("upload/api/v1/upload/bulkDelete")
    fun bulkDelete(@Body body: RequestBody): Observable<ResponseEntity<List<DeleteResponse>>>

    /**
     * 相似案以文搜案
     * @param body
     */
    @POST("upload/api/v1/upload/uploadFromDocument")
    fun uploadFromDocument(@Body body: RequestBody): Observable<ResponseEntity<CataLog>>

    /**
     * 查看源文件
     * @param id
     */
    @GET("upload/api/v1/upload/preview/{id}")
    fun checkOriginFile(@Path("id") id: String): Observable<ResponseEntity<String>>
}
