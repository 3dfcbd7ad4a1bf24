/*
 * Contract for search history per type (list, add, delete, clear) and for text suggestions, with
 * every result returned as an RxJava Observable.
 */
package com.prinotra.alpha.module.bigdata.source;

import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.bigdata.model.BigdataSuggestModel;

import io.reactivex.Observable;

import java.util.List;

public interface AlphaBigdataSource {


    Observable<List<BigdataHistoryModel>> getBigdataHistories(int type);

    Observable<Boolean> addBigdataHistory(int type, BigdataHistoryModel historyModel);

    Observable<Boolean> deleteBigdataHistory(int type, BigdataHistoryModel model);

    /**
     * Emits no items, so callers must watch for completion rather than onNext.
     */
    Observable<Void> clearBigdataHistory(int type);

    Observable<List<BigdataSuggestModel>> getBigdataSuggest(int type, String text);


}
