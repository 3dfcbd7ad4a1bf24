/*
 * Exercises sign-in and token refresh through UserRepositoryImpl against the backend that
 * TestBackend starts once for the class. The first test checks that the seeded phone and password
 * yield the seeded user and a non-empty token. It also checks that a wrong password surfaces as
 * ResponseException with code -2 and the server's message. The second test seeds a stale token and
 * checks that a 401 leads to a refresh that stores new tokens in both AlphaClient and
 * LoginInfoUtils. Reusing the spent refresh token then ends in HTTP 428, with the stale token left
 * in place.
 */
package com.prinotra.alpha.provider.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.api.ResponseException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import stubserver.endpoints.LoginEndpoints;

/**
 * The app's client (AlphaClient, as UserRepositoryImpl builds it) against the stand-in backend.
 * AlphaClient keeps one client per base URL for the process, so the tests share one server (TestBackend).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlphaClientTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void loginMapsSuccessAndServerFailure() {
        UserRepositoryImpl repository = new UserRepositoryImpl();
        AlphaUserLoginEntity login = repository.pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        assertEquals(LoginEndpoints.SEED_USER_ID, login.userDTO.userId);
        assertEquals("张明", login.userDTO.name);
        assertFalse(login.jwtTokenDTO.token.isEmpty());

        try {
            repository.pwdLogin(LoginEndpoints.SEED_PHONE, "wrong").blockingFirst();
            fail("wrong password signed in");
        } catch (ResponseException e) {
            assertEquals(-2, e.getCode());
            assertEquals("账号或密码错误", e.getMessage());
        }
    }

    @Test
    public void a401RefreshesTheTokenAndRetriesUntilTheRefreshTokenIsRejected() {
        // LoginInfoUtils is initialised with the application before any user is saved to or read
        // from it.
        LoginInfoUtils.init(RuntimeEnvironment.getApplication());
        UserRepositoryImpl repository = new UserRepositoryImpl();
        AlphaUserLoginEntity login = repository.pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaUserInfo user = new AlphaUserInfo();
        user.setUserId(login.userDTO.userId);
        user.setToken(login.jwtTokenDTO.token);
        user.setRefreshToken(login.jwtTokenDTO.refreshToken);
        // Both stores are seeded. LoginInfoUtils gets the whole user, and AlphaClient gets the
        // refresh token used once a call answers 401.
        LoginInfoUtils.saveLoginUserInfo(user);
        AlphaClient.setRefreshToken(login.jwtTokenDTO.refreshToken);
        try {
            // the server knows no such token: 401, refresh, retry with the new token
            AlphaClient.setToken("stale");
            // state 0 from getIsTrial shows that the retried call succeeded after the refresh.
            assertEquals(0, repository.getIsTrial().blockingFirst().state);
            String renewed = AlphaClient.getToken();
            assertNotEquals("stale", renewed);
            // The renewed token differs from both the stale token and the login token, it was
            // saved to LoginInfoUtils, and a new refresh token replaced the old one.
            assertNotEquals(login.jwtTokenDTO.token, renewed);
            assertEquals(renewed, LoginInfoUtils.getUserToken());
            assertNotEquals(login.jwtTokenDTO.refreshToken, AlphaClient.getRefreshToken());

            // the spent refresh token is rejected: the call answers 428 and no token is saved
            AlphaClient.setToken("stale");
            // The original refresh token was spent by the refresh above, so putting it back makes
            // the next refresh fail.
            AlphaClient.setRefreshToken(login.jwtTokenDTO.refreshToken);
            try {
                repository.getIsTrial().blockingFirst();
                fail("a rejected refresh token still answered");
            } catch (HttpException e) {
                assertEquals(428, e.code());
            }
            // The failed refresh leaves the stale token as it was.
            assertEquals("stale", AlphaClient.getToken());
        } finally {
            // This runs even when an assertion fails, so no saved user or token carries over into
            // later tests in the process.
            LoginInfoUtils.saveLoginUserInfo(null);
            AlphaClient.setToken(null);
            AlphaClient.setRefreshToken(null);
        }
    }
}
