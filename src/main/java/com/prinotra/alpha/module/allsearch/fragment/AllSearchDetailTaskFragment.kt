/*
 * Shows the tasks found by a search, or those from the "我的关注" source, in a paged pull-to-refresh
 * list, and lets the user filter, finish, reopen, revert and time tasks from it. Every list load
 * goes through mParams: the refresh, load-more and task-action paths set pageIndex, serialize the
 * map to a JSON body and send a GetSearchTaskResult intent to the view model. initData collects
 * the view model's load and state flows. The filter dialogs read and write the selection lists
 * held by the view model, and initView seeds those lists with defaults before any dialog opens.
 * Timer changes arrive by both EventBus and FlowEventBus and redraw the list; the EventBus
 * registration made in initData is released in onDestroyView.
 */
package com.prinotra.alpha.module.allsearch.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2
import com.prinotra.alpha.databinding.FragmentAllSearchDetailTaskBinding
import com.prinotra.alpha.entity.event.TimingEvent
import com.prinotra.alpha.http.callback.SimpleCallBack
import com.prinotra.alpha.module.allsearch.state.AllSearchDetailTaskIntent
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailTaskViewModel
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.other.showFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.module.task.common.TaskCommonUtils
import com.prinotra.alpha.module.task.model.TaskItemEntity
import com.prinotra.alpha.module.task.source.TaskRepository
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter
import com.prinotra.alpha.module.timing.model.TimeEntity
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity
import com.prinotra.alpha.mvibase.base.NewBaseBindingFragment
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.prinotra.alpha.provider.http.function.ResEntityFunction
import com.prinotra.alpha.provider.model.ResEntity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.widget.dialog.BottomActionDialog
import com.prinotra.alpha.widget.manager.TimerManager
import com.prinotra.api.RequestUtils
import com.prinotra.architecture.util.JsonUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Arrays
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ISenceTitleStatistic so that getSensorTitle can report a title that depends on
 * sourceType.
 */
class AllSearchDetailTaskFragment() : NewBaseBindingFragment<FragmentAllSearchDetailTaskBinding, AllSearchDetailTaskViewModel>(), ISenceTitleStatistic {

    // Both values are kept in the arguments, so the system can recreate this fragment without them.
    constructor(searchKey: String, sourceType: String = "全局搜索") : this() {
        arguments = Bundle().apply { putString("searchKey", searchKey); putString("sourceType", sourceType) }
    }

    /**
     * Read from the arguments on every access; when a fragment has no arguments, the key is an
     * empty string and that is what gets sent as searchValue.
     */
    val searchKey: String get() = arguments?.getString("searchKey") ?: ""
    /**
     * Compared against "我的关注" in initView, in the empty-state setup and in getSensorTitle; any
     * other value gets the global-search behaviour.
     */
    val sourceType: String get() = arguments?.getString("sourceType") ?: "全局搜索"

    //任务类型标记，来源为“我的关注”时为2
    var taskTypeFlag = 0

    /**
     * Created once on first use and shared by the click handlers, the timer callbacks and both
     * event subscribers that redraw it.
     */
    val mAdapter by lazy {
        TaskNewAdapter()
    }

    /**
     * Current page number. The refresh and task-action paths reset it to 1 and load-more adds 1,
     * and each of them copies the new value into mParams.
     */
    var pageIndex = 1
    /**
     * The map is built on first use, after the arguments are in place, and stores a copy of
     * pageIndex taken then, so it starts at 1 with 20 rows per page. Every later page change must
     * write mParams["pageIndex"] again. "status" 1 matches the default "未完成" entry added in
     * initView.
     */
    val mParams: HashMap<String, Any> by lazy { hashMapOf(
        "searchValue" to searchKey,
        "status" to 1,
        "matterIds" to arrayListOf<String>(),
        "pageIndex" to pageIndex,
        "pageSize" to 20,
        "userIds" to arrayListOf(LoginInfoUtils.getLoginUserId())
    ) }

    /**
     * EventBus delivers this on the main thread, so notifying the adapter here is allowed; a null
     * event is ignored and any other redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimingEvent?) {
        if (event == null) return
        mAdapter.notifyDataSetChanged()
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Seeds the view model's filters with the values the first request also uses: the
        // logged-in user as the only member, "负责的" as task type and "未完成" (status 1) as state. The
        // not-null assertion requires a logged-in user id, and this line throws without one.
        mViewModel.customerSelectedList.add(LoginInfoUtils.getLoginUserId()!!)
        mViewModel.taskTypeSelectList.add(ProjectLevelBean("负责的", "0"))
        mViewModel.taskType2SelectList.add(ProjectLevelBean("未完成", "1"))

        mBinding.run {
            // From "我的关注", taskTypeFlag becomes 2 and is sent with every request, and topGroup,
            // which holds the filter controls, is hidden.
            if (sourceType == "我的关注")
                taskTypeFlag = 2
            topGroup.isVisible = sourceType != "我的关注"
            sdTaskRv.run {
                layoutManager = LinearLayoutManager(context)
                // Opens the detail screen for the tapped row's id; nothing happens when the
                // adapter has no context.
                mAdapter.setOnItemClickListener { adapter, holder, view, position ->
                    mAdapter.context?.let {
                        TaskDetailActivity.launch(it, mAdapter.data[position].id)
                    }
                }
                mAdapter.setOnItemChildClickListener { adapter, holder, view, position ->
                    val itemEntity = mAdapter.data[position]
                    when (view.id) {
                        // Checkbox taps branch on valid, state and attendee count. A valid,
                        // unfinished task with 3 attendees asks for confirmation (type 2) before
                        // it is finished, while one with 1 attendee is finished at once. A valid,
                        // finished task is reopened at once. An invalid task is reverted after the
                        // type 3 dialog if it has more than one attendee, and otherwise after the
                        // bottom-sheet confirmation (type 4).
                        R.id.task_item_checkbox -> {
                            val compatibilityAttendeeList = itemEntity.compatibilityAttendeeList
                            if (itemEntity.valid) {
                                if (!itemEntity.state) {
                                    // A null attendee list is handled like a single attendee, so
                                    // no confirmation dialog is shown.
                                    if (compatibilityAttendeeList != null && compatibilityAttendeeList.size > 1) {
                                        showFinishDialog(
                                            mAdapter.context,
                                            getString(R.string.task_is_confirm_complete_task),
                                            itemEntity,
                                            2
                                        )
                                    } else {
                                        updateTaskState(itemEntity, true)
                                    }
                                } else {
                                    updateTaskState(itemEntity, false)
                                }

                            } else {
                                if (compatibilityAttendeeList != null && compatibilityAttendeeList.size > 1) {
                                    showFinishDialog(
                                        mAdapter.context,
                                        getString(R.string.task_is_confirm_revert_task),
                                        itemEntity,
                                        3
                                    )
                                } else {
                                    showTwiceSureDialog(
                                        itemEntity,
                                        getString(R.string.task_is_revert),
                                        4
                                    )
                                }
                            }
                        }
                        // The timer button toggles on the row's isTiming flag; both paths change
                        // the row only after the server answers.
                        R.id.task_item_start_timming -> {
                            if (itemEntity.isTiming) {
                                stopTiming(itemEntity)
                            } else {
                                startTiming(itemEntity)
                            }
                        }
                    }
                }
                // The observer is given the state layout and this adapter, so changes to
                // mAdapter's data can drive the empty view set up further down.
                mAdapter.registerAdapterDataObserver(
                    RefreshViewEmptyObserver2(
                        mBinding.sdTaskAlphaStateLayout,
                        mAdapter
                    )
                )
                adapter = mAdapter
            }

            // Opens the project filter as a multi-choice list with a search bar, pre-filled with
            // the projects chosen before.
            sdFilterImg.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索任务_筛选",
                    "全局搜索结果页"
                )
                val fragment = SingleColSelectDialogFragment()
                    .apply {
                        // The callback gets this fragment and the binding, so the chosen projects
                        // can be applied back here.
                        mCallBack = TaskProjectSelectCallBack(this@AllSearchDetailTaskFragment, mBinding)
                    }
                activity?.let {
                    it.fragmentNavigation(fragment, null, Bundle().apply {
                        putString("key_title", "在项目中搜索")
                        putBoolean("key_show_searchbar", true)
                        putBoolean("key_single_choice", false)
                        putBoolean("key_is_not_null", false)
                        // When the only selected member is the logged-in user, the dialog gets
                        // key_type "RelateClientField" and source allSearchTaskProjectFilter1. For
                        // any other member selection it gets source allSearchTaskProjectFilter2
                        // and no key_type.
                        if (mViewModel.customerSelectedList.size == 1 && mViewModel.customerSelectedList.contains(
                                LoginInfoUtils.getLoginUserId()
                            )
                        ) {
                            putString("key_type", "RelateClientField")
                            putString("key_source", "allSearchTaskProjectFilter1")
                        } else {
                            putString("key_source", "allSearchTaskProjectFilter2")
                        }
                        // The selected member ids are passed as the dialog's needed parameters,
                        // and the earlier project choices are passed as its selected data.
                        putStringArrayList(
                            "key_need_params",
                            mViewModel.customerSelectedList
                        )
                        putStringArrayList(
                            "key_select_data",
                            mViewModel.taskProjectSelectedList
                        )
                    })
                }


            }

            // Member filter: a multi-choice list whose current selection is customerSelectedList,
            // the same list the project and task-type filters check.
            allSearchTaskRb1.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索任务_筛选",
                    "全局搜索结果页"
                )
                SingleColSelectDialogFragment().apply {
                    // CustomerSelectCallBack receives the dialog itself as well as this fragment
                    // and the binding.
                    mCallBack = CustomerSelectCallBack(this, this@AllSearchDetailTaskFragment, mBinding)
                }.let {
                    activity?.let { activity ->
                        activity.fragmentNavigation(it, null, Bundle().apply {
                            putString("key_title", "选择成员")
                            putBoolean("key_show_searchbar", true)
                            putBoolean("key_single_choice", false)
                            putString("key_source", "taskCustomer")
                            putStringArrayList(
                                "key_select_data",
                                mViewModel.customerSelectedList
                            )
                        })
                    }
                }
            }

            allSearchTaskRb2.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索任务_筛选",
                    "全局搜索结果页"
                )
                LogUtils.d("${mViewModel.customerSelectedList.joinToString(",")}------->${LoginInfoUtils.getLoginUserId()}------------>${mViewModel.customerSelectedList.contains(LoginInfoUtils.getLoginUserId())}")
                // The task-type dialog opens only when the member selection is exactly the
                // logged-in user. For any other selection, the tap only tracks and logs.
                if (mViewModel.customerSelectedList.size == 1 && mViewModel.customerSelectedList.contains(
                        LoginInfoUtils.getLoginUserId()
                    )
                ) {
                    val dataSourceList = arrayListOf<ProjectLevelBean>()
                    // The options are rebuilt unselected on every tap. The current choice comes
                    // from taskTypeSelectList, which starts as "负责的"/"0" from initView.
                    dataSourceList.add(ProjectLevelBean("负责的", "0").apply { setItemSelect(false) })
                    dataSourceList.add(ProjectLevelBean("创建的", "1").apply { setItemSelect(false) })
                    dataSourceList.add(ProjectLevelBean("关注的", "2").apply { setItemSelect(false) })
                    this@AllSearchDetailTaskFragment.activity?.let { activity ->
                        ProjectTypeSelectDialogFragment.newInstance(
                            dataSourceList,
                            mViewModel.taskTypeSelectList,
                            201,
                            "选择任务类型"
                        ).apply {
                            setOnFragmentCallBackListener(TaskTypeSelectCallBack(this, this@AllSearchDetailTaskFragment, mBinding))
                        }.let { dialog ->
                            showFragment(
                                activity,
                                dialog,
                                ProjectTypeSelectDialogFragment::class.java.name
                            )
                        }
                    }
                }
            }

            allSearchTaskRb3.setOnClickListener {
                AlphaStatisticManager.getInstance().trackClick(
                    context,
                    "点击_搜索任务_筛选",
                    "全局搜索结果页"
                )
                // The state options use codes 1 to 3. The default "未完成"/"1" seeded in initView
                // matches "status" 1 in the first request.
                val dataSourceList = arrayListOf<ProjectLevelBean>()
                dataSourceList.add(
                    ProjectLevelBean(
                        "未完成",
                        "1"
                    ).apply { setItemSelect(false) })
                dataSourceList.add(
                    ProjectLevelBean(
                        "已完成",
                        "2"
                    ).apply { setItemSelect(false) })
                dataSourceList.add(
                    ProjectLevelBean(
                        "已删除",
                        "3"
                    ).apply { setItemSelect(false) })
                this@AllSearchDetailTaskFragment.activity?.let { activity ->
                    ProjectTypeSelectDialogFragment.newInstance(
                        dataSourceList,
                        mViewModel.taskType2SelectList,
                        201,
                        "选择任务状态"
                    ).apply {
                        setOnFragmentCallBackListener(TaskType2SelectCallBack(this, mBinding, this@AllSearchDetailTaskFragment))
                    }.let { dialog ->
                        showFragment(activity, dialog, ProjectTypeSelectDialogFragment::class.java.name)
                    }
                }
            }

            // The empty-state text depends on the source; the image is the same for both.
            sdTaskAlphaStateLayout.run {
                if (sourceType == "我的关注")
                    setEmptyText(R.string.empty_list_project_none_follow)
                else
                    setEmptyText(R.string.empty_list_project_all_search)
                setEmptyImage(R.mipmap.all_search_empty_icon)
            }


            sdTaskSrl.setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // Pull-to-refresh goes back to page 1 and passes true as the first argument of
                    // the intent. The same page-1 request is sent after each successful task
                    // action.
                    pageIndex = 1
                    mParams["pageIndex"] = pageIndex
                    mViewModel.sendUiIntent(
                        AllSearchDetailTaskIntent.GetSearchTaskResult(
                            true,
                            RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                            taskTypeFlag
                        )
                    )
                }

                override fun onLoadmore(refreshlayout: RefreshLayout) {
                    // Load-more moves on one page. Starting from 1, two load-mores request
                    // pageIndex 2 and then 3, each with false as the first argument. The map has
                    // to be written here because it holds its own copy of the number.
                    pageIndex += 1
                    mParams["pageIndex"] = pageIndex
                    mViewModel.sendUiIntent(
                        AllSearchDetailTaskIntent.GetSearchTaskResult(
                            false,
                            RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                            taskTypeFlag
                        )
                    )
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered here for onTimerEvent and unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        // The first request. Touching mParams here builds it from the arguments, with page 1 and
        // status 1.
        mViewModel.sendUiIntent(
            AllSearchDetailTaskIntent.GetSearchTaskResult(
                true,
                RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                taskTypeFlag
            )
        )
        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // when the fragment starts again.
        lifecycleScope.launchWhenStarted {
            mViewModel.loadUiIntentFlow.collect(LoadUiIntentCollector(this@AllSearchDetailTaskFragment))
        }
        lifecycleScope.launchWhenStarted {
            // uiStateFlow is wrapped in SearchDetailTaskStateFlow before it is collected, and the
            // collector receives this fragment.
            SearchDetailTaskStateFlow(mViewModel.uiStateFlow).collect(
                SearchDetailTaskStateCollector(
                    this@AllSearchDetailTaskFragment
                )
            )
        }

        // Timing events posted on FlowEventBus also redraw the whole list, just like the EventBus
        // path in onTimerEvent.
        FlowEventBus.observe<TimingEvent>(this) {
            mAdapter.notifyDataSetChanged()
        }
    }


    private fun startTiming(itemEntity: TaskItemEntity) {
        // Shows a loading dialog that both callback paths dismiss.
        showPrinoTraLoadingDialog(null)
        TimerManager.getInstance()
            .addTimer(TaskCommonUtils.getStartTimeParam(itemEntity), object : Callback<TimeEntity.ItemEntity> {
                // onResponse runs for any HTTP response, so the row is marked as timing and
                // updated before the body is checked. The timing screen opens only when a body
                // came back and an activity is attached.
                override fun onResponse(call: Call<TimeEntity.ItemEntity>, response: Response<TimeEntity.ItemEntity>) {
                    dismissPrinoTraLoadingDialog()
                    itemEntity.isTiming = true
                    mAdapter.updateItem(itemEntity)
                    response.body()?.let {
                        activity?.let { activity -> TimerTimingActivity.launch(activity, it) }
                    }
                }

                // On a failure only the dialog closes; the row keeps isTiming false.
                override fun onFailure(call: Call<TimeEntity.ItemEntity>, throwable: Throwable) {
                    dismissPrinoTraLoadingDialog()
                }
            })
    }

    /**
     * 停止计时
     *
     * @param itemEntity
     */
    private fun stopTiming(itemEntity: TaskItemEntity) {
        showPrinoTraLoadingDialog(null)
        // stopTimer is not given the task. The row passed in is marked as stopped only locally,
        // once the call succeeds.
        TimerManager.getInstance().stopTimer(object : SimpleCallBack<TimeEntity.ItemEntity>() {
            override fun onSuccess(call: Call<ResEntity<TimeEntity.ItemEntity>>, response: Response<ResEntity<TimeEntity.ItemEntity>>) {
                dismissPrinoTraLoadingDialog()
                val timeEntity = response.body()!!.result ?: TimeEntity.ItemEntity()
                itemEntity.isTiming = false
                mAdapter.updateItem(itemEntity)
                // The timer detail screen opens with the record's pkId only when the body carries
                // a result.
                response.body()?.result?.let {
                    activity?.let { activity -> TimerDetailActivity.launch(activity, it.pkId) }
                }
            }

            // After the base handling, this path only closes the loading dialog and leaves the row
            // unchanged.
            override fun defNotify(noticeStr: String) {
                super.defNotify(noticeStr)
                dismissPrinoTraLoadingDialog()
            }
        })
    }

    /**
     * 显示确认dialog
     * type 2:完成任务  3:还原任务  其他:确认
     *
     * @param type
     */
    protected
    fun showFinishDialog(
        context: Context?,
        message: String?,
        itemEntity: TaskItemEntity,
        type: Int
    ) {
        // One listener serves both buttons, and only the positive button acts, so cancel just
        // closes the dialog.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                when (type) {
                    2 -> {
                        // Type 2 flips the task using its state at the moment the button is
                        // pressed: a finished task is reopened and an unfinished one is finished.
                        if (itemEntity.state) {
                            updateTaskState(itemEntity, false)
                        } else {
                            updateTaskState(itemEntity, true)
                        }
                    }
                    3 -> recoverTask(itemEntity)
                }
            }
        }

        // The positive label follows the type: 2 gives finish, 3 gives revert, and anything else
        // gives confirm. The listener runs no action for that last case.
        var sureText = ""
        when (type) {
            2 -> sureText = getString(R.string.task_finish)
            3 -> sureText = getString(R.string.task_revert)
            else -> sureText = getString(R.string.task_confirm)
        }
        // No dialog appears when context is null.
        context?.let {
            AlertDialog.Builder(it)
                .apply {
                    setTitle(R.string.task_remind)
                    setMessage(message)
                    setPositiveButton(sureText, listener)
                    setNegativeButton(R.string.task_cancel, listener)
                }
                .create()
                .show()
        }
    }

    protected fun updateTaskState(
        itemEntity: TaskItemEntity?,
        isFinish: Boolean
    ) {
        // A null task does nothing and no loading dialog is shown.
        if (itemEntity == null) {
            return
        }
        showPrinoTraLoadingDialog("")

        // true calls finishTask and false calls restartTask. Both map the response through
        // ResEntityFunction and handle results on the main thread.
        if (isFinish) {
            TaskRepository.getInstance()
                .finishTask(itemEntity.id)
                .map(ResEntityFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        dismissPrinoTraLoadingDialogWithSuccess("")
                        // On success the local state is set and page 1 is reloaded, so the rows
                        // are redrawn from fresh results.
                        itemEntity.state = isFinish
                        pageIndex = 1
                        mParams["pageIndex"] = pageIndex
                        mViewModel.sendUiIntent(
                            AllSearchDetailTaskIntent.GetSearchTaskResult(
                                true,
                                RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                                taskTypeFlag
                            )
                        )
                    },
                    {
                        // A failed finish shows the error message and still reloads page 1.
                        dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort(it?.message)
                        pageIndex = 1
                        mParams["pageIndex"] = pageIndex
                        mViewModel.sendUiIntent(
                            AllSearchDetailTaskIntent.GetSearchTaskResult(
                                true,
                                RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                                taskTypeFlag
                            )
                        )
                    }
                )
        } else {
            // Reopening follows the same chain, but with restartTask.
            TaskRepository.getInstance()
                .restartTask(itemEntity.id)
                .map(ResEntityFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        dismissPrinoTraLoadingDialogWithSuccess("")
                        itemEntity.state = isFinish
                        pageIndex = 1
                        mParams["pageIndex"] = pageIndex
                        mViewModel.sendUiIntent(
                            AllSearchDetailTaskIntent.GetSearchTaskResult(
                                true,
                                RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                                taskTypeFlag
                            )
                        )
                    },
                    {
                        // A failed restart only shows the error and closes the dialog; the list is
                        // not reloaded.
                        dismissPrinoTraLoadingDialog()
                        ToastUtils.showShort(it?.message)
                    }
                )
        }
    }

    protected fun recoverTask(itemEntity: TaskItemEntity?) {
        if (itemEntity == null) {
            return
        }
        showPrinoTraLoadingDialog(null)
        // revertTask is called with false as its second argument. On success the row becomes valid
        // again and page 1 is reloaded.
        TaskRepository.getInstance()
            .revertTask(itemEntity.id, false)
            .map(ResEntityFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    itemEntity.valid = true
                    dismissPrinoTraLoadingDialog()
                    pageIndex = 1
                    mParams["pageIndex"] = pageIndex
                    mViewModel.sendUiIntent(
                        AllSearchDetailTaskIntent.GetSearchTaskResult(
                            true,
                            RequestUtils.createJsonBody(JsonUtils.Gson2String(mParams)),
                            taskTypeFlag
                        )
                    )
                },
                {
                    // On failure the error is shown and the list stays as it was.
                    ToastUtils.showShort(it?.message)
                    dismissPrinoTraLoadingDialog()
                }
            )
    }

    /**
     * 二次确认弹框
     * type 4:还原
     *
     * @param itemEntity
     * @param title
     * @param type
     */
    protected fun showTwiceSureDialog(itemEntity: TaskItemEntity?, title: String?, type: Int) {
        // The bottom sheet offers a single OK option, and nothing is shown when context is null.
        context?.let {
            BottomActionDialog(
                it,
                title,
                Arrays.asList(getString(R.string.str_ok)),
                0,
                -0x10000
            ) { dialog, adapter, holder, view, position ->
                dialog.dismiss()
                // The sheet closes on any tap, and only position 0 with type 4 reverts the task.
                if (position == 0 && type == 4) {
                    recoverTask(itemEntity)
                }
            }
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initData, so no events reach this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun getSensorTitle(): String {
        // The statistics title follows the same source check as initView.
        return if (sourceType == "我的关注") "我的关注-任务" else "全局搜索结果页-任务"
    }

    /**
     * Left empty; the view setup happens in initView.
     */
    override fun FragmentAllSearchDetailTaskBinding.initBinding() {
    }
}
