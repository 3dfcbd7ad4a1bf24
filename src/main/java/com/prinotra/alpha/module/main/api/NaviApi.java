/*
 * Declares Retrofit endpoints for saving a single configuration, reading and saving configuration
 * groups, and posting to the token tickets path. Each call returns an RxJava Observable of the
 * body wrapped in ResEntity, so nothing is sent until it is subscribed.
 */
package com.prinotra.alpha.module.main.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.module.main.model.NaviEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NaviApi {


    @POST("common/api/v1/configs/")
    Observable<ResEntity<JsonObject>> updatePager(@Body RequestBody requestBody);

    /**
     * Retrofit URL-encodes the groupName argument into the path, because encoded is not set.
     */
    @GET("common/api/v1/configs/groups/{groupName}")
    Observable<ResEntity<NaviEntity>> getGroupPagers(@Path(value = "groupName") String groupName);

    @POST("common/api/v1/configs/groups")
    Observable<ResEntity<JsonElement>> updateGroupPagers(@Body RequestBody requestBody);


    @POST("user/api/v1/token/tickets")
    Observable<ResEntity<JsonObject>> getTickets(@Body RequestBody requestBody);

}
