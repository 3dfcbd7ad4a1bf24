package com.prinotra.alpha.provider.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.endpoints.LoginEndpoints;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void passwordSignInStoresTheUserAndOpensHome() throws Exception {
        SignIn.withPassword();
        AlphaUserInfo user = LoginInfoUtils.getLoginUserInfo();
        assertEquals(LoginEndpoints.SEED_USER_ID, user.getUserId());
        assertEquals(LoginEndpoints.SEED_OFFICE_ID, user.getOfficeId());
        assertTrue(user.getToken() != null && !user.getToken().isEmpty());
        assertEquals(false, LoginInfoUtils.getIsTrial());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
