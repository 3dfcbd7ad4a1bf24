/*
 * Approval-helper screen built on AlphaSpecialHelperActivity; it supplies only its own layout and
 * the display name 审批助手, and everything else it does is inherited from that superclass.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;

/**
 * Description  审批助手: 服务端小助手通知, 按 lastId 分页
 */
public class OrangeHelperActivity extends AlphaSpecialHelperActivity {

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, OrangeHelperActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orange_helper;
    }

    @Override
    protected String getHelperName() {
        return "审批助手";
    }
}
