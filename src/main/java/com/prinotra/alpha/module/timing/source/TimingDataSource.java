/*
 * Contract for timing network operations that take timing items or ids, leaving it to the
 * implementation to turn them into request bodies. Every method returns an Observable wrapping a
 * ResEntity.
 */
package com.prinotra.alpha.module.timing.source;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TimingDataSource {
    Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTimeMembers();

    Observable<ResEntity<JsonElement>> finishApproveTimes(List<TimeEntity.ItemEntity> timeList, int type);

    Observable<ResEntity<JsonElement>> cancleApproveTimes(List<TimeEntity.ItemEntity> timeList, int type);

    Observable<ResEntity<JsonElement>> deleteBatchTime(List<TimeEntity.ItemEntity> timeList, String clientId);

    /**
     * Takes only the item id, so the implementation supplies the status value in the body.
     */
    Observable<ResEntity<JsonElement>> anomalyStatus(String itemPkId);
}
