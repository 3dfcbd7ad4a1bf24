/*
 * Checks that a task comment mentioning a user reaches that user: in the unread count on the home
 * screen, in the @我的 search, in the 与我相关 session and on the task it leads to. Each test first
 * signs in with the trial account to create a task through `TaskRepository` and add comments. Each
 * comment lists the user ids it mentions. The test then signs in again with the default account
 * and walks the screens by building each activity from the intent the previous one recorded.
 * `System.nanoTime()` suffixes make task names and search words unique per run, so data left by
 * earlier runs does not match. Where read state matters, the home screen is paused and resumed
 * until the unread badge hides.
 */
package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.chat.view.activity.AboutMeHelperActivity;
import com.prinotra.alpha.module.chat.view.activity.AlphaSpecialHelperActivity;
import com.prinotra.alpha.module.chat.view.activity.AtMeSearchActivity;
import com.prinotra.alpha.module.chat.view.activity.SearchPolymerizationActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.activity.ChatNewsActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * @我的: a colleague's task comment that @-mentions the user shows on the user's home as one unread @ message;
 * the chat news screen's search, "@我的", finds it by a word of the comment and opens the mentions of that task
 * (which marks them read), from where the task opens. The conversations list holds the helper's session and
 * 与我相关, which lists the user's mentions.
 */
@RunWith(RobolectricTestRunner.class)
public class AtMeJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void mentionInTaskCommentIsFoundInAtMeSearch() throws Exception {
        // 李试 comments on a task and @-mentions 张明
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        String taskName = "整理证据目录-" + System.nanoTime();
        // Only the name is given. `ResEntitySimpleFunction` unwraps the response into the task
        // entity, and `blockingFirst` waits for it, so `task.id` is ready for the comment.
        TaskItemEntity task = TaskRepository.getInstance().createTask(taskName, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        String word = "质证" + System.nanoTime();
        // The comment mentions only the seed user, the account signed in next, so that account
        // should see exactly one unread mention.
        TaskRepository.getInstance().addTaskComment(task.id, "请看一下" + word + "意见",
                new ArrayList<>(Collections.singletonList(LoginEndpoints.SEED_USER_ID))).blockingFirst();

        // Switches to the default account, the one mentioned above, before any screen is built.
        SignIn.withPassword();
        // Clears intents recorded by earlier steps, so each `getNextStartedActivity` below returns
        // the screen started by the step just before it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<MainActivity> homeController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeController.get();
        TextView unread = home.findViewById(R.id.message_num_stv);
        // The badge must read exactly "1": the single mention made above.
        SignIn.await(() -> "1".equals(unread.getText().toString()));

        home.findViewById(R.id.iv_news).performClick();
        ChatNewsActivity news = Robolectric.buildActivity(ChatNewsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        news.findViewById(R.id.searchLayout).performClick();
        SearchPolymerizationActivity search = Robolectric.buildActivity(SearchPolymerizationActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.search_msg_at_me_tv).performClick();
        AtMeSearchActivity atMe = Robolectric.buildActivity(AtMeSearchActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        atMe.<EditText>findViewById(R.id.et_search_name).setText(word);
        RecyclerView results = atMe.findViewById(R.id.recyclerView);
        // Result rows show the writer's name, a colon and a space, then the comment text.
        SignIn.await(() -> ChatJobTest.texts(results).contains("李试: 请看一下" + word + "意见"));
        assertTrue(ChatJobTest.texts(results).contains(taskName));

        // Clicks the innermost clickable row that shows the task name.
        ChatHistoryJobTest.rowShowing(results, taskName).performClick();
        Intent open = shadowOf(atMe).getNextStartedActivity();
        assertEquals(AboutMeHelperActivity.class.getName(), open.getComponent().getClassName());
        AboutMeHelperActivity mentions = Robolectric.buildActivity(AboutMeHelperActivity.class, open).setup().get();
        SignIn.await(() -> ChatJobTest.texts(mentions.findViewById(R.id.recyclerView)).contains("李试: 请看一下" + word + "意见"));
        ChatHistoryJobTest.rowShowing(mentions.findViewById(R.id.recyclerView), "李试: 请看一下" + word + "意见").performClick();
        assertEquals(TaskDetailActivity.class.getName(),
                shadowOf(mentions).getNextStartedActivity().getComponent().getClassName());

        // seen, the mention no longer counts as unread when the home screen shows again
        SignIn.await(() -> {
            // Pausing and resuming inside the condition makes the home screen refresh on every
            // check, until the badge is gone.
            homeController.pause().resume();
            return unread.getVisibility() == View.GONE;
        });
    }

    /** The conversations list holds the helper's session and 与我相关, which lists the user's mentions. */
    @Test
    public void robotSessionsOpenTheHelperAndMyMentions() throws Exception {
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        TaskItemEntity task = TaskRepository.getInstance().createTask("起草答辩状-" + System.nanoTime(), null, null, null,
                null, null, null, null, null).map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        String mention = "请核对" + System.nanoTime();
        TaskRepository.getInstance().addTaskComment(task.id, mention,
                new ArrayList<>(Collections.singletonList(LoginEndpoints.SEED_USER_ID))).blockingFirst();

        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<MainActivity> homeController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeController.get();
        home.findViewById(R.id.iv_news).performClick();
        ChatNewsActivity news = Robolectric.buildActivity(ChatNewsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView sessions = news.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(sessions).contains("与我相关"));
        // The helper's session must open the special helper screen. The next click then checks the
        // 与我相关 session.
        CollectJobTest.rowShowing(sessions, "小助手").performClick();
        assertEquals(AlphaSpecialHelperActivity.class.getName(),
                shadowOf(news).getNextStartedActivity().getComponent().getClassName());

        CollectJobTest.rowShowing(sessions, "与我相关").performClick();
        View screen = news.getWindow().getDecorView();
        // The mention row is looked for across the whole news screen, not just the sessions list.
        SignIn.await(() -> ChatJobTest.texts(screen).contains("李试: " + mention));
        ChatHistoryJobTest.rowShowing(screen, "李试: " + mention).performClick();
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(AboutMeHelperActivity.class.getName(), open.getComponent().getClassName());
        // Only setting this screen up is needed here; no row in it is clicked.
        Robolectric.buildActivity(AboutMeHelperActivity.class, open).setup();
        // seen, the mention no longer counts as unread on the home screen
        TextView unread = home.findViewById(R.id.message_num_stv);
        SignIn.await(() -> {
            homeController.pause().resume();
            return unread.getVisibility() == View.GONE;
        });
    }

    /**
     * Only the mentioned user gets the notice: a comment that mentions nobody, or mentions its writer, is not
     * among the user's @我的; a word found in neither the task's name nor a mention's text empties the list.
     */
    @Test
    public void atMeSearchShowsOnlyMyMentionsOfTheWord() throws Exception {
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        String word = "调解" + System.nanoTime();
        // The search word is only in the task name, so the task is found by its name, not by any
        // comment.
        TaskItemEntity task = TaskRepository.getInstance().createTask("准备" + word + "方案", null, null, null, null, null,
                null, null, null).map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        // This comment mentions nobody, and the next one mentions only its own writer. Neither
        // should appear in the seed user's @我的.
        TaskRepository.getInstance().addTaskComment(task.id, "无人提及的备注", new ArrayList<String>()).blockingFirst();
        TaskRepository.getInstance().addTaskComment(task.id, "提醒自己核对",
                new ArrayList<>(Collections.singletonList(LoginEndpoints.TRIAL_USER_ID))).blockingFirst();
        // Only this comment mentions the seed user, so it is the one row expected in the results.
        TaskRepository.getInstance().addTaskComment(task.id, "请张律师把关",
                new ArrayList<>(Collections.singletonList(LoginEndpoints.SEED_USER_ID))).blockingFirst();

        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the @我的 search straight from home with the word given, without going through the
        // news screens.
        AtMeSearchActivity.launchByKeyword(home, null, word);
        AtMeSearchActivity atMe = Robolectric.buildActivity(AtMeSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView results = atMe.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(results).contains("李试: 请张律师把关"));
        List<String> shown = ChatJobTest.texts(results);
        assertFalse(shown.contains("李试: 无人提及的备注"));
        assertFalse(shown.contains("李试: 提醒自己核对"));

        AlphaStateLayout state = atMe.findViewById(R.id.alphaStateLayout);
        // "无此" plus the word matches neither the task name nor any comment, so the list should
        // empty and show the empty state.
        atMe.<EditText>findViewById(R.id.et_search_name).setText("无此" + word);
        SignIn.await(() -> state.getViewState() == ViewState.VIEW_STATE_EMPTY);
        assertTrue(ChatJobTest.texts(results).isEmpty());
    }
}
