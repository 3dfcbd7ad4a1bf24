/*
 * Drives the favorites screens end to end against the stub server. Each test signs in with a
 * password, stores a text favorite directly through the collect API, then opens the workbench's
 * favorites list from a newly built home screen and moves through rows, detail, label editor,
 * search or batch mode by clicking real views. Results are checked twice: on screen with
 * ChatJobTest.texts, and on the server through the same Retrofit collect service the app uses.
 * Every favorite text ends in System.nanoTime(), so a test finds its own entry among those earlier
 * tests left on the server.
 */
package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.api.ApiCollectService;
import com.prinotra.alpha.module.chat.model.CollectAddRequestBean;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.activity.CollectDetailActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectLabelEditActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectListActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectSearchActivity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.view.TagGroup;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;

import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.endpoints.LoginEndpoints;

/**
 * 收藏: the workbench's favorites entry lists what the user saved; an item opens its detail, whose label row
 * opens the label editor, and a new label is saved on the server; deleting from the detail removes it (the server
 * refuses to delete it twice); the list's search finds a favorite by its text; a batch delete removes the selected
 * ones and ends batch mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectJobTest {

    @After
    public void tearDown() {
        // The token is cleared and Koin stopped after every test, so the next test's
        // SignIn.withPassword starts with no signed-in state.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listDetailAndLabelEdit() throws Exception {
        // The nanoTime suffix makes the text unique, so the list wait and rowShowing match this
        // favorite and not one an earlier test added with the same prefix.
        String text = "合同审查要点-" + System.nanoTime();
        signIn();
        // The favorite is created before the list opens, so the list's first load already holds
        // it. The returned id is the server's collection id, used at the end to read back the
        // saved tag.
        String id = addFavorite(text);
        CollectListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so this polls until texts, which also lays out the
        // RecyclerView, finds the row.
        SignIn.await(() -> ChatJobTest.texts(rows).contains(text));

        // rowShowing returns a direct child of the RecyclerView, so the click reaches the row's
        // own listener and not an inner text view.
        rowShowing(rows, text).performClick();
        // Robolectric records the started intent without opening the screen, so the test checks
        // its target class and builds the detail from it by hand.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(CollectDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        CollectDetailActivity detail = Robolectric.buildActivity(CollectDetailActivity.class, detailIntent).setup().get();
        RecyclerView content = detail.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(content).contains(text));

        // The label row is one of the detail RecyclerView's items, which is why it is looked up
        // inside that list.
        content.findViewById(R.id.label_rl).performClick();
        Intent labelIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CollectLabelEditActivity.class.getName(), labelIntent.getComponent().getClassName());
        CollectLabelEditActivity labels = Robolectric.buildActivity(CollectLabelEditActivity.class, labelIntent).setup().get();
        TagGroup edit = labels.findViewById(R.id.edit_tag_group);
        // Typing the label and then sending IME_ACTION_DONE commits it as a tag in the TagGroup,
        // as the keyboard's done key would, before the title action saves.
        edit.getInputTag().setText("买卖合同");
        edit.getInputTag().onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.touch(labels.findViewById(com.prinotra.ui.R.id.titleAction));
        ApiCollectService api = RetrofitServiceFactory.getCollectApiService();
        // 保存成功后延迟关闭
        SignIn.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return labels.isFinishing();
        });
        // The server keeps all labels in one tag string, so with a single new label the value is
        // exactly that label.
        assertEquals("买卖合同", api.collectDetail(id).execute().body().result.tag);
    }

    /** 已有两个标签的收藏再添一个: 原有标签的顺序不变, 新标签在后. */
    @Test
    public void labelEditKeepsTheOrderOfExistingLabels() throws Exception {
        String text = "借款协议-" + System.nanoTime();
        signIn();
        String id = addFavorite(text);
        ApiCollectService api = RetrofitServiceFactory.getCollectApiService();
        // Two labels are seeded on the server as one space-separated tag string before the detail
        // opens, so the editor starts with both.
        api.collectUpdate(id, RequestUtils.createJsonBody("{\"collectionId\":\"" + id + "\",\"tag\":\"买卖合同 租赁合同\"}")).execute();
        CollectDetailActivity detail = openDetail(text);
        RecyclerView content = detail.findViewById(R.id.recyclerView);

        content.findViewById(R.id.label_rl).performClick();
        CollectLabelEditActivity labels = Robolectric.buildActivity(CollectLabelEditActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TagGroup edit = labels.findViewById(R.id.edit_tag_group);
        edit.getInputTag().setText("借款合同");
        edit.getInputTag().onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.touch(labels.findViewById(com.prinotra.ui.R.id.titleAction));
        SignIn.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return labels.isFinishing();
        });
        // The expected value keeps the two seeded labels in their order and appends the new one,
        // all joined by single spaces.
        assertEquals("买卖合同 租赁合同 借款合同", api.collectDetail(id).execute().body().result.tag);
    }

    @Test
    public void deleteFromDetailAndRefuseToDeleteTwice() throws Exception {
        String text = "会议纪要-" + System.nanoTime();
        signIn();
        String id = addFavorite(text);
        CollectDetailActivity detail = openDetail(text);

        // The detail's title action opens a dialog whose RecyclerView lists the actions. Choosing
        // 删除 deletes the favorite and closes the detail, so waiting for isFinishing waits for the
        // delete.
        TestApp.touch(detail.findViewById(com.prinotra.ui.R.id.titleAction));
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView);
        rowShowing(actions, "删除").performClick();
        SignIn.await(detail::isFinishing);
        // A server search for the unique text must then find no match at all.
        assertEquals(0, RetrofitServiceFactory.getCollectApiService()
                .collectSearch(null, null, 1, 20, null, null, null, text, null).blockingFirst().result.count);
        // Cancelling the same id a second time must fail, and the server's message must say the
        // record does not exist.
        ResEntity<JsonElement> again = RetrofitServiceFactory.getCollectApiService().collectCancel(id).execute().body();
        assertFalse(again.succeed);
        assertEquals("记录不存在", again.message);
    }

    @Test
    public void searchFindsFavoriteByText() throws Exception {
        String text = "尽调清单-" + System.nanoTime();
        signIn();
        addFavorite(text);
        // A second favorite with a different prefix lets the final check show that the search
        // filters, not just lists everything.
        addFavorite("其他收藏-" + System.nanoTime());
        CollectListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(rows).contains(text));

        // The search entry is a row inside the list's RecyclerView, and clicking it starts a
        // separate search screen.
        rows.findViewById(R.id.rl_comm_search).performClick();
        Intent searchIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(CollectSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        CollectSearchActivity search = Robolectric.buildActivity(CollectSearchActivity.class, searchIntent).setup().get();
        EditText input = search.findViewById(R.id.search_et);
        input.setText(text);
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would. Results go into
        // search_result_fl's own RecyclerView.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup results = search.findViewById(R.id.search_result_fl);
        SignIn.await(() -> ChatJobTest.texts(results.findViewById(R.id.recyclerView)).contains(text));
        List<String> shown = ChatJobTest.texts(results.findViewById(R.id.recyclerView));
        // No shown text may start with the other favorite's prefix. The message prints the shown
        // texts if this fails.
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.startsWith("其他收藏-")));
    }

    /** 长按一条收藏选"批量操作", 删除选中的: 它从列表和服务端消失, 批量栏随之收起. */
    @Test
    public void batchDeleteEndsBatchMode() throws Exception {
        String text = "保全申请书-" + System.nanoTime();
        signIn();
        addFavorite(text);
        CollectListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SignIn.await(() -> ChatJobTest.texts(rows).contains(text));

        // A long press opens an AlertDialog menu. The loop finds 批量操作 by its label rather than a
        // fixed position, so reordering the menu does not break the test.
        rowShowing(rows, text).performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("批量操作".equals(String.valueOf(menu.getAdapter().getItem(i)))) menu.performItemClick(null, i, i);
        }
        // Idling lets the batch bar appear before it is checked. isShown is true only when the bar
        // and all its ancestors are visible.
        ShadowLooper.idleMainLooper();
        View bottomBar = list.findViewById(R.id.bottom_bar_layout);
        assertTrue(bottomBar.isShown());
        TestApp.touch(list.findViewById(R.id.bottom_bar_delete_tv));
        // The row must first leave the screen, then be gone on the server, and finally the bar
        // must hide, which shows that batch mode has ended.
        SignIn.await(() -> !ChatJobTest.texts(rows).contains(text));
        assertEquals(0, RetrofitServiceFactory.getCollectApiService()
                .collectSearch(null, null, 1, 20, null, null, null, text, null).blockingFirst().result.count);
        assertFalse(bottomBar.isShown());
    }

    /** 音量键不关闭收藏列表, 返回键关闭. */
    @Test
    public void onlyBackClosesTheList() throws Exception {
        signIn();
        CollectListActivity list = openList();
        // A volume-down press must leave the list open. Back is sent as both down and up, because
        // Android's default back handling acts on the key-up event.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(list.isFinishing());
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(list.isFinishing());
    }

    /**
     * Clearing the started activities drops the home screen the sign-in started, so a later
     * getNextStartedActivity returns the screen the test itself opened.
     */
    private static void signIn() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** A text favorite saved from a chat message with a colleague, as the server holds it. */
    private static String addFavorite(String text) throws Exception {
        // Builds a text chat message from the seed user to the trial user, then wraps it in a
        // CollectAddRequestBean for the trial user and serialises it with Gson, as the app does
        // when a message is saved.
        IMMessageCustomBody message = IMMessageCustomBody.createTextMsg(0, "张明", LoginEndpoints.SEED_USER_ID,
                LoginEndpoints.TRIAL_USER_ID, text);
        RequestBody body = RequestUtils.createJsonBody(
                JsonUtils.Gson2String(CollectAddRequestBean.create(message, LoginEndpoints.TRIAL_USER_ID)));
        // The call runs synchronously, and its result is the new favorite's id.
        return RetrofitServiceFactory.getCollectApiService().collectAdd(body).execute().body().result;
    }

    /** 工作台 收藏 */
    static CollectListActivity openList() {
        // Each call builds a new home screen and starts the favorites list from it through the
        // workbench launcher. The list is then built from the intent home started.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainNaviUtils.workBenchLaunch(home, 13, "首页");
        return Robolectric.buildActivity(CollectListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** 收藏列表里点开这条: 详情页显示它 */
    private static CollectDetailActivity openDetail(String text) throws Exception {
        CollectListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first wait ensures the row exists before it is clicked. The second ensures the
        // detail has loaded the favorite before the caller acts on it.
        SignIn.await(() -> ChatJobTest.texts(rows).contains(text));
        rowShowing(rows, text).performClick();
        CollectDetailActivity detail = Robolectric.buildActivity(CollectDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        SignIn.await(() -> ChatJobTest.texts(detail.findViewById(R.id.recyclerView)).contains(text));
        return detail;
    }

    /**
     * The first texts call lays out the RecyclerView at 1080×1920 so its rows are created. Then
     * each child is searched, and the first child whose texts include the exact string is
     * returned. If none matches, an AssertionError is thrown.
     */
    static View rowShowing(RecyclerView rows, String text) {
        ChatJobTest.texts(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ChatJobTest.texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
