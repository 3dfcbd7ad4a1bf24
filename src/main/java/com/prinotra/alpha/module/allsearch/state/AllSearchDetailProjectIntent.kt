/*
 * Sealed intent type with three cases: fetch project search results, check a project's
 * sub-permission, or fetch report role ids; a Kotlin when over this type must cover all three.
 */
package com.prinotra.alpha.module.allsearch.state

import com.prinotra.alpha.module.project.model.ProjectEntity
import com.prinotra.alpha.mvibase.base.IUiIntent

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * Description   搜索界面 -项目页面意图
 */
sealed class AllSearchDetailProjectIntent : IUiIntent {

    /**
     * The query comes as a RequestBody that is already built, not as a parameter map.
     */
    data class GetSearchProjectResult(
        val isRefresh: Boolean,
        val isFromGesture: Boolean = false,
        @Body val body : RequestBody
    ) : AllSearchDetailProjectIntent()

    //判断项目子权限
    data class PermissionQuery( val uid:String?

                                , val type:String
                                , val projectEntity: ProjectEntity) : AllSearchDetailProjectIntent()

    //获取报表roleId
    object GetRolesId : AllSearchDetailProjectIntent()
}
