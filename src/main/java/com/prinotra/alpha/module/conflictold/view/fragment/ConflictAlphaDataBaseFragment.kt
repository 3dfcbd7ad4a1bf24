/*
 * Shows conflict-check results as a sectioned list. Its checkboxes feed the view model's
 * selectArrays, and after each change the fragment reports the selection's size and contents to
 * mCallBack. The host fills mConflictAlphaDataBaseSections and then drives the fragment through
 * notifyFragmentUpdate. The init type copies already flagged items into the selection and loads
 * the list, and the checkbox type selects or clears every row. The filter and delete types clear
 * the selection and add back only items that were flagged before the reset. Row taps toggle one
 * item, expand or collapse its details, or open the linked matter for users holding a conflict
 * permission.
 */
package com.prinotra.alpha.module.conflictold.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ConflictAlphaDataBaseFragmentBinding
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import com.prinotra.alpha.module.conflictold.common.ConflictResultAlphaCallback
import com.prinotra.alpha.module.conflictold.model.AlphaData
import com.prinotra.alpha.module.conflictold.model.ConflictAlphaDataBaseSection
import com.prinotra.alpha.module.conflictold.source.ConflictResultCallback
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictAlphaDataBaseViewModel
import com.prinotra.ui.binding.AlphaBaseBindingFragment

class ConflictAlphaDataBaseFragment : AlphaBaseBindingFragment<ConflictAlphaDataBaseFragmentBinding, ConflictAlphaDataBaseViewModel>() {

    /**
     * Receives a flag, the selection count and the selection list after each change. While it is
     * null, changes are not reported.
     */
    var mCallBack: ConflictResultCallback? = null
    var mConflictResultAlphaCallback: ConflictResultAlphaCallback? = null

    /**
     * Source sections supplied from outside. They are read when the view is built and on updates,
     * but the fragment never adds to or removes from this list.
     */
    val mConflictAlphaDataBaseSections = arrayListOf<ConflictAlphaDataBaseSection>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, null)
    }

    /**
     * Builds the view model from the host activity, using the arguments' flag or "default" when it
     * is absent. With no activity attached, it falls back to the base class's view model cast to
     * this type.
     */
    override fun onCreateViewModel(): ConflictAlphaDataBaseViewModel {
        return activity?.run {
            val flag = arguments?.getString(CONFLICT_ALPHA_DATABASE_FLAG) ?: "default"
            ConflictAlphaDataBaseViewModel(this, flag)
        } ?: super.onCreateViewModel() as ConflictAlphaDataBaseViewModel
    }

    override fun initView(binding: ConflictAlphaDataBaseFragmentBinding, vm: ConflictAlphaDataBaseViewModel) {
        super.initView(binding, vm)
        LogUtils.d("后走")
        binding.cadbfRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Only these three child views route taps to the listener below. Any other view in the row
        // never reaches it.
        vm.mAdapter.addChildClickViewIds(R.id.cadi_conflict_item_bottom_ll)
        vm.mAdapter.addChildClickViewIds(R.id.cadi_conflict_checkbox)
        vm.mAdapter.addChildClickViewIds(R.id.cadi_conflict_matter_text)
        vm.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: ConflictAlphaDataBaseSection = adapter.data[position] as ConflictAlphaDataBaseSection
            when (view.id) {
                R.id.cadi_conflict_checkbox -> {
                    // The item's flag is flipped first. setSelectPosition then adds or removes
                    // that same object depending on whether the selection already holds it, so
                    // flag and membership change together as long as they started in agreement.
                    setSelectPosition(position, vm.mAdapter.data[position].items?.apply {
                        isAutoConflictCheck = !isAutoConflictCheck
                    })
                }
                R.id.cadi_conflict_item_bottom_ll -> {
                    val superText = view.findViewById<SuperTextView>(R.id.cadi_conflict_item_bottom_text)
                    val imageView = view.findViewById<ImageView>(R.id.cadi_conflict_item_bottom_iv)
                    // Finds the details container in the row at this position, which is null if
                    // that row has no bound view. In that case only the item's stored isOpenOrPut
                    // and the label change.
                    val linearLayout: View? = adapter.getViewByPosition(position, R.id.info_linear)
                    // The expanded state is read from the label's current text. isOpenOrPut is then
                    // stored on the item: 1 for expanded, 0 for collapsed.
                    if ("展开全部" == superText?.text?.toString()) {
                        item.items?.isOpenOrPut = 1
                        linearLayout?.visibility = View.VISIBLE
                        superText?.text = "收起全部"
                        imageView?.setImageDrawable(ContextCompat.getDrawable(vm.mAdapter.context, R.mipmap.project_list_item_bottom_btn))
                    } else {
                        item.items?.isOpenOrPut = 0
                        superText?.text = "展开全部"
                        linearLayout?.visibility = View.GONE
                        imageView?.setImageDrawable(ContextCompat.getDrawable(vm.mAdapter.context, R.mipmap.project_list_item_top_btn))
                    }

                }

                ///跳转关联项目(或审批单)
                R.id.cadi_conflict_matter_text -> viewModel?.run {
                    ///有冲突会员或冲突审核权限才能进行跳转 关联项目
                    if (hasConflictMemberPermission || hasConflictManagerPermission) {
                        val matterId: String? = item.items?.matterId
                        val matterName: String? = item.items?.matterName
                        // The link opens only with a non-null id and a non-empty name. Otherwise
                        // the tap does nothing.
                        if (matterId != null && matterName != null && matterName.isNotEmpty()) {
                            ConflictPreSearchHelper().jumpMatterOrApprove(context, matterId, item.items?.matterName ?: "")
                        }
                    }
                }
            }
        }
        binding.cadbfRecyclerView.adapter = vm.mAdapter

        ///源数据是空的 设置空View
        if (mConflictAlphaDataBaseSections.size > 1) {
            // A source with a single section also gets the empty view, because the list is shown
            // only for more than one section.
            vm.mAdapter.setList(mConflictAlphaDataBaseSections)
        } else {
            vm.mAdapter.setEmptyView(R.layout.alpha_empty_view2)
        }
    }

    /**
     * Toggles the item's membership in selectArrays, testing it with contains, and a null item is
     * never added. It then reports false, the new count and the list to mCallBack, and redraws
     * only the row at this position.
     */
    private fun setSelectPosition(position: Int, item: AlphaData?) {
        viewModel?.run {
            if (selectArrays.contains(item)) {
                selectArrays.remove(item)
            } else {
                item?.let { selectArrays.add(it) }
            }
            mCallBack?.getAlphaDataBaseCheckboxStatus(false, selectArrays.size, selectArrays)
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 全选
     */
    private fun selectAll() {
        // Adds only items whose flag is not yet set, so rows checked earlier are not added twice
        // as long as flag and membership agree. setList with the adapter's own data then redraws
        // every row.
        viewModel?.run {
            mAdapter.data.forEach {
                val items: AlphaData? = it.items
                if (items != null && !items.isAutoConflictCheck) {
                    selectArrays.add(items)
                    items.isAutoConflictCheck = true
                }
            }
            mCallBack?.getAlphaDataBaseCheckboxStatus(false, selectArrays.size, selectArrays)
            mAdapter.setList(mAdapter.data)
        }
    }

    /**
     * 取消全选
     */
    private fun cancelAll() {
        // Clears the selection and the flag on every item the adapter holds, reports a count of 0,
        // and redraws all rows.
        viewModel?.run {
            selectArrays.clear()
            mAdapter.data.forEach {
                it.items?.apply {
                    isAutoConflictCheck = false
                }
            }
            mCallBack?.getAlphaDataBaseCheckboxStatus(false, selectArrays.size, selectArrays)
            mAdapter.setList(mAdapter.data)
        }
    }

    /**
     * 检测全选和当前数据大小是否相等
     */
    private fun isSelectAllData(): Boolean = viewModel?.mAdapter?.data?.map { !it.isHeader }?.size == viewModel?.selectArrays?.size

    /**
     * Does nothing unless targetFrgament is a ConflictAlphaDataBaseFragment. The type value
     * selects one of the four branches below.
     */
    override fun notifyFragmentUpdate(targetFrgament: Fragment?, type: Int, inBundle: Bundle?) {
        super.notifyFragmentUpdate(targetFrgament, type, inBundle)
        if (targetFrgament is ConflictAlphaDataBaseFragment) {
            when (type) {

                ///设置是否全选
                ConflictResultActivity.TYPE_LIST_CHECKBOX_UPDATE_CHILD_FRAGMENT -> {
                    // A missing bundle or missing key counts as false and clears the selection.
                    if (inBundle?.getBoolean(CONFLICT_ALPHA_DATABASE_CHECKBOX_STATUS, false) == true) {
                        selectAll()
                    } else {
                        cancelAll()
                    }
                }

                ///设置状态是否进行跳转
                ConflictResultActivity.TYPE_INIT_FRAGMENT -> {
                    viewModel?.run {
                        // The bundle's flag, or "default", is stored on the adapter and later
                        // decides whether the auto-check toast appears.
                        val adapterFlag = inBundle?.getString(CONFLICT_ALPHA_DATABASE_FLAG) ?: "default"
                        mAdapter.flag = adapterFlag
                        mConflictAlphaDataBaseSections.forEach {
                            val data = it.items
                            if (data != null && data.isAutoConflictCheck) {
                                // Source items that are already flagged count as selected. The
                                // callback gets true as its first argument here, unlike the
                                // per-row and select-all paths, and is called only when something
                                // was selected.
                                selectArrays.add(data)
                            }
                        }
                        if (selectArrays.isNotEmpty()) {
                            mCallBack?.getAlphaDataBaseCheckboxStatus(true, selectArrays.size, selectArrays)
                        }
                        ///源数据是空的 设置空View
                        if (mConflictAlphaDataBaseSections.size > 1) {
                            mAdapter.setList(mConflictAlphaDataBaseSections)
                        } else {
                            mAdapter.setEmptyView(R.layout.alpha_empty_view2)
                        }
                        // For example, with three flagged items and any flag other than "gone",
                        // the toast reports 3. With no flagged items, no toast is shown.
                        if ("gone" != adapterFlag) {
                            if (selectArrays.size > 0) {
                                ToastUtils.showShort("根据利冲设置${selectArrays.size}条冲突已帮您自动勾选为有冲突")
                            }
                        }
                    }
                }

                ///清空所有的勾选并重新设置源数据（筛选、删除），自动勾选的冲突重新加入已选
                ConflictResultActivity.TYPE_FILTER_UPDATE_CHILD_FRAGMENT, ConflictResultActivity.TYPE_DELETE_UPDATE_FRAGMENT -> {
                    // The flags are read before cancelAll, which clears them on items the adapter
                    // still holds, and set again on the items re-added.
                    val autoChecked = mConflictAlphaDataBaseSections.mapNotNull { it.items }.filter { it.isAutoConflictCheck }
                    // Clears the flag on every item the adapter currently holds, including source
                    // items, and empties the selection. This is why autoChecked was captured
                    // first.
                    cancelAll()
                    viewModel?.run {
                        mConflictAlphaDataBaseSections.forEach {
                            val data = it.items
                            // Only items found in autoChecked are flagged and selected again, so
                            // rows the user had checked by hand lose their check.
                            if (data != null && data in autoChecked) {
                                data.isAutoConflictCheck = true
                                selectArrays.add(data)
                            }
                        }
                        if (selectArrays.isNotEmpty()) {
                            mCallBack?.getAlphaDataBaseCheckboxStatus(true, selectArrays.size, selectArrays)
                        }
                        // The source is loaded as it is, without the single-section empty-view
                        // check used in the init branch.
                        mAdapter.setList(mConflictAlphaDataBaseSections)
                        // Unlike the init branch, this flag is not read again from the bundle.
                        if ("gone" != flag) {
                            if (selectArrays.size > 0) {
                                ToastUtils.showShort("根据利冲设置${selectArrays.size}条冲突已帮您自动勾选为有冲突")
                            }
                        }
                    }
                }

                else -> {
                    // Any other type stores the bundle's flag, or "default", on the adapter and
                    // clears the selection. It then inserts the source sections at position 0,
                    // ahead of whatever rows the adapter still holds, instead of replacing them.
                    val adapterFlag = inBundle?.getString(CONFLICT_ALPHA_DATABASE_FLAG) ?: "default"
                    viewModel?.mAdapter?.flag = adapterFlag
                    cancelAll()
                    viewModel?.mAdapter?.addData(0, mConflictAlphaDataBaseSections)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key for the flag. It is read both from the fragment arguments and from update
         * bundles.
         */
        const val CONFLICT_ALPHA_DATABASE_FLAG = "conflict_alpha_database_flag"
        /**
         * Read only by the select-all branch. An absent value means clear all.
         */
        const val CONFLICT_ALPHA_DATABASE_CHECKBOX_STATUS = "conflict_alpha_database_checkbox_status"
        const val CONFLICT_ALPHA_DATABASE_BEAN = "conflict_alpha_database_bean"
    }
}
