/*
 * A view model that adds no state or loading: resume and getData only forward to
 * AlphaBaseViewModel, so this screen acts as the base class does.
 */
package com.prinotra.alpha.module.conflictold.viewmodel

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.prinotra.ui.binding.AlphaBaseViewModel

class ConflictPreLookRemarkViewModel  (context: Context) : AlphaBaseViewModel(context) {

    override fun onComponentLifecycleResume(owner: LifecycleOwner) {
        super.onComponentLifecycleResume(owner)
    }

    override fun getData(isRefresh: Boolean, isFromGesture: Boolean, isFirstTime: Boolean) {
        super.getData(isRefresh, isFromGesture, isFirstTime)
    }
}
