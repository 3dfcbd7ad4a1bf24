/*
 * Starts an activity of type T from any Context, letting the caller shape the Intent in a lambda.
 */
package com.prinotra.alpha.provider.util

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T> Context.startActivityWith(with: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    // Android requires FLAG_ACTIVITY_NEW_TASK outside an Activity; the lambda runs afterwards and
    // may add more.
    this.takeIf { it !is Activity }?.let {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    intent.apply(with)
    this.startActivity(intent)
}

fun String.aaa() {

}
