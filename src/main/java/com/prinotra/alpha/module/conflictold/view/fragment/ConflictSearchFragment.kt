/*
 * Lists conflict searches held by ConflictSearchViewModel and lets the user start a new search or
 * open a past one. The search button opens the pre-search screen. Tapping an entry sends the
 * entry's matter ids to getConflictByMatterIds on a background thread, with a loading dialog shown
 * during the call. The response comes back on the main thread and opens the result screen. The
 * entry's matter ids are written back onto it before the launch.
 */
package com.prinotra.alpha.module.conflictold.view.fragment

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.FragmentConflictSearchBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreSearchActivity
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictSearchViewModel
import com.prinotra.ui.binding.AlphaBaseBindingFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class ConflictSearchFragment : AlphaBaseBindingFragment<FragmentConflictSearchBinding, ConflictSearchViewModel>() {
    override fun onCreateViewModel(): ConflictSearchViewModel {
        // When no context is attached, the base class factory supplies the view model.
        val context: Context = context ?: return super.onCreateViewModel()

        return ConflictSearchViewModel(context)
    }

    override fun initView(binding: FragmentConflictSearchBinding, vm: ConflictSearchViewModel) {
        super.initView(binding, vm)
        binding.fcsSearchStv.setOnClickListener {
            val activity: Activity = activity ?: return@setOnClickListener

            ConflictPreSearchActivity.launchConflictPreSearchActivity(activity)
        }

        vm.mConflictSearchAdapter.setOnItemClickListener { adapter, view, position ->
            showPrinoTraLoadingDialog(null)
            val bean = adapter.data[position] as ConflictSearchBean
            val body = HashMap<String, Any>()
            // A non-empty single matterId takes precedence over the list. For example, matterId
            // "m1" sends ["m1"] even if matterIds is filled.
            if (!bean.matterId.isNullOrEmpty()) {
                body["matterIds"] = arrayListOf<String>().also { it.add(bean.matterId) }
            } else {
                body["matterIds"] = bean.matterIds
            }
            // The request runs on the io scheduler and is observed on the main thread.
            // ResponseEntitySimpleNullFunction maps the response before it reaches the subscriber.
            RetrofitServiceFactory.getNewConflictApiService()
                .getConflictByMatterIds(bean.approId, body)
                .map(ResponseEntitySimpleNullFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dialog is dismissed before the activity check, so it closes even when
                    // the fragment has been detached.
                    dismissPrinoTraLoadingDialog()
                    val activity: Activity = activity ?: return@subscribe

                    // allFlag is shared state on ConflictPreSearchHelper. It is reset before the
                    // result screen opens.
                    ConflictPreSearchHelper.allFlag = "default"
                    // Storing the list that was actually sent keeps the bean consistent with the
                    // request when only matterId was set.
                    bean.matterIds = body["matterIds"] as ArrayList<String>
                    ConflictResultActivity.launchConflictResultActivity(activity, it, bean)
                }, {
                    // On failure the dialog closes and the error message is shown as a short
                    // toast.
                    dismissPrinoTraLoadingDialog()
                    ToastUtils.showShort(it.message)
                })
        }
    }
}
