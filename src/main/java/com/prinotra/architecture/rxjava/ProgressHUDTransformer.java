/*
 * Drives a loading dialog from the hooks of SubscribeLifeTransformer. onSubscribe shows the dialog
 * with message. onError closes it as failed, using text from ThrowableConvertUtils. onComplete
 * closes it with an optional notice, and onCancel closes it only while it is still showing. Every
 * hook does nothing when the IICourtProgressHUD is null.
 */
package com.prinotra.architecture.rxjava;

import android.text.TextUtils;

import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.util.ThrowableConvertUtils;

/**
 * Description 订阅时显示loading对话框, 结束时关闭: 完成显示成功提示, 出错显示错误信息, 取消显示取消提示
 */
public class ProgressHUDTransformer<T> extends SubscribeLifeTransformer<T> {
    protected IICourtProgressHUD iiCourtProgressHUD;
    // loading时的提示
    protected String message;
    // 取消时的提示
    protected String title;
    // 完成时的提示
    protected String errorNotice;
    // 完成时的成功提示, 设置后代替errorNotice显示
    protected String successNotice;

    public ProgressHUDTransformer(IICourtProgressHUD iiCourtProgressHUD, String message, String title, String errorNotice) {
        this.iiCourtProgressHUD = iiCourtProgressHUD;
        this.message = message;
        this.title = title;
        this.errorNotice = errorNotice;
    }

    @Override
    public void onSubscribe() {
        if (iiCourtProgressHUD != null) {
            iiCourtProgressHUD.showPrinoTraLoadingDialog(message);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (iiCourtProgressHUD != null) {
            iiCourtProgressHUD.dismissPrinoTraLoadingDialogWithFail(ThrowableConvertUtils.convertThrowable2String(throwable));
        }
    }

    @Override
    public void onComplete() {
        if (iiCourtProgressHUD == null) return;
        // The order of precedence is a non-empty successNotice first, then a non-empty
        // errorNotice, both passed to the success dismissal; with neither set, the dialog simply
        // closes.
        if (!TextUtils.isEmpty(successNotice)) {
            iiCourtProgressHUD.dismissPrinoTraLoadingDialogWithSuccess(successNotice);
        } else if (TextUtils.isEmpty(errorNotice)) {
            iiCourtProgressHUD.dismissPrinoTraLoadingDialog();
        } else {
            iiCourtProgressHUD.dismissPrinoTraLoadingDialogWithSuccess(errorNotice);
        }
    }

    @Override
    public void onCancel() {
        // The isShowing check stops a cancel that arrives after the dialog has already closed from
        // producing another message. An empty title closes the dialog silently; otherwise the
        // title is shown as a failure.
        if (iiCourtProgressHUD == null || !iiCourtProgressHUD.isShowPrinoTraLoading()) return;
        if (TextUtils.isEmpty(title)) {
            iiCourtProgressHUD.dismissPrinoTraLoadingDialog();
        } else {
            iiCourtProgressHUD.dismissPrinoTraLoadingDialogWithFail(title);
        }
    }

    public String getSuccessNotice() {
        return successNotice;
    }

    public void setSuccessNotice(String successNotice) {
        this.successNotice = successNotice;
    }
}
