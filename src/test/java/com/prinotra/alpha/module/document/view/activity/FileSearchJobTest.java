package com.prinotra.alpha.module.document.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.EditText;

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

/**
 * 文件搜索：从文档入口的搜索栏输入关键字，出现按名的建议；回车后记入历史并打开全部类型的结果；回到搜索页历史里有该词。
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
        ActivityController<FileSearchEntryActivity> searchController = Screens.controller(entry, FileSearchEntryActivity.class);
        FileSearchEntryActivity search = searchController.get();
        EditText input = search.getBinding().searchInput;
        input.setText(word);
        Screens.await(() -> Screens.findText(search, word + ".txt") != null);

        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        FileSearchMultiResultActivity results = Screens.next(search, FileSearchMultiResultActivity.class);
        Screens.await(() -> Screens.findText(results, word + ".txt") != null);

        // 回到搜索页：输入框清空，历史里有刚搜的词
        searchController.pause().resume();
        Screens.await(() -> Screens.findText(search, word) != null);
        assertEquals("", input.getText().toString());
    }
}
