package com.prinotra.alpha;

import static org.junit.Assert.assertTrue;

import com.prinotra.alpha.provider.databinding.ActivityLoginWithPwdBinding;
import com.prinotra.alpha.provider.login.view.LoginWithPwdActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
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
        // the app keeps the signed-in user in statics that outlive a test: start signed out
        LoginInfoUtils.saveLoginUserInfo(null);
        // ARouter keeps the application of the first test that started it; the sign-in opens home through it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        LoginWithPwdActivity screen = Robolectric.buildActivity(LoginWithPwdActivity.class).setup().get();
        ActivityLoginWithPwdBinding binding = screen.getBinding();
        binding.etMail.setText(account);
        binding.etPwd.setText(password);
        binding.checkbox.setChecked(true);
        binding.pwdLoginBtn.performClick();
        // the screen closes once the user is stored (a guest stored by an earlier test is no sign-in)
        await(() -> screen.isFinishing() && LoginInfoUtils.isUserLogin());
        return screen;
    }

    /** Runs the main looper until the condition holds: the app's calls go out on Rx's io threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
