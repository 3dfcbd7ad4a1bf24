/*
 * Hands out Retrofit API interfaces: each getter passes a fixed base URL and an interface class to
 * RetrofitService.getApiService and returns whatever it gives back. Most interfaces share one main
 * host, while the chat, mobile, QR code and admin interfaces and two of the file getters use hosts
 * of their own. The getters keep no state and may be called in any order. The only static field is
 * an OkHttpClient that provideOkHttpClient creates lazily and then keeps handing out.
 */
package com.prinotra.alpha.http;

import com.prinotra.alpha.module.approve.api.ApproveApiService;
import com.prinotra.alpha.module.approveold.api.OldApproveApiService;
import com.prinotra.alpha.module.bigdata.api.BigDataApiService;
import com.prinotra.alpha.module.chat.api.ApiChatService;
import com.prinotra.alpha.module.chat.api.ApiCollectService;
import com.prinotra.alpha.module.common.api.CommonFileApiService;
import com.prinotra.alpha.module.conflictold.api.NewConflictApiService;
import com.prinotra.alpha.module.conflictold.api.OldConflictApiService;
import com.prinotra.alpha.module.document.api.ApiBFileService;
import com.prinotra.alpha.module.document.api.ApiSFileService;
import com.prinotra.alpha.module.main.api.NaviApi;
import com.prinotra.alpha.module.main.api.QrCodeApiService;
import com.prinotra.alpha.module.other.source.MVIApiService;
import com.prinotra.alpha.module.project.api.ProjectApiService;
import com.prinotra.alpha.module.task.api.TaskApiService;
import com.prinotra.alpha.module.timing.api.ApiTimingService;
import com.prinotra.alpha.provider.http.RetrofitService;

import okhttp3.OkHttpClient;

public class RetrofitServiceFactory {
    /**
     * Stays null until the first provideOkHttpClient call, which creates it; the same instance is
     * returned after that.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * 获取api接口服务
     *
     * @return
     */
    public static ApiAlphaService getAlphaApiService() {
        // Each getter repeats its base URL as a literal, so moving a host means editing every
        // getter that uses it.
        return RetrofitService.
                getApiService("https://service.example/", ApiAlphaService.class);
    }

    /**
     * 获取chat接口服务
     *
     * @return
     */
    public static ApiChatService getChatApiService() {
        // Chat goes to its own host instead of the main one.
        return RetrofitService
                .getApiService("https://im.service.example/", ApiChatService.class);
    }

    /**
     * 获取项目管理 接口服务
     *
     * @return
     */
    public static ProjectApiService getProjectApiService() {
        return RetrofitService.
                getApiService("https://service.example/", ProjectApiService.class);
    }

    /**
     * 获取seafile 接口服务
     *
     * @return
     */
    public static ApiSFileService getSFileApiService() {
        // Same interface as getMySFileApiService and getSFileApiService2, so the getter a caller
        // picks decides which host the calls reach.
        return RetrofitService
                .getApiService("https://service.example/", ApiSFileService.class);
    }

    /**
     * 获取seafile 接口服务
     *
     * @return
     */
    public static ApiSFileService getMySFileApiService() {
        // Same file interface as getSFileApiService, but the requests go to a separate host.
        return RetrofitService
                .getApiService("https://box.service.example/", ApiSFileService.class);
    }

    /**
     * 获取seafile 接口服务
     *
     * @return
     */
    public static ApiBFileService getBFileApiService() {
        // The other file interface, ApiBFileService, also on a host of its own.
        return RetrofitService
                .getApiService("https://pan.service.example/", ApiBFileService.class);
    }

    /**
     * 获取海风 接口服务
     *
     * @return
     */
    public static ApiSFileService getSFileApiService2() {
        // Same host and same interface as getSFileApiService.
        return RetrofitService
                .getApiService("https://service.example/", ApiSFileService.class);
    }

    /**
     * 获取收藏 接口
     *
     * @return
     */
    public static ApiCollectService getCollectApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                ApiCollectService.class
        );
    }

    /**
     * 客户秘书
     *
     * @return
     */
    public static ApiCustomerService getCustomerService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                ApiCustomerService.class
        );
    }

    /**
     * 计时相关
     *
     * @return
     */
    public static ApiTimingService getTimingService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                ApiTimingService.class
        );
    }

    /**
     * module_navi  项目库分组导航
     *
     * @return
     */
    public static NaviApi getNaviService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                NaviApi.class
        );
    }

    /**
     * module_task  任务任务
     *
     * @return
     */
    public static TaskApiService getTaskService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                TaskApiService.class
        );
    }

    /**
     * 审批服务
     * @return
     */
    public static OldApproveApiService getOldApproveApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                OldApproveApiService.class
        );
    }

    /**
     * 新审批服务 硬核crud服务
     * @return
     */
    public static ApproveApiService getApproveApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                ApproveApiService.class
        );
    }

    /**
     * Returns the create-package ApproveApiService, a different interface from the one
     * getApproveApiService returns even though the simple name is shared, which is why the fully
     * qualified name is needed here.
     */
    public static com.prinotra.alpha.module.approve.create.source.ApproveApiService  getApproveApiKotlinService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                com.prinotra.alpha.module.approve.create.source.ApproveApiService.class
        );
    }

    /**
     * 冲突审批
     * @return
     */
    public static OldConflictApiService getOldConflictApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                OldConflictApiService.class
        );
    }

    /**
     * 冲突审批
     * @return
     */
    public static NewConflictApiService getNewConflictApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                NewConflictApiService.class
        );
    }

    /**
     * 通用 前缀 文件接口
     * @return
     */
    public static CommonFileApiService getCommonFileApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                CommonFileApiService.class
        );
    }


    public static  MVIApiService  getMVIApiService() {
        return RetrofitService.getApiService(
                "https://service.example/",
                MVIApiService.class
        );
    }


    /**
     * 移动端相关接口
     * @return
     */
    public static  MobileApiService  getMobileApiService() {

        // Mobile endpoints are resolved against their own host.
        return RetrofitService.getApiService(
                "https://mobile.service.example/",
                MobileApiService.class
        );
    }

    /**
     * 源生海风APi
     * @return
     */
    public static SeaFileKotlinApiService getSeaFileKotlinApiService(){
        return RetrofitService.getApiService("https://service.example/", SeaFileKotlinApiService.class);
    }

    /**
     * 生成二维码
     * @return
     */
    public static QrCodeApiService getQrCodeApiService(){
        // QR code generation uses a separate host.
        return RetrofitService.getApiService("https://mp.service.example/", QrCodeApiService.class);
    }

    /**
     * 报表等大数据相关接口
     * @return
     */
    public static BigDataApiService getBigDataApiService(){
       return RetrofitService.getApiService(
                "https://service.example/",
               BigDataApiService.class
        );
    }
    /**
     * admin 相关接口
     * @return
     */
    public static ApiAdminService getAdminApiService(){
        // The admin host, against which ApiAdminService resolves its update-check path.
        return RetrofitService.getApiService(
                "https://admin.service.example/",
                ApiAdminService.class
        );
    }
    /**
     * 提供okhttpclient
     *
     * @return
     */
    public static OkHttpClient provideOkHttpClient() {
        // Once the client exists, callers return it without taking the lock.
        if (mOkHttpClient == null) {
            synchronized (RetrofitServiceFactory.class) {
                // Checked again inside the lock, because a thread that waited here may find the
                // client already built by the thread ahead of it.
                if (mOkHttpClient == null) {
                    mOkHttpClient = new OkHttpClient();
                }
            }
        }
        return mOkHttpClient;
    }
}
