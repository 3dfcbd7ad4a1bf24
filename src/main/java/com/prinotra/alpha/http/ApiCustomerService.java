package com.prinotra.alpha.http;

import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Description :客户秘书相关
 */

public interface ApiCustomerService {

    //客户权限 编码单个
    @GET("ilaw/api/v2/permission/auth/hasRight")
    Observable<ResEntity<Boolean>> checkHasRightObservable(@Query("permissionString") String permissionString);

    //叕一个示例 返回一个List
    @GET("permission/api/v1/permission/auth/hasRights")
    Observable<ResEntity<List<Object>>> checkHasRightsObservable(@Query("permissionStrings") String permissionStrings);
}
