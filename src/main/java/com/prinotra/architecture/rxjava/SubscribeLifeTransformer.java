/*
 * Adapts an Observable, Flowable or Maybe so that its items and terminal signals arrive on the
 * Android main thread, and each lifecycle signal is forwarded to an overridable hook. Subclasses
 * supply onSubscribe, onError and onComplete, and may override onCancel. A single instance can be
 * passed to compose() on any of the three stream types, because it implements all three
 * transformer interfaces. Each apply method puts observeOn before the doOn callbacks. As a result,
 * error and completion hooks run on the main thread, while onSubscribe runs on the thread that
 * subscribes and onCancel runs on the thread that cancels or disposes.
 */
package com.prinotra.architecture.rxjava;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public abstract class SubscribeLifeTransformer<T>
        implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, MaybeTransformer<T, T> {

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // On cancellation of the Flowable subscription, onCancel is called. Completion and error
        // go through their own hooks, so a finished stream does not reach onCancel through this
        // callback.
        return upstream.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new
                                                                                        Consumer<Subscription>() {
            @Override
            public void accept(Subscription disposable) throws Exception {
                onSubscribe();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                onComplete();

            }
        }).doOnCancel(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        onCancel();
                    }
                }
        );
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // A Maybe that emits a value signals onSuccess, which is also routed to onComplete.
        // onComplete also runs when the Maybe finishes empty.
        return upstream.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new
                                                                                        Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                onSubscribe();
            }
        }).doOnSuccess(new Consumer<T>() {
            @Override
            public void accept(T value) throws Exception {
                onComplete();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                onComplete();

            }
        }).doOnDispose(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        onCancel();
                    }
                }
        );
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // This is the same chain as the Flowable path, but disposal of the Observable takes the
        // place of Subscription cancellation as the trigger for onCancel.
        return upstream.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new
                                                                                        Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                onSubscribe();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                onComplete();

            }
        }).doOnDispose(
                new Action() {
                    @Override
                    public void run() throws Exception {
                        onCancel();
                    }
                }
        );

    }


    /**
     * Invoked once per subscription before any item arrives, on the subscribing thread.
     */
    public abstract void onSubscribe();

    public abstract void onError(Throwable throwable);

    /**
     * For Flowable and Observable this runs only on normal completion. For Maybe it also runs on
     * success, so it does not report whether a value was emitted.
     */
    public abstract void onComplete();

    /**
     * Empty by default, so subclasses that don't care about cancellation or disposal need not
     * override it.
     */
    public void onCancel() {

    }
}
