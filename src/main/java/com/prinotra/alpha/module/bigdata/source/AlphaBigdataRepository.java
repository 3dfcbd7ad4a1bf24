/*
 * Data source for the search screens. It keeps search history per user and per type in a local
 * database, fetches text suggestions over HTTP, and builds page addresses for lists, details and
 * outside links. Each history call reads the login user id and maps the int type to a database
 * type name on the calling thread. It then does the database work on the RxJava io scheduler,
 * opening a fresh BigdataHistoryDbService in try-with-resources so the service is closed after
 * each call. Every returned Observable is composed with bindToLifecycle from the inherited view
 * model.
 */
package com.prinotra.alpha.module.bigdata.source;

import android.content.Context;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.common.db.BigdataHistoryDbService;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.bigdata.model.BigdataSearchResModel;
import com.prinotra.alpha.module.bigdata.model.BigdataSuggestModel;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AlphaBigdataRepository extends AlphaBaseViewModel implements AlphaBigdataSource {

    public AlphaBigdataRepository(Context context) {
        super(context);
    }

    @Override
    public Observable<List<BigdataHistoryModel>> getBigdataHistories(int type) {
        // Both values are read before the Observable is built, so they reflect the moment of this
        // call, not the moment of subscription.
        String localUserId = getLoginUserId();
        String dbType = getBigdataDbType(type);
        return Observable
                .fromCallable(new Callable<List<BigdataHistoryModel>>() {
                    @Override
                    public List<BigdataHistoryModel> call() throws Exception {
                        // try-with-resources closes the service even when the query throws, and
                        // fromCallable then delivers that exception to the subscriber as onError.
                        try (BigdataHistoryDbService service = new BigdataHistoryDbService(dbType, localUserId)) {
                            return service.queryTop5();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle());
    }

    @Override
    public Observable<Boolean> addBigdataHistory(int type, BigdataHistoryModel model) {
        String localUserId = getLoginUserId();
        String dbType = getBigdataDbType(type);
        return Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        try (BigdataHistoryDbService service = new BigdataHistoryDbService(dbType, localUserId)) {
                            // Emits true once save returns. Any exception from save goes to
                            // onError instead, so false is never emitted.
                            service.save(model);
                        }
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle());
    }

    @Override
    public Observable<Boolean> deleteBigdataHistory(int type, BigdataHistoryModel model) {
        String localUserId = getLoginUserId();
        String dbType = getBigdataDbType(type);
        return Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        try (BigdataHistoryDbService service = new BigdataHistoryDbService(dbType, localUserId)) {
                            // As with adding, true means delete returned without throwing.
                            service.delete(model);
                        }
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle());
    }

    @Override
    public Observable<Void> clearBigdataHistory(int type) {
        String localUserId = getLoginUserId();
        String dbType = getBigdataDbType(type);
        // Completable.fromAction converted with toObservable emits no items, only completion or an
        // error, so the Void type never carries a value.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                try (BigdataHistoryDbService service = new BigdataHistoryDbService(dbType, localUserId)) {
                    service.deleteAll();
                }
            }
        }).<Void>toObservable().subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle());

    }

    /**
     * Protected so a subclass can supply the user id; the value is passed with dbType to each
     * BigdataHistoryDbService.
     */
    protected String getLoginUserId() {
        return LoginInfoUtils.getLoginUserId();
    }

    @Override
    public Observable<List<BigdataSuggestModel>> getBigdataSuggest(int type, String text) {
        // Declared as a raw Observable, so its element type is only fixed by the
        // ResEntityListFunction map below.
        Observable suggestObservable;
        switch (type) {
            case BigdataConsts.BIGDATA_TYPE_CASES:
                suggestObservable = RetrofitServiceFactory
                        .getBigDataApiService()
                        .queryCases(text);
                break;
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                suggestObservable = RetrofitServiceFactory
                        .getBigDataApiService()
                        .queryJustice(text);
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                suggestObservable = RetrofitServiceFactory
                        .getBigDataApiService()
                        .queryLawrules(text);
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                suggestObservable = RetrofitServiceFactory
                        .getBigDataApiService()
                        .queryArticle(text);
                break;
            // Any type not listed falls back to the cases query.
            default:
                suggestObservable = RetrofitServiceFactory
                        .getBigDataApiService()
                        .queryCases(text);
                break;
        }
        // No subscribeOn is applied here, unlike the history methods, so the thread the request
        // runs on is decided by the API service or the subscriber.
        return suggestObservable
                .map(new ResEntityListFunction<>())
                .map(new Function<List<BigdataSearchResModel>, List<BigdataSuggestModel>>() {
                    @Override
                    public List<BigdataSuggestModel> apply(List<BigdataSearchResModel> list) throws Exception {
                        List<BigdataSuggestModel> result = new ArrayList<>();
                        // Flattens the groups in order. Each non-null group expands into its
                        // suggestions through convert2Model, so groups giving 2 and 3 suggestions
                        // yield one list of 5.
                        for (BigdataSearchResModel item : list) {
                            if (item == null) continue;
                            result.addAll(item.convert2Model());
                        }
                        return result;
                    }
                })
                .compose(this.bindToLifecycle());
    }

    public String getBigdataSearchUrl(int type, String text) {
        // The case list path is the default for the cases type and any unlisted type. text is
        // appended exactly as given, with no URL encoding.
        String suffix = "#/case-list?query=";
        switch (type) {
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                suffix = "#/judicial-list?query=";
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                suffix = "#/law-list?query=";
                break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                suffix = "#/similarity-list?query=";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                suffix = "#/proDoc-list?query=";
                break;
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                suffix = "#/auth?type=excellentCaseNew&query=";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                suffix = "#/auth?type=article&query=";
                break;
        }
        return "https://bigdata.example/" + suffix + text;
    }

    public String getBigdataDetailUrl(int type, String id, String keyword) {
        // Practical articles return early with an id-only path and ignore keyword. Every other
        // type appends the id, then ?query= and the keyword, and unlisted types use the case
        // detail path.
        String suffix = "#/case-detail/";
        switch (type) {
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                suffix = "#/judicial-detail/";
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                suffix = "#/law-detail/";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                return "https://bigdata.example/" + "#/auth?type=article&id=" + id;
        }
        return "https://bigdata.example/" + suffix + id + "?query=" + keyword;
    }

    public String getBigdataOutSideUrl(int type, String id) {
        // Every type other than practical articles and similarity gets this default path.
        String suffix = "#/auth?type=excellent&id=";
        if (type == BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES) {
            suffix = "#/auth?type=partner&id=";
        } else if (type == BigdataConsts.BIGDATA_TYPE_SIMILARITY) {
            suffix = "/#/auth?type=book&id=";
        }
        return "https://bigdata.example/" + suffix + id;
    }

    protected String getBigdataDbType(int type) {
        // The returned name is passed to BigdataHistoryDbService as its type. The cases type and
        // every unlisted type share this default, so they share one dbType.
        String dbType = "Cases";
        switch (type) {
            case BigdataConsts.BIGDATA_TYPE_JUSTICE:
                dbType = "justice";
                break;
            case BigdataConsts.BIGDATA_TYPE_LAWRULES:
                dbType = "lawrules";
                break;
            case BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES:
                dbType = "excellent";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES:
                dbType = "article";
                break;
            case BigdataConsts.BIGDATA_TYPE_SIMILARITY:
                dbType = "similarity";
                break;
            case BigdataConsts.BIGDATA_TYPE_PRO_DOC:
                dbType = "proDoc";
                break;
        }
        return dbType;
    }
}
