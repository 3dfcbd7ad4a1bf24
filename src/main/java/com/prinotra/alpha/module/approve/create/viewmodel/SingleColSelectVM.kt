/*
 * Backs a single-column selection list that loads its rows from one of several sources and tracks
 * which rows are selected. On construction it builds a refresh/load-more state helper and requests
 * the first page. getListData picks a backend by the part of `source` before the first comma and
 * passes the rows to setData. setData clones each row, fills in missing ids and flattens children,
 * and addLevel records selections in oSelectData before the rows are bound to mAdapter on the main
 * thread. searchCompany is a separate company lookup reached from retry, and fuzzQuery filters a
 * list locally; pageIndex, mSearchStr and oSelectData are state shared across these calls.
 */
package com.prinotra.alpha.module.approve.create.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.ContractMemberEntity
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.model.CompaniesItem
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.SingleColSelectAdapter
import com.prinotra.alpha.module.task.source.TaskRepository
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.loading.ViewState
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * `allList` is read only by the fallback branch, `selectedIds` marks rows as preselected,
 * `paramsArrayList` feeds the two task filter branches, and `showSearchBar` is copied into
 * searchBarVisibility after data is bound.
 */
class SingleColSelectVM constructor(
    context: Context,
    val allList: ArrayList<Selectable> = arrayListOf(),
    val selectedIds: List<String> = arrayListOf(),
    val source: String? = "default",
    val showSearchBar: Boolean,
    val paramsArrayList: ArrayList<String>
) : AlphaBaseViewModel(context) {
    val title: ObservableField<String> = ObservableField("请选择")
    /**
     * Stays false until setData binds its first successful result and then takes the value of
     * showSearchBar.
     */
    val searchBarVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * Nothing here sets this flag, but the retry handler reads it to choose between searchCompany
     * and a normal reload.
     */
    val editTextVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * Selected rows gathered by addLevel across pages and reloads; only the ConflictPreSearch and
     * startUserName branches clear it, and only on a non-search refresh.
     */
    val oSelectData: ObservableArrayList<Selectable> = ObservableArrayList()
    val mAdapter: SingleColSelectAdapter = SingleColSelectAdapter()
    /**
     * After each successful bind this holds the first row's name, and retry passes it to
     * searchCompany through a string template, so an unset value arrives as the text "null".
     */
    var edTextStr: ObservableField<String> = ObservableField()
    /**
     * Assigned only inside setData's mapping step, so reading it before the first setData
     * completes throws UninitializedPropertyAccessException.
     */
    lateinit var originData: List<Selectable>
    /**
     * One-based page counter: reset to 1 on refresh and increased on load-more, even for branches
     * that never send it.
     */
    var pageIndex: Int = 1

    var alphaRefreshStateVM: AlphaRefreshStateRecyclerviewVM
    /**
     * Search keyword sent by most branches; they turn null into an empty string, except
     * ConflictPreSearch and startUserName, which pass it unchanged.
     */
    var mSearchStr = ObservableField<String>()

    /**
     * alphaRefreshStateVM must be assigned before getListData runs, because every branch of
     * getListData uses it.
     */
    init {
        alphaRefreshStateVM =
            object : AlphaRefreshStateRecyclerviewVM() {
                override fun onRetryClick() {
                    if (editTextVisibility.get()) {
                        searchCompany("${edTextStr.get()}")
                    } else {
                        getListData(true)
                    }

                }

                override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
                    return mAdapter
                }

                // Load-more goes through getListData(false), which moves to the next page before
                // requesting.
                override fun onLoadmore(refreshlayout: RefreshLayout) {
                    getListData(false)
                }

                override fun onRefresh(refreshlayout: RefreshLayout) {
                    getListData(true)
                }
            }
        // Shows the loading view before the first request, so the list is not briefly shown as
        // empty.
        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING)

        getListData(true)
    }

    fun getListData(isRefresh: Boolean, isSearch: Boolean = false) {
        // Example: a refresh followed by two load-mores leaves pageIndex at 3.
        if (isRefresh) pageIndex = 1 else pageIndex += 1

        // The part before the first comma selects the data source
        val sourceType = when {
            source == null -> ""
            // Example: "ApproveMatters,42" gives "ApproveMatters", and that branch reads "42" as
            // the second part; a source without a comma, such as "customer", is used whole.
            source.contains(",") -> source.split(",")[0]
            else -> source
        }

        when (sourceType) {
            "allSearchTaskProjectFilter1" -> {
                // Both task filter branches fetch everything in one request, so pull-to-refresh is
                // turned off and pageIndex is ignored.
                alphaRefreshStateVM.setRefreshEnable(false)
                RetrofitServiceFactory.getTaskService()
                    .getMyMattersByTaskAttendees(mSearchStr.get() ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({ t ->
                        if (t.result.isNullOrEmpty()) {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        } else {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                            val select = arrayListOf<Selectable>()
                            // The personal task entry is put first only when paramsArrayList
                            // contains the logged-in user's id and the server result is non-empty.
                            if (paramsArrayList.contains(LoginInfoUtils.getLoginUserId())) {
                                select.add(0, ContractMemberEntity("个人任务", "personal_task"))
                            }
                            t.result?.forEach {
                                select.add(ContractMemberEntity(it.name, it.pkId))
                            }
                            setData(isRefresh, select, selectedIds)
                        }
                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                    })
            }
            "allSearchTaskProjectFilter2" -> {
                alphaRefreshStateVM.setRefreshEnable(false)
                // Unlike filter 1, this request sends paramsArrayList instead of the search
                // keyword.
                TaskRepository.getInstance().getMattersByTaskAttendees(paramsArrayList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({ t ->
                        if (t.result.isNullOrEmpty()) {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        } else {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                            val select = arrayListOf<Selectable>()
                            if (paramsArrayList.contains(LoginInfoUtils.getLoginUserId())) {
                                select.add(0, ContractMemberEntity("个人任务", "personal_task"))
                            }
                            t.result?.forEach {
                                select.add(ContractMemberEntity(it.name, it.pkId))
                            }
                            setData(isRefresh, select, selectedIds)
                        }
                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                    })
            }
            "ApproveMatters" -> {
                // The source must be "ApproveMatters,<number>": the second comma-separated part is
                // parsed with toLong, so a missing or non-numeric part throws here, before any
                // request is made.
                source?.let {
                    ApproveRepository.instance
                        .getMatters(
                            it.split(",")[1].toLong(),
                            mSearchStr.get() ?: ""
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe({
                            // A null or empty response shows the empty state instead of binding
                            // rows.
                            val matterList = if (it.isNullOrEmpty()) null else it
                            matterList?.let {
                                alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                                setData(isRefresh, matterList, selectedIds)
                            }
                            if (matterList == null) {
                                alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                            }
                            LogUtils.d(it)
                        }, {
                            alphaRefreshStateVM.setErrorDesc(it.message)
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                            LogUtils.d(it.message)
                        })
                }
            }
            "customer" -> {
                alphaRefreshStateVM.setRefreshEnable(true)
                // There is no subscribeOn here; delaySubscription(100 ms) subscribes upstream on
                // RxJava's computation scheduler after the delay.
                ApproveRepository.instance
                    .selectContactData(mSearchStr?.get() ?: "")
                    .delaySubscription(100, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val mattersData = if (it.isNullOrEmpty()) null else it
                        if (mattersData == null) {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        } else {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                            setData(isRefresh, it, selectedIds)
                        }

                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                    })
            }
            "taskCustomer" -> {
                alphaRefreshStateVM.setRefreshEnable(false)
                TaskRepository.getInstance().getPremissionTaskMembers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({
                        // The content state is set before the list is built, so this branch never
                        // shows the empty state from here: an empty list reaches setData, which on
                        // refresh switches to the empty state.
                        val premissionTaskMember = arrayListOf<Selectable>()

                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                        LoginInfoUtils.getLoginUserInfo()?.let {
                            // The logged-in user is always listed first, followed by the members
                            // of only the first entry in the result.
                            premissionTaskMember.add(ContractMemberEntity(it.name, it.userId))

                        }
                        if (!it.result.isNullOrEmpty()) {
                            it.result?.get(0)?.members?.forEach {
                                premissionTaskMember.add(
                                    ContractMemberEntity(
                                        it.userName,
                                        it.userId
                                    )
                                )
                            }
                        }

                        setData(isRefresh, premissionTaskMember, selectedIds)
                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                    })
            }
            "ConflictPreSearch" -> {
                alphaRefreshStateVM.setRefreshEnable(true)
                alphaRefreshStateVM.setLoadMoreEnable(true)
                // Pages hold 20 items, and the page size matches the load-more check below.
                RetrofitServiceFactory
                    .getNewConflictApiService()
                    .getPageableMatters(
                        pageIndex,
                        20,
                        mSearchStr.get()
                    )
                    .map(ResponseEntitySimpleNullFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({

                        // Example: a page of 13 items turns load-more off, while a full page of 20
                        // keeps it on.
                        alphaRefreshStateVM.setLoadMoreEnable(!it.data.isNullOrEmpty() && it.data.size >= 20)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                        // Outside search, earlier selections are dropped when the list reloads from
                        // the first page and are rebuilt from selectedIds in addLevel.
                        if (!isSearch && isRefresh) {
                            oSelectData.clear()
                        }
                        setData(isRefresh, it.data, selectedIds, isSearch)
                        LogUtils.d(it)
                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                        LogUtils.d(it.message)
                    })
            }
            "matters" -> {
                alphaRefreshStateVM.setRefreshEnable(true)
                RetrofitServiceFactory.getApproveApiKotlinService()
                    .getCustomMatters(mSearchStr?.get() ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({
                        val mattersData =
                            if (it.result.isNullOrEmpty()) null else it.result
                        mattersData?.apply {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                            setData(isRefresh, mattersData, selectedIds)
                        }
                        if (mattersData == null) {
                            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        }
                        LogUtils.d(it)
                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                        LogUtils.d(it.message)
                    })
            }
            "startUserName" -> {
                alphaRefreshStateVM.setRefreshEnable(true)
                alphaRefreshStateVM.setLoadMoreEnable(true)
                RetrofitServiceFactory.getAlphaApiService().getLawyer(mSearchStr.get(), pageIndex).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({
                        // The same full-page rule as ConflictPreSearch, applied to `items`.
                        alphaRefreshStateVM.setLoadMoreEnable(!it.items.isNullOrEmpty() && it.items.size >= 20)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                        if (!isSearch && isRefresh) {
                            oSelectData.clear()
                        }
                        setData(isRefresh, it.items, selectedIds, isSearch)
                        LogUtils.d(it)
                    }, {
                        alphaRefreshStateVM.setErrorDesc(it.message)
                        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
                        LogUtils.d(it.message)
                    })
            }
            else -> {
                // Fallback for every other source: binds the local allList without a network call.
                alphaRefreshStateVM.setRefreshEnable(false)
                setData(isRefresh, allList, selectedIds)
            }
        }
    }

    /**
     * Turns raw rows into the adapter's flat list and records selections. An empty refresh shows
     * the empty state, while an empty load-more still binds nothing new.
     */
    fun setData(
        isRefresh: Boolean,
        data: ArrayList<out Selectable>,
        selectedId: List<String>?,
        isSearch: Boolean = false
    ) {
        // An empty first page switches to the empty state and leaves the adapter untouched.
        if (isRefresh && data.isEmpty()) {
            alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
            return
        }
        // Observable.just has no subscribeOn, so the mapping runs on the calling thread, which is
        // the main thread when called from the network callbacks.
        Observable
            .just(data)
            .map {
                val originNodes: ArrayList<Selectable> = arrayListOf()
                data.forEach {
                    // Everything below works on the result of deepClone rather than the passed
                    // item, and null results are skipped.
                    val item: Selectable? = it.deepClone()
                    if (item == null) return@forEach
                    // A blank id falls back to the name, so id matching in addLevel still works;
                    // for example, id "" with name "A" becomes id "A".
                    if (item.id == null || item.id!!.isBlank()) {
                        item.id = item.name
                    }
                    originNodes.add(item)
                    // Only one level of children is flattened into the list, placed right after
                    // its parent, while addLevel still recurses through all levels to set levels
                    // and selection.
                    item.child?.let {
                        item.expanded = true
                        originNodes.addAll(it)
                    }
                    addLevel(item, 0, selectedId, isSearch)
                }
                // Replaced with this page's rows only, so on load-more it does not hold the
                // earlier pages.
                this@SingleColSelectVM.originData = originNodes
                originNodes
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AlphaStateRecyclerViewTransformer(alphaRefreshStateVM))
            .subscribe({
                alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                // The isRefresh flag is passed through, so the adapter decides whether to replace
                // or append.
                mAdapter.bindData(isRefresh, it)
                searchBarVisibility.set(showSearchBar)
                if (it.size > 0) {
                    // The first row's name is kept for the retry path's searchCompany call.
                    edTextStr.set(it[0].name)
                }

            }, {
                alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_ERROR)
            })
    }

    /**
     * Sets the nesting level and marks the item selected if its id is already in oSelectData or in
     * selectedId. It never clears a selection, and it recurses into children at level + 1.
     */
    private fun addLevel(
        item: Selectable,
        level: Int,
        selectedId: List<String>?,
        isSearch: Boolean = false
    ) {
        item.mLevel = level

        oSelectData.forEach { itemData ->
            if (TextUtils.equals(itemData.id, item.id)) {
                item.selected = true
            }
        }

        //已选择数据处理成选中状态
        selectedId?.forEach {
            if (TextUtils.equals(it, item.id)) {
                item.selected = true
            }
        }
        if (item.selected) { //添加到选中数据
            // The contains check relies on Selectable's equality, so the same row reloaded on a
            // refresh is not added twice only if equals treats the clones as equal.
            if (!oSelectData.contains(item)) {
                oSelectData.add(item)
            }
        }
        if ((item.child?.size ?: 0) > 0) {
            item.child?.forEach {
                addLevel(it, item.mLevel + 1, selectedId, isSearch)
            }
        }
    }

    /**
     * Holds the in-flight company search so that a new call can dispose of it; it is not bound to
     * the lifecycle.
     */
    private var searchCompanySubscribe: Disposable? = null
    fun searchCompany(keyWord: String?) {
        searchCompanySubscribe?.dispose()
        alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING)
        // Disposing the previous search together with the 200 ms delaySubscription means that
        // quick repeated calls cancel earlier searches before their requests start.
        searchCompanySubscribe = ApproveRepository.instance.getInvoiceTitleHistory(keyWord)
            .delaySubscription(200, TimeUnit.MILLISECONDS)
            .flatMap {
                // History matches come first; only an empty history falls through to the paged
                // enterprise search, which uses the current pageIndex.
                if (it.size == 0) {
                    return@flatMap ApproveRepository.instance
                        .getEnterpriseSearch(
                            pageIndex,
                            keyWord
                        )
                        .map {
                            return@map it.result
                        }
                } else
                    Observable.just(it.map {
                        // Highlight tags are removed case-insensitively, and the cleaned text is
                        // used for both CompaniesItem fields; for example, "<em>Acme</em> Ltd"
                        // becomes "Acme Ltd".
                        var name = it.replace("<em>", "", true)
                            .replace("</em>", "", true)
                        CompaniesItem(
                            name,
                            name
                        )
                    }.toMutableList())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.size > 0) {
                    alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                    // Results are always bound as a refresh and bypass setData, so oSelectData and
                    // originData are left unchanged.
                    mAdapter.bindData(true, it)
                } else {
                    alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                }
                LogUtils.d("请求成功", it)
            }) {
                // A failed search shows the empty state rather than the error state.
                alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
            }
    }

    /**
     * Matches when the characters of fuzzName appear in order, not necessarily next to each other;
     * for example, "ab" matches "xaxb" but not "ba". An empty query returns the input list itself.
     */
    fun fuzzQuery(fuzzName: String, data: List<Selectable>): List<Selectable> {
        if (fuzzName.isEmpty()) return data
        val strBuilder = StringBuilder()
        for (c in fuzzName.indices) {
            // Each character is escaped with StringUtils.patternEscapeChar, so regex symbols in
            // the query are matched literally.
            strBuilder.append(".*").append(StringUtils.patternEscapeChar(fuzzName[c]))
        }
        val filterData = ArrayList<Selectable>()
        val pattern: Pattern = Pattern.compile(strBuilder.append(".*").toString())
        data.forEach {
            when {
                // The name is checked first, and matter_no only for MatterEntity rows; the when
                // adds each row at most once.
                pattern.matcher(it.name).find() -> {
                    filterData.add(it)
                }
                it is MatterEntity && pattern.matcher("${it.matter_no}")
                    .find() -> {
                    filterData.add(it)
                }
            }
        }
        return filterData
    }
}
