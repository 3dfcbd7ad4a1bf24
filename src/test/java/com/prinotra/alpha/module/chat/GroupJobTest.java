/*
 * Drives the chat screens in Robolectric as one signed-in user, while a second account acts
 * through direct server calls and the local message store. Each step clicks a control, takes the
 * intent that click started from the shadow activity, and builds the target screen from that
 * intent with setup. Screens are therefore chained by their real intents rather than launched by
 * hand. Loads that arrive later are waited on with SignIn.await, and plain assertions are used
 * only where the value is already in place.
 */
package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.activity.ContactDetailActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupCreateActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupDetailActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupSearchActivity;
import com.prinotra.alpha.module.chat.view.activity.SearchPolymerizationActivity;
import com.prinotra.alpha.module.chat.view.activity.ImReportActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.activity.ChatNewsActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.alpha.view.emoji.MyXhsEmoticonsKeyBoard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.endpoints.LoginEndpoints;

/**
 * 群组与举报: the conversations screen creates a group, which opens its group chat, whose text shows; the
 * conversations list names the group, and a group a colleague created with the user in it; the chat's info button opens the group detail with its name and members, and
 * the owner can't quit (the server's refusal shows); the chat search finds the group and opens its chat. A colleague's card opens the report screen, which needs a reason before it submits.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobTest {

    /**
     * Clears the client token and stops the global Koin context, so a later test does not start
     * with this test's session or dependency graph.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void createGroupChatAndDetail() throws Exception {
        MainActivity home = signInHome();
        home.findViewById(R.id.iv_news).performClick();
        // The controller is kept here, unlike for other screens, because the conversations list is
        // refreshed later by pausing and resuming it.
        ActivityController<ChatNewsActivity> newsController =
                Robolectric.buildActivity(ChatNewsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ChatNewsActivity news = newsController.get();
        news.findViewById(R.id.message_group_create_tv).performClick();
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        // The nanosecond suffix keeps the name unique, so the lookups by name below can't match a
        // group from another run.
        String name = "并购项目组-" + System.nanoTime();
        create.<EditText>findViewById(R.id.group_name_et).setText(name);
        create.<EditText>findViewById(R.id.group_desc_et).setText("青石地产收购");
        // Submits the form; creation completes later, so the wait uses peek, which leaves the
        // intent queued for getNextStartedActivity to take on the next line.
        create.findViewById(R.id.titleAction).performClick();
        SignIn.await(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent chatIntent = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        // The new chat screen must be titled with the group's name.
        assertEquals(name, chat.<TextView>findViewById(R.id.titleContent).getText().toString());

        MyXhsEmoticonsKeyBoard input = chat.findViewById(R.id.ek_bar);
        // Typing into the keyboard's own field and clicking its send button mirrors a user's send;
        // the wait then holds until the text appears among the message list's rows.
        input.getEtChat().setText("各位好，下周一启动尽调");
        input.getBtnSend().performClick();
        SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains("各位好，下周一启动尽调"));

        // 陈正 creates a group with 张明 in it and writes there
        String colleague = new UserRepositoryImpl().pwdLogin(LoginEndpoints.COLLEAGUE_PHONE, LoginEndpoints.SEED_PASSWORD)
                .blockingFirst().jwtTokenDTO.token;
        // The colleague's token from the password login above is used for the server call, and the
        // name gets its own unique suffix.
        String theirs = "陈正的群-" + System.nanoTime();
        // Creates the colleague's group over HTTP with the user's id as the only listed member,
        // and reads the new group's tid from result.tid in the JSON reply.
        String tid = JsonParser.parseString(com.prinotra.alpha.module.approve.Screens.call("POST", "im.service.example/im/v1/groups",
                colleague, "{\"name\":\"" + theirs + "\",\"members\":[\"" + LoginEndpoints.SEED_USER_ID + "\"]}"))
                .getAsJsonObject().getAsJsonObject("result").get("tid").getAsString();
        // Builds a custom text body from the colleague addressed to that tid and saves it locally
        // as a Team session message stamped now, so it is placed without going through a send.
        String hello = JsonUtils.Gson2String(IMMessageCustomBody.createTextMsg(1, "陈正", LoginEndpoints.COLLEAGUE_USER_ID, tid, "周五前交初稿"));
        NIMClient.getService(MsgService.class).saveMessageToLocal(new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.text,
                hello, null, System.currentTimeMillis(), LoginEndpoints.COLLEAGUE_USER_ID), true);

        // the conversations list names both groups, and a chat is titled so
        newsController.pause().resume();
        // After the pause and resume above, both the user's own message and the colleague's group
        // name must show in the session rows.
        RecyclerView sessions = news.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(sessions).contains("各位好，下周一启动尽调"));
        SignIn.await(() -> ChatJobTest.texts(sessions).contains(theirs));
        // Opening the user's group from the list builds a second ChatActivity, and its title must
        // also be the group name.
        CollectJobTest.rowShowing(sessions, name).performClick();
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, shadowOf(news).getNextStartedActivity())
                .setup().get();
        assertEquals(name, reopened.<TextView>findViewById(R.id.titleContent).getText().toString());

        // The info button is clicked on the first chat screen, which is still alive; the reopened
        // screen is used only for the title check.
        chat.findViewById(R.id.titleAction).performClick();
        Intent detailIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, detailIntent).setup().get();
        // Name and member count load later and are waited on; the description is asserted at once
        // because it is expected to be in place once the name shows.
        SignIn.await(() -> name.equals(detail.<TextView>findViewById(R.id.group_name_tv).getText().toString()));
        assertEquals("青石地产收购", detail.<TextView>findViewById(R.id.group_desc_tv).getText().toString());
        // One member is expected: the group was created without adding anyone, so only the creator
        // is in it, and the member list's adapter must agree.
        SignIn.await(() -> "群成员(1)".equals(detail.<TextView>findViewById(R.id.group_member_num_tv).getText().toString()));
        assertEquals(1, detail.<RecyclerView>findViewById(R.id.group_member_recyclerView).getAdapter().getItemCount());

        // 群主不能退出
        TextView quit = detail.findViewById(R.id.group_join_or_quit_btn);
        // The owner still sees the quit label, but clicking it must bring back the server's
        // refusal text rather than leaving the group.
        assertEquals("退出群组", quit.getText().toString());
        quit.performClick();
        SignIn.await(() -> ChatJobTest.told(detail, "群主不能退出, 请解散群组"));

        // the chat search finds the group; "more" lists it in the group search
        SearchPolymerizationActivity.launch(home);
        SearchPolymerizationActivity search = Robolectric.buildActivity(SearchPolymerizationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        search.<EditText>findViewById(R.id.et_search_name).setText(name);
        // The 查看更多群组 row appearing shows that the group section has loaded for the typed name.
        SignIn.await(() -> ChatJobTest.texts(search.findViewById(R.id.recyclerView)).contains("查看更多群组"));
        // a joined group opens its chat
        ChatHistoryJobTest.rowShowing(search.findViewById(R.id.recyclerView), name).performClick();
        // Taking this chat intent off the queue is required so that the next
        // getNextStartedActivity returns the group search intent.
        assertEquals(ChatActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        ChatHistoryJobTest.rowShowing(search.findViewById(R.id.recyclerView), "查看更多群组").performClick();
        Intent moreIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(GroupSearchActivity.class.getName(), moreIntent.getComponent().getClassName());
        GroupSearchActivity groups = Robolectric.buildActivity(GroupSearchActivity.class, moreIntent).setup().get();
        // The full group search must also list the group by its name.
        SignIn.await(() -> ChatJobTest.texts(groups.findViewById(R.id.recyclerView)).contains(name));
    }

    @Test
    public void reportNeedsAReason() throws Exception {
        MainActivity home = signInHome();
        // as a group member row opens the colleague's card
        ContactDetailActivity.launch(home, LoginEndpoints.TRIAL_USER_ID);
        ContactDetailActivity card = Robolectric.buildActivity(ContactDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SignIn.await(() -> "李试".equals(card.<TextView>findViewById(R.id.contact_name_tv).getText().toString()));
        card.findViewById(R.id.im_report).performClick();
        Intent reportIntent = shadowOf(card).getNextStartedActivity();
        assertEquals(ImReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        ImReportActivity report = Robolectric.buildActivity(ImReportActivity.class, reportIntent).setup().get();

        // Submits with no reason checked; idling the main looper runs the queued UI work, so the
        // prompt can be checked right away and the screen must still be open.
        report.findViewById(R.id.commit_report).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ChatJobTest.told(report, "请选择举报理由"));
        assertTrue(!report.isFinishing());

        // Checking a single reason box is enough for the same button to submit, show the
        // confirmation and finish the screen.
        report.<CheckBox>findViewById(R.id.checkbox2).setChecked(true);
        report.findViewById(R.id.commit_report).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ChatJobTest.told(report, "您的举报已提交，我们将尽快处理"));
        assertTrue(report.isFinishing());
    }

    /**
     * Signs in by password, then empties the started-intent queue so that later
     * getNextStartedActivity calls see only intents this test causes, and builds the home screen.
     */
    private static MainActivity signInHome() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
