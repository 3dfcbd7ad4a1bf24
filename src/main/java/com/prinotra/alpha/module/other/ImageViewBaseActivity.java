/*
 * Base for file preview screens. It routes data loading through a two-argument hook, builds a
 * local cache path for a library file, and shows a more-actions menu. getData(boolean) forwards to
 * getData(boolean, boolean), which does nothing here, so subclasses override the two-argument
 * form. The cache path combines the logged-in user id with the file. The menu always lists
 * download first and adds copy link second only when a source URL is present.
 */
package com.prinotra.alpha.module.other;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.view.activity.FileDownloadActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

/**
 * 文件预览页基类: 数据加载入口, 文件本地缓存路径, 标题栏更多菜单(下载/复制链接)
 */
public class ImageViewBaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 加载数据, 默认按非加载更多处理
     */
    protected void getData(boolean isRefresh) {
        // isLoadMore is fixed to false, so callers of the short form only choose between a refresh
        // and a first load.
        getData(isRefresh, false);
    }

    /**
     * 子类按需加载数据
     */
    protected void getData(boolean isRefresh, boolean isLoadMore) {
    }

    /**
     * 资料库文件的本地缓存路径
     */
    protected String buildSavePath(ISeaFile seaFile) {
        // The path is derived from the current login user id together with the file; the directory
        // layout itself is decided by DownloadConfig.
        return DownloadConfig.getSeaFileDownloadPath(LoginInfoUtils.getLoginUserId(), seaFile);
    }

    /**
     * 更多菜单: 下载文件; 有访问地址时可复制链接
     */
    protected void showBottomMenuDialog(final ISeaFile seaFile, final int fileFrom, final String fileSourceUrl,
                                        String fileCachePath, final boolean isEncryption) {
        // Without a file there is nothing to download or link to, so no menu is shown.
        if (seaFile == null) return;
        // Both a null and an empty URL count as having no link, which leaves the menu with the
        // download item only.
        final boolean hasUrl = !TextUtils.isEmpty(fileSourceUrl);
        String[] items = hasUrl
                ? new String[]{getString(R.string.sfile_file_download), getString(R.string.sfile_copy_link)}
                : new String[]{getString(R.string.sfile_file_download)};
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    // Index 0 is always download; any other index can only be copy link, because
                    // that item exists only when hasUrl is true.
                    if (which == 0) {
                        // Both middle boolean flags are passed as false, while the encryption flag
                        // and the file source come from the caller unchanged.
                        FileDownloadActivity.launch(this, seaFile, fileFrom, false, false, isEncryption);
                    } else {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard entry is labelled "url" and holds the source URL as plain
                        // text.
                        cm.setPrimaryClip(ClipData.newPlainText("url", fileSourceUrl));
                        showPrinoTraToast(R.string.sfile_copied);
                    }
                })
                .show();
    }
}
