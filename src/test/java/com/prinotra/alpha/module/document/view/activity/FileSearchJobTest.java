/*
 * Covers the search flow from the documents entry. Each test opens the entry and creates a
 * repository holding a file whose name contains a unique word. It taps the search bar to reach
 * FileSearchEntryActivity, types the word and sends Enter as key down then key up. The first test
 * checks name suggestions, the all-types results and, after a pause and resume, the word in
 * history with the input cleared. The second checks the path text each result tab writes and that
 * it survives the result screen being stopped and restarted.
 */
package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.document.Screens;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文件搜索：从文档入口的搜索栏输入关键字，出现按名的建议；回车后记入历史并打开全部类型的结果；回到搜索页历史里有该词。
 * 各类别的结果页各按自己的类别写出文件所在的路径。
 */
@RunWith(RobolectricTestRunner.class)
public class FileSearchJobTest {

    @After
    public void tearDown() {
        Screens.signOut();
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void suggestionsResultsAndHistoryFromTheDocumentsSearch() throws Exception {
        FileEntryActivity entry = Screens.openDocuments();
        String word = "lease" + System.nanoTime();
        RepoEntity repo = Screens.createRepo("检索" + System.nanoTime());
        Screens.uploadFile(repo.repo_id, "/", word + ".txt", "租赁合同".getBytes(StandardCharsets.UTF_8));

        TestApp.touch(entry.findViewById(R.id.search_no_input_ll));
        // A controller is kept, not just the activity, so this screen can be paused and resumed
        // later to act as a return to it.
        ActivityController<FileSearchEntryActivity> searchController = Screens.controller(entry, FileSearchEntryActivity.class);
        FileSearchEntryActivity search = searchController.get();
        EditText input = search.getBinding().searchInput;
        input.setText(word);
        Screens.await(() -> Screens.findText(search, word + ".txt") != null);

        // A full key press, down then up, is sent the way a keyboard would send it.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        FileSearchMultiResultActivity results = Screens.next(search, FileSearchMultiResultActivity.class);
        Screens.await(() -> Screens.findText(results, word + ".txt") != null);

        // 回到搜索页：输入框清空，历史里有刚搜的词
        searchController.pause().resume();
        Screens.await(() -> Screens.findText(search, word) != null);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void eachResultTabShowsThePathOfItsOwnKind() throws Exception {
        FileEntryActivity entry = Screens.openDocuments();
        String word = "deed" + System.nanoTime();
        String repoName = "产权" + System.nanoTime();
        RepoEntity repo = Screens.createRepo(repoName);
        Screens.uploadFile(repo.repo_id, "/", word + ".txt", "房产证".getBytes(StandardCharsets.UTF_8));

        TestApp.touch(entry.findViewById(R.id.search_no_input_ll));
        FileSearchEntryActivity search = Screens.next(entry, FileSearchEntryActivity.class);
        EditText input = search.getBinding().searchInput;
        input.setText(word);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ActivityController<FileSearchMultiResultActivity> results = Screens.controller(search, FileSearchMultiResultActivity.class);

        // "全部"里文件的路径带资料库类别，"我的资料库"里只有资料库名；回到这一页(两页重新搜索、重新绑定)后仍是如此
        String underAll = results.get().getString(R.string.repo_mine) + "/" + repoName;
        Screens.await(() -> Screens.findText(results.get(), underAll) != null && Screens.findText(results.get(), repoName) != null);
        // Counts onChanged calls from the adapters of the lists holding the two path rows.
        // Reaching at least two after the restart shows the lists were rebound rather than left as
        // they were.
        AtomicInteger rebound = new AtomicInteger();
        for (TextView path : new TextView[]{Screens.findText(results.get(), underAll), Screens.findText(results.get(), repoName)}) {
            ((RecyclerView) Screens.rowOf(path).getParent()).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rebound.incrementAndGet();
                }
            });
        }
        // Takes the result screen through a full stop and restart, as when the user comes back to
        // it.
        results.pause().stop().restart().start().resume();
        Screens.await(() -> rebound.get() >= 2
                && Screens.findText(results.get(), underAll) != null && Screens.findText(results.get(), repoName) != null);
    }
}
