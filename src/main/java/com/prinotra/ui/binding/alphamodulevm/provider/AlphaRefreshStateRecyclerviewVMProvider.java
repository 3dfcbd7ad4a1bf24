/*
 * Declares a single accessor through which a host exposes its AlphaRefreshStateRecyclerviewVM.
 */
package com.prinotra.ui.binding.alphamodulevm.provider;

import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

public interface AlphaRefreshStateRecyclerviewVMProvider {
    AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM();
}
