/*
 * Declares the Retrofit endpoints behind approval creation: matter and department lookups,
 * attachment upload and copy, invoice title and company searches, spend records, form fields, flow
 * models, and the POST calls that start each kind of approval. Every method returns an RxJava
 * Observable of the parsed body, which is usually wrapped in ResponseEntity or ResEntity. Two
 * company endpoints return a bare String instead. ApproveDataSource declares matching operations
 * whose return types drop these wrappers. Its signatures merge several endpoints here, such as the
 * five matter queries and the five start calls, into single methods.
 */
package com.prinotra.alpha.module.approve.create.source

import com.google.gson.JsonElement
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFlowData
import com.prinotra.alpha.module.approve.create.model.CompanyBaseInfo
import com.prinotra.alpha.module.approve.create.model.ContractCustoms
import com.prinotra.alpha.module.approve.create.model.ContractMemberEntity
import com.prinotra.alpha.module.approve.create.model.DepartmentEntity
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeWapper
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.NewCompanies
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.model.VattypeEntityWapper
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.provider.http.interceptor.ApiCacheInterceptor
import com.prinotra.alpha.provider.model.ResEntity
import com.prinotra.alpha.provider.model.ResponseEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApproveApiService {

    /**
     * 预申请
     */
    @GET("finance/api/integration/v1/permissions/getMatters?hasSelfMatter=true&pmsString=MAT:matter.matterSelf:view")
    fun getCustomMatters(@Query("queryString") queryString: String?): Observable<ResEntity<ArrayList<MatterEntity>>>

    /**
     * 开票申请
     */
    @GET("finance/api/integration/v1/permissions/getMatters?hasSelfMatter=true&noHasTypeId=3&pmsString=MAT:matter.finance.invoice:apply")
    fun getInvoiceMatters(@Query("queryString") queryString: String?): Observable<ResEntity<ArrayList<MatterEntity>>>

    /**
     * 合同专用章
     */
    @GET("finance/api/integration/v1/permissions/getMatters?hasSelfMatter=true&onlyQueyRight=false&pmsString=MAT:matter.matterSelf:view")
    fun getSealMatters(@Query("queryString") queryString: String?): Observable<ResEntity<ArrayList<MatterEntity>>>

    /**
     * 费用报销
     */
    @GET("finance/api/integration/v1/permissions/getMatters?pmsString=MAT:matter.finance.reimburse:apply")
    fun getExpenseMatters(@Query("queryString") queryString: String?): Observable<ResEntity<ArrayList<MatterEntity>>>

    /**
     * 合同申请
     */
    @GET("finance/api/integration/v1/permissions/getMatters?hasSelfMatter=true&noHasTypeId=3&pmsString=MAT:matter.finance.contract:add")
    fun getContractMatters(@Query("queryString") queryString: String?): Observable<ResEntity<ArrayList<MatterEntity>>>

    /**
     * 根据事项id查看 费用报销后添加事项关联部门
     */
    @GET("finance/api/integration/v1/reimburse/getDepartmentByMatterId/{matterId}")
    fun getDepartmentByMatterId(@Path("matterId") matterId: String?): Observable<ResponseEntity<ArrayList<DepartmentEntity>>>


    /**
     * 审批接口添加文件
     */
    @Multipart
    @POST("common/api/v1/file/upload/box/7")
    fun uploadApproveAttachment(@PartMap params: HashMap<String, RequestBody>): Observable<ResponseEntity<FileModel>>

    /**
     * 审批接口复制文件
     */
    @POST("common/api/v1/file/copy")
    fun copyApproveAttachment(@Body requestBody: RequestBody): Observable<ResponseEntity<FileModel>>

    /**
     * 获取事项的所有关联部门
     */
    @GET("ilaw/api/v2/permission/department/allDepartment")
    fun getAllDepartmentList(): Observable<ResponseEntity<ProjectDepartmentEntity>>

    /**
     * 获取全部部门
     */
    @GET("ilaw/api/v2/permission/department/allDepartment")
    fun getAllDepartment(): Observable<ResponseEntity<SelectableEntity>>

    /**
     * 验证关键字
     */
    @GET("appro/api/v2/doc-codes/rules/states")
    fun getDocTypeStates(@Query("docTypeId") docTypeId: String?): Observable<ResponseEntity<Boolean>>

    /**
     * 获取发票title
     */
    @GET("ilaw//api/v1/tyc/companies")
    fun getInvoiceTitleCompanies(@Query("companyname") keyWord: String?): Observable<String>

    /**
     * 获取公司信息
     */
    @GET("ilaw//api/v1/tyc/companydetail")
    fun getCompanyInfo(@Query("companyid") companyid: String): Observable<String>

    /**
     * 开票申请
     * 历史发票抬头
     */
    @GET("finance/api/integration/v2/invoices/titles")
    fun getInvoiceTitleHistory(@Query("queryString") keyWord: String?): Observable<ResponseEntity<ArrayList<String>>>

    /**
     *  根据发票title 获取title相关信息
     */
    @GET("finance/api/integration/v2/invoices/titleInfo-by-title")
    fun getInvoiceTitleInfo(@Query("queryString") queryString: String): Observable<ResponseEntity<CompanyBaseInfo>>

    /**
     * 开票申请
     * 获取开票信息
     */
    @GET("finance/api/integration/v2/incomes")
    fun getInvoiceIncome(@Query("matterIds") matterIds: String?,
                         @Query("pageIndex") pageIndex: Int,
                         @Query("pageSize") pageSize: Int,
                         @Query("status") status: String?,
                         @Query("withRelationValue") withRelationValue: Boolean
    ): Observable<ResponseEntity<InvoiceIncomeWapper>>

    /**
     * 新建费用
     */
    @POST("finance/api/integration/v1/spend")
    fun spend(@Body requestBody: RequestBody): Observable<ResponseEntity<SpendEntity>>

    /**
     * 编辑费用
     */
    @PUT("finance/api/integration/v1/spend/{id}")
    fun editSpend(@Path("id") id: String, @Body requestBody: RequestBody): Observable<ResponseEntity<SpendEntity>>


    /**
     * 合同添加联系人 搜索联系人
     */
    @GET("ilaw/api/v2/contact/selectData")
    fun selectContactData(@Query("name") name: String?): Observable<ResEntity<ArrayList<ContractMemberEntity>>>

    /**
     * isUsed goes out as a string query value. The body parses into
     * ResponseEntity<VattypeEntityWapper>, so callers read the items through its entities list.
     * The parameter is a non-null String, and callers must pass a value, because Retrofit omits
     * only a null query. ApproveDataSource.getVattype returns the VattypeEntityWapper itself
     * rather than the ResponseEntity around it.
     */
    @GET("finance/api/integration/v1/vattype/list")
    fun getVattype(@Query("isUsed") isUsed: String): Observable<ResponseEntity<VattypeEntityWapper>>


    /**
     * 费用报销Touch
     * queryEnableByOfficeType
     */
    @GET("appro/api/v2/approTypeSetting/queryEnableByOfficeType")
    fun queryEnableByOfficeType(
            @ApiCacheInterceptor.ClientCacheEnable @Header("client_cache") clientCacheEnable: String): Observable<ResponseEntity<ArrayList<ApproveTypeGroupEntity>>>

    //-----------------------费用报销touch 所用
    @GET("appro/api/v1/approField")
    fun getApproField(@Query("approTypeId") approTypeId: Long): Observable<ResponseEntity<ArrayList<ApproveFieldEntity>>>

    /**
     * 获取节点
     */
    @GET("appro/api/v1/flowModel/info")
    fun getFlowModel(@Query("approTypeId") approTypeId: Long): Observable<ResponseEntity<ArrayList<ApproveFlowData>>>

    /**
     * 开始申请 报销
     */
    @POST("finance/api/integration/v1/reimburse/get-approId")
    fun startReimburseApprove(@Body jsonObject: RequestBody): Observable<ResponseEntity<String>>

    /**
     * 开始申请 开票
     */
    @POST("finance/api/integration/v2/invoices/get-approId")
    fun startInvoicesApprove(@Body jsonObject: RequestBody): Observable<ResponseEntity<String>>

    /**
     * 开始申请合同
     */
    @POST("finance/api/integration/v1/contracts")
    fun startContractsApprove(@Body jsonObject: RequestBody): Observable<ResponseEntity<JsonElement>>

    /**
     * 开始申请用印
     */
    @POST("matterserver/api/v1/documents/batch-get-approId")
    fun startSealApprove(@Body jsonObject: RequestBody): Observable<ResponseEntity<String>>

    /**
     * 计算流程
     */
    @POST("appro/api/v2/appros/calculateFlows")
    fun calculateFlows(
            @Query("approType") approType: Long,
            @Body jsonObject: RequestBody): Observable<ResponseEntity<ArrayList<ApproveFlowEntity>>>

    /**
     * 发起申请
     */
    @POST("appro/api/v2/appros/formfield/start")
    fun startCustomApprove(
            @Query("approType") approType: Long,
            @Body jsonObject: RequestBody): Observable<ResponseEntity<String>>

    /**
     * 获取指定审批类型的扩展字段，用于渲染审批模板界面
     */
    @GET("appro/api/v1/formFields/{approveType}")
    fun getApproveFormFields(
            @Path("approveType") approveType: Long): Observable<ResponseEntity<ArrayList<ApproveExtraFieldEntity>>>

    /**
     * 根据企业名称 搜索企业
     */
    @GET("enterprise/api/v1/enterprise/search")
    fun getEnterpriseSearch(@Query("pageNum") pageNum: Int,
                            @Query("thirdQueryId") thirdQueryId: String?): Observable<ResponseEntity<NewCompanies>>

    /**
     * 获取企业基本信息
     */
    @GET("enterprise/api/v1/enterprise/baseinfo")
    fun getBaseInfo(@Query("eid") eid: String,
                    @Query("skipCache") skipCache: Boolean): Observable<ResponseEntity<CompanyBaseInfo>>

    /**
     * 获取业务经办人
     */
    @GET("finance/api/integration/v1/chargeCards/references/codes")
    fun chargeCards(): Observable<ResponseEntity<ArrayList<ContractMemberEntity>>>

    /**
     * 获取负责人
     */
    @GET("taskserver/api/v2/timing/timing/users")
    fun contractTiming(@Query("matterId") matterId: String): Observable<ResponseEntity<ArrayList<ContractMemberEntity>>>

    /**
     * 获取委托客户
     */
    @GET("finance/api/integration/v2/contacts?financeFileEnum=CONTRACT")
    fun contractEntrustClients(@Query("matterId") matterId: String): Observable<ResponseEntity<ContractCustoms>>

    /**
     * Despite the get prefix, this is a PUT. The whole HashMap is serialized as the JSON request
     * body by the converter configured for this service. Callers choose the keys, and values may
     * be null. The result is the String payload inside ResponseEntity.
     * ApproveDataSource.getBindthirdid takes the same map type and returns the bare String.
     */
    @PUT("enterprise/api/v1/enterprise/bindthirdid")
    fun getBindthirdid(@Body params: HashMap<String, Any?>): Observable<ResponseEntity<String>>

}
