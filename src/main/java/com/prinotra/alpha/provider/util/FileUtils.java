package com.prinotra.alpha.provider.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 文件工具, 在 com.prinotra.alpha.utils.FileUtils 之上加按类型取图标、路径解析与版本检查
 */
public class FileUtils extends com.prinotra.alpha.utils.FileUtils {
    /**
     * 图片缩略图目录
     */
    public static final String THUMB_IMAGE_ROOT_PATH = new File(Utils.getApp().getCacheDir(), "thumb").getPath();

    /**
     * 版本检查用的服务端环境
     */
    private static final String ENVIRONMENT = "release";

    public static String getEnvironment() {
        return ENVIRONMENT;
    }

    /**
     * 按扩展名(如 pdf 或 .pdf)取图标
     */
    public static int getSFileIconForType(String type) {
        // Normalizes to a dotted suffix: "pdf" and ".pdf" both look up "file.pdf", and null looks
        // up plain "file".
        String suffix = type == null ? "" : type.startsWith(".") ? type : "." + type;
        return getSFileIcon("file" + suffix);
    }

    public static String getFileTypeNameForPath(String path) {
        return getFileTypeName(path);
    }

    /**
     * content:// 地址复制为本地文件后返回其路径, 其余原样返回
     */
    public static String resolveFilePath(Context context, String path) {
        if (path != null && path.startsWith("content://")) {
            Uri uri = Uri.parse(path);
            // Copies the content into a local file named from the URI path and returns that copy's
            // path; null and ordinary paths fall through unchanged.
            return UriUtils.copyFileFromUri(uri, getFileName(uri.getPath()));
        }
        return path;
    }

    /**
     * 本机安装的是否为新版本: 不比线上版本旧 (登录选择页存为 is_new_version)
     */
    public static boolean checkNewVision(Context context, String remoteVersion) {
        return !isRemoteNewer(context, remoteVersion);
    }

    /**
     * 线上版本是否比本机安装的新, 如 1.2.10 比 1.2.9 新
     */
    public static boolean isRemoteNewer(Context context, String remoteVersion) {
        // An empty remote version or an unreadable package reports not newer, so checkNewVision
        // then treats the install as current.
        if (TextUtils.isEmpty(remoteVersion)) {
            return false;
        }
        String localVersion;
        try {
            localVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (localVersion == null) {
            return true;
        }
        String[] remote = remoteVersion.split("\\.");
        String[] local = localVersion.split("\\.");
        // Missing parts count as 0, so 1.2 equals 1.2.0; for 1.2.10 against 1.2.9 the first two
        // parts tie, and 10 > 9 returns true.
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? parse(remote[i]) : 0;
            int l = i < local.length ? parse(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Every non-digit is dropped first, so "3-beta" reads as 3; a part with no digits
            // leaves an empty string, whose parse fails and yields 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
