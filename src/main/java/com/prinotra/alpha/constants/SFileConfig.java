/*
 * Maps server repository types and permission strings onto DocConfig constants. It also keeps
 * per-key list layout choices in the default MMKV store, under keys that share the
 * sfile_layout_type_ prefix, and builds thumbnail URLs. Repository types that are not recognized
 * fall back to the shared-with-me type.
 */
package com.prinotra.alpha.constants;

import android.text.TextUtils;

import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.utils.ImgUtils;
import com.tencent.mmkv.MMKV;

/**
 * 资料库(seafile)的类型、权限、列表样式等配置
 */
public class SFileConfig {
    private static final String KEY_LAYOUT_TYPE = "sfile_layout_type_";
    /**
     * This equals the key that get and put use when their key argument is the text form of
     * DocConfig.REPO_UNKNOW, so clearSFileSearchLayoutType removes that same entry.
     */
    private static final String KEY_SEARCH_LAYOUT_TYPE = KEY_LAYOUT_TYPE + DocConfig.REPO_UNKNOW;

    /**
     * 服务端的资料库类型转为 REPO_TYPE: 律所管理员拥有的共享库即律所资料库
     */
    @DocConfig.REPO_TYPE
    public static int convert2RepoType(String repoType, String repoOwner, String officeAdminAccount) {
        // The checks run in order, so the mine type wins even if the owner matches the admin
        // account.
        if (TextUtils.equals(repoType, DocConfig.REPO_MINE_STR)) {
            return DocConfig.REPO_MINE;
        }
        // The non-empty test stops a repo with no owner from matching an office admin account that
        // is empty or null, since TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(repoType, DocConfig.REPO_LAWFIRM_STR)
                || (!TextUtils.isEmpty(officeAdminAccount) && TextUtils.equals(repoOwner, officeAdminAccount))) {
            return DocConfig.REPO_LAWFIRM;
        }
        if (TextUtils.equals(repoType, DocConfig.REPO_SEARCH_SAFE_BOX)) {
            return DocConfig.REPO_PROJECT_SAFE_BOX;
        }
        // Any type string not matched above, including null, is treated as shared with me.
        return DocConfig.REPO_SHARED_ME;
    }

    /**
     * int 转为 REPO_TYPE; 不在其中的值按共享给我的资料库处理
     */
    @DocConfig.REPO_TYPE
    public static int convert2RepoType(int repoType) {
        // Recognized values pass through unchanged. Any other value, such as a negative number,
        // becomes REPO_SHARED_ME.
        switch (repoType) {
            case DocConfig.REPO_MINE:
            case DocConfig.REPO_SHARED_ME:
            case DocConfig.REPO_LAWFIRM:
            case DocConfig.REPO_PROJECT:
            case DocConfig.REPO_PROJECT_DOC:
            case DocConfig.REPO_PROJECT_SAFE_BOX:
            case DocConfig.REPO_ALL_SAFE_BOX:
                return repoType;
            default:
                return DocConfig.REPO_SHARED_ME;
        }
    }

    /**
     * 权限字符串转为 FILE_PERMISSION: 含 w 即读写, 否则只读
     */
    @DocConfig.FILE_PERMISSION
    public static String convert2filePermission(String permission) {
        // The string is treated as read-write if it contains w anywhere. For example, "rw" gives
        // PERMISSION_RW, while "r", an empty string or null gives PERMISSION_R.
        return permission != null && permission.contains("w") ? DocConfig.PERMISSION_RW : DocConfig.PERMISSION_R;
    }

    /**
     * 资料库详情中分享链接页的位置 (回收站、分享链接)
     */
    public static int getShareTabPosition(int repoType) {
        // Returns 1 for every repoType.
        return 1;
    }

    public static int getSFileLayoutType(String key, int defaultType) {
        MMKV mmkv = MMKV.defaultMMKV();
        // With no default MMKV instance, the stored value is skipped and defaultType is returned.
        return mmkv == null ? defaultType : mmkv.getInt(KEY_LAYOUT_TYPE + key, defaultType);
    }

    public static void putSFileLayoutType(String key, int layoutType) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            // Stored under the prefix plus the key. Writes are dropped when no default MMKV
            // instance exists.
            mmkv.putInt(KEY_LAYOUT_TYPE + key, layoutType);
        }
    }

    /**
     * 搜索结果(全部资料库)的列表样式恢复默认
     */
    public static void clearSFileSearchLayoutType() {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            // Removing the entry makes later reads return the caller's default layout type.
            mmkv.remove(KEY_SEARCH_LAYOUT_TYPE);
        }
    }

    public static String getSFileImageThumbUrl(ISeaFile seaFile) {
        // Delegates to ImgUtils with a fixed size argument of 800.
        return ImgUtils.getFileImageThumbUrl(seaFile, 800);
    }
}
