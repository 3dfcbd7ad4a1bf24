/*
 * Sends a text message to the trial user through the chat repository. It then touches the home
 * screen's news icon, follows the started intent into the news activity, and polls until a session
 * row shows exactly the sent text. The text ends with System.nanoTime(), so it differs from
 * messages sent by earlier tests.
 */
package com.prinotra.alpha.module.main.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.chat.source.ChatRepository;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.TabMainFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 首页右上角的消息入口: 打开消息列表, 列出刚发给同事的消息所在的会话
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNewsJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void newsListShowsTheSessionOfASentMessage() throws Exception {
        SignIn.withPassword();
        String text = "明天上午开庭-" + System.nanoTime();
        List<Boolean> sent = new ArrayList<>();
        new ChatRepository(RuntimeEnvironment.getApplication())
                .shareText(Collections.singletonList(LoginEndpoints.TRIAL_USER_ID), null, text)
                .subscribe(sent::add);
        // Waits for the send to report back before the main screen is built, so the session exists
        // when the news list loads.
        SignIn.await(() -> !sent.isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabMainFragment home = (TabMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        TestApp.touch(home.getBinding().ivNews);
        // The news activity is not launched by Robolectric; its intent is taken from the main
        // activity's shadow and built separately below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatNewsActivity.class.getName(), next.getComponent().getClassName());

        ChatNewsActivity news = Robolectric.buildActivity(ChatNewsActivity.class, next).setup().get();
        RecyclerView sessions = news.findViewById(R.id.recyclerView);
        // Both conditions are polled together: the adapter must have items and one laid-out row
        // must show the text.
        SignIn.await(() -> sessions.getAdapter().getItemCount() > 0 && shows(sessions, text));
    }

    /**
     * Scans only the rows currently attached as children of the RecyclerView, not every adapter
     * item. Rows that lack the session content view are skipped.
     */
    private static boolean shows(RecyclerView sessions, String text) {
        for (int i = 0; i < sessions.getChildCount(); i++) {
            TextView content = sessions.getChildAt(i).findViewById(R.id.session_content_tv);
            if (content != null && text.contentEquals(content.getText())) return true;
        }
        return false;
    }
}
