/*
 * Shows the contact page. launch starts the activity, and onCreate binds the views, sets the title
 * and attaches listeners. A long press on the iv_er_qwx view or a tap on ll_save calls
 * NoLoginUtils.addWorkWeChat, and each sends its own tracking event. Taps on ll_copy reach onClick
 * through the ButterKnife binding. That path copies a fixed text to the clipboard, shows a toast
 * and tracks the click.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  联系我们
 */

public class ContactUsActivity extends BaseActivity implements ISenceTitleStatistic {

    @BindView(R.id.iv_er_qwx)
    View iv_er_qwx;
    @BindView(R.id.ll_copy)
    View ll_copy;
    @BindView(R.id.ll_save)
    View ll_save;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;

    /**
     * A null context is ignored without an error, so callers don't need to check it first.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ContactUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // This must run before initView and before the listeners below, because the @BindView
        // fields stay null until the bind.
        ButterKnife.bind(this);
        initView();
        iv_er_qwx.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlphaStatisticManager.getInstance().trackLongClick(getContext(),
                        "APP_我的tab_长按二维码",
                        "APP_我的");
                NoLoginUtils.addWorkWeChat(getContext());
                // Returning true consumes the long press, so the view does not also handle it as
                // an ordinary click.
                return true;
            }
        });
        // ll_save gets its listener here and not through the binding, so taps on it never pass
        // through onClick below.
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoLoginUtils.addWorkWeChat(getContext());
                AlphaStatisticManager.getInstance().trackClick2(getContext(),
                        "APP_我的tab_免费试用点击",
                        "APP_我的");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.mine_contact_Us);
    }

    @OnClick({R.id.ll_copy})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only ll_copy does work here. Any other view id that reaches this method is still passed
        // to super.onClick and to the tracking call below.
        if (v.getId() == R.id.ll_copy) {
            SystemUtils.copyToClipboard(getContext(), "msg", "service_account01");
            ToastUtils.showShort("复制成功");
            AlphaStatisticManager.getInstance().trackClick2(getContext(),
                    "APP我的_联系我们_复制按钮",
                    "联系我们页面复制");
        }
        // This runs for every view passed in, whether or not the id matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_feed_back);
    }
}
