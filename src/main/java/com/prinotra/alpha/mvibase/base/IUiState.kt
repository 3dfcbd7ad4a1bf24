package com.prinotra.alpha.mvibase.base

/**
 * 页面状态, 由 BaseViewModel 的 uiStateFlow 持有
 */
interface IUiState
