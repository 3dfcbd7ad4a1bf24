/*
 * Shows the approval results of a global search for one key, with three tabs, a status picker on
 * the first tab and a type filter button. Every user action edits the shared query map mParams in
 * the view model, resets pageIndex to 1 and sends a GetSearchApproveResult intent. The view model
 * also keeps queryType and cacheQueryConditions, the chosen approval types stored per query type.
 * The filter icon and each new query read that cache. initData sends the first query and collects
 * the loading flow and the result state flow, which either replace or append rows in the shared
 * approveAdapter.
 */
package com.prinotra.alpha.module.allsearch.fragment

import android.graphics.Typeface.DEFAULT
import android.graphics.Typeface.DEFAULT_BOLD
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentAllSearchDetailApproveBinding
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailApproveIntent
import com.prinotra.alpha.module.allsearch.state.SearchDetailApproveState
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailApproveViewModel
import com.prinotra.alpha.module.approve.model.ApproveEntity
import com.prinotra.alpha.module.approve.source.ApproveRepository
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveTypeSelectDialogFragment
import com.prinotra.alpha.module.approve.viewmodel.ApproveHelp
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterItemVM
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.mvibase.base.LoadUiIntent
import com.prinotra.alpha.mvibase.base.NewBaseBindingFragment
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.loading.ViewState
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.flow.collect

/**
 * Gives the page title that the Sensors analytics SDK records for this fragment.
 */
@SensorsDataFragmentTitle(title = "全局搜索结果页-审批")
class AllSearchDetailApproveFragment() :
    NewBaseBindingFragment<FragmentAllSearchDetailApproveBinding, AllSearchDetailApproveViewModel>() {

    // The key is kept in the arguments, so the system can recreate this fragment without it.
    constructor(searchKey: String) : this() {
        arguments = Bundle().apply { putString("searchKey", searchKey) }
    }

    /**
     * Falls back to an empty string when there are no arguments or no key, and that empty value is
     * then sent as "outlook".
     */
    val searchKey: String get() = arguments?.getString("searchKey") ?: ""

    override fun FragmentAllSearchDetailApproveBinding.initBinding() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The initial query matches the first tab. Status 1 pairs with the "待我审批" entry
        // preselected below, and 20 results are fetched per page, starting at page 1 also when a
        // view model kept across recreation still holds a later page.
        mViewModel.pageIndex = 1
        // putAll only overwrites these keys, so any other keys already in mParams stay. "offset"
        // holds the page number, not an item count. queryType is not set here, so filter cache
        // lookups start from the view model's own value for it.
        mViewModel.mParams.putAll(
            hashMapOf(
                "offset" to mViewModel.pageIndex,
                "limit" to 20,
                "selectApproFlow" to 1,
                "startUserId" to arrayListOf<String>(),
                "approvalAboutSelfEnum" to "SELF_APPROVAL",
                "outlook" to searchKey, "orderType" to "DESC",
                "approTypes" to arrayListOf<String>(),
                "status" to 1,
            ))
        // This list is the current selection handed to the status dialog on every open of the
        // first tab, and it is replaced by the dialog's result.
        approveTypeSelectList.add(ProjectLevelBean("待我审批", "1"))

        // ApproveHelp runs the reject and pass flows with this context and child fragment manager.
        // When it calls removeItem, the handled entity is dropped from the shared adapter.
        var mApproveHelp = object : ApproveHelp(
            context,
            childFragmentManager
        ) {
            override fun removeItem(approveEntity: ApproveEntity) {
                mViewModel.approveAdapter.removeItem(approveEntity)
            }
        }

        // Checked to match the initial query's status 1.
        mBinding.sdApproveRb1.isChecked = true
        // Each row action passes the item's model to the helper, or null when the adapter reports
        // no item.
        mViewModel.approveAdapter.setOnApproveActionListener(object :
            ApproveAdapter.OnApproveActionListener {
            override fun onApproveReject(approveAdapterItemVM: ApproveAdapterItemVM?) {
                mApproveHelp.approveReject(approveAdapterItemVM?.model)
            }

            override fun onApprovePass(approveAdapterItemVM: ApproveAdapterItemVM?) {
                mApproveHelp.approvePassDispatch(approveAdapterItemVM?.model)
            }
        })

        // Tab one bolds itself, shows the selected arrow and opens the status dialog. The five
        // statuses are built fresh and unselected on each click, with levels "1" to "5", while the
        // current choice travels separately in approveTypeSelectList.
        mBinding.sdApproveRb1.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索审批_筛选",
                "全局搜索结果页")
            context?.apply {
                mBinding.sdApproveRb1.setCompoundDrawablesWithIntrinsicBounds(
                    /*左*/null,
                    /*上*/null, /*右*/
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.all_search_icon_arrow_select_down
                    ),
                    /*下*/null
                )
            }

            mBinding.sdApproveRb1.typeface = DEFAULT_BOLD
            mBinding.sdApproveRb2.typeface = DEFAULT
            mBinding.sdApproveRb3.typeface = DEFAULT

            val projectStatusList: MutableList<ProjectLevelBean> = mutableListOf()
            ProjectLevelBean("待我审批", "1").apply {
                setItemSelect(false)
                projectStatusList.add(this)
            }
            ProjectLevelBean("我已通过", "2").apply {
                setItemSelect(false)
                projectStatusList.add(this)
            }
            ProjectLevelBean("我已驳回", "3").apply {
                setItemSelect(false)
                projectStatusList.add(this)
            }
            ProjectLevelBean("他人已处理", "4").apply {
                setItemSelect(false)
                projectStatusList.add(this)
            }
            ProjectLevelBean("我转签的", "5").apply {
                setItemSelect(false)
                projectStatusList.add(this)
            }
            activity?.let {
                ProjectTypeSelectDialogFragment
                    .newInstance(
                        projectStatusList,
                        approveTypeSelectList,
                        201,
                        "选择审批状态"
                    ).apply {
                        this@apply.setOnFragmentCallBackListener(object :
                            OnFragmentCallBackListener {
                            override fun onFragmentCallBack(
                                fragment: Fragment?,
                                type: Int,
                                bundle: Bundle?
                            ) {
                                // The old selection is cleared before the result is read. A
                                // missing or empty result therefore leaves the list empty and
                                // sends no query, so the tab text and the query stay as they were,
                                // but the next dialog opens with nothing preselected.
                                approveTypeSelectList.clear()
                                val itemBeanList =
                                    bundle?.getSerializable("FragmentResult") as MutableList<ProjectLevelBean>?
                                if (itemBeanList?.isNotEmpty() == true) {
                                    approveTypeSelectList.addAll(itemBeanList)
                                    // The tab text joins every chosen name with ", ", but only the
                                    // first entry's level becomes the status. For example, picking
                                    // 我已通过 then 我已驳回 shows "我已通过, 我已驳回" and queries status 2.
                                    mViewModel.rb1Text.set(approveTypeSelectList.joinToString {
                                        it.name
                                    })
                                    mViewModel.approveAdapter.setApproveQueryType(
                                        approveTypeSelectList.get(0).level.toInt()
                                    )
                                    // queryType takes the status number, so each status keeps its
                                    // own type filter in cacheQueryConditions.
                                    mViewModel.queryType = approveTypeSelectList.get(0).level.toInt()
                                    mViewModel.mParams.put("status", mViewModel.queryType)
                                    mViewModel.pageIndex = 1
                                    mViewModel.mParams["offset"] = mViewModel.pageIndex
                                    // Restores SELF_APPROVAL in case tab two or three changed it
                                    // before.
                                    mViewModel.mParams["approvalAboutSelfEnum"] =
                                        "SELF_APPROVAL"
                                    // Reads the cached filter of the new query type, and an empty
                                    // list goes out when nothing is cached for it.
                                    mViewModel.mParams["approTypes"] =
                                        mViewModel.cacheQueryConditions.get(mViewModel.queryType)
                                            ?.map { it.approTypeId } ?: arrayListOf<String>()
                                    // initData passes only two arguments, while every tab and
                                    // filter change passes false as the third.
                                    mViewModel.sendUiIntent(
                                        AllSearchDetailApproveIntent.GetSearchApproveResult(
                                            true,
                                            mViewModel.mParams,
                                            false
                                        )
                                    )
                                    // Must run after queryType changes, because the icon reflects
                                    // the new type's cache.
                                    updateTitleAction()
                                }
                            }
                        })
                    }.also { dialog ->
                        showFragment(it, dialog, ProjectTypeSelectDialogFragment::class.java.name)
                    }
            }
        }
        // Tab two greys tab one's arrow but keeps tab one's selection and text. The "status" entry
        // also keeps whatever tab one last set, since only approvalAboutSelfEnum changes here.
        // Query type 100 lies outside statuses 1 to 5, so its filter cache never mixes with tab
        // one's.
        mBinding.sdApproveRb2.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索审批_筛选",
                "全局搜索结果页")
            context?.apply {
                mBinding.sdApproveRb1.setCompoundDrawablesWithIntrinsicBounds(
                    /*左*/null,
                    /*上*/null, /*右*/
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.all_search_arrow_down_gray_icon
                    ),
                    /*下*/null
                )
            }
            mBinding.sdApproveRb1.typeface = DEFAULT
            mBinding.sdApproveRb2.typeface = DEFAULT_BOLD
            mBinding.sdApproveRb3.typeface = DEFAULT
            // Set before the approTypes lookup below, which is keyed on it.
            mViewModel.queryType = 100
            mViewModel.approveAdapter.setApproveQueryType(100)
            mViewModel.mParams["approvalAboutSelfEnum"] = "SELF_STARTED"
            mViewModel.pageIndex = 1
            mViewModel.mParams["offset"] = mViewModel.pageIndex
            mViewModel.mParams["approTypes"] =
                mViewModel.cacheQueryConditions.get(mViewModel.queryType)
                    ?.map { it.approTypeId } ?: arrayListOf<String>()
            mViewModel.sendUiIntent(
                AllSearchDetailApproveIntent.GetSearchApproveResult(
                    true,
                    mViewModel.mParams,
                    false
                )
            )
            updateTitleAction()
        }
        // Same steps as tab two, with query type 101 and CC_SELF.
        mBinding.sdApproveRb3.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索审批_筛选",
                "全局搜索结果页")
            context?.apply {
                mBinding.sdApproveRb1.setCompoundDrawablesWithIntrinsicBounds(
                    /*左*/null,
                    /*上*/null, /*右*/
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.all_search_arrow_down_gray_icon
                    ),
                    /*下*/null
                )
            }
            mBinding.sdApproveRb1.typeface = DEFAULT
            mBinding.sdApproveRb2.typeface = DEFAULT
            mBinding.sdApproveRb3.typeface = DEFAULT_BOLD
            mViewModel.queryType = 101
            mViewModel.approveAdapter.setApproveQueryType(101)
            mViewModel.mParams["approvalAboutSelfEnum"] = "CC_SELF"
            mViewModel.pageIndex = 1
            mViewModel.mParams["offset"] = mViewModel.pageIndex

            mViewModel.mParams["approTypes"] =
                mViewModel.cacheQueryConditions.get(mViewModel.queryType)
                    ?.map { it.approTypeId } ?: arrayListOf<String>()
            mViewModel.sendUiIntent(
                AllSearchDetailApproveIntent.GetSearchApproveResult(
                    true,
                    mViewModel.mParams,
                    false
                )
            )
            updateTitleAction()
        }

        // Fetches the approval types for the current query type on each click. It then opens the
        // type dialog with that query type's cached choice preselected.
        mBinding.sdApproveFilterImg.setOnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_搜索审批_筛选",
                "全局搜索结果页")
            ApproveRepository(context)
                .getApproveTypes(mViewModel.queryType)
                .subscribe { entity ->
                    ApproveTypeSelectDialogFragment.newInstance(
                        false,
                        entity,
                        mViewModel.cacheQueryConditions.get(mViewModel.queryType)
                    ).apply {
                        setOnApproveTypeSelectListener {
                            // Stores a copy under the query type that was current when the choice
                            // was made.
                            mViewModel.cacheQueryConditions.put(mViewModel.queryType, ArrayList(it))
                            // The icon shows whether any type is chosen. An empty selection also
                            // sends a new query, which then carries no types.
                            if (it?.isNotEmpty() == true) {
                                mBinding.sdApproveFilterImg.setImageResource(R.mipmap.all_search_icon_filter_select)
                            } else {
                                mBinding.sdApproveFilterImg.setImageResource(R.mipmap.all_search_icon_filter_unselect)
                            }
                            // A new filter restarts paging from page 1.
                            mViewModel.pageIndex = 1
                            mViewModel.mParams["offset"] = mViewModel.pageIndex
                            mViewModel.mParams["approTypes"] =
                                mViewModel.cacheQueryConditions.get(mViewModel.queryType)
                                    ?.map { it.approTypeId } ?: arrayListOf<String>()
                            mViewModel.sendUiIntent(AllSearchDetailApproveIntent.GetSearchApproveResult(
                                true,
                                mViewModel.mParams,
                                false
                            ))
                        }
                    }
                        .apply {
                            // Shown only if the fragment still has an activity when the types
                            // arrive.
                            this@AllSearchDetailApproveFragment.activity?.let {
                                showFragment(it, this@apply, ApproveTypeSelectDialogFragment::class.java.name)
                            }
                        }
                }
        }
    }


    /**
     * The first tab's current status selection, seeded in initView and replaced by each non-empty
     * dialog result.
     */
    val approveTypeSelectList: MutableList<ProjectLevelBean> = mutableListOf()

    /**
     * Sends mParams as it stands, which initView fills with the first tab's query.
     */
    override fun initData(savedInstanceState: Bundle?) {

        mViewModel.sendUiIntent(
            AllSearchDetailApproveIntent.GetSearchApproveResult(
                true,
                mViewModel.mParams
            )
        )


        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // afterwards. Errors are only logged here and are not shown to the user.
        lifecycleScope.launchWhenStarted {
            mViewModel.loadUiIntentFlow.collect {
                when (it) {
                    is LoadUiIntent.Error -> {
                        LogUtils.d("我报错了------>${it.msg}")
                    }
                    is LoadUiIntent.Loading -> {//加载状态，菊花显示等
                        if (it.isShow) {
                            showPrinoTraLoadingDialog("加载中")
                        } else {
                            dismissPrinoTraLoadingDialog()
                        }
                    }
                }
            }
        }

        // A null state is skipped. INIT changes nothing.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.collect { mainState ->
                mainState?.apply {
                    when (searchDetailApproveState) {
                        is SearchDetailApproveState.INIT -> {
                        }
                        is SearchDetailApproveState.REFRESH -> {
                            // REFRESH with items replaces the adapter rows, and load-more stays on
                            // only for a non-empty page. An empty but non-null page still shows
                            // the content view with no rows, while null items show the empty view.
                            mBinding.allSearchInclude.tbrrSfl.finishRefresh()
                            searchDetailApproveState?.models?.items?.let {
                                mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                                mViewModel.refreshStateRecyclerviewVM.setLoadMoreEnable(it.isNotEmpty())
                                mViewModel.approveAdapter.bindData(true, it)
                            } ?: kotlin.run {
                                mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(
                                    ViewState.VIEW_STATE_EMPTY
                                )
                            }
                        }
                        is SearchDetailApproveState.LOADMORE -> {
                            // Load-more results are appended, and null items leave the list
                            // unchanged. finishRefresh is also called here.
                            mBinding.allSearchInclude.tbrrSfl.finishRefresh()
                            searchDetailApproveState?.models?.items?.let {
                                mViewModel.refreshStateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                                mViewModel.refreshStateRecyclerviewVM.setLoadMoreEnable(it.isNotEmpty())
                                mViewModel.approveAdapter.bindData(false, it)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses an empty list when the current query type has no cache entry, so the icon shows as
     * selected only when at least one type is stored for it.
     */
    fun updateTitleAction() {
        mBinding.sdApproveFilterImg.setImageResource(
            if (mViewModel.cacheQueryConditions.get(
                    mViewModel.queryType,
                    arrayListOf()
                ).isEmpty()
            ) {
                R.mipmap.all_search_icon_filter_unselect
            } else {
                R.mipmap.all_search_icon_filter_select
            }
        )
    }

}
