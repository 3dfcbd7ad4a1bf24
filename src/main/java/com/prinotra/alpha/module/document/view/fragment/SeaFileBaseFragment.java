/*
 * Wraps remote file-library operations for fragments as RxJava streams. It uploads local files or
 * content URIs after first fetching an upload link, deletes entries one request at a time, sorts
 * item lists by a given sort type, fills missing library and folder fields on listed items, and
 * queries one file's details. Every network call goes through getSFileApi(). Uploads and deletions
 * run on a new thread, deliver results on the main thread, and are passed through bindToLifecycle
 * before reaching the caller's observer.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.http.callback.SFileCallBack;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.SFileUploadParamEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.document.common.utils.ImageUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.alpha.widget.comparators.FileSortComparator;
import com.prinotra.api.RequestUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

import retrofit2.Call;

public abstract class SeaFileBaseFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token sync is started on every creation of the fragment, including re-creation from
        // a saved state.
        SFileTokenUtils.syncServerSFileToken(); //同步sfiletoken
    }

    /**
     * Emits one result per uploaded file, in the order of filePaths. A null or empty list is
     * dropped by the filter, so the observer gets onComplete with no items and no request is made.
     * Paths that are empty, missing on disk, or whose content URI cannot be read are skipped
     * without any signal, so there can be fewer results than paths.
     */
    protected void seaFileUploadFiles(String seaFileRepoId,
                                      String seaFileDirPath,
                                      List<String> filePaths,
                                      Observer<JsonElement> observer) {
        Observable.just(new SFileUploadParamEntity(seaFileRepoId, seaFileDirPath, filePaths))
                .filter(new Predicate<SFileUploadParamEntity>() {
                    @Override
                    public boolean test(SFileUploadParamEntity sFileUploadParamEntity) throws Exception {
                        return sFileUploadParamEntity.filePaths != null && !sFileUploadParamEntity.filePaths.isEmpty();
                    }
                })
                .flatMap(new Function<SFileUploadParamEntity, ObservableSource<SFileUploadParamEntity>>() {
                    @Override
                    public ObservableSource<SFileUploadParamEntity> apply(final SFileUploadParamEntity sFileUploadParamEntity) throws Exception {
                        // The first request fetches an upload link for the repo and folder. The
                        // returned string is stored on the same parameter object so the next stage
                        // can post every file to it.
                        return getSFileApi().sfileUploadUrlQueryObservable(
                                sFileUploadParamEntity.seaFileRepoId,
                                "upload",
                                sFileUploadParamEntity.seaFileDirPath)
                                .map(new Function<String, SFileUploadParamEntity>() {
                                    @Override
                                    public SFileUploadParamEntity apply(String s) throws Exception {
                                        sFileUploadParamEntity.uploadServerUrl = s;
                                        return sFileUploadParamEntity;
                                    }
                                });
                    }
                })
                .flatMap(new Function<SFileUploadParamEntity, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(final SFileUploadParamEntity sFileUploadParamEntity) throws Exception {
                        // All upload requests are built first and then concatenated, so files are
                        // sent one after another, not in parallel. An error from any one upload
                        // ends the stream, and the later files are not sent.
                        List<Observable<JsonElement>> observables = new ArrayList<>();
                        for (int i = 0; i < sFileUploadParamEntity.filePaths.size(); i++) {
                            String path = sFileUploadParamEntity.filePaths.get(i);
                            if (!TextUtils.isEmpty(path)) {
                                RequestBody fileRequestBody = null;
                                String absPath = "";
                                if (path.startsWith("content://")) {
                                    Uri uri = Uri.parse(path);
                                    try {
                                        //相册第三方 且根据系统版本来处理
                                        fileRequestBody = RequestUtils.createStreamBody(FileUtils.fileDescriptor2Byte(UriUtils.get_N_FileDescriptor(getContext(), uri)));
                                        absPath = uri.getLastPathSegment();
                                        if (TextUtils.isEmpty(absPath)) {
                                            absPath = UUID.randomUUID().toString();
                                        }
                                    } catch (Exception e) {
                                        // A failure while reading the URI skips only this file;
                                        // the loop goes on with the next path.
                                        continue;
                                    }
                                } else {
                                    File file = new File(path);
                                    if (file.exists()) {
                                        // When the helper returns a non-null path, that file is
                                        // uploaded instead of the one at the original path.
                                        String existFilePathAfterSave = ImageUtils.checkAndRotateBitmapDegree(path);
                                        if (existFilePathAfterSave != null) {
                                            file = new File(existFilePathAfterSave);
                                        }
                                        fileRequestBody = RequestUtils.createStreamBody(file);
                                        absPath = file.getAbsolutePath();
                                    } else {
                                        continue;
                                    }
                                }

                                Map<String, RequestBody> bodyMap = new HashMap<>();
                                // Each request carries the file part, keyed by its name, plus the
                                // target folder as the parent_dir text field.
                                bodyMap.put(RequestUtils.createStreamKey(absPath), fileRequestBody);
                                bodyMap.put("parent_dir", RequestUtils.createTextBody(sFileUploadParamEntity.seaFileDirPath));
                                observables.add(getSFileApi().sfileUploadFileObservable(sFileUploadParamEntity.uploadServerUrl, bodyMap));
                            }
                        }
                        // If every path was skipped, the list is empty and the concatenation
                        // completes at once without emitting anything.
                        return Observable.concat(observables);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SeaFileBaseFragment.this.<JsonElement>bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 排序数据
     */
    protected Observable<List<FolderDocumentEntity>> seaFileSort(final int fileSortType, List<FolderDocumentEntity> itemsBeans) {
        // An empty list is filtered out, so the returned Observable completes without emitting. A
        // non-empty list is sorted in place, and the same list instance is emitted. No schedulers
        // or lifecycle binding are applied here, so the caller decides which thread this runs on.
        return Observable.just(itemsBeans)
                .filter(new Predicate<List<FolderDocumentEntity>>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull List<FolderDocumentEntity> folderDocumentEntities) throws Exception {
                        return !folderDocumentEntities.isEmpty();
                    }
                })
                .map(new Function<List<FolderDocumentEntity>, List<FolderDocumentEntity>>() {
                    @Override
                    public List<FolderDocumentEntity> apply(@io.reactivex.annotations.NonNull List<FolderDocumentEntity> list) throws Exception {
                        try {
                            // Suspension data is set before the sort. If either step throws, the
                            // error is reported and the list is still emitted, possibly unsorted.
                            IndexUtils.setSuspensions(getContext(), list);
                            Collections.sort(list, new FileSortComparator(fileSortType));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            bugSync("排序异常", throwable);
                        }
                        return list;
                    }
                });
    }

    /**
     * 删除文件
     */
    protected void seaFileDelete(final String seaFileRepoId,
                                 final String seaFileDirPath,
                                 final ArrayList<FolderDocumentEntity> folderDocumentEntities,
                                 Observer<ResEntity<String>> observer) {
        // An empty list completes with no requests. Each entry becomes one delete request, chosen
        // by isDir(). The requests run in sequence through concat, and the first error stops the
        // remaining deletions.
        Observable.just(folderDocumentEntities)
                .filter(new Predicate<ArrayList<FolderDocumentEntity>>() {//过滤非空
                    @Override
                    public boolean test(ArrayList<FolderDocumentEntity> folderDocumentEntities) throws Exception {
                        return !folderDocumentEntities.isEmpty();
                    }
                })
                .flatMap(new Function<ArrayList<FolderDocumentEntity>, ObservableSource<ResEntity<String>>>() {//调用接口删除
                    @Override
                    public ObservableSource<ResEntity<String>> apply(ArrayList<FolderDocumentEntity> folderDocumentEntities) throws Exception {
                        List<Observable<ResEntity<String>>> flatMaps = new ArrayList<>();
                        for (FolderDocumentEntity item : folderDocumentEntities) {
                            if (item.isDir()) {
                                // The path is the plain joining of seaFileDirPath and the name, so
                                // the folder path must end with a separator. For example, "/docs/"
                                // plus "a.txt" gives "/docs/a.txt", while "/docs" would give
                                // "/docsa.txt".
                                flatMaps.add(getSFileApi().folderDeleteObservable(seaFileRepoId, String.format("%s%s", seaFileDirPath, item.name), item.id));
                            } else {
                                flatMaps.add(getSFileApi().fileDeleteObservable(seaFileRepoId, String.format("%s%s", seaFileDirPath, item.name), item.id));
                            }
                        }
                        return Observable.concat(flatMaps);
                    }
                })
                .compose(SeaFileBaseFragment.this.<ResEntity<String>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 包装repo_id parent_dir
     */
    protected List<FolderDocumentEntity> wrapData(String repo_id, String parent_dir, List<FolderDocumentEntity> items) {
        // Changes the items in place and returns the same list; a null list is returned as null.
        // Null entries are skipped. A field is filled only when it is empty, so values already
        // present on an item are kept.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                FolderDocumentEntity itemsEntity = items.get(i);
                if (itemsEntity != null) {
                    if (TextUtils.isEmpty(itemsEntity.parent_dir)) {
                        itemsEntity.parent_dir = parent_dir;
                    }
                    if (TextUtils.isEmpty(itemsEntity.repoId)) {
                        itemsEntity.repoId = repo_id;
                    }
                }
            }
        }
        return items;
    }


    /**
     * 获取文件详情
     */
    protected Call<ResEntity<FolderDocumentEntity>> getSeaFileDetails(String seaFileRepoId,
                                                                      String seaFilePath,
                                                                      SFileCallBack<ResEntity<FolderDocumentEntity>> sFileCallBack) {
        // The Call is handed to callEnqueue together with the callback, and it is also returned,
        // so the caller can keep it, for example to cancel the request.
        return callEnqueue(
                getSFileApi().seaFileDetails(seaFileRepoId, seaFilePath),
                sFileCallBack);
    }
}
