/*
 * Lets a host expose its IAlphaTitleVM through a single getter.
 */
package com.prinotra.ui.binding.alphamodulevm.provider;

import com.prinotra.ui.binding.IAlphaTitleVM;

public interface AlphaTitleVMProvider {
    IAlphaTitleVM getAlphaTitleVM();
}
