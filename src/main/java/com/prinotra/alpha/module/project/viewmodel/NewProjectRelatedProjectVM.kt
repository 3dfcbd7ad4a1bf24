/*
 * Backs a searchable multi-select list of matters. getData fetches the matters from
 * ApproveRepository and turns each one into a NewProjectRelatedProjectEntity. It stores them both
 * in the displayed list selectData and in originData, a map keyed by pkId that later lookups rely
 * on. After every fetch, ids passed in through h5SelectedList are marked selected, clicks toggle
 * entries in selectedData, and each text change runs searchData, which rebuilds the displayed list
 * from originData. h5SelectedList must be set before getData finishes, since it is read only when
 * a fetch completes.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.project.model.NewProjectRelatedProjectEntity
import com.prinotra.alpha.module.project.view.adapters.NewProjectRelatedProjectAdapter
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.loading.ViewState
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xxf.arch.viewmodel.XXFViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NewProjectRelatedProjectVM(context: Application) : XXFViewModel(context) {

    /**
     * Each getData call replaces this reference; the chain itself is also bound to the lifecycle
     * observer.
     */
    var subscribe: Disposable? = null
    val title: ObservableField<String> = ObservableField("关联项目")
    val adapter = NewProjectRelatedProjectAdapter()

    var h5SelectedList: ArrayList<String> = ArrayList()

    // 数据
    private val selectData: ObservableArrayList<NewProjectRelatedProjectEntity> = ObservableArrayList()
    // 选中的数据
    val selectedData: ObservableArrayList<NewProjectRelatedProjectEntity> = ObservableArrayList()
    // 原始数据
    private var originData = HashMap<String, NewProjectRelatedProjectEntity>()

    /**
     * Fires on every edit, so each keystroke clears the current selections and refilters through
     * searchData.
     */
    var textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            searchData(s.toString())
        }
    }

    /**数据处理**/
    val stateVm = object : AlphaRefreshStateRecyclerviewVM() {
        // Retry and pull-to-refresh both refetch the whole list, load-more does nothing, and the
        // view starts in the loading state.
        override fun onRetryClick() = getData()

        override fun getRecyclerAdapter(): RecyclerView.Adapter<*> = adapter

        override fun onRefresh(refreshLayout: RefreshLayout) = getData()

        override fun onLoadmore(refreshLayout: RefreshLayout?) {

        }
    }.apply { setLoadingViewState(ViewState.VIEW_STATE_LOADING) }

    init {
        // Toggles the tapped item. Deselecting removes the first selectedData entry whose id
        // matches, ignoring case. Selecting adds the entity stored in originData under item.id, so
        // nothing is added if that key is absent.
        adapter.setOnItemClickListener { adapter, _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            //更新选中状态
            item.selected = !item.selected
            if (!item.selected) {
                // 未选中状态 从selectedData 中删除
                for (i in 0 until selectedData.size) {
                    if (selectedData[i].id.equals(item.id, true)) {
                        selectedData.removeAt(i)
                        break
                    }
                }
            } else {
                // 选中状态 添加到 selectedData 中
                originData[item.id]?.let {
                    selectedData.add(it)
                }
            }
            // Redraws every row so the changed selected flag shows.
            adapter.notifyDataSetChanged()
        }
    }

    fun getData() {
        subscribe = ApproveRepository.instance
                .getMatters(-1, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getRxLifecycleObserver().bindToLifecycle())
                .map {
                    // This map runs after observeOn, so it runs on the main thread; every entity
                    // starts unselected, with matter_no falling back to an empty string when it is
                    // null.
                    if (it.size < 1) {
                        return@map ArrayList<NewProjectRelatedProjectEntity>()
                    }
                    val result = ArrayList<NewProjectRelatedProjectEntity>()
                    it.forEach { data ->
                        result.add(NewProjectRelatedProjectEntity(data.id, data.name, false, data.matter_no
                                ?: "", 0, data.matterType, data.id, false, "", data.matterOwner))
                    }
                    result
                }
                .compose(AlphaStateRecyclerViewTransformer<MutableList<NewProjectRelatedProjectEntity>?>(stateVm, null))
                .subscribe { t ->
                    if (t == null) {
                        // A null result only switches to the empty state and leaves the previously
                        // loaded data and selections in place.
                        stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
                        return@subscribe
                    }
                    stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
                    // A non-null result discards all earlier data and selections before rebuilding
                    // them, so picks made before a refresh are lost except those listed in
                    // h5SelectedList.
                    selectData.clear()
                    selectedData.clear()
                    originData.clear()
                    t.forEach {
                        it.selected = false
                        selectData.add(it)
                        // Clicks look entries up by id while this map is keyed by pkId; with
                        // duplicate pkIds the map keeps only the last entity, but the displayed
                        // list keeps both.
                        originData[it.pkId] = it
                    }
                    // 初始化 选中数据
                    getInitSelectedData()
                    adapter.bindData(true, selectData)
                }
    }

    /**
     * 获取h5传递进来 初始化 选中的数据
     */
    private fun getInitSelectedData() {
        // Ids missing from the fetched data are skipped, and a repeated id adds the same entity to
        // selectedData twice.
        h5SelectedList.forEach {
            if (originData.containsKey(it)) {
                originData[it]?.selected = true
                originData[it]?.let { entity -> selectedData.add(entity) }
            }
        }
    }

    /**
     * 重置item 选中状态
     */
    private fun resetItemState() {
        originData.forEach { (_, u) ->
            u.selected = false
        }
    }


    /**
     * 数据搜索方法
     */
    fun searchData(keyWord: String) {
        // Every search starts from scratch: selections are cleared and every entity's selected
        // flag is reset, so filtering drops whatever the user had picked.
        selectedData.clear()
        selectData.clear()
        resetItemState()
        if (TextUtils.isEmpty(keyWord)) {
            stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
            // An empty keyword shows all entities in HashMap iteration order, not the order the
            // fetch returned them in.
            selectData.addAll(originData.values)
        } else {
            val filterData = ArrayList<NewProjectRelatedProjectEntity>()
            originData.values.forEach {
                // Matching works both ways. For keyword 合同, the name 合同纠纷 matches because it
                // contains the keyword, and keyword 合同纠纷案 matches it too because the keyword
                // contains the name. matterNo is checked the same way only when the name fails and
                // matterNo is not empty.
                if (it.name.contains(keyWord) || keyWord.contains(it.name)) {
                    filterData.add(it)
                } else if (!StringUtils.isEmpty(it.matterNo) && (it.matterNo.contains(keyWord) || keyWord.contains(it.matterNo))) {
                    filterData.add(it)
                }
            }
            // 显示筛选出来的数据
            selectData.addAll(filterData)
            // When nothing matches, the view switches to the empty state, yet the adapter is still
            // bound below with the empty list.
            if (filterData.size < 1) {
                stateVm.setLoadingViewState(ViewState.VIEW_STATE_EMPTY)
            } else {
                stateVm.setLoadingViewState(ViewState.VIEW_STATE_CONTENT)
            }
        }
        adapter.bindData(true, selectData)
    }
}
