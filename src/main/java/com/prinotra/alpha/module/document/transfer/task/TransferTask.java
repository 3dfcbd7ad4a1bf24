/*
 * Base Runnable for upload and download jobs that share one TransferInfo, mInfo. The constructor
 * marks the info "queue" and builds a progress stream; run() sets "ready" and then calls the
 * subclass's work(). Subclasses push progress through emitter, and at most one update per second
 * reaches TransferManager.notifyProgressUpdate. State changes go through notifyStateChanged and
 * reach TransferManager immediately, with no throttle.
 */
package com.prinotra.alpha.module.document.transfer.task;

import android.os.Handler;
import android.os.Looper;

import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.architecture.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class TransferTask implements Runnable {
    /**
     * Assigned inside subscribe, which runs synchronously during createProgressObservable because
     * no scheduler is involved, so it is set once the constructor returns.
     */
    protected ObservableEmitter<TransferInfo> emitter;
    private static final int PROGRESS_NOTIFY_INTERVAL_TIME = 1000;
    /**
     * 1024 * 1024 = 1,048,576 bytes per read buffer.
     */
    protected static final int DOWNLOAD_BUFFER_SIZE = 1024 * 1024;
    protected static final int UPLOAD_BUFFER_SIZE = 1024 * 1024;
    private Disposable mDisposable;
    public TransferInfo mInfo;
    protected Handler handler = new Handler(Looper.getMainLooper());

    public TransferTask(TransferInfo transferInfo) {
        transferInfo.state = "queue";
        mInfo = transferInfo;
        createProgressObservable();
    }

    @Override
    public void run() {
        notifyStateChanged("ready");
        work();
    }

    public abstract void work();

    protected void createProgressObservable() {
        // Disposes any earlier subscription before replacing it, so only one consumer forwards
        // progress.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = Observable.create(new ObservableOnSubscribe<TransferInfo>() {
            @Override
            public void subscribe(ObservableEmitter<TransferInfo> e) throws Exception {
                emitter = e;
            }
        })
                .throttleFirst(PROGRESS_NOTIFY_INTERVAL_TIME, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<TransferInfo>() {
                    @Override
                    public void accept(TransferInfo transferInfo) throws Exception {
                        TransferManager.getInstance().notifyProgressUpdate(mInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("progress notyfy error");
                        // An error in the progress stream marks the whole transfer error_unknown.
                        notifyStateChanged("error_unknown");
                    }
                });
    }

    protected abstract String getUrl();

    protected abstract long getFileUploadedLength();

    protected void notifyStateChanged(String state) {
        // The state is written before notifying, because DownloadTask's loop and TransferManager
        // both read mInfo.state.
        mInfo.state = state;
        TransferManager.getInstance().notifyProgressUpdate(mInfo);
        TransferManager.getInstance().onTaskStateChanged(mInfo);
    }
}
