/*
 * Builds the RxJava streams the file-import screens use to list repository types, repositories and
 * writable folders, to search repositories and folders, to copy or move entries, to list projects
 * and tasks, and to upload local attachments. The single instance comes from getInstance. Several
 * methods chain two requests: they first fetch the office admin id or the office library list, and
 * a flatMap feeds that into the next request or uses it to correct permissions. Copy and move send
 * one request per entry in list order through concatMap, except the isSafeBox and
 * isAttachmentSafeBox branches of fileMove, which send one request built from the first entry.
 */
package com.prinotra.alpha.document.fileimport.source;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.utils.RxUtils;
import com.prinotra.alpha.document.fileimport.model.DocSearchModel;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileSearchEntity;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.document.fileimport.model.PageSearchModel;
import com.prinotra.alpha.document.fileimport.model.RepoEntity;
import com.prinotra.alpha.document.fileimport.model.RepoSearchModelJson;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;
import com.prinotra.alpha.document.fileimport.model.SimpleProjectEntity;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.model.TaskEntityWapper;
import com.prinotra.alpha.document.fileimport.model.request.FileMove;
import com.prinotra.alpha.document.fileimport.model.request.RepoQueryRequest;
import com.prinotra.alpha.document.http.DocRetrofitServiceFactory;
import com.prinotra.alpha.document.http.request.SearchFile;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.transformer.SFileTokenTransformer;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.api.ResponseException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import okhttp3.RequestBody;

public class FileImportRepository implements FileImportDataSource {

    private FileImportRepository() {
    }

    /**
     * This is the holder idiom: the nested class is initialised, and the instance built, only on
     * the first getInstance call, and JVM class initialisation makes that happen once even when
     * several threads call at the same time.
     */
    private static class SingletonHandler {
        private static FileImportRepository mFileImportRepository = new FileImportRepository();
    }

    public static FileImportRepository getInstance() {
        return SingletonHandler.mFileImportRepository;
    }


    @Override
    public Observable<List<RepoTypeEntity>> getRepoTypeListObservable() {
        // The list is built locally with no request, and the order of the add calls is the order
        // subscribers see.
        List<RepoTypeEntity> repoTypeList = new ArrayList<>();
        repoTypeList.add(new RepoTypeEntity(DocConfig.REPO_MINE, DocConfig.getRepoTypeName(DocConfig.REPO_MINE)));
        repoTypeList.add(new RepoTypeEntity(DocConfig.REPO_SHARED_ME, DocConfig.getRepoTypeName(DocConfig.REPO_SHARED_ME)));
        // When isPlatformType is true, the REPO_LAWFIRM entry is left out, so three types are
        // emitted instead of four.
        if (!LoginInfoUtils.isPlatformType()) {
            repoTypeList.add(new RepoTypeEntity(DocConfig.REPO_LAWFIRM, DocConfig.getRepoTypeName(DocConfig.REPO_LAWFIRM)));
        }
        repoTypeList.add(new RepoTypeEntity(DocConfig.REPO_PROJECT, DocConfig.getRepoTypeName(DocConfig.REPO_PROJECT)));
        return Observable.just(repoTypeList);
    }

    @Override
    public Observable<List<RepoEntity>> getRepoListObservable(int repoType, int pageIndex, int pageSize) {
        // This stays null for any repoType not matched by the switch, so in that case the method
        // returns null rather than an Observable.
        Observable<List<RepoEntity>> repoObservable = null;
        // These copies are read by the anonymous Function classes below, which may only capture
        // effectively final locals.
        int finalPageNum = pageIndex;
        int finalPageSize = pageSize;
        switch (repoType) {
            case DocConfig.REPO_MINE://*我的资料库
                // Own libraries need no admin lookup, only a single request through
                // getSFileApiService2, the only case in this class that uses that factory method,
                // with the id arguments and the type left null.
                repoObservable = RxUtils.convertResEntityObservable(DocRetrofitServiceFactory.getSFileApiService2().documentRootQueryObservable2(new RepoQueryRequest(finalPageNum, finalPageSize, null,
                        null, null, false, "rw")));
                break;
            case DocConfig.REPO_SHARED_ME:// * 我的协同资料库
                // This takes two steps: first fetch the office admin id of the logged-in user,
                // then query libraries with that id as the third RepoQueryRequest argument and
                // type "shared". The second request starts only after the first emits.
                repoObservable = DocRetrofitServiceFactory
                        .getAlphaApiService()
                        .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                        .flatMap(new Function<String, ObservableSource<List<RepoEntity>>>() {
                            @Override
                            public ObservableSource<List<RepoEntity>> apply(@NonNull String adminId) throws Exception {
                                return RxUtils
                                        .convertResEntityObservable(DocRetrofitServiceFactory
                                                .getSFileApiService().documentRootQueryObservable2(
                                                        new RepoQueryRequest(
                                                                finalPageNum,
                                                                finalPageSize,
                                                                adminId,
                                                                null,
                                                                "shared",
                                                                false,
                                                                "rw")));
                            }
                        });
                break;
            case DocConfig.REPO_LAWFIRM:
                // Office libraries filtered by "rw" come straight from the Alpha API and pass
                // through ResEntitySimpleFunction instead of RxUtils.convertResEntityObservable.
                repoObservable =
                        DocRetrofitServiceFactory
                                .getAlphaApiService()
                                .getOfficeLibsObservable("rw", null, null)
                                .map(new ResEntitySimpleFunction<List<RepoEntity>>());
                break;
            case DocConfig.REPO_PROJECT:
            // REPO_PROJECT and REPO_PROJECT_DOC share one query. The admin id goes in the fourth
            // RepoQueryRequest argument, not the third as for shared libraries, and the type is
            // "matter".
            case DocConfig.REPO_PROJECT_DOC:
                repoObservable = DocRetrofitServiceFactory
                        .getAlphaApiService()
                        .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                        .flatMap(new Function<String, ObservableSource<List<RepoEntity>>>() {
                            @Override
                            public ObservableSource<List<RepoEntity>> apply(@NonNull String s) throws Exception {

                                return RxUtils
                                        .convertResEntityObservable(DocRetrofitServiceFactory
                                                .getSFileApiService().documentRootQueryObservable2(
                                                        new RepoQueryRequest(
                                                                finalPageNum,
                                                                finalPageSize,
                                                                null,
                                                                s,
                                                                "matter",
                                                                false,
                                                                "rw")));
                            }
                        });
                break;
            default:

                break;
        }
        return repoObservable;
    }

    @Override
    public Observable<List<FolderEntity>> getFolderListObservable(String repoId, String parentFolderId, String repoToken) {

        // An empty token is passed to getFolderList as null, so empty and missing tokens take the
        // same path.
        if ("".equals(repoToken)) {
            repoToken = null;
        }
        return RxUtils.convertResEntityObservable(
                DocRetrofitServiceFactory
                        .getSFileApiService()
                        .getFolderList(repoId, parentFolderId, repoToken))
                .compose(new SFileTokenTransformer<List<FolderEntity>>())
                .map(new Function<List<FolderEntity>, List<FolderEntity>>() {
            @Override
            public List<FolderEntity> apply(@io.reactivex.annotations.NonNull List<FolderEntity> folderEntities) throws Exception {
                // This filters the emitted list in place through its iterator and returns the same
                // list object. Only entries that are directories with permission "rw" survive; for
                // example, [dir rw, file rw, dir r] becomes [dir rw].
                ListIterator<FolderEntity> fit = folderEntities.listIterator();
                while (fit.hasNext()) {
                    FolderEntity f = fit.next();
                    if ("rw".equals(f.permission) && f.isDir()) {
                        continue;
                    }
                    fit.remove();
                }
                return folderEntities;
            }
        });
    }


    /**
     * 搜索资料库(协同和律所)
     *
     * @param fileSearchEntity
     * @param searchMode
     * @return
     */
    public Observable<List<DocSearchModel>> getRWSearchRepoListObservale(final FileSearchEntity fileSearchEntity, final int searchMode) {
        // An "all" repo type becomes an empty repo id. Only the second branch sends this value;
        // with searchMode 1 the raw searchRepoType goes to repoSearch.
        String repoId = fileSearchEntity.searchRepoType;
        if ("all".equals(repoId)) {
            repoId = "";
        }
        // searchMode 1 first fetches the admin id and passes it to repoSearch. The results are
        // then emitted with no permission filtering, and errors reach the subscriber.
        if (1 == searchMode) {
            return DocRetrofitServiceFactory.getAlphaApiService()
                    .getOfficeAdminObservable(LoginInfoUtils.getLoginUserId())
                    .flatMap(new Function<String, ObservableSource<List<DocSearchModel>>>() {
                        @Override
                        public ObservableSource<List<DocSearchModel>> apply(@NonNull String adminId) throws Exception {
                            return RxUtils.convertResEntityObservable(DocRetrofitServiceFactory
                                    .getSFileApiService()
                                    .repoSearch(fileSearchEntity.keyWord, fileSearchEntity.searchRepoType, null, adminId, fileSearchEntity.permission, "true", "*文件保险箱*"))
                                    .map(new Function<RepoSearchModelJson, List<DocSearchModel>>() {
                                        @Override
                                        public List<DocSearchModel> apply(@io.reactivex.annotations.NonNull RepoSearchModelJson repoSearchModelJson) {
                                            return repoSearchModelJson.results;
                                        }
                                    });
                        }
                    });
        } else {
            // Other modes search without an admin id. Before emitting, they correct and filter
            // permissions against the office library list.
            Observable<List<DocSearchModel>> searchObservable = RxUtils.convertResEntityObservable(DocRetrofitServiceFactory
                    .getSFileApiService()
                    .repoSearch(fileSearchEntity.keyWord, repoId, null, null, fileSearchEntity.permission, "true", "*文件保险箱*"))
                    .map(new Function<RepoSearchModelJson, List<DocSearchModel>>() {
                        @Override
                        public List<DocSearchModel> apply(@io.reactivex.annotations.NonNull RepoSearchModelJson repoSearchModelJson) {
                            return repoSearchModelJson.results;
                        }
                    });
            //*公共资料库的权限按律所资料库列表重新填充，再过滤结果
            return searchObservable.flatMap(new Function<List<DocSearchModel>, ObservableSource<List<DocSearchModel>>>() {
                @Override
                public ObservableSource<List<DocSearchModel>> apply(@NonNull final List<DocSearchModel> docSearchModels) throws Exception {

                    return DocRetrofitServiceFactory
                            .getAlphaApiService()
                            .getOfficeLibsObservable("rw", null, null)
                            .map(new ResEntitySimpleFunction<List<RepoEntity>>())
                            .flatMap(new Function<List<RepoEntity>, ObservableSource<List<DocSearchModel>>>() {

                                @Override
                                public ObservableSource<List<DocSearchModel>> apply(@NonNull List<RepoEntity> repoEntities) throws Exception {
                                    // This walks the search results in place. For a result of type
                                    // "public", the permission is replaced by that of the first
                                    // library with the same repoId, and a public result with no
                                    // matching library keeps its own. Then every result whose
                                    // permission is not "rw", or that is encrypted, is removed.
                                    // For example, a public result marked "r" whose library has
                                    // "rw" is kept, while an encrypted one is dropped whatever its
                                    // permission.
                                    for (ListIterator<DocSearchModel> fit = docSearchModels.listIterator(); fit.hasNext(); ) {
                                        DocSearchModel model = fit.next();
                                        if (TextUtils.equals(model.type, "public")) {//*公共资料库才做重新填充的权限
                                            for (RepoEntity repo : repoEntities) {
                                                if (TextUtils.equals(repo.repoId, model.repoId)) {
                                                    model.permission = repo.permission;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!TextUtils.equals(model.permission, "rw") || model.encrypted) {//*只保留可读写且未加密的
                                            fit.remove();
                                        }
                                    }
                                    return Observable.just(docSearchModels);
                                }
                            });
                }
            }).onErrorReturnItem(new ArrayList<DocSearchModel>());
        }
    }


    /**
     * 搜索资料库中文件夹(协同和律所)
     *
     * @param fileSearchEntity
     */
    public Observable<List<DocSearchModel>> getRWSearchFolderListObservable(FileSearchEntity fileSearchEntity) {
        // This sends one folder search, scoped to repoId when it is set and to searchRepoType
        // otherwise, asking for entries of type "dir". A null results field and any error both
        // become an empty list.
        return RxUtils.convertResEntityObservable(
                DocRetrofitServiceFactory
                        .getSFileApiService()
                        .fileSearch(new SearchFile(fileSearchEntity.keyWord, fileSearchEntity.pageIndex, fileSearchEntity.pageSize,
                                TextUtils.isEmpty(fileSearchEntity.repoId) ? fileSearchEntity.searchRepoType : fileSearchEntity.repoId,
                                fileSearchEntity.searchPath, "custom", null, null, null, null, "dir", true, fileSearchEntity.permission)))
                .map(new Function<PageSearchModel, List<DocSearchModel>>() {
                    @Override
                    public List<DocSearchModel> apply(PageSearchModel searchResultModel) throws Exception {
                        return (searchResultModel.results == null ? new ArrayList<DocSearchModel>() : searchResultModel.results);
                    }
                }).onErrorReturnItem(new ArrayList<DocSearchModel>());
    }

    /**
     * 搜索资料库and文件夹
     *
     * @param fileSearchEntity
     * @param searchMode
     * @return
     */
    public Observable<List<DocSearchModel>> getSearchResultObservable(FileSearchEntity fileSearchEntity, int searchMode) {
        // A blank or whitespace-only keyword returns an empty list without any request. keyWord
        // itself must be non-null, because trim is called on it.
        if (TextUtils.isEmpty(fileSearchEntity.keyWord.trim())) {
            return Observable.just(new ArrayList<DocSearchModel>());
        }
        Observable<List<DocSearchModel>> docSearchModelObservable;
        // onlySearchFolder selects the folder search, which ignores searchMode; otherwise the
        // repository search runs, where searchMode 1 selects the admin-id path.
        if (fileSearchEntity.onlySearchFolder) {
            docSearchModelObservable = getRWSearchFolderListObservable(fileSearchEntity);
        } else {
            docSearchModelObservable = getRWSearchRepoListObservale(fileSearchEntity, searchMode);
        }
        return docSearchModelObservable;
    }

    /**
     * 文件/文件夹 复制
     *
     * @param fileImportEntityList
     */
    public Observable<JsonElement> fileCopy(final List<FileImportEntity> fileImportEntityList) {
        FileImportEntity file = fileImportEntityList.get(0);
        StringBuilder newName = new StringBuilder();
        for (int i = 0; i < fileImportEntityList.size(); i++) {
            newName.append(fileImportEntityList.get(i).fileName);
            if (i < fileImportEntityList.size() - 1) {
                newName.append(":");
            }
        }

        // This sends one fileMove request per entity with operation "copy". concatMap waits for
        // each request to complete before starting the next, so responses arrive in list order and
        // an error stops the remaining entities.
        return Observable.fromIterable(fileImportEntityList)
                .concatMap(new Function<FileImportEntity, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(FileImportEntity fileImportEntity) throws Exception {
                        // In the default, path-based body, the destination repo id is the entity's
                        // repoId, and the parent paths and name describe the entry.
                        FileMove fileMove = new FileMove(fileImportEntity.fromRepoId, fileImportEntity.fromDirPath,
                                fileImportEntity.fileName,
                                fileImportEntity.repoId, fileImportEntity.destDirPath, "copy");
                        // The id-based body replaces the default when the entity has a fileId and
                        // at least one of destFolderId or targetFileId.
                        if (fileImportEntity.fileId != null && (fileImportEntity.destFolderId != null || fileImportEntity.targetFileId != null)) {

                            // Here destFolderId fills the dst_repo_id slot, targetFileId defaults
                            // to destFolderId, and sourceFileId carries fileId.
                            fileMove = new FileMove(fileImportEntity.fromRepoId, fileImportEntity.fromDirPath,
                                    fileImportEntity.fileName,
                                    fileImportEntity.destFolderId, fileImportEntity.destDirPath, "copy");
                            fileMove.setTargetFileId(fileImportEntity.destFolderId);
                            fileMove.setSourceFileId(fileImportEntity.fileId);
                            // When destFolderId is empty or equals the fixed constant, the
                            // entity's real repo ids are put back in both the source and
                            // destination slots. This also covers the case where only targetFileId
                            // was set, since destFolderId is then null.
                            if (TextUtils.isEmpty(fileImportEntity.destFolderId) || "0000000000000000000000000000000000000000".equals(fileImportEntity.destFolderId)) {
                                fileMove.setDst_repo_id(fileImportEntity.repoId);
                                fileMove.setSrc_repo_id(fileImportEntity.fromRepoId);
                            }
                            // A non-empty targetFileId overrides the destFolderId copied above, so
                            // it wins when both are present.
                            if (!TextUtils.isEmpty(fileImportEntity.targetFileId)) {
                                fileMove.setTargetFileId(fileImportEntity.targetFileId);
                            }
                            // dirent_type is set only on this id-based path; the default body
                            // sends it as null.
                            if (fileImportEntity.isDir) {
                                fileMove.setDirent_type("dir");
                            } else {
                                fileMove.setDirent_type("file");
                            }
                        }
                        return DocRetrofitServiceFactory
                                .getSFileApiService()
                                .fileMove(fileMove);
                    }
                });
    }

    /**
     * 文件/文件夹 移动
     *
     * @param fileImportEntityList
     */
    public Observable<JsonElement> fileMove(final List<FileImportEntity> fileImportEntityList) {

        // Only the first entity's flags and fields choose and fill the two single-request branches
        // below. The names of all entities are joined with ":" into newName, so ["a.doc", "b.pdf"]
        // gives "a.doc:b.pdf". Callers must therefore pass at least one entity.
        FileImportEntity file = fileImportEntityList.get(0);
        StringBuilder newName = new StringBuilder();
        for (int i = 0; i < fileImportEntityList.size(); i++) {
            newName.append(fileImportEntityList.get(i).fileName);
            if (i < fileImportEntityList.size() - 1) {
                newName.append(":");
            }
        }

        // * 文件保险箱
        if (file.isSafeBox) {
            Map<String, String> params = new HashMap<>();
            params.put("matterId", file.matterId);
            params.put("repoId", file.repoId);
            // The last character of destDirPath is dropped when the path is longer than one
            // character, so "/a/b/" becomes "/a/b" while "/" stays "/". destDirPath must be
            // non-null here.
            params.put("path", file.destDirPath.length() > 1 ? file.destDirPath.substring(0, file.destDirPath.length() - 1) : file.destDirPath);
            params.put("name", newName.toString());
            // fileId and toFolderId are added only when non-null, so absent values are not sent as
            // keys at all.
            if (file.fileId != null) {
                params.put("fileId", file.fileId);
            }
            if (file.destFolderId != null) {
                params.put("toFolderId", file.destFolderId);
            }
            return DocRetrofitServiceFactory
                    .getAlphaApiService()
                    .fileSafeBoxRemove(params);
        } else if (file.isAttachmentSafeBox) {
            // This branch sends only the first entity's fileName, with every "/" removed, so
            // "/x.doc" becomes "x.doc". srcDir is always "/", and desDir is trimmed the same way
            // as path above.
            HashMap<String, Object> params = new HashMap<>();
            params.put("taskId", file.taskId);
            params.put("matterId", file.matterId);
            params.put("effectRepeats", file.effectRepeats);
            params.put("fileName", file.fileName.replace("/", ""));
            params.put("srcDir", "/");
            params.put("desDir", file.destDirPath.length() > 1 ? file.destDirPath.substring(0, file.destDirPath.length() - 1) : file.destDirPath);
            params.put("desRepoId", file.repoId);
            if (file.fileId != null) {
                // The same fileId is sent under two keys, fileId and sourceFileId.
                params.put("fileId", file.fileId);
                params.put("sourceFileId", file.fileId);
            }
            if (!TextUtils.isEmpty(file.targetFileId)) {
                params.put("targetFileId", file.targetFileId);
            }
            return DocRetrofitServiceFactory
                    .getAlphaApiService()
                    .removeTaskFileFormSafeBox(params);
        }

        // All other moves follow fileCopy step for step and differ only in operation "move": one
        // request per entity in list order, using the id-based body when fileId and a destination
        // id exist.
        return Observable.fromIterable(fileImportEntityList)
                .concatMap(new Function<FileImportEntity, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(@NonNull FileImportEntity fileImportEntity) throws Exception {
                        FileMove fileMove = new FileMove(fileImportEntity.fromRepoId, fileImportEntity.fromDirPath,
                                fileImportEntity.fileName,
                                fileImportEntity.repoId, fileImportEntity.destDirPath, "move");
                        if (fileImportEntity.fileId != null && (fileImportEntity.destFolderId != null || fileImportEntity.targetFileId != null)) {

                            fileMove = new FileMove(fileImportEntity.fromRepoId, fileImportEntity.fromDirPath,
                                    fileImportEntity.fileName,
                                    fileImportEntity.destFolderId, fileImportEntity.destDirPath, "move");
                            fileMove.setTargetFileId(fileImportEntity.destFolderId);
                            fileMove.setSourceFileId(fileImportEntity.fileId);
                            // As in fileCopy, an empty or constant destFolderId puts the real
                            // source and destination repo ids back.
                            if (TextUtils.isEmpty(fileImportEntity.destFolderId) || "0000000000000000000000000000000000000000".equals(fileImportEntity.destFolderId)) {
                                fileMove.setDst_repo_id(fileImportEntity.repoId);
                                fileMove.setSrc_repo_id(fileImportEntity.fromRepoId);
                            }

                            if (!TextUtils.isEmpty(fileImportEntity.targetFileId)) {
                                fileMove.setTargetFileId(fileImportEntity.targetFileId);
                            }
                            if (fileImportEntity.isDir) {
                                fileMove.setDirent_type("dir");
                            } else {
                                fileMove.setDirent_type("file");
                            }
                        }
                        return DocRetrofitServiceFactory
                                .getSFileApiService()
                                .fileMove(fileMove);
                    }
                });
    }

    /**
     * 获取我参与的项目列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Observable<List<SimpleProjectEntity>> getProjectList(int pageIndex, int pageSize) {
        // The status list and the permission list are sent verbatim as fixed strings; paging comes
        // from the arguments.
        return DocRetrofitServiceFactory
                .getAlphaApiService()
                .projectQueryAll(
                        pageIndex, pageSize,
                        "0,2,7",
                        "MAT:matter.matterSelf:view,MAT:matter.task:view,MAT:matter.task:edit,MAT:matter.document:readwrite")
                .map(new Function<ResEntity<List<SimpleProjectEntity>>, List<SimpleProjectEntity>>() {
                    @Override
                    public List<SimpleProjectEntity> apply(@io.reactivex.annotations.NonNull ResEntity<List<SimpleProjectEntity>> listResEntity) throws Exception {

                        // A successful response with a null result becomes an empty list. A failed
                        // one throws ResponseException with code -2 and the server message, or a
                        // fixed text when the message is empty, which errors the stream.
                        if (listResEntity.succeed) {
                            return listResEntity.result == null ? new ArrayList<SimpleProjectEntity>() : listResEntity.result;
                        }

                        throw new ResponseException(-2, TextUtils.isEmpty(listResEntity.message) ? "succeed=false;message=null" : listResEntity.message);
                    }
                });
    }


    /**
     * 获取我的任务（含权限参与的）
     *
     * @param pageIndex
     * @param pageSize
     * @param orderBy
     * @param orderType
     * @return
     */
    public Observable<List<SimpleTaskEntity>> getMyTaskList(int pageIndex, int pageSize, String orderBy, String orderType, boolean hasDocPermission) {
        return DocRetrofitServiceFactory
                .getTaskApiService()
                .queryMyUnfinishedTaskWithDocRight(pageIndex, pageSize, orderBy, orderType,hasDocPermission)
                .map(new ResEntitySimpleFunction<TaskEntityWapper>())
                .map(new Function<TaskEntityWapper, List<SimpleTaskEntity>>() {
                    @Override
                    public List<SimpleTaskEntity> apply(TaskEntityWapper taskEntityWapper) throws Exception {
                        // After ResEntitySimpleFunction, a null wrapper or null data becomes an
                        // empty list, so a successful emission always carries a list.
                        if (taskEntityWapper != null && taskEntityWapper.data != null) {
                            return taskEntityWapper.data;
                        } else {
                            return new ArrayList<SimpleTaskEntity>();
                        }
                    }
                });
    }

    /**
     * 上传本地附件
     *
     * @return
     */
    public Observable<JsonElement> uploadFileFromLocal(String taskId, String uploadPath, boolean hasEffectRepeatsParam, boolean effectRepeats, Map<String, RequestBody> params) {
        // Text parts are written into the caller's own map, replacing any taskId, uploadPath or
        // effectRepeats already there, and this happens when the method is called, before anyone
        // subscribes.
        params.put("taskId", RequestUtils.createTextBody(taskId));
        // An empty or null uploadPath falls back to the root "/".
        if (!TextUtils.isEmpty(uploadPath)) {
            params.put("uploadPath", RequestUtils.createTextBody(uploadPath));
        } else {
            params.put("uploadPath", RequestUtils.createTextBody("/"));
        }
        // effectRepeats is sent as "1" or "0" only when hasEffectRepeatsParam is true; otherwise
        // that key is left as the caller had it.
        if (hasEffectRepeatsParam) {
            params.put("effectRepeats", RequestUtils.createTextBody(effectRepeats ? "1" : "0"));
        }
        return DocRetrofitServiceFactory
                .getTaskApiService()
                .uploadFileFromLocal(params)
                .map(new ResEntitySimpleFunction<JsonElement>());
    }


}
