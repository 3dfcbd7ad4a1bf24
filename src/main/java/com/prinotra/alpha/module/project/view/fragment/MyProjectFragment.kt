/*
 * Shows one tab of the project list as a paged, pull-to-refresh RecyclerView whose request body
 * merges the shared filter held by ProjectMoreFiltersActivity with a condition chosen by tabType.
 * onViewCreated wires the adapter, the empty-state observer and the refresh listeners. onResume
 * then calls loadData(true), so the first display and every return to the page reload page 1 with
 * the current filters. loadData runs in lifecycleScope, fetches role ids once for tab type 2,
 * posts buildParams() and hands the page to the adapter. updateFields picks the displayed fields
 * from a cached choice or defaults, and outside callers can also run it.
 */
package com.prinotra.alpha.module.project.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.prinotra.alpha.R
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2
import com.prinotra.alpha.base.BaseFragment
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectEntity
import com.prinotra.alpha.module.project.model.ProjectListScreenBean
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity
import com.prinotra.alpha.module.project.view.activity.ProjectMoreFiltersActivity
import com.prinotra.alpha.module.project.view.adapters.ProjectListAdapter
import com.prinotra.alpha.provider.util.CacheUtils
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.BeanUtils
import com.prinotra.api.RequestUtils
import com.prinotra.loading.AlphaStateLayout
import com.prinotra.loading.ViewState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import kotlinx.coroutines.launch

/**
 * Description  项目列表页签: 0 进行中, 1 我关注的, 2 已加入的; 叠加"更多筛选"中的条件, 分页加载
 */
class MyProjectFragment : BaseFragment() {
    /**
     * Nullable view fields; every use below goes through a safe call, so a missing view is skipped
     * rather than failing.
     */
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var refreshLayout: SmartRefreshLayout? = null
    @JvmField
    var alphaStateLayout: AlphaStateLayout? = null
    @JvmField
    var newTaskCountTv: TextView? = null
    @JvmField
    var newTaskCardview: CardView? = null
    @JvmField
    var nextTaskTv: TextView? = null
    @JvmField
    var nextTaskCardview: CardView? = null
    @JvmField
    var nextTaskCloseIv: ImageView? = null
    @JvmField
    var nextTaskLayout: LinearLayout? = null

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private var unbinder: Unbinder? = null
    /**
     * Kept so onDestroyView can unregister exactly the observer that onViewCreated registered.
     */
    private var emptyObserver: RefreshViewEmptyObserver2? = null
    /**
     * Created once per fragment instance, so it lives longer than any single view and is reused
     * when the view is recreated.
     */
    private val adapter = ProjectListAdapter()
    /**
     * 1-based page of the latest request: loadData sets it to 1 on refresh, adds one on load-more
     * and subtracts one again if that load fails.
     */
    private var pageIndex = 1
    /**
     * Used only by tab type 2; loadData fetches it only while it is empty, so after the first
     * non-empty fetch later pages reuse the same ids.
     */
    private val rolesIdList = mutableListOf<Long>()
    /**
     * Read lazily from the arguments written by newInstance; 0 when there are no arguments.
     */
    private val tabType: Int by lazy { arguments?.getInt(KEY_TAB_TYPE) ?: 0 }

    companion object {
        private const val KEY_TAB_TYPE = "key_tab_type"
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(tabType: Int): MyProjectFragment {
            return MyProjectFragment().apply {
                arguments = Bundle().apply { putInt(KEY_TAB_TYPE, tabType) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through the base class, then bound before onViewCreated uses the views.
        val view = super.onCreateView(R.layout.fragment_my_project, inflater, container, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both task banners start hidden; nothing in this class shows them again.
        nextTaskLayout?.visibility = View.GONE
        newTaskCardview?.visibility = View.GONE
        alphaStateLayout?.setEmptyImage(R.mipmap.empty_project)?.setEmptyText(R.string.empty_list_project)
        // The observer is registered here and unregistered in onDestroyView, so each view gets one
        // observer tied to its own state layout.
        emptyObserver = RefreshViewEmptyObserver2(alphaStateLayout, adapter).also { adapter.registerAdapterDataObserver(it) }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // Opens the tapped project's detail screen; a null item ends the handler without
        // navigating.
        adapter.setOnItemClickListener { _, _, _, position ->
            val entity = adapter.getItem(position) ?: return@setOnItemClickListener
            ProjectDetailActivity.launch(context, entity.pkId, entity.name, entity.matterType, entity.childMatterTypeId.toString(), false)
        }
        adapter.setOnItemChildClickListener { _, _, _, position ->
            val entity = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Flips isOpenOrPut: 1 becomes 0 and any other value becomes 1. Only that row is
            // redrawn, and no request is sent.
            entity.isOpenOrPut = if (entity.isOpenOrPut == 1) 0 else 1
            adapter.notifyItemChanged(position)
        }
        refreshLayout?.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            // Pull-down reloads from page 1; pull-up asks for the next page.
            override fun onRefresh(refreshlayout: RefreshLayout) = loadData(true)
            override fun onLoadmore(refreshlayout: RefreshLayout) = loadData(false)
        })
        // Runs before the first load in onResume, so the first rows already use the chosen fields.
        updateFields()
    }

    override fun onResume() {
        super.onResume()
        // 返回本页时重新按当前筛选条件加载
        loadData(true)
    }

    /**
     * 列表展示字段: 缓存中的选择, 否则默认字段
     */
    fun updateFields() {
        // The cache holds a JSON array of LabelDto under this key; a null or empty value falls
        // back to BeanUtils.buildData().
        val cache = CacheUtils.getCache(context).getStringData("project_screen_list", null)
        val list: List<ProjectListScreenBean.LabelDto> = if (cache.isNullOrEmpty()) BeanUtils.buildData()
        else JSONObject.parseObject(cache, object : TypeReference<List<ProjectListScreenBean.LabelDto>>() {})
        adapter.setSelected(list)
    }

    /**
     * 在共享筛选条件的副本上加入本页签条件与分页
     */
    private fun buildParams(): JSONObject {
        // Runs inside loadData's try block, so if the shared filter is null or does not convert to
        // a JSON object, the failed cast shows up as the error view or a toast.
        val params = JSON.toJSON(ProjectMoreFiltersActivity.projectScreenBean) as JSONObject
        // Tab 0 limits status to "2", and tab 1 sets view=true. Any other value, which is 2 from
        // TabProjectFragment, limits status to "0", "2", "4" and "7" and adds the current user
        // with rolesIdList as a memberOfRoles entry.
        when (tabType) {
            0 -> params["matterStatusSet"] = listOf("2")
            1 -> params["view"] = true
            else -> {
                params["matterStatusSet"] = listOf("0", "2", "4", "7")
                // If the roles request returned nothing, rolesIdList is still empty here and is
                // sent as an empty list.
                params["memberOfRoles"] = listOf(mapOf("userId" to LoginInfoUtils.getLoginUserId(), "roleIds" to rolesIdList))
            }
        }
        val queryOrderPage = MatterSearchParamBean.QueryOrderPage()
        // Uses the pageIndex that loadData has just set, with a fixed size of PAGE_SIZE.
        queryOrderPage.page = MatterSearchParamBean.QueryOrderPage.Page(pageIndex, PAGE_SIZE)
        params["queryOrderPage"] = JSON.toJSON(queryOrderPage)
        return params
    }

    private fun loadData(isRefresh: Boolean) {
        // For example, after two successful load-mores pageIndex is 3, and a refresh puts it back
        // to 1.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        // The full-screen loading view appears only when refreshing an empty list; otherwise the
        // refresh header alone shows progress.
        if (isRefresh && adapter.isDataEmpty) alphaStateLayout?.showLoadingView()
        // lifecycleScope ties the request to the fragment lifecycle, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            try {
                val service = RetrofitServiceFactory.getMVIApiService()
                // The role fetch comes before buildParams because tab type 2 puts rolesIdList into
                // the request body.
                if (tabType == 2 && rolesIdList.isEmpty()) {
                    service.getRolesId().result?.forEach { role -> role.id?.let { rolesIdList.add(it) } }
                }
                val data = service.projectQueryAll(RequestUtils.createJsonBody(buildParams().toJSONString()))
                // A response that is not a success becomes an exception carrying the server
                // message, or the data_no text if that is null, so it takes the same catch path as
                // network errors.
                if (!data.succeed) throw IllegalStateException(data.message ?: getString(R.string.data_no))
                // A missing result or missing list is treated as an empty page.
                val list: List<ProjectEntity> = data.result?.matterSearchElementVOs ?: listOf()
                adapter.bindData(isRefresh, list)
                // Load-more stays on only after a full page: 20 items enable it, while 19 or 0
                // disable it.
                refreshLayout?.setEnableLoadmore(list.size >= PAGE_SIZE)
            } catch (e: Exception) {
                // Undoes the increment from the start of loadData so the next pull-up asks for the
                // same page again; a refresh is already at 1.
                if (!isRefresh) pageIndex--
                if (adapter.isDataEmpty) {
                    // With no rows the error replaces the list; with rows present they stay and
                    // only a toast shows the message.
                    alphaStateLayout?.setErrorText(e.message)?.setViewState(ViewState.VIEW_STATE_ERROR)
                } else {
                    showPrinoTraToast(e.message)
                }
            } finally {
                // Both indicators are ended whichever gesture started the load and however it
                // ended.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadmore()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the observer is removed here to stop it referring to
        // this view's state layout.
        emptyObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        emptyObserver = null
        unbinder?.unbind()
    }
}
