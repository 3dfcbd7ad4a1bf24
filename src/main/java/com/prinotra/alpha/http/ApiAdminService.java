/*
 * Declares the one Retrofit call that asks the admin service to check for an app update, with
 * environment and app type filled into the URL path.
 */
package com.prinotra.alpha.http;

import com.prinotra.alpha.entity.bean.AppVersionEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiAdminService {

    @GET("admin/api/v1/apps/{environment}/{appType}/versions/checkUpdate")
    Call<ResEntity<AppVersionEntity>> checkUpdateAPK(@Path("environment") String environment, @Path("appType") String appType);
}
