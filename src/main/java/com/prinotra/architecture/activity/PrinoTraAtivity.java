/*
 * Base activity that builds its data binding and ViewModel from the subclass's two type arguments,
 * ties them to the activity lifecycle, and publishes that lifecycle as an RxJava stream for
 * RxLifecycle. onCreate inflates the binding by reflection, gets the ViewModel from a
 * ViewModelProvider, sets the binding root as content and registers the ViewModel as a lifecycle
 * observer. It calls initView only when both exist. onDestroy dismisses any loading dialog,
 * detaches the helper, removes the observer and unbinds. Toasts, snack bars and loading dialogs
 * all go to one BaseActionHelper made in onCreate.
 */
package com.prinotra.architecture.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.binding.IICourtBinding;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.rxjava.ProgressHUDTransformerProvider;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.architecture.util.CompatUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Description databinding Activity基类: 由泛型参数创建Binding和ViewModel, 并提供rx生命周期绑定
 */
public abstract class PrinoTraAtivity<V extends ViewDataBinding, VM extends PrinoTraViewModel> extends AppCompatActivity
        implements IICourtBinding<V, VM>, IICourtToast, IICourtProgressHUD, ProgressHUDTransformerProvider, LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound
     * mid-life still sees the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private V binding;
    private VM vm;
    protected BaseActionHelper baseActionHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted before the binding and ViewModel exist, so streams started while
        // creating them or in initView can already be bound.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Runs before setContentView and only on Android M or later; subclasses override
        // onCompatStatusBarForM to change the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onCompatStatusBarForM();
        }
        baseActionHelper = new BaseActionHelper(this);
        // Reflection failures, such as a subclass whose direct superclass is not this class with
        // concrete type arguments, are rethrown as RuntimeException, so onCreate fails at once.
        try {
            binding = onCreateBinding();
            vm = onCreateViewModel();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (binding != null) {
            setContentView(binding.getRoot());
            // With a lifecycle owner set, LiveData used in binding expressions is observed against
            // this activity's lifecycle.
            binding.setLifecycleOwner(this);
        }
        if (vm != null) {
            getLifecycle().addObserver(vm);
        }
        // initView is skipped when an override of onCreateBinding or onCreateViewModel returns
        // null.
        if (binding != null && vm != null) {
            initView(binding, vm);
        }
    }

    public Context getContext() {
        return this;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public final V getBinding() {
        return binding;
    }

    @Override
    public VM getViewModel() {
        return vm;
    }

    // 调用第一个泛型参数(Binding类)的静态inflate(LayoutInflater)
    @SuppressWarnings("unchecked")
    @Override
    public V onCreateBinding() throws Exception {
        // Reads the first type argument of the direct generic superclass, e.g. a subclass declared
        // with XBinding first calls XBinding.inflate(getLayoutInflater()); a raw or indirect
        // subclass fails the cast.
        return (V) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
                .getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
    }

    // 由ViewModelProvider取得第二个泛型参数的ViewModel
    @SuppressWarnings("unchecked")
    @Override
    public VM onCreateViewModel() throws Exception {
        // Takes the second type argument the same way; the provider scopes the ViewModel to this
        // activity, so a configuration change gets the same instance back.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(viewModelClass);
    }

    @Override
    public void onDestroyBinding() {
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Pause, stop and destroy are emitted before the super call, while start and resume follow
        // it, so bound streams end before the activity leaves a state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The loading dialog is dismissed and the helper detached before the ViewModel observer is
        // removed and the binding unbound.
        baseActionHelper.dismissPrinoTraLoadingDialog();
        baseActionHelper.detachedContext();
        if (vm != null) {
            getLifecycle().removeObserver(vm);
        }
        onDestroyBinding();
        super.onDestroy();
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() stops callers from casting the stream back to the subject and emitting events
        // themselves.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The stream ends at the event matching the latest one when it subscribed, e.g. subscribed
        // after RESUME it ends at PAUSE, after CREATE at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void showPrinoTraLoadingDialog(String message) {
        baseActionHelper.showPrinoTraLoadingDialog(message);
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return baseActionHelper.isShowPrinoTraLoading();
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        baseActionHelper.dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String message) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(message);
    }

    public void dismissPrinoTraLoadingDialogWithSuccess(String message, Runnable runnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(message, runnable);
    }

    /**
     * Android M 及以上的状态栏: 白底深色图标
     */
    protected void onCompatStatusBarForM() {
        CompatUtils.compatStatusBarForM(this, false, Color.WHITE);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String message) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(message);
    }

    @Override
    public boolean isToastAvailable() {
        return baseActionHelper.isToastAvailable();
    }

    @Override
    public void showPrinoTraToast(CharSequence message) {
        baseActionHelper.showPrinoTraToast(message);
    }

    @Override
    public void showPrinoTraToast(int resId) {
        baseActionHelper.showPrinoTraToast(resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(View view, CharSequence message) {
        baseActionHelper.showPrinoTraTopSnackBar(view, message);
    }

    @Override
    public void showPrinoTraTopSnackBar(View view, int resId) {
        baseActionHelper.showPrinoTraTopSnackBar(view, resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(CharSequence message) {
        baseActionHelper.showPrinoTraTopSnackBar(message);
    }

    @Override
    public void showPrinoTraTopSnackBar(int resId) {
        baseActionHelper.showPrinoTraTopSnackBar(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View view, CharSequence message) {
        baseActionHelper.showPrinoTraBottomSnackBar(view, message);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View view, int resId) {
        baseActionHelper.showPrinoTraBottomSnackBar(view, resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence message) {
        baseActionHelper.showPrinoTraBottomSnackBar(message);
    }

    @Override
    public void showPrinoTraBottomSnackBar(int resId) {
        baseActionHelper.showPrinoTraBottomSnackBar(resId);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
        return new ProgressHUDTransformer<>(this, null, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message) {
        return new ProgressHUDTransformer<>(this, message, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String successMessage) {
        // Passes null as the cancel message, so only the loading and success messages are given.
        return new ProgressHUDTransformer<>(this, message, null, successMessage);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String cancelMessage, String successMessage) {
        return new ProgressHUDTransformer<>(this, message, cancelMessage, successMessage);
    }
}
