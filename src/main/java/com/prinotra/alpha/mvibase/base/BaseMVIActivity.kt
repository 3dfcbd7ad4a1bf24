/*
 * Activity base whose onCreate runs the framework setup, creates baseActionHelper, then calls
 * initView and initData in that order, so both can use the helper.
 */
package com.prinotra.alpha.mvibase.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prinotra.ui.AlphaActionHelper

abstract class BaseMVIActivity : AppCompatActivity() {

    var baseActionHelper: AlphaActionHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化通用对象
        baseActionHelper = AlphaActionHelper(this)
        //初始化View
        initView(savedInstanceState)
        //初始化数据
        initData(savedInstanceState)
    }

    open fun showPrinoTraLoadingDialog(notice: String?) {
        // A finishing activity skips showing the dialog; dismissing still goes through.
        if (isFinishing) {
            return
        }
        baseActionHelper?.showPrinoTraLoadingDialog(notice)
    }

    open fun dismissPrinoTraLoadingDialog() {
        baseActionHelper?.dismissPrinoTraLoadingDialog()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)
}
