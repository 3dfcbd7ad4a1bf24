/*
 * A bottom sheet dialog fragment that is configured through the nested Build. Build packs a
 * Serializable DialogParameter into the fragment's arguments, and onCreate reads it back and hands
 * it to the view model. The fragment then closes whenever the view model's mDismiss emits true.
 * onCreateDialog sets the slide animation and bottom gravity, and onStart stretches the window to
 * full width. A touch outside the dialog dismisses it only when outSide was set.
 */
package com.prinotra.cases.view.Dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.prinotra.alpha.cases.R
import com.prinotra.alpha.cases.databinding.DialogCommonBinding
import com.prinotra.cases.vm.CommonDialogVM
import com.prinotra.ui.binding.dialogfragment.AlphaBaseDialogFragment
import com.scwang.smartrefresh.layout.util.DensityUtil

/**
 * 描述：通用底部弹出框
 */

class CommonDialog : AlphaBaseDialogFragment<DialogCommonBinding, CommonDialogVM>() {

    companion object {
        /**
         * Build.create stores the parameter under this key and onCreate reads it back under the
         * same key.
         */
        const val KEY_DIALOG_PARAMETER = "DialogParameter"
    }

    /**
     * Assigned in onCreate; it must be set before onDialogTouchOutside reads it.
     */
    lateinit var dialogParameter:DialogParameter
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width with wrapped height, so the sheet spans the bottom edge of the screen.
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Zero dp converts to zero px, which removes the decor padding so the content reaches
            // the window edges.
            val dialogPadding= DensityUtil().dip2px( 0f)
            this.decorView.setPadding(dialogPadding,dialogPadding,dialogPadding,dialogPadding)
        }
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.alpha_approve_AppThemeSlideAnimation) //设置窗口弹出动画
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so a fragment created without Build.create (no
        // arguments, or nothing under the key) fails here.
        dialogParameter = arguments?.getSerializable(KEY_DIALOG_PARAMETER) as DialogParameter
        // The view model gets the parameter before mDismiss is observed.
        vm?.setDialogParameter(dialogParameter)
        observe()

    }

    private fun observe() {
        // Only a true value closes the dialog; false is ignored.
        vm?.mDismiss?.observe(this, Observer {
            if (it) {
                dismiss()
            }
        })
    }

    override fun onDialogTouchOutside(event: MotionEvent?) {
        super.onDialogTouchOutside(event)
        if (dialogParameter.outSide) {
            dismiss()
        }

    }
    /**
     * The listener is held inside DialogParameter, which travels in the arguments Bundle, so it
     * must be Serializable too.
     */
    interface OnDialogItemClickListener : java.io.Serializable {
        fun onItemClickListener(position: Int, itemStr: String)
    }

    /**
     * Defaults are no title, title hidden, no items, no listener, and both outside-touch and
     * auto-dismiss off.
     */
    class DialogParameter : java.io.Serializable {
        var title: String? = null
        var titleVisible = false
        var itemList:List<String>? = null
        var itemClickListener: OnDialogItemClickListener? = null
        var outSide = false
        var autoDismiss = false
    }
    /**
     * Each setter writes into one DialogParameter and returns this, so calls can be chained before
     * create.
     */
    open class Build{
        private var dialogParameter=DialogParameter()

        fun setTitle(title: String):Build {
            // An empty title is ignored, so the earlier value stays (null by default).
            if (title.isNotEmpty()) {
                dialogParameter.title = title
            }
            return this
        }
        fun setTitleVisible(visible: Boolean):Build {
             dialogParameter.titleVisible = visible

            return this
        }

        fun setItemList(itemList: List<String>):Build {
            // An empty list is ignored and itemList keeps its earlier value, null if never set.
            if (itemList.isNotEmpty()) {
                dialogParameter.itemList = itemList
            }
            return this
        }

        fun setOnOnDialogItemClickListener(listener: OnDialogItemClickListener):Build {
            dialogParameter.itemClickListener = listener
            return this
        }

        fun setOnTouchOutside(outSide:Boolean): Build {
           dialogParameter.outSide = outSide
            return this
        }
        fun setAutoDismiss(autoDismiss: Boolean): Build {
             dialogParameter.autoDismiss = autoDismiss
             return this
        }

        fun create():CommonDialog{
            //参数放在 arguments 中，Fragment 重建时可从中恢复
            return CommonDialog().apply {
                arguments= Bundle().apply { putSerializable(KEY_DIALOG_PARAMETER,this@Build.dialogParameter) }
            }
        }
    }
}
