/*
 * Shows the document-file part of a global search result. initData fills the view model's request
 * map mParams with a fixed query for the search key and builds the filter chips, then sends a
 * GetSearchFileResult intent once the office admin account is known. Two lifecycle-bound
 * collectors turn the view model's loading flow into a progress dialog, and its UI state flow into
 * refresh-layout, empty and error views and adapter data. Tapping a filter chip resets paging,
 * rewrites the repository keys of mParams and sends a new intent, so mParams carries state from
 * one request to the next. The admin account is cached in the companion object across instances
 * until onDestroy.
 */
package com.prinotra.alpha.module.allsearch.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.FragmentAllSearchDetailFileBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.allsearch.adapter.AllSearchFileLabelAdapter
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailFileIntent
import com.prinotra.alpha.module.allsearch.state.SearchDetailFileState
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailFileViewModel
import com.prinotra.alpha.module.document.view.adapter.FileSearchAdapter
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.mvibase.base.LoadUiIntent
import com.prinotra.alpha.mvibase.base.NewBaseBindingFragment
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.loading.ViewState
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collect

@SensorsDataFragmentTitle(title = "全局搜索结果页-文档")
class AllSearchDetailFileFragment() :
    NewBaseBindingFragment<FragmentAllSearchDetailFileBinding, AllSearchDetailFileViewModel>() {

    // The key is kept in the arguments, so the system can recreate this fragment without it.
    constructor(searchKey: String) : this() {
        arguments = Bundle().apply { putString("searchKey", searchKey) }
    }

    /**
     * Falls back to an empty string when there are no arguments or no key, so the query q is then
     * empty rather than null.
     */
    val searchKey: String get() = arguments?.getString("searchKey") ?: ""

    companion object {
        /**
         * Shared by all instances of this fragment. When it is set, initData skips the admin
         * lookup and searches at once. Only the lookup in initData and the 全部 filter write it, and
         * onDestroy clears it.
         */
        var mOfficeAdminAccount: String? = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        //请求参数
        mViewModel.mParams["input_fexts"] = "xlsx,xls,numbers,doc,docx,pages,key,ppt,pptx"
        // The page is copied from pageIndex here, so later page changes must write both pageIndex
        // and mParams, as the filter click does.
        mViewModel.mParams["page"] = mViewModel.pageIndex
        mViewModel.mParams["per_page"] = 20
        mViewModel.mParams["q"] = searchKey
        mViewModel.mParams["search_ftypes"] = "custom"
        mViewModel.mParams["search_repo"] = "all"
        mViewModel.mParams["nameNotContains"] = "*文件保险箱*"
        mViewModel.mParams["with_permission"] = true
        //筛选列表
        fileAllList.add(ProjectLevelBean("全部", "all").apply { isSelect = true })
        fileAllList.add(ProjectLevelBean("我的资料库", "mine"))
        fileAllList.add(ProjectLevelBean("共享给我的", "shared"))
        val userInfo = LoginInfoUtils.getLoginUserInfo()!!
        // The !! on the line above throws when no user info is stored. The 律所资料库 chip is added
        // only when officeType is not platform, so chip positions differ by user type, and the
        // click handler matches on the name rather than the position.
        if ("platform" != userInfo.officeType) {
            fileAllList.add(ProjectLevelBean("律所资料库", "public"))
        }
        // This chip has the same second argument, shared, as 共享给我的. The click handler tells the
        // two apart through shared_from and not_shared_from.
        fileAllList.add(ProjectLevelBean("项目资料库", "shared"))
        // The first search waits for the admin account, so the cache and the adapter's static copy
        // are filled before results arrive. With a cached value, the intent is sent directly.
        if (mOfficeAdminAccount == null) {
            disposables.add(RetrofitServiceFactory.getAlphaApiService().getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mOfficeAdminAccount = it
                    FileSearchAdapter.setmOfficeAdminAccount(it)
                    mViewModel.sendUiIntent(
                        AllSearchDetailFileIntent.GetSearchFileResult(
                            true,
                            mViewModel.fType,
                            mViewModel.mParams,
                            false
                        )
                    )
                })
        } else {
            mViewModel.sendUiIntent(
                AllSearchDetailFileIntent.GetSearchFileResult(
                    true,
                    mViewModel.fType,
                    mViewModel.mParams,
                    false
                )
            )
        }

        //网络请求弹窗
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the fragment is below STARTED, so dialog
            // changes are handled only while it is visible.
            mViewModel.loadUiIntentFlow.collect {
                when (it) {
                    is LoadUiIntent.Error -> {
                        // Errors on this flow are only logged. This branch shows no dialog or
                        // toast.
                        LogUtils.d("我报错了------>${it.msg}")
                    }
                    is LoadUiIntent.Loading -> {
                        if (it.isShow) {
                            showPrinoTraLoadingDialog("加载中")
                        } else {
                            dismissPrinoTraLoadingDialog()
                        }
                    }
                }
            }
        }
        //状态监听
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.collect {
                // Every branch except INIT first ends the pull-to-refresh animation.
                when (it.searchDetailFileState) {
                    is SearchDetailFileState.INIT -> {}
                    is SearchDetailFileState.EMPTY -> {
                        mBinding.sdFileInclude.tbrrSfl.finishRefresh()
                        mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(
                            ViewState.VIEW_STATE_EMPTY)
                    }
                    is SearchDetailFileState.REFRESH -> {
                        mBinding.sdFileInclude.tbrrSfl.finishRefresh()
                        // When models is null or empty, the ?.let chain yields null and the
                        // following let switches to the empty view. Otherwise the content view is
                        // shown and the list is bound.
                        it.searchDetailFileState.models?.takeIf { it.isNotEmpty() }
                            ?.let {
                                mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(
                                    ViewState.VIEW_STATE_CONTENT)
                                mViewModel.refreshStateRecyclerviewVM.setLoadMoreEnable(
                                    it.isNotEmpty())
                                it.forEach {
                                    // Highlight content is cleared on each item before binding, so
                                    // items from this fragment reach the adapter without it.
                                    it.content_highlight = null
                                }
                                // The first argument is true here and false in LOADMORE, which
                                // tells bindData which kind of result it receives.
                                mViewModel.mRepoAdapter.bindData(true, it)
                            }
                            .let {
                                if (it == null)
                                    mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(
                                        ViewState.VIEW_STATE_EMPTY)
                            }
                    }
                    is SearchDetailFileState.LOADMORE -> {
                        mBinding.sdFileInclude.tbrrSfl.finishRefresh()
                        // Unlike REFRESH, an empty list is still bound and a null list leaves the
                        // view unchanged. finishLoadmore runs in either case.
                        it.searchDetailFileState.models?.let {
                            mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(
                                ViewState.VIEW_STATE_CONTENT)
                            mViewModel.refreshStateRecyclerviewVM.setRefreshing(false)
                            it.forEach {
                                it.content_highlight = null
                            }
                            mViewModel.mRepoAdapter.bindData(false, it)
                        }
                        mBinding.sdFileInclude.tbrrSfl.finishLoadmore()
                    }
                    is SearchDetailFileState.ERROR -> {
                        mBinding.sdFileInclude.tbrrSfl.finishRefresh()
                        // Shows the state's errorMessage and switches the loading view to its
                        // error state.
                        ToastUtils.showShort(it.searchDetailFileState.errorMessage)
                        mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(
                            ViewState.VIEW_STATE_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Filled once in initData and handed to the label adapter. Each entry keeps its own isSelect
     * flag.
     */
    private val fileAllList = mutableListOf<ProjectLevelBean>()

    /**
     * Holds every admin lookup subscription, from initData and from each chip tap, until onDestroy
     * clears them.
     */
    private val disposables = CompositeDisposable()


    override fun onResume() {
        super.onResume()
        // Starts the refresh layout's refresh on each resume, including the first one.
        mBinding.sdFileInclude.tbrrSfl.autoRefresh()
    }

    private val labelAdapter by lazy { AllSearchFileLabelAdapter() }
    override fun FragmentAllSearchDetailFileBinding.initBinding() {
        sdFileLabelRv.apply {
            val labelAdapter = labelAdapter
            labelAdapter.setList(fileAllList)
            labelAdapter.setOnItemClickListener { adapter, view, position ->
                val item = labelAdapter.data[position]
                // Keeps a single selection: only the tapped position ends up with isSelect true.
                labelAdapter.data.forEachIndexed { index, fileSearchTypeBean ->
                    fileSearchTypeBean.isSelect = position == index
                }
                adapter.notifyDataSetChanged()
                //刷新时重置页码
                mViewModel.pageIndex = 1
                // The page is reset in both places because mParams would otherwise still request
                // the old page under the new filter.
                mViewModel.mParams["page"] = mViewModel.pageIndex
                AlphaStatisticManager.getInstance().trackClick(labelAdapter.context, "点击_搜索文档_筛选", "全局搜索结果页")
                // The admin account is fetched again on every tap, and the new search is sent only
                // after it arrives.
                disposables.add(RetrofitServiceFactory.getAlphaApiService().getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Both keys are removed first, so the shared settings of an earlier tap
                        // don't carry over into mine, public or all.
                        mViewModel.mParams.remove("shared_from")
                        mViewModel.mParams.remove("not_shared_from")
                        when (item.name) {
                            "全部" -> {
                                // Repo types map as follows: -1 for all, 0 for mine, 1 for shared
                                // with me, 2 for the office library and 3 for project files.
                                mViewModel.mRepoAdapter.setRepoType(-1)
                                mViewModel.mParams["search_repo"] = "all"
                                FileSearchAdapter.setmOfficeAdminAccount(it)
                                mOfficeAdminAccount = it
                            }
                            "我的资料库" -> {
                                mViewModel.mRepoAdapter.setRepoType(0)
                                mViewModel.mParams["search_repo"] = "mine"
                            }
                            "共享给我的" -> {
                                mViewModel.mRepoAdapter.setRepoType(1)
                                // 共享给我的 excludes items whose shared_from is the admin account, and
                                // 项目资料库 keeps only those. Both search the shared repo.
                                mViewModel.mParams["shared_from"] = ""
                                mViewModel.mParams["not_shared_from"] = it
                                mViewModel.mParams["search_repo"] = "shared"
                            }
                            "律所资料库" -> {
                                mViewModel.mRepoAdapter.setRepoType(2)
                                mViewModel.mParams["search_repo"] = "public"
                            }
                            "项目资料库" -> {
                                mViewModel.mRepoAdapter.setRepoType(3)
                                mViewModel.mParams["shared_from"] = it
                                mViewModel.mParams["not_shared_from"] = ""
                                mViewModel.mParams["search_repo"] = "shared"
                            }
                        }
                        // Unlike initData, this call leaves the fourth argument at its default.
                        mViewModel.sendUiIntent(
                            AllSearchDetailFileIntent.GetSearchFileResult(
                                true,
                                mViewModel.fType,
                                mViewModel.mParams
                            )
                        )
                    })
            }
            adapter = labelAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        // Resetting the cache makes the next instance fetch the account again before its first
        // search.
        mOfficeAdminAccount = null
    }
}
