/*
 * Shows a bottom share dialog and forwards its button taps to a listener. onCreateView sets the
 * dialog window to full width, content height and bottom gravity with a transparent background,
 * then inflates the layout. onViewCreated wires three buttons on that inflated view. The WeChat
 * and copy-link taps hand the listener this fragment and an empty Bundle, while cancel dismisses
 * directly. With no listener set, the two share taps do nothing.
 */
package com.prinotra.alpha.module.conflictold.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.prinotra.alpha.R
import com.prinotra.alpha.interfaces.OnConflictShareCallBackListener

class ConflictShareDialogFragment(val contentStr: String? = null, val title: String? = null) : AppCompatDialogFragment() {
    /*公用接口*/
    private var onConflictShareCallBackListener: OnConflictShareCallBackListener? = null

    fun setOnConflictShareCallBackListener(listener: OnConflictShareCallBackListener?) {
        onConflictShareCallBackListener = listener
    }
    private var rootView: View? = null


    /**
     * 底部分享出现的界面
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a dialog there is no window to adjust, so only the layout is inflated.
        if (dialog != null) {

            val window = dialog!!.window

            if (window != null) {
                // Removing the window's default decor padding lets the MATCH_PARENT width reach
                // both screen edges.
                window.decorView.setPadding(0, 0, 0, 0)
                val wl = window.attributes
                //调节底部弹窗宽度
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wl.gravity = Gravity.BOTTOM
                window.attributes = wl
                window.setBackgroundDrawableResource(R.color.transparent)

            }
        }
        rootView = inflater.inflate(R.layout.conflict_share_dialog_fragment_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView?.apply {
            val wechatIcon: ImageView = findViewById(R.id.wechat_icon)
            val copyLinkIv: ImageView = findViewById(R.id.copy_link_iv)
            val cancelDialog: TextView = findViewById(R.id.cancel_dialog)
            wechatIcon.setOnClickListener {
                // The listener receives this fragment so it can dismiss it after handling the tap.
                onConflictShareCallBackListener?.onFragmentWeChatCallBack(this@ConflictShareDialogFragment, Bundle())
            }

            copyLinkIv.setOnClickListener {
                onConflictShareCallBackListener?.onFragmentCopyLinkCallBack(this@ConflictShareDialogFragment, Bundle())
            }
            cancelDialog.setOnClickListener {
                dismiss()
            }
        }
    }

}
