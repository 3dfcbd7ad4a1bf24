/*
 * Base activity that ties a data-binding layout to its view model and hands out the Rx
 * transformers that drive list states and the progress HUD. After the base onCreate, it installs
 * an AlphaActionHelper built on this activity. initView puts the view model into the layout's vm
 * variable. Each transformer factory passes this activity itself as the toast or HUD target, so
 * loading dialogs and error toasts appear on this screen.
 */
package com.prinotra.ui.binding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.activity.PrinoTraAtivity;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.ui.AlphaActionHelper;
import com.prinotra.ui.BR;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

/**
 * Description Alpha Activity基类
 * ClassName AlphaBaseBindingActivity
 */
public abstract class AlphaBaseBindingActivity<V extends ViewDataBinding, VM extends AlphaBaseViewModel>
        extends PrinoTraAtivity<V, VM> implements StateRecyclerviewTransformerProvider {
    public static final String KEY_ACTIVITY_RESULT = "ActivityResult";
    public Long approveTypeId = null;//审批类型id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only after super.onCreate returns, so code run inside the base onCreate does
        // not yet see this helper.
        baseActionHelper = new AlphaActionHelper(this);
    }

    @Override
    public V onCreateBinding() throws Exception {
        return super.onCreateBinding();
    }

    @Override
    public void initView(V binding, VM viewModel) {
        // setVariable returns false and binds nothing when the layout declares no variable named
        // vm.
        binding.setVariable(BR.vm, viewModel);
    }

    @Override
    public <T> AlphaStateRecyclerViewTransformer<T> bindToStateRecyclerview(AlphaRefreshStateRecyclerviewVM alphaRefreshStateRecyclerviewVM) {
        return new AlphaStateRecyclerViewTransformer<T>(alphaRefreshStateRecyclerviewVM, this);
    }


    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
        // A missing message, title or error notice is passed as null. With a null error notice, a
        // failure shows the converted exception text instead.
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
}
