/*
 * Wraps the network calls behind a combined search: each suspend method hands its arguments to a
 * Retrofit service from RetrofitServiceFactory and runs the call through the inherited
 * executeRequest, which returns the result as BaseData. Project, task, role, approval, customer
 * and permission lookups go to the MVI service. File search goes to the SeaFile service, after
 * seaFileSearch turns a loosely typed parameter map into a SearchFile request. The services are
 * fetched once, when the repository is constructed.
 */
package com.prinotra.alpha.module.allsearch.http

import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.SeaFileKotlinApiService
import com.prinotra.alpha.module.approve.model.ApproveEntity
import com.prinotra.alpha.module.customer.model.CustomerEntity
import com.prinotra.alpha.module.document.model.SFileSearchPage
import com.prinotra.alpha.module.document.model.request.SearchFile
import com.prinotra.alpha.module.main.model.UserVerifyEntity
import com.prinotra.alpha.module.other.source.MVIApiService
import com.prinotra.alpha.module.project.model.NewProjectDataEntity
import com.prinotra.alpha.module.task.api.TaskApiService
import com.prinotra.alpha.module.task.model.TaskListEntity
import com.prinotra.alpha.mvibase.base.http.BaseData
import com.prinotra.alpha.mvibase.base.http.BaseRepository
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity
import okhttp3.RequestBody
import retrofit2.http.Body

class AllSearchRepository : BaseRepository() {
    /**
     * Service instances are created once per repository and shared by every call made through it.
     */
    val service: MVIApiService = RetrofitServiceFactory.getMVIApiService()
    val taskServiceFactory: TaskApiService = RetrofitServiceFactory.getTaskService()
    val seaFileService: SeaFileKotlinApiService = RetrofitServiceFactory.getSeaFileKotlinApiService()

    suspend fun projectQueryAll(@Body body: RequestBody): BaseData<NewProjectDataEntity> {
        return executeRequest {
            service.projectQueryAll(body)
        }
    }

    suspend fun queryResponsibleTasksList(@Body body: RequestBody): BaseData<TaskListEntity> {
        return executeRequest {
            service.queryResponsibleTasksList(body)
        }
    }

    suspend fun queryCreatedTaskList(@Body body: RequestBody): BaseData<TaskListEntity> {
        return executeRequest {
            service.queryCreatedTaskList(body)
        }
    }

    suspend fun queryAttentionTaskList(@Body body: RequestBody): BaseData<TaskListEntity> {
        return executeRequest {
            service.queryAttentionTaskList(body)
        }
    }

    suspend fun getRolesId(): BaseData<List<UserVerifyEntity>> {
        return executeRequest {
            service.getRolesId()
        }
    }

    /**
     * The map is forwarded unchanged, so paging and filter keys must already match what the
     * approval endpoint expects.
     */
    suspend fun approvesQuery(params: HashMap<String, Any>): BaseData<ItemPageEntity<ApproveEntity>> {
        return executeRequest {
            service.approvesQuery(params)
        }
    }

    suspend fun customerQuery(params: HashMap<String, Any>): BaseData<ItemPageEntity<CustomerEntity>> {
        return executeRequest {
            service.customerQuery(params)
        }
    }

    /**
     * Returns the list of permission strings the user uid holds for the given subject type and id.
     */
    suspend fun permissionQuery(uid: String, type: String, subjectId: String): BaseData<List<String>> {
        return executeRequest {
            service.permissionQuery(uid, type, subjectId)
        }
    }

    /**
     * Requires the keys q and with_permission and search_repo. Each must be present with exactly
     * the cast type (String, Boolean, String), or the cast throws before any request is sent.
     * search_ftypes starts as "all" and is replaced only when the map supplies it.
     */
    suspend fun seaFileSearch(ftype: List<String>, params: HashMap<String, Any>): BaseData<SFileSearchPage> {
        val searchFile = SearchFile(
            params["q"] as String,
            with_permission = params["with_permission"] as Boolean,
            search_repo = params["search_repo"] as String,
            search_ftypes = "all",
            ftype = ftype.toMutableList()
        )
        searchFile.ftype = null
        // Each optional key is copied only when present, so absent keys leave SearchFile's own
        // defaults in place.
        if (params["page"] != null) {
            // The value must be an Int. For example, a Long 2L stored under page fails this cast.
            searchFile.page = params["page"] as Int
        }
        if (params["not_shared_from"] != null) {
            searchFile.not_shared_from = params["not_shared_from"] as String
        }
        if (params["shared_from"] != null) {
            searchFile.shared_from = params["shared_from"] as String
        }
        if (params["search_ftypes"] != null) {
            searchFile.search_ftypes = params["search_ftypes"] as String
        }
        if (params["nameNotContains"] != null) {
            searchFile.nameNotContains = params["nameNotContains"] as String
        }
        // The request carries a fresh mutable copy of the caller's ftype list, so later changes to
        // the caller's list do not affect it.
        searchFile.ftype = ftype.toMutableList()
        return executeRequest {
            seaFileService.seaFileSearch(searchFile)
        }
    }

}
