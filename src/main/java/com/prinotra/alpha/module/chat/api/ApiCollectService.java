package com.prinotra.alpha.module.chat.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.chat.model.CollectAndMsgIdPairBean;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description 收藏
 */
public interface ApiCollectService {

    /**
     * (搜索接口)
     * <p>
     * query 参数：
     *
     * @param query             非必需
     * @param sources           非必需
     * @param tags              非必需
     * @param category          非必需
     * @param businessType      耦合进去
     * @param businessId        耦合进去
     * @param extendedFunctions 扩展 当前只支持是否加入我的项目  matterFlag 是为1，否为0
     */
    @GET("ilaw/api/v1/favorites/search")
    Observable<ResEntity<CollectEntity>> collectSearch(
            @Query("businessType") String businessType,
            @Query("businessId") String businessId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("sources") List<Integer> sources,
            @Query("category") String category,
            @Query("tags") List<String> tags,
            @Query("query") String query,
            @Query("extendedFunctions") List<String> extendedFunctions
    );

    /**
     * 收藏
     */
    @POST("ilaw/api/v1/favorites")
    Call<ResEntity<String>/**收藏id集合*/> collectAdd(@Body RequestBody requestBody);

    /**
     * 取消收藏
     *
     * @param collectionId 收藏id
     */
    @DELETE("ilaw/api/v1/favorites/{collectionId}")
    Call<ResEntity<JsonElement>/*忽略结果*/> collectCancel(@Path("collectionId") String collectionId);

    /**
     * 编辑收藏
     * 对应收藏编辑、加备注、添加标签
     *
     * @param collectionId 收藏id
     */
    @PUT("ilaw/api/v1/favorites/{collectionId}")
    Call<ResEntity<JsonElement>/*忽略结果*/> collectUpdate(@Path("collectionId") String collectionId, @Body RequestBody requestBody);

    /**
     * 收藏详情
     *
     * @param collectionId 收藏id
     */
    @GET("ilaw/api/v1/favorites/{collectionId}")
    Call<ResEntity<CollectEntity.CollectionInfosBean>> collectDetail(@Path("collectionId") String collectionId);

    /**
     * 批量删除收藏
     */
    @POST("ilaw/api/v1/favorites/deletes")
    Call<ResEntity<JsonElement>/*忽略结果*/> collectDeleteBatch(@Body RequestBody requestBody);

    /**
     * 批量收藏关联项目
     */
    @POST("ilaw/api/v1/favorites/copyToMatter")
    Call<ResEntity<JsonElement>/*忽略结果*/> collectCopyToProjectBatch(@Body RequestBody requestBody);

    /**
     * 批量添加标签
     */
    @PUT("ilaw/api/v1/favorites/tags")
    Call<ResEntity<JsonElement>/*忽略结果*/> collectMultipleAddLabel(@Body RequestBody requestBody);

    /**
     * 协同人标签
     */
    @GET("ilaw/api/v1/favorites/getKeyWordList")
    Call<ResEntity<List<String>>> collectUserLabelGet();

    /**
     * 会话消息 获取当前会话内的收藏集合
     *
     * @param ope       2
     * @param sessionId 为消息id
     */
    @GET("ilaw/api/v1/favorites/stars")
    Call<ResEntity<List<CollectAndMsgIdPairBean>>> msgQueryAllCollectedIds(
            @Query("ope") int ope,
            @Query("sessionId") String sessionId);
}
