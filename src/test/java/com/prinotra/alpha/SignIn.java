package com.prinotra.alpha;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prinotra.alpha.provider.databinding.ActivityLoginWithPwdBinding;
import com.prinotra.alpha.provider.login.view.LoginWithPwdActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.endpoints.LoginEndpoints;

/**
 * Signs in the way a user does: the password screen with the seeded account, against the stand-in backend. The
 * app then holds the user, token and office, as after a real sign-in.
 */
public final class SignIn {
    private SignIn() {
    }

    public static void withPassword() throws Exception {
        withPassword(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD);
    }

    public static LoginWithPwdActivity withPassword(String account, String password) throws Exception {
        TestBackend.start();
        LoginWithPwdActivity screen = Robolectric.buildActivity(LoginWithPwdActivity.class).setup().get();
        ActivityLoginWithPwdBinding binding = screen.getBinding();
        binding.etMail.setText(account);
        binding.etPwd.setText(password);
        binding.checkbox.setChecked(true);
        binding.pwdLoginBtn.performClick();
        // the screen closes once the user is saved and home is started: a user an earlier test left in this
        // process already counts as signed in, before this sign-in has set the new token
        await(screen::isFinishing);
        return screen;
    }

    /** Runs the main looper until the condition holds: the app's calls go out on Rx's io threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
