/*
 * Bundles loading-dialog, toast and snackbar helpers around one attached Context. When that
 * context is a LifecycleOwner, the helper registers itself as an observer, and ON_DESTROY detaches
 * it: it dismisses the dialog, drops it and clears the context. Dialogs and snackbar roots need an
 * Activity found by unwrapping the context, while toasts go through ToastUtils with the raw
 * context. When no dialog or view is available, failure messages and snackbars fall back to
 * toasts.
 */
package com.prinotra.architecture.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;
import com.prinotra.architecture.util.NewAlphaLoading;
import com.prinotra.architecture.util.ToastUtils;

/**
 * Description 页面通用行为: loading对话框、toast、snackbar; context为LifecycleOwner时销毁自动释放
 */
public class BaseActionHelper implements IICourtToast, IICourtProgressHUD, LifecycleObserver {
    protected Context actionContext;
    /**
     * Created lazily on the first show and reused until detachedContext clears it.
     */
    private NewAlphaLoading progressHUD;

    public BaseActionHelper() {
    }

    public BaseActionHelper(Context context) {
        attachContext(context);
    }

    public static NewAlphaLoading createPrinoTraProgressHUD(Context context) {
        return new NewAlphaLoading(context, false);
    }

    public static NewAlphaLoading createTransBgPrinoTraProgressHUD(Context context) {
        // These two factories differ only in the flag passed to NewAlphaLoading; the helper itself
        // always uses the first.
        return new NewAlphaLoading(context, true);
    }

    public void attachContext(Context context) {
        // Detaching first removes the observer from the previous owner and dismisses its dialog,
        // so the helper tracks at most one lifecycle at a time.
        detachedContext();
        actionContext = context;
        // Only LifecycleOwner contexts are observed; for any other context nothing detaches
        // automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public Context getActionContext() {
        return actionContext;
    }

    public void detachedContext() {
        if (actionContext instanceof LifecycleOwner) {
            ((LifecycleOwner) actionContext).getLifecycle().removeObserver(this);
        }
        // The dialog is dismissed before the reference is dropped so it cannot stay on screen
        // unreachable.
        dismissPrinoTraLoadingDialog();
        progressHUD = null;
        actionContext = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        detachedContext();
    }

    private Activity getActivity() {
        Context context = actionContext;
        // Walks nested ContextWrappers until an Activity appears. An application context or a
        // plain Context yields null, which disables both dialogs and the default snackbar root.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void showPrinoTraLoadingDialog(String msg) {
        Activity activity = getActivity();
        // A missing or finishing activity shows nothing.
        if (activity == null || activity.isFinishing()) return;
        if (progressHUD == null) {
            progressHUD = createPrinoTraProgressHUD(activity);
        }
        // The message is updated even when the dialog is already showing, so repeated calls only
        // change its text.
        progressHUD.setMessage(msg);
        if (!progressHUD.isShowing()) {
            progressHUD.show();
        }
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return progressHUD != null && progressHUD.isShowing();
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String msg) {
        dismissPrinoTraLoadingDialogWithSuccess(msg, null);
    }

    public void dismissPrinoTraLoadingDialogWithSuccess(String msg, Runnable runnable) {
        if (progressHUD != null) {
            progressHUD.dismissOk(msg, runnable);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String msg) {
        dismissPrinoTraLoadingDialogWithFail(msg, null);
    }

    public void dismissPrinoTraLoadingDialogWithFail(String msg, Runnable runnable) {
        if (progressHUD != null) {
            progressHUD.dismissFail(msg, runnable);
        } else {
            // Without a dialog, the failure text is shown as a toast instead, and then the
            // runnable runs.
            showPrinoTraToast(msg);
            if (runnable != null) runnable.run();
        }
    }

    @Override
    public boolean isToastAvailable() {
        return ToastUtils.isToastAvailable(actionContext);
    }

    @Override
    public void showPrinoTraToast(CharSequence msg) {
        ToastUtils.showToast(actionContext, msg);
    }

    @Override
    public void showPrinoTraToast(int resId) {
        ToastUtils.showToast(actionContext, resId);
    }

    private View rootView() {
        Activity activity = getActivity();
        return activity != null ? activity.findViewById(android.R.id.content) : null;
    }

    private void showSnackBar(View root, CharSequence msg) {
        View view = root != null ? root : rootView();
        // With no usable view or an empty message, this falls back to a toast.
        if (view == null || msg == null || msg.length() == 0) {
            showPrinoTraToast(msg);
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    private CharSequence text(int resId) {
        // A zero resource id or a missing context gives null, which takes the toast fallback in
        // showSnackBar.
        return actionContext != null && resId != 0 ? actionContext.getText(resId) : null;
    }

    /**
     * The top and bottom variants all go through the same showSnackBar, so they show the same
     * short Snackbar.
     */
    @Override
    public void showPrinoTraTopSnackBar(View root, CharSequence msg) {
        showSnackBar(root, msg);
    }

    @Override
    public void showPrinoTraTopSnackBar(View root, int resId) {
        showSnackBar(root, text(resId));
    }

    @Override
    public void showPrinoTraTopSnackBar(CharSequence msg) {
        showSnackBar(null, msg);
    }

    @Override
    public void showPrinoTraTopSnackBar(int resId) {
        showSnackBar(null, text(resId));
    }

    @Override
    public void showPrinoTraBottomSnackBar(View root, CharSequence msg) {
        showSnackBar(root, msg);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View root, int resId) {
        showSnackBar(root, text(resId));
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence msg) {
        showSnackBar(null, msg);
    }

    @Override
    public void showPrinoTraBottomSnackBar(int resId) {
        showSnackBar(null, text(resId));
    }
}
