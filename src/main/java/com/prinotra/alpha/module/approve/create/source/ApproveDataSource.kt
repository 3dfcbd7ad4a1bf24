/*
 * Declares the approval-creation data operations that presenters call. Parameters are plain values
 * or Gson JsonObject, not the RequestBody and part maps that ApproveApiService takes. Return types
 * are the payloads without the ResponseEntity or ResEntity wrapper.
 */
package com.prinotra.alpha.module.approve.create.source

import com.google.gson.JsonObject
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFlowData
import com.prinotra.alpha.module.approve.create.model.CompaniesItem
import com.prinotra.alpha.module.approve.create.model.CompanyBaseInfo
import com.prinotra.alpha.module.approve.create.model.ContractMemberEntity
import com.prinotra.alpha.module.approve.create.model.DepartmentEntity
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.NewCompanies
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.model.VattypeEntityWapper
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.provider.model.ResponseEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 * Some signatures fold several ApproveApiService endpoints into one method, or return a different
 * type than the endpoint body.
 */
interface ApproveDataSource {

    /**
     * 上传审批附件
     */
    fun uploadApproveAttachment(
            filePath: String): Observable<ResponseEntity<FileModel>>?

    /**
     * 复制审批附件
     */
    fun copyApproveAttachment(
            appId: Int,
            filePath: String,
            repoId: String,
            fileId: String?): Observable<ResponseEntity<FileModel>>

    /**
     * 获取事项对应部门 关联部门
     */
    fun getAllDepartmentList(): Observable<ProjectDepartmentEntity>

    /**
     * Returns the wrapper object, so callers read its entities list.
     */
    fun getVattype(isUsed: String): Observable<VattypeEntityWapper>

    /**
     * 获取负责人部门信息
     */
    fun getAllDepartment(): Observable<SelectableEntity>

    /**
     * 验证关键字
     */
    fun getDocTypeStates(key: String?): Observable<Boolean>

    /**
     * 获取历史title
     */
    fun getInvoiceTitleHistory(keyWord: String?): Observable<ArrayList<String>>

    /**
     * Looks up details for one title string, which must be non-null.
     */
    fun getInvoiceTitleInfo(key: String): Observable<CompanyBaseInfo>

    /**
     * The matching endpoint declares a raw String body, but this method is typed as a list of
     * CompaniesItem.
     */
    fun getInvoiceTitleCompanies(companyname: String?): Observable<ArrayList<CompaniesItem>>

    /**
     * One method covers the five matter endpoints, which differ only in fixed permission flags.
     * approveType is the extra argument that separates the cases.
     */
    fun getMatters(approveType: Long, keyword: String?): Observable<ArrayList<MatterEntity>>

    /**
     * Typed as CompanyBaseInfo, while the matching endpoint declares a raw String body.
     */
    fun getCompanyInfo(companyid: String): Observable<CompanyBaseInfo>

    /**
     * matterIds is non-null here but nullable on the endpoint. The result is a list of
     * InvoiceIncomeEntity, while the endpoint returns InvoiceIncomeWapper.
     */
    fun getInvoiceIncomes(matterIds: String,
                          pageIndex: Int,
                          pageSize: Int,
                          status: String?,
                          withRelationValue: Boolean
    ): Observable<ArrayList<InvoiceIncomeEntity>>

    /**
     * The endpoint puts matterId into the URL path, so it must be non-null.
     */
    fun getDepartmentByMatterId(matterId: String): Observable<ArrayList<DepartmentEntity>>


    /**
     * 费用报销触
     */
    fun getApproField(approTypeId: Long): Observable<ArrayList<ApproveFieldEntity>>


    /**
     * 费用报销触
     */
    fun getFlowModel(approTypeId: Long): Observable<ArrayList<ApproveFlowData>>

    /**
     * A single start method with a JsonObject body, alongside five typed start endpoints in
     * ApproveApiService. One of those, the contracts endpoint, returns JsonElement rather than
     * String.
     */
    fun startApprove(approveType: Long, jsonObject: JsonObject): Observable<String>

    /**
     * id is nullable here. The service has a POST spend endpoint with no id and a PUT editSpend
     * endpoint that needs one.
     */
    fun spend(id: String?, jsonObject: JsonObject): Observable<SpendEntity>

    /**
     * approType is sent as a query value and the JsonObject as the body.
     */
    fun calculateFlows(approType: Long, jsonObject: JsonObject): Observable<ArrayList<ApproveFlowEntity>>

    /**
     * Takes no cache argument, though the matching endpoint requires a client_cache header.
     */
    fun queryEnableByOfficeType(): Observable<ArrayList<ApproveTypeGroupEntity>>

    /**
     * queryType corresponds to the approveType path segment of the form-fields endpoint.
     */
    fun getApproveFormFields(queryType: Long): Observable<ArrayList<ApproveExtraFieldEntity>>

    /**
     * companyname matches the endpoint's thirdQueryId query.
     */
    fun getEnterpriseSearch(pageNum: Int, companyname: String?): Observable<NewCompanies>

    /**
     * keyword matches the contact search's name query, which may be null.
     */
    fun selectContactData(keyword: String?): Observable<ArrayList<ContractMemberEntity>>

    fun contractTiming(matterId: String): Observable<ArrayList<ContractMemberEntity>>

    /**
     * Returns a member list, while the endpoint body is ContractCustoms.
     */
    fun contractEntrustClients(matterId: String): Observable<ArrayList<ContractMemberEntity>>

    fun chargeCards(): Observable<ArrayList<ContractMemberEntity>>

    fun getBindthirdid(params: HashMap<String, Any?>): Observable<String>

    /**
     * skipCache is passed straight through as a query flag.
     */
    fun getBaseInfo(eid: String, skipCache: Boolean): Observable<CompanyBaseInfo>

}
