// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.permission;

import android.content.Context;

public class CameraPermissionTransformer extends PermissionDeniedTransformer {
    public CameraPermissionTransformer(Context context) {
        super(context, "需要相机权限，请在设置中开启");
    }
}
