/*
 * Outcome of a request, as set by executeRequest.
 */
package com.prinotra.alpha.mvibase.base.http

enum class ReqState {
    Success,
    Error
}
