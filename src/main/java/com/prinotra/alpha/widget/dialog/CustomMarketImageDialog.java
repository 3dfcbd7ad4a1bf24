/*
 * Shows a promotional image popup described by a MarketDialogEntity, and closes it by itself after
 * five seconds unless the user acts first. Tapping the image records a click event and opens the
 * entity's jump link in a web view. Tapping the close button records a close event. In both cases
 * the analytics event is chosen from the page type and the current login state. Every way of
 * closing goes through dismiss, so the single dismiss listener records the close with the
 * MarketPopManager and stops the countdown.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.MarketPopManager;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @description 市场活动弹窗
 */
public class CustomMarketImageDialog extends Dialog {

    private ImageView contentImage;
    private ImageView closeButton;
    private TextView marketDialogText;
    private String mPageType;
    private MarketPopManager marketPopManager;

    private CountDownTimer countDownTimer;

    /**
     * mBean must not be null, because onCreate reads it without a check. mPageType only selects
     * the analytics event names: a value other than "首页" or "工作台" records no click or close event,
     * but the image tap still opens the link.
     */
    public CustomMarketImageDialog(Context context, MarketDialogEntity mBean, String mPageType) {
        super(context);
        marketPopManager = new MarketPopManager();
        this.mBean = mBean;
        this.mPageType = mPageType;
    }
    private MarketDialogEntity mBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_layout);
        // Hands the entity's frequency days and counts to the pop manager during onCreate, before
        // any close can be recorded through it.
        marketPopManager.setPopupConfig(mBean.getPopupFrequencyDays(), mBean.getPopupFrequencyCounts());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, so only the layout's own content is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        contentImage = findViewById(R.id.content_image);
        closeButton = findViewById(R.id.close_button);
        marketDialogText = findViewById(R.id.market_dialog_text);
        GlideUtils.loadImage(contentImage, mBean.getHomeImage());
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is chosen by page first, then by user state in a fixed order: no-login
                // first, then trial, otherwise logged in. For example, a trial user on "工作台"
                // records the 试用 workbench click event.
                if ("首页".equals(mPageType)){
                    if (LoginInfoUtils.isNoLoginUer()) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP免登录状态_首页弹窗_点击", "APP_首页");

                    } else if (LoginInfoUtils.getIsTrial()) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP试用状态_首页弹窗_点击", "APP_首页");

                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP登录状态_首页弹窗_点击", "APP_首页");
                    }
                }else if ("工作台".equals(mPageType)){
                    if (LoginInfoUtils.isNoLoginUer()) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP免登录状态_工作台弹窗_点击", "APP_工作台");

                    } else if (LoginInfoUtils.getIsTrial()) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP试用状态_工作台弹窗_点击", "APP_工作台");

                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP登录状态_工作台弹窗_点击", "APP_工作台");
                    }
                }
                // The extra parameters are joined with "&", so the jump link is expected to
                // already contain a query string. For example, "x?a=1" becomes
                // "x?a=1&userType=…&id=…&source=modal". The entity itself is also passed to the
                // web view.
                BaseWebViewActivity.launch(getContext(), mBean.getJumpLink()+"&userType="+ LoginInfoUtils.getUserType() + "&id="+ mBean.getId() +"&source=modal", true,mBean);
                // Dismissing here fires the dismiss listener, which records the close and stops
                // the auto-close timer.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Uses the same page and user-state selection as the image click, but records the 关闭
        // variants of the events.
        closeButton.setOnClickListener(view -> {
            if ("首页".equals(mPageType)){
                if (LoginInfoUtils.isNoLoginUer()) {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP免登录状态_首页弹窗_关闭", "APP_首页");

                } else if (LoginInfoUtils.getIsTrial()) {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP试用状态_首页弹窗_关闭", "APP_首页");

                } else {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP登录状态_首页弹窗_关闭", "APP_首页");
                }
            }else if ("工作台".equals(mPageType)){
                if (LoginInfoUtils.isNoLoginUer()) {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP免登录状态_工作台弹窗_关闭", "APP_工作台");

                } else if (LoginInfoUtils.getIsTrial()) {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP试用状态_工作台弹窗_关闭", "APP_工作台");

                } else {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP登录状态_工作台弹窗_关闭", "APP_工作台");
                }
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //监听弹窗框的隐藏事件
                marketPopManager.recordPopupClosed();
                // The timer is always assigned by the end of onCreate, before the dialog can be
                // dismissed. Cancelling it stops further text updates after the dialog is closed
                // by a tap.
                countDownTimer.cancel();
            }
        });
        // Runs for 5000 ms in total, with one tick per 1000 ms to refresh the remaining-seconds
        // label.
        countDownTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are found by integer division. For example, 4999 ms left gives 4
                // and shows "4秒后自动关闭". A value of 0 is skipped, so the label never shows zero
                // before onFinish.
                long second = millisUntilFinished / 1000;
                if (second != 0){
                    String s = second + "秒后自动关闭";
                    marketDialogText.setText(s);
                }
            }

            @Override
            public void onFinish() {
                // Auto-close goes through dismiss, so the dismiss listener records it the same way
                // as a manual close.
                dismiss();
            }
        };
        countDownTimer.start();
    }

}
