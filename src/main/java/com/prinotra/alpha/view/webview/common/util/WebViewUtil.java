/*
 * Lets the user save an image given as base64 text. saveImageToLocal shows a bottom dialog with
 * one save action. Choosing it decodes the text and writes the bytes as a PNG-named file in the
 * logged-in user's download directory. It then sends a media-scanner broadcast for the file and
 * shows a toast saying whether saving worked.
 */
package com.prinotra.alpha.view.webview.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.Base64Utils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * @Description WebViewl其它
 */
public class WebViewUtil {


    /**
     * 保存到本地
     *
     * @param context     上下文
     * @param base64Array base64 图片数据
     */
    public static void saveImageToLocal(final Context context, final String base64Array) {
        new BottomActionDialog(context,
                null,
                Arrays.asList(
                        "保存到本地"
                ),
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        // The dialog has just one item, so position 0 is the only choice that
                        // saves.
                        if (position == 0) {
                            // The text goes through Base64Utils.removeHeader before it is decoded.
                            stringToBitmap(context,Base64Utils.removeHeader(base64Array));
                        }
                    }
                }).show();
    }

    /**
     * 存储图片并刷新到相册
     *
     * @param file base64
     */
    private static void stringToBitmap(Context context, String file) {
        OutputStream out = null;
        try {
            // Text that is not valid base64 makes Base64.decode throw an IllegalArgumentException,
            // which ends in the catch block and the failure toast.
            byte[] stringArray = Base64.decode(file, Base64.DEFAULT);
            // The file name is the current time in milliseconds plus ".png"; the decoded bytes are
            // written as they are, whatever their format.
            String path = DownloadConfig.getDirPathBuilder(LoginInfoUtils.getLoginUserInfo().getUserId()) + String.valueOf(System.currentTimeMillis()) + ".png";
            File tmp = new File(FileUtils.getFileParentDir(path));
            // Creates any missing parent directories before the stream is opened.
            if (!tmp.exists()) {
                tmp.mkdirs();
            }
            out = new FileOutputStream(path);
            out.write(stringArray);
            out.flush();
            // The stream is closed here and again in finally; a second close on a FileOutputStream
            // has no effect.
            out.close();

            // Asks the media scanner to index the new file so it shows up in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(path)));
            context.sendBroadcast(intent);

            ToastUtils.showToast(context, "保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "保存失败");

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
