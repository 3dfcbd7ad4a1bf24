package com.prinotra.alpha.document.http;

import com.google.gson.JsonElement;
import com.prinotra.alpha.document.fileimport.model.FolderEntity;
import com.prinotra.alpha.document.fileimport.model.PageSearchModel;
import com.prinotra.alpha.document.fileimport.model.RepoEntity;
import com.prinotra.alpha.document.fileimport.model.RepoSearchModelJson;
import com.prinotra.alpha.document.fileimport.model.request.FileMove;
import com.prinotra.alpha.document.fileimport.model.request.RepoQueryRequest;
import com.prinotra.alpha.document.http.request.SearchFile;
import com.prinotra.alpha.provider.model.ResEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 文件导入用到的 seafile 文档服务
 */
public interface ApiSFileService {

    /**
     * 分页查询资料库
     */
    @POST("document-engine/api/v1/repos/query")
    Observable<ResEntity<List<RepoEntity>>> documentRootQueryObservable2(@Body RepoQueryRequest request);

    /**
     * 文件夹下的子目录/文件，repoToken 为加密资料库的令牌
     */
    @GET("document-engine/api/v1/dir")
    Observable<ResEntity<List<FolderEntity>>> getFolderList(@Query("repoId") String repoId,
                                                            @Query("folderId") String parentFolderId,
                                                            @Header("repo-token") String repoToken);

    /**
     * 搜索资料库
     */
    @GET("document-engine/api/v1/repos/search")
    Observable<ResEntity<RepoSearchModelJson>> repoSearch(@Query("q") String keyword,
                                                          @Query("type") String type,
                                                          @Query("shared_from") String sharedFrom,
                                                          @Query("not_shared_from") String notSharedFrom,
                                                          @Query("permission") String permission,
                                                          @Query("with_permission") String withPermission,
                                                          @Query("nameNotContains") String nameNotContains);

    /**
     * 全文检索文件/文件夹
     */
    @POST("document-engine/api/v1/file/search")
    Observable<ResEntity<PageSearchModel>> fileSearch(@Body SearchFile searchFile);

    /**
     * 文件/文件夹 移动或复制
     */
    @POST("document-engine/api/v1/file/move")
    Observable<JsonElement> fileMove(@Body FileMove fileMove);
}
