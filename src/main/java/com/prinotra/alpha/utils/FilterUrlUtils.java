/*
 * Turns app-internal links into screen launches. filterUrl accepts only URLs that begin with the
 * https base or the "alpha" prefix. switchHostRelease then matches the path, ignoring case, and
 * opens the task detail, timer, task creation, door QR code or big-data screen. Task detail links
 * first ask the server, through launchTaskByUrl, whether the task exists and may be viewed;
 * showError displays a dialog when it may not. buildUrl makes https URIs on the same base, so its
 * output passes filterUrl.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.module.main.view.DoorQrCodeActivity;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.api.ResponseException;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.ui.binding.AlphaProgressHUDTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.utils.ContextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  内部url 解析接口
 */

public class FilterUrlUtils {
    /**
     * Checked with startsWith, so any URL beginning with these letters goes on to path matching.
     */
    private static final String URI_SCHEME_ALPHA = "alpha";//app内部启动uri
    public static final String ACTION_TASK_CREATE = "/action/task/create";
    public static final String ACTION_TIMING = "/action/timing";
    public static final String ACTION_ENTRANCE_GUARD = "/action/entranceguard";
    public static final String ACTION_BIG_DATA = "/action/bigdata";
    /**
     * Gives buildUrl its scheme and authority, and acts as the https prefix that filterUrl
     * accepts.
     */
    private final static String URL_SCHEME_HTTPS = "https://alpha.example/";

    /**
     * 任务详情页 分享地址
     */
    public static final String PATH_TASK_DETAIL_SHARE = "/third/task-share-link/index.html";


    /**
     * A second path that also leads to the task detail check, alongside the share path.
     */
    private static final String PATH_TASK_DETAIL_FILTER = "/third/task.html";


    /**
     * 创建内部uri
     *
     * @param path
     * @param extParams
     * @return
     */
    public static Uri buildUrl(String path, Map<String, String> extParams) {
        try {
            Uri.Builder builder = new Uri.Builder();
            Uri httpsUri = Uri.parse(URL_SCHEME_HTTPS);
            builder.scheme(httpsUri.getScheme());
            builder.encodedAuthority(httpsUri.getAuthority());
            builder.encodedPath(path);
            // A null map gives a URI with no query.
            if (extParams != null) {
                for (Map.Entry<String, String> entry : extParams.entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.EMPTY;
    }

    /**
     * 过滤 url
     *
     * @param context
     * @param url
     * @return
     */
    public static boolean filterUrl(Context context, String url) {
        // Null input is reported as not handled.
        if (context == null || url == null) return false;
        Uri parse = null;
        try {
            parse = Uri.parse(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parsing failed, so the URL is not handled.
        if (parse == null) {
            return false;
        }
        // Any other URL returns false and nothing is launched.
        if (url.startsWith(URL_SCHEME_HTTPS)
                || url.startsWith(URI_SCHEME_ALPHA)) {
            return switchHostRelease(context, parse);
        }
        return false;
    }

    private static boolean switchHostRelease(Context context, Uri uri) {
        // Only the path is used for dispatch; the query, such as the task id, stays in uri for
        // launchTaskByUrl.
        String path = uri.getPath();
        // When the task detail screen is already on top, nothing is launched, but the method still
        // returns true.
        if (PATH_TASK_DETAIL_SHARE.equalsIgnoreCase(path)
                || PATH_TASK_DETAIL_FILTER.equalsIgnoreCase(path)) {
            //任务详情页面
            //如果当前页面为任务详情页面 不进行跳转
            if (!SystemUtils.isActivityTop(TaskDetailActivity.class, context)) {
                launchTaskByUrl(context, uri);
            }
        } else if (ACTION_TIMING.equalsIgnoreCase(path)) {
            //计时
            TimeEntity.ItemEntity before = new TimeEntity.ItemEntity();
            // Works as a toggle: a running timer is stopped and its detail screen opened; with no
            // timer, a new one is started and the timing screen opened.
            if (TimerManager.getInstance().hasTimer()) {
                StatisticsUtils.onEvent(ContextUtil.getContext(), "stop_timer_click");
                // Read before stopping, so the detail screen can still open if the stop response
                // carries no result.
                final String timerId = TimerManager.getInstance().getTimerId();
                TimerManager.getInstance().stopTimer(new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        TimeEntity.ItemEntity result = response.body().result;
                        TimerDetailActivity.launch(context, result != null ? result.pkId : timerId);
                    }
                });
            } else {
                StatisticsUtils.onEvent(ContextUtil.getContext(), "start_timer_click");
                // The same empty entity goes to addTimer and to the timing screen, so both share
                // that object.
                TimerManager.getInstance().addTimer(before, null
                );
                TimerTimingActivity.launch(context, before);
            }

        } else if (ACTION_TASK_CREATE.equalsIgnoreCase(path)) {
            //创建任务
            if (!SystemUtils.isActivityTop(TaskCreateActivity.class, context)) {
                // Passes two nulls and the current time in milliseconds.
                TaskCreateActivity.launch(context, null, null, System.currentTimeMillis());
            }
        } else if (ACTION_ENTRANCE_GUARD.equalsIgnoreCase(path)) {
            //门禁
            if (!SystemUtils.isActivityTop(DoorQrCodeActivity.class, context)) {
                DoorQrCodeActivity.launch(context);
            }
        } else if (ACTION_BIG_DATA.equalsIgnoreCase(path)) {
            //大数据
            if (!SystemUtils.isActivityTop(AlphaBigdataEntryActivity.class, context)) {
                AlphaBigdataEntryActivity.launch(context);
            }
        } else {
            // Unknown path: nothing is launched and false tells the caller it was not handled.
            return false;
        }

        // True for every recognised path, even when the launch was skipped because the screen was
        // on top, or when the task check is still running.
        return true;
    }

    /**
     * Asynchronous: the permission request runs, ResEntitySimpleFunction unwraps the result, the
     * HUD transformer wraps the stream, and the outcome is handled on the main thread.
     */
    private static void launchTaskByUrl(final Context context, final Uri uri) {
        AlphaProgressHUDTransformer alphaProgressHUDTransformer = new AlphaProgressHUDTransformer(new BaseActionHelper(context), null, null, null);
        Observable
                .just(uri)
                .flatMap(new Function<Uri, ObservableSource<ResEntity<JsonObject>>>() {
                    @Override
                    public ObservableSource<ResEntity<JsonObject>> apply(Uri uri) throws Exception {
                        // The "id" query parameter is sent as is, null when the link has none.
                        return RetrofitServiceFactory.getAlphaApiService().hasViewTaskRight(
                                uri.getQueryParameter("id")
                        );
                    }
                })
                .map(new ResEntitySimpleFunction<JsonObject>())
                .compose(alphaProgressHUDTransformer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject response) throws Exception {
                        // "valid" is checked before "hasRight". For example,
                        // {"valid":true,"hasRight":false} shows the no-right dialog, and only true
                        // for both opens the detail screen.
                        boolean isValidTask = response.get("valid").getAsBoolean();//任务是否存在
                        if (!isValidTask) {
                            showError(context, context.getString(R.string.task_no_task));
                        } else {
                            boolean hasViewRight = response.get("hasRight").getAsBoolean();//是否有权限
                            if (!hasViewRight) {
                                showError(context, context.getString(R.string.task_no_right));
                            } else {
                                // The id is read again from the original link.
                                TaskDetailActivity.launch(context, uri.getQueryParameter("id"));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Only server errors of type ResponseException show their message in a
                        // dialog; other failures are only printed.
                        if (throwable instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) throwable;
                            showError(context, responseException.message);
                        }
                    }
                });
    }

    /**
     * Builds a dialog with one button that closes it. Here it is called from the main-thread
     * subscriber.
     */
    private static void showError(final Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.str_good, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Reports the button click to the analytics helper after dismissing.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.create().show();
    }
}
