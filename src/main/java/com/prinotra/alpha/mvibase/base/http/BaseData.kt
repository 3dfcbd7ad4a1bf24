package com.prinotra.alpha.mvibase.base.http

/**
 * 协程接口返回的统一外层: succeed 表示成功, result 为数据, message 为失败说明;
 * state 由 BaseRepository.executeRequest 写入
 */
class BaseData<T> {
    var succeed: Boolean = false
    var message: String? = null
    var result: T? = null
    var state: ReqState = ReqState.Error
}
