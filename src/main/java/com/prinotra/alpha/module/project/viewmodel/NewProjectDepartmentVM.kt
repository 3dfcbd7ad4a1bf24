/*
 * ViewModel for a picker screen whose data set is chosen by `source`, so `source` and
 * `h5SelectedList` must be set before `getData` runs. For "h5" and "ownerDepartment" it loads one
 * department tree, flattens it depth-first into `selectData` with levels, indexes every node by id
 * in `originData`, restores selections from `h5SelectedList`, and binds the flat `adapter`. Taps
 * on that list toggle `selected` and keep `selectedData` in step. For "matterReasonMessage",
 * "matterType" and "process" it flattens the fetched tree into nodes in `fileRoots` for
 * `projectScreenCaseTreeAdapter` and checks the nodes whose ids were preselected. Typing in the
 * search box filters `originData` by name.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher
import com.prinotra.alpha.module.approve.common.treelist.ApproveDetailsOfArchiveApprovalFileListNode
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.model.ProjectTypeNewModel
import com.prinotra.alpha.module.project.view.adapters.NewProjectDepartmentAdapter
import com.prinotra.alpha.module.project.view.adapters.ProjectScreenCaseTreeAdapter
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer
import com.prinotra.loading.ViewState
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xxf.arch.viewmodel.XXFViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewProjectDepartmentVM(context: Application) : XXFViewModel(context) {

    /**
     * Holds the latest request; every `getData` branch overwrites it.
     */
    var subscribe: Disposable? = null
    //标题
    val title = ObservableField<String>("关联部门")

    //数据来源类型 h5、ownerDepartment、matterReasonMessage、matterType、process
    val source = ObservableField<String>("")

    //适配器
    val adapter: NewProjectDepartmentAdapter = NewProjectDepartmentAdapter()

    //树形列表adapter
    val projectScreenCaseTreeAdapter by lazy {
        ProjectScreenCaseTreeAdapter(null, context, arrayListOf(), 0)
    }

    /**
     * Ids to restore as selected. The flat list matches them ignoring case, but the tree branches
     * match them exactly through a set.
     */
    var h5SelectedList: ArrayList<String> = arrayListOf()

    //展示的数据
    private val selectData: ObservableArrayList<ProjectDepartmentEntity> =
        ObservableArrayList()

    //选中的数据
    val selectedData: ObservableArrayList<ProjectDepartmentEntity> =
        ObservableArrayList()

    //所有数据
    private var originData: HashMap<String, ProjectDepartmentEntity> =
        hashMapOf()

    /**
     * Collects the matterType roots built by `initMatterType`, which appends to it and returns it.
     */
    var dataList: ArrayList<ProjectDepartmentEntity> = arrayListOf()

    /**
     * Shared output of the recursive `handleData`, which only appends, so each caller clears it
     * first.
     */
    private val fileRoots: ArrayList<ApproveDetailsOfArchiveApprovalFileListNode<ProjectDepartmentEntity>> =
        arrayListOf()

    //输入监听
    var textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Filters on every text change, including when the text is cleared back to empty.
            val searchString = s.toString()
            searchData(searchString)
        }
    }

    //数据源
    private lateinit var mDepartmentEntity: ProjectDepartmentEntity

    //状态控制
    val stateVm: AlphaRefreshStateRecyclerviewVM =
        object : AlphaRefreshStateRecyclerviewVM() {
            // Retry and pull-to-refresh both reload whichever `source` is set.
            override fun onRetryClick() {
                getData()
            }

            override fun getRecyclerAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>? =
                adapter

            override fun onRefresh(refreshlayout: RefreshLayout) {
                getData()
            }

            // There is no paging, so load-more does nothing.
            override fun onLoadmore(refreshlayout: RefreshLayout) {
            }
        }

    init {
        // The screen stays in the loading state until a response arrives.
        stateVm.setLoadingViewState(ViewState.VIEW_STATE_LOADING)
        adapter.setOnItemClickListener { _, _, _, index ->
            val t = adapter.getItem(index)
            t?.let { item ->

                val selectedNew: ProjectDepartmentEntity = item
                // Flips the flag on the shown object itself, which is the same instance that
                // `addLevel` stored in `originData`.
                selectedNew.selected = !selectedNew.selected
                if (!selectedNew.selected) {
                    // Finds the first selected entry with the same id, ignoring case; if none is
                    // found, nothing is removed.
                    var index = -1
                    for ((i, data) in selectedData.withIndex()) {
                        if (data.id.equals(selectedNew.id, true)) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        selectedData.removeAt(index)
                    }
                } else {
                    // Adds the indexed instance by id; an id missing from `originData` adds
                    // nothing.
                    originData[selectedNew.id]?.let { entity ->
                        selectedData.add(entity)
                    }
                }
                // Redraws the whole list so the changed check state shows.
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun getData() {
        // Only these five values are handled; any other `source` starts no request and leaves the
        // loading state as it is.
        if (source.get() == "h5" || source.get() == "ownerDepartment") {
            subscribe = ApproveRepository.instance.getAllDepartmentList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getRxLifecycleObserver().bindToLifecycle())
                .compose(
                    AlphaStateRecyclerViewTransformer(
                        stateVm, null
                    )
                ).subscribe {
                    // A null tree shows the empty state instead of the list.
                    if (it == null) {
                        stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                    } else {
                        // `setInitData` reads this lateinit field, so it must be set before that
                        // runs.
                        mDepartmentEntity = it
                        setInitData()
                    }
                }
        } else if (source.get() == "matterReasonMessage") {
            // Case tree for "matterReasonMessage"; any error switches to the error state.
            subscribe = RetrofitServiceFactory.getAlphaApiService().caseTree
                .map(ResponseEntitySimpleFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getRxLifecycleObserver().bindToLifecycle())
                .subscribe({ t ->
                    if (t.isNullOrEmpty()) {
                        stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                    } else {
                        // Clears the previous nodes, because `handleData` appends to `fileRoots`
                        // and returns it.
                        fileRoots.clear()
                        val handleData = handleData(t)
                        // Builds a set so each node's id check is a single lookup; the match is
                        // exact, including case.
                        val h5SelectedSet = h5SelectedList.toSet()
                        handleData.forEach {
                            if (h5SelectedSet.contains(it.id)) {
                                it.isChecked = true
                            }
                        }

                        projectScreenCaseTreeAdapter.addData(handleData)
                        stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                    }
                }, { stateVm.setLoadingViewState(ViewState.VIEW_STATE_ERROR) })
        } else if (source.get() == "matterType") {
            // Unlike the other chains, this one adds `ErrorNoticeTransformer` and sets no
            // schedulers of its own.
            subscribe =
                RetrofitServiceFactory.getAlphaApiService().getProjectTypes()
                    .map(ResEntitySimpleFunction())
                    .compose(getRxLifecycleObserver().bindToLifecycle())
                    .compose((object :
                        ErrorNoticeTransformer<List<ProjectTypeNewModel>>() {}))
                    .subscribe({namesEntity ->
                        if (namesEntity.isNullOrEmpty()){
                            stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        }else{
                            fileRoots.clear()
                            // Cleared because `initMatterType` appends to `dataList` and returns
                            // that same list.
                            dataList.clear()
                            val handleData = handleData(initMatterType(namesEntity))
                            val h5SelectedSet = h5SelectedList.toSet()
                            handleData.forEach {
                                if (h5SelectedSet.contains(it.id)) {
                                    it.isChecked = true
                                }
                            }
                            projectScreenCaseTreeAdapter.addData(handleData)
                            stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                        }

                    }, { stateVm.setLoadingViewState(ViewState.VIEW_STATE_ERROR) })
        } else if (source.get() == "process") {
            subscribe =
                RetrofitServiceFactory.getAlphaApiService()
                    .getProcessTree()
                    .map(ResponseEntitySimpleFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getRxLifecycleObserver().bindToLifecycle())
                    .subscribe({ namesEntity ->
                        if (namesEntity.isNullOrEmpty()) {
                            stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        } else {
                            fileRoots.clear()
                            val handleData = handleData(namesEntity)
                            val h5SelectedSet = h5SelectedList.toSet()
                            handleData.forEach {
                                if (h5SelectedSet.contains(it.id)) {
                                    it.isChecked = true
                                }
                            }
                            projectScreenCaseTreeAdapter.addData(handleData)
                            stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                        }

                    }, { stateVm.setLoadingViewState(ViewState.VIEW_STATE_ERROR) })
        }
    }

    /**
     * Builds a two-level tree with each parent type as a root and its sub types as children. For
     * example, parent 5 with subs 7 and 8 becomes entity "5" with two child entities.
     */
    private fun initMatterType(projectTypeNewModels: List<ProjectTypeNewModel>): ArrayList<ProjectDepartmentEntity> {
        projectTypeNewModels.forEach { content ->
            val name = ProjectDepartmentEntity()
            // Numeric ids are turned into strings with toString so they compare with the string
            // ids in `h5SelectedList`.
            name.id = content.parentMatterType.id.toString()
            name.name = content.parentMatterType.name
            name.parentId = content.parentMatterType.parentId.toString()

            val subDepartmentList = arrayListOf<ProjectDepartmentEntity>()
            // A null `subMatterTypes` leaves the parent with an empty child list.
            content.subMatterTypes?.let {
                it.forEach { subDepart ->
                    val sub = ProjectDepartmentEntity()
                    sub.id = subDepart.id.toString()
                    sub.name = subDepart.name
                    sub.parentId = subDepart.parentId.toString()

                    subDepartmentList.add(sub)
                }
            }
            name.subDepartmentDTO = subDepartmentList
            dataList.add(name)
        }
        return dataList
    }


    /**
     * Rebuilds the display list and `originData` first, then clears and restores the selections,
     * and only then binds, so the adapter sees both together.
     */
    private fun setInitData() {
        selectData.clear()
        addLevel(mDepartmentEntity, 0)
        selectedData.clear()
        getInitSelectedData(mDepartmentEntity)
        adapter.bindData(true, selectData)
    }

    /**
     * Pre-order walk. The root gets level 0, its children get 1 and grandchildren get 2. Every
     * node is expanded, and a later node with a duplicate id replaces the earlier one in
     * `originData`.
     */
    private fun addLevel(item: ProjectDepartmentEntity, level: Int) {
        item.expanded = true
        item.level = level
        originData[item.id] = item
        selectData.add(item)
        item.subDepartmentDTO?.forEach {
            addLevel(it, item.level + 1)
        }
    }

    /**
     * Marks a node selected when any wanted id equals its id, ignoring case. The break keeps a
     * node from being added twice when the id list repeats. It then recurses into every child.
     */
    private fun getInitSelectedData(item: ProjectDepartmentEntity) {
        //恢复原来选中数据
        for (id in h5SelectedList) {
            if (id.equals(item.id, true)) {
                item.selected = true
                selectedData.add(item)
                break
            }
        }
        if (item.subDepartmentDTO.isNullOrEmpty()) {
            return
        }
        for (i in item.subDepartmentDTO!!) {
            getInitSelectedData(i)
        }
    }

    /**
     * Clears the flag only on the items currently shown in `selectData`.
     */
    private fun resetItemState() {
        selectData.forEach {
            it.selected = false
        }
    }

    /**
     * Flattens the tree in pre-order into nodes built from id, parentId, entity and name. The
     * top-level list must not be null because of `!!`.
     */
    private fun handleData(list: ArrayList<ProjectDepartmentEntity>?): List<ApproveDetailsOfArchiveApprovalFileListNode<ProjectDepartmentEntity>> {
        list!!.forEach {
            val fileItem = ApproveDetailsOfArchiveApprovalFileListNode(
                it.id, it.parentId,
                it, it.name
            )
            fileRoots.add(fileItem)
            if (it.subDepartmentDTO.isNullOrEmpty()) {
                // Leaves have no children, so this skips to the next sibling.
                return@forEach
            }
            // The return value is ignored because the recursion writes straight into `fileRoots`.
            handleData(it.subDepartmentDTO)
        }
        return fileRoots
    }

    /**
     * 搜索数据
     */

    fun searchData(keyWord: String) {
        // The flags must be reset while `selectData` still holds the shown items, which is why
        // this comes before the clear.
        resetItemState()
        selectData.clear()
        selectedData.clear()
        // An empty keyword rebuilds the full tree and restores the selections from
        // `h5SelectedList`.
        if (TextUtils.isEmpty(keyWord)) {
            stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
            setInitData()
        } else {
            // Case-sensitive match in either direction: keyword "Sal" finds "Sales", and keyword
            // "Sales East" also finds "Sales". Results keep their levels but follow HashMap order,
            // not tree order.
            val filterData = originData.values.filter {
                it.name.contains(keyWord) || keyWord.contains(it.name)
            }
            selectData.addAll(filterData)
            // No match shows the empty state; the empty list is still bound below.
            if (filterData.size < 1) {
                stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
            } else {
                stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
            }
        }
        adapter.bindData(true, selectData)
    }

}
