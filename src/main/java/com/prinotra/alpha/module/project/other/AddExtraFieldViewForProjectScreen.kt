/*
 * Builds one input row per custom screening field, appends it to a container and keeps the field
 * entity in step with what the user enters. addExtraFieldView first registers the entity by label
 * with whichever of four view models the activity has. It then picks a layout by widgetName and
 * binds the label, the required flag and the shared rightContent observable. It also wires
 * listeners or pickers that write results back into fieldEntity.value and rightContent. The view
 * is tagged with fieldId before it is added. Member and attachment rows also store the field label
 * as an event label, and showFragment replaces any dialog already shown under the same tag.
 */
package com.prinotra.alpha.module.project.other

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.LayoutApproveExtraAddItem2Binding
import com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraMoneyBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraTextareaFieldBinding
import com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding
import com.prinotra.alpha.document.common.utils.CustomLengthFilter
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.extension.fragmentNavigation
import com.prinotra.alpha.module.approve.create.extension.number2CNMontrayUnit
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.view.activity.showExpandFileChooseDialog
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.project.model.MatterSearchParamBean
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.model.ProjectScreenExpandCreateBean
import com.prinotra.alpha.module.project.model.ProjectScreenExpandProps
import com.prinotra.alpha.module.project.view.activity.ProjectMoreFiltersActivity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectDepartmentDialogFragment
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectScreenSectionTimeDialogFragment
import com.prinotra.alpha.module.project.viewmodel.ApplyForOverVM
import com.prinotra.alpha.module.project.viewmodel.DeleteProjectVM
import com.prinotra.alpha.module.project.viewmodel.ProjectMoreFiltersVM
import com.prinotra.alpha.module.project.viewmodel.RestartProjectApproveVM
import com.prinotra.alpha.module.task.common.TaskTimeUtils
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment
import com.prinotra.alpha.provider.util.Constants
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.utils.CashierInputFilter
import com.prinotra.architecture.adapter.DataChangeAdapterObserver
import com.prinotra.architecture.util.DateTimeUtils
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.binding.AlphaBaseBindingActivity
import com.prinotra.ui.binding.AlphaBaseViewModel
import com.prinotra.ui.binding.AlphaProgressHUDTransformer
import com.xxf.arch.annotation.BindProcessor
import java.math.BigDecimal
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Adds one row per entity, in list order, through the single-entity version. A null container or a
 * null list adds nothing. An entity whose view cannot be built is skipped, and the later entities
 * are still added.
 */
fun <B : ViewDataBinding, V : AlphaBaseViewModel> AlphaBaseBindingActivity<B, V>.addExtraFieldView(viewGroup: ViewGroup?, extraFieldEntityList: ArrayList<ProjectScreenExpandCreateBean>?) {
    if (viewGroup != null && extraFieldEntityList != null) {
        extraFieldEntityList.forEach { fieldEntity ->
            addExtraFieldView(viewGroup, fieldEntity)
        }
    }
}

/**
 * 同上, 以容器为接收者: 字段加在这个容器里, 由 activity 建立视图
 */
fun <B : ViewDataBinding, V : AlphaBaseViewModel> ViewGroup?.addExtraFieldView(activity: AlphaBaseBindingActivity<B, V>, extraFieldEntityList: ArrayList<ProjectScreenExpandCreateBean>?) {
    // A null container is passed on unchanged, so the activity version adds nothing for it.
    activity.addExtraFieldView(this, extraFieldEntityList)
}

/**
 * Returns the appended view. It returns null when widgetName has no branch or the layout could not
 * be inflated, and in that case nothing is added to the container.
 */
fun <B : ViewDataBinding, V : AlphaBaseViewModel> ViewGroup.addExtraFieldView(activity: AlphaBaseBindingActivity<B, V>, fieldEntity: ProjectScreenExpandCreateBean): View? =
        activity.addExtraFieldView(this, fieldEntity)

/**
 * 为项目筛选添加自定义字段
 */
fun <B : ViewDataBinding, V : AlphaBaseViewModel> AlphaBaseBindingActivity<B, V>.addExtraFieldView(viewGroup: ViewGroup, fieldEntity: ProjectScreenExpandCreateBean): View? {
    // The view model is read into a local so that each is-check below can smart-cast it and reach
    // that view model's map.
    val viewModel = this.viewModel

    // The entity is stored keyed by its label, with a null label stored under the empty string. A
    // later field with the same label replaces the earlier entry. For ProjectMoreFiltersVM the map
    // lives on ProjectMoreFiltersActivity and is reached through the class rather than through
    // this activity. Any other view model type stores nothing.
    if (viewModel is DeleteProjectVM) {
        viewModel.deleteProjectEntityMap[fieldEntity.label ?: ""] = fieldEntity
    } else if (viewModel is ApplyForOverVM) {
        viewModel.applyForOverEntityMap[fieldEntity.label ?: ""] = fieldEntity
    } else if (viewModel is ProjectMoreFiltersVM) {
        ProjectMoreFiltersActivity.entityMap[fieldEntity.label ?: ""] = fieldEntity
    } else if (viewModel is RestartProjectApproveVM) {
        viewModel.restartProjectEntityMap[fieldEntity.label ?: ""] = fieldEntity
    }

    // This is the shared builder for SelectField and MultiSelectField. It inflates the common row,
    // binds it through setExtraField and attaches a click that opens
    // SingleColSelectDialogFragment. If the binding cannot be inflated, the builder returns null
    // and the outer function adds nothing.
    fun commonField(): View? {
        val binding = BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                ?: return null
        binding.setExtraField(fieldEntity) {
            // SelectField is forced to single choice before the click handler is built, so its
            // dialog bundle always asks for single choice. MultiSelectField keeps whatever
            // singleSelect the entity already had.
            if (fieldEntity.widgetName == "SelectField") {
                fieldEntity.singleSelect = true
            }
            // The click does nothing unless props.selectable has at least one entry. Those entries
            // become the dialog's options.
            rightClick = View.OnClickListener { v ->
                if (fieldEntity.props?.selectable?.isNotEmpty() == true) {
                    val mSingleColDialog = SingleColSelectDialogFragment().apply {
                        mCallBack = object : CommonCallBack {
                            override fun onResultCallBack(selectables: List<Selectable>) {
                                // props is a var that is read again when the dialog answers, so it
                                // is recreated here if it became null in the meantime, before the
                                // selection is stored in it.
                                if (fieldEntity.props == null) {
                                    fieldEntity.props = ProjectScreenExpandProps()
                                }
                                fieldEntity.props?.selectedList = selectables
                                // The names are joined with the default ", " separator. For
                                // example, picks named A and B show as "A, B", and value becomes
                                // the list of their ids in the same order.
                                fieldEntity.rightContent.set(selectables.joinToString { it.name })
                                fieldEntity.value = selectables.map { it.id }
                            }
                        }
                    }
                    // The dialog is opened through fragmentNavigation with no request code. The
                    // bundle carries the widget type, the label as title, approveTypeId (0 when it
                    // is null), the single-choice flag, the current selection and the options.
                    this@addExtraFieldView.fragmentNavigation(mSingleColDialog, null, Bundle().apply {
                        putString("key_type", fieldEntity.widgetName)
                        putString("key_title", fieldEntity.label)
                        putLong("key_approve_type", approveTypeId ?: 0)
                        putBoolean("key_single_choice", fieldEntity.singleSelect)
                        putString("key_source", "multiSelect")
                        // value is passed only if it is an ArrayList. Otherwise the key is put
                        // with null. The element type is not checked by the cast.
                        putStringArrayList("key_select_data", fieldEntity.value as? ArrayList<String>)
                        putSerializable("key_data", fieldEntity.props?.selectable
                                ?: arrayListOf<Selectable>())
                        putBoolean("key_show_searchbar", fieldEntity.widgetName == "RelateMatterField" ||
                                fieldEntity.widgetName == "RelateClientField" || fieldEntity.showSearchBar)
                    })
                }
            }
        }
        return binding.root
    }

    // The row is chosen by widgetName, and an unknown name yields null. In every branch, a failed
    // inflation hits "return null", which leaves the whole function, so the tagging and addView at
    // the end are skipped.
    val root: View? = when (fieldEntity.widgetName) {
        "TextField" -> {
            // A one-line editable row. The bound rightContent holds the typed text and drives
            // value.
            val binding = BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null
            binding.apply {
                rightContent = fieldEntity.rightContent
                leftContent = fieldEntity.label
                isMidLine = true
                isRightText = true
                isRightEdit = true
                isRightArrow = ObservableBoolean(true)
                rightEditHint = fieldEntity.rightEditHint
                required = fieldEntity.required
                // value follows only changes to rightContent. Text already in rightContent before
                // this callback is added does not reach value until it changes again. For example,
                // "  abc " is stored as "abc". Each build adds another callback to the same
                // observable.
                fieldEntity.rightContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        fieldEntity.value = fieldEntity.rightContent.get()?.trim()
                    }
                })
            }
            binding.root
        }
        "TextareaField" -> {
            // Any Throwable thrown while inflating or binding the textarea is logged and turns
            // into a null result, so this field adds no view.
            try {
                val binding = BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_textarea_field) as LayoutApproveExtraTextareaFieldBinding?
                        ?: return null

                binding.apply {
                    tvTitle.setTextSize(14f)
                    etContent.setTextSize(14f)

                    // The divider is hidden only when the label is exactly "重启原因". Every other
                    // label shows it.
                    if ("重启原因" == fieldEntity.label) {
                        view1.dividerLineView.visibility = View.GONE
                    } else {
                        view1.dividerLineView.visibility = View.VISIBLE
                    }
                    // The padding is 20dp left and right and 10dp top and bottom, converted to
                    // pixels for this activity.
                    textareaRl.setPadding(DensityUtil.dip2px(this@addExtraFieldView, 20f), DensityUtil.dip2px(this@addExtraFieldView, 10f), DensityUtil.dip2px(this@addExtraFieldView, 20f), DensityUtil.dip2px(this@addExtraFieldView, 10f))
                    titleName = fieldEntity.label
                    required = fieldEntity.required
                    hint = fieldEntity.props?.tips
                    content = fieldEntity.rightContent
                    visibility = ObservableBoolean(true)
                    fieldEntity.rightContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            fieldEntity.value = fieldEntity.rightContent.get()?.trim()
                        }
                    })
                    // Filters are installed only when props.length is set, and they replace any
                    // filters the EditText had. The first filter caps the text at length
                    // characters with a message. The second filter rejects emoji and listed
                    // symbols.
                    fieldEntity.props?.length?.toInt()?.let {
                        etContent.filters = arrayOf(
                                CustomLengthFilter(it, "输入内容不能超过${it}字"),
                                object : InputFilter {
                                    // The pattern matches the two surrogate-pair ranges and the
                                    // BMP range U+2600 to U+27FF.
                                    var emoji: Pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)     //是否能输入表情符号
                                    var speChat: String = "[`~@#\$%^&*()+=|{}\'\',\\[\\].<>/?~@#￥%……&*（）——+|{}【】‘”“’]"

                                    // Returning "" drops the entire inserted chunk. A paste that
                                    // contains one emoji or one listed symbol therefore inserts
                                    // nothing and shows a toast. Returning source keeps the input
                                    // as typed.
                                    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                                        val matcher = emoji.matcher(source)
                                        if (matcher.find()) {
                                            ToastUtils.showShort("不允许输入表情")
                                            return ""
                                        } else {
                                            // The symbol pattern is checked only when no emoji was
                                            // found, so each rejected input shows just one of the
                                            // two toasts.
                                            val pattern = Pattern.compile(speChat)
                                            val matcher = pattern.matcher(source.toString())
                                            if (matcher.find()) {
                                                ToastUtils.showShort("不允许输入特殊符号")
                                                return ""
                                            }
                                        }
                                        return source
                                    }
                                }
                        )
                    }
                }
                binding.root
            } catch (e: Throwable) {
                LogUtils.d("报错信息-----" + e.message)
                return null
            }
        }
        "MoneyField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_money) as LayoutApproveExtraMoneyBinding?
                    ?: return null).apply {
                // A money row with 14sp text, 20dp side padding and no vertical padding. value is
                // kept as the trimmed amount text.
                tvTitle.setTextSize(14f)
                etContent.setTextSize(14f)
                extraMoneyLl.setPadding(DensityUtil.dip2px(this@addExtraFieldView, 20f), DensityUtil.dip2px(this@addExtraFieldView, 0f), DensityUtil.dip2px(this@addExtraFieldView, 20f), DensityUtil.dip2px(this@addExtraFieldView, 0f))
                view1.dividerLineView.visibility = View.VISIBLE
                this.content = fieldEntity.rightContent
                this.titleName = fieldEntity.label
                this.visibility = ObservableBoolean(true)
                // A non-blank unit is appended in full-width parentheses. For example, the label
                // "Amount" with the unit "USD" becomes "Amount（USD）". A blank or null unit leaves
                // the label unchanged.
                fieldEntity.props?.unitName?.let {
                    if (it.isNotBlank()) {
                        this.titleName = "${this.titleName}（$it）"
                    }
                }
                this.required = fieldEntity.required
                this.hint = fieldEntity.props?.tips
                fieldEntity.rightContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val money = fieldEntity.rightContent.get()?.trim()
                        fieldEntity.value = money
                        // When props.capital is true, each change also sets number to
                        // number2CNMontrayUnit of the parsed amount. Empty text sets number to ""
                        // instead. When capital is false, number is left untouched.
                        if (fieldEntity.props?.capital == true) {
                            this@apply.number = if (money?.isNotEmpty() == true) number2CNMontrayUnit(BigDecimal(money)) else ""
                        }
                    }
                })
                // With props.length set, the length cap runs before CashierInputFilter. Without
                // it, only CashierInputFilter applies.
                if (fieldEntity.props?.length != null) {
                    etContent.filters = arrayOf(InputFilter.LengthFilter(fieldEntity.props?.length!!.toInt()), CashierInputFilter())
                } else {
                    etContent.filters = arrayOf(CashierInputFilter())
                }
            }.root
        }
        "NumberField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_field) as LayoutApproveExtraFieldBinding?
                    ?: return null).apply {
                // A number row that uses the generic extra-field layout with plain text input. It
                // has a minimum height of 50dp and 5dp vertical padding. value is kept as the
                // trimmed text.
                tvTitle.setTextSize(14f)
                etContent.setTextSize(14f)
                extraFieldLl.setPadding(DensityUtil.dip2px(this@addExtraFieldView, 20f), DensityUtil.dip2px(this@addExtraFieldView, 5f), DensityUtil.dip2px(this@addExtraFieldView, 20f), DensityUtil.dip2px(this@addExtraFieldView, 5f))
                extraFieldLl.minimumHeight = DensityUtil.dip2px(this@addExtraFieldView, 50f)
                this.content = fieldEntity.rightContent
                this.titleName = fieldEntity.label
                fieldEntity.props?.unitName?.let {
                    if (it.isNotBlank()) {
                        this.titleName = "${this.titleName}（$it）"
                    }
                }
                this.visibility = ObservableBoolean(true)
                this.hint = fieldEntity.props?.tips
                view1.dividerLineView.visibility = View.VISIBLE
                this.required = fieldEntity.required
                fieldEntity.rightContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        fieldEntity.value = fieldEntity.rightContent.get()?.trim()
                    }
                })
                // The limit here is fixed at 100 characters, whatever props holds.
                this.inputFilter = arrayOf(
                        CustomLengthFilter(100, "输入内容不能超过100字")
                )
                this.inputType = InputType.TYPE_CLASS_TEXT
                this.enableEdit = true
            }.root
        }
        "DateField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null).apply {
                this.leftContent = fieldEntity.label
                this.rightContent = fieldEntity.rightContent
                this.required = fieldEntity.required
                // Tapping opens SelectTimeDialogFragment through fragmentNavigation with request
                // code 1.
                this.rightClick = View.OnClickListener { v ->
                    val fragment = SelectTimeDialogFragment()
                    // If the returned calendar has DAY_OF_YEAR set, value becomes a one-item list
                    // whose RangeTime has the same start and end. Both are formatted with
                    // props.format, and the same text is shown. Otherwise value is cleared and the
                    // text emptied.
                    fragment.setOnTimeSelectedListener { _, calendar ->
                        if (calendar.isSet(Calendar.DAY_OF_YEAR)) {
                            fieldEntity.value = arrayListOf(MatterSearchParamBean().RangeTime().also { rangeTime ->
                                rangeTime.startTime = DateTimeUtils.getFormatDate(calendar.timeInMillis, fieldEntity.props?.format)
                                rangeTime.endTime = DateTimeUtils.getFormatDate(calendar.timeInMillis, fieldEntity.props?.format)
                            })
                            fieldEntity.rightContent.set(DateTimeUtils.getFormatDate(calendar.timeInMillis, fieldEntity.props?.format))
                        } else {
                            fieldEntity.value = null
                            fieldEntity.rightContent.set("")
                        }

                    }

                    this@addExtraFieldView.fragmentNavigation(fragment, 1, Bundle().apply {
                        // Hours and minutes are offered only when the format contains "HH",
                        // ignoring case. For example, a format ending in " HH:mm" gives true and a
                        // date-only format gives false.
                        putBoolean("keyIsShowHourMinute", fieldEntity.props?.format?.contains("HH", ignoreCase = true) == true)
                        putString("keyTitle", fieldEntity.label)
                        // The dialog's clear option is offered only for fields that are not
                        // required.
                        putBoolean("keyIsShowHourClean", !fieldEntity.required.get())
                    })
                }
            }.root
        }
        "DateRangeField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null).apply {
                this.leftContent = fieldEntity.label
                this.rightContent = fieldEntity.rightContent
                this.required = fieldEntity.required
                // Tapping opens the range dialog. Its callback shows the picks in dotted form and
                // stores them as a RangeTime list.
                this.rightClick = View.OnClickListener { v ->
                    val dialog = ProjectScreenSectionTimeDialogFragment().apply {
                        this.callBack = object : ProjectScreenSectionTimeDialogFragment.ChoiceTimeCallBack {
                            override fun onResultCallBack(selectTimes: List<String>) {
                                // Every "-" in each time becomes ".", and the times are joined
                                // with ", ". For example, picks x-y and p-q give "x.y, p.q".
                                val startEndTime =
                                        selectTimes.joinToString { time ->
                                            time.replace("-", ".")
                                        }
                                // An empty result leaves both value and the shown text unchanged.
                                if (selectTimes.isNotEmpty()) {
                                    // A single pick is stored as a range whose start and end are
                                    // the same time, as the dialog delivered it, and it is shown
                                    // as "t-t" in dotted form.
                                    if (selectTimes.size == 1) {
                                        fieldEntity.rightContent.set("$startEndTime-$startEndTime")
                                        fieldEntity.value = arrayListOf(MatterSearchParamBean().RangeTime().apply {
                                            this.startTime = selectTimes[0]
                                            this.endTime = selectTimes[0]
                                        })
                                    } else {
                                        // The comma becomes a dash, so "x.y, p.q" is shown as
                                        // "x.y- p.q". Only the first two picks are stored as start
                                        // and end, and the stored times keep their dashed form.
                                        fieldEntity.rightContent.set(startEndTime.replace(",", "-"))
                                        fieldEntity.value = arrayListOf(MatterSearchParamBean().RangeTime().apply {
                                            this.startTime = selectTimes[0]
                                            this.endTime = selectTimes[1]
                                        })
                                    }

                                }
                            }
                        }
                    }
                    // The dialog's initial calendar is the next whole hour. For example, 14:37
                    // becomes 15:00 with seconds and milliseconds cleared. Hour and minute pickers
                    // are off.
                    this@addExtraFieldView.fragmentNavigation(dialog, null, Bundle().apply {
                        val instance = Calendar.getInstance()
                        instance.timeInMillis = System.currentTimeMillis()
                        instance.apply {
                            this.add(Calendar.HOUR_OF_DAY, +1)
                            this.set(Calendar.MINUTE, 0)
                            this.set(Calendar.SECOND, 0)
                            this.set(Calendar.MILLISECOND, 0)
                        }
                        putString(dialog.KEY_TITLE, fieldEntity.label)
                        putSerializable(dialog.KEY_CALENDAR, instance)
                        putBoolean(dialog.KEY_IS_SHOW_HOUR_MINUTE, false)
                        putLong(dialog.KEY_START_TIME_MILLIS, TaskTimeUtils.getTaskTimeStartMillis())
                        val arrlist = arrayListOf<String>()
                        // The current selection is sent back as a flat list of start and end
                        // pairs, with dots turned into dashes. A single-day range therefore sends
                        // two equal entries. A value that is not an ArrayList sends an empty list.
                        val arr = (fieldEntity.value as? ArrayList<MatterSearchParamBean.RangeTime>)
                        if (arr?.isNotEmpty() == true) {
                            arr.forEach { arrlist.add(it.startTime.replace(".", "-")); arrlist.add(it.endTime.replace(".", "-")) }
                        }

                        putStringArrayList(dialog.KEY_SELECT_TIME, arrlist)
                    })

                }
            }.root
        }

        "RelateMatterField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null).apply {
                this.leftContent = fieldEntity.label
                this.rightContent = fieldEntity.rightContent
                this.required = fieldEntity.required
                // Tapping opens a multi-choice dialog with a search bar and source "matters". The
                // result is shown as joined names and stored as AssociateDataEntity items carrying
                // each id and name.
                this.rightClick = View.OnClickListener { v ->
                    val fragment = SingleColSelectDialogFragment().apply {
                        this.mCallBack = object : CommonCallBack {
                            override fun onResultCallBack(selectables: List<Selectable>) {
                                LogUtils.d(selectables.joinToString())
                                fieldEntity.rightContent.set(selectables.joinToString { it.name })
                                fieldEntity.value = selectables.map { MatterSearchParamBean().AssociateDataEntity().apply { id = it.id; name = it.name } }
                            }
                        }
                    }
                    this@addExtraFieldView.fragmentNavigation(fragment, null, Bundle().apply {
                        putString("key_type", "RelateMatterField")
                        putString("key_title", "选择${fieldEntity.label}")
                        putBoolean("key_show_searchbar", true)
                        putBoolean("key_single_choice", false)
                        putString("key_source", "matters")
                        // The ids of the current value are sent as the preselection. The cast
                        // assumes value holds AssociateDataEntity items, as the callback above
                        // stores them. A null value puts no preselection key.
                        fieldEntity.value?.let { putStringArrayList("key_select_data", ArrayList((it as ArrayList<MatterSearchParamBean.AssociateDataEntity>).map { entity -> entity.id })) }
                    })
                }
            }.root
        }
        "RelateMemberField" -> {

            (BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null).apply {
                this.leftContent = fieldEntity.label
                this.rightContent = fieldEntity.rightContent
                this.required = fieldEntity.required
                // Before the member picker starts, this field's label is stored as the event label
                // on the matching view model, or on ProjectMoreFiltersActivity. Only one label is
                // kept, so the last row tapped wins.
                this.rightClick = View.OnClickListener { v ->
                    val currentViewModel = this@addExtraFieldView.viewModel
                    if (currentViewModel is DeleteProjectVM) {
                        currentViewModel.deleteProjectEventLabel = fieldEntity.label
                    } else if (currentViewModel is ApplyForOverVM) {
                        currentViewModel.applyForOverEventLabel = fieldEntity.label
                    } else if (currentViewModel is ProjectMoreFiltersVM) {
                        ProjectMoreFiltersActivity.eventLabel = fieldEntity.label
                    } else if (currentViewModel is RestartProjectApproveVM) {
                        currentViewModel.restartProjectEventLabel = fieldEntity.label
                    }

                    // The ids of the members already chosen go to the picker as its preselection.
                    // If value is null, the list stays empty.
                    val ids = arrayListOf<String>()
                    fieldEntity.value?.let { (it as ArrayList<MatterSearchParamBean.AssociateDataEntity>).forEach { entity -> ids.add(entity.id) } }
                    // GroupMemberSelectActivity is launched for a result under
                    // PROJECT_SCREEN_REPLENISH_INFO_MEMBERS, passing the ids, true, singleSelect
                    // and the label. This row writes no value itself.
                    GroupMemberSelectActivity.launchWithIdsForResult(this@addExtraFieldView,
                            ids,
                            Constants.PROJECT_SCREEN_REPLENISH_INFO_MEMBERS,
                            true,
                            fieldEntity.singleSelect,
                            fieldEntity.label)
                }
            }.root
        }
        "RelateClientField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null).apply {
                this.leftContent = fieldEntity.label
                this.rightContent = fieldEntity.rightContent
                this.required = fieldEntity.required
                this.isMidLine = fieldEntity.isMidLine
                // This row works like the matter row but uses source "customer", and it also takes
                // its mid-line flag from the entity.
                this.rightClick = View.OnClickListener { v ->
                    val fragment = SingleColSelectDialogFragment().apply {
                        this.mCallBack = object : CommonCallBack {
                            override fun onResultCallBack(selectables: List<Selectable>) {
                                LogUtils.d(selectables.joinToString())
                                fieldEntity.rightContent.set(selectables.joinToString { it.name })
                                fieldEntity.value = selectables.map { MatterSearchParamBean().AssociateDataEntity().apply { id = it.id; name = it.name } }
                            }
                        }
                    }
                    this@addExtraFieldView.fragmentNavigation(fragment, null, Bundle().apply {
                        putString("key_type", "RelateClientField")
                        putString("key_title", "选择${fieldEntity.label}")
                        putBoolean("key_show_searchbar", true)
                        putBoolean("key_single_choice", false)
                        putString("key_source", "customer")
                        fieldEntity.value?.let { putStringArrayList("key_select_data", ArrayList((it as ArrayList<MatterSearchParamBean.AssociateDataEntity>).map { entity -> entity.id })) }
                    })
                }
            }.root
        }

        "Attachment" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.layout_approve_extra_add_item2) as LayoutApproveExtraAddItem2Binding?
                    ?: return null).apply {
                // Marks props as not a format array when props exists. Then the title, the
                // required flag and the "添加附件" button text are bound.
                fieldEntity.props?.isFormatArray = false
                this.required = fieldEntity.required
                this.titleName = fieldEntity.label
                this.addButtonName = "添加附件"
                this.visibility = ObservableBoolean(true)
                // The event label is set at build time for DeleteProjectVM, ProjectMoreFiltersVM
                // and RestartProjectApproveVM, so the last attachment row built holds it.
                // ApplyForOverVM gets the label only when the add button is tapped.
                viewModel.let {
                    if (viewModel is DeleteProjectVM) {
                        (viewModel as DeleteProjectVM).deleteProjectEventLabel = fieldEntity.label
                    } else if (viewModel is ProjectMoreFiltersVM) {
                        ProjectMoreFiltersActivity.eventLabel = fieldEntity.label
                    } else if (viewModel is RestartProjectApproveVM) {
                        (viewModel as RestartProjectApproveVM).restartProjectEventLabel = fieldEntity.label
                    }
                }

                val mAdapter = ApproveExpenseAttachmentsAdapter(true)
                // Tapping the add button opens the file chooser for the entity's matter and the
                // activity's approveTypeId.
                this.tvAdd.setOnClickListener { v ->
                    val currentViewModel = this@addExtraFieldView.viewModel
                    if (currentViewModel is ApplyForOverVM) {
                        currentViewModel.applyForOverEventLabel = fieldEntity.label
                    }
                    this@addExtraFieldView.showExpandFileChooseDialog(fieldEntity.matterId, fieldEntity.matterName,
                            this@addExtraFieldView.approveTypeId, object : GalleryFinal.OnHanlderResultCallback {
                        override fun onHanlderSuccess(requestCode: Int, resultList: MutableList<PhotoInfo>?) {
                            // Results that arrive after the activity is finishing or destroyed are
                            // dropped.
                            if (SystemUtils.isDestroyOrFinishing(this@addExtraFieldView)) return
                            // Only the first chosen file is uploaded, through the uploadFiles of
                            // whichever of the three view models is present, with a progress HUD.
                            // For ProjectMoreFiltersVM nothing is uploaded.
                            if (resultList?.isEmpty() == false) {
                                val uploadViewModel = this@addExtraFieldView.viewModel
                                if (uploadViewModel is DeleteProjectVM) {
                                    uploadViewModel.uploadFiles(resultList[0].photoPath, fieldEntity,
                                            AlphaProgressHUDTransformer(AlphaActionHelper(this@addExtraFieldView), null, null, null)
                                    )
                                } else if (uploadViewModel is ApplyForOverVM) {
                                    uploadViewModel.uploadFiles(resultList[0].photoPath, fieldEntity,
                                            AlphaProgressHUDTransformer(AlphaActionHelper(this@addExtraFieldView), null, null, null))
                                } else if (uploadViewModel is RestartProjectApproveVM) {
                                    uploadViewModel.uploadFiles(resultList[0].photoPath, fieldEntity,
                                            AlphaProgressHUDTransformer(AlphaActionHelper(this@addExtraFieldView), null, null, null))
                                }
                            }
                        }

                        // Chooser failures are ignored, and the row stays unchanged.
                        override fun onHanlderFailure(requestCode: Int, errorMsg: String?) {
                        }
                    })
                }

                // Every kind of change to the entity's file list rebinds the whole list into the
                // adapter, so the adapter mirrors observableArrayList.
                fieldEntity.observableArrayList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<FileModel>>() {
                    override fun onItemRangeRemoved(sender: ObservableArrayList<FileModel>?, positionStart: Int, itemCount: Int) {
                        mAdapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeMoved(sender: ObservableArrayList<FileModel>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                        mAdapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeInserted(sender: ObservableArrayList<FileModel>?, positionStart: Int, itemCount: Int) {
                        mAdapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onChanged(sender: ObservableArrayList<FileModel>?) {
                        mAdapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeChanged(sender: ObservableArrayList<FileModel>?, positionStart: Int, itemCount: Int) {
                        mAdapter.bindData(true, fieldEntity.observableArrayList)
                    }
                })
                // Binds the files the entity already holds, so a rebuilt row shows them at once.
                mAdapter.bindData(true, fieldEntity.observableArrayList)
                // When the adapter reports a change, value is rebuilt as the ids of all items in
                // the adapter, in adapter order.
                mAdapter.registerAdapterDataObserver(object : DataChangeAdapterObserver() {
                    override fun updateUI() {
                        val newData = arrayListOf<String>()
                        mAdapter.data.forEach {
                            newData.add(it.id)
                        }
                        fieldEntity.value = newData
                    }

                    // An item removed in the adapter removes the entry at positionStart from the
                    // entity's list, which triggers a rebind through the list callback above. One
                    // entry is removed per call, whatever itemCount is.
                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        super.onItemRangeRemoved(positionStart, itemCount)
                        fieldEntity.observableArrayList.removeAt(positionStart)
                    }
                })
                this.adapter = mAdapter
            }.root
        }
        "MultiSelectField" -> {
            // The multi-select row keeps the entity's own singleSelect.
            commonField()
        }
        "SelectField" -> {
            // The single-select row gets singleSelect forced to true inside commonField.
            commonField()
        }
        "RelateDepartmentField" -> {
            (BindProcessor.processBindView(layoutInflater, R.layout.project_more_filters_common_layout) as ProjectMoreFiltersCommonLayoutBinding?
                    ?: return null).apply {
                this.leftContent = fieldEntity.label
                this.rightContent = fieldEntity.rightContent
                this.required = fieldEntity.required
                // Tapping opens the department dialog, titled with the label and using the key
                // "ownerDepartment".
                this.rightClick = View.OnClickListener { v ->
                    val instance = NewProjectDepartmentDialogFragment.instance("选择${fieldEntity.label}",
                            ArrayList<String>().apply {
                                // The ids of the departments currently in value become the
                                // preselection. A null value gives an empty list.
                                fieldEntity.value?.let { (it as ArrayList<MatterSearchParamBean.AssociateDataEntity>).forEach { entity -> this.add(entity.id) } }
                            }, "ownerDepartment").apply {
                        this.callBack = object : DialogDismissCallBack {
                            override fun onCallBack(selectedItems: List<ProjectDepartmentEntity>?) {
                                // A non-empty pick shows the joined names and stores
                                // AssociateDataEntity items. A null or empty pick clears both the
                                // text and value.
                                if (selectedItems?.isEmpty() == false) {
                                    fieldEntity.rightContent.set(selectedItems.joinToString { item -> item.name })
                                    fieldEntity.value = selectedItems.map { MatterSearchParamBean().AssociateDataEntity().apply { id = it.id; name = it.name } }
                                } else {
                                    fieldEntity.rightContent.set(null)
                                    fieldEntity.value = null
                                }
                            }
                        }
                    }
                    // The dialog is tagged with its class name, so showFragment removes an earlier
                    // department dialog still under that tag before showing this one.
                    this@addExtraFieldView.showFragment(instance, instance::class.java.name)
                }
            }.root
        }
        else -> null
    }
    // The view is tagged with fieldId and appended after the container's existing children, and
    // the same view is returned to the caller.
    root?.let {
        it.tag = fieldEntity.fieldId
        viewGroup.addView(it)
    }
    return root
}

/**
 * Binds the label, the shared rightContent and the required flag, then runs block with the binding
 * as receiver, so block can change any of them and add a click.
 */
private inline fun ProjectMoreFiltersCommonLayoutBinding.setExtraField(fieldEntity: ProjectScreenExpandCreateBean, block: ProjectMoreFiltersCommonLayoutBinding.() -> Unit) {
    leftContent = fieldEntity.label
    rightContent = fieldEntity.rightContent
    required = fieldEntity.required
    block()
}

/**
 * Shows the dialog under tag in a new transaction on this activity's support fragment manager.
 */
public fun <T : FragmentActivity> T.showFragment(fragment: DialogFragment, tag: String?) {
    val mFragTrans = this.supportFragmentManager.beginTransaction()
    // A fragment already registered under the same tag is removed in the same transaction that
    // shows the new dialog, so only one remains.
    val existing = this.supportFragmentManager.findFragmentByTag(tag)
    existing?.let {
        mFragTrans.remove(existing)
    }
    fragment.apply {
        this.show(mFragTrans, tag)
    }
}

/**
 * The same for callers that hold the activity (fragments, dialogs): a null activity shows nothing.
 */
@JvmName("showFragmentIn")
fun showFragment(activity: FragmentActivity?, fragment: DialogFragment, tag: String?) {
    activity?.showFragment(fragment, tag)
}

/**
 * Has no members. Everything this file does is in the top-level functions above.
 */
class AddExtraFieldViewForProjectScreen {
}
