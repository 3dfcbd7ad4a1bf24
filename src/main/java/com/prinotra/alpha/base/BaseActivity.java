/*
 * Base activity for the app's screens. It republishes its lifecycle callbacks into a
 * BehaviorSubject, so Rx streams passed through sendObservable and its variants are unwrapped from
 * ResEntity and end with the activity. It keeps a synchronized list of Retrofit calls, which
 * onDestroy cancels. It looks up title bar views by id for the title, the action view and the back
 * button. Toasts, snack bars and the loading dialog are delegated to a BaseActionHelper that is
 * created on first use and dismissed and detached in onDestroy.
 */
package com.prinotra.alpha.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.R;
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
import androidx.appcompat.app.AppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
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
 * Description  基础Activity: 标题栏, 接口, 请求队列, 提示与加载框
 */
public class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent>, View.OnClickListener, IContextObservable, IContextCallQueue,
        IContextResourcesImp, IICourtToast, IICourtProgressHUD {

    /**
     * A BehaviorSubject replays the latest event, so a stream bound late still learns which
     * lifecycle stage the activity is in.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting events are emitted after super and ending events before super. Subscribers
        // therefore see the activity already set up on CREATE, START and RESUME, and still intact
        // on PAUSE, STOP and DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() keeps callers from casting back to the subject and pushing their own events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Ends the stream when the given event is emitted, whatever stage the activity was in when
        // the stream subscribed.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event that pairs with the stage current at subscription. For
        // example, a stream subscribed after RESUME ends on PAUSE, and one subscribed after CREATE
        // ends on DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * Calls started through callEnqueue that have not yet finished. Every access synchronizes on
     * the list itself, so adding, removing and cancel-all never interleave.
     */
    private final List<Call> callQueue = new ArrayList<>();
    private BaseActionHelper baseActionHelper;

    protected BaseActionHelper getBaseActionHelper() {
        // Created on first use and reused afterwards; onDestroy dismisses its dialog and detaches
        // it.
        if (baseActionHelper == null) {
            baseActionHelper = new BaseActionHelper(this);
        }
        return baseActionHelper;
    }

    protected void getData(boolean isRefresh) {
        // isLoadMore defaults to false. The two-argument form does nothing unless a subclass
        // overrides it.
        getData(isRefresh, false);
    }

    protected void getData(boolean isRefresh, boolean isLoadMore) {
    }

    /**
     * 子类 setContentView 之后调用: 标题栏返回键交给本页面的 onClick
     */
    protected void initView() {
        // findViewById returns null when the layout has no titleBack view, and registerClick then
        // does nothing.
        registerClick(findViewById(R.id.titleBack));
    }

    public FragmentActivity getContext() {
        return this;
    }

    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also copies the title into the layout's own title TextView, if the layout has one.
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string resource and goes through the CharSequence overload, so the custom
        // title view is updated as well.
        setTitle(getText(titleId));
    }

    public TextView getTitleTextView() {
        View view = findViewById(R.id.titleContent);
        // Returns null when the id is missing or the view is not a TextView.
        return view instanceof TextView ? (TextView) view : null;
    }

    public TextView getTitleActionTextView() {
        View view = findViewById(R.id.titleAction);
        return view instanceof TextView ? (TextView) view : null;
    }

    public ImageView getTitleActionImage() {
        View view = findViewById(R.id.titleAction);
        // This checks the same titleAction id as getTitleActionTextView but against ImageView, so
        // for any given layout at most one of the two getters returns a view.
        return view instanceof ImageView ? (ImageView) view : null;
    }

    public void setTitleActionVisible(boolean visible) {
        View view = findViewById(R.id.titleAction);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 子类处理点击; 子类未处理的标题栏返回键: 返回
     */
    @Override
    public void onClick(View v) {
        // Only the back button is handled here. A subclass that overrides onClick must call super
        // for the back button to keep working.
        if (v.getId() == R.id.titleBack) {
            onBackPressed();
        }
    }

    /**
     * 点击事件交给本页面(实现 View.OnClickListener 时)
     */
    public void registerClick(View view) {
        // Null views are skipped, so views missing from a layout can be passed in without checks.
        if (view != null && this instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) this);
        }
    }

    /**
     * 隐藏当前 fragment, 添加或显示 dest; 返回当前显示的 fragment
     */
    protected Fragment addOrShowFragment(Fragment dest, Fragment currFragment, int container) {
        // Returns currFragment unchanged, with no transaction, when the activity is finishing or
        // destroyed, when dest is null, or when dest is already the current fragment.
        if (isFinishing() || isDestroyed() || dest == null || dest == currFragment) {
            return currFragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currFragment != null) {
            transaction.hide(currFragment);
        }
        // A fragment that was added before is only shown again, so it keeps its state. For
        // example, switching from tab A to B and back to A adds B once and then only toggles
        // visibility.
        if (dest.isAdded()) {
            transaction.show(dest);
        } else {
            transaction.add(container, dest);
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after
        // onSaveInstanceState. The cost is that this change is not saved if the state is later
        // restored.
        transaction.commitAllowingStateLoss();
        // Callers keep the return value as their new current fragment, because the guard above may
        // return the old one instead.
        return dest;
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

    public void bugSync(String tag, String log) {
        BugUtils.bugSync(tag, log);
    }

    @Override
    public <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable) {
        // ResEntitySimpleFunction maps each ResEntity<T> to its T. The lifecycle transformer then
        // completes the stream at the paired lifecycle event.
        return observable.map(new ResEntitySimpleFunction<T>())
                .compose(this.<T>bindToLifecycle());
    }

    @Override
    public <T> Observable<? extends ResEntity<T>> sendObservable2(Observable<? extends ResEntity<T>> observable) {
        // Keeps the wrapper: each ResEntity<T> is mapped to a ResEntity<T> instead of being
        // unwrapped.
        return observable.map(new ResEntityFunction<T>())
                .compose(this.<ResEntity<T>>bindToLifecycle());
    }

    @Override
    public <T extends ResEntity> Observable<T> sendObservable3(Observable<T> observable) {
        return observable.map(new io.reactivex.functions.Function<T, T>() {
            @Override
            public T apply(T t) throws Exception {
                // The return value of apply is discarded and t is passed on unchanged. If apply
                // throws, the exception fails the stream through map.
                new ResEntityFunction<Object>().apply(t);
                return t;
            }
        }).compose(this.<T>bindToLifecycle());
    }

    @Override
    public <T> Observable<List<T>> sendObservableList(Observable<? extends ResEntity<List<T>>> observable) {
        // Maps each ResEntity<List<T>> to its List<T> payload, bound to the lifecycle the same
        // way.
        return observable.map(new ResEntityListFunction<T>())
                .compose(this.<List<T>>bindToLifecycle());
    }

    @Override
    public <T> Call<T> callEnqueue(final Call<T> call, final Callback<T> callback) {
        // The call is queued before enqueue, so cancelAllCall can reach a call whose response is
        // still pending.
        synchronized (callQueue) {
            callQueue.add(call);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // The call is removed before the caller's callback runs, so the list only holds
                // calls that are still in flight.
                removeCall(call);
                // Results that arrive while the activity is finishing or destroyed are dropped,
                // and a null callback is allowed.
                if (!isFinishing() && !isDestroyed() && callback != null) {
                    callback.onResponse(c, response);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                removeCall(call);
                if (!isFinishing() && !isDestroyed() && callback != null) {
                    callback.onFailure(c, t);
                }
            }
        });
        // Returns the same call, so the caller can later pass it to cancelCall.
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
    protected void onDestroy() {
        // DESTROY is emitted first so lifecycle-bound streams end. Pending calls are then
        // cancelled and the helper's dialog dismissed, all before super tears the activity down.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        cancelAllCall();
        if (baseActionHelper != null) {
            baseActionHelper.dismissPrinoTraLoadingDialog();
            baseActionHelper.detachedContext();
        }
        super.onDestroy();
    }

    @Override
    public CharSequence getContextString(@StringRes int res) {
        return getText(res);
    }

    @Override
    public Drawable getContextDrawable(int res) {
        return ContextCompat.getDrawable(this, res);
    }

    @Override
    public int getContextColor(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    @Override
    public void showPrinoTraLoadingDialog(String msg) {
        // No loading dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            getBaseActionHelper().showPrinoTraLoadingDialog(msg);
        }
    }

    @Override
    public boolean isShowPrinoTraLoading() {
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
