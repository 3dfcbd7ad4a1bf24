/*
 * One Robolectric test writes a two-line UTF-8 file into home's cache directory and routes its
 * path through ARouter to the transfer page. It lets that relay run until it finishes, builds the
 * result page from the intent the relay started, and waits for one title per line. tearDown clears
 * the token and stops Koin after each test.
 */
package com.prinotra.alpha.module.conflictold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity;
import com.prinotra.alpha.module.conflictold.view.activity.TransferActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.router.AlphaRouterPathCongfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件检索 (中转页): a file handed to the conflict transfer route is uploaded, its search words read back and
 * searched; the relay then opens the result page with the hits and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictTransferJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void fileWordsAreSearched() throws Exception {
        SignIn.withPassword();
        // Clearing the queue drops the starts left over from sign-in, so the next intent read from
        // home is the relay's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        File list = new File(home.getCacheDir(), "parties.txt");
        // Each line is one party name, and the two lines later give two 冲突 titles.
        Files.write(list.toPath(), "青石地产集团\n华辰科技".getBytes(StandardCharsets.UTF_8));

        // as the document import hands a file to the conflict check
        ARouter.getInstance().build(AlphaRouterPathCongfig.Conflict.CONFLICT_TRANSFER_PAGE)
                .withString("param_file_path", list.getAbsolutePath())
                .navigation(home);
        // The route passes the file path under param_file_path, and home's next start must be the
        // relay page.
        Intent relayIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), relayIntent.getComponent().getClassName());
        TransferActivity relay = Robolectric.buildActivity(TransferActivity.class, relayIntent).setup().get();
        // The relay is awaited until it finishes before its started intent is read.
        SignIn.await(relay::isFinishing);

        Intent resultIntent = shadowOf(relay).getNextStartedActivity();
        assertEquals(ConflictResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        ConflictResultActivity result = Robolectric.buildActivity(ConflictResultActivity.class, resultIntent).setup().get();
        // Each title names a whole line, so each line of the file is searched as one word.
        SignIn.await(() -> ConflictSearchJobTest.texts(result.getWindow().getDecorView()).contains("青石地产集团冲突【自定义检索词】"));
        assertTrue(ConflictSearchJobTest.texts(result.getWindow().getDecorView()).contains("华辰科技冲突【自定义检索词】"));
    }
}
