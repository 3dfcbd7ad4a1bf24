/*
 * Process-wide event bus keyed by string. Each key owns one MutableSharedFlow, created on first
 * use and kept afterwards. post picks the flow by the event's simple class name, observe
 * subscribes by the type's simple name, and filterIsInstance keeps only that type. With no replay,
 * an event posted while nobody collects is lost.
 */
package com.prinotra.alpha.mvibase.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 基于 SharedFlow 的事件总线: 每个事件类名一条流, 只发给正在收集的订阅者
 */
object FlowEventBus {

    private val busMap = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    fun bus(key: String): MutableSharedFlow<Any> {
        // No replay and 64 extra buffer slots: tryEmit succeeds while collectors trail by fewer
        // than 64 events, and with no subscribers the event is simply discarded.
        return busMap.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 64) }
    }

    /**
     * 以类名为键的 Event 流
     */
    fun getFlow(key: String): Flow<Event> {
        return bus(key).filterIsInstance()
    }

    /**
     * 发送事件, delay 毫秒后发出
     */
    @JvmOverloads
    fun post(event: Any, delay: Long = 0) {
        val flow = bus(event.javaClass.simpleName)
        if (delay <= 0) {
            // tryEmit does not suspend; if a slow collector has filled the buffer, it returns
            // false and the event is dropped.
            flow.tryEmit(event)
        } else {
            // Delayed posts run in GlobalScope, so they fire even after the caller is gone, and
            // emit suspends on a full buffer instead of dropping.
            GlobalScope.launch {
                delay(delay)
                flow.emit(event)
            }
        }
    }

    /**
     * 在 owner 的生命周期内收集 T 类事件, 生命周期不低于 minState 时回调
     */
    inline fun <reified T : Any> observe(
        owner: LifecycleOwner,
        minState: Lifecycle.State = Lifecycle.State.CREATED,
        crossinline onReceived: (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            bus(T::class.java.simpleName).filterIsInstance<T>().collect {
                // whenStateAtLeast holds the handler until the owner reaches minState, pausing
                // collection meanwhile; lifecycleScope cancels the collector on destroy.
                owner.lifecycle.whenStateAtLeast(minState) { onReceived(it) }
            }
        }
    }
}
