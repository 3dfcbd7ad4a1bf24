/*
 * Opens and closes the message list with vertical slide animations, and reports its scene title
 * for statistics.
 */
package com.prinotra.alpha.module.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

/**
 * Description
 * 信息列表
 */
public class ChatNewsActivity extends BaseActivity implements ISenceTitleStatistic {
    public static void launch(Activity context) {
        Intent intent = new Intent(context, ChatNewsActivity.class);
        context.startActivity(intent);
        // Must follow startActivity directly so the bottom-in/top-out pair replaces the default
        // transition.
        context.overridePendingTransition(R.anim.push_bottom_in, R.anim.push_top_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_news);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() to play the reverse pair on close, whether the user or code
        // finishes the activity.
        overridePendingTransition(R.anim.push_top_in, R.anim.push_bottom_out);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_msg_activity);
    }
}
