/*
 * Settings page for a helper conversation with a single option, whether the conversation is
 * pinned, stored as a boolean through SPUtils. The key combines the logged-in user id with the
 * helper name from the intent, so each user keeps a separate flag for each helper. onCreate loads
 * the switch from that key, and each click on it writes the state back.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

import butterknife.ButterKnife;

/**
 * Description  小助手设置: 置顶会话
 */
public class AlphaSpeciaSetActivity extends BaseActivity implements ISenceTitleStatistic {
    private static final String KEY_NAME = "name";

    ImageView titleBack;
    TextView titleContent;
    AppBarLayout titleView;
    Switch setTopSwitch;

    public static void launch(Context context, String helperName) {
        if (context == null) return;
        Intent intent = new Intent(context, AlphaSpeciaSetActivity.class);
        intent.putExtra(KEY_NAME, helperName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alpha_special_set);
        ButterKnife.bind(this);
        initView();
        setTitle(getIntent().getStringExtra(KEY_NAME) + "设置");
        setTopSwitch.setChecked(SPUtils.getInstance().getBoolean(topKey(), false));
    }

    private String topKey() {
        // For example, user id 42 and helper name 小助手 give "im_helper_top_42_小助手". A missing name
        // extra is formatted as "null" in the key.
        return String.format("im_helper_top_%s_%s", getLoginUserId(), getIntent().getStringExtra(KEY_NAME));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_top_switch) {
            // Stores isChecked() as it reads at click time, which is the same value the next
            // onCreate restores.
            SPUtils.getInstance().put(topKey(), setTopSwitch.isChecked());
        } else {
            super.onClick(v);
        }
    }

    @Override
    public String getSensorTitle() {
        return "小助手设置";
    }
}
