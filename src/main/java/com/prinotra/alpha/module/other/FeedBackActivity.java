/*
 * Feedback screen offering two channels: adding an enterprise WeChat contact through NoLoginUtils,
 * or writing an email to the address in the app's resources. Both taps go to one onClick handler,
 * which also passes the click to the base class and reports it to analytics.
 */
package com.prinotra.alpha.module.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  意见反馈：添加企业微信或发邮件
 */
public class FeedBackActivity extends BaseActivity implements ISenceTitleStatistic {

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.feedback_wechat_tv)
    TextView feedbackWechatTv;
    @BindView(R.id.feedback_email_tv)
    TextView feedbackEmailTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initView();
        setTitle(R.string.feedback_title);
    }

    @OnClick({R.id.feedback_wechat_tv, R.id.feedback_email_tv})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.feedback_wechat_tv) {
            NoLoginUtils.addWorkWeChat(getContext());
        } else if (v.getId() == R.id.feedback_email_tv) {
            // ACTION_SENDTO with a mailto: URI targets email apps only. The subject is set to the
            // screen title.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_title));
            // With no app able to handle mailto, startActivity throws, and a toast is shown in its
            // place.
            try {
                startActivity(intent);
            } catch (Exception e) {
                showPrinoTraToast(R.string.feedback_no_email_app);
            }
        }
        // Reported to analytics for every tap, including the WeChat branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_feed_back);
    }
}
