/*
 * Exercises the profile screens under Robolectric: editing the name, the avatar with its replace
 * action, and the two-step phone change. In that change, the old number and then the new one are
 * each confirmed by a verification code. Every test signs in, opens the main screen from the
 * intent that sign-in left, and walks the mine tab to the screen under test. Activities are built
 * by hand from each recorded start intent. Tests that change a seeded account's name or phone
 * restore it in a finally block, so later tests see the original values.
 */
package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.latestToast;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static com.prinotra.alpha.TestApp.readPrintedCode;
import static com.prinotra.alpha.TestApp.touch;
import static com.prinotra.alpha.TestApp.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditInfoCommendActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditProfileActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditUserPhoneActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditUserPhoneCodeActivity;
import com.prinotra.alpha.module.other.editprofile.activity.LookBigImageActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.endpoints.LoginEndpoints;

/**
 * The profile, reached from the mine tab's "edit info" entry after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Before
    public void freshInstall() throws Exception {
        // Signing out the saved user and starting a new process gives every test the same
        // signed-out start.
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        // Resets the static token and stops Koin, so the next test's newProcess can start Koin
        // again.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void editTheNameShowsItOnTheProfile() throws Exception {
        // openProfile signs in with the default credentials and walks mine tab, edit info,
        // profile.
        EditProfileActivity profile = openProfile();
        TextView name = profile.findViewById(R.id.name_value);
        // The name arrives from the server after the screen is built, so it is awaited rather than
        // read at once.
        SignIn.await(() -> "张明".contentEquals(name.getText()));
        assertEquals("A类账户", ((TextView) profile.findViewById(R.id.account_value)).getText().toString());
        // 每行的名称在值旁
        assertEquals("姓名", word(name));
        assertEquals("账户类型", word(profile.findViewById(R.id.account_value)));
        assertEquals("手机号", word(profile.findViewById(R.id.phone_value)));
        assertEquals("邮箱", word(profile.findViewById(R.id.email_value)));
        // 头像有头像的大小, 点击后选图
        View avatar = profile.findViewById(R.id.head_image_label);
        assertEquals("头像", word(avatar));
        // The avatar row must be at least 40dp high: its pixel height is compared with 40 times
        // the display density. Its width must equal its height, so the avatar is square.
        assertTrue(avatar.getHeight() >= 40 * profile.getResources().getDisplayMetrics().density);
        assertEquals(avatar.getHeight(), avatar.getWidth());
        touch(avatar);
        // Touching the avatar opens a BottomActionDialog. Dismissing it keeps it from being taken
        // as the latest dialog later on.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomActionDialog);
        ShadowDialog.getLatestDialog().dismiss();

        touch(name);
        // The edit screen is built from the intent that touching the name row started.
        EditInfoCommendActivity edit = Robolectric.buildActivity(EditInfoCommendActivity.class, nextStarted()).setup().get();
        EditText input = edit.findViewById(R.id.et_search_name);
        // The field starts with the saved name. The next check reads compound drawable index 2,
        // the right-hand clear icon, and requires it to be at least 20dp high.
        assertEquals("张明", input.getText().toString());
        // 清除图标有图标的大小
        assertTrue(input.getCompoundDrawables()[2].getBounds().height() >= 20 * edit.getResources().getDisplayMetrics().density);
        try {
            // The spaces around the name are typed on purpose. The checks after saving expect
            // "张明远" without them, in the profile row and in the stored login info alike.
            input.setText(" 张明远 ");
            TextView save = edit.findViewById(R.id.edit_info_btn);
            assertEquals("保存", save.getText().toString());
            touch(save);
            // The edit screen finishes only after the save returns, so the toast and the updated
            // row are checked after that.
            SignIn.await(edit::isFinishing);
            assertEquals("修改律师信息成功", latestToast());
            SignIn.await(() -> "张明远".contentEquals(name.getText()));
            assertEquals("张明远", LoginInfoUtils.getLoginUserInfo().getName());

            // 关闭: 不保存就回到个人资料
            EditInfoCommendActivity closed = Robolectric.buildActivity(EditInfoCommendActivity.class, edit.getIntent()).setup().get();
            // This screen is rebuilt from the same intent. Touching its close icon must finish it
            // without saving.
            touch(closed.findViewById(R.id.edit_info_close_iv));
            assertTrue(closed.isFinishing());
        } finally {
            // the seeded user keeps his name for the other tests
            EditInfoCommendActivity again = Robolectric.buildActivity(EditInfoCommendActivity.class, edit.getIntent()).setup().get();
            ((EditText) again.findViewById(R.id.et_search_name)).setText("张明");
            // The finally block runs even when an assertion above fails. It builds a new edit
            // screen, because the earlier ones may already be finishing, and saves the name "张明"
            // back.
            again.findViewById(R.id.edit_info_btn).performClick();
            SignIn.await(again::isFinishing);
        }
    }

    @Test
    public void theBigAvatarChangesTheAvatar() throws Exception {
        // signedInMineTab signs in and leaves the main screen on the mine tab.
        MainActivity home = signedInMineTab();
        touch(home.findViewById(R.id.mine_user_head_image));
        // Touching the head image on the mine tab opens LookBigImageActivity, whose button reads
        // "更换头像".
        LookBigImageActivity big = Robolectric.buildActivity(LookBigImageActivity.class, nextStarted()).setup().get();
        assertEquals("更换头像", ((TextView) big.findViewById(R.id.update_big_image)).getText().toString());

        // 相册选图裁剪后交回的图片
        File cropped = new File(big.getCacheDir(), "avatar_crop.png");
        // A 40x40 PNG of one colour is written to the cache directory. A LocalMedia whose cut path
        // points at it is handed straight to updateHeadImageOrBg.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(237, 108, 0));
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(cropped.getPath());
        // The old picture path is kept, so the wait passes only when the stored pic becomes a
        // different, non-empty value.
        String before = LoginInfoUtils.getLoginUserInfo().getPic();
        big.updateHeadImageOrBg(new ArrayList<>(Collections.singletonList(media)));
        SignIn.await(() -> {
            String pic = LoginInfoUtils.getLoginUserInfo().getPic();
            return pic != null && !pic.isEmpty() && !pic.equals(before);
        });
    }

    @Test
    public void changeThePhoneWithCodes() throws Exception {
        // trialPhoneRow signs in with the trial account and returns the profile's phone row once
        // it shows the masked number.
        TextView phone = trialPhoneRow();
        phone.performClick();
        EditUserPhoneActivity old = Robolectric.buildActivity(EditUserPhoneActivity.class, nextStarted()).setup().get();
        ((EditText) old.findViewById(R.id.et_phone)).setText("13900000001");
        // A number other than the signed-in account's phone is rejected on the first screen with
        // the toast "手机号不是原手机号码".
        old.findViewById(R.id.edit_phone_next).performClick();
        assertEquals("手机号不是原手机号码", latestToast());

        try {
            // The trial phone is changed to 13700000007. The row then masks it as 137****0007: the
            // first three and last four digits are kept and the middle four become stars.
            changePhone(old, LoginEndpoints.TRIAL_PHONE, "13700000007");
            SignIn.await(() -> "137****0007".contentEquals(phone.getText()));
            assertEquals("13700000007", LoginInfoUtils.getLoginUserInfo().getPhone());
        } finally {
            // The finally block changes the phone back, so the trial account keeps its number.
            // Clicking the row again records a fresh old-phone screen, which the next line builds.
            phone.performClick();
            changePhone(Robolectric.buildActivity(EditUserPhoneActivity.class, nextStarted()).setup().get(),
                    "13700000007", LoginEndpoints.TRIAL_PHONE);
            SignIn.await(() -> "139****0000".contentEquals(phone.getText()));
        }
    }

    @Test
    public void resendTheCodeAfterTheCountdown() throws Exception {
        trialPhoneRow().performClick();
        EditUserPhoneActivity old = Robolectric.buildActivity(EditUserPhoneActivity.class, nextStarted()).setup().get();
        ((EditText) old.findViewById(R.id.et_phone)).setText(LoginEndpoints.TRIAL_PHONE);
        // readPrintedCode runs the click and returns the code it reads. Here the code is
        // discarded, because only the resent one is used.
        readPrintedCode(() -> old.findViewById(R.id.edit_phone_next).performClick());
        // The code request answers asynchronously, so awaitStarted waits for the next screen's
        // intent before building it.
        EditUserPhoneCodeActivity check = Robolectric.buildActivity(EditUserPhoneCodeActivity.class,
                awaitStarted()).setup().get();

        // 60秒后可重新获取验证码
        TextView resend = check.findViewById(R.id.eup_code_timing);
        // Advances the main looper's clock by 61 seconds, one past the 60-second countdown. The
        // timer text is then back to "获取验证码".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", resend.getText().toString());
        // Toasts are cleared, so the latest toast can only come from the resend below.
        ShadowToast.reset();
        // The resent code is the one kept and typed in below.
        String code = readPrintedCode(() -> touch(resend));
        SignIn.await(() -> latestToast() != null);
        assertEquals("发送验证码成功", latestToast());

        ((EditText) check.findViewById(R.id.eup_code)).setText(code);
        // A correct code on the old phone leads to EditUserPhoneActivity again, the step for the
        // new number.
        check.findViewById(R.id.eup_next).performClick();
        assertEquals(EditUserPhoneActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** From the old-phone screen: the old phone's code, the new phone, the new phone's code. */
    private static void changePhone(EditUserPhoneActivity old, String from, String to) throws Exception {
        ((EditText) old.findViewById(R.id.et_phone)).setText(from);
        // Step one: the old number's code is read while its request is made, then entered on the
        // code screen.
        String oldCode = readPrintedCode(() -> old.findViewById(R.id.edit_phone_next).performClick());
        EditUserPhoneCodeActivity oldCheck = Robolectric.buildActivity(EditUserPhoneCodeActivity.class,
                awaitStarted()).setup().get();
        ((EditText) oldCheck.findViewById(R.id.eup_code)).setText(oldCode);
        oldCheck.findViewById(R.id.eup_next).performClick();

        // After the old code is accepted, a fresh EditUserPhoneActivity starts for the new number.
        EditUserPhoneActivity fresh = Robolectric.buildActivity(EditUserPhoneActivity.class, awaitStarted()).setup().get();
        ((EditText) fresh.findViewById(R.id.et_phone)).setText(to);
        // Step two repeats the same request, read and enter sequence for the new number.
        String newCode = readPrintedCode(() -> fresh.findViewById(R.id.edit_phone_next).performClick());
        EditUserPhoneCodeActivity newCheck = Robolectric.buildActivity(EditUserPhoneCodeActivity.class,
                awaitStarted()).setup().get();
        ((EditText) newCheck.findViewById(R.id.eup_code)).setText(newCode);
        newCheck.findViewById(R.id.eup_next).performClick();
        // The new-number code screen finishes only after the change succeeds, so the caller can
        // check the profile row afterwards.
        SignIn.await(newCheck::isFinishing);
    }

    private static Intent awaitStarted() throws Exception {
        // peekNextStartedActivity looks at the next recorded intent without taking it, so the poll
        // can wait. nextStarted then takes that intent.
        SignIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static MainActivity signedInMineTab() throws Exception {
        // The next step builds MainActivity from the intent that signing in started. The mine tab
        // is then clicked and idled, so its fragment's views exist.
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        return home;
    }

    /** 资料页的手机号一行, 以试用账号登录 (预置账号的手机号留给其他测试登录) */
    private static TextView trialPhoneRow() throws Exception {
        // The trial account is used so that the seeded account's phone stays free for other tests
        // to sign in with.
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        TextView phone = openProfileSignedIn().findViewById(R.id.phone_value);
        // Waiting for the masked number shows the profile has loaded before the row is returned.
        SignIn.await(() -> "139****0000".contentEquals(phone.getText()));
        return phone;
    }

    private static EditProfileActivity openProfile() throws Exception {
        // openProfile uses the default sign-in, and openProfileSignedIn serves tests that have
        // already signed in.
        SignIn.withPassword();
        return openProfileSignedIn();
    }

    private static EditProfileActivity openProfileSignedIn() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        home.findViewById(R.id.tab_mine).performClick();
        idle();
        // The edit info entry on the mine tab starts EditProfileActivity, which is built from that
        // recorded intent.
        touch(home.findViewById(R.id.mine_edit_info_stv));
        return Robolectric.buildActivity(EditProfileActivity.class, nextStarted()).setup().get();
    }
}
