package com.prinotra.alpha.mvibase.base

/**
 * 一次性事件状态(如跳转), 只被收集一次
 */
interface ISingleUiState
