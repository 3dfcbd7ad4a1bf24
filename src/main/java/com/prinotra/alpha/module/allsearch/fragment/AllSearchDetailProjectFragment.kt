/*
 * Shows the project tab of a search results page by keeping one MatterSearchParamBean (mBean) that
 * holds the search key, status and role filters, paging and sort order, serialising it to a JSON
 * body and sending it to AllSearchDetailProjectViewModel as intents. Refresh, load-more, the three
 * status buttons and the sort dialog each change mBean and mViewModel.pageIndex, then send a new
 * request. Results come back through uiStateFlow and are bound to the view model's adapter,
 * replacing rows on REFRESH and appending on LOADMORE. Item clicks first ask for permissions, and
 * the sUiStateFlow collector opens the detail screen only when the enter permission is returned.
 */
package com.prinotra.alpha.module.allsearch.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2
import com.prinotra.alpha.databinding.FragmentAllSearchDetailProjectBinding
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailProjectIntent
import com.prinotra.alpha.module.allsearch.state.ProjectClickSingleUiState
import com.prinotra.alpha.module.allsearch.state.SearchDetailProjectState
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailProjectViewModel
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectEntity
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.model.ProjectListScreenBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.mvibase.base.LoadUiIntent
import com.prinotra.alpha.mvibase.base.NewBaseBindingFragment
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.CacheUtils
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.BeanUtils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.api.RequestUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import kotlinx.coroutines.flow.collect

/**
 * @Description : 全局搜索 结果页面 项目 tab
 */
class AllSearchDetailProjectFragment() : NewBaseBindingFragment<FragmentAllSearchDetailProjectBinding, AllSearchDetailProjectViewModel>(),
    ISenceTitleStatistic {

    // Both values are kept in the arguments, so the system can recreate this fragment without them.
    constructor(searchKey: String, sourceType: String = "全局搜索") : this() {
        arguments = Bundle().apply { putString("searchKey", searchKey); putString("sourceType", sourceType) }
    }

    /**
     * Read from the arguments on every access, so it also holds after the system rebuilds the
     * fragment through the no-argument constructor.
     */
    val searchKey: String get() = arguments?.getString("searchKey") ?: ""
    /**
     * The fallback matches the secondary constructor's default, so a fragment created without a
     * source type behaves as the "全局搜索" source.
     */
    val sourceType: String get() = arguments?.getString("sourceType") ?: "全局搜索"

    /**
     * Built once, on first access; every handler below changes this same instance, so a filter set
     * by one handler stays in later requests until another handler overwrites it.
     */
    val mBean by lazy {
        MatterSearchParamBean().apply {
            // With a key, the name match and status set ["2"] are applied, the same status that
            // initView preselects as "进行中"; with no key neither filter is set.
            if (searchKey.isNotEmpty()) {
                setMatchedName(searchKey)
                setMatterStatusSet(mutableListOf("2"))
            }
            // The view flag is true only for the "我的关注" source.
            setView(sourceType == "我的关注")
            // handlePageParams reads mViewModel.pageIndex and the cached sort index at the moment
            // mBean is first touched.
            handlePageParams(this)
        }
    }

    //全部的类型当前选的类型
    private val projectTypeSelectList: MutableList<ProjectLevelBean> = mutableListOf()

    //全部的类型列表
    private val projectTypeAllList: MutableList<ProjectLevelBean> = mutableListOf()
    private var orderDialog: BottomActionDialog? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A view model kept across recreation may still hold a later page; mBean starts at page 1.
        mViewModel.pageIndex = 1
        // The selection is reset to the single "进行中" / "2" entry so that the status dialog opens
        // with the status the default mBean filters on.
        projectTypeSelectList.clear()
        projectTypeSelectList.add(ProjectLevelBean("进行中", "2"))
        val mAdapter = mViewModel.mAdapter
        // Child clicks toggle the expanded field area of one row.
        mAdapter.setOnItemChildClickListener { adapter, holder, childView, position ->
            val field = holder.obtainView<LinearLayout>(R.id.pl_field_ll)
            val tv = holder.obtainView<SuperTextView>(R.id.project_list_item_bottom_text)
            val tvImg = holder.obtainView<ImageView>(R.id.project_list_item_bottom_iv)
            // position is the clicked adapter position; the cast expects every row in the adapter
            // to be a ProjectEntity.
            val data = adapter?.data?.get(position) as ProjectEntity
            when (childView.id) {
                R.id.project_list_item_bottom_ll -> {
                    // Which way to toggle is decided from the label text now shown, and the result
                    // is stored on the entity in isOpenOrPut (1 expanded, 0 collapsed).
                    if ("展开全部" == tv?.text.toString()) {
                        //展开全部
                        data.isOpenOrPut = 1
                        field?.visibility = View.VISIBLE
                        tv?.text = "收起全部"
                        // With no adapter context the handler returns here, after visibility and
                        // text have already changed, so only the arrow icon stays as it was.
                        val context = mAdapter.context ?: return@setOnItemChildClickListener
                        tvImg?.let {
                            it.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.mipmap.project_list_item_bottom_btn
                                )
                            )
                        }
                    } else {
                        //收起全部
                        field?.visibility = View.GONE
                        tv?.text = "展开全部"
                        data.isOpenOrPut = 0
                        // Same early return as in the expand branch; the collapsed state is
                        // already recorded on the entity.
                        val context = mAdapter.context ?: return@setOnItemChildClickListener
                        tvImg?.let {
                            it.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.mipmap.project_list_item_top_btn
                                )
                            )
                        }
                    }
                }
            }
        }
        //点击项目是否有权限查看
        mAdapter.setOnItemClickListener { adapter, holder, view1, position ->
            mViewModel.sendUiIntent(
                AllSearchDetailProjectIntent.PermissionQuery(
                    LoginInfoUtils.getLoginUserInfo()?.userId, "MAT",
                    (mAdapter.data[position] as ProjectEntity)
                )
            )
        }
        //适配器数据刷新监听
        mAdapter.registerAdapterDataObserver(
            RefreshViewEmptyObserver2(
                mBinding.sdProjectInclude.alphaStateLayout, mAdapter
            )
        )
        // rb1 starts checked, and the status filter row is hidden for the "我的关注" source.
        mBinding.run {
            this.sdProjectRb1.isChecked = true
            if (sourceType == "我的关注") {
                allSearchProjectFilterRl.visibility = View.GONE
            } else {
                allSearchProjectFilterRl.visibility = View.VISIBLE
            }
            //页面空状态设置
            sdProjectInclude.alphaStateLayout.apply {
                // The empty-state text depends on the source type; the image is shared by both
                // sources.
                if (sourceType == "我的关注") {
                    setEmptyText(R.string.empty_list_project_none_follow)
                } else {
                    setEmptyText(R.string.empty_list_project_all_search)
                }
                setEmptyImage(R.mipmap.all_search_empty_icon)
            }
            //页面适配器设置
            sdProjectInclude.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mViewModel.mAdapter
            }
            //下拉刷新与加载更多
            sdProjectInclude.srl.setOnRefreshLoadmoreListener(object :
                OnRefreshLoadmoreListener {
                // Pull-to-refresh resets the page to 1 on the view model and on mBean's existing
                // queryOrderPage, so the chosen sort order is kept. The first flag is true here
                // and false in onLoadmore; the second fills the isFromGesture slot named in
                // initData.
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    mViewModel.apply {
                        pageIndex = 1
                        mBean.queryOrderPage.setPage(
                            MatterSearchParamBean.QueryOrderPage.Page(pageIndex, 20)
                        )
                        val body = RequestUtils.createJsonBody(JSON.toJSONString(mBean))
                        sendUiIntent(
                            AllSearchDetailProjectIntent.GetSearchProjectResult(
                                true, true, body
                            )
                        )
                    }
                }

                override fun onLoadmore(refreshlayout: RefreshLayout) {
                    mViewModel.apply {
                        // The index is advanced before the request is built, for example from 1 to
                        // 2, giving a request for page 2 with 20 rows.
                        pageIndex = pageIndex + 1
                        mBean.queryOrderPage.setPage(
                            MatterSearchParamBean.QueryOrderPage.Page(pageIndex, 20)
                        )
                        val body = RequestUtils.createJsonBody(JSON.toJSONString(mBean))
                        sendUiIntent(
                            AllSearchDetailProjectIntent.GetSearchProjectResult(
                                false, true, body
                            )
                        )
                    }
                }
            })
            //筛选字段展示的字段
            val list = JSONObject.parseObject(
                CacheUtils.getCache(context).getStringData("project_screen_list", null),
                object : TypeReference<List<ProjectListScreenBean.LabelDto>>() {}
            )
            // The cached LabelDto list decides which fields the adapter shows. When the cache read
            // or parse gives null, the defaults from BeanUtils.buildData are used and written
            // back, so the next open reads them from the cache.
            if (list != null) {
                mViewModel.mAdapter.setSelected(list)
            } else {
                val buildData = BeanUtils.buildData()
                mViewModel.mAdapter.setSelected(buildData)

                CacheUtils.getCache(context).putData("project_screen_list", JSON.toJSONString(buildData))
            }
            // The filter icon opens the sort dialog; the context is checked first because the
            // click may arrive while the fragment has no context.
            mBinding.sdFilterImg.setOnClickListener {
                //埋点所用
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索项目_筛选",
                    "全局搜索结果页"
                )
                context?.let { it2 -> showProjectOrderDialog(it2) }
            }
            //项目状态选择
            sdProjectRb1.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索项目_筛选",
                    "全局搜索结果页"
                )
                context?.let { context ->
                    sdProjectRb1.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            context,
                            R.mipmap.all_search_icon_arrow_select_down
                        ), null
                    )
                }
                //列表项目项
                projectTypeAllList.clear()
                projectTypeAllList.add(ProjectLevelBean("预立项", "0").apply { setItemSelect(false) })
                projectTypeAllList.add(ProjectLevelBean("进行中", "2").apply { setItemSelect(false) })
                projectTypeAllList.add(ProjectLevelBean("已完结", "4").apply { setItemSelect(false) })
                projectTypeAllList.add(ProjectLevelBean("已搁置", "7").apply { setItemSelect(false) })
                sdProjectRb1.typeface = Typeface.DEFAULT_BOLD
                sdProjectRb2.typeface = Typeface.DEFAULT
                sdProjectRb3.typeface = Typeface.DEFAULT
                activity?.let {
                    // 201 is the request code the dialog is created with, and the last argument is
                    // its title.
                    val typeSelectFragment = ProjectTypeSelectDialogFragment.newInstance(
                        projectTypeAllList, projectTypeSelectList,
                        201, "选择项目状态"
                    )
                    typeSelectFragment.setOnFragmentCallBackListener(object : OnFragmentCallBackListener {
                        override fun onFragmentCallBack(
                            target: Fragment?, requestCode: Int, bundle: Bundle?
                        ) {
                            bundle?.let {
                                // The selection is cleared before the result is checked, so a
                                // missing or empty result leaves it empty and sends no request.
                                projectTypeSelectList.clear()
                                val mutableList =
                                    it.getSerializable("FragmentResult") as MutableList<ProjectLevelBean>?
                                if (!mutableList.isNullOrEmpty()) {
                                    projectTypeSelectList.addAll(mutableList)

                                    // The label joins all picked names with ", ". For example, a
                                    // result of [进行中(2), 已完结(4)] shows "进行中, 已完结".
                                    mViewModel.rb1Text.set(projectTypeSelectList.joinToString { it.name })
                                    mBean.setView(false)
                                    mViewModel.pageIndex = 1
                                    mBean.queryOrderPage.setPage(
                                        MatterSearchParamBean.QueryOrderPage.Page(
                                            1,
                                            20
                                        )
                                    )
                                    // Only the first picked status is put in the status set; in
                                    // the example above the request carries ["2"].
                                    mBean.setMatterStatusSet(mutableListOf(projectTypeSelectList[0].level))
                                    // This drops the member-role filter that an rb3 click may have
                                    // added.
                                    mBean.setMemberOfRoles(null)

                                    val body =
                                        RequestUtils.createJsonBody(JSON.toJSONString(mBean))
                                    mViewModel.sendUiIntent(
                                        AllSearchDetailProjectIntent.GetSearchProjectResult(
                                            true,
                                            false,
                                            body
                                        )
                                    )

                                }
                            }
                        }
                    })
                    showFragment(
                        it, typeSelectFragment, ProjectTypeSelectDialogFragment::class.java.name
                    )
                }
            }

            sdProjectRb2.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索项目_筛选",
                    "全局搜索结果页"
                )
                // rb2 is shown in bold, and rb1's arrow is changed to the gray down icon, as rb3
                // also does.
                sdProjectRb1.typeface = Typeface.DEFAULT
                sdProjectRb2.typeface = Typeface.DEFAULT_BOLD
                sdProjectRb3.typeface = Typeface.DEFAULT
                context?.let { context ->
                    sdProjectRb1.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            context,
                            R.mipmap.all_search_arrow_down_gray_icon
                        ), null
                    )
                }

                mBean.apply {
                    // Sets the view flag, drops any status filter and restarts at page 1, but
                    // leaves member roles as they already are on mBean.
                    setView(true)
                    setMatterStatusSet(null)
                    queryOrderPage.setPage(MatterSearchParamBean.QueryOrderPage.Page(1, 20))
                }

                mViewModel.pageIndex = 1
                val body = RequestUtils.createJsonBody(JSON.toJSONString(mBean))
                mViewModel.sendUiIntent(
                    AllSearchDetailProjectIntent.GetSearchProjectResult(
                        true,
                        false,
                        body
                    )
                )
            }

            // rb3 requests every status, limited to projects where the current user holds the
            // roles in rolesIdList.
            sdProjectRb3.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索项目_筛选",
                    "全局搜索结果页"
                )
                sdProjectRb1.typeface = Typeface.DEFAULT
                sdProjectRb2.typeface = Typeface.DEFAULT
                sdProjectRb3.typeface = Typeface.DEFAULT_BOLD
                context?.let { context ->
                    sdProjectRb1.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(
                            context,
                            R.mipmap.all_search_arrow_down_gray_icon
                        ), null
                    )
                }
                mBean.apply {
                    setView(false)
                    // These are the four status codes the rb1 picker offers.
                    setMatterStatusSet(mutableListOf("0", "2", "4", "7"))
                    mViewModel.pageIndex = 1
                    queryOrderPage.setPage(MatterSearchParamBean.QueryOrderPage.Page(1, 20))

                    // MemberOfRole is created through mBean; roleIds takes whatever rolesIdList
                    // holds at click time, which the GetRolesId intent sent in initData fills.
                    val memberOfRole = this.MemberOfRole()
                    memberOfRole.userId = LoginInfoUtils.getLoginUserId()
                    memberOfRole.roleIds = mViewModel.rolesIdList
                    setMemberOfRoles(mutableListOf(memberOfRole))
                }

                val body = RequestUtils.createJsonBody(JSON.toJSONString(mBean))
                mViewModel.sendUiIntent(
                    AllSearchDetailProjectIntent.GetSearchProjectResult(
                        true,
                        false,
                        body
                    )
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //数据初始化加载
        var body = RequestUtils.createJsonBody(JSON.toJSONString(mBean))
        mViewModel.sendUiIntent(
            AllSearchDetailProjectIntent.GetSearchProjectResult(
                true,
                isFromGesture = false,
                body
            )
        )
        mViewModel.sendUiIntent(AllSearchDetailProjectIntent.GetRolesId)
        // Each collector runs only while the fragment is at least STARTED and is suspended below
        // that, so UI updates don't reach a stopped view.
        lifecycleScope.launchWhenStarted {
            mViewModel.loadUiIntentFlow.collect { uiIntent ->
                when (uiIntent) {
                    is LoadUiIntent.Error -> {
                        LogUtils.d("我报错了------>${uiIntent.msg}")
                    }

                    is LoadUiIntent.Loading -> {
                        // The loading dialog follows the isShow flag of each Loading intent;
                        // errors are only logged.
                        if (uiIntent.isShow) {
                            showPrinoTraLoadingDialog("加载中")
                        } else {
                            dismissPrinoTraLoadingDialog()
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mViewModel.sUiStateFlow.collect {
                when (it) {
                    is ProjectClickSingleUiState -> {
                        LogUtils.d("PermissionQueryState.SUCCESS")
                        // 无进入权限或无法启动详情页时提示
                        it.models?.takeIf { models -> models.contains("MAT:matter.matterSelf:enter") }?.let { _ ->
                            context?.let { context ->
                                ProjectDetailActivity.launch(
                                    context,
                                    it.projectEntity.pkId,
                                    it.projectEntity.name,
                                    it.projectEntity.matterType,
                                    it.projectEntity.childMatterTypeId.toString(),
                                    true
                                )
                            }
                        } ?: ToastUtils.showShort(R.string.project_not_look_premission)
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.collect {
                when (it.searchDetailProjectState) {
                    is SearchDetailProjectState.INIT -> {
                        LogUtils.d("初始化")
                    }

                    is SearchDetailProjectState.REFRESH -> {
                        // Both indicators are finished because either a refresh or a load-more may
                        // be pending. Load-more stays enabled only while the returned page has
                        // rows.
                        mBinding.sdProjectInclude.srl.finishRefresh()
                        mBinding.sdProjectInclude.srl.finishLoadmore()
                        it.searchDetailProjectState.models?.let { data ->
                            mBinding.sdProjectInclude.srl.setEnableLoadmore(data.matterSearchElementVOs.isNotEmpty())
                            mViewModel.mAdapter.bindData(true, data.matterSearchElementVOs)
                        }
                    }

                    is SearchDetailProjectState.LOADMORE -> {
                        mBinding.sdProjectInclude.srl.finishRefresh()
                        mBinding.sdProjectInclude.srl.finishLoadmore()
                        it.searchDetailProjectState.models?.let { data ->
                            mViewModel.mAdapter.bindData(false, data.matterSearchElementVOs)
                            mBinding.sdProjectInclude.srl.setEnableLoadmore(data.matterSearchElementVOs.isNotEmpty())
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示更多排序
     */
    private fun showProjectOrderDialog(context: Context) {
        // The four options map by position to the indexes handled in handlePageParams, and the
        // cached index preselects the current one.
        orderDialog = BottomActionDialog(
            context, mutableListOf(
                "按项目名称排序",
                "按全部成员动态最新",
                "按立项时间最晚",
                "按立项时间最早"
            ), (CacheUtils.getCache(context).getIntData(
                "project_list_order",
                0
            )),
            0xFF4A4A4A.toInt(),
            true
        ) { dialog, adapter, holder, view, position ->
            CacheUtils.getCache(getContext()).putData("project_list_order", position)
            // The page is reset first because handlePageParams copies mViewModel.pageIndex into
            // the new page object; it also replaces the whole queryOrderPage with the new sort.
            mViewModel.pageIndex = 1
            handlePageParams(mBean)
            val body = RequestUtils.createJsonBody(JSON.toJSONString(mBean))
            mViewModel.sendUiIntent(AllSearchDetailProjectIntent.GetSearchProjectResult(true, false, body))
            dialog.dismiss()
        }
        // The dialog is stored in orderDialog, and each open replaces the earlier instance.
        orderDialog?.show()
    }

    /**
     * 页面请求参数处理
     */
    private fun handlePageParams(bean: MatterSearchParamBean) {
        //适配排序条件
        val queryOrderPage = MatterSearchParamBean.QueryOrderPage()
        // The page number comes from mViewModel.pageIndex and the page size is fixed at 20, as in
        // every other request here.
        queryOrderPage.setPage(
            MatterSearchParamBean.QueryOrderPage.Page(
                mViewModel.pageIndex,
                20
            )
        )
        val order = MatterSearchParamBean.QueryOrderPage.Order()
        val orderList: MutableList<MatterSearchParamBean.QueryOrderPage.OrderItem> = arrayListOf()
        // is_view is always the first sort item, so the selected order below only ranks rows that
        // have equal is_view values.
        orderList.add(MatterSearchParamBean.QueryOrderPage.OrderItem("is_view", false))

        //项目排序方式
        when (CacheUtils.getCache(context).getIntData("project_list_order", 0)) {
            // The cached index chooses the second sort item. An index outside 0 to 3 adds none,
            // leaving only is_view.
            0 -> orderList.add(MatterSearchParamBean.QueryOrderPage.OrderItem("matter_name", true))
            1 -> orderList.add(
                MatterSearchParamBean.QueryOrderPage.OrderItem(
                    "latest_dynamic_time",
                    false
                )
            )

            // The label "按立项时间最晚" (position 2) is paired with false, and "按立项时间最早" (position 3)
            // with true, on the same start_matter_time column.
            2 -> orderList.add(
                MatterSearchParamBean.QueryOrderPage.OrderItem(
                    "start_matter_time",
                    false
                )
            )

            3 -> orderList.add(
                MatterSearchParamBean.QueryOrderPage.OrderItem(
                    "start_matter_time",
                    true
                )
            )
        }
        order.setOrderItems(orderList)

        queryOrderPage.setOrder(order)
        // The bean gets a fresh QueryOrderPage, so page values set earlier on its old object are
        // replaced.
        bean.setQueryOrderPage(queryOrderPage)
    }

    override fun getSensorTitle(): String {
        // The statistics title follows the source type, so this tab is tracked under the "我的关注" or
        // the global search page.
        return if (sourceType == "我的关注") {
            "我的关注-项目"
        } else {
            "全局搜索结果页-项目"
        }
    }

    /**
     * Left empty; all view setup happens in initView.
     */
    override fun FragmentAllSearchDetailProjectBinding.initBinding() {
    }
}
