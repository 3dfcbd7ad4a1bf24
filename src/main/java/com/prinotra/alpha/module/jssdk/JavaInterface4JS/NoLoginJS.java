/*
 * Lets pages shown without login open the big-data home at a given tab or the login screen, or
 * pass the commit-table request to NoLoginHelper. Each action uses the context stored in the
 * inherited context field.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;
import android.util.Log;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.utils.NoLoginHelper;

public class NoLoginJS extends BaseJavaMethod4JS {

    private static final String TAG = "NoLoginJS";

    public NoLoginJS(Context context) {
        this.context = context;
    }

    /**
     * 前往大数据首页
     * @param tabIndex           tab的下标
     * @param responseCallback   回调方法
     */
    @JavaInterface4JS("goToDataBase")
    public void goToDataBase(@Param("tabIndex") String tabIndex, @ParamCallback SimpleResponseCallback responseCallback) {
        Log.d(TAG, "goToDataBasetabIndex: "+tabIndex);
        // A null tabIndex does nothing, and a non-numeric one makes Integer.parseInt throw
        // NumberFormatException. The callback is never answered on any path.
        if(tabIndex!=null){
            AlphaBigdataEntryActivity.launch(context,Integer.parseInt(tabIndex));
        }
    }

    /**
     * 跳转登录页面
     */
    @JavaInterface4JS("turnToLoginPage")
    public void turnToLoginPage() {
        LoginSelectActivity.launch(context);
    }

    /**
     * 跳转提交页面
     */
    @JavaInterface4JS("turnToCommitTablePage")
    public void turnToCommitTablePage() {
        // Delegates to NoLoginHelper with the same stored context.
        NoLoginHelper.INSTANCE.tipsIfOnlyAppointment2(context);
    }


}
