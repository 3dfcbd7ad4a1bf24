/*
 * Drives the approval list on the all-search detail screen. It holds three observable tab labels,
 * a lazily built adapter, a page counter and one shared request-parameter map. Pull-to-refresh and
 * load-more callbacks in the wrapped refresh view model write the page number into that map and
 * send a GetSearchApproveResult intent. handleIntent then runs the repository query and publishes
 * the result as a REFRESH or LOADMORE state.
 */
package com.prinotra.alpha.module.allsearch.viewmodel

import android.util.SparseArray
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.R
import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailApproveIntent
import com.prinotra.alpha.module.allsearch.state.SearchDetailApproveAllState
import com.prinotra.alpha.module.allsearch.state.SearchDetailApproveState
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter
import com.prinotra.alpha.mvibase.base.BaseViewModel
import com.prinotra.alpha.mvibase.base.IUiIntent
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout

class AllSearchDetailApproveViewModel(private val approveRepo: AllSearchRepository) : BaseViewModel<SearchDetailApproveAllState, AllSearchDetailApproveIntent>() {
    override fun initUiState(): SearchDetailApproveAllState {
        return SearchDetailApproveAllState(SearchDetailApproveState.INIT)
    }

    /**
     * These are observable fields, so bound views update whenever a label is reassigned.
     */
    val rb1Text: ObservableField<String> = ObservableField("待我审批")
    val rb2Text: ObservableField<String> = ObservableField("我发起的")
    val rb3Text: ObservableField<String> = ObservableField("抄送我的")

    /**
     * This is lazy, so the adapter is created the first time getRecyclerAdapter asks for it, not
     * during construction.
     */
    val approveAdapter: ApproveAdapter by lazy { ApproveAdapter(1) }

    //查询类型
    var queryType = 1;

    //缓存每个类型的查询条件
    val cacheQueryConditions: SparseArray<ArrayList<ApproveTypeEntity>> = SparseArray()

    //分页
    var pageIndex = 1

    //网络请求参数
    val mParams: HashMap<String, Any> by lazy {
        // One map instance is reused for every request, so keys written before one query, such as
        // offset, stay set for the next.
        HashMap<String, Any>()
    }

    /**
     * It is assigned in the init block because it needs an anonymous subclass whose callbacks
     * reach this view model's paging state.
     */
    public var refreshStateRecyclerviewVM: AlphaRefreshStateRecyclerviewVM

    init {
        refreshStateRecyclerviewVM = object : AlphaRefreshStateRecyclerviewVM() {
            override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
                return approveAdapter
            }

            init {
                this.setEmptyDesc(R.string.empty_list_project_all_search)
                this.setEmptyIcon(R.mipmap.all_search_empty_icon)
            }


            override fun onRetryClick() {}

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A refresh always restarts at page 1. The offset key carries this page index, not
                // an item count.
                pageIndex = 1
                mParams.put("offset", pageIndex)
                sendUiIntent(AllSearchDetailApproveIntent.GetSearchApproveResult(true, mParams, true))
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {
                // Each load-more advances one page, so after a refresh and two load-mores offset
                // is sent as 3.
                pageIndex += 1;
                mParams.put("offset", pageIndex)
                sendUiIntent(AllSearchDetailApproveIntent.GetSearchApproveResult(false, mParams, true))
            }
        }
    }


    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AllSearchDetailApproveIntent.GetSearchApproveResult -> {
                // The first argument negates isFromGesture, so it is false for both gesture-driven
                // intents above.
                requestDataWithFlow(
                    !intent.isFromGesture,
                    { approveRepo.approvesQuery(intent.params) },
                    {
                        sendUiState {
                            // isRefresh picks the wrapper, REFRESH for refresh requests and
                            // LOADMORE otherwise, and copy keeps the rest of the state.
                            copy(if (intent.isRefresh) SearchDetailApproveState.REFRESH(it) else SearchDetailApproveState.LOADMORE(it))
                        }
                    }
                )
            }
        }
    }
}
