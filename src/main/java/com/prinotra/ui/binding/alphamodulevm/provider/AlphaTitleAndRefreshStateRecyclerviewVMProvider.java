/*
 * Combines the title and refresh-list view model getters into one contract.
 */
package com.prinotra.ui.binding.alphamodulevm.provider;

public interface AlphaTitleAndRefreshStateRecyclerviewVMProvider extends AlphaTitleVMProvider, AlphaRefreshStateRecyclerviewVMProvider {
}
