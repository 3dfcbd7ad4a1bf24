/*
 * Base view model that, like the activity and fragment bases, creates list-state and progress HUD
 * transformers, but with the view model itself as the toast and HUD target. The constructor
 * installs an AlphaActionHelper built on the given Context. getData is an empty hook for
 * subclasses to load data, with flags for synchronous requests, clearing old data and showing the
 * loading UI.
 */
package com.prinotra.ui.binding;

import android.content.Context;

import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.ui.AlphaActionHelper;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

/**
 * Description Alpha  ViewModel base
 * ClassName AlphaBaseViewModel
 */

public class AlphaBaseViewModel extends PrinoTraViewModel implements StateRecyclerviewTransformerProvider {

    public AlphaBaseViewModel(Context context) {
        super(context);
        // Set after the base constructor runs, so code inside the base constructor does not yet
        // see this helper.
        baseActionHelper = new AlphaActionHelper(context);
    }

    @Override
    public <T> AlphaStateRecyclerViewTransformer<T> bindToStateRecyclerview(AlphaRefreshStateRecyclerviewVM alphaRefreshStateRecyclerviewVM) {
        // The view model itself is the toast target, so errors on a list that already has items
        // are shown through its toast method.
        return new AlphaStateRecyclerViewTransformer<T>(alphaRefreshStateRecyclerviewVM, this);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
        // An unset message, title or error notice goes through as null. A null notice makes a
        // failure show the converted exception text.
        return new AlphaProgressHUDTransformer<T>(this, null, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message) {
        return new AlphaProgressHUDTransformer<T>(this, message, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String errorNotice) {
        return new AlphaProgressHUDTransformer<T>(this, message, null, errorNotice);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String title, String errorNotice) {
        return new AlphaProgressHUDTransformer<T>(this, message, title, errorNotice);
    }

    /**
     * 获取数据的入口
     * 扩展此方法
     *
     * @param isClearOld       是否清除已经存在的数据
     * @param isShowLoadingUI  是否显示loading状态的ui
     * @param isSyncNetWorkReq 是否同步请求网络
     */
    protected void getData(final boolean isSyncNetWorkReq, final boolean isClearOld, final boolean isShowLoadingUI) {
    }


}
