/*
 * Shows the user's conflict-check records through ConflictRecordViewModel, which is built from the
 * host activity, the child fragment manager and the binding. Filter state lives on the view model:
 * the members chosen in a picker go into memberSelectedList, and the search text goes into
 * queryString. Each filter change writes that state first and then calls getList, so every reload
 * uses what was set just before it. Tapping a row opens its detail screen. Tapping the snapshot
 * view inside a row turns the record into a ConflictSearchBean and opens the search report.
 */
package com.prinotra.alpha.module.conflictold.view.fragment

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.FragmentConflictRecordBinding
import com.prinotra.alpha.module.chat.model.GroupContactBean
import com.prinotra.alpha.module.conflictold.model.ConflictRecordBean
import com.prinotra.alpha.module.conflictold.model.ConflictSearchBean
import com.prinotra.alpha.module.conflictold.view.activity.ConflictSearchReportActivity
import com.prinotra.alpha.module.conflictold.view.activity.NewConflictDetailActivity
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictRecordViewModel
import com.prinotra.ui.binding.AlphaBaseBindingFragment

/**
 * Description  利冲检索记录
 */
class ConflictRecordFragment : AlphaBaseBindingFragment<FragmentConflictRecordBinding, ConflictRecordViewModel>() {
    override fun onCreateViewModel(): ConflictRecordViewModel {
        // When the fragment has no activity, the base class factory supplies the view model
        // instead.
        val activity: Activity = activity ?: return super.onCreateViewModel()

        return ConflictRecordViewModel(activity, childFragmentManager, binding)
    }

    override fun initView(binding: FragmentConflictRecordBinding, vm: ConflictRecordViewModel) {
        super.initView(binding, vm)
        // The view model holds this launcher. Results other than RESULT_OK are ignored and leave
        // the current member filter unchanged.
        vm.startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel?.run {
                    // An OK result must carry an intent whose "ActivityResult" extra is an
                    // ArrayList of GroupContactBean, or these two lines throw.
                    val data = it.data!!
                    val list = data.getSerializableExtra("ActivityResult") as ArrayList<GroupContactBean>
                    // Clearing first makes a new pick replace the old selection instead of adding
                    // to it. An empty pick leaves no member filter.
                    memberSelectedList.clear()
                    if (list.isNotEmpty()) {
                        binding.conflictRecordRb1.setSolid(Color.parseColor("#14ED6C00"))
                        binding.conflictRecordRb1.setTextColor(Color.parseColor("#FFED6C00"))
                        binding.conflictRecordRb1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(context, R.mipmap.all_search_icon_arrow_select_down), null)
                        memberSelectedList.addAll(list)
                        // joinToString uses ", " by default, so picking members named A and B sets
                        // the label to "A, B".
                        rb1Text.set(memberSelectedList.joinToString { it.name })
                    } else {
                        binding.conflictRecordRb1.setSolid(Color.parseColor("#FFF5F6F6"))
                        binding.conflictRecordRb1.setTextColor(Color.parseColor("#FF646A73"))
                        binding.conflictRecordRb1.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.all_search_arrow_down_gray_icon), null)
                        // With nothing picked, the filter button gets its other style back along
                        // with the default label.
                        rb1Text.set("利冲人")
                    }

                    // The reload runs in both branches, so the list always matches the new
                    // selection.
                    getList(true, false, false)
                }

            }
        }

        vm.mConflictRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val activity: Activity = activity ?: return@setOnItemClickListener

            // The clicked row is cast to ConflictRecordBean. Nothing happens when the fragment is
            // detached.
            NewConflictDetailActivity.launchNewConflictDetailActivity(activity,adapter.data[position] as ConflictRecordBean)
        }

        // Child clicks are only delivered for ids registered here, so this must cover
        // conflict_snapshot for the listener below to fire.
        vm.mConflictRecordAdapter.addChildClickViewIds(R.id.conflict_snapshot)

        vm.mConflictRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.conflict_snapshot) {
                val bean = vm.mConflictRecordAdapter.data[position]
                val activity: Activity = activity ?: return@setOnItemChildClickListener

                val approId = bean.approId
                val approType = bean.approType
                val approTypeName = bean.approTypeName
                // The record's single matterId is wrapped in a one-element list because the bean
                // expects a list of matter ids.
                val matterIds = arrayListOf<String>().also { it.add(bean.matterId) }
                val matterName = bean.matterName
                val searchRange = bean.lichongMark
                val conflictKeyword = bean.conflictKeyword
                val gmtCreate = bean.gmtCreate

                // The unused slots of the bean are filled with null or 0. The record's lichongMark
                // is passed as its lichongMark argument.
                val matterConflictBean = ConflictSearchBean(approId, approType, approTypeName, null,
                    0, null, null, null, matterIds, matterName, lichongMark = searchRange, conflictKeyword = conflictKeyword,
                    gmtCreate = gmtCreate)

                // The record's id, converted to a string, goes to the report screen together with
                // the bean.
                ConflictSearchReportActivity.launchConflictSearchReportActivity(activity, vm.mConflictRecordAdapter.data[position].id.toString(), matterConflictBean)

            }
        }

        binding.allSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.allSearchEdit)
                vm.queryString = v?.text.toString()
                vm.getList(true, false, false)
            }
            // Returning false reports the action as not handled.
            return@setOnEditorActionListener false
        }
        //清空输入框时会调用
        binding.allSearchEdit.addTextChangedListener(object : TextWatcher {
            // Only an empty field triggers a reload here. Typed text is queried only when the
            // search action is pressed.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    KeyboardUtils.hideSoftInput(binding.allSearchEdit)
                    LogUtils.d("打印edit--->$s")
                    vm.queryString = s.toString()
                    vm.getList(true, false, false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

}
