/*
 * Base class for MVI view models. Intents go into an unbounded channel, and the single coroutine
 * started in init drains it in order into handleIntent, so intents are handled one at a time on
 * the main dispatcher of viewModelScope. Lasting state sits in a StateFlow seeded by initUiState
 * and changed only through sendUiState. One-off events and loading/error notices go through
 * unbounded channels exposed as flows, so each element reaches one collector. request runs a
 * suspend block on IO, brackets it with loading notices and reports failures both on
 * loadUiIntentFlow and to an optional callback.
 */
package com.prinotra.alpha.mvibase.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinotra.alpha.mvibase.base.http.BaseData
import com.prinotra.alpha.mvibase.base.http.ReqState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI 的 ViewModel: 意图经 sendUiIntent 排队交给 handleIntent, 状态放在 uiStateFlow,
 * 一次性事件放在 sUiStateFlow, 加载框与错误放在 loadUiIntentFlow
 */
abstract class BaseViewModel<UiState : IUiState, UiIntent : IUiIntent> : ViewModel() {

    /**
     * Lazy, so the abstract initUiState runs on first access instead of during base-class
     * construction, when subclass fields are not yet set.
     */
    private val _uiStateFlow by lazy { MutableStateFlow(initUiState()) }
    val uiStateFlow: StateFlow<UiState> by lazy { _uiStateFlow }

    /**
     * UNLIMITED capacity means trySend never fails for lack of room, so sendUiIntent does not
     * suspend and drops nothing while the channel is open.
     */
    private val _uiIntentChannel = Channel<IUiIntent>(Channel.UNLIMITED)

    private val _sUiStateChannel = Channel<ISingleUiState>(Channel.UNLIMITED)
    /**
     * receiveAsFlow lets several collectors share the channel, and each event goes to only one of
     * them; events sent while nobody collects wait in the buffer.
     */
    val sUiStateFlow: Flow<ISingleUiState> = _sUiStateChannel.receiveAsFlow()

    private val _loadUiIntentChannel = Channel<LoadUiIntent>(Channel.UNLIMITED)
    val loadUiIntentFlow: Flow<LoadUiIntent> = _loadUiIntentChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // consumeAsFlow can be collected only once; when viewModelScope is cancelled,
            // collection stops and the channel is cancelled with it.
            _uiIntentChannel.consumeAsFlow().collect { handleIntent(it) }
        }
    }

    protected abstract fun initUiState(): UiState

    protected abstract fun handleIntent(intent: IUiIntent)

    protected fun sendUiState(copy: UiState.() -> UiState) {
        // update reruns the lambda if another writer changed the state at the same time, so copy
        // must be a pure transformation of the state it receives.
        _uiStateFlow.update { it.copy() }
    }

    protected fun sendSingleUiState(sUiState: ISingleUiState) {
        _sUiStateChannel.trySend(sUiState)
    }

    fun sendUiIntent(uiIntent: UiIntent) {
        _uiIntentChannel.trySend(uiIntent)
    }

    /**
     * 发起请求, checkLogin 为 true 时显示加载框; 失败时发送 LoadUiIntent.Error 并回调 onError
     */
    protected fun <T> requestDataWithFlow(
        checkLogin: Boolean = true,
        block: suspend () -> BaseData<T>,
        onSuccess: (T?) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        request(checkLogin, block, onSuccess, onError)
    }

    /**
     * 同上, 无失败回调; isThrowException 为 true 时显示加载框, 失败只发送 LoadUiIntent.Error
     */
    protected fun <T> requestDataWithFlow(
        isThrowException: Boolean = false,
        block: suspend () -> BaseData<T>,
        success: (T?) -> Unit
    ) {
        // isThrowException is passed on as the showLoading flag and has no other effect here.
        request(isThrowException, block, success, null)
    }

    private fun <T> request(
        showLoading: Boolean,
        block: suspend () -> BaseData<T>,
        onSuccess: (T?) -> Unit,
        onError: ((String) -> Unit)?
    ) {
        viewModelScope.launch {
            // flowOn(IO) moves only the upstream block() call off the main thread. onStart,
            // onCompletion, catch and collect run in viewModelScope, so onSuccess and onError are
            // called there. Because onCompletion comes before catch, Loading(false) is sent before
            // Error when block throws.
            flow { emit(block()) }
                .flowOn(Dispatchers.IO)
                .onStart { if (showLoading) _loadUiIntentChannel.send(LoadUiIntent.Loading(true)) }
                .onCompletion { if (showLoading) _loadUiIntentChannel.send(LoadUiIntent.Loading(false)) }
                .catch { fail(it.message ?: it.toString(), onError) }
                .collect {
                    // A returned BaseData whose state is not Success is treated like a thrown
                    // error, and a null message becomes an empty string.
                    if (it.state == ReqState.Success) {
                        onSuccess(it.result)
                    } else {
                        fail(it.message ?: "", onError)
                    }
                }
        }
    }

    /**
     * The Error notice is queued on loadUiIntentFlow first, then the callback runs if one was
     * given; without a callback, the flow is the only report.
     */
    private suspend fun fail(msg: String, onError: ((String) -> Unit)?) {
        _loadUiIntentChannel.send(LoadUiIntent.Error(msg))
        onError?.invoke(msg)
    }
}
