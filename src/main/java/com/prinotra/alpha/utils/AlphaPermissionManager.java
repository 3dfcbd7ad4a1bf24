/*
 * Holds module and permission codes and asks the server whether the logged-in user may access a
 * module. getModulePermission resolves the user id, calls the API and yields false on any failure.
 * The sync methods store that answer for the MAT and CON modules in the application cache, where
 * hasProjectPermission and hasCustomerPermission read it back. Two further calls check permission
 * codes directly, without caching.
 */
package com.prinotra.alpha.utils;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 部分权限定义
 */

public class AlphaPermissionManager {

    /**
     * Annotation with no members, marking a parameter that expects one of the module codes below.
     */
    public @interface MODULE_TYPE {

    }

    /**
     * 权限模块:业务
     * 或者
     * 基础信息：项目
     */
    public static final String MAT = "MAT";
    /**
     * 权限模块:业务
     * 或者
     * 基础信息：客户
     */
    public static final String CON = "CON";

    /**
     * Further module codes; within this class only MAT and CON are queried.
     */
    public static final String DEP = "DEP";
    public static final String HR = "HR";
    public static final String KM = "KM";

    /**
     * "CL:cl.clModule:preView"对应接口权限范围：冲突查询权限管理
     */
    public static final String PERMISSION_CONFLICT_MEMBER = "CL:cl.clModule:preView";
    /**
     * "CL:cl.clModule:view"对应接口权限范围：冲突查询权限管理
     */
    public static final String PERMISSION_CONFLICT_MANAGER = "CL:cl.clModule:view";

    /**
     * DEP:modules.tools:useBigData 大数据内权限
     */
    public static final String PERMISSION_BIG_DATA = "DEP:modules.tools:useBigData";


    /**
     * Cache keys for the stored results; each getter defaults to false when no value has been
     * stored.
     */
    private static String KEY_CUSTOMER_PERMISSION = "cache_customer_permission";
    private static String KEY_PROJECT_PERMISSION = "cache_project_permission";

    /**
     * Fire-and-forget: the MAT answer is written to the cache on a new thread, and the returned
     * subscription is not kept.
     */
    public static void syncProjectViewPermission() {
        getModulePermission(MAT)
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        setProjectPermission(aBoolean);
                    }
                });
    }

    public static void syncCustomerViewPermission() {
        getModulePermission(CON)
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        setCustomerPermission(aBoolean);
                    }
                });
    }

    /**
     * fromCallable reads the login user id only on subscription; flatMap then queries the server
     * with that id and the module code.
     */
    public static Observable<Boolean> getModulePermission(@MODULE_TYPE String type) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return LoginInfoUtils.getLoginUserId();
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@io.reactivex.annotations.NonNull String userId) throws Exception {
                // onErrorReturnItem turns any request or unwrapping failure into false, so a
                // failed query looks the same as a denied one.
                return RetrofitServiceFactory.getAlphaApiService()
                        .permissionQueryObservable(userId, type)
                        .map(new ResEntitySimpleFunction<Boolean>())
                        .onErrorReturnItem(false);
            }
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * Reads the value cached by the last sync, which stays false until syncCustomerViewPermission
     * has stored a result.
     */
    public static boolean hasCustomerPermission() {
        return BaseApplication.getApplication().getCache().getBooleanData(KEY_CUSTOMER_PERMISSION, false);
    }

    public static boolean hasProjectPermission() {
        return BaseApplication.getApplication().getCache().getBooleanData(KEY_PROJECT_PERMISSION, false);
    }

    private static void setCustomerPermission(boolean aBoolean) {
        BaseApplication.getApplication().getCache().putData(KEY_CUSTOMER_PERMISSION, aBoolean);
    }

    private static void setProjectPermission(boolean aBoolean) {
        BaseApplication.getApplication().getCache().putData(KEY_PROJECT_PERMISSION, aBoolean);
    }


    /**
     * 校验是否拥有某中权限
     */
    public static Observable<Boolean> checkBigDataPermission(String code) {
        // Failures map to false, as in getModulePermission.
        return RetrofitServiceFactory
                .getCustomerService()
                .checkHasRightObservable(code)
                .map(new ResEntitySimpleFunction<Boolean>())
                .onErrorReturnItem(false);
    }

    /**
     * Unlike the other checks, errors are not replaced here and reach the subscriber; the codes
     * string is passed on unchanged.
     */
    public static Observable<List<Object>> checkHasRightsPermission(String codes) {
        return RetrofitServiceFactory
                .getCustomerService()
                .checkHasRightsObservable(codes)
                .map(new ResEntitySimpleFunction<List<Object>>());
    }
}
