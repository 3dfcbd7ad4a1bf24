/*
 * Runs the automatic conflict search from start to finish. The test itself asks the server for a
 * search key, as the web page would, then hands that key to the JavaScript bridge and follows the
 * intent it starts. Results are waited on through the screen's visible text. The share flow is
 * checked through the latest dialog and the system clipboard.
 */
package com.prinotra.alpha.module.conflictold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.chat.ChatJobTest;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction;
import com.prinotra.alpha.module.conflictold.view.activity.AutoConflictSearchActivity;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.AlphaCommonJavaMethod4JS;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动利冲检索 and 分享: the web page's bridge opens the automatic search for a search it started; the screen shows
 * the hits of both databases, and sharing by link saves a share copy on the server and copies its link.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictAutoSearchJobTest {

    /**
     * Resets the token and the Koin context so that the next test starts without this session.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void autoSearchShowsHitsAndSharesALink() throws Exception {
        SignIn.withPassword();
        // Empties the started-intent queue so that the intent read after the bridge call is the
        // one the bridge started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the web page starts the search, then hands its key to the app
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", "远航贸易");
        params.put("keywordType", "自定义搜索词");
        // The keyword and its type are sent to the server, and the response is unwrapped to the
        // search key string; blockingFirst holds the test until the key arrives.
        String searchKey = RetrofitServiceFactory.getNewConflictApiService().getKeyword(params)
                .map(new ResponseEntitySimpleNullFunction<String>()).blockingFirst();
        // The bridge is built on home, so the search screen's intent is read from home's shadow.
        new AlphaCommonJavaMethod4JS(home, null).jumpConflictAutoSearch(searchKey);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AutoConflictSearchActivity.class.getName(), intent.getComponent().getClassName());
        AutoConflictSearchActivity auto = Robolectric.buildActivity(AutoConflictSearchActivity.class, intent).setup().get();
        // Waiting on the internal database count means the results have loaded; a snapshot taken
        // after it is then checked for the title, the Alpha count and the conflict flag.
        SignIn.await(() -> ConflictSearchJobTest.texts(auto.getWindow().getDecorView()).contains("内部数据库 1"));
        List<String> shown = ConflictSearchJobTest.texts(auto.getWindow().getDecorView());
        assertTrue(shown.contains("远航贸易冲突【自定义检索词】"));
        assertTrue(shown.contains("Alpha数据库 4"));
        assertTrue(shown.contains("有利冲"));

        auto.findViewById(R.id.titleAction).performClick();
        // Idling lets the share dialog show before it is fetched as the latest dialog.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_link_iv).performClick();
        ClipboardManager clipboard = (ClipboardManager) auto.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying may finish later, so the wait checks both that a clip exists and that its first
        // item's text carries a resultId= parameter.
        SignIn.await(() -> clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("resultId="));
        assertTrue(ChatJobTest.told(auto, "复制链接成功"));
    }
}
