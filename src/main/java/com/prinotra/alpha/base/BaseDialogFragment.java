/*
 * Base dialog fragment that gives dialogs the same services as the base activity. Lifecycle
 * callbacks from attach to detach are published as FragmentEvents, so Rx streams from
 * sendObservable and its variants end with the fragment. Retrofit calls are tracked in a
 * synchronized list that onDestroy cancels. Toasts, snack bars and the loading dialog go through a
 * BaseActionHelper built from the context at first use. The helper only lives as long as the view:
 * onDestroyView dismisses, detaches and drops it, and the next use creates a new one.
 */
package com.prinotra.alpha.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.prinotra.alpha.http.ApiAlphaService;
import com.prinotra.alpha.http.IContextObservable;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.interfaces.IContextResourcesImp;
import com.prinotra.alpha.module.chat.api.ApiChatService;
import com.prinotra.alpha.module.chat.api.ApiCollectService;
import com.prinotra.alpha.module.document.api.ApiSFileService;
import com.prinotra.alpha.module.project.api.ProjectApiService;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.IContextCallQueue;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import androidx.appcompat.app.AppCompatDialogFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description  基础DialogFragment: 接口, 请求队列, 提示与加载框
 */
public class BaseDialogFragment extends AppCompatDialogFragment implements LifecycleProvider<FragmentEvent>, View.OnClickListener, IContextObservable, IContextCallQueue,
        IContextResourcesImp, IICourtToast, IICourtProgressHUD {

    /**
     * Replays the latest fragment event to each new subscriber.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted once the view exists, and initView runs right after. Subclasses
        // can therefore find their views in initView and bind streams to the view's lifetime.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initView();
    }

    /**
     * 子类初始化控件(onCreateView 绑定视图之后)
     */
    protected void initView() {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Ending events are emitted before super, so subscribers still see the fragment intact on
        // PAUSE, STOP, DETACH and DESTROY.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Pairs each event with its ending event. For example, a stream subscribed after
        // CREATE_VIEW ends on DESTROY_VIEW, and one subscribed after START ends on STOP.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    private final List<Call> callQueue = new ArrayList<>();
    private BaseActionHelper baseActionHelper;

    protected BaseActionHelper getBaseActionHelper() {
        if (baseActionHelper == null) {
            // Built from getContext() at first use. That context is null before onAttach and after
            // onDetach.
            baseActionHelper = new BaseActionHelper(getContext());
        }
        return baseActionHelper;
    }

    /**
     * 按布局 id 创建页面
     */
    public View onCreateView(int layoutId, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager adds the returned view itself, and container
        // only supplies layout params.
        return inflater.inflate(layoutId, container, false);
    }

    /**
     * 加载数据, 默认非静默
     */
    protected void getData(boolean isRefresh) {
        // isSilent defaults to false.
        getData(isRefresh, false);
    }

    /**
     * 子类按需加载数据
     */
    protected void getData(boolean isRefresh, boolean isSilent) {
    }

    /**
     * 子类处理点击
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The helper is dismissed, detached and set to null together with the view, so any later
        // call builds a new helper from the current context.
        if (baseActionHelper != null) {
            baseActionHelper.dismissPrinoTraLoadingDialog();
            baseActionHelper.detachedContext();
            baseActionHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Unlike the helper, the call list outlives the view and is only cleared here, after
        // DESTROY_VIEW.
        cancelAllCall();
        super.onDestroy();
    }

    public ApiAlphaService getApi() {
        return RetrofitServiceFactory.getAlphaApiService();
    }

    public ApiChatService getChatApi() {
        return RetrofitServiceFactory.getChatApiService();
    }

    public ProjectApiService getProjectApi() {
        return RetrofitServiceFactory.getProjectApiService();
    }

    public ApiCollectService getCollectApi() {
        return RetrofitServiceFactory.getCollectApiService();
    }

    public ApiSFileService getSFileApi() {
        return RetrofitServiceFactory.getSFileApiService();
    }

    public String getLoginUserId() {
        return LoginInfoUtils.getLoginUserId();
    }

    public AlphaUserInfo getLoginUserInfo() {
        return LoginInfoUtils.getLoginUserInfo();
    }

    public void bugSync(String tag, Throwable throwable) {
        BugUtils.bugSync(tag, throwable);
    }

    @Override
    public <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable) {
        return observable.map(new ResEntitySimpleFunction<T>())
                .compose(this.<T>bindToLifecycle());
    }

    @Override
    public <T> Observable<? extends ResEntity<T>> sendObservable2(Observable<? extends ResEntity<T>> observable) {
        return observable.map(new ResEntityFunction<T>())
                .compose(this.<ResEntity<T>>bindToLifecycle());
    }

    @Override
    public <T extends ResEntity> Observable<T> sendObservable3(Observable<T> observable) {
        return observable.map(new io.reactivex.functions.Function<T, T>() {
            @Override
            public T apply(T t) throws Exception {
                new ResEntityFunction<Object>().apply(t);
                return t;
            }
        }).compose(this.<T>bindToLifecycle());
    }

    @Override
    public <T> Observable<List<T>> sendObservableList(Observable<? extends ResEntity<List<T>>> observable) {
        return observable.map(new ResEntityListFunction<T>())
                .compose(this.<List<T>>bindToLifecycle());
    }

    @Override
    public <T> Call<T> callEnqueue(final Call<T> call, final Callback<T> callback) {
        synchronized (callQueue) {
            // The call is queued before enqueue so cancelAllCall can still reach it while its
            // response is pending.
            callQueue.add(call);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Removed first, so the list only holds calls that are still in flight.
                removeCall(call);
                // isAdded() is false once the fragment has been removed from its activity, so late
                // results are dropped instead of reaching a detached fragment.
                if (isAdded() && callback != null) {
                    callback.onResponse(c, response);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                removeCall(call);
                if (isAdded() && callback != null) {
                    callback.onFailure(c, t);
                }
            }
        });
        // Returns the same call so the caller can pass it to cancelCall.
        return call;
    }

    private void removeCall(Call call) {
        synchronized (callQueue) {
            callQueue.remove(call);
        }
    }

    @Override
    public <T> void cancelCall(Call<T> call) {
        if (call != null) {
            // Cancels the call and then removes it from the list. A null call does nothing.
            call.cancel();
            removeCall(call);
        }
    }

    @Override
    public void cancelAllCall() {
        synchronized (callQueue) {
            // Removes items through the iterator, because removing through the list during
            // iteration would throw ConcurrentModificationException.
            Iterator<Call> iterator = callQueue.iterator();
            while (iterator.hasNext()) {
                iterator.next().cancel();
                iterator.remove();
            }
        }
    }

    @Override
    public CharSequence getContextString(@StringRes int res) {
        // Returns an empty string when there is no context. The drawable and color lookups below
        // use requireContext, which throws IllegalStateException in that case.
        return getContext() == null ? "" : getContext().getText(res);
    }

    @Override
    public Drawable getContextDrawable(int res) {
        return ContextCompat.getDrawable(requireContext(), res);
    }

    @Override
    public int getContextColor(@ColorRes int res) {
        return ContextCompat.getColor(requireContext(), res);
    }

    @Override
    public void showPrinoTraLoadingDialog(String msg) {
        // Skips showing only after the fragment has been detached from the UI.
        if (!isDetached()) {
            getBaseActionHelper().showPrinoTraLoadingDialog(msg);
        }
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        // Like the other delegating methods here, this creates a new helper on demand if
        // onDestroyView has already dropped the old one.
        return getBaseActionHelper().isShowPrinoTraLoading();
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        getBaseActionHelper().dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String msg) {
        getBaseActionHelper().dismissPrinoTraLoadingDialogWithSuccess(msg);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String msg) {
        getBaseActionHelper().dismissPrinoTraLoadingDialogWithFail(msg);
    }

    @Override
    public boolean isToastAvailable() {
        return getBaseActionHelper().isToastAvailable();
    }

    @Override
    public void showPrinoTraToast(CharSequence msg) {
        getBaseActionHelper().showPrinoTraToast(msg);
    }

    @Override
    public void showPrinoTraToast(int resId) {
        getBaseActionHelper().showPrinoTraToast(resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(View root, CharSequence msg) {
        getBaseActionHelper().showPrinoTraTopSnackBar(root, msg);
    }

    @Override
    public void showPrinoTraTopSnackBar(View root, int resId) {
        getBaseActionHelper().showPrinoTraTopSnackBar(root, resId);
    }

    @Override
    public void showPrinoTraTopSnackBar(CharSequence msg) {
        getBaseActionHelper().showPrinoTraTopSnackBar(msg);
    }

    @Override
    public void showPrinoTraTopSnackBar(int resId) {
        getBaseActionHelper().showPrinoTraTopSnackBar(resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View root, CharSequence msg) {
        getBaseActionHelper().showPrinoTraBottomSnackBar(root, msg);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View root, int resId) {
        getBaseActionHelper().showPrinoTraBottomSnackBar(root, resId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence msg) {
        getBaseActionHelper().showPrinoTraBottomSnackBar(msg);
    }

    @Override
    public void showPrinoTraBottomSnackBar(int resId) {
        getBaseActionHelper().showPrinoTraBottomSnackBar(resId);
    }
}
