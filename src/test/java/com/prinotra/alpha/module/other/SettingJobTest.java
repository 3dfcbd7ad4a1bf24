package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.font.view.FontScaleActivity;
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
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        // the font scale is kept in a static store: later tests read the standard one
        FontSetting.getInstance(RuntimeEnvironment.getApplication()).setScaleRate(FontSetting.getScaleRate(FontSetting.STANDARD));
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void signOutClearsTheUserAndReturnsToSignIn() throws Exception {
        SettingActivity settings = openSettings().get();
        settings.findViewById(R.id.setting_loginout_layout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(LoginSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(LoginInfoUtils.getLoginUserInfo());
        assertEquals("", AlphaClient.getToken());
    }

    @Test
    public void aBiggerFontScaleIsKeptAndShown() throws Exception {
        ActivityController<SettingActivity> settings = openSettings();
        TextView gear = settings.get().findViewById(R.id.tv_font_gear_label);
        assertEquals("标准", gear.getText().toString());

        settings.get().findViewById(R.id.setting_scale_font).performClick();
        FontScaleActivity font = Robolectric.buildActivity(FontScaleActivity.class, nextStarted()).setup().get();
        SeekBar seekBar = font.findViewById(R.id.seekBar);
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("大", ((TextView) font.findViewById(R.id.tv_select)).getText().toString());
        font.findViewById(com.prinotra.ui.R.id.titleBack).performClick();
        idle();

        // 字号改变后重新打开主页
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(FontSetting.BIG, FontSetting.getInstance(font).getScaleGear());
        settings.pause().resume();
        assertEquals("大", gear.getText().toString());
    }

    private static ActivityController<SettingActivity> openSettings() throws Exception {
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        home.findViewById(R.id.mine_setting_image).performClick();
        return Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup();
    }
}
