/*
 * Shows a bottom dialog listing Selectable items for single or multiple choice, set up from
 * argument keys, and hands the chosen items to mCallBack when the user confirms. The selection is
 * held twice: in each item's selected flag and in vm.oSelectData, while selectList carries earlier
 * chosen beans that are merged back in on confirm. An optional search bar either filters the
 * loaded list locally with fuzzQuery or asks the view model to reload it, and an optional edit
 * text turns typed text into the selection and runs a company search. The isClick flag lets a list
 * click change the edit text without that change being handled as typing.
 */
package com.prinotra.alpha.module.approve.create.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.blankj.utilcode.util.KeyboardUtils
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.base.BaseApplication
import com.prinotra.alpha.databinding.AlphaApproveLayoutSingleColumnDialogBinding
import com.prinotra.alpha.document.common.utils.SFileNameFilter
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher
import com.prinotra.alpha.module.approve.common.interfaces.Selectable
import com.prinotra.alpha.module.approve.create.model.CompaniesItem
import com.prinotra.alpha.module.approve.create.model.MatterEntity
import com.prinotra.alpha.module.approve.create.viewmodel.SingleColSelectVM
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.alpha.utils.PingYinUtil
import com.prinotra.alpha.utils.StringUtils
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.architecture.util.ToastUtils
import com.prinotra.loading.ViewState
import com.prinotra.ui.ClearEditText
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.regex.Pattern

/**
 * @description 审批选择组件
 * @usage 显示列表，单选或多选
 */
class SingleColSelectDialogFragment : AlphaBaseBindingDialogFragment<AlphaApproveLayoutSingleColumnDialogBinding, SingleColSelectVM>() {
    /**
     * Receives the final selection from the confirm button; it is cleared in onDetach.
     */
    var mCallBack: CommonCallBack? = null
    /**
     * Read from key_single_choice in initView; when true a click clears every other selection
     * first.
     */
    private var singleChoice = true// 判断是否单选，
    /**
     * Read from key_is_not_null; when true the confirm button is disabled while nothing is
     * selected.
     */
    private var choiceNotNull = true// 是否不允许选空
    /**
     * Holds the running local filter so a new keystroke can dispose the previous one before
     * starting its own.
     */
    private var searchDisposable: Disposable? = null
    private var headerSearchView: View? = null
    private var headerSearchCancelView: View? = null
    private var headerSearchInputView: View? = null
    private var headerSearchInput: ClearEditText? = null
    private var searchCompanySubscribe: Disposable? = null
    /**
     * Last keyword sent to vm.searchCompany, so text that trims to the same value does not search
     * again.
     */
    private var lastKeyWord: String = ""
    /**
     * Set by a list click just before vm.edTextStr changes; the edit text watcher then skips one
     * change and resets the flag.
     */
    private var isClick: Boolean = false  //是否由点击列表项触发输入框变化
    /**
     * Built lazily because it needs context!!; onCreateViewModel only reaches it when a context
     * exists. A missing key_data becomes an empty list, and key_source defaults to "default".
     */
    val vm by lazy {
        SingleColSelectVM(
            context!!,
            (arguments?.getSerializable(
                "key_data"
            ) as ArrayList<Selectable>?)
                ?: ArrayList(),
            arguments?.getStringArrayList("key_select_data")?.let {
                // An empty list is replaced by a fresh empty one; a missing list also ends up
                // empty, so the view model never gets null.
                if (it.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    it
                }
            } ?: ArrayList(),
            arguments?.getString("key_source", "default"),
            arguments?.getBoolean("key_show_searchbar", false) ?: true,
            arguments?.getStringArrayList("key_need_params")?.let {
                if (it.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    it
                }
            } ?: ArrayList()
        )
    }

    // 选中列表单选多选需要 需记住I选择的bean 去更新之前选择的数据
    val selectList by lazy {
        // Beans chosen before the dialog opened; any value under key_select_data_bean that is not
        // an ArrayList gives null, which turns off all selectList handling.
        val selectList = arguments?.getSerializable("key_select_data_bean")
        // The element type is not checked, so every element is assumed to be a Selectable.
        if (selectList is ArrayList<*>) {
            selectList as ArrayList<Selectable>
        } else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pins the dialog to the bottom with a slide animation.
        dialog?.window?.let { window ->
            window.setWindowAnimations(R.style.alpha_approve_AppThemeSlideAnimation)
            window.setGravity(Gravity.BOTTOM)
            // For 20dp converted to 60px, the decor gets 30px left and right and 60px top and
            // bottom.
            val padding = DensityUtil.dip2px(window.context, 20f)
            window.decorView.setPadding(padding / 2, padding, padding / 2, padding)
        }
        val dialogBinding = binding
        // The starting state of the confirm button depends only on the ids passed in
        // key_select_data, not on selectList.
        if (dialogBinding != null && choiceNotNull) {
            // 没有默认选中数据时禁用提交按钮
            if (arguments?.getStringArrayList("key_select_data").isNullOrEmpty()) {
                // Disabled and drawn in the dimmed colour until something is chosen.
                dialogBinding.completeTv.isEnabled = false
                dialogBinding.completeTv.setSolid(Color.parseColor("#33FB7C12"))
            } else {
                dialogBinding.completeTv.isEnabled = true
                dialogBinding.completeTv.setSolid(Color.parseColor("#FFFB7C12"))
            }
        }
    }

    override fun onCreateViewModel(): SingleColSelectVM {
        // Falls back to the base view model when there is no context, because building vm would
        // throw on context!!.
        if (context == null) return super.onCreateViewModel()
        return vm
    }

    override fun onDetach() {
        // Drops the callback so no result is delivered to it after the fragment leaves its host.
        mCallBack = null
        super.onDetach()
    }


    override fun initView(binding: AlphaApproveLayoutSingleColumnDialogBinding, vm: SingleColSelectVM) {
        super.initView(binding, vm)
        // With arguments present, a missing key gives the default passed to getBoolean; the ?:
        // true branch only applies when arguments are null.
        singleChoice = arguments?.getBoolean("key_single_choice", true) ?: true
        choiceNotNull = arguments?.getBoolean("key_is_not_null", true) ?: true
        // Without arguments both the search bar and the edit text would be turned on, because of
        // the elvis fallback.
        val searchBar = arguments?.getBoolean("key_show_searchbar", false) ?: true
        val showEt = arguments?.getBoolean("key_show_edittext", false) ?: true
        // 是否显示输入框
        vm.editTextVisibility.set(showEt)
        // Toggles the clicked item, keeps oSelectData in step by id and mirrors the item's name
        // into vm.edTextStr. For example, in single choice with A selected, clicking B clears A
        // and makes B the only entry; clicking B again leaves the selection empty and the text "".
        vm.mAdapter.setOnItemClickListener { adapter, _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // Set before vm.edTextStr changes so the edit text watcher ignores the text this
                // click writes.
                isClick = true
                item.selected = !item.selected
                // 单选
                if (singleChoice) {
                    // Single choice empties both selection stores before the clicked item is added
                    // back.
                    vm.oSelectData.clear()
                    selectList?.clear()
                    // 列表中别的数据都设置为未选中的状态
                    adapter.data.forEach {
                        if (it.id != item.id)
                            it.selected = false
                    }
                }
                // Adds the item only if no entry with the same id exists, so a second click on one
                // id never duplicates it.
                if (item.selected) {
                    if (!vm.oSelectData.any {
                            it.id == item.id
                        })
                        vm.oSelectData.add(item)
                    // If the text already equals the name, setting it fires no text change, so the
                    // flag is reset here; otherwise it would swallow the user's next real edit.
                    if (vm.edTextStr.get() == item.name || binding.edText.text.toString() == item.name) isClick = false
                    vm.edTextStr.set(item.name)
                } else {
                    // A deselected item is also removed from the earlier chosen beans, or the
                    // confirm merge would add it back; removeIf runs only on API 24 and above.
                    selectList?.let {
                        if (!it.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.removeIf {
                                it.id == item.id
                            }//从原选中集合中进行剔除
                        }
                    }
                    // Removes by id rather than by reference, because entries may be different
                    // objects with the same id.
                    val index = vm.oSelectData.indexOfFirst {
                        it.id == item.id
                    }
                    if (index >= 0) {
                        vm.oSelectData.removeAt(index)
                    }
                    // Same guard as for selection: no text change will fire when the text is
                    // already empty.
                    if (vm.edTextStr.get() == "" || binding.edText.text.toString() == "") isClick = false
                    vm.edTextStr.set("")
                }
                // 标记刷新
                adapter.notifyDataSetChanged()
                // 根据数据判断 提交按钮
                if (choiceNotNull) {
                    // Re-evaluates the confirm button after every click while an empty result is
                    // not allowed.
                    setCompleteTvStatus(vm.oSelectData, binding.completeTv)
                }
            }
        }
        // 确定
        binding.completeTv.setOnClickListener {
            // 校验输入框内容
            if (showEt && !SFileNameFilter.checkInvoiceNameIsLegal(binding.edText.text, { text ->
                    text?.let {
                        // Shows the validation message from checkInvoiceNameIsLegal; when it
                        // returns false, the click stops before anything is delivered.
                        ToastUtils.showToast(BaseApplication.getApplication(), it)
                    }
                })) return@setOnClickListener
            // 隐藏软键盘
            headerSearchInput?.let { KeyboardUtils.hideSoftInput(it) }
            // 之前选中的数据需要保留到所选列表
            selectList?.takeIf {
                !it.isNullOrEmpty()
            }?.forEach {
                // Earlier chosen beans that are not already in the list by equality are appended,
                // so the callback gets both old and new choices.
                if (!vm.oSelectData.contains(it))
                    vm.oSelectData.add(it)
            }
            // The callback receives the live oSelectData list, and the dialog is dismissed
            // straight after.
            mCallBack?.onResultCallBack(vm.oSelectData)
            dismiss()
        }
        // 取消
        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        // 重置
        binding.resetTv.apply {
            // Reset is shown only when something is selected and key_source is "default"; the
            // listener below keeps this up to date.
            visibility = if (vm.oSelectData.size > 0 && "default" == arguments?.getString("key_source", "default"))
                View.VISIBLE else View.GONE
            // Clears the text, every item flag and both selection stores, then redraws the list
            // and disables confirm if needed.
            setOnClickListener {
                vm.edTextStr.set("")
                vm.mAdapter.data.forEach {
                    it.selected = false
                }
                vm.oSelectData.clear()// 清除数据
                selectList?.clear()
                vm.mAdapter.notifyDataSetChanged()
                if (choiceNotNull) {
                    setCompleteTvStatus(vm.oSelectData, binding.completeTv)
                }
            }
        }

        // A missing key_title sets a null title.
        vm.title.set(
            arguments?.getString("key_title")
        )

        // 表格选择状态监听
        val listener = object : ObservableList.OnListChangedCallback<ObservableArrayList<Selectable>>() {
            // Any kind of change to oSelectData re-runs the reset button visibility check.
            override fun onChanged(sender: ObservableArrayList<Selectable>?) {
                revertCompleteTvEnable(sender)
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Selectable>?, p1: Int, p2: Int) {
                revertCompleteTvEnable(sender)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Selectable>?, p1: Int, p2: Int) {
                revertCompleteTvEnable(sender)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Selectable>?, p1: Int, p2: Int, p3: Int) {
                revertCompleteTvEnable(sender)
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Selectable>?, p1: Int, p2: Int) {
                revertCompleteTvEnable(sender)
            }
        }
        // Registered after the first visibility decision, so later changes from clicks, typing or
        // reset all keep the reset button in step.
        vm.oSelectData.addOnListChangedCallback(listener)

        // Search bar views are only looked up and wired when the flag is on; otherwise the header
        // fields stay null and every later call on them does nothing.
        if (searchBar) {
            initSearchBar()
        }

        // The edit text watcher and the first company search only run when the edit text is shown.
        if (showEt) {
            // 处理搜索公司
            initEditText()
        }
    }

    /**
     * Enabled with the full colour when oSelectData has entries, disabled with the dimmed colour
     * when it is empty.
     */
    private fun setCompleteTvStatus(oSelectData: ObservableArrayList<Selectable>, completeTv: SuperTextView) {
        completeTv.isEnabled = oSelectData.isNotEmpty()
        completeTv.setSolid(
            Color.parseColor(
                if (oSelectData.isNotEmpty()) "#FFFB7C12"
                else "#33FB7C12"
            )
        )
    }

    private fun queryServerData(keyword: String? = null) {
        // Cancels an unfinished local search before putting the list into the loading state.
        searchDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        vm.alphaRefreshStateVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING)

    }


    /**
     * Changes only the reset button's visibility, using the same rule as its first setup; the
     * confirm button is not touched.
     */
    private fun revertCompleteTvEnable(sender: ObservableArrayList<Selectable>?) {
        sender?.let {
            binding?.resetTv?.apply {
                visibility = if (it.size > 0 && "default" == arguments?.getString("key_source", "default"))
                    View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * 初始化 搜索栏
     */
    private fun initSearchBar() {
        // The search header views are found by id in the binding root, so a layout without them
        // leaves these fields null.
        headerSearchView = binding?.root?.findViewById(R.id.header_comm_search_ll)
        headerSearchCancelView = binding?.root?.findViewById(R.id.header_comm_search_cancel_tv)
        headerSearchInputView = binding?.root?.findViewById(R.id.header_comm_search_input_ll)
        headerSearchInput = binding?.root?.findViewById(R.id.header_comm_search_input_et)
        headerSearchView?.setOnClickListener {
            showSearchState()
        }
        headerSearchCancelView?.setOnClickListener {
            hideSearchState()
        }

        // On every change the trimmed keyword goes to vm.mSearchStr, and the list is then refilled
        // by a server reload or a local filter.
        headerSearchInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val keyworld = headerSearchInput?.text.toString().trim()
                vm.mSearchStr.set(keyworld)
                // An empty box first restores each original item's selected flag from oSelectData
                // by id, so selections survive the filter being cleared.
                if (headerSearchInput?.length() == 0) {
                    // EditText为空的时候将集合还原成初始状态
                    vm.originData.forEach { origin ->
                        origin.selected = vm.oSelectData.any {
                            it.id == origin.id
                        }
                    }
                    // Sources other than "default" may reload from the view model instead of
                    // filtering locally.
                    if ("default" != arguments?.getString(
                            "key_source",
                            "default"
                        )
                    ) {
                        // These two key_type values call vm.getListData(true, true) and return,
                        // skipping the local filter.
                        when (arguments?.getString("key_type")) {
                            "RelateMatterField" -> {
                                vm.getListData(true, true)
                                return
                            }
                            "RelateClientField" -> {
                                vm.getListData(true, true)
                                return
                            }
                        }
                        // Observable.just with no scheduler runs map and subscribe at once on the
                        // calling thread, so the adapter is rebound before afterTextChanged
                        // returns.
                        val disposable = searchDisposable
                        disposable?.dispose()
                        searchDisposable = Observable.just(keyworld)
                            .map {
                                fuzzQuery(it, vm.originData)
                            }
                            .subscribe(Consumer {
                                vm.mAdapter.bindData(true, it)
                            })
                    } else {
                        // For the "default" source an empty box simply shows the original list
                        // again.
                        vm.mAdapter.bindData(true, vm.originData)
                    }
                } else {
                    if ("default" != arguments?.getString(
                            "key_source",
                            "default"
                        )
                    ) {
                        when (arguments?.getString("key_type")) {
                            "RelateMatterField" -> {
                                vm.getListData(true, true)
                                return
                            }
                            "RelateClientField" -> {
                                vm.getListData(true, true)
                                return
                            }
                        }
                        val disposable = searchDisposable
                        disposable?.dispose()
                        searchDisposable = Observable.just(keyworld)
                            .map {
                                fuzzQuery(it, vm.originData)
                            }
                            .subscribe(Consumer {
                                vm.mAdapter.bindData(true, it)
                            })
                    } else {
                        // Same local filter as above; fuzzQuery matches the characters in order
                        // against name, pinyin and, for MatterEntity, matter_no.
                        searchDisposable?.apply {
                            dispose()
                        }

                        searchDisposable = Observable.just(keyworld)
                            .map {
                                fuzzQuery(it, vm.originData)
                            }
                            .subscribe(Consumer {
                                vm.mAdapter.bindData(true, it)
                            })
                    }
                }
            }
        })
    }

    /**
     * Fades the header out and the input in over 300 ms; the header is not clickable until its
     * fade ends, which stops repeated taps from restarting it.
     */
    private fun showSearchState() {
        headerSearchView?.isClickable = false
        headerSearchView?.animate()
            ?.alpha(0f)
            ?.setDuration(300)
            ?.setListener(object : AnimatorListenerAdapter() {
                // The keyboard is shown only after the header is gone.
                override fun onAnimationEnd(animation: Animator) {
                    headerSearchView?.visibility = View.GONE
                    headerSearchView?.isClickable = true
                    SystemUtils.showSoftKeyBoard(
                        activity,
                        headerSearchInput
                    )
                }
            })
            ?.start()
        // Set to zero before it is made visible so the fade-in starts from transparent.
        headerSearchInputView?.alpha = 0f
        headerSearchInputView?.visibility = View.VISIBLE
        headerSearchInputView
            ?.animate()
            ?.alpha(1f)
            ?.setDuration(300)
            ?.setListener(null)
            ?.start()
        headerSearchInput?.isFocusable = true
        headerSearchInput?.isFocusableInTouchMode = true
        headerSearchInput?.requestFocus()
        // Clearing the text goes through the watcher's empty branch and shows the unfiltered list.
        headerSearchInput?.setText("")
    }

    /**
     * 隐藏 搜索状态
     */
    private fun hideSearchState() {
        // The reverse of showSearchState: the header is made visible at once and fades back in
        // while the input fades out.
        headerSearchView?.isClickable = false
        headerSearchView?.visibility = View.VISIBLE
        headerSearchView?.animate()
            ?.alpha(1f)
            ?.setDuration(300)
            ?.setListener(null)
            ?.start()
        headerSearchInputView?.animate()
            ?.alpha(0f)
            ?.setDuration(300)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    headerSearchInputView?.visibility = View.GONE
                    headerSearchView?.isClickable = true
                }
            })
            ?.start()
        // Clearing here restores the full list through the text watcher before the keyboard is
        // hidden.
        headerSearchInput?.setText("")
        SystemUtils.hideSoftKeyBoard(
            activity,
            headerSearchInput,
            true
        )
    }

    /**
     * 初始化 编辑框
     */
    private fun initEditText() {
        // Typed text replaces the selection with a single CompaniesItem built from the text and
        // marked fromInput, and starts a company search when the keyword changes.
        binding?.edText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Consumes the single change caused by a list click, so a picked item is not
                // replaced by a typed entry.
                if (isClick) {
                    isClick = false
                    return
                }
                // Any typing drops earlier choices; an all-blank entry leaves the selection empty.
                vm.oSelectData.clear()
                vm.edTextStr.set(
                    s?.toString()?.trim() ?: ""
                )
                val str = s?.toString()?.trim() ?: ""
                if(str.isNullOrEmpty().not()){
                    val data = CompaniesItem(str,str,fromInput = true)
                    vm.oSelectData.add(data)
                }
                // For example, typing "ab" and then "ab " trims to the same keyword, so only the
                // first triggers vm.searchCompany.
                if (lastKeyWord != str) {
                    lastKeyWord = str
                    vm.searchCompany(str)
                }
            }
        })
        // Runs one search with the starting text as soon as the watcher is attached.
        vm.searchCompany(vm.edTextStr.get()?.toString())
    }

    /***
     * 模糊查询
     * 按字符顺序匹配名称、拼音或案号
     */
    private fun fuzzQuery(fuzzName: String, data: List<Selectable>): List<Selectable> {
        // An empty keyword returns vm.originData whatever list was passed in.
        if (TextUtils.isEmpty(fuzzName)) return vm.originData
        val stringBuffer = StringBuffer()
        // Each keyword character is escaped and joined with ".*"; for "ac" the pattern is
        // ".*a.*c.*", which matches "abc" because the characters only need to appear in order.
        for (i in 0 until fuzzName.length) {
            stringBuffer.append(".*")
            val escapeChar = StringUtils.patternEscapeChar(fuzzName[i])
            stringBuffer.append(escapeChar)
        }
        stringBuffer.append(".*")
        val pattern = Pattern.compile(stringBuffer.toString())
        val resultList = mutableListOf<Selectable>()
        data.forEach {
            // The name is tried first; the pinyin and matter_no checks only run when it fails.
            if (pattern.matcher(it.name).find()) {
                resultList.add(it)
            } else {
                // Pinyin is worked out once per item and stored on it, so later searches reuse it.
                if (it.pinyin == null) {
                    it.pinyin = PingYinUtil.getPingYin(context, it.name)
                }
                if (pattern.matcher(it.pinyin.toString()).find()) {
                    resultList.add(it)
                } else if (it is MatterEntity) {
                    if (pattern.matcher(it.matter_no.toString()).find()) {
                        resultList.add(it)
                    }
                }
            }
        }
        // The result keeps the order of the input list.
        return resultList
    }
}
