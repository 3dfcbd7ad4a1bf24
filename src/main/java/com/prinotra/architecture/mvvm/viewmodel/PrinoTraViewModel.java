/*
 * Base Android ViewModel that turns host lifecycle callbacks into an Rx stream and forwards toast,
 * snackbar and loading-dialog calls to one BaseActionHelper. Each onComponentLifecycle callback
 * pushes the matching Lifecycle.Event into a BehaviorSubject. bindToLifecycle and bindUntilEvent
 * build RxLifecycle transformers from that subject, so streams composed with them end on a later
 * event. The bindToProgressHUD variants wrap a stream in a ProgressHUDTransformer that gets this
 * instance as its dialog host. Resource helpers read strings and colors through the stored
 * context.
 */
package com.prinotra.architecture.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.binding.PrinoTraLifecycleAllObserver;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.rxjava.ProgressHUDTransformerProvider;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.architecture.util.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.xxf.arch.lifecycle.LifecycleFunction;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

/**
 * @Package com.prinotra.architecture.mvvm.viewmodel
 * @Description: extends AndroidViewModel，构造中以Application初始化父类
 * 该ViewModel实现了大部分View层的接口，充分发挥了数据和逻辑的抽象
 */

public class PrinoTraViewModel
        extends AndroidViewModel
        implements PrinoTraLifecycleAllObserver,
        LifecycleProvider<Lifecycle.Event>,
        IICourtToast,
        IICourtProgressHUD,
        ProgressHUDTransformerProvider {
    /**
     * Shared by all instances; RxLifecycle.bind uses it to map the most recent event to the event
     * that should end the stream.
     */
    private static final LifecycleFunction LIFECYCLEFUNCTION = new LifecycleFunction();
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound after
     * ON_START still sees that state; until the first callback it holds no event.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    /**
     * Stays null until onComponentLifecycleAny runs.
     */
    private LifecycleOwner lifecycleOwner;
    protected Context context;

    protected BaseActionHelper baseActionHelper;

    /**
     * The super call needs an Application, so the application context is taken from the given
     * context; the given context itself is kept for resource lookups and handed to the helper.
     */
    public PrinoTraViewModel(Context context) {
        super((Application) context.getApplicationContext());
        this.context = context;
        this.baseActionHelper = new BaseActionHelper(context);
    }

    public Context getContext() {
        return context;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void onComponentLifecycleAny(LifecycleOwner owner, Lifecycle.Event event) {
        // Only the owner is recorded here; the events themselves are emitted by the specific
        // callbacks below.
        this.lifecycleOwner = owner;
    }

    @Nonnull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull Lifecycle.Event event) {
        LogUtils.logThreadMethodStack("bindToLifecycle:event:" + event);
        // The returned transformer terminates the upstream once the subject emits this event; for
        // example, with ON_PAUSE a stream started during ON_RESUME ends at the next pause.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        LogUtils.logThreadMethodStack("bindToLifecycle");
        // Unlike bindUntilEvent, the ending event is not fixed; LIFECYCLEFUNCTION maps the latest
        // emitted event to the one that ends the stream.
        return RxLifecycle.bind(lifecycleSubject, LIFECYCLEFUNCTION);
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        // Each callback forwards its own event to the subject; transformers from bindToLifecycle
        // and bindUntilEvent react to these emissions.
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onComponentLifecycleStart(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onComponentLifecyclePuase(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onComponentLifecycleStop(LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // Streams bound with bindUntilEvent(ON_DESTROY) terminate on this emission.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void showPrinoTraLoadingDialog(String loadingTxt) {
        // The dialog, toast and snackbar calls below all delegate unchanged to baseActionHelper,
        // which was built from the same context.
        baseActionHelper.showPrinoTraLoadingDialog(loadingTxt);
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        baseActionHelper.dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String tip) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(tip);
    }

    public void dismissPrinoTraLoadingDialogWithSuccess(String tip, Runnable runnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(tip, runnable);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String tip) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(tip);
    }

    public void dismissPrinoTraLoadingDialogWithFail(String tip, Runnable runnable) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(tip, runnable);
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return baseActionHelper.isShowPrinoTraLoading();
    }

    @Override
    public void showPrinoTraToast(CharSequence toastText) {
        baseActionHelper.showPrinoTraToast(toastText);
    }

    @Override
    public void showPrinoTraToast(int resId) {
        baseActionHelper.showPrinoTraToast(resId);
    }

    @Override
    public boolean isToastAvailable() {
        return baseActionHelper.isToastAvailable();
    }


    @Override
    public void showPrinoTraTopSnackBar(CharSequence toastText) {
        baseActionHelper.showPrinoTraTopSnackBar(toastText);
    }

    @Override
    public void showPrinoTraTopSnackBar(int resId) {
        baseActionHelper.showPrinoTraTopSnackBar(resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(View view, CharSequence toastText) {
        baseActionHelper.showPrinoTraTopSnackBar(view, toastText);
    }

    @Override
    public void showPrinoTraTopSnackBar(View view, int resId) {
        baseActionHelper.showPrinoTraTopSnackBar(view, resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence toastText) {
        baseActionHelper.showPrinoTraBottomSnackBar(toastText);
    }

    @Override
    public void showPrinoTraBottomSnackBar(int resId) {
        baseActionHelper.showPrinoTraBottomSnackBar(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View view, CharSequence toastText) {
        baseActionHelper.showPrinoTraBottomSnackBar(view, toastText);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View view, int resId) {
        baseActionHelper.showPrinoTraBottomSnackBar(view, resId);
    }


    /**
     * Returns an empty string instead of throwing when no context is held.
     */
    public String getString(int resId) {
        if (context != null) {
            return context.getString(resId);
        }
        return "";
    }

    /**
     * Same null-context fallback; formatArgs fill the resource's format specifiers, for example
     * %1$s.
     */
    public String getString(int resId, Object... formatArgs) {
        if (context != null) {
            return context.getString(resId, formatArgs);
        }
        return "";
    }

    public int getColor(int color) {
        try {
            // Resources.getColor(int) resolves without a theme; a missing ID yields 0, which as an
            // ARGB color is fully transparent.
            return context.getResources().getColor(color);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
        // Passes this ViewModel as the dialog host, with no title texts.
        return new ProgressHUDTransformer<>(this, null, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String title) {
        return new ProgressHUDTransformer<>(this, title, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String title, String subTitle) {
        // title and subTitle go into the first and last text arguments of the transformer, with
        // the middle argument null.
        return new ProgressHUDTransformer<>(this, title, null, subTitle);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String title, String subTitle, String footerTitle) {
        return new ProgressHUDTransformer<>(this, title, subTitle, footerTitle);
    }
}
