/*
 * Implements the RxLifecycle LifecycleProvider contract on a DialogFragment by pushing each
 * fragment callback into one BehaviorSubject, so streams composed with bindToLifecycle or
 * bindUntilEvent end at the matching event. Creation-side events are emitted after the super call
 * and teardown events before it, so bound streams stop before the fragment tears down its own
 * state. callEnqueue reuses the same subject to cancel a Retrofit call at DESTROY.
 */
package com.prinotra.architecture.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Description 网络请求随生命周期取消的DialogFragment基类(rx生命周期绑定)
 */
public abstract class PrinoTraHttpDialogFragment extends DialogFragment implements LifecycleProvider<FragmentEvent> {
    /**
     * BehaviorSubject replays the latest event to new subscribers, which lets bindToLifecycle
     * choose the matching end event for a stream bound at any point.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public PrinoTraHttpDialogFragment() {
        // 作为普通Fragment嵌入时不创建对话框
        setShowsDialog(false);
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and push
        // their own.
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
        // bindFragment maps the current event to its counterpart, for example START to STOP, and
        // ends the stream there.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Teardown events are emitted before super so that bound streams are disposed while the
        // fragment is still in its previous state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * 发起请求, 页面销毁时取消
     */
    public <T> Call<T> callEnqueue(final Call<T> call, final Callback<T> callback) {
        // firstElement ends the watcher after the first DESTROY. Because the subject replays its
        // latest event, a call started after DESTROY is cancelled at once, before enqueue runs.
        lifecycleSubject.filter(event -> event == FragmentEvent.DESTROY).firstElement().subscribe(event -> call.cancel());
        call.enqueue(callback);
        return call;
    }
}
