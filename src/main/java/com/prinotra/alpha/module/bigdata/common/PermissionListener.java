/*
 * Lets callers request camera or file permission, each passing a Runnable and getting a boolean.
 */
package com.prinotra.alpha.module.bigdata.common;

public interface PermissionListener {
    boolean requestCamerasPermission(Runnable corp);

    boolean requestFilePermission(Runnable corp);
}
