/*
 * Wraps an OkHttp request body so that writing it reports how far the upload of one chunk has got
 * within the whole file.
 */
package com.prinotra.alpha.module.document.transfer.http;

import com.prinotra.alpha.module.document.transfer.model.TransferInfo;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传进度：写出分块时累加 currentLength(从分块起点 startPosition 算起) 并回调
 */
public abstract class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final TransferInfo transferInfo;

    public ProgressRequestBody(RequestBody requestBody, TransferInfo transferInfo) {
        this.requestBody = requestBody;
        this.transferInfo = transferInfo;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long start = transferInfo.startPosition;
        // Counts bytes as the buffered sink passes them on; each writeTo call makes a new counter,
        // so a retry restarts from the chunk start.
        Sink countingSink = new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Progress is absolute within the file: start 4194304 plus 8192 bytes written
                // gives 4202496.
                transferInfo.setCurrentLength(start + written);
                onUploadProgressChanged(transferInfo);
            }
        };
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counter into the real sink; without
        // it the tail of the body and its final progress update would be lost.
        bufferedSink.flush();
    }

    public abstract void onUploadProgressChanged(TransferInfo transferInfo);
}
