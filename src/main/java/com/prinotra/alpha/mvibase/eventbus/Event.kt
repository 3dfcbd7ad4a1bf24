package com.prinotra.alpha.mvibase.eventbus

/**
 * FlowEventBus 上的事件, 以类名为键分发
 */
sealed class Event {
    /** 全局搜索历史: "addHistory" 重新查询, "deleteHistory" 清空 */
    data class ShowInit(val msg: String) : Event()

    /** 全局搜索任务列表: "refreshData" 重新加载 */
    data class RefreshAllSearchTaskInfo(val msg: String) : Event()

    /** 编辑资料后刷新用户信息 */
    data class RefreshUserInfo(val msg: String) : Event()
}
