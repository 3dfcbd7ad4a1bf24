/*
 * Search-screen view model built on DocumentRepository. It holds the bound search text, closes the
 * hosting search activity, and drops the last search process registered with the application. It
 * also stores non-empty queries as search history through the repository.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.alpha.module.document.source.DocumentRepository;

import io.reactivex.functions.Consumer;

public class BaseSearchFlatResult extends DocumentRepository {
    public ObservableField<String> searchWords = new ObservableField<>();

    public BaseSearchFlatResult(Context context) {
        super(context);
    }


    public void onBackClick(View view) {
        // Only an Activity context can be finished. With any other context the click does nothing,
        // and the activity is not removed from the application's search list.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
            BaseApplication
                    .getApplication()
                    .removeSearchActivity((Activity) getContext());
        }
    }

    /**
     * 删除搜索进程
     */
    public void onCancelClick(View view) {
        BaseApplication
                .getApplication()
                .removeLastSearchProcess();
    }

    /**
     * 添加搜索历史
     */
    public void addHistory(String allword) {
        // Null or empty queries are skipped, so no blank history entries are written.
        if (!TextUtils.isEmpty(allword)) {
            // The entry id is System.nanoTime() as text and the timestamp is wall-clock
            // milliseconds. Subscribing starts the write, and its Boolean result is ignored.
            addFileSearchHistory(
                    new FileSearchHistoryModel(
                            System.nanoTime() + "",
                            allword,
                            System.currentTimeMillis()))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                        }
                    });
        }
    }

    //设置光标在搜索最后
    protected void setSearchCursorLast() {

    }

}
