/*
 * Confirms a submitted free-trial application and sends the user to the "/alpha/main" route after
 * three seconds, or sooner through the back arrow or ll_ok. onCreate posts goHome on
 * ll_need_go_home with a 3000 ms delay and starts a countdown that writes the remaining seconds
 * into freeTrialText. onDestroy removes the runnable and cancels the timer. Every exit path
 * finishes this activity before navigating.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

public class ApplyFreeTrialSuccessActivity extends BaseActivity implements ISenceTitleStatistic {

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.ll_ok)
    LinearLayout ll_ok;
    /**
     * 验证成功后
     */
    @BindView(R.id.ll_need_go_home)
    LinearLayout ll_need_go_home;
    @BindView(R.id.free_trial_text)
    TextView freeTrialText;
    /**
     * Both are kept as fields so onDestroy can cancel these exact instances.
     */
    private CountDownTimer countDownTimer;
    private Runnable goHome;

    /**
     * 启动入口
     *
     * @param context
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ApplyFreeTrialSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trial_sucess);
        ButterKnife.bind(this);
        initView();
        ll_need_go_home.setVisibility(View.VISIBLE);

        goHome = new Runnable() {
            @Override
            public void run() {
                finish();
                ARouter.getInstance().build("/alpha/main").navigation();
            }
        };
        // The delayed post drives the redirect. The timer only updates text, and its onFinish does
        // nothing.
        ll_need_go_home.postDelayed(goHome, 3000);

        // The back arrow here goes to the main route instead of only closing the screen.
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ARouter.getInstance().build("/alpha/main").navigation();
            }
        });
        startCountdown();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提交信息免费开通试用");
    }

    @OnClick({
            R.id.ll_ok})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_ok:
                finish();
                ARouter.getInstance().build("/alpha/main").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The timer is created once, and any later call restarts the same timer.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick with 1999 ms left shows 1.
                    freeTrialText.setText(millisUntilFinished / 1000 + "秒后自动跳转");
                }

                public void onFinish() {
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the redirect keeps a screen already left from opening the main screen again.
        ll_need_go_home.removeCallbacks(goHome);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public String getSensorTitle() {
        // Same text as the screen title set in initView.
        return "提交信息免费开通试用";
    }
}
