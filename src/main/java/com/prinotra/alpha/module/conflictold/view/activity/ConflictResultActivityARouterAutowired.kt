/*
 * Injects routing parameters into a ConflictResultActivity. inject casts the target to that
 * activity, fetches the SerializationService through ARouter, and copies the "param_file_path"
 * intent extra into mFilePath.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//The Injector for ConflictResultActivity
class `ConflictResultActivity$$ARouter$$Autowired` : ISyringe {
    //The ARouter service for finding providers
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if the target is any other type.
        var substitute: ConflictResultActivity = target as ConflictResultActivity

        // The current mFilePath is kept when the extras are null or lack the key.
        substitute.mFilePath =
                substitute.intent.extras?.getString("param_file_path",substitute.mFilePath)
                ?: substitute.mFilePath

    }
}
