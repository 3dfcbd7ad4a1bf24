/*
 * Copies the "param_file_path" extra into TransferActivity.mFilePath when ARouter.inject is
 * called.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TransferActivity

        val extras: Bundle? = substitute.intent.extras
        if (extras != null) {
            // The field's current value is the default, so a missing key leaves mFilePath
            // unchanged.
            substitute.mFilePath = extras.getString("param_file_path", substitute.mFilePath)
        }
    }
}
