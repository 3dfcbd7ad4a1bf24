/*
 * Lets a host hand out its IAlphaStateViewVM through one getter.
 */
package com.prinotra.ui.binding.alphamodulevm.provider;

import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;

public interface AlphaStateViewVMProvider {
    IAlphaStateViewVM getAlphaStateViewVM();
}
