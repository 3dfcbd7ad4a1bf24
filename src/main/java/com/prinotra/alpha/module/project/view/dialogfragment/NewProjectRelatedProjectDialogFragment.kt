/*
 * Shows a bottom-anchored, slide-animated dialog where the user picks entries from a list the view
 * model loads and searches. The instance factory packs a title, already-selected ids and a
 * callback into the arguments. onCreate reads the callback and title back, and onViewCreated hands
 * the title and ids to the view model, wires search and the reset, cancel and complete buttons,
 * then starts loading.
 */
package com.prinotra.alpha.module.project.view.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.prinotra.alpha.R
import com.prinotra.alpha.databinding.DialogNewProjectRelatedProjectBinding
import com.prinotra.alpha.module.project.model.NewProjectRelatedProjectEntity
import com.prinotra.alpha.module.project.viewmodel.NewProjectRelatedProjectVM
import com.prinotra.alpha.provider.util.SystemUtils
import com.prinotra.architecture.util.DensityUtil
import com.prinotra.ui.binding.dialogfragment.AlphaBaseDialogFragment
import com.xxf.arch.annotation.BindVM
import com.xxf.arch.annotation.BindView
import java.io.Serializable

/**
 *
 * Description    新建项目关联项目
 */
@BindVM(NewProjectRelatedProjectVM::class)
@BindView(R.layout.dialog_new_project_related_project)
class NewProjectRelatedProjectDialogFragment : AlphaBaseDialogFragment<DialogNewProjectRelatedProjectBinding, NewProjectRelatedProjectVM>() {

    /**
     * The callback travels in the arguments Bundle, which is why the interface below extends
     * Serializable.
     */
    private var callBack: DialogDismissCallBack? = null

    private var title:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callBack = arguments?.getSerializable(KEY_CALL_BACK) as DialogDismissCallBack
        title = arguments?.getString(KEY_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.alpha_approve_AppThemeSlideAnimation)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Horizontal padding is half the vertical one: if dip2px yields 60, the sides get 30 and
        // the top and bottom get 60.
        val dip2px = DensityUtil.dip2px(context, 20f)
        dialog?.window?.decorView?.setPadding(dip2px / 2, dip2px, dip2px / 2, dip2px)

        binding?.softKeyboardSizeWatchLayout?.setInputView(binding?.searchInputLayout?.searchInputEt)
        binding?.searchInputLayout?.setOnEditorActionListener(mActionListener)

        vm?.title?.set(title)
        // The preselected ids are given to the view model before getData is called below.
        vm?.h5SelectedList?.addAll(arguments!!.getStringArrayList(KEY_SELECTED_IDS)!!)

        // A copy of the selected list is passed on, so clearing selectedData later does not change
        // what the callback received.
        binding?.completeTv?.setOnClickListener {
            dismiss()
            callBack?.onCallBack(vm?.selectedData?.toList())
        }

        binding?.cancelTv?.setOnClickListener {
            // Disposing the view model's subscription first stops a pending load or search before
            // the dialog closes.
            vm?.subscribe?.dispose()
            this.dismiss()
        }

        // Reset unflags every loaded item and empties the selection, then redraws the whole list.
        binding?.resetTv?.setOnClickListener {
            vm?.adapter?.data?.forEach { it.selected = false }
            vm?.selectedData?.clear()
            vm?.adapter?.notifyDataSetChanged()
        }

        vm?.getData()
    }

    private val mActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (!SystemUtils.isSearchClick(actionId, event)) {
        } else {
            //搜索操作
            binding?.softKeyboardSizeWatchLayout?.closeSoftKeyboardLayout()
            // The query is trimmed, so typing "  abc " searches for "abc".
            val filterText = v.text.toString().trim();
            vm?.searchData(filterText)
        }
        // Returning false leaves the editor action unconsumed, so its default handling still runs.
        false
    }

    companion object {
        private const val KEY_CALL_BACK = "key_call_back"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SELECTED_IDS = "key_selected_ids"

        fun instance(
            title: String,
            selectedIds: ArrayList<String>,
            callBack: DialogDismissCallBack
        ): NewProjectRelatedProjectDialogFragment {
            return NewProjectRelatedProjectDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CALL_BACK, callBack)
                    putString(KEY_TITLE, title)
                    putStringArrayList(KEY_SELECTED_IDS, selectedIds)
                }
            }
        }
    }

    interface DialogDismissCallBack : Serializable {
        fun onCallBack(selectedItems: List<NewProjectRelatedProjectEntity>?)
    }
}
