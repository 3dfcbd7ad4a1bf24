/*
 * Serves the JS "scanQRInvoice" call. It asks for camera permission through the listener, then
 * starts the invoice scan activity from the fragment with request code 1003. The JS callback is
 * stored in the inherited field just before each launch.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.finance.view.activity.ScanQRInvoiceActivity;

public class ScanQRMethod4JS extends BaseJavaMethod4JS {
    private Fragment fragment;
    public ScanQRMethod4JS(Fragment fragment,PermissionListener permissionListener){
        this.fragment=fragment;
        this.permissionListener=permissionListener;
    }
    @JavaInterface4JS("scanQRInvoice")
    public void scanQRInvoice(@ParamCallback MultiResponseCallback callback) {
        // Without a listener nothing happens: no scan starts and the callback is neither stored
        // nor called.
        if (permissionListener != null) {
            // The scan can start from two paths: the Runnable handed to the listener, or the
            // branch taken when the call returns true. Both store the callback before launching,
            // so it is set by the time the activity starts.
            if (permissionListener.requestCamerasPermission(new Runnable() {
                @Override
                public void run() {
                    ScanQRMethod4JS.this.callback = callback;
                    ScanQRInvoiceActivity.launch(fragment, 1003);

                }
            })) {
                this.callback = callback;
                ScanQRInvoiceActivity.launch(fragment, 1003);

            }
        }
    }
}
