/*
 * Lets the user pick an app-wide font scale on a four-step seek bar while previewing it on two
 * sample layouts, ll_1 and ll_2. On creation it reads the stored rate and walks ll_1 once,
 * dividing each TextView's size by that rate to get its size at scale 1. Each later change in
 * onConfigChanged multiplies those base sizes by the current rate and writes them back to both
 * layouts in the same depth-first order. Leaving by back or the title arrow stores a changed rate
 * and restarts from MainActivity; an unchanged rate just finishes.
 */
package com.prinotra.alpha.module.other.font.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.architecture.util.FontSetting;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 字体大小设置
 */
public class FontScaleActivity extends BaseActivity implements ISenceTitleStatistic {
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;

    @BindView(R.id.iv_2_1)
    ImageView iv21;
    @BindView(R.id.iv_1_1)
    ImageView iv11;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Base sizes in pixels at scale 1, in depth-first order of the TextViews under ll_1; filled
     * once and then read by position.
     */
    private List<Float> textSizes = new ArrayList<>();
    /**
     * Position in textSizes during a setTextViewSize pass; it must be reset to 0 before each
     * layout tree is walked.
     */
    private int index = 0;
    /**
     * Rate at creation, compared with fontScaleRate on exit to decide between a restart and a
     * plain finish.
     */
    private float defaultFontScaleRate;
    private float fontScaleRate;

    public static void launch(Context context) {
        // A null context is ignored without starting anything.
        if (context == null) return;
        context.startActivity(new Intent(context, FontScaleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_font);
        ButterKnife.bind(this);
        // Both start equal, so leaving without moving the seek bar only finishes this screen.
        defaultFontScaleRate = fontScaleRate = FontSetting.getInstance(getContext()).getScaleRate();
        initView();
    }

    @Override
    public void onBackPressed() {
        // The super call is skipped on purpose, because saveFontScaleRate finishes the screen
        // itself.
        saveFontScaleRate();
    }


    private void saveFontScaleRate() {
        if (defaultFontScaleRate != fontScaleRate) {
            FontSetting.getInstance(getContext()).setScaleRate(fontScaleRate);
            // Every open activity is finished and MainActivity is launched, so the app comes back
            // up with the stored rate.
            AppManager.getAppManager().finishAllActivity();
            MainActivity.launch(getContext());
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置字体");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFontScaleRate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //递归获取TextView size
        getTextViewSize(ll_1);
        // Must run after getTextViewSize, because it reads textSizes by position.
        onConfigChanged();

        //进度条
        seekBar.setMax(3);
        // Starts at the gear of the stored rate, within 0..3 set by setMax(3).
        seekBar.setProgress(FontSetting.getScaleGear(defaultFontScaleRate));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user change the rate, so setting the progress during setup
                // does not relayout.
                if (fromUser) {
                    fontScaleRate = FontSetting.getScaleRate(seekBar.getProgress());
                    onConfigChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        if (loginUserInfo != null) {
            String avatarUrl = loginUserInfo.getPic();
            GlideUtils.loadUser(iv11, avatarUrl);
            GlideUtils.loadUser(iv21, avatarUrl);
        }
    }


    private void onConfigChanged() {
        // Both trees are read from the same list, so ll_2 must have no more TextViews than ll_1.
        index = 0;
        setTextViewSize(ll_1);
        index = 0;
        setTextViewSize(ll_2);

        String[] fontGear = getResources().getStringArray(R.array.mine_setting_font_gear);
        // The gear from 0 to 3 picks the label, so the string array needs an entry for each gear.
        String text = fontGear[FontSetting.getScaleGear(fontScaleRate)];
        // The label is scaled too, e.g. a rate of 1.5 draws it at 14 × 1.5 = 21dp.
        tvSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * fontScaleRate);
        tvSelect.setText(text);
    }


    /**
     * 循环获取TextView控件的size
     */
    private void getTextViewSize(View view) {
        // Buttons and other TextView subclasses count as TextViews here and get base sizes too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                getTextViewSize(childAt);
            }
        } else if (view instanceof TextView) {
            // E.g. a 42px TextView with a stored rate of 1.2 records 35px.
            textSizes.add(((TextView) view).getTextSize() / defaultFontScaleRate);
        }
    }


    /**
     * 循环设置TextView控件的size
     */
    private void setTextViewSize(View view) {
        // Sets sizes in PX, e.g. a 35px base at rate 1.5 becomes 52.5px, so density is not applied
        // a second time.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                setTextViewSize(childAt);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontScaleRate * textSizes.get(index));
            index++;
        }
    }


    @Override
    public String getSensorTitle() {
        // Screen title reported to the statistics layer.
        return getString(R.string.sence_set_font);
    }
}
