/*
 * Uploads files chosen in a gallery picker or given as paths, one request per file, collects each
 * returned FileModel and reports the whole list to a MultiResponseCallback. Gallery results reach
 * uploadFiles through the OnHanlderResultCallback returned by getResultCallback. uploadFiles
 * builds request bodies off the main thread, runs the uploads one after another and shows a
 * loading dialog through the action helper while it works. Results collect in the shared
 * fileModels list, which is reported and then emptied when the chain completes.
 */
package com.prinotra.alpha.module.finance.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.ui.AlphaActionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

/**
 * Description:上传到服务的附件
 */

public class UploadAttachment {

    private Context context;
    private AlphaActionHelper baseActionHelper;
    /**
     * Shared by every call to uploadFiles and emptied only in onComplete, so results of uploads
     * that overlap, or that precede a failed one, end up in the same report.
     */
    private List<FileModel> fileModels = new ArrayList<>();
    private MultiResponseCallback callback;

    /**
     * Creates its own action helper from the context, used only for the loading dialog.
     */
    public UploadAttachment(Context context,  MultiResponseCallback callback) {
        this.context = context;
        this.baseActionHelper = new AlphaActionHelper(context);
        this.callback = callback;

    }

    public UploadAttachment(Context context, AlphaActionHelper helper, MultiResponseCallback callback) {
        this.context = context;
        this.baseActionHelper = helper;
        this.callback = callback;

    }



    /**
     * Keeps only entries with a non-empty photo path, and a null result list uploads nothing. A
     * gallery failure is ignored, so the callback is not called.
     */
    GalleryFinal.OnHanlderResultCallback onHanlderResultCallback =new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                // 上传
                List<String> defaultFilePaths = new ArrayList<>();
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    if (photoInfo == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(photoInfo.getPhotoPath())) {
                        continue;
                    }
                    defaultFilePaths.add(resultList.get(i).getPhotoPath());
                }
               uploadFiles(defaultFilePaths);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {}
    };

    public GalleryFinal.OnHanlderResultCallback getResultCallback(){
        return onHanlderResultCallback;
    }
    /**
     * 上传文件 可以是本地路径或content uri
     *
     * @param filePaths
     */
    public void uploadFiles(final List<String> filePaths) {
        // Observable.just rejects a null list, so filePaths must not be null. An empty list is
        // filtered out, the chain completes at once, and the callback gets false with an empty
        // list.
        Observable.just(filePaths)
                .filter(new Predicate<List<String>>() {
                    @Override
                    public boolean test(List<String> strings) throws Exception {
                        return !strings.isEmpty();
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<ResEntity<FileModel>>>() {
                    @Override
                    public ObservableSource<ResEntity<FileModel>> apply(List<String> fileRealPaths) throws Exception {
                        // Runs on the new thread set by subscribeOn below, so reading files and
                        // building bodies stay off the main thread. onNext, onError and onComplete
                        // are delivered on the main thread by observeOn.
                        List<Observable<ResEntity<FileModel>>> observables = new ArrayList<>();
                        for (int i = 0; i < fileRealPaths.size(); i++) {
                            String fileRealPath = fileRealPaths.get(i);
                            if (TextUtils.isEmpty(fileRealPath)) {
                                continue;
                            }
                            String fileName;
                            RequestBody requestBody;
                            // Content URIs are read fully into memory through a file descriptor,
                            // and the name falls back to a random UUID when the URI has no last
                            // segment. Any exception here skips that file without reporting it.
                            if (fileRealPath.startsWith("content://")) {
                                Uri contentUri = Uri.parse(fileRealPath);
                                try {
                                    FileDescriptor fileDescriptor = UriUtils.get_N_FileDescriptor(context, contentUri);

                                    byte[] fileToBytes = FileUtils.fileDescriptor2Byte(fileDescriptor);
                                    requestBody = RequestUtils.createStreamBody(fileToBytes);
                                    fileName = contentUri.getLastPathSegment();
                                    if (TextUtils.isEmpty(fileName)) {
                                        fileName = UUID.randomUUID().toString();
                                    }
                                } catch (Exception e) {
                                    continue;
                                }
                            } else {
                                File uploadFile = new File(fileRealPath);
                                // Missing local files are skipped silently, so the report can hold
                                // fewer entries than there were paths.
                                if (!uploadFile.exists()) {
                                    continue;
                                }
                                requestBody = RequestUtils.createStreamBody(uploadFile);
                                fileName = FileUtils.getFileName(fileRealPath);
                            }
                            Map<String, RequestBody> fileBodyMap = new HashMap<>();
                            // Each request carries a one-entry map, so every file is its own
                            // upload call.
                            fileBodyMap.put(RequestUtils.createStreamKey(fileName, true), requestBody);
                            observables.add(RetrofitServiceFactory
                                    .getCommonFileApiService()
                                    .uploadFiles(fileBodyMap));
                        }
                        // concat starts each upload only after the previous one completes, so
                        // requests run in order and results arrive in path order. The first error
                        // ends the chain and the remaining uploads never start. If every path was
                        // skipped, the list is empty and the chain completes at once.
                        return Observable.concat(observables);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResEntity<FileModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        baseActionHelper.showPrinoTraLoadingDialog(SystemUtils.getString(context, R.string.str_uploading).toString());
                    }

                    @Override
                    public void onNext(ResEntity<FileModel> resEntity) {
                        // Responses without a result are dropped rather than counted as failures.
                        if (resEntity != null && resEntity.result != null) {
                            LogUtils.d(resEntity.result.toString());
                            fileModels.add(resEntity.result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog is dismissed: the callback is not called and
                        // fileModels keeps what earlier uploads added.
                        super.onError(e);
                        baseActionHelper.dismissPrinoTraLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        baseActionHelper.dismissPrinoTraLoadingDialog();
                        NativeResponse4JSEntity<FileModel> nativeResponse4JSEntity = new NativeResponse4JSEntity<>();
                        nativeResponse4JSEntity.t = fileModels;
                        if (null != callback) {
                            // Success means at least one result was collected, even if some files
                            // were skipped.
                            callback.callback(!CollectionsUtils.isEmpty(fileModels), nativeResponse4JSEntity);
                        }
                        // The callback received this same list object, not a copy, so it is empty
                        // once this line runs. A callback that keeps the list must copy it first.
                        fileModels.clear();
                    }
                });

    }
}
