/*
 * Runs a paged file search list. The pull-to-refresh and load-more callbacks update a shared page
 * counter and parameter map, then send a GetSearchFileResult intent. handleIntent calls the
 * repository and turns each response into a REFRESH, LOADMORE, EMPTY or ERROR state. Paging
 * depends on pageIndex and mParams staying in step between calls.
 */
package com.prinotra.alpha.module.allsearch.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailFileIntent
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailFileState
import com.prinotra.alpha.module.allsearch.state.SearchDetailFileState
import com.prinotra.alpha.module.document.view.adapter.FileSearchAdapter
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout

class AllSearchDetailFileViewModel(private val fileRepo: AllSearchRepository) :
    BaseViewModel<AllSearchDetailFileState, AllSearchDetailFileIntent>() {

    val mRepoAdapter: FileSearchAdapter by lazy {
        object : FileSearchAdapter(-1) {}
    }

    /**
     * The same map instance goes into every intent, so the page key persists between requests.
     */
    val mParams: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }

    var pageIndex = 1

    /**
     * Sent unchanged with every request as the file type filter.
     */
    val fType = listOf<String>("TEXT", "Document", "Image", "PDF", "Markdown", "Video", "Audio")

    override fun initUiState(): AllSearchDetailFileState {
        return AllSearchDetailFileState(SearchDetailFileState.INIT)
    }

    override fun handleIntent(intent: IUiIntent) {
        if (intent is AllSearchDetailFileIntent.GetSearchFileResult) {
            // The negated gesture flag is passed as the first argument.
            requestDataWithFlow(
                !intent.isFromGesture,
                {
                    fileRepo.seaFileSearch(intent.ftype, intent.params)
                }, {
                    // A refresh without results shows the empty state
                    if (intent.isRefresh && it?.results.isNullOrEmpty()) {
                        sendUiState { copy(SearchDetailFileState.EMPTY("暂无数据")) }
                    } else {
                        sendUiState {
                            // A non-refresh response becomes LOADMORE even when its results are
                            // empty or null.
                            copy(if (intent.isRefresh) SearchDetailFileState.REFRESH(it?.results) else SearchDetailFileState.LOADMORE(it?.results))
                        }
                    }
                }, {
                    sendUiState { copy(SearchDetailFileState.ERROR(it)) }
                })
        }
    }

    var refreshStateRecyclerviewVM = object : AlphaRefreshStateRecyclerviewVM() {
        override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
            return mRepoAdapter
        }

        override fun onRetryClick() {

        }

        override fun onLoadmore(refreshlayout: RefreshLayout) {
            // After a refresh pageIndex is 1, so the first load-more raises it to 2 and writes
            // page=2 before the request.
            pageIndex++
            mParams["page"] = pageIndex
            sendUiIntent(
                AllSearchDetailFileIntent.GetSearchFileResult(
                    false,
                    fType, mParams
                )
            )
        }

        override fun onRefresh(refreshlayout: RefreshLayout) {
            // Resetting to 1 restarts paging, so later load-more calls count up from the first
            // page again.
            pageIndex = 1
            mParams["page"] = pageIndex
            sendUiIntent(
                AllSearchDetailFileIntent.GetSearchFileResult(
                    true,
                    fType, mParams
                )
            )
        }
    }.apply {
        // The empty-state text and icon are set once, when this object is created.
        setEmptyDesc(R.string.empty_list_project_all_search)
        setEmptyIcon(R.mipmap.all_search_empty_icon)
    }
}
