/*
 * Supplies the main navigation screen's data as RxJava streams: the pager layout for the
 * phone_main_navi group, the task, approval and timing content that fills each pager item, and the
 * JSON that writes a changed pager back to the server. One lazily created instance is shared; it
 * keeps no per-call state, but writes results into the NaviItemEntity objects it is given and into
 * the shared NaviTimingEntity. Loading a pager's content sends each item through a request chosen
 * by its type, sorts the collected items, and uploads the pager first when a permission check
 * swapped a task item to the due-today list. Several branches read the application's
 * approveVersion and LoginInfoUtils flags, so results depend on the login state at the moment they
 * run.
 */
package com.prinotra.alpha.module.main.source;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.api.ApproveApiService;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approveold.api.OldApproveApiService;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.model.AccountState;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.model.NaviApproveVersionEntity;
import com.prinotra.alpha.module.main.model.NaviEntity;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.model.NaviTimingEntity;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.model.SimpleMatterInfoEntity;
import com.prinotra.alpha.module.task.model.TaskGroupInfoEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.timing.model.TimingStatisticEntity;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.AlphaPermissionManager;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.ThrowableConvertUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Description  仓库
 */
public class NaviRepository implements NaviSource {

    /**
     * Holds the single instance; volatile so that the double-checked creation in getInstance
     * publishes a fully constructed object to other threads.
     */
    private volatile static NaviRepository mInstance;

    /**
     * Private so that every caller goes through getInstance.
     */
    private NaviRepository() {

    }

    /**
     * Returns the shared instance, creating it on first use. The outer null check skips the lock
     * once the instance exists; the inner check under the class lock stops two threads that both
     * saw null from each creating one.
     */
    public static NaviRepository getInstance() {
        if (null == mInstance) {
            synchronized (NaviRepository.class) {
                if (null == mInstance) {
                    mInstance = new NaviRepository();
                }
            }
        }
        return mInstance;
    }

    /**
     * Asks the approval config service which approval version is configured. A successful response
     * counts as the new version only when result, its configValue and a version of exactly "v2"
     * are all present; any other successful payload gives false. An unsuccessful response and a
     * network failure both end in onErrorReturn, so the stream does not end with an error from
     * these steps.
     */
    public Observable<Boolean> getApproveVersion() {
        return RetrofitServiceFactory.getApproveApiService()
                .getApproveVersion("module-law-firm-management", "lawFirmManagement")
                .map(new Function<ResponseEntity<NaviApproveVersionEntity>, Boolean>() {
                    @Override
                    public Boolean apply(ResponseEntity<NaviApproveVersionEntity> response) throws Exception {
                        if (response.succeed) {
                            return response.result != null && response.result.configValue != null && "v2".equals(response.result.configValue.version);
                        }
                        // Throwing here, rather than returning false, sends a failed response to
                        // the fallback below instead of reporting the old version.
                        throw new Exception(response.message);
                    }
                })
                .onErrorReturn(new Function<Throwable, Boolean>() {
                    @Override
                    public Boolean apply(Throwable throwable) throws Exception {
                        // Falls back to the version already stored on the application, so a failed
                        // check keeps the current choice instead of forcing either version.
                        return BaseApplication.APPROVE_NEW == BaseApplication.getApplication().approveVersion;
                    }
                });
    }

    /**
     * 用户提醒接口
     *
     * @return
     */
    public Observable<ResEntity<AccountState>> checkAccountState() {
        // Runs the request on the io scheduler and delivers on the Android main thread; the
        // ResEntity wrapper is passed through unmapped, so callers check success themselves.
        return RetrofitServiceFactory
                .getAlphaApiService()
                .getUserReminder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 账号是否到期
     *
     * @return
     */
    public Observable<ResEntity<Boolean>> getIsExpire() {
        // Same io-to-main-thread switching and unmapped ResEntity as checkAccountState.
        return RetrofitServiceFactory
                .getAlphaApiService()
                .isExpire()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询@消息
     */
    public Observable<ResEntity<Integer>> getAtMenotReadCount() {
        // The unread count also stays inside its ResEntity wrapper, with the same thread switching
        // as the two calls above.
        return RetrofitServiceFactory
                .getAlphaApiService()
                .getAtMenotReadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    冻结后确认
     */
    public Observable<ResEntity<Boolean>> frozenConfirm(String frozenId) {
        // Unlike the three calls above, no schedulers are applied, so the request runs on
        // whichever thread subscribes.
        return RetrofitServiceFactory
                .getAlphaApiService()
                .frozenConfirm(frozenId);
    }


    // --------------------------------------数据类接口-----------------------------------------------

    /**
     * 获取今日计时总时间
     *
     * @param pagers
     * @return
     */
    @Override
    public Observable<ArrayList<NaviPagerEntity>> getTodayTime(ArrayList<NaviPagerEntity> pagers) {
        // Requests the day statistic for the logged-in user and, as a side effect, stores today's
        // timing sum in the NaviTimingEntity singleton. The pager list passed in is emitted back
        // unchanged, which lets getNaviPager chain this call without altering its result.
        return RetrofitServiceFactory
                .getTimingService()
                .getTimingStatistic2("day", "", "", LoginInfoUtils.getLoginUserId(), 1)
                .map(new ResEntityNotNullFunction<>(new TimingStatisticEntity()))
                .map(new Function<TimingStatisticEntity, ArrayList<NaviPagerEntity>>() {
                    @Override
                    public ArrayList<NaviPagerEntity> apply(TimingStatisticEntity countEntity) throws Exception {
                        // The value goes only to the NaviTimingEntity singleton, formatted by
                        // DateUtils.getHHmmIntegral; nothing in the emitted pagers carries it.
                        NaviTimingEntity.getInstance().setTodayTime(DateUtils.getHHmmIntegral(countEntity.todayTimingSum));
                        return pagers;
                    }
                })
                .compose(new OutTimeTransformer<ArrayList<NaviPagerEntity>>("获取今日计时"));
    }

    /**
     * 面板配置信息
     *
     * @return
     */
    @Override
    public Observable<ArrayList<NaviPagerEntity>> getNaviPager() {

        // Guests and trial accounts get a fixed local layout with no network request: one pager,
        // navi_page_1 at order 0, holding a task item, a timing item and a workbench item at
        // orders 0, 1 and 2. Because it returns before the zip below, this path neither hides
        // workbench entries by permission nor loads today's timing total.
        if (LoginInfoUtils.isNoLoginUer() || LoginInfoUtils.getIsTrial()) {
            ArrayList<NaviPagerEntity> naviPagerEntities = new ArrayList<>();
            NaviPagerEntity naviPagerEntity = new NaviPagerEntity();
            naviPagerEntity.configKey = "navi_page_1";
            naviPagerEntity.groupName = "phone_main_navi";
            naviPagerEntity.order = 0;
            naviPagerEntity.configValue = new NaviPagerEntity.ContentEntity();
            ArrayList<NaviItemEntity> naviItemEntities = new ArrayList<>();

            //我的任务
            NaviItemEntity myTaskItemEntity = new NaviItemEntity();
            // Raw data string in the shape getTaskJsonObject writes: task type 2 is the due-today
            // list, and taskStateType is 0.
            myTaskItemEntity.data = "{\"type\":2,\"taskStateType\":0}";
            myTaskItemEntity.type = "navi_type_task";
            myTaskItemEntity.order = 0;

            //我的计时
            NaviItemEntity timingItemEntity = new NaviItemEntity();
            // Timing items carry no data; getUploadParam likewise writes no data field for this
            // type.
            timingItemEntity.data = null;
            timingItemEntity.type = "navi_type_timing";
            timingItemEntity.order = 1;

            //工作台
            NaviItemEntity workBenchItemEntity = new NaviItemEntity();
            // The workbench item carries both a raw data string and a parsed NaviWorkBenchEntity
            // from MainNaviUtils.createDefaultWorkBenchList; getWorkBenchJsonObject serialises the
            // parsed entity, not this string.
            workBenchItemEntity.data = "{\"items\":[{\"type\":7,\"order\":0},{\"type\":1,\"order\":1},{\"type\":3,\"order\":2},{\"type\":4,\"order\":3}]}";
            workBenchItemEntity.type = "navi_type_work_bench";
            NaviWorkBenchEntity naviWorkBenchEntity = new NaviWorkBenchEntity();
            naviWorkBenchEntity.items = MainNaviUtils.createDefaultWorkBenchList();
            workBenchItemEntity.setNaviWorkBenchEntity(naviWorkBenchEntity);
            workBenchItemEntity.order = 2;

            //组装数据
            naviItemEntities.add(myTaskItemEntity);
            naviItemEntities.add(timingItemEntity);
            naviItemEntities.add(workBenchItemEntity);
            // Items are added in the same sequence as their order values, 0 to 2.
            naviPagerEntity.configValue.setPagerItems(naviItemEntities);

            naviPagerEntities.add(naviPagerEntity);

            // Observable.just emits this list synchronously on subscription.
            return Observable.just(naviPagerEntities);
        }

        //获取模板信息
        Observable<ArrayList<NaviPagerEntity>> groupPagersObservable = getGroupPagers("phone_main_navi");
        //获取无权限工作台
        Observable<List<NaviWorkBenchEntity.WorkBenchItem>> workbenchsObservable = getNoPermissionWorkbenchs();

        //合并两个操作并进行数据过滤，输出显示
        return Observable.zip(groupPagersObservable, workbenchsObservable, new BiFunction<ArrayList<NaviPagerEntity>, List<NaviWorkBenchEntity.WorkBenchItem>, ArrayList<NaviPagerEntity>>() {
            // zip waits for one emission from each source; an error reaching it from either source
            // ends the layout load with that error.
            @Override
            public ArrayList<NaviPagerEntity> apply(ArrayList<NaviPagerEntity> naviPagerEntities, List<NaviWorkBenchEntity.WorkBenchItem> workBenchItems) throws Exception {

                //模板循环，过滤无权限工作台
                for (NaviPagerEntity item : naviPagerEntities) {
                    //面板内容循环
                    for (NaviItemEntity item2 : item.getValue().getPagerItems()) {

                        //筛选工作台
                        if ("navi_type_work_bench".equals(item2.type)) {
                            NaviWorkBenchEntity naviWorkBenchEntity = item2.getNaviWorkBenchEntity();
                            //过滤不需要显示的工作台
                            if (naviWorkBenchEntity.items != null) {
                                // removeAll drops every workbench entry equal, under
                                // WorkBenchItem.equals, to one of the hidden entries, editing the
                                // pager item's own list in place; a workbench entity with null
                                // items is skipped.
                                naviWorkBenchEntity.items.removeAll(workBenchItems);
                            }
                        }

                    }
                }

                // The same list objects are passed on, now without the hidden workbench entries.
                return naviPagerEntities;
            }
        }).flatMap(new Function<ArrayList<NaviPagerEntity>, Observable<ArrayList<NaviPagerEntity>>>() {
            @Override
            public Observable<ArrayList<NaviPagerEntity>> apply(ArrayList<NaviPagerEntity> naviPagerEntities) throws Exception {

                //筛选计时
                for (NaviPagerEntity item : naviPagerEntities) {
                    ArrayList<NaviItemEntity> pagerItems = item.getValue().getPagerItems();
                    // 平台版去除审批面板
                    if (LoginInfoUtils.isPlatformType()) {
                        // Platform accounts lose every approval item; the Iterator is used because
                        // removing from the list inside a for-each would throw
                        // ConcurrentModificationException.
                        Iterator<NaviItemEntity> iterator = pagerItems.iterator();
                        while (iterator.hasNext()) {
                            NaviItemEntity next = iterator.next();
                            if ("navi_type_approve".equals(next.type)) {
                                iterator.remove();
                            }
                        }
                    }

                    // contains relies on NaviItemEntity.equals against a probe built from the
                    // timing type. At the first pager holding a timing item, the whole list goes
                    // to getTodayTime, which emits it back after loading today's total; pagers
                    // after that one are not visited by this loop. With no timing item anywhere,
                    // the list is emitted as is.
                    if (pagerItems.contains(new NaviItemEntity("navi_type_timing", false))) {
                        return getTodayTime(naviPagerEntities);
                    }
                }
                return Observable.just(naviPagerEntities);
            }
        });

    }

    /**
     * 获取审批列表
     *
     * @param type
     * @param pageIndex
     * @return
     */
    @Override
    public Observable<List<ApproveEntity>> getApproves(NaviApproveEntity type, int pageIndex) {

        // Picks one of three list queries by the panel's approval type, each asking for page
        // pageIndex with 20 rows: type 1 uses approvesQueryMyApplyObservable, type 3
        // approvesQueryCopyObservable, and every other type approvesQueryObservable.
        ApproveApiService approveApiService = RetrofitServiceFactory.getApproveApiService();

        Observable<ResEntity<ItemPageEntity<ApproveEntity>>> apiObservable;
        if (1 == type.type) {
            apiObservable = approveApiService.approvesQueryMyApplyObservable(pageIndex, 20, null, 1);
        } else if (3 == type.type) {
            apiObservable = approveApiService.approvesQueryCopyObservable(pageIndex, 20, null);
        } else {
            apiObservable = approveApiService.approvesQueryObservable(1, 1L, pageIndex, 20, "", null);
        }

        return apiObservable
                .map(new ResEntityNotNullFunction<>(new ItemPageEntity<ApproveEntity>()))
                .map(new Function<ItemPageEntity<ApproveEntity>, List<ApproveEntity>>() {
                    @Override
                    public ArrayList<ApproveEntity> apply(ItemPageEntity<ApproveEntity> entity) throws Exception {
                        // A page without items becomes an empty list, so this stream never emits
                        // null.
                        return null == entity.items ? new ArrayList<>() : entity.items;
                    }
                })
                .compose(new OutTimeTransformer<List<ApproveEntity>>("获取审批内容"));

    }

    /**
     * 获取审批列表
     *
     * @param type
     * @param pageIndex
     * @return
     */
    public Observable<List<OldApproveEntity>> getOldApproves(OldNaviApproveEntity type, int pageIndex) {

        // Old approval service: type 1 goes to approvesQueryMyApplyObservable and every other
        // type, including 3, to approvesQueryObservable, 20 rows per page.
        OldApproveApiService approveApiService = RetrofitServiceFactory.getOldApproveApiService();

        Observable<ResEntity<ItemPageEntity<OldApproveEntity>>> apiObservable;

        if (1 == type.type) {
            apiObservable = approveApiService.approvesQueryMyApplyObservable(pageIndex, 20, 1, null);
        } else {
            apiObservable = approveApiService.approvesQueryObservable(1, pageIndex, 20, "", 1, null);
        }

        return apiObservable
                .map(new ResEntityNotNullFunction<>(new ItemPageEntity<OldApproveEntity>()))
                .map(new Function<ItemPageEntity<OldApproveEntity>, List<OldApproveEntity>>() {
                    @Override
                    public ArrayList<OldApproveEntity> apply(ItemPageEntity<OldApproveEntity> entity) throws Exception {
                        // Same null-to-empty rule as the new approval list.
                        return null == entity.items ? new ArrayList<>() : entity.items;
                    }
                })
                .compose(new OutTimeTransformer<List<OldApproveEntity>>("获取审批内容"));

    }

    /**
     * 获取任务列表
     *
     * @param taskType
     * @param pageIndex
     * @return
     */
    @Override
    public Observable<List<TaskItemEntity>> getTasksList(NaviTaskEntity taskType, int pageIndex) {
        //我负责的任务
        if (1 == taskType.type) {
            // Maps the task panel type to a TaskRepository query, 20 tasks per page: 1 filters on
            // the current task member's userId, 6 on the login user with a personal_task filter, 2
            // uses the due-today query, 5 filters on the panel's stored userId, 3 queries by
            // matterId and 4 by taskGroupId. Each branch turns a null data list into an empty one.
            // Any other type receives null instead of an Observable.
            return TaskRepository.getInstance()
                    .queryTaskList(3, "",
                            null,
                            null,
                            Collections.singletonList(TaskRemindUtils.getTaskSelfMember().userId),
                            1,
                            pageIndex,
                            20)
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            return null == taskListEntity.data ? new ArrayList<>() : taskListEntity.data;
                        }
                    });
        } else if (6 == taskType.type) {//个人任务
            return TaskRepository.getInstance()
                    .queryTaskList(1,
                            "",
                            null,
                            Collections.singletonList("personal_task"),
                            Collections.singletonList(LoginInfoUtils.getLoginUserId()),
                            1,
                            pageIndex,
                            20)
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            return null == taskListEntity.data ? new ArrayList<>() : taskListEntity.data;
                        }
                    });
        } else if (2 == taskType.type) {//今天到期的任务
            return TaskRepository.getInstance()
                    .queryMyUnfinishedTaskDueToday(pageIndex, 20)
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            // This branch and the matter and task-group branches also turn a null
                            // TaskListEntity into an empty list; the other three check only its
                            // data.
                            return (null == taskListEntity || null == taskListEntity.data) ? new ArrayList<TaskItemEntity>() : taskListEntity.data;
                        }
                    });
        } else if (5 == taskType.type) {//查看他人任务
            return TaskRepository.getInstance()
                    .queryTaskList(1,
                            "",
                            null,
                            null,
                            Collections.singletonList(taskType.userId),
                            1,
                            pageIndex,
                            20)
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            return null == taskListEntity.data ? new ArrayList<>() : taskListEntity.data;
                        }
                    });
        } else if (3 == taskType.type) {//根据项目查看任务
            return TaskRepository.getInstance()
                    .getTaskByMatterId(taskType.matterId, 0, pageIndex, 20)
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            if (null == taskListEntity) {
                                return new ArrayList<>();
                            }
                            return null == taskListEntity.data ? new ArrayList<>() : taskListEntity.data;
                        }
                    });
        } else if (4 == taskType.type) {//任务组
            return TaskRepository.getInstance()
                    .getTasksByTaskGroupId(taskType.taskGroupId, 1, pageIndex, 20)
                    .map(new Function<TaskListEntity, List<TaskItemEntity>>() {
                        @Override
                        public List<TaskItemEntity> apply(TaskListEntity taskListEntity) throws Exception {
                            if (null == taskListEntity) {
                                return new ArrayList<>();
                            }
                            return null == taskListEntity.data ? new ArrayList<>() : taskListEntity.data;
                        }
                    });
        }

        // Only types outside 1 to 6 reach this line.
        return null;
    }

    /**
     * 获取单个面板内容
     *
     * @param pageNumber
     * @param list
     * @return
     */
    @Override
    public Observable<ArrayList<NaviItemEntity>> getNaviItemContent(String pageNumber, ArrayList<NaviItemEntity> list) {
        // Loads the content of every item of one pager concurrently and emits the filled list
        // once. Null entries are dropped; task and approval items get their lists fetched, every
        // other type passes through untouched. flatMap lets the per-item streams finish in any
        // order, so the collected list is re-sorted by MainNaviUtils.sortNaviItemList before
        // getUpdateNaviItemList may upload the pager under pageNumber. The input NaviItemEntity
        // objects themselves are mutated and emitted.
        return Observable.fromIterable(list)
                .subscribeOn(Schedulers.newThread())
                //过滤错误数据
                .filter(new Predicate<NaviItemEntity>() {
                    @Override
                    public boolean test(NaviItemEntity naviItemEntity) {
                        return naviItemEntity != null;
                    }
                })
                //获取内容请求
                .flatMap(new Function<NaviItemEntity, ObservableSource<NaviItemEntity>>() {
                    @Override
                    public ObservableSource<NaviItemEntity> apply(NaviItemEntity naviItemEntity) throws Exception {
                        //默认没有异常
                        naviItemEntity.isException = false;
                        //这里加上权限和一些判断
                        String type = naviItemEntity.getType();
                        if ("navi_type_task".equals(type)) {
                            return getItemTaskObservable(naviItemEntity);
                        } else if ("navi_type_approve".equals(type)) {
                            return getItemApproveObservable(naviItemEntity);
                        } else {
                            return Observable.just(naviItemEntity);
                        }
                    }
                })
                .collectInto(new ArrayList<NaviItemEntity>(), new BiConsumer<ArrayList<NaviItemEntity>, NaviItemEntity>() {
                    @Override
                    public void accept(ArrayList<NaviItemEntity> naviItemEntities, NaviItemEntity naviItemEntity) throws Exception {
                        naviItemEntities.add(naviItemEntity);
                    }
                })
                .map(new Function<ArrayList<NaviItemEntity>, ArrayList<NaviItemEntity>>() {
                    @Override
                    public ArrayList<NaviItemEntity> apply(ArrayList<NaviItemEntity> naviItemEntities) throws Exception {
                        MainNaviUtils.sortNaviItemList(naviItemEntities);
                        return naviItemEntities;
                    }
                })
                .toObservable()
                .flatMap(new Function<ArrayList<NaviItemEntity>, ObservableSource<ArrayList<NaviItemEntity>>>() {
                    @Override
                    public ObservableSource<ArrayList<NaviItemEntity>> apply(ArrayList<NaviItemEntity> naviItemEntities) throws Exception {
                        //先判断是否有无权限的情况
                        return getUpdateNaviItemList(pageNumber, naviItemEntities);
                    }
                });

    }

    /**
     * 有任务类型变更时先上传面板，然后返回原始数据
     *
     * @return
     */
    private Observable<ArrayList<NaviItemEntity>> getUpdateNaviItemList(final String pagerName, final ArrayList<NaviItemEntity> list) {
        // Clears every isTaskTypeChanged flag while noting whether any was set, so the same change
        // is not uploaded on the next load. Example: flags false, true, true leave all three false
        // and cause one upload of the whole list. The upload's result and any upload error are
        // both ignored and the same list is emitted either way.
        boolean isUpdate = false;
        for (NaviItemEntity item : list) {
            if (item.isTaskTypeChanged) {
                item.isTaskTypeChanged = false;
                if (!isUpdate) {
                    isUpdate = true;
                }
            }
        }
        if (isUpdate) {
            //组装数据
            NaviPagerEntity naviPagerEntity = new NaviPagerEntity();
            // Only the group name, key and items are filled in, since updatePager reads just
            // configKey and the pager items.
            naviPagerEntity.groupName = "phone_main_navi";
            naviPagerEntity.configKey = pagerName;
            NaviPagerEntity.ContentEntity contentEntity = new NaviPagerEntity.ContentEntity();
            contentEntity.setPagerItems(list);
            naviPagerEntity.setValue(contentEntity);

            //上传到服务器
            return updatePager(naviPagerEntity).map(new Function<ResEntity<JsonObject>, ArrayList<NaviItemEntity>>() {
                @Override
                public ArrayList<NaviItemEntity> apply(ResEntity<JsonObject> jsonObjectResEntity) throws Exception {
                    return list;
                }
            }).onErrorReturn(new Function<Throwable, ArrayList<NaviItemEntity>>() {
                @Override
                public ArrayList<NaviItemEntity> apply(Throwable throwable) throws Exception {
                    return list;
                }
            });
        }
        return Observable.just(list);
    }

    /**
     * 获取任务内容
     *
     * @param itemEntity
     * @return
     */
    @Override
    public Observable<NaviItemEntity> getItemTaskObservable(final NaviItemEntity itemEntity) {
        // Verification runs first and may swap an item the user can no longer see to the due-today
        // list. A verification error marks the item as an exception and skips the list request.
        // Otherwise page 1 of the item's task list is loaded; a load error also marks the
        // exception and leaves an empty list, so this stream completes normally in both cases.
        itemEntity.isException = false;
        //涉及验证的放到这里处理
        return getVerifyTaskItemObservable(itemEntity)
                //捕获验证异常
                .onErrorReturn(new Function<Throwable, NaviItemEntity>() {
                    @Override
                    public NaviItemEntity apply(Throwable throwable) throws Exception {
                        // The error text from ThrowableConvertUtils is kept on the item instead of
                        // ending the stream.
                        itemEntity.isException = true;
                        itemEntity.exceptionDesc = ThrowableConvertUtils.convertThrowable2String(throwable);
                        return itemEntity;
                    }
                })
                //异常直接返回
                .flatMap(new Function<NaviItemEntity, ObservableSource<NaviItemEntity>>() {
                    @Override
                    public ObservableSource<NaviItemEntity> apply(NaviItemEntity naviItemEntity) throws Exception {
                        if (naviItemEntity.isException) {
                            // An item that failed verification is emitted as is, with no task
                            // request.
                            return Observable.just(naviItemEntity);
                        } else {
                            //没有异常的情况
                            return getTasksList(naviItemEntity.getNaviTaskEntity(), 1)
                                    .map(new Function<List<TaskItemEntity>, NaviItemEntity>() {
                                        @Override
                                        public NaviItemEntity apply(List<TaskItemEntity> taskItemEntities) throws Exception {
                                            // naviItemEntity is the verified item, so if its task
                                            // entity was replaced the query above already used the
                                            // due-today type; the result is copied into a new
                                            // ArrayList owned by the item.
                                            naviItemEntity.getNaviTaskEntity().taskItemEntities = new ArrayList<>(taskItemEntities);
                                            naviItemEntity.isException = false;
                                            return naviItemEntity;
                                        }
                                    })
                                    //捕获异常
                                    .onErrorReturn(new Function<Throwable, NaviItemEntity>() {
                                        @Override
                                        public NaviItemEntity apply(Throwable throwable) throws Exception {
                                            naviItemEntity.isException = true;
                                            naviItemEntity.exceptionDesc = ThrowableConvertUtils.convertThrowable2String(throwable);
                                            // A failed load still leaves a non-null, empty task
                                            // list on the item.
                                            naviItemEntity.getNaviTaskEntity().taskItemEntities = new ArrayList<>();
                                            return naviItemEntity;
                                        }
                                    })
                                    .compose(new OutTimeTransformer<NaviItemEntity>("获取任务列表内容"));
                        }
                    }
                });

    }

    /**
     * 获取审批内容
     *
     * @param itemEntity
     * @return
     */
    @Override
    public Observable<NaviItemEntity> getItemApproveObservable(final NaviItemEntity itemEntity) {
        itemEntity.isException = false;
        // Chooses the new or old approval query from the application's approveVersion at the time
        // of the call and loads page 1, up to 20 rows, turning failures into a flagged item as the
        // task path does.
        if (BaseApplication.APPROVE_NEW == BaseApplication.getApplication().approveVersion) {
            return getApproves(itemEntity.getNaviApproveEntity(), 1)
                    .map(new Function<List<ApproveEntity>, NaviItemEntity>() {
                        @Override
                        public NaviItemEntity apply(List<ApproveEntity> approveEntities) throws Exception {
                            // The new list goes on getNaviApproveEntity and the old one on
                            // getOldNaviApproveEntity, the same entity getUploadParam serialises
                            // for each version.
                            itemEntity.getNaviApproveEntity().approveEntities = new ArrayList<>(approveEntities);
                            itemEntity.isException = false;
                            return itemEntity;
                        }
                    })
                    //捕获异常
                    .onErrorReturn(new Function<Throwable, NaviItemEntity>() {
                        @Override
                        public NaviItemEntity apply(Throwable throwable) throws Exception {
                            itemEntity.isException = true;
                            itemEntity.exceptionDesc = ThrowableConvertUtils.convertThrowable2String(throwable);
                            itemEntity.getNaviTaskEntity().taskItemEntities = new ArrayList<>();
                            return itemEntity;
                        }
                    });
        } else {
            return getOldApproves(itemEntity.getOldNaviApproveEntity(), 1)
                    .map(new Function<List<OldApproveEntity>, NaviItemEntity>() {
                        @Override
                        public NaviItemEntity apply(List<OldApproveEntity> approveEntities) throws Exception {
                            itemEntity.getOldNaviApproveEntity().approveEntities = new ArrayList<>(approveEntities);
                            itemEntity.isException = false;
                            return itemEntity;
                        }
                    })
                    //捕获异常
                    .onErrorReturn(new Function<Throwable, NaviItemEntity>() {
                        @Override
                        public NaviItemEntity apply(Throwable throwable) throws Exception {
                            itemEntity.isException = true;
                            itemEntity.exceptionDesc = ThrowableConvertUtils.convertThrowable2String(throwable);
                            itemEntity.getNaviTaskEntity().taskItemEntities = new ArrayList<>();
                            return itemEntity;
                        }
                    });
        }

    }


    /**
     * 获取Ticket
     *
     * @param data token
     * @return
     */
    @Override
    public Observable<JsonObject> getTicket(String data) {
        // Sends the token as a JSON body of the form {"token": data}; ResEntitySimpleFunction maps
        // the wrapped response to a JsonObject. No schedulers are applied.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", data);
        return RetrofitServiceFactory.getNaviService()
                .getTickets(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<JsonObject>());

    }

    /**
     * 验证项目、任务组、他人任务的权限，无权限时改为今日到期的任务
     *
     * @param naviItemEntity
     * @return
     */
    private Observable<NaviItemEntity> getVerifyTaskItemObservable(final NaviItemEntity naviItemEntity) {
        // Only task types 3, 4 and 5 are checked; an item without a task entity, or with any other
        // type, is emitted unchanged. Each check either refreshes a display name from the server
        // or, when access is gone, replaces the task entity with a due-today one and sets
        // isTaskTypeChanged so getUpdateNaviItemList uploads the change.
        if (naviItemEntity.getNaviTaskEntity() != null) {
            int taskType = naviItemEntity.getNaviTaskEntity().type;
            //目前只有项目、任务组、他人的需要验证
            //1.项目
            if (3 == taskType) {
                // The lookup uses the stored matterId; its errors reach the onErrorReturn in
                // getItemTaskObservable.
                return TaskRepository.getInstance()
                        .getSimpleInfoByMatterId(naviItemEntity.getNaviTaskEntity().matterId)
                        .map(new Function<SimpleMatterInfoEntity, NaviItemEntity>() {
                            @Override
                            public NaviItemEntity apply(SimpleMatterInfoEntity res) throws Exception {
                                //没有项目id或者没有权限 则都认为是没有权限的
                                if (TextUtils.isEmpty(res.pkId) || !res.hasViewTaskRight) {
                                    naviItemEntity.isTaskTypeChanged = true;
                                    naviItemEntity.setNaviTaskEntity(getDueTodayTaskEntity());
                                } else {
                                    naviItemEntity.isTaskTypeChanged = false;
                                    naviItemEntity.getNaviTaskEntity().matterName = res.name;
                                }
                                return naviItemEntity;
                            }
                        })
                        .compose(new OutTimeTransformer<NaviItemEntity>("查询项目权限"));
            }
            //2.任务组
            else if (4 == taskType) {
                return TaskRepository.getInstance()
                        .getTaskGroupByTaskGroupId(naviItemEntity.getNaviTaskEntity().taskGroupId)
                        .map(new Function<TaskGroupInfoEntity, NaviItemEntity>() {
                            @Override
                            public NaviItemEntity apply(TaskGroupInfoEntity res) throws Exception {
                                //没有任务组id或者没有权限 则都认为是没有权限的
                                if (TextUtils.isEmpty(res.id) || !res.hasRight) {
                                    naviItemEntity.isTaskTypeChanged = true;
                                    naviItemEntity.setNaviTaskEntity(getDueTodayTaskEntity());
                                } else {
                                    naviItemEntity.isTaskTypeChanged = false;
                                    // Unlike the matter branch, an empty group name from the
                                    // server keeps the stored taskGroupName.
                                    if (!TextUtils.isEmpty(res.name)) {
                                        naviItemEntity.getNaviTaskEntity().taskGroupName = res.name;
                                    }
                                }
                                return naviItemEntity;
                            }
                        })
                        .compose(new OutTimeTransformer<NaviItemEntity>("查询任务组权限"));
            }
            //3.查看他人的
            else if (5 == taskType) {
                // Type 5 is kept only if the stored userId appears among the members the current
                // user may view; the loop stops at the first match and copies that member's
                // current userName.
                return getMemeberList(null)
                        .flatMap(new Function<List<TaskMemberEntity>, ObservableSource<NaviItemEntity>>() {
                            @Override
                            public ObservableSource<NaviItemEntity> apply(List<TaskMemberEntity> list) throws Exception {
                                boolean isHasMember = false;
                                for (TaskMemberEntity item : list) {
                                    //判断是否有权限或者是否有这个人
                                    if (item != null && StringUtils.equals(item.userId, naviItemEntity.getNaviTaskEntity().userId, false)) {
                                        //重新获取名称
                                        naviItemEntity.getNaviTaskEntity().userName = item.userName;
                                        isHasMember = true;
                                        break;
                                    }
                                }
                                // Example: a member list without the stored userId, or an empty
                                // one, leaves isHasMember false, so the flag is set and the item
                                // becomes the due-today list.
                                naviItemEntity.isTaskTypeChanged = !isHasMember;
                                if (naviItemEntity.isTaskTypeChanged) {
                                    naviItemEntity.setNaviTaskEntity(getDueTodayTaskEntity());
                                }
                                return Observable.just(naviItemEntity);
                            }
                        });
            }
        }
        // Types 1, 2 and 6 and items without a task entity need no check.
        return Observable.just(naviItemEntity);
    }

    /**
     * 获取有权限的人
     *
     * @param selectedUserId 高亮默认选中
     * @return
     */
    @Override
    public Observable<List<TaskMemberEntity>> getMemeberList(final String selectedUserId) {
        // Flattens the grouped member lists into one list, skipping null groups, groups with null
        // members and null members, and marks each member selected when its userId matches
        // selectedUserId. Example: groups [[A, B], null, [C]] with selectedUserId equal to B's
        // give [A, B, C] with B selected. Members are not de-duplicated, so one present in two
        // groups is added twice.
        return TaskRepository.getInstance()
                .getPremissionTaskMembers()
                .map(new ResEntityListFunction<TaskMemberWrapEntity>())
                .map(new Function<List<TaskMemberWrapEntity>, List<TaskMemberEntity>>() {
                    @Override
                    public List<TaskMemberEntity> apply(List<TaskMemberWrapEntity> list) throws Exception {
                        final List<TaskMemberEntity> membersList = new ArrayList<>();
                        for (TaskMemberWrapEntity wrapEntity : list) {
                            if (wrapEntity != null && wrapEntity.members != null) {
                                for (TaskMemberEntity item : wrapEntity.members) {
                                    if (item != null) {
                                        item.setItemSelect(StringUtils.equals(item.userId, selectedUserId, false));
                                        membersList.add(item);
                                    }
                                }
                            }
                        }
                        return membersList;
                    }
                })
                .compose(new OutTimeTransformer<List<TaskMemberEntity>>("获取查看他人任务列表的成员列表"));
    }

    /**
     * 获取今日到期的任务
     *
     * @return
     */
    private NaviTaskEntity getDueTodayTaskEntity() {
        // Only type is set; matterId, taskGroupId and userId keep their defaults, and
        // getTaskJsonObject writes just type and taskStateType for it.
        NaviTaskEntity entity = new NaviTaskEntity();
        entity.type = 2;
        return entity;
    }

    /**
     * 获取面板信息
     *
     * @param groupName 面板名称
     * @return
     */
    @Override
    public Observable<ArrayList<NaviPagerEntity>> getGroupPagers(String groupName) {
        return RetrofitServiceFactory.getNaviService()
                .getGroupPagers(groupName)
                .map(new ResEntityNotNullFunction<>(new NaviEntity()))
                .map(new Function<NaviEntity, ArrayList<NaviPagerEntity>>() {
                    @Override
                    public ArrayList<NaviPagerEntity> apply(NaviEntity naviEntity) throws Exception {
                        // A missing list becomes empty, so the sort and the caller always get a
                        // list.
                        if (naviEntity.configDOList == null) {
                            naviEntity.configDOList = new ArrayList<NaviPagerEntity>();
                        }
                        //排序
                        Collections.sort(naviEntity.configDOList, new Comparator<NaviPagerEntity>() {
                            @Override
                            public int compare(NaviPagerEntity o1, NaviPagerEntity o2) {
                                // Sorts by configKey in String natural order with null keys first.
                                // The order is lexicographic, not numeric: navi_page_10 sorts
                                // before navi_page_2.
                                return o1.configKey == null ? (o2.configKey == null ? 0 : -1) : (o2.configKey == null ? 1 : o1.configKey.compareTo(o2.configKey));
                            }
                        });
                        // The server's own list is sorted in place and returned.
                        return naviEntity.configDOList;
                    }
                })
                .compose(new OutTimeTransformer<ArrayList<NaviPagerEntity>>("获取面板信息"));
    }

    /**
     * 更新用户所有面板
     *
     * @param postList
     * @return
     */
    @Override
    public Observable<ResEntity<JsonElement>> updateGroupPagers(List<NaviPagerEntity> postList) {
        // Posts the whole list as one body serialised by JsonUtils.Gson2String; unlike
        // updatePager, no configValue string is built, so the entities go in their own Gson field
        // layout.
        return RetrofitServiceFactory.getNaviService()
                .updateGroupPagers(
                        RequestUtils.createJsonBody(
                                JsonUtils.Gson2String(postList)
                        )
                )
                .compose(new OutTimeTransformer<ResEntity<JsonElement>>("更新所有面板数据"));
    }

    /**
     * 更新单个面板
     *
     * @param naviPagerEntity
     * @return
     */
    @Override
    public Observable<ResEntity<JsonObject>> updatePager(NaviPagerEntity naviPagerEntity) {

        // getUploadParam reads only configKey and the pager items; getValue must be non-null here.
        String json = getUploadParam(naviPagerEntity.configKey, naviPagerEntity.getValue().getPagerItems());

        return RetrofitServiceFactory.getNaviService()
                .updatePager(RequestUtils.createJsonBody(json))
                .compose(new OutTimeTransformer<ResEntity<JsonObject>>("更新单个面板数据"));

    }

    /**
     * 获取无权限工作台
     */
    public Observable<List<NaviWorkBenchEntity.WorkBenchItem>> getNoPermissionWorkbenchs() {
        // Returns the workbench entries to hide, not those to show: types 7 and 6 when the
        // DEP:modules.tools:useBigData permission is missing, and type 4 on platform accounts.
        // Example: a platform account with the permission gets just type 4; an account with the
        // permission and not on the platform gets an empty list, so getNaviPager removes nothing.
        return AlphaPermissionManager.checkBigDataPermission("DEP:modules.tools:useBigData")
                .map(new Function<Boolean, List<NaviWorkBenchEntity.WorkBenchItem>>() {
                    @Override
                    public List<NaviWorkBenchEntity.WorkBenchItem> apply(Boolean hasBigDataPermission) throws Exception {
                        final List<NaviWorkBenchEntity.WorkBenchItem> removeWorkBenchItemList = new ArrayList<>();

                        //无大数据权限时去除的工作台
                        if (!hasBigDataPermission) {
                            removeWorkBenchItemList.add(new NaviWorkBenchEntity.WorkBenchItem(7, false));
                            removeWorkBenchItemList.add(new NaviWorkBenchEntity.WorkBenchItem(6, false));
                        }
                        // 平台版需去除的工作台
                        if (LoginInfoUtils.isPlatformType()) {
                            removeWorkBenchItemList.add(new NaviWorkBenchEntity.WorkBenchItem(4, false));
                        }
                        return removeWorkBenchItemList;
                    }
                })
                .compose(new OutTimeTransformer<List<NaviWorkBenchEntity.WorkBenchItem>>("查询大数据权限"));
    }


    /**
     * 面板上传参数
     *
     * @param configKey
     * @param naviItemEntities
     * @return
     */
    private String getUploadParam(String configKey, List<NaviItemEntity> naviItemEntities) {

        // Builds the single-pager body. configValue is sent as a JSON string, not a nested object,
        // and each item's data is likewise a string. Example: a due-today task item at order 0
        // yields {"data":"{\"type\":2,\"taskStateType\":0}","type":"navi_type_task","order":0}
        // inside pagerItems, and that array is wrapped as the escaped text of
        // {"pagerItems":[...]}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupName", "phone_main_navi");
        jsonObject.addProperty("configKey", configKey);
        //组装value
        JsonObject pagerContentEntity = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        //存入模块item
        if (naviItemEntities != null) {
            for (NaviItemEntity item : naviItemEntities) {
                if (item != null) {

                    JsonObject jsonObject1 = new JsonObject();
                    //data字段
                    switch (item.type) {
                        case "navi_type_task":
                            jsonObject1.addProperty("data", getTaskJsonObject(item.getNaviTaskEntity()).toString());
                            break;
                        case "navi_type_work_bench":
                            jsonObject1.addProperty("data", getWorkBenchJsonObject(item.getNaviWorkBenchEntity()).toString());
                            break;
                        case "navi_type_approve":
                            // The approval payload follows the application's current
                            // approveVersion, reading the same entity that
                            // getItemApproveObservable filled.
                            if (BaseApplication.APPROVE_NEW == BaseApplication.getApplication().approveVersion) {
                                jsonObject1.addProperty("data", getApproveJsonObject(item.getNaviApproveEntity()).toString());
                            } else {
                                jsonObject1.addProperty("data", getOldApproveJsonObject(item.getOldNaviApproveEntity()).toString());
                            }
                            break;
                    }
                    // type and order are written for every item, including those without data.
                    jsonObject1.addProperty("type", item.type);
                    jsonObject1.addProperty("order", item.order);
                    jsonArray.add(jsonObject1);
                }
            }
        }
        pagerContentEntity.add("pagerItems", jsonArray);
        // addProperty with toString stores pagerItems as escaped text inside the outer object
        // rather than as nested JSON.
        jsonObject.addProperty("configValue", pagerContentEntity.toString());
        return JsonUtils.Gson2String(jsonObject);
    }


    /**
     * 任务
     *
     * @param val
     * @return
     */
    private JsonObject getTaskJsonObject(NaviTaskEntity val) {
        // Writes type for every task, then the fields that type needs: 3 adds the matter, 4 the
        // matter and the task group, 5 the userId; taskStateType is always 0. Any other type
        // carries only type and taskStateType. A null entity yields an empty object.
        JsonObject jsonObject = new JsonObject();
        if (val != null) {
            jsonObject.addProperty("type", val.type);
            switch (val.type) {
                case 3:
                    jsonObject.addProperty("matterId", val.matterId);
                    jsonObject.addProperty("matterName", val.matterName);
                    break;
                case 5:
                    jsonObject.addProperty("userId", val.userId);
                    break;
                case 4:
                    jsonObject.addProperty("matterId", val.matterId);
                    jsonObject.addProperty("matterName", val.matterName);
                    jsonObject.addProperty("taskGroupId", val.taskGroupId);
                    jsonObject.addProperty("taskGroupName", val.taskGroupName);
                    break;
            }
            jsonObject.addProperty("taskStateType", 0);
        }
        return jsonObject;
    }

    /**
     * 审批
     *
     * @param entity
     * @return
     */
    private JsonObject getApproveJsonObject(NaviApproveEntity entity) {
        // Only the approval type is kept; the loaded approveEntities are not uploaded. A null
        // entity yields an empty object.
        JsonObject jsonObject = new JsonObject();
        if (entity != null) {
            jsonObject.addProperty("type", entity.type);
        }
        return jsonObject;
    }

    /**
     * 审批
     *
     * @param entity
     * @return
     */
    private JsonObject getOldApproveJsonObject(OldNaviApproveEntity entity) {
        // Same shape as getApproveJsonObject, taken from the old approval entity.
        JsonObject jsonObject = new JsonObject();
        if (entity != null) {
            jsonObject.addProperty("type", entity.type);
        }
        return jsonObject;
    }

    /**
     * 工作台
     *
     * @param val
     * @return
     */
    private JsonObject getWorkBenchJsonObject(NaviWorkBenchEntity val) {
        // Keeps each non-null entry's type and order; a null entity or null item list yields an
        // empty object with no items key, while an empty list yields {"items":[]}.
        JsonObject jsonObject = new JsonObject();
        if (val != null && val.items != null) {
            JsonArray jsonArray = new JsonArray();
            for (NaviWorkBenchEntity.WorkBenchItem item : val.items) {
                if (item != null) {
                    JsonObject jsonObject1 = new JsonObject();
                    jsonObject1.addProperty("type", item.type);
                    jsonObject1.addProperty("order", item.order);
                    jsonArray.add(jsonObject1);
                }
            }
            // items is added as a nested array here; the caller then turns this whole object into
            // a string for the data field.
            jsonObject.add("items", jsonArray);
        }
        return jsonObject;
    }


}
