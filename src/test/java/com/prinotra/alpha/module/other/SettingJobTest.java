/*
 * Covers the settings screen and the screens its rows open, under Robolectric. It checks signing
 * out, the font-scale gear, the about, feedback, privacy and SDK pages, cache clearing, a guest's
 * contact page, and the hidden developer options that enable the web debug panel. openSettings
 * signs in and walks from the mine tab's settings icon. A click only records a start intent, so
 * opened checks the recorded target and the test then builds that activity itself. State that a
 * test changes in static stores is put back in tearDown or in finally blocks.
 */
package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.agreePrivacyIfAsked;
import static com.prinotra.alpha.TestApp.asGuest;
import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.latestToast;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static com.prinotra.alpha.TestApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.font.view.FontScaleActivity;
import com.prinotra.alpha.module.other.source.OtherRepositoryImp;
import com.prinotra.alpha.module.other.view.DeveloperHelperSettingActivity;
import com.prinotra.alpha.module.other.view.OtherLogActivity;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.FontSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, reached from the mine tab's settings icon after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    @Before
    public void freshInstall() throws Exception {
        // No saved user and a new process give each test the same signed-out start.
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        // the font scale is kept in a static store: later tests read the standard one
        FontSetting.getInstance(RuntimeEnvironment.getApplication()).setScaleRate(FontSetting.getScaleRate(FontSetting.STANDARD));
        // Clearing the token and stopping Koin lets the next newProcess start Koin without a
        // clash.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void signOutClearsTheUserAndReturnsToSignIn() throws Exception {
        SettingActivity settings = openSettings().get();
        // The sign-out row opens an AlertDialog, and its positive button confirms.
        settings.findViewById(R.id.setting_loginout_layout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // After confirming, LoginSelectActivity is started and settings finishes. The saved user
        // is cleared and the token becomes the empty string.
        assertEquals(LoginSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(LoginInfoUtils.getLoginUserInfo());
        assertEquals("", AlphaClient.getToken());

        // 下次启动进入游客主页
        newProcess();
        // Under a new process with no saved user, the welcome screen may first ask for privacy
        // consent. It then routes to MainActivity as a guest, which isNoLoginUer confirms.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        agreePrivacyIfAsked();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(LoginInfoUtils.isNoLoginUer());
    }

    @Test
    public void aBiggerFontScaleIsKeptAndShown() throws Exception {
        ActivityController<SettingActivity> settings = openSettings();
        // The gear label shows the current font gear, "标准" at the start.
        TextView gear = settings.get().findViewById(R.id.tv_font_gear_label);
        assertEquals("标准", gear.getText().toString());

        settings.get().findViewById(R.id.setting_scale_font).performClick();
        FontScaleActivity font = Robolectric.buildActivity(FontScaleActivity.class, nextStarted()).setup().get();
        SeekBar seekBar = font.findViewById(R.id.seekBar);
        // One DPAD_RIGHT key press moves the seek bar one step, from the standard gear to the next
        // one, labelled "大".
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("大", ((TextView) font.findViewById(R.id.tv_select)).getText().toString());
        font.findViewById(com.prinotra.ui.R.id.titleBack).performClick();
        idle();

        // 字号改变后重新打开主页
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Pressing back on the font screen restarts MainActivity, and the store now holds
        // FontSetting.BIG.
        assertEquals(FontSetting.BIG, FontSetting.getInstance(font).getScaleGear());
        // The controller is kept so that settings can be paused and resumed. The same label view
        // must then read "大" from the updated store.
        settings.pause().resume();
        assertEquals("大", gear.getText().toString());
    }

    @Test
    public void settingEntriesOpenTheirScreens() throws Exception {
        SettingActivity settings = openSettings().get();
        settings.findViewById(R.id.setting_about_layout).performClick();
        // The about screen checks the version against the server, so "已是最新版本" is awaited.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened(AboutActivity.class)).setup().get();
        TextView version = about.findViewById(R.id.about_new_version_content_view);
        SignIn.await(() -> "已是最新版本".contentEquals(version.getText()));
        settings.findViewById(R.id.setting_feedback_layout).performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, opened(FeedBackActivity.class)).setup().get();
        // The email row starts an ACTION_SENDTO intent whose data is "mailto:" followed by the
        // feedback_email string.
        feedback.findViewById(R.id.feedback_email_tv).performClick();
        idle();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        // Camera is granted and storage is not. The privacy screen therefore shows "已开启" for
        // camera and "去设置" for storage, and tapping storage opens the app's details settings.
        shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        settings.findViewById(R.id.setting_notice).performClick();
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class,
                opened(PrivacySettingActivity.class)).setup().get();
        assertEquals("已开启", ((TextView) privacy.findViewById(R.id.camera)).getText().toString());
        TextView storage = privacy.findViewById(R.id.storage);
        assertEquals("去设置", storage.getText().toString());
        storage.performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());

        settings.findViewById(R.id.setting_sdk_layout).performClick();
        // The SDK row opens WebViewActivity. firstWebView finds its WebView, and the shadow's last
        // loaded URL must be the setting_sdk_url string.
        WebViewActivity sdk = Robolectric.buildActivity(WebViewActivity.class, opened(WebViewActivity.class)).setup().get();
        idle();
        WebView web = firstWebView(sdk);
        assertEquals(settings.getString(R.string.setting_sdk_url), shadowOf(web).getLastLoadedUrl());

        settings.findViewById(R.id.setting_clear_cache_layout).performClick();
        // Clearing the cache gives only a toast, "缓存已清除".
        assertEquals("缓存已清除", latestToast());

        // 标题栏的返回键(图标下写着"返回")离开意见反馈与网页
        for (android.app.Activity page : new android.app.Activity[]{feedback, sdk}) {
            // Feedback and the SDK page are both still open, because building them does not finish
            // them. Each one's titleBack, labelled "返回", must finish it.
            View back = page.findViewById(com.prinotra.ui.R.id.titleBack);
            assertEquals("返回", TestApp.word(back));
            touch(back);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void aVisitorsContactUsCopiesTheServiceAccount() throws Exception {
        // asGuest gives a main screen with no signed-in user. From there the mine tab's contact
        // entry opens ContactUsActivity.
        MainActivity home = asGuest();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        home.findViewById(R.id.tv_contact_us).performClick();
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, opened(ContactUsActivity.class)).setup().get();
        contact.findViewById(R.id.ll_copy).performClick();
        assertEquals("复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy row puts "service_account01" into the clipboard as the first item of the
        // primary clip.
        assertEquals("service_account01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void developerSettingsShowTheWebDebugPanelAndItsLogs() throws Exception {
        SettingActivity settings = openSettings().get();
        View developer = settings.findViewById(R.id.setting_other_developer);
        Switch showDeveloper = settings.findViewById(R.id.switch_view);
        // The developer row starts hidden.
        assertEquals(View.GONE, developer.getVisibility());
        // 连续点空白处5次出现开发者开关
        for (int i = 0; i < 5; i++) {
            // Five clicks on the empty area reveal the developer switch. Each click is idled so
            // its handling finishes before the next one.
            settings.findViewById(R.id.empty_layout).performClick();
            idle();
        }
        assertEquals(View.VISIBLE, showDeveloper.getVisibility());
        // Checking the switch makes the developer row visible.
        showDeveloper.setChecked(true);
        assertEquals(View.VISIBLE, developer.getVisibility());
        try {
            developer.performClick();
            DeveloperHelperSettingActivity helper = Robolectric.buildActivity(DeveloperHelperSettingActivity.class,
                    opened(DeveloperHelperSettingActivity.class)).setup().get();
            idle();
            // 第三个开关: 网页调试面板
            ViewGroup root = (ViewGroup) helper.getBinding().getRoot();
            ((Switch) root.getChildAt(3)).performClick();
            // Clicking the child at index 3 of the binding root turns on the web debug panel flag,
            // which OtherRepositoryImp then reports as true.
            assertTrue(OtherRepositoryImp.getInstance().getWebviewDebugPopSetting());

            // With the flag on, a web page opened through BaseWebViewActivity shows test_log_fab.
            // Clicking it starts OtherLogActivity, and opened verifies that.
            BaseWebViewActivity.launch(settings, "https://docs-portal.example/help/");
            BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, nextStarted()).setup().get();
            idle();
            View panel = page.findViewById(R.id.test_log_fab);
            assertEquals(View.VISIBLE, panel.getVisibility());
            panel.performClick();
            Robolectric.buildActivity(OtherLogActivity.class, opened(OtherLogActivity.class)).setup();
        } finally {
            // The flag and the switch persist beyond this test, so both are reset even when an
            // assertion fails.
            OtherRepositoryImp.getInstance().putWebviewDebugPopSetting(false);
            showDeveloper.setChecked(false);
        }
    }

    private static Intent opened(Class<?> screen) {
        // Takes the next recorded intent and fails with both class names when it targets another
        // screen.
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static WebView firstWebView(android.app.Activity activity) {
        // Walks the view tree breadth-first from the decor view and returns the shallowest
        // WebView. It throws an AssertionError when there is none.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof WebView) return (WebView) v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no web view");
    }

    private static ActivityController<SettingActivity> openSettings() throws Exception {
        // The controller is returned instead of the activity, so a test can drive the lifecycle,
        // as the font test does with pause and resume.
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        com.prinotra.alpha.TestApp.touch(home.findViewById(R.id.mine_setting_image));
        return Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup();
    }
}
