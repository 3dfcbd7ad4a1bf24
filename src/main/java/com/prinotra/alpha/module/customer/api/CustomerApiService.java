/*
 * Declares the customer REST endpoints as a Retrofit interface. They cover one customer's detail,
 * create, update and delete, a paged name search, the collected list, and adding or removing a
 * collection mark. Every call returns an RxJava Observable of a ResEntity wrapper, so nothing is
 * sent until a caller subscribes; callers pick the threads and transform the payload. Create
 * answers with the new customer's id as a String, while update, delete and the collection calls
 * answer with a Boolean.
 */
package com.prinotra.alpha.module.customer.api;

import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.provider.http.RetrofitService;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description  客户详情、新建、编辑、删除、搜索与收藏
 */
public interface CustomerApiService {

    /**
     * Builds the service through RetrofitService.getApiService with the fixed base address on
     * every call; the forms in this document call get() once per request.
     */
    static CustomerApiService get() {
        return RetrofitService.getApiService("https://service.example/", CustomerApiService.class);
    }

    //客户详情
    @GET("ilaw/api/v2/customers/{id}")
    Observable<ResEntity<ContactDeatilBean>> customerDetailQuery(@Path("id") String id);

    //新建客户, 返回客户id
    @POST("ilaw/api/v2/customers")
    Observable<ResEntity<String>> customerCreate(@Body ContactDeatilBean body);

    //编辑客户
    @PUT("ilaw/api/v2/customers/{id}")
    Observable<ResEntity<Boolean>> customerUpdate(@Path("id") String id, @Body ContactDeatilBean body);

    //删除客户
    @DELETE("ilaw/api/v2/customers/{id}")
    Observable<ResEntity<Boolean>> customerDelete(@Path("id") String id);

    //按名称搜索客户(分页)
    @GET("ilaw/api/v2/customers/search")
    Observable<ResEntity<List<CustomerEntity>>> customerSearch(@Query("name") String name,
                                                               @Query("type") String type,
                                                               @Query("pageindex") int pageIndex,
                                                               @Query("pagesize") int pageSize);

    //我收藏的客户
    @GET("ilaw/api/v2/customers/collected")
    Observable<ResEntity<List<CustomerEntity>>> collectedCustomersQuery();

    //收藏客户
    @POST("ilaw/api/v2/customers/{id}/collect")
    Observable<ResEntity<Boolean>> customerCollect(@Path("id") String id);

    //取消收藏
    @DELETE("ilaw/api/v2/customers/{id}/collect")
    Observable<ResEntity<Boolean>> customerCollectCancel(@Path("id") String id);
}
