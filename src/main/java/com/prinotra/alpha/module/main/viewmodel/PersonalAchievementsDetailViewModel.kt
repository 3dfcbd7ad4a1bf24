/*
 * Drives a "personal achievements" statistics screen: it keeps the chosen member and date range,
 * sends them as one request and turns the reply into a flat list of titled groups for a two-column
 * grid. The init block sets the defaults (the logged-in user, and from the first of this month
 * until now), fires the first request and builds the two click listeners. Each listener opens a
 * dialog whose callback changes the shared state and calls getData again. The shared state is
 * mParams, whose timeFrom/timeTo are overwritten in place, plus mId, which replaces the login user
 * id once a member is picked.
 */
package com.prinotra.alpha.module.main.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.main.adapter.PersonalAchievementsDetailAdapter
import com.prinotra.alpha.module.main.model.PersonAchievementsDetailSection
import com.prinotra.alpha.module.main.model.PersonalAchievementsBean
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment
import com.prinotra.alpha.module.task.common.TaskTimeUtils
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.api.ResponseException
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaTitleVM
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class PersonalAchievementsDetailViewModel(context: Context) : AlphaBaseViewModel(context) {

    /**
     * Stays null until a member is chosen in the dialog, so getData falls back to the login user
     * id; if the dialog returns several entries, the last one's id is kept.
     */
    var mId: String? = null

    /**
     * 顶部相关
     */
    //成员
    lateinit var customerText: ObservableField<String>
    //成员选择列表
    val customerSelectedList = ArrayList<String>()
    //时间数据
    lateinit var timeText: ObservableField<String>
    //时间数据列表
    var timeList = ArrayList<String>()

    lateinit var alphaTitleVM: AlphaTitleVM
    //成员切换监听
    lateinit var customerRightListener: View.OnClickListener
    //时间切换监听
    lateinit var timeListener: View.OnClickListener

    /**
     * Flat list of header and item sections, rebuilt from scratch on every successful response
     * before it is handed to mAdapter.
     */
    private val itemsData = ArrayList<PersonAchievementsDetailSection>()
    /**
     * Lazy, so the instance returned by getRecyclerAdapter is the same one that getData fills with
     * setList.
     */
    val mAdapter: PersonalAchievementsDetailAdapter by lazy {
        PersonalAchievementsDetailAdapter()
    }

    /**
     * Request body sent with every getPersonalAchievements call: a "filters" map from each chart
     * key to its own sub-filter map, plus top-level timeFrom/timeTo that are written later. It is
     * built once, on first access in init, and only the time entries change after that.
     */
    private val mParams: HashMap<String, Any> by lazy {
        val map = HashMap<String, Any>()
        val filters = HashMap<String, HashMap<String, String>>()
        // A fresh HashMap is assigned before each entry; reusing one instance would make every
        // chart key point at the same map with all keys merged.
        var subFilter = HashMap<String, String>()
        subFilter["periodType"] = "D"
        filters["person_MatterAttorneyTendency"] = subFilter//人员案件趋势
        subFilter = HashMap()
        subFilter["matterIdentities"] = "A,U,S"
        filters["person_MatterIdentityAnalysisMatterStatus"] = subFilter//人员案件状态分析
        subFilter = HashMap()
        subFilter["matterIdentities"] = "A,U,S"
        filters["person_MatterIdentityAnalysisMatterType"] = subFilter//人员案件类型分析
        subFilter = HashMap()
        subFilter["matterStatus"] = "-1"
        filters["person_matterTaskBurndown"] = subFilter//人员案件任务数及燃尽率
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_taskTendency"] = subFilter//人员任务趋势
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_TaskWorkTypeDistribution"] = subFilter//人员任务工作类型分布
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        subFilter["excludeId"] = "self"
        filters["person_timeTendency"] = subFilter//人员计时趋势
        subFilter = HashMap()
        subFilter["excludeId"] = "self"
        filters["person_timeStatistic"] = subFilter//人员计时统计
        subFilter = HashMap()
        subFilter["type"] = "all"
        subFilter["excludeId"] = "self"
        filters["person_worktypeTimeDistributionv2"] = subFilter//人员工作类型耗时分布
        subFilter = HashMap()
        subFilter["type"] = "matter"
        filters["person_matterTimeRanking"] = subFilter//人员项目耗时排名
        subFilter = HashMap()
        subFilter["type"] = "all"
        filters["person_mattertypeTimeDistributionv2"] = subFilter//人员项目类型耗时分布
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_documentCreateAnalysis"] = subFilter//人员文档创建分析
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_createApproTendency"] = subFilter//人员创建审批趋势
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_dealApproTendency"] = subFilter//人员处理审批趋势
        subFilter = HashMap()
        // These two charts get an empty sub-filter map rather than no entry.
        filters["person_createApproDistribution"] = subFilter//人员创建审批分布
        subFilter = HashMap()
        filters["person_dealApproDistribution"] = subFilter//人员处理审批分布
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_CreateContactTendency"] = subFilter//人员创建客户趋势
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_followRecord"] = subFilter//人员客户跟进记录
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_createContactTypeDistribution"] = subFilter//人员新建客户分布
        subFilter = HashMap()
        subFilter["periodType"] = "D"
        filters["person_serviceContactTypeDistribution"] = subFilter//人员服务客户分布
        map["filters"] = filters
        map
    }

    /**
     * 列表布局、请求相关的viewmodel
     */
    lateinit var adapterAlphaRefreshStateRecyclerviewVM: AlphaRefreshStateRecyclerviewVM

    init {
        val userInfo = LoginInfoUtils.getLoginUserInfo()
        customerText = ObservableField(userInfo?.name)
        timeText = ObservableField()
        // The title action click is deliberately a no-op; only the back icon and the title text
        // are set.
        alphaTitleVM = object : AlphaTitleVM() {
            override fun onAlphaPageTitleActionClick(v: View) {
            }
        }.apply {
            setAlphaShowPageTitleBackIcon(R.mipmap.pad_black_right_arrow_icon)
            setAlphaPageTitle("个人成就")
        }

        // Only onRefresh issues a request; load-more and retry do nothing. Pull-to-refresh is also
        // switched off in the apply block below.
        adapterAlphaRefreshStateRecyclerviewVM = object : AlphaRefreshStateRecyclerviewVM() {
            override fun getRecyclerAdapter(): PersonalAchievementsDetailAdapter {
                return mAdapter
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                getData(true, true, false)
            }

            override fun onLoadmore(refreshlayout: RefreshLayout) {

            }
            override fun onRetryClick() {

            }
        }.apply {

            setLayoutManagerFactory(LayoutManagers.grid(2))
            setRefreshEnable(false)
        }

        customerSelectedList.clear()
        val loginUserId = LoginInfoUtils.getLoginUserId()
        // Seeds the selection with the login user so the member dialog opens with that user
        // pre-selected; the !! throws if no user id is stored.
        customerSelectedList.add(loginUserId!!)
        // Start of the default range: for example, at 15:30 on the 20th of a month this becomes
        // 00:00:00.000 on the 1st of that month, while timeTo is the current instant.
        val curCalender = Calendar.getInstance()
        curCalender.set(Calendar.HOUR_OF_DAY, 0)
        curCalender.clear(Calendar.MINUTE)
        curCalender.clear(Calendar.SECOND)
        curCalender.clear(Calendar.MILLISECOND)
        curCalender.set(Calendar.DAY_OF_MONTH, 1)
        mParams["timeFrom"] = curCalender.timeInMillis
        mParams["timeTo"] = System.currentTimeMillis()
        // The label uses dots as separators, but timeList keeps the dash form because that list is
        // handed to the time dialog as its current selection.
        timeText.set(TimeUtils.millis2String(curCalender.timeInMillis, "yyyy.MM.dd") + "-" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"))
        timeList.clear()
        timeList.add(TimeUtils.millis2String(curCalender.timeInMillis, "yyyy-MM-dd"))
        timeList.add(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"))

        // The first load runs before the listeners exist, which is fine because they are only
        // needed on click.
        getData(true, false, true)

        customerRightListener = View.OnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_个人成就_成员", "个人成就")
            val userInfo = LoginInfoUtils.getLoginUserInfo()
            // The member picker opens only when officeType is not "platform"; for those users the
            // click only records the statistic. userInfo!! throws if no login info is present.
            if ("platform" != userInfo!!.officeType) {
                val fragment = SingleColSelectDialogFragment().apply {
                    mCallBack = object : CommonCallBack {
                        override fun onResultCallBack(selectables: List<Selectable>) {
                            LogUtils.d(selectables.joinToString())
                            // The label shows the chosen names joined with the default ", "
                            // separator.
                            customerText.set(selectables.joinToString(transform = {
                                it.name
                            }))
                            customerSelectedList.clear()

                            // If the dialog returns an empty list, customerSelectedList ends up
                            // empty but mId keeps its previous value.
                            selectables.forEach {
                                mId = it.id
                                customerSelectedList.add(it.id)
                            }
                            getData(true, false, false)
                        }
                    }
                }
                val args = Bundle()
                args.putString("key_title", "选择成员")
                args.putBoolean("key_show_searchbar", true)
                args.putBoolean("key_single_choice", true)
                args.putString("key_source", "taskCustomer")
                // Passes the live list, so the dialog's pre-selection always matches the last
                // confirmed choice.
                args.putStringArrayList("key_select_data", customerSelectedList)
                (context as FragmentActivity).fragmentNavigation(fragment, null, args)
            }
        }
        timeListener = View.OnClickListener {
            AlphaStatisticManager.getInstance().trackClick(context, "点击_个人成就_时间", "个人成就")
            val fragment1 = ProjectScreenSectionTimeDialogFragment()
            fragment1.callBack = (object : ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack {
                // The dashes in each string are turned into dots so that "yyyy.MM.dd" can parse
                // it. With one date, timeFrom and timeTo are both midnight of that day. With two
                // or more dates, only the first two become the range, although the label joins all
                // of them. An empty result clears timeList and sends no request.
                override fun onResultCallBack(selectTimes: List<String>) {
                    timeList.clear()
                    timeList.addAll(selectTimes)
                    val string = selectTimes.joinToString(separator = ",", transform = { it.replace("-", ".") })
                    if (selectTimes.isNotEmpty()) {
                        if (selectTimes.size == 1) {
                            timeText.set(string + "-" + string)
                            mParams["timeFrom"] = TimeUtils.string2Millis(string, "yyyy.MM.dd")
                            mParams["timeTo"] = TimeUtils.string2Millis(string, "yyyy.MM.dd")
                        } else {
                            timeText.set(string.replace(",", "-"))
                            mParams["timeFrom"] = TimeUtils.string2Millis(string.split(",")[0], "yyyy.MM.dd")
                            mParams["timeTo"] = TimeUtils.string2Millis(string.split(",")[1], "yyyy.MM.dd")
                        }
                        getData(true, false, false)
                    }
                }
            })
            // Initial calendar for the dialog: the current time moved forward one hour and
            // truncated to the hour, so 14:20 becomes 15:00.
            val date = Calendar.getInstance()
            date.setTimeInMillis(System.currentTimeMillis())
            date.add(Calendar.HOUR_OF_DAY, 1);
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.MILLISECOND, 0)
            val args = Bundle()
            args.putString(fragment1.KEY_TITLE, "结项时间")
            args.putSerializable(fragment1.KEY_CALENDAR, date)
            args.putBoolean(fragment1.KEY_IS_SHOW_HOUR_MINUTE, false)
            // Earliest selectable time, taken from TaskTimeUtils.
            args.putLong(fragment1.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
            args.putStringArrayList(fragment1.KEY_SELECT_TIME, timeList)
            (context as FragmentActivity).fragmentNavigation(fragment1, arguments = args)
        }
    }

    /**
     * Shows the loading dialog, lets the base class record the paging flags, then requests stats
     * for mId or the login user with mParams. The network call runs on the io scheduler, results
     * are delivered on the main thread, and the subscription is bound to the lifecycle. Both the
     * success path and the error path dismiss the dialog; a null body leaves the list unchanged.
     */
    override fun getData(isRefresh: Boolean, isLoadMore: Boolean, isFirstTime: Boolean) {
        showPrinoTraLoadingDialog("")
        super.getData(isRefresh, isLoadMore, isFirstTime)
        val apiAlphaService = RetrofitServiceFactory.getAlphaApiService()
        val userId = mId ?: LoginInfoUtils.getLoginUserId()
        apiAlphaService.getPersonalAchievements(userId, "2", mParams)
                .map(ResponseEntitySimpleFunction<PersonalAchievementsBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<PersonalAchievementsBean>())
                .subscribe({ data ->
                    if (data != null) {
                        // Cleared first so that repeated requests replace the groups instead of
                        // appending to them.
                        itemsData.clear()
                        handleData(data.matter, "项目")
                        handleData(data.task, "任务")
                        handleData(data.timing, "计时")
                        handleData(data.document, "文档")
                        // The approval group is left out for platform-type logins; the other
                        // groups are always added, in this fixed order.
                        if (!LoginInfoUtils.isPlatformType()) {
                            handleData(data.appro, "审批")
                        }
                        handleData(data.custom, "客户")
                        mAdapter.setList(itemsData)
                    }
                    dismissPrinoTraLoadingDialog()
                }, {
                    // The error path shows the throwable's message as a toast and keeps the list
                    // as it was.
                    ToastUtils.showShort((it as? ResponseException)?.message ?: it.message)
                    dismissPrinoTraLoadingDialog()
                })
    }

    /**
     * Appends one header section with the title, then one item section per child; for example,
     * three task entries add four sections. An empty group adds nothing, so no header appears
     * without items.
     */
    private fun handleData(data: List<PersonalAchievementsBean.PersonalAchievementsChildBean>, title: String) {
        if (data.isEmpty()) return
        itemsData.add(PersonAchievementsDetailSection(true, title, null))
        data.forEach {
            itemsData.add(PersonAchievementsDetailSection(false, null, it))
        }
    }
}
