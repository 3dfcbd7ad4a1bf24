/*
 * Opens a customer detail screen for a web page. Type, id and title are checked in that order, and
 * type selects the company or the person activity.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.utils.StringUtils;

/**
 * <P> 客户相关接口</P>
 *
 */
public class CustomerInterface4JS extends BaseJavaMethod4JS  {
    /**
     * These are compile-time constants, which is what lets them serve as case labels in the switch
     * below.
     */
    private final String COMPANY = "company";
    private final String PERSON = "person";

    public CustomerInterface4JS(Context context) {
        this.context = context;
    }

    /**
     * openCustomer 打开客户
     * @param type company：公司，person：个人
     */
    @JavaInterface4JS("openCustomer")
    public void openCustomer( @Param("type") String type,
             @Param("id") String id,
             @Param("title") String title,
             @ParamCallback SimpleResponseCallback call
             ) {
        // Each check fails on null or empty and returns at the first missing value, so the message
        // names only that value.
        if (StringUtils.isEmpty(type)) {
            call.callbackResponse(false, "必须提供客户类型");
            return;
        }

        if (StringUtils.isEmpty(id)) {
            call.callbackResponse(false, "必须提供客户ID");
            return;
        }
        if (StringUtils.isEmpty(title)) {
            call.callbackResponse(false, "必须提供客户名称");
            return;
        }

        // Success returns without calling the callback. Only an unknown type reaches the failure
        // answer, which repeats the type it was given.
        switch (type) {
            case COMPANY:
                CustomerCompanyDetailActivity.launch(context, id, title, true);
                return;
            case PERSON:
                CustomerPersonDetailActivity.launch(context, id, title, true);
                return;
            default:
                call.callbackResponse(false, "所提供的客户类型目前不支持：" + type);
        }

    }

}
