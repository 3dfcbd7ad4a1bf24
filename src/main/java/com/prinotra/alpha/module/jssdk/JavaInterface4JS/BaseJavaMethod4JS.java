/*
 * Base state for JS bridge handlers: a response callback that subclasses set per call, a context
 * and a permission listener, with getCallback returning the stored callback.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;

public abstract class BaseJavaMethod4JS {

    protected MultiResponseCallback callback;
    protected Context context;
    protected PermissionListener permissionListener;

    public MultiResponseCallback getCallback() {
        return callback;
    }
}
