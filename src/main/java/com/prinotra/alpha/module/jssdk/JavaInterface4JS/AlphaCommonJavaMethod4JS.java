/*
 * Exposes native operations to web-page JavaScript through the methods tagged with
 * JavaInterface4JS. These cover reading the login token and user id, opening external links and
 * some app screens, and sharing or saving images, files, text and links. share and save first
 * request storage permission, then dispatch on a numeric target and on a type string. File content
 * is either an http URL, which FileDownloader downloads into the user's download directory, or
 * base64 data, which FileBuildUtil writes to disk; either way a completion object (a
 * CommonFileDownloadListener subclass or an IShareFile) finishes the job on the local file.
 * Content of type imageBase64Url is first resolved into such content by a server request, and
 * mShareTo carries the chosen target from share() to the asynchronous step that reads it.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.chat.view.activity.ChatTransmitActivity;
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper;
import com.prinotra.alpha.module.conflictold.view.activity.AutoConflictSearchActivity;
import com.prinotra.alpha.module.jssdk.util.CommonFileDownloadListener;
import com.prinotra.alpha.module.jssdk.util.FileBuildUtil;
import com.prinotra.alpha.module.other.SaveFileToRepoActivity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.login.model.WeixinLoginAppInfo;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.PermissionCallback;
import com.prinotra.alpha.provider.util.PrivacyPermission;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.Md5Utils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge object handed to the web layer; the constructor stores the context, which every share
 * path casts to Activity or FragmentActivity, so it must be created with an activity rather than
 * an application context.
 */
public class AlphaCommonJavaMethod4JS extends BaseJavaMethod4JS{
    /**
     * Package name passed to SystemUtils.isAppInstalled before any share with target 1 or 2 is
     * attempted.
     */
    private final String WEIXIN_PACKAGE_NAME="com.tencent.mm";
    /**
     * Toast shown instead of sharing when the package above is not installed; the JS callback is
     * not invoked in that case.
     */
    private final String PROMPT_MESSAGE="您尚未安装微信，请确认后再次尝试";
    /**
     * openSystemShareBoard compares the mime type against this value to decide between putting the
     * content in EXTRA_TEXT and treating it as a file path to stream.
     */
    private final String TEXT_MIME_TYPE="text/plain";//纯文本的mime码


    /**
     * Completion for base64 images bound for WEIXIN: the already written file is decoded to a
     * Bitmap and shared as an image whose thumbnail is the same bitmap. The platform is read from
     * mShareTo when this runs, 1 giving WEIXIN and any other value WEIXIN_CIRCLE.
     */
    private class ShareImageFromBase64ToWX implements IShareFile{
        @Override
        public void shareFile(String filePath,String description) {
            Bitmap bitmap=BitmapFactory.decodeFile(filePath);
            // A file that BitmapFactory cannot decode yields null, and the share is dropped
            // without any message to the page.
            if(bitmap==null){
                return;
            }
            UMImage image=new UMImage(context,bitmap);
            image.setThumb(new UMImage(context,bitmap));
            // ShareAction needs an Activity, so this cast throws ClassCastException if the bridge
            // was built with a non-Activity context.
            new ShareAction((Activity)context)
                    .setPlatform(mShareTo==1?SHARE_MEDIA.WEIXIN:SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        // The listener methods only write log lines; share success, failure or
                        // cancel is not reported back to JavaScript.
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                            Log.e("分享开始","");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            Log.e("分享onResult","");
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                            Log.e("分享报错",t.toString());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            Log.e("分享退出","");
                        }
                    }).share();
        }
    };

    /**
     * Completion for base64 files shared through the system chooser: the mime type is probed from
     * the written file, and the description is used as the intent subject.
     */
    private class ShareBase64FileTo3rdApp implements IShareFile{
        @Override
        public void shareFile(String filePath, String description) {
            String mimeType=getMimeType(filePath);
            openSystemShareBoard(filePath,mimeType,description);
        }
    }

    /**
     * Completion for base64 files sent to the in-app chat: the local path is handed to
     * ChatTransmitActivity and the description is not used.
     */
    private class ShareBase64FileToAlphaChat implements IShareFile{
        @Override
        public void shareFile(String filePath, String description) {
            ChatTransmitActivity.launchFile(context,filePath);
        }
    }


    /**
     * Completion for base64 non-image files bound for WEIXIN; the title given at construction is
     * the validated file name and becomes the share subject, while the description becomes the
     * share text.
     */
    private class ShareBase64FileToWX implements IShareFile{
        private String title;


        public ShareBase64FileToWX(String title) {
            this.title = title;
        }

        @Override
        public void shareFile(String filePath, String description) {
            File file=new File(filePath);
            new ShareAction((Activity)context).withFile(file)
                    .setPlatform(mShareTo==1?SHARE_MEDIA.WEIXIN:SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText(description)
                    .withSubject(title)
                    .share();
        }
    }

    /**
     * Download listener for URL content shared through the system chooser; the base class passes
     * doCompleted the downloaded path, or null, which ends the flow with no message.
     */
    private class ShareFileFromUrlTo3rdAppListener extends CommonFileDownloadListener{

        public ShareFileFromUrlTo3rdAppListener(Context context,String description) {
            super(context,description);
        }

        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                return;
            }
            String mimeType=getMimeType(filePath);
            openSystemShareBoard(filePath,mimeType,description);
        }
    }

    /**
     * Download listener that forwards the downloaded file to the in-app chat screen.
     */
    private class ShareFileFromUrlToAlphaChatListener extends CommonFileDownloadListener{
        public ShareFileFromUrlToAlphaChatListener(Context context,String description) {
            super(context,description);
        }

        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                return;
            }
            ChatTransmitActivity.launchFile(context,filePath);
        }
    }

    /**
     * Download listener for URL files bound for WEIXIN; like ShareBase64FileToWX it sends the file
     * with the description as text and the file name as subject, choosing the platform from
     * mShareTo at completion time.
     */
    private class ShareFileFromUrlToWXListener extends CommonFileDownloadListener{
        private String title;

        public ShareFileFromUrlToWXListener(Context context,String description,String title) {
            super(context,description);
            this.title = title;
        }

        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                return;
            }
            File file=new File(filePath);
            new ShareAction((Activity)context).withFile(file)
                    .setPlatform(mShareTo==1?SHARE_MEDIA.WEIXIN:SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withText(description)
                    .withSubject(title)
                    .share();
        }
    }

    /**
     * Download listener for saves to the document repository (saveTo 2): the downloaded path is
     * passed to SaveFileToRepoActivity, which takes over from there.
     */
    private class SaveFileFromUrlListener extends CommonFileDownloadListener{

        public SaveFileFromUrlListener(Context context) {
            super(context);
        }

        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                return;
            }
            SaveFileToRepoActivity.launch(context,filePath);

        }
    }

    /**
     * 保存单独的文件
     */
    private class SaveFileFromUrlOnlyListener extends CommonFileDownloadListener {


        public SaveFileFromUrlOnlyListener(Context context) {
            super(context);
        }

        /**
         * Only reports the outcome with a toast; unlike SaveImageFromUrlListener it sends no
         * media-scan broadcast, so the file stays only in the download directory.
         */
        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                ToastUtils.showToast(context,R.string.save_file_fail);
                return;
            }

            ToastUtils.showToast(context,R.string.save_file_success);
        }
    }

    /**
     * Download listener for album saves (saveTo 0); on success it asks the media scanner to index
     * the file before reporting success.
     */
    private class SaveImageFromUrlListener extends CommonFileDownloadListener{

        public SaveImageFromUrlListener(Context context) {
            super(context);
        }

        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                ToastUtils.showToast(context,R.string.save_file_fail);
                return;
            }
            // ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri makes the new image visible to
            // gallery apps; without it the file exists on disk but is not listed.
            Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(filePath)));
            context.sendBroadcast(intent);
            ToastUtils.showToast(context,R.string.save_file_success);
        }
    }

    /**
     * Share target chosen by JavaScript: 0 chat, 1 and 2 the two WEIXIN platforms, -1 the system
     * chooser, and -2 until a share or setter call sets it. The WEIXIN paths read it only when the
     * share actually fires, which can be after a download or network call, so a newer share() call
     * in between changes the platform used by the earlier one.
     */
    private int mShareTo=-2;

    /**
     * permissionListener is only stored here; the methods shown in this class do not read it.
     */
    public AlphaCommonJavaMethod4JS(Context context, PermissionListener permissionListener) {
        this.context = context;
        this.permissionListener = permissionListener;
    }

    /**
     * Lets the host set the WEIXIN platform choice directly, for callers that reach shareToWX or
     * checkAndShareToWX without going through share().
     */
    public void setmShareTo(int mShareTo) {
        this.mShareTo = mShareTo;
    }

    /**
     * token
     * @param callback
     */
    @JavaInterface4JS("getToken")
    public void getToken(@ParamCallback SimpleResponseCallback<String> callback){
        // Success is true only for a non-empty token, and an empty or missing token is reported as
        // an empty string rather than null.
        String token = LoginInfoUtils.getUserToken();
        if(callback!=null){
            callback.callbackResponse(!StringUtils.isEmpty(token),StringUtils.isEmpty(token)?"":token);
        }
    }
    /**
     * 分享
     * @param type
     * @param title
     * @param content
     * @param descraption
     */
    @JavaInterface4JS("share")
    public void share(@Param("type") String type, @Param("title") String title,@Param("content") String content, @Param("description") String descraption,@Param("shareTo") int shareTo, @ParamCallback SimpleResponseCallback callback){
        // Stored before the permission request because every WEIXIN completion path reads the
        // field later instead of receiving shareTo as an argument.
        mShareTo=shareTo;
        // The storage permission is requested for every target, including text and link shares,
        // and nothing is dispatched until the user answers.
        new PrivacyPermission(((FragmentActivity)context)).setCallback(new PermissionCallback() {
            @Override
            public void callback(Boolean callResult) {
                if(callResult){
                    // Example: shareTo 2 with the package installed goes to checkAndShareToWX and
                    // ends on WEIXIN_CIRCLE, because mShareTo is 2 and not 1; shareTo 5 reaches
                    // the default case and gets an unsupported message.
                    switch (shareTo) {
                        case 0:
                            shareToAlphaChat(type,title,content,descraption,callback);
                            break;
                        case 1:
                        case 2:
                            if(SystemUtils.isAppInstalled(context,WEIXIN_PACKAGE_NAME)){
                                checkAndShareToWX(type,title,content,descraption,callback);
                            }else{
                                ToastUtils.showToast(context,PROMPT_MESSAGE);
                            }
                            break;
                        case -1:
                            shareThroughSystemBoard(type,title,content,descraption,callback);
                            break;
                        default:
                            callback.callbackResponse(false,"暂时不支持");
                    }
                }else{
                    // On a denied permission both a toast and a failed callback carry the same
                    // text, so the page learns the reason too.
                    ToastUtils.showToast(context,"请开启文件存储权限");
                    callback.callbackResponse(false,"请开启文件存储权限");
                }
            }
        }).request("Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）",Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 保存功能的统一出口
     * @param type
     * @param name
     * @param content
     * @param saveTo
     * @param callback
     */
    @JavaInterface4JS("save")
    public void save(@Param("type") String type,@Param("name") String name,@Param("content") String content,@Param("saveTo") int saveTo, @ParamCallback SimpleResponseCallback callback){
        // Same permission gate as share(); saving only proceeds once write access to storage is
        // granted.
        new PrivacyPermission(((FragmentActivity)context)).setCallback(new PermissionCallback() {
            @Override
            public void callback(Boolean callResult) {
                if(callResult){
                    doSave(type,name,content,saveTo,callback);
                }else{
                    ToastUtils.showToast(context,"请开启文件存储权限");
                    callback.callbackResponse(false,"请开启文件存储权限");
                }
            }
        }).request("Alpha需要您的文件读写权限，将用于存储文件至设备、发送本地文件（包括但不限于文档和照片）",Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * saveTo 0 saves to the album, 1 to the app download directory and 2 to the document
     * repository; any other value does nothing and the callback is never called.
     */
    private void doSave(String type, String name, String content, int saveTo, SimpleResponseCallback callback) {
        switch (saveTo){
            case 0:
                saveToAlbum(type,name,content,callback);
                break;
            case 1:
                saveToAlphaDownload(type,name,content,callback);
                break;
            case 2:
                saveToAlphaDocRepo(type,name,content,callback);
                break;
        }
    }


    /**
     * An empty type returns without a callback. The type "file" is not accepted for album saves
     * and gets the unsupported reply.
     */
    private void saveToAlbum(String type,String name,String content,SimpleResponseCallback callback) {
        if(StringUtils.isEmpty(type)){
            return;
        }
        switch (type) {
            case "image":
                saveImageToAlbum(name, content, callback);
                break;
            case "imageBase64Url":
                // The server lookup turns content into the actual image content, an http URL or
                // base64 data, which then replaces content in the normal image save.
                getImgFromBase64Url(content, new SimpleResponseCallback<String>() {
                    @Override
                    public void callbackResponse(boolean success, String data) {
                        if (success) {
                            saveImageToAlbum(name, data, callback);
                        } else if (callback != null) {
                            callback.callbackResponse(false, data);
                        }
                    }
                });
                break;
            default:
                callback.callbackResponse(false, "暂时不支持");
        }
    }

    /**
     * The name is checked before the content because isImgNameInvalid may derive the extension
     * from a data URI header in the content. Each check has already answered the callback when it
     * stops the flow.
     */
    private void saveImageToAlbum(String name, String content, SimpleResponseCallback callback) {
        String fileName = isImgNameInvalid(name, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }
        if(isBase64EncodeContent(content)){
            saveImageFromBase64(content,fileName);
        }else{
            saveImageFromUrl(content,fileName);
        }
    }

    /**
     * 保存有后缀名的文件名的Base64文件
     * @param content
     * @param fileName
     */
    @SuppressLint("CheckResult")
    private void saveImageFromBase64(String content, String fileName) {

        // FileBuildUtil does the decoding and writing on the io scheduler, and the result is
        // delivered on the main thread, where toasts and the broadcast are allowed.
        FileBuildUtil.getFileLocalPath(content, fileName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        // A null path means no file was produced; only a failure toast is shown
                        // and the JS callback is not told.
                        if(filePath==null){
                            ToastUtils.showToast(context,R.string.save_file_fail);
                            return;
                        }
                        Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(filePath)));
                        context.sendBroadcast(intent);
                        ToastUtils.showToast(context,R.string.save_file_success);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(context,throwable.getMessage());
                    }
                });

    }

    /**
     * 保存有后缀名的文件名的URL图片
     * @param content
     * @param fileName
     */
    private void saveImageFromUrl(String content, String fileName) {
        // The target directory is per user, built from the login user id, so a logged-in user is
        // required here; the file keeps exactly the validated name.
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        String filePath = DownloadConfig.getDirPathBuilder(loginUserInfo.getUserId()) + File.separator + fileName;
        File file = new File(filePath);
        File parentFile = file.getParentFile();
        // mkdirs creates any missing levels of the user download directory before FileDownloader
        // writes there.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // The download runs asynchronously and the result is handled only by
        // SaveImageFromUrlListener; this method returns before the file exists.
        FileDownloader.getImpl().create(content)
                .setPath(filePath)
                .setListener(new SaveImageFromUrlListener(context)).start();
    }

    /**
     * Images and plain files are saved the same way here, since the download directory needs no
     * media-scanner step.
     */
    private void saveToAlphaDownload(String type, String name, String content,SimpleResponseCallback callback) {
        if(StringUtils.isEmpty(type)){
            return;
        }
        switch (type){
            case "image":
            case "file":
                saveFileToAlphaDownload(name,content,callback);
                break;
            case "imageBase64Url":
                getImgFromBase64Url(content, new SimpleResponseCallback<String>() {
                    @Override
                    public void callbackResponse(boolean success, String data) {
                        if (success) {
                            saveFileToAlphaDownload(name, data, callback);
                        } else if (callback != null) {
                            callback.callbackResponse(false, data);
                        }
                    }
                });
                break;
            default:
                callback.callbackResponse(false, "暂时不支持");
        }
    }

    /**
     * Same validation order as the album save; success and failure are reported by toast from the
     * save helpers rather than through the callback.
     */
    private void saveFileToAlphaDownload(String name, String content, SimpleResponseCallback callback) {
        String fileName = isImgNameInvalid(name, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }
        if(isBase64EncodeContent(content)){
            saveFileFromBase64Only(content,fileName);
        }else{
            saveFileFromUrlOnly(content,fileName);
        }
    }


    /**
     * Resolves an imageBase64Url reference: content is appended to a fixed base URL, passed
     * through AlphaServerUrl.rewrite, fetched with GET, and the "data" string of the JSON reply is
     * handed to the callback with success true. Any network or JSON error reaches the callback
     * with success false and a message text.
     */
    private void getImgFromBase64Url(String content,SimpleResponseCallback<String> callback){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A new OkHttpClient is created for every lookup, so no connection pool or
                // interceptors are shared with the rest of the app.
                OkHttpClient client=new OkHttpClient();
                Request request=new Request.Builder().url(com.prinotra.alpha.http.AlphaServerUrl.rewrite("https://alpha.example/"+content)).get().build();
                // enqueue runs the call on OkHttp's own thread, and the emitter is completed from
                // that thread inside onFailure or onResponse.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResponseBody body=response.body();
                        try {
                            // A reply that is not JSON, or that lacks a "data" key, raises
                            // JSONException and becomes an error. The finally block closes the
                            // body on both paths.
                            JSONObject jsonObject= JsonUtils.getJSONObject(body.string());
                            emitter.onNext(jsonObject.getString("data"));
                            emitter.onComplete();
                        } catch (JSONException e) {
                            emitter.onError(e);
                        }finally {
                            body.close();
                        }
                    }
                });
            }
        }).observeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                if(callback!=null){
                    callback.callbackResponse(true,data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(callback!=null){
                    // ThrowableConvertUtils turns the failure into text; this text is what the
                    // save and share callers forward to the page as their failure data.
                    callback.callbackResponse(false,ThrowableConvertUtils.convertThrowable2String(throwable));
                }
            }
        });

    }

    /**
     * Variant of the base64 save for the download directory: the file written by FileBuildUtil is
     * left where it is, and only a success or failure toast follows.
     */
    private void saveFileFromBase64Only(String content,String fileName) {
        FileBuildUtil.getFileLocalPath(content, fileName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        if(filePath==null){
                            ToastUtils.showToast(context,R.string.save_file_fail);
                            return;
                        }

                        ToastUtils.showToast(context,R.string.save_file_success);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(context,throwable.getMessage());
                    }
                });
    }


    /**
     * 保存有后缀名的文件名的URL文件
     * @param content
     * @param fileName
     */
    private void saveFileFromUrlOnly(String content, String fileName) {
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();

        // Long names are shortened so the final name is at most 85 characters. Example: a
        // 100-character name ending in ".pdf" has extension "pdf", so 82 - 3 - 1 = 78 characters
        // are kept and followed by "...." and "pdf", giving 78 + 4 + 3 = 85, where the fourth dot
        // acts as the extension separator.
        String filePath =DownloadConfig.getDirPathBuilder(loginUserInfo.getUserId()) + File.separator + fileName;
        if (fileName.length() > 85) {
            final String fileExtension = getFileExtension(fileName);
            int reservedLength = 82 - fileExtension.length() - 1;
            String truncatedFileName = fileName.substring(0, reservedLength);
            filePath = DownloadConfig.getDirPathBuilder(loginUserInfo.getUserId()) + File.separator+ truncatedFileName +"...."+ getFileExtension(fileName);
        }

        File file = new File(filePath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileDownloader.getImpl().create(content)
                .setPath(filePath)
                .setListener(new SaveFileFromUrlOnlyListener(context)).start();
    }

    /**
     * Returns the text after the last dot, so "a.tar.gz" gives "gz". Null, empty, dotless names
     * and names ending in a dot give "", which the truncation above then treats as a zero-length
     * extension.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return "";
        }
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex == -1 || dotIndex == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dotIndex + 1);
    }

    /**
     * Content comes before name in the doc-repo helpers below, the reverse of the other save
     * helpers, so the argument order matters when calling them.
     */
    private void saveToAlphaDocRepo(String type, String name, String content,SimpleResponseCallback callback) {
        if(StringUtils.isEmpty(type)){
            return;
        }

        switch (type){
            case "image":
                saveImageToAlphaDocRepo(content,name,callback);
                break;
            case "file":
                saveFileToAlphaDocRepo(content,name,callback);
                break;
            case "imageBase64Url":
                getImgFromBase64Url(content, new SimpleResponseCallback<String>() {
                    @Override
                    public void callbackResponse(boolean success, String data) {
                        if (success) {
                            saveImageToAlphaDocRepo(data, name, callback);
                        } else if (callback != null) {
                            callback.callbackResponse(false, data);
                        }
                    }
                });
                break;
            default:
                callback.callbackResponse(false, "暂时不支持");
        }

    }

    /**
     * Images need no special handling for the repository and take the file path.
     */
    private void saveImageToAlphaDocRepo(String content, String name, SimpleResponseCallback callback) {
        saveFileToAlphaDocRepo(content, name, callback);
    }

    /**
     * Same validation and base64-or-URL split as the other targets, but both branches finish by
     * opening SaveFileToRepoActivity.
     */
    private void saveFileToAlphaDocRepo(String content, String name, SimpleResponseCallback callback) {
        String fileName = isImgNameInvalid(name, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }
        if(isBase64EncodeContent(content)){
            saveFileFromBase64(content,fileName);
        }else{
            saveFileFromUrl(content,fileName);
        }
    }

    private void saveFileFromUrl(String content, String fileName) {
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();

        // The MD5 of the URL becomes a subfolder, so two downloads with the same file name but
        // different URLs do not overwrite each other. The long-name branch below rebuilds the path
        // directly under the user directory, without this subfolder.
        String md5 = Md5Utils.md5(content);
        String filePath =DownloadConfig.getDirPathBuilder(loginUserInfo.getUserId()) + File.separator + md5 + File.separator + fileName;
        if (fileName.length() > 85) {
            final String fileExtension = getFileExtension(fileName);
            int reservedLength = 82 - fileExtension.length() - 1;
            String truncatedFileName = fileName.substring(0, reservedLength);
            filePath = DownloadConfig.getDirPathBuilder(loginUserInfo.getUserId()) + File.separator+ truncatedFileName +"...."+ getFileExtension(fileName);
        }

        File file = new File(filePath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        FileDownloader.getImpl().create(content)
                .setPath(filePath)
                .setListener(new SaveFileFromUrlListener(context)).start();
    }

    /**
     * Base64 variant for the repository: once FileBuildUtil has written the file, its path opens
     * SaveFileToRepoActivity; a null path ends silently.
     */
    @SuppressLint("CheckResult")
    private void saveFileFromBase64(String content, String fileName) {
        FileBuildUtil.getFileLocalPath(content, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        if(filePath==null){
                            return;
                        }
                        SaveFileToRepoActivity.launch(context,filePath);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(context,throwable.getMessage());
                    }
                });


    }



    /**
     * 检查是否已有微信的appid和scope，没有的话先去获取，最后调用微信的分享
     * @param type
     * @param title
     * @param content
     * @param descraption
     */
    public void checkAndShareToWX(String type, String title, String content, String descraption, SimpleResponseCallback callback){
        // App id and scope are cached under these exact keys, and the same spellings are used when
        // storing them below; both must be non-empty to skip the network fetch.
        String wxAppId = BaseApplication.getApplication().getCache().getStringData("contant_wx_appid", "");
        String wxScope = BaseApplication.getApplication().getCache().getStringData("constan_wx_scope", "");

        if(StringUtils.isEmpty(wxAppId)||StringUtils.isEmpty(wxScope)){
            // Created before the request so the loading dialog can be shown on subscribe and
            // dismissed on error or on completion.
            BaseActionHelper baseActionHelper = new BaseActionHelper(context);
            RetrofitServiceFactory.
                    getAlphaApiService().getLoginWeixinAppInfoObservable()
                    .map(new ResEntitySimpleFunction<>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<WeixinLoginAppInfo>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void accept(WeixinLoginAppInfo loginAppInfo) throws Exception {
                            // A null payload ends silently, and an empty scope or app id gives a
                            // toast. In neither case is the JS callback answered or the values
                            // cached.
                            if(loginAppInfo==null){
                                return;
                            }
                            String scope = loginAppInfo.scope;
                            String appId = loginAppInfo.appId;
                            if (TextUtils.isEmpty(scope) || TextUtils.isEmpty(appId)) {
                                ToastUtils.showToast(context, "获取微信注册信息失败");
                                return;
                            }
                            // The values are cached before sharing so later shares take the else
                            // branch without a network round trip.
                            BaseApplication.getApplication().getCache().putData("constan_wx_scope", scope);
                            BaseApplication.getApplication().getCache().putData("contant_wx_appid", appId);
                            PlatformConfig.setWeixin(appId, scope);
                            // The file provider authority matches the one openSystemShareBoard
                            // uses, so file shares to WEIXIN and to the system chooser use the
                            // same provider.
                            PlatformConfig.setWXFileProvider("com.prinotra.alpha.provider");
                            shareToWX(type,title,content,descraption,callback);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On a failed fetch only the dialog is dismissed; no toast is shown
                            // and the callback is not called.
                            baseActionHelper.dismissPrinoTraLoadingDialog();
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            baseActionHelper.dismissPrinoTraLoadingDialog();
                        }
                    }, new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            baseActionHelper.showPrinoTraLoadingDialog("数据加载中...");
                        }
                    });
        }else{
            // Cached credentials are re-applied to PlatformConfig on every share before shareToWX
            // runs.
            PlatformConfig.setWeixin(wxAppId, wxScope);
            PlatformConfig.setWXFileProvider("com.prinotra.alpha.provider");
            shareToWX(type,title,content,descraption,callback);
        }


    }

    /**
     * Chat target dispatch. An empty or unrecognised type returns without calling the callback,
     * because this switch has no default branch.
     */
    private void shareToAlphaChat(String type, String title, String content, String description,SimpleResponseCallback callback) {
        if(StringUtils.isEmpty(type)){
            return;
        }
        switch (type){
            case "image":
                shareImageToAlphaChat(title,content,description,callback);
                break;
            case "file":
                shareFileToAlphaChat(title,content,description,callback);
                break;
            case "imageBase64Url":
                getImgFromBase64Url(content, new SimpleResponseCallback<String>() {
                    @Override
                    public void callbackResponse(boolean success, String data) {
                        if (success) {
                            shareImageToAlphaChat(title,data,description,callback);
                        } else if (callback != null) {
                            callback.callbackResponse(false, data);
                        }
                    }
                });
                break;
            case "text":
                shareTextToAlphaChat(title,content,description,callback);
                break;
            case "url":
                shareUrlToAlphaChat(title,content,description,callback);
                break;
        }

    }

    /**
     * 分享图片到Alpha聊天
     *
     * @param title
     * @param content
     * @param description
     */
    private void shareImageToAlphaChat(String title, String content, String description,SimpleResponseCallback callback) {
        // Images go through the file path, so the chat receives them as files.
        shareFileToAlphaChat(title, content, description, callback);
    }

    /**
     * 分享文件到Alpha聊天
     * @param title
     * @param content
     * @param description
     */
    private void shareFileToAlphaChat(String title, String content, String description,SimpleResponseCallback callback) {
        // title serves as the file name, and a title without an extension can get one from a data
        // URI header in content.
        String fileName = isImgNameInvalid(title, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }

        if(isBase64EncodeContent(content)){
            // Base64 data is written to a local file first and then forwarded; URL content is
            // downloaded with a timestamped name before the listener forwards it.
            shareFileFromBase64(content,fileName,description,
                    new ShareBase64FileToAlphaChat());
        }else{
            shareFileFromUrl(content,fileName,
                    new ShareFileFromUrlToAlphaChatListener(context,description));
        }


    }

    private void shareTextToAlphaChat(String title, String content, String description,SimpleResponseCallback callback) {
        // Empty text is rejected through the callback; otherwise the text opens the chat transmit
        // screen with no success callback.
        if(StringUtils.isEmpty(content)){
            callback.callbackResponse(false,"分享的文本内容不能为空");
            return;
        }
        ChatTransmitActivity.launchText(context,content);
    }

    private void shareUrlToAlphaChat(String title, String content, String description,SimpleResponseCallback callback) {
        if(StringUtils.isEmpty(content)){
            callback.callbackResponse(false,"分享的链接不能为空");
            return;
        }
        // Unlike the file paths, a link needs no validation beyond being non-empty; title and
        // description travel with it as the link card text.
        ChatTransmitActivity.launchLink(context,content,title,description,null);
    }

    /**
     * 通过系统分享面板分享内容
     * @param type
     * @param title
     * @param content
     * @param description
     * @param callback
     */
    private void shareThroughSystemBoard(String type, String title, String content, String description,SimpleResponseCallback callback) {
        if(StringUtils.isEmpty(type)){
            return;
        }
        switch (type){
            case "text":
                shareTextTo3rdApp(content,description);
                break;
            case "url":
                // The title comes before the link with " \n " between them, so title "Doc" and
                // content "u" produce "Doc \n u"; an empty title leaves only the content.
                StringBuilder builder=new StringBuilder();
                if(!StringUtils.isEmpty(title)){
                    builder.append(title);
                    builder.append(" \n ");
                }
                builder.append(content);
                shareUrlTo3rdApp(builder.toString(),description);
                break;
            case "image":
                shareImageTo3rdApp(title,content,description,callback);
                break;
            case "imageBase64Url":
                getImgFromBase64Url(content, new SimpleResponseCallback<String>() {
                    @Override
                    public void callbackResponse(boolean success, String data) {
                        if(success){
                            shareImageTo3rdApp(title,data,description,callback);
                        }else if(callback!=null){
                            callback.callbackResponse(false,data);
                        }
                    }
                });
                break;
            case "file":
                shareFileTo3rdApp(title,content,description,callback);
                break;
            default:
                callback.callbackResponse(false,"暂不支持");
        }
    }

    /**
     * Images and other files are handled the same way, with the mime type probed from the file
     * later.
     */
    private void shareImageTo3rdApp(String title,String content,String description,SimpleResponseCallback callback) {
        shareFileTo3rdApp(title,content,description,callback);
    }

    /**
     * Validation first, then either a base64 write or a download; both end in openSystemShareBoard
     * with the probed mime type.
     */
    private void shareFileTo3rdApp(String title,String content, String description,SimpleResponseCallback callback) {
        String fileName = isImgNameInvalid(title, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }
        if(isBase64EncodeContent(content)){
            shareFileFromBase64(content,fileName,description,new ShareBase64FileTo3rdApp());
        }else{
            shareFileFromUrl(content,fileName,new ShareFileFromUrlTo3rdAppListener(context,description));
        }
    }

    /**
     * 判断传过来的内容是否是base64编码的字符串。true：是base64的字符串，flase：是http开头的url
     * @param content
     * @return
     */
    private boolean isBase64EncodeContent(String content) {
        // Anything not starting with "http" counts as base64, so callers run isContentInvalid
        // first to reject content that is neither.
        return !content.startsWith("http");
    }

    /**
     * 判断要分享的文件或则图片的内容是否有效
     * @param content
     * @param callback
     */
    private boolean isContentInvalid(String content,SimpleResponseCallback callback) {
        // Returns true after it has already reported the reason to the callback, so callers only
        // return. Base64 content is recognised by containing "base64" anywhere, as in a data URI
        // header.
        if(content==null){
            callback.callbackResponse(false,"传递的content不能为空");
            return true;
        }
        if(!content.startsWith("http")&&content.indexOf("base64")==-1){
            callback.callbackResponse(false,"共享图片或文件时，内容必须是http开头的url或则base64编码的内容");
            return true;
        }
        return false;
    }

    /**
     * 判断传过来的共享内容的名称是否有效
     * @param title
     * @param content
     * @param callback
     * @return
     */
    private String isImgNameInvalid(String title, String content,SimpleResponseCallback callback) {
        // Despite the name, this returns the usable file name or null, having called the callback
        // on most failures. Example: "report.pdf" is returned as is; "a.b.pdf", ".pdf" and
        // "report." fail, because split must yield exactly two non-empty parts and drops trailing
        // empty strings.
        if(StringUtils.isEmpty(title)){
            callback.callbackResponse(false,"传递的title不能为空");
            return null;
        }else if(title.contains("/")||title.contains("\\")){
            callback.callbackResponse(false,"共享内容是文件或图片时，title 必须包含文件名和类型");
            return null;
        }else if(title.contains(".")){
            String[] splitName=title.split("\\.");
            if(splitName.length!=2||StringUtils.isEmpty(splitName[0])||StringUtils.isEmpty(splitName[1])){
                callback.callbackResponse(false,"共享内容是文件或图片时，title 必须包含文件名和类型");
                return null;
            }else{
                return title;
            }
        }else if(!StringUtils.isEmpty(content)&&content.length()>30){
            // With no dot in the title, the extension is taken from a data URI header in the first
            // 30 characters of the content.
            String header=content.substring(0,30);
            if(header.contains("data:image/")&&header.contains(";base64")){
                // The offset 11 is the length of "data:image/", so "data:image/png;base64,..."
                // yields "png" and the title "photo" becomes "photo.png".
                String extension=header.substring(header.indexOf("data:image/")+11, header.indexOf(";base64"));
                if(extension.contains("/")||extension.contains("\\")||extension.contains("..")){
                    // An extension containing path separators or ".." is rejected here without a
                    // callback, unlike the other failures.
                    return null;
                }
                return title+"."+extension;
            }
        }
        // Reached by titles with no dot whose content is not a long enough image data URI, for
        // example a plain URL with title "photo".
        callback.callbackResponse(false,"共享内容是文件或图片时，title 必须包含文件名和类型");
       return null;

    }

    /**
     * 调用系统的共享功能
     * @param content 不包含标题和描述的内容。
     * @param mimeType
     * @param subject
     */
    private void openSystemShareBoard(String content, String mimeType, String subject) {
        // content is either the text itself or the path of a local file, depending on whether
        // mimeType equals TEXT_MIME_TYPE.
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT,subject);
        if(TEXT_MIME_TYPE.equals(mimeType)){
            intent.putExtra(Intent.EXTRA_TEXT,content);
        }else{
            // Files are exposed through FileProvider with the app authority and a read grant, so
            // the receiving app can open a file in app storage through the content Uri.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,"com.prinotra.alpha.provider",new File(content)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setType(mimeType);
        // createChooser makes the system show the app picker, titled by a string resource, every
        // time instead of reusing a default handler.
        context.startActivity(Intent.createChooser(intent,context.getString(R.string.share_to_prompt_text)));
    }

    /**
     * 先下载网络文件，下载成功会调用listener的callback
     * @param url
     * @param fileName
     * @param listener
     */
    private void shareFileFromUrl(String url, String fileName, FileDownloadListener listener) {
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        // A millisecond timestamp is put in front of the name with no separator, so repeated
        // shares of the same file get distinct paths and the shared file name carries this prefix.
        String filePath=DownloadConfig.getDirPathBuilder(loginUserInfo.getUserId())+ File.separator
                +System.currentTimeMillis()+ fileName;
        //creat file
        File file=new File(filePath);
        File parentFile = file.getParentFile();
        if(!parentFile.exists()){
            parentFile.mkdirs();
        }
        // The download is asynchronous; the listener passed in decides what happens with the
        // finished file.
        FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setListener(listener)
                .start();
    }

    /**
     * 通过base64编码内容获取本地文件,name 必须带后缀名,获取到文件后会执行callback
     * @param content 内容
     * @param fileName 文件名,带后缀名
     * @param shareFileCallback
     */
    @SuppressLint("CheckResult")
    private void shareFileFromBase64(String content, String fileName, String description,IShareFile shareFileCallback) {
            // Shared by all base64 share paths: the file is written off the main thread, then the
            // IShareFile strategy runs on the main thread with the path and description.
            FileBuildUtil.getFileLocalPath(content,fileName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Exception {
                        // A null path ends the share silently; a write error only produces a
                        // toast.
                        if(filePath==null){
                            return;
                        }
                        shareFileCallback.shareFile(filePath,description);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(context,throwable.getMessage());
                    }
                });
    }

    /**
     * 通过系统分享面板分享链接
     * @param subject 标题和链接
     * @param description 描述
     */
    private void shareUrlTo3rdApp(String subject, String description) {
        // subject here is the already combined title and link text, sent as plain text with the
        // description as the intent subject.
        openSystemShareBoard(subject,TEXT_MIME_TYPE,description);
    }

    /**
     * 通过系统分享面板分享文本
     * @param content
     * @param description
     */
    private void shareTextTo3rdApp(String content, String description) {
        // Plain text goes straight into EXTRA_TEXT; the description becomes the intent subject.
        openSystemShareBoard(content,TEXT_MIME_TYPE,description);
    }

    /**
     * 根据文件的路径获取文件的mimetype码
     * @param filePath
     * @return
     */
    public String getMimeType(String filePath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String mime = "*/*";
        if (filePath != null) {
            try {
                retr.setDataSource(filePath);
                mime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException ex) {
            }
        }
        try {
            // The retriever is released whether or not probing worked, and release errors are
            // ignored so the mime result is still returned.
            retr.release();
        } catch (Exception ex) {
        }

        return mime;
    }

    /**
     * 分享到微信
     * @param type
     * @param title
     * @param content
     * @param descraption
     * @param callback
     */
    public void shareToWX(String type, String title, String content, String descraption,SimpleResponseCallback callback){
        // WEIXIN dispatch after credentials are set. An empty type returns silently, while an
        // unknown type is reported together with the type received.
        if(StringUtils.isEmpty(type)){
            return;
        }
        switch (type){
            case "url":
                shareUrlToWX(title,content,descraption);
                break;
            case "image":
                shareImageToWX(title,content,descraption,callback);
                break;
            case "file":
                shareFileToWX( title,content, descraption,callback);

                break;
            case "text":
                shareTextToWX(title, content, descraption);
                break;
            case "imageBase64Url":
                // Resolved content replaces the original and goes through the image share; lookup
                // failures are passed back unchanged.
                getImgFromBase64Url(content,(isSuccess,data)->{
                    if(isSuccess){
                        shareImageToWX(title,data,descraption,callback);
                    }else if(callback!=null){
                        callback.callbackResponse(false,data);
                    }
                });
                break;
            default:
                callback.callbackResponse(false,"不支持传入的类型："+type);
                break;
        }
    }

    /**
     * 分享文本到微信
     * @param title
     * @param content
     * @param descraption
     */
    private void shareTextToWX(String title, String content, String descraption) {
        // Only content is sent as text; title and description are not part of a text share.
        new ShareAction((Activity)context)
                .setPlatform(mShareTo==1?SHARE_MEDIA.WEIXIN:SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(content).share();
    }

    /**
     * 分享链接到微信
     * @param title
     * @param url
     * @param descraption
     */
    private void shareUrlToWX(String title, String url, String descraption) {
        // Links go out as a web card with the title, a fixed app thumbnail resource and the
        // description.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(context,R.mipmap.ic_share_wx));  //缩略图
        web.setDescription(descraption);//描述
        new ShareAction((Activity)context).withMedia(web)
                .setPlatform(mShareTo==1?SHARE_MEDIA.WEIXIN:SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }

    /**
     * 分享文件到微信，其中不包括图片
     * @param title
     * @param content
     * @param descraption
     * @param callback
     */
    private void shareFileToWX(String title, String content, String descraption, SimpleResponseCallback callback) {
        // The validated file name is passed as the share subject, so the file name rather than the
        // raw title appears with the file.
        String fileName = isImgNameInvalid(title, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }
        if(isBase64EncodeContent(content)){
            shareFileFromBase64(content,fileName,descraption,new ShareBase64FileToWX(fileName));
        }else{
            shareFileFromUrl(content,fileName,new ShareFileFromUrlToWXListener(context,descraption,fileName));
        }
    }



    /**
     * 分享图片到微信
     * @param title
     * @param content
     * @param descraption
     * @param callback
     */
    private void shareImageToWX(String title, String content, String descraption, SimpleResponseCallback callback) {
        // Images are shared as image media rather than as files, through decoding the local file
        // to a Bitmap in the completion object.
        String fileName = isImgNameInvalid(title, content, callback);
        if(StringUtils.isEmpty(fileName)){
            return;
        }
        if(isContentInvalid(content,callback)){
            return;
        }
        if(isBase64EncodeContent(content)){
            shareFileFromBase64(content,fileName,descraption,new ShareImageFromBase64ToWX());
        }else{
            shareFileFromUrl(content,fileName,new ShareImageFromUrlToWXListener(context,descraption));
        }
    }


    /**
     * Download completion for URL images bound for WEIXIN: same decode-and-share as
     * ShareImageFromBase64ToWX, but with no share listener set, so nothing is even logged.
     */
    private class ShareImageFromUrlToWXListener extends CommonFileDownloadListener{

        public ShareImageFromUrlToWXListener(Context context, String description) {
            super(context,description);
        }

        @Override
        public void doCompleted(String filePath) {
            if(filePath==null){
                return;
            }
            Bitmap bitmap=BitmapFactory.decodeFile(filePath);
            if(bitmap==null){
                return;
            }
            UMImage image=new UMImage(context,bitmap);
            image.setThumb(new UMImage(context,bitmap));
            new ShareAction((Activity)context)
                    .withMedia(image)
                    .setPlatform(mShareTo==1?SHARE_MEDIA.WEIXIN:SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(null)
                    .share();

        }
    }


    /**
     * Strategy run after base64 content has been written to a local file; each share target
     * supplies its own implementation.
     */
    private interface IShareFile{
        /**
         * 分享本地文件。
         * @param filePath 文件路径
         */
        void shareFile(String filePath,String description);
    }

    /***
     * 获取用户id,给到javascript端
     *
     * @param callback
     */
    @JavaInterface4JS("getUserId")
    public void getUserId(@ParamCallback SimpleResponseCallback callback) {
        // A missing user id is reported as failure with a message text instead of an empty value.
        String loginUserId = LoginInfoUtils.getLoginUserId();
        callback.callbackResponse(!StringUtils.isEmpty(loginUserId), StringUtils.isEmpty(loginUserId) ? "用户ID为空" : loginUserId);
    }

    /**
     * 用外部应用打开链接
     *
     * @param url
     */
    @JavaInterface4JS("openOuterUrl")
    public void openOuterUrl(@Param("url") String url) {
        // Only links accepted by UrlUtils.isHttpLink are opened; anything else is ignored without
        // feedback.
        if (!UrlUtils.isHttpLink(url)) {
            return;
        }
        Intent alipayIntent = new Intent();
        // ACTION_VIEW with the parsed Uri lets the system pick an external app, such as a browser,
        // to open the link.
        alipayIntent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        alipayIntent.setData(content_url);
        context.startActivity(alipayIntent);
    }

    /**
     * 跳转自动检索
     *
     * @param searchKey
     */
    @JavaInterface4JS("jumpConflictAutoSearch")
    public void jumpConflictAutoSearch(@Param("searchKey") String searchKey) {
        // The flag is set before launching, so the search screen can tell the request came from
        // the web page.
        ConflictPreSearchHelper.Companion.setAllFlag("h5_flag");
        AutoConflictSearchActivity.Companion.launchAutoConflictSearchActivity((Activity) context, searchKey, null, new ArrayList<>());
    }

    /**
     * h5 未预约跳转,调用对应方法
     *
     * @param searchKey
     */
    @JavaInterface4JS("turnToNotLoginAlertPage")
    public void turnToNotLoginAlertPage(@Param("searchKey") String searchKey) {
        // The guide dialog appears only when NoLoginHelper reports no appointment; otherwise the
        // call has no effect.
        if (NoLoginHelper.INSTANCE.isNoAppointment()) {
            NoLoginUtils.showNoLoinGuideDialog(context);
        }
    }



}
