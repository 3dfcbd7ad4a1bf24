/*
 * Group search screen built on the chat history search screen: it swaps in its own layout and a
 * search task that looks up groups by keyword alone, with no user id.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.R;
import com.prinotra.alpha.entity.bean.SearchItemEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Description  群组搜索
 */
public class GroupSearchActivity extends ChatHistortySearchActivity {

    public static void launch(Context context, String keyWord) {
        if (context == null) return;
        Intent intent = new Intent(context, GroupSearchActivity.class);
        intent.putExtra(SearchPolymerizationActivity.KEY_KEYWORD, keyWord);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_group_search;
    }

    @Override
    protected Callable<List<SearchItemEntity>> searcher(String keyWord) {
        // Unlike contact search, this task needs no login user id; the keyword is captured as
        // passed.
        return () -> SearchPolymerizationActivity.searchGroups(keyWord);
    }

    @Override
    public String getSensorTitle() {
        return "群组搜索";
    }
}
