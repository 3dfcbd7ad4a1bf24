/*
 * Decides what a user who is not logged in sees when they reach a gated feature: a toast, a
 * contact form, a WeChat bottom dialog, the login screen or a free-trial page. Click-point entry
 * methods fetch popConfig, find the entry whose code matches, copy its popCount into
 * PopupManager.MAX_CLOSE_COUNT, and then choose a form type through choiceLeaveInfoType. Whether a
 * trial was booked today and how often each tab's guide dialog was closed today are kept in local
 * storage and MMKV, so they survive restarts. Position, tracking text, dialog flags and the
 * first-dismiss callback live only in memory on this singleton.
 */
package com.prinotra.alpha.utils

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.module.main.model.NaviItemEntity
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl
import com.prinotra.alpha.provider.login.view.LoginSelectActivity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.widget.dialog.MyBottomDialog
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A Kotlin object, so every field below is one process-wide instance shared by all callers and
 * kept until the process ends.
 */
object NoLoginHelper {

    /**
     * Passed as the code argument to dialogs when no click point applies; choiceLeaveInfoType has
     * no case for it, so it maps to form 1.
     */
    const val TAB_DEFAULT = "TAB_DEFAULT"//一进未登录

    //--------------------------------------------------------------------------------自动触发2
    const val HOME_TAB_AUTO_TRIGGER = "HOME_TAB_AUTO_TRIGGER"//首页tab自动触发
    /**
     * These click-point codes are compared with the code field of popConfig entries, and each maps
     * to a form type in choiceLeaveInfoType.
     */
    const val TASK_TAB_ENTRY_AUTO_TRIGGER = "TASK_TAB_ENTRY_AUTO_TRIGGER"//任务tab进入自动触发

    //--------------------------------------------------------------------------------登录遮罩2
    const val TASK_TAB_RIGHT_ANY = "TASK_TAB_RIGHT_ANY"//任务tab进入－允许编辑(选择列表展示、添加、悬浮按钮、过程-地址、责任人更多、客户、阶段、流程、概算、金额、完成、未完成、计时完成)

    //--------------------------------------------------------------------------------登录或者弹窗2
    const val HOME_TAB_SEARCH = "HOME_TAB_SEARCH"//首页tab搜索
    const val HOME_TAB_RIGHT_FLOAT_BUTTON = "HOME_TAB_RIGHT_FLOAT_BUTTON"//首页tab右下角浮动按钮(新建分组、新建弹窗、日历时间轴、分组筛选)
    const val HOME_TAB_RIGHT_ADD_OR_MORE = "HOME_TAB_RIGHT_ADD_OR_MORE"//首页tab右上角+或者更多
    const val HOME_TAB_TIMER_RIGHT_ADD_OR_MORE = "HOME_TAB_TIMER_RIGHT_ADD_OR_MORE"//首页tab计时右上角+或者更多
    const val HOME_TAB_WORKBENCH_PROJECT_ICON = "HOME_TAB_WORKBENCH_PROJECT_ICON"//首页－工作台－我的项目
    const val HOME_TAB_WORKBENCH_CUSTOMER_ICON = "HOME_TAB_WORKBENCH_CUSTOMER_ICON"//首页－工作台－客户
    const val HOME_TAB_WORKBENCH_APPROVAL_ICON = "HOME_TAB_WORKBENCH_APPROVAL_ICON"//首页－工作台－审批中心
    const val HOME_TAB_WORKBENCH_DASHBOARD = "HOME_TAB_WORKBENCH_DASHBOARD"//首页－工作台―点击仪表盘
    const val TASK_TAB_RIGHT_FLOAT_BUTTON = "TASK_TAB_RIGHT_FLOAT_BUTTON"//任务tab右下角浮动按钮
    const val MY_TAB_TIMER_ICON = "MY_TAB_TIMER_ICON"//我的tab计时
    const val MY_TAB_ATTENTION_ICON = "MY_TAB_ATTENTION_ICON"//我的tab关注
    const val MY_TAB_COLLECT_ICON = "MY_TAB_COLLECT_ICON"//我的tab收藏
    const val MY_TAB_DOCUMENT_ICON = "MY_TAB_DOCUMENT_ICON"//我的tab文档
    const val MY_TAB_LAW_CALCULATOR_ICON = "MY_TAB_LAW_CALCULATOR_ICON"//我的tab法律计算器

    //--------------------------------------------------------------------------------
    const val WORKBENCH_TAB_PROJECT_ICON = "WORKBENCH_TAB_PROJECT_ICON"//工作台－我的项目
    const val WORKBENCH_TAB_CUSTOMER_ICON = "WORKBENCH_TAB_CUSTOMER_ICON"//工作台－客户
    const val WORKBENCH_TAB_DOCUMENT_ICON = "WORKBENCH_TAB_DOCUMENT_ICON"//工作台-文档
    const val WORKBENCH_TAB_APPROVAL_ICON = "WORKBENCH_TAB_APPROVAL_ICON"//工作台－审批中心
    const val WORKBENCH_TAB_COURT_ICON = "WORKBENCH_TAB_COURT_ICON"//工作台－法庭开庭
    const val WORKBENCH_TAB_EXTERNAL_DATABASE_ICON = "WORKBENCH_TAB_EXTERNAL_DATABASE_ICON"//工作台－外部资料库
    const val WORKBENCH_TAB_LAW_CALCULATOR_ICON = "WORKBENCH_TAB_LAW_CALCULATOR_ICON"//工作台－法律计算器
    const val WORKBENCH_TAB_FILE_SCAN_ICON = "WORKBENCH_TAB_FILE_SCAN_ICON"//工作台－文件扫描
    const val WORKBENCH_TAB_RIGHT_FLOAT_BUTTON = "WORKBENCH_TAB_RIGHT_FLOAT_BUTTON"//工作台－排序并添加

    //大数据
    const val BIGDATA_HEADER_FREE_TRIAL_BUTTON = "BIGDATA_HEADER_FREE_TRIAL_BUTTON"//点击免费试用
    /**
     * Neither big-data code has a case in choiceLeaveInfoType, so both fall through to form 1.
     */
    const val BIGDATA_ANOTHER = "BIGDATA_ANOTHER"//关闭按钮、法律检索、引言、导语、企业详情、规则测试弹框、启动页、分享页

    /**
     * These values are compared as strings in when branches; WX opens the bottom dialog instead of
     * a contact form.
     */
    object LeaveInfoType {
        const val APPOINTMENT_FORM1 = "表单1"
        const val APPOINTMENT_FORM2 = "表单2"
        const val APPOINTMENT_ACTIVITY_FORM2 = "弹窗页面2"
        const val WX = "微信二维码"
    }

    /**
     * The tab value selects which MMKV date and count key pair records guide-dialog closes; TASK
     * skips the daily cap check in tipsIfNeedLeaveInfo.
     */
    object TabType {
        const val TASK = "任务"
        const val WORKBENCH = "工作台"
        const val HOME = "首页"
        const val MINE = "我的"
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller's edits change the shared
     * state.
     */
    fun getBuryingPointText(): HashMap<String, String> {
        return buryingPointText
    }

    fun setBuryingPointText(buryingPointText: HashMap<String, String>) {
        this.buryingPointText = buryingPointText
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Held only in memory, so the map is reset to empty on each process start.
     */
    private var buryingPointText = HashMap<String, String>()

    private var position = 0

    fun getMIsShowFistOpenBottomHint(): Boolean {
        return mIsShowFistOpenBottomHint
    }

    fun setMIsShowFistOpenBottomHint(mIsShowFistOpenBottomHint: Boolean) {
        this.mIsShowFistOpenBottomHint = mIsShowFistOpenBottomHint
    }

    fun getMIsShowingDialg(): Boolean {
        return mIsShowingDialg
    }

    fun setMIsShowingDialg(mIsShowingDialg: Boolean) {
        this.mIsShowingDialg = mIsShowingDialg
    }

    fun getMOnFirstDialogDismiss(): (() -> Unit)? {
        return mOnFirstDialogDismiss
    }

    fun setMOnFirstDialogDismiss(mOnFirstDialogDismiss: (() -> Unit)?) {
        this.mOnFirstDialogDismiss = mOnFirstDialogDismiss
    }

    private var mIsShowFistOpenBottomHint = false

    private var mIsShowingDialg = false

    /**
     * Invoked by saveFirstOpenBottomHint on the first manual close of the hint, and on every call
     * to noticeShowWorkGuide.
     */
    private var mOnFirstDialogDismiss: (() -> Unit)? = null

    /**
     * Reads the epoch-millisecond string written by saveIsAppointment. The result is true only for
     * a user who is not logged in and whose booking time falls today; a booking made yesterday
     * returns false, so the booking prompts appear again.
     */
    fun isAppointment(): Boolean {
        var flag = false
        val fromLocal = getFromLocal("already_made_an_appointment")
        fromLocal?.let {
            // If the key is missing, flag stays false. If the stored text is not a number, toLong
            // throws, and that also counts as not booked.
            flag = try {
                val isToday = DateUtils.isToday(it.toLong())
                isToday
            } catch (e: Exception) {
                false
            }
        }

        return LoginInfoUtils.isNoLoginUer() && flag
    }

    /**
     * For a user who is not logged in, exactly one of isAppointment and isNoAppointment is true;
     * for a logged-in user, both are false.
     */
    fun isNoAppointment(): Boolean {
        return LoginInfoUtils.isNoLoginUer() && !NoLoginHelper.isAppointment()
    }

    /**
     * True for logged-in users, or for any user once saveBigDataGuide has stored its flag.
     */
    fun isNoGuideInWorkBench(): Boolean {
        return LoginInfoUtils.isNoLoginUer().not() || isHasGuideBigData()
    }

    /**
     * Returns true when the caller should stop its own action: a toast if a trial was booked
     * today, otherwise the guide dialog. A logged-in user gets false.
     */
    fun tipsIfNeedAppointment(context: Context): Boolean {
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            return true
        } else if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            return true
        }
        return false
    }

    /**
     * Returns false when the caller may go ahead (the user is logged in or booked today), and also
     * when the home-tab close counter is over 1. With a count of 2, for example, no dialog is
     * shown and at most a WeChat toast appears.
     */
    fun tipsIfNeedShowGuide(context: Context, toastIfBeyond: Boolean = false, code: String): Boolean {
        if (LoginInfoUtils.isNoLoginUer().not()) return false
        if (isAppointment()) {
            return false
        }

        //判断点击引流弹窗次数
        return if (getGuideTodayCancelCount() > 1) {
            if (toastIfBeyond) {
                tipsAddWx()
            }
            false
        } else {
            // The config request is asynchronous, so this branch returns true before knowing
            // whether any popConfig entry matches code and a dialog actually appears.
            getPopConfigAndShowDialog(context, code, -1)
            //引流弹窗被点击
            AlphaStatisticManager.getInstance().trackClick2(context, "APP_" + "引流弹窗", "引流弹窗")
            true
        }
    }

    /**
     * Shows a login toast and returns true for a user who is not logged in; otherwise returns
     * false without side effects.
     */
    fun tipsIfNeedLogin(): Boolean {
        return if (LoginInfoUtils.isNoLoginUer()) {
            NoLoginHelper.tipsLogin()
            true
        } else {
            false
        }
    }

    /**
     * Shows the chosen prompt at once, without popConfig or the PopupManager cap, and returns true
     * for every user who is not logged in. Unknown types fall to the default form call.
     */
    fun tipsIfNeedLeaveInfo(context: Context, leaveInfoType: String): Boolean {
        if (LoginInfoUtils.isNoLoginUer().not()) return false
        when (leaveInfoType) {
            LeaveInfoType.APPOINTMENT_FORM1 -> NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl(), LeaveInfoType.APPOINTMENT_FORM1, TAB_DEFAULT)
            LeaveInfoType.APPOINTMENT_FORM2 -> NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl())
            LeaveInfoType.WX -> MyBottomDialog(context, null, mutableListOf(""), TAB_DEFAULT) { _, _ ->
                toWxLeaveInfo(context)
            }.show()
            else -> NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl())
        }
        return true
    }

    /**
     * 获取配置项并决定是否显示留资弹窗
     */
    fun getPopConfigAndShowDialog(context: Context, code: String, workbenchesType: Int, tabType: String = "") {

        // The request runs on the io scheduler and the result is handled on the main thread. Every
        // matching entry is handled, so duplicate codes would show more than one prompt, and the
        // last popCount would win.
        RetrofitServiceFactory.getAlphaApiService()
                .popConfig
                .map(ResEntitySimpleFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bean ->
                    bean?.let {
                        for (i in bean) {
                            if (code == i.code) {
                                // MAX_CLOSE_COUNT is a shared static that canShowPopup reads
                                // inside tipsIfNeedLeaveInfo and goFreeTrial, so it has to be set
                                // before either is called.
                                PopupManager.MAX_CLOSE_COUNT = i.popCount
                                // When showForm is true, the form type comes from the click code.
                                // Otherwise the WeChat path is taken, and tabType "添加微信" opens the
                                // WeChat page directly, skipping the close-count cap.
                                if (i.showForm) {
                                    val leaveInfoType = choiceLeaveInfoType(code)
                                    when (leaveInfoType) {
                                        LeaveInfoType.APPOINTMENT_FORM1 -> tipsIfNeedLeaveInfo(context, LeaveInfoType.APPOINTMENT_FORM1, code, workbenchesType)
                                        LeaveInfoType.APPOINTMENT_FORM2 -> tipsIfNeedLeaveInfo(context, LeaveInfoType.APPOINTMENT_FORM2, code, workbenchesType)
                                        // Only HOME_TAB_RIGHT_ADD_OR_MORE maps to this type, so
                                        // that entry is the only one that navigates to the
                                        // free-trial page from here.
                                        LeaveInfoType.APPOINTMENT_ACTIVITY_FORM2 -> goFreeTrial(code)
                                        else -> {
                                        }
                                    }
                                } else {
                                    if (tabType == "添加微信") {
                                        NoLoginUtils.addWorkWeChat(context)
                                    } else {
                                        tipsIfNeedLeaveInfo(context, LeaveInfoType.WX, code, workbenchesType)
                                    }
                                }
                            }
                        }
                    }
                }
    }

    /**
     * 根据不同项点，添加不同的留资
     */
    private fun choiceLeaveInfoType(code: String): String {
        // Codes not listed here fall to form 1, for example TAB_DEFAULT,
        // HOME_TAB_WORKBENCH_DASHBOARD and both BIGDATA codes.
        return when (code) {
            TASK_TAB_RIGHT_ANY -> LeaveInfoType.APPOINTMENT_FORM2
            TASK_TAB_ENTRY_AUTO_TRIGGER -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_SEARCH -> LeaveInfoType.APPOINTMENT_FORM2
            TASK_TAB_RIGHT_FLOAT_BUTTON -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_AUTO_TRIGGER -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_RIGHT_FLOAT_BUTTON -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_TIMER_RIGHT_ADD_OR_MORE -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_WORKBENCH_CUSTOMER_ICON -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_WORKBENCH_PROJECT_ICON -> LeaveInfoType.APPOINTMENT_FORM2
            HOME_TAB_WORKBENCH_APPROVAL_ICON -> LeaveInfoType.APPOINTMENT_FORM2
            WORKBENCH_TAB_PROJECT_ICON -> LeaveInfoType.APPOINTMENT_FORM2
            WORKBENCH_TAB_CUSTOMER_ICON -> LeaveInfoType.APPOINTMENT_FORM2
            WORKBENCH_TAB_APPROVAL_ICON -> LeaveInfoType.APPOINTMENT_FORM2
            WORKBENCH_TAB_RIGHT_FLOAT_BUTTON -> LeaveInfoType.APPOINTMENT_FORM2
            MY_TAB_TIMER_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            MY_TAB_ATTENTION_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            MY_TAB_COLLECT_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            MY_TAB_DOCUMENT_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            MY_TAB_LAW_CALCULATOR_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            WORKBENCH_TAB_DOCUMENT_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            WORKBENCH_TAB_COURT_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            WORKBENCH_TAB_EXTERNAL_DATABASE_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            WORKBENCH_TAB_LAW_CALCULATOR_ICON -> LeaveInfoType.APPOINTMENT_FORM1
            WORKBENCH_TAB_FILE_SCAN_ICON -> LeaveInfoType.APPOINTMENT_FORM1

            HOME_TAB_RIGHT_ADD_OR_MORE -> LeaveInfoType.APPOINTMENT_ACTIVITY_FORM2
            else -> LeaveInfoType.APPOINTMENT_FORM1
        }
    }

    /**
     * 跳转弹窗页面2
     */
    private fun goFreeTrial(code: String) {
        // When the cap is reached, the two auto-trigger codes end silently and all other codes
        // show the WeChat toast; only below the cap does it navigate, with the click code as an
        // extra.
        if (!LoginInfoUtils.isNoLoginUer()) return
        if (!PopupManager.canShowPopup(code, PopupManager.MAX_CLOSE_COUNT)) {
            if (code == HOME_TAB_AUTO_TRIGGER || code == TASK_TAB_ENTRY_AUTO_TRIGGER) {

            } else {
                tipsAddWx()
            }
            return
        }
        ARouter.getInstance()
                .build("/alpha/apply_free_trial")
                .withString("code", code)
                .navigation()
    }

    /**
     * 弹窗逻辑处理
     */
    private fun tipsIfNeedLeaveInfo(context: Context, leaveInfoType: String, code: String, workbenchesType: Int): Boolean {
        // The private overload checks the close-count cap first and returns true even when it
        // blocks, so callers treat the prompt as handled.
        if (LoginInfoUtils.isNoLoginUer().not()) return false
        if (!PopupManager.canShowPopup(code, PopupManager.MAX_CLOSE_COUNT)) {
            if (code == HOME_TAB_AUTO_TRIGGER || code == TASK_TAB_ENTRY_AUTO_TRIGGER) {

            } else {
                tipsAddWx()
            }
            return true
        }
        // Screen events for the automatic triggers are recorded only after the cap check passes,
        // so blocked auto prompts are not tracked.
        if (code == HOME_TAB_AUTO_TRIGGER) {
            AlphaStatisticManager.getInstance().trackScreen(context, "APP_首页_引流弹窗", "APP_首页")
        }
        if (code == TASK_TAB_ENTRY_AUTO_TRIGGER) {
            AlphaStatisticManager.getInstance().trackScreen(context, "APP_任务tab", "APP_任务页面")
        }
        // Form dialogs receive the click code, while the WeChat bottom dialog receives
        // workbenchesType as text along with the code.
        when (leaveInfoType) {
            LeaveInfoType.APPOINTMENT_FORM1 -> NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl(), LeaveInfoType.APPOINTMENT_FORM1, code)
            LeaveInfoType.APPOINTMENT_FORM2 -> NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl(), LeaveInfoType.APPOINTMENT_FORM2, code)
            LeaveInfoType.WX -> MyBottomDialog(context, "$workbenchesType", mutableListOf(""), code) { _, _ ->
                toWxLeaveInfo(context)
            }.show()
            else -> NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl())
        }
        return true
    }

    /**
     * This public overload uses local per-tab counters instead of popConfig. If the user booked
     * today, it shows a toast and returns true. Context must be non-null, because it is asserted
     * with !! before the dialog is built.
     */
    fun tipsIfNeedLeaveInfo(context: Context?, workbenchesType: Int, leaveInfoType: String, tabType: String): Boolean {
        if (LoginInfoUtils.isNoLoginUer().not()) return false
        if (isAppointment()) {
            tipsHasAppointment()
            return true
        }

        //当天关闭引导弹窗超过1次时只提示添加微信
        when (tabType) {
            TabType.WORKBENCH -> {
                if (getGuideTodayCancelCount(
                                "GUIDE_LAST_CLOSED_DATE_WORKBENCHES",
                                "GUIDE_CLOSED_LAST_TIME_COUNT_WORKBENCHES") > 1) {
                    tipsAddWx()
                    return true
                }
            }
            TabType.MINE -> {
                if (getGuideTodayCancelCount(
                                "GUIDE_LAST_CLOSED_DATE_MINE",
                                "GUIDE_CLOSED_LAST_TIME_COUNT_MINE") > 1) {
                    tipsAddWx()
                    return true
                }
            }
            TabType.HOME -> {
                if (getGuideTodayCancelCount() > 1) {
                    tipsAddWx()
                    return true
                }
            }
            TabType.TASK -> {

            }
        }

        //弹框联系方式表单,可关闭
        val userRepository = UserRepositoryImpl()
        // The dialog's action callback opens the default contact form with the repository created
        // just above.
        val myBottomDialog = MyBottomDialog(context!!, workbenchesType.toString(), mutableListOf(""), TAB_DEFAULT) { _, _ ->
            NoLoginUtils.showAppointmentDialog(context, userRepository)
        }
        myBottomDialog.show()
        // The listener is set after show(), yet it still fires on the later dismissal. Every
        // dismissal adds one to that tab's daily count, whatever closed the dialog, and an
        // unlisted tabType is not counted.
        myBottomDialog.setOnDismissListener { _ ->
            when (tabType) {
                TabType.WORKBENCH -> countWhenCancelGuideDialog("GUIDE_LAST_CLOSED_DATE_WORKBENCHES",
                        "GUIDE_CLOSED_LAST_TIME_COUNT_WORKBENCHES")
                TabType.MINE -> countWhenCancelGuideDialog("GUIDE_LAST_CLOSED_DATE_MINE",
                        "GUIDE_CLOSED_LAST_TIME_COUNT_MINE")
                TabType.HOME -> countWhenCancelGuideDialog()
                TabType.TASK -> countWhenCancelGuideDialog("GUIDE_LAST_CLOSED_DATE_TASK",
                        "GUIDE_CLOSED_LAST_TIME_COUNT_TASK")
            }

        }
        return true
    }

    /**
     * Unlike getPopConfigAndShowDialog, this checks the cap before any dialog and always shows the
     * bottom dialog first; the form type is chosen only when the dialog's action fires.
     * return@subscribe ends the whole callback, so entries after a blocked match are not examined.
     */
    fun mainTipsIfNeedLeaveInfo(context: Context?, code: String, workbenchesType: Int, tabType: String) {
        if (LoginInfoUtils.isNoLoginUer().not()) return

        RetrofitServiceFactory.getAlphaApiService()
                .popConfig
                .map(ResEntitySimpleFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bean ->
                    bean?.let {
                        for (i in bean) {
                            if (code == i.code) {
                                PopupManager.MAX_CLOSE_COUNT = i.popCount
                                if (!PopupManager.canShowPopup(code, PopupManager.MAX_CLOSE_COUNT)) {
                                    if (code == HOME_TAB_AUTO_TRIGGER || code == TASK_TAB_ENTRY_AUTO_TRIGGER) {

                                    } else {
                                        tipsAddWx()
                                    }
                                    return@subscribe
                                }

                                //弹框微信二维码或联系方式表单,可关闭
                                MyBottomDialog(context!!, workbenchesType.toString(), mutableListOf(""), code) { _, _ ->
                                    if (i.showForm) {
                                        val leaveInfoType = choiceLeaveInfoType(code)
                                        when (leaveInfoType) {
                                            // This calls the two-argument public overload, which
                                            // skips the cap and passes TAB_DEFAULT instead of the
                                            // click code to the form.
                                            LeaveInfoType.APPOINTMENT_FORM1 -> tipsIfNeedLeaveInfo(context, LeaveInfoType.APPOINTMENT_FORM1)
                                            LeaveInfoType.APPOINTMENT_FORM2 -> tipsIfNeedLeaveInfo(context, LeaveInfoType.APPOINTMENT_FORM2)
                                            LeaveInfoType.APPOINTMENT_ACTIVITY_FORM2 -> goFreeTrial(code)
                                            else -> {
                                            }
                                        }
                                    } else {
                                        NoLoginUtils.addWorkWeChat(context)
                                    }

                                }.show()
                            }
                        }
                    }
                }
    }

    /**
     * 跳转微信二维码页面
     */
    fun toWxLeaveInfo(context: Context) {
        NoLoginUtils.addWorkWeChat(context)
    }

    /**
     * For a user who is not logged in, launches the login selection screen and returns true;
     * otherwise returns false.
     */
    fun toLoginActivityIfNeed(context: Context?): Boolean {
        if (LoginInfoUtils.isNoLoginUer()) {
            LoginSelectActivity.launch(context, true)
            return true
        }
        return false
    }

    fun isNoLoginUser(): Boolean {
        return LoginInfoUtils.isNoLoginUer()
    }


    /**
     * Same decision as tipsIfNeedAppointment, but the booking form is opened with the caller's
     * form type instead of the guide dialog.
     */
    fun tipsIfOnlyAppointment(context: Context?, leaveInfoType: String): Boolean {
        if (isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            return true
        } else if (isNoAppointment()) {
            NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl(), leaveInfoType, TAB_DEFAULT)
            return true
        }
        return false
    }

    /**
     * Same as tipsIfOnlyAppointment, but it uses the default form call without a form type or
     * code.
     */
    fun tipsIfOnlyAppointment2(context: Context?): Boolean {
        if (isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            return true
        } else if (isNoAppointment()) {
            NoLoginUtils.showAppointmentDialog(context, UserRepositoryImpl())
            return true
        }
        return false
    }

    /**
     * 统计用户关闭引导登录的弹窗的次数
     */
    fun countWhenCancelGuideDialog() {
        // A counter per calendar day, using the home tab's keys. With no stored date it starts at
        // 1; on the same day it adds 1; on a later day it resets to 1. For example, a count of 2
        // from yesterday becomes 1 after today's first close.
        val lastData = getFromLocal("GUIDE_LAST_CLOSED_DATE")
        val date = DateUtils.getYYYYMMdd()
        when {
            TextUtils.isEmpty(lastData) -> {
                saveToLocal(date, "GUIDE_LAST_CLOSED_DATE")
                // The date goes through saveToLocal while the count goes straight to MMKV. If
                // defaultMMKV() is null, the count write is skipped and later reads give 0.
                MMKV.defaultMMKV()?.putInt("GUIDE_LAST_CLOSED_TIME_COUNT", 1)
            }
            date == lastData -> {
                val count = MMKV.defaultMMKV()?.getInt("GUIDE_LAST_CLOSED_TIME_COUNT", 0) ?: 0
                MMKV.defaultMMKV()?.putInt("GUIDE_LAST_CLOSED_TIME_COUNT", count + 1)
            }
            else -> {
                MMKV.defaultMMKV()?.putInt("GUIDE_LAST_CLOSED_TIME_COUNT", 1)
                saveToLocal(date, "GUIDE_LAST_CLOSED_DATE")
            }
        }
    }

    /**
     * A count stored on an earlier day reads as 0 without being cleared, so yesterday's 3 does not
     * block today.
     */
    fun getGuideTodayCancelCount(): Int {
        val date = DateUtils.getYYYYMMdd()
        val sameDay = getFromLocal("GUIDE_LAST_CLOSED_DATE") == date

        return if (sameDay) (MMKV.defaultMMKV()?.getInt("GUIDE_LAST_CLOSED_TIME_COUNT", 0)
                ?: 0) else 0
    }

    /**
     * 统计用户关闭引导登录的弹窗的次数
     */
    fun countWhenCancelGuideDialog(dateKey: String, countKeyString: String) {
        // Same per-day algorithm with keys supplied by the caller. The date key and count key have
        // to be the same pair that getGuideTodayCancelCount is later called with.
        val lastData = getFromLocal(dateKey)
        val date = DateUtils.getYYYYMMdd()
        when {
            TextUtils.isEmpty(lastData) -> {
                saveToLocal(date, dateKey)
                MMKV.defaultMMKV()?.putInt(countKeyString, 1)
            }
            date == lastData -> {
                val count = MMKV.defaultMMKV()?.getInt(countKeyString, 0) ?: 0
                MMKV.defaultMMKV()?.putInt(countKeyString, count + 1)
            }
            else -> {
                MMKV.defaultMMKV()?.putInt(countKeyString, 1)
                saveToLocal(date, dateKey)
            }
        }
    }

    /**
     * Returns the count for the caller's key pair, or 0 if that pair's stored date is not today.
     */
    fun getGuideTodayCancelCount(dateKey: String, countKeyString: String): Int {
        val date = DateUtils.getYYYYMMdd()
        val sameDay = getFromLocal(dateKey) == date

        return if (sameDay) (MMKV.defaultMMKV()?.getInt(countKeyString, 0)
                ?: 0) else 0
    }

    fun saveIsAppointment() {
        // Stores the current epoch milliseconds as text, which isAppointment parses with toLong.
        saveToLocal(System.currentTimeMillis().toString(), "already_made_an_appointment")
    }

    /**
     * The callback fires only while the marker key is absent and the hint was not dismissed for a
     * free trial. The marker is saved afterwards in every case, so later calls skip the callback.
     */
    fun saveFirstOpenBottomHint(mDismissForFreeTrial: Boolean) {
        if (getFromLocal("hasShownFirstOpenBottomHint") == null) {
            if (!mDismissForFreeTrial) {
                //第一次打开，手动关闭
                mOnFirstDialogDismiss?.invoke()
            }
        }
        saveToLocal("1", "hasShownFirstOpenBottomHint")
    }

    /**
     * Invokes the callback without checking the marker, unlike saveFirstOpenBottomHint.
     */
    fun noticeShowWorkGuide() {
        mOnFirstDialogDismiss?.invoke()
    }

    fun saveBigDataGuide() {
        saveToLocal("1", "IS_GUIDE_BIG_DATA")
    }

    /**
     * Only the key's presence matters; the stored "1" is never compared.
     */
    fun isHasShownFirstOpenBottomHint(): Boolean {
        return getFromLocal("hasShownFirstOpenBottomHint") != null
    }

    fun isHasGuideBigData(): Boolean {
        return getFromLocal("IS_GUIDE_BIG_DATA") != null
    }

    /**
     * True only for a user who is not logged in, has seen the first-open hint, and has not yet
     * been through the big-data guide.
     */
    fun isShouldGuideView(): Boolean {
        return LoginInfoUtils.isNoLoginUer() && isHasShownFirstOpenBottomHint() && !isHasGuideBigData()
    }

    fun tipsHasAppointment() {
        ToastUtils.showShort("Alpha负责人将联系您开通试用")
    }

    fun tipsAddWx() {
        ToastUtils.showShort("右下角添加微信开通试用")
    }

    fun tipsLogin() {
        ToastUtils.showShort("登录后可用")
    }

    fun tipsTrial() {
        ToastUtils.showShort("此功能暂无试用，请微信联系工作人员，开通全部功能试用")
    }

    /**
     * Builds the list in a fixed order: work bench, timing, video, task, approve. It takes the
     * first entry of each type, whatever order the input has, and skips types that are absent.
     */
    fun getMainNavList(naviItemEntities: ArrayList<NaviItemEntity>): ArrayList<NaviItemEntity> {
        val list = ArrayList<NaviItemEntity>()
        naviItemEntities.firstOrNull { it.type == "navi_type_work_bench" }?.let {
            list.add(it)
        }
        naviItemEntities.firstOrNull { it.type == "navi_type_timing" }?.let {
            list.add(it)
        }
        naviItemEntities.firstOrNull { it.type == "navi_type_video" }?.let {
            list.add(it)
        }
        // Only logged-in users get the task tab.
        if (!NoLoginHelper.isNoLoginUser()) {
            naviItemEntities.firstOrNull { it.type == "navi_type_task" }?.let {
                list.add(it)
            }
        }

        // A user who is not logged in and is not on trial stops here without approve; with every
        // type present, such a user gets work bench, timing and video. A trial user also gets
        // approve.
        if (NoLoginHelper.isNoLoginUser() && !LoginInfoUtils.getIsTrial()) return list
        naviItemEntities.firstOrNull { it.type == "navi_type_approve" }?.let {
            list.add(it)
        }

        return list

    }

    /**
     * Thin wrappers over the String extension functions; note that saveToLocal takes the value
     * first and the key second.
     */
    private fun getFromLocal(key: String): String? = key.getFromLocal()

    private fun saveToLocal(value: String, key: String) = value.saveToLocal(key)
}
