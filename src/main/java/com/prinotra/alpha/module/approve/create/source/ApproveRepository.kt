/*
 * Wraps a Retrofit approval API service in RxJava Observables and reshapes each response envelope
 * into the payload that callers want. Most methods pass the service call through
 * ResponseEntitySimpleFunction. Some also rework the data before or after that step: they merge
 * contact lists, filter fields and flows by status, drop system type groups, strip highlight tags
 * from company names, or rebuild the contract start response. startApprove picks an endpoint from
 * the approval type and posts a list-update event on EventBus for each emitted result. The only
 * shared state is the service field, and callers normally reach it through the lazily built
 * companion instance.
 */
package com.prinotra.alpha.module.approve.create.source

import android.net.Uri
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFieldEntity
import com.prinotra.alpha.module.approve.create.model.ApproveFlowData
import com.prinotra.alpha.module.approve.create.model.Companies
import com.prinotra.alpha.module.approve.create.model.CompaniesItem
import com.prinotra.alpha.module.approve.create.model.CompanyBaseInfo
import com.prinotra.alpha.module.approve.create.model.CompanyInfo
import com.prinotra.alpha.module.approve.create.model.ContractMemberEntity
import com.prinotra.alpha.module.approve.create.model.DepartmentEntity
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.NewCompanies
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.model.SpendEntity
import com.prinotra.alpha.module.approve.create.model.VattypeEntityWapper
import com.prinotra.alpha.module.approve.model.ApproveEvent
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.provider.http.RetrofitService
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.provider.model.ResponseEntity
import com.prinotra.alpha.utils.FileUtils
import com.prinotra.alpha.document.common.utils.ImageUtils
import com.prinotra.alpha.utils.UriUtils
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Description 审批接口
 */
class ApproveRepository : ApproveDataSource {

    /**
     * Built once for each repository instance against a fixed base URL, and every method below
     * calls through it. Because callers normally use the companion singleton, this one service is
     * in practice shared app-wide.
     */
    private val approveApiService: ApproveApiService = RetrofitService.getApiService(
        "https://service.example/",
        ApproveApiService::class.java
    )

    /**
     * Merges the three lists in a fixed order: customs, then matterContacts, then userContacts. A
     * null list is skipped and duplicates are kept. For example, 2 customs, null matterContacts
     * and 1 userContact give a 3-item list in that order.
     */
    override fun contractEntrustClients(matterId: String): Observable<ArrayList<ContractMemberEntity>> {
        return approveApiService
            .contractEntrustClients(matterId)
            .map(ResponseEntitySimpleFunction())
            .map { customs ->
                arrayListOf<ContractMemberEntity>().apply {
                    customs.customs?.let {
                        addAll(it)
                    }
                    customs.matterContacts?.let {
                        addAll(it)
                    }
                    customs.userContacts?.let {
                        addAll(it)
                    }
                }
            }
    }

    override fun selectContactData(keyword: String?): Observable<ArrayList<ContractMemberEntity>> {
        return approveApiService
            .selectContactData(keyword)
            .map(ResEntityNotNullFunction(ArrayList()))
    }

    override fun contractTiming(matterId: String): Observable<ArrayList<ContractMemberEntity>> {
        return approveApiService
            .contractTiming(matterId)
            .map(ResponseEntitySimpleFunction())
    }

    override fun chargeCards(): Observable<ArrayList<ContractMemberEntity>> {
        return approveApiService
            .chargeCards()
            .map(ResponseEntitySimpleFunction())

    }

    /**
     * Turns each option string into a SelectableEntity that uses the string for both constructor
     * arguments, and appends it to props.selectable after any entries already there. If selectable
     * is null, the safe call adds nothing. The list is changed in place and then returned.
     */
    override fun getApproveFormFields(queryType: Long): Observable<ArrayList<ApproveExtraFieldEntity>> {
        return approveApiService
            .getApproveFormFields(queryType)
            .map(ResponseEntitySimpleFunction())
            .map {
                it.forEach {
                    it.props?.options?.forEach { option ->
                        it.props?.selectable?.add(
                            SelectableEntity(
                                option,
                                option
                            )
                        )
                    }
                }
                it
            }
    }

    /**
     * The literal "no-cache" is passed through to the service call unchanged.
     */
    override fun queryEnableByOfficeType(): Observable<ArrayList<ApproveTypeGroupEntity>> {
        return approveApiService.queryEnableByOfficeType("no-cache")
            .map(ResponseEntitySimpleFunction())
            .map {
                // An explicit iterator is used so groups can be removed during the loop. Removing
                // from the list inside a for-each would throw ConcurrentModificationException.
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    iterator.next().apply {
                        // Because the literal comes first, a null groupType compares false and
                        // that group is kept.
                        if ("system" == this.groupType) {
                            iterator.remove()
                        } else {
                            // Each surviving type gets its icon resolved from approTypeId and a
                            // back-reference to its owning group, so later code can move from a
                            // type to its group.
                            statisticsApproTypeDTOS.forEach {
                                it.approveTypeIcon = ApproveUtils.getApproveIconByType(it.approTypeId)
                                it.groupEntity = this
                            }
                        }
                    }
                }
                it
            }
    }

    override fun getAllDepartment(): Observable<SelectableEntity> {
        return approveApiService
            .getAllDepartment()
            .map(ResponseEntitySimpleFunction())
    }

    override fun getAllDepartmentList(): Observable<ProjectDepartmentEntity> {
        return approveApiService
            .getAllDepartmentList()
            .map(ResponseEntitySimpleFunction())
    }

    override fun getApproField(approTypeId: Long): Observable<ArrayList<ApproveFieldEntity>> {
        return approveApiService.getApproField(approTypeId)
            .map(ResponseEntitySimpleFunction())
            .map { filedEntities ->
                // keep only fields whose status is 1
                val iterator = filedEntities.iterator()
                // The removal runs through the iterator for the same concurrent-modification
                // reason as in queryEnableByOfficeType.
                while (iterator.hasNext()) {
                    val status = iterator.next().status
                    if (status == null || 1 != status) {
                        iterator.remove()
                    }
                }
                filedEntities
            }
    }

    override fun getFlowModel(approTypeId: Long): Observable<ArrayList<ApproveFlowData>> {
        return approveApiService
            .getFlowModel(approTypeId)
            .map {
                // The filter runs on the raw envelope before ResponseEntitySimpleFunction, so only
                // flows whose approFlow.status is 1 reach it. A null result is skipped by the safe
                // call.
                it.result?.retainAll { it.approFlow.status == 1 }
                it
            }
            .map(ResponseEntitySimpleFunction())
    }

    override fun calculateFlows(
        approType: Long,
        jsonObject: JsonObject
    ): Observable<ArrayList<ApproveFlowEntity>> {
        // serializeNulls keeps JsonNull members of the JsonObject in the request body; the default
        // Gson writer would drop them.
        return approveApiService
            .calculateFlows(
                approType,
                RequestUtils.createJsonBody(GsonBuilder().serializeNulls().create().toJson(jsonObject))
            )
            .map(ResponseEntitySimpleFunction())
    }

    /**
     * Type 0 goes to seal, 1 to invoices, 2 to reimbursement and 4 to contracts. Every other
     * value, 3 included, goes to the custom endpoint along with the type. For example, approveType
     * 7 leads to startCustomApprove(7, body).
     */
    override fun startApprove(approveType: Long, jsonObject: JsonObject): Observable<String> {
        val jsonBody = RequestUtils.createJsonBody(GsonBuilder().serializeNulls().create().toJson(jsonObject))
        val observable =
            if (0L == approveType) {
                approveApiService.startSealApprove(jsonBody)
            } else if (1L == approveType) {
                approveApiService.startInvoicesApprove(jsonBody)
            } else if (2L == approveType) {
                approveApiService.startReimburseApprove(jsonBody)
            } else if (4L == approveType) {
                // The contract endpoint's result is copied into a ResponseEntity<String>, so all
                // branches share one type before the common mapping below.
                approveApiService.startContractsApprove(jsonBody)
                    .map {
                        val response = ResponseEntity<String>()
                        response.resultCode = it.resultCode
                        response.succeed = it.succeed
                        response.message = it.message
                        // If the result is a JSON object, its approId primitive becomes the string
                        // result. Any other shape, or a missing approId, gives null.
                        response.result = if (it.result is JsonElement && (it.result as JsonElement).isJsonObject) {
                            (it.result as JsonElement).asJsonObject
                                ?.getAsJsonPrimitive("approId")
                                ?.asString

                        } else {
                            null
                        }
                        return@map response
                    }
            } else {
                approveApiService.startCustomApprove(approveType, jsonBody)
            }
        return observable
            .map(ResponseEntitySimpleFunction())
            .doOnNext {
                EventBus.getDefault().post(
                    ApproveEvent.newInstance()
                        .setEventType("approve_event_type_update_list")
                )
            }
    }

    override fun getMatters(
        approveType: Long,
        keyword: String?
    ): Observable<ArrayList<MatterEntity>> {
        // The matching is done against the ApproveConfig constants. Any value that matches none of
        // them goes to the custom matters endpoint, and that call is not given approveType.
        return when (approveType) {
            ApproveConfig.APPROVE_TYPE_SEAL -> approveApiService.getSealMatters(keyword)
            ApproveConfig.APPROVE_TYPE_INVOICE -> approveApiService.getInvoiceMatters(keyword)
            ApproveConfig.APPROVE_TYPE_EXPENSE -> approveApiService.getExpenseMatters(keyword)
            ApproveConfig.APPROVE_TYPE_CONTRACT -> approveApiService.getContractMatters(keyword)
            else -> approveApiService.getCustomMatters(keyword)
        }
            .map(ResEntityNotNullFunction(ArrayList()))
    }

    override fun spend(id: String?, jsonObject: JsonObject): Observable<SpendEntity> {
        // A null id creates a new spend record; a non-null id edits that record. This path
        // serializes with JsonUtils.Gson2String rather than the serializeNulls builder used above.
        return if (id == null) {
            approveApiService
                .spend(RequestUtils.createJsonBody(JsonUtils.Gson2String(jsonObject)))
                .map(ResponseEntitySimpleFunction())
        } else {
            approveApiService
                .editSpend(
                    id,
                    RequestUtils.createJsonBody(JsonUtils.Gson2String(jsonObject))
                )
                .map(ResponseEntitySimpleFunction())
        }
    }

    override fun getInvoiceTitleHistory(keyWord: String?): Observable<ArrayList<String>> {
        return approveApiService
            .getInvoiceTitleHistory(keyWord)
            .map(ResponseEntitySimpleFunction())
    }

    override fun getInvoiceTitleCompanies(companyname: String?): Observable<ArrayList<CompaniesItem>> {
        return approveApiService.getInvoiceTitleCompanies(companyname)
            .map {
                // The raw body is parsed by hand into ResponseEntity<Companies> with JsonUtils'
                // Gson instance.
                JsonUtils.getGson().fromJson(it, object : TypeToken<ResponseEntity<Companies>>() {}.type) as ResponseEntity<Companies>
            }
            .map {
                // succeed is derived from resultCode before the envelope reaches
                // ResponseEntitySimpleFunction: resultCode 1 gives true, and any other code gives
                // false.
                it.apply { succeed = resultCode == 1 }
            }
            .map(ResponseEntitySimpleFunction())
            .map { companies ->
                ArrayList(companies.items.asSequence().map { it.apply { name = name.replace("<em>", "", true).replace("</em>", "", true) } }.toMutableList())
            }
    }

    override fun getEnterpriseSearch(
        pageNum: Int,
        companyname: String?
    ): Observable<NewCompanies> {
        return approveApiService.getEnterpriseSearch(pageNum, companyname)
            .map(ResponseEntitySimpleFunction())
    }

    override fun getBindthirdid(params: HashMap<String, Any?>): Observable<String> {
        return approveApiService.getBindthirdid(params)
            .map(ResponseEntitySimpleFunction())
    }

    override fun getCompanyInfo(companyid: String): Observable<CompanyBaseInfo> {
        return approveApiService.getCompanyInfo(companyid)
            .map {
                // The body is parsed by hand, the same way as in getInvoiceTitleCompanies.
                JsonUtils.getGson().fromJson(it, object : TypeToken<ResponseEntity<CompanyInfo>>() {}.type) as ResponseEntity<CompanyInfo>
            }
            .map {
                // Unlike getInvoiceTitleCompanies, succeed is set to true whatever the resultCode;
                // only baseInfo is then passed on.
                it.apply { succeed = true }
            }
            .map(ResponseEntitySimpleFunction())
            .map { it.baseInfo }
    }

    override fun getBaseInfo(eid: String, skipCache: Boolean): Observable<CompanyBaseInfo> {
        return approveApiService.getBaseInfo(eid, skipCache)
            .map(ResponseEntitySimpleFunction())
    }


    /**
     * Builds a single-entry multipart map from either a content URI or a file path. The method
     * returns null, without calling the service, when no request body could be built.
     */
    override fun uploadApproveAttachment(filePath: String): Observable<ResponseEntity<FileModel>>? {
        var requestBody: RequestBody? = null
        var fileName = ""
        if (filePath.startsWith("content://")) {
            val uri = Uri.parse(filePath)
            try {
                // For a content URI, the bytes are read through a file descriptor obtained from
                // the application context.
                requestBody = RequestUtils.createStreamBody(
                    FileUtils.fileDescriptor2Byte(
                        UriUtils.get_N_FileDescriptor(
                            BaseApplication.getApplication(),
                            uri
                        )
                    )
                )
                // The last path segment is URL-encoded as UTF-8 to form the part name. An empty
                // result is replaced by a random UUID.
                fileName = URLEncoder.encode(uri.lastPathSegment!!, "UTF-8")

                if (TextUtils.isEmpty(fileName)) {
                    fileName = UUID.randomUUID().toString()
                }
            } catch (e: Exception) {
                // Any exception leaves fileName empty. requestBody keeps whatever was assigned
                // before the exception, so it stays null if reading the bytes failed.
                fileName = ""
            }
        } else {
            val checkAndRotateBitmapDegree = filePath?.let { ImageUtils.checkAndRotateBitmapDegree(it) }
            // The path returned by checkAndRotateBitmapDegree is used when it is non-null;
            // otherwise the original path is used.
            val file = checkAndRotateBitmapDegree?.let { File(it) } ?: File(filePath!!)
            requestBody = RequestUtils.createStreamBody(file)
            fileName = file.name
        }
        if (requestBody == null) {
            return null
        }
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()
        // The only part in the map is keyed by RequestUtils.createStreamKey(fileName, true).
        requestBodyMap[RequestUtils.createStreamKey(fileName, true)] = requestBody
        return approveApiService.uploadApproveAttachment(requestBodyMap)
    }


    override fun getDepartmentByMatterId(matterId: String): Observable<ArrayList<DepartmentEntity>> {
        return approveApiService.getDepartmentByMatterId(matterId)
            .map(ResponseEntitySimpleFunction())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun copyApproveAttachment(
        appId: Int,
        filePath: String,
        repoId: String,
        fileId: String?
    ): Observable<ResponseEntity<FileModel>> {
        // handleType is always "box". fileId is added only when it is non-null, and the body is
        // written with JsonObject.toString rather than a configured Gson.
        val jsonObject = JsonObject()
        jsonObject.addProperty("appId", appId)
        jsonObject.addProperty("filePath", filePath)
        jsonObject.addProperty("repoId", repoId)
        jsonObject.addProperty("handleType", "box")
        fileId?.let {
            jsonObject.addProperty("fileId", it)
        }
        return approveApiService.copyApproveAttachment(
            RequestUtils.createJsonBody(
                jsonObject.toString()
            )
        )
    }

    override fun getVattype(isUsed: String): Observable<VattypeEntityWapper> {
        return approveApiService
            .getVattype(isUsed)
            .map(ResponseEntitySimpleFunction())

    }

    override fun getInvoiceIncomes(
        matterIds: String,
        pageIndex: Int,
        pageSize: Int,
        status: String?,
        withRelationValue: Boolean
    ): Observable<ArrayList<InvoiceIncomeEntity>> {
        return approveApiService
            .getInvoiceIncome(matterIds, pageIndex, pageSize, status, withRelationValue)
            .map(ResponseEntitySimpleFunction())
            .map { ArrayList(it.data) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getInvoiceTitleInfo(key: String): Observable<CompanyBaseInfo> {
        return approveApiService.getInvoiceTitleInfo(key)
            .map(ResponseEntitySimpleFunction())
    }


    override fun getDocTypeStates(key: String?): Observable<Boolean> {
        return approveApiService.getDocTypeStates(key)
            .map(ResponseEntitySimpleFunction())
    }

    companion object {
        /**
         * On first access the instance is built under a lock, so concurrent first callers get the
         * same object. The constructor stays public, so other instances can still be created.
         */
        val instance: ApproveRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApproveRepository() }
    }

}
