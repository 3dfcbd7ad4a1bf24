package com.prinotra.alpha.module.document.source;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.common.db.FileSearchHistoryDbService;
import com.prinotra.alpha.module.document.model.DefaultRepoEntity;
import com.prinotra.alpha.module.document.model.DocSearchResultModel;
import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.alpha.module.document.model.FileSearchSuggestModel;
import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoQueryRequest;
import com.prinotra.alpha.module.document.model.RepoSearchModel;
import com.prinotra.alpha.module.document.model.RepoSearchModelJson;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.model.SFileSearchPage;
import com.prinotra.alpha.module.document.model.request.SearchFile;
import com.prinotra.alpha.provider.AlphaApplicationProvider;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.RxUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaProgressHUDTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Description  文档source
 */
public class DocumentRepository extends AlphaBaseViewModel implements DocumentSource {
    /**
     * searchFileFromRepo and searchFileFromDir declare a parameter with this same name, which
     * hides this constant inside those two methods; getRepoListObservable sends a literal page
     * size of 40 instead.
     */
    protected static final int pageSize = 20;//分页大小
    /**
     * Written only inside the reply handlers of getRepoList case 0 and getDefaultRepoId, so it
     * stays null until one of those requests succeeds, and it is set on whatever thread delivers
     * the reply.
     */
    protected String defaultRepoId;//默认的网盘id

    /**
     * The context goes to AlphaBaseViewModel, which supplies getContext for the progress HUD
     * strings and bindToLifecycle for every chain built here.
     */
    public DocumentRepository(Context context) {
        super(context);
    }

    /**
     * Builds, but does not subscribe to, the repository list query for one of the four repoType
     * codes; repoId, path and name are not read on any branch. orderBy must be non-null because
     * several branches call isEmpty on it, and an empty string means no sort parameters. Any
     * repoType other than 0 to 3 falls through to default and the method returns null.
     */
    @Override
    public Observable<List<RepoEntity>> getRepoList(int repoType, //0 我的资料库 1 共享资料库 2 律所资料库 3 项目资料库
                                                    final String repoId,
                                                    final String path,
                                                    final String name,
                                                    final String orderBy,
                                                    int pageNum,
                                                    boolean desc) {


        // Stays null when the switch hits its default branch, and that null is what the method
        // returns.
        Observable<List<RepoEntity>> repoEntityListObservable = null;
        switch (repoType) {
            // My repositories are fetched in two steps, because the default repository id has to
            // be known before the page of "my" repositories is requested.
            case 0:
                // sendObservable unwraps the DefaultRepoEntity payload from its ResEntity and
                // binds the request to this view model's lifecycle before flatMap chains the list
                // query onto it.
                repoEntityListObservable = sendObservable(RetrofitServiceFactory.getAlphaApiService()
                        .repoDefaultQueryObservable())
                        .flatMap(new Function<DefaultRepoEntity, ObservableSource<List<RepoEntity>>>() {
                            @Override
                            public ObservableSource<List<RepoEntity>> apply(DefaultRepoEntity defaultRepoEntity) throws Exception {
                                // Every successful list load of type 0 overwrites the shared
                                // field, so getDefaultRepoId and this branch keep it current for
                                // later callers.
                                defaultRepoId = defaultRepoEntity.repoId;//默认的库
                                AlphaApplicationProvider app = BaseApplication.getApplication();
                                String loginUserId = LoginInfoUtils.getLoginUserId();
                                // With no logged-in user id nothing is cached, since the cache key
                                // is built from that id; for example, user id "u42" gives the key
                                // "u42default_repo_id".
                                if (!StringUtils.isEmpty(loginUserId)) {
                                    app.getCache().putData(loginUserId + "default_repo_id", defaultRepoId);
                                }
                                // No target user and no matter filter, repository type "my", and
                                // the caller's page number; the fixed wildcard name string is
                                // passed through as the repoName argument.
                                return getRepoListObservable(null,
                                        null,
                                        "my",
                                        pageNum,
                                        "*文件保险箱*",
                                        orderBy, desc);
                            }
                        });
                break;
            // Shared repositories first need the office admin account, which
            // getOfficeAdminObservable emits directly as a String with no ResEntity wrapper, so
            // sendObservable is not used here.
            case 1:
                repoEntityListObservable = RetrofitServiceFactory.getAlphaApiService()
                        .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                        .flatMap(new Function<String, ObservableSource<List<RepoEntity>>>() {
                            @Override
                            public ObservableSource<List<RepoEntity>> apply(String s) throws Exception {
                                // The admin account is sent as targetUserId with type "shared" and
                                // no name filter.
                                return getRepoListObservable(s,
                                        null,
                                        "shared",
                                        pageNum,
                                        null,
                                        orderBy, desc);
                            }
                        });
                break;
            // The firm-wide library list is one call; with an empty orderBy both desc and orderBy
            // go out as null, so the server receives no sort fields.
            case 2:
                repoEntityListObservable = sendObservable(RetrofitServiceFactory.getAlphaApiService()
                        .getOfficeLibsObservable(null,
                                orderBy.isEmpty() ? null : desc,
                                orderBy.isEmpty() ? null : orderBy));
                break;
            // Project repositories take three chained requests: the admin account, the "matter"
            // list query, and a share-permission lookup that annotates the returned entities in
            // place.
            case 3: {
                repoEntityListObservable = RetrofitServiceFactory.getAlphaApiService()
                        .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                        .flatMap(new Function<String, ObservableSource<List<RepoEntity>>>() {
                            @Override
                            public ObservableSource<List<RepoEntity>> apply(String s) throws Exception {
                                // Unlike case 1, the admin account goes into the matter argument
                                // and targetUserId stays null.
                                return getRepoListObservable(null,
                                        s,
                                        "matter",
                                        pageNum,
                                        "*文件保险箱*",
                                        orderBy, desc);
                            }
                        }).flatMap(new Function<List<RepoEntity>, ObservableSource<List<RepoEntity>>>() {
                            @Override
                            public ObservableSource<List<RepoEntity>> apply(List<RepoEntity> repoEntities) throws Exception {
                                // Null entries are skipped when collecting ids, so the JSON array
                                // can be shorter than the list; a list of three entities with one
                                // null sends two ids.
                                JsonArray jsonArray = new JsonArray();
                                for (int i = 0; i < repoEntities.size(); i++) {
                                    RepoEntity repoEntity = repoEntities.get(i);
                                    if (repoEntity != null) {
                                        jsonArray.add(repoEntity.repo_id);
                                    }
                                }
                                // The body is a JSON object of the form {"repoIds":[...]}, which
                                // RequestUtils.createJsonBody wraps into a request body.
                                JsonObject obj = new JsonObject();
                                obj.add("repoIds", jsonArray);
                                return sendObservable(RetrofitServiceFactory.getAlphaApiService()
                                        .queryRepoSharePermission(RequestUtils.createJsonBody(obj.toString())))
                                        .flatMap(new Function<HashMap<String, Boolean>, Observable<List<RepoEntity>>>() {
                                            @Override
                                            public Observable<List<RepoEntity>> apply(HashMap<String, Boolean> sharePermissionHashMap) throws Exception {
                                                // A null or empty permission map leaves every
                                                // mHasUDPermission as it came from the server;
                                                // otherwise each entity is looked up by repo_id.
                                                if (sharePermissionHashMap != null
                                                        && sharePermissionHashMap.size() > 0) {
                                                    for (RepoEntity repoEntity : repoEntities) {
                                                        Boolean hasShareMembersPermission = sharePermissionHashMap.get(repoEntity.repo_id);
                                                        // An id missing from the map counts as false, so
                                                        // with a map of {r1:true} the entity r1 gets true
                                                        // and r2 gets false.
                                                        repoEntity.mHasUDPermission = hasShareMembersPermission == null ? false : hasShareMembersPermission.booleanValue();
                                                    }
                                                }
                                                return Observable.just(repoEntities);
                                            }
                                        })
                                        .onErrorReturnItem(repoEntities);
                            }
                        });
            }
            break;
            default:
                break;
        }
        // The Observable is cold; nothing is sent until the caller subscribes.
        return repoEntityListObservable;
    }

    /**
     * 获取默认资料库id
     */
    protected void getDefaultRepoId() {
        // Fires the default-repository request immediately and discards its outcome; the only
        // effect is the defaultRepoId field and the per-user cache entry.
        sendObservable(RetrofitServiceFactory.getAlphaApiService()
                .repoDefaultQueryObservable())
                .flatMap(new Function<DefaultRepoEntity, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(DefaultRepoEntity defaultRepoEntity) throws Exception {
                        defaultRepoId = defaultRepoEntity.repoId;//默认的库
                        AlphaApplicationProvider app = BaseApplication.getApplication();
                        String loginUserId = LoginInfoUtils.getLoginUserId();
                        if (!StringUtils.isEmpty(loginUserId)) {
                            app.getCache().putData(loginUserId + "default_repo_id", defaultRepoId);
                        }
                        // Returning empty means no value reaches the subscriber below, so its
                        // empty success consumer never runs.
                        return Observable.empty();
                    }
                }).subscribe(ignored -> {
                }, throwable -> {
                });
    }


    /**
     * 分页查询资料库列表，orderBy 为空时不带排序参数
     */
    private Observable<List<RepoEntity>> getRepoListObservable(String targetUserId,
                                                               String matter,
                                                               String repoType,
                                                               int pageIndex,
                                                               String repoName,
                                                               String orderBy,
                                                               boolean desc) {

        // Both request forms ask for 40 rows per page; orderBy must be non-null, and when it is
        // empty the shorter constructor is used so no sort field or direction is sent.
        RepoQueryRequest request;
        if (orderBy.isEmpty()) {
            request = new RepoQueryRequest(pageIndex, 40, targetUserId, matter, repoType);
        } else {
            request = new RepoQueryRequest(pageIndex, 40, targetUserId, matter, repoType, orderBy, desc);
        }
        // The list query goes through getSFileApiService2, and convertResEntityObservable unwraps
        // the ResEntity so callers receive just the list.
        Observable<ResEntity<List<RepoEntity>>> repoQueryResponseCall = RetrofitServiceFactory
                .getSFileApiService2()
                .documentRootQueryObservable2(request);
        return RxUtils.convertResEntityObservable(repoQueryResponseCall);
    }


    /**
     * Turns a ResEntity stream into a stream of its payload through ResEntitySimpleFunction and
     * ties it to this view model's lifecycle; a null argument returns null, so callers must pass a
     * real Observable before chaining on the result.
     */
    public final <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable) {
        if (observable != null) {
            return observable.map(new ResEntitySimpleFunction<T>())
                    .compose(this.<T>bindToLifecycle());
        }
        return null;
    }

    /**
     * With no repoId the suggestions cover repositories, files and folders across the repoType
     * scope; with a repoId they cover files and folders under path in that repository only. The
     * global result holds at most three files, then at most three folders, then at most three
     * repositories, nine entries in all, while the folder branch holds at most six.
     */
    @Override
    public Observable<List<FileSearchSuggestModel>> fileSearchSuggest(final int repoType,
                                                                      final String repoId,
                                                                      final String path,
                                                                      final String keyword) {
        Observable<List<FileSearchSuggestModel>> ob;
        if (TextUtils.isEmpty(repoId)) {
            // Only the first page of 20 hits is scanned, so if those 20 contain fewer than three
            // suitable files the suggestion list is shorter even when later pages hold more.
            Observable<List<FileSearchSuggestModel>> fileOb = searchFileFromRepo(repoType,
                    null,
                    null,
                    keyword,
                    1,
                    20)
                    .map(new Function<SFileSearchPage, List<FileSearchSuggestModel>>() {
                        @Override
                        public List<FileSearchSuggestModel> apply(SFileSearchPage sFileSearchPage) throws Exception {
                            List<FileSearchSuggestModel> dirs = new ArrayList<>();
                            List<FileSearchSuggestModel> files = new ArrayList<>();
                            if (sFileSearchPage.results != null) {
                                for (SFileSearchEntity sFileSearchEntity : sFileSearchPage.results) {
                                    if (sFileSearchEntity == null) {
                                        continue;
                                    }
                                    // Entries are split by is_dir so files and folders each get
                                    // their own cap of three instead of sharing one.
                                    if (sFileSearchEntity.is_dir) {
                                        // Folders and files from encrypted repositories are left
                                        // out of the global suggestions; the folder-scoped branch
                                        // below does not apply this filter.
                                        if (dirs.size() < 3 && !sFileSearchEntity.repo_encrypted) {//文件夹不显示加密库
                                            dirs.add(convertFileDirSearch2SuggestModel(sFileSearchEntity,
                                                    keyword));
                                        }
                                    } else {
                                        if (files.size() < 3 && !sFileSearchEntity.repo_encrypted) {//文件不显示加密库
                                            files.add(convertFileDirSearch2SuggestModel(sFileSearchEntity,
                                                    keyword));
                                        }
                                    }
                                }
                            }
                            // Files come before folders: hits [dir A, file b, dir C, file d, dir
                            // E, dir F] become files [b, d] and dirs [A, C, E], so the list is [b,
                            // d, A, C, E].
                            files.addAll(dirs);
                            return files;
                        }
                    });

            // searchRepo already applies its own permission lookup, schedulers and lifecycle
            // binding before this map trims its result.
            Observable<List<FileSearchSuggestModel>> resultOb = searchRepo(repoType, keyword)
                    .map(new Function<List<RepoSearchModel>, List<FileSearchSuggestModel>>() {
                        @Override
                        public List<FileSearchSuggestModel> apply(List<RepoSearchModel> repoSearchModels) throws Exception {
                            List<FileSearchSuggestModel> result = new ArrayList<FileSearchSuggestModel>();
                            for (RepoSearchModel repoSearchModel : repoSearchModels) {
                                if (repoSearchModel == null) {
                                    continue;
                                }
                                // Once three models are collected the next non-null repository
                                // ends the loop, so at most three repository suggestions are
                                // built.
                                if (result.size() < 3) {
                                    FileSearchSuggestModel model = new FileSearchSuggestModel();
                                    model.type = FileSearchSuggestModel.TYPE_REPO;
                                    model.name = repoSearchModel.name;
                                    model.keyword = keyword;
                                    model.permission = repoSearchModel.permission;
                                    model.repo_encrypted = repoSearchModel.encrypted;
                                    model.repoId = repoSearchModel.repo_id;
                                    // _repoTypeInt was set earlier by searchRepo, from the server
                                    // type and owner or as 2 for firm libraries, so the suggestion
                                    // carries the same category the search used.
                                    model.repoType = repoSearchModel._repoTypeInt;
                                    model.hasUDPermission = repoSearchModel.hasUDPermission;
                                    model.status = repoSearchModel.status;
                                    model.folder_id = repoSearchModel.folder_id;
                                    result.add(model);
                                } else {
                                    break;
                                }
                            }
                            return result;
                        }
                    }).zipWith(fileOb, new BiFunction<List<FileSearchSuggestModel>, List<FileSearchSuggestModel>, List<FileSearchSuggestModel>>() {
                        @Override
                        public List<FileSearchSuggestModel> apply(List<FileSearchSuggestModel> repos, List<FileSearchSuggestModel> files) throws Exception {
                            // Repositories are appended after the files and folders, giving the
                            // final order files, folders, repositories.
                            files.addAll(repos);
                            return files;
                        }
                    }).compose(this.<List<FileSearchSuggestModel>>bindToLifecycle());
            ob = resultOb;
        } else {
            // Searches page 1 with up to 30 hits inside the given directory, with no file type or
            // suffix filter; repositories are not suggested here.
            Observable<List<FileSearchSuggestModel>> resultOb = searchFileFromDir(repoId,
                    path, null, null, keyword, 1, 30)
                    .map(new Function<SFileSearchPage, List<FileSearchSuggestModel>>() {
                        @Override
                        public List<FileSearchSuggestModel> apply(SFileSearchPage sFileSearchPage) throws Exception {
                            List<FileSearchSuggestModel> dirs = new ArrayList<>();
                            List<FileSearchSuggestModel> files = new ArrayList<>();
                            if (sFileSearchPage.results != null) {
                                for (SFileSearchEntity sFileSearchEntity : sFileSearchPage.results) {
                                    if (sFileSearchEntity == null) {
                                        continue;
                                    }
                                    if (sFileSearchEntity.is_dir) {
                                        if (dirs.size() < 3) {
                                            dirs.add(convertFileDirSearch2SuggestModel(sFileSearchEntity,
                                                    keyword));
                                        }
                                    } else {
                                        if (files.size() < 3) {
                                            files.add(convertFileDirSearch2SuggestModel(sFileSearchEntity,
                                                    keyword));
                                        }
                                    }
                                }
                            }
                            files.addAll(dirs);
                            return files;
                        }
                    }).compose(this.<List<FileSearchSuggestModel>>bindToLifecycle());
            ob = resultOb;
        }

        // observeOn delivers results on the main thread, and subscribeOn makes the upstream
        // subscription, and with it the network calls, start on the io scheduler.
        return ob.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Maps one search hit to a suggestion, choosing TYPE_DIR or TYPE_FILE from is_dir; the server
     * oid becomes the suggestion id and fullpath becomes fullPath.
     */
    private FileSearchSuggestModel convertFileDirSearch2SuggestModel(SFileSearchEntity sFileSearchEntity, String keyword) {
        FileSearchSuggestModel model = new FileSearchSuggestModel();
        model.type = sFileSearchEntity.is_dir ? FileSearchSuggestModel.TYPE_DIR : FileSearchSuggestModel.TYPE_FILE;
        model.name = sFileSearchEntity.name;
        model.keyword = keyword;
        model.permission = sFileSearchEntity.permission;
        model.repoId = sFileSearchEntity.repo_id;
        model.id = sFileSearchEntity.oid;
        model.fullPath = sFileSearchEntity.fullpath;
        // _repoTypeInt is only meaningful if the search method already ran
        // SFileConfig.convert2RepoType on this entity, which all three search paths here do.
        model.repoType = sFileSearchEntity._repoTypeInt;
        model.file_id = sFileSearchEntity.file_id;
        model.repo_encrypted = sFileSearchEntity.repo_encrypted;
        model.size = sFileSearchEntity.size;
        model.repo_encrypted = sFileSearchEntity.repo_encrypted;
        model.hasUDPermission = sFileSearchEntity.hasUDPermission;
        return model;
    }

    /**
     * repoIds is passed unchanged to docRootDelete; the progress HUD shows the deleting, failed
     * and success strings from resources, and subscribing and observing threads are left to the
     * caller.
     */
    @Override
    public Observable<String> delDocument(String repoIds) {
        return RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService().docRootDelete(repoIds))
                .compose(new AlphaProgressHUDTransformer<String>(this,
                        getContext().getResources().getString(com.prinotra.alpha.R.string.repo_delete_ing),
                        getContext().getResources().getString(com.prinotra.alpha.R.string.repo_delete_fail),
                        getContext().getResources().getString(com.prinotra.alpha.R.string.repo_delete_success)))
                .compose(this.<String>bindToLifecycle());
    }

    /**
     * Deletes one file or folder from the given repository and pushes the server reply into the
     * caller's observer, so this method subscribes by itself and returns nothing.
     */
    public void seaFileDelete(String seaFileRepoId, SFileSearchEntity sFileSearchEntity, Observer<ResEntity<String>> subscriber) {
        // Arrays.asList of a single argument always yields a one-element list, even for a null
        // entity, so the isEmpty filter below never drops it.
        Observable.just(Arrays.asList(sFileSearchEntity))
                .filter(new Predicate<List<SFileSearchEntity>>() {
                    @Override
                    public boolean test(List<SFileSearchEntity> sFileSearchEntities) throws Exception {
                        return !sFileSearchEntities.isEmpty();
                    }
                })
                .flatMap(new Function<List<SFileSearchEntity>, ObservableSource<ResEntity<String>>>() {
                    @Override
                    public ObservableSource<ResEntity<String>> apply(List<SFileSearchEntity> sFileSearchEntities) throws Exception {
                        List<Observable<ResEntity<String>>> obs = new ArrayList<Observable<ResEntity<String>>>();
                        for (SFileSearchEntity sFileSearchEntity : sFileSearchEntities) {
                            Observable<ResEntity<String>> dirOrDeleteFileObservable;
                            // Folders and files use separate endpoints, each taking the repository
                            // id, the entity's fullpath and its file_id.
                            if (sFileSearchEntity.is_dir) {
                                dirOrDeleteFileObservable = RetrofitServiceFactory.getSFileApiService()
                                        .folderDeleteObservable(seaFileRepoId,
                                                sFileSearchEntity.fullpath,
                                                sFileSearchEntity.file_id);
                            } else {
                                dirOrDeleteFileObservable = RetrofitServiceFactory.getSFileApiService()
                                        .fileDeleteObservable(seaFileRepoId,
                                                sFileSearchEntity.fullpath,
                                                sFileSearchEntity.file_id);


                                // The local cached copy is removed while the request Observable is
                                // being built, before the server has answered, so it is gone
                                // whatever the later reply is; folders have no cached copy
                                // removed.
                                deletCachedSeaFile(sFileSearchEntity);
                            }
                            obs.add(dirOrDeleteFileObservable);
                        }
                        // concat subscribes to each delete request in list order, one after
                        // another, so with a single entity it forwards exactly that one reply.
                        return Observable.concat(obs);
                    }
                })
                .compose(this.<ResEntity<String>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 删除本地缓存文件
     *
     * @param sFileSearchEntity
     */
    private void deletCachedSeaFile(ISeaFile sFileSearchEntity) {
        // The cache path comes from DownloadConfig.getSeaFileDownloadPath for the current login
        // user and this file, so another user's copy of the same file is not touched.
        FileUtils.deleteFile(DownloadConfig.getSeaFileDownloadPath(
                LoginInfoUtils.getLoginUserId(),
                sFileSearchEntity));
    }


    private void bugSync(String msg, Throwable e) {
        TextUtils.isEmpty(msg);
    }

    private void bugSync(String suffix, String msg) {
        if (!TextUtils.isEmpty(suffix)) {
            TextUtils.isEmpty(msg);
        }
    }

    private final AlphaUserInfo getLoginUserInfo() {
        return LoginInfoUtils.getLoginUserInfo();
    }

    /**
     * 获取搜索记录
     */
    @Override
    public Observable<List<FileSearchHistoryModel>> getFileSearchHistory() {
        // fromCallable delays the database read until subscription, which happens on the io
        // scheduler; the result is delivered on the main thread.
        return Observable.fromCallable(new Callable<List<FileSearchHistoryModel>>() {
            @Override
            public List<FileSearchHistoryModel> call() throws Exception {
                // Each history database is opened for the current login user id, and
                // try-with-resources closes the service as soon as the query returns or throws.
                try (FileSearchHistoryDbService fileSearchHistoryDbService = new FileSearchHistoryDbService(LoginInfoUtils.getLoginUserId())) {
                    return fileSearchHistoryDbService.queryTop20();
                }
            }
        }).compose(this.<List<FileSearchHistoryModel>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> clearFileSearchHistory() {
        // Deletes every saved search of the current user and emits TRUE; a database error is
        // delivered as onError, not as FALSE.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                try (FileSearchHistoryDbService fileSearchHistoryDbService = new FileSearchHistoryDbService(LoginInfoUtils.getLoginUserId())) {
                    fileSearchHistoryDbService.deleteAll();
                    return Boolean.TRUE;
                }
            }
        }).compose(this.<Boolean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> deleteFileSearchHistory(FileSearchHistoryModel historyModel) {
        // historyModel must be non-null because RxJava 2's just throws on null when called; the
        // delete itself runs in map, so it happens on io only after subscription.
        return Observable.just(historyModel)
                .map(new Function<FileSearchHistoryModel, Boolean>() {
                    @Override
                    public Boolean apply(FileSearchHistoryModel historyModel) throws Exception {
                        try (FileSearchHistoryDbService fileSearchHistoryDbService = new FileSearchHistoryDbService(LoginInfoUtils.getLoginUserId())) {
                            fileSearchHistoryDbService.delete(historyModel);
                            return Boolean.TRUE;
                        }
                    }
                }).compose(this.<Boolean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> addFileSearchHistory(FileSearchHistoryModel historyModel) {
        // Saves one history entry for the current user and emits TRUE on success; like delete, the
        // work is deferred to subscription on the io scheduler.
        return Observable.just(historyModel)
                .map(new Function<FileSearchHistoryModel, Boolean>() {
                    @Override
                    public Boolean apply(FileSearchHistoryModel historyModel) throws Exception {
                        try (FileSearchHistoryDbService fileSearchHistoryDbService = new FileSearchHistoryDbService(LoginInfoUtils.getLoginUserId())) {
                            fileSearchHistoryDbService.save(historyModel);
                            return Boolean.TRUE;
                        }
                    }
                }).compose(this.<Boolean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the repository search and the first page of file search for one keyword in parallel and
     * zips them into one DocSearchResultModel. An empty keyword skips every request and emits an
     * empty model at once.
     */
    @Override
    public Observable<DocSearchResultModel> searchDocument(final int repoType, final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return Observable.just(new DocSearchResultModel())
                    .compose(this.<DocSearchResultModel>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
        // The repository query settings come first, because both the repository search and the
        // file search need the admin account and the sharedFrom and notSharedFrom values.
        return getRepoQueryInfo(repoType).flatMap(new Function<RepoQueryInfo, ObservableSource<DocSearchResultModel>>() {
            @Override
            public ObservableSource<DocSearchResultModel> apply(final RepoQueryInfo repoQueryInfo) throws Exception {
                Observable<List<RepoSearchModel>> repoOb;
                // Firm libraries are searched locally by name through searchLawfirmRepo, with no
                // share-permission lookup.
                if (repoType == 2) {//律所资料库
                    repoOb = searchLawfirmRepo(keyword);
                } else {
                    String queryRepoType = repoQueryInfo.repo;
                    // For repoType -1 getRepoQueryInfo supplies "all", but the repository search
                    // sends an empty type, while the file search below still uses
                    // repoQueryInfo.repo.
                    if (repoType == -1) {//搜索全部类型需要查询所有
                        queryRepoType = "";
                    }
                    // The repository search here passes the exclusion name without asterisks,
                    // while the file search below passes it wrapped in asterisks.
                    repoOb = RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService2()
                            .repoSearch(keyword,
                                    queryRepoType,
                                    repoQueryInfo.sharedFrom,
                                    repoQueryInfo.notSharedFrom,
                                    "文件保险箱"))
                            .zipWith(RetrofitServiceFactory.getAlphaApiService()
                                            .getOfficeLibsObservable(null, null, null)
                                            .map(new ResEntitySimpleFunction<List<RepoEntity>>()),
                                    new BiFunction<RepoSearchModelJson, List<RepoEntity>, List<RepoSearchModel>>() {
                                        @Override
                                        public List<RepoSearchModel> apply(RepoSearchModelJson repoSearchModelJson, List<RepoEntity> repoEntities) throws Exception {
                                            // Maps repo_id to permission from the firm list; null
                                            // entries are skipped, and a repeated repo_id keeps
                                            // the last permission seen.
                                            Map<String, String> repoPermissions = new HashMap<String, String>();
                                            for (RepoEntity repoEntity : repoEntities) {
                                                if (repoEntity == null) {
                                                    continue;
                                                }
                                                repoPermissions.put(repoEntity.repo_id, repoEntity.permission);
                                            }

                                            for (RepoSearchModel repoSearchModel : repoSearchModelJson.results) {
                                                if (repoSearchModel == null) {
                                                    continue;
                                                }
                                                // Each hit is classified with convert2RepoType from
                                                // its type, its owner and the admin account; only
                                                // the value 2 is acted on below.
                                                repoSearchModel._repoTypeInt = SFileConfig.convert2RepoType(repoSearchModel.type,
                                                        repoSearchModel.repo_owner,
                                                        repoQueryInfo.officeAdminAccount);

                                                // For category 2 a non-empty permission from the
                                                // firm list replaces the server's; for example repo
                                                // r1 with "r" from search and "rw" in the firm list
                                                // ends up "rw", while an empty or missing entry
                                                // keeps "r".
                                                if (repoSearchModel._repoTypeInt == 2) {
                                                    String p = repoPermissions.get(repoSearchModel.repo_id);
                                                    if (!TextUtils.isEmpty(p)) {
                                                        repoSearchModel.permission = p;
                                                    }
                                                }
                                            }
                                            return repoSearchModelJson.results;
                                        }
                                    })
                            .flatMap(new Function<List<RepoSearchModel>, ObservableSource<List<RepoSearchModel>>>() {
                                @Override
                                public ObservableSource<List<RepoSearchModel>> apply(final List<RepoSearchModel> repoSearchModels) throws Exception {
                                    // An empty or null result skips the permission request and is
                                    // emitted as it is.
                                    if (repoSearchModels != null && repoSearchModels.size() > 0) {
                                        JsonArray jsonArray = new JsonArray();
                                        for (int i = 0; i < repoSearchModels.size(); i++) {
                                            RepoSearchModel repoEntity = repoSearchModels.get(i);
                                            if (repoEntity != null) {
                                                jsonArray.add(repoEntity.repo_id);
                                            }
                                        }
                                        JsonObject obj = new JsonObject();
                                        obj.add("repoIds", jsonArray);
                                        return sendObservable(RetrofitServiceFactory.getAlphaApiService()
                                                .queryRepoSharePermission(RequestUtils.createJsonBody(obj.toString())))
                                                .flatMap(new Function<HashMap<String, Boolean>, Observable<List<RepoSearchModel>>>() {
                                                    @Override
                                                    public Observable<List<RepoSearchModel>> apply(HashMap<String, Boolean> sharePermissionHashMap) throws Exception {
                                                        if (sharePermissionHashMap != null
                                                                && sharePermissionHashMap.size() > 0) {
                                                            for (RepoSearchModel repoEntity : repoSearchModels) {
                                                                Boolean hasShareMembersPermission = sharePermissionHashMap.get(repoEntity.repo_id);
                                                                // Ids missing from the returned map become false; a
                                                                // null or empty map leaves hasUDPermission
                                                                // untouched, and any error emits the list
                                                                // unannotated.
                                                                repoEntity.hasUDPermission = hasShareMembersPermission == null ? false : hasShareMembersPermission.booleanValue();
                                                            }
                                                        }
                                                        return Observable.just(repoSearchModels);
                                                    }
                                                })
                                                .onErrorReturnItem(repoSearchModels);
                                    }
                                    return Observable.just(repoSearchModels);
                                }
                            })

                            .compose(DocumentRepository.this.<List<RepoSearchModel>>bindToLifecycle());
                }

                // Requests page 1 with 15 hits, using the resolved repo type, the "all" search
                // mode, the sharedFrom and notSharedFrom values and the wildcard exclusion name.
                final SearchFile searchFile = new SearchFile(keyword,
                        1,
                        15,
                        repoQueryInfo.repo,//repoType
                        null,
                        "all",
                        null,
                        null,
                        repoQueryInfo.sharedFrom,
                        repoQueryInfo.notSharedFrom,
                        true,
                        "*文件保险箱*"
                );
                // The file type list is set to an empty list after construction, in place of the
                // null passed to the constructor.
                searchFile.setFtype(new ArrayList());
                Observable<SFileSearchPage> docOb = RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService2()
                        .fileSearch(searchFile))
                        .map(new Function<SFileSearchPage, SFileSearchPage>() {
                            @Override
                            public SFileSearchPage apply(SFileSearchPage sFileSearchPage) throws Exception {
                                // Each hit gets its integer category first, so later steps and the
                                // zipped result can rely on _repoTypeInt.
                                if (sFileSearchPage.results != null) {
                                    for (SFileSearchEntity sFileSearchEntity : sFileSearchPage.results) {
                                        if (sFileSearchEntity != null) {
                                            sFileSearchEntity._repoTypeInt = SFileConfig.convert2RepoType(sFileSearchEntity.repo_type,
                                                    sFileSearchEntity.repo_owner_email,
                                                    repoQueryInfo.officeAdminAccount);
                                        }
                                    }
                                    // Collections.sort is stable, so folders move ahead of files
                                    // while each group keeps the server's order; for example [f1,
                                    // d1, f2, d2] becomes [d1, d2, f1, f2].
                                    Collections.sort(sFileSearchPage.results, new Comparator<SFileSearchEntity>() {
                                        @Override
                                        public int compare(SFileSearchEntity o1, SFileSearchEntity o2) {
                                            int d1 = o1.is_dir ? 0 : 1;
                                            int d2 = o2.is_dir ? 0 : 1;
                                            return d1 - d2;
                                        }
                                    });
                                }
                                return sFileSearchPage;
                            }
                        }).map(new Function<SFileSearchPage, SFileSearchPage>() {
                            @Override
                            public SFileSearchPage apply(SFileSearchPage sFileSearchPage) throws Exception {
                                // A new list holds only hits from unencrypted repositories and
                                // replaces results on the same page object; total is not changed,
                                // and fileDirCount below reads total.
                                List<SFileSearchEntity> results = new ArrayList<>();
                                List<SFileSearchEntity> source = sFileSearchPage.results;
                                if (source != null) {
                                    for (SFileSearchEntity sFileSearchEntity : source) {
                                        if (!sFileSearchEntity.repo_encrypted) {
                                            results.add(sFileSearchEntity);
                                        }
                                    }
                                }
                                sFileSearchPage.results = results;
                                return sFileSearchPage;
                            }
                        })
                        .flatMap(new Function<SFileSearchPage, ObservableSource<SFileSearchPage>>() {
                            @Override
                            public ObservableSource<SFileSearchPage> apply(SFileSearchPage sFileSearchPage) throws Exception {
                                // The permission lookup runs only when hits remain after
                                // filtering; an empty page is passed on unchanged.
                                if (sFileSearchPage != null
                                        && sFileSearchPage.results != null
                                        && sFileSearchPage.results.size() > 0) {
                                    return getSFileUDPermissionOb(sFileSearchPage);
                                }
                                return Observable.just(sFileSearchPage);
                            }
                        })
                        .compose(DocumentRepository.this.<SFileSearchPage>bindToLifecycle());
                // zip emits one combined model only after both the repository stream and the file
                // stream have emitted, and fails if either one fails.
                return Observable.zip(repoOb,
                        docOb,
                        new BiFunction<List<RepoSearchModel>, SFileSearchPage, DocSearchResultModel>() {
                            @Override
                            public DocSearchResultModel apply(List<RepoSearchModel> repoSearchModels, SFileSearchPage sFileSearchPage) throws Exception {
                                DocSearchResultModel docSearchResultModel = new DocSearchResultModel();
                                docSearchResultModel.repoList = repoSearchModels;
                                docSearchResultModel.fileDirList = sFileSearchPage.results;
                                // repoCount is the size of the repository list, while fileDirCount
                                // is the server's total.
                                docSearchResultModel.repoCount = CollectionsUtils.sizeOf(repoSearchModels);
                                docSearchResultModel.fileDirCount = sFileSearchPage.total;
                                docSearchResultModel.officeAdminAccount = repoQueryInfo.officeAdminAccount;
                                return docSearchResultModel;
                            }
                        })
                        .compose(DocumentRepository.this.<DocSearchResultModel>bindToLifecycle());
            }
        }).compose(this.<DocSearchResultModel>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Marks each hit on the page with whether its repository grants the share-members flag,
     * changing the entities in place and re-emitting the same page object.
     */
    private Observable<SFileSearchPage> getSFileUDPermissionOb(final SFileSearchPage sFileSearchPage) {
        JsonArray jsonArray = new JsonArray();
        // One id per non-null hit is collected, so several files in the same repository repeat its
        // id; hits in r1, r1 and r2 send ["r1","r1","r2"].
        for (SFileSearchEntity repoEntity : sFileSearchPage.results) {
            if (repoEntity != null) {
                jsonArray.add(repoEntity.repo_id);
            }
        }
        JsonObject obj = new JsonObject();
        obj.add("repoIds", jsonArray);
        return sendObservable(RetrofitServiceFactory.getAlphaApiService()
                .queryRepoSharePermission(RequestUtils.createJsonBody(obj.toString())))
                .flatMap(new Function<HashMap<String, Boolean>, Observable<SFileSearchPage>>() {
                    @Override
                    public Observable<SFileSearchPage> apply(HashMap<String, Boolean> sharePermissionHashMap) throws Exception {
                        // With a null or empty map every hasUDPermission stays as the server sent
                        // it; otherwise an id absent from the map sets false.
                        if (sharePermissionHashMap != null
                                && sharePermissionHashMap.size() > 0) {
                            for (SFileSearchEntity repoEntity : sFileSearchPage.results) {
                                Boolean hasShareMembersPermission = sharePermissionHashMap.get(repoEntity.repo_id);
                                repoEntity.hasUDPermission = hasShareMembersPermission == null ? false : hasShareMembersPermission.booleanValue();
                            }
                        }
                        return Observable.just(sFileSearchPage);
                    }
                })
                .onErrorReturnItem(sFileSearchPage);
    }

    /**
     * Searches repositories by keyword within the repoType scope. An empty keyword emits an empty
     * list, type 2 is matched locally against the firm list, and the other types are searched on
     * the server and then annotated with share permissions.
     */
    @Override
    public Observable<List<RepoSearchModel>> searchRepo(final int repoType, final String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return Observable.just(new ArrayList<RepoSearchModel>(0))
                    .compose(this.<List<RepoSearchModel>>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
        if (repoType == 2) {//律所资料库
            // This path returns searchLawfirmRepo as it is, with no observeOn or subscribeOn, so
            // it runs on whatever threads the caller chooses.
            return searchLawfirmRepo(keyword);
        } else {
            return getRepoQueryInfo(repoType).flatMap(new Function<RepoQueryInfo, ObservableSource<List<RepoSearchModel>>>() {
                @Override
                public ObservableSource<List<RepoSearchModel>> apply(final RepoQueryInfo repoQueryInfo) throws Exception {
                    String queryRepoType = repoQueryInfo.repo;
                    // -1 means every repository type, so an empty type string is sent instead of
                    // the "all" that getRepoQueryInfo gives for it.
                    if (repoType == -1) {//搜索全部类型需要查询所有
                        queryRepoType = "";
                    }
                    // This repository search goes through getSFileApiService, while searchDocument
                    // uses getSFileApiService2 for the same call.
                    return RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService()
                            .repoSearch(keyword,
                                    queryRepoType,
                                    repoQueryInfo.sharedFrom,
                                    repoQueryInfo.notSharedFrom,
                                    "文件保险箱"))
                            .zipWith(RetrofitServiceFactory.getAlphaApiService()
                                            .getOfficeLibsObservable(null, null, null)
                                            .map(new ResEntitySimpleFunction<List<RepoEntity>>()),
                                    new BiFunction<RepoSearchModelJson, List<RepoEntity>, List<RepoSearchModel>>() {
                                        @Override
                                        public List<RepoSearchModel> apply(RepoSearchModelJson repoSearchModelJson, List<RepoEntity> repoEntities) throws Exception {
                                            Map<String, String> repoPermissions = new HashMap<String, String>();
                                            for (RepoEntity repoEntity : repoEntities) {
                                                if (repoEntity == null) {
                                                    continue;
                                                }
                                                repoPermissions.put(repoEntity.repo_id, repoEntity.permission);
                                            }

                                            for (RepoSearchModel repoSearchModel : repoSearchModelJson.results) {
                                                if (repoSearchModel == null) {
                                                    continue;
                                                }
                                                repoSearchModel._repoTypeInt = SFileConfig.convert2RepoType(repoSearchModel.type,
                                                        repoSearchModel.repo_owner,
                                                        repoQueryInfo.officeAdminAccount);


                                                // Only firm repositories, category 2, take their
                                                // permission from the firm library list, and only
                                                // when that permission is non-empty.
                                                if (repoSearchModel._repoTypeInt == 2) {
                                                    String p = repoPermissions.get(repoSearchModel.repo_id);
                                                    if (!TextUtils.isEmpty(p)) {
                                                        repoSearchModel.permission = p;
                                                    }
                                                }
                                            }
                                            return repoSearchModelJson.results;
                                        }
                                    })

                            .compose(DocumentRepository.this.<List<RepoSearchModel>>bindToLifecycle());
                }
            }).flatMap(new Function<List<RepoSearchModel>, ObservableSource<List<RepoSearchModel>>>() {
                @Override
                public ObservableSource<List<RepoSearchModel>> apply(final List<RepoSearchModel> repoSearchModels) throws Exception {
                    if (repoSearchModels != null && repoSearchModels.size() > 0) {
                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < repoSearchModels.size(); i++) {
                            RepoSearchModel repoEntity = repoSearchModels.get(i);
                            if (repoEntity != null) {
                                jsonArray.add(repoEntity.repo_id);
                            }
                        }
                        JsonObject obj = new JsonObject();
                        obj.add("repoIds", jsonArray);
                        return sendObservable(RetrofitServiceFactory.getAlphaApiService()
                                .queryRepoSharePermission(RequestUtils.createJsonBody(obj.toString())))
                                .flatMap(new Function<HashMap<String, Boolean>, Observable<List<RepoSearchModel>>>() {
                                    @Override
                                    public Observable<List<RepoSearchModel>> apply(HashMap<String, Boolean> sharePermissionHashMap) throws Exception {
                                        if (sharePermissionHashMap != null
                                                && sharePermissionHashMap.size() > 0) {
                                            for (RepoSearchModel repoEntity : repoSearchModels) {
                                                Boolean hasShareMembersPermission = sharePermissionHashMap.get(repoEntity.repo_id);
                                                repoEntity.hasUDPermission = hasShareMembersPermission == null ? false : hasShareMembersPermission.booleanValue();
                                            }
                                        }
                                        return Observable.just(repoSearchModels);
                                    }
                                })
                                .onErrorReturnItem(repoSearchModels);
                    }
                    return Observable.just(repoSearchModels);
                }
            }).compose(this.<List<RepoSearchModel>>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * 搜索律所资料库
     *
     * @param keyword
     * @return
     */
    private Observable<List<RepoSearchModel>> searchLawfirmRepo(final String keyword) {
        // Loads the whole firm library list with no sort and keeps the libraries whose names
        // contain the keyword; keyword must be non-null, which the public callers ensure by
        // returning early on empty.
        return RetrofitServiceFactory.getAlphaApiService()
                .getOfficeLibsObservable(null, null, null)
                .map(new ResEntitySimpleFunction<List<RepoEntity>>())
                .map(new Function<List<RepoEntity>, List<RepoSearchModel>>() {
                    @Override
                    public List<RepoSearchModel> apply(List<RepoEntity> repoEntities) throws Exception {
                        List<RepoSearchModel> result = new ArrayList<RepoSearchModel>();
                        for (RepoEntity repoEntity : repoEntities) {
                            // Null entries and entries without a name are skipped, so they can
                            // never match.
                            if (repoEntity == null
                                    || repoEntity.repo_name == null) {
                                continue;
                            }
                            // contains is case-sensitive with no trimming, so keyword "Tax"
                            // matches "Tax files" but not "tax files".
                            if (repoEntity.repo_name.contains(keyword)) {
                                RepoSearchModel model = repoEntity.convert2Model();
                                // Matches are marked as category 2, the firm repository code used
                                // elsewhere in this class.
                                model._repoTypeInt = 2;
                                result.add(model);
                            }
                        }
                        return result;
                    }
                })
                .compose(this.<List<RepoSearchModel>>bindToLifecycle());
    }

    /**
     * Searches files across repositories of the repoType scope, one page at a time, optionally
     * narrowed by fileType and fileSuffix. An empty keyword emits an empty page without any
     * request.
     */
    @Override
    public Observable<SFileSearchPage> searchFileFromRepo(final int repoType,
                                                          final String fileType,
                                                          final String fileSuffix,
                                                          final String keyword,
                                                          final int pageIndex,
                                                          final int pageSize) {
        if (TextUtils.isEmpty(keyword)) {
            return Observable.just(new SFileSearchPage())
                    .compose(this.<SFileSearchPage>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }

        // With no fileType the type list stays empty, while searchFileFromDir sends a one-element
        // list holding an empty string in the same case.
        final List<String> ftype = new ArrayList<>();
        if (!TextUtils.isEmpty(fileType)) {
            ftype.add(fileType);
        }
        return getRepoQueryInfo(repoType)
                .flatMap(new Function<RepoQueryInfo, ObservableSource<SFileSearchPage>>() {
                    @Override
                    public ObservableSource<SFileSearchPage> apply(final RepoQueryInfo repoQueryInfo) throws Exception {
                        // The search runs in "custom" mode with the caller's page index and size
                        // and the scope values from getRepoQueryInfo, and with no exclusion name.
                        return RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService2()
                                .fileSearch(new SearchFile(keyword,
                                        pageIndex,
                                        pageSize,
                                        repoQueryInfo.repo,
                                        null,
                                        "custom",
                                        ftype,
                                        fileSuffix,
                                        repoQueryInfo.sharedFrom,
                                        repoQueryInfo.notSharedFrom,
                                        true,
                                        null))
                        ).map(new Function<SFileSearchPage, SFileSearchPage>() {
                            @Override
                            public SFileSearchPage apply(SFileSearchPage sFileSearchPage) throws Exception {
                                // Every non-null hit is classified with the admin account from the
                                // same RepoQueryInfo so its _repoTypeInt matches what
                                // searchDocument would give.
                                if (sFileSearchPage.results != null) {
                                    for (SFileSearchEntity sFileSearchEntity : sFileSearchPage.results) {
                                        if (sFileSearchEntity != null) {
                                            sFileSearchEntity._repoTypeInt = SFileConfig.convert2RepoType(sFileSearchEntity.repo_type,
                                                    sFileSearchEntity.repo_owner_email,
                                                    repoQueryInfo.officeAdminAccount);
                                        }
                                    }
                                }
                                return sFileSearchPage;
                            }
                        }).compose(DocumentRepository.this.<SFileSearchPage>bindToLifecycle());
                    }
                })
                .flatMap(new Function<SFileSearchPage, ObservableSource<SFileSearchPage>>() {
                    @Override
                    public ObservableSource<SFileSearchPage> apply(SFileSearchPage sFileSearchPage) throws Exception {
                        // Pages with hits go through getSFileUDPermissionOb; an empty page skips
                        // that request.
                        if (sFileSearchPage != null
                                && sFileSearchPage.results != null
                                && sFileSearchPage.results.size() > 0) {
                            return getSFileUDPermissionOb(sFileSearchPage);
                        }
                        return Observable.just(sFileSearchPage);
                    }
                }).compose(this.<SFileSearchPage>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Resolves the admin account and turns repoType into the server scope values: 0 gives "mine",
     * 1 gives "shared" with notSharedFrom set to the account, 2 gives "public", 3 keeps the
     * initial "shared" with sharedFrom set to the account, and any other value, including -1,
     * gives "all".
     */
    private Observable<RepoQueryInfo> getRepoQueryInfo(final int repoType) {
        return RetrofitServiceFactory.getAlphaApiService()
                .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                .map(new Function<String, RepoQueryInfo>() {
                    @Override
                    public RepoQueryInfo apply(String s) throws Exception {
                        String repo = "shared";
                        String sharedFrom = null;
                        String notSharedFrom = null;
                        switch (repoType) {
                            case 0:
                                repo = "mine";
                                break;
                            case 1:
                                repo = "shared";
                                // Case 1 excludes repositories shared from the admin account; with
                                // admin "adm1" the query is repo "shared", notSharedFrom "adm1".
                                notSharedFrom = s;//分享给别人~排除律所内共享
                                break;
                            case 2:
                                repo = "public";
                                break;
                            case 3:
                                // Case 3 asks only for repositories shared from the admin account,
                                // so repo keeps its starting value "shared".
                                sharedFrom = s;//从律所内共享
                                break;
                            default:
                                repo = "all";
                                break;
                        }
                        return new RepoQueryInfo(s,
                                repo,
                                sharedFrom,
                                notSharedFrom);
                    }
                }).compose(this.<RepoQueryInfo>bindToLifecycle());
    }


    /**
     * 文件夹内搜索文件
     */
    @Override
    public Observable<SFileSearchPage> searchFileFromDir(String repoId,
                                                         String dirPaht,
                                                         String fileType,
                                                         String fileSuffix,
                                                         String keyword,
                                                         int pageIndex,
                                                         int pageSize) {
        // Searches one directory of one repository; unlike searchFileFromRepo it needs no
        // RepoQueryInfo because the repository id itself is sent in the repo field.
        if (TextUtils.isEmpty(keyword)) {
            return Observable.just(new SFileSearchPage())
                    .compose(this.<SFileSearchPage>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }
        final List<String> ftype = new ArrayList<>();
        // No fileType sends a list with one empty string instead of an empty list.
        if (TextUtils.isEmpty(fileType)) {
            ftype.add("");
        } else {
            ftype.add(fileType);
        }
        // The directory path goes in the field that the other searches leave null, and sharedFrom
        // and notSharedFrom are both null because the repository is already fixed.
        return RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService2()
                .fileSearch(new SearchFile(keyword,
                        pageIndex,
                        pageSize,
                        repoId,//repoType
                        dirPaht,
                        "custom",
                        ftype,
                        fileSuffix,
                        null,
                        null,
                        true,
                        null))
        ).zipWith(RetrofitServiceFactory.getAlphaApiService()
                        .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId()),
                new BiFunction<SFileSearchPage, String, SFileSearchPage>() {
                    @Override
                    public SFileSearchPage apply(SFileSearchPage sFileSearchPage, String officeAccount) throws Exception {
                        if (sFileSearchPage.results != null) {
                            for (SFileSearchEntity sFileSearchEntity : sFileSearchPage.results) {
                                if (sFileSearchEntity != null) {
                                    sFileSearchEntity._repoTypeInt = SFileConfig.convert2RepoType(sFileSearchEntity.repo_type,
                                            sFileSearchEntity.repo_owner_email,
                                            officeAccount);
                                }
                            }
                        }
                        return sFileSearchPage;
                    }
                })
                .flatMap(new Function<SFileSearchPage, ObservableSource<SFileSearchPage>>() {
                    @Override
                    public ObservableSource<SFileSearchPage> apply(SFileSearchPage sFileSearchPage) throws Exception {
                        // As in searchFileFromRepo, only a page with hits triggers the
                        // share-permission lookup.
                        if (sFileSearchPage != null
                                && sFileSearchPage.results != null
                                && sFileSearchPage.results.size() > 0) {
                            return getSFileUDPermissionOb(sFileSearchPage);
                        }
                        return Observable.just(sFileSearchPage);
                    }
                }).compose(this.<SFileSearchPage>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<FileTypeModel>> getFileTypeList() {
        // ResEntityListFunction unwraps the list of file type models from the response.
        return RetrofitServiceFactory.getAlphaApiService()
                .getSFileTypeList()
                .map(new ResEntityListFunction<FileTypeModel>())
                .compose(this.<List<FileTypeModel>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> decodeDb(String name, String key) {
        // The Boolean result is turned into the strings "TRUE" or "FALSE"; this chain is not bound
        // to the view model lifecycle.
        return RxUtils.convertResEntityObservable(RetrofitServiceFactory.getSFileApiService2()
                .decodeDB(name, key)).map((b) -> {
            return b ? "TRUE" : "FALSE";
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Carries the results of getRepoQueryInfo into the search requests: the admin account used for
     * classification, the server repo scope, and the optional sharedFrom or notSharedFrom account,
     * at most one of which is non-null.
     */
    private static class RepoQueryInfo {
        /**
         * The raw String from getOfficeAdminObservable, passed as the third argument of
         * SFileConfig.convert2RepoType.
         */
        public String officeAdminAccount;
        /**
         * One of "mine", "shared", "public" or "all", as chosen in getRepoQueryInfo.
         */
        public String repo;
        public String sharedFrom;
        public String notSharedFrom;

        public RepoQueryInfo(String officeAdminAccount,
                             String repo,
                             String sharedFrom,
                             String notSharedFrom) {
            this.officeAdminAccount = officeAdminAccount;
            this.repo = repo;
            this.sharedFrom = sharedFrom;
            this.notSharedFrom = notSharedFrom;
        }
    }
}
