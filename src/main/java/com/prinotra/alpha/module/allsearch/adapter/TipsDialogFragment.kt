/*
 * Shows one of two panels, chosen by sourceFlag. "全局搜索" and "项目成员" get a centred confirm/cancel
 * panel with an optional title and content. Any other value gets a full-screen, bottom-anchored
 * panel that shows the embedded HTML with tappable links. onCreateView styles the window and keeps
 * the inflated root, and onViewCreated then finds views in that root and wires the buttons.
 * Confirm goes to onFragmentCallBackListener when one is set, or else posts a "deleteHistory"
 * event on FlowEventBus, then dismisses. The lifecycle overrides report visibility to the fragment
 * tracking helper.
 */
package com.prinotra.alpha.module.allsearch.adapter

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinotra.alpha.R
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener
import com.prinotra.alpha.mvibase.eventbus.Event
import com.prinotra.alpha.mvibase.eventbus.FlowEventBus
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @description 提示弹框
 */
class TipsDialogFragment(
    private val sourceFlag: String,
    val contentStr: String? = null,
    val title: String? = null
) :
    AppCompatDialogFragment() {

    /**
     * Sent to the listener on confirm so the receiver can tell this dialog apart. Callers may
     * reassign it before showing; the default is 8888.
     */
    var tipsDialogFragmentType = 8888
    /**
     * While this is null, confirm posts the event-bus fallback instead.
     */
    var onFragmentCallBackListener: OnFragmentCallBackListener? = null
    /**
     * Set in onCreateView and read in onViewCreated, so all view lookups run after inflation.
     */
    private var rootView: View? = null
    /**
     * Rendered into text_content only for the non-search panel. The anchor tags become tappable
     * links through LinkMovementMethod.
     */
    val htmlContent = "<p>我们依据相关法律制定了 <a href=\"https://legal.example/service_terms/\" style=\"color: #ed6c00;\">《Alpha服务协议》</a> 和 <a href=\"https://legal.example/privacy_policy_h5/ \" style=\"color: #ed6c00;\">《Alpha隐私政策》</a> ，您可直接点击查看详情。</p>\n" +
            "<p>为了方便您快速了解账号注销及个人信息更正、删除的方式，我们拟定如下摘要。</p>\n" +
            "<p>1.更正、删除个人信息或注销账号方式</p>\n" +
            "<p>在符合《Alpha服务协议》和《Alpha隐私政策》的前提下，您可以通过致电或登陆Alpha官网（https://legal.example/home）联系线上客服，向我们提出更正、删除您个人信息或注销账号的请求。</p>\n" +
            "<p>我们将在接到您的更正、删除、注销账号请求之日起15个工作日内或法律法规所要求的时限内回复您的请求。</p>\n" +
            "<p>2.当您完成账号的注销后，我们将停止为您提供相应的产品和服务，并删除相关个人信息或对信息进行匿名化处理，因法律法规另有规定而需要留存个人信息的除外。</p>"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the dialog or its window is null, the styling is skipped. The search sources keep the
        // default size, centred. Other sources fill the screen, anchored at the bottom, with the
        // decor padding removed so the content reaches the edges.
        dialog?.window?.run {
            if (sourceFlag == "全局搜索" || sourceFlag == "项目成员") {
                setGravity(Gravity.CENTER)
            } else {
                decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                attributes = lp
            }
            // The transparent window background lets the layout's own background show.
            setBackgroundDrawableResource(R.color.transparent)
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_commend_tips_layout, container, false).apply {
            this@TipsDialogFragment.rootView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView?.run {
            val tdf_cl = findViewById<ConstraintLayout>(R.id.tdf_cl)
            val tdf_ll = findViewById<LinearLayout>(R.id.tdf_ll)

            val dctl_title = findViewById<TextView>(R.id.dctl_title)
            val dctl_content = findViewById<TextView>(R.id.dctl_textview1)

            // Only a null title hides the title view; an empty string still shows it, blank. A
            // null contentStr leaves the layout's default text in place.
            if (title != null) {
                dctl_title.visibility = View.VISIBLE
                dctl_title.text = title
            } else {
                dctl_title.visibility = View.GONE
            }

            if (contentStr != null) {
                dctl_content.text = contentStr
            }

            // This repeats the sourceFlag test from onCreateView, so the visible panel matches the
            // window style.
            if (sourceFlag == "全局搜索" || sourceFlag == "项目成员") {
                tdf_cl.visibility = View.VISIBLE
                tdf_ll.visibility = View.GONE
            } else {
                tdf_cl.visibility = View.GONE
                tdf_ll.visibility = View.VISIBLE
                // The movement method must be set for the spans from Html.fromHtml to respond to
                // taps.
                findViewById<TextView>(R.id.text_content).movementMethod = LinkMovementMethod.getInstance()
                findViewById<TextView>(R.id.text_content).text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
                findViewById<TextView>(R.id.text_cancel).setOnClickListener {
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            // Cancel and confirm are wired for both panels, whichever one is showing.
            findViewById<TextView>(R.id.dctl_cancel_text).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            findViewById<TextView>(R.id.dctl_confirm_text).setOnClickListener {
                // The listener gets a new, empty Bundle on every confirm.
                if (onFragmentCallBackListener != null) {
                    onFragmentCallBackListener?.onFragmentCallBack(
                        this@TipsDialogFragment, tipsDialogFragmentType, Bundle()
                    )
                } else {
                    FlowEventBus.post(Event.ShowInit("deleteHistory"))
                }
                // Dismiss runs after the callback or post, so the listener runs while the fragment
                // is still attached.
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Each override calls super first and then reports the state to the fragment tracking helper.
     * Removing one stops tracking for that lifecycle event.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
