/*
 * Selectable counterpart of the plain adapter base, built on SelectableBaseAdapter, whose items
 * carry a selected flag. It has the same BaseActionHelper wiring for loading dialogs and the same
 * toast routing. Both constructors start the adapter in select type 201. Selection is carried
 * across data loads by two helpers: wrapperSelectedData marks each incoming item by membership in
 * a caller-held list of selected items before bindData hands the page to the superclass.
 * addSelectedData keeps that caller-held list in step with an item whose flag has just changed,
 * obeying the adapter's select type.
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
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.SelectableBaseAdapter;
import com.prinotra.recyclerviewadapter.SelectableEntity;
import com.prinotra.ui.PrinoTraToastUtils;

import java.util.List;

/**
 * Description 推荐继承,adapter基类,功能增强 选择
 */
public abstract class BaseSelectableAdapter<T extends SelectableEntity> extends SelectableBaseAdapter<T>
        implements
        IICourtProgressHUD,
        IICourtToast {
    /**
     * Receives the RecyclerView's context on attach and releases it on detach; dialog calls and
     * isToastAvailable are forwarded to it.
     */
    final BaseActionHelper baseActionHelper = new BaseActionHelper();

    public BaseSelectableAdapter() {
        // The 201 passed to the superclass is the select type that addSelectedData reads back
        // through getSelectType(), so a new adapter handles selection as single choice.
        super(201);
    }

    public BaseSelectableAdapter(List<T> list) {
        super(201, list);
    }

    @Override
    public abstract void onBindHolder(BaseViewHolder holder, T t, int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The context goes to the helper before the superclass attach handling runs, and on detach
        // it is released before the superclass detach handling.
        baseActionHelper.attachContext(recyclerView.getContext());
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        baseActionHelper.detachedContext();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Deprecated
    protected final ApiAlphaService getApi() {
        // Deprecated pass-through to the shared service in RetrofitServiceFactory; every getter
        // here is final.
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

    /**
     * Overwrites the selected flag of every non-null item with whether selectedDatas contains it,
     * using the items' equals, so items missing from selectedDatas are cleared rather than left as
     * they were. The list is changed in place and returned as is, and if either list is null
     * nothing is touched. For example, datas [a, b, c] with selectedDatas [b] ends as a=false,
     * b=true, c=false.
     */
    public static <T extends SelectableEntity> List<T> wrapperSelectedData(List<T> datas, List<T> selectedDatas) {
        if (datas != null && selectedDatas != null) {
            for (T item : datas) {
                if (item == null) continue;
                item.setItemSelect(selectedDatas.contains(item));
            }
        }
        return datas;
    }

    public boolean bindData(boolean isRefresh, List<T> datas, List<T> selectedDatas) {
        // Selection is restored on every page, so items on a load-more page are checked against
        // selectedDatas as well.
        wrapperSelectedData(datas, selectedDatas);
        // Hands the now-marked list to the two-argument bindData of the superclass and passes its
        // boolean result back unchanged.
        return bindData(isRefresh, datas);
    }

    /**
     * Declares its own type parameter, independent of the adapter's T, and applies this adapter's
     * select type to the given list.
     */
    public <T extends SelectableEntity> List<T> addSelectedData(List<T> resultList, T item) {
        return addSelectedData(this, resultList, item);
    }


    /**
     * Updates resultList from the item's current selected flag, so the flag must already be set
     * before calling. A null item, list or adapter, or any select type other than 201 and 202,
     * leaves the list untouched, and the same list object is returned in every case.
     */
    public static <T extends SelectableEntity> List<T> addSelectedData(SelectableBaseAdapter adapter, List<T> resultList, T item) {
        if (item != null && resultList != null && adapter != null) {
            // 201: single selection, 202: multiple selection
            switch (adapter.getSelectType()) {
                case 201:
                    // The list is emptied first, so it ends as [item] when the item is selected or
                    // [] when it is not; for example, [a] with a selected b gives [b].
                    resultList.clear();
                    if (item.isItemSelected()) {
                        resultList.add(item);
                    }
                    break;
                case 202:
                    if (item.isItemSelected()) {
                        // The contains check keeps duplicates out: with [a], selecting b gives [a,
                        // b], and later deselecting b removes it to give [a] again.
                        if (!resultList.contains(item)) {
                            resultList.add(item);
                        }
                    } else {
                        resultList.remove(item);
                    }
                    break;
            }
        }
        return resultList;
    }


    public final void showPrinoTraLoadingDialog(@StringRes int resId) {
        // Looks up the string resource and forwards it to the overridable String overload.
        showPrinoTraLoadingDialog(getContextString(resId).toString());
    }

    @Override
    public void showPrinoTraLoadingDialog(String msg) {
        baseActionHelper.showPrinoTraLoadingDialog(msg);
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        baseActionHelper.dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String msg) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(msg);
    }

    public void dismissPrinoTraLoadingDialogWithSuccess(String msg, Runnable doOnShowAFter) {
        // The callback goes to the helper along with the message; the helper decides when it runs.
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(msg, doOnShowAFter);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String msg) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(msg);
    }

    public void dismissPrinoTraLoadingDialogWithFail(String msg, Runnable doOnShowAFter) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(msg, doOnShowAFter);
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return baseActionHelper.isShowPrinoTraLoading();
    }

    @Override
    public void showPrinoTraToast(CharSequence msg) {
        // Toasts use the adapter's getContext(), not the helper's context, with a
        // PrinoTraToastUtils obtained through newInstance on each call.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(msg);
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
    public void showPrinoTraTopSnackBar(CharSequence msg) {
        // Top and bottom snackbar overloads, with or without an anchor view, all show the same
        // short toast as showPrinoTraToast.
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(msg);
    }

    @Override
    public void showPrinoTraTopSnackBar(@StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(View anchorView, CharSequence msg) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(msg);
    }

    @Override
    public void showPrinoTraTopSnackBar(View anchorView, @StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence msg) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(msg);
    }

    @Override
    public void showPrinoTraBottomSnackBar(@StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View anchorView, CharSequence msg) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(msg);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View anchorView, @StringRes int resId) {
        PrinoTraToastUtils.newInstance(getContext()).showShortToast(resId);
    }

}
