/*
 * Shows a dialog at the bottom of the screen for picking departments. The instance factory stores
 * three arguments: a title, the ids already selected and a source string. The source chooses the
 * layout: "h5" shows the flat list with search and reset, "ownerDepartment" shows the flat list
 * alone, and any other value shows a tree adapter. onViewCreated passes the title, preselected ids
 * and source to the view model before calling getData. On complete, the flat modes return the view
 * model's selectedData through callBack, and the tree mode converts the tree adapter's selected
 * nodes.
 */
package com.prinotra.alpha.module.project.view.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.DialogNewProjectDepartmentSelectBinding
import com.prinotra.alpha.module.approve.common.treelist.ApproveDetailsOfArchiveApprovalFileListNode
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity
import com.prinotra.alpha.module.project.view.customerInterface.DialogDismissCallBack
import com.prinotra.alpha.module.project.viewmodel.NewProjectDepartmentVM
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.dialogfragment.AlphaBaseDialogFragment
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView
import java.util.ArrayList

/**
 * @Function: 部门选择对话框
 */
@BindVM(NewProjectDepartmentVM::class)
@BindView(R.layout.dialog_new_project_department_select)
class NewProjectDepartmentDialogFragment : AlphaBaseDialogFragment<DialogNewProjectDepartmentSelectBinding, NewProjectDepartmentVM>() {

    /**
     * These are the argument bundle keys. instance writes them, and onCreate and onViewCreated
     * read them back.
     */
    companion object {

        private const val KEY_TITLE = "key_title"
        private const val KEY_SELECTED_IDS = "key_selected_ids"
        private const val KEY_SOURCE = "key_source"

        /**
         * Arguments go into a Bundle rather than constructor parameters, so they are kept when the
         * system recreates the fragment.
         */
        fun instance(title: String, selectedIds: ArrayList<String>, source:String): NewProjectDepartmentDialogFragment {
            val fragment = NewProjectDepartmentDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_SOURCE, source)
            bundle.putSerializable(KEY_SELECTED_IDS, selectedIds)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var title: String? = null
    private var mSource: String? = null
    /**
     * The callback is not stored in the arguments, so the caller sets it after creation. If it is
     * null, complete only dismisses.
     */
    var callBack: DialogDismissCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read in onCreate so that the values are ready when onViewCreated picks
        // the layout.
        title = arguments?.getString(KEY_TITLE)
        mSource = arguments?.getString(KEY_SOURCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window slides in at the bottom. The padding is 20dp converted to pixels, with half
        // of it on the sides: at 3 px per dp that gives 60px top and bottom and 30px left and
        // right.
        dialog?.window?.run {
            setWindowAnimations(R.style.alpha_approve_AppThemeSlideAnimation)
            setGravity(Gravity.BOTTOM)
            val padding = DensityUtil.dip2px(context, 20f)
            decorView.setPadding(padding / 2, padding, padding / 2, padding)
        }
          //来源为"h5"时显示列表、搜索框和重置按钮
        if (mSource == "h5"){
            binding?.run {
                rvContent.visibility = View.VISIBLE
                rv2Content.visibility = View.GONE
                searchInputLayout.visibility = View.VISIBLE
                resetTv.visibility = View.VISIBLE
            }
        } else if (mSource == "ownerDepartment"){
            binding?.run {
                rvContent.visibility = View.VISIBLE
                rv2Content.visibility = View.GONE
                searchInputLayout.visibility = View.GONE
                resetTv.visibility = View.GONE
            }
        }
        else{
            // Any other source, including null, uses the tree list, and its adapter is attached
            // here.
            binding?.run {
                resetTv.visibility = View.GONE
                rvContent.visibility = View.GONE
                rv2Content.visibility = View.VISIBLE
                rv2Content.layoutManager = LinearLayoutManager(rv2Content.context)
                rv2Content.adapter =vm?.projectScreenCaseTreeAdapter
                searchInputLayout.visibility = View.GONE
            }
        }

        // The keyboard watcher is tied to the search field so it can close the keyboard when a
        // search runs.
        binding?.softKeyboardSizeWatchLayout?.setInputView(binding?.searchInputLayout?.searchInputEt)
        binding?.searchInputLayout?.setOnEditorActionListener(mActionListener)

        vm?.title?.set(title)
        // The arguments must hold an ArrayList<String> under KEY_SELECTED_IDS, which instance
        // always puts there; without it the non-null cast throws.
        vm?.h5SelectedList?.addAll(arguments?.getSerializable(KEY_SELECTED_IDS) as ArrayList<String>)
        binding?.completeTv?.setOnClickListener {
            // The dialog is dismissed first, and the callback then still reads the view model.
            dismiss()
            if (mSource == "h5"){
                // toList hands the caller a new list, so later changes to selectedData, such as a
                // reset, do not reach it.
                callBack?.onCallBack(vm?.selectedData?.toList())
            }else if (mSource == "ownerDepartment"){
                callBack?.onCallBack(vm?.selectedData?.toList())
            }else{
                // In tree mode every selected node's data is treated as a department, and the
                // node's leaf flag is copied onto it. With no selection the caller gets an empty
                // list, not null.
                val selectedItems: List<ApproveDetailsOfArchiveApprovalFileListNode<*>>? = vm?.projectScreenCaseTreeAdapter?.selectedNode
                val selectedItemData = java.util.ArrayList<ProjectDepartmentEntity>()
                if (selectedItems != null && selectedItems.isNotEmpty()){
                    for (item in selectedItems){
                        // This sets leaf on the entity object held by the node itself, not on a
                        // copy.
                        val data = item.data as ProjectDepartmentEntity
                        data.leaf = item.isLeaf
                        selectedItemData.add(data)
                    }
                }
                callBack?.onCallBack(selectedItemData)

            }
        }

        binding?.cancelTv?.setOnClickListener {
            // Cancel disposes the view model's pending subscription before closing, which complete
            // does not do.
            vm?.subscribe?.dispose()
            dismiss()
        }

        binding?.resetTv?.setOnClickListener {
            // Reset clears the flag on every adapter item and empties selectedData, then redraws
            // the whole list.
            vm?.adapter?.data?.forEach {
                it.selected = false
            }
            vm?.selectedData?.clear()
            vm?.adapter?.notifyDataSetChanged()
        }
        // The source is set before getData runs.
        vm?.source?.set(mSource)
        vm?.getData()
    }

    private val mActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only search actions trigger a search. The keyboard is closed and the trimmed text
            // goes to searchData.
            if (SystemUtils.isSearchClick(actionId, event)) {
                binding?.softKeyboardSizeWatchLayout?.closeSoftKeyboardLayout()
                val key = v.text.toString().trim()
                vm?.searchData(key)
            }
            // Returning false lets the default editor handling still run after the search.
            return false
        }
    }

}
