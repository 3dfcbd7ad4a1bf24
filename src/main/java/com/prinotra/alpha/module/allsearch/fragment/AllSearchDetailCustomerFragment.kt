/*
 * Shows the customer results of a search as a paged list with pull-to-refresh, load-more and three
 * filter buttons. One mutable map, mParams, holds the search key, filter fields, sort and page
 * number. Every refresh, load-more, filter click and resume writes into that map and sends it to
 * the view model as a GetSearchCustomerResult intent. The view model answers through two flows
 * collected in initData: one drives the loading dialog, the other carries REFRESH, LOADMORE or
 * ERROR states that are bound to the list. Tapping a row first asks the server for view permission
 * and only then opens a company or person detail screen.
 */
package com.prinotra.alpha.module.allsearch.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2
import com.prinotra.alpha.databinding.FragmentAllSearchDetailCustomerBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.observer.BaseObserver
import com.prinotra.alpha.module.allsearch.adapter.AllSearchCustomerAdapter
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailCustomerIntent
import com.prinotra.alpha.module.allsearch.state.SearchDetailCustomerState
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailCustomerViewModel
import com.prinotra.alpha.module.customer.model.CustomerEntity
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity
import com.prinotra.alpha.mvibase.base.LoadUiIntent
import com.prinotra.alpha.mvibase.base.NewBaseBindingFragment
import com.prinotra.alpha.provider.model.ResEntity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.loading.ViewState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect

/**
 * 全局搜索详情-客户
 */
class AllSearchDetailCustomerFragment() :
    NewBaseBindingFragment<FragmentAllSearchDetailCustomerBinding, AllSearchDetailCustomerViewModel>(),
    ISenceTitleStatistic {

    // Both values are kept in the arguments, so the system can recreate this fragment without them.
    constructor(searchKey: String, sourceType: String = "全局搜索") : this() {
        arguments = Bundle().apply { putString("searchKey", searchKey); putString("sourceType", sourceType) }
    }

    /**
     * Read from the arguments on every access; gives an empty key when the fragment was made with
     * the no-argument constructor.
     */
    val searchKey: String get() = arguments?.getString("searchKey") ?: ""
    /**
     * The fallback equals the constructor default, so a fragment built without arguments behaves
     * like the 全局搜索 source.
     */
    val sourceType: String get() = arguments?.getString("sourceType") ?: "全局搜索"

    val mAdapter by lazy {
        AllSearchCustomerAdapter()
    }

    /**
     * The map keeps its own copy of this Int, so every place that changes pageIndex must also put
     * it into mParams, or the next request asks for the old page.
     */
    var pageIndex = 1

    /**
     * Built once on first access, so searchKey and sourceType must already be in the arguments by
     * then. Later argument changes are not seen. isView starts as "1" only for the 我的关注 source.
     * Every request is sorted by gmtCreate descending, 20 rows per page.
     */
    val mParams: HashMap<String, Any> by lazy {
        hashMapOf(
            "contactName" to searchKey,
            "bizEnum" to "ALL",
            "isView" to if (sourceType == "我的关注") "1" else "",
            "pageIndex" to pageIndex,
            "pageSize" to 20,
            "order" to hashMapOf(
                "direction" to "DESC",
                "fieldId" to "gmtCreate",
                "fieldType" to "",
            )
        )
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun FragmentAllSearchDetailCustomerBinding.initBinding() {
        // The filter row is hidden for the 我的关注 source, and the empty-list text below is chosen by
        // the same test.
        allSearchCustomerFilterRl.visibility = if (sourceType == "我的关注") View.GONE else View.VISIBLE
        sdCustomerInclude.recyclerView.run {
            layoutManager = LinearLayoutManager(sdCustomerInclude.recyclerView.context)
            // The tapped row's data is cast to CustomerEntity and passed to the permission check;
            // nothing opens until that request answers.
            mAdapter.setOnItemClickListener { _, _, _, position ->
                checkLookDetailPermission(mAdapter.data[position] as CustomerEntity)
            }
            sdCustomerInclude.alphaStateLayout.setEmptyText(
                if (sourceType == "我的关注")
                    R.string.empty_list_project_none_follow
                else R.string.empty_list_project_all_search
            )
            sdCustomerInclude.alphaStateLayout.setEmptyImage(R.mipmap.all_search_empty_icon)
            //监听数据改变
            mAdapter.registerAdapterDataObserver(
                RefreshViewEmptyObserver2(
                    sdCustomerInclude.alphaStateLayout,
                    mAdapter
                )
            )
            adapter = mAdapter
        }

        sdCustomerInclude.srl.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Refresh always restarts at page 1 and sends true, the same flag that filter
                // changes send.
                pageIndex = 1
                mParams.put("pageIndex", pageIndex)
                mViewModel.sendUiIntent(
                    AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                        true,
                        mParams
                    )
                )
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {
                // The page is advanced before the request. If the request fails, the ERROR branch
                // steps it back so the same page is asked for again.
                pageIndex = pageIndex + 1
                mParams.put("pageIndex", pageIndex)
                mViewModel.sendUiIntent(
                    AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                        false,
                        mParams
                    )
                )
            }
        })

        // All three filter buttons follow the same pattern: when checked, they set their own
        // filter fields; when unchecked, they fall back to defaultStatus. pageIndex is reset
        // before either branch, so both paths request page 1.
        sdCustomerRb1.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索客户_筛选", "全局搜索结果页")
            pageIndex = 1
            if (sdCustomerRb1.isChecked) {
                // This filter keeps bizEnum ALL and clears contactType but sets isView to 1, while
                // the other two filters clear isView.
                mParams.put("isView", 1)
                mParams.put("bizEnum", "ALL")
                mParams.put("pageIndex", pageIndex)
                mParams.put("contactType", "")

                mViewModel.sendUiIntent(
                    AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                        true,
                        mParams
                    )
                )
            } else {
                defaultStatus(sdCustomerRb1.isChecked)
            }
        }

        sdCustomerRb2.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索客户_筛选", "全局搜索结果页")
            pageIndex = 1
            if (sdCustomerRb2.isChecked) {
                mParams.put("isView", "")
                // Limits results to personal contacts. contactName and the sort order stay in the
                // shared map from earlier requests.
                mParams.put("bizEnum", "PERSONAL_CONTACT")
                mParams.put("contactType", "P")
                mParams.put("pageIndex", pageIndex)
                mViewModel.sendUiIntent(
                    AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                        true,
                        mParams
                    )
                )
            } else {
                defaultStatus(sdCustomerRb2.isChecked)
            }
        }

        sdCustomerRb3.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索客户_筛选", "全局搜索结果页")
            pageIndex = 1
            if (sdCustomerRb3.isChecked) {
                mParams.put("isView", "")
                // Limits results to company contacts. The contactType C set here is what the other
                // two filters clear.
                mParams.put("bizEnum", "COMPANY_CONTACT")
                mParams.put("contactType", "C")
                pageIndex = 1
                mParams.put("pageIndex", pageIndex)
                mViewModel.sendUiIntent(
                    AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                        true,
                        mParams
                    )
                )
            } else {
                defaultStatus(sdCustomerRb3.isChecked)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // First request, sent before the collectors below start. mParams is built here at the
        // latest, with pageIndex 1. onResume later triggers a refresh as well.
        mViewModel.sendUiIntent(
            AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                true,
                mParams
            )
        )
        // launchWhenStarted suspends collection while the fragment is below STARTED, so the
        // loading dialog is only shown or dismissed while the fragment is visible.
        lifecycleScope.launchWhenStarted {
            // 处理与UI刷新不相关的监听
            mViewModel.loadUiIntentFlow.collect { loadState ->
                run {
                    when (loadState) {
                        is LoadUiIntent.Error -> {
                            // Errors from this flow are only logged; the list is reset through the
                            // ERROR state of the other flow.
                            LogUtils.d("我报错了------>${loadState.msg}")
                        }

                        is LoadUiIntent.Loading -> {
                            if (loadState.isShow) {
                                showPrinoTraLoadingDialog("加载中")
                            } else {
                                dismissPrinoTraLoadingDialog()
                            }
                        }
                    }
                }

            }
        }
        lifecycleScope.launchWhenStarted {
            // 刷新UI
            mViewModel.uiStateFlow.collect { uiState ->
                run {
                    when (uiState.searchDetailCustomerState) {
                        is SearchDetailCustomerState.INIT -> Unit

                        is SearchDetailCustomerState.REFRESH -> {
                            LogUtils.d("刷新SearchDetailCustomerState.REFRESH")
                            mBinding?.run {
                                sdCustomerInclude.srl.finishRefresh()
                                sdCustomerInclude.srl.finishLoadmore()
                                // Null items switch the state layout to empty. Otherwise load-more
                                // stays enabled only when the page has rows, and the rows are
                                // bound with true as for a fresh list.
                                uiState.searchDetailCustomerState.models?.items?.let {
                                    sdCustomerInclude.srl.setEnableLoadmore(it.isNotEmpty())
                                    mAdapter.bindData(true, it)
                                } ?: let {
                                    sdCustomerInclude.alphaStateLayout.viewState =
                                        ViewState.VIEW_STATE_EMPTY
                                }
                            }
                        }

                        is SearchDetailCustomerState.LOADMORE -> {
                            LogUtils.d("加载SearchDetailCustomerState.LOADMORE")
                            mBinding?.run {
                                sdCustomerInclude.srl.finishRefresh()
                                sdCustomerInclude.srl.finishLoadmore()
                                // A null or empty page turns load-more off; rows are bound with
                                // false, the flag that load-more requests send.
                                uiState.searchDetailCustomerState.models?.items?.let {
                                    sdCustomerInclude.srl.setEnableLoadmore(it.isNotEmpty())
                                    mAdapter.bindData(false, it)
                                } ?: let {
                                    sdCustomerInclude.srl.setEnableLoadmore(false)
                                }
                            }
                        }

                        is SearchDetailCustomerState.ERROR -> {
                            LogUtils.d("报错SearchDetailCustomerState.LOADMORE")
                            // Rolls the page back. Example: load-more of page 3 fails, pageIndex
                            // and the map go back to 2, and the next load-more asks for page 3
                            // again. A failed refresh stays at page 1.
                            if (pageIndex > 1) {
                                pageIndex = pageIndex - 1
                                mParams.put("pageIndex", pageIndex)
                            }
                            mBinding?.run {
                                sdCustomerInclude.srl.finishRefresh()
                                sdCustomerInclude.srl.finishLoadmore()

                                // The empty state view is shown whatever rows the adapter held
                                // before.
                                sdCustomerInclude.alphaStateLayout.viewState =
                                    ViewState.VIEW_STATE_EMPTY
                            }
                        }

                        else -> Unit
                    }

                }
            }
        }
    }

    private fun checkLookDetailPermission(item: CustomerEntity) {
        // The dialog is dismissed in onNext, onError and onComplete, so it is closed on every way
        // the request ends.
        showPrinoTraLoadingDialog(null)
        RetrofitServiceFactory.getAlphaApiService()
            .permissionQueryObservable(
                LoginInfoUtils.getLoginUserId(),
                "CON", item.pkid
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResEntity<List<String>>>() {
                override fun onNext(listResEntity: ResEntity<List<String>>) {
                    dismissPrinoTraLoadingDialog()
                    // A null or empty permission list does nothing: no screen and no toast.
                    if (listResEntity.result != null && listResEntity.result.isNotEmpty()) {
                        if (listResEntity.result.contains("CON:contact.detail:view")) {
                            // Company is tested first, so a row counts as a company when its
                            // contactType contains 机构 or the company filter is checked. An empty
                            // contactType opens no screen, even with a filter checked. A type
                            // matching neither branch opens nothing either.
                            if (!TextUtils.isEmpty(item.fieldResult.contactType) && (item.fieldResult.contactType.contains("机构") || mBinding.sdCustomerRb3.isChecked)) {
                                CustomerCompanyDetailActivity.launch(context!!, item.pkid, item.name, true)
                            } else if (!TextUtils.isEmpty(item.fieldResult.contactType) && (item.fieldResult.contactType.contains("自然人")
                                        || mBinding.sdCustomerRb2.isChecked)
                            ) {
                                CustomerPersonDetailActivity.launch(context!!, item.pkid, item.name, true)
                            }
                        } else {
                            // The user has permissions, but not the contact detail view code.
                            ToastUtils.showShort(getString(R.string.customer_look_permission_error))
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    dismissPrinoTraLoadingDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissPrinoTraLoadingDialog()
                }
            })
    }

    /**
     * 恢复默认
     */
    private fun defaultStatus(isStatus: Boolean) {
        // Acts only when isStatus is false; callers pass the clicked button's isChecked from their
        // else branch. The pageIndex put here is 1, because callers reset it just before.
        mParams.run {
            if (!isStatus) {
                put("isView", "")
                put("pageIndex", pageIndex)
                put("bizEnum", "ALL")
                put("contactType", "")
                mViewModel.sendUiIntent(
                    AllSearchDetailCustomerIntent.GetSearchCustomerResult(
                        true,
                        mParams
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the onRefresh listener set in initBinding, so each resume reloads page
        // 1 with the current filters, for example after returning from a detail screen.
        mBinding.sdCustomerInclude.srl.autoRefresh()
    }

    override fun getSensorTitle(): String {
        // The statistics title follows the same source-type test that hides the filter row.
        if (sourceType == "我的关注") {
            return "我的关注-客户"
        } else {
            return "全局搜索结果页-客户"
        }
    }

}
