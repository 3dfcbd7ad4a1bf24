/*
 * Backs a project filter screen in which each filter row has an observable title, an optional 或/且
 * toggle, a summary text on the right and a list of selected values, with one click listener per
 * row for the layout to bind. On construction the rows are restored from
 * ProjectMoreFiltersActivity.allRightContentUploadList, keyed by row title, or reset to defaults
 * when that map is empty. Right-side listeners open dialog fragments or a member-picker activity
 * and hand them the current selection. Mid listeners open a popup that sets the row's toggle text.
 * The finish listener writes every row back into that map, converts the selections and the custom
 * fields in ProjectMoreFiltersActivity.entityMap into
 * ProjectMoreFiltersActivity.projectScreenBean, and closes the activity.
 */
package com.prinotra.alpha.module.project.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.prinotra.alpha.R
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.model.ProjectFilterBean
import com.prinotra.alpha.module.project.model.ProjectLevelBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.view.activity.ProjectMoreFiltersActivity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectDepartmentDialogFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectTypeSelectDialogFragment
import com.prinotra.alpha.module.task.common.TaskTimeUtils
import com.prinotra.alpha.provider.util.Constants
import com.prinotra.ui.binding.AlphaBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The context is both the activity closed by the finish listener and the launcher for member
 * selection, and fragmentManager hosts every dialog opened here. All fields are declared above the
 * init block, and Kotlin runs property initializers and init blocks in text order, so the fields
 * exist before init calls initStatus. A field moved below init would still be unset at that point.
 */
class ProjectMoreFiltersVM(context: Activity, val fragmentManager: FragmentManager) : AlphaBaseViewModel(context) {
    //事项->-项目筛选->成员
    var memberOfRolesTitle = ObservableField("成员")
    /**
     * The toggle fields hold the display text "或" or "且". Finish turns the text into booleans
     * through getOrAnd, and initResetStatus puts every per-row toggle back to "或".
     */
    var memberOfRolesOrAnd = ObservableField("或")
    /**
     * The IsMidLine flags are true exactly for the rows that also have a toggle and a mid
     * listener, plus otherPartyIsMidLine, which is true without either.
     */
    var memberOfRolesIsMidLine = ObservableField(true)
    /**
     * A RightText holds the summary shown on the right, and null means nothing is chosen. When
     * finish stores a null value with toString(), Kotlin produces the text "null", so initStatus
     * maps that text back to null for the rows it checks.
     */
    var memberOfRolesRightText = ObservableField<String>()
    /**
     * This list is passed to GroupMemberSelectActivity as the current selection. Finish turns each
     * entry into a MemberOfRole that carries the entry's userId.
     */
    var memberSelectedList: MutableList<GroupContactBean> = ArrayList()
    /**
     * getData replaces the contents of this list after each successful load. Finish assigns it as
     * roleIds on every selected member, so the value stays empty until the request succeeds.
     */
    var rolesIdList: MutableList<Long> = ArrayList()
    //事项->项目筛选->项目类型
    var matterTypeTitle = ObservableField("项目类型")
    var matterTypeIsMidLine = ObservableField(false)
    var matterTypeRightText = ObservableField<String>()
    /**
     * The project type dialog gets a copy of these ids. Finish assigns the list itself to
     * subMatterTypes.
     */
    var matterTypeSelectedList = mutableListOf<String>()
    //事项->项目筛选->项目等级
    var matterLevelTitle = ObservableField("项目等级")
    var matterLevelIsMidLine = ObservableField(false)
    var matterLevelRightText = ObservableField<String>()
    /**
     * Holds the four fixed levels that init adds. The level dialog receives both this list and the
     * current selection.
     */
    val matterLevelAllList = mutableListOf<ProjectLevelBean>()
    /**
     * Finish sends only the level value of each selected bean.
     */
    val matterLevelSelectList = mutableListOf<ProjectLevelBean>()
    //事项->-项目筛选->代理审级
    var processTitle = ObservableField("代理审级")
    var processOrAnd = ObservableField("或")
    var processIsMidLine = ObservableField(true)
    var processRightText = ObservableField<String>()
    /**
     * Finish keeps only the ids of entries whose leaf flag is true. A selection that contains only
     * parent nodes therefore adds nothing to nowProcessIds.
     */
    var processSelectedList = arrayListOf<ProjectDepartmentEntity>()
    //事项->项目筛选->创建时间
    var createMatterTimeTitle = ObservableField("创建时间")
    var createMatterTimeIsMidLine = ObservableField(false)
    var createMatterTimeRightText = ObservableField<String>()
    /**
     * The time lists hold zero, one or two strings. Finish builds a range from them, as shown at
     * the createTime step, and reads no entry past the second.
     */
    var createMatterTimeSelectedList = arrayListOf<String>()
    //事项->-项目筛选->案由
    var matterReasonMessageTitle = ObservableField("案由")
    var matterReasonMessageOrAnd = ObservableField("或")
    var matterReasonMessageIsMidLine = ObservableField(true)
    var matterReasonMessageRightText = ObservableField<String>()
    /**
     * Follows the same leaf-only rule as processSelectedList and feeds matterCases.
     */
    var matterReasonMessageSelectedList = arrayListOf<ProjectDepartmentEntity>()
    //事项->项目筛选->立项时间
    var startMatterTimeTitle = ObservableField("立项时间")
    var startMatterTimeIsMidLine = ObservableField(false)
    var startMatterTimeRightText = ObservableField<String>()
    var startMatterTimeSelectedList = arrayListOf<String>()
    //事项->-项目筛选->客户
    var customerTitle = ObservableField("客户")
    var customerOrAnd = ObservableField("或")
    var customerIsMidLine = ObservableField(true)
    var customerRightText = ObservableField<String>()
    /**
     * Holds customer ids. Finish sends them as a set, so duplicate ids collapse into one.
     */
    var customerSelectedList = arrayListOf<String>()
    //事项->项目筛选->结项时间
    var endMatterTimeTitle = ObservableField("结项时间")
    var endMatterTimeIsMidLine = ObservableField(false)
    var endMatterTimeRightText = ObservableField<String>()
    var endMatterTimeSelectedList = arrayListOf<String>()
    //事项->-项目筛选->所属成员
    var ownerPeopleTitle = ObservableField("所属成员")
    var ownerPeopleOrAnd = ObservableField("或")
    var ownerPeopleIsMidLine = ObservableField(true)
    var ownerPeopleRightText = ObservableField<String>()
    /**
     * Finish turns these members into matterOwnerIds through their userId values.
     */
    var ownerPeopleSelectedList = mutableListOf<GroupContactBean>()
    //事项->-项目筛选->所属部门
    var ownerDepartmentTitle = ObservableField("所属部门")
    var ownerDepartmentOrAnd = ObservableField("或")
    var ownerDepartmentIsMidLine = ObservableField(true)
    var ownerDepartmentRightText = ObservableField<String>()
    /**
     * The department dialog gets this list itself rather than a copy, and finish assigns the same
     * list to departmentIds.
     */
    var ownerDepartmentSelectedList = arrayListOf<String>()
    //事项->项目筛选->服务开始时间
    var serviceStartRangeTimeTitle = ObservableField("服务开始时间")
    var serviceStartRangeTimeIsMidLine = ObservableField(false)
    var serviceStartRangeTimeRightText = ObservableField<String>()
    var serviceStartRangeTimeSelectedList = arrayListOf<String>()
    //事项->-项目筛选->立项人
    var startUserNameTitle = ObservableField("立项人")
    var startUserNameIsMidLine = ObservableField(false)
    var startUserNameRightText = ObservableField<String>()
    /**
     * These ids are rebuilt from startUserNameSelectedBeanList before the picker opens and again
     * in initStatus. Finish sends them as startUserIds.
     */
    var startUserNameSelectedList = arrayListOf<String>()
    /**
     * This is the form of the start-user selection that finish stores and initStatus restores. The
     * id list is derived from it.
     */
    var startUserNameSelectedBeanList = arrayListOf<Selectable>()

    //事项->项目筛选->服务结束时间
    var serviceEndRangeTimeTitle = ObservableField("服务结束时间")
    var serviceEndRangeTimeIsMidLine = ObservableField(false)
    var serviceEndRangeTimeRightText = ObservableField<String>()
    var serviceEndRangeTimeSelectedList = arrayListOf<String>()
    //事项->项目筛选->对方当事人
    var otherPartyTitle = ObservableField("对方当事人")
    var otherPartyIsMidLine = ObservableField(true)
    var otherPartyIsRightText = ObservableField(true)
    var otherPartyIsRightEdit = ObservableField(true)
    /**
     * The other-party row shows an edit box and an arrow together with its text. Unlike most rows,
     * it has no listener of its own in this class.
     */
    var otherPartyIsRightArrow = ObservableBoolean(true)
    var otherPartyRightEditHint = ObservableField("请输入对方当事人名称")
    /**
     * Holds the typed opposing-party name. Finish stores it for redisplay only when it is
     * non-null, and passes it to oppositePeopleName even when it is null.
     */
    var otherPartyRightEditText = ObservableField<String>()
    //事项->项目筛选->案源律师
    var matterSourceLawyerTitle = ObservableField("案源律师")
    var matterSourceLawyerOrAnd = ObservableField("或")
    var matterSourceLawyerIsMidLine = ObservableField(true)
    var matterSourceLawyerRightText = ObservableField<String>()
    /**
     * Finish maps these members to attorneyIds. An empty list becomes a new empty list.
     */
    var matterSourceLawyerSelectedList = mutableListOf<GroupContactBean>()
    //事项->项目筛选->承办律师
    var undertakeLayerTitle = ObservableField("承办律师")
    var undertakeLayerOrAnd = ObservableField("或")
    var undertakeLayerIsMidLine = ObservableField(true)
    var undertakeLayerRightText = ObservableField<String>()
    /**
     * Finish maps these members to undertakeIds, and an empty list again becomes a new empty list.
     */
    var undertakeLayerSelectedList = mutableListOf<GroupContactBean>()
    //各筛选项之间的关系
    var screenItemOrAnd = ObservableField("且")
    val systemFormEntities = ArrayList<ProjectScreenExpandCreateBean>()
    //成员
    var memberOfRolesMidListener: View.OnClickListener
    var memberOfRolesRightListener: View.OnClickListener
    //项目类型
    var matterTypeRightListener: View.OnClickListener
    //项目等级
    var matterLevelRightListener: View.OnClickListener
    //代理审级
    var processMidListener: View.OnClickListener
    val processRightListener: View.OnClickListener
    //创建时间
    var createMatterTimeRightListener: View.OnClickListener
    //案由
    var matterReasonMessageMidListener: View.OnClickListener
    var matterReasonMessageRightListener: View.OnClickListener
    //立项时间
    var startMatterTimeRightListener: View.OnClickListener
    //客户
    var customerMidListener: View.OnClickListener
    var customerRightListener: View.OnClickListener
    //结项时间
    var endMatterTimeRightListener: View.OnClickListener
    //所属成员
    var ownerPeopleMidListener: View.OnClickListener
    var ownerPeopleRightListener: View.OnClickListener
    //所属部门
    var ownerDepartmentMidListener: View.OnClickListener
    var ownerDepartmentRightListener: View.OnClickListener
    //服务开始时间
    var serviceStartRangeTimeRightListener: View.OnClickListener
    //立项人
    var startUserNameRightListener: View.OnClickListener
    //服务结束时间
    var serviceEndRangeTimeRightListener: View.OnClickListener
    //案源律师
    var matterSourceLawyerMidListener: View.OnClickListener
    var matterSourceLawyerRightListener: View.OnClickListener
    //承办律师
    var undertakeLayerMidListener: View.OnClickListener
    var undertakeLayerRightListener: View.OnClickListener
    //各筛选项之间的关系
    var screenItemOrAndListener: View.OnClickListener
    //重置
    var resetListener: View.OnClickListener
    //完成
    var finishListener: View.OnClickListener

    /**
     * The steps run in this order: fill the fixed level list, restore or reset the row state, then
     * create the listeners.
     */
    init {
        // The list is cleared first, so it always holds exactly four levels. Each bean pairs a
        // display name with its level value.
        matterLevelAllList.clear()
        matterLevelAllList.add(ProjectLevelBean("无", "1"))
        matterLevelAllList.add(ProjectLevelBean("低", "2"))
        matterLevelAllList.add(ProjectLevelBean("中", "3"))
        matterLevelAllList.add(ProjectLevelBean("高", "4"))

        // This restores the rows from the state the previous finish saved, or sets the defaults
        // when the map is empty.
        initStatus()
        memberOfRolesMidListener = View.OnClickListener {
            // The toggle field is passed so the popup can write the chosen 或/且 straight into it.
            showPop(it, memberOfRolesOrAnd)
        }
        memberOfRolesRightListener = View.OnClickListener {
            // The member picker is launched for a result with its own request code from Constants.
            // The current members and the row title go with it, so the picker can show what is
            // already chosen.
            GroupMemberSelectActivity.launchScreenForResult(context, Constants.PROJECT_SCREEN_REQUEST_CODE, "project_screen", true, memberSelectedList, memberOfRolesTitle.get().toString(), false)
        }
        matterTypeRightListener = View.OnClickListener {
            // toMutableList hands the dialog a new list, so changes the dialog makes to its
            // argument do not reach matterTypeSelectedList. The callback from matterTypeCallBack
            // receives the outcome.
            val projectTypeSelectDialogFragment = NewProjectDepartmentDialogFragment.instance("选择项目类型", matterTypeSelectedList.toMutableList() as ArrayList<String>, "matterType")
            projectTypeSelectDialogFragment.callBack = matterTypeCallBack()
            // The dialog is shown under its class name as the tag, so an older dialog with that
            // tag is removed first.
            showFragment(projectTypeSelectDialogFragment, NewProjectDepartmentDialogFragment::class.java.name)
        }
        matterLevelRightListener = View.OnClickListener {
            // The level dialog gets all levels, the live selection list and the title. The
            // listener from matterLevelCallBack is attached before the dialog is shown.
            val projectTypeSelectDialogFragment = ProjectTypeSelectDialogFragment.newInstance(matterLevelAllList, matterLevelSelectList, 202, "选择项目等级")
            projectTypeSelectDialogFragment.setOnFragmentCallBackListener(matterLevelCallBack())
            showFragment(projectTypeSelectDialogFragment, ProjectTypeSelectDialogFragment::class.java.name)
        }
        processMidListener = View.OnClickListener {
            showPop(it, processOrAnd)
        }
        processRightListener = View.OnClickListener {
            // Only the entity ids go to the dialog, as the already-selected items. The result
            // arrives through processCallBack.
            val projectTypeSelectDialogFragment = NewProjectDepartmentDialogFragment.instance("选择代理审级", processSelectedList.map { it.id } as ArrayList<String>, "process")
            projectTypeSelectDialogFragment.callBack = processCallBack()
            showFragment(projectTypeSelectDialogFragment, NewProjectDepartmentDialogFragment::class.java.name)
        }
        // The four date-range rows build the same dialog arguments and differ only in title,
        // selection list and callback.
        createMatterTimeRightListener = View.OnClickListener {
            val projectScreenTimeDialogFragment = ProjectScreenSectionTimeDialogFragment()
            projectScreenTimeDialogFragment.callBack = createMatterTimeCallBack()
            val bundle = Bundle()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // The calendar is moved one hour ahead and cut to the whole hour. For example,
            // 14:37:12 becomes 15:00:00.
            calendar.add(Calendar.HOUR_OF_DAY, +1)
            calendar.set((Calendar.MINUTE), 0)
            calendar.set((Calendar.SECOND), 0)
            calendar.set((Calendar.MILLISECOND), 0)
            bundle.putString(projectScreenTimeDialogFragment.KEY_TITLE, "创建时间")
            bundle.putSerializable(projectScreenTimeDialogFragment.KEY_CALENDAR, calendar)
            // The picker shows dates only, starts from TaskTimeUtils.getTaskTimeStartMillis(), and
            // opens with the row's current selection.
            bundle.putBoolean(projectScreenTimeDialogFragment.KEY_IS_SHOW_HOUR_MINUTE, false)
            bundle.putLong(projectScreenTimeDialogFragment.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
            bundle.putStringArrayList(projectScreenTimeDialogFragment.KEY_SELECT_TIME, createMatterTimeSelectedList)
            // This goes through fragmentNavigation, so any dialog already open under the view
            // model's class-name tag is removed first.
            fragmentNavigation(projectScreenTimeDialogFragment, arguments = bundle)
        }
        matterReasonMessageMidListener = View.OnClickListener {
            showPop(it, matterReasonMessageOrAnd)
        }
        matterReasonMessageRightListener = View.OnClickListener {
            // The dialog gets the ids of the currently selected case-cause entities, and the
            // outcome arrives through matterReasonMessageCallBack.
            val department = NewProjectDepartmentDialogFragment.instance("选择案由", matterReasonMessageSelectedList.map { it.id } as ArrayList<String>, "matterReasonMessage")
            department.callBack = matterReasonMessageCallBack()
            showFragment(department, NewProjectDepartmentDialogFragment::class.java.name)
        }
        startMatterTimeRightListener = View.OnClickListener {
            val projectScreenTimeDialogFragment = ProjectScreenSectionTimeDialogFragment()
            projectScreenTimeDialogFragment.callBack = startMatterTimeCallBack()
            val bundle = Bundle()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.HOUR_OF_DAY, +1)
            calendar.set((Calendar.MINUTE), 0)
            calendar.set((Calendar.SECOND), 0)
            calendar.set((Calendar.MILLISECOND), 0)
            bundle.putString(projectScreenTimeDialogFragment.KEY_TITLE, "立项时间")
            bundle.putSerializable(projectScreenTimeDialogFragment.KEY_CALENDAR, calendar)
            bundle.putBoolean(projectScreenTimeDialogFragment.KEY_IS_SHOW_HOUR_MINUTE, false)
            bundle.putLong(projectScreenTimeDialogFragment.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
            bundle.putStringArrayList(projectScreenTimeDialogFragment.KEY_SELECT_TIME, startMatterTimeSelectedList)
            fragmentNavigation(projectScreenTimeDialogFragment, arguments = bundle)
        }
        customerMidListener = View.OnClickListener {
            showPop(it, customerOrAnd)
        }
        customerRightListener = View.OnClickListener {
            // The customer picker is a multi-choice list with a search bar. key_source tells the
            // shared dialog that this call is for the customer row.
            val customerChoiceFragment = SingleColSelectDialogFragment()
            customerChoiceFragment.mCallBack = customerCallBack()
            val bundle = Bundle()
            bundle.putString("key_type", "RelateClientField")
            bundle.putString("key_title", "选择" + customerTitle.get())
            bundle.putBoolean("key_show_searchbar", true)
            bundle.putBoolean("key_single_choice", false)
            bundle.putString("key_source", "customer")
            // The live customer id list is passed as the pre-selected data.
            bundle.putStringArrayList("key_select_data", customerSelectedList)//选中的数据
            fragmentNavigation(customerChoiceFragment, arguments = bundle)
        }
        endMatterTimeRightListener = View.OnClickListener {
            val projectScreenTimeDialogFragment = ProjectScreenSectionTimeDialogFragment()
            projectScreenTimeDialogFragment.callBack = endMatterTimeCallBack()
            val bundle = Bundle()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.HOUR_OF_DAY, +1)
            calendar.set((Calendar.MINUTE), 0)
            calendar.set((Calendar.SECOND), 0)
            calendar.set((Calendar.MILLISECOND), 0)
            bundle.putString(projectScreenTimeDialogFragment.KEY_TITLE, "结项时间")
            bundle.putSerializable(projectScreenTimeDialogFragment.KEY_CALENDAR, calendar)
            bundle.putBoolean(projectScreenTimeDialogFragment.KEY_IS_SHOW_HOUR_MINUTE, false)
            bundle.putLong(projectScreenTimeDialogFragment.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
            bundle.putStringArrayList(projectScreenTimeDialogFragment.KEY_SELECT_TIME, endMatterTimeSelectedList)
            fragmentNavigation(projectScreenTimeDialogFragment, arguments = bundle)
        }
        ownerPeopleMidListener = View.OnClickListener {
            // The title makes showPop also set the department row's toggle, so the member and
            // department rows end up with the same relation.
            showPop(it, ownerPeopleOrAnd, "所属成员")
        }
        ownerPeopleRightListener = View.OnClickListener {
            // This is the same picker as the member row, with a separate request code so the
            // owner-people result can be told apart.
            GroupMemberSelectActivity.launchScreenForResult(context, Constants.PROJECT_SCREEN_OWNER_PEOPLE_REQUEST_CODE, "project_screen", true, ownerPeopleSelectedList, ownerPeopleTitle.get().toString(), false)
        }
        ownerDepartmentMidListener = View.OnClickListener {
            // The mirror case: the title makes showPop also set the owner-people toggle.
            showPop(it, ownerDepartmentOrAnd, "所属部门")
        }
        ownerDepartmentRightListener = View.OnClickListener {
            // Unlike the other department-style dialogs, this one receives the selected list
            // itself rather than a mapped or copied list.
            val projectDepartmentDialogFragment = NewProjectDepartmentDialogFragment.instance("选择所属部门", ownerDepartmentSelectedList, "ownerDepartment")
            projectDepartmentDialogFragment.callBack = ownerDepartmentCallBack()
            showFragment(projectDepartmentDialogFragment, NewProjectDepartmentDialogFragment::class.java.name)
        }
        serviceStartRangeTimeRightListener = View.OnClickListener {
            val projectScreenTimeDialogFragment = ProjectScreenSectionTimeDialogFragment()
            projectScreenTimeDialogFragment.callBack = serviceStartRangeTimeCallBack()
            val bundle = Bundle()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.HOUR_OF_DAY, +1)
            calendar.set((Calendar.MINUTE), 0)
            calendar.set((Calendar.SECOND), 0)
            calendar.set((Calendar.MILLISECOND), 0)
            bundle.putString(projectScreenTimeDialogFragment.KEY_TITLE, "服务开始时间")
            bundle.putSerializable(projectScreenTimeDialogFragment.KEY_CALENDAR, calendar)
            bundle.putBoolean(projectScreenTimeDialogFragment.KEY_IS_SHOW_HOUR_MINUTE, false)
            bundle.putLong(projectScreenTimeDialogFragment.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
            bundle.putStringArrayList(projectScreenTimeDialogFragment.KEY_SELECT_TIME, serviceStartRangeTimeSelectedList)
            fragmentNavigation(projectScreenTimeDialogFragment, arguments = bundle)
        }
        startUserNameRightListener = View.OnClickListener {
            // This reuses the single-column picker with the same key_type as the customer row, but
            // with key_source "startUserName" and a bean list as well.
            val startUserNameChoiceFragment = SingleColSelectDialogFragment()
            startUserNameChoiceFragment.mCallBack = startUserNameCallBack()
            val bundle = Bundle()
            bundle.putString("key_type", "RelateClientField")
            bundle.putString("key_title", "选择" + startUserNameTitle.get())
            bundle.putBoolean("key_show_searchbar", true)
            bundle.putBoolean("key_single_choice", false)
            // The id list is cleared and rebuilt from the bean list, so the ids passed to the
            // dialog always match the beans passed beside them.
            startUserNameSelectedList.clear()
            if (startUserNameSelectedBeanList.isNotEmpty()) {
                startUserNameSelectedBeanList.forEach {
                    startUserNameSelectedList.add(it.id)
                }
            }
            bundle.putStringArrayList("key_select_data", startUserNameSelectedList)//选中的数据
            // The bean list is also passed in serialized form, so the dialog can show the previous
            // selection with its full data.
            bundle.putSerializable("key_select_data_bean", startUserNameSelectedBeanList)//选中的数据
            bundle.putString("key_source", "startUserName")
            fragmentNavigation(startUserNameChoiceFragment, arguments = bundle)
        }
        serviceEndRangeTimeRightListener = View.OnClickListener {
            val projectScreenTimeDialogFragment = ProjectScreenSectionTimeDialogFragment()
            projectScreenTimeDialogFragment.callBack = serviceEndRangeTimeCallBack()
            val bundle = Bundle()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.HOUR_OF_DAY, +1)
            calendar.set((Calendar.MINUTE), 0)
            calendar.set((Calendar.SECOND), 0)
            calendar.set((Calendar.MILLISECOND), 0)
            bundle.putString(projectScreenTimeDialogFragment.KEY_TITLE, "服务结束时间")
            bundle.putSerializable(projectScreenTimeDialogFragment.KEY_CALENDAR, calendar)
            bundle.putBoolean(projectScreenTimeDialogFragment.KEY_IS_SHOW_HOUR_MINUTE, false)
            bundle.putLong(projectScreenTimeDialogFragment.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
            bundle.putStringArrayList(projectScreenTimeDialogFragment.KEY_SELECT_TIME, serviceEndRangeTimeSelectedList)
            fragmentNavigation(projectScreenTimeDialogFragment, arguments = bundle)
        }
        matterSourceLawyerMidListener = View.OnClickListener {
            // Like the other per-row toggles, the case-source lawyer toggle is changed only
            // through the popup.
            showPop(it, matterSourceLawyerOrAnd)
        }
        matterSourceLawyerRightListener = View.OnClickListener {
            // This launches the member picker with the case-source lawyer request code and the
            // current lawyer list.
            GroupMemberSelectActivity.launchScreenForResult(context, Constants.PROJECT_SCREEN_MATTER_SOURCE_LAWYER_REQUEST_CODE, "project_screen", true, matterSourceLawyerSelectedList, matterSourceLawyerTitle.get().toString(), false)
        }
        undertakeLayerMidListener = View.OnClickListener {
            showPop(it, undertakeLayerOrAnd)
        }
        undertakeLayerRightListener = View.OnClickListener {
            // This launches the member picker with the undertaking lawyer request code and the
            // current lawyer list.
            GroupMemberSelectActivity.launchScreenForResult(context, Constants.PROJECT_SCREEN_UNDERTAKE_LAWYER_REQUEST_CODE, "project_screen", true, undertakeLayerSelectedList, undertakeLayerTitle.get().toString(), false)
        }
        screenItemOrAndListener = View.OnClickListener {
            // This popup writes to the toggle that sets the relation between all rows, not to a
            // single row's toggle.
            showPop(it, screenItemOrAnd)
        }
        resetListener = View.OnClickListener {
            // Reset clears both the stored state and the custom-field values, through resetFilter.
            resetFilter()
        }
        // Finish does two things in order. First it stores each row's display state in
        // allRightContentUploadList for the next visit. Then it fills the search bean that the
        // calling screen reads, and closes the activity.
        finishListener = View.OnClickListener {
            //用于UI展示按钮上面的文字
            ProjectMoreFiltersActivity.allRightContentUploadList.put(memberOfRolesTitle.get().toString(), ProjectFilterBean(memberOfRolesRightText.get().toString(), memberOfRolesOrAnd.get().toString(), memberSelectedList))
            // A row skipped here keeps whatever entry the map already held under its title.
            if (matterTypeRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(matterTypeTitle.get().toString(), ProjectFilterBean(matterTypeRightText.get().toString(), stringList = matterTypeSelectedList))
            if (matterLevelRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(matterLevelTitle.get().toString(), ProjectFilterBean(matterLevelRightText.get().toString(), projectLevelBean = matterLevelSelectList))
            // The summary, the toggle text and the selected entities are stored together, so
            // initStatus can rebuild all three.
            ProjectMoreFiltersActivity.allRightContentUploadList.put(processTitle.get().toString(), ProjectFilterBean(processRightText.get().toString(), processOrAnd.get().toString(), projectDepartmentEntity = processSelectedList))
            if (createMatterTimeRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(createMatterTimeTitle.get().toString(), ProjectFilterBean(createMatterTimeRightText.get().toString(), stringList = createMatterTimeSelectedList))
            ProjectMoreFiltersActivity.allRightContentUploadList.put(matterReasonMessageTitle.get().toString(), ProjectFilterBean(matterReasonMessageRightText.get().toString(), matterReasonMessageOrAnd.get().toString(), projectDepartmentEntity = matterReasonMessageSelectedList))
            if (startMatterTimeRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(startMatterTimeTitle.get().toString(), ProjectFilterBean(startMatterTimeRightText.get().toString(), stringList = startMatterTimeSelectedList))
            ProjectMoreFiltersActivity.allRightContentUploadList.put(customerTitle.get().toString(), ProjectFilterBean(customerRightText.get().toString(), customerOrAnd.get().toString(), stringList = customerSelectedList))
            if (endMatterTimeRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(endMatterTimeTitle.get().toString(), ProjectFilterBean(endMatterTimeRightText.get().toString(), stringList = endMatterTimeSelectedList))
            ProjectMoreFiltersActivity.allRightContentUploadList.put(ownerPeopleTitle.get().toString(), ProjectFilterBean(ownerPeopleRightText.get().toString(), ownerPeopleOrAnd.get().toString(), groupContactBean = ownerPeopleSelectedList))
            ProjectMoreFiltersActivity.allRightContentUploadList.put(ownerDepartmentTitle.get().toString(), ProjectFilterBean(ownerDepartmentRightText.get().toString(), ownerDepartmentOrAnd.get().toString(), stringList = ownerDepartmentSelectedList))
            if (serviceStartRangeTimeRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(serviceStartRangeTimeTitle.get().toString(), ProjectFilterBean(serviceStartRangeTimeRightText.get().toString(), stringList = serviceStartRangeTimeSelectedList))
            // The start-user row stores the bean list, not the id list. initStatus rebuilds the
            // ids from the beans.
            if (startUserNameRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(startUserNameTitle.get().toString(), ProjectFilterBean(startUserNameRightText.get()
                    .toString(), startUserBean = startUserNameSelectedBeanList))
            if (serviceEndRangeTimeRightText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(serviceEndRangeTimeTitle.get().toString(), ProjectFilterBean(serviceEndRangeTimeRightText.get().toString(), stringList = serviceEndRangeTimeSelectedList))
            // The other-party row stores only its typed text, with no toggle or list.
            if (otherPartyRightEditText.get() != null) ProjectMoreFiltersActivity.allRightContentUploadList.put(otherPartyTitle.get().toString(), ProjectFilterBean(otherPartyRightEditText.get().toString()))
            ProjectMoreFiltersActivity.allRightContentUploadList.put(matterSourceLawyerTitle.get().toString(), ProjectFilterBean(matterSourceLawyerRightText.get().toString(), matterSourceLawyerOrAnd.get().toString(), groupContactBean = matterSourceLawyerSelectedList))
            ProjectMoreFiltersActivity.allRightContentUploadList.put(undertakeLayerTitle.get().toString(), ProjectFilterBean(undertakeLayerRightText.get().toString(), undertakeLayerOrAnd.get().toString(), groupContactBean = undertakeLayerSelectedList))
            // The relation between rows is stored under a fixed key with a "null" summary.
            // initStatus reads only its toggle text.
            ProjectMoreFiltersActivity.allRightContentUploadList.put("各筛选项之间关系", ProjectFilterBean("null", screenItemOrAnd.get().toString()))

            //用于返回上级界面的数据
            val bean = ProjectMoreFiltersActivity.projectScreenBean
            // getOrAnd gives false for "或" and true for anything else, so each flag here is true
            // when the row reads "且".
            bean.memberRolesOrAnd = memberOfRolesOrAnd.get().toString().getOrAnd()
            bean.nowProcessOrAnd = processOrAnd.get().toString().getOrAnd()
            bean.matterCasesOrAnd = matterReasonMessageOrAnd.get().toString().getOrAnd()
            bean.customerOrAnd = customerOrAnd.get().toString().getOrAnd()
            // belongIngOrAnd reads the department toggle. showPop keeps that toggle equal to the
            // owner-people toggle whenever either row's popup is used.
            bean.belongIngOrAnd = ownerDepartmentOrAnd.get().toString().getOrAnd()
            bean.attorneyOrAnd = matterSourceLawyerOrAnd.get().toString().getOrAnd()
            bean.undertakeOrAnd = undertakeLayerOrAnd.get().toString().getOrAnd()
            bean.itemOrAnd = screenItemOrAnd.get().toString() == "或"
            // Each selected member becomes one MemberOfRole that carries the role id list loaded
            // by getData.
            bean.memberOfRoles = memberSelectedList.map { data: GroupContactBean ->
                bean.MemberOfRole().apply {
                    roleIds = rolesIdList
                    userId = data.userId
                }
            }
            bean.subMatterTypes = matterTypeSelectedList
            bean.matterLevels = matterLevelSelectList.map { data: ProjectLevelBean ->
                data.level
            }
            // Only leaf entities become ids. For example, a selection of a parent and two of its
            // children sends just the two children's ids.
            bean.nowProcessIds = processSelectedList.filter { data: ProjectDepartmentEntity ->
                data.leaf
            }.map { data: ProjectDepartmentEntity ->
                data.id
            }
            // The range starts as the bean's RangeTime, whatever that holds by default. One stored
            // date becomes both ends, for example ["2020-01-05"] gives 2020-01-05 to 2020-01-05.
            // Two dates give first to second, and an empty list leaves the default range.
            var createTime: MatterSearchParamBean.RangeTime = bean.RangeTime()
            if (createMatterTimeSelectedList.isNotEmpty()) {
                if (createMatterTimeSelectedList.size == 1) {
                    createTime.startTime = createMatterTimeSelectedList[0]
                    createTime.endTime = createMatterTimeSelectedList[0]
                } else {
                    createTime.startTime = createMatterTimeSelectedList[0]
                    createTime.endTime = createMatterTimeSelectedList[1]
                }
            }
            bean.createTime = createTime
            // The case causes follow the same leaf-only rule as nowProcessIds.
            bean.matterCases = matterReasonMessageSelectedList.filter { data: ProjectDepartmentEntity ->
                data.leaf
            }.map { data: ProjectDepartmentEntity ->
                data.id
            }
            var startMatterTime = bean.RangeTime()
            if (startMatterTimeSelectedList.isNotEmpty()) {
                if (startMatterTimeSelectedList.size == 1) {
                    startMatterTime.startTime = startMatterTimeSelectedList[0]
                    startMatterTime.endTime = startMatterTimeSelectedList[0]
                } else {
                    startMatterTime.startTime = startMatterTimeSelectedList[0]
                    startMatterTime.endTime = startMatterTimeSelectedList[1]
                }
            }
            bean.startMatterTime = startMatterTime
            // Converting to a set removes duplicate customer ids before they are sent.
            bean.customerIds = customerSelectedList.toSet()
            var endMatterTime = bean.RangeTime()
            if (endMatterTimeSelectedList.isNotEmpty()) {
                if (endMatterTimeSelectedList.size == 1) {
                    endMatterTime.startTime = endMatterTimeSelectedList[0]
                    endMatterTime.endTime = endMatterTimeSelectedList[0]
                } else {
                    endMatterTime.startTime = endMatterTimeSelectedList[0]
                    endMatterTime.endTime = endMatterTimeSelectedList[1]
                }
            }
            bean.endMatterTime = endMatterTime
            // An empty selection gives a new empty list. Otherwise the list holds one userId for
            // each selected member.
            bean.matterOwnerIds = if (ownerPeopleSelectedList.isEmpty()) arrayListOf() else ownerPeopleSelectedList.map { data: GroupContactBean ->
                data.userId
            }
            // The department ids go out as the live list, so later changes to
            // ownerDepartmentSelectedList are visible through the bean.
            bean.departmentIds = ownerDepartmentSelectedList
            var serviceStartRangeTime = bean.RangeTime()
            if (serviceStartRangeTimeSelectedList.isNotEmpty()) {
                if (serviceStartRangeTimeSelectedList.size == 1) {
                    serviceStartRangeTime.startTime = serviceStartRangeTimeSelectedList[0]
                    serviceStartRangeTime.endTime = serviceStartRangeTimeSelectedList[0]
                } else {
                    serviceStartRangeTime.startTime = serviceStartRangeTimeSelectedList[0]
                    serviceStartRangeTime.endTime = serviceStartRangeTimeSelectedList[1]
                }
            }
            bean.serviceStartRangeTime = serviceStartRangeTime
            // These ids come from the last rebuild: either when the picker opened or when
            // initStatus ran.
            bean.startUserIds = startUserNameSelectedList
            var serviceEndRangeTime = bean.RangeTime()
            if (serviceEndRangeTimeSelectedList.isNotEmpty()) {
                if (serviceEndRangeTimeSelectedList.size == 1) {
                    serviceEndRangeTime.startTime = serviceEndRangeTimeSelectedList[0]
                    serviceEndRangeTime.endTime = serviceEndRangeTimeSelectedList[0]
                } else {
                    serviceEndRangeTime.startTime = serviceEndRangeTimeSelectedList[0]
                    serviceEndRangeTime.endTime = serviceEndRangeTimeSelectedList[1]
                }
            }
            bean.serviceEndRangeTime = serviceEndRangeTime
            // The value can be null when nothing was typed or the row was reset.
            bean.oppositePeopleName = otherPartyRightEditText.get()
            bean.attorneyIds = if (matterSourceLawyerSelectedList.isEmpty()) arrayListOf() else matterSourceLawyerSelectedList.map { data: GroupContactBean ->
                data.userId
            }
            bean.undertakeIds = if (undertakeLayerSelectedList.isEmpty()) arrayListOf() else undertakeLayerSelectedList.map { data: GroupContactBean ->
                data.userId
            }
            // The custom-field part of the search is grouped by widget type into one map per type,
            // keyed by field label.
            val item = bean.ExpandMatterSearchParamVO()
            val selectBoxMap = HashMap<String, List<List<String>>>()
            val associateCustomerMap = HashMap<String, List<List<MatterSearchParamBean.AssociateDataEntity>>>()
            val associateMemberMap = HashMap<String, List<List<MatterSearchParamBean.AssociateDataEntity>>>()
            val associateDepartmentMap = HashMap<String, List<List<MatterSearchParamBean.AssociateDataEntity>>>()
            val associateMatterMap = HashMap<String, List<List<MatterSearchParamBean.AssociateDataEntity>>>()
            val timeSelectMap = HashMap<String, List<MatterSearchParamBean.RangeTime>>()
            val inputSelectMap = HashMap<String, List<String>>()
            // Each entry in entityMap is sorted by its widgetName. Entries with an unlisted widget
            // name, a null label or a null value are skipped.
            ProjectMoreFiltersActivity.entityMap.entries.forEach {
                when (it.value.widgetName) {
                    "MultiSelectField" -> {
                        // The stored value is cast to a list of strings and wrapped in a
                        // one-element outer list, so the map value has the shape list of lists.
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                selectBoxMap.put(label, arrayListOf(allDate as List<String>))
                            }
                        }
                    }
                    "RelateClientField" -> {
                        // The related-client value is cast to a list of AssociateDataEntity and
                        // wrapped in a one-element list in the same way.
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                associateCustomerMap.put(label, arrayListOf(allDate as List<MatterSearchParamBean.AssociateDataEntity>))
                            }
                        }
                    }
                    "RelateMemberField" -> {
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                associateMemberMap.put(label, arrayListOf(allDate as List<MatterSearchParamBean.AssociateDataEntity>))
                            }
                        }
                    }
                    "RelateDepartmentField" -> {
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                associateDepartmentMap.put(label, arrayListOf(allDate as List<MatterSearchParamBean.AssociateDataEntity>))
                            }
                        }
                    }
                    "RelateMatterField" -> {
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                associateMatterMap.put(label, arrayListOf(allDate as List<MatterSearchParamBean.AssociateDataEntity>))
                            }
                        }
                    }
                    "DateRangeField", "DateField" -> {
                        // Date fields are not wrapped. Their value is cast straight to a list of
                        // RangeTime.
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                timeSelectMap.put(label, allDate as List<MatterSearchParamBean.RangeTime>)
                            }
                        }
                    }
                    "TextField" -> {
                        it.value.label?.let { label ->
                            it.value.value?.let { allDate ->
                                if (allDate.toString().isNotEmpty()) inputSelectMap.put(label, arrayListOf(allDate.toString()))
                            }
                        }
                    }
                }
            }
            // Every map is assigned even when it is empty, so the search object always holds all
            // seven groups.
            item.selectBox = selectBoxMap
            item.associateCustomer = associateCustomerMap
            item.associateMember = associateMemberMap
            item.associateDepartment = associateDepartmentMap
            item.associateMatter = associateMatterMap
            item.timeSelect = timeSelectMap
            item.inputSelect = inputSelectMap

            bean.expandMatterSearchParamVO = item

            // Closing the activity is the last step, after both the stored state and the bean are
            // complete.
            context.finish()
        }
    }

    //父界面的筛选条件
    fun String.getOrAnd(): Boolean {
        // Converts toggle text to a flag: "或" gives false, and "且" or any other text gives true.
        if (this == "或") {
            return false
        }
        return true
    }

    //初始化状态
    fun initStatus() {
        // Each stored entry is matched to a row by comparing its key with the row's current title.
        // An entry whose key matches no title is ignored.
        if (ProjectMoreFiltersActivity.allRightContentUploadList.isNotEmpty()) {
            ProjectMoreFiltersActivity.allRightContentUploadList.forEach {
                if (it.key == memberOfRolesTitle.get().toString()) {
                    memberOfRolesRightText.set(it.value.content.run {
                        // A summary stored as "null" from a null right text is turned back into
                        // null, so the row shows as empty.
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    memberOfRolesOrAnd.set(it.value.isOrAnd)
                    memberSelectedList.clear()
                    memberSelectedList.addAll(it.value.groupContactBean)
                } else if (it.key == matterTypeTitle.get().toString()) {
                    // These rows are stored only with a non-null summary, so their content is set
                    // as is.
                    matterTypeRightText.set(it.value.content)
                    matterTypeSelectedList.clear()
                    matterTypeSelectedList.addAll(it.value.stringList)
                } else if (it.key == matterLevelTitle.get().toString()) {
                    matterLevelRightText.set(it.value.content)
                    matterLevelSelectList.clear()
                    matterLevelSelectList.addAll(it.value.projectLevelBean)
                } else if (it.key == processTitle.get().toString()) {
                    processRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    processOrAnd.set(it.value.isOrAnd)
                    processSelectedList.clear()
                    processSelectedList.addAll(it.value.projectDepartmentEntity)
                } else if (it.key == createMatterTimeTitle.get().toString()) {
                    createMatterTimeRightText.set(it.value.content)
                    createMatterTimeSelectedList.clear()
                    createMatterTimeSelectedList.addAll(it.value.stringList)
                } else if (it.key == matterReasonMessageTitle.get().toString()) {
                    matterReasonMessageRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    matterReasonMessageOrAnd.set(it.value.isOrAnd)
                    matterReasonMessageSelectedList.clear()
                    matterReasonMessageSelectedList.addAll(it.value.projectDepartmentEntity)
                } else if (it.key == startMatterTimeTitle.get().toString()) {
                    startMatterTimeRightText.set(it.value.content)
                    startMatterTimeSelectedList.clear()
                    startMatterTimeSelectedList.addAll(it.value.stringList)
                } else if (it.key == customerTitle.get().toString()) {
                    customerRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    customerOrAnd.set(it.value.isOrAnd)
                    customerSelectedList.clear()
                    customerSelectedList.addAll(it.value.stringList)
                } else if (it.key == endMatterTimeTitle.get().toString()) {
                    endMatterTimeRightText.set(it.value.content)
                    endMatterTimeSelectedList.clear()
                    endMatterTimeSelectedList.addAll(it.value.stringList)
                } else if (it.key == ownerPeopleTitle.get().toString()) {
                    ownerPeopleRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    ownerPeopleOrAnd.set(it.value.isOrAnd)
                    ownerPeopleSelectedList.clear()
                    ownerPeopleSelectedList.addAll(it.value.groupContactBean)
                } else if (it.key == ownerDepartmentTitle.get().toString()) {
                    ownerDepartmentRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    ownerDepartmentOrAnd.set(it.value.isOrAnd)
                    ownerDepartmentSelectedList.clear()
                    ownerDepartmentSelectedList.addAll(it.value.stringList)
                } else if (it.key == serviceStartRangeTimeTitle.get().toString()) {
                    serviceStartRangeTimeRightText.set(it.value.content)
                    serviceStartRangeTimeSelectedList.clear()
                    serviceStartRangeTimeSelectedList.addAll(it.value.stringList)
                } else if (it.key == startUserNameTitle.get().toString()) {
                    // The beans are restored first, and their ids are then appended to
                    // startUserNameSelectedList, which is not cleared at this step.
                    startUserNameRightText.set(it.value.content)
                    startUserNameSelectedBeanList.clear()
                    startUserNameSelectedBeanList.addAll(it.value.startUserBean)
                    if (startUserNameSelectedBeanList.isNotEmpty()) {
                        startUserNameSelectedBeanList.forEach {
                            startUserNameSelectedList.add(it.id)
                        }
                    }
                } else if (it.key == serviceEndRangeTimeTitle.get().toString()) {
                    serviceEndRangeTimeRightText.set(it.value.content)
                    serviceEndRangeTimeSelectedList.clear()
                    serviceEndRangeTimeSelectedList.addAll(it.value.stringList)
                } else if (it.key == otherPartyTitle.get().toString()) {
                    // The typed name gets the same "null" check as the rows with toggles, although
                    // finish stores it only when it is non-null.
                    otherPartyRightEditText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                } else if (it.key == matterSourceLawyerTitle.get().toString()) {
                    matterSourceLawyerRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    matterSourceLawyerOrAnd.set(it.value.isOrAnd)
                    matterSourceLawyerSelectedList.clear()
                    matterSourceLawyerSelectedList.addAll(it.value.groupContactBean)
                } else if (it.key == undertakeLayerTitle.get().toString()) {
                    undertakeLayerRightText.set(it.value.content.run {
                        if (it.value.content == "null") {
                            null
                        } else {
                            it.value.content
                        }
                    })
                    undertakeLayerOrAnd.set(it.value.isOrAnd)
                    undertakeLayerSelectedList.clear()
                    undertakeLayerSelectedList.addAll(it.value.groupContactBean)
                } else if (it.key == "各筛选项之间关系") {
                    // The entry under the fixed relation key restores only the toggle between
                    // rows.
                    screenItemOrAnd.set(it.value.isOrAnd)
                }
            }
        } else {
            // With nothing stored, every row falls back to its defaults.
            initResetStatus()
        }
    }

    /**
     * Sets every summary and typed text to null, every row toggle to "或" and the relation between
     * rows to "且", and empties every selection list. The level list and role ids stay as they are.
     */
    private fun initResetStatus() {
        memberOfRolesRightText.set(null)
        matterTypeRightText.set(null)
        matterLevelRightText.set(null)
        processRightText.set(null)
        createMatterTimeRightText.set(null)
        matterReasonMessageRightText.set(null)
        startMatterTimeRightText.set(null)
        customerRightText.set(null)
        endMatterTimeRightText.set(null)
        ownerPeopleRightText.set(null)
        ownerDepartmentRightText.set(null)
        serviceStartRangeTimeRightText.set(null)
        startUserNameRightText.set(null)
        serviceEndRangeTimeRightText.set(null)
        otherPartyRightEditText.set(null)
        matterSourceLawyerRightText.set(null)
        undertakeLayerRightText.set(null)
        memberOfRolesOrAnd.set("或")
        processOrAnd.set("或")
        matterReasonMessageOrAnd.set("或")
        customerOrAnd.set("或")
        ownerPeopleOrAnd.set("或")
        ownerDepartmentOrAnd.set("或")
        matterSourceLawyerOrAnd.set("或")
        undertakeLayerOrAnd.set("或")
        screenItemOrAnd.set("且")
        memberSelectedList.clear()
        matterTypeSelectedList.clear()
        matterLevelSelectList.clear()
        processSelectedList.clear()
        createMatterTimeSelectedList.clear()
        matterReasonMessageSelectedList.clear()
        startMatterTimeSelectedList.clear()
        customerSelectedList.clear()
        endMatterTimeSelectedList.clear()
        ownerPeopleSelectedList.clear()
        ownerDepartmentSelectedList.clear()
        serviceStartRangeTimeSelectedList.clear()
        // Both forms of the start-user selection are cleared, so the bean list and the id list
        // stay consistent.
        startUserNameSelectedBeanList.clear()
        startUserNameSelectedList.clear()
        serviceEndRangeTimeSelectedList.clear()
        matterSourceLawyerSelectedList.clear()
        undertakeLayerSelectedList.clear()
    }

    /**
     * The role id list is reloaded on every resume, including the return from the member picker.
     */
    override fun onComponentLifecycleResume(owner: LifecycleOwner?) {
        super.onComponentLifecycleResume(owner)
        // The request is marked as a refresh and not as gesture-driven or first-time.
        getData(true, false, false)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        super.getData(isRefresh, isFromGesture, isFirstTime)
        // The response is unwrapped by ResponseEntitySimpleFunction and fetched on the io
        // scheduler. Results are delivered on the main thread and bound to the view model
        // lifecycle.
        RetrofitServiceFactory.getAlphaApiService().getRolesId()
                .map(ResponseEntitySimpleFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    // On success the old ids are replaced. The error handler does nothing, so on
                    // failure the previous ids stay.
                    rolesIdList.clear()
                    rolesIdList.addAll(it.map { it.id })
                }, {})
    }

    /**
     * Clearing the stored map first makes initStatus take its reset branch.
     */
    private fun resetFilter() {
        ProjectMoreFiltersActivity.allRightContentUploadList.clear()
        initStatus()
        // Custom fields are cleared too, both the shown text and the value that finish reads from
        // entityMap.
        ProjectMoreFiltersActivity.entityMap.entries.forEach {
            it.value.rightContent.set(null)
            it.value.value = null
        }
    }

    /**
     * 显示pop
     * @param view 箭头中间的view
     * @param str  返回的或且的字符串
     * @param title 用于成员部门里或且的赋值
     *
     */
    private fun showPop(view: View, str: ObservableField<String>, title: String = "") { //筛选页面选择其他选项的时候，弹框显示
        // The popup inflates a two-choice layout. Tapping either choice writes the text into the
        // given toggle field and closes the popup.
        val contentView = LayoutInflater.from(context).inflate(R.layout.project_choice_or_with_and, null)
        val choice_or_text = contentView.findViewById<TextView>(R.id.choice_or_text)
        val choice_and_text = contentView.findViewById<TextView>(R.id.choice_and_text)
        // The popup is created as focusable, with a size that wraps its content.
        val popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.isTouchable = true
        // The popup is anchored below the tapped view with fixed offsets and gravity values.
        popWindow.showAsDropDown(view, -70, -40, 80)
        choice_or_text.setOnClickListener {
            // For the owner-people and department rows, the choice is also written to the other
            // row's toggle, so the two rows always share one relation.
            if (title == "所属成员") {
                ownerDepartmentOrAnd.set("或")
            } else if (title == "所属部门") {
                ownerPeopleOrAnd.set("或")
            }
            str.set("或")
            popWindow.dismiss()
        }
        choice_and_text.setOnClickListener {
            if (title == "所属成员") {
                ownerDepartmentOrAnd.set("且")
            } else if (title == "所属部门") {
                ownerPeopleOrAnd.set("且")
            }
            str.set("且")
            popWindow.dismiss()
        }
    }

    //展示fragment
    private fun showFragment(fragment1: DialogFragment, tag: String) {
        // Any dialog with the same tag is removed in the same transaction before the new one is
        // shown. This keeps one dialog of each class on screen.
        val beginTransaction = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            beginTransaction.remove(fragment)
        }
        fragment1.show(beginTransaction, tag)
    }

    private fun fragmentNavigation(dialogFragment: DialogFragment, requestCode: Int? = null, arguments: Bundle? = null) {
        // The tag is this view model's simple class name, so every dialog opened through this
        // method shares one tag and replaces the previous one.
        val tag = javaClass.simpleName
        val ft = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            ft.remove(fragment)
        }
        // When no arguments are given the dialog gets an empty bundle, so the request code can
        // always be added.
        dialogFragment.arguments = arguments ?: Bundle()
        if (requestCode != null) {
            // A request code, when one is given, is stored in the arguments under "requestCode".
            dialogFragment.arguments?.putInt("requestCode", requestCode)
        }
        dialogFragment.show(ft, tag)
    }

    /**
     * Each factory returns a new callback bound to this view model. Every dialog opening therefore
     * gets a fresh callback that can update the row fields.
     */
    private fun matterTypeCallBack() = MatterTypeCallBack(this)

    private fun processCallBack() = ProcessCallBack(this)

    private fun matterLevelCallBack() = MatterLevelFragmentCallBack(this)

    private fun matterReasonMessageCallBack() = MatterReasonMessageCallBack(this)

    private fun createMatterTimeCallBack() = CreateMatterTimeCallBack(this)

    private fun startMatterTimeCallBack() = StartMatterTimeCallBack(this)

    private fun customerCallBack() = CustomerCallBack(this)

    private fun endMatterTimeCallBack() = EndMatterTimeCallBack(this)

    private fun ownerDepartmentCallBack() = OwnerDepartmentCallBack(this)

    private fun serviceStartRangeTimeCallBack() = ServiceStartRangeTimeCallBack(this)

    private fun startUserNameCallBack() = StartUserNameCallBack(this)


    /**
     * This callback is given to the service end time dialog, like the other time-row callbacks.
     */
    private fun serviceEndRangeTimeCallBack() = ServiceEndRangeTimeCallBack(this)
}
