/*
 * A view model that checks, on each resume, which of two conflict permissions the user holds, and
 * keeps the answers in two flags. getData sends both permission strings in one request on the io
 * scheduler, unwraps the reply with ResEntitySimpleFunction and then walks the returned beans on
 * the main thread. Errors are dropped, so both flags keep their last values, or false before any
 * reply. It also owns an adapter built from flag that shows an empty layout when it has no rows,
 * and a selection list.
 */
package com.prinotra.alpha.module.conflictold.viewmodel

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.conflictold.model.AlphaData
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictAlphaDataBaseAdapter
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.ui.binding.AlphaBaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConflictAlphaDataBaseViewModel(context: Context, val flag: String) : AlphaBaseViewModel(context) {
    /**
     * Taken from the bean whose permissionString is the view permission; the preView bean sets the
     * member flag below.
     */
    var hasConflictManagerPermission = false
    var hasConflictMemberPermission = false
    /**
     * Built on first access, so it uses flag as it was at that moment.
     */
    val mAdapter: ConflictAlphaDataBaseAdapter by lazy {
        ConflictAlphaDataBaseAdapter(flag).apply {
            setEmptyView(R.layout.alpha_empty_view2)
        }
    }
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        // Runs on every resume, so the rights are asked for again each time the screen returns.
        getData(true, false, true)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        super.getData(isRefresh, isFromGesture, isFirstTime)
        RetrofitServiceFactory.getAlphaApiService().checkHasRightsObservable("CL:cl.clModule:view,CL:cl.clModule:preView")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResEntitySimpleFunction())
                .subscribe({
                    // Beans with any other string are skipped, and if a string occurs twice the
                    // last bean wins.
                    for (departmentPermissionBean in it) {
                        if ("CL:cl.clModule:view" == departmentPermissionBean.permissionString) {
                            hasConflictManagerPermission = departmentPermissionBean.isHasRight
                        } else if ("CL:cl.clModule:preView" == departmentPermissionBean.permissionString) {
                            hasConflictMemberPermission = departmentPermissionBean.isHasRight
                        }
                    }

                }, {})
    }



    /**
     * getData never touches this list, so it keeps its contents across refreshes.
     */
    val selectArrays = arrayListOf<AlphaData>()


}
