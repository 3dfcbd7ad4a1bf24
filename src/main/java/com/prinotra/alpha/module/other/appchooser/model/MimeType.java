/*
 * Maps a file's extension to a MIME type through Android's MimeTypeMap.
 */
package com.prinotra.alpha.module.other.appchooser.model;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 按文件扩展名取MIME类型，未知时返回null
 */
public class MimeType {

    /**
     * Returns null for a null file, a name with no dot, or a name ending in a dot; only the text
     * after the last dot counts and is lower-cased with Locale.ROOT, so "Report.PDF" is looked up
     * as "pdf" and "a.tar.gz" as "gz". MimeTypeMap itself returns null for an unknown extension.
     */
    public static String getMimeType(File file) {
        if (file == null) {
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
