/*
 * Shows inner database conflict sections in a RecyclerView and keeps the view model's selection
 * set in step with each row's checked flag. The view model is built from the host activity and a
 * flag argument. initView then wires the adapter's child clicks for expanding rows and toggling
 * checkboxes. The host pushes later changes through notifyFragmentUpdate by type code: select or
 * clear all, replace the list, load sections and head, or prepend rows. After each selection
 * change, the count and the selected set are reported through mCallBack.
 */
package com.prinotra.alpha.module.conflictold.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.coorchice.library.SuperTextView
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.ConflictInnerDataBaseFragmentBinding
import com.prinotra.alpha.module.conflictold.common.ConflictResultInnerCallback
import com.prinotra.alpha.module.conflictold.model.ConflictInnerDataBaseSection
import com.prinotra.alpha.module.conflictold.source.ConflictResultCallback
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictInnerDataBaseAdapter
import com.prinotra.alpha.module.conflictold.viewmodel.ConflictInnerDataBaseViewModel
import com.prinotra.ui.binding.AlphaBaseBindingFragment

import java.util.ArrayList

class ConflictInnerDataBaseFragment : AlphaBaseBindingFragment<ConflictInnerDataBaseFragmentBinding, ConflictInnerDataBaseViewModel>() {


    /**
     * Gets the selection count and set after every checkbox change; while null, these reports are
     * dropped.
     */
    var mCallBack: ConflictResultCallback? = null
    var mConflictResultInnerCallback: ConflictResultInnerCallback? = null


    /**
     * Bundle keys shared with the sender of fragment arguments and update bundles.
     */
    companion object {
        const val CONFLICT_INNER_DATABASE_BEAN = "conflict_inner_database_bean"
        const val CONFLICT_INNER_DATABASE_FLAG = "conflict_inner_database_flag"
        const val CONFLICT_INNER_DATABASE_CHECKBOX_STATUS = "conflict_inner_database_checkbox_status"

    }

    /**
     * Builds the view model only while attached to an activity, otherwise defers to the base
     * class; a missing flag argument falls back to "default".
     */
    override fun onCreateViewModel(): ConflictInnerDataBaseViewModel {
        activity?.let {
            LogUtils.d("我是第一步")
            return ConflictInnerDataBaseViewModel(
                it,
                arguments?.getString(CONFLICT_INNER_DATABASE_FLAG) ?: "default"
            )

        } ?: return super.onCreateViewModel()
    }

    override fun initView(binding: ConflictInnerDataBaseFragmentBinding, vm: ConflictInnerDataBaseViewModel) {
        super.initView(binding, vm)
        binding.innerdbfRecyclerView.apply {
            LogUtils.d("我是第二步")
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            val mAdapter: ConflictInnerDataBaseAdapter = vm.mAdapter
            // The child ids must be registered here, or the listener below gets no clicks for
            // them.
            mAdapter.addChildClickViewIds(R.id.inner_data_conflict_item_bottom_ll, R.id.inner_data_item_checkbox)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view?.id){
                    // The current label text, not data.isShowAll, decides whether to expand or
                    // collapse; isShowAll is written alongside the direct view changes so the
                    // section carries the state too.
                    R.id.inner_data_conflict_item_bottom_ll -> {
                        val superTextView = view.findViewById<SuperTextView>(R.id.inner_data_conflict_item_bottom_text)
                        val iv = view.findViewById<ImageView>(R.id.inner_data_conflict_item_bottom_iv)
                        // Nullable because the adapter may not find a view for this position, so
                        // the visibility change below is skipped then.
                        val bottomView = adapter.getViewByPosition(position,R.id.inner_data_item_ll2)
                        val data = adapter.data[position] as ConflictInnerDataBaseSection
                        if("展开全部" == superTextView?.text.toString()){
                            data.isShowAll = true
                            bottomView?.visibility = View.VISIBLE
                            superTextView?.text = "收起全部"
                            iv?.setImageDrawable(ContextCompat.getDrawable(mAdapter.context, R.mipmap.project_list_item_bottom_btn))
                        }else{
                            data.isShowAll = false
                            superTextView?.text = "展开全部"
                            bottomView?.visibility = View.GONE
                            iv?.setImageDrawable(ContextCompat.getDrawable(mAdapter.context, R.mipmap.project_list_item_top_btn))
                        }

                    }
                    // Flips the row's flag, then toggles the row's items object in the selection;
                    // items must be non-null for a clickable checkbox row.
                    R.id.inner_data_item_checkbox ->{
                        (adapter.data[position] as ConflictInnerDataBaseSection).isChecked = !(adapter.data[position] as ConflictInnerDataBaseSection).isChecked
                        setSelectPosition(position,(adapter.data[position] as ConflictInnerDataBaseSection).items!!)
                    }
                }

            }
            // Attached after the listeners are set so the first clicks are already handled.
            adapter = mAdapter
        }
    }


    override fun notifyFragmentUpdate(targetFrgament: Fragment, type: Int, inBundle: Bundle?) {
        super.notifyFragmentUpdate(targetFrgament, type, inBundle)
        if (targetFrgament is ConflictInnerDataBaseFragment) {
            when (type) {
                // select or clear all checkboxes
                ConflictResultActivity.TYPE_LIST_CHECKBOX_UPDATE_CHILD_FRAGMENT -> {
                    // A missing bundle or key counts as false, which clears every checkbox.
                    val checkboxStatus = inBundle?.getBoolean(CONFLICT_INNER_DATABASE_CHECKBOX_STATUS, false) ?: false
                    if (checkboxStatus) {
                        selectAll()
                    } else {
                        cancelAll()
                    }
                }
                // replace the list
                ConflictResultActivity.TYPE_FILTER_UPDATE_CHILD_FRAGMENT -> {
                    // Selection is cleared before the list changes, so the set never holds items
                    // from rows that are gone.
                    cancelAll()
                    val serializable = inBundle?.getSerializable(CONFLICT_INNER_DATABASE_BEAN) as ArrayList<ConflictInnerDataBaseSection>
                    viewModel?.mAdapter?.setList(serializable)
                }
                ConflictResultActivity.TYPE_INIT_FRAGMENT ->{
                    // Stores the flag and sections on the view model, then getConflictHead works
                    // from those stored sections.
                    viewModel?.mAdapter?.flag = inBundle?.getString(CONFLICT_INNER_DATABASE_FLAG)?: "default"
                    viewModel?.conflictInnerDataBaseSection = inBundle?.getSerializable(CONFLICT_INNER_DATABASE_BEAN) as ArrayList<ConflictInnerDataBaseSection>
                    viewModel?.getConflictHead()
                }
                // Same as the init case, but the old selection is cleared first.
                ConflictResultActivity.TYPE_DELETE_UPDATE_FRAGMENT ->{
                    cancelAll()
                    viewModel?.mAdapter?.flag = inBundle?.getString(CONFLICT_INNER_DATABASE_FLAG)?: "default"
                    viewModel?.conflictInnerDataBaseSection = inBundle?.getSerializable(CONFLICT_INNER_DATABASE_BEAN) as ArrayList<ConflictInnerDataBaseSection>
                    viewModel?.getConflictHead()
                }
                else -> {
                    // Any other type prepends the bundled rows at index 0 after clearing the
                    // selection.
                    viewModel?.mAdapter?.flag = inBundle?.getString(CONFLICT_INNER_DATABASE_FLAG)?: "default"

                    cancelAll()
                    val list = inBundle?.getSerializable(CONFLICT_INNER_DATABASE_BEAN) as ArrayList<ConflictInnerDataBaseSection>
                    viewModel?.mAdapter?.addData(0,list)

                }
            }

        }
    }


    /**
     * Toggles membership by equality of obj: if the set holds A, clicking A's row removes it and
     * the report shows one fewer. Only this row is redrawn.
     */
    private fun setSelectPosition(position: Int, obj: Any) {
        viewModel?.apply {
            if(selectArrays.contains(obj)){
                viewModel?.selectArrays?.remove(obj)
            }else{
                viewModel?.selectArrays?.add(obj)
            }
            mCallBack?.getInnerDataBaseCheckboxStatus(false, selectArrays.size, selectArrays)
            viewModel?.mAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Skips rows with no items and rows already checked, so no items object is added twice.
     * setList with the same data redraws the whole list.
     */
    private fun selectAll() {
        viewModel?.apply {
            mAdapter.data.forEach {
                if (it.items != null && !it.isChecked) {
                    viewModel?.selectArrays?.add(it.items!!)
                    it.isChecked = true
                }
            }
            mCallBack?.getInnerDataBaseCheckboxStatus(false, selectArrays.size, selectArrays)
            mAdapter.setList(mAdapter.data)
        }

    }

    /**
     * Unchecks every row that has items, so the report always shows a count of zero.
     */
    private fun cancelAll() {
        viewModel?.apply {
            viewModel?.selectArrays?.clear()
            mAdapter.data.forEach {
                if (it.items != null) {
                    it.isChecked = false
                }
            }
            mCallBack?.getInnerDataBaseCheckboxStatus(false, selectArrays.size, selectArrays)
            mAdapter.setList(mAdapter.data)
        }

    }

    private fun isSelectAllData(): Boolean {
        // Elvis binds tighter than ==, so each side falls back to -1 separately; e.g. 4 rows with
        // 3 selected gives false. Rows without items count in the row total but can never be
        // selected.
        return (viewModel?.mAdapter?.data?.size ?: -1 == viewModel?.selectArrays?.size ?: -1)
    }


}
