/*
 * Builds the state for a dialog where the user picks which project-list fields to show. It fetches
 * the field catalogue from the server once at construction, marks the fields already chosen, and
 * sorts the catalogue into four groups by show type. Each group has its own adapter, list and
 * visibility flag. The chosen list comes from a cached JSON selection when one exists, otherwise
 * from the server's selected fields. The drag helper holds the same selectedList and
 * selectedAdapter instances, so reordering changes the list that the adapter displays.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.project.model.ProjectListScreenBean
import com.prinotra.alpha.module.project.view.adapters.ProjectListScreenAdapter
import com.prinotra.alpha.module.project.view.adapters.ProjectListScreenItemTouchHelper
import com.prinotra.alpha.provider.util.CacheUtils
import com.prinotra.ui.binding.AlphaBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProjectListScreenVm(val dialogFragment: DialogFragment, context: Context) : AlphaBaseViewModel(context) {


    /**
     * Adapter for the chosen fields; it alone is built with source = 1, while the four group
     * adapters use the default.
     */
    var selectedAdapter = ProjectListScreenAdapter(source = 1)
    val selectedList = mutableListOf<ProjectListScreenBean.LabelDto>()

    var basicInfoAdapter = ProjectListScreenAdapter()
    val basicInfoList = mutableListOf<ProjectListScreenBean.LabelDto>()
    val basicInfoIsShow = ObservableBoolean(false)

    var programInfoAdapter = ProjectListScreenAdapter()
    val programInfoList = mutableListOf<ProjectListScreenBean.LabelDto>()
    val programInfoIsShow = ObservableBoolean(false)

    var moneyInfoAdapter = ProjectListScreenAdapter()
    val moneyInfoList = mutableListOf<ProjectListScreenBean.LabelDto>()
    val moneyInfoIsShow = ObservableBoolean(false)

    var supplementInfoAdapter = ProjectListScreenAdapter()
    val supplementInfoList = mutableListOf<ProjectListScreenBean.LabelDto>()
    val supplementInfoIsShow = ObservableBoolean(false)

    /**
     * The helper captures these exact list and adapter references, so reassigning selectedAdapter
     * later would leave the helper working on the old adapter.
     */
    val itemTouchHelper = ProjectListScreenItemTouchHelper(context, selectedList, selectedAdapter)
    var projectListScreenItemTouchHelper = ItemTouchHelper(itemTouchHelper)


    init {
        // getData only appends to the lists and never clears them, so each instance fills them
        // once here; the three flags are not read by its body.
        getData(true, false, false)
    }

    override fun onComponentLifecycleResume(owner: LifecycleOwner?) {
        super.onComponentLifecycleResume(owner)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        // The loading dialog is dismissed in both the success and the error branch.
        showPrinoTraLoadingDialog(null)
        RetrofitServiceFactory.getAlphaApiService()
                .dashboardMatterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({

                    // With a null result, parsing is skipped but the adapter and flag updates
                    // below still run, so the empty view shows and every group is hidden.
                    it.result?.let {
                        // A cached selection takes precedence over the server's default selection
                        val cache = CacheUtils.getCache(context).getStringData("project_screen_list", null)
                        // Server-selected fields get isSelect set to true here, while cached
                        // entries keep whatever isSelect value they were stored with.
                        if (cache.isNullOrEmpty()) {
                            for (selectedFields in it.selectedFields) {
                                selectedFields.isSelect = true
                                selectedList.add(selectedFields)
                            }
                        } else {
                            val listSelected = JSONObject.parseObject(cache, object : TypeReference<List<ProjectListScreenBean.LabelDto>>() {})
                            selectedList.addAll(listSelected)
                        }


                        // Round-trips enableSelectedFields through JSON to read it as an ordered
                        // map from string keys to field lists; only the key "0" is used.
                        val alldata = JSONObject.parseObject(JSONObject.toJSONString(it.enableSelectedFields), object : TypeReference<LinkedHashMap<String, List<ProjectListScreenBean.LabelDto>>>() {})
                        if (!alldata.isNullOrEmpty()) {
                            val data = alldata["0"]
                            data?.let {
                                // Each catalogue field is compared with every chosen field by
                                // customFieldId; for example, a chosen field with id 7 marks the
                                // catalogue field with id 7 as selected, and unmatched fields keep
                                // their parsed isSelect.
                                for (allshuju in data) {

                                    for (selectedLabelDto in selectedList) {
                                        if (allshuju.customFieldId == selectedLabelDto.customFieldId) {
                                            allshuju.isSelect = true
                                        }

                                    }

                                    // Group fields by their show type
                                    when (allshuju.showType) {
                                        "1" -> {
                                            // A showType other than "1" to "4" matches no branch,
                                            // so that field is marked but appears in no group.
                                            basicInfoList.add(allshuju)
                                        }
                                        "2" -> {
                                            programInfoList.add(allshuju)
                                        }
                                        "3" -> {
                                            moneyInfoList.add(allshuju)
                                        }
                                        "4" -> {
                                            supplementInfoList.add(allshuju)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // An empty selection shows a placeholder layout instead of a list.
                    if (selectedList.isNotEmpty()) {
                        selectedAdapter.setList(selectedList)
                    } else {
                        selectedAdapter.setEmptyView(R.layout.project_screen_selected_empty_item)
                    }

                    // Each group's flag drives its visibility, and its adapter receives a list
                    // only when that group has entries.
                    if (basicInfoList.isNotEmpty()) {
                        basicInfoIsShow.set(true)
                        basicInfoAdapter.setList(basicInfoList)
                    } else {
                        basicInfoIsShow.set(false)
                    }

                    if (programInfoList.isNotEmpty()) {
                        programInfoIsShow.set(true)
                        programInfoAdapter.setList(programInfoList)
                    } else {
                        programInfoIsShow.set(false)
                    }

                    if (moneyInfoList.isNotEmpty()) {
                        moneyInfoIsShow.set(true)
                        moneyInfoAdapter.setList(moneyInfoList)
                    } else {
                        moneyInfoIsShow.set(false)
                    }

                    if (supplementInfoList.isNotEmpty()) {
                        supplementInfoIsShow.set(true)
                        supplementInfoAdapter.setList(supplementInfoList)
                    } else {
                        supplementInfoIsShow.set(false)
                    }



                    dismissPrinoTraLoadingDialog()
                }) {

                    // On failure the message is only logged, the lists stay as they were, and
                    // every group flag keeps its initial false.
                    dismissPrinoTraLoadingDialog()
                    LogUtils.d(it.message)
                }
    }



}
