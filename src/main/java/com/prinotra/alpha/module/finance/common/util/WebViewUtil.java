/*
 * Offers a one-item bottom dialog to save a Base64 PNG data string as a file. Choosing the item
 * strips the PNG data-URL prefix and decodes the rest. It then writes the bytes to a timestamped
 * .png under the logged-in user's download directory, asks the media scanner to index it and shows
 * a success or failure toast.
 */
package com.prinotra.alpha.module.finance.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class WebViewUtil {


    /**
     * 保存图片到本地
     * <p>
     * 传入的是一个base64的数组   data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAoAAAAKAC
     */

    public static void saveImageToLocal(final Context  context,final String  base64Array) {

        // The action list has one entry, so position 0 is the only case that saves; the dialog is
        // dismissed before either case runs.
        BottomActionDialog bottomActionDialog = new BottomActionDialog(context, null,
                Arrays.asList("保存到本地"),
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                // Only this exact prefix is removed; any other prefix stays in the
                                // string handed to the decoder.
                                String subString = base64Array.replace("data:image/png;base64,","");
                                // 将base64的位图转变为图片
                                stringToBitmap(context, subString);


                                break;
                            default:

                                break;
                        }

                    }
                });
        bottomActionDialog.show();
    }


    /**
     * 将base64的的图片转换为位图
     *
     * @param ivBase64
     */
    private static void stringToBitmap(Context context , String ivBase64) {
        try {
            byte[] imageData = Base64.decode(ivBase64, Base64.DEFAULT);

            // The file name is the current time in milliseconds plus .png, for example 1234.png,
            // placed under the directory DownloadConfig builds from the user id.
            String defaultImageUrl = DownloadConfig.getDirPathBuilder(LoginInfoUtils.getLoginUserInfo().getUserId()) + String.valueOf(System.currentTimeMillis()) + ".png";
            File parentDir = new File(FileUtils.getFileParentDir(defaultImageUrl));
            // The mkdirs result is not checked. If the directory still cannot be made, opening the
            // stream throws and the failure toast is shown.
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            OutputStream outputStream = new FileOutputStream(defaultImageUrl);
            try {
                outputStream.write(imageData);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file even when write or flush throws.
                outputStream.close();
            }
            // Scans the new file so media apps can list it; this runs only after the write
            // succeeded.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(defaultImageUrl);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtils.showToast(context, "保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "保存失败");
        }

    }

}
