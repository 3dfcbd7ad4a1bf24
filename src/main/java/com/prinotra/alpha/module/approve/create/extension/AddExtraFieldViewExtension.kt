/*
 * Builds the input rows of an approval form from a list of ApproveExtraFieldEntity descriptions,
 * as extension functions on BaseApproveCreateActivity. The list overload hands each entity to the
 * single-entity overload, which registers the entity in entityMap, picks a layout by widgetName,
 * binds the entity's observable fields to it and adds the resulting view to the container with the
 * fieldId as its tag. Each row keeps the entity's value in step with what the user enters or
 * picks, either through property-change callbacks on content or through dialogs and result
 * screens. fragmentNavigation shows those dialogs, and generateRequestCode turns a fieldId into a
 * request code for a result screen.
 */
package com.prinotra.alpha.module.approve.create.extension

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.constants.ApproveConfig
import com.prinotra.alpha.databinding.LayoutApproveExtraAddItemBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraCheckBoxBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraDateRangeFieldBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraItemTitleBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraMoneyBinding
import com.prinotra.alpha.databinding.LayoutApproveExtraTextareaFieldBinding
import com.prinotra.alpha.databinding.LayoutApproveInvoiceIncomeRelationBinding
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.adpter.InvoiceRelationAdapter
import com.prinotra.alpha.module.approve.create.model.ApproveExtraFieldEntity
import com.prinotra.alpha.module.approve.create.model.CompaniesItem
import com.prinotra.alpha.module.approve.create.model.InvoiceIncomeEntity
import com.prinotra.alpha.module.approve.create.model.NewCompaniesItem
import com.prinotra.alpha.module.approve.create.model.Props
import com.prinotra.alpha.module.approve.create.model.SelectableEntity
import com.prinotra.alpha.module.approve.create.source.ApproveRepository
import com.prinotra.alpha.module.approve.create.view.CommonCallBack
import com.prinotra.alpha.module.approve.create.view.SingleColSelectDialogFragment
import com.prinotra.alpha.module.approve.create.view.activity.BaseApproveCreateActivity
import com.prinotra.alpha.module.approve.create.view.activity.InvoiceRelationSelectActivity
import com.prinotra.alpha.module.approve.create.viewmodel.BaseApproveCreateViewModel
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.module.task.view.dialogfragment.SelectTimeDialogFragment
import com.prinotra.alpha.utils.CashierInputFilter
import com.prinotra.alpha.utils.MaxValueInputFilter
import com.prinotra.architecture.adapter.DataChangeAdapterObserver
import com.prinotra.architecture.util.DateTimeUtils
import com.xxf.arch.annotation.BindProcessor
import com.xxf.arch.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

fun <B : ViewDataBinding, V : BaseApproveCreateViewModel> BaseApproveCreateActivity<B, V>.addExtraFieldView(
    viewGroup: ViewGroup?,
    extraFieldEntityList: ArrayList<ApproveExtraFieldEntity>?
) {
    // A null container or list adds nothing. Otherwise the entities are added one after another in
    // list order, so the rows appear in the same order as the list.
    if (viewGroup == null || extraFieldEntityList == null) {
        return
    }
    extraFieldEntityList.forEach { fieldEntity ->
        addExtraFieldView(viewGroup, fieldEntity)
    }
}

fun <B : ViewDataBinding, V : BaseApproveCreateViewModel> BaseApproveCreateActivity<B, V>.addExtraFieldView(
    viewGroup: ViewGroup,
    fieldEntity: ApproveExtraFieldEntity
): View? {
    // A null fieldId becomes the empty key, so entities without an id share that one entityMap
    // slot and each replaces the one before it.
    val fieldId = fieldEntity.fieldId.orEmpty()
    // The entity is registered before any view is built, so the map holds it even when the
    // widgetName is unknown and no view is added. Other rows look entities up here by key, as the
    // income-relation row does with "invoiceValue".
    vm?.entityMap!![fieldId] = fieldEntity
    // The when yields a root view or null. The let at the end tags, attaches and returns only
    // non-null views.
    return when (fieldEntity.widgetName) {
        "SelectField", "MultiSelectField", "RelateClientField", "RelateMatterField", "RelateDepartmentField" -> {//下拉选择 选客户 选关联 选部门
            BindProcessor.processBindView<LayoutApproveExtraFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_field
            )?.setExtraField(fieldEntity) {
                // For all five widget names here the row opens a chooser when clicked.
                // setExtraField has already bound content, title, hint and required, so this block
                // only adds the click behaviour.
                setDrawableEnd(fieldEntity.drawableEnd)
                // Only a plain SelectField is forced into single choice with isFormatArray off.
                // The multi-select and relation widgets keep whatever the entity already holds.
                if (fieldEntity.widgetName == "SelectField") {
                    fieldEntity.singleSelect = true
                    fieldEntity.props?.isFormatArray = false
                }
                setOnClickListener {
                    // With no selectable options the dialog is never opened, and a toast is shown
                    // in its place.
                    if (fieldEntity.props?.selectable?.isNotEmpty() == true) {
                        SingleColSelectDialogFragment().apply {
                            mCallBack = object : CommonCallBack {
                                override fun onResultCallBack(selectables: List<Selectable>) {
                                    // Props is created when missing so the picked items can be
                                    // stored on it.
                                    if (fieldEntity.props == null) {
                                        fieldEntity.props = Props()
                                    }
                                    fieldEntity.props?.selectedList = selectables
                                    val builder = StringBuilder()
                                    val list = mutableListOf<Any?>()
                                    // Names are joined with commas for display, and ids go in the
                                    // same order into the value list. For example, picks named "A"
                                    // and "B" with ids 1 and 2 give content "A,B" and value [1,
                                    // 2]. An empty pick gives "" and an empty list.
                                    for (selectable in selectables) {
                                        if (builder.isNotEmpty()) {
                                            builder.append(",")
                                        }
                                        builder.append(selectable.name)
                                        list.add(selectable.id)
                                    }
                                    fieldEntity.value = list
                                    fieldEntity.content.set(builder.toString())
                                }
                            }
                        }.let {
                            fragmentNavigation(it, arguments = Bundle().apply {
                                putString("key_type", fieldEntity.widgetName)
                                putLong(
                                    "key_approve_type",
                                    if (fieldEntity.fieldId?.contains(fieldEntity.widgetName.orEmpty()) == true) {
                                        0
                                    } else {
                                        approveTypeId
                                    }
                                )
                                putBoolean(
                                    "key_single_choice",
                                    fieldEntity.singleSelect
                                )
                                // The current value is passed only if it is an ArrayList, so that
                                // the dialog can pre-mark earlier picks. Any other value type is
                                // sent as null.
                                putStringArrayList(
                                    "key_select_data",
                                    fieldEntity.value as? java.util.ArrayList<String>
                                )
                                // Only the two relation widgets get a key_source. The matter
                                // source also carries the approve type id after a comma.
                                if (fieldEntity.widgetName == "RelateMatterField") {
                                    putString("key_source", "ApproveMatters,$approveTypeId")
                                }
                                if (fieldEntity.widgetName == "RelateClientField") {
                                    putString("key_source", "customer")
                                }
                                putSerializable(
                                    "key_data",
                                    fieldEntity.props?.selectable ?: arrayListOf<Selectable>()
                                )
                                // The search bar is always shown for matter and client relations.
                                // For the other widget names it depends on the entity's
                                // showSearchBar flag.
                                putBoolean(
                                    "key_show_searchbar",
                                    fieldEntity.widgetName == "RelateMatterField"
                                            || fieldEntity.widgetName == "RelateClientField"
                                            || fieldEntity.showSearchBar
                                )
                                putString("key_title", fieldEntity.label)
                            })
                        }
                    } else {
                        ToastUtils.showToast(this@addExtraFieldView, "暂无选项")
                    }
                }
            }?.root
        }
        "TextareaField" -> BindProcessor.processBindView<LayoutApproveExtraTextareaFieldBinding>(
            layoutInflater,
            R.layout.layout_approve_extra_textarea_field
        )?.apply {
            titleName = fieldEntity.label
            required = fieldEntity.required
            hint = fieldEntity.props?.tips
            content = fieldEntity.content
            visibility = fieldEntity.visibility
            // Each edit copies the trimmed text into value, so value never holds the surrounding
            // whitespace that the on-screen text may still show.
            fieldEntity.content.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    fieldEntity.value = fieldEntity.content.get()?.trim()?.toString()
                }
            })
            // A length from props caps the input length. Without one, no filter is set here.
            fieldEntity.props?.length?.let {
                //限制长度
                etContent.filters = arrayOf(InputFilter.LengthFilter(it))
            }
        }?.root
        "Attachment" -> {//附件
            BindProcessor.processBindView<LayoutApproveExtraAddItemBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_add_item
            )?.let { binding ->
                fieldEntity.props?.isFormatArray = false
                binding.setRequired(fieldEntity.required)
                binding.setTitleName(fieldEntity.label)
                binding.setAddButtonName("上传附件")
                binding.setVisibility(fieldEntity.visibility)
                // One adapter per attachment row. It is kept in sync with observableArrayList in
                // both directions by the two observers below.
                val adapter = ApproveExpenseAttachmentsAdapter(true)
                binding.tvAdd.setOnClickListener {
                    // The cap of 20 applies only to the seal approve type. Other types are not
                    // capped here.
                    if (approveTypeId == ApproveConfig.APPROVE_TYPE_SEAL && adapter.dataSize >= 20) {
                        ToastUtils.showToast(applicationContext, "附件最多支持上传20条")
                        return@setOnClickListener
                    }
                    // event_fieldId records which field started the file picker, so the chosen
                    // files can be routed back to this entity's list.
                    event_fieldId = fieldEntity.fieldId
                    showFileChooseDialog(this@addExtraFieldView, approveTypeId)
                }
                fieldEntity.observableArrayList.addOnListChangedCallback(object :
                    ObservableList.OnListChangedCallback<ObservableArrayList<FileModel>>() {
                    // Any kind of change to the attachment list rebinds the whole list into the
                    // adapter, rather than applying the changed range.
                    override fun onChanged(sender: ObservableArrayList<FileModel>?) {
                        adapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeChanged(
                        sender: ObservableArrayList<FileModel>?,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        adapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeInserted(
                        sender: ObservableArrayList<FileModel>?,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        adapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeMoved(
                        sender: ObservableArrayList<FileModel>?,
                        fromPosition: Int,
                        toPosition: Int,
                        itemCount: Int
                    ) {
                        adapter.bindData(true, fieldEntity.observableArrayList)
                    }

                    override fun onItemRangeRemoved(
                        sender: ObservableArrayList<FileModel>?,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        adapter.bindData(true, fieldEntity.observableArrayList)
                    }
                })
                // Initial bind, so attachments already present on the entity show before any
                // change arrives.
                adapter.bindData(true, fieldEntity.observableArrayList)
                adapter.registerAdapterDataObserver(object : DataChangeAdapterObserver() {
                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        super.onItemRangeRemoved(positionStart, itemCount)
                        // A removal made in the adapter is mirrored into the entity's list. Only
                        // the item at positionStart is removed, whatever itemCount is.
                        fieldEntity.observableArrayList.removeAt(positionStart)
                    }

                    // value is rebuilt from the adapter's current items after each data change.
                    // For example, two files with ids "x" and "y" give ["x", "y"].
                    override fun updateUI() {
                        //收集附件id作为字段值
                        val idList = arrayListOf<String>()
                        adapter.data.forEach {
                            idList.add(it.id)
                        }
                        fieldEntity.value = idList
                    }
                })
                binding.adapter = adapter
                binding
            }?.root
        }
        "MoneyField" -> { //金额
            BindProcessor.processBindView<LayoutApproveExtraMoneyBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_money
            )?.apply {
                content = fieldEntity.content
                titleName = fieldEntity.label
                visibility = fieldEntity.visibility
                // A non-blank unit name is appended in full-width parentheses. For example, label
                // "Amount" with unit "yuan" shows as "Amount（yuan）".
                if (!fieldEntity.props?.unitName.isNullOrBlank()) {
                    titleName = "$titleName（${fieldEntity.props?.unitName}）"
                }
                required = fieldEntity.required
                hint = fieldEntity.props?.tips
                fieldEntity.content.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        // value holds the trimmed text as entered, not a parsed number.
                        val inputContent = fieldEntity.content.get()?.trim()?.toString()
                        fieldEntity.value = inputContent
                        // With capital on, every edit refreshes the amount-in-words line, and
                        // empty input clears it.
                        if (fieldEntity.props?.capital == true) {
                            //输入大写金额
                            setNumber(
                                if (inputContent.isNullOrEmpty()) "" else number2CNMontrayUnit(
                                    inputContent.toBigDecimal()
                                )
                            )
                        }
                    }
                })
                // CashierInputFilter is always applied. A length from props adds a LengthFilter
                // ahead of it.
                fieldEntity.props?.length?.let {
                    //限制长度
                    etContent.filters =
                        arrayOf(InputFilter.LengthFilter(it), CashierInputFilter())
                } ?: kotlin.run {
                    etContent.filters = arrayOf(CashierInputFilter())
                }
            }?.root
        }
        "DateRangeField" -> { ///时间区间
            BindProcessor.processBindView<LayoutApproveExtraDateRangeFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_date_range_field
            )?.apply {
                titleName = fieldEntity.label
                required = fieldEntity.required
                // The props tips text wins. Only when it is null does the shared "select time"
                // string serve as the hint.
                hint = fieldEntity.props?.tips ?: getString(R.string.alpha_approve_select_time)
                // The start time shows content and the end time shows content2, while value holds
                // both as a two-slot list, [start, end].
                startTime = fieldEntity.content
                endTime = fieldEntity.content2
                visibility = fieldEntity.visibility
                tvStartTime.setOnClickListener {
                    //开始时间
                    SelectTimeDialogFragment().apply {
                        // value is created lazily. A null or empty value becomes ["", ""], so
                        // indexes 0 and 1 are both safe to write.
                        setOnTimeSelectedListener { _, calendar ->
                            if (fieldEntity.value == null) {
                                fieldEntity.value = arrayListOf("", "")
                            }
                            var list: ArrayList<String> =
                                fieldEntity.value as ArrayList<String>
                            if (list.isEmpty()) {
                                list = arrayListOf("", "")
                                fieldEntity.value = list
                            }
                            // The start slot is formatted with the format from props, and the same
                            // format is used for the end slot.
                            list[0] =
                                DateTimeUtils.getFormatDate(
                                    calendar.timeInMillis,
                                    fieldEntity.props?.format
                                )
                            // The check runs only when an end is already set. It compares the
                            // formatted strings by character order, and when the start sorts after
                            // the end, the new start is dropped and a toast is shown.
                            if (list[1].isNotBlank() && list[1] < list[0]) {
                                ToastUtils.showToast(application, "日期选择不正确")
                                list[0] = ""
                            }
                            //或不是有效时间的处理
                            if (!calendar.isSet(Calendar.DAY_OF_YEAR)) {
                                list[0] = ""
                            }
                            fieldEntity.content.set(list[0])
                        }
                    }.let {
                        fragmentNavigation(
                            dialogFragment = it,
                            requestCode = 1,
                            arguments = Bundle().apply {
                                // Hours and minutes are offered when the format contains "HH" in
                                // either case, so "hh" also turns them on.
                                putBoolean(
                                    "keyIsShowHourMinute",
                                    fieldEntity.props?.format?.contains("HH", true) ?: false
                                )
                                putString("keyTitle", "开始时间")
                                // Only optional fields let the user clear the time, because the
                                // flag is the negation of required.
                                putBoolean(
                                    "keyIsShowHourClean",
                                    !fieldEntity.required.get()
                                )
                            }
                        )
                    }
                }
                tvEndTime.setOnClickListener {
                    //结束时间
                    SelectTimeDialogFragment().apply {
                        // Mirror of the start handler: it writes slot 1 and content2, and drops
                        // the new end if it sorts before a set start.
                        setOnTimeSelectedListener { _, calendar ->
                            if (fieldEntity.value == null) {
                                fieldEntity.value = arrayListOf("", "")
                            }
                            var list: ArrayList<String> =
                                fieldEntity.value as ArrayList<String>
                            if (list.isEmpty()) {
                                list = arrayListOf("", "")
                                fieldEntity.value = list
                            }
                            list[1] =
                                DateTimeUtils.getFormatDate(
                                    calendar.timeInMillis,
                                    fieldEntity.props?.format
                                )
                            if (list[0].isNotBlank() && list[1] < list[0]) {
                                ToastUtils.showToast(application, "日期选择不正确")
                                list[1] = ""
                            }
                            //或不是有效时间的处理
                            if (!calendar.isSet(Calendar.DAY_OF_YEAR)) {
                                list[1] = ""
                            }
                            fieldEntity.content2.set(list[1])
                        }
                    }.let {
                        fragmentNavigation(
                            dialogFragment = it,
                            requestCode = 1,
                            arguments = Bundle().apply {
                                putBoolean(
                                    "keyIsShowHourMinute",
                                    fieldEntity.props?.format?.contains("HH", true) ?: false
                                )
                                putString("keyTitle", "结束时间")
                                putBoolean(
                                    "keyIsShowHourClean",
                                    !fieldEntity.required.get()
                                )
                            }
                        )
                    }
                }
            }?.root
        }
        "field_check_box" -> {
            BindProcessor.processBindView<LayoutApproveExtraCheckBoxBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_check_box
            )?.apply {
                titleName = fieldEntity.label
                required = fieldEntity.required
                content = fieldEntity.content
                visibility = fieldEntity.visibility
                // Changes to enable from elsewhere are pushed into the checkbox, so code can tick
                // or untick it by setting enable.
                fieldEntity.enable.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        etContent.isChecked = fieldEntity.enable.get()
                    }
                })
                // A user toggle writes the same state three ways. value gets the Boolean, enable
                // gets the Boolean, and content2 gets the text "true" or "false".
                setOnCheckedChanged { _, isChecked ->
                    fieldEntity.value = isChecked
                    fieldEntity.enable.set(isChecked)
                    fieldEntity.content2.set("$isChecked")
                }
            }?.root
        }
        "TextField", "NumberField" -> {
            BindProcessor.processBindView<LayoutApproveExtraFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_field
            )?.setExtraField(fieldEntity) {
                // Text and number rows are editable in place instead of opening a picker.
                setEnableEdit(true)
                fieldEntity.content.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    // As in the other text widgets, value tracks the trimmed text on each change.
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        fieldEntity.value = fieldEntity.content.get()?.trim()?.toString()
                    }
                })
                // Number rows accept decimals and a minus sign. Any LengthFilter and
                // MaxValueInputFilter come from setExtraField, which runs before this block.
                if (fieldEntity.widgetName == "NumberField") {
                    setInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                or InputType.TYPE_NUMBER_FLAG_SIGNED
                    )
                }
            }?.root
        }
        "DateField" -> {//日期
            BindProcessor.processBindView<LayoutApproveExtraFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_field
            )?.setExtraField(fieldEntity) {
                // Set inside the block, so it overrides the tips hint that setExtraField applied
                // first.
                hint = getString(R.string.alpha_approve_select_time)
                setDrawableEnd(fieldEntity.drawableEnd)
                setOnClickListener {
                    SelectTimeDialogFragment().apply {
                        setOnTimeSelectedListener { _, calendar ->
                            //或不是有效时间的处理
                            if (calendar.isSet(Calendar.DAY_OF_YEAR)) {
                                fieldEntity.value = DateTimeUtils.getFormatDate(
                                    calendar.timeInMillis,
                                    fieldEntity.props?.format
                                )
                                fieldEntity.content.set(fieldEntity.value as String)
                            } else {
                                fieldEntity.value = null
                                fieldEntity.content.set("")
                            }
                        }
                    }.let {
                        fragmentNavigation(
                            dialogFragment = it,
                            requestCode = 1,
                            arguments = Bundle().apply {
                                putBoolean(
                                    "keyIsShowHourMinute",
                                    fieldEntity.props?.format?.contains("HH", true) ?: false
                                )
                                putString("keyTitle", fieldEntity.label)
                                putBoolean(
                                    "keyIsShowHourClean",
                                    !fieldEntity.required.get()
                                )
                            }
                        )
                    }
                }
            }?.root
        }
        "field_invoice_title" -> {//发票抬头
            BindProcessor.processBindView<LayoutApproveExtraFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_field
            )?.setExtraField(fieldEntity) {
                // The end drawable is always shown for this row, whatever the entity's drawableEnd
                // says.
                setDrawableEnd(true)
                if (fieldEntity.widgetName == "SelectField") {
                    fieldEntity.singleSelect = true
                    fieldEntity.props?.isFormatArray = false
                }
                setOnClickListener {
                    SingleColSelectDialogFragment().apply {
                        mCallBack = object : CommonCallBack {
                            override fun onResultCallBack(selectables: List<Selectable>) {
                                val builder = StringBuilder()
                                val ids = arrayListOf<Any?>()
                                // The current pick replaces the options stored in props, and they
                                // are passed back as key_data the next time the dialog opens.
                                fieldEntity.props?.selectable = ArrayList(selectables)
                                for (selectable in selectables) {
                                    if (builder.isNotEmpty()) {
                                        builder.append(",")
                                    }
                                    builder.append(selectable.name)
                                    ids.add(selectable.id)
                                }
                                // With an empty pick, value and content are left unchanged.
                                // content2 below still becomes "false".
                                if (selectables.isNotEmpty()) {
                                    val first = selectables[0]
                                    // For a NewCompaniesItem, the company details are sent to the
                                    // repository and the id that comes back becomes the value.
                                    // Until that async call finishes on the main thread, value and
                                    // content keep their old state. If the call fails, only a log
                                    // line is written.
                                    if (first is NewCompaniesItem) {
                                        val params = HashMap<String, Any?>()
                                        params["creditNo"] = first.creditNo
                                        params["establishTime"] = first.establishTime
                                        params["id"] = first.id
                                        params["legalPersonName"] = first.legalPersonName
                                        params["legalPersonType"] = first.legalPersonType
                                        params["mergeSourceDTOList"] = first.mergeSourceDTOList
                                        params["name"] = first.name
                                        params["regCapital"] = first.regCapital
                                        //用所选公司换取绑定后的id
                                        ApproveRepository.instance.getBindthirdid(params)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ id ->
                                                LogUtils.d("打印换取id", id)
                                                ids.clear()
                                                ids.add(id)
                                                fieldEntity.value = ids
                                                fieldEntity.content.set(builder.toString())
                                            }, { e ->
                                                LogUtils.d("打印异常", e)
                                            })
                                    } else {
                                        // Other item types take their own ids and the joined names
                                        // at once.
                                        fieldEntity.value = ids
                                        fieldEntity.content.set(builder.toString())
                                    }
                                }
                                // content2 records as text whether the first pick came from typed
                                // input. It is "false" when nothing was picked or the item is not
                                // a CompaniesItem.
                                val fromInput =
                                    if (selectables.isNotEmpty() && selectables[0] is CompaniesItem) {
                                        (selectables[0] as CompaniesItem).fromInput
                                    } else {
                                        false
                                    }
                                fieldEntity.content2.set(fromInput.toString())
                            }
                        }
                    }.let {
                        fragmentNavigation(it, arguments = Bundle().apply {
                            // The invoice-title dialog always opens in single choice with a text
                            // box, and never pre-marks earlier picks.
                            putBoolean("key_single_choice", true)
                            putBoolean("key_show_edittext", true)
                            putBoolean("key_is_not_null", false)
                            putString("key_source", "InvoiceApproval")
                            putStringArrayList("key_select_data", arrayListOf<String>())
                            putSerializable(
                                "key_data",
                                fieldEntity.props?.selectable ?: arrayListOf<Selectable>()
                            )
                            putString("key_title", fieldEntity.label)
                        })
                    }
                }
            }?.root
        }
        "TextContent" -> {
            // A read-only row: setExtraField binds the content, and the empty block adds no click
            // or edit behaviour.
            BindProcessor.processBindView<LayoutApproveExtraFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_field
            )?.setExtraField(fieldEntity) {
            }?.root
        }
        "field_income_relation" -> { //发票关联收款单
            BindProcessor.processBindView<LayoutApproveInvoiceIncomeRelationBinding>(
                layoutInflater,
                R.layout.layout_approve_invoice_income_relation
            )?.apply {
                // The adapter and the hint and icon state are refreshed only when content changes.
                // Code that updates value therefore has to set content too for the list to redraw.
                invoiceRelationAdapter = InvoiceRelationAdapter(false)
                fieldEntity.content.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val list = arrayListOf<InvoiceIncomeEntity>().apply {
                            // Only entries with a current value above zero are shown. When none
                            // remain, the hint comes back and the button shows the add icon in
                            // place of the edit icon.
                            addAll(fieldEntity.value as? ArrayList<InvoiceIncomeEntity> ?: arrayListOf())
                        }.filter {
                            it.currValue > 0.0
                        }.apply {
                            if (this.size > 0) {
                                tvHint.visibility = View.GONE
                                add.setImageResource(R.mipmap.header_icon_edit)
                            } else {
                                tvHint.visibility = View.VISIBLE
                                add.setImageResource(R.mipmap.header_icon_add)
                            }
                        }
                        invoiceRelationAdapter?.bindData(true, list)
                    }
                })
                add.setOnClickListener {
                    // content2 must hold the chosen project before relations can be edited. If it
                    // is blank, a toast is shown and nothing opens.
                    if (fieldEntity.content2.get().isNullOrBlank()) {
                        ToastUtils.showToast(this@addExtraFieldView, "请先选择发票所属项目")
                        return@setOnClickListener
                    }
                    val incomeRelationList =
                        fieldEntity.value as? ArrayList<InvoiceIncomeEntity> ?: arrayListOf()
                    fieldEntity.apply {
                        // The invoice amount is read from the entity registered under
                        // "invoiceValue". A missing entity, a non-String value or unparsable text
                        // all end up as 0.0.
                        val invoiceValue =
                            this@addExtraFieldView.vm?.entityMap!!["invoiceValue"]?.value as? String
                                ?: "0.0"
                        val intent = Intent(this@addExtraFieldView, InvoiceRelationSelectActivity::class.java)
                        intent.putExtra("incomeRelationList", incomeRelationList)
                        intent.putExtra("invoiceValue", invoiceValue.toDoubleOrNull() ?: 0.0)
                        // The selection screen gets the current relations and the amount. Its
                        // answer returns through the activity result under
                        // REQUEST_CODE_INCOME_RELATION_SELECT.
                        this@addExtraFieldView.startActivityForResult(intent, ApproveConfig.REQUEST_CODE_INCOME_RELATION_SELECT)
                    }
                }
            }?.root
        }
        "field_title" -> {//标题栏
            BindProcessor.processBindView<LayoutApproveExtraItemTitleBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_item_title
            )?.apply {
                titleContent = fieldEntity.label
                // Visibility is read once when the view is built, so later changes to the entity's
                // visibility do not reach this title row.
                titleVisible = fieldEntity.visibility.get()
            }?.root
        }
        "RelateMemberField" -> {//选人
            BindProcessor.processBindView<LayoutApproveExtraFieldBinding>(
                layoutInflater,
                R.layout.layout_approve_extra_field
            )?.setExtraField(fieldEntity) {
                setDrawableEnd(fieldEntity.drawableEnd)
                setOnClickListener {
                    // event_fieldId and a request code derived from the fieldId let the
                    // member-picker result be matched back to this field.
                    event_fieldId = fieldEntity.fieldId
                    GroupMemberSelectActivity.launchWithIdsForResult(
                        this@addExtraFieldView,
                        fieldEntity.value as? ArrayList<String>,
                        fieldEntity.fieldId.generateRequestCode(),
                        true,
                        fieldEntity.singleSelect,
                        fieldEntity.label
                    )
                }
            }?.root
        }
        else -> {
            // Unknown widget names produce no view, and the entity stays registered in entityMap
            // anyway.
            null
        }
    }?.let {
        // The fieldId tag lets other code find this row inside the container later.
        it.tag = fieldEntity.fieldId
        viewGroup.addView(it)
        it
    }
}

/**
 * Shared binding for every row that uses layout_approve_extra_field. It wires content, title,
 * visibility, required state and hint, then runs the caller's block, so the block can override any
 * of these. It returns the binding so the caller can take its root.
 */
private fun LayoutApproveExtraFieldBinding.setExtraField(
    fieldEntity: ApproveExtraFieldEntity,
    block: LayoutApproveExtraFieldBinding.() -> Unit
): ViewDataBinding {

    content = fieldEntity.content
    titleName = fieldEntity.label
    visibility = fieldEntity.visibility
    if (!fieldEntity.props?.unitName.isNullOrBlank()) {
        titleName = "$titleName（${fieldEntity.props?.unitName}）"
    }
    required = fieldEntity.required
    hint = fieldEntity.props?.tips
    // When props gives a length, the length cap is combined with MaxValueInputFilter, which gets
    // the maximum number and the digit count (0 when missing). Without a length, neither filter is
    // set here.
    fieldEntity.props?.length?.let {
        //限制长度
        etContent.filters = arrayOf(
            InputFilter.LengthFilter(it),
            //限制小数位数
            MaxValueInputFilter(fieldEntity.props?.maxNumber, fieldEntity.props?.digitsCount ?: 0)
        )
    }
    block()
    return this
}

/**
 * 支持传递数据
 * @param dialogFragment 要打开的Fragment
 * @param requestCode 表示请求码
 */
fun <T : FragmentActivity> T.fragmentNavigation(
    dialogFragment: DialogFragment,
    requestCode: Int? = null,
    arguments: Bundle? = null
) {
    // Every dialog from one activity uses the activity's simple class name as its tag. Any
    // fragment already shown under that tag is removed in the same transaction, so at most one
    // such dialog is present at a time.
    val tag = javaClass.simpleName
    supportFragmentManager.beginTransaction().apply {
        supportFragmentManager.findFragmentByTag(tag)?.let {
            remove(it)
        }
        // Missing arguments become an empty Bundle before the request code is added, so putInt
        // always has a bundle to write into.
        dialogFragment.arguments = arguments ?: Bundle()
        requestCode?.let {
            dialogFragment.arguments?.putInt("requestCode", it)
        }
        // show(transaction, tag) adds the dialog and commits the transaction, including the
        // earlier remove.
        dialogFragment.show(this, tag)
    }
}


/**
 * Joins the names with commas and no spaces. For example, names "A", "B" and "C" give "A,B,C", and
 * an empty list gives "".
 */
fun java.util.ArrayList<SelectableEntity>.getContentByArray(): String {
    val builder = StringBuilder()
    for (it in this) {
        if (builder.isNotEmpty()) {
            builder.append(",")
        }
        builder.append(it.name)
    }
    return builder.toString()
}

/**
 * Each character code is weighted by its index, so the first character adds nothing. For example,
 * "abc" gives 0*97 + 1*98 + 2*99 = 296. A null or one-character string gives 0, and different
 * strings can give the same code.
 */
fun String?.generateRequestCode(): Int {
    var result = 0
    this?.toCharArray()?.withIndex()?.forEach {
        result += (it.index * it.value.code)
    }
    return result
}

/**
 * Maps the listed approve types 1 to 4 onto fixed ids, and any other value, including 0 or a
 * negative number, falls back to 7.
 */
fun getAppIdByType(approveType: Long): Int {
    return when (approveType) {
        1L -> 1
        4L -> 2
        3L -> 6
        2L -> 9
        else -> 7
    }
}
