/*
 * Decodes base64 text, which may carry a data-URL image prefix, and writes it as a new file under
 * the logged-in user's download directory. The work runs only when the returned Observable is
 * subscribed, on whatever scheduler the subscriber chooses. Success emits the written path once
 * and completes; any failure is routed to onError.
 */
package com.prinotra.alpha.module.jssdk.util;

import android.util.Base64;

import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * @Description 用于构建文件 一些工具
 */
public class FileBuildUtil {


    /**
     * base64 内容保存为本地文件
     *
     * @param content  base64 内容，可带 data:image/...;base64, 前缀
     * @param fileName 文件名称 带后缀
     * @return 本地文件路径
     */
    public static Observable<String> getFileLocalPath(final String content, final String fileName) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // The directory comes from the logged-in user's id, so each user's files are kept
                // apart.
                String dir = DownloadConfig.getDirPathBuilder(LoginInfoUtils.getLoginUserInfo().getUserId()).toString();

                // The current millisecond count is prefixed to fileName to keep repeated saves
                // apart, e.g. fileName "a.png" becomes "<millis>a.png" inside dir.
                String filePath = dir + File.separator + String.valueOf(System.currentTimeMillis()) + fileName;

                try {
                    File baseDir = new File(dir).getCanonicalFile();
                    File targetFile = new File(filePath).getCanonicalFile();
                    // Both paths are canonicalized before comparing, so a fileName such as
                    // "/../../a.png" resolves outside dir and is rejected with an IOException that
                    // reaches onError.
                    if (!targetFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }

                    String box2Picture = content;
                    // The prefix is stripped only when both markers are present;
                    // "data:image/png;base64,QUJD" is cut after the 7-character "base64," marker
                    // to "QUJD".
                    if (box2Picture.contains("data:image/")) {
                        if (box2Picture.contains("base64,")) {
                            box2Picture = box2Picture.substring(box2Picture.indexOf("base64,")+7);
                        }
                    }

                    // Malformed base64 makes decode throw, which the catch below turns into
                    // onError.
                    byte[] decodedByteArray= Base64.decode(box2Picture, Base64.DEFAULT);

                    for (int i = 0; i < decodedByteArray.length; i++) {

                        if (decodedByteArray[i] < 0) {//调整异常数据
                            decodedByteArray[i] += 256;
                        }
                    }

                    // Missing parent directories are created before the stream is opened.
                    File tempFile = new File(FileUtils.getFileParentDir(filePath));
                    if (!tempFile.exists()) tempFile.mkdirs();
                    OutputStream outputStream = new FileOutputStream(filePath);
                    try {
                        outputStream.write(decodedByteArray);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }


                } catch (Exception e) {
                    emitter.onError(e);

                    // Returning here keeps onNext and onComplete from firing after an error.
                    return;
                }

                emitter.onNext(filePath);
                emitter.onComplete();
            }
        });
    }
}
