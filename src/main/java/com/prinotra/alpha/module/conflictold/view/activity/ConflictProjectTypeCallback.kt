/*
 * Handles the result of the project-type selection dialog and re-runs the conflict query with
 * those types as a filter. It replaces the activity's selected-type list and switches the filter
 * icon between selected and unselected. It then chooses one of two requests. Without a bean or
 * search keyword, it repeats the keyword search with the accumulated words and contact IDs.
 * Otherwise it queries by approId and matter IDs. Both routes hand the result to
 * activity.getResult with code 3 and show a toast on error.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ConflictProjectTypeCallback(private val activity: ConflictResultActivity,
    private val typeSelectFragment: ProjectTypeSelectDialogFragment,
) : OnFragmentCallBackListener {
    override fun onFragmentCallBack(fragment: Fragment, type: Int, bundle: Bundle?) {
        // With a null bundle nothing changes and no request is sent.
        bundle?.let {
            // Cleared first, so an empty or missing result leaves no types selected, sets the
            // unselected icon and sends an empty conflictTypes list.
            activity.conflictTypeSelectList.clear()
            // The dialog's result is read from the "FragmentResult" key and cast to a list of
            // ProjectLevelBean.
            val list: MutableList<ProjectLevelBean>? =
                it.getSerializable("FragmentResult") as MutableList<ProjectLevelBean>?
            if (!list.isNullOrEmpty()) {
                activity.conflictTypeSelectList.addAll(list)
                activity.mBinding.conflictResultFilterImg.setImageResource(R.mipmap.all_search_icon_filter_select)
            }
            else {
                activity.mBinding.conflictResultFilterImg.setImageResource(R.mipmap.all_search_icon_filter_unselect)
            }

            val map = hashMapOf<String, Any>()

            // Only each selected type's level is sent, e.g. two selected types give a two-element
            // list of their levels.
            map["conflictTypes"] = activity.conflictTypeSelectList.map { it.level }


            // Either a missing bean or a missing mSearchKeyWord picks the keyword route; only when
            // both are set does the matter-ID route run.
            if (activity.mBean == null || activity.mSearchKeyWord == null) {
                val keywordType = arrayListOf<String>()
                val contactIdSet = arrayListOf<String>()
                // One type entry per stored word, matching how the search box builds keywordType.
                if (activity.mSearchWordList.isNotEmpty()) {
                    activity.mSearchWordList.forEach {
                        keywordType.add("自定义搜索词")
                    }
                }

                // Contact IDs come from ConflictPreSearchHelper.conflictDetailsList, skipping
                // entries whose contactPkid is null.
                ConflictPreSearchHelper.conflictDetailsList.forEach {
                    if (it.contactPkid != null) {
                        contactIdSet.add(it.contactPkid)
                    }
                }

                // The two joins use different separators: words ["A","B"] give keyword "A,B" but
                // two type entries joined by ", ".
                map["keywordType"] = keywordType.joinToString()

                map["keyword"] = activity.mSearchWordList.joinToString(",")

                map["contactIdSet"] = contactIdSet

                //发送网络请求
                RetrofitServiceFactory.getNewConflictApiService().getKeyword(map)
                    .map(ResponseEntitySimpleNullFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<String> {
                        override fun accept(t: String?) {
                            // In this route the dialog's loading indicator is dismissed on both
                            // success and error; the matter-ID route does not dismiss it.
                            typeSelectFragment.dismissPrinoTraLoadingDialog()
                            activity.getResult(t!!, 3)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable?) {
                            typeSelectFragment.dismissPrinoTraLoadingDialog()
                            ToastUtils.showShort(t?.message)
                        }

                    })
            }
            else {
                activity.mBean?.let { contactsBean ->
                    map["keyword"] = activity.mSearchWordList.joinToString(",")
                    // matterIds is added when approType is null or in sFilterList. The search box
                    // requires approType to be in sFilterList before it sends matterIds.
                    if (contactsBean.approType == null || ConflictPreSearchHelper.sFilterList.contains(
                            contactsBean.approType
                        )
                    ) {
                        map["matterIds"] = contactsBean.matterIds
                    }

                    // approId goes in as its own argument, while the keyword, conflictTypes and
                    // optional matterIds travel in the map.
                    RetrofitServiceFactory.getNewConflictApiService().getConflictByMatterIds(
                        contactsBean.approId, map
                    )
                        .map(ResponseEntitySimpleNullFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<String> {
                            override fun accept(t: String?) {
                                activity.getResult(t!!, 3)
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(t: Throwable?) {
                                ToastUtils.showShort(t?.message)
                            }

                        })
                }
            }
        }
    }
}
