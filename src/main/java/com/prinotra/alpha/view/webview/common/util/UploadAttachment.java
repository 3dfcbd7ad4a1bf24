/*
 * Uploads files picked with GalleryFinal and reports the outcome to a JS bridge callback as a
 * NativeResponse4JSEntity. The picker callback collects the non-empty photo paths and branches on
 * moduleType. FINANCE uploads every file through the common file API. AVATAR first sends the
 * picture through a square crop and then, when the crop returns with UPLOAD_AVATAR, uploads it
 * compressed as the user's avatar. File uploads run one request per file and gather results in
 * fileModels until they complete or fail; the avatar path sends one request with all valid files.
 */
package com.prinotra.alpha.view.webview.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.AlphaImageCompressor;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.ui.AlphaActionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

/**
 * @Description 上传附件
 */
public class UploadAttachment {
    /**
     * Request code for the crop step; a result that carries it holds an image that is already
     * cropped.
     */
    public static final int UPLOAD_AVATAR = 101;
    /**
     * FINANCE and AVATAR are the moduleType values the picker callback handles; any other value
     * uploads nothing.
     */
    public static final int FINANCE = 0;
    public static final int AVATAR = 2;
    private Context context;
    /**
     * Collects the results of one uploadFiles run and is shared by every run on this instance; it
     * is cleared after each completion or error.
     */
    private List<FileModel> fileModels = new ArrayList<>();

    private AlphaActionHelper baseActionHelper;
    private MultiResponseCallback callback;
    /**
     * moduleType
     * 0 费控相关 直接上传文件
     * 2 用户头像 裁剪后上传
     */
    private int moduleType = 0;


    public UploadAttachment(int modulType, Context context, MultiResponseCallback callback) {
        this.context = context;
        this.baseActionHelper = new AlphaActionHelper(context);
        this.callback = callback;
        this.moduleType = modulType;
    }

    public GalleryFinal.OnHanlderResultCallback getResultCallback() {
        return onHanlderResultCallback;
    }

    /**
     * Also passed as the crop's result handler, so a cropped image comes back here with
     * requestCode UPLOAD_AVATAR.
     */
    GalleryFinal.OnHanlderResultCallback onHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo info = resultList.get(i);
                    // Null entries and entries without a path are skipped.
                    if (info != null && !TextUtils.isEmpty(info.getPhotoPath())) {
                        paths.add(resultList.get(i).getPhotoPath());
                    }
                }
                switch (moduleType) {
                    case FINANCE:
                        uploadFiles(paths);
                        break;
                    case AVATAR:
                        if (requestCode == UPLOAD_AVATAR) {
                            uploadAvatar(paths);
                        } else {
                            // First avatar pass: the first path is cropped square with preview
                            // off, and the result returns to this same callback.
                            GalleryFinal.openCrop(UPLOAD_AVATAR, new FunctionConfig.Builder().setEnablePreview(false).setCropSquare(true).build(), paths.get(0), this);
                        }
                        break;
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };


    /**
     * 上传文件
     *
     * @param filePaths
     */
    public void uploadFiles(final List<String> filePaths) {
        // An empty list is filtered out. No request runs, onComplete still fires, and JS receives
        // false with an empty list.
        Observable.just(filePaths)
                .filter(new Predicate<List<String>>() {
                    @Override
                    public boolean test(List<String> files) throws Exception {
                        return !files.isEmpty();
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<ResEntity<FileModel>>>() {
                    @Override
                    public ObservableSource<ResEntity<FileModel>> apply(List<String> files) throws Exception {
                        List<Observable<ResEntity<FileModel>>> uploadFilesObs = new ArrayList<>();
                        for (int i = 0; i < files.size(); i++) {
                            final String filePath = files.get(i);
                            // Blank paths, unreadable content URIs and missing files are skipped
                            // without error. If every file is skipped, concat of an empty list
                            // completes at once and JS gets false.
                            if (TextUtils.isEmpty(filePath)) continue;
                            RequestBody requestBody;
                            String fileName;
                            //兼容7.0文件协议
                            if (filePath.startsWith("content://")) {
                                Uri fileUri = Uri.parse(filePath);
                                try {
                                    byte[] byteArray = FileUtils.fileDescriptor2Byte(UriUtils.get_N_FileDescriptor(context, fileUri));
                                    requestBody = RequestUtils.createStreamBody(byteArray);
                                    fileName = fileUri.getLastPathSegment();
                                    if (TextUtils.isEmpty(fileName)) {
                                        fileName = UUID.randomUUID().toString();
                                    }
                                } catch (Exception e) {
                                    continue;
                                }
                            } else {
                                File file = new File(filePath);
                                if (!file.exists()) continue;
                                requestBody = RequestUtils.createStreamBody(file);
                                fileName = FileUtils.getFileName(filePath);
                            }
                            Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
                            // Each request carries a single part, keyed by createStreamKey from
                            // the file name.
                            stringRequestBodyMap.put(RequestUtils.createStreamKey(fileName, true), requestBody);
                            uploadFilesObs.add(RetrofitServiceFactory.getCommonFileApiService().uploadFiles(stringRequestBodyMap));
                        }
                        // concat runs the requests one after another, so results arrive in input
                        // order and the first failure stops the rest.
                        return Observable.concat(uploadFilesObs);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResEntity<FileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog stays up until onError or onComplete dismisses it.
                        baseActionHelper.showPrinoTraLoadingDialog(SystemUtils.getString(context, R.string.str_uploading).toString());
                    }

                    @Override
                    public void onNext(ResEntity<FileModel> fileModelResEntity) {
                        if (fileModelResEntity != null && fileModelResEntity.result != null) {
                            LogUtils.d(fileModelResEntity.result.toString());
                            // A response with a null result is dropped without failing the batch.
                            fileModels.add(fileModelResEntity.result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseActionHelper.dismissPrinoTraLoadingDialog();
                        // Any failure discards results from uploads that already finished, and JS
                        // receives false with an empty list.
                        fileModels.clear();
                        NativeResponse4JSEntity response4JSEntity = new NativeResponse4JSEntity();
                        response4JSEntity.t = new ArrayList<FileModel>();
                        callback.callback(false, response4JSEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        baseActionHelper.dismissPrinoTraLoadingDialog();
                        NativeResponse4JSEntity response4JSEntity = new NativeResponse4JSEntity();
                        response4JSEntity.t = fileModels;
                        // Succeeds if at least one file was uploaded: three paths with one missing
                        // gives true and two models. The same list object is in
                        // response4JSEntity.t, so the clear below empties it too; the callback
                        // must use the data before returning.
                        callback.callback(!CollectionsUtils.isEmpty(fileModels), response4JSEntity);
                        fileModels.clear();
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param filePaths
     */
    public void uploadAvatar(List<String> filePaths) {
        Observable.just(filePaths)
                .filter(new Predicate<List<String>>() {
                    @Override
                    public boolean test(List<String> filePaths) throws Exception {
                        return !filePaths.isEmpty();
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<ResEntity<List<SimpleUserInfo>>>>() {
                    @Override
                    public ObservableSource<ResEntity<List<SimpleUserInfo>>> apply(List<String> filePaths) throws Exception {
                        Map<String, RequestBody> params = new HashMap<>();

                        for (String filePath : filePaths) {
                            File file = new File(filePath);
                            // Only paths that are regular files are sent. Each is compressed by
                            // AlphaImageCompressor with an argument of 200 and sent as a form
                            // body.
                            if (file.isFile()) {
                                RequestBody req =
                                        RequestUtils.createFormBody(
                                                new AlphaImageCompressor(
                                                        file,
                                                        200)
                                                        .compressAsBytes()
                                        );
                                // The key is built from "headPortraitImage" and the file name, so
                                // two paths with the same file name share one key, and the later
                                // one replaces the earlier.
                                params.put(
                                        RequestUtils.createStreamKey(
                                                "headPortraitImage",
                                                FileUtils.getFileName(filePath)),
                                        req);
                            }
                        }

                        // With no usable file this throws, which reaches the error consumer and
                        // reports false.
                        if (params.size() == 0)
                            throw new ResponseException(-2, "图片错误");

                        return RetrofitServiceFactory.getAlphaApiService().uploadUserAvatar(params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ProgressHUDTransformer<ResEntity<List<SimpleUserInfo>>>(baseActionHelper, "上传中...", "上传失败", "上传成功"))
                .subscribe(new Consumer<ResEntity<List<SimpleUserInfo>>>() {
                    @Override
                    public void accept(ResEntity<List<SimpleUserInfo>> httpResult) throws Exception {
                        ArrayList<SimpleUserInfo> simpleUserInfos = new ArrayList<>();
                        // Success needs a non-null response, the succeed flag and a non-empty
                        // result list. Only the first user entry is passed to JS.
                        boolean success = httpResult != null && httpResult.succeed && httpResult.result.size() > 0;
                        if (success) {
                            simpleUserInfos.add(httpResult.result.get(0));
                        }
                        NativeResponse4JSEntity response4JSEntity = new NativeResponse4JSEntity();
                        response4JSEntity.t = simpleUserInfos;
                        callback.callback(success, response4JSEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error, JS receives false with an empty string rather than a response
                        // entity.
                        callback.callback(false, "");
                    }
                });
    }

    /**
     * Entry in the avatar upload response; on success, the first entry is passed to JS.
     */
    public static class SimpleUserInfo {
        @Param("userId")
        public String userId;
        @Param("userName")
        public String userName;
        @Param("pic")
        public String pic;
    }

}
