/*
 * Loading toggles the request's loading dialog, and Error carries the failure message.
 */
package com.prinotra.alpha.mvibase.base

/**
 * 请求过程中的加载框与错误通知
 */
sealed class LoadUiIntent {
    data class Loading(var isShow: Boolean) : LoadUiIntent()

    data class Error(val msg: String) : LoadUiIntent()
}
