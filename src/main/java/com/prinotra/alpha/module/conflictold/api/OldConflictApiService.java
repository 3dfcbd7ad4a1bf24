package com.prinotra.alpha.module.conflictold.api;

import com.prinotra.alpha.module.conflictold.model.ConflictContactPageEntitySnapshot;
import com.prinotra.alpha.module.conflictold.model.ConflictLitigantPageEntity;
import com.prinotra.alpha.module.conflictold.model.ConflictOtherPageEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description  利冲接口使用旧的链接
 */
public interface OldConflictApiService {

    /**
     * 获取利冲结果（当事人）
     *
     * @param approId
     * @param queryString 索引字
     * @param queryType   检索方式：
     *                    L-当事人
     *                    R-相关方
     *                    C-客户
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v1/conflicts/queryConflicts")
    Observable<ResEntity<String>> getConflictLitigantsObservable(@Query(value = "appro_id") String approId,
                                                                 @Query(value = "queryString") String queryString,
                                                                 @Query(value = "queryType") String queryType,
                                                                 @Query(value = "pageIndex") int pageIndex,
                                                                 @Query(value = "pageSize") int pageSize);


    /**
     * 获取利冲结果（当事人）（上次检索结果）
     *
     * @param matterId
     * @param name
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("ilaw/api/v1/snapshots/{matterId}/litigants")
    Observable<ResEntity<ConflictLitigantPageEntity>> getConflictLitigantsSnapshotObservable(@Path("matterId") String matterId,
                                                                                             @Query(value = "keyword") String name,
                                                                                             @Query(value = "pageIndex") int pageIndex,
                                                                                             @Query(value = "pageSize") int pageSize);


    /**
     * 获取利冲结果（相关方）
     *
     * @param approId
     * @param queryString 索引字
     * @param queryType   检索方式：
     *                    L-当事人
     *                    R-相关方
     *                    C-客户
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v1/conflicts/queryConflicts")
    Observable<ResEntity<String>> getConflictOthersObservable(@Query(value = "appro_id") String approId,
                                                              @Query(value = "queryString") String queryString,
                                                              @Query(value = "queryType") String queryType,
                                                              @Query(value = "pageIndex") int pageIndex,
                                                              @Query(value = "pageSize") int pageSize);

    /**
     * 获取利冲结果（相关方）（上次检索结果）
     *
     * @param matterId
     * @param name
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("ilaw/api/v1/snapshots/{matterId}/others")
    Observable<ResEntity<ConflictOtherPageEntity>> getConflictOthersSnapshotObservable(@Path("matterId") String matterId,
                                                                                       @Query(value = "keyword") String name,
                                                                                       @Query(value = "pageIndex") int pageIndex,
                                                                                       @Query(value = "pageSize") int pageSize);

    /**
     * 获取利冲结果（客户）（上次检索结果）
     *
     * @param matterId
     * @param name
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("ilaw/api/v1/snapshots/{matterId}/clients")
    Observable<ResEntity<ConflictContactPageEntitySnapshot>> getConflictContactsSnapshotObservable(@Path("matterId") String matterId,
                                                                                                   @Query(value = "keyword") String name,
                                                                                                   @Query(value = "pageIndex") int pageIndex,
                                                                                                   @Query(value = "pageSize") int pageSize);
    /**
     * 获取利冲结果（客户）
     *
     * @param approId
     * @param queryString 索引字
     * @param queryType   检索方式：
     *                    L-当事人
     *                    R-相关方
     *                    C-客户
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("appro/api/v1/conflicts/queryConflicts")
    Observable<ResEntity<String>> getConflictContactsObservable(@Query(value = "appro_id") String approId,
                                                                @Query(value = "queryString") String queryString,
                                                                @Query(value = "queryType") String queryType,
                                                                @Query(value = "pageIndex") int pageIndex,
                                                                @Query(value = "pageSize") int pageSize);
}
