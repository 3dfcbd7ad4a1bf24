/*
 * A single shared implementation of CasesDataSource backed by a Retrofit CasesApiService. Each
 * method converts its argument for the wire, calls the matching endpoint and maps the
 * ResponseEntity through ResponseEntitySimpleFunction to its payload. Bodies are Gson JSON, the
 * file upload is a multipart form, and the preview id goes into the URL path.
 */
package com.prinotra.cases.source

import com.prinotra.alpha.provider.http.RetrofitService
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils
import com.prinotra.cases.model.CasesDocumentRequestEntity
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.model.DeleteFileEntity
import com.prinotra.cases.model.DeleteResponse

import io.reactivex.Observable

import java.io.File

import okhttp3.RequestBody

class CasesRepository : CasesDataSource {

    //singleton
    companion object {
        /**
         * SYNCHRONIZED lazy initialisation means the first access from any thread creates exactly
         * one repository, and every later access shares it.
         */
        val instance: CasesRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CasesRepository()
        }

        // Kotlin 调用方写 CasesRepository.getInstance()
        @JvmName("obtainInstance")
        fun getInstance(): CasesRepository = instance
    }

    /**
     * The API service is built once per repository, so the shared singleton uses a single service
     * instance for all calls.
     */
    private val casesApiService = RetrofitService.getApiService("https://legal-api.example/", CasesApiService::class.java)

    /**
     * 文件批量重命名
     */
    override fun reName(cataLog: CataLog): Observable<Boolean> {
        // The whole CataLog is serialised as the JSON request body.
        return casesApiService.reName(RequestUtils.createJsonBody(JsonUtils.Gson2String(cataLog))).map(ResponseEntitySimpleFunction())
    }

    /**
     * 文件上传
     */
    override fun fileUpload(file: File, cid: String): Observable<CataLog> {
        val form: HashMap<String, RequestBody> = HashMap()
        // The case ID travels as a plain text part named "cid".
        form["cid"] = RequestUtils.createTextBody(cid)
        // With @PartMap, each map key becomes the part's name, so the name of the file part is
        // derived from the file's name.
        val fileKey = RequestUtils.createStreamKey(file.name, true)
        val stream: RequestBody = RequestUtils.createStreamBody(file)
        form[fileKey] = stream
        // Each call sends one form with exactly two parts: the cid and one file.
        return casesApiService.fileUpload(form).map(ResponseEntitySimpleFunction())
    }

    /**
     * 获取文件状态
     */
    override fun bulkStatus(fileIds: ArrayList<String>): Observable<ArrayList<CataLog>> {
        // The id list is sent as a JSON array body.
        return casesApiService.bulkStatus(RequestUtils.createJsonBody(JsonUtils.Gson2String(fileIds))).map(ResponseEntitySimpleFunction())
    }

    /**
     * 查询案件目录结构
     */
    override fun queryCatalog(): Observable<CataLog> {
        return casesApiService.queryCatalog().map(ResponseEntitySimpleFunction())
    }


    /**
     * 批量删除
     */
    override fun bulkDelete(fileIds: ArrayList<DeleteFileEntity>): Observable<List<DeleteResponse>> {
        return casesApiService.bulkDelete(RequestUtils.createJsonBody(JsonUtils.Gson2String(fileIds))).map(ResponseEntitySimpleFunction())
    }

    /**
     * 相似案以文搜案
     */
    override fun uploadFromDocument(requestEntity: CasesDocumentRequestEntity): Observable<CataLog> {
        return casesApiService.uploadFromDocument(RequestUtils.createJsonBody(JsonUtils.Gson2String(requestEntity))).map(ResponseEntitySimpleFunction())
    }

    /**
     * 查看源文件
     */
    override fun checkOriginFile(id: String): Observable<String> {
        // The id is placed into the {id} segment of the preview URL.
        return casesApiService.checkOriginFile(id).map(ResponseEntitySimpleFunction())
    }
}

