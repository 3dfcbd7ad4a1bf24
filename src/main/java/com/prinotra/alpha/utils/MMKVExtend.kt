/*
 * Stores, reads and removes values in the default MMKV instance by string key. A null value or key
 * makes writes do nothing, and a null key makes reads return null.
 */
package com.prinotra.alpha.utils

import com.tencent.mmkv.MMKV

//扩展便捷结构使用
/**
 * String
 * 存储数据
 */
fun String?.saveToLocal(key: String?) {
    if (this != null && key != null) {
        MMKV.defaultMMKV()?.putString(key, this)
    }
}

/**
 * Boolean
 * 存储数据
 */
fun Boolean?.saveToLocal(key: String?) {
    if (this != null && key != null) {
        MMKV.defaultMMKV()?.putBoolean(key, this)
    }
}


/**
 * Boolean
 * 读本本地的是否选择
 * 读取本地数据
 */
fun String?.getBooleanFromLocal(): Boolean? {
    if (this == null) return null
    // A key never saved reads as false, not null.
    return MMKV.defaultMMKV()?.getBoolean(this, false)
}

/**
 * String
 * 读取本地数据
 */
fun String?.getFromLocal(): String? {
    if (this == null) return null
    return MMKV.defaultMMKV()?.getString(this, null)
}

/**
 * String
 * 删除数据
 */
fun String?.removeFromLocal() {
    if (this != null) {
        MMKV.defaultMMKV()?.remove(this)
    }
}
