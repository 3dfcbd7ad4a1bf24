/*
 * Bridges web-page calls into native avatar handling. downloadAvatar first asks for storage-write
 * permission, then checks the path and the storage state, and hands the URL to FileDownloader. One
 * shared listener drives the loading dialog and the toasts, and it registers each finished file
 * with the media store. The JS callback is answered as soon as the download starts, so the page
 * learns only whether the download began, not how it ended; the user sees the final outcome only
 * through toasts.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.provider.util.PermissionCallback;
import com.prinotra.alpha.provider.util.PrivacyPermission;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.exception.FileDownloadHttpException;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

import java.io.File;

/**
 * Description  编辑用户信息
 *
 */
public class EditUserInfo4JS {

    private BaseActionHelper mBaseActionHelper;
    private Context mContext;

    /**
     * Every download this object starts shares this listener, so a second avatar download drives
     * the same dialog and toasts. It reads mBaseActionHelper and mContext, which the constructor
     * sets before any download can be started.
     */
    private FileDownloadListener fileDownloadListener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            mBaseActionHelper.showPrinoTraLoadingDialog(mContext.getString(R.string.user_avatar_saving));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            mBaseActionHelper.dismissPrinoTraLoadingDialog();
            File file = new File(task.getPath());
            // Registers the saved file with the media store as a JPEG row pointing at its absolute
            // path, then asks the media scanner to index that file. The MIME type stays image/jpeg
            // even when the file name kept another extension.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            mBaseActionHelper.getActionContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            mBaseActionHelper.showPrinoTraToast(String.format("%s%s", mContext.getString(R.string.user_avatar_download_complete), task.getTargetFilePath()));
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            mBaseActionHelper.dismissPrinoTraLoadingDialog();
            String errorMsg;
            // HTTP failures and all other errors share the generic download message; only a full
            // disk gets its own text.
            if (e instanceof FileDownloadHttpException) {
                errorMsg = mContext.getString(R.string.user_avatar_download_error);
            } else if (e instanceof FileDownloadOutOfSpaceException) {
                errorMsg = mContext.getString(R.string.user_avatar_space_error);
            } else {
                errorMsg = mContext.getString(R.string.user_avatar_download_error);
            }
            mBaseActionHelper.showPrinoTraToast(errorMsg);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    public EditUserInfo4JS(Context context) {
        this.mBaseActionHelper = new BaseActionHelper(context);
        this.mContext = context;
    }

    @JavaInterface4JS("open_camera")
    public void open_camera(@ParamCallback SimpleResponseCallback responseCallback){
        responseCallback.callbackResponse(true,"sdfsfdsfds");
    }
    @JavaInterface4JS("downloadAvatar")
    public void downloadAvatar(@Param("path") final String path, @ParamCallback final SimpleResponseCallback callback) {
        // The cast requires the constructor's context to be a FragmentActivity; any other context
        // throws ClassCastException here. The checks below run only inside the permission
        // callback, after the user answers the prompt.
        PrivacyPermission privacyPermission = new PrivacyPermission((FragmentActivity) mContext);
        privacyPermission.setCallback(new PermissionCallback(){
            @Override
            public void callback(Boolean aBoolean) {
                if(aBoolean) {
                    boolean orderResult;
                    String order;
                    // An empty or null path fails at once with a toast and a false response, and
                    // no download is started.
                    if (TextUtils.isEmpty(path)) {
                        order = mContext.getString(R.string.user_avatar_download_error);
                        mBaseActionHelper.showPrinoTraToast(order);
                        callback.callbackResponse( false,order);
                        return;
                    }
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        // The saved name is the URL's file name, with .jpg appended when it has no
                        // dot: "avatar" becomes "avatar.jpg", while "a.png" is kept as is.
                        FileDownloader.getImpl().create(path)
                                .setPath(DownloadConfig.getFileDownloadRootPath(mContext,
                                        FileUtils.getFileName(path).contains(".") ? FileUtils.getFileName(path) : FileUtils.getFileName(path) + ".jpg"))
                                .setListener(fileDownloadListener).start();
                        order = "";
                        orderResult = true;
                    } else {
                        order = mContext.getString(R.string.user_avatar_sd_error);
                        orderResult =  false;
                        mBaseActionHelper.showPrinoTraToast(order);
                    }
                    // True here means only that the download was queued; later failures arrive
                    // through the listener's error method, not through this callback.
                    callback.callbackResponse(orderResult,order);
                    return;
                }else{
                    // If permission is refused, the user is asked to enable storage access and the
                    // page receives false with the same message.
                    ToastUtils.showShort("请开启文件存储权限");
                    callback.callbackResponse(false, "请开启文件存储权限");
                }
            }
        }).request("Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）",
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


}
