/*
 * Declares the Retrofit endpoints of the big-data module, each returning an RxJava Observable
 * wrapped in ResEntity. The three paged calls take pageIndex and pageSize as query parameters, and
 * the article and new-law lists also send a noLogin header. The four suggest calls share one
 * shape: a keyword in, a list of BigdataSearchResModel out.
 */
package com.prinotra.alpha.module.bigdata.api;

import com.prinotra.alpha.module.bigdata.model.BigDataPracticalArticlesBean;
import com.prinotra.alpha.module.bigdata.model.BigdataSearchResModel;
import com.prinotra.alpha.module.bigdata.model.NewLawExpressEntity;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface BigDataApiService {

    /**
     * 检索接口
     */
    @GET("iarticle-search/api/v1/article-column/list")
    Observable<ResEntity<ItemPageEntity<BigDataPracticalArticlesBean>>> alphaBigDataPracticalArticlesList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                                                                                          @Header("noLogin") String noLogin);

    /**
     * 新法速递
     */
    @GET("ilawregu-search/api/v1/lawregu/newLawExpress")
    Observable<ResEntity<NewLawExpressEntity>> newLawExpress(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                                             @Header("noLogin") String noLogin);

    /**
     * 推送结果
     */
    @GET("judgement-search/api/v1/search/subscriptionPush")
    Observable<ResEntity<List<NewLawExpressEntity.NewLawExpressDtosBean>>> subscriptionPush(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The keyword is marked encoded, so Retrofit adds it to the URL as given and callers must
     * percent-encode it first; the three suggest calls below work the same way.
     */
    @GET("judgement-search/api/v1/search/recommend/suggest")
    Observable<ResEntity<List<BigdataSearchResModel>>> queryCases(@Query(value = "keyword", encoded = true) String keyword);

    @GET("ilawregu-search/api/v1/lawregu/recommend/suggest")
    Observable<ResEntity<List<BigdataSearchResModel>>> queryLawrules(@Query(value = "keyword", encoded = true) String keyword);

    /**
     * The fixed fields parameters in the path are sent together with the keyword, so the request
     * asks for keywords and viewTitle.
     */
    @GET("judicialview/api/v1/judicialview/suggest?fields=keywords&fields=viewTitle")
    Observable<ResEntity<List<BigdataSearchResModel>>> queryJustice(@Query(value = "keyword", encoded = true) String keyword);

    @GET("iarticle-search/api/v1/article/recommend/suggest")
    Observable<ResEntity<List<BigdataSearchResModel>>> queryArticle(@Query(value = "keyword", encoded = true) String keyword);
}
