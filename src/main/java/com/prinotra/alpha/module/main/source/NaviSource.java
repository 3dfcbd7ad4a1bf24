/*
 * Declares the workbench navigation data calls, each returned as an RxJava Observable. They cover
 * fetching and saving navigation pagers, singly or grouped by user email, loading item content,
 * per-item task and approval streams, and task, member and approval lists.
 */
package com.prinotra.alpha.module.main.source;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  工作台接口
 */

public interface NaviSource {

    Observable<JsonObject> getTicket(String pwd);

    Observable<ResEntity<JsonObject>> updatePager(NaviPagerEntity naviPagerEntity);

    Observable<ResEntity<JsonElement>> updateGroupPagers(List<NaviPagerEntity> pagers);

    Observable<ArrayList<NaviPagerEntity>> getNaviPager();

    /**
     * The cached item list is passed in together with the password, and the result has the same
     * element type as that list.
     */
    Observable<ArrayList<NaviItemEntity>> getNaviItemContent(String pwd, ArrayList<NaviItemEntity> cacheNaviItemEntities);

    Observable<ArrayList<NaviPagerEntity>> getGroupPagers(String userEmail);

    Observable<NaviItemEntity> getItemTaskObservable(NaviItemEntity naviItemEntity);

    Observable<NaviItemEntity> getItemApproveObservable(NaviItemEntity naviItemEntity);

    Observable<List<TaskItemEntity>> getTasksList(NaviTaskEntity naviTaskEntity, int i);

    Observable<List<TaskMemberEntity>> getMemeberList(String projectId);

    Observable<List<ApproveEntity>> getApproves(NaviApproveEntity naviApproveEntity, int i);

    /**
     * Takes a pager list and emits one of the same type, so it can follow getNaviPager or
     * getGroupPagers in a chain.
     */
    Observable<ArrayList<NaviPagerEntity>> getTodayTime(ArrayList<NaviPagerEntity> models);
}
