/*
 * Base for RecyclerView adapters that also act as a loading-dialog host and toast sink. A
 * BaseActionHelper receives the RecyclerView's context when the adapter is attached and releases
 * it when detached, and all loading-dialog calls plus isToastAvailable are forwarded to it. Toast
 * and snackbar calls instead build a PrinoTraToastUtils from the adapter's own getContext() and
 * show a short toast. Subclasses supply onBindHolder for each row and can reach the network
 * services through the deprecated getters, which return the shared services from
 * RetrofitServiceFactory.
 */
package com.prinotra.alpha.adapter.baseadapter;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.http.ApiAdminService;
import com.prinotra.alpha.http.ApiAlphaService;
import com.prinotra.alpha.http.ApiCustomerService;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.api.ApiChatService;
import com.prinotra.alpha.module.chat.api.ApiCollectService;
import com.prinotra.alpha.module.document.api.ApiSFileService;
import com.prinotra.alpha.module.project.api.ProjectApiService;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.PrinoTraToastUtils;

import java.util.List;

/**
 * Description 推荐继承,adapter基类,功能增强
 */
public abstract class BaseAdapter<T> extends BaseRecyclerAdapter<T>
        implements
        IICourtProgressHUD,
        IICourtToast {
    /**
     * Per-adapter helper whose context comes from onAttachedToRecyclerView and is released through
     * detachedContext in onDetachedFromRecyclerView.
     */
    final BaseActionHelper baseActionHelper = new BaseActionHelper();

    public BaseAdapter() {
        super();

    }

    public BaseAdapter(List<T> list) {
        super(list);

    }

    /**
     * Re-declared abstract so every subclass must bind item t at the given position into the
     * holder.
     */
    @Override
    public abstract void onBindHolder(BaseViewHolder holder, T t, int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The helper gets the RecyclerView's context before the superclass runs its own attach
        // handling.
        baseActionHelper.attachContext(recyclerView.getContext());
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The helper lets go of the context before the superclass detach handling, so reattaching
        // to another RecyclerView hands the helper that view's context on the next attach.
        baseActionHelper.detachedContext();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Deprecated
    protected final ApiAlphaService getApi() {
        // Each deprecated getter is a thin pass-through to RetrofitServiceFactory and is final, so
        // subclasses cannot swap the service.
        return RetrofitServiceFactory.getAlphaApiService();
    }

    @Deprecated
    protected final ApiChatService getChatApi() {
        return RetrofitServiceFactory.getChatApiService();
    }

    @Deprecated
    protected final ProjectApiService getProjectApi() {
        return RetrofitServiceFactory.getProjectApiService();
    }

    @Deprecated
    protected final ApiSFileService getSFileApi() {
        return RetrofitServiceFactory.getSFileApiService();
    }

    @Deprecated
    protected final ApiAdminService getAdminApi() {
        return RetrofitServiceFactory.getAdminApiService();
    }

    @Deprecated
    protected final ApiCollectService getCollectApi() {
        return RetrofitServiceFactory.getCollectApiService();
    }

    @Deprecated
    protected final ApiCustomerService getCustomerApi() {
        return RetrofitServiceFactory.getCustomerService();
    }

    public final void showPrinoTraLoadingDialog(@StringRes int resId) {
        // Resolves the resource through getContextString and forwards to the String overload, so a
        // subclass that overrides that overload also covers resource ids; this overload itself is
        // final.
        showPrinoTraLoadingDialog(getContextString(resId).toString());
    }

    @Override
    public void showPrinoTraLoadingDialog(String message) {
        baseActionHelper.showPrinoTraLoadingDialog(message);
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        baseActionHelper.dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String message) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(message);
    }

    /**
     * The Runnable variants pass the callback on to the helper together with the message.
     */
    public void dismissPrinoTraLoadingDialogWithSuccess(String message, Runnable runnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(message, runnable);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String message) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(message);
    }

    public void dismissPrinoTraLoadingDialogWithFail(String message, Runnable runnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(message, runnable);
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return baseActionHelper.isShowPrinoTraLoading();
    }

    @Override
    public void showPrinoTraToast(CharSequence message) {
        // Uses the adapter's getContext() rather than the helper's context, and nothing here
        // checks isToastAvailable first; a PrinoTraToastUtils is obtained through newInstance on
        // every call.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(message);
    }

    @Override
    public void showPrinoTraToast(@StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public boolean isToastAvailable() {
        return baseActionHelper.isToastAvailable();
    }

    @Override
    public void showPrinoTraTopSnackBar(CharSequence message) {
        // Every top and bottom snackbar overload, with or without a view, ends in the same short
        // toast as showPrinoTraToast.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(message);
    }

    @Override
    public void showPrinoTraTopSnackBar(@StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(View parentView, CharSequence message) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(message);
    }

    @Override
    public void showPrinoTraTopSnackBar(View parentView, @StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence message) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(message);
    }

    @Override
    public void showPrinoTraBottomSnackBar(@StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View parentView, CharSequence message) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(message);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View parentView, @StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

}
