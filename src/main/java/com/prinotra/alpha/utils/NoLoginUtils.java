/*
 * Drives the lead-capture flow for users that LoginInfoUtils reports as not logged in. A guide
 * bottom sheet leads to an appointment bottom sheet, and that sheet's form is submitted through
 * IUserRepository.commitCluesForm as an Observable. The public dialog entry points return at once
 * for any other user. Results are observed on the Android main thread, and on success
 * NoLoginHelper records that an appointment was made before any caller callback runs. There are
 * two submit paths: one tied to a dialog, which shows a toast and dismisses the dialog, and one
 * without a dialog, which also reports errors through OnCallBack.
 */
package com.prinotra.alpha.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.module.project.model.ProductConfigBean;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.login.source.IUserRepository;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.dialog.AppointmentBottomDialog;
import com.prinotra.alpha.widget.dialog.MyBottomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

public class NoLoginUtils {

    public static void showAppointmentDialog(Context context, IUserRepository userRepository) {
        // Takes the title from the current value of appointmentFormType, with no callback and the
        // default tab key, so changing that static field changes the title of every later call
        // through this overload.
        showAppointmentDialog(context, userRepository, null, appointmentFormType, "TAB_DEFAULT");
    }

    public static void showAppointmentDialog(Context context, IUserRepository userRepository, String title, String currentTab) {
        showAppointmentDialog(context, userRepository, null, title, currentTab);
    }

    /**
     * 快捷预约按钮点击拦截
     *
     * @param context
     */
    public static void showAppointmentDialog(Context context, IUserRepository userRepository, OnCallBack onCallBack, String title, String currentTab) {
        if (!LoginInfoUtils.isNoLoginUer()) {
            return;
        }
        // Records the popup close for currentTab with PopupManager before the appointment sheet is
        // built; because of the early return above, this runs only for not-logged-in users.
        PopupManager.INSTANCE.recordPopupClose(currentTab, context);

        // The sheet gets a single empty-string item list. On confirm, the five form values go to
        // the repository with the fixed trailing argument "4", and the Observable is passed to the
        // dialog-bound submit path, so the sheet closes only after a value arrives.
        AppointmentBottomDialog appointmentBottomDialog = new AppointmentBottomDialog(context, title, Arrays.asList(""), new AppointmentBottomDialog.OnActionItemClickListener() {

            @Override
            public void onOkClick(Dialog dialog, String name, String phone, String company, String industry, String service) {
                commitCluesForm(userRepository.commitCluesForm(name, phone, company, industry, service, "4"), dialog, onCallBack);
            }
        }, currentTab);
        appointmentBottomDialog.show();
    }

    public static void commitCluesForm(IUserRepository userRepository, String name, String phone, String company, String industry, String service, OnCallBack onCallBack) {
        // Makes the same repository call, with the same trailing "4", as the sheet, but routes the
        // result to commitCluesForm2, which calls onCallBack without a null check, so a callback
        // must be supplied.
        commitCluesForm2(userRepository.commitCluesForm(name, phone, company, industry, service, "4"), onCallBack);
    }


    public static void commitCluesForm(Observable<String> observable, Dialog dialog, OnCallBack onCallBack) {
        // Subscribes with a success consumer only, so the dialog stays open and onCallBack hears
        // nothing unless a value is emitted. Inside the consumer, the appointment flag is saved
        // before the toast, the dismissal and the optional callback.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .compose(new ErrorNoticeTransformer<String>())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        NoLoginHelper.INSTANCE.saveIsAppointment();
                        ToastUtils.showLong("稍后Alpha负责人将联系你");
                        dialog.dismiss();
                        if (onCallBack != null) {
                            onCallBack.onSuccess();
                        }
                    }
                });
    }

    private static void commitCluesForm2(Observable<String> observable, OnCallBack onCallBack) {
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCallBack.onError();
                    }
                })
                .compose(new ErrorNoticeTransformer<String>())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        NoLoginHelper.INSTANCE.saveIsAppointment();
                        onCallBack.onSuccess();
                    }
                });
    }

    public static void showNoLoinGuideDialog(Context context) {
        if (!LoginInfoUtils.isNoLoginUer()) {
            return;
        }
        IUserRepository userRepository = new UserRepositoryImpl();
        // Clicking any item in the guide sheet opens the appointment sheet with the default title
        // and tab, using the UserRepositoryImpl created above and captured by the click handler.
        MyBottomDialog myBottomDialog = new MyBottomDialog(context,null, Arrays.asList(""), "TAB_DEFAULT",new MyBottomDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(MyBottomDialog dialog, int position) {
                showAppointmentDialog(context, userRepository);
            }
        });

        myBottomDialog.show();

        // Runs only after show: the click is tracked, then setMIsShowFistOpenBottomHint(true) is
        // set on NoLoginHelper.
        AlphaStatisticManager.getInstance().trackClick2(context,"APP_引流弹窗", "引流弹窗");
        NoLoginHelper.INSTANCE.setMIsShowFistOpenBottomHint(true);
    }

    public static void showNoLoinGuideDialog(Context context, Integer num) {
        if (!LoginInfoUtils.isNoLoginUer()) {
            return;
        }
        IUserRepository userRepository = new UserRepositoryImpl();
        // Same flow as the overload above, except that num is passed to the sheet as text; num
        // must be non-null because toString is called on it.
        MyBottomDialog myBottomDialog = new MyBottomDialog(context,num.toString(), Arrays.asList(""), "TAB_DEFAULT", new MyBottomDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(MyBottomDialog dialog, int position) {
                showAppointmentDialog(context, userRepository);
            }
        });

        myBottomDialog.show();
        AlphaStatisticManager.getInstance().trackClick2(context,"APP_引流弹窗", "引流弹窗");
        NoLoginHelper.INSTANCE.setMIsShowFistOpenBottomHint(true);
    }

    public static void addWorkWeChat(Context context) {
        // The stored value is JSON under "PRODUCT_CONFIG". Nothing is opened when parsing gives
        // null or the link is missing.
        String product_config = MMKV.defaultMMKV().decodeString("PRODUCT_CONFIG");
        ProductConfigBean productConfigBean = GsonUtils.fromJson(product_config, ProductConfigBean.class);
        if (productConfigBean != null && productConfigBean.getWxLinkUrl() != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(productConfigBean.getWxLinkUrl())));
        }
    }

    /**
     * Mutable shared default title, read by the two-argument showAppointmentDialog on each call.
     */
    public static String appointmentFormType = "表单2";//预约表单的类型

    /**
     * onError is called only from the dialog-less submit path; the dialog path calls onSuccess
     * alone, and only when a callback was given.
     */
    public interface OnCallBack {
        void onSuccess();

        void onError();
    }

}
