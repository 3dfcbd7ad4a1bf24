/*
 * Robolectric tests drive the sign-in screens against the test backend's seeded accounts. They
 * check what each attempt leaves behind: the stored user, the client's tokens, the toast shown and
 * the next activity started. Before each test, freshInstall clears the stored user and the
 * agreement flag and then starts a new process. After each test, tearDown clears the client token
 * and stops Koin. Answers from the backend arrive asynchronously, so checks that depend on them
 * poll through SignIn.await rather than asserting at once. The refresh test also reads the
 * client's request log through quiet() and holds the server's monitor so that two requests reach
 * it together.
 */
package com.prinotra.alpha.provider.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prinotra.alpha.TestApp.agreePrivacyIfAsked;
import static com.prinotra.alpha.TestApp.asGuest;
import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.latestToast;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static com.prinotra.alpha.TestApp.readPrintedCode;
import static com.prinotra.alpha.TestApp.touch;
import static com.prinotra.alpha.TestApp.word;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.document.transfer.view.FileTransferActivity;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.provider.constants.Const;
import com.prinotra.alpha.provider.databinding.ActivityLoginSelelctBinding;
import com.prinotra.alpha.provider.databinding.ActivityLoginWithPwdBinding;
import com.prinotra.alpha.provider.databinding.ActivityPhoneCodeLoginBinding;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.login.view.LoginWithPwdActivity;
import com.prinotra.alpha.provider.login.view.PhoneCodeLoginActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;


import stubserver.endpoints.LoginEndpoints;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void freshInstall() throws Exception {
        // Robolectric keeps the app's statics from the tests before: the stored user (CacheUtils) and
        // the count of live activities the start reads, the ticked agreement. A fresh install has none.
        LoginInfoUtils.saveLoginUserInfo(null);
        Const.isPrivacyChecked = false;
        // The stored user and the agreement flag are cleared first, so the new process starts from
        // them already empty.
        newProcess();
    }

    @After
    public void tearDown() {
        // The client's token is static and would otherwise be sent by the next test's first
        // request.
        AlphaClient.setToken(null);
        // Koin refuses to start while a context is already running, so it is stopped here for the
        // next test's application to start it again.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void passwordSignInStoresTheUserAndOpensHome() throws Exception {
        // SignIn.withPassword signs in with the seeded account; each following assertion reads
        // back what that sign-in stored.
        SignIn.withPassword();
        AlphaUserInfo user = LoginInfoUtils.getLoginUserInfo();
        assertEquals(LoginEndpoints.SEED_USER_ID, user.getUserId());
        assertEquals(LoginEndpoints.SEED_OFFICE_ID, user.getOfficeId());
        // Only the presence of a token is checked, because its value comes from the server.
        assertTrue(user.getToken() != null && !user.getToken().isEmpty());
        assertEquals(false, LoginInfoUtils.getIsTrial());
        // Signing in must start home as the next activity; the shadow queue gives the first intent
        // not yet taken.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordSignInRefusesAnEmptyAccountAndAWrongPassword() throws Exception {
        TestBackend.start();
        LoginWithPwdActivity screen = Robolectric.buildActivity(LoginWithPwdActivity.class).setup().get();
        ActivityLoginWithPwdBinding binding = screen.getBinding();
        // Ticking the agreement box first leaves the empty account as the only thing missing, and
        // no request is sent, so the toast is asserted at once without waiting.
        binding.checkbox.setChecked(true);
        binding.etPwd.setText(LoginEndpoints.SEED_PASSWORD);
        binding.pwdLoginBtn.performClick();
        assertEquals("请输入账号", latestToast());

        binding.etMail.setText(LoginEndpoints.SEED_EMAIL);
        // This password differs from the seeded one, so the check needs a server round trip and
        // the toast is awaited.
        binding.etPwd.setText("alpha124");
        binding.pwdLoginBtn.performClick();
        SignIn.await(() -> "账号或密码错误".equals(latestToast()));
        assertTrue(LoginInfoUtils.isNoLoginUer());
        // After the refusal the button is enabled again, so the user can correct the input and
        // retry.
        assertTrue(binding.pwdLoginBtn.isEnabled());
    }

    @Test
    public void guestChoosesASignInWayAndOpensTheTerms() throws Exception {
        LoginSelectActivity select = openLoginSelectAsGuest();
        ActivityLoginSelelctBinding binding = select.getBinding();

        Spanned terms = (Spanned) binding.privacyText.getText();
        // The spans come in text order: the first opens the privacy policy and the second opens
        // the service terms, as the two URL assertions show.
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(binding.privacyText);
        assertEquals("https://docs-portal.example/privacy_policy_h5/", nextStarted().getDataString());
        links[1].onClick(binding.privacyText);
        assertEquals("https://docs-portal.example/service_terms/", nextStarted().getDataString());

        // 未同意隐私政策不能选择登录方式
        binding.actionLoginWithPwd.performClick();
        assertEquals("请先阅读并同意隐私政策和服务协议", latestToast());
        // Without the agreement nothing is started; a null here means the click stopped at the
        // toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // touch performs a real touch on the checkbox, so the screen's own listener records the
        // agreement.
        touch(binding.checkbox);
        binding.actionLoginWithPwd.performClick();
        assertEquals(PhoneCodeLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 连点6次logo: 账号密码登录
        for (int i = 0; i < 6; i++) binding.loginAlphaLogo.performClick();
        // Despite its name, actionLoginWithPwd opens the SMS-code screen, while the run of logo
        // clicks opens the password screen.
        assertEquals(LoginWithPwdActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 从"我的"进入时可回到主页
        SignIn.await(() -> binding.ivBackMain.getVisibility() == View.VISIBLE);
        assertEquals("返回", word(binding.ivBackMain));
        touch(binding.ivBackMain);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Going back to home also finishes the selection screen, so it does not stay under home.
        assertTrue(select.isFinishing());
    }

    @Test
    public void smsCodeSignInRefusesAWrongOrEmptyCode() throws Exception {
        LoginSelectActivity select = openLoginSelectAsGuest();
        touch(select.getBinding().checkbox);
        select.getBinding().actionLoginWithPwd.performClick();
        // The screen is built from the intent the selection screen started, so it receives the
        // same extras as on a device.
        PhoneCodeLoginActivity screen = Robolectric.buildActivity(PhoneCodeLoginActivity.class, nextStarted())
                .setup().get();
        ActivityPhoneCodeLoginBinding binding = screen.getBinding();
        assertEquals("返回", word(binding.backButton));
        assertEquals("微信登录", word(binding.wechatLoginButton));
        touch(binding.wechatLoginButton);
        // The test device has no WeChat installed, so the WeChat button only shows this toast.
        assertEquals("您尚未安装微信，请确认后再次尝试", latestToast());

        binding.phoneInput.setText(LoginEndpoints.SEED_PHONE);
        // readPrintedCode runs the click and returns the code it reads back, which the later steps
        // type in as the correct code.
        String code = readPrintedCode(() -> binding.getCodeButton.performClick());
        assertEquals("验证码已发送", latestToast());

        binding.loginButton.performClick();
        // With the code field still empty, the click stops at this toast before any request.
        assertEquals("请输入验证码", latestToast());

        // Picks a wrong code that can never equal the real one: for a real code of "0000" it types
        // "1111", and for any other code it types "0000".
        binding.codeInput.setText(code.equals("0000") ? "1111" : "0000");
        binding.loginButton.performClick();
        SignIn.await(() -> "验证码错误".equals(latestToast()));
        assertTrue(LoginInfoUtils.isNoLoginUer());

        binding.codeInput.setText(code);
        binding.loginButton.performClick();
        // The sign-in completes only after the server answers, so the test waits for a stored user
        // before reading its id.
        SignIn.await(() -> !LoginInfoUtils.isNoLoginUer());
        assertEquals(LoginEndpoints.SEED_USER_ID, LoginInfoUtils.getLoginUserId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // 登录选择页查过线上版本(与本机相同): 文档有传输列表
        SignIn.await(() -> CacheUtils.getCache(select).getStringData("remote_app_version", null) != null);
        // Opening the documents screen now shows whether the version check made its title action
        // lead to the transfer list.
        FileEntryActivity documents = Robolectric.buildActivity(FileEntryActivity.class).setup().get();
        touch(documents.getBinding().titleAction);
        assertEquals(FileTransferActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLaterStartSkipsSignIn() throws Exception {
        SignIn.withPassword();
        String token = LoginInfoUtils.getLoginUserInfo().getToken();
        // 进程重启后只剩保存的登录信息
        newProcess();

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The welcome screen may ask for the privacy agreement first; agreePrivacyIfAsked accepts
        // it only if it is shown.
        agreePrivacyIfAsked();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token saved by the first sign-in is loaded back into the client without a new
        // sign-in.
        assertEquals(token, AlphaClient.getToken());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        // The name is filled in after the profile request returns, so it is polled instead of read
        // once.
        SignIn.await(() -> "张明".contentEquals(((TextView) home.findViewById(R.id.mine_user_name)).getText()));
    }

    @Test
    public void a401RefreshesTheTokenAndAnExpiredRefreshAsksForSignIn() throws Exception {
        SignIn.withPassword();
        Intent homeIntent = nextStarted();
        String refreshToken = LoginInfoUtils.getLoginUserInfo().getRefreshToken();

        // 服务端不再认这个token: 401 后以 refreshToken 换新token, 原请求照常返回
        AlphaClient.setToken("revoked");
        // getChatToken sends a request that first gets a 401. The client then exchanges the
        // refresh token and repeats the request. An accid equal to the seeded user id shows that
        // the repeated request got its normal answer.
        assertEquals(LoginEndpoints.SEED_USER_ID, new UserRepositoryImpl().getChatToken().blockingFirst().accid);
        AlphaUserInfo user = LoginInfoUtils.getLoginUserInfo();
        assertNotEquals("revoked", user.getToken());
        // The exchange replaces the refresh token as well, and the new pair is both stored and set
        // on the client.
        assertNotEquals(refreshToken, user.getRefreshToken());
        assertEquals(user.getToken(), AlphaClient.getToken());
        assertEquals(user.getRefreshToken(), AlphaClient.getRefreshToken());

        // refreshToken 也失效: 任务tab一同发出的两个请求都得到401, 一个刷新Token, 另一个得到428; 回到登录选择页
        AlphaClient.netLogCacheList.clear();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup().get();
        // Home's own startup requests must finish before the token is revoked; otherwise they
        // would also get 401s and take part in the refresh.
        SignIn.await(quiet()); // 主页自己的请求
        AlphaClient.setToken("revoked");
        // Puts back the refresh token from before the exchange, which the exchange checked above
        // has since replaced.
        AlphaClient.setRefreshToken(refreshToken);
        // 服务端一次答一个请求: 占住它, 两个请求都到了才作答
        synchronized (TestBackend.server()) {
            home.findViewById(R.id.tab_task).performClick();
            idle();
            // The sleep runs inside the lock, which gives both task-tab requests time to be sent
            // before the server can answer either of them.
            Thread.sleep(500);
        }
        // peekNextStartedActivity waits without taking the intent from the queue, so nextStarted
        // can still read it next.
        SignIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginSelectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTrialAccountStaysATrial() throws Exception {
        // The trial phone number signs in a seeded trial account, which is stored with the trial
        // flag set.
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        assertEquals(LoginEndpoints.TRIAL_USER_ID, LoginInfoUtils.getLoginUserId());
        assertTrue(LoginInfoUtils.getIsTrial());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        home.findViewById(R.id.tab_task).performClick();
        idle();
        View tasks = null;
        // The task tab's view is found through its fragment; if no TabTaskFragment is attached,
        // tasks stays null and the touch below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabTaskFragment) tasks = f.getView();
        }
        // 新建任务: 试用账户不能用
        touch(tasks.findViewById(R.id.titleAction));
        assertEquals("此功能暂无试用，请微信联系工作人员，开通全部功能试用", latestToast());
        // No activity is started for a trial account, only the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Every request the app sent has its answer (the client's log pairs "--> " with "<-- "), and none was sent
     * for a few looks (an answer may start the next request).
     */
    private static BooleanSupplier quiet() {
        // looks[0] counts the looks in a row on which the log was quiet, and looks[1] holds the
        // log size at the previous look.
        int[] looks = {0, 0};
        return () -> {
            int open = 0;
            synchronized (AlphaClient.netLogCacheList) {
                // Adds one for each sent line and subtracts one for each answer line, so open is
                // the number of requests still waiting for an answer.
                for (String line : AlphaClient.netLogCacheList) open += line.startsWith("--> ") ? 1 : line.startsWith("<-- ") ? -1 : 0;
                int sent = AlphaClient.netLogCacheList.size();
                // A look counts as quiet if nothing is open, something was sent and the size
                // matches the last look. For example, with four lines and no open request, the
                // first look sees size 4 against 0 and stays at 0, and the next eight looks reach
                // 8. Once 8 is reached the count only grows, so the supplier stays true.
                looks[0] = looks[0] >= 8 || open == 0 && sent > 0 && sent == looks[1] ? looks[0] + 1 : 0;
                looks[1] = sent;
            }
            return looks[0] >= 8;
        };
    }

    /**
     * Goes through home as a guest: tapping the user name on the "mine" tab opens the selection
     * screen. It is built from that intent, so it knows it was opened from the "mine" tab and
     * offers the way back to home.
     */
    private static LoginSelectActivity openLoginSelectAsGuest() throws Exception {
        MainActivity home = asGuest();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        home.findViewById(R.id.mine_user_name).performClick();
        return Robolectric.buildActivity(LoginSelectActivity.class, nextStarted()).setup().get();
    }
}
