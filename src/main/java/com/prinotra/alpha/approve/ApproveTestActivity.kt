/*
 * Test screen that sets its layout through data binding, sends users who are not logged in to the
 * login chooser, and shows incoming results as toasts. Fragment results are told apart by the
 * "requestCode" int in the bundle, which is checked against two private codes. Activity results
 * are handled only for code 10086.
 */
package com.prinotra.alpha.approve

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinotra.alpha.provider.OnFragmentResultListener
import com.prinotra.alpha.provider.login.view.LoginSelectActivity
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic
import com.prinotra.alpha.provider.util.LoginInfoUtils
import com.prinotra.architecture.util.ToastUtils
import java.util.Calendar

class ApproveTestActivity : AppCompatActivity(), ISenceTitleStatistic, OnFragmentResultListener {
    /**
     * A bundle with no "requestCode" gives 0 from getInt, which matches neither code, so no toast
     * is shown.
     */
    override fun onFragmentResult(bundle: Bundle?) {
        val requestCode: Int? = bundle?.getInt("requestCode")
        if (requestCode!=null&&requestCode==requestCodeProject) {
            ToastUtils.showToast(this, bundle?.getString("project")!!)
        }
        if (requestCode!=null&&requestCode==requestCodeTime) {
            // The "selectTime" extra is read as a Calendar, and its Date is shown through
            // toString.
            ToastUtils.showToast(this, (bundle?.getSerializable("selectTime") as Calendar?)?.time.toString())
        }
    }

    private val requestCodeProject = 10001
    private val requestCodeTime = 10002
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_approve_test)
        // The layout is set before this check, so it stays in place even when the login screen is
        // launched.
        if (!LoginInfoUtils.isUserLogin()) {
            LoginSelectActivity.launch(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or results with no data, are ignored.
        if (requestCode == 10086&&data!=null) {
            val list = (data.getSerializableExtra("ActivityResult") as ArrayList<*>)
            ToastUtils.showToast(this, list.toString())
        }
    }

    override fun getSensorTitle(): String {
        return "测试"
    }
}
