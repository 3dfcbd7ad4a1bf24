/*
 * Settings screen built from switches stored in CacheUtils under fixed keys, a cache size readout,
 * account actions and links to other screens. initView restores the mobile-data transfer switch
 * and the developer switch and writes every change straight back. onResume refreshes the cache
 * size, font gear label and red dots, so values changed on other screens show when the user
 * returns. The developer entry is shown only while the developer switch is on, and that switch
 * appears only once it is on or the blank area has been tapped DEVELOPER_CLICK_COUNT times.
 * Log-out goes through a confirm dialog, then clears login data and restarts the task at the login
 * selection screen.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditProfileActivity;
import com.prinotra.alpha.module.other.font.view.FontScaleActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.RedPointManager;
import com.prinotra.architecture.util.FontSetting;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  设置
 */
public class SettingActivity extends BaseActivity implements ISenceTitleStatistic {
    //连续点击空白区域的次数达到后显示开发者设置入口
    private static final int DEVELOPER_CLICK_COUNT = 5;
    /**
     * These are the CacheUtils keys for the two persisted switches.
     */
    private static final String KEY_TRANSFER_WITH_4G = "file_transfer_with_4g";
    private static final String KEY_SHOW_DEVELOPER = "setting_show_developer";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.setting_clear_cache_textview)
    TextView settingClearCacheTextview;
    @BindView(R.id.setting_clear_cache_layout)
    LinearLayout settingClearCacheLayout;
    @BindView(R.id.setting_feedback_layout)
    LinearLayout settingFeedbackLayout;
    @BindView(R.id.iv_redpoint_about)
    ImageView redpointOnAbout;
    @BindView(R.id.iv_redpoint_userinfo)
    ImageView redpointOnUserInfo;
    @BindView(R.id.setting_about_layout)
    LinearLayout settingAboutLayout;
    @BindView(R.id.setting_loginout_layout)
    LinearLayout settingLoginoutLayout;
    @BindView(R.id.setting_sdk_layout)
    LinearLayout setting_sdk_layout;
    @BindView(R.id.setting_notice)
    LinearLayout settingNotice;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.sw_4g_toggle)
    Switch toggle4g;
    @BindView(R.id.restore_file)
    TextView restoreFile;
    @BindView(R.id.switch_view)
    Switch switchView;
    @BindView(R.id.tv_font_gear_label)
    TextView fontGearLabel;
    @BindView(R.id.switch_login_out_layout_ll)
    LinearLayout switchLoginOutLayoutLl;

    /**
     * The count is not persisted and only ever grows, so it starts from zero each time the screen
     * is created.
     */
    private int emptyClickCount;

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.setting_title);
        // Guest users get neither log-out entry.
        boolean guest = LoginInfoUtils.isNoLoginUer();
        // 游客没有账号相关的入口
        settingLoginoutLayout.setVisibility(guest ? View.GONE : View.VISIBLE);
        switchLoginOutLayoutLl.setVisibility(guest ? View.GONE : View.VISIBLE);
        // Transfer over mobile data is allowed by default when nothing has been stored.
        toggle4g.setChecked(CacheUtils.getCache(this).getBooleanData(KEY_TRANSFER_WITH_4G, true));
        // The listener is attached after setChecked, so restoring the saved value does not write
        // it back.
        toggle4g.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheUtils.getCache(SettingActivity.this).putData(KEY_TRANSFER_WITH_4G, isChecked);
            }
        });
        // 开发者设置入口：打开后一直显示
        switchView.setChecked(CacheUtils.getCache(this).getBooleanData(KEY_SHOW_DEVELOPER, false));
        // As with the mobile-data switch, the listener comes after the restore. Each toggle is
        // saved and then refreshes the developer entry.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CacheUtils.getCache(SettingActivity.this).putData(KEY_SHOW_DEVELOPER, isChecked);
                updateDeveloperEntry();
            }
        });
        // This applies the initial visibility once, using the restored switch state and a tap
        // count of zero.
        updateDeveloperEntry();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cache size is shown with two decimals in the best-fitting unit, for example 1536
        // bytes shows as 1.50KB.
        settingClearCacheTextview.setText(ConvertUtils.byte2FitMemorySize(getCacheSize(), 2));
        String[] gears = getResources().getStringArray(R.array.mine_setting_font_gear);
        // The stored gear is used directly as an index into the string array, so the array needs
        // an entry for every gear FontSetting can return.
        fontGearLabel.setText(gears[FontSetting.getInstance(this).getScaleGear()]);
        RedPointManager.toggleRedPointView(redpointOnAbout, RedPointManager.REDPOINT_ON_ABOUT);
        RedPointManager.toggleRedPointView(redpointOnUserInfo, RedPointManager.REDPOINT_ON_USER_INFO);
    }

    private void updateDeveloperEntry() {
        // The developer entry is looked up by id rather than bound, and it follows the switch
        // only.
        findViewById(R.id.setting_other_developer).setVisibility(switchView.isChecked() ? View.VISIBLE : View.GONE);
        // Taps one to four leave the switch hidden and the fifth shows it. Once the switch is on
        // it stays visible whatever the count.
        switchView.setVisibility(switchView.isChecked() || emptyClickCount >= DEVELOPER_CLICK_COUNT ? View.VISIBLE : View.GONE);
    }

    private long getCacheSize() {
        // The size is the internal cache plus the external cache; the external part is skipped
        // when getExternalCacheDir returns null.
        long size = FileUtils.getLength(getCacheDir());
        if (getExternalCacheDir() != null) {
            size += FileUtils.getLength(getExternalCacheDir());
        }
        return size;
    }

    @OnClick({R.id.setting_user_info, R.id.setting_clear_cache_layout, R.id.setting_feedback_layout,
            R.id.setting_about_layout, R.id.setting_loginout_layout, R.id.setting_sdk_layout,
            R.id.setting_notice, R.id.empty_layout, R.id.restore_file, R.id.setting_scale_font,
            R.id.setting_other_developer, R.id.switch_login_out_layout, R.id.account_cancel_text})
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.setting_user_info) {
            EditProfileActivity.Companion.launch(this);
        } else if (id == R.id.setting_clear_cache_layout) {
            // Both caches are cleared and the size is then measured again, so the label shows
            // whatever remains.
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
            settingClearCacheTextview.setText(ConvertUtils.byte2FitMemorySize(getCacheSize(), 2));
            showPrinoTraToast(R.string.setting_clear_cache_success);
        } else if (id == R.id.setting_feedback_layout) {
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.setting_about_layout) {
            AboutActivity.launch(this);
        } else if (id == R.id.setting_loginout_layout || id == R.id.switch_login_out_layout) {
            confirmLoginOut();
        } else if (id == R.id.setting_sdk_layout) {
            WebViewActivity.launch(this, getString(R.string.setting_sdk_url));
        } else if (id == R.id.setting_notice) {
            PrivacySettingActivity.launch(this);
        } else if (id == R.id.empty_layout) {
            // Each tap on the blank area raises the count and rechecks the developer switch's
            // visibility.
            emptyClickCount++;
            updateDeveloperEntry();
        } else if (id == R.id.restore_file) {
            // 恢复默认：传输允许使用移动网络，字体标准
            toggle4g.setChecked(true);
            // toggle4g.setChecked above fires its listener, which stores the mobile-data setting;
            // the font is reset to the standard rate through FontSetting.
            FontSetting.getInstance(this).setScaleRate(FontSetting.getScaleRate(FontSetting.STANDARD));
            // onResume is called directly so the font label and cache size refresh without leaving
            // the screen.
            onResume();
        } else if (id == R.id.setting_scale_font) {
            FontScaleActivity.launch(this);
        } else if (id == R.id.setting_other_developer) {
            // The developer settings screen is reached through this ARouter path string, used
            // exactly as written.
            ARouter.getInstance().build("/other/develpoer_setting").navigation(this);
        } else if (id == R.id.account_cancel_text) {
            WebViewActivity.launch(this, getString(R.string.setting_account_cancel_url));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only the positive button logs out; cancel just dismisses the dialog.
     */
    private void confirmLoginOut() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.setting_loginout_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> loginOut())
                .show();
    }

    /**
     * 退出登录：清除登录信息与请求凭证，回到登录选择页
     */
    private void loginOut() {
        // The stored user info is set to null and each AlphaClient credential to an empty string
        // before navigating away.
        LoginInfoUtils.saveLoginUserInfo(null);
        AlphaClient.setToken("");
        AlphaClient.setRefreshToken("");
        AlphaClient.setOfficeId("");
        AlphaClient.setSFileToken("");
        Intent intent = new Intent(this, LoginSelectActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the login screen
        // cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.setting_title);
    }
}
