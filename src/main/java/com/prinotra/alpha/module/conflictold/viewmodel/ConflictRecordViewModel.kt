/*
 * Drives a paged, filterable list of conflict records for a fragment screen. Three filter buttons
 * (person, time and result) each open a picker. The time and result callbacks store the choice in
 * fields, restyle their button through the observable fields and the binding, then reload from
 * page 1 through getData. getList turns those fields into query parameters, fetches 20 records per
 * page on an IO thread, and fills the adapter on the main thread. The refresh handlers and getList
 * share mPageIndex, and a failed load-more steps it back; this class only reads
 * memberSelectedList, queryString and startActivityLauncher, so its owner must set them.
 */
package com.prinotra.alpha.module.conflictold.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentConflictRecordBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictRecordAdapter
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.module.task.common.TaskTimeUtils
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar

/**
 * mbinding may be null; every styling call on it uses a safe call, so without a binding only the
 * observable text, colour and icon fields change.
 */
class ConflictRecordViewModel(
    context: Activity,
    val fragmentManager: FragmentManager,
    val mbinding: FragmentConflictRecordBinding?,
): AlphaBaseViewModel(context){
    //当前页
    var mPageIndex = 1

    /**
     * The person filter launches through this; while it is null, tapping that button does nothing.
     */
    var startActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * mStartTime and mEndTime are set together by the time picker callback, and both are null when
     * no time filter is chosen.
     */
    var mStartTime:String?=null
    var mEndTime:String?=null
    /**
     * Holds the level of the chosen result option: null for "0" (不限), otherwise "1" or "2".
     */
    var result:String?=null
    var queryString:String?=null
    /**
     * Recomputed from result at the start of every getList call, so assigning it directly has no
     * lasting effect.
     */
    var resultParam:Boolean?=null
    //利冲人
    val rb1Text = ObservableField("利冲人")
    //利冲时间
    val rb2Text = ObservableField("利冲时间")
    /**
     * This grey colour and the grey arrow below are the unfiltered look; the time callback
     * restores them when the selection is cleared.
     */
    val rb2TextColor = ObservableField("#FF646A73")
    val rb2TextDrawableEnd = ObservableInt(R.mipmap.all_search_arrow_down_gray_icon)
    //利冲结果
    val rb3Text = ObservableField("利冲结果")
    val rb3TextColor = ObservableField("#FF646A73")
    val rb3TextDrawableEnd = ObservableInt(R.mipmap.all_search_arrow_down_gray_icon)

    //情况过滤
    val conflictRecordResultSelectList: MutableList<ProjectLevelBean> = mutableListOf()
    //人选择
    var memberSelectedList = mutableListOf<GroupContactBean>()
    //创建案件时统选择
    var createMatterTimeSelectedList = arrayListOf<String>()

    /**
     * The same adapter instance is handed to refreshStateRecyclerviewVM, which attaches it to the
     * list.
     */
    val mConflictRecordAdapter: ConflictRecordAdapter by lazy { ConflictRecordAdapter() }

    var refreshStateRecyclerviewVM: AlphaRefreshStateRecyclerviewVM = object : AlphaRefreshStateRecyclerviewVM() {
        override fun getRecyclerAdapter(): RecyclerView.Adapter<*> {
            return mConflictRecordAdapter
        }

        override fun onRetryClick() {

        }

        //刷新
        override fun onRefresh(refreshlayout: RefreshLayout) {
            // Pull-to-refresh always restarts at page 1.
            mPageIndex = 1
            getData(true, true, false)
        }

        //加载更多
        override fun onLoadmore(refreshlayout: RefreshLayout) {
            // The page number moves forward before the request; getList's error handler undoes
            // this if the load fails.
            mPageIndex += 1
            getData(false, true, false)
        }

    }.apply {
        setEmptyDesc(R.string.empty_normal)
        setEmptyIcon(R.mipmap.all_search_empty_icon)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        getList(isRefresh, isFromGesture, isFirstTime)
    }

    override fun onComponentLifecycleResume(owner: LifecycleOwner?) {
        super.onComponentLifecycleResume(owner)
        // Every resume reloads page 1 and replaces the list, so pages appended earlier are
        // dropped.
        getData(true, false, false)
    }

    fun getList(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        // A refresh, from the screen or a filter, starts again at the first page.
        if (isRefresh) {
            mPageIndex = 1
        }
        // Maps result to the API flag: null sends no filter, "1" (无利冲) sends false, and any other
        // level, such as "2", sends true.
        resultParam = when (result) {
            null -> {
                null
            }

            "1" -> {
                false
            }

            else -> {
                true
            }
        }
        // The page size of 20 must match the size check in the success handler. Only the first
        // selected member's userId is sent, and an empty selection sends null.
        RetrofitServiceFactory.getNewConflictApiService()
            .getConflictRecordList(
                mPageIndex,
                20,
                resultParam,
                memberSelectedList.takeIf { it.isNotEmpty() }?.get(0)?.userId,
                mStartTime,
                mEndTime,
                queryString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResponseEntitySimpleFunction())
            .compose(AlphaStateRecyclerViewTransformer(refreshStateRecyclerviewVM, this))
            .subscribe(
                {
                    // A null response or null entities leaves both the list and the load-more
                    // state unchanged. A full page of 20 keeps load-more on; for example, 45
                    // records arrive as 20, 20 and 5, and load-more switches off after the third
                    // page.
                    it?.entities?.let { itentities ->
                        refreshStateRecyclerviewVM.setLoadMoreEnable(itentities.size >= 20)
                        if (isRefresh) {
                            mConflictRecordAdapter.setList(itentities)
                        } else {
                            mConflictRecordAdapter.addData(itentities)
                        }
                    }
                },
                {
                    // Only a failed load-more rolls the page back, so the next attempt asks for
                    // the same page again.
                    if (!isRefresh) {
                        mPageIndex -= 1
                    }
                    ToastUtils.showShort(it.message)
                }
            )
    }

    /**
     * Removes any fragment already shown under the same tag in the same transaction, so repeated
     * taps do not stack dialogs.
     */
    private fun showFragment(fragment: DialogFragment, tag: String) {
        val ft = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        fragment.show(ft, tag)
    }

    //利冲人
    val conflictRecordRb1Listener = View.OnClickListener {
        // Passes the current member ids so the picker can show them as already selected.
        val idList = ArrayList<String?>()
        for ( userEntity in memberSelectedList){
            idList.add(userEntity.userId)
        }
        val intent = Intent(context, GroupMemberSelectActivity::class.java)
        intent.putExtra("only_show_user", true)
        intent.putExtra("key_is_project_filter_title", "利冲人")
        // Single choice matches getList, which sends only the first member's id.
        intent.putExtra("key_member_single_choice", true)
        intent.putStringArrayListExtra("key_already_selected_ids", idList)
        intent.putExtra("isNewProject", true)
        startActivityLauncher?.launch(intent)
    }

    //利冲时间
    val conflictRecordRb2Listener = View.OnClickListener {
        val fragment = ProjectScreenSectionTimeDialogFragment()
        val bundle = Bundle()
        // Rounds to the next whole hour; for example, 14:25 becomes 15:00:00.000 today.
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = System.currentTimeMillis()
        endCalendar.add(Calendar.HOUR_OF_DAY, +1)
        endCalendar.set(Calendar.MINUTE, 0)
        endCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.MILLISECOND, 0)
        bundle.putString(fragment.KEY_TITLE, "创建时间")
        bundle.putSerializable(fragment.KEY_CALENDAR, endCalendar)
        bundle.putBoolean(fragment.KEY_IS_SHOW_HOUR_MINUTE, false)
        bundle.putLong(fragment.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
        bundle.putStringArrayList(fragment.KEY_SELECT_TIME, createMatterTimeSelectedList)
        bundle.putBoolean(fragment.IS_SHOW_CLEAN, true)
        fragment.arguments = bundle
        fragment.callBack = (object :
            ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack {
            override fun onResultCallBack(selectTimes: List<String>) {
                // Keeps the picked values, which are passed back to the dialog through
                // KEY_SELECT_TIME the next time it opens.
                createMatterTimeSelectedList.clear()
                createMatterTimeSelectedList.addAll(selectTimes)

                // Each item's dashes become dots and items are joined by commas, so a later dash
                // can act as the range separator. For example, "x-y" and "z-w" become "x.y,z.w",
                // the label "x.y-z.w", start "x-y" and end "z-w".
                val formartSelectTime =
                    selectTimes.joinToString(separator = ",", transform = { it.replace("-", ".") })

                if (selectTimes.isNotEmpty()) {
                    mbinding?.conflictRecordRb2?.setSolid(Color.parseColor("#14ED6C00"))
                    rb2TextColor.set("#FFED6C00")
                    rb2TextDrawableEnd.set(R.mipmap.all_search_icon_arrow_select_down)
                    // With one value, that value is used as both the start and the end of the
                    // range.
                    if (selectTimes.size == 1) {
                        rb2Text.set(
                            formartSelectTime + "-" + formartSelectTime
                        )
                        mStartTime = formartSelectTime.replace(".", "-")
                        mEndTime = formartSelectTime.replace(".", "-")
                    } else {
                        rb2Text.set(formartSelectTime.replace(",", "-"))
                        // Only the first two values are read, as start and end.
                        mStartTime = formartSelectTime.split(",")[0].replace(".", "-")
                        mEndTime = formartSelectTime.split(",")[1].replace(".", "-")
                    }
                } else {
                    // An empty selection clears the filter, restoring the grey style, the default
                    // label and null times.
                    mbinding?.conflictRecordRb2?.setSolid(Color.parseColor("#FFF5F6F6"))
                    rb2TextColor.set("#FF646A73")
                    rb2TextDrawableEnd.set(R.mipmap.all_search_arrow_down_gray_icon)
                    rb2Text.set("利冲时间")
                    mStartTime = null
                    mEndTime = null
                }
                // Reloads from page 1 whether the time filter was set or cleared.
                getData(true, false, false)
            }
        })
        // The tag is the dialog class's name, so showFragment replaces any earlier time dialog.
        showFragment(fragment, ProjectScreenSectionTimeDialogFragment().javaClass.name)
    }

    //利冲结果
    val conflictRecordRb3Listener = View.OnClickListener {
        val data: MutableList<ProjectLevelBean> = mutableListOf()
        // The levels "0", "1" and "2" are copied into result by the callback below.
        data.add(ProjectLevelBean("不限", "0"))
        data.add(ProjectLevelBean("无利冲", "1"))
        data.add(ProjectLevelBean("有利冲", "2"))
        // The current selection is passed in so the dialog can mark it as chosen.
        val projectTypeSelectFragment = ProjectTypeSelectDialogFragment.newInstance(
            data,
            conflictRecordResultSelectList,
            201,
            "选择成员"
        )
        projectTypeSelectFragment.setOnFragmentCallBackListener(object :
            OnFragmentCallBackListener {
            override fun onFragmentCallBack(
                fragment: Fragment?,
                requestCode: Int,
                bundle: Bundle
            ) {
                // The selection is cleared before the result is read; if the bundle holds no list
                // or an empty one, the button style, label and result stay as they were and no
                // reload happens.
                conflictRecordResultSelectList.clear()
                val results =
                    bundle.getSerializable("FragmentResult") as MutableList<ProjectLevelBean>?
                results?.let {
                    if (it.isNotEmpty()) {
                        mbinding?.conflictRecordRb3?.setSolid(Color.parseColor("#14ED6C00"))
                        rb3TextColor.set("#FFED6C00")
                        rb3TextDrawableEnd.set(R.mipmap.all_search_icon_arrow_select_down)
                        conflictRecordResultSelectList.addAll(it)
                        // Every entry overwrites result and the button styling, so with several
                        // entries the last one decides both.
                        conflictRecordResultSelectList.forEach { p ->
                            result = if (p.level == "0") {
                                null
                            } else {
                                p.level
                            }

                            // "不限" undoes the orange styling applied just above and restores the
                            // default label.
                            when (p.name) {
                                "不限" -> {
                                    mbinding?.conflictRecordRb3?.setSolid(Color.parseColor("#FFF5F6F6"))
                                    rb3TextColor.set("#FF646A73")
                                    rb3TextDrawableEnd.set(R.mipmap.all_search_arrow_down_gray_icon)
                                    rb3Text.set("利冲结果")
                                }

                                else -> {
                                    mbinding?.conflictRecordRb3?.setSolid(Color.parseColor("#14ED6C00"))
                                    rb3TextColor.set("#FFED6C00")
                                    rb3TextDrawableEnd.set(R.mipmap.all_search_icon_arrow_select_down)
                                    rb3Text.set(p.name)
                                }
                            }
                        }
                        // Reloads from page 1 only when at least one option came back.
                        getData(true, false, false)
                    }
                }
            }
        })
        showFragment(
            projectTypeSelectFragment,
            ProjectTypeSelectDialogFragment::class.java.name
        )
    }
}
