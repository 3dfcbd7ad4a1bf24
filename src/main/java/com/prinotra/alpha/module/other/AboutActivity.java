/*
 * Shows the About screen: the installed version name, a privacy policy link and an online update
 * check. checkUpdate runs once when the screen opens and again whenever the check card is tapped.
 * It stores the server's latest version and strategy in RedPointManager, keeps downloadUrl, and
 * switches between the "new version" and "up to date" layouts. Tapping the new-version area marks
 * that version as ignored for red-point purposes, then opens the download URL in a browser.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.FileUtils;
import com.prinotra.alpha.utils.RedPointManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  关于：当前版本、检查更新、隐私政策
 */
public class AboutActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Opened with ACTION_VIEW, so whichever app handles web links shows it.
     */
    private static final String PRIVACY_URL = "https://app.example/privacy_policy_h5/";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.about_verson_textview)
    TextView aboutVersonTextview;
    @BindView(R.id.about_verson_release_time)
    TextView aboutVersonReleaseTime;
    @BindView(R.id.about_check_is_update_view)
    CardView aboutCheckIsUpdateView;
    @BindView(R.id.about_new_version_content_view)
    TextView aboutNewVersionContentView;
    @BindView(R.id.about_check_is_update_layout)
    LinearLayout aboutCheckIsUpdateLayout;
    @BindView(R.id.about_new_version_layout)
    LinearLayout aboutNewVersionLayout;
    @BindView(R.id.about_progressbar)
    ProgressBar aboutProgressbar;
    @BindView(R.id.about_privacy)
    TextView about_privacy;

    /**
     * Set by the last successful update check. It is null when the response has no downloadUrl,
     * and then taps on the new-version area open nothing.
     */
    private String downloadUrl;

    public static void launch(Context context) {
        // A null context is ignored instead of crashing.
        if (context == null) return;
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.about_title);
        aboutVersonTextview.setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
        // Both the new-version layout and the spinner start hidden. checkUpdate decides what to
        // show.
        aboutNewVersionLayout.setVisibility(View.GONE);
        aboutProgressbar.setVisibility(View.GONE);
        about_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)));
                // Reports the click to the Sensors analytics auto-tracker by hand, because this
                // listener is set in code.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        checkUpdate();
    }

    /**
     * 检查线上版本；upgradeStrategy 为1(建议)或2(强制)时有新版本
     */
    @SuppressWarnings("unchecked")
    private void checkUpdate() {
        // The spinner stays visible until either callback hides it.
        aboutProgressbar.setVisibility(View.VISIBLE);
        new UserRepositoryImpl().checkUpdateAPK(FileUtils.getEnvironment(), "alpha_android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    aboutProgressbar.setVisibility(View.GONE);
                    Map<String, Object> map = (Map<String, Object>) o;
                    String latestVersion = String.valueOf(map.get("appVersion"));
                    Object strategy = map.get("upgradeStrategy");
                    // Any non-numeric or missing upgradeStrategy counts as 0, for example a string
                    // "2" becomes 0.
                    int upgradeStrategy = strategy instanceof Number ? ((Number) strategy).intValue() : 0;
                    Object releaseTime = map.get("releaseTime");
                    aboutVersonReleaseTime.setText(releaseTime == null ? "" : String.valueOf(releaseTime));
                    // The latest version and strategy are saved before hasNewVersion is consulted
                    // below.
                    RedPointManager.saveUpdateState(latestVersion, upgradeStrategy);
                    downloadUrl = map.get("downloadUrl") == null ? null : String.valueOf(map.get("downloadUrl"));
                    // A new version needs both the stored red-point state and a remote version
                    // newer than the installed one. If either check fails, the "is latest" layout
                    // is shown.
                    boolean hasNew = RedPointManager.hasNewVersion()
                            && FileUtils.isRemoteNewer(this, latestVersion);
                    aboutNewVersionLayout.setVisibility(hasNew ? View.VISIBLE : View.GONE);
                    aboutCheckIsUpdateLayout.setVisibility(hasNew ? View.GONE : View.VISIBLE);
                    Object description = map.get("description");
                    // For a new version the text is the formatted version line, with the server
                    // description on a new line when one exists.
                    aboutNewVersionContentView.setText(hasNew
                            ? getString(R.string.about_new_version, latestVersion) + (description == null ? "" : "\n" + description)
                            : getString(R.string.about_is_latest));
                }, throwable -> {
                    aboutProgressbar.setVisibility(View.GONE);
                    // A failed check only shows a toast. The layouts keep whatever the previous
                    // check left.
                    showPrinoTraToast(R.string.about_check_fail);
                });
    }

    @OnClick({R.id.about_check_is_update_view, R.id.about_new_version_content_view, R.id.about_new_version_layout})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.about_check_is_update_view) {
            checkUpdate();
        } else if (id == com.prinotra.ui.R.id.titleBack) {
            // Back taps are handed to the base class handler.
            super.onClick(v);
        } else if (!TextUtils.isEmpty(downloadUrl)) {
            // 忽略此版本的红点，并去下载
            RedPointManager.setStringData(RedPointManager.IGNORE_VERSION, RedPointManager.getStringData(RedPointManager.LATEST_VERSION));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        }
        // Every tap is reported to analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.about_title);
    }
}
