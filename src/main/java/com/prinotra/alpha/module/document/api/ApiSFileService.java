/*
 * Declares the Retrofit endpoints of the document engine for libraries, folders, files, trash,
 * versions and share links. Paths are relative to the base URL, except the two upload calls, whose
 * @Url takes the absolute link from an upload-link endpoint, so every upload needs that query
 * first. Most replies come wrapped in ResEntity, the upload link comes as a plain String, and
 * upload results and uploaded-byte counts come as raw JsonElement. Observable methods suit RxJava
 * chains and Call methods suit execute or enqueue. Retrofit leaves a query parameter out of the
 * URL when its value is null.
 */
package com.prinotra.alpha.module.document.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.document.model.FileVersionEntity;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.ShareLinkEntityWrapper;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.RepoQueryRequest;
import com.prinotra.alpha.module.document.model.RepoSearchModelJson;
import com.prinotra.alpha.module.document.model.SFileSearchPage;
import com.prinotra.alpha.module.document.model.request.CreateFolderReq;
import com.prinotra.alpha.module.document.model.request.FileRename;
import com.prinotra.alpha.module.document.model.request.FolderRename;
import com.prinotra.alpha.module.document.model.request.SearchFile;
import com.prinotra.alpha.provider.model.ResEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * seafile 文档服务：资料库、文件夹、文件的查询、删除、上传与下载地址
 */
public interface ApiSFileService {

    /**
     * 分页查询资料库
     */
    @POST("document-engine/api/v1/repos/query")
    Observable<ResEntity<List<RepoEntity>>> documentRootQueryObservable2(@Body RepoQueryRequest request);

    /**
     * 删除资料库，多个id以逗号分隔
     */
    @DELETE("document-engine/api/v1/repos")
    Observable<ResEntity<String>> docRootDelete(@Query("repoIds") String repoIds);

    /**
     * 搜索资料库
     */
    @GET("document-engine/api/v1/repos/search")
    Observable<ResEntity<RepoSearchModelJson>> repoSearch(@Query("q") String keyword,
                                                          @Query("type") String type,
                                                          @Query("shared_from") String sharedFrom,
                                                          @Query("not_shared_from") String notSharedFrom,
                                                          @Query("nameNotContains") String nameNotContains);

    /**
     * 全文检索文件/文件夹
     */
    @POST("document-engine/api/v1/file/search")
    Observable<ResEntity<SFileSearchPage>> fileSearch(@Body SearchFile searchFile);

    /**
     * 加密资料库解密
     */
    @POST("document-engine/api/v1/repos/decrypt")
    Observable<ResEntity<Boolean>> decodeDB(@Query("repoId") String repoId, @Query("password") String password);

    /**
     * 删除文件夹
     */
    @DELETE("document-engine/api/v1/dir")
    Observable<ResEntity<String>> folderDeleteObservable(@Query("repoId") String repoId,
                                                         @Query("p") String path,
                                                         @Query("fileId") String fileId);

    /**
     * 删除文件
     */
    @DELETE("document-engine/api/v1/file")
    Observable<ResEntity<String>> fileDeleteObservable(@Query("repoId") String repoId,
                                                       @Query("p") String path,
                                                       @Query("fileId") String fileId);

    /**
     * 文件/文件夹详情
     */
    @GET("document-engine/api/v1/file/detail")
    Observable<ResEntity<FolderDocumentEntity>> seaFileDetailsObservable(@Query("repoId") String repoId,
                                                                         @Query("p") String path,
                                                                         @Query("type") String type);

    /**
     * Call form of the detail query, for use outside RxJava; unlike seaFileDetailsObservable it
     * sends no type parameter.
     */
    @GET("document-engine/api/v1/file/detail")
    Call<ResEntity<FolderDocumentEntity>> seaFileDetails(@Query("repoId") String repoId, @Query("p") String path);

    /**
     * 上传地址
     */
    @GET("document-engine/api/v1/repos/upload-link")
    Observable<String> sfileUploadUrlQueryObservable(@Query("repoId") String repoId,
                                                     @Query("op") String op,
                                                     @Query("p") String path);

    @GET("document-engine/api/v1/repos/upload-link")
    Call<String> sfileUploadUrlQueryCall(@Query("repoId") String repoId,
                                         @Query("op") String op,
                                         @Query("p") String path);

    /**
     * 整个文件上传到上传地址
     */
    @Multipart
    @POST
    Observable<JsonElement> sfileUploadFileObservable(@Url String uploadUrl, @PartMap Map<String, RequestBody> params);

    /**
     * 分块上传到上传地址
     */
    @Multipart
    @POST
    Call<JsonElement> fileMultiUploadFileCall(@Url String uploadUrl,
                                              @Header("Content-Range") String contentRange,
                                              @Header("Content-Disposition") String contentDisposition,
                                              @PartMap Map<String, RequestBody> params);

    /**
     * 已上传的字节数(断点续传)
     */
    @GET("document-engine/api/v1/repos/file-uploaded-bytes")
    Call<JsonElement> getUploadedBytesCall(@Query("repoId") String repoId,
                                           @Query("file_name") String fileName,
                                           @Query("parent_dir") String parentDir);

    /**
     * 下载地址
     */
    @GET("document-engine/api/v1/file/download-link")
    Observable<ResEntity<String>> sFileDownloadUrlQuery2(@Query("repoId") String repoId,
                                                         @Query(value = "p", encoded = true) String path,
                                                         @Query("fileId") String fileId);

    /**
     * Overload that adds versionId to target one stored version. p is sent as given (encoded =
     * true), so the caller must percent-encode it; e.g. a folder named "a b" must be passed as
     * "/a%20b".
     */
    @GET("document-engine/api/v1/file/download-link")
    Observable<ResEntity<String>> sFileDownloadUrlQuery2(@Query("repoId") String repoId,
                                                         @Query(value = "p", encoded = true) String path,
                                                         @Query("fileId") String fileId,
                                                         @Query("versionId") String versionId);

    /**
     * Call form of the versioned download-link query. versionId is the second argument here but
     * the fourth in the Observable overload, so positional arguments must not be carried over
     * unchanged. A null versionId is left out of the URL.
     */
    @GET("document-engine/api/v1/file/download-link")
    Call<ResEntity<String>> sFileDownloadUrlQueryCall(@Query("repoId") String repoId,
                                                      @Query("versionId") String versionId,
                                                      @Query(value = "p", encoded = true) String path,
                                                      @Query("fileId") String fileId);

    /**
     * 新建资料库
     */
    @POST("document-engine/api/v1/repos")
    Observable<ResEntity<RepoEntity>> repoCreate(@Query("name") String name);

    /**
     * 资料库重命名
     */
    @PUT("document-engine/api/v1/repos/{repoId}")
    Observable<ResEntity<String>> repoRename(@Path("repoId") String repoId, @Query("name") String name);

    /**
     * 资料库详情
     */
    @GET("document-engine/api/v1/repos/{repoId}")
    Observable<ResEntity<RepoEntity>> repoDetail(@Path("repoId") String repoId);

    /**
     * 文件夹内容
     */
    @GET("document-engine/api/v1/dir/list")
    Observable<ResEntity<List<FolderDocumentEntity>>> folderDocumentQuery(@Query("repoId") String repoId, @Query("p") String path);

    /**
     * 新建文件夹
     */
    @POST("document-engine/api/v1/dir")
    Observable<ResEntity<FolderDocumentEntity>> folderCreate(@Body CreateFolderReq req);

    /**
     * 文件夹重命名
     */
    @POST("document-engine/api/v1/dir/rename")
    Observable<ResEntity<String>> folderRename(@Body FolderRename req);

    /**
     * 文件重命名
     */
    @POST("document-engine/api/v1/file/rename")
    Observable<ResEntity<String>> fileRename(@Body FileRename req);

    /**
     * 复制(copy)或移动(move)文件/文件夹，多个名称以逗号分隔
     */
    @POST("document-engine/api/v1/file/{operation}")
    Observable<ResEntity<String>> fileCopyOrMove(@Path("operation") String operation,
                                                 @Query("repoId") String repoId,
                                                 @Query("p") String parentDir,
                                                 @Query("file_names") String fileNames,
                                                 @Query("dst_repo") String dstRepo,
                                                 @Query("dst_dir") String dstDir);

    /**
     * 回收站
     */
    @GET("document-engine/api/v1/repos/{repoId}/trash")
    Observable<ResEntity<List<FolderDocumentEntity>>> trashQuery(@Path("repoId") String repoId);

    /**
     * 回收站还原
     */
    @POST("document-engine/api/v1/repos/{repoId}/trash/restore")
    Observable<ResEntity<String>> trashRestore(@Path("repoId") String repoId, @Query("p") String path);

    /**
     * 文件历史版本
     */
    @GET("document-engine/api/v1/file/history")
    Observable<ResEntity<List<FileVersionEntity>>> fileHistoryQuery(@Query("repoId") String repoId, @Query("p") String path);

    /**
     * 分享链接：查询、创建、删除
     */
    @GET("document-engine/api/v1/share-link")
    Observable<ResEntity<ShareLinkEntityWrapper>> shareLinkQuery(@Query("repoId") String repoId, @Query("p") String path);

    /**
     * expireDays is a primitive int, so it is always sent, 0 included, while a null password is
     * left out of the request.
     */
    @POST("document-engine/api/v1/share-link")
    Observable<ResEntity<ShareLinkEntityWrapper.ShareLinkEntity>> shareLinkCreate(@Query("repoId") String repoId,
                                                                                 @Query("p") String path,
                                                                                 @Query("password") String password,
                                                                                 @Query("expireDays") int expireDays);

    /**
     * Deletes by share link id, not by library and path as the query and create calls do.
     */
    @DELETE("document-engine/api/v1/share-link")
    Observable<ResEntity<String>> shareLinkDelete(@Query("shareLinkId") String shareLinkId);
}
