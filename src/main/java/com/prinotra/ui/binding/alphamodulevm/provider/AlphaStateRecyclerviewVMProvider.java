/*
 * Lets a host hand out its IAlphaStateRecyclerviewVM through one getter method.
 */
package com.prinotra.ui.binding.alphamodulevm.provider;

import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

public interface AlphaStateRecyclerviewVMProvider {
    IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM();
}
