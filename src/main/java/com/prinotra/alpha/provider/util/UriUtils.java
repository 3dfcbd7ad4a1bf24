/*
 * Copies the content behind a content Uri into a file under the app cache's uri_files folder, so
 * code that needs a real filesystem path can use it. The other Uri helpers come from the base
 * class.
 */
package com.prinotra.alpha.provider.util;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 工具, 在 com.prinotra.alpha.utils.UriUtils 之上加把 content uri 复制为本地文件
 */
public class UriUtils extends com.prinotra.alpha.utils.UriUtils {

    /**
     * 把 uri 指向的内容复制到缓存目录下的 fileName, 返回文件路径; 失败返回 null
     */
    public static String copyFileFromUri(Uri uri, String fileName) {
        Context context = Utils.getApp();
        File dir = new File(context.getCacheDir(), "uri_files");
        // Returns null when the folder is missing and cannot be created; an existing folder is
        // reused.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Only the last path segment of fileName is kept, so "a/b.pdf" becomes uri_files/b.pdf,
        // and an existing file of that name is overwritten.
        File file = new File(dir, new File(fileName).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure to open, read or write is logged and yields null.
            e.printStackTrace();
            return null;
        }
    }
}
