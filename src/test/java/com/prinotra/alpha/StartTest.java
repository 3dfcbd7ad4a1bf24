/*
 * Checks the app's first start under Robolectric: the welcome activity shows a privacy dialog, and
 * agreeing to it starts the main activity with a login user stored. The backend is started once
 * for the class before any test. Koin is stopped after each test so the next test's application
 * can start it again.
 */
package com.prinotra.alpha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the launcher screen asks for the privacy agreement; agreeing enters the home screen as a guest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The first start sets the server URL property that the app's client reads, so it must run
        // before any activity is built.
        TestBackend.start();
    }

    @After
    public void stopKoin() {
        // the application starts Koin, whose context is global: each test's application starts it anew
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void agreeingToPrivacyOpensHomeAsGuest() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the tasks queued on the main looper, so a dialog shown from them exists before the
        // latest dialog is read.
        ShadowLooper.idleMainLooper();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no privacy dialog", privacy);
        // Agreeing goes through the positive button, as a user's tap would.
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Robolectric only records the started intent; the home screen is built from it by hand
        // below.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("00000000000000000000000000000000", LoginInfoUtils.getLoginUserInfo().getUserId());
        // Building MainActivity from the recorded intent keeps any extras the welcome screen put
        // in it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // Home must still be open after a looper pass, not finish right after starting.
        assertEquals(false, home.isFinishing());
    }
}
