package com.prinotra.alpha.module.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.module.document.view.activity.WarehouseActivity;
import com.prinotra.alpha.module.main.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test steps shared by the document job tests: the way in from the home screen, the screens the
 * app starts, and views found by what they show.
 */
public final class Screens {
    private Screens() {
    }

    /** Signs in, opens home, the workbench tab and its "文档" entry: the documents entry screen. */
    public static FileEntryActivity openDocuments() throws Exception {
        return openFromWorkbench(R.string.work_bench_document, FileEntryActivity.class);
    }

    /** Signs in through the password screen, from a signed-out app (a user kept from an earlier test is let go first). */
    public static void signIn() throws Exception {
        signOut();
        SignIn.withPassword();
    }

    /** Lets the stored user go, as signing out does; the stand-in store outlives a test. */
    public static void signOut() {
        com.prinotra.alpha.provider.util.LoginInfoUtils.saveLoginUserInfo(null);
    }

    /** Signs in, opens home, the workbench tab and the entry of that title: the screen it starts. */
    public static <T extends Activity> T openFromWorkbench(int titleRes, Class<T> screen) throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tab_find).performClick();
        ShadowLooper.idleMainLooper();
        String title = home.getString(titleRes);
        SignIn.await(() -> findText(home.getWindow().getDecorView(), title) != null);
        clickItem(findText(home.getWindow().getDecorView(), title));
        return next(home, screen);
    }

    /** A repository of the signed-in user, created through the app's document API (the data a job starts from). */
    public static RepoEntity createRepo(String name) {
        DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
        return repository.sendObservable(RetrofitServiceFactory.getSFileApiService().repoCreate(name)).blockingFirst();
    }

    /** A file put into a repository folder through the app's upload link and upload call (the data a job starts from). */
    public static void uploadFile(String repoId, String dir, String name, byte[] content) {
        com.prinotra.alpha.module.document.api.ApiSFileService api = RetrofitServiceFactory.getSFileApiService();
        String url = api.sfileUploadUrlQueryObservable(repoId, "upload", dir).blockingFirst();
        java.util.Map<String, okhttp3.RequestBody> body = new java.util.HashMap<>();
        body.put(com.prinotra.api.RequestUtils.createStreamKey(name), com.prinotra.api.RequestUtils.createStreamBody(content));
        body.put("parent_dir", com.prinotra.api.RequestUtils.createTextBody(dir));
        api.sfileUploadFileObservable(url, body).blockingFirst();
    }

    /** A folder made through the app's folder call. */
    public static void createFolder(String repoId, String path, String name) {
        DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
        repository.sendObservable(RetrofitServiceFactory.getSFileApiService().folderCreate(
                new com.prinotra.alpha.module.document.model.request.CreateFolderReq(repoId, path, "mkdir", null, name))).blockingFirst();
    }

    /** Signs in, creates a repository and opens it from 文档 → 我的资料库: its root folder list. */
    public static ActivityController<FolderListActivity> openNewRepo(String name) throws Exception {
        return openNewRepo(name, null);
    }

    /** The same, with seed(repoId) run on the new repository before it is opened. */
    public static ActivityController<FolderListActivity> openNewRepo(String name, java.util.function.Consumer<String> seed) throws Exception {
        return openNewRepo(openDocuments(), name, seed);
    }

    /** The same from an open documents entry screen. */
    public static ActivityController<FolderListActivity> openNewRepo(FileEntryActivity entry, String name, java.util.function.Consumer<String> seed) throws Exception {
        RepoEntity repo = createRepo(name);
        if (seed != null) seed.accept(repo.repo_id);
        clickItem(findText(entry, entry.getString(R.string.repo_mine)));
        WarehouseActivity warehouse = next(entry, WarehouseActivity.class);
        SignIn.await(() -> findText(warehouse, name) != null);
        clickItem(findText(warehouse, name));
        ActivityController<FolderListActivity> folders = controller(warehouse, FolderListActivity.class);
        RecyclerView list = folders.get().findViewById(R.id.recyclerView);
        SignIn.await(() -> seed == null
                ? findText(folders.get(), folders.get().getString(R.string.sfile_folder_empty)) != null
                : list.getAdapter().getItemCount() > 0);
        return folders;
    }

    /** Uploads a local file into the open folder list as the user does: 上传文件 and a file chosen in the picker. */
    public static void uploadThroughPicker(FolderListActivity folder, java.io.File local) {
        folder.findViewById(R.id.titleAction).performClick();
        chooseAction(folder.getString(R.string.sfile_file_upload));
        org.robolectric.shadows.ShadowActivity.IntentForResult choose = shadowOf(folder).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, choose.intent.getAction());
        shadowOf(folder).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(local)));
    }

    /** Pulls the list down to refresh it. */
    public static void pullToRefresh(Activity activity) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        ShadowLooper.idleMainLooper();
    }

    /** Like SignIn.await, also letting the main looper's clock run (delayed posts: debounces, frames). */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    /** Builds the activity the given one started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return controller(from, type).get();
    }

    public static <T extends Activity> ActivityController<T> controller(Activity from, Class<T> type) {
        ShadowLooper.idleMainLooper();
        // started activities are kept in one list for the whole app; pickers started for a result have no component
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    /** Hands the finished child's result back to the screen that started it for a result. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the entry of the menu dialog shown last (BottomActionDialog and the like). */
    public static void chooseAction(String action) {
        ShadowLooper.idleMainLooper();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no menu shown", menu);
        clickItem(findText(menu.getWindow().getDecorView(), action));
    }

    /** Whether the message shows in the dialog shown last (the app's loading dialog ends in it) or in a toast. */
    public static boolean shownMessage(String message) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && findText(dialog.getWindow().getDecorView(), message) != null) return true;
        return message.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The visible text view (not an input) showing exactly this text, or null. */
    public static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && !(view instanceof android.widget.EditText)
                && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible text view whose text starts with the prefix, or null. */
    public static TextView findTextStartingWith(View view, String prefix) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextStartingWith(group.getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible text view with this hint, or null. */
    public static TextView findHint(View view, String hint) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getHint() != null && hint.contentEquals(((TextView) view).getHint())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findHint(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the list row holding the view, or the view when it is not in a list. */
    public static void clickItem(View view) {
        rowOf(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void longClickItem(View view) {
        rowOf(view).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    public static View rowOf(View view) {
        assertNotNull("view not shown", view);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.getParent() instanceof RecyclerView ? row : view;
    }
}
