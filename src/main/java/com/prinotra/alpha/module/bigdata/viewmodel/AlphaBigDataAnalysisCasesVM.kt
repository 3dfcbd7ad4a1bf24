/*
 * Backs a case-analysis screen with click listeners for its search bar, six subject categories and
 * a list entry, plus a flag that follows login state. The search listener and the category
 * listeners all run the same gate. If NoLoginHelper reports an appointment, it shows that tip;
 * otherwise, if it reports no appointment, it opens the guide dialog. Only when both checks fail
 * does it log a click event and launch a page. The category listeners differ only in their
 * tracking label and in the code they pass, with bigdataType, to getBigdataOutSideUrl.
 * mIsShowListView is refreshed on each resume.
 */
package com.prinotra.alpha.module.bigdata.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataSearchActivity
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.alpha.utils.NoLoginHelper
import com.prinotra.alpha.utils.NoLoginUtils
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity
import com.prinotra.alpha.widget.webview.BaseWebViewActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 描述 优案评析 VM
 *
 */
 class AlphaBigDataAnalysisCasesVM(context: Context,hint: String,bigdataType: Int) : AlphaBigdataRepository(context) {

    /**
     * This holds the hint given at construction. It is a plain var, so changing it later sends no
     * change notice to bound views.
     */
    var editHint: String = hint

    /**
     * On a search-bar click, bigdataType and the clicked view go to the search activity.
     * trackViewOnClick(v) is called before each of the three exits, so every click is reported
     * whichever branch ends it.
     */
    var onSearchListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        // The event is logged only after both gates pass, so a blocked click records no 点击 event
        // here.
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_搜索栏")
        // this.context resolves to the inherited member property. The unqualified context in the
        // dialog call above is the constructor parameter, because constructor parameters shadow
        // members inside property initializers.
        AlphaBigdataSearchActivity.launch(this.context, bigdataType, v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    /**
     * On a civil-category click, after the same gate, this opens the web page built by
     * getBigdataOutSideUrl for bigdataType with code "90". The five listeners below repeat this
     * pattern with codes "91" to "95" and their own tracking labels.
     */
    var analysisCasesCivilListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_主题分类_民事")
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, "90"))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    var analysisCasesCommercialAffairsListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_主题分类_商事")
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, "91"))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    var analysisCasesCriminalListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_主题分类_刑事")
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, "92"))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    var analysisCasesIntellectualPropertyRightListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_主题分类_知识产权")
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, "93"))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    var analysisCasesAdminStateCompensationListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_主题分类_行政与国家赔偿")
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, "94"))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    var analysisCasesOtherListener: View.OnClickListener = View.OnClickListener { v ->
        if (NoLoginHelper.isAppointment()) {
            NoLoginHelper.tipsHasAppointment()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        if (NoLoginHelper.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        AlphaStatisticManager.getInstance().trackClickEvent(lifecycleOwner, "点击", "优案评析_主题分类_其他（含执行等）")
        BaseWebViewActivity.launch(context, getBigdataOutSideUrl(bigdataType, "95"))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Starts as false. In this class it is written only in onComponentLifecycleResume, so it
     * reflects the login state as of the latest resume.
     */
    var mIsShowListView: ObservableField<Boolean> = ObservableField(false)
    /**
     * Opens a fixed web address in the common web view activity, passing 1 as the extra argument.
     * Unlike the listeners above, it runs no appointment or login gate and logs no statistics
     * event.
     */
    var onShowListListener: View.OnClickListener = View.OnClickListener { v ->
        AlphaCommonWebViewActivity.launch(this.context, "https://bigdata.example/#/auth?type=" + "excellentCaseNew" + "&is_app_no_login=true", 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Runs the base resume handling first. Then it copies LoginInfoUtils.isNoLoginUer() into
     * mIsShowListView, so a login change made while the screen was away shows on return.
     */
    override fun onComponentLifecycleResume(owner: LifecycleOwner?) {
        super.onComponentLifecycleResume(owner)
        mIsShowListView.set(LoginInfoUtils.isNoLoginUer())
    }

}
