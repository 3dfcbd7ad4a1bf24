/*
 * A view model that, on each resume, loads the conflict head and passes it to the adapter, then
 * shows the section list or an empty view. getConflictHead sets the head before it calls
 * showSections, on success and on error alike, so rows are always bound after any head update.
 * Sections come from conflictInnerDataBaseSection, which this class reads but does not fill.
 */
package com.prinotra.alpha.module.conflictold.viewmodel

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictInnerDataBaseAdapter
import com.prinotra.ui.binding.AlphaBaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConflictInnerDataBaseViewModel(context: Context, val flag: String) : AlphaBaseViewModel(context) {
    val mAdapter : ConflictInnerDataBaseAdapter by lazy {
        ConflictInnerDataBaseAdapter(flag)
    }
    /**
     * Must hold at least two entries when a head load finishes, or the empty view is shown in
     * place of rows.
     */
    var conflictInnerDataBaseSection = arrayListOf<ConflictInnerDataBaseSection>()
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        getData(true, false, true)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        super.getData(isRefresh, isFromGesture, isFirstTime)
        // Only the head is fetched here, and the sections are taken from memory.
        getConflictHead()
    }

    fun getConflictHead(){
        RetrofitServiceFactory.getNewConflictApiService().getConflictHead()
                .map(ResponseEntitySimpleNullFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assigned before showSections so that the rows drawn next already see the new
                    // head.
                    mAdapter.conflictHeadBeanList = it
                    LogUtils.d("我是第三步")
                    showSections()
                }, {
                    LogUtils.e(it)
                    // The rows still show, with the head last loaded, or with only the two fixed
                    // fields when none was.
                    showSections()
                })
    }

    /**
     * With 2 or more sections the list is handed to the adapter. With 0 or 1, for example a single
     * section, only the empty view is set and the adapter's rows stay as they were.
     */
    private fun showSections() {
        if (conflictInnerDataBaseSection.size > 1) {
            mAdapter.setList(conflictInnerDataBaseSection)
        } else {
            mAdapter.setEmptyView(R.layout.alpha_empty_view2)
        }
    }

    /**
     * Untyped selection list, which stays empty until other code fills it.
     */
    val selectArrays = arrayListOf<Any>()

}
