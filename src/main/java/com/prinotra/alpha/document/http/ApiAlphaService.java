/*
 * Declares Retrofit endpoints for the project list, a document storage token, office libraries, an
 * office admin lookup and removal of files from a safe box. Most calls return RxJava Observables,
 * which send nothing until subscribed. The token query instead returns a Retrofit Call, which the
 * caller executes directly or with a callback. Paths without a leading slash resolve under the
 * base URL's path. The two removal paths start with a slash, so they resolve from the host root.
 */
package com.prinotra.alpha.document.http;

import com.google.gson.JsonElement;
import com.prinotra.alpha.document.common.SFileTokenEntity;
import com.prinotra.alpha.document.fileimport.model.RepoEntity;
import com.prinotra.alpha.document.fileimport.model.SimpleProjectEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiAlphaService {
    /**
     * 查询我的项目列表
     */
    @GET("ilaw/api/v1/matters")
    Observable<ResEntity<List<SimpleProjectEntity>>> projectQueryAll(@Query("pageindex") int pageIndex,
                                                                     @Query("pagesize") int pageSize,
                                                                     @Query("status") String status,
                                                                     @Query("pmsTypes") String projectRolesStr);

    @GET("ilaw/api/v2/documents/getToken")
    Call<SFileTokenEntity<String>> sFileTokenQuery();

    /**
     * desc is a boxed Boolean. Retrofit omits a query parameter that is passed as null, so a null
     * leaves the ordering direction to the server.
     */
    @GET("ilaw/api/v2/documents/my/officeLibs")
    Observable<ResEntity<List<RepoEntity>>> getOfficeLibsObservable(@Query("permissionType") String permissionType,
                                                                           @Query("desc") Boolean desc,
                                                                           @Query("orderBy") String orderBy);
    @GET("ilaw/api/v2/documents/getOfficeAdmin")
    Observable<String> getOfficeAdminObservable(@Query("userId") String userId);

    /**
     * 从我的文件中中删除文件 文件资料
     */
    @POST("/matterserver/api/v2/matterSafeBox/removeSafeBox")
    Observable<JsonElement> fileSafeBoxRemove(@Body Map<String, String> body);

    /**
     * 【后台】从我的文件中移除指定任务附件文件
     * /taskserver/api/v1/tasks/attachment/removeTaskFileFormSafeBox
     */
    @POST("/taskserver/api/v1/tasks/attachment/removeTaskFileFormSafeBox")
    Observable<JsonElement> removeTaskFileFormSafeBox(@Body HashMap<String, Object> body);
}
