package com.prinotra.alpha.module.conflictold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.chat.ChatJobTest;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictPreSearchActivity;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictResultActivity;
import com.prinotra.alpha.module.conflictold.view.activity.NewConflictMainActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 利冲检索: from the conflict screen's search entry to the pre-search page, a keyword search, and the result page
 * showing the hits of the outside (Alpha) database and of the inner database; an empty keyword is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictSearchJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void keywordSearchShowsBothDatabases() throws Exception {
        SignIn.withPassword();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the sign-in's own start of home
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewConflictMainActivity.Companion.launchNewConflictMainActivity(home);
        NewConflictMainActivity main = Robolectric.buildActivity(NewConflictMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.fcs_search_stv).performClick();
        ConflictPreSearchActivity preSearch = Robolectric.buildActivity(ConflictPreSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        EditText edit = preSearch.findViewById(R.id.acps_all_search_edit);
        edit.setText("  ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("搜索词不能为空"));
        assertNull(shadowOf(preSearch).peekNextStartedActivity());

        edit.setText("远航贸易");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignIn.await(() -> shadowOf(preSearch).peekNextStartedActivity() != null);
        Intent resultIntent = shadowOf(preSearch).getNextStartedActivity();
        assertEquals(ConflictResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        ConflictResultActivity result = Robolectric.buildActivity(ConflictResultActivity.class, resultIntent)
                .setup().get();
        SignIn.await(() -> texts(result.getWindow().getDecorView()).contains("内部数据库 1"));
        List<String> shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Alpha数据库 4"));
        assertTrue(shown.contains("远航贸易冲突【自定义检索词】"));
        assertTrue(shown.contains("华辰科技与远航贸易买卖合同纠纷"));
        // 内部数据库
        result.<ViewPager>findViewById(R.id.conflict_result_vp).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertTrue(texts(result.getWindow().getDecorView()).contains("远航贸易有限公司"));
    }

    static List<String> texts(View view) {
        return ChatJobTest.texts(view);
    }
}
