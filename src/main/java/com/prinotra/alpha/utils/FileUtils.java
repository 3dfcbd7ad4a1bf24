/*
 * Helpers for file names, sizes, icons and simple I/O. The name helpers work on the text after the
 * last slash, so they accept both local paths and URLs, and the extension is whatever follows the
 * last dot. isImage, isPdf and the icon lookup build on that extension. The remaining methods read
 * a descriptor fully into memory, hash a file with MD5, write text to a path and save a drawable
 * to the gallery.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.prinotra.alpha.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 字节数格式化，如 1.5MB
     */
    public static String bFormat(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 1536
        // gives 1.5KB and 1572864 gives 1.5MB. Sizes below 1024 skip this step and print whole
        // bytes, e.g. 1023B.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.1f%s", value, units[unit]);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Only plain files are deleted; a directory or a missing path returns false.
        return file.isFile() && file.delete();
    }

    /**
     * 路径或地址中的文件名
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // Only '/' counts as a separator, so "a/b.txt" gives "b.txt", and a path ending in a slash
        // gives an empty name.
        return index < 0 ? path : path.substring(index + 1);
    }

    public static String getFileNameNoType(String name) {
        String fileName = getFileName(name);
        int index = fileName.lastIndexOf('.');
        // A dot at index 0 does not start an extension, so ".gitignore" stays whole while
        // "a.tar.gz" gives "a.tar".
        return index <= 0 ? fileName : fileName.substring(0, index);
    }

    /**
     * 扩展名，不含点，如 pdf
     */
    public static String getFileTypeName(String name) {
        String fileName = getFileName(name);
        int index = fileName.lastIndexOf('.');
        // Returns the text after the last dot. No dot gives an empty string, and ".gitignore"
        // gives "gitignore".
        return index < 0 ? "" : fileName.substring(index + 1);
    }

    public static String getFileType(String name) {
        return getFileTypeName(name);
    }

    /**
     * 扩展名，含点，如 .pdf
     */
    public static String getFileSuffix(String name) {
        String type = getFileTypeName(name);
        return type.isEmpty() ? "" : "." + type;
    }

    /**
     * 所在目录，如 /a/b/c.txt 得 /a/b
     */
    public static String getFileParentDir(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // "/a.txt" gives "/", and a bare "a.txt" gives an empty string.
        return index <= 0 ? (index == 0 ? "/" : "") : path.substring(0, index);
    }

    public static boolean isImage(String name) {
        String type = getFileTypeName(name).toLowerCase(Locale.ROOT);
        return type.equals("jpg") || type.equals("jpeg") || type.equals("png") || type.equals("gif")
                || type.equals("bmp") || type.equals("webp") || type.equals("heic");
    }

    public static boolean isPdf(String name) {
        return "pdf".equalsIgnoreCase(getFileTypeName(name));
    }

    /**
     * 按扩展名取文件图标
     */
    @DrawableRes
    public static int getSFileIcon(String name) {
        return getNewSFileIcon(name, R.mipmap.filetype_default);
    }

    @DrawableRes
    public static int getNewSFileIcon(String name, @DrawableRes int defaultIcon) {
        String type = getFileTypeName(name).toLowerCase(Locale.ROOT);
        // Image types are checked first, so every image extension shares one icon. The switch then
        // compares the lower-cased extension, and unknown or empty extensions fall back to
        // defaultIcon.
        if (isImage(name)) {
            return R.mipmap.filetype_image;
        }
        switch (type) {
            case "pdf":
                return R.mipmap.filetype_pdf;
            case "doc":
            case "docx":
            case "wps":
                return R.mipmap.filetype_word;
            case "xls":
            case "xlsx":
            case "csv":
                return R.mipmap.filetype_excel;
            case "ppt":
            case "pptx":
                return R.mipmap.filetype_ppt;
            case "txt":
                return R.mipmap.filetype_txt;
            case "zip":
            case "rar":
            case "7z":
                return R.mipmap.filetype_zip;
            case "mp4":
            case "mov":
            case "avi":
            case "mp3":
            case "wav":
            case "amr":
                return R.mipmap.filetype_media;
            default:
                return defaultIcon;
        }
    }

    /**
     * 图标资源地址，可交给 Glide 加载
     */
    public static String getSFileIconString(String name) {
        // Builds an android.resource URI from the package name and the numeric drawable id, a form
        // Glide can load like any other URI.
        return "android.resource://" + Utils.getApp().getPackageName() + "/" + getSFileIcon(name);
    }

    public static byte[] fileDescriptor2Byte(FileDescriptor fd) throws IOException {
        if (fd == null) {
            // A null descriptor yields an empty array rather than an error.
            return new byte[0];
        }
        try (InputStream in = new FileInputStream(fd)) {
            return readAll(in);
        }
    }

    /**
     * 读出整个文件; 读取失败时为空数组
     */
    public static byte[] fileDescriptor2Byte(ParcelFileDescriptor descriptor) {
        try {
            // A null descriptor and an I/O failure both give an empty array, so callers cannot
            // tell an empty file from a failed read.
            return descriptor == null ? new byte[0] : fileDescriptor2Byte(descriptor.getFileDescriptor());
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    public static String calculateMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving a
                // 32-character string; any error returns null.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean saveFile(String content, String path, boolean append) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, the writer throws
            // and false is returned.
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, append)) {
            // Null content writes nothing but still creates the file, or truncates it when append
            // is false.
            writer.write(content == null ? "" : content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 把图片资源保存到相册
     */
    public static boolean saveMipmapImageToLocal(Context context, @DrawableRes int resId) {
        // decodeResource returns null for resources it cannot decode as a bitmap, which ends with
        // a failure toast.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            ToastUtils.showShort("保存失败");
            return false;
        }
        // insertImage returns the new entry's URI string or null, and that result drives both the
        // toast and the return value. The title carries the current time in milliseconds.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "alpha_" + System.currentTimeMillis(), null);
        ToastUtils.showShort(uri != null ? "已保存到相册" : "保存失败");
        return uri != null;
    }
}
