/*
 * Turns loading intents into showing or hiding the fragment's loading dialog. Error intents are
 * only written to the debug log, and other intents are ignored.
 */
package com.prinotra.alpha.module.allsearch.fragment

import com.blankj.utilcode.util.LogUtils
import com.prinotra.alpha.mvibase.base.LoadUiIntent
import kotlinx.coroutines.flow.FlowCollector

class LoadUiIntentCollector(
    private val fragment: AllSearchDetailTaskFragment
) : FlowCollector<LoadUiIntent> {

    override suspend fun emit(value: LoadUiIntent) {
        when (value) {
            is LoadUiIntent.Error -> {
                LogUtils.d("我报错了------>" + value.msg)
            }
            is LoadUiIntent.Loading -> {
                // The dialog closes only when a Loading intent with isShow false arrives.
                if (value.isShow) {
                    fragment.showPrinoTraLoadingDialog("加载中")
                } else {
                    fragment.dismissPrinoTraLoadingDialog()
                }
            }
            else -> {
            }
        }
    }
}
