/*
 * Requests runtime permissions while a top notice dialog explains why, then reports the result and
 * closes the notice. The result goes to a Kotlin function field that Kotlin callers assign
 * directly, or that Java callers fill through setCallback from a PermissionCallback. The TopDialog
 * built in the constructor is reused by every request call.
 */
package com.prinotra.alpha.provider.util;

import androidx.fragment.app.FragmentActivity;

import com.prinotra.alpha.provider.view.TopDialog;
import com.xxf.arch.permission.XXFPermissions;

import io.reactivex.functions.Consumer;

public class PrivacyPermission {
    private FragmentActivity activity;
    // Kotlin调用方直接赋值 callback = { granted -> ... }
    public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;
    private TopDialog topDialog;

    public PrivacyPermission(FragmentActivity activity) {
        this.activity = activity;
        topDialog = new TopDialog(activity);
        // Outside taps cannot close the notice, so it stays up until the permission result
        // arrives.
        topDialog.setCanceledOnTouchOutside(false);
    }

    public void request(String notice, String... permissions) {
        topDialog.setNotice(notice);
        topDialog.show();
        //授权提示
        new XXFPermissions(activity)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        if (callback != null) {
                            callback.invoke(b);
                        }
                        // The callback runs before the notice is dismissed, so it sees the result
                        // while the notice is still showing.
                        if (topDialog != null) {
                            topDialog.dismiss();
                        }
                    }
                });
    }

    public PrivacyPermission setCallback(final PermissionCallback callback) {
        // Wraps the Java callback as a Function1 that returns Unit.INSTANCE as Kotlin expects;
        // passing null clears the callback, and returning this allows chaining.
        this.callback = callback == null ? null : b -> {
            callback.callback(b);
            return kotlin.Unit.INSTANCE;
        };
        return this;
    }
}
