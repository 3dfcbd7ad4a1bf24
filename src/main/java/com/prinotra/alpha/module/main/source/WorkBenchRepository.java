/*
 * Builds the workbench entry list and the pending-approval count for the main screen.
 * getWorkbenchs returns a fixed list for users who are not logged in. Otherwise it asks the server
 * for three permission flags in one request and assembles the entries from those flags, the
 * platform-type check and a cached client flag. getWaitForApproveNum picks the new or old approval
 * service from the application's approveVersion, emits a Long either way and falls back to zero on
 * error. Extending AlphaBaseViewModel supplies the context and the bindToLifecycle transformer
 * used here.
 */
package com.prinotra.alpha.module.main.source;

import android.content.Context;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.project.model.CheckPermissionEntity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchRepository extends AlphaBaseViewModel
        implements WorkbenchDataSource {

    public static final String KEY_BIG_DATA_NEW_REMIND = "big_data_new";
    /**
     * Read once when the instance is created, from a per-user cache key formed by prefixing the
     * login user id, and defaulting to true when nothing is stored.
     */
    private boolean isGridLayout = CacheUtils
            .getCache(BaseApplication.getApplication())
            .getBooleanData(LoginInfoUtils.getLoginUserId() + "key_sp_navi_control", true);


    public WorkBenchRepository(Context context) {
        super(context);
    }

    @Override
    public Observable<List<ItemsEntity>> getWorkbenchs() {
        // Users who are not logged in get this fixed set with no network call, and it includes 7
        // and 6 without any permission check.
        if (LoginInfoUtils.isNoLoginUer()) {
            List<ItemsEntity> itemsEntityList = new ArrayList<>();
            itemsEntityList.add(new ItemsEntity(1));
            itemsEntityList.add(new ItemsEntity(3));
            itemsEntityList.add(new ItemsEntity(4));

            itemsEntityList.add(new ItemsEntity(7));
            itemsEntityList.add(new ItemsEntity(2));
            itemsEntityList.add(new ItemsEntity(9));

            itemsEntityList.add(new ItemsEntity(6));
            itemsEntityList.add(new ItemsEntity(5));
            itemsEntityList.add(new ItemsEntity(10));
            return Observable.just(itemsEntityList);
        }
        return RetrofitServiceFactory.getAlphaApiService()
                .checkHasRightsObservable("DEP:modules.tools:useBigData,CL:cl.clModule:view,CL:cl.clModule:preView")
                .map(new ResEntitySimpleFunction<List<CheckPermissionEntity.DepartmentPermissionBean>>())
                .map(new Function<List<CheckPermissionEntity.DepartmentPermissionBean>, List<ItemsEntity>>() {
                    @Override
                    public List<ItemsEntity> apply(List<CheckPermissionEntity.DepartmentPermissionBean> datas) throws Exception {
                        boolean hasBigDataUsePermission = false;
                        boolean hasCasePreviewPermission = false; //判断是否有案件的预览权限
                        boolean hasCaseControlPermission = false; //判断是否有案件的管理->权限
                        // A permission absent from the response leaves its flag false; if the same
                        // string appears twice, the later entry wins.
                        for (CheckPermissionEntity.DepartmentPermissionBean permissionBean : datas) {
                            if ("DEP:modules.tools:useBigData".equals(permissionBean.getPermissionString())) {
                                hasBigDataUsePermission = permissionBean.isHasRight();
                            } else if ("CL:cl.clModule:view".equals(permissionBean.getPermissionString())) {
                                hasCaseControlPermission = permissionBean.isHasRight();
                            }else if("CL:cl.clModule:preView".equals(permissionBean.getPermissionString())){
                                hasCasePreviewPermission = permissionBean.isHasRight();
                            }
                        }

                        // For example, a platform user with the big-data right and a cached value
                        // of wechat gets 1, 2, 3, 7, 6, 9, 5, 10. A non-platform user with all
                        // rights and wechat gets 1, 3, 4, 7, 16, 2, 9, 6, 5, 10.
                        List<ItemsEntity> datasFromRemote = new ArrayList<>();
                        datasFromRemote.add(new ItemsEntity(1));
                        // Platform users get 2 and 3, and never get 4 or 16. Entries 7 and 6
                        // both depend on the same big-data permission.
                        if (LoginInfoUtils.isPlatformType()) {
                            datasFromRemote.add(new ItemsEntity(2));
                            datasFromRemote.add(new ItemsEntity(3));
                            if (hasBigDataUsePermission) {
                                datasFromRemote.add(new ItemsEntity(7));
                                datasFromRemote.add(new ItemsEntity(6));
                            }
                            // Only the exact cached value wechat adds entry 9; a missing value
                            // falls back to other, which does not.
                            boolean isWechatOrAp = CacheUtils.getCache(context).getStringData("is_wechat_or_ap", "other").equals("wechat");
                            if (isWechatOrAp) {
                                datasFromRemote.add(new ItemsEntity(9));
                            }
                        } else {
                            datasFromRemote.add(new ItemsEntity(3));
                            datasFromRemote.add(new ItemsEntity(4));
                            if (hasBigDataUsePermission) {
                                datasFromRemote.add(new ItemsEntity(7));
                            }
                            if (hasCaseControlPermission) {
                                datasFromRemote.add(new ItemsEntity(16));
                            }
                            datasFromRemote.add(new ItemsEntity(2));
                            boolean isWechatOrAp = CacheUtils.getCache(context).getStringData("is_wechat_or_ap", "other").equals("wechat");
                            if (isWechatOrAp) {
                                datasFromRemote.add(new ItemsEntity(9));
                            }
                            if (hasBigDataUsePermission) {
                                datasFromRemote.add(new ItemsEntity(6));
                            }
                        }
                        // Entry 1 always comes first and 5 then 10 always come last, so the list
                        // order is fixed by the order of these add calls.
                        datasFromRemote.add(new ItemsEntity(5));
                        datasFromRemote.add(new ItemsEntity(10));
                        return datasFromRemote;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Long> getWaitForApproveNum() {
        // The two branches differ only in which service is called and in the payload type, which
        // is Integer on the old service.
        if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
            return RetrofitServiceFactory
                    .getApproveApiService()
                    .approveCounts(1, new ArrayList<>())
                    .map(new ResEntitySimpleFunction<Long>())
                    .onErrorReturnItem(0L)
                    .compose(bindToLifecycle());
        } else {
            return RetrofitServiceFactory
                    .getOldApproveApiService()
                    .approveCounts(1, new ArrayList<>())
                    .map(new ResEntitySimpleFunction<Integer>())
                    .map(new Function<Integer, Long>() {
                        @Override
                        public Long apply(Integer integer) throws Exception {
                            // Widened to Long so both branches share the Observable<Long> return
                            // type.
                            return integer.longValue();
                        }
                    })
                    .onErrorReturnItem(0L)
                    .compose(bindToLifecycle());
        }
    }


    /**
     * Pairs an entry list with the big-data permission flag in one public holder.
     */
    public static class ItemsWrapper {
        public List<ItemsEntity> itemsEntityList;
        public boolean hasBigDataPermission;
    }
}
