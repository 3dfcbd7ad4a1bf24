/*
 * Declares two task endpoints: a paged task query that returns a wrapped ResEntity, and a
 * multipart upload of a local attachment file. Both return RxJava Observables, so a request starts
 * only when something subscribes.
 */
package com.prinotra.alpha.document.http;

import com.google.gson.JsonElement;
import com.prinotra.alpha.document.fileimport.model.TaskEntityWapper;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiTaskService {
    /**
     * 查询我的任务列表（分页）(仅限未完成的任务)
     * /taskserver/api/v1/tasks/queryMyUnfinishedTaskWithDocRight
     */
    @GET("taskserver/api/v1/tasks/queryMyUnfinishedTaskWithDocRight")
    Observable<ResEntity<TaskEntityWapper>> queryMyUnfinishedTaskWithDocRight(@Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("matterId") String matterId,
                                                                      @Query("taskName") String taskName,
                                                                      @Query("queryMyTasksOnly") boolean queryMyTasksOnly);

    /**
     * 【后台】上传本地文件
     * /taskserver/api/v1/tasks/attachment/uploadFromFile
     */
    @Multipart
    @POST("taskserver/api/v1/tasks/attachment/uploadFromFile")
    Observable<ResEntity<JsonElement>> uploadFileFromLocal(@PartMap Map<String, RequestBody> body);
}
