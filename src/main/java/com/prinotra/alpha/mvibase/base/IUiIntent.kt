package com.prinotra.alpha.mvibase.base

/**
 * 页面意图, 经 BaseViewModel.sendUiIntent 交给 handleIntent
 */
interface IUiIntent
