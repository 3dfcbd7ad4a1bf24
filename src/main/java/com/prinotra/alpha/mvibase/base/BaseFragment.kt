/*
 * Fragment base that forwards hide, pause, resume, view-creation and visibility-hint callbacks to
 * FragmentTrackHelper, each after its framework call, and routes loading-dialog requests to
 * baseActionHelper.
 */
package com.prinotra.alpha.mvibase.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.prinotra.ui.AlphaActionHelper
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment : Fragment() {

    /**
     * Never set here; until something assigns it, the dialog methods do nothing.
     */
    var baseActionHelper: AlphaActionHelper? = null

    open fun showPrinoTraLoadingDialog(notice: String?) {
        // A detached fragment skips showing; the dismiss methods have no such check.
        if (isDetached) {
            return
        }
        baseActionHelper?.showPrinoTraLoadingDialog(notice)
    }

    open fun dismissPrinoTraLoadingDialog() {
        baseActionHelper?.dismissPrinoTraLoadingDialog()
    }

    open fun dismissPrinoTraLoadingDialogWithSuccess(notice: String?) {
        baseActionHelper?.dismissPrinoTraLoadingDialogWithSuccess(notice)
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
