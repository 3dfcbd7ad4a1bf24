/*
 * Opens a flat list of one chat's history that matches a keyword. The chat id, chat type, keyword
 * and title travel as Intent extras. launch writes them under the key constants, and
 * onCreateViewModel reads them back under the same keys to build the view model. getSensorTitle
 * gives the scene title string used for statistics.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityChatHistoryFlatBinding;
import com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

/**
 * Description  会话搜索列表
 */
public class ChatHistoryFlatActivity extends AlphaBaseBindingActivity<ActivityChatHistoryFlatBinding, ChatHistoryFlatVM> implements ISenceTitleStatistic {
    /**
     * These keys are shared by launch and onCreateViewModel, so a renamed key must change in both
     * places.
     */
    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_CHAT_TYPE = "chat_type";
    private static final String KEY_KEYWORD = "keyword";
    private static final String KEY_TITLE = "title";

    /**
     * Returns without starting anything when context is null or when chatId or keyword is null or
     * empty. A null title is still passed through.
     */
    public static void launch(Context context, String chatId, int chatType, String keyword, String title) {
        if (context == null) return;
        if (TextUtils.isEmpty(chatId)) return;
        if (TextUtils.isEmpty(keyword)) return;
        context.startActivity(new Intent(context, ChatHistoryFlatActivity.class)
                .putExtra(KEY_CHAT_ID, chatId)
                .putExtra(KEY_CHAT_TYPE, chatType)
                .putExtra(KEY_KEYWORD, keyword)
                .putExtra(KEY_TITLE, title));
    }


    @Override
    public ChatHistoryFlatVM onCreateViewModel() throws Exception {
        Intent intent = getIntent();
        String chatId = intent.getStringExtra(KEY_CHAT_ID);
        // Falls back to 0 when the extra is missing; an Intent built by launch always carries it.
        int chatType = intent.getIntExtra(KEY_CHAT_TYPE, 0);
        String keyword = intent.getStringExtra(KEY_KEYWORD);
        // May be null, since launch does not check the title.
        String title = intent.getStringExtra(KEY_TITLE);
        return new ChatHistoryFlatVM(getContext(), chatId, chatType, keyword, title);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_chat_msg_search);
    }
}
