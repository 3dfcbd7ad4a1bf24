/*
 * Reports whether the active network is connected. It returns false when the context, the
 * ConnectivityManager or the active network info is missing.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtils {

    public static boolean hasNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Requires an actual connection, not just an available or connecting network.
        return info != null && info.isConnected();
    }
}
