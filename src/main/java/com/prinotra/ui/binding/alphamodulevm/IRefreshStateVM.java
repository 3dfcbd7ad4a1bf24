/*
 * Combines the refresh flags with the loading-state contract.
 */
package com.prinotra.ui.binding.alphamodulevm;

public interface IRefreshStateVM extends IRefreshVM, IAlphaStateViewVM {

}
