/*
 * Deprecated contract for checking and requesting camera and file-access permissions, with one
 * fixed request code for each of the two.
 */
package com.prinotra.alpha.base.permission;

/**
 * Description  抽离权限接口
 */

@Deprecated
public interface IAlphaPermission {

    int PERMISSION_REQ_CODE_CAMERA = 60001;
    int PERMISSION_REQ_CODE_ACCESS_FILE = 60002;

    @Deprecated
    boolean checkCameraPermission();

    @Deprecated
    boolean checkAcessFilePermission();

    @Deprecated
    void requestCameraPermission();

    @Deprecated
    void requestAcessFilePermission();
}
