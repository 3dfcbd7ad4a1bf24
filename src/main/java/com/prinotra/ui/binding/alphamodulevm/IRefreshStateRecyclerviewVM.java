/*
 * Combines the refresh contract with the recycler state contract.
 */
package com.prinotra.ui.binding.alphamodulevm;

public interface IRefreshStateRecyclerviewVM extends IRefreshStateVM, IAlphaStateRecyclerviewVM {
}
