/*
 * Downloads one file over HTTP into mInfo.filePath. work() resolves the URL through
 * TransferRepository, always starts at offset 0 and overwrites any existing file, then copies the
 * response body in 1 MiB chunks. Each chunk updates mInfo.currentLength and is pushed to the
 * throttled progress emitter from TransferTask. The copy loop polls mInfo.state, so setting any
 * other state from outside stops the download after the current chunk.
 */
package com.prinotra.alpha.module.document.transfer.task;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.module.document.transfer.source.TransferRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.architecture.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends TransferTask {

    public DownloadTask(TransferInfo transferInfo) {
        super(transferInfo);
    }

    @Override
    protected String getUrl() {
        // Any exception during URL lookup becomes "", which work() reports as error_url.
        String downloadUrl = "";
        try {
            downloadUrl = TransferRepository.getInstance().getDownloadUrl(mInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloadUrl;
    }

    @Override
    protected long getFileUploadedLength() {
        // Always 0: downloads never resume, which matches the non-appending FileOutputStream
        // below.
        return 0;
    }

    @Override
    public void work() {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            notifyStateChanged("error_url");
            return;
        }
        mInfo.currentLength = getFileUploadedLength();
        // A new client is built for each download, with a 35-second connect timeout, no proxy and
        // a Stetho network interceptor. The request sends the office id as a cookie and the
        // session token as a header.
        Call call = new OkHttpClient.Builder()
                .connectTimeout(35000, TimeUnit.MILLISECONDS)
                .proxy(Proxy.NO_PROXY)
                .addNetworkInterceptor(new StethoInterceptor())
                .build()
                .newCall(new Request.Builder()
                        .url(url)
                        .get()
                        .addHeader("Cookie", "officeId=" + AlphaClient.getOfficeId())
                        .addHeader("token", AlphaClient.getToken())
                        .build());

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            Response response = call.execute();
            if (!response.isSuccessful()) {
                // For a non-2xx response the response is closed and error_unknown is reported; the
                // finally block then has no streams to close.
                response.close();
                notifyStateChanged("error_unknown");
                return;
            }
            is = response.body().byteStream();
            File file = new File(mInfo.filePath);
            // A failed mkdirs only shows a toast and carries on. If the folder is missing, the
            // FileOutputStream constructor throws and the catch reports error_unknown.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                ToastUtils.showToast(BaseApplication.getApplication(), "创建保存路径失败");
            }
            fos = new FileOutputStream(file, false);
            byte[] bytes = new byte[DOWNLOAD_BUFFER_SIZE];
            int i;
            // The state must be "transfering" before the loop, because the loop condition reads
            // it.
            notifyStateChanged("transfering");
            // keep reading until the download ends or the state is changed from outside (pause)
            while (TextUtils.equals("transfering", mInfo.state)) {
                if ((i = is.read(bytes)) != -1) {
                    fos.write(bytes, 0, i);
                    // Progress is counted in raw bytes, and onNext is called for every chunk; the
                    // throttle in TransferTask decides which updates reach TransferManager.
                    mInfo.currentLength += i;
                    emitter.onNext(mInfo);
                } else {
                    // End of stream (-1) flushes the file and marks the task complete.
                    fos.flush();
                    notifyStateChanged("complete");
                    LogUtils.d("download complete");
                    return;
                }
            }
            // Reached only when the state was changed from outside; the partial file stays on disk
            // and the streams are closed in finally.
            LogUtils.d("download", "暂停了");
        } catch (Exception e) {
            notifyStateChanged("error_unknown");
            e.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
