/*
 * Callback interface with a single no-argument method that returns nothing.
 */
package com.prinotra.alpha.provider;

public interface ProviderLoginListener {

    void testResult();


}
