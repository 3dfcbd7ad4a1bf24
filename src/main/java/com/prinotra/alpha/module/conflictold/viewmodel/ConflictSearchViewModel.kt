/*
 * Shows a paged list of conflicts waiting to be searched, 20 per page, with pull-to-refresh and
 * load-more. mPageIndex is shared state: resume and refresh reset it, load-more raises it, and
 * getData reads it. Each page's entities replace or extend the adapter's list, and a label shows
 * the count. AlphaStateRecyclerViewTransformer ties the request to refreshStateRecyclerviewVM,
 * which drives loading and empty states.
 */
package com.prinotra.alpha.module.conflictold.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictSearchAdapter
import com.prinotra.loading.ViewState
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConflictSearchViewModel(context: Context) : AlphaBaseViewModel(context) {
    /**
     * A 1-based page number. A failed load-more lowers it again, so the next attempt asks for the
     * same page: from page 3, load-more asks for 4, and if that fails it goes back to 3.
     */
    var mPageIndex = 1
    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
        mPageIndex = 1
        // Starts again from page 1 on every resume, which replaces any pages loaded before.
        getData(true, false, false)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        // The page size 20 must match the size check for load-more below, so change the two
        // together.
        RetrofitServiceFactory.getNewConflictApiService().getConflictList(mPageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResponseEntitySimpleFunction())
                .compose(AlphaStateRecyclerViewTransformer(refreshStateRecyclerviewVM, this))
                .subscribe({
                    it?.entities?.apply {
                        if (this.isNotEmpty()) {
                            // Set only to true and never cleared here, so the label stays visible
                            // once any page has had entities.
                            waitSearchStrIsShow.set(true)
                        }
                        // The number comes from the response's entityCount, not from how many rows
                        // this page returned.
                        waitSearchStr.set("待检索：${it?.entityCount}个")
                        // A full page suggests more may follow: 20 rows turn load-more on, 7 rows
                        // turn it off.
                        refreshStateRecyclerviewVM.setLoadMoreEnable(this.size >= 20)
                        // A refresh replaces the rows and load-more appends to them.
                        if (isRefresh) {
                            mConflictSearchAdapter.setList(this)
                        } else {
                            mConflictSearchAdapter.addData(this)
                        }
                    } ?: run {
                        // Null entities turn off load-more and switch the view to its empty state.
                        refreshStateRecyclerviewVM.setLoadMoreEnable(false)
                        refreshStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                    }
                }, {
                    // Takes back the increment that onLoadmore made, while refresh paths have
                    // already set page 1.
                    if (!isRefresh) {
                        mPageIndex -= 1
                    }
                    ToastUtils.showShort(it.message)
                })
    }

    var waitSearchStr = ObservableField<String>()
    var waitSearchStrIsShow = ObservableBoolean(false)
    /**
     * The same instance is returned by getRecyclerAdapter, so the list and this view model share
     * its rows.
     */
    val mConflictSearchAdapter: ConflictSearchAdapter by lazy {
        ConflictSearchAdapter()
    }
    /**
     * Built during construction, and it only calls getData once a gesture happens.
     */
    var refreshStateRecyclerviewVM = object : AlphaRefreshStateRecyclerviewVM() {
        override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
            return mConflictSearchAdapter
        }

        init {
            setEmptyDesc(com.prinotra.alpha.R.string.empty_normal)
            setEmptyIcon(com.prinotra.alpha.R.mipmap.all_search_empty_icon)
        }

        override fun onRefresh(refreshlayout: RefreshLayout) {
            mPageIndex = 1
            // isFromGesture is true here, unlike the call made on resume.
            getData(true, true, false)
        }

        override fun onRetryClick() {

        }

        override fun onLoadmore(refreshlayout: RefreshLayout) {
            // Raised before the request because getData reads mPageIndex for the page to fetch.
            mPageIndex += 1
            getData(false, true, false)
        }
    }
}
