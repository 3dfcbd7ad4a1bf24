/*
 * Turns content and file URIs into strings callers can use. A file URI gives its path. A content
 * URI gives the MediaStore DATA column when the provider has one, and otherwise the URI string
 * itself. resolveFileChooseResult collects the picked URIs from a chooser result Intent, and
 * get_N_FileDescriptor opens a URI read-only.
 */
package com.prinotra.alpha.utils;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Uri 与文件路径转换
 */
public class UriUtils {

    /**
     * 文件的本地路径；取不到路径的 content 地址原样返回（content:// 开头），由调用方按流读取
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && context != null) {
            // Only the DATA column is asked for. Providers without it throw or return no row, and
            // both cases fall through to the URI string.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (Exception ignored) {
                // 没有 _data 列时按 content 地址处理
            }
        }
        // Fallback for content URIs without a path, other schemes and a null context.
        return uri.toString();
    }

    public static FileDescriptor get_N_FileDescriptor(Context context, Uri uri) throws FileNotFoundException {
        // Opens read-only ("r"); a FileNotFoundException propagates to the caller.
        return context.getContentResolver().openFileDescriptor(uri, "r").getFileDescriptor();
    }

    /**
     * 文件选择结果中的所有地址（单选为 data，多选为 ClipData）
     */
    public static ArrayList<String> resolveFileChooseResult(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clipData = data.getClipData();
        // ClipData comes from a multi-select and takes precedence over getData. Items without a
        // URI are skipped.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    paths.add(uri.toString());
                }
            }
        } else if (data.getData() != null) {
            // A single pick arrives only through getData.
            paths.add(data.getData().toString());
        }
        return paths;
    }
}
