/*
 * Callback interface that reports one action's outcome as a success boolean.
 */
package com.prinotra.alpha.provider;

public interface RemoteTransferListener {

    void onTransferActionResult(boolean isSuccess);
}
