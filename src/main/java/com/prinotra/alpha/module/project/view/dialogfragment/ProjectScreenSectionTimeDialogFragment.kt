/*
 * Bottom dialog for picking a start and an end date from a year-month wheel and a day wheel, with
 * optional hour and minute wheels. onCreateViewModel reads the arguments once and builds an
 * anonymous ProjectScreenSectionTimeVM whose update callbacks push new lists into the wheel
 * adapters. initView wires the wheels so that each selection writes a year-month-day string into
 * the VM's start or end text, whichever startOrEnd names, and refuses a start later than the end.
 * Confirm passes the non-null texts to callBack and dismisses, while the clean button either
 * clears the texts or notifies mTimeClearListener.
 */
package com.prinotra.alpha.module.project.view.dialogfragment

import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.adapter.StringWheelAdapter
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface
import com.prinotra.alpha.databinding.AlphaProjectScreenSectionTimeDialogBinding
import com.prinotra.alpha.module.project.viewmodel.ProjectScreenSectionTimeVM
import com.prinotra.alpha.module.task.common.TaskTimeUtils
import com.prinotra.alpha.module.task.model.TaskSelectDayWeekEntity
import com.prinotra.alpha.module.task.model.TaskSelectYearMonthEntity
import com.prinotra.alpha.module.task.view.adapter.DayWeekWheelAdapter
import com.prinotra.alpha.module.task.view.adapter.YearMonthWheelAdapter
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment
import java.io.Serializable
import java.util.Calendar

/**
 * Description  时间参数选择 year/month/day
 */
class ProjectScreenSectionTimeDialogFragment : AlphaBaseBindingDialogFragment<AlphaProjectScreenSectionTimeDialogBinding, ProjectScreenSectionTimeVM>() {
    //区分onTimeSelected结果来自哪里
    var requestCodeFrom = 0
    /**
     * Argument keys. The title string defaults to empty, and a KEY_CALENDAR value is used only if
     * it is a Calendar.
     */
    val KEY_TITLE = "keyTitle"
    val KEY_CALENDAR = "keyCalendar"
    //区分onTimeSelected结果来自哪里
    val KEY_SELECT_TIME_FROM = "keySelectTimeFrom"
    //是否展示时分
    val KEY_IS_SHOW_HOUR_MINUTE = "keyIsShowHourMinute"
    //是否需要清空
    val KEY_IS_SHOW_CLEAN = "keyIsShowHourClean"
    //是否需要清除
    val KEY_IS_SHOW_CLEAR = "keyIsShowClear"
    /**
     * Long argument. If arguments exist but lack this key, getLong yields 0 and replaces the
     * current-time default.
     */
    val KEY_START_TIME_MILLIS = "keyStartTimeMillis"
    /**
     * String list argument of preselected dates. One entry sets both start and end, and otherwise
     * the first two entries are start and end.
     */
    val KEY_SELECT_TIME = "key_select_time"
    /**
     * Boolean argument. When true, the clean button clears both texts without dismissing, and this
     * takes precedence over KEY_IS_SHOW_CLEAR.
     */
    val IS_SHOW_CLEAN = "key_is_show_clean"


    private var onTimeSelectedListener: OnTimeSelectedListener? = null
    /**
     * Called with requestCodeFrom, followed by dismiss, when the button enabled by
     * KEY_IS_SHOW_CLEAR is tapped.
     */
    var mTimeClearListener: OnTimeClearListener? = null

    /**
     * 时间回调接口
     */
    interface OnTimeSelectedListener {
        fun onTimeSelected(requestCodeFrom: Int, calendar: Calendar)
    }

    /**
     * 清空回调接口
     */
    interface OnTimeClearListener {
        fun onTimeCleared(requestCode: Int)
    }


    /**
     * Replaced in initView and again in updateYearMonthDataCallback. The year-month listener reads
     * it through !! at selection time, so it always uses the adapter set most recently.
     */
    var yearMonthAdapter: YearMonthWheelAdapter? = null

    /**
     * Built lazily on first access from the VM's current day/week entity. Later month changes only
     * swap its data through setData and keep the same instance.
     */
    val dayWeekWheelAdapter by lazy {
        DayWeekWheelAdapter(viewModel?.initDayWeekData(viewModel?.initDayWeekEntity()))
    }

    /**
     * 小时
     */
    private val hourWheelAdapter by lazy {
        StringWheelAdapter(viewModel?.getHourList())
    }

    /**
     * 分钟
     */
    private val minuteWheelAdapter by lazy {
        StringWheelAdapter(viewModel?.getMinuteList())
    }

    /**
     * If context is null, the arguments are read but discarded, and the base class's view model is
     * returned instead.
     */
    override fun onCreateViewModel(): ProjectScreenSectionTimeVM {
        var title = ""
        var selectedCalendar: Calendar? = null
        var isShowHourMinute = false
        var startTimeMillis = System.currentTimeMillis()
        arguments?.apply {
            title = getString(KEY_TITLE, "")
            requestCodeFrom = getInt(KEY_SELECT_TIME_FROM)
            getSerializable(KEY_CALENDAR)?.apply {
                if (this is Calendar) {
                    selectedCalendar = this
                }
            }
            isShowHourMinute = getBoolean(KEY_IS_SHOW_HOUR_MINUTE, false)
            startTimeMillis = getLong(KEY_START_TIME_MILLIS)
        }
        context?.apply {
            // Anonymous subclass so the VM's update callbacks can reach this fragment's wheels and
            // adapters without holding a separate reference.
            return object : ProjectScreenSectionTimeVM(this, title, selectedCalendar, isShowHourMinute, startTimeMillis) {
                override fun updateDayWeekDataCallback(currentIndex: Int, list: List<TaskSelectDayWeekEntity>?) {
                    super.updateDayWeekDataCallback(currentIndex, list)
                    // Keeps the same adapter and swaps its list, then invalidates the wheel and
                    // moves it to currentIndex so the wheel redraws with the new days.
                    this@ProjectScreenSectionTimeDialogFragment.dayWeekWheelAdapter.setData(list)
                    this@ProjectScreenSectionTimeDialogFragment.getBinding()?.dayWeekWv?.apply {
                        invalidate()
                        currentItem = currentIndex
                    }
                }

                override fun updateYearMonthDataCallback(list: List<TaskSelectYearMonthEntity>?, selectedYearMonthEntity: TaskSelectYearMonthEntity?) {
                    super.updateYearMonthDataCallback(list, selectedYearMonthEntity)
                    // Builds a new adapter and sets it again, because the wheel does not refresh
                    // from changed data. The selection is then moved to the entry equal to
                    // selectedYearMonthEntity.
                    this@ProjectScreenSectionTimeDialogFragment.yearMonthAdapter = YearMonthWheelAdapter(list)
                    this@ProjectScreenSectionTimeDialogFragment.getBinding()?.yearMonthWv?.apply {
                        setAdapter(this@ProjectScreenSectionTimeDialogFragment.yearMonthAdapter)//数据没有更新，重新设置
                        currentItem = this@ProjectScreenSectionTimeDialogFragment.yearMonthAdapter!!.indexOf(selectedYearMonthEntity)//设置默认值
                    }
                }
            }
        }
        return super.onCreateViewModel()
    }

    private val TEXT_SIZE_WHEELVIEW = 16f
    /**
     * 判断开始时间是否不晚于结束时间
     */
    private fun startThanEnd(startTime: String, endTime: String): Boolean {
        return TimeUtils.string2Millis(startTime, "yyyy-MM-dd") <= TimeUtils.string2Millis(endTime, "yyyy-MM-dd")
    }

    override fun initView(binding: AlphaProjectScreenSectionTimeDialogBinding, vm: ProjectScreenSectionTimeVM) {
        super.initView(binding, vm)
        // Slides the dialog up from the bottom and pads the decor view by 15dp on every side.
        dialog?.apply {
            window?.apply {
                setWindowAnimations(R.style.AppThemeSlideAnimation)
                setGravity(Gravity.BOTTOM)
                val padding = DensityUtil.dip2px(this@ProjectScreenSectionTimeDialogFragment.context, 15f)
                decorView.setPadding(padding, padding, padding, padding)
            }
        }
        // Taken before the day wheel is set up. It later picks the day wheel's starting row.
        val initDayWeekEntity = vm.initDayWeekEntity()//获取当前时间天周

        // Initial range from the task start time to one year past now. updateYearMonthData at the
        // end of this method replaces it through the VM callback.
        yearMonthAdapter = YearMonthWheelAdapter(TaskTimeUtils.getYearMonthData(TaskTimeUtils.getTaskTimeStartMillis(), TaskTimeUtils.getDistanceYearMillis(System.currentTimeMillis(), 1)))
        binding.yearMonthWv.apply {
            setTextSize(TEXT_SIZE_WHEELVIEW)
            setCyclic(false)
            setAdapter(yearMonthAdapter)
            setOnItemSelectedListener { position ->
                val selectedYearMonthitem = yearMonthAdapter!!.getItem(position)//获取当前年月item
                // Asks the VM to rebuild the day list for the new month while keeping the day
                // index. The day item is read afterwards, from whatever list the adapter holds at
                // that point.
                vm.updateDayWeekData(binding.dayWeekWv.currentItem, selectedYearMonthitem)
                val selectedDayWeekitem = dayWeekWheelAdapter.getItem(binding.dayWeekWv.currentItem)//获取当前日期item
                // Any value other than "start" edits the end text. An accepted date bolds that
                // label, and a rejected one only shows a toast, leaving the text unchanged.
                if (vm.startOrEnd == "start") {
                    if (vm.endTimeText.get() != null) {//结束时间不为空
                        if (startThanEnd("${selectedYearMonthitem.year}-${selectedYearMonthitem.month}-${selectedDayWeekitem.day}", vm.endTimeText.get().toString())) {
                            binding.startTimeText.getPaint().setFakeBoldText(true);
                            vm.startTimeText.set("${selectedYearMonthitem.year}-${selectedYearMonthitem.month}-${selectedDayWeekitem.day}")
                        } else {
                            ToastUtils.showShort("开始时间不能晚于结束时间")
                        }
                    } else {
                        binding.startTimeText.getPaint().setFakeBoldText(true);
                        vm.startTimeText.set("${selectedYearMonthitem.year}-${selectedYearMonthitem.month}-${selectedDayWeekitem.day}")
                    }
                } else {
                    if (vm.startTimeText.get() != null) {//开始时间不为空
                        if (startThanEnd(vm.startTimeText.get().toString(), "${selectedYearMonthitem.year}-${selectedYearMonthitem.month}-${selectedDayWeekitem.day}")) {
                            binding.endTimeText.getPaint().setFakeBoldText(true);
                            vm.endTimeText.set("${selectedYearMonthitem.year}-${selectedYearMonthitem.month}-${selectedDayWeekitem.day}")
                        } else {
                            ToastUtils.showShort("结束时间不能早于开始时间")
                        }
                    } else {
                        binding.endTimeText.getPaint().setFakeBoldText(true);
                        vm.endTimeText.set("${selectedYearMonthitem.year}-${selectedYearMonthitem.month}-${selectedDayWeekitem.day}")
                    }
                }
            }
        }
        binding.dayWeekWv.apply {
            setTextSize(TEXT_SIZE_WHEELVIEW)
            setCyclic(false)
            setAdapter(dayWeekWheelAdapter)
            // Same start/end rule as the year-month listener, but the whole date comes from the
            // day item alone.
            setOnItemSelectedListener { position ->
                val item = dayWeekWheelAdapter.getItem(position)
                if (vm.startOrEnd == "start") {
                    if (vm.endTimeText.get() != null) {//结束时间不为空
                        if (startThanEnd("${item.year}-${item.month}-${item.day}", vm.endTimeText.get().toString())) {
                            binding.startTimeText.getPaint().setFakeBoldText(true);
                            vm.startTimeText.set("${item.year}-${item.month}-${item.day}")
                        } else {
                            ToastUtils.showShort("开始时间不能晚于结束时间")
                        }
                    } else {
                        binding.startTimeText.getPaint().setFakeBoldText(true);
                        vm.startTimeText.set("${item.year}-${item.month}-${item.day}")
                    }
                } else {
                    if (vm.startTimeText.get() != null) {//开始时间不为空
                        if (startThanEnd(vm.startTimeText.get().toString(), "${item.year}-${item.month}-${item.day}")) {
                            binding.endTimeText.getPaint().setFakeBoldText(true);
                            vm.endTimeText.set("${item.year}-${item.month}-${item.day}")
                        } else {
                            ToastUtils.showShort("结束时间不能早于开始时间")
                        }
                    } else {
                        binding.endTimeText.getPaint().setFakeBoldText(true);
                        vm.endTimeText.set("${item.year}-${item.month}-${item.day}")
                    }
                }
            }
            // Opens the day wheel on the current date's entry.
            setCurrentItem(dayWeekWheelAdapter.indexOf(initDayWeekEntity))
        }

        binding.hourWv.apply {
            setTextSize(TEXT_SIZE_WHEELVIEW)
            setCyclic(false)
        }
        binding.minuteWv.apply {
            setTextSize(TEXT_SIZE_WHEELVIEW)
            setCyclic(false)
        }
        // Throws if the dialog was created without arguments. The clean mode clears both texts in
        // place and keeps the dialog open.
        if (arguments!!.getBoolean(IS_SHOW_CLEAN, false)) {
            binding.tvClean.visibility = View.VISIBLE
            binding.tvClean.setOnClickListener {
                vm.startTimeText.set(null)
                vm.endTimeText.set(null)
            }
        } else {
            // The clear mode relabels the button, reports requestCodeFrom to mTimeClearListener
            // and closes the dialog, leaving the VM texts as they are.
            if (arguments!!.getBoolean(KEY_IS_SHOW_CLEAR, false)) {
                binding.tvClean.visibility = View.VISIBLE
                binding.tvClean.text = getString(R.string.text_btn_clear)
                binding.tvClean.setOnClickListener {
                    mTimeClearListener?.onTimeCleared(requestCodeFrom)
                    dismiss()
                }
            }
        }
        binding.dialogTitleImpl = object : IDialogTitleInterface() {
            override fun getDialogTitle(): ObservableField<String> {
                return vm.title
            }
        }
        binding.dialogBottomImpl = object : IDialogBottomInterface() {

            override fun onCancelClick(view: View) {
                dismiss()
            }

            // The list holds start then end, skipping nulls, so it has 0, 1 or 2 entries. If only
            // an end was chosen, the single entry is the end date.
            override fun onConfirmClick(view: View) {
                val timeItems = ArrayList<String>()
                vm.startTimeText.get()?.let { timeItems.add(it) }
                vm.endTimeText.get()?.let { timeItems.add(it) }
                callBack?.onResultCallBack(timeItems)
                dismiss()
            }
        }
        //需要展示时分时设置时分数据
        if (vm.isShowHourMinutes.get()) {
            binding.hourWv.adapter = hourWheelAdapter
            binding.minuteWv.adapter = minuteWheelAdapter
            binding.hourWv.currentItem = vm.selectedCalendar.get(Calendar.HOUR_OF_DAY)
            binding.minuteWv.currentItem = vm.selectedCalendar.get(Calendar.MINUTE)
        }
        val selectTime = arguments?.getStringArrayList(KEY_SELECT_TIME)
        // Both labels are bolded because both texts are filled.
        if (selectTime != null && selectTime.isNotEmpty()) {
            binding.startTimeText.getPaint().setFakeBoldText(true)
            binding.endTimeText.getPaint().setFakeBoldText(true)
            if (selectTime.size == 1) {//只有一个时间
                viewModel?.startTimeText?.set(selectTime[0])
                viewModel?.endTimeText?.set(selectTime[0])
            } else {//有开始时间和结束时间
                viewModel?.startTimeText?.set(selectTime[0])
                viewModel?.endTimeText?.set(selectTime[1])
            }
        }
        // Runs last, after listeners and preselected texts are in place. Its callback replaces the
        // year-month adapter and sets that wheel's selection.
        vm.updateYearMonthData()
    }

    override fun onDetach() {
        // Cleared before detaching, so a confirm after this point delivers no result.
        callBack = null
        super.onDetach()
    }

    var callBack: ChoiceTimeCallBack? = null

    interface ChoiceTimeCallBack : Serializable {
        /**
         * Receives the start and end strings in that order, with nulls left out.
         */
        fun onResultCallBack(selectTimes: List<String>)
    }
}
