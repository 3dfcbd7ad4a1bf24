package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.activity.ChatNewsActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.view.emoji.MyXhsEmoticonsKeyBoard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * 消息: from the home screen's message entry to the conversations list, a chat with a colleague (opened as the
 * colleague's card opens it), a text sent through the server showing in the chat and as the conversation's last
 * message; an empty text is refused with the app's message. Images and files picked on the device go up to the
 * server and show in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void sendTextShowsInChatAndConversations() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the sign-in's own start of home
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.iv_news).performClick();
        ActivityController<ChatNewsActivity> newsController =
                Robolectric.buildActivity(ChatNewsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ChatNewsActivity news = newsController.get();

        String colleague = LoginEndpoints.TRIAL_USER_ID;
        ChatActivity.launchP2P(news, colleague, "李试", 0, 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(news).getNextStartedActivity())
                .setup().get();
        assertEquals("李试", ((TextView) chat.findViewById(R.id.titleContent)).getText().toString());
        MyXhsEmoticonsKeyBoard input = chat.findViewById(R.id.ek_bar);

        // 空消息不发送
        int shown = chat.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount();
        input.getEtChat().setText("   ");
        input.getBtnSend().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(told(chat, "不能发送空消息"));
        assertEquals(shown, chat.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());

        String text = "明天上午十点开庭-" + System.nanoTime();
        input.getEtChat().setText(text);
        input.getBtnSend().performClick();
        SignIn.await(() -> texts(chat.findViewById(R.id.recyclerView)).contains(text));
        assertEquals("", input.getEtChat().getText().toString());

        // back to the conversations list: the chat is there with its last message, and opens again
        newsController.pause().resume();
        RecyclerView sessions = news.findViewById(R.id.recyclerView);
        SignIn.await(() -> texts(sessions).contains(text));
        // no contact book on this device: the chat is named by the colleague's id, not by the sender (me)
        assertTrue(texts(sessions).contains(colleague));
        CollectJobTest.rowShowing(sessions, text).performClick();
        Intent again = shadowOf(news).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), again.getComponent().getClassName());
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, again).setup().get();
        SignIn.await(() -> texts(reopened.findViewById(R.id.recyclerView)).contains(text));
    }

    @Test
    public void sendImageAndFileShowInChat() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the sign-in's own start of home
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatActivity.launchP2P(home, LoginEndpoints.TRIAL_USER_ID, "李试", 0, 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        MyXhsEmoticonsKeyBoard input = chat.findViewById(R.id.ek_bar);
        RecyclerView list = chat.findViewById(R.id.recyclerView);

        String image = "scene-" + System.nanoTime() + ".png";
        input.getBtnImage().performClick();
        pick(chat, image, "image/*");
        SignIn.await(() -> texts(list).contains("[图片] " + image));

        String file = "complaint-" + System.nanoTime() + ".docx";
        input.getBtnFile().performClick();
        pick(chat, file, "*/*");
        SignIn.await(() -> texts(list).contains("[文件] " + file));
    }

    /** Answers the screen's file picker with a file the device holds, as the system picker does. */
    private static void pick(Activity screen, String name, String expectedType) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals(expectedType, request.intent.getType());
        File picked = new File(screen.getCacheDir(), name);
        Files.write(picked.toPath(), ("内容 " + name).getBytes(StandardCharsets.UTF_8));
        Uri uri = FileProvider.getUriForFile(screen, "com.prinotra.alpha.provider", picked);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Whether the screen told the user the text: the app's toast, shown in the screen or as a system toast. */
    public static boolean told(Activity screen, String text) {
        Toast toast = ShadowToast.getLatestToast();
        return texts(screen.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast())
                || toast != null && toast.getView() != null && texts(toast.getView()).contains(text);
    }

    /** The texts a view shows, after laying out its lists as the screen would. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
