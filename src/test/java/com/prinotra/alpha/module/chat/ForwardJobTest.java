/*
 * Tests forwarding into a group chat from three sources: a favorite's detail, a chat message's
 * long-press menu, and a file another app shares through the import screen. Each test first
 * creates a new, uniquely named group and keeps the intent of its chat. pickGroup builds the
 * forward screen the source screen started and picks that group on the third tab. forwardToGroup
 * then checks the confirm dialog, adds a note, sends, and reopens the group chat from the kept
 * intent to wait for both the text and the note.
 */
package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportBridgeActivity;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.model.CollectAddRequestBean;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatTransmitActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectDetailActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectListActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupCreateActivity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.view.emoji.MyXhsEmoticonsKeyBoard;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubserver.endpoints.LoginEndpoints;

/**
 * 转发: a saved message is forwarded from its favorite's detail to a group the user joined, with a note; both show
 * in the group chat. A chat message's long press collects it (it shows in 我的收藏) and forwards it the same way. A file
 * another app shares goes from the import screen's 享聊 to a group.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void forwardFavoriteToGroup() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String group = "诉讼组-" + System.nanoTime();
        // The group is created first so it is listed on the forward screen's group tab. The
        // returned intent is used later to reopen its chat.
        Intent groupChat = createGroup(home, group);

        String text = "证据目录第三版-" + System.nanoTime();
        IMMessageCustomBody message = IMMessageCustomBody.createTextMsg(0, "张明", LoginEndpoints.SEED_USER_ID,
                LoginEndpoints.TRIAL_USER_ID, text);
        // The favorite is stored through the collect API before the list opens, so the list's
        // first load shows it.
        RetrofitServiceFactory.getCollectApiService().collectAdd(RequestUtils.createJsonBody(
                JsonUtils.Gson2String(CollectAddRequestBean.create(message, LoginEndpoints.TRIAL_USER_ID)))).execute();
        MainNaviUtils.workBenchLaunch(home, 13, "首页");
        CollectListActivity list = Robolectric.buildActivity(CollectListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(rows).contains(text));
        ChatHistoryJobTest.rowShowing(rows, text).performClick();
        CollectDetailActivity detail = Robolectric.buildActivity(CollectDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        SignIn.await(() -> ChatJobTest.texts(detail.findViewById(R.id.recyclerView)).contains(text));
        TestApp.touch(detail.findViewById(com.prinotra.ui.R.id.titleAction));
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView);
        // texts lays out the dialog's list so its rows exist before one is looked up by its label.
        ChatJobTest.texts(actions);
        ChatHistoryJobTest.rowShowing(actions, "转发给同事").performClick();
        forwardToGroup(detail, group, text, groupChat);
    }

    /** 聊天里长按一条消息: 收藏后在我的收藏里, 转发到群组后在群聊里. */
    @Test
    public void collectAndForwardAChatMessage() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String group = "证据组-" + System.nanoTime();
        Intent groupChat = createGroup(home, group);
        // A direct chat is opened and a unique text is sent, so there is a real message to
        // long-press.
        ChatActivity.launchP2P(home, LoginEndpoints.TRIAL_USER_ID, "李试", 0, 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        String text = "质证意见第二稿-" + System.nanoTime();
        MyXhsEmoticonsKeyBoard input = chat.findViewById(R.id.ek_bar);
        input.getEtChat().setText(text);
        input.getBtnSend().performClick();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(messages).contains(text));

        CollectJobTest.rowShowing(messages, text).performLongClick();
        // The long-press menu is a dialog with its own RecyclerView. Choosing 收藏 saves the
        // message, and the app reports this with 已收藏.
        CollectJobTest.rowShowing(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView), "收藏").performClick();
        SignIn.await(() -> ChatJobTest.told(chat, "已收藏"));
        // openList builds a separate home and favorites list. The saved message must appear there.
        RecyclerView favorites = CollectJobTest.openList().findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(favorites).contains(text));

        // The message is long-pressed again because the first menu was already used. A new dialog
        // gives the 转发 action.
        CollectJobTest.rowShowing(messages, text).performLongClick();
        CollectJobTest.rowShowing(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView), "转发").performClick();
        forwardToGroup(chat, group, text, groupChat);
    }

    /** 别的应用分享一个文件进来, 在导入页选"享聊": 选一个群组, 确认浮层里是这个文件, 发送后它在群聊里. */
    @Test
    public void forwardAFileSharedFromAnotherAppToGroup() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Storage permissions are granted and an external directory under the app cache is
        // registered before the import screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard").getAbsolutePath());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String group = "文书组-" + System.nanoTime();
        Intent groupChat = createGroup(home, group);

        String name = "defence-" + System.nanoTime();
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".docx");
        Files.write(local.toPath(), "答辩意见".getBytes(StandardCharsets.UTF_8));
        // The bridge receives an ACTION_SEND intent with a file Uri, as when another app shares a
        // file. The import screen is built from the intent the bridge started.
        FileImportBridgeActivity bridge = Robolectric.buildActivity(FileImportBridgeActivity.class,
                new Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(local)))
                .setup().get();
        FileImportActivity importScreen = Robolectric.buildActivity(FileImportActivity.class,
                shadowOf(bridge).getNextStartedActivity()).setup().get();
        // The send-to-chat button is polled until it is enabled, because the import screen loads
        // the file asynchronously.
        SignIn.await(() -> importScreen.getBinding().btSendChat.isEnabled());
        TestApp.touch(importScreen.getBinding().btSendChat);
        // Idling lets the forward screen's start be recorded before pickGroup reads it.
        ShadowLooper.idleMainLooper();
        ChatTransmitActivity transmit = pickGroup(importScreen, group);
        DialogFragment confirm = (DialogFragment) transmit.getSupportFragmentManager().findFragmentByTag("TransmitConfirmDialogFragment");
        assertNotNull(confirm);
        // List.contains needs an exact match, so the dialog must show the base name without
        // ".docx". The chat row below shows the full file name after "[文件] ".
        assertTrue(ChatJobTest.texts(confirm.getView()).contains(name));
        TestApp.touch(confirm.getDialog().findViewById(R.id.bt_chat));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, groupChat).setup().get();
        SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains("[文件] " + name + ".docx"));
    }

    /** A new group, as the user creates it; the intent of its chat. */
    private static Intent createGroup(MainActivity home, String group) throws Exception {
        // The group name is typed and the title action creates the group. Creation goes through
        // the server, so the test polls with peek, which leaves the intent in place, until the
        // group chat's intent is recorded, then takes it.
        GroupCreateActivity.launch(home);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        create.<EditText>findViewById(R.id.group_name_et).setText(group);
        create.findViewById(R.id.titleAction).performClick();
        SignIn.await(() -> shadowOf(create).peekNextStartedActivity() != null);
        return shadowOf(create).getNextStartedActivity();
    }

    /** The forward screen the given one opened: the group chosen, the confirm dialog showing it and the text, a note. */
    private static void forwardToGroup(Activity from, String group, String text, Intent groupChat) throws Exception {
        ChatTransmitActivity transmit = pickGroup(from, group);
        DialogFragment confirm = (DialogFragment) transmit.getSupportFragmentManager().findFragmentByTag("TransmitConfirmDialogFragment");
        // For a text message, the text line must be shown with the exact text, and the file type
        // and size line must be hidden.
        TextView content = confirm.getDialog().findViewById(R.id.tv_text_content);
        assertTrue(content.isShown());
        assertEquals(text, content.getText().toString());
        assertFalse(confirm.getDialog().findViewById(R.id.tv_file_type_size).isShown());
        // The dialog's recipient list must show the chosen group.
        assertTrue(ChatJobTest.texts(confirm.getDialog().findViewById(R.id.recyclerView)).contains(group));
        // 浮层有自己的底色, 说明发给谁, 留言框说明要填什么
        assertNotNull(confirm.getView().getBackground());
        assertTrue(ChatJobTest.texts(confirm.getView()).contains("发送给："));
        assertEquals("给对方留言", String.valueOf(confirm.getDialog().<EditText>findViewById(R.id.et_input_content).getHint()));
        confirm.getDialog().<EditText>findViewById(R.id.et_input_content).setText("请大家核对");
        TestApp.touch(confirm.getDialog().findViewById(R.id.bt_chat));
        // Each poll advances the main looper clock by one second until the forward screen finishes
        // after sending.
        SignIn.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return transmit.isFinishing();
        });

        // A new chat screen is built from the kept group intent. The forwarded text and the note
        // must each appear as their own text.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, groupChat).setup().get();
        SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains(text));
        SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains("请大家核对"));
    }

    /** The forward screen the given one opened, with the group picked in its 群组 tab. */
    private static ChatTransmitActivity pickGroup(Activity from, String group) throws Exception {
        Intent transmitIntent = shadowOf(from).getNextStartedActivity();
        // The source screen must have started the forward screen, which is built here from that
        // intent.
        assertEquals(ChatTransmitActivity.class.getName(), transmitIntent.getComponent().getClassName());
        ChatTransmitActivity transmit = Robolectric.buildActivity(ChatTransmitActivity.class, transmitIntent).setup().get();
        // 群组
        transmit.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(2, false);
        SignIn.await(() -> ChatJobTest.texts(transmit.getWindow().getDecorView()).contains(group));
        TestApp.touch(ChatHistoryJobTest.rowShowing(transmit.getWindow().getDecorView(), group));
        // Idling runs pending main-thread work, such as showing the confirm dialog, before callers
        // look up its fragment by tag.
        ShadowLooper.idleMainLooper();
        return transmit;
    }
}
