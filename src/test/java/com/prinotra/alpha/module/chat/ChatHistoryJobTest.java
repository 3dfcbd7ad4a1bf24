/*
 * Sends three messages in a one-to-one chat, two of them with a unique word, and checks how the
 * chat search shows those two hits. The hits should appear as a "2条相关聊天记录" group on the search
 * screen and on its "more" screen. The group should open a flat history that lists each hit under
 * its sender's name and leaves out the third message. `rowShowing` finds the row to click for a
 * given text and is shared with `AtMeJobTest`.
 */
package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatHistortySearchActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatHistoryFlatActivity;
import com.prinotra.alpha.module.chat.view.activity.SearchPolymerizationActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.view.emoji.MyXhsEmoticonsKeyBoard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 聊天记录: the chat search finds a conversation by the words of its messages ("more" lists them in the chat
 * history search); with several matches it opens the chat's history list showing each matching message under its
 * sender's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void searchFindsChatHistory() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the contact sync jobs before the chat opens.
        ContactSelectJobTest.runSyncJobs(home);
        ChatActivity.launchP2P(home, LoginEndpoints.TRIAL_USER_ID, "李试", 0, 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        String word = "仲裁" + System.nanoTime();
        MyXhsEmoticonsKeyBoard input = chat.findViewById(R.id.ek_bar);
        // The third message lacks the word, so it must not appear among the hits. It is the one
        // checked as absent at the end.
        for (String text : new String[]{"申请" + word + "的材料", word + "开庭时间已定", "午饭吃什么"}) {
            input.getEtChat().setText(text);
            input.getBtnSend().performClick();
            // Waits for each message to show before the next one is typed, so the sends happen one
            // after another.
            SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains(text));
        }

        SearchPolymerizationActivity.launch(home);
        SearchPolymerizationActivity search = Robolectric.buildActivity(SearchPolymerizationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        search.<EditText>findViewById(R.id.et_search_name).setText(word);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Two of the three messages hold the word, so the group reads "2条".
        SignIn.await(() -> ChatJobTest.texts(results).contains("2条相关聊天记录"));
        // 查看更多聊天记录
        rowShowing(results, "查看更多聊天记录").performClick();
        Intent moreIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(ChatHistortySearchActivity.class.getName(), moreIntent.getComponent().getClassName());
        ChatHistortySearchActivity more = Robolectric.buildActivity(ChatHistortySearchActivity.class, moreIntent)
                .setup().get();
        SignIn.await(() -> ChatJobTest.texts(more.findViewById(R.id.recyclerView)).contains("2条相关聊天记录"));

        // This click is on the original search screen's results, which are still there after the
        // "more" screen was opened.
        rowShowing(results, "2条相关聊天记录").performClick();
        Intent historyIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(ChatHistoryFlatActivity.class.getName(), historyIntent.getComponent().getClassName());
        ChatHistoryFlatActivity history = Robolectric.buildActivity(ChatHistoryFlatActivity.class, historyIntent)
                .setup().get();
        SignIn.await(() -> ChatJobTest.texts(history.getWindow().getDecorView()).contains(word + "开庭时间已定"));
        List<String> shown = ChatJobTest.texts(history.getWindow().getDecorView());
        assertTrue(shown.contains("共2条与" + word + "相关的聊天记录"));
        assertTrue(shown.contains("申请" + word + "的材料"));
        assertTrue(!shown.contains("午饭吃什么"));
        // each hit is labelled with its sender (me), not with the chat's name
        assertEquals(2, Collections.frequency(shown, "张明"));
    }

    /** The innermost clickable view showing the text (result groups hold their own lists of rows). */
    static View rowShowing(View view, String text) {
        // Children are searched before the view itself, and the first match in child order is
        // returned, so the deepest matching row wins over the group that contains it.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowShowing(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // A view qualifies only if it has a click listener and one of the texts under it equals
        // `text` exactly. If no view in the tree qualifies, the result is null.
        return view.hasOnClickListeners() && ChatJobTest.texts(view).contains(text) ? view : null;
    }
}
