// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.permission;

import android.content.Context;

public class FilePermissionTransformer extends PermissionDeniedTransformer {
    public FilePermissionTransformer(Context context) {
        super(context, "需要文件读写权限，请在设置中开启");
    }
}
