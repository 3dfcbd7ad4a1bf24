package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.module.main.adapter.WorkBenchAdapter;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/**
 * The user's way to the approvals: the workbench tab of the home screen, then its approvals entry (type 4);
 * and the small view walks the approval tests share.
 */
public final class Screens {
    private Screens() {
    }

    /** Opens home, the workbench tab, and taps its approvals entry: returns the screen the entry starts. */
    public static <A extends Activity> A approvalsFromWorkbench(Class<A> expected) throws Exception {
        // the screens started so far (home, after signing in) are left behind: the next one started is ours
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home asks the office which approvals it uses before the workbench entry can choose
        SignIn.await(() -> BaseApplication.getApplication().approveVersion != BaseApplication.APPROVE_NONE);
        home.findViewById(com.prinotra.alpha.R.id.tab_find).performClick();
        RecyclerView[] grid = new RecyclerView[1];
        SignIn.await(() -> (grid[0] = recycler(home.getWindow().getDecorView(), WorkBenchAdapter.class)) != null
                && grid[0].getAdapter().getItemCount() > 0);
        clickItem(grid[0], (ItemsEntity item) -> item != null && item.itemType == 4);
        return next(home, expected);
    }

    /**
     * The office's approvals version ("v1" old, "v2" new), set on the stand-in backend as the office's
     * administrator does (the app only reads it); the signed-in user's token is used.
     */
    public static void officeApproveVersion(String version) throws Exception {
        call("PUT", "service.example/common/api/v1/configs/compatibility/office", LoginInfoUtils.getLoginUserInfo().getToken(),
                "{\"group\":\"module-law-firm-management\",\"key\":\"lawFirmManagement\",\"version\":\"" + version + "\"}");
    }

    /** A call on the stand-in backend outside the app (as the office's administrator): the reply's body. */
    public static String call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** Builds the activity that screen started last, checking that it is the expected one. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        A screen = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** The list of the approvals tab's page that queries approveQueryType (100 我发起的, 101 抄送我的), once shown. */
    public static RecyclerView listOf(ApproveTabActivity tab, int approveQueryType) {
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("approveQueryType") == approveQueryType) {
                return recycler(f.getView(), ApproveAdapter.class);
            }
        }
        return null;
    }

    /** The first RecyclerView under root whose adapter is of the given class. */
    public static RecyclerView recycler(View root, Class<?> adapterClass) {
        if (root instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = recycler(group.getChildAt(i), adapterClass);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the first item that matches, as the user does. */
    @SuppressWarnings("unchecked")
    public static <T> void clickItem(RecyclerView list, Predicate<T> match) {
        PrinoTraBindingAdapter<?, T, ?> adapter = (PrinoTraBindingAdapter<?, T, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (match.test(adapter.getItem(i))) {
                int position = i + adapter.getHeaderCount();
                list.scrollToPosition(position);
                TestApp.idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                assertNotNull("row " + position + " not laid out", holder);
                TestApp.touch(holder.itemView);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no such item in " + adapter.getClass().getSimpleName());
    }
}
