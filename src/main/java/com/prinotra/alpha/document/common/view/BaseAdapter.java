/*
 * Serves as an abstract RecyclerView adapter base that also gives its rows loading-dialog and
 * toast calls. Every loading-dialog call goes through one BaseActionHelper, which gets the
 * RecyclerView's context on attach and has it cleared on detach, so those calls depend on the
 * adapter being attached. Every toast and snackbar call is shown as a short toast through
 * PrinoTraToastUtils, using the adapter's getContext(). Subclasses supply the row binding through
 * onBindHolder.
 */
package com.prinotra.alpha.document.common.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.PrinoTraToastUtils;

import java.util.List;

/**
 * Description  RecycleView基adapter
 */

public abstract class BaseAdapter<T> extends BaseRecyclerAdapter<T> implements IICourtProgressHUD, IICourtToast {

    /**
     * Per-adapter helper that holds the context between attach and detach; the loading-dialog
     * methods and isToastAvailable all answer through it.
     */
    final BaseActionHelper baseActionHelper = new BaseActionHelper();

    public BaseAdapter() {
        super();
    }

    public BaseAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The helper gets the context before the superclass attach handling runs.
        baseActionHelper.attachContext(recyclerView.getContext());
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the helper's context before the superclass detach handling runs.
        baseActionHelper.detachedContext();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Redeclared abstract so each subclass binds item t into holder for the row at position.
     */
    @Override
    public abstract void onBindHolder(BaseViewHolder holder, T t, int position);

    public final void showPrinoTraLoadingDialog(int showMessage) {
        // Turns the string resource id into text via getContextString, then goes through the
        // String overload, so a subclass overriding that overload also changes this final one.
        showPrinoTraLoadingDialog(getContextString(showMessage).toString());
    }

    @Override
    public void showPrinoTraLoadingDialog(String showMessage) {
        baseActionHelper.showPrinoTraLoadingDialog(showMessage);
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        baseActionHelper.dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String showMessage) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(showMessage);
    }

    public void dismissPrinoTraLoadingDialogWithSuccess(String showMessage, Runnable dismissRunnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(showMessage, dismissRunnable);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String showMessage) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(showMessage);
    }

    public void dismissPrinoTraLoadingDialogWithFail(String showMessage, Runnable dismissRunnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(showMessage, dismissRunnable);
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return baseActionHelper.isShowPrinoTraLoading();
    }

    @Override
    public void showPrinoTraToast(CharSequence toastMessage) {
        // Toasts use the adapter's getContext() and a fresh PrinoTraToastUtils instance per call,
        // not the helper's context.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(toastMessage);
    }

    @Override
    public void showPrinoTraToast(int toastMessageRes) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(toastMessageRes);
    }

    @Override
    public boolean isToastAvailable() {
        // Availability is answered by the helper, while showing a toast goes through
        // PrinoTraToastUtils, so the two take different paths.
        return baseActionHelper.isToastAvailable();
    }

    @Override
    public void showPrinoTraTopSnackBar(CharSequence topSnackBarMessage) {
        // Top snackbar requests, with or without a content view, are shown as the same short toast
        // as showPrinoTraToast.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(topSnackBarMessage);
    }

    @Override
    public void showPrinoTraTopSnackBar(int topSnackBarMessageRes) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(topSnackBarMessageRes);
    }

    @Override
    public void showPrinoTraTopSnackBar(View contentView, CharSequence topSnackBarMessage) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(topSnackBarMessage);
    }

    @Override
    public void showPrinoTraTopSnackBar(View contentView, int topSnackBarMessageRes) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(topSnackBarMessageRes);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence bottomSnackBarMessage) {
        // Bottom snackbar requests follow the same rule: every overload shows a short toast with
        // the given text or resource.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(bottomSnackBarMessage);
    }

    @Override
    public void showPrinoTraBottomSnackBar(int bottomSnackBarMessageRes) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(bottomSnackBarMessageRes);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View contentView, CharSequence bottomSnackBarMessage) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(bottomSnackBarMessage);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View contentView, int bottomSnackBarMessageRes) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(bottomSnackBarMessageRes);
    }
}
