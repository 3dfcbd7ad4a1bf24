package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.endpoints.LoginEndpoints;

/**
 * 转发: a saved message is forwarded from its favorite's detail to a group the user joined, with a note; both show
 * in the group chat.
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
        GroupCreateActivity.launch(home);
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        create.<EditText>findViewById(R.id.group_name_et).setText(group);
        create.findViewById(R.id.titleAction).performClick();
        SignIn.await(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent groupChat = shadowOf(create).getNextStartedActivity();

        String text = "证据目录第三版-" + System.nanoTime();
        IMMessageCustomBody message = IMMessageCustomBody.createTextMsg(0, "张明", LoginEndpoints.SEED_USER_ID,
                LoginEndpoints.TRIAL_USER_ID, text);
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
        detail.findViewById(com.prinotra.ui.R.id.titleAction).performClick();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView);
        ChatJobTest.texts(actions);
        ChatHistoryJobTest.rowShowing(actions, "转发给同事").performClick();

        Intent transmitIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatTransmitActivity.class.getName(), transmitIntent.getComponent().getClassName());
        ChatTransmitActivity transmit = Robolectric.buildActivity(ChatTransmitActivity.class, transmitIntent).setup().get();
        // 群组
        transmit.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(2, false);
        SignIn.await(() -> ChatJobTest.texts(transmit.getWindow().getDecorView()).contains(group));
        ChatHistoryJobTest.rowShowing(transmit.getWindow().getDecorView(), group).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) transmit.getSupportFragmentManager().findFragmentByTag("TransmitConfirmDialogFragment");
        confirm.getDialog().<EditText>findViewById(R.id.et_input_content).setText("请大家核对");
        confirm.getDialog().findViewById(R.id.bt_chat).performClick();
        SignIn.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return transmit.isFinishing();
        });

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, groupChat).setup().get();
        SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains(text));
        SignIn.await(() -> ChatJobTest.texts(chat.findViewById(R.id.recyclerView)).contains("请大家核对"));
    }
}
