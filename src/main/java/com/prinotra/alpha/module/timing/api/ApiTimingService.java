/*
 * Declares the Retrofit endpoints of the timing module, under two path prefixes that resolve
 * against the base URL the service is built with. The Observable methods are called by
 * TimingRepository, which builds their JSON bodies from timing items. The Call methods return a
 * Retrofit Call that the caller must execute or enqueue itself. Every response is wrapped in
 * ResEntity, whose result type varies per endpoint.
 */
package com.prinotra.alpha.module.timing.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.TimingStatisticEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiTimingService {

    /**
     * Returns the members list used for timing permissions, with no parameters.
     */
    @GET("ilaw/api/v1/auth/get/members")
    Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTimeMembers();

    /**
     * Despite its name, the first argument fills the {id} path segment. TimingRepository passes a
     * timing pkId there, with a body that sets anomalyStatus to 1.
     */
    @PUT("taskserver/api/v2/timing/timing/{id}/anomalyStatus")
    Observable<ResEntity<JsonElement>> anomalyStatus(@Path("id") String anomalyStatus,
                                                     @Body RequestBody requestBody);

    /**
     * The body is a JSON array of objects that each hold only pkId, as built by TimingRepository.
     * type travels in the query string, not in the body.
     */
    @POST("taskserver/api/v2/timing/timing/batch-pass")
    Observable<ResEntity<JsonElement>> finishApproveTimes(@Body RequestBody task, @Query("type") int type);

    /**
     * Takes the same pkId-array body and type query as batch-pass, so callers can build either
     * request from the same item list.
     */
    @POST("taskserver/api/v2/timing/timing/batch-revoke")
    Observable<ResEntity<JsonElement>> cancleApproveTimes(@Body RequestBody task, @Query("type") int type);

    /**
     * Takes the same pkId-array body as the approval calls, with clientId added as a query
     * parameter.
     */
    @POST("taskserver/api/v2/timing/timing/deleteTimings")
    Observable<ResEntity<JsonElement>> deleteBatchTime(@Body RequestBody task, @Query("clientId") String clientId);

    /**
     * All five values are sent as query parameters. The times are strings here, unlike the long
     * workDate of userTimesQuery.
     */
    @GET("taskserver/api/v2/timing/statistics/personal/linechart")
    Observable<ResEntity<TimingStatisticEntity>> getTimingStatistic2(@Query("type") String type,
                                                                     @Query("startTime") String startTime,
                                                                     @Query("endTime") String endTime,
                                                                     @Query("createUserId") String createUserId,
                                                                     @Query("isHiddenSelf") int isHiddenSelf);

    /**
     * 开始计时, 服务端先结束该用户正在进行的计时
     */
    @POST("ilaw/api/v2/timing/timing/start")
    Call<ResEntity<TimeEntity.ItemEntity>> timerStart(@Body RequestBody body);

    /**
     * 结束当前计时
     */
    @PUT("ilaw/api/v2/timing/timing/stop")
    Call<ResEntity<TimeEntity.ItemEntity>> timerStop(@Query("clientId") String clientId);

    /**
     * 当前正在进行的计时, 没有时 result 为 null
     */
    @GET("ilaw/api/v2/timing/timing/running")
    Call<ResEntity<TimeEntity.ItemEntity>> timerRunningQuery();

    /**
     * Fetches one timing by the id in the path.
     */
    @GET("ilaw/api/v2/timing/timing/{id}")
    Call<ResEntity<TimeEntity.ItemEntity>> timingDetailQuery(@Path("id") String id);

    /**
     * 补录计时
     */
    @POST("ilaw/api/v2/timing/timing")
    Call<ResEntity<TimeEntity.ItemEntity>> timingAdd(@Body RequestBody body);

    /**
     * Sends the JSON body to the timing named by the {id} path segment.
     */
    @PUT("ilaw/api/v2/timing/timing/{id}")
    Call<ResEntity<TimeEntity.ItemEntity>> timingUpdate(@Path("id") String id, @Body RequestBody body);

    /**
     * 某用户某天的计时, workDate 为当天任意时刻的毫秒数
     */
    @GET("ilaw/api/v2/timing/timing/user/{userId}")
    Call<ResEntity<TimeEntity>> userTimesQuery(@Path("userId") String userId, @Query("workDate") long workDate);

    /**
     * 某项目的计时
     */
    @GET("ilaw/api/v2/timing/timing/matter/{matterId}")
    Call<ResEntity<TimeEntity>> matterTimesQuery(@Path("matterId") String matterId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
