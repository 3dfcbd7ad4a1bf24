/*
 * Base fragment for data-binding screens that also takes part in fragment-to-fragment
 * notifications. It tracks whether its view currently exists and installs an AlphaActionHelper for
 * the host activity once the view is created. It binds the view model to the layout's vm variable
 * and creates the list-state and progress HUD transformers with itself as the toast or HUD target.
 * The notification hooks do nothing by default.
 */
package com.prinotra.ui.binding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.prinotra.architecture.fragment.PrinoTraFragment;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.ui.AlphaActionHelper;
import com.prinotra.ui.BR;
import com.prinotra.ui.INotifyFragment;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

/**
 * Description Alpha Fragment基类
 * ClassName AlphaBaseBindingFragment
 */
public abstract class AlphaBaseBindingFragment<T extends ViewDataBinding,
        VM extends AlphaBaseViewModel> extends PrinoTraFragment<T, VM>
        implements INotifyFragment, StateRecyclerviewTransformerProvider {

    /**
     * True only between onViewCreated and onDestroyView, so it reflects a live view rather than
     * one-time setup. It goes back to false when the view is torn down, for example while the
     * fragment sits on the back stack.
     */
    private boolean isInit = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.baseActionHelper = new AlphaActionHelper(getActivity());
        isInit = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
    }

    /**
     * 是否初始化完成
     *
     * @return
     */
    public boolean isInit() {
        return isInit;
    }

    @Override
    public void initView(T binding, VM viewModel) {
        binding.setVariable(BR.vm, viewModel);
    }

    /**
     * The method's own T shadows the class's binding parameter T, so here T is the stream item
     * type, not the binding type.
     */
    @Override
    public <T> AlphaStateRecyclerViewTransformer<T> bindToStateRecyclerview(AlphaRefreshStateRecyclerviewVM alphaRefreshStateRecyclerviewVM) {
        return new AlphaStateRecyclerViewTransformer<T>(alphaRefreshStateRecyclerviewVM, this);
    }


    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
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

    @Override
    public Bundle getFragmentData(int requestCode, Bundle bundle) {
        // Returns no data by default; a subclass has to override this to hand data to other
        // fragments.
        return null;
    }

    /**
     * Empty by default, so update notifications are ignored unless a subclass overrides this.
     */
    @Override
    public void notifyFragmentUpdate(Fragment targetFragment, int requestCode, Bundle data) {
    }
}
