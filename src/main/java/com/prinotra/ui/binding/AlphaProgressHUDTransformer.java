/*
 * Progress HUD transformer whose error handling closes the loading dialog in its failure form. The
 * failure text shown is the fixed error notice when one was given, and otherwise the exception
 * converted to text.
 */
package com.prinotra.ui.binding;

import android.text.TextUtils;

import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.util.ThrowableConvertUtils;

/**
 * Description 进度条显示状态对象
 * ClassName AlphaProgressHUDTransformer
 */
public class AlphaProgressHUDTransformer<T> extends ProgressHUDTransformer<T> {

    /***
     * @param iiCourtProgressHUD
     * @param message
     */
    public AlphaProgressHUDTransformer(IICourtProgressHUD iiCourtProgressHUD, String message, String title, String errorNotice) {
        super(iiCourtProgressHUD, message, title, errorNotice);
    }

    /***
     * 有播放动效dismissHUD
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        String message = ThrowableConvertUtils.convertThrowable2String(e);
        // The inherited onError is not called, so this dismissal is all that happens on error.
        // With no HUD attached, nothing is shown.
        if (iiCourtProgressHUD != null) {
            // TextUtils.isEmpty is true both for null and for a zero-length notice, so either one
            // falls back to the exception text.
            if (TextUtils.isEmpty(errorNotice)) {
                iiCourtProgressHUD.dismissPrinoTraLoadingDialogWithFail(message);
            } else {
                iiCourtProgressHUD.dismissPrinoTraLoadingDialogWithFail(errorNotice);
            }
        }
    }
}
