package com.prinotra.alpha.module.timing.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.timing.model.TimingStatisticEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the timing module. Each call returns a cold Observable, so no request is
 * sent until something subscribes.
 */
public interface ApiTimingService {

    @GET("ilaw/api/v1/auth/get/members")
    Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTimeMembers();

    /**
     * The first argument fills {id} in the path. TimingRepository passes a timing pkId here, not a
     * status value.
     */
    @PUT("taskserver/api/v2/timing/timing/{id}/anomalyStatus")
    Observable<ResEntity<JsonElement>> anomalyStatus(@Path("id") String anomalyStatus,
                                                     @Body RequestBody requestBody);

    /**
     * The body is a JSON array of {pkId} objects. type is sent unchanged as a query parameter.
     */
    @POST("taskserver/api/v2/timing/timing/batch-pass")
    Observable<ResEntity<JsonElement>> finishApproveTimes(@Body RequestBody task, @Query("type") int type);

    @POST("taskserver/api/v2/timing/timing/batch-revoke")
    Observable<ResEntity<JsonElement>> cancleApproveTimes(@Body RequestBody task, @Query("type") int type);

    /**
     * Only the pkIds in the body select what is deleted. clientId travels in the query string.
     */
    @POST("taskserver/api/v2/timing/timing/deleteTimings")
    Observable<ResEntity<JsonElement>> deleteBatchTime(@Body RequestBody task, @Query("clientId") String clientId);

    /**
     * All dates are passed as strings, so their format is whatever the caller sends. Nothing here
     * converts them.
     */
    @GET("taskserver/api/v2/timing/statistics/personal/linechart")
    Observable<ResEntity<TimingStatisticEntity>> getTimingStatistic2(@Query("type") String type,
                                                                     @Query("startTime") String startTime,
                                                                     @Query("endTime") String endTime,
                                                                     @Query("createUserId") String createUserId,
                                                                     @Query("isHiddenSelf") int isHiddenSelf);
}
