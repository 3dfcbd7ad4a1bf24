/*
 * Singleton that implements TimingDataSource by forwarding each call to the Retrofit timing
 * service. For the list-based calls it first turns the item list into a JSON array of pkId
 * objects. anomalyStatus sends a fixed body that sets the status to 1. The returned Observables
 * are passed back unchanged, so the caller chooses the schedulers and subscribes.
 */
package com.prinotra.alpha.module.timing.source;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.timing.common.TimeParamConstant;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.RequestUtils;

import io.reactivex.Observable;

import java.util.List;

public class TimingRepository implements TimingDataSource {
    /**
     * Created on the first getInstance call and then reused for every later call.
     */
    private static TimingRepository instance;

    private TimingRepository() {
    }

    /**
     * The null check is not synchronized.
     */
    public static TimingRepository getInstance() {
        if (instance == null) {
            instance = new TimingRepository();
        }
        return instance;
    }

    @Override
    public Observable<ResEntity<List<TaskMemberWrapEntity>>> getPremissionTimeMembers() {
        return RetrofitServiceFactory.getTimingService().getPremissionTimeMembers();
    }

    @Override
    public Observable<ResEntity<JsonElement>> finishApproveTimes(List<TimeEntity.ItemEntity> timeList, int type) {
        // type is passed through unchanged as the query parameter.
        return RetrofitServiceFactory.getTimingService().finishApproveTimes(RequestUtils.createJsonBody(getApproveTimeJson(timeList)), type);
    }

    @Override
    public Observable<ResEntity<JsonElement>> cancleApproveTimes(List<TimeEntity.ItemEntity> timeList, int type) {
        return RetrofitServiceFactory.getTimingService().cancleApproveTimes(RequestUtils.createJsonBody(getApproveTimeJson(timeList)), type);
    }

    @Override
    public Observable<ResEntity<JsonElement>> deleteBatchTime(List<TimeEntity.ItemEntity> timeList, String clientId) {
        // Reuses the approval JSON builder, so delete sends the same pkId-only array as approve
        // and revoke.
        return RetrofitServiceFactory.getTimingService().deleteBatchTime(RequestUtils.createJsonBody(getApproveTimeJson(timeList)), clientId);
    }

    @Override
    public Observable<ResEntity<JsonElement>> anomalyStatus(String itemPkId) {
        // The item id becomes the {id} path segment, and the body always comes from
        // getAnomalyStatusJson.
        return RetrofitServiceFactory.getTimingService().anomalyStatus(itemPkId, RequestUtils.createJsonBody(getAnomalyStatusJson()));
    }

    /**
     * Builds the body for batch pass, revoke and delete. Example: items with pkId a and b, plus a
     * null entry, yield [{"pkId":"a"},{"pkId":"b"}]. An empty list yields [], and a null list
     * throws NullPointerException in the for-each.
     */
    private String getApproveTimeJson(List<TimeEntity.ItemEntity> timeList) {
        JsonArray array = new JsonArray();
        for (TimeEntity.ItemEntity entity : timeList) {
            // Null entries are skipped, so the array can be shorter than the list.
            if (entity != null) {
                JsonObject object = new JsonObject();
                object.addProperty(TimeParamConstant.PARAM_TIME_PKID, entity.pkId);
                array.add(object);
            }
        }
        return array.toString();
    }

    private String getAnomalyStatusJson() {
        JsonObject object = new JsonObject();
        // The value 1 equals TimeConsts.TIME_STATUS_NORMAL, so every call sends the same status.
        object.addProperty("anomalyStatus", 1);
        return object.toString();
    }
}
