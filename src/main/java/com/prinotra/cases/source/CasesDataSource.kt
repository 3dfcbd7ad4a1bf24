/*
 * The case operations used by callers, with domain types in and unwrapped payloads out.
 * CasesRepository implements it by turning the arguments into HTTP requests on CasesApiService.
 */
package com.prinotra.cases.source

import com.prinotra.cases.model.CasesDocumentRequestEntity
import com.prinotra.cases.model.CataLog
import com.prinotra.cases.model.DeleteFileEntity
import com.prinotra.cases.model.DeleteResponse

import io.reactivex.Observable

import java.io.File

interface CasesDataSource {
    /**
     * 文件批量重命名
     */
    fun reName(cataLog: CataLog): Observable<Boolean>

    /**
     * 文件上传
     */
    fun fileUpload(file: File, cid: String): Observable<CataLog>

    /**
     * 获取文件状态
     */
    fun bulkStatus(fileIds: ArrayList<String>): Observable<ArrayList<CataLog>>

    /**
     * 查询案件目录结构
     */
    fun queryCatalog(): Observable<CataLog>

    /**
     * 批量删除
     */
    fun bulkDelete(fileIds: ArrayList<DeleteFileEntity>): Observable<List<DeleteResponse>>

    /**
     * 相似案以文搜案
     */
    fun uploadFromDocument(requestEntity: CasesDocumentRequestEntity): Observable<CataLog>

    /**
     * 查看源文件
     */
    fun checkOriginFile(id: String): Observable<String>

}
